/*
 * Keeps the device-side record of an order being driven: start and end points, distances and times
 * split into inner, outer and shown values, fees, fence flags and a report type. It implements
 * java.io.Serializable, and toString turns it into JSON through the toJson extension. Most fields
 * are public JvmField vars that also have get/set pairs touching the same field, so code using
 * either path sees one shared state. Defaults are set at construction: createTime from the current
 * clock, driverId from LoginBean.userId and orderId from the constructor argument.
 */
package com.vellalor.driver.mvvm.order.bean

import com.vellalor.driver.extension.getCurrentDateMillisecond
import com.vellalor.driver.extension.toJson
import com.vellalor.driver.mvvm.login.bean.LoginBean

import java.io.Serializable

/**
 * Because the class is open, subclasses inherit these fields; the constructor argument only seeds
 * orderId, which setOrderId can replace later.
 */
open class LocalCreateOrderBean(orderId: String) : Serializable {

    /**
     * 该bean的创建时间
     */
    private var createTime: Long = getCurrentDateMillisecond()

    /**
     * ID
     */
    private var id: Long? = null

    private var remark: String = ""// 订单备注

    @JvmField var fileName: String = "" //流水文件名称

    /**
     * Both fence flags start true, matching orderFenceType; this class only stores them and
     * applies no fence logic.
     */
    @JvmField var fenceStatus: Boolean = true

    @JvmField var fenceExtraStatus: Boolean = true

    @JvmField var orderFenceType: Boolean =
        true //true 是围栏内 => 收费 围栏外没收费，false 围栏内没收费 => 收费 围栏外没收费

    /**
     * Stays false until setFenceInit(true) or a direct write to the field.
     */
    @JvmField var isFenceInit: Boolean = false

    /**
     * 司机ID
     */
    private var driverId = LoginBean.userId

    /**
     * 订单ID
     */
    @JvmField var orderId: String = orderId

    /**
     * 起点地址
     */
    @JvmField var startLocation: String = ""

    /**
     * 起点纬度
     */
    @JvmField var startLat: Double = 0.0

    /**
     * 起点经度
     */
    @JvmField var startLng: Double = 0.0

    /**
     * 终点地址
     */
    @JvmField var endLocation: String = ""

    /**
     * 终点纬度
     */
    @JvmField var endLat: Double = 0.0

    /**
     * 终点经度
     */
    @JvmField var endLng: Double = 0.0

    /**
     * 里程
     */
    @JvmField var driverDistance: Double = 0.0

    /**
     * 客户电话
     */
    private var memberMobile: String = ""

    /**
     * 等待时长
     */
    @JvmField var waitTime: Long = 0

    /**
     * 行车时长
     */
    @JvmField var drivingTime: Long = 0

    /**
     * 过桥（渡）费
     */
    private var tollFee: Double = 0.0

    /**
     * 油费
     */
    private var oilFee: Double = 0.0

    /**
     * 停车费
     */
    private var parkingFee: Double = 0.0

    private var report: Int = 0 //1是空动车 2是重车

    /**
     * Inner and outer times and distances are kept in separate fields; nothing in this class sums
     * them or ties them to waitTime or driverDistance.
     */
    @JvmField var innerShowTime: Long = 0 // 展示等待时长

    @JvmField var outerShowTime: Long = 0

    @JvmField var innerTime: Long = 0 // 围栏内等待时长

    @JvmField var outerTime: Long = 0

    @JvmField var innerDistance: Double = 0.0 // 围栏内里程

    @JvmField var showDistance: Double = 0.0 //展示里程

    @JvmField var outerDistance: Double = 0.0 // 围栏外里程

    @JvmField var innerShowDistance: Double = 0.0 // 内展示里程

    @JvmField var outerShowDistance: Double = 0.0// 外展示里程

    /**
     * Starts false; isWait() and setWait read and write this same field.
     */
    @JvmField var isWait = false

    /**
     * Serializes the whole bean, so logging or string concatenation yields JSON rather than the
     * default class-and-hash text, and each call costs a full serialization.
     */
    override fun toString(): String {
        return this.toJson()
    }

    fun getId(): Long? {
        return id
    }

    fun setId(id: Long?) {
        this.id = id
    }

    /**
     * The function and the JvmField share the name isFenceInit; the call form isFenceInit() goes
     * to this getter, and the bare name goes to the field.
     */
    fun isFenceInit(): Boolean {
        return isFenceInit
    }

    fun setFenceInit(fenceInit: Boolean) {
        isFenceInit = fenceInit
    }

    /**
     * Returns the id captured at construction or the last value passed to setDriverId.
     */
    fun getDriverId(): String {
        return driverId
    }

    fun setDriverId(driverId: String) {
        this.driverId = driverId
    }

    fun getOrderId(): String {
        return orderId
    }

    fun setOrderId(orderId: String) {
        this.orderId = orderId
    }

    fun getStartLocation(): String {
        return startLocation
    }

