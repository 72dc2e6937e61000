/*
 * Runs a paged list screen: pull to refresh reloads the first page, and scrolling to the end loads
 * the next page into the same adapter. initData wires the refresh layout, recycler and adapter
 * from the IRecycleView that getLayoutId builds, so getLayoutId must run first. requestData is the
 * single entry for loading, and the mIsLoadMore flag decides whether a result is appended or
 * replaces the list. The first request starts in initData when the fragment sits in a view pager,
 * and otherwise after the enter animation; later visibility triggers a refresh.
 */
package com.vellalor.driver.global.base.recycleview

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.util.DiffUtil
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vellalor.driver.R
import com.vellalor.driver.extension.checkNotNull
import com.vellalor.driver.extension.logD
import com.vellalor.driver.extension.sanitizeListShellJson
import com.vellalor.driver.global.base.BaseFragment
import com.vellalor.driver.global.base.BasicBean
import com.vellalor.driver.global.base.ListShellBean
import com.vellalor.driver.http.CommonApiService
import com.vellalor.driver.http.exception.ErrorResponseException
import com.vellalor.driver.http.exception.ToastSubscriber
import com.vellalor.driver.utils.RxLifecycleUtils
import com.vellalor.driver.widget.YuLeBaByLinearLayoutManager
import com.vellalor.driver.widget.recycleview.CustomRecycleView
import com.vellalor.driver.widget.recycleview.IRecycleView
import com.trello.rxlifecycle2.android.FragmentEvent
import javax.inject.Inject

