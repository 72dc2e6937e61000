/*
 * Base fragment that places every subclass layout inside a shared root layout, with an optional
 * toolbar above the content and an optional black status bar. The constructor flags choose three
 * things: whether a toolbar is built, whether initData runs in onActivityCreated or in
 * onLazyInitView, and whether the status bar is tinted. The toolbar helpers forward to
 * mToolBarView, so they do nothing when the toolbar is disabled. Loading helpers delegate to a
 * BaseActivity host. onDestroy removes the sync listener keyed by TAG and stops any ringing.
 */
package com.vellalor.driver.global.base

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.jakewharton.rxbinding2.internal.Notification
import com.vellalor.driver.R
import com.vellalor.driver.extension.checkValue
import com.vellalor.driver.extension.getResColor
import com.vellalor.driver.lifecycle.FragmentLifecycleable
import com.vellalor.driver.utils.MediaPlayUtils
import com.vellalor.driver.utils.UiUtils
import com.vellalor.driver.utils.statusbar.StatusBarUtil
import com.vellalor.driver.widget.toolbar.CustomToolBarView
import com.vellalor.driver.widget.toolbar.IToolBarView
import com.belvirel.qilinsync.global.VellaLorSync
import com.trello.rxlifecycle2.android.FragmentEvent

import io.reactivex.ObservableTransformer
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

abstract class BaseFragment(private val isUseToolBar: Boolean = false, private val isUseLzFragment: Boolean = true, private val isUseStatusBar: Boolean = true) : MySupportFragment(), FragmentLifecycleable {
    /**
     * TITLE_ID is the view id given to the toolbar so that content can be placed BELOW it. Because
     * it lives in the companion, every instance uses the same value.
     */
    companion object {
        /**
         *
         * 标题的id
         */
        private var TITLE_ID = 666666
    }

    /**
     * Simple name of the runtime subclass, used as the key when the sync listener is removed in
     * onDestroy.
     */
    val TAG: String = javaClass.simpleName

    /**
     * Set in onAttach; initView and the default getToolBarView read it, so they rely on onAttach
     * having run first.
     */
    protected lateinit var mActivity: Activity
    protected var mToolBarView: IToolBarView? = null
    protected var mBaseView: View? = null


    /**
     * Created on first request, so provideLifecycleSubject returns the same subject every time for
     * this fragment.
     */
    private val mLifecycleSubject: BehaviorSubject<FragmentEvent> by lazy {
        BehaviorSubject.create<FragmentEvent>()
    }

    override fun provideLifecycleSubject(): Subject<FragmentEvent> {
        return mLifecycleSubject
    }

    override fun onAttach(activity: Activity?) {
        super.onAttach(activity)
        // A null activity throws NullPointerException here.
        this.mActivity = activity!!
    }

    /**
     * Must return an Int layout resource or a ready View; any other type makes initView throw
     * IllegalArgumentException.
     */
    abstract fun getLayoutId(): Any

    abstract fun initData(savedInstanceState: Bundle?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The super result is discarded, and the framework receives the view built by initView.
        super.onCreateView(inflater, container, savedInstanceState)
        return initView(inflater, container)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With lazy loading off, data is initialised here, and otherwise in onLazyInitView, so the
        // flag picks exactly one of the two paths.
        if (!isUseLzFragment) {
            initData(savedInstanceState)
        }
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        if (isUseLzFragment) {
            initData(savedInstanceState)
        }

    }

