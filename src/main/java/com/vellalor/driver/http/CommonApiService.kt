/*
 * Defines the HTTP contract between the driver app and its backend as a Retrofit interface,
 * covering login, online status and location polling, the order lifecycle from taking an order
 * through waiting, ending service and collecting payment, pricing, notices, wallet, recharge and
 * withdrawal, face verification and crowns. Every call is a POST whose reply is decoded into
 * BaseBean wrapping the declared payload type. Paged lists return ListShellBean and take Page and
 * PageSize as strings. Methods marked form-encoded send their Field arguments as the request body;
 * the rest send no fields, and one passes its value in a header instead.
 */
package com.vellalor.driver.http

import com.vellalor.driver.global.base.BaseBean
import com.vellalor.driver.global.base.ListShellBean
import com.vellalor.driver.mvvm.login.bean.LoginBean
import com.vellalor.driver.mvvm.main.bean.AppointmentBean
import com.vellalor.driver.mvvm.main.bean.ConnectDriverBean
import com.vellalor.driver.mvvm.main.bean.CurrentBean
import com.vellalor.driver.mvvm.main.bean.DriverLocationBean
import com.vellalor.driver.mvvm.main.bean.DriverOrderQRCodeBean
import com.vellalor.driver.mvvm.main.bean.DriverStatisticsBean
import com.vellalor.driver.mvvm.main.bean.MainBean
import com.vellalor.driver.mvvm.main.bean.NearDriverInfoBean
import com.vellalor.driver.mvvm.main.bean.NoticeBean
import com.vellalor.driver.mvvm.main.bean.OnlineStatusBean
import com.vellalor.driver.mvvm.main.bean.PollStatusBean
import com.vellalor.driver.mvvm.main.bean.RingOrderBean
import com.vellalor.driver.mvvm.main.bean.UnpaidBean
import com.vellalor.driver.mvvm.main.bean.VerifyTokenBean
import com.vellalor.driver.mvvm.mine.bean.AccountBean
import com.vellalor.driver.mvvm.mine.bean.AlipayInfoBean
import com.vellalor.driver.mvvm.mine.bean.AppVersionBean
import com.vellalor.driver.mvvm.mine.bean.BillingDetailBean
import com.vellalor.driver.mvvm.mine.bean.CrownInfoBean
import com.vellalor.driver.mvvm.mine.bean.InfoAndQRBean
import com.vellalor.driver.mvvm.mine.bean.MineBean
import com.vellalor.driver.mvvm.mine.bean.MonthlyInfoBean
import com.vellalor.driver.mvvm.mine.bean.MyOrderBean
import com.vellalor.driver.mvvm.mine.bean.OssBean
import com.vellalor.driver.mvvm.mine.bean.PayTypeBean
import com.vellalor.driver.mvvm.mine.bean.WithDrawDetailBean
import com.vellalor.driver.mvvm.mine.bean.WxPayInfoBean
import com.vellalor.driver.mvvm.order.bean.CreateTypeListBean
import com.vellalor.driver.mvvm.order.bean.CurrentOrderBean
import com.vellalor.driver.mvvm.order.bean.DriverCreateOrder
import com.vellalor.driver.mvvm.order.bean.EndServerBean
import com.vellalor.driver.mvvm.order.bean.FencePriceListBean
import com.vellalor.driver.mvvm.order.bean.GeofenceListInfoBean
import com.vellalor.driver.mvvm.order.bean.GoldCardBean
import com.vellalor.driver.mvvm.order.bean.GroupOrderStatusBean
import com.vellalor.driver.mvvm.order.bean.OrderContactInfoBean
import com.vellalor.driver.mvvm.order.bean.OrderInfoBean
import com.vellalor.driver.mvvm.order.bean.OrderPanelInfoBean
import com.vellalor.driver.mvvm.order.bean.OrderPointBean
import com.vellalor.driver.mvvm.order.bean.OrderPriceDataBean
import com.vellalor.driver.mvvm.order.bean.OrderPriceDetailBean
import com.vellalor.driver.mvvm.order.bean.OrderStatusBean
import com.vellalor.driver.mvvm.order.bean.OtherPriceBean
import com.vellalor.driver.mvvm.order.bean.TakerOrderBean
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Under Retrofit's URL rules, paths starting with a slash resolve from the host root and the
 * others resolve relative to the base URL's path, so mixing the two matters if the base URL has a
 * path. Several endpoints are declared twice with the same path but different return types, such
 * as the nearby-driver, recharge and end-service pairs. The declared type decides how the reply is
 * parsed, so callers must choose the method matching the payload they expect. Retrofit rejects a
 * form-encoded method with no Field parameter, and it leaves out a field whose nullable value is
 * null, as with the latitude and longitude arguments.
 */
