/*
 * Saves the promotion screen's invite picture to the device gallery. It first requests external
 * storage permission, and only if the permission is granted does it turn the image view's current
 * drawable into a bitmap and write it out. If the permission is refused, it shows a toast.
 */
package com.vellalor.driver.mvvm.mine.viewmodel

import android.databinding.ObservableField
import android.view.View

import com.vellalor.driver.extension.toast
import com.vellalor.driver.global.base.BaseViewModel
import com.vellalor.driver.mvvm.mine.activity.PromotionActivity
import com.vellalor.driver.utils.ImageUtils
import com.vellalor.driver.utils.PermissionUtil
import com.tbruyelle.rxpermissions2.RxPermissions

class PromotionViewModel constructor(private var activity: PromotionActivity):BaseViewModel()  {
    val invitePerson:ObservableField<String> =ObservableField()

    fun saveInvitePic(view: View){
        PermissionUtil.externalStorage(object :PermissionUtil.RequestPermission{
            override fun onRequestPermissionSuccess() {
                // The drawable is read only after the permission is granted, so whatever image the
                // view holds at that moment is the one saved.
                var bitmap=ImageUtils.drawable2Bitmap(activity.binding.ivInvitePic.drawable)
                ImageUtils.saveImageToGallery(activity,bitmap)
            }

            override fun onRequestPermissionFailure() {
                "权限获取失败".toast()
            }
        }, RxPermissions(activity),activity)
    }
}
