/*
 * Holds three money amounts as strings, each defaulting to "0.0".
 */
package com.vellalor.driver.mvvm.order.fence

data class PriceBean(
	val totalMoney: String = "0.0",
	val totalDistancMoney: String = "0.0",
	val totalTimeMoney: String = "0.0"
)
