/*
 * Covers the withdraw screen and the receipt QR upload under Robolectric. openWithDraw logs in and
 * taps through to WithDrawActivity. saveReceiptQr continues to ReceiptActivity, answers the image
 * picker with a freshly written PNG, saves, and returns the file's bytes. One test checks that
 * saving without a new image is refused, then that a saved QR is reported and that the URL held by
 * the view model serves the same bytes. The other test checks empty and oversized amounts, makes
 * sure a QR exists, then withdraws 50 and expects the balance to fall by 50.
 */
package com.vellalor.driver.mvvm.mine.activity

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.widget.ImageView
import com.vellalor.driver.Phone
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

/** Withdraw and the receipt QR, from the main screen: mine, account, withdraw. */
@RunWith(RobolectricTestRunner::class)
class WithDrawTest {

    /**
     * Only the newest toast is read, so each assertion has to follow the tap that raised it.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    private fun openWithDraw(): WithDrawActivity {
        Phone.login()
        Phone.click("image_left")
        Phone.tap("iv_account")
        return Phone.tap("提现") as WithDrawActivity
    }

    /** Receipt screen: pick an image (the picker answers as Android would), upload it, save it. */
    private fun saveReceiptQr(): ByteArray {
        assertTrue(Phone.tap("text_view10") is ReceiptActivity)
        shadowOf(Phone.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        Phone.views().first { it is ImageView && it.contentDescription == "选择收款码图片" }.performClick()
        Phone.settle()
        // The picker's intent is the last one recorded in Phone.outside; its action shows that the
        // click asked for content.
        val pick = Phone.outside.last()
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        val file = File(Phone.app.cacheDir, "qr.png")
        // A 16×16 ARGB_8888 bitmap is compressed to PNG at quality 100; these exact bytes are what
        // the uploaded copy is later compared with.
        file.outputStream().use { Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        Phone.pick(file)
        // The long settle gives the upload time to finish before Save is tapped.
        Phone.settle(1000)
        assertTrue(Phone.tap("保存") is WithDrawActivity)
        assertEquals("保存成功", toast())
        return file.readBytes()
    }

    @Test
    fun receiptQrIsPickedUploadedAndSaved() {
        openWithDraw()
        Phone.tap("text_view10")
        Phone.tap("保存")
        // Saving before any image is picked is refused with this toast; back then returns to the
        // withdraw screen.
        assertEquals("您没有更换收款二维码", toast())
        Phone.back()
        val image = saveReceiptQr()
        // settle returns the current activity, so the cast fails the test if the app is not back
        // on the withdraw screen.
        val withDraw = Phone.settle(1000) as WithDrawActivity
        assertEquals("您已上传收款二维码", withDraw.binding.textView9.text.toString())
        // The saved QR is fetched from the address the view model holds and compared byte for byte
        // with the PNG that was written.
        assertArrayEquals(image, URL(withDraw.binding.viewModel!!.qrCodeUrl).readBytes())
    }

    @Test
    fun withdrawIsRequestedWithinTheBalance() {
        val withDraw = openWithDraw()
        // Parses the balance out of the label; for example "当前余额 120.50 元" gives 120.5. The !!
        // fails the test if the label has another shape.
        val balance = Regex("当前余额 (\\S+) 元").find(withDraw.binding.textView8.text)!!.groupValues[1].toDouble()
        Phone.tap("确认提现")
        assertEquals("提现金额不能为空", toast())
        Phone.type("et_with_draw_money", "99999")
        // 99999 exceeds the balance, so the screen stays on WithDrawActivity and shows the refusal
        // toast.
        assertTrue(Phone.tap("确认提现") is WithDrawActivity)
        assertEquals("余额不足", toast())
        // Tests share one server, so an earlier test may already have saved a QR; a new one is
        // uploaded only when the label says none exists.
        if (withDraw.binding.textView9.text != "您已上传收款二维码") saveReceiptQr()
        Phone.type("et_with_draw_money", "50")
        val account = Phone.tap("确认提现")
        assertEquals("提现申请成功", toast())
        assertTrue(account is AccountActivity)
        // The account screen's balance must equal the parsed balance minus 50 within 0.001; for
        // example 120.50 becomes 70.50.
        assertEquals(balance - 50, Phone.find("tv_balance_content").let { (it as android.widget.TextView).text.toString().toDouble() }, 0.001)
    }
}
