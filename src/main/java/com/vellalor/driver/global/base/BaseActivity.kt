/*
 * Base screen that puts each subclass layout into a shared root, with an optional toolbar above
 * it. onCreate first drops a duplicate launcher entry, then builds the tree with initView and sets
 * it as content. Only after that does it call initData, so subclass code there can already look up
 * its views. It also hides the keyboard on taps outside a focused EditText, keeps resources on a
 * default configuration, wraps Rx streams in a non-cancellable loading dialog, and releases shared
 * resources in onDestroy.
 */
package com.vellalor.driver.global.base

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import com.kaopiz.kprogresshud.KProgressHUD
import com.vellalor.driver.R
import com.vellalor.driver.extension.INVISIBLE
import com.vellalor.driver.extension.checkValue
import com.vellalor.driver.extension.getResColor
import com.vellalor.driver.lifecycle.ActivityLifecycleable
import com.vellalor.driver.utils.MediaPlayUtils
import com.vellalor.driver.utils.UiUtils
import com.vellalor.driver.utils.statusbar.StatusBarUtil
import com.vellalor.driver.widget.toolbar.CustomToolBarView
import com.belvirel.qilinsync.global.VellaLorSync
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

/**
 * Function: 项目的基类Activity 会封装一些常用操作
 */
abstract class BaseActivity : MySupportActivity(), ActivityLifecycleable {
    /**
     * BehaviorSubject replays the latest lifecycle event to each new subscriber, then sends later
     * ones; it is exposed through provideLifecycleSubject.
     */
    private val mLifecycleSubject: BehaviorSubject<ActivityEvent> by lazy {
        BehaviorSubject.create<ActivityEvent>()
    }
    /**
     * Because setCancellable(false) is set, the back key does not close the dialog, so hideLoading
     * must run.
     */
    private val mLoadingView: KProgressHUD by lazy {
        KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setCancellable(false)
    }

    /**
     * May return a View or a layout resource Int; any other type leaves the content area empty.
     */
    abstract fun getLayoutId(): Any
    abstract fun initData(savedInstanceState: Bundle?)
    protected open fun isUseStatusBar(): Boolean = true
    //默认是使用toolbar  有的时候 不需要 就给他去了
    protected open fun isUseToolBar(): Boolean = true

    protected open fun getStatusBarColor(): Int = getResColor(R.color.black)

    private var mCustomToolBarView: CustomToolBarView? = null
    protected open var mBaseView: View? = null
    /**
     * The simple class name, so every instance of one subclass shares it; onDestroy passes it when
     * removing sync listeners.
     */
    val TAG: String = javaClass.simpleName
    override fun provideLifecycleSubject(): Subject<ActivityEvent> = mLifecycleSubject

    protected val view: View by lazy {
        LayoutInflater.from(this).inflate(R.layout.activity_base, null)
    }
    /**
     * Looked up inside the lazily inflated view, so toolbar, content and the returned root all
     * belong to one tree.
     */
    protected val mRootView by lazy{
        view.findViewById<LinearLayout>(R.id.ll_root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 应用已在运行时从启动器再次进入，直接结束当前实例
        if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
            val intent = intent
            val action = intent.action
            if (null != action &&
                action == Intent.ACTION_MAIN
            ) {
                // Returning before initView means no layout is built and initData never runs for
                // this discarded instance.
                finish()
                return
            }
        }
        mBaseView = initView()
        setContentView(mBaseView)
        initData(savedInstanceState)
    }


    private fun initView():View{
        val layoutId = getLayoutId()
        // When used, the toolbar is added first so it sits above the content; both branches then
        // add the content the same way.
        if (isUseToolBar()) {
            mCustomToolBarView = CustomToolBarView(this)
            mRootView.addView(mCustomToolBarView?.getToolBarView(), UiUtils.getMatchWrapLayoutParams())
            if (layoutId is View) {
                mRootView.addView(layoutId, UiUtils.getMatchMatchLayoutParams())
            } else if (layoutId is Int) {
                mRootView.addView(
                    LayoutInflater.from(this).inflate(layoutId, null),
                    UiUtils.getMatchMatchLayoutParams()
                )
            }
        } else {
            if (layoutId is View) {
                mRootView.addView(layoutId, UiUtils.getMatchMatchLayoutParams())
            } else if (layoutId is Int) {
                mRootView.addView(
                    LayoutInflater.from(this).inflate(layoutId, null),
                    UiUtils.getMatchMatchLayoutParams()
                )
            }
        }

        if (isUseStatusBar()) {
            StatusBarUtil.setColor(this, getStatusBarColor())
        }
        return view
    }

