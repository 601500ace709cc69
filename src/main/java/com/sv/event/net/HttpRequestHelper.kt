/*
 * Sends batches of AppEvent records to the server on a background thread. sendToServer hands each
 * batch to a single-thread executor, so requests run one at a time in the order they were
 * submitted. sendRequest removes events with duplicate eids and wraps the rest, together with
 * EventHelper's request header, into JSON. It passes the UTF-8 bytes through XorUtils with the
 * configured secret key and POSTs them as an octet stream. The caller learns the result only
 * through the optional Callback: onSuccess with the response's "code" field, or onFailed with a
 * message.
 */
package com.sv.event.net

import android.net.Uri
import com.blankj.utilcode.util.GsonUtils
import com.sv.event.core.EventHelper
import com.sv.event.model.AppEvent
import com.sv.event.utils.LogUtils
import com.sv.event.utils.XorUtils
import java.nio.charset.Charset
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject

object HttpRequestHelper {
    private val mSingleThreadExecutor: ScheduledExecutorService =
        Executors.newSingleThreadScheduledExecutor()

    /**
     * 去重，相同 eid 的事件只保留第一个
     */
    private fun filterSameEidEvent(appEvents: List<AppEvent>): List<AppEvent> {
        // The list keeps the input order and the map records which eids have been seen, so eids
        // [a, b, a, c] give [a, b, c]. A null eid is a valid HashMap key, so only the first event
        // with a null eid is kept.
        val list = ArrayList<AppEvent>()
        val map = HashMap<Any?, AppEvent>()
        for (event in appEvents) {
            if (!map.containsKey(event.eid)) {
                map[event.eid] = event
                list.add(event)
            }
        }
        return list
    }

    private fun getRequestJson(appEvents: List<AppEvent>): String {
        val map: MutableMap<String, Any> = HashMap()
        // Gson serializes one object whose "header" is the request parameters as a map and whose
        // "data" is the filtered event list.
        map["header"] = EventHelper.requestParams.toMap()
        map["data"] = appEvents
        return GsonUtils.toJson(map)
    }

    private fun sendRequest(callback: Callback?, appEvents: List<AppEvent>, path: String?) {
        try {
            // When events are blocked, nothing is built or sent, and the callback receives "Event
            // Blocked".
            if (EventHelper.isBlocked()) {
                callback?.onFailed("Event Blocked")
                return
            }
            val list = filterSameEidEvent(appEvents)
            val uri = Uri.withAppendedPath(Uri.parse(EventHelper.initParams.baseUrl), path)
            val requestJson = getRequestJson(list)
            LogUtils.d("Request json:$requestJson")
            // The X-Tag header value is derived from the literal "token" and the same secret key
            // that encodes the body.
            val tag = XorUtils.encode("token", EventHelper.initParams.secretKey)
            val encodeKey: String = EventHelper.initParams.secretKey
            val encodeData = XorUtils.xor(encodeKey, requestJson.toByteArray(Charset.forName("utf-8")))
            // Each request builds a new client with 30-second connect and read timeouts.
            val client: OkHttpClient = OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .build()
            val mediaType: MediaType? = "application/octet-stream".toMediaTypeOrNull()
            val body: RequestBody = encodeData.toRequestBody(mediaType)
            val request: Request = Request.Builder()
                .header("X-Tag", tag)
                .url(uri.toString()).post(body).build()
            // execute blocks until a response or an exception, which is why sendToServer runs this
            // off the caller's thread.
            val response: Response = client.newCall(request).execute()
            // Only status 200 reads the body; any other status, including other 2xx codes, goes to
            // onFailed. If the JSON has no integer "code", onSuccess receives -1.
            if (response.code == 200) {
                val responseBody = response.body?.string()
                val `object` = JSONObject(responseBody)
                LogUtils.d("response:$responseBody")
                val code = `object`.optInt("code", -1)
                callback?.onSuccess(code)
            } else {
                callback?.onFailed("response code is " + response.code)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            callback?.onFailed(e.message.toString())
        }
    }

    /**
     *
     * @param path 请求路径
     * @param appEvents 参数
     * @param callback 回调
     */
    fun sendToServer(path: String?, appEvents: List<AppEvent>, callback: Callback?) {
        // Returns at once; the request runs later on the shared executor thread, after any batches
        // queued before it.
        mSingleThreadExecutor.execute { sendRequest(callback, appEvents, path) }
    }
}
