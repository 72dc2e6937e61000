/*
 * IOException that carries an API error message; the no-argument form carries none.
 */
package com.vellalor.driver.http.exception

import java.io.IOException

/**
 * 主要用于接口错误信息实体
 */
class ErrorResponseException : IOException {

    constructor(message: String) : super(message)

    constructor() : super()
}
