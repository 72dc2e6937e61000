/*
 * Collects the gold cards chosen on the card list screen and hands them back to the caller as one
 * pipe-joined id string plus a summed amount, finishing the activity with RESULT_OK. The chosen
 * list is also stored in SPHelper as JSON under a key built from mOrderId. getSaveCarBean reads
 * that entry back into both the adapter and cardPriceList, so a reopened screen starts from the
 * earlier selection. addGoldCard opens the add screen with REQUEST_ADD_CARD_CODE.
 */
package com.vellalor.driver.mvvm.order.viewmodel

import android.app.Activity
import android.content.Intent
import android.view.View

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.vellalor.driver.global.base.BaseViewModel
import com.vellalor.driver.mvvm.order.activity.AddGoldCardActivity
import com.vellalor.driver.mvvm.order.activity.GoldCardListActivity
import com.vellalor.driver.mvvm.order.bean.GoldCardBean
import com.vellalor.driver.utils.GsonUtils
import com.vellalor.driver.utils.sp.SPHelper

class GoldCardListViewModel(private var activity: GoldCardListActivity) : BaseViewModel() {
    companion object {
        const val REQUEST_ADD_CARD_CODE = 1235
    }

    fun confirmSelect(view: View) {
        var ids = ""
        var totalAmount = 0.0
        for (bean in activity.cardPriceList) {
            ids = ids + bean.id + "|"
            totalAmount += bean.cardAmount

        }
        var intent = Intent()
        // Each id is followed by a pipe, so cards 5 and 8 give "5|8|", trimmed here to "5|8"; an
        // empty list skips the trim and sends total 0.0.
        if (ids.isNotEmpty()) {
            ids = ids.substring(0, ids.length - 1)
        }
        intent.putExtra("gold_card_string_list", ids)
        // Cards chosen for this order are remembered so the list can be restored later
        if (activity.selectCardBean!=null){
            // The key has one entry per order, and getSaveCarBean reads the same key back.
            SPHelper.save("daikincard_"+activity.mOrderId,Gson().toJson(activity.cardPriceList))
        }
        intent.putExtra("gold_card_price_total", totalAmount)
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }
    fun getSaveCarBean(){
       var saveCard=SPHelper.getString("daikincard_"+activity.mOrderId,"") as String?
        var saveCardBeanList:List<GoldCardBean> ? = null
        if(saveCard !=null) {
            val goldCardListType =
                object : TypeToken<List<GoldCardBean>>() {}.type

            saveCardBeanList = GsonUtils.instance.fromJson<List<GoldCardBean>>(saveCard, goldCardListType)
        }
        if (saveCardBeanList!=null){
            // Both the adapter and cardPriceList get the restored beans, because confirmSelect
            // reads cardPriceList and not the adapter.
            activity.adapter.addData(saveCardBeanList)
            activity.cardPriceList.addAll(saveCardBeanList)
        }
    }

    fun addGoldCard(view: View) {
        AddGoldCardActivity.startForResult(activity, activity.mOrderId, REQUEST_ADD_CARD_CODE)
    }
}
