/*
 * Builds sync-service node paths by joining a node prefix, a SocketUrls segment and an id, then
 * hands each path to the VellaLorSync singleton to write, listen, query or register for offline
 * removal. The node and user id default to LoginBean.node and LoginBean.userId, read at each call,
 * so default calls use whatever login state holds at that moment. Listeners are registered under a
 * caller-chosen tag, and removeListener takes that same tag. Parameter order is not uniform:
 * resetOrderPayStatus and setOrderPayListener put id before socketNode, so positional arguments
 * must follow each signature.
 */
package com.vellalor.driver.utils

import com.vellalor.driver.http.SocketUrls
import com.vellalor.driver.mvvm.login.bean.LoginBean
import com.belvirel.qilinsync.global.VellaLorSync
import com.belvirel.qilinsync.listener.ValueEventListener

object SocketUtils {

    /**
     * Both the online and busy paths are built from the same node and id, so together they cover
     * this driver's two presence entries.
     */
    fun offlineRemoveValue(socketNode: String = LoginBean.node, id: String = LoginBean.userId) {
        VellaLorSync.getInstance().offlineRemoveValue(socketNode + SocketUrls.NODE_ONLINE + id)
        VellaLorSync.getInstance().offlineRemoveValue(socketNode + SocketUrls.NODE_BUSY + id)
    }


    fun updateDriverLocation(locationMap: HashMap<String, Any>, socketNode: String = LoginBean.node, id: String = LoginBean.userId) {
        VellaLorSync.getInstance().updateGeoLocation(socketNode + SocketUrls.NODE_LOCATION_GEO_UPDATE + id, locationMap)
    }

    /**
     * Writes codeMap to the same node + PAY_NOTIFY + id path that setOrderPayListener watches.
     */
    fun resetOrderPayStatus(codeMap: HashMap<String, Any>, id: String = LoginBean.userId, socketNode: String = LoginBean.node) {
        VellaLorSync.getInstance().setValue(socketNode + SocketUrls.PAY_NOTIFY + id, codeMap)
    }

    fun setOrderPayListener(tag: String, valueEventListener: ValueEventListener, id: String = LoginBean.userId, socketNode: String = LoginBean.node) {
        VellaLorSync.getInstance().addValueEventListener(tag, socketNode + SocketUrls.PAY_NOTIFY + id, valueEventListener)
    }

    fun setOnlineEventListener(tag: String, valueEventListener: ValueEventListener, socketNode: String = LoginBean.node, id: String = LoginBean.userId) {
        VellaLorSync.getInstance().addValueEventListener(tag, socketNode + SocketUrls.NODE_ONLINE + id, valueEventListener)
    }

    fun setBusyEventListener(tag: String, valueEventListener: ValueEventListener, socketNode: String = LoginBean.node, id: String = LoginBean.userId) {
        VellaLorSync.getInstance().addValueEventListener(tag, socketNode + SocketUrls.NODE_BUSY + id, valueEventListener)
    }

    fun setOrderListener(tag: String, valueEventListener: ValueEventListener, socketNode: String = LoginBean.node, id: String = LoginBean.userId) {
        VellaLorSync.getInstance().addValueEventListener(tag, socketNode + SocketUrls.NODE_ORDER_LISTENER + id, valueEventListener)
    }

    fun startOrderCreateListener(tag: String, valueEventListener: ValueEventListener, socketNode: String = LoginBean.node, id: String = LoginBean.userId) {
        VellaLorSync.getInstance().addValueEventListener(tag, socketNode + SocketUrls.START_ORDER_CREATE_LISTENER + id, valueEventListener)
    }

    /**
     * The path ends in orderId instead of the user id, so orderId has no default and must be
     * passed; only the node prefix defaults.
     */
    fun setOrderStatusListener(tag: String, orderId: String, valueEventListener: ValueEventListener, socketNode: String = LoginBean.node) {
        VellaLorSync.getInstance().addValueEventListener(tag, socketNode + SocketUrls.NODE_ORDER_STATUS_LISTENER + orderId, valueEventListener)
    }

    fun setGroupOrderStatusListener(tag: String, groupOrderId: String, valueEventListener: ValueEventListener, socketNode: String = LoginBean.node) {
        VellaLorSync.getInstance().addValueEventListener(tag, socketNode + SocketUrls.NODE_GROUP_ORDER_STATUS_LISTENER + groupOrderId, valueEventListener)
    }

    /**
     * The nodeUrl is used exactly as given, with no node prefix or id added; queryOnLine builds a
     * full path before calling this.
     */
    fun  query(tag: String, nodeUrl: String, valueEventListener: ValueEventListener) {
        VellaLorSync.getInstance().query(tag, nodeUrl, valueEventListener)
    }


    fun queryOnLine(tag: String,valueEventListener: ValueEventListener,socketNode: String =LoginBean.node,id: String=LoginBean.userId) {
        query(tag,socketNode + SocketUrls.NODE_ONLINE + id,valueEventListener)
    }

    /**
     * The tag must match the one used at registration, or this listener stays attached.
     */
    fun removeListener(tag: String) {
        VellaLorSync.getInstance().removeValueEventListener(tag)
    }
}
