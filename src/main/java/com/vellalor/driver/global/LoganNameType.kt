/*
 * Holds a single string constant whose text is kept exactly as written.
 */
package com.vellalor.driver.global

/**
 *  上报数据 给后台的常量定义
 */

object LoganNameType {

    const val SYNCH_RONIZE_SERVER_STATUS = "同步服务器状态，服务器状态为"

}
