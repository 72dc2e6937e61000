package com.vellalor.driver.global.base

import com.google.gson.annotations.SerializedName

/**
 * 列表外壳实体类: the page in "List"; the billing list also carries the month's totals.
 */
data class ListShellBean<T : BasicBean?>(
        @field:SerializedName("List") val list: BasicListBean<T & Any>?,
        @field:SerializedName("Expenditure") val expenditure: String? = null,
        @field:SerializedName("InCome") val inCome: String? = null
)
