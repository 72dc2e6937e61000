/*
 * Shows the driver's referral count and a promotion QR code. The count comes as a string extra
 * written by start(). The QR image encodes the promotion page address from MainBean, with dealer,
 * driver and subsidiary ids added as query parameters, and is built lazily at 130 dp. initData
 * puts the count into the view model's invitePerson and the bitmap into ivInvitePic, and onDestroy
 * recycles the bitmap.
 */
package com.vellalor.driver.mvvm.mine.activity

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.Bitmap
import android.os.Bundle
import com.vellalor.driver.R
import com.vellalor.driver.databinding.ActivityPromotionBinding
import com.vellalor.driver.extension.dpToPx
import com.vellalor.driver.global.App
import com.vellalor.driver.global.base.BaseActivity
import com.vellalor.driver.mvvm.login.bean.LoginBean
import com.vellalor.driver.mvvm.main.bean.MainBean
import com.vellalor.driver.mvvm.mine.viewmodel.PromotionViewModel
import com.vellalor.driver.utils.QRCodeUtil

/**
 * 推广奖励
 */
class PromotionActivity : BaseActivity() {

    override fun getLayoutId(): Any {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_promotion, null, false)
        binding.viewModel = PromotionViewModel(this)
        return binding.root
    }

    lateinit var binding: ActivityPromotionBinding

    /**
     * A missing extra gives null, which the template in initData prints as the text "null".
     */
    val spreadCount: String? by lazy {
        intent.getStringExtra("spread_count")
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("推广奖励")
        // For spreadCount "5" this sets "共邀请5人".
        binding.viewModel?.invitePerson?.set("共邀请${spreadCount}人")
        binding.ivInvitePic.setImageBitmap(mQRBitMap)
    }

    /**
     * 生成二维码bitmap
     */
    private val mQRBitMap: Bitmap? by lazy {
        // Built by plain concatenation in the order DealerId, DriverId, SubsidiaryId; the values
        // are added as they are, with no encoding.
        val url = MainBean.load().h5Url.promotion + "?DealerId=" + App.distributorId + "&DriverId=" + LoginBean.getUserId() + "&SubsidiaryId=" + LoginBean.getSubsidiaryId()
        val qrBitmap = QRCodeUtil.createQRCodeBitmap(url, dpToPx(130f))
        qrBitmap
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the bitmap's pixel memory once the screen is gone; the image view must not draw it
        // after this.
        mQRBitMap?.recycle()
    }

    companion object {
        /**
         * The count is stored under the key that spreadCount reads.
         */
        fun start(context: Context, spreadCount: String) {
            val intent = Intent(context, PromotionActivity::class.java)
            intent.putExtra("spread_count", spreadCount)
            context.startActivity(intent)
        }
    }
}
