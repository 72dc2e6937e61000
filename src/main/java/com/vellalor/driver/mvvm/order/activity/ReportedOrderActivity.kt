/*
 * Runs the order reporting screen. A RecyclerView lists price rows under a header of order
 * details, and ReportedOrderViewModel supplies the data through data binding. initData sets up the
 * title, the price-list link, the view model requests and the list. onActivityResult stores gold
 * card or extra fee results from child screens and then requests the order price again.
 * calculatePrice combines those stored values with the header's total to fill goldMoney. onResume
 * refreshes order detail, and onDestroy releases the view model's dialogs and its poll task.
 */
package com.vellalor.driver.mvvm.order.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.vellalor.driver.R
import com.vellalor.driver.databinding.ActivityReportedOrderBinding
import com.vellalor.driver.extension.checkNotNull
import com.vellalor.driver.extension.toast
import com.vellalor.driver.global.App
import com.vellalor.driver.global.base.BaseActivity
import com.vellalor.driver.mvvm.order.adapter.ReportedOrderAdapter
import com.vellalor.driver.mvvm.order.viewmodel.ReportedOrderViewModel
import com.vellalor.driver.mvvm.web.WebActivity
import com.vellalor.driver.utils.UiUtils
import com.vellalor.driver.widget.YuLeBaByLinearLayoutManager

class ReportedOrderActivity : BaseActivity(){

    /**
     * Reads the extra that start puts under the same key.
     */
    val mOrderId by lazy { intent.getStringExtra("current_order_id") }
    val adapter by lazy { ReportedOrderAdapter() }

    companion object {

        const val GOLD_CARD_REQUEST_CODE = 2342

        const val OTHER_FEE_REQUEST_CODE = 2343

       const  val INFO_FEE_NOT_ENOUGH = "207"

        const  val USER_PAY = 1

        /**
         * Writes both extras that mOrderId and mOrderType read lazily. Any other launch path must
         * use the same keys.
         */
        fun start(context: Context, mOrderId: String, orderType: Int) {

            val intent = Intent(context, ReportedOrderActivity::class.java)
            intent.putExtra("current_order_id", mOrderId)
            intent.putExtra("current_order_type", orderType)
            context.startActivity(intent)
        }

    }

    /**
     * Falls back to 2 when the launching intent carries no order type.
     */
    val mOrderType by lazy { intent.getIntExtra("current_order_type", 2) }

    val headerView: View by lazy { layoutInflater.inflate(R.layout.header_report_order, null, false) }

