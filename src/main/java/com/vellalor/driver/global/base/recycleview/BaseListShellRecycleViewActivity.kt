/*
 * Base activity that shows a paged list loaded from a wrapped list response and fills a
 * BaseDataBindingAdapter with it. getLayoutId builds the IRecycleView, then initData wires
 * pull-to-refresh, click handling and load-more, and may request the start page. requestData
 * subscribes to getRequestObservable and either replaces the adapter data or appends to it; it
 * shows the empty layout on an empty first page and the error layout when a first page fails.
 * mPagerIndex and mIsLoadMore are shared by onRefresh, onLoadMoreRequested and the response
 * handlers, and they decide which page is asked for next and whether results are appended.
 */
package com.vellalor.driver.global.base.recycleview

import android.content.Context
import com.vellalor.driver.global.base.BaseBean
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vellalor.driver.R
import com.vellalor.driver.extension.checkNotNull
import com.vellalor.driver.extension.logD
import com.vellalor.driver.extension.sanitizeListShellJson
import com.vellalor.driver.global.base.BaseActivity
import com.vellalor.driver.global.base.BasicBean
import com.vellalor.driver.global.base.ListShellBean
import com.vellalor.driver.http.CommonApiService
import com.vellalor.driver.http.exception.ErrorResponseException
import com.vellalor.driver.http.exception.ToastSubscriber
import com.vellalor.driver.utils.RxLifecycleUtils
import com.vellalor.driver.widget.YuLeBaByLinearLayoutManager
import com.vellalor.driver.widget.recycleview.CustomRecycleView
import com.vellalor.driver.widget.recycleview.IRecycleView
import com.trello.rxlifecycle2.android.ActivityEvent

import javax.inject.Inject

/**
 * 带有外壳的ListEntity   ListShellEntity<ListEntity<BasicBean>>
 * 加载RecycelView抽象类,为了带有外壳和不带外壳的共同处理方便,因此扣取一了一些方法
 */
