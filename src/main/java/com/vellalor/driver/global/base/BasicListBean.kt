package com.vellalor.driver.global.base

import com.google.gson.annotations.SerializedName

/**
 * <pre>
 *     desc   : 列表实体类
 * </pre>
 */
data class BasicListBean<T: BasicBean>(
        @field:SerializedName("Itemlist") val itemList: List<T>?,
        @field:SerializedName("Page") val page: Int = 0,
        @field:SerializedName("PageSize") val pageSize: Int = 0,
        @field:SerializedName("TotalCount") val totalCount: Int = 0
)