    val params by lazy { LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)  }

    /**
     * Zero means no gold card was returned. calculatePrice then sets goldMoney to a blank.
     */
    var cardTotalPrice = 0.0

    var cardList = ""

    lateinit  var binding : ActivityReportedOrderBinding

    /**
     * binding must be assigned here, before initData and the other methods touch it. Reading the
     * lateinit property earlier would throw.
     */
    override fun getLayoutId() = run {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_reported_order, null, false)
        binding.viewModel = ReportedOrderViewModel(this)
        binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("上报订单")

        // The price list opens only when priceListDetail is set, with businessType appended as the
        // last path segment; otherwise a toast is shown.
        setRightText("查看价格表") {
            if(checkNotNull(binding.viewModel?.mainBean?.h5Url?.priceListDetail)){
                WebActivity.start(this, "价格表", "${binding.viewModel?.mainBean?.h5Url?.priceListDetail}/$businessType")
            }else{
                "敬请期待".toast()
            }
        }

        binding.viewModel?.initStatus()
        binding.viewModel?.registerOrderStatus(mOrderId)
        binding.viewModel?.getOrderPrice()
        binding.viewModel?.getOtherPrice()

        // The header was inflated without a parent, so it has no layout params of its own. Without
        // this line it would not get match-parent width in the list.
        headerView.layoutParams = params

        adapter.addHeaderView(headerView)

        UiUtils.configRecycleView(binding.rvPrice, YuLeBaByLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))

        binding.rvPrice.adapter = adapter

        // The driver status poll starts only when App.POLL_SING is not 1.
        if(App.POLL_SING!=1){
            binding.viewModel?.startPollDriverStatus()
        }
    }

    /**
     * -998 marks that no result has arrived yet. calculatePrice returns early until mResultCode is
     * RESULT_OK.
     */
    var mRequestCode = -998
    var mResultCode = -998

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Both codes are stored even for cancelled results. A later cancel therefore makes
        // calculatePrice a no-op.
        mRequestCode = requestCode
        mResultCode = resultCode

        when(resultCode){

            Activity.RESULT_OK->{
                if (data != null){

                    when(requestCode){

                         GOLD_CARD_REQUEST_CODE->{
                            cardList = data.getStringExtra("gold_card_string_list")
                            cardTotalPrice = data.getDoubleExtra("gold_card_price_total", 0.0)
                        }

                        OTHER_FEE_REQUEST_CODE->{
                            tollFee = data.getStringExtra("tollFee")
                            oilFee = data.getStringExtra("oilFee")
                            parkingFee = data.getStringExtra("parkingFee")
                            otherFee = data.getStringExtra("otherFee")
                        }

                    }

                    // Runs only for RESULT_OK with non-null data, including unrecognised request
                    // codes.
                    binding.viewModel?.getOrderPrice()
                }
            }
        }
    }

    /**
     * Filled from the extra-fees screen. calculatePrice replaces empty values with "0.0" before
     * parsing them.
     */
    var tollFee = ""
    var oilFee = ""
    var parkingFee = ""
    var otherFee = ""

    val mTotal by lazy { headerView.findViewById<TextView>(R.id.tv_total_money) }
    val mCustomerName by lazy{headerView.findViewById<TextView>(R.id.tv_name) }
    val mStartLocation by lazy{headerView.findViewById<TextView>(R.id.tv_start_location) }
    val mEndLocation by lazy{headerView.findViewById<TextView>(R.id.tv_end_location) }
    val mOrderNumber by lazy{headerView.findViewById<TextView>(R.id.tv_order_number) }
    val mCallCustomerPhone by lazy { headerView.findViewById<ImageView>(R.id.iv_call_customer)}
    val mIvDriverIcon by lazy { headerView.findViewById<ImageView>(R.id.iv_driver_icon) }

    var businessType = ""

    fun calculatePrice() {

        if (mResultCode != Activity.RESULT_OK) return

        if (tollFee.isEmpty()) tollFee = "0.0"
        if (oilFee.isEmpty()) oilFee = "0.0"
        if (parkingFee.isEmpty()) parkingFee = "0.0"
        if (otherFee.isEmpty()) otherFee = "0.0"

        when (mRequestCode) {

            GOLD_CARD_REQUEST_CODE -> {
                if (cardTotalPrice == 0.0) {
                    binding.viewModel?.goldMoney?.set(" ")
                } else {
                    val total = mTotal.text.toString().toDouble()

                    if (cardTotalPrice != 0.0) {
                        var goldCardTotalPrice = total - tollFee.toDouble() - oilFee.toDouble() - parkingFee.toDouble()
                        if (goldCardTotalPrice >= cardTotalPrice) {
                            goldCardTotalPrice = cardTotalPrice
                        }
                        binding.viewModel?.goldMoney?.set(String.format("%.2f", goldCardTotalPrice) + "元")
                    } else {
                        binding.viewModel?.goldMoney?.set(" ")
                    }
                }
            }

            // After the fees change, the cap is recomputed only if a gold card total was already
            // stored. Otherwise goldMoney is blanked.
            OTHER_FEE_REQUEST_CODE -> {
                if (cardTotalPrice != 0.0) {
                    val total = mTotal.text.toString().toDouble()
                    if (cardTotalPrice != 0.0) {
                        var goldCardTotalPrice = total - tollFee.toDouble() - oilFee.toDouble() - parkingFee.toDouble()
                        if (goldCardTotalPrice >= cardTotalPrice) {
                            goldCardTotalPrice = cardTotalPrice
                        }
                        binding.viewModel?.goldMoney?.set(String.format("%.2f", goldCardTotalPrice) + "元")
                    } else {
                        binding.viewModel?.goldMoney?.set(" ")
                    }
                } else {
                    binding.viewModel?.goldMoney?.set(" ")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads order detail every time the screen returns to the foreground, including after
        // the child screens close.
        binding.viewModel?.getOrderDetail()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Releases both dialogs held by the view model and disposes the poll task, so polling
        // stops with the screen.
        binding.viewModel?.rechargeDialog?.releaseRes()
        binding.viewModel?.callPhoneDialog?.releaseRes()
        binding.viewModel?.apply {
            mPollTask?.dispose()
        }
    }
}
