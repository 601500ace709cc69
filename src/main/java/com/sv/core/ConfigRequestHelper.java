/*
 * requestConfig asks for the ad_config and default keys, and requestK asks for k. Both build the
 * same POST on the shared work executor and wrap the caller's Response in a ResponseRouter tagged
 * 0 or 1. The handle methods post a ConfigTask to the main thread, and handleKResponse first
 * stores the k result. notifyResult and notifyFailure call the Response directly.
 */
package com.sv.core;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.GsonUtils;
import com.sv.base_params.model.BaseRequestParams;
import com.sv.base_params.utils.ExecutorUtils;
import com.sv.event.utils.XorUtils;
import com.sv.utils.LogUtils;
import com.sv.utils.SpUtils;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 请求 baseUrl + app/config：请求体为 {"header": 公共参数, "data": {"keys": [...]}}，用 secretKey 异或，
 * X-Tag 头为加密的 "token"；结果在主线程回调
 */
public class ConfigRequestHelper {
    public interface Response {
        void onResponse(boolean status, JSONObject result);
    }

    private static final String CONFIG_URL = "app/config";
    private static final String KEY_FIRST_K = "first_k";
    static final String KEY_PASS_K = "pass_k";
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * One shared client for all requests; the 30-second connect and read timeouts bound a stalled
     * call.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    public static void requestConfig(Response response) {
        postRequest(Arrays.asList("ad_config", "default"), new ResponseRouter(response, 0));
    }

    public static void requestK(Response response) {
        postRequest(Arrays.asList("k"), new ResponseRouter(response, 1));
    }

    private static void postRequest(List<String> keys, Response response) {
        // Network I/O runs on the cached pool, and the Response passed in is invoked on that
        // worker thread.
        ExecutorUtils.getDefaultWorkExecutor().execute(() -> {
            try {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("keys", keys);
                Map<String, Object> map = new HashMap<>();
                // A fresh BaseRequestParams has an empty caller map, so the header holds only app,
                // device and persisted values.
                map.put("header", new BaseRequestParams().toMap());
                map.put("data", data);
                String key = SdkHelper.initParams.getSecretKey();
                // The JSON is serialized to UTF-8 bytes and transformed with the secret key from
                // the init params; the X-Tag header uses the same key.
                byte[] body = XorUtils.xor(key, GsonUtils.toJson(map).getBytes(StandardCharsets.UTF_8));
                Request request = new Request.Builder()
                        .url(Uri.withAppendedPath(Uri.parse(SdkHelper.initParams.getBaseUrl()), CONFIG_URL).toString())
                        .header("X-Tag", XorUtils.encode("token", key))
                        .post(RequestBody.create(body, MediaType.parse("application/octet-stream")))
                        .build();
                try (okhttp3.Response httpResponse = client.newCall(request).execute()) {
                    // A non-200 or bodiless reply reports failure with a msg such as "response
                    // code is 500".
                    if (httpResponse.code() != 200 || httpResponse.body() == null) {
                        response.onResponse(false, new JSONObject().put("msg", "response code is " + httpResponse.code()));
                        return;
                    }
                    JSONObject json = new JSONObject(httpResponse.body().string());
                    // Success needs both HTTP 200 and code 0 in the JSON. On success only the data
                    // object is passed on (null if absent); otherwise the whole reply is.
                    boolean success = json.optInt("code", -1) == 0;
                    response.onResponse(success, success ? json.optJSONObject("data") : json);
                }
            } catch (Exception e) {
                LogUtils.e("config request failed: " + e.getMessage());
                // Network, parse and transform errors all end as a failure with an empty JSON
                // object. The HTTP response has already been closed by the inner
                // try-with-resources.
                response.onResponse(false, new JSONObject());
            }
        });
    }

    public static void handleConfigResponse(Response response, boolean status, JSONObject result) {
        // The posted task gets 0 for success and 1 for failure and runs on the main thread.
        mainHandler.post(new ConfigTask(response, result, status ? 0 : 1));
    }

    public static void handleKResponse(Response response, boolean status, JSONObject result) {
        // Only a successful, non-null result is stored: first_k is cleared, and pass_k takes the
        // reply's k, defaulting to false. A failure leaves the previous pass_k unchanged.
        if (status && result != null) {
            SpUtils.putBoolean(KEY_FIRST_K, false);
            SpUtils.putBoolean(KEY_PASS_K, result.optBoolean("k", false));
        }
        mainHandler.post(new ConfigTask(response, result, status ? 0 : 1));
    }

    /**
     * These two call the Response synchronously on the current thread, without the main-thread
     * post.
     */
    public static void notifyResult(Response response, JSONObject data) {
        response.onResponse(true, data);
    }

    public static void notifyFailure(Response response, JSONObject data) {
        response.onResponse(false, data);
    }
}
