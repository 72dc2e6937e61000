/*
 * Shows a front-camera preview for face entry, with FaceEntryViewModel bound to the layout. Camera
 * permission is requested in initData, and its success starts the preview. After that, the preview
 * is started in onStart unless isPhoto is set, and it is stopped in onStop. Back presses are
 * swallowed.
 */
package com.vellalor.driver.mvvm.main.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.content.ContextCompat
import com.vellalor.driver.R
import com.vellalor.driver.databinding.ActivityFaceEntryBinding
import com.vellalor.driver.extension.toast
import com.vellalor.driver.global.base.BaseActivity
import com.vellalor.driver.mvvm.main.viewmodel.FaceEntryViewModel
import com.vellalor.driver.utils.PermissionUtil
import com.tbruyelle.rxpermissions2.RxPermissions
import io.fotoapparat.Fotoapparat
import io.fotoapparat.selector.front

class FaceEntryActivity : BaseActivity() {

    lateinit var binding: ActivityFaceEntryBinding

    /**
     * The binding is built here because fotoapparat reads binding.cameraView. The root view is
     * returned for the base class to use as content.
     */
    override fun getLayoutId(): Any {
        binding =
                DataBindingUtil.inflate(layoutInflater, R.layout.activity_face_entry, null, false)
        binding.viewModel = FaceEntryViewModel(this)
        return binding.root
    }

    var isPhoto: Boolean = false



    override fun initData(savedInstanceState: Bundle?) {
        setTitle("人脸录入")
        hideBackView()
        registrationAuthority()
    }

    override fun onStart() {
        super.onStart()
        // While isPhoto is true, coming back to the foreground does not restart the preview. Until
        // camera permission is granted, the permission request's success starts it instead.
        if (!isPhoto && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            fotoapparat.start()
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops the camera every time the screen leaves the foreground, whatever isPhoto is.
        fotoapparat.stop()
    }

    override fun isUseToolBar(): Boolean {
        return false
    }

    /**
     * This empty override makes the back key do nothing on this screen.
     */
    override fun onBackPressed() {}

    /**
     *  注册权限
     */
    fun registrationAuthority() {
        // Permission is asked through RxPermissions bound to this activity. A refusal only shows a
        // toast and leaves the preview off.
        PermissionUtil.launchCamera(object : PermissionUtil.RequestPermission {
            override fun onRequestPermissionSuccess() {
                fotoapparat.start()
            }

            override fun onRequestPermissionFailure() {
                "获取权限失败".toast()
            }
        }, RxPermissions(this), this)
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, FaceEntryActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Created on first use, which must come after getLayoutId has set binding. It draws into
     * cameraView using the front lens.
     */
    val fotoapparat: Fotoapparat by lazy {
        Fotoapparat(
                context = this@FaceEntryActivity,
                view = binding.cameraView,                   // view which will draw the camera preview
                lensPosition = front()
        )
    }

}
