package com.vellalor.driver

import android.content.Context
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The host's answer to the served X5 QbSdk's process-name lookup: under Robolectric it reads this JVM's
 * own name; on a phone the app's main process bears the name its manifest gives it (the package name).
 */
@Implements(className = "com.tencent.smtt.sdk.QbSdk", isInAndroidSdk = false)
class ShadowQbSdk {
    companion object {
        @JvmStatic
        @Implementation
        fun getCurrentProcessName(context: Context): String = context.applicationInfo.processName
    }
}
