/*
 * Records one online-duration sample for storage and upload. Each sample is stamped at
 * construction with the current LoginBean.userId, today's date and the current time, and sendTag
 * holds its upload result.
 */
package com.vellalor.driver.mvvm.main.bean

import com.vellalor.driver.extension.getCurrentDate
import com.vellalor.driver.extension.getCurrentDateMillisecond
import com.vellalor.driver.mvvm.login.bean.LoginBean

import java.io.Serializable

/**
 * 在线时长bean
 */
open class StatisticsBean : Serializable {

    /**
     * Property initializers run before this body, so the values assigned here replace the
     * defaults. A sample built through this constructor starts as SEND_FAIL.
     */
    constructor(onLineTime: Long) {
        this.onLineTime = onLineTime
        this.sendTag = SEND_FAIL
    }

    constructor(onLineTime: Long, sendTag: Int) {
        this.onLineTime = onLineTime
        this.sendTag = sendTag
    }

    /**
     * 本地数据库id
     */
    var id: Long? = null

    /**
     * 司机id
     */
    var driverId: String = LoginBean.userId

    /**
     * 本地当期日期
     */
    var date: String = getCurrentDate()

    /**
     * 本地当前时间戳
     */
    var createTime: Long = getCurrentDateMillisecond()


    /**
     * 在线时长的时间戳
     */
    var onLineTime: Long = 0

    //是否上报当前时间数据,0上报失败,1上报成功
    var sendTag: Int = 0

    companion object {
        const val SEND_FAIL = 0
        const val SEND_SUCCESS = 1
    }

}
