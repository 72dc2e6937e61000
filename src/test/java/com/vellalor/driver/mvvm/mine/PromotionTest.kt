/*
 * Opens promotion from my page and checks the invite count. It reads the invite QR bitmap back
 * into text with ZXing and compares it with the promotion link from MainBean plus the driver's
 * query. It then saves the picture with both storage permissions granted.
 */
package com.vellalor.driver.mvvm.mine

import android.Manifest
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.widget.ImageView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.vellalor.driver.Phone
import com.vellalor.driver.mvvm.main.bean.MainBean
import com.vellalor.driver.mvvm.mine.MineTest.Companion.toast
import com.vellalor.driver.mvvm.mine.MineTest.Companion.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** My page -> promotion: invite count, the QR code of the driver's link, saved to the gallery. */
@RunWith(RobolectricTestRunner::class)
class PromotionTest {
    @Test
    fun inviteCountQrCodeAndSave() {
        MineTest.open("13800000001")
        MineTest.tap("image_gift")
        assertTrue(MineTest.sees("tv_invite_person", "共邀请3人"))
        val qr = ((Phone.find("iv_invite_pic") as ImageView).drawable as BitmapDrawable).bitmap
        // getPixels fills the array row by row with stride qr.width, which is the ARGB layout
        // RGBLuminanceSource reads.
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        val link = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))).text
        assertEquals(MainBean.load().h5Url.promotion + "?DealerId=1&DriverId=1001&SubsidiaryId=1", link)
        shadowOf(Phone.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        Phone.click("保存图片")
        assertTrue(until { toast() == "保存成功" })
        // listFiles()!! fails the test if the pictures directory does not exist; only .jpg files
        // count as saved.
        val saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles()!!.filter { it.name.endsWith(".jpg") }
        assertTrue(saved.isNotEmpty())
        // A media-scanner broadcast is expected besides the file, so that the gallery learns of
        // the new picture.
        assertTrue(shadowOf(Phone.app).broadcastIntents.any { it.action == Intent.ACTION_MEDIA_SCANNER_SCAN_FILE })
    }
}
