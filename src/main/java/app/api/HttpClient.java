/*
 * Posts form-encoded requests through one shared OkHttpClient and hands results back on the main
 * thread. A caller builds a FormBody request from a string map and enqueues it asynchronously, and
 * the OkHttp callback reads the whole body as text. Success and failure are both re-posted through
 * a main-looper Handler to a ResultCallback. postWithSession first adds device and session fields
 * to the caller's map, then goes through the lazily created singleton.
 */
package app.api;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dc.drink.db.bean.UserEntity;

import app.common.UserManager;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class HttpClient {
    public static HttpClient instance;
    public OkHttpClient client;

    public Handler handler;

    // media types are parsed but not kept
    static {
        MediaType.parse("multipart/form-data");
    }

    public HttpClient() {
        MediaType.parse("application/json; charset=utf-8");
        // Connect, read and write timeouts are each 30 seconds; the Handler on the main looper is
        // what later moves callbacks off OkHttp's worker threads.
        OkHttpClient.Builder client1 = new OkHttpClient.Builder();
        client1.connectTimeout(30, TimeUnit.SECONDS);
        client1.readTimeout(30, TimeUnit.SECONDS);
        client1.writeTimeout(30, TimeUnit.SECONDS);
        client = client1.build();
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Synchronized so concurrent first calls still create a single instance, which every static
     * and instance path here shares.
     */
    public static synchronized HttpClient getInstance() {
        if (instance == null) {
            instance = new HttpClient();
        }
        return instance;
    }


    /**
     * post方式提交表单
     */
    public final void submitForm(String url,
                            Map<String, String> params,
                            final ResultCallback callback) {
        Request request = buildFormRequest(url, params);
        enqueue(callback, request);
    }

    /**
     * 构造表单请求参数
     */
    public final Request buildFormRequest(String url, Map<String, String> params) {
        FormBody.Builder formBody = new FormBody.Builder();
        Set<? extends Map.Entry<String, ? extends String>> entries = params.entrySet();
        for (Map.Entry<String, ? extends String> entry : entries) {
            // String.valueOf turns a null value into the text "null" rather than skipping the
            // field.
            formBody.add(entry.getKey(), String.valueOf(entry.getValue()));
        }
        RequestBody requestBody = formBody.build();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        requestBuilder.post(requestBody);
        return requestBuilder.build();
    }

    /**
     * 异步执行
     */
    public final void enqueue(final ResultCallback callback, final Request request) {
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onResponse(okhttp3.Call call, Response response) {
                try {
                    // Any HTTP status reaches onSuccess with its body text; only a failed read or
                    // a transport error becomes a failure.
                    String json = response.body().string();
                    postSuccess(callback, json, request);
                } catch (Exception e) {
                    postFailure(callback, e);
                }
            }

            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                postFailure(callback, e);
            }
        });
    }

    /**
     * 回执
     */
    public final void postFailure(final ResultCallback callback, final Exception e) {
        // A null callback is allowed; the result is then dropped on the main thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onFailure(e);
                }
            }
        });
    }

    /**
     * The raw body string and the original request are passed on, so subclasses can log the URL
     * alongside the data.
     */
    public final void postSuccess(final ResultCallback callback, final Object o, final Request request) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSuccess(o, request);
                }
            }
        });
    }

    /**
     * 回调结果
     */
    public static abstract class ResultCallback<T> {

        /**
         * 服务器响应成功。
         */
        public abstract void onSuccess(T response, Request request);

        /**
         * 失败
         */
        public abstract void onFailure(Exception e);
    }

    // adds device id, mobile and token when available
    public static void postWithSession(String url,
                            Map<String, String> params,
                            final ResultCallback callback) {
        // Mutates the caller's map: deviceid and token are set whenever present, overwriting any
        // existing entries, while mobile is added only if the caller left it empty.
        String deviceid = com.blankj.utilcode.util.DeviceUtils.getUniqueDeviceId();
        if (!TextUtils.isEmpty(deviceid)){
            params.put("deviceid", deviceid);
        }
        UserEntity userInfo = UserManager.getUserEntity();
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getMobile()) && TextUtils.isEmpty(params.get("mobile"))) {
            params.put("mobile", userInfo.getMobile());
        }
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getToken())) {
            params.put("token", userInfo.getToken());
        }
        getInstance().submitForm(url, params, callback);
    }
}
