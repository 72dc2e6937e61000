package com.vellalor.driver.http.exception

/**
 * 不会错误提示的订阅者
 */
abstract class NoToastSubscriber<T> : BaseSubscriber<T>() {

    /**
     * @param e 错误信息
     */
    override fun onError(e: ErrorResponseException) {
        //空实现
    }

}
