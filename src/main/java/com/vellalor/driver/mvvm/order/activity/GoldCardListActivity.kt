/*
 * Lets the user pick voucher cards to set against an order total, applying a rule on which cards
 * may be combined, and adds cards returned from another screen. getLayoutId inflates the layout
 * through data binding and attaches the view model. initData then sets up the list and its click
 * handling and calls getSaveCarBean on that view model. Each click keeps canOverlay,
 * selectedTotalMoney and cardPriceList in step with one another. onActivityResult appends a
 * returned card unless its id is already listed, and startForResult launches this screen with the
 * order id and total.
 */
package com.vellalor.driver.mvvm.order.activity

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.vellalor.driver.R
import com.vellalor.driver.databinding.ActivityGoldCardListBinding
import com.vellalor.driver.extension.checkNotNull
import com.vellalor.driver.extension.toast
import com.vellalor.driver.global.base.BaseActivity
import com.vellalor.driver.mvvm.order.adapter.GoldCardAdapter
import com.vellalor.driver.mvvm.order.bean.GoldCardBean
import com.vellalor.driver.mvvm.order.viewmodel.GoldCardListViewModel
import com.vellalor.driver.utils.SizeUtils
import com.vellalor.driver.utils.UiUtils
import com.vellalor.driver.widget.YuLeBaByGridSpacingItemDecoration
import com.vellalor.driver.widget.YuLeBaByLinearLayoutManager

class GoldCardListActivity : BaseActivity() {
    lateinit var binding: ActivityGoldCardListBinding
    /**
     * Becomes 1 once a card whose overlayType is not 1 is chosen, and goes back to 0 only when
     * cardPriceList is emptied.
     */
    var canOverlay: Int = 0//0:可叠加 1:已选不可叠加的代金卡
    val adapter by lazy { GoldCardAdapter() }
    var selectCardBean: GoldCardBean? = null//选中的代金卡
    val mOrderId by lazy { intent.getStringExtra("order_id") }
    /**
     * Falls back to 0.0 when the extra is missing; then selectedTotalMoney < mTotalMoney is false
     * from the start, so every pick is refused with a toast.
     */
    val mTotalMoney: Double by lazy { intent.getDoubleExtra("order_total_money", 0.00) }
    var selectedTotalMoney: Double = 0.00//选择的代金卡总价
    val cardPriceList: MutableList<GoldCardBean> = mutableListOf()//已选择的代金卡列表

    override fun getLayoutId(): Any {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.activity_gold_card_list,
            null,
            false
        )
        binding.viewModel = GoldCardListViewModel(this)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("代金卡")
        UiUtils.configRecycleView(
            binding.rvCardList,
            YuLeBaByLinearLayoutManager(this, 1, false)
        )
        binding.rvCardList.addItemDecoration(
            YuLeBaByGridSpacingItemDecoration(
                1,
                SizeUtils.dp2px(20f), false
            )
        )
        adapter.bindToRecyclerView(binding.rvCardList)
        binding.rvCardList.addOnItemTouchListener(object : OnItemClickListener() {
            override fun onSimpleItemClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View?,
                position: Int
            ) {
                val bean: GoldCardBean? = adapter?.getItem(position) as? GoldCardBean
                bean?.let {
                    if (it.selectedStatus == GOLD_UNSELETED) {
                        //可叠加
                        if (canOverlay == 0) {
                            // Only the running sum before this card is compared with the order
                            // total, so the card's own amount is not part of the check.
                            if (selectedTotalMoney < mTotalMoney) {
                                //不可叠加 1张
                                if (bean.overlayType != 1) {
                                    if (cardPriceList.isNotEmpty()) {
                                        "当前代金卡无法叠加使用".toast()
                                        return
                                    }
                                    canOverlay = 1
                                }
                                selectedTotalMoney = selectedTotalMoney.plus(it.cardAmount)
                                cardPriceList.add(bean)
                                it.selectedStatus = GOLD_SELETED
                                // Holds the most recently picked card and is not cleared when that
                                // card is deselected.
                                selectCardBean = it
                                adapter?.notifyDataSetChanged()
                            } else {
                                "代金卡抵扣金额不可超过订单金额".toast()
                            }
                        } else {
                            "当前代金卡无法叠加使用".toast()
                        }
                    } else {
                        // Deselecting subtracts the amount first; canOverlay resets only once the
                        // list is empty, so removing a lone non-combinable card frees selection
                        // again.
                        selectedTotalMoney = selectedTotalMoney.minus(it.cardAmount)
                        if (cardPriceList.contains(it)) {
                            cardPriceList.remove(it)
                        }
                        if (cardPriceList.isEmpty()) {
                            canOverlay = 0
                        }
                        it.selectedStatus = GOLD_UNSELETED
                        adapter?.notifyDataSetChanged()
                    }
                }
            }
        })
        binding.viewModel?.getSaveCarBean()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request code 1235 with RESULT_OK are handled, whatever code
        // startForResult was given.
        if (data != null && requestCode == 1235 && resultCode == Activity.RESULT_OK) {
            val card = data.getParcelableExtra<GoldCardBean>("gold_card_bean")
            if (card.checkNotNull()) {
                adapter.data.forEach {
                    if (it.id == card.id) {
                        "该代金卡已被添加".toast()
                        // This return leaves onActivityResult itself, not just the forEach lambda,
                        // so a card whose id already appears in adapter.data is never added twice.
                        return
                    }
                }
                adapter.addData(card)
            }
        }
    }

    companion object {

        const val GOLD_SELETED = 1
        const val GOLD_UNSELETED = 0

        /**
         * The caller chooses requestCode, and the order id and total passed here become mOrderId
         * and mTotalMoney.
         */
        fun startForResult(activity: Activity, orderId: String, totalMoney: Double, requestCode: Int) {
            val intent = Intent(activity, GoldCardListActivity::class.java)
            intent.run {
                putExtra("order_id", orderId)
                putExtra("order_total_money", totalMoney)
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
