package com.vellalor.driver.mvvm.main.viewmodel

import android.view.View

import com.vellalor.driver.extension.INVISIBLE
import com.vellalor.driver.extension.VISIBLES
import com.vellalor.driver.extension.sanitizeStringJson
import com.vellalor.driver.extension.toast
import com.vellalor.driver.global.base.BaseBean
import com.vellalor.driver.global.base.BaseViewModel
import com.vellalor.driver.http.exception.ToastSubscriber
import com.vellalor.driver.mvvm.main.activity.FaceEntryActivity
import com.vellalor.driver.utils.FileUtils
import com.vellalor.driver.utils.OSSClientUtil
import com.vellalor.driver.utils.RxLifecycleUtils
import com.trello.rxlifecycle2.android.ActivityEvent

import java.io.File
import java.util.UUID

class FaceEntryViewModel(private val activity: FaceEntryActivity) : BaseViewModel() {

    /**
     * The photo from the latest capture; replaced on every takeAPhoto call and uploaded when ok is
     * pressed.
     */
    private var currentFile: File? = null

    fun takeAPhoto(view: View) {
        currentFile = newFile()
        currentFile?.let {
            // Buttons switch only after the picture has been written to the file, and the camera
            // is stopped so the preview stays on the shot just taken.
            activity.fotoapparat.takePicture().saveToFile(it).whenAvailable {
                //拍照之后，使拍照键盘消失，移动到上传图片的位置
                activity.isPhoto = true
                activity.fotoapparat.stop()
                activity.binding.btnOk.VISIBLES()
                activity.binding.btnRe.VISIBLES()
                activity.binding.btnTake.INVISIBLE()
            }
        }
    }


    fun reTakeAPhoto(view: View) {
        //复原拍照步骤
        activity.fotoapparat.start()
        //还原位置
        activity.binding.btnOk.INVISIBLE()
        activity.binding.btnRe.INVISIBLE()
        activity.binding.btnTake.VISIBLES()
    }

    fun ok(view: View) {
        updateImg()
    }

    private fun newFile(): File {
        val cacheDir = activity.cacheDir
        val imgPath = "${cacheDir.absolutePath}/face/${UUID.randomUUID()}.png"
        val file = File(imgPath)
        FileUtils.createFileByDeleteOldFile(file)
        return file
    }

    private fun updateImg() {
        activity.showLoading()
        OSSClientUtil.instance.upImageload(currentFile.toString(), object : OSSClientUtil.OnUploadListener {
            override fun onSuccess(position: Int, uploadPath: String, imageUrl: String) {
                updateFaceImg(imageUrl)
                // The local file is deleted only after a successful upload; after a failure it
                // stays, so pressing ok again uploads the same file.
                currentFile?.delete()
            }

            override fun onFailure(position: Int) {
                // Only the loading view is hidden here; the buttons stay as they were, so the user
                // can retry or retake.
                activity.hideLoading()
            }

            override fun onProgress(position: Int, currentSize: Long, totalSize: Long) {

            }

        })
    }

    private fun updateFaceImg(url: String) {
        // The request is dropped when the activity is destroyed; the screen closes only when the
        // server reports success, otherwise the server message is toasted.
        commonApiService.updateFaceImg(url)
                .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
                .sanitizeStringJson()
                .compose(activity.applyLoading())
                .subscribe(object : ToastSubscriber<BaseBean<Any>>() {
                    override fun onNext(bean: BaseBean<Any>) {
                        if (bean.isSuccess) {
                            activity.finish()
                        } else {
                            bean.msg.toast()
                        }
                    }
                })

    }
}