abstract class BaseListShellRecycleViewFragment<B : BasicBean> constructor(isUseTBar: Boolean = true) : BaseFragment(isUseTBar), IListShellRecycleView<B> , SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @Inject
    lateinit var commonApiService: CommonApiService

    /**
     * Assigned in getLayoutId; initData reads it, so using it before getLayoutId runs throws.
     */
    protected open lateinit var mIRecycleView : IRecycleView
    protected open var mRecycleView : RecyclerView ? = null
    protected open lateinit var mBaseAdapter : BaseDataBindingAdapter<B>
    /**
     * Set only by onLoadMoreRequested and cleared by each result handler, so it tells append from
     * replace.
     */
    protected var mIsLoadMore = false
    /**
     * If fewer items than this are shown, a load-more request ends paging instead of fetching.
     */
    protected open val PAGE_SIZE: Int = 10
    protected open val START_PAGE: String = "1"
    /**
     * Step added to the current page number, e.g. page "1" with step 1 requests "2".
     */
    protected open val OVER_PAGE: Int = 1
    protected open lateinit var mPagerIndex: String
    private var mSwipeRefresh : SwipeRefreshLayout ? = null
    private var mDiffResult: DiffUtil.DiffResult? = null
    /**
     * Stays true until the first requestData, so onSupportVisible does not refresh before the
     * initial load.
     */
    private var isFirst = true

    /**
     * Inflated once, when initData attaches the reload listener, and reused as the empty view
     * after a failed refresh.
     */
    private val layoutError by lazy { layoutInflater.inflate(R.layout.layout_error, null) }

    override fun getLayoutId(): Any {
        mIRecycleView = getIRecycleView()
        return mIRecycleView.rootView
    }

    override fun initData(savedInstanceState: Bundle?) {
        mRecycleView = mIRecycleView.recycleView
        mSwipeRefresh = mIRecycleView.swipeRefresh
        mBaseAdapter = getAdapter()
        layoutError.findViewById<TextView>(R.id.reload).setOnClickListener {
            onRefresh()
        }

        beforeRequestData()

        if (mSwipeRefresh != null) {
            if (initEnableRefresh()) {
                mSwipeRefresh?.setOnRefreshListener(this@BaseListShellRecycleViewFragment)
                mSwipeRefresh?.isEnabled = true
            }else {
                mSwipeRefresh?.isEnabled = false
            }
        }

        if (mRecycleView != null) {
            if (initEnableTouchListener()) {
                mRecycleView?.addOnItemTouchListener(onItemClickListener())
            }

            mBaseAdapter.apply {
                if (initEnableLoadMore()) {
                    // Load-more mode sets the adapter directly; the other branch binds it with
                    // bindToRecyclerView instead.
                    setOnLoadMoreListener(this@BaseListShellRecycleViewFragment, mRecycleView)
                    setEnableLoadMore(true)
                    mRecycleView?.adapter = this
                } else {
                    bindToRecyclerView(mRecycleView)
                }
            }
        }

        mPagerIndex = getStartPage()

        // Fragments outside a view pager start loading in onEnterAnimationEnd instead.
        if (isInViewPager() && isNeedDefaultRequest()) {
            mSwipeRefresh?.post {
                mSwipeRefresh?.isRefreshing = true
            }
            requestData(getStartPage())
        }
    }

    protected open fun isNeedDefaultRequest(): Boolean {
        return true
    }

    override fun onEnterAnimationEnd(savedInstanceState: Bundle?) {
        super.onEnterAnimationEnd(savedInstanceState)
        if (!isInViewPager() && isNeedDefaultRequest()) {
            mSwipeRefresh?.post {
                mSwipeRefresh?.isRefreshing = true
            }
            requestData(getStartPage())
        }
    }

    protected open fun requestData(currentPage : String, pullToRefresh: Boolean = false) {
        isFirst = false
        // Kept so a failed load-more can roll mPagerIndex back and retry the same page.
        val previousPage = mPagerIndex
        mPagerIndex = currentPage
        // When the observable or adapter is missing, nothing is requested and only a debug line is
        // logged.
        if (getRequestObservable().checkNotNull() && mBaseAdapter.checkNotNull())
            // Bound until DESTROY; doFinally always stops the refresh spinner, on success or
            // error.
            getRequestObservable()
                .compose(RxLifecycleUtils.bindUntilEvent(this, FragmentEvent.DESTROY))
                .sanitizeListShellJson()
                .doFinally { refreshComplete() }
                .doAfterTerminate { hideLoading() }
                .subscribe(object : ToastSubscriber<ListShellBean<out B>>() {
                    override fun onNext(listShellBean: ListShellBean<out B>) {
                        val list = listShellBean.list
                        // A null list leaves the adapter untouched, with no empty view and the
                        // load-more state unchanged.
                        if (!list.checkNotNull()) {
                            return
                        }

                        handleExternalBean(listShellBean)

                        val itemList = list?.itemList
                        if (itemList.checkNotNull()) {
                            mBaseAdapter.apply {
                                if (mIsLoadMore) {
                                    mBaseAdapter.addData(itemList!!)
                                    loadMoreComplete()
                                    mIsLoadMore = false
                                    // Example: with 10 per page and totalCount 25, the third page
                                    // brings the size to 25, so paging ends.
                                    if (data.size >= list.totalCount) {
                                        loadMoreEnd(true)
                                    }
                                } else {
                                    // A refresh replaces the data, and a short first page turns
                                    // load-more off.
                                    setNewData(itemList!!)
                                    disableLoadMoreIfNotFullPage()
                                    hideLoading()
                                }
                            }
                        } else if (mIsLoadMore) {
                            mIsLoadMore = false
                            mBaseAdapter.loadMoreEnd(true)
                        } else {
                            mBaseAdapter.run {
                                setNewData(null)
                                setEmptyView(getLayoutEmpty())
                            }
                        }
                    }

                    override fun onError(e: ErrorResponseException) {
                        super.onError(e)
                        // A failed load-more restores the page index and shows the adapter's retry
                        // state; a failed refresh shows the error layout with its reload button.
                        if (mIsLoadMore) {
                            mPagerIndex = previousPage
                            mIsLoadMore = false
                            mBaseAdapter.loadMoreFail()
                        } else {
                            mBaseAdapter.emptyView = layoutError
                        }
                    }
                })
        else "BaseRecycleViewFragment.requestData ----- empty".logD()
    }

    override fun initEnableLoadMore(): Boolean {
        return true
    }

    override fun initEnableRefresh(): Boolean {
        return true
    }

    override fun initEnableTouchListener(): Boolean {
        return true
    }

    /**
     * 返回layoutEmpty，可自定义空布局
     */
    protected open fun getLayoutEmpty(): Int {
        return R.layout.layout_empty
    }

    protected open fun getStartPage() = START_PAGE

    override fun refreshComplete() {
        mSwipeRefresh?.post {
            mSwipeRefresh?.isRefreshing = false
        }
    }

    override fun getIRecycleView(): IRecycleView {
        return CustomRecycleView(this)
    }

    /**
     * 该方法对外部实体进行处理，具体请看使用情况！！！
     */
    protected open fun handleExternalBean (bean : ListShellBean<out B>) {}

    override fun getLayoutManager(): RecyclerView.LayoutManager? {
        return YuLeBaByLinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
    }

    /**
     * Used both for pull to refresh and by the error layout's reload button; it always restarts
     * from the start page.
     */
    override fun onRefresh() {
        mSwipeRefresh?.post {
            mSwipeRefresh?.isRefreshing = true
        }
        requestData(getStartPage(), true)
    }

    override fun onLoadMoreRequested() {
        // Example: 7 items with PAGE_SIZE 10 means the first page was not full, so there is
        // nothing more to load.
        if (mBaseAdapter.data.size < PAGE_SIZE) {
            mBaseAdapter.loadMoreEnd(true)
        } else {
            mIsLoadMore = true
            // mPagerIndex must parse as an integer here, or toInt throws.
            requestData("${mPagerIndex.toInt() + OVER_PAGE}")
        }
    }

    protected open fun isInViewPager() = false

    override fun onSupportVisible() {
        super.onSupportVisible()
        // After the first request, each time the fragment becomes visible again it reloads from
        // the start page.
        if (!isFirst) {
            onRefresh()
        }
    }
}
