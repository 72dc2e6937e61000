/*
 * Base fragment for a paged list with pull-to-refresh and load-more. getLayoutId obtains the
 * IRecycleView that supplies the root, RecyclerView and SwipeRefreshLayout, so it must run before
 * initData, which wires the listeners and the adapter. The first request starts in initData when
 * the fragment is in a ViewPager, and otherwise after the enter animation. requestData subscribes
 * to the subclass's observable until DESTROY, then replaces the list or appends to it depending on
 * mIsLoadMore. The page index is kept as text, moves forward by OVER_PAGE on load-more and moves
 * back when a load-more fails.
 */
package com.vellalor.driver.global.base.recycleview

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
import com.vellalor.driver.extension.sanitizeListJson
import com.vellalor.driver.global.base.BaseFragment
import com.vellalor.driver.global.base.BasicBean
import com.vellalor.driver.http.CommonApiService
import com.vellalor.driver.http.exception.ErrorResponseException
import com.vellalor.driver.http.exception.ToastSubscriber
import com.vellalor.driver.utils.RxLifecycleUtils
import com.vellalor.driver.widget.YuLeBaByLinearLayoutManager
import com.vellalor.driver.widget.recycleview.CustomRecycleView
import com.vellalor.driver.widget.recycleview.IRecycleView
import com.trello.rxlifecycle2.android.FragmentEvent
import javax.inject.Inject

