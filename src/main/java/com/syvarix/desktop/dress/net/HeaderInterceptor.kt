/*
 * Rewrites every non-GET OkHttp request so it carries a generated JSON payload instead of its own
 * body. The payload is XORed with a fixed key and sent as octet-stream, with an X-Tag header. The
 * request's headers are reapplied before the chain proceeds.
 */
package com.syvarix.desktop.dress.net

import com.blankj.utilcode.util.GsonUtils
import com.syvarix.desktop.dress.utils.XorUtils
import com.sv.base_params.model.BaseRequestParams
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

class HeaderInterceptor : Interceptor {
    /**
     * Builds {"header": BaseRequestParams map}. Only URLs containing /app/config also get
     * data.keys listing two config names.
     */
    private fun getRequestJson(url: String): String {
        val map  = hashMapOf<String,Any>()
        map["header"] = BaseRequestParams().toMap()
        if (url.contains("/app/config")) {
            val data =  linkedMapOf<String, Any>()
            data["keys"] = mutableListOf("ad_config","default")
            map["data"] = data
        }
        return GsonUtils.toJson(map)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // GET requests pass through unchanged.
        if (request.method == "GET") {
            return chain.proceed(request)
        }
        val builder = request.newBuilder()
        builder.method(request.method, request.body)
        val originalHeaders = request.headers
        if (originalHeaders != null) {
            for (headerName in originalHeaders.names()) {
                originalHeaders[headerName]?.let {
                    builder.header(headerName, it)
                }
            }
        }
        val requestJson = getRequestJson(request.url.toString())
        val key = "superpet"
        val tag: String = XorUtils.encode("token", key)
        // The JSON is turned into UTF-8 bytes and XORed with the key; X-Tag is the word token
        // encoded the same way.
        val data = XorUtils.xor(key, requestJson.toByteArray(Charset.forName("utf-8")))
        val body: RequestBody = data.toRequestBody("application/octet-stream".toMediaTypeOrNull())
        builder.header("X-Tag", tag)
        // post replaces both the method and body set earlier, so the original body is never sent
        // and, for example, a PUT goes out as POST.
        builder.post(body)
        return chain.proceed(request = builder.build())
    }
}
