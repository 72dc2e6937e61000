/*
 * Holds a trip end point: coordinates defaulting to 0.0, plus location text.
 */
package com.vellalor.driver.mvvm.order.bean

/**
 * 终点
 */
data class EndPointBean(
    val lat:Double = 0.0,
    val lng:Double = 0.0,
    val location:String,
    val locationDetail:String
){
    /**
     * String conversion yields only location; coordinates and detail are left out.
     */
    override fun toString(): String {
        return location
    }
}