    /**
     * Every toolbar helper does nothing when isUseToolBar returned false, because
     * mCustomToolBarView then stays null.
     */
    fun setBackView() {
        mCustomToolBarView?.setBackView()
    }

    fun setMiddleTitle(title: String) {
        mCustomToolBarView?.setMiddleTitle(title.checkValue())
    }

    fun setTitle(title: String) {
        mCustomToolBarView?.setTitle(title.checkValue())
    }

    fun setRightImage(resId: Int, action: (Any) -> Unit) {
        mCustomToolBarView?.setRightImage(resId, Consumer { action(it) })
    }

    fun setTitleColorBg(resId: Int) {
        mCustomToolBarView?.setBackgroundColor(resId)
    }

    fun setRightText(txt: String, action: (Any) -> Unit) {
        mCustomToolBarView?.setRightText(txt, Consumer { action(it) })
    }

    fun setBackView(action: (Any) -> Unit) {
        mCustomToolBarView?.setBackView(Consumer { action(it) })
    }

    fun getToolbarRightIv() = mCustomToolBarView?.getToolbarRightIv()

    fun getToolbarRightTv() = mCustomToolBarView?.getToolBarRightTextView()

    fun getToolbarHeight() = mCustomToolBarView?.getHeight()

    fun hideBackView() {
        mCustomToolBarView?.getToolbarLeftIv()?.INVISIBLE()
    }

    /**
     * The event is still passed on after the keyboard hides, so the tapped view receives it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val view = currentFocus
        // 点击输入框以外的区域时隐藏软键盘
        if (isShouldHideInput(view, ev)) {
            // The !! holds because isShouldHideInput returns true only for a non-null EditText.
            hideSoftInput(this, view!!)
        }
        return super.dispatchTouchEvent(ev)
    }


    private fun hideSoftInput(context: Context, view: View) {
        val imm =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm!!.hideSoftInputFromWindow(
            view.windowToken,
            0
        )
    }

    /**
     * Example: an EditText at window position (100, 200), sized 300x80, spans x 100..400 and y
     * 200..280. A touch at (150, 250) is inside and returns false; one at (50, 250) returns true.
     * Points exactly on an edge count as outside because the comparisons are strict.
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        return if (v is EditText) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.height
            val right = left + v.width
            !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        } else false
    }

    //禁止字体大小的
    override fun getResources(): Resources {
        // Runs on each resource lookup through this activity and resets the configuration to
        // defaults every time.
        val res: Resources = super.getResources()
        val config = Configuration()
        config.setToDefaults() //设置默认
        res.updateConfiguration(config, res.displayMetrics)
        return res
    }

    fun showLoading() {
        // Skipped once the activity is finishing, so the dialog is not shown on a window being
        // torn down.
        if (!isFinishing)
            mLoadingView.show()
    }

    fun hideLoading() {
        if (!isFinishing)
            mLoadingView.dismiss()
    }

    /**
     * Use with compose(applyLoading()). doFinally hides the dialog on completion, error or
     * disposal alike.
     */
    fun  <T> applyLoading(): ObservableTransformer<T, T> =
       ObservableTransformer {
            it.doOnSubscribe { showLoading() }.doFinally { hideLoading() }
        }

    override fun onDestroy() {
        super.onDestroy()
        // mLoadingView is lazy, so this line creates the dialog if it was never shown before
        // dismissing it.
        mLoadingView.dismiss()
        VellaLorSync.getInstance().removeValueEventListener(TAG)
        MediaPlayUtils.getInstance().stopRing()
        mCustomToolBarView?.release()
    }
}
