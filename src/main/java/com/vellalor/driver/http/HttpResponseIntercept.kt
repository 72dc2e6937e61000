/*
 * Intercepts each OkHttp call, reads the response body as text when its media type looks textual,
 * and passes that text, the chain and the response to HttpHandler.onHttpResultResponse before
 * returning the response unchanged. intercept calls printResult, which checks the media type with
 * isParseable, buffers the whole body and gives a copy of the buffer to parseContent. parseContent
 * then picks the charset and undoes gzip or zlib content encoding.
 */
package com.vellalor.driver.http

import com.vellalor.driver.global.HttpHandler
import com.vellalor.driver.utils.ZipHelper
import java.io.IOException
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer

class HttpResponseIntercept(var handler: HttpHandler) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // newBuilder().build() wraps the same body object in a new Response, so reading it here
        // still touches the caller's body; printResult avoids consuming it by working on a cloned
        // buffer.
        val responseCopy = response.newBuilder().build()
        /**
         * 解析返回数据
         */
        val result = printResult(responseCopy, false)
        // result is null when the media type is missing or not textual, or when reading throws
        // IOException; the handler is called either way.
        handler.onHttpResultResponse(result, chain, response)
        // The original response goes back down the chain with its body still readable, because
        // only a clone of the buffer was drained.
        return response
    }

    private fun printResult(response: Response, logResponse: Boolean): String? {
        val body = response.body()!!
        var result: String? = null
        if (isParseable(body.contentType())) {
            try {
                val source = body.source()
                // request(Long.MAX_VALUE) loads the entire body into the source's buffer, so a
                // large response is held fully in memory.
                source.request(Long.MAX_VALUE)
                val buffer = source.buffer()
                val contentEncoding = response.headers()["Content-Encoding"]
                // buffer is the source's own buffer; reading it directly would remove the bytes
                // the caller reads later, hence the clone.
                val content = parseContent(body, contentEncoding, buffer.clone())
                result = content
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
        return result
    }

    ///------------------------------解析------------------------------
    private fun isParseable(mediaType: MediaType?): Boolean {
        // Matching is by substring of the whole media type string, so "application/problem+json;
        // charset=utf-8" counts as JSON.
        return mediaType != null && (mediaType.toString().toLowerCase().contains("text")
                || isJson(mediaType) || isForm(mediaType) || isHtml(mediaType) || isXml(mediaType))
    }

    private fun isJson(mediaType: MediaType): Boolean {
        return mediaType.toString().toLowerCase().contains("json")
    }

    private fun isXml(mediaType: MediaType): Boolean {
        return mediaType.toString().toLowerCase().contains("xml")
    }

    private fun isHtml(mediaType: MediaType): Boolean {
        return mediaType.toString().toLowerCase().contains("html")
    }

    private fun isForm(mediaType: MediaType): Boolean {
        return mediaType.toString().toLowerCase().contains("x-www-form-urlencoded")
    }

    private fun parseContent(responseBody: ResponseBody, contentEncoding: String?, clone: Buffer): String {
        var charset = Charset.forName("UTF-8")
        val contentType = responseBody.contentType()
        if (contentType != null) {
            charset = contentType.charset(charset)
        }
        val result: String
        // Only the exact value gzip or zlib, in any case, selects decompression; any other value,
        // such as "gzip, br", falls to the plain read.
        if (contentEncoding != null && contentEncoding.equals("gzip", ignoreCase = true)) {//content使用gzip压缩
            val source = clone.readByteArray()
            val string = ZipHelper.decompressForGzip(source, convertCharset(charset))
            result = string
        } else if (contentEncoding != null && contentEncoding.equals("zlib", ignoreCase = true)) {//content使用zlib压缩
            val source = clone.readByteArray()
            val string = ZipHelper.decompressToStringForZlib(source, convertCharset(charset))
            result = string
        } else {//content没有被压缩
            val string = clone.readString(charset)
            result = string
        }
        return result
    }

    /**
     * @param charset 将编码转为string，若含有"[...]"则取括号内的部分
     */
    fun convertCharset(charset: Charset): String {
        // Takes everything between the first "[" and the last character, so "X[UTF-8]" gives
        // "UTF-8"; a string without "[", such as "UTF-8", comes back as is.
        val s = charset.toString()
        val i = s.indexOf("[")
        if (i == -1) {
            return s
        }
        return s.substring(i + 1, s.length - 1)
    }
}
