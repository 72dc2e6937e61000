/*
 * Hosts one reported order as two view pager pages, order info and fee detail, and keeps the fee
 * state that the fee detail page shows. getLayoutId creates the binding and its
 * ReportedOrderBlendViewModel, and later calls reach the view model only through
 * binding.viewModel. Results from the gold card and other-fee screens are stored in fields, then
 * the view model is asked for the order price again. calculatePrice combines the view model's
 * mTotalPrice with those fields and writes the gold deduction and total into detailFragment's
 * views. onDestroy releases the view model's dialogs and its polling task.
 */
package com.vellalor.driver.mvvm.order.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.vellalor.driver.R
import com.vellalor.driver.databinding.ActivityReportedOrderBlendBinding
import com.vellalor.driver.extension.checkNotNull
import com.vellalor.driver.extension.getNoMoreThanTwoDigits
import com.vellalor.driver.extension.toast
import com.vellalor.driver.global.App
import com.vellalor.driver.global.base.BaseActivity
import com.vellalor.driver.global.base.BaseFragment
import com.vellalor.driver.mvvm.main.adapter.HomeFragmentAdapter
import com.vellalor.driver.mvvm.order.fragment.ReportDetailFragment
import com.vellalor.driver.mvvm.order.fragment.ReportInfoFragment
import com.vellalor.driver.mvvm.order.viewmodel.ReportedOrderBlendViewModel
import com.vellalor.driver.mvvm.web.WebActivity

/**
 * 上报订单 Activity
 */
class ReportedOrderBlendActivity : BaseActivity() {
    companion object {

        const val USER_PAY = 1

        const val INFO_FEE_NOT_ENOUGH = "207"

        const val GOLD_CARD_REQUEST_CODE = 2342
        const val OTHER_FEE_REQUEST_CODE = 2343

        /**
         * The extra keys match the lazy mOrderId and mOrderType readers, and mOrderType falls back
         * to 2 when the extra is missing.
         */
        fun start(context: Context, mOrderId: String, orderType: Int) {
            val intent = Intent(context, ReportedOrderBlendActivity::class.java)
            intent.putExtra("current_order_id", mOrderId)
            intent.putExtra("current_order_type", orderType)
            context.startActivity(intent)
        }
    }

    /**
     * binding must be assigned here, because initData, initFragment and calculatePrice all read
     * the lateinit field and the view model receives this activity.
     */
    override fun getLayoutId() = DataBindingUtil.inflate<ActivityReportedOrderBlendBinding>(layoutInflater, R.layout.activity_reported_order_blend, null, false).apply {
        binding = this
        viewModel = ReportedOrderBlendViewModel(this@ReportedOrderBlendActivity)
    }.root


    lateinit var binding: ActivityReportedOrderBlendBinding
    /**
     * 订单id
     */
    val mOrderId by lazy { intent.getStringExtra("current_order_id") }

    /**
     * 订单类型
     */
    val mOrderType: Int by lazy { intent.getIntExtra("current_order_type", 2) }

    /**
     * cardTotalPrice is filled from the gold card result, and calculatePrice treats 0.0 as no card
     * deduction.
     */
    var cardList = ""
    var cardTotalPrice: Double = 0.0


    /**
     * 其他费用
     */
    var tollFee = ""
    /**
     * Before parsing, calculatePrice turns an empty fee string into "0.0", so an unset fee counts
     * as zero.
     */
    var oilFee = ""
    var parkingFee = ""
    var otherFee = ""


