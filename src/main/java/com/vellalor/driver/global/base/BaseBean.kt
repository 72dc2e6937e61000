/*
 * Gson-mapped response envelope holding a payload, a code string and a message. It counts as a
 * success only when the code equals exactly "200", so a null code is not a success.
 */
package com.vellalor.driver.global.base

import com.google.gson.annotations.SerializedName

open class BaseBean<T>(@field:SerializedName("Data") var data: T?=null,
                       @field:SerializedName("Code") var code: String? = "",
                       @field:SerializedName("Message") var msg: String? = "") {

    val isSuccess: Boolean
        get() = code.equals("200")

    @JvmName("isSuccessCall") fun isSuccess(): Boolean = isSuccess
}
