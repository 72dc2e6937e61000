/*
 * Runs a list screen that loads data page by page, with pull-to-refresh and load-more. Subclasses
 * supply the adapter and the request observable. initData reads mIRecycleView, which is assigned
 * only in getLayoutId, so getLayoutId must run first. initData wires refresh, touch and load-more
 * support on that view, then requests the start page. requestData either replaces or appends the
 * results, based on mIsLoadMore, which onLoadMoreRequested sets before asking for the next page
 * number.
 */
package com.vellalor.driver.global.base.recycleview

import com.vellalor.driver.global.base.BaseBean
import android.content.Context
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vellalor.driver.R
import com.vellalor.driver.extension.checkNotNull
import com.vellalor.driver.extension.logD
import com.vellalor.driver.extension.sanitizeListJson
import com.vellalor.driver.global.base.BaseActivity
import com.vellalor.driver.global.base.BasicBean
import com.vellalor.driver.http.CommonApiService
import com.vellalor.driver.http.exception.ErrorResponseException
import com.vellalor.driver.http.exception.ToastSubscriber
import com.vellalor.driver.utils.RxLifecycleUtils
import com.vellalor.driver.widget.YuLeBaByLinearLayoutManager
import com.vellalor.driver.widget.recycleview.CustomRecycleView
import com.vellalor.driver.widget.recycleview.IRecycleView
import com.trello.rxlifecycle2.android.ActivityEvent

import io.reactivex.ObservableTransformer

import javax.inject.Inject

/**
 * 带有下拉刷新 上拉加载回收界面的Activity
 */
