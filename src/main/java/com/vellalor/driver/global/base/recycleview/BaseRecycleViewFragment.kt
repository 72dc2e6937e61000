/*
 * Shows a paged list fetched from an Rx request in a RecyclerView, with pull-to-refresh,
 * load-more, an empty view and an error view that has a reload button. getLayoutId builds the
 * IRecycleView, and initData then wires the swipe layout, the adapter and the reload button.
 * initData or onEnterAnimationEnd then makes the first request, depending on isInViewPager.
 * requestData serves the first load, refreshes and next pages alike. The mIsLoadMore flag decides
 * whether a response is appended or replaces the list. mPagerIndex holds the current page and is
 * rolled back when a next-page request fails.
 */
package com.vellalor.driver.global.base.recycleview

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.util.DiffUtil
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vellalor.driver.R
import com.vellalor.driver.extension.checkNotNull
import com.vellalor.driver.extension.logD
import com.vellalor.driver.extension.sanitizeBasicListJson
import com.vellalor.driver.global.base.BaseFragment
import com.vellalor.driver.global.base.BasicBean
import com.vellalor.driver.global.base.BasicListBean
import com.vellalor.driver.http.CommonApiService
import com.vellalor.driver.http.exception.ErrorResponseException
import com.vellalor.driver.http.exception.ToastSubscriber
import com.vellalor.driver.utils.RxLifecycleUtils
import com.vellalor.driver.widget.YuLeBaByLinearLayoutManager
import com.vellalor.driver.widget.recycleview.CustomRecycleView
import com.vellalor.driver.widget.recycleview.IRecycleView
import com.trello.rxlifecycle2.android.FragmentEvent
import javax.inject.Inject

/**
 * 自定义的recyclerView的Fragment
 *
 * 1,刷新
 * 2,加载更多
 */
