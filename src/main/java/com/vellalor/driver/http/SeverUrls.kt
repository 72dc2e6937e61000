/*
 * Holds the server addresses and endpoint paths as compile-time string constants: an HTTPS base
 * URL for requests, a wss address for a socket connection, and relative paths grouped by a first
 * segment naming a service, such as driver, order, poll, financial, pay, notice or withdraw.
 * Because each value is const, it is inlined where it is used, so changing one needs the code that
 * uses it to be recompiled before the new value takes effect.
 */
package com.vellalor.driver.http

object SeverUrls {

    /**
     * An identifier kept alongside the URLs; unlike the entries around it, it is not a path.
     */
    const val BASE_APP_ID = "APP_ID_PLACEHOLDER"
    /**
     * A relative path under the base service segment, resolved against BASE_URL like the endpoint
     * paths below it.
     */
    const val BASE_APP_VERSION = "base/App/Version"
    //base url
    const val BASE_URL = "https://api.example/"

    /**
     * wss is the TLS WebSocket scheme, so this address is for a socket connection rather than for
     * the HTTP requests made against BASE_URL.
     */
    const val BASE_SYNC_URL = "wss://ws-dev.example"

    //登录接口
    const val USER_LOGIN = "driver/Login/"
    //退出接口
    const val USER_LOGOUT = "driver/Login/Logout"
    //上线
    const val ON_LINE = "driver/Driveroperation/onLine"
    //下线
    const val OFF_LINE = "driver/Driveroperation/offLine"
    //司机信息
    const val DRIVER_INFO = "driver/Basic/Info"
    //订单接订单
    const val TAKE_ORDER = "order/Orderoperation/TakeOrder"
    //线上收款
    const val COLLECT_MONEY_ON_LINE = "order/Orderoperation/CollectMoneyOnLine"

    //检查会员信息
    const val CHECK_MEMBER_INFO = "member/Base/CheckMemberInfo"

    //司机在线状态
    const val DRIVER_ONLINE_STATUS = "poll/Driver/DriverOnlineStatus"

    //订单取消
    const val DRIVER_CANCEL_ORDER = "order/Orderoperation/DriverCancelOrder"

    //订单忽略
    const val IGNORE_ORDER = "order/Orderoperation/IgnoreOrder"

    //订单拒绝
    const val DRIVER_REFUSE_ORDER = "order/Orderoperation/DriverRefuseOrder"


    //司机响铃订单
    const val DRIVER_RING_ORDER = "poll/Driver/DriverRingOrder"

    //获取司机抢到的单
    const val CURRENT_ORDERS = "order/Order/CurrentOrder"

    //获取订单的相关信息
    const val CURRENT_ORDER_INFO = "order/Orderoperation/CurrentOrderInfo"

    //地图定位 并且添加新的定位点
    const val POLL_REPORT_POINT = "poll/Driver/ReportPoint"

    //轮询订单状态
    const val POLL_ORDER_STATUS = "poll/Order/OrderStatus"

    //轮询合单订单状态
    const val POLL_GROUPORDER_STATUS = "poll/Order/GroupOrderStatus"

    //发短信
    const val GET_SMS_CODE = "driver/Login/GetSMSCode/"

    //车价
    const val ORDER_PRICE = "financial/Price/OrderPrice"

    //增加小费
    const val ADD_PRICE = "financial/Price/AddPrice"

    //增加超时费
    const val ADDITIONAL_PRICE = "financial/Price/AdditionalPrice"

    //获取订单信息
    const val ORDER_INFO = "order/Order/OrderInfo"

    //获取订单车价
    const val ORDER_PRICE_DATA = "financial/Price/OrderPriceData"

    //开始服务
    const val START_ORDER_SERVICE = "order/Orderoperation/StartOrderService"

    //到达终点
    const val END_ORDER_SERVICE = "order/Orderoperation/EndOrderService"

    //推送到订单页面通知
    const val PUSH_PAGE_NOTIFY = "order/Orderoperation/PushPageNotify"

    //获取paytype
    const val GET_PAY_TYPE = "pay/Driver/GetPayType"

    //免费牌照费
    const val PAY_LEVEL_FREE = "pay/Driver/PayLevelFree"

    //收费牌照费
    const val PAY_LEVEL = "pay/Driver/PayLevel"

    //购买信息费
    const val PAY_INFO_FEE = "pay/Driver/PayInfoFee"

    //司机订单列表
    const val MY_ORDER_LIST = "order/Order/ListItem"

    //司机未支付订单列表
    const val UNPAID_ORDERS = "order/Order/UnpaidOrders"

    //司机预约订单列表
    const val RESERVE_ORDERS = "order/Order/ReserveOrders"