abstract class BaseRecycleViewActivity<B : BasicBean> : BaseActivity(),
    IListRecycleView<B>, SwipeRefreshLayout.OnRefreshListener,
    BaseQuickAdapter.RequestLoadMoreListener {

    @Inject
    lateinit var commonApiService: CommonApiService

    protected open lateinit var mIRecycleView: IRecycleView //带有下拉刷新功能View
    private var mSwipeRefresh: SwipeRefreshLayout? = null
    protected open var mRecycleView: RecyclerView? = null //回收View
    protected open lateinit var mBaseAdapter: BaseDataBindingAdapter<B> //基础Adapter

    /**
     * A load-more page with fewer items than this ends paging, and so does a list that holds fewer
     * than this many items in total.
     */
    protected open val PAGE_SIZE = 10 //分页数
    protected open val START_PAGE: String = "1" //开始页码
    /**
     * Added to the numeric page index when loading more: with mPagerIndex "1" and a step of 1, the
     * next request is for page "2".
     */
    protected open val OVER_PAGE: Int = 1 //步加

    /**
     * Kept as a string but parsed with toInt in onLoadMoreRequested, so any START_PAGE override
     * must stay numeric.
     */
    protected open lateinit var mPagerIndex: String
    /**
     * Set only by onLoadMoreRequested and cleared on every outcome of requestData. It decides
     * whether results are appended or replace the list.
     */
    protected var mIsLoadMore: Boolean = false

    /**
     * 空错误View
     */
    private val layoutError: View by lazy {
        // Inflated once and reused as the empty view for every failed request that is not a
        // load-more.
        layoutInflater.inflate(R.layout.layout_error, null)
    }

    /**
     * Returns the root view as the layout and also assigns mIRecycleView, which initData depends
     * on.
     */
    override fun getLayoutId(): Any {
        mIRecycleView = getIRecycleView()
        return mIRecycleView.getRootView()
    }

    override fun initData(savedInstanceState: Bundle?) {
        mRecycleView = mIRecycleView.getRecycleView()
        mSwipeRefresh = mIRecycleView.getSwipeRefresh()

        mBaseAdapter = getAdapter()
        // The reload button restarts from the start page, the same way a pull-to-refresh does.
        layoutError.findViewById<TextView>(R.id.reload).setOnClickListener {
            onRefresh()
        }

        showLoading()
        beforeRequestData()

        mSwipeRefresh?.let { refresh ->
            if (initEnableRefresh()) {
                refresh.setOnRefreshListener(this)
                refresh.isEnabled = true
            } else {
                refresh.isEnabled = false
            }
        }

        mRecycleView?.let { recycleView ->
            if (initEnableTouchListener()) {
                recycleView.addOnItemTouchListener(onItemClickListener())
            }

            // With load-more, the listener is attached before the adapter is set on the view.
            // Without it, the adapter is bound directly.
            val baseAdapter = mBaseAdapter
            if (initEnableLoadMore()) {
                baseAdapter.setOnLoadMoreListener(this, mRecycleView)
                baseAdapter.isEnableLoadMore = true
                mRecycleView?.adapter = baseAdapter
            } else {
                baseAdapter.bindToRecyclerView(mRecycleView)
            }
        }

        // Set even when the default request is skipped, so a later load-more has a page number to
        // parse.
        mPagerIndex = getStartPage()
        if (isNeedDefaultRequest()) {
            requestData(getStartPage(), false)
        }
    }

    protected open fun requestData(currentPage: String, pullToRefresh: Boolean) {
        // The page is recorded before the request; a failed load-more puts the previous page
        // back, so a retry asks for the same page.
        val previousPage = mPagerIndex
        mPagerIndex = currentPage
        if (checkNotNull(getRequestObservable()) &&
            checkNotNull(mBaseAdapter)
        ) {
            // Bound to the DESTROY event, so no callback reaches a destroyed activity.
            getRequestObservable()
                .compose(
                    RxLifecycleUtils.bindUntilEvent<BaseBean<List<B>>>(
                        this,
                        ActivityEvent.DESTROY
                    ) as ObservableTransformer<BaseBean<List<B>>, BaseBean<List<B>>>
                )
                .sanitizeListJson()
                .doFinally {
                    // Only refresh-started requests stop the refresh spinner. Loading is hidden
                    // after every termination.
                    if (pullToRefresh) { //刷新时 控制刷新图标
                        refreshComplete()
                    }
                }.doAfterTerminate { hideLoading() }
                .subscribe(object : ToastSubscriber<List<B>>() {
                    override fun onNext(baseBean: List<B>) {
                        // The subclass hook sees each delivered list before the adapter is
                        // updated.
                        handleExternalBean(baseBean)
                        if (checkNotNull(baseBean)) {

                            val baseAdapter = mBaseAdapter
                            if (mIsLoadMore) {
                                mBaseAdapter.addData(baseBean)
                                baseAdapter.loadMoreComplete()
                                mIsLoadMore = false

                                // With PAGE_SIZE 10, a page of 7 items is appended and then marks
                                // the end, so no further load-more is requested.
                                if (baseBean.size < PAGE_SIZE) {
                                    baseAdapter.loadMoreEnd(true)
                                }
                            } else {
                                baseAdapter.setNewData(baseBean)
                                baseAdapter.disableLoadMoreIfNotFullPage()
                                hideLoading()
                            }
                        } else {
                            // When the list fails the check, a load-more just ends paging. Any
                            // other request clears the list and shows the empty layout.
                            if (mIsLoadMore) {
                                mIsLoadMore = false
                                mBaseAdapter.loadMoreEnd(true)
                            } else {
                                mBaseAdapter.setNewData(null)
                                mBaseAdapter.setEmptyView(getLayoutEmpty())
                            }
                        }
                    }

                    override fun onError(e: ErrorResponseException) {
                        super.onError(e)

                        // A failed load-more lets the adapter offer a retry. A failed first or
                        // refresh request shows the error view with its reload button.
                        if (mIsLoadMore) {
                            mBaseAdapter.loadMoreFail()
                            mPagerIndex = previousPage
                            mIsLoadMore = false
                        } else {
                            mBaseAdapter.setEmptyView(layoutError)
                        }
                    }
                })
        } else {
            "BaseRecycleViewFragment.requestData ----- empty".logD()
        }
    }

    protected open fun getStartPage(): String {
        return START_PAGE
    }

    override fun refreshComplete() {
        mSwipeRefresh?.also { swipeRefresh ->
            swipeRefresh.post {
                swipeRefresh.isRefreshing = false
            }
        }
    }

    override fun getIRecycleView(): IRecycleView {
        return CustomRecycleView(this)
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager? {
        return YuLeBaByLinearLayoutManager(
            this,
            RecyclerView.VERTICAL,
            false
        )
    }

    /**
     * Starts the spinner, then requests with pullToRefresh true so doFinally stops it again.
     */
    override fun onRefresh() {
        mSwipeRefresh?.let {
            it.post {
                it.isRefreshing = true
            }
        }
        requestData(getStartPage(), true)
    }

    override fun getContext(): Context {
        return this
    }

    override fun onLoadMoreRequested() {
        // The check uses total items, not the last page. With 6 items shown, paging ends without a
        // request. With 20 items and page "2", page "3" is requested.
        if (mBaseAdapter.data.size < PAGE_SIZE) {
            mBaseAdapter.loadMoreEnd(true)
        } else {
            mIsLoadMore = true
            val nextPage = (mPagerIndex.toInt() + OVER_PAGE).toString()
            requestData(nextPage, false)
        }
    }

    protected open fun getLayoutEmpty(): Int {
        return R.layout.layout_empty
    }

    /**
     * Override to return false to skip the initial request. Refresh and reload still make
     * requests.
     */
    protected open fun isNeedDefaultRequest(): Boolean {
        return true
    }

    /**
     * Does nothing by default. Subclasses can override it to read each result list.
     */
    protected open fun handleExternalBean(bean: List<B>) {

    }

    /**
     * Like the two flags below, this is read once in initData, and all of them default to enabled.
     */
    override fun initEnableLoadMore(): Boolean {
        return true
    }

    override fun initEnableRefresh(): Boolean {
        return true
    }

    override fun initEnableTouchListener(): Boolean {
        return true
    }
}
