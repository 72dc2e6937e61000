/*
 * Shows a paged list of the driver's withdrawal records, filtered by one of the last three months.
 * The list, paging and refresh come from the base list activity. This class supplies the adapter,
 * the empty layout and the request, which reads the page index and the selected month. A header
 * above the list shows the chosen month and opens a dialog to pick another. Picking a month stores
 * it, reloads the list and closes the dialog.
 */
package com.vellalor.driver.mvvm.mine.activity

import android.content.Context
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.View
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
import com.vellalor.driver.mvvm.mine.adapter.WithDrawDetailAdapter
import com.vellalor.driver.mvvm.mine.bean.WithDrawDetailBean
import com.vellalor.driver.utils.SizeUtils
import com.vellalor.driver.utils.TimeUtils
import com.vellalor.driver.widget.CommonDialog
import com.vellalor.driver.widget.YuLeBaByGridSpacingItemDecoration
import io.reactivex.Observable

/**
 * 提现明细
 */
class WithDrawDetailActivity :
    BaseListShellRecycleViewActivity<WithDrawDetailBean>() {

    private lateinit var mTvDate: TextView
    /**
     * Built lazily on first use, so it only needs a context once the header or initDialog touches
     * it.
     */
    private val mCommonDialog: CommonDialog by lazy { CommonDialog(context, R.layout.invoke_time, true, true) }

    private val mTvTime1 : TextView by lazy {
        mCommonDialog.getView(R.id.tv_time1) as TextView
    }
    private val mTvTime2 : TextView by lazy {
        mCommonDialog.getView(R.id.tv_time2) as TextView
    }
    private val mTvTime3 : TextView by lazy {
        mCommonDialog.getView(R.id.tv_time3) as TextView
    }
    /**
     * Entries are display strings in yyyy年MM月 form. Indexes 0 to 2 are read below, so this must
     * hold at least three items.
     */
    private val mMonthList : List<String> by lazy {
        TimeUtils.getLast3Month()
    }

    /**
     * Read by every request, so initDialog must assign it before the first request or access
     * throws.
     */
    lateinit var mMonth : String

    /**
     * Same month as mMonthList[0], converted to the yyyy-MM form the request sends.
     */
    private val mMonth1 : String by lazy{
        TimeUtils.formartTime(mMonthList.get(0),"yyyy年MM月","yyyy-MM")
    }
    private val mMonth2 : String by lazy{
        TimeUtils.formartTime(mMonthList.get(1),"yyyy年MM月","yyyy-MM")
    }
    private val mMonth3 : String by lazy{
        TimeUtils.formartTime(mMonthList.get(2),"yyyy年MM月","yyyy-MM")
    }


    init {
        // Runs at construction, before any lifecycle callback, so injected members exist when
        // requests start.
        App.get().apiComponent.inject(this)
    }

    override fun getAdapter(): BaseDataBindingAdapter<WithDrawDetailBean> =
        WithDrawDetailAdapter()

    override fun getRequestObservable(): Observable<BaseBean<ListShellBean<WithDrawDetailBean>>> {
        return commonApiService.getWithDrawBasicInfoorders(mPagerIndex, PAGE_SIZE.toString(),
            mMonth)
    }

    override fun getLayoutEmpty() = R.layout.layout_empty_withdraw_account

    override fun beforeRequestData() {
        setTitle("提现明细")
        initHeaderView()
        // initDialog also sets the default month to the first listed one.
        initDialog()
        mRecycleView?.addItemDecoration(YuLeBaByGridSpacingItemDecoration(1,SizeUtils.dp2px(1F),false))
    }

    override fun onItemClickListener(): RecyclerView.OnItemTouchListener {
        return object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
            }
        }
    }

    private fun initHeaderView() {
        val view:View = layoutInflater.inflate(R.layout.layout_withdraw_detail_header, null, false)
        // A height of -1 means MATCH_PARENT width; the header is fixed at 62dp.
        view.layoutParams = LinearLayout.LayoutParams(-1,dpToPx(62F))
        mTvDate = view.findViewById(R.id.tv_date)
        // Starts out showing the current month, not a value read from mMonthList.
        mTvDate.setText(TimeUtils.getNowTimeString("yyyy年MM月"))
        mTvDate.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(view: View?) {
                    mCommonDialog.show()
                }
            })
        // The header is laid over the list, not inserted as a row.
        mIRecycleView.rootView.addView(view)
        // Top padding equal to the header height keeps the first row from sitting under it.
        mIRecycleView.recycleView.setPadding(0, dpToPx(62F), 0, 0)
        // Moves the refresh spinner to 70dp, just below the 62dp header.
        mIRecycleView.swipeRefresh.setProgressViewOffset(false,0,dpToPx(70F))
    }

    private fun initDialog() {
        mMonth = mMonth1
        mTvTime1.setText(mMonthList.get(0))
        mTvTime2.setText(mMonthList.get(1))
        mTvTime3.setText(mMonthList.get(2))

        mTvTime1.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view:View?) {
                handleClick(mMonth1)
                mTvDate.setText(mMonthList.get(0))
            }
        })
        mTvTime2.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                handleClick(mMonth2)
                mTvDate.setText(mMonthList.get(1))
            }
        })
        mTvTime3.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                handleClick(mMonth3)
                mTvDate.setText(mMonthList.get(2))
            }
        })
    }

    private fun handleClick(month : String) {
        // Set before onRefresh so the reload requests the newly chosen month.
        mMonth = month
        onRefresh()
        mCommonDialog.dismiss()
    }

    companion object {
        fun start(context: Context){
            val intent = Intent(context,WithDrawDetailActivity::class.java)
            context.startActivity(intent)
        }
    }



}
