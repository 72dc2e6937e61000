/*
 * Shows the driver's payment QR code and lets a replacement be uploaded and saved. start stores
 * the URL in an Intent extra, which mQRCode reads lazily and initData pushes into the view model's
 * receiptQRCode. When images picked with Matisse come back under REQUEST_CODE_CHOOSE, each path is
 * uploaded into TARGET_DIR. A successful upload stores the returned URL in modifyQRUrl and shows
 * the local path. The title-bar save button passes modifyQRUrl to saveQR only after an upload has
 * succeeded, and otherwise shows a toast.
 */
package com.vellalor.driver.mvvm.mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.vellalor.driver.R
import com.vellalor.driver.databinding.ActivityReceiptBinding
import com.vellalor.driver.extension.toast
import com.vellalor.driver.global.base.BaseActivity
import com.vellalor.driver.mvvm.mine.viewmodel.ReceiptViewModel
import com.vellalor.driver.utils.OSSClientUtil
import com.zhihu.matisse.Matisse

class ReceiptActivity : BaseActivity() {

    private val mQRCode: String? by lazy { intent.getStringExtra("qr_code_url") }

    lateinit var binding: ActivityReceiptBinding

    /**
     * Null until an upload succeeds; the save handler treats null as meaning the code was not
     * changed.
     */
    var modifyQRUrl: String? = null

    override fun getLayoutId(): Any {
        // binding is assigned here and read later through lateinit, and getLayoutId returns the
        // bound root view rather than a layout id.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_receipt, null, false)
        binding.viewModel = ReceiptViewModel(this)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("收款码")
        setRightText("保存") {
            if (modifyQRUrl != null && binding.viewModel != null) {
                binding.viewModel?.saveQR(modifyQRUrl!!)
            } else {
                "您没有更换收款二维码".toast()
            }
        }

        binding.viewModel?.receiptQRCode?.set(mQRCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            showLoading()
            val pathResults = Matisse.obtainPathResult(data)
            for (pathResult in pathResults) {
                OSSClientUtil.instance.upImageload(pathResult, object : OSSClientUtil.OnUploadListener {
                    override fun onProgress(i: Int, l: Long, l1: Long) {

                    }

                    override fun onSuccess(i: Int, uploadPath: String, imageUrl: String) {
                        modifyQRUrl = imageUrl
                        // The preview uses the local file path, while saveQR later receives the
                        // uploaded URL.
                        binding.viewModel?.receiptQRCode?.set(pathResult)

                        hideLoading()
                    }

                    override fun onFailure(i: Int) {
                        hideLoading()
                    }
                }, TARGET_DIR)
            }
        }
    }

    companion object {

        const val TARGET_DIR = "receipt"

        const val REQUEST_CODE_CHOOSE = 23

        fun start(context: Context, qrCode: String) {
            val intent = Intent(context, ReceiptActivity::class.java)
            intent.putExtra("qr_code_url", qrCode)
            context.startActivity(intent)
        }
    }
}
