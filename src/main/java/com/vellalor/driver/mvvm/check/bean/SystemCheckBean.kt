/*
 * Describes one row of a system check list: two drawable ids, a label and a mutable checkState
 * that holds one of the three SYSTEM_STATE constants. createSystemCheckBean builds the starting
 * rows, where each row's second drawable is the _gray variant of its first.
 */
package com.vellalor.driver.mvvm.check.bean

import com.vellalor.driver.R

/**
 * 系统检查实体类
 */
data class SystemCheckBean(
    val checkContentImgSuccess: Int,
    val checkContentImgProcess: Int,
    val checkContentBody: String,
    var checkState: Int
) {

    companion object {
        //检查中
        const val SYSTEM_STATE_CHECKING = 0

        //检测成功
        const val SYSTEM_STATE_CHECK_SUCCESS = 1

        //检测失败
        const val SYSTEM_STATE_CHECK_FAIL = 2

        /**
         * 生成检查数据
         */
        fun createSystemCheckBean(): List<SystemCheckBean> {
            // Each call builds a new list of four rows, in the order network, location, connection
            // and order-listening checks, and all of them start in SYSTEM_STATE_CHECKING.
            return arrayListOf(
                SystemCheckBean(
                    R.drawable.system_network_check,
                    R.drawable.system_network_check_gray,
                    "网络检测",
                    SYSTEM_STATE_CHECKING
                ),
                SystemCheckBean(
                    R.drawable.system_check_location,
                    R.drawable.system_check_location_gray,
                    "定位检测",
                    SYSTEM_STATE_CHECKING
                ),
                SystemCheckBean(
                    R.drawable.system_line_check,
                    R.drawable.system_line_check_gray,
                    "连接检测",
                    SYSTEM_STATE_CHECKING
                ),
                SystemCheckBean(
                    R.drawable.system_listener_check,
                    R.drawable.system_listener_check_gray,
                    "听单检测",
                    SYSTEM_STATE_CHECKING
                )
            )
        }
    }
}