    /**
     * 在基础布局中加入标题栏和内容布局
     */
    private fun initView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Inflated against container for layout params but not attached, because the framework
        // attaches the returned view itself.
        mBaseView = inflater.inflate(R.layout.fragment_base, container, false)
        // If rl_root is missing or is not a RelativeLayout, layout is null and every addView below
        // is skipped silently.
        val layout = mBaseView?.findViewById<View>(R.id.rl_root) as? RelativeLayout
        if (isUseToolBar) {
            // The default getToolBarView already builds a CustomToolBarView; this fallback covers
            // subclasses that return null.
            mToolBarView = getToolBarView() ?: CustomToolBarView(mActivity)
            mToolBarView?.setId(TITLE_ID)
            val parentView = mToolBarView?.getToolBarView()?.parent
            // A toolbar view that already has a parent is detached first, because adding a view
            // with a parent to another ViewGroup throws IllegalStateException.
            if (parentView != null) {
                (mToolBarView?.getToolBarView()?.parent as ViewGroup).removeView(mToolBarView?.getToolBarView())
            }
            layout?.addView(mToolBarView?.getToolBarView(), UiUtils.getMatchWrapLayoutParams())
            val layoutId = getLayoutId()
            // Content is placed BELOW TITLE_ID so it does not overlap the toolbar. An Int is
            // inflated first, while a View is added as it is.
            when (layoutId) {
                is Int -> layout?.addView(layoutInflater.inflate(layoutId, null), UiUtils.getRelativeMatchMatchParams(RelativeLayout.BELOW, TITLE_ID))
                is View -> layout?.addView(layoutId, UiUtils.getRelativeMatchMatchParams(RelativeLayout.BELOW, TITLE_ID))
                else -> throw IllegalArgumentException("error params")
            }
        } else {
            val layoutId = getLayoutId()
            // Without a toolbar, the content fills the whole root with match/match params.
            when (layoutId) {
                is Int -> layout?.addView(inflater.inflate(layoutId, null), UiUtils.getMatchMatchLayoutParams())
                is View -> layout?.addView(layoutId, UiUtils.getMatchMatchLayoutParams())
                else -> throw IllegalArgumentException("error params")
            }
        }
        if (isUseStatusBar) {
            // Applied on every view creation when isUseStatusBar is true.
            StatusBarUtil.setColor(mActivity, getResColor(R.color.black))
        }

        // mBaseView was assigned above in this method, so the assertion holds.
        return mBaseView!!
    }

    /**
     * Subclasses override this to supply their own toolbar; returning null makes initView fall
     * back to CustomToolBarView.
     */
    open protected fun getToolBarView(): IToolBarView? {
        return CustomToolBarView(mActivity)
    }

    /**
     *  设置返回按钮，点击后返回上一页
     */
    fun setBackView() {
        // Tapping back pops this fragment; nothing happens if the toolbar is disabled.
        mToolBarView?.setBackView(Consumer { pop() })
    }


    /**
     * 中间的标题
     *
     * @param title
     */
    fun setMiddleTitle(title: String) {
        mToolBarView?.setMiddleTitle(title.checkValue())
    }

    /**
     * 中间的标题
     *
     * @param title
     */
    fun setMiddleTitle(title: String, colorId: Int) {
        mToolBarView?.setMiddleTitle(title.checkValue(), colorId)
    }

    /**
     * 左边的标题
     *
     * @param title
     */
    fun setTitle(title: String) {
        mToolBarView?.setTitle(title.checkValue())
    }

    /**
     * 右边的标题
     *
     * @param left
     */
    fun setRightText(left: String, action: Consumer<Notification>) {
        // The Notification consumer is handed on through an unchecked cast to Consumer<Any>.
        mToolBarView?.setRightText(left, action as Consumer<Any>)
    }

    /**
     * 添加左边的点击事件
     *
     * @param left
     */
    fun setLeftText(left: String, action: Consumer<Notification>) {
        mToolBarView?.setLeftText(left, action as Consumer<Any>)
    }

    /**
     *
     * 显示加载框
     */
    fun showLoading() {
        val activity = activity
        // Only a BaseActivity host shows the loading dialog; other hosts show nothing.
        if (activity is BaseActivity) {
            activity.showLoading()
        }
    }

    /**
     * 隐藏加载框
     */
    fun hideLoading() {
        val activity = activity
        if (activity is BaseActivity) {
            activity.hideLoading()
        }
    }

    /**
     * 显示和隐藏等待框
     */
    fun <T> applyLoading(): ObservableTransformer<T, T>
            = ObservableTransformer { observer -> observer.doOnSubscribe { showLoading() }.doFinally { hideLoading() } }


    /**
     * 启动兄弟fragment
     * @param targetFragment
     */
    fun startBrotherFragment(targetFragment: BaseFragment) {
        // Starts the target from the parent so that it opens as a sibling. With no parent nothing
        // happens, and a parent that is not a BaseFragment throws ClassCastException.
        val parentFragment = parentFragment
        if (parentFragment != null) {
            (parentFragment as BaseFragment).start(targetFragment)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy whether or not a listener was registered under TAG.
        VellaLorSync.getInstance().removeValueEventListener(TAG)
        MediaPlayUtils.getInstance().stopRing()
    }

}
