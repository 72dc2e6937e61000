/*
 * Gathers the action names as plain String vals on one object so callers share one spelling;
 * without const, Java callers reach them through getters.
 */
package com.vellalor.driver.global

object Action {

    val ONLINE = "online"
    val HEART: String = "heart"
    val TOKEN: String = "token"
    val EVENT: String = "event"
    val UPDATE: String = "update"
    val SET: String = "set"
    val DELETE: String = "delete"
    val REMOVE: String = "remove"
    val QUERY: String = "query"
    val REMOVE_EVENT: String = "remove_event"
    val OFFLINE_EVENT: String = "offline_event"
    val GEO_UPDATE: String = "geo_update"
    val GEO_QUERY: String = "geo_query"
}