interface CommonApiService {

    /**
     * 首页背景图 & 其他信息
     */
    @POST("/base/Home/AppConfig")
    fun homeIndex(): Observable<BaseBean<MainBean>>

    /**
     * 首页总计 等信息
     */
    @POST("driver/Basic/DriverStatistics")
    fun getDriverBasicStatistics(): Observable<BaseBean<DriverStatisticsBean>>

    /**
     * 在线时间上传
     */
    @FormUrlEncoded
    @POST("driver/Driveroperation/ReportOnlineTime")
    fun sendStatisticsTime(@Field("TimeContent") time: String): Observable<BaseBean<String>>

    /**
     * 检查司机状态
     */
    @POST("driver/Basic/CheckDriverStatus")
    fun checkDriverStatus(): Observable<BaseBean<String>>

    /**
     * 获取附近司机
     */
    @FormUrlEncoded
    @POST("driver/Driveroperation/NearDriver")
    fun getNearDriverInfoBean(@Field("Lat") Lat: Double?, @Field("Lng") Lng: Double?): Observable<BaseBean<List<NearDriverInfoBean>>>

    /**
     * 按经纬度获取附近司机位置
     */
    @FormUrlEncoded
    @POST("driver/Driveroperation/NearDriver")
    fun getDriverByLocation(@Field("Lat") lat: Double?, @Field("Lng") lng: Double?): Observable<BaseBean<MutableList<DriverLocationBean>>>

    /**
     * 司机上线
     */
    @POST("driver/Driveroperation/onLine")
    fun startOnLine(@Header("AdCode") code: String = ""): Observable<BaseBean<String>>

    /**
     * 轮询接口 - 检测司机上下线情况
     */
    @FormUrlEncoded
    @POST("poll/Driver/DriverOnlineStatus")
    fun pollDriverOnlineStatus(@Field("SubsidiaryId") SubsidiaryId: String, @Field("DriverId") DriverId: String): Observable<BaseBean<OnlineStatusBean>>

    /**
     * 司机上报位置
     */
    @FormUrlEncoded
    @POST("poll/Driver/ReportPoint")
    fun pollReportPoint(@Field("SubsidiaryId") SubsidiaryId: String, @Field("DriverId") DriverId: String,
                        @Field("Lat") Lat: Double, @Field("Lng") Lng: Double,
                        @Field("Status") Status: Int, @Field("DriverName") DriverName: String): Observable<BaseBean<String>>

    /**
     * 司机下线
     */
    @POST("driver/Driveroperation/offLine")
    fun startOffLine(): Observable<BaseBean<String>>

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("driver/Login/GetSMSCode/")
    fun getSmsCode(@Field("Mobile") phone: String, @Field("DealerId") dealerId: String): Observable<BaseBean<String>>

    /**
     * 退出登录
     */
    @POST("driver/Login/Logout")
    fun userLogout(): Observable<BaseBean<String>>

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("driver/Login/")
    fun userLogin(@Field("Mobile") phone: String, @Field("DeviceId") deviceId: String,
                  @Field("Code") code: String, @Field("DealerId") dealerId: String): Observable<BaseBean<LoginBean>>

    /**
     * 获取轮询数据
     */
    @POST("poll/Status/GetPollStatus")
    fun getPollStatus(): Observable<BaseBean<PollStatusBean>>

    /**
     * 司机响铃听单
     */
    @FormUrlEncoded
    @POST("poll/Driver/DriverRingOrder")
    fun driverRingOrder(@Field("SubsidiaryId") SubsidiaryId: String,
                        @Field("DriverId") DriverId: String): Observable<BaseBean<RingOrderBean>>

    /**
     * 获取当前订单
     */
    @FormUrlEncoded
    @POST("order/Order/CurrentOrder")
    fun getCurrentOrders(@Field("Page") Page: String, @Field("PageSize") PageSize: String): Observable<BaseBean<ListShellBean<CurrentBean>>>

    /**
     * 未读通知消息
     */
    @POST("notice/Driving/UnRead")
    fun getNoticeDriverUnread(): Observable<BaseBean<String>>