    fun setStartLocation(startLocation: String) {
        this.startLocation = startLocation
    }

    fun getStartLat(): Double {
        return startLat
    }

    fun setStartLat(startLat: Double) {
        this.startLat = startLat
    }

    fun getStartLng(): Double {
        return startLng
    }

    fun setStartLng(startLng: Double) {
        this.startLng = startLng
    }

    fun getEndLocation(): String {
        return endLocation
    }

    fun setEndLocation(endLocation: String) {
        this.endLocation = endLocation
    }

    fun getEndLat(): Double {
        return endLat
    }

    fun setEndLat(endLat: Double) {
        this.endLat = endLat
    }

    fun getEndLng(): Double {
        return endLng
    }

    fun setEndLng(endLng: Double) {
        this.endLng = endLng
    }

    fun getDriverDistance(): Double {
        return driverDistance
    }

    fun setDriverDistance(driverDistance: Double) {
        this.driverDistance = driverDistance
    }

    fun getMemberMobile(): String {
        return memberMobile
    }

    fun setMemberMobile(memberMobile: String) {
        this.memberMobile = memberMobile
    }

    fun getWaitTime(): Long {
        return waitTime
    }

    fun setWaitTime(waitTime: Long) {
        this.waitTime = waitTime
    }

    fun getDrivingTime(): Long {
        return drivingTime
    }

    fun setDrivingTime(drivingTime: Long) {
        this.drivingTime = drivingTime
    }

    fun getTollFee(): Double {
        return tollFee
    }

    fun setTollFee(tollFee: Double) {
        this.tollFee = tollFee
    }

    fun getOilFee(): Double {
        return oilFee
    }

    fun setOilFee(oilFee: Double) {
        this.oilFee = oilFee
    }

    fun getParkingFee(): Double {
        return parkingFee
    }

    fun setParkingFee(parkingFee: Double) {
        this.parkingFee = parkingFee
    }

    fun getRemark(): String {
        return remark
    }

    fun setRemark(remark: String) {
        this.remark = remark
    }

    fun getCreateTime(): Long {
        return createTime
    }

    /**
     * Replaces the construction-time value with any caller-supplied millisecond value; no range
     * check is done.
     */
    fun setCreateTime(createTime: Long) {
        this.createTime = createTime
    }

    fun getFileName(): String {
        return fileName
    }

    fun setFileName(fileName: String) {
        this.fileName = fileName
    }

    /**
     * report keeps whatever Int is passed; values other than those noted at its declaration are
     * not rejected.
     */
    fun getReport(): Int {
        return report
    }

    fun setReport(report: Int) {
        this.report = report
    }

    fun getInnerShowTime(): Long {
        return innerShowTime
    }

    fun setInnerShowTime(innerShowTime: Long) {
        this.innerShowTime = innerShowTime
    }

    fun getOuterShowTime(): Long {
        return outerShowTime
    }

    fun setOuterShowTime(outerShowTime: Long) {
        this.outerShowTime = outerShowTime
    }

    fun getInnerTime(): Long {
        return innerTime
    }

    fun setInnerTime(innerTime: Long) {
        this.innerTime = innerTime
    }

    fun getOuterTime(): Long {
        return outerTime
    }

    fun setOuterTime(outerTime: Long) {
        this.outerTime = outerTime
    }

    fun getInnerDistance(): Double {
        return innerDistance
    }

    fun setInnerDistance(innerDistance: Double) {
        this.innerDistance = innerDistance
    }

    fun getShowDistance(): Double {
        return showDistance
    }

    fun setShowDistance(showDistance: Double) {
        this.showDistance = showDistance
    }

    fun getOuterDistance(): Double {
        return outerDistance
    }

    fun setOuterDistance(outerDistance: Double) {
        this.outerDistance = outerDistance
    }

    fun getInnerShowDistance(): Double {
        return innerShowDistance
    }

    fun setInnerShowDistance(innerShowDistance: Double) {
        this.innerShowDistance = innerShowDistance
    }

    fun getOuterShowDistance(): Double {
        return outerShowDistance
    }

    fun setOuterShowDistance(outerShowDistance: Double) {
        this.outerShowDistance = outerShowDistance
    }

    fun getFenceStatus(): Boolean {
        return fenceStatus
    }

    fun setFenceStatus(fenceStatus: Boolean) {
        this.fenceStatus = fenceStatus
    }

    fun getFenceExtraStatus(): Boolean {
        return fenceExtraStatus
    }

    fun setFenceExtraStatus(fenceExtraStatus: Boolean) {
        this.fenceExtraStatus = fenceExtraStatus
    }

    fun getOrderFenceType(): Boolean {
        return orderFenceType
    }

    fun setOrderFenceType(orderFenceType: Boolean) {
        this.orderFenceType = orderFenceType
    }

    fun isWait(): Boolean {
        return isWait
    }

    /**
     * Named setWait rather than setIsWait, and it writes the isWait field.
     */
    fun setWait(wait: Boolean) {
        isWait = wait
    }
}