abstract class BaseListRecycleViewFragment<B : BasicBean>(isUseTBar:Boolean = true) : BaseFragment( isUseTBar),
        IListRecycleView<B> ,
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {


    // 是否可以 create
    private var isCreate = false

    /**
     * onLoadMoreRequested compares the total item count with this value: with 7 items loaded and a
     * size of 10, no further page is requested.
     */
    protected open val PAGE_SIZE = 10          // 分页大小
    /**
     * Page numbers are parsed with toInt, so an override must be numeric text.
     */
    protected open val START_PAGE = "0"        // 开始页数
    protected open val OVER_PAGE = 1           // 下一页
    private var mSwipeRefresh: SwipeRefreshLayout? = null  // 下拉刷新
    protected open lateinit var mBaseAdapter: BaseDataBindingAdapter<B>// 适配器

    protected open lateinit var mIRecycleView: IRecycleView                // IRecycleView
    /**
     * Holds the page most recently requested; requestData sets it before the response arrives.
     */
    protected open lateinit var mPagerIndex: String                        // 当前页数
    /**
     * True only between onLoadMoreRequested and the response, and it chooses between append and
     * replace in onNext.
     */
    protected var mIsLoadMore = false

    protected open var mRecycleView: android.support.v7.widget.RecyclerView? = null

    @Inject
    lateinit var commonApiService: CommonApiService



    /**
     * Inflated once and reused as the adapter's empty view for failed first-page loads; its reload
     * button calls onRefresh.
     */
    private val layoutError: View by lazy { layoutInflater.inflate(R.layout.layout_error, null) }

    override fun getLayoutId(): Any {
        // mIRecycleView is lateinit and is assigned only here, and initData reads it.
        mIRecycleView = getIRecycleView()
        return  mIRecycleView.getRootView()
    }



    override fun initData(savedInstanceState: Bundle?) {


        mRecycleView = mIRecycleView.getRecycleView()
        mSwipeRefresh = mIRecycleView.getSwipeRefresh()

        mBaseAdapter = getAdapter()

        // 错误监听
        layoutError.findViewById<TextView>(R.id.reload).setOnClickListener({ onRefresh() })





        // The loading view is hidden by doAfterTerminate when a request finishes.
        showLoading()                                           // 显示loading
        beforeRequestData()                                     // 请求之前
        mSwipeRefresh?.let {                                    // 设置刷新的监听
            if (initEnableRefresh()) {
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
            mBaseAdapter.apply {
                if (initEnableLoadMore()) {                    // 加载更多的监听
                    // setOnLoadMoreListener gets the RecyclerView, so the adapter is attached
                    // directly; without load-more, bindToRecyclerView attaches it instead.
                    setOnLoadMoreListener(this@BaseListRecycleViewFragment, mRecycleView)
                    setEnableLoadMore(true)
                    mRecycleView?.adapter = this
                } else {
                    bindToRecyclerView(mRecycleView)
                }
            }
        }

        mPagerIndex = getStartPage()                          // 获取当前页数
        // Inside a ViewPager the first page loads here, and isCreate makes every later
        // onSupportVisible refresh; otherwise onEnterAnimationEnd starts the first load.
        if (isInViewPager() && isNeedDefaultRequest()) {
            requestData(getStartPage(), false)
            isCreate = true
        }

    }

    override fun onEnterAnimationEnd(savedInstanceState: Bundle?) {
        super.onEnterAnimationEnd(savedInstanceState)
        if (!isInViewPager() && isNeedDefaultRequest()) {
            requestData(getStartPage(), false)
            "onEnterAnimationEnd".logD()
        }
    }



    override fun onSupportVisible() {
        super.onSupportVisible()
        if (isCreate) {
            onRefresh()
        }
    }


    /**
     * 设置引起数据变化
     *
     * @param currentPage 当前页数
     */
    protected open fun requestData(currentPage: String, pulToFresh: Boolean) {  // 获取数据
        this.mPagerIndex = currentPage

        // getRequestObservable is called twice, once for this check and again to build the chain.
        if ((getRequestObservable()).checkNotNull() && mBaseAdapter.checkNotNull()) {
            getRequestObservable()
                    .compose(RxLifecycleUtils.bindUntilEvent(this, FragmentEvent.DESTROY))
                    .sanitizeListJson()
                    .doFinally {
                        // Only pull-to-refresh requests clear the spinner; doFinally runs on
                        // completion, error or disposal.
                        if (pulToFresh) {
                            refreshComplete()
                        }
                    }
                    .doAfterTerminate{hideLoading()}
                    .subscribe(object :ToastSubscriber<List<B>>(){

                        override fun onNext(bean: List<B>) {
                            handleExternalBean(bean)

                            // When checkNotNull fails, a load-more ends with loadMoreEnd(true),
                            // while a first page clears the list and shows the empty layout.
                            if(bean.checkNotNull()){
                                val beanToAdapater = bean
                                var adapter = mBaseAdapter

                                if(mIsLoadMore){
                                    mBaseAdapter.addData(beanToAdapater)
                                    adapter.loadMoreComplete()
                                    mIsLoadMore = false
                                }else{
                                    adapter.setNewData(beanToAdapater)
                                    // A first page shorter than the screen switches load-more off,
                                    // so it does not fire at once.
                                    adapter.disableLoadMoreIfNotFullPage()
                                    hideLoading()
                                }
                            }else{

                                if(mIsLoadMore){
                                    mIsLoadMore = false
                                    mBaseAdapter.loadMoreEnd(true)
                                }else{
                                    mBaseAdapter.setNewData(null)
                                    mBaseAdapter.setEmptyView(R.layout.layout_empty)
                                }
                            }


                        }

                        // A failed load-more moves the index back: if page "3" fails, the index
                        // returns to "2", so the next scroll asks for "3" again. A failed first
                        // page shows layoutError.
                        override fun onError(e: ErrorResponseException) {
                            super.onError(e)
                            if(mIsLoadMore){
                                mBaseAdapter.loadMoreFail()
                                mPagerIndex = (currentPage.toInt() - OVER_PAGE).toString()
                                mIsLoadMore = false

                            }else{
                                mBaseAdapter.setEmptyView(layoutError)
                            }
                        }
                    })
        } else {
            "BaseRecycleViewFragment.requestData ----- empty".logD()
        }
    }

    /**
     * 获取bean 给外部一个引用
     */
    open protected fun handleExternalBean(bean:List<B>){

    }

    /**
     * 给 start page 一个 默认赋值 的机会
     */
    protected open fun getStartPage(): String {
        return START_PAGE
    }

    /**
     *
     * 刷新完毕
     */
    override fun refreshComplete() {
        // Posted to the view's queue rather than set directly.
        mSwipeRefresh?.let { it.post { it.isRefreshing = false } }
    }


    /**
     * Default view provider; subclasses can return another IRecycleView.
     */
    override fun getIRecycleView(): IRecycleView = CustomRecycleView(this)


    /**
     * ****************************************
     * [initEnableRefresh]  控制刷新
     * [initEnableTouchListener] 控制监听
     * [initEnableLoadMore] 控制加载更多监听
     * *****************************************
     */

    override fun getLayoutManager():RecyclerView.LayoutManager{
        // Vertical list that is not reversed.
        return YuLeBaByLinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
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

    override fun onRefresh() {
        // Always restarts from getStartPage with pulToFresh true, so refreshComplete later clears
        // the spinner.
        mSwipeRefresh?.let { it.post { it.isRefreshing = true } }
        requestData(getStartPage(), true)
    }


    override fun onLoadMoreRequested() {
        // Uses the total number of loaded items, not the size of the last page. With 25 items the
        // next page is asked for: index "1" plus OVER_PAGE gives a request for "2".
        if (mBaseAdapter.data.size < PAGE_SIZE) {

            mBaseAdapter.loadMoreEnd(true)
        } else {
            mIsLoadMore = true
            val currentPage = mPagerIndex.toInt() + OVER_PAGE
            requestData(currentPage.toString(), false)
        }

    }



    /**
     * 控制 requestDatsa点击 执行
     *
     * 用于 tabyout+vp+fragment
     */
    protected open fun isInViewPager(): Boolean = false


    /**
     * 控制tablayout 默认的 requestData 加载数
     *
     *
     */
    protected open fun isNeedDefaultRequest(): Boolean = true


}
