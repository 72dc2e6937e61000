package com.vellalor.driver.global

/**
 * 1：app客户端
 * 2：app代驾
 * 3：app老板
 * 4:小程程序
 * 5：客户服务后台
 *
 */
object OrderSource {
    /**
     * Plain val, not const; 6 is unassigned.
     */
    val APP_CLIENT = 1//app客户端'
    val APP_DRIVER = 2//app代驾
    val APP_BOSS = 3//app老板
    val APP_APPLETS = 4//小程序
    val APP_SERVICE = 5//客服后台
    val APP_SCANCODE = 7//扫码
    val APP_CUSTOMER_SERVICE = 8//客户服务平台
}