    /**
     * 已读通知
     */
    @FormUrlEncoded
    @POST("notice/Driving/Read")
    fun readDriverNotice(@Field("NoticeId") NoticeId: String): Observable<BaseBean<String>>

    /**
     * 已读所有通知
     */
    @POST("/notice/Driving/ReadAll")
    fun drivingReadAll(): Observable<BaseBean<Any>>

    /**
     * 通知列表
     */
    @FormUrlEncoded
    @POST("notice/Driving/ListItem")
    fun getNoticeDrivingListitem(
            @Field("Page") Page: String, @Field("PageSize") PageSize: String): Observable<BaseBean<ListShellBean<NoticeBean>>>

    /**
     * 用户留言
     */
    @FormUrlEncoded
    @POST("order/Order/OtherInfo")
    fun getOtherInfo(@Field("OrderId") OrderId: String,
                     @Field("DriverRemark") DriverRemark: String,
                     @Field("DriverCarModel") DriverCarModel: String,
                     @Field("DriverLicence") DriverLicence: String): Observable<BaseBean<String>>

    /**
     * 订单详情
     */
    @FormUrlEncoded
    @POST("order/Order/OrderInfo")
    fun getOrderInfo(@Field("OrderCode") OrderCode: String): Observable<BaseBean<OrderInfoBean>>

    /**
     * 未完成预约单
     */
    @FormUrlEncoded
    @POST("order/Order/ReserveOrders")
    fun getReserveOrders(
            @Field("Page") Page: String, @Field("PageSize") PageSize: String): Observable<BaseBean<ListShellBean<AppointmentBean>>>

    /**
     * 未完成的订单
     */
    @FormUrlEncoded
    @POST("order/Order/UnpaidOrders")
    fun getUnpaidOrders(
            @Field("Page") Page: String, @Field("PageSize") PageSize: String): Observable<BaseBean<ListShellBean<UnpaidBean>>>

    /**
     * 获取余额及二维码等信息
     */
    @POST("driver/Basic/InfoFeeAndQR")
    fun driverInfoFeeAndQR(): Observable<BaseBean<InfoAndQRBean>>

    /**
     * 获取余额等信息
     */
    @POST("driver/Basic/InfoFee")
    fun driverInfoFee(): Observable<BaseBean<AccountBean>>

    /**
     * 查看我的资料
     */
    @POST("driver/Basic/Info")
    fun getMineInfo(): Observable<BaseBean<MineBean>>

    /**
     * 远程修改司机二维码链接地址
     */
    @FormUrlEncoded
    @POST("driver/Basic/UpdateQR")
    fun updateQR(@Field("QR") QRImage: String): Observable<BaseBean<String>>

    /**
     * 查询包月信息
     */
    @POST("driver/Basic/MonthlyInfo")
    fun monthlyInfo(): Observable<BaseBean<MonthlyInfoBean>>

    /**
     * 我的订单列表
     */
    @FormUrlEncoded
    @POST("order/Order/ListItem")
    fun getMyOrderList(@Field("Page") Page: String, @Field("PageSize") PageSize: String, @Field("Status") Type: String): Observable<BaseBean<ListShellBean<MyOrderBean>>>

    /**
     * 司机端创建订单
     */
    @FormUrlEncoded
    @POST("order/Orderoperation/DriverCreateOrder")
    fun driverCreateOrder(@Field("MemberMobile") phone: String,
                          @Field("BusinessType") typeId: Int): Observable<BaseBean<DriverCreateOrder>>

    /**
     * 获取OSS授权
     */
    @POST("expand/OSS/Authorize")
    fun getAccessKeyToken(): Observable<BaseBean<OssBean>>

    /**
     * 提现-金额
     */
    @FormUrlEncoded
    @POST("withdraw/Driver/WithdrawInfoFee")
    fun withDrawInfoFee(@Field("Amount") amount: String): Observable<BaseBean<String>>

    /**
     *  检测手机号码在司机系统中是否存在，如果存在，返回会员信息
     */
    @FormUrlEncoded
    @POST("member/Base/CheckMemberInfo")
    fun getCheckMemberInfo(@Field("MemberMobile") phone: String): Observable<BaseBean<Any>>

    /**
     * 获取无痕二维码
     */
    @FormUrlEncoded
    @POST("/driver/Basic/GetDriverCreateQRCode")
    fun getDriverCreateQRCode(@Field("BusinessTypeId") typeId: String): Observable<BaseBean<DriverOrderQRCodeBean>>