    /**
     * 业务类型, 用于价格表地址
     */
    var businessType: String = ""

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("上报订单")
        setRightText("查看价格表"){
            // The price list address is priceListDetail plus "/" and businessType; when
            // priceListDetail fails checkNotNull, a toast is shown instead.
            if (checkNotNull(binding.viewModel?.mainBean?.h5Url?.priceListDetail))
                WebActivity.start(this, "价格表","${binding.viewModel?.mainBean?.h5Url?.priceListDetail}/$businessType")
            else
                "敬请期待".toast()
        }
        // Status polling starts only while App.POLL_SING is not 1, and the order status
        // registration runs in every case.
        if (App.POLL_SING != 1)
            binding.viewModel?.startPollDriverStatus()
        binding.viewModel?.registerOrderStatus(mOrderId)
    }

    /**
     * These hold the last request and result codes even when the result was not OK; -998 matches
     * neither request constant, so calculatePrice uses its default branch until a result arrives.
     */
    var mRequestCode = -998
    var mResultCode = -998

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mRequestCode = requestCode
        mResultCode = resultCode
        // Only OK results that carry data update the fields, but getOrderPrice runs for any such
        // result, whatever its request code.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                GOLD_CARD_REQUEST_CODE -> {
                    cardList = data.getStringExtra("gold_card_string_list")
                    cardTotalPrice = data.getDoubleExtra("gold_card_price_total", 0.0)
                }
                OTHER_FEE_REQUEST_CODE -> {
                    tollFee = data.getStringExtra("tollFee")
                    oilFee = data.getStringExtra("oilFee")
                    parkingFee = data.getStringExtra("parkingFee")
                    otherFee = data.getStringExtra("otherFee")
                }
            }
            //计算费用
            binding.viewModel?.getOrderPrice()
        }
    }


    val infoFragment: ReportInfoFragment by lazy { ReportInfoFragment.newInstance() }
    val detailFragment: ReportDetailFragment by lazy { ReportDetailFragment.newInstance() }


    /**
     * The list order must match mTitles, and nextFragment relies on index 1 being detailFragment.
     */
    private val fragments: ArrayList<BaseFragment> by lazy { arrayListOf(infoFragment, detailFragment) }

    private val mTitles: ArrayList<String> = arrayListOf("订单信息", "费用明细")

    public fun initFragment() {
        // A limit of 2 keeps both pages' views retained, so detailFragment.binding can be written
        // while the first page is shown.
        binding.vpOrder.offscreenPageLimit = 2
        binding.vpOrder.adapter = HomeFragmentAdapter(supportFragmentManager, mTitles, fragments)
        binding.stlPageIndicator.setViewPager(binding.vpOrder)

        //获取其他费用信息调用
        binding.viewModel?.getOtherPrice()
        binding.viewModel?.getOrderPrice()


    }

    fun nextFragment() {
        binding.vpOrder.currentItem = 1
    }


    override fun onResume() {
        super.onResume()
        // The order detail is fetched again on every resume, which includes each return from the
        // gold card and fee screens.
        binding.viewModel?.getOrderDetail()
    }


    /**
     * 在退出此界面的时候需要池心跳死亡
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.viewModel?.rechargeDialog?.releaseRes()
        binding.viewModel?.callPhoneDialog?.releaseRes()
        // Disposing the poll task stops polling that startPollDriverStatus may have begun.
        binding.viewModel?.mPollTask?.dispose()
    }


    //最后价格计算
    fun calculatePrice() {
        // A null view model or a null mTotalPrice throws here, before any view is touched.
        val fullPrice = (binding.viewModel?.mTotalPrice?.toDouble()
                ?: throw NullPointerException())  //可能是由于 总费用 为 null
        if (tollFee.isEmpty()) tollFee = "0.0"
        if (oilFee.isEmpty()) oilFee = "0.0"
        if (parkingFee.isEmpty()) parkingFee = "0.0"
        if (otherFee.isEmpty()) otherFee = "0.0"


        // The last request code picks the branch. For example, with full price 100, fees of 10, 5
        // and 5, and a card worth 50, the cap is 80 and the deduction is 50, leaving 50; a card
        // worth 100 is capped at 80, leaving 20.
        when (mRequestCode) {

            //计算 包含黄金卡抵扣的金额
            GOLD_CARD_REQUEST_CODE -> {
                when {
                    cardTotalPrice == 0.0 -> {
                        detailFragment.binding.tvGoldFee.text = " "
                        setTotalMoeny(fullPrice)
                    }
                    cardTotalPrice != 0.0 -> {
                        //先进行其他计算(	总费用 - 停车费 - 油费 - 过路费)
                        var cardTotalPrice1 = fullPrice - (tollFee.toDouble()) - (oilFee.toDouble()) - (parkingFee.toDouble())

                        //判断此价格和黄金优惠面额的大小
                        if (cardTotalPrice1 >= cardTotalPrice) {
                            //此价格>=黄金优惠面额,总金额 - 面额
                            cardTotalPrice1 = cardTotalPrice
                        }
                        //再显示面额的最大到价格
                        detailFragment.binding.tvGoldFee.text = "${String.format("%.2f", (cardTotalPrice1))}元"
                        setTotalMoeny(fullPrice - cardTotalPrice1)
                    }
                    else -> {
                        detailFragment.binding.tvGoldFee.text = " "
                        setTotalMoeny(fullPrice)
                    }
                }


            }


            //计算 包含其他费用的金额
            OTHER_FEE_REQUEST_CODE -> {
                // This branch repeats the card deduction, so a card chosen earlier stays applied
                // after the other fees are edited.
                when (cardTotalPrice) {
                    0.0 -> {
                        detailFragment.binding.tvGoldFee.text = " "
                        setTotalMoeny(fullPrice)
                    }
                    else -> {
                        //先进行其他计算(	总费用 - 停车费 - 油费 - 过路费)
                        var cardTotalPrice1 = fullPrice - (tollFee.toDouble()) - (oilFee.toDouble()) - (parkingFee.toDouble())
                        //判断此价格和黄金优惠面额的大小
                        if (cardTotalPrice1 >= cardTotalPrice) {
                            //此价格>=黄金优惠面额,总金额 - 面额
                            cardTotalPrice1 = cardTotalPrice
                        }
                        //再显示面额的最大到价格
                        detailFragment.binding.tvGoldFee.text = "${String.format("%.2f", cardTotalPrice1)}元"
                        setTotalMoeny(fullPrice - cardTotalPrice1)
                    }

                }
            }

            //这里是默认的情况
            else -> {
                // The default branch shows the full price unchanged and leaves tvGoldFee as it is.
                setTotalMoeny(fullPrice)
            }
        }

    }

    /**
     * 显示总金额
     */
    private fun setTotalMoeny(price: Double) {
        //此处数字要为两位小数
        // 减价时要是价格小于0那么就置为0
        val priceZero = if (price < 0) 0.00 else price
        // A negative price is shown as zero rather than as a negative total.
        detailFragment.binding.tvTotalPrice.text = getNoMoreThanTwoDigits(priceZero)
    }


}