    //订单汇总消息
    const val OTHER_INFO = "order/Order/OtherInfo"

    //获取订单联系信息
    const val GET_ORDER_CONTACT_INFO = "driver/Driveroperation/getOrderContactInfo"

    //获取子公司配置
    const val GET_SUBSIDIARY_CONFIG = "driver/Basic/SubsidiaryConfig"

    //获取月账单
    const val MONTHLY_INFO = "driver/Basic/MonthlyInfo"

    //获取司机皇冠信息
    const val DRIVER_CROWN_MYCROWN = "/driver/Crown/MyCrown"

    //报活跃时间
    const val SEND_STATISTICS_TIME = "driver/Driveroperation/ReportOnlineTime"
    //激活皇冠
    const val DRIVER_CROWN_ACTIVATECROWN = "/driver/Crown/ActivateCrown"

    //获取地理围栏列表信息
    const val GEO_FENCE_LIST_INFO = "/financial/BussinessType/GeofenceListInfo"

    //司机领取礼品卡
    const val ADD_GOLD_CARD_NUMBER = "operation/GiftCardCate/DriverGetGiftCard"

    //销毁司机创建订单二维码
    const val DESTROY_CREATE_QRCODE = "/driver/Basic/DestroyDriverCreateQRCode"

    //获取司机创建订单二维码
    const val GET_DRIVER_CREATE_QRCODE = "/driver/Basic/GetDriverCreateQRCode"

    //展示司机创建订单二维码
    const val SHOW_DRIVER_CREATE_QRCODE = "/driver/Basic/ShowDriverCreateQRCode"

    //开始等待
    const val START_WAITING = "order/Orderoperation/StartWaiting"

    //结束等待
    const val STOP_WAITING = "order/Orderoperation/EndWaiting"

    //返回订单点
    const val RETURN_ORDER_POINT = "order/Orderoperation/ReturnOrderPoint"

    //默认价格列表
    const val DEFAULT_PRICE_LIST = "financial/Pricelist/DefaultPriceList"

    //现金支付
    const val COLLECT_MONEY_OFF_LINE = "order/Orderoperation/CollectMoneyOffLine"

    //检查司机状态
    const val CHECK_DRIVER_STATUS = "driver/Basic/CheckDriverStatus"

    //设置人脸图片url
    const val FACE_IMG_ENTRY = "/driver/DriverFace/SetFaceImageUrl"
    //记录人脸识别结果
    const val FACE_TIME_COUNT = "/driver/DriverFace/LogFaceVerificationResult"
    //获取人脸认证token
    const val GET_FACEAUTHVERIFY_TOKEN = "/driver/DriverFace/GetFaceAuthVerifyToken"

    //业务类型列表
    const val BUSSINESS_TYPE_LIST = "financial/BussinessType/BussinessTypeList"

    //首页配置接口
    const val HOME_APP_CONFIG = "/base/Home/AppConfig"

    //司机消息列表
    const val NOTICE_DRIVING_LISTITEM = "notice/Driving/ListItem"
    //司机消息阅读
    const val NOTICE_DRIVING_READ = "notice/Driving/Read"
    //司机消息是否有未阅读消息
    const val NOTICE_DRIVING_UNREAD = "notice/Driving/UnRead"
    //司机消息列表页阅读所有
    const val NOTICE_DRIVING_READALL = "/notice/Driving/ReadAll"

    //获取附近司机坐标
    const val GET_DRIVER_LOCATION = "driver/Driveroperation/NearDriver"
    //oss权限获取接口
    const val EXPAND_OSS_AUTHORIZE = "expand/OSS/Authorize"

    //订单面板信息
    const val ORDER_PANEL_INFO = "/order/Orderoperation/OrderPanelInfo"

    //司机信息费提现
    const val WITH_DRAW_INFO_FEE = "withdraw/Driver/WithdrawInfoFee"
    //司机提现列表
    const val WITH_DRAW_DETAIL_LIST = "withdraw/Driver/WithdrawList"

    //司机信息费
    const val DRIVER_BASIC_INFO_FEE = "driver/Basic/InfoFee"
    //司机信息费订单
    const val DRIVER_BASIC_INFOORDERS = "driver/Basic/InfoOrders"
    //司机信息费及二维码
    const val DRIVER_BASIC_INFOFEE_QR = "driver/Basic/InfoFeeAndQR"
    //司机更新二维码图片
    const val DRIVER_BASIC_UPDATEQR = "driver/Basic/UpdateQR"
    //司机统计信息
    const val DRIVER_BASIC_DRIVER_STATISTICS = "driver/Basic/DriverStatistics"
}