    /**
     * 创建无痕二维码
     */
    @POST("/driver/Basic/ShowDriverCreateQRCode")
    fun showDriverCreateQRCode(): Observable<BaseBean<Any>>

    /**
     * 销毁创建无痕二维码
     */
    @POST("/driver/Basic/DestroyDriverCreateQRCode")
    fun destroyCreateQrcode(): Observable<BaseBean<Any>>

    /**
     * 获取虚拟企业码(代驾)
     */
    @POST("driver/Basic/SubsidiaryConfig")
    fun getSubsidiaryConfig(): Observable<BaseBean<ConnectDriverBean>>

    /**
     * 黄金卡业务合作(自费版需要)--新
     */
    @FormUrlEncoded
    @POST("operation/GiftCardCate/DriverGetGiftCard")
    fun inCreaseGoldCard(@Field("GiftCardCode") Code: String, @Field("GiftCardSecret") Secret: String, @Field("OrderId") orderId: String): Observable<BaseBean<GoldCardBean>>

    /**
     * 支付宝包月充值
     */
    @FormUrlEncoded
    @POST("pay/Driver/PayLevel")
    fun monthlyAliPayInfo(@Field("Amount") amount: String,
                          @Field("Source") source: String): Observable<BaseBean<AlipayInfoBean>>

    /**
     * 微信包月充值
     */
    @FormUrlEncoded
    @POST("pay/Driver/PayLevel")
    fun monthlyWxPayInfo(@Field("Amount") amount: String, @Field("Source") source: String): Observable<BaseBean<WxPayInfoBean>>

    /**
     * 支付宝余额充值
     */
    @FormUrlEncoded
    @POST("pay/Driver/PayInfoFee")
    fun requestAliPayInfo(@Field("Amount") amount: String, @Field("Source") source: String): Observable<BaseBean<AlipayInfoBean>>

    /**
     * 微信余额充值
     */
    @FormUrlEncoded
    @POST("pay/Driver/PayInfoFee")
    fun requestWxPayInfo(@Field("Amount") amount: String, @Field("Source") source: String): Observable<BaseBean<WxPayInfoBean>>

    /**
     * 请求更新app
     */
    @FormUrlEncoded
    @POST("base/App/Version")
    fun requestNewApp(@Field("DealerId") dealerId: String, @Field("Version") version: String, @Field("Platform") platForm: Int = 1): Observable<BaseBean<AppVersionBean>>

    /**
     * 充值记录
     */
    @FormUrlEncoded
    @POST("driver/Basic/InfoOrders")
    fun getBasicInfoorders(@Field("Page") Page: String, @Field("PageSize") PageSize: String, @Field("Month") Month: String): Observable<BaseBean<ListShellBean<BillingDetailBean>>>

    /**
     * 免费开通等级
     */
    @POST("pay/Driver/PayLevelFree")
    fun payLevelFree(): Observable<BaseBean<String>>

    /**
     * 提现记录
     */
    @FormUrlEncoded
    @POST("withdraw/Driver/WithdrawList")
    fun getWithDrawBasicInfoorders(@Field("Page") Page: String, @Field("PageSize") PageSize: String, @Field("Month") Month: String): Observable<BaseBean<ListShellBean<WithDrawDetailBean>>>

    /**
     * 订单状态轮询
     */
    @FormUrlEncoded
    @POST("poll/Order/OrderStatus")
    fun pollOrderStatus(@Field("SubsidiaryId") subsidiaryId: String, @Field("OrderCode") orderCode: String): Observable<BaseBean<OrderStatusBean>>

    /**
     * 订单状态轮询(组合单)
     */
    @FormUrlEncoded
    @POST("poll/Order/GroupOrderStatus")
    fun pollGroupOrderStatus(@Field("SubsidiaryId") subsidiaryId: String, @Field("GroupOrderCode") orderCode: String): Observable<BaseBean<GroupOrderStatusBean>>

    /**
     * 详情接单
     */
    @FormUrlEncoded
    @POST("order/Orderoperation/TakeOrder")
    fun takeOrder(@Field("GroupOrderId") GroupOrderId: String): Observable<BaseBean<TakerOrderBean>>

    /**
     * 获取当前订单详情
     */
    @FormUrlEncoded
    @POST("order/Orderoperation/CurrentOrderInfo")
    fun getCurrentOrderInfo(@Field("OrderId") orderId: String): Observable<BaseBean<CurrentOrderBean>>

