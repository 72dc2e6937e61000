/*
 * Lets the user pick a receipt QR image and save a QR address to the server. selectPic asks for
 * storage permission and then opens a single-image picker. The picked image comes back to the
 * activity under request code 23. saveQR is called separately with a URL, sends it through
 * updateQR tied to the activity's lifetime, and closes the screen only when the response reports
 * success.
 */
package com.vellalor.driver.mvvm.mine.viewmodel

import android.databinding.ObservableField
import android.view.View

import com.vellalor.driver.extension.sanitizeStringJson
import com.vellalor.driver.extension.toast
import com.vellalor.driver.global.base.BaseBean
import com.vellalor.driver.global.base.BaseViewModel
import com.vellalor.driver.http.exception.ToastSubscriber
import com.vellalor.driver.mvvm.mine.activity.ReceiptActivity
import com.vellalor.driver.utils.PermissionUtil
import com.vellalor.driver.utils.RxLifecycleUtils
import com.vellalor.driver.widget.engine.Glide4Engine
import com.tbruyelle.rxpermissions2.RxPermissions
import com.trello.rxlifecycle2.android.ActivityEvent
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType

class ReceiptViewModel constructor(private var activity: ReceiptActivity) : BaseViewModel() {
    val receiptQRCode: ObservableField<String> = ObservableField()
    fun selectPic(view: View) {
        PermissionUtil.externalStorage(object : PermissionUtil.RequestPermission {
            override fun onRequestPermissionSuccess() {
                // Allows only one image, with no counting badge, and offers the original-size
                // option. Glide loads the thumbnails.
                Matisse.from(activity)
                    .choose(MimeType.ofImage())
                    .showSingleMediaType(true)
                    .countable(false)
                    .maxSelectable(1)
                    .originalEnable(true)
                    .imageEngine(Glide4Engine())
                    .forResult(23)
            }

            override fun onRequestPermissionFailure() {
                "获取权限失败".toast()
            }
        }, RxPermissions(activity), activity)
    }

    /**
     * The request is disposed when the activity is destroyed, and a loading indicator is shown
     * while it runs.
     */
    fun saveQR(url: String) {
        commonApiService.updateQR(url)
            .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
            .sanitizeStringJson()
            .compose(activity.applyLoading())
            .subscribe(object : ToastSubscriber<BaseBean<String>>() {
                override fun onNext(t: BaseBean<String>) {
                    // When isSuccess is false, this handler does nothing, so the screen stays
                    // open.
                    if (t.isSuccess) {
                        "保存成功".toast()
                        activity.finish()
                    }
                }
            })
    }
}
