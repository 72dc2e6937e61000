/*
 * Adds headers and common parameters to outgoing HTTP requests, and logs response text.
 * onHttpResultRequest adds a Connection: close header and the login token header, then passes the
 * request to addParam. For a GET, addParam adds version and device to the query. For a form POST,
 * it puts the fields plus version, device and phone into JSON, AES-encrypts that JSON with a fresh
 * key, RSA-encrypts the key, and sends only content, key and time; other requests go through
 * unchanged.
 */
package com.vellalor.driver.global

import android.os.Build
import com.google.gson.JsonObject
import com.vellalor.driver.extension.logD
import com.vellalor.driver.extension.replaceBlank
import com.vellalor.driver.mvvm.login.bean.LoginBean
import com.vellalor.driver.utils.AESCipher
import com.vellalor.driver.utils.AppUtils
import com.vellalor.driver.utils.RSACipher
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HttpHandlerImp : HttpHandler {
    /**
     * Builds from chain.request() rather than the request parameter; the headers are added before
     * addParam, so both GET and POST results carry them.
     */
    override fun onHttpResultRequest(chain: Interceptor.Chain, request: Request): Request {
        return addParam(
            chain.request().newBuilder().addHeader("Connection", "close")
                .addHeader("UserToken", LoginBean.getLoginToken()).build()
        )
    }

    override fun onHttpResultResponse(httpResult: String?, chain: Interceptor.Chain, response: Response): Response {
        // Logs only when a body string was supplied, then hands off to the interface's own
        // handling.
        httpResult?.logD("HttpHandlerImp")
        return super.onHttpResultResponse(httpResult, chain, response)
    }

    private fun addParam(oldRequest: Request): Request {
        if (oldRequest.method() == "GET") {
            val builder: HttpUrl.Builder = oldRequest.url().newBuilder()
            // setEncodedQueryParameter replaces an existing version or device value instead of
            // appending a second one.
            builder.setEncodedQueryParameter("version", AppUtils.getAppVersionName(App.get()).toString())
            builder.setEncodedQueryParameter("device", "Android")
            return oldRequest.newBuilder()
                .method(oldRequest.method(), oldRequest.body()).url(builder.build())
                .build()
        } else if (oldRequest.method() == "POST" && oldRequest.body() is FormBody) {
            val builder = FormBody.Builder()
            val oldRequestBody: FormBody =  oldRequest.body() as FormBody
            val jsonObject = JsonObject()
            var i = 0
            while (i < oldRequestBody.size()) {
                // Names and values are copied in their encoded form, so any percent-encoding ends
                // up inside the JSON; a repeated name keeps only its last value because
                // addProperty overwrites.
                jsonObject.addProperty(oldRequestBody.encodedName(i), oldRequestBody.encodedValue(i))
                i++
            }
            jsonObject.addProperty("version", AppUtils.getAppVersionName(App.get()).toString())
            jsonObject.addProperty("device", "Android")
            jsonObject.addProperty("phone", Build.BRAND + "  " + Build.MODEL)
            // A new key for each request; the server receives it only in RSA-encrypted form in the
            // key field.
            val key: String = AESCipher.generateKey()
            jsonObject.toString()
                .logD("jsonObject =================>")
            val content: String = AESCipher.encodeAes(key, jsonObject.toString())
            val vContent: String = replaceBlank(content)
            val vKey: String = replaceBlank(RSACipher.encryptByPublic(key))
            vContent.logD("content =================>")
            vKey.logD("key =================>")
            val newFormBody = builder
                .addEncoded("content", vContent)
                .addEncoded("key", vKey)
                .addEncoded("time", (System.currentTimeMillis() / 1000).toString())
                .build()
            return oldRequest.newBuilder().post(newFormBody).build()
        }
        // Non-form POST bodies and all other methods are returned untouched.
        return oldRequest
    }

}
