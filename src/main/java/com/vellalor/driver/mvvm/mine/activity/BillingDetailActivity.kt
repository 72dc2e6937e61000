/*
 * Lists the user's bill entries a page at a time, filtered by one of the last three months.
 * beforeRequestData builds a header with the chosen month and the income and expense totals, then
 * sets up a dialog offering three months. Picking a month stores it in mMonth, refreshes the list
 * from its first page and closes the dialog. Each page request sends mPagerIndex, PAGE_SIZE and
 * mMonth to commonApiService.getBasicInfoorders. When a page arrives, handleExternalBean copies
 * the totals that came with it into the header.
 */
package com.vellalor.driver.mvvm.mine.activity

import android.content.Context
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.vellalor.driver.R
import com.vellalor.driver.extension.dpToPx
import com.vellalor.driver.global.App
import com.vellalor.driver.global.base.BaseBean
import com.vellalor.driver.global.base.ListShellBean
import com.vellalor.driver.global.base.recycleview.BaseDataBindingAdapter
import com.vellalor.driver.global.base.recycleview.BaseListShellRecycleViewActivity
import com.vellalor.driver.mvvm.mine.adapter.BillingDetailAdapter
import com.vellalor.driver.mvvm.mine.bean.BillingDetailBean
import com.vellalor.driver.utils.SizeUtils
import com.vellalor.driver.utils.TimeUtils
import com.vellalor.driver.widget.CommonDialog
import com.vellalor.driver.widget.YuLeBaByGridSpacingItemDecoration
import io.reactivex.Observable

/**
 *@title: BillingDetailActivity
 *@description: 账单明细
 */

class BillingDetailActivity : BaseListShellRecycleViewActivity<BillingDetailBean>() {
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, BillingDetailActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Number of entries asked for per page, sent to the API as a string.
     */
    override var PAGE_SIZE: Int = 15
    override fun getAdapter(): BaseDataBindingAdapter<BillingDetailBean> {
        return BillingDetailAdapter()
    }

    override fun getRequestObservable(): Observable<BaseBean<ListShellBean<BillingDetailBean>>> {
        return commonApiService.getBasicInfoorders(mPagerIndex,PAGE_SIZE.toString(),mMonth)
    }


    /**
      * item 子控件点击监听
      *
      */
     override fun onItemClickListener(): RecyclerView.OnItemTouchListener? {
         return object : OnItemChildClickListener() {
             override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
             }
         }
     }

    /***注入*/
    init {
        App.get().apiComponent.inject(this)
    }

    /**
     * Month filter in yyyy-MM form sent with each page request; it is lateinit, so a request made
     * before initDialog assigns it would throw UninitializedPropertyAccessException.
     */
    lateinit var mMonth: String
    private lateinit var mTvDate: TextView
    private lateinit var mTvBalance: TextView

    /**
     * The header is added on top of the list's root view rather than into the list, so the list is
     * padded down by the header's 62dp height and the pull-to-refresh spinner is moved to 70dp so
     * it appears below the header.
     */
    private fun initHeaderView() {
        val headerView = layoutInflater.inflate(R.layout.layout_billing_detail_header, null, false)
        headerView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(62f))
        mTvDate = headerView.findViewById<TextView>(R.id.tv_date)
        mTvBalance = headerView.findViewById(R.id.tv_balance)
        mTvDate.setText(TimeUtils.getNowTimeString("yyyy年MM月"))
        // Placeholder totals shown until the first page's bean fills them in.
        mTvBalance.setText("支出  ¥ -  收入  ¥ -")

        mTvDate.setOnClickListener {
            mCommonDialog.show()
        }

        mIRecycleView.rootView.addView(headerView)
        mIRecycleView.recycleView.setPadding(0, dpToPx(62f), 0, 0)
        mIRecycleView.swipeRefresh.setProgressViewOffset(false, 0, dpToPx(62f + 8f))
    }

    /**
     * The dialog is created lazily, so the first read of any mTvTime view below also builds the
     * dialog.
     */
    private val mCommonDialog: CommonDialog by lazy { CommonDialog(context, R.layout.invoke_time, true, true) }
    private val mTvTime1: TextView by lazy { mCommonDialog.getView(R.id.tv_time1) as TextView }
    private val mTvTime2: TextView by lazy { mCommonDialog.getView(R.id.tv_time2) as TextView }
    private val mTvTime3: TextView by lazy { mCommonDialog.getView(R.id.tv_time3) as TextView }
    /**
     * The three month labels are read by index 0 to 2, so this list must hold at least three
     * entries.
     */
    private val mMonthList: List<String> by lazy { TimeUtils.getLast3Month() }
    /**
     * Turns a label in the pattern yyyy年MM月 into the yyyy-MM form the request uses, for example a
     * label such as 2024年03月 becomes 2024-03.
     */
    private val mMonth1: String by lazy { TimeUtils.formartTime(mMonthList[0],  "yyyy年MM月",  "yyyy-MM") }
    private val mMonth2: String by lazy { TimeUtils.formartTime(mMonthList[1],  "yyyy年MM月",  "yyyy-MM") }
    private val mMonth3: String by lazy { TimeUtils.formartTime(mMonthList[2],  "yyyy年MM月",  "yyyy-MM") }
    override fun beforeRequestData() {
        setTitle("账单明细")
        setRightText("提现明细") { WithDrawDetailActivity.start(this) }

        // initHeaderView must run before initDialog because the month click handlers and
        // handleExternalBean write to the header's TextViews.
        initHeaderView()
        initDialog()

        //设置item
        mRecycleView?.addItemDecoration(YuLeBaByGridSpacingItemDecoration(1, SizeUtils.dp2px(1F), false))
  }

    private fun initDialog() {
        // Starts with the first month from getLast3Month as the default filter.
        mMonth = mMonth1

        mTvTime1.setText(mMonthList[0])
        mTvTime2.setText(mMonthList[1])
        mTvTime3.setText(mMonthList[2])

        // Each option sends its yyyy-MM value to the request and shows its own display label in
        // the header.
        mTvTime1.setOnClickListener {
            handleClick(mMonth1)
            mTvDate.text = mMonthList[0]
        }

        mTvTime2.setOnClickListener {
            handleClick(mMonth2)
            mTvDate.text = mMonthList[1]
        }

        mTvTime3.setOnClickListener {
            handleClick(mMonth3)
            mTvDate.text = mMonthList[2]
        }
    }

    /**
     * mMonth is set before onRefresh so that the refreshed request uses the newly chosen month.
     */
    private fun handleClick(month:String) {
        mMonth = month
        onRefresh()
        mCommonDialog.dismiss()
    }


    /**
     * Called with the page wrapper, whose expenditure and inCome fields are shown as the header
     * totals for the selected month.
     */
    override fun handleExternalBean(bean: ListShellBean<out BillingDetailBean>) {
        mTvBalance.text = "支出  ¥ ${bean.expenditure}  收入  ¥ ${bean.inCome}"
    }

    override fun getLayoutEmpty(): Int {
        return R.layout.layout_empty_account
    }

}