    /**
     * 忽略订单
     */
    @FormUrlEncoded
    @POST("order/Orderoperation/IgnoreOrder")
    fun ignoreOrder(@Field("GroupOrderId") groupOrderId: String): Observable<BaseBean<String>>

    /**
     * 司机已就位调用方法
     */
    @FormUrlEncoded
    @POST("order/Orderoperation/PushPageNotify")
    fun pushPageNotify(@Field("GroupOrderId") groupOrderId: String): Observable<BaseBean<String>>

    /**
     * 司机端创建订单拒绝操作
     */
    @FormUrlEncoded
    @POST("order/Orderoperation/DriverRefuseOrder")
    fun driverRefuseOrder(@Field("GroupOrderId") groupOrderId: String): Observable<BaseBean<String>>

    /**
     * 查询订单司机端需要联系的信息
     */
    @FormUrlEncoded
    @POST("driver/Driveroperation/getOrderContactInfo")
    fun getOrderContactInfo(@Field("OrderId") groupOrderId: String): Observable<BaseBean<MutableList<OrderContactInfoBean>>>

    /**
     * 司机取消订单接口
     */
    @FormUrlEncoded
    @POST("order/Orderoperation/DriverCancelOrder")
    fun driverCancelOrder(@Field("OrderId") groupOrderId: String,
                          @Field("LocationName") locationName: String,
                          @Field("Reason") reason: String): Observable<BaseBean<String>>

    /**
     * 更新面板组建
     */
    @FormUrlEncoded
    @POST("/order/Orderoperation/OrderPanelInfo")
    fun getOrderPanelInfo(@Field("OrderId") groupOrderId: String): Observable<BaseBean<OrderPanelInfoBean>>

    /**
     * 司机赶往上车点
     */
    @FormUrlEncoded
    @POST("order/Orderoperation/StartOrderService")
    fun startOrderService(
            @Field("OrderId") groupOrderId: String,
            @Field("StartLocation") beforeLocationName: String,
            @Field("StartLng") beforeLng: Double?,
            @Field("StartLat") beforeLat: Double?): Observable<BaseBean<FencePriceListBean>>

    /**
     * 电子围栏开始等待
     */
    @FormUrlEncoded
    @POST("order/Orderoperation/StartWaiting")
    fun startWaiting(
            @Field("OrderId") groupOrderId: String,
            @Field("Lat") lat: Double?,
            @Field("Lng") lng: Double?,
            @Field("LocationName") locationName: String): Observable<BaseBean<String>>

    /**
     * 电子围栏结束等待
     */
    @FormUrlEncoded
    @POST("order/Orderoperation/EndWaiting")
    fun stopWaiting(
            @Field("OrderId") groupOrderId: String,
            @Field("Lat") lat: Double?,
            @Field("Lng") lng: Double?,
            @Field("LocationName") locationName: String): Observable<BaseBean<String>>

    /**
     * 司机接送服务完成
     */
    @FormUrlEncoded
    @POST("order/Orderoperation/EndOrderService")
    fun finishCreateOrder(@Field("OrderId") groupOrderId: String,
                          @Field("Distance") distance: Double,
                          @Field("WaitingTime") waitingTime: Long,
                          @Field("DrivingTime") drivingTime: Long,
                          @Field("StartLocation") beforeLocationName: String,
                          @Field("StartLng") beforeLng: Double,
                          @Field("StartLat") beforeLat: Double,
                          @Field("EndLocation") endLocation: String,
                          @Field("EndLng") endLng: Double,
                          @Field("EndLat") endLat: Double,
                          @Field("Point") point: String
    ): Observable<BaseBean<EndServerBean>>


    /**
     * 司机接送服务完成 --- 代驾混合模式使用
     */
    @FormUrlEncoded
    @POST("order/Orderoperation/EndOrderService")
    fun finishCreateOrderBlend(@Field("OrderId") groupOrderId: String,
                               @Field("Distance") distance: Double,
                               @Field("WaitingTime") waitingTime: Long,
                               @Field("DrivingTime") drivingTime: Long,
                               @Field("StartLocation") beforeLocationName: String,
                               @Field("StartLng") beforeLng: Double,
                               @Field("StartLat") beforeLat: Double,
                               @Field("EndLocation") endLocation: String,
                               @Field("EndLng") endLng: Double,
                               @Field("EndLat") endLat: Double,
                               @Field("Point") point: String,
                               @Field("StartSide") startSide: String,
                               @Field("OutsideDistance") outsideDistance: String,
                               @Field("OutsideDrivingTime") outsideDrivingTime: String,
                               @Field("TotalDistance") totalDistance: String,
                               @Field("TotalTime") totalTime: String
    ): Observable<BaseBean<EndServerBean>>