abstract class BaseListShellRecycleViewActivity<B : BasicBean> : BaseActivity(),
  IListShellRecycleView<B>, SwipeRefreshLayout.OnRefreshListener,
  BaseQuickAdapter.RequestLoadMoreListener {
    protected open var mRecycleView: RecyclerView? = null
    /**
     * Assigned only in getLayoutId, so that method must run before initData reads recycleView and
     * swipeRefresh from it.
     */
    protected open lateinit var mIRecycleView: IRecycleView
    private var mSwipeRefresh: SwipeRefreshLayout? = null

    //具体适配器
    protected open lateinit var mBaseAdapter: BaseDataBindingAdapter<B>

    /**
     * onLoadMoreRequested sets this before requestData runs; the response handlers read it to
     * choose append or replace, and each load-more outcome that reaches the adapter sets it back
     * to false.
     */
    protected var mIsLoadMore = false

    @field:Inject
    lateinit var commonApiService: CommonApiService

    //每页多少数据
    protected open var PAGE_SIZE = 10

    //加载更多用,记录加载更多的页数,在数值范围内则会, 达到最后尾部,就不会再去请求
    protected open lateinit var mPagerIndex: String

    /**
     * Kept as a string, but onLoadMoreRequested parses mPagerIndex with toInt, so every page value
     * must be a plain integer.
     */
    protected open val START_PAGE = "1"

    //比如该接口成功请求回来是第1页, 则mPagerIndex为1, 在加载更多的时候, 就是请求第2页了
    protected open val OVER_PAGE = 1

    /**
     * Creating the IRecycleView here, rather than in initData, lets its root view be returned as
     * the content layout.
     */
    override fun getLayoutId(): Any {
        mIRecycleView = getIRecycleView()
        return mIRecycleView.rootView
    }

    override fun initData(savedInstanceState: Bundle?) {
        mRecycleView = mIRecycleView.recycleView
        mSwipeRefresh = mIRecycleView.swipeRefresh
        //具体的适配器
        mBaseAdapter = getAdapter()
        // The reload button in the error layout restarts from the start page through onRefresh.
        layoutError.findViewById<TextView>(R.id.reload).setOnClickListener { onRefresh() }
        showLoading()
        beforeRequestData()

        mSwipeRefresh?.apply {
            if (initEnableRefresh()) {
                //下拉刷新
                setOnRefreshListener(this@BaseListShellRecycleViewActivity)
                this.isEnabled = true
            } else {
                this.isEnabled = false
            }
        }

        mRecycleView?.apply {
            if (initEnableTouchListener()) {
                //点击事件的实现
                addOnItemTouchListener(onItemClickListener())
            }

            if (initEnableLoadMore()) {
                // The adapter is given the RecyclerView along with the listener, so it can detect
                // scrolling to the bottom.
                mBaseAdapter.setOnLoadMoreListener(
                    this@BaseListShellRecycleViewActivity,
                    this
                )
                //上拉加载
                mBaseAdapter.isEnableLoadMore = true
                // The adapter is set directly only in this branch; in the other branch
                // bindToRecyclerView attaches it, which also makes its empty view able to show.
                adapter = mBaseAdapter
            } else {
                //如果 不是可以刷新的那么就绑定空加载,这样子当没有数据的时候会显示,空页面
                mBaseAdapter.bindToRecyclerView(this)
            }
        }

        //使用自定义的加载的时候需要用
        mPagerIndex = getStartPage()

        //请求有些时候不需要立即进行请求,默认会去请求
        if (isNeedDefaultRequest()) {
            // The first request passes pullToRefresh false, so the spinner is not stopped in
            // doFinally, and the loading view is hidden in doAfterTerminate.
            requestData(getStartPage(), false)
        }
    }

    /**
     * 项目中请求数据多数不止这一种,这里给出一种参考的示例,以便于用户了解请求,可以根据不同的策略封装不同方不同的方法
     * currentPage 从1开始
     */
    protected open fun requestData(currentPage: String, pullToRefresh: Boolean) {
        // Recorded before the request runs, as getRequestObservable reads it; a failed load-more
        // puts the previous page back, so a retry asks for the same page.
        val previousPage = mPagerIndex
        // Stores the page being asked for, so a later load-more adds OVER_PAGE to this value.
        mPagerIndex = currentPage
        if (checkNotNull(getRequestObservable()) && checkNotNull(mBaseAdapter)) {
            getRequestObservable()
                .compose(RxLifecycleUtils.bindUntilEvent<BaseBean<ListShellBean<B>>>(this, ActivityEvent.DESTROY))
                .sanitizeListShellJson()
                .doFinally {
                    // Only a pull-to-refresh started the spinner, so only that request stops it.
                    if (pullToRefresh) refreshComplete()
                }
                .doAfterTerminate {
                    hideLoading()
                }
                .subscribe(object : ToastSubscriber<ListShellBean<out B>>() {
                    override fun onNext(listShellBean: ListShellBean<out B>) {

                        //如果仅仅只是想得到listEntity
                        val responseBody = listShellBean.list
                        // A response with no list returns here, before handleExternalBean and
                        // before any change to the adapter.
                        if (!checkNotNull(responseBody)) {
                            return
                        }
                        handleExternalBean(listShellBean)
                        val lists =
                            if (responseBody != null) responseBody.itemList else null

                        if (checkNotNull(lists)) {
                            //判断是否是加载更多的
                            mBaseAdapter.run {
                                if (mIsLoadMore) {
                                    mBaseAdapter.addData(lists!!)
                                    loadMoreComplete()
                                    mIsLoadMore = false
                                    // With PAGE_SIZE 10 and totalCount 25, the third page brings
                                    // data.size to 25, and 25 >= 25 ends load-more with its footer
                                    // hidden.
                                    if (data.size >= responseBody!!.totalCount) {
                                        loadMoreEnd(true)//是否隐藏场景动画
                                    }
                                } else {
                                    setNewData(lists!!)//setData()方法会清空而替换前面数据，并且不会有局部刷新的动画
                                    //处理如果不是可以滑动的页面,那么就需要禁止上拉更多
                                    disableLoadMoreIfNotFullPage()
                                    hideLoading()
                                }

                            }
                        } else {
                            // An empty list on load-more means there are no further pages; an
                            // empty first page instead clears the old rows and shows the empty
                            // layout.
                            if (mIsLoadMore) {
                                mIsLoadMore = false
                                mBaseAdapter.loadMoreEnd(true)
                            } else {
                                mBaseAdapter.setNewData(null)//第一页就为空显示，空页面,所以这里要清空
                                mBaseAdapter.setEmptyView(getLayoutEmpty())//任何一个Adapter都会实例化一个mEmptyLayout对象,默认是不显示的,需要手动的设置才会显示
                            }
                        }
                    }

                    override fun onError(e: ErrorResponseException) {
                        super.onError(e)
                        //加载更多请求失败
                        if (mIsLoadMore) {
                            mBaseAdapter.loadMoreFail()//这里可以定制错误
                            // Example: the page is 2 and a request for page 3 fails; mPagerIndex
                            // goes back to 2, so the next load-more asks for 3 again.
                            mPagerIndex = previousPage
                            mIsLoadMore = false
                        } else {//请求失败显示，错误布局
                            // A failed first page shows the error layout, whose reload button
                            // calls onRefresh.
                            mBaseAdapter.emptyView = layoutError
                        }
                    }
                })
        } else {
            "BaseRecycleViewFragment.requestData ----- empty".logD()
        }

    }

    protected open fun getLayoutEmpty(): Int {
        return R.layout.layout_empty
    }

    /**
     * 填充其他实体数据
     * 由于数据处理的逻辑有不统一的地方，所以在这里做判断
     */
    protected open fun handleExternalBean(bean: ListShellBean<out B>) {}

    protected open fun getStartPage(): String {
        return START_PAGE
    }

    protected open fun isNeedDefaultRequest(): Boolean {
        return true
    }

    /**
     * 刷新结束
     */
    override fun refreshComplete() {
        // Posting runs the change on the view's message queue, after any pending layout work for
        // the refresh widget.
        mSwipeRefresh?.let {
            it.post {
                it.isRefreshing = false
            }
        }
    }

    /**
     * Inflated once with no parent and reused both as the adapter's empty view and as the holder
     * of the reload button.
     */
    private val layoutError: View  by lazy{
        layoutInflater.inflate(R.layout.layout_error,null)
    }

    /**
     * 这里更换成自定义的rootview,为2种类型,可以是空，失败，成功那种加载切换布局
     *  成功为此处返回布局id
     */
    override fun getIRecycleView(): IRecycleView {
        return CustomRecycleView(this)
    }

    override fun initEnableTouchListener(): Boolean {
        return true
    }

    override fun initEnableLoadMore(): Boolean {
        return true
    }

    override fun initEnableRefresh(): Boolean {
        return true
    }

    override fun getContext(): Context {
        return this
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return YuLeBaByLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    }

    /**
     * Shows the spinner first, then asks for the start page, so setNewData replaces rather than
     * appends.
     */
    override fun onRefresh() {
        mSwipeRefresh?.let {
            it.post {
                it.isRefreshing = true
            }
        }
        requestData(getStartPage(), true)
    }

    override fun onLoadMoreRequested() {
        // Fewer items than PAGE_SIZE means even the first page was not full; for example, 7 items
        // with PAGE_SIZE 10 ends load-more with no request.
        if (mBaseAdapter.data.size < PAGE_SIZE) {
            //最后一页
            mBaseAdapter.loadMoreEnd(true)
        } else {
            mIsLoadMore = true
            // Example: mPagerIndex "2" plus OVER_PAGE 1 requests page "3", and requestData then
            // stores "3" as the current page.
            requestData((mPagerIndex.toInt() + OVER_PAGE).toString(), false)
        }
    }
}
