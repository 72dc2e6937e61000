/*
 * Uploads a Logan log file over HTTP and reports whether the server accepted it. sendLog posts the
 * raw file bytes through doPostRequest, using headers from getActionHeader, and
 * handleSendLogBackData counts the upload as a success only when the reply's JSON code is 200.
 * After each non-null file it calls finish() and deletes the file if its name contains .copy. The
 * target comes from the logan.url system property or a built-in fallback.
 */
package com.vellalor.driver.utils

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import com.dianping.logan.SendLogRunnable
import com.vellalor.driver.extension.toast
import com.vellalor.driver.global.App
import com.vellalor.driver.mvvm.login.bean.LoginBean
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.ProtocolException
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import org.json.JSONException
import org.json.JSONObject

class RealSendLogRunnable : SendLogRunnable() {
    override fun sendLog(logFile: File?) {
        // A null file returns here, before finish() and with no upload.
        if (logFile == null) return
        val success = doSendFileByAction(logFile)
        if (success) {
            "上传成功".toast()
        }
        // Runs whether or not the upload succeeded, so a failure only skips the toast.
        finish()
        val name = logFile.name
        if (name.contains(".copy")) logFile.delete()
    }

    /**
     * If the package lookup fails, the same keys are still sent, with empty buildVersion and
     * appVersion.
     */
    private fun getActionHeader(): Map<String, String> {
        var info: PackageInfo? = null
        try {
            info = App.get().packageManager.getPackageInfo(
                App.get().packageName, 0
            )
            val versionName: String = info!!.versionName
            val timeDiv = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis()))
            val headerMap = HashMap<String, String>()
            headerMap["Content-Type"] = "binary/octet-stream"
            headerMap["fileDate"] = timeDiv
            headerMap["appId"] = "daijia"
            headerMap["unionId"] = LoginBean.getSubsidiaryId()
            headerMap["deviceId"] = Build.BRAND + Build.MODEL
            headerMap["buildVersion"] = info.versionCode.toString() + ""
            headerMap["appVersion"] = versionName
            headerMap["platform"] = "1"
            headerMap["client"] = "android"
            return headerMap
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            var versionName = ""
            val timeDiv = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis()))
            val headerMap = HashMap<String, String>()
            headerMap["Content-Type"] = "binary/octet-stream"
            headerMap["fileDate"] = timeDiv
            headerMap["appId"] = "daijia"
            headerMap["unionId"] = LoginBean.getSubsidiaryId()
            headerMap["deviceId"] = Build.BRAND + Build.MODEL
            headerMap["buildVersion"] = ""
            headerMap["appVersion"] = versionName
            headerMap["platform"] = "1"
            headerMap["client"] = "android"
            return headerMap
        }

    }

    /**
     * A missing file or a reply that is not valid JSON is printed and gives false instead of
     * throwing.
     */
    private fun doSendFileByAction(logFile: File): Boolean {
        try {
            val data = doPostRequest(
                sUploadLogUrl,
                FileInputStream(logFile),
                getActionHeader()
            )
            return handleSendLogBackData(data)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return false
    }

    /**
     * Streams input as the POST body in 2048-byte chunks and, only on HTTP 200, reads the whole
     * response into a byte array. Any other status or a caught protocol, URL or I/O failure
     * returns null.
     */
    private fun doPostRequest(
        url: String, input: InputStream?,
        headers: Map<String, String>
    ): ByteArray? {
        var os: OutputStream? = null
        var conn: HttpURLConnection? = null
        val bs = ByteArray(1024 * 2)
        var length: Int
        var resultBytes: ByteArray? = null
        var `is`: InputStream? = null

        try {
            val conn2 = URL(url).openConnection() as? HttpURLConnection
            conn = conn2

            if (conn2 != null) {
                for ((key, value) in headers) {
                    conn2!!.addRequestProperty(key,value)
                }

                // A stalled connect or read throws SocketTimeoutException after 15 s, which the
                // IOException handler catches, so the method returns null.
                conn2.readTimeout = 15000
                conn2.connectTimeout = 15000
                conn2.doInput = true
                conn2.doOutput = true
                conn2.requestMethod = "POST"
                // Request properties and method are set before this call because getting the
                // output stream opens the connection.
                os = conn2.outputStream

                while (true) {
                    length = input!!.read(bs)
                    if (length == -1) {
                        break
                    }
                    os?.write(bs, 0, length)
                }

                os?.flush()

                if (conn2.responseCode === 200) {
                    val baos = ByteArrayOutputStream()
                    `is` = conn2.inputStream
                    while (true) {
                        length = `is`!!.read(bs)
                        if (length == -1) {
                            break
                        }
                        baos.write(bs, 0, length)
                    }
                    resultBytes = baos.toByteArray()
                }
            }
        } catch (e1: ProtocolException) {
            e1.printStackTrace()
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            if (os != null) {
                try {
                    os.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            if (`is` != null) {
                try {
                    `is`!!.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            // The caller's FileInputStream is closed here, so doSendFileByAction never closes it
            // itself.
            if (input != null) {
                try {
                    input.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            conn?.disconnect()
        }

        return resultBytes
    }

    /**
     * Decodes with the platform default charset; a missing code defaults to 400, so a reply like
     * {"msg":"ok"} gives false. Invalid JSON throws JSONException to the caller.
     */
    private fun handleSendLogBackData(backData: ByteArray?): Boolean {
        if (backData != null) {
            val backText = String(backData)
            if (!TextUtils.isEmpty(backText)) {
                val object1 = JSONObject(backText)
                return object1.optInt("code", 400) === 200
            }
        }

        return false
    }

    companion object {
        /**
         * Read once when the companion is initialized.
         */
        private var sUploadLogUrl = System.getProperty("logan.url", "http://203.0.113.10:8080/logan/upload.json")
    }

}
