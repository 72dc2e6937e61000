/*
 * Collects the app's shared constants in one object. String values serve as keys for stored and
 * passed data, so changing one leaves data saved under the old key unreachable. Int values are
 * codes for order types, modes and states. The same number recurs across groups: for example, 1 is
 * IS_HELP_CALL, STOP_POLL and DISPATCH_ORDER, so a code has meaning only next to its own group.
 * MILEAGE_PARAMS is the only Double.
 */
package com.vellalor.driver.global

object Constant {

    const val BUCKET = "your-oss-bucket"
    const val ENDPOINT = "http://oss-cn-shanghai.aliyuncs.com"
    const val WEB_URL = "web_url"
    const val WEB_TITLE = "web_title"
    /**
     * Same string as App.applicationId.
     */
    const val SP_NAME = "com.qilincsdjsjd.driver"
    const val USER_ID = "user_id"
    const val TOKEN = "token"
    const val STATUS = "status"
    const val MINE_DRIVER_LATITUDE = "mine_driver_latitude"
    const val MINE_DRIVER_LONGITUDE = "mine_driver_longitude"
    const val IS_HELP_CALL = 1
    /**
     * Pairs with IS_HELP_CALL: 1 marks a help call, 0 does not.
     */
    const val NOT_HELP_CALL = 0
    const val FENCE_DATA = "fence_data_test"
    const val PRICE_DATA = "price_data_test"
    const val START_POINT_LNG = "start_point_lng"
    const val START_POINT_LAT = "start_point_lat"
    const val END_POINT_LNG = "end_point_lng"
    const val END_POINT_LAT = "end_point_lat"
    //socket
    const val SOCKET_NODE = "socket_node"
    //当前时间
    const val CURRENT_TIME = "current_time"
    //护额使用时间
    const val EXPIRE_TIME = "expire_time"
    //目标地址经纬度
    const val TARGET_LAT = "target_lat"
    const val TARGET_LNG = "target_lng"
    const val TARGET_LOCATION = "target_location"
    const val AMAP_LOCATION = "amap_location"

    //护甲图片 及 背景图
    const val DAIKINCARD = "daikincard_"

    //接单方式
    const val DISPATCH_ORDER_MODE = "dispatch_order_mode"

    //订单类型
    const val ORDER_TYPE = "order_type"
    //创建的orderId
    const val  ORDER_CREATE_ORDER_ID= "order_id"
    /**
     * Same value as ORDER_CREATE_ORDER_ID, so both names address one entry; a value written under
     * either reads back under the other.
     */
    const val ORDER_ID = "order_id"
    const val ORDER_CODE = "order_code"
    //轮询状态
    const val STOP_POLL = 1
    /**
     * STOP_POLL is 1 and START_POLL is 0; App.POLL_SING starts as STOP_POLL.
     */
    const val START_POLL = 0
    const val NOTICE_ID = "notice_id"
    const val IS_READ = "is_read"
    //轮询
    const val ONLY_RUN_ONE_TIME = 0//只运行一次
    /**
     * Pairs with ONLY_RUN_ONE_TIME (0) as a 0/1 flag.
     */
    const val ALREADY_RUN_ONE_TIME = 1//运行一次了

    const val APP_CLIENT = 1

    const val ALREADY_CONFIG_PAY_INFO = 1 //已经配置
    const val DONT_HAVE_CONFIG_PAY_INFO = 0 //未配置

    const val DRIVER_ID = "driver_id"

    const val ORDER_RX_BUS = "_ORDER_RX_BUS"

    const val REAL_TIME_ROB_BY_OTHER_PEOPLE = 2
    const val REAL_TIME_USER_CANCEL_ORDER = 0
    //自身 订单取消状态说明
    const val CAN_CANCEL_ORDER = 1
    const val CANNOT_CANCEL_ORDER = 0

    /**
     * These fee keys use camelCase, unlike most keys here; a key must match exactly where it is
     * read.
     */
    const val OIL_FEE = "oilFee"
    const val TOLL_FEE = "tollFee"
    const val OTHER_FEE = "otherFee"
    const val PARKING_FEE = "parkingFee"

    const val PAY_MEMBER_BY_SELF_CARER = 2
    /**
     * The values 1 and 2 tell PAY_MEMBER_BY_HELP_CALLER apart from PAY_MEMBER_BY_SELF_CARER.
     */
    const val PAY_MEMBER_BY_HELP_CALLER = 1

    const val DRIVER_CAR_MODE = "driverCarMode"
    const val DRIVER_LICENCE = "driverLicence"
    const val DRIVER_REMARK = "driverRemark"

    //账期设置
    const val IS_PAY = "is_pay"

    //里程系数
    const val MILEAGE_PARAMS = 1.05

    const val ACCOUNT_BALANCE = "account_balance"

    /**
     * Charging modes by number: TIME_MODE 1, DISTANCE_MODE 2, BLEND_MODE 3.
     */
    const val DISTANCE_MODE = 2
    const val TIME_MODE = 1
    const val BLEND_MODE = 3
    //踢人
    const val GO_CUSTOMER_SYSTEM_CANCEL_ORDER = 4
    const val GO_CUSTOMER_USER_CANCEL_ORDER = 6

