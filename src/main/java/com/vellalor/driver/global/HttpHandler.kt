package com.vellalor.driver.global

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * 统一处理 Http 请求和响应结果
 */

interface HttpHandler {

    // 监听客户端发出的请求并返回一个新的请求
    fun onHttpResultRequest(chain: Interceptor.Chain, request: Request): Request = request

    // 处理服务端返回的响应，默认原样返回
    fun onHttpResultResponse(
        httpResult: String?,
        chain: Interceptor.Chain,
        response: Response
    ): Response = response

}
