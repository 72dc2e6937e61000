/*
 * Shows a QR code image for a driver order. start puts a DriverOrderQRCodeBean Parcelable, which
 * may be null, into the intent. The lazy property reads it back. initData sets the title text and
 * loads the bean's qRCodeBuffer into the image. The base toolbar is switched off, so the title
 * sits in the layout's own TextView.
 */
package com.vellalor.driver.mvvm.order.activity

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.vellalor.driver.R
import com.vellalor.driver.databinding.ActivityQrcodeOrderBinding
import com.vellalor.driver.extension.load
import com.vellalor.driver.global.base.BaseActivity
import com.vellalor.driver.mvvm.main.bean.DriverOrderQRCodeBean

/**
 * 生成二维码页面
 */
class CreateQRCodeActivity : BaseActivity() {

    lateinit var binding: ActivityQrcodeOrderBinding

    companion object{
        fun start(context: Context, bean: DriverOrderQRCodeBean?) {
            val intent = Intent(context, CreateQRCodeActivity::class.java)
            // A null bean is still put into the intent, so the lazy read returns null and no image
            // is loaded.
            intent.putExtra("qrcodepath",bean)
            context.startActivity(intent)
        }
    }

    /**
     * Read lazily on first use in initData. The extra may hold null, so the property type is
     * nullable.
     */
    private val driverOrderQRCodeBean : DriverOrderQRCodeBean? by lazy {
        intent.getParcelableExtra<DriverOrderQRCodeBean>("qrcodepath")
    }

    override fun getLayoutId(): Any {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_qrcode_order, null, false)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.tvTitleQrcode.text = "示例代驾为您服务"
        // When there is no bean, the image view is left as it is. Otherwise qRCodeBuffer goes to
        // the load extension.
        driverOrderQRCodeBean?.let { binding.imageQrcode.load(this, it.qRCodeBuffer) }
    }



    override fun isUseToolBar(): Boolean {
        // Returning false turns off the base toolbar, which is why initData writes the title into
        // tvTitleQrcode instead of calling setTitle.
        return false
    }
}
