/*
 * Looks up a locally stored create-order record by order id in two forms, each delegating directly
 * to localCreateOrderDao.
 */
package com.vellalor.driver.mvvm.order.viewmodel

import com.vellalor.driver.global.base.BaseLiveDataViewModel

class OrderDataViewModel : BaseLiveDataViewModel() {

    fun getLvCreateOrderBeanById(orderId:String) =localCreateOrderDao.getLvCreateOrderBeanById(orderId)
    fun getCreateOrderBeanById(orderId:String) =localCreateOrderDao.getCreateOrderBeanById(orderId)
}
