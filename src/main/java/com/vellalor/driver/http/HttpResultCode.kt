/*
 * Result codes held as String constants, so they match textual codes rather than numbers; success
 * is "200", and the others mark failures or states.
 */
package com.vellalor.driver.http

object HttpResultCode {
    /**
     * 成功
     */
    const val EXE_SUCCESS = "200"

    /**
     * 非法参数
     */
    const val EXE_ILLEGAL_ARGUMENTS = "3"

    /**
     * 余额不足
     */
    const val EXE_INSUFFICIENT_BALANCE = "4"

    /**
     * 逻辑错误提醒
     */
    const val EXE_LOGIC = "2001"

    /**
     * 接口请求异常
     */
    const val EXE_ERROR = "400"

    /**
     * 账号未登录
     */
    const val EXE_NO_LOGIN = "402"

    /**
     * 司机早就在线，无需上线
     */
    const val EXE_ONLINE_STATE_ASYNC = "208"


}