abstract class BaseRecycleViewFragment<B : BasicBean> @JvmOverloads constructor(isUseTBar: Boolean = true) : BaseFragment(isUseTBar), IBasicListRecycleView<B>, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    @Inject
    lateinit var commonApiService: CommonApiService

    /**
     * Assigned in getLayoutId, and initData reads it, so that call must come first or the lateinit
     * access throws.
     */
    protected open lateinit var mIRecycleView: IRecycleView

    protected open lateinit var mBaseAdapter: BaseDataBindingAdapter<B>

    protected open var mRecycleView: RecyclerView? = null
    private var mSwipeRefresh: SwipeRefreshLayout? = null
    /**
     * True only from onLoadMoreRequested starting a next-page request until its onNext or onError
     * clears it; it selects append over replace.
     */
    protected var mIsLoadMore: Boolean = false
    private var mDiffResult: DiffUtil.DiffResult? = null

    /**
     * Only used by onLoadMoreRequested to judge whether the list could have a further page.
     */
    protected open val PAGE_SIZE = 10
    /**
     * Parsed with toInt when paging forward or rolling back, so it must always hold an integer
     * string.
     */
    protected open lateinit var mPagerIndex: String // 当前分页
    protected open val START_PAGE = "0" // 开始分页
    /**
     * Step between pages: with START_PAGE "0" and a step of 1, the second page is requested as
     * "1".
     */
    protected open val OVER_PAGE = 1 // 每个分页相隔数值

    /**
     * Inflated once on first use and reused as the empty view after every non-load-more error.
     */
    private val layoutError: View by lazy {
        layoutInflater.inflate(R.layout.layout_error, null)
    }

    override fun getLayoutId(): Any {
        mIRecycleView = getIRecycleView()
        return mIRecycleView.rootView
    }

    override fun initData(savedInstanceState: Bundle?) {
        mRecycleView = mIRecycleView.recycleView
        mSwipeRefresh = mIRecycleView.swipeRefresh

        mBaseAdapter = getAdapter()

        // Reload runs the same path as a swipe refresh, so it restarts from the first page.
        layoutError.findViewById<TextView>(R.id.reload).setOnClickListener {
            onRefresh()
        }
        //初始化时就请求
        showLoading()

        beforeRequestData()

        // The refresh listener is only registered when refreshing is enabled; otherwise the swipe
        // gesture is switched off.
        mSwipeRefresh?.let {
            if (initEnableRefresh()) {
                //初始化刷新
                it.setOnRefreshListener(this)
                it.isEnabled = true
            } else {
                it.isEnabled = false
            }
        }

        mRecycleView?.let {
            if (initEnableTouchListener()) {
                it.addOnItemTouchListener(onItemClickListener())
            }
            val baseQuickAdapter = mBaseAdapter

            // With load-more, the listener is bound to this RecyclerView before the adapter is
            // attached; without it, bindToRecyclerView attaches the adapter alone.
            if (initEnableLoadMore()) {
                //加载更多
                baseQuickAdapter.setOnLoadMoreListener(this, it)
                baseQuickAdapter.isEnableLoadMore = true
                it.adapter = baseQuickAdapter
            } else {
                baseQuickAdapter.bindToRecyclerView(it)
            }
        }

        // Reset before any default request, so paging always starts from getStartPage.
        mPagerIndex = getStartPage()

        // 添加到ViewPager中时的额外逻辑
        if (isInViewPager() && isNeedDefaultRequest()) {
            // Inside a ViewPager the first page is requested at once rather than waiting for an
            // enter animation.
            requestData(getStartPage(), false)
        }
    }

    /** 不在ViewPager中时,在进入动画结束后请求数据 */
    override fun onEnterAnimationEnd(savedInstanceState: Bundle?) {
        super.onEnterAnimationEnd(savedInstanceState)
        if (!isInViewPager() && isNeedDefaultRequest()) {
            requestData(getStartPage(), false)
        }
    }

    protected open fun isInViewPager() = false

    protected open fun isNeedDefaultRequest() = true

    @SuppressLint("CheckResult")
    protected open fun requestData(currentPage: String, pullToRefresh: Boolean) {
        // Stored before subscribing so onError can roll it back and the next load-more can step
        // from it.
        mPagerIndex = currentPage
        if (checkNotNull(getRequestObservable()) && checkNotNull(mBaseAdapter)) {
            getRequestObservable()
                    .compose(RxLifecycleUtils.bindUntilEvent(this, FragmentEvent.DESTROY))
                    .sanitizeBasicListJson()
                    .doFinally {
                        // Only a pull-to-refresh started the spinner, so only that path stops it,
                        // on success, error or disposal.
                        if (pullToRefresh) {
                            refreshComplete()
                        }
                    }
                    .doAfterTerminate {
                        hideLoading()
                    }
                    .subscribe(object : ToastSubscriber<BasicListBean<B>>() {
                        override fun onNext(bean: BasicListBean<B>) {
                            // Runs for every response before the list is handled, so subclasses
                            // can read extra fields first.
                            handleExternalBean(bean)

                            val itemList = bean.itemList
                            if (checkNotNull(itemList)) {

                                val adapter = mBaseAdapter
                                if (mIsLoadMore) {
                                    //更新状态,没有数据无需在请求下一页
                                    mBaseAdapter.addData(itemList!!)

                                    adapter.loadMoreComplete()
                                    mIsLoadMore = false

                                    // Stops paging once the loaded count reaches the server total:
                                    // with totalCount 25 and pages of 10, the third page brings
                                    // the count to 25 and ends load-more.
                                    if (adapter.data.size >= bean.totalCount) {
                                        adapter.loadMoreEnd(true)
                                    }

                                } else {
                                    // A first load or refresh replaces the data, and load-more is
                                    // disabled when the items do not fill the screen.
                                    adapter.setNewData(itemList!!)
                                    adapter.disableLoadMoreIfNotFullPage()
                                    hideLoading()
                                }

                            } else {
                                // Any response whose list fails the check ends paging during
                                // load-more, or else clears the list and shows the empty layout.
                                if (mIsLoadMore) {
                                    mIsLoadMore = false
                                    mBaseAdapter.loadMoreEnd(true)
                                } else {
                                    mBaseAdapter.setNewData(null)
                                    mBaseAdapter.setEmptyView(R.layout.layout_empty)
                                }
                            }
                        }

                        override fun onError(e: ErrorResponseException) {
                            super.onError(e)
                            if (mIsLoadMore) {
                                mBaseAdapter.loadMoreFail()
                                mIsLoadMore = false
                                // Undoes the step taken in onLoadMoreRequested: a failed request
                                // for "3" sets the index back to "2", so the retry asks for "3"
                                // again.
                                mPagerIndex = (currentPage.toInt() - OVER_PAGE).toString()
                            } else {
                                // A failed first load or refresh keeps the current data and shows
                                // the error layout with its reload button.
                                mBaseAdapter.setEmptyView(layoutError)
                            }
                        }
                    })
        } else {
            "BaseRecycleViewFragment.requestData ----- empty".logD()
        }
    }

    open protected fun handleExternalBean(bean: BasicListBean<B>) {}

    open protected fun getStartPage(): String {
        return START_PAGE
    }

    override fun refreshComplete() {
        mSwipeRefresh?.let {
            // Posted to the view's queue so the spinner state changes after any pending layout
            // pass.
            it.post { it.isRefreshing = false }
        }
    }

    override open fun initEnableRefresh(): Boolean {
        return true
    }

    override open fun initEnableLoadMore(): Boolean {
        return true
    }

    override open fun initEnableTouchListener(): Boolean {
        return true
    }

    /**
     * 支持设置,可以改变布局,
     */
    override fun getIRecycleView(): IRecycleView {
        return CustomRecycleView(this)
    }


    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return YuLeBaByLinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
    }

    override fun onRefresh() {
        mSwipeRefresh?.let {
            it.post { it.isRefreshing = true }
        }
        // Cleared so the response replaces the list instead of being appended.
        mIsLoadMore = false
        requestData(getStartPage(), true)
    }

    override fun onLoadMoreRequested() {

        // Fewer items than PAGE_SIZE means the first page was not full, so load-more ends without
        // a request.
        if (mBaseAdapter.data.size < PAGE_SIZE) {
            //没有足够的数据填满页面,无需加载更多
            mBaseAdapter.loadMoreEnd(true)
        } else {
            //修改状态,并且请求下一页的数据
            mIsLoadMore = true
            // From mPagerIndex "1" this requests "2". The stored index only changes inside
            // requestData.
            requestData((mPagerIndex.toInt() + OVER_PAGE).toString(), false)
        }
    }

}