    /**
     * 查询司机端计费配置
     */
    @FormUrlEncoded
    @POST("financial/Pricelist/DefaultPriceList")
    fun getDefaultPriceList(@Field("OrderId") orderId: String): Observable<BaseBean<FencePriceListBean>>

    /**
     * 查询订单详情点
     */
    @FormUrlEncoded
    @POST("order/Orderoperation/ReturnOrderPoint")
    fun getOrderPoint(@Field("OrderId") orderId: String): Observable<BaseBean<MutableList<OrderPointBean>>>

    /**
     * 计费规则（组合费用）
     */
    @FormUrlEncoded
    @POST("financial/Price/OrderPrice")
    fun getOrderPrice(@Field("OrderId") orderId: String): Observable<BaseBean<OrderPriceDetailBean>>

    /**
     * 查询订单计费数据
     */
    @FormUrlEncoded
    @POST("financial/Price/OrderPriceData")
    fun getOrderPriceData(@Field("OrderId") orderId: String): Observable<BaseBean<OrderPriceDataBean>>

    /**
     * 创建其他费用
     */
    @FormUrlEncoded
    @POST("financial/Price/AddPrice")
    fun addOtherPrice(@Field("OrderId") orderId: String,
                      @Field("TollFee") tollFee: String,
                      @Field("OilFee") oilFee: String,
                      @Field("ParkingFee") parkingFee: String,
                      @Field("AdditionalFees") Fees: String): Observable<BaseBean<String>>

    /**
     * 查询其他费用
     */
    @FormUrlEncoded
    @POST("financial/Price/AdditionalPrice")
    fun getOtherPrice(@Field("OrderId") orderId: String): Observable<BaseBean<OtherPriceBean>>

    /**
     * 查询业务类型
     */
    @POST("financial/BussinessType/BussinessTypeList")
    fun bussinessTypeList(): Observable<BaseBean<List<CreateTypeListBean>>>

    /**
     * 线下收款
     */
    @FormUrlEncoded
    @POST("order/Orderoperation/CollectMoneyOffLine")
    fun collectMoneyOffLine(@Field("OrderId") orderId: String, @Field("GiftCard") giftCardCode: String): Observable<BaseBean<String>>

    /**
     * 线上收款
     */
    @FormUrlEncoded
    @POST("order/Orderoperation/CollectMoneyOnLine")
    fun collectMoneyOnLine(@Field("OrderId") orderId: String, @Field("GiftCard") giftCardCode: String = ""): Observable<BaseBean<String>>

    /**
     * 获取电子围栏列表信息
     */
    @FormUrlEncoded
    @POST("/financial/BussinessType/GeofenceListInfo")
    fun getFenceListInfo(@Field("BusinessTypeId") businessTypeId: String): Observable<BaseBean<GeofenceListInfoBean>>

    /**
     * 司机端获取人脸认证令牌
     */
    @POST("/driver/DriverFace/GetFaceAuthVerifyToken")
    fun getFaceAuthVerifyToken(): Observable<BaseBean<VerifyTokenBean>>

    /**
     * 司机端上报人脸识别结果
     */
    @FormUrlEncoded
    @POST("/driver/DriverFace/LogFaceVerificationResult")
    fun getFaceTimeCount(@Field("Status") Status: Int): Observable<BaseBean<Any>>

    /**
     * 更新人脸
     */
    @FormUrlEncoded
    @POST("/driver/DriverFace/SetFaceImageUrl")
    fun updateFaceImg(@Field("ImageUrl") url: String): Observable<BaseBean<Any>>

    /**
     * 获取支付类型 线上/线下 银行卡支付类型/互联网创新应用
     */
    @POST("pay/Driver/GetPayType")
    fun getPayType(): Observable<BaseBean<PayTypeBean>>

    /**
     * 查询当前皇冠信息
     */
    @POST("/driver/Crown/MyCrown")
    fun getMyCrownInfo(): Observable<BaseBean<CrownInfoBean>>

    /**
     * 激活皇冠
     */
    @FormUrlEncoded
    @POST("/driver/Crown/ActivateCrown")
    fun putActivatecrown(@Field("Number") crownId: String,
                         @Field("Hour") hour: String): Observable<BaseBean<CrownInfoBean>>
}
