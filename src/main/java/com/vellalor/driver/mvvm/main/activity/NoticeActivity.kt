/*
 * Shows the driver's notices as a paged list with a page size of 20. The list reloads through
 * onRefresh on every resume, so read states update after returning from a notice. Tapping an item
 * opens NoticeDetailActivity with that notice's fields. When the stored quick_reading value equals
 * SHOW_ALL_READING, a toolbar action marks all notices read and then refreshes the list.
 */
package com.vellalor.driver.mvvm.main.activity

import android.content.Context
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.vellalor.driver.R
import com.vellalor.driver.extension.sanitizeStringJson
import com.vellalor.driver.global.App
import com.vellalor.driver.global.base.BaseBean
import com.vellalor.driver.global.base.ListShellBean
import com.vellalor.driver.global.base.recycleview.BaseDataBindingAdapter
import com.vellalor.driver.global.base.recycleview.BaseListShellRecycleViewActivity
import com.vellalor.driver.http.exception.ToastSubscriber
import com.vellalor.driver.mvvm.main.adapter.NoticeAdapter
import com.vellalor.driver.mvvm.main.bean.NoticeBean
import com.vellalor.driver.utils.RxLifecycleUtils
import com.vellalor.driver.utils.SizeUtils
import com.vellalor.driver.widget.YuLeBaByGridSpacingItemDecoration
import com.trello.rxlifecycle2.android.ActivityEvent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import com.tencent.mmkv.MMKV

class NoticeActivity : BaseListShellRecycleViewActivity<NoticeBean>() {

    /**
     * Returns false; the first load comes from the onRefresh call in onResume.
     */
    override fun isNeedDefaultRequest(): Boolean {
        return false
    }
    //是否显示一键阅读
    private val quickReading by lazy { MMKV.defaultMMKV().getInt("quick_reading", 0) }
    init {
        // Injection runs in the constructor, so injected members are set before any lifecycle
        // callback runs.
        App.get().apiComponent.inject(this)
    }

    override fun beforeRequestData() {
        setTitle("公告")
        // quickReading is read lazily from MMKV once, with 0 as the default, so the read-all
        // action appears only when the stored value is exactly 1.
        if (quickReading == SHOW_ALL_READING){
            setRightText("一键阅读"){
                readAll()
            }
        }
        getToolbarRightTv()?.run {
            setTextColor(resources.getColor(R.color.color_2BB7E3))
            textSize = 16F
        }
        PAGE_SIZE = 20
        mRecycleView?.run {
            addItemDecoration(YuLeBaByGridSpacingItemDecoration(1,
                    SizeUtils.dp2px(1F), false))
        }
    }

    override fun getAdapter(): BaseDataBindingAdapter<NoticeBean> {
        return NoticeAdapter()
    }

    override fun getRequestObservable(): Observable<BaseBean<ListShellBean<NoticeBean>>> {

        // The page index and the page size go to the API, with the size sent as a string;
        // PAGE_SIZE is 20 once beforeRequestData has run.
        return commonApiService.getNoticeDrivingListitem(mPagerIndex, PAGE_SIZE.toString())
    }

    override fun onItemClickListener(): RecyclerView.OnItemTouchListener {
        return object : OnItemClickListener() {
            /**
             * Safe cast: a null adapter, or an item that is not a NoticeBean, opens nothing.
             */
            override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                (adapter?.getItem(position) as? NoticeBean)?.run {
                    NoticeDetailActivity.start(this@NoticeActivity, id.toString(), url, hasRead, expireTime, currentTime)
                }
            }

        }
    }

    override fun onResume() {
        super.onResume()
        onRefresh()
    }

    private fun readAll() {
        // The subscription is disposed when the activity is destroyed. Results arrive on the main
        // thread, so onNext can refresh the list, which reloads the notices with their new read
        // state.
        commonApiService.drivingReadAll()
                .compose(RxLifecycleUtils.bindUntilEvent(this, ActivityEvent.DESTROY))
                .sanitizeStringJson()
                .compose(applyLoading<Any>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ToastSubscriber<Any>() {
                    override fun onNext(t: Any) {
                        this@NoticeActivity.onRefresh()
                    }
                })
    }
    companion object {
        const val SHOW_ALL_READING = 1
        fun start(context: Context) {
            val starter = Intent(context, NoticeActivity::class.java)
            context.startActivity(starter)
        }
    }
}