    const val LEVEL_END_TRUE = 1

    const val ORDER_EXCLUSIVE = 1
    /**
     * ORDER_EXCLUSIVE 1 and ORDER_SHARE 2 are the only sharing codes defined.
     */
    const val ORDER_SHARE = 2


    const val DRIVER_RENEW_FORCE = "driver_renew_force"

    const val IS_EXAM = "is_exam"

    const val EXAM_ONLINE = "exam_online"

    //状态 1站立 3趴着 0断网
    const val SYNCHRONIZE_SERVER_STATUS = "synchronize_server_status"

    //待确认费用设置  充电模式
    const val CHARGE_MODE = "chargeMode"

    /**
     * 待确认费用设置 1.显示状态 0：没有 ; 1：有
     * 派单模式 0 共享模式
     * 订单类型  2-接单派单  4-抢单接单 3- ( 老板，注册发送登录消息失败重连再次发送) 7(用户添加呼叫再次呼叫)
     * 0 默认单子
     */
    const val BOSS_ORDER = 3

    /**
     * Together with the codes below, order types take 1, 2, 3, 4, 5 and 7; 6 belongs to
     * GO_CUSTOMER_USER_CANCEL_ORDER, a different group.
     */
    const val BACKSTAGE_ORDER = 5

    const val APP_ORDER = 4

    const val DISPATCH_ORDER = 1

    const val APP_ORDER_CREATE = 7

    const val CREATE_ORDER = 2

    const val DEVICE_TYPE_ANDROID = 1


    const val DEVICE_ID = "device_id"

    const val USER_IS_PAY = 1  //支付账单状态：0表示未支付，1表示已支付

    /**
     * Generic zero default, numerically equal to START_POLL, ONLY_RUN_ONE_TIME and the other 0
     * codes.
     */
    const val DEFAULT_VALUE = 0

    const val FREE_FENCE_SETTINGS = "free_fence_settings"

    //支付
    const val ORDER_TOTAL_MONEY = "order_total_money"

    const val QR_CODE_URL = "qr_code_url"

    const val ADD_GOLD_CARD_CODE = "add_gold_card_code"


    const val GOLD_CARD_BEAN = "gold_card_bean"

    const val GOLD_CARD_PRICE_TOTAL = "gold_card_price_total"

    const val GOLD_CARD_STRING_LIST = "gold_card_string_list"

    //customerPhone
    const val CUSTOMER_PHONE = "customer_phone"

    //ring 类型
    const val RING_TYPE = "ring_type"

    const val QUICK_READING = "quick_reading"

    const val VIEWRANKING_FLAG = "viewranking_flag"
    //订单排版
    const val ORDER_POSITION = "order_position"

    /**
      默认/派单/应派单/ 用户取消单你来接/其他代驾接单/用户支付订单/ 临时订单不能再派了
     */
    const val CURRENT_ORDER_MODEL = "current_order_model"

    /**
     * 实时/预约取消
     */
    const val CANCEL_STATUS = "cancel_status"

    /**
     * 接单(0)/实时(2)/预约
     */
    const val CURRENT_ORDER_TYPE = "current_order_type"

    /**
     * 公司/站点
     */
    const val CURRENT_ORDER_CHARGE_MODE = "current_order_charge_mode"

    /**
     * 用户代驾(1) 司机代驾(2)
     */
    const val CURRENT_ORDER_SERVICE_NUMBER = "current_order_service_number"

    /**
     * 用户手机号 currentOrderMemberPhone
     */
    const val CURRENT_ORDER_MEMBER_PHONE = "current_order_member_phone"

    /**
     * 当前订单id
     */
    const val CURRENT_ORDER_ID = "current_order_id"

    /**
     * 是否含代驾电子围栏(0有/1无)
     */
    const val CURRENT_ORDER_HAS_GEOFENCE = "current_order_hasGeofence"

    /**
     * 显示皇冠样式（time：年月日；number：累计单数）
     */
    const val CROWN_TYPE_NUMBER = "crown_type_number"
    /**
     * CROWN_TYPE_NUMBER and CROWN_TYPE_TIME are separate keys, one per crown style.
     */
    const val CROWN_TYPE_TIME = "crown_type_time"

    /**
     * h5获取推广链接以及推广次数
     */
    const val SPREAD_URL = "spread_url"
    const val SPREAD_COUNT = "spread_count"


    /**
     * 头像地址
     */
    const val USERHEADERIMG = "userHeaderImg"
    /**
     * app二维码
     */
    const val QRCODEPATH = "qrcodepath"
    /**
     * 类型
     */
    const val TYPE = "type"

    const val SUBSIDIARY_ID = "subsidiary_id"

    const val DIR_NAME = "driver"

    const val FENCE_STATUS = "fence_status"

    /**
     * Fully qualified class name in the com.belvirel.daemon package, whose VellaLorDaemon App
     * initializes; renaming that class breaks any lookup by this string.
     */
    const val SINGLE_PIXEL_PACKAGE_NAME = "com.belvirel.daemon.activity.SinglePixelActivity"

}
