package com.vellalor.driver.mvvm.main

import android.Manifest
import com.vellalor.driver.Phone
import com.vellalor.driver.mvvm.main.activity.FaceEntryActivity
import com.vellalor.driver.mvvm.main.activity.FaceEntryLeadActivity
import com.vellalor.driver.mvvm.main.activity.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A driver with no face image on record is led to face entry; the photo taken is uploaded and saved. */
@RunWith(RobolectricTestRunner::class)
class FaceEntryTest {
    /** To "mine" and back: the home page shows again and reloads the driver's figures. */
    private fun returnToHome() = Phone.click("image_left").let { Phone.back(); Phone.settle(1000) }

    @Test
    fun faceEntry() {
        shadowOf(Phone.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        Phone.login()
        Phone.control("faceimg?driver=13800000001&value=")
        assertTrue(Phone.screen(), returnToHome() is FaceEntryLeadActivity)
        assertTrue(Phone.back() is FaceEntryLeadActivity)
        Phone.click("tv_submit")
        assertTrue(Phone.screen(), Phone.current is FaceEntryActivity)
        Phone.click("btn_take")
        Phone.click("btn_ok")
        // saved: the screen closes, and the home page asks for no face entry again
        assertTrue(Phone.screen(), Phone.settle(1500) is MainActivity)
        assertTrue(Phone.screen(), returnToHome() is MainActivity)
    }
}
