/*
 * Sends form-encoded HTTP requests off the main thread and reports the parsed NewsResponse to the
 * caller's handler. getMethod and postMethod only choose GET or POST and pass responseCode, params
 * and url to request. request adds the stored token and schedules the call. On a worker thread,
 * send performs the call with the query string built by encode, and the outcome returns as a
 * single message.
 */
package com.dorvanix.cloudmusic.api;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.dorvanix.base.util.GsonUtil;
import com.dorvanix.cloudmusic.base.BaseActivity;
import com.dorvanix.cloudmusic.model.NewsResponse;
import com.dorvanix.cloudmusic.utils.UserUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 网络请求: 在子线程执行, 结果发回 handler.
 * 成功: what 4002, arg1 = 请求码, obj = NewsResponse; 失败: what 4001, obj = NewsResponse 或错误信息.
 * 系统属性 cloudmusic.api.host (如 http://127.0.0.1:8080) 设置时, 所有请求发往该主机, 路径和参数不变.
 */
public class UserApi {
    public static final String HOST_PROPERTY = "cloudmusic.api.host";
    /**
     * A cached pool creates threads on demand, so requests run at the same time instead of waiting
     * in a queue.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static void getMethod(Handler handler, Context context, int requestCode, int responseCode,
                                 Map params, String url, BaseActivity activity) {
        request(handler, "GET", responseCode, params, url);
    }

    public static void postMethod(Handler handler, Context context, int requestCode, int responseCode,
                                  Map params, String url, BaseActivity activity) {
        request(handler, "POST", responseCode, params, url);
    }

    private static void request(Handler handler, String method, int code, Map params, String url) {
        // Copying keeps the caller's map unchanged when the token is added.
        Map<Object, Object> all = new HashMap<>();
        if (params != null) {
            all.putAll(params);
        }
        String token = UserUtil.getUserToken();
        // A token the caller passed is kept; a null or empty stored token is not sent.
        if (!all.containsKey("token") && !TextUtils.isEmpty(token)) {
            all.put("token", token);
        }
        EXECUTOR.execute(() -> {
            // The message starts as a failure, so any exception, such as an empty body parsing to
            // null, is reported under 4001 with the exception's message.
            Message msg = handler.obtainMessage(4001);
            msg.arg1 = code;
            try {
                NewsResponse response = GsonUtil.fromJson(send(method, url, encode(all)), NewsResponse.class);
                // Only code 1 counts as success; any other code still delivers the parsed response
                // as obj.
                msg.what = response.getCode() == 1 ? 4002 : 4001;
                msg.obj = response;
            } catch (Exception e) {
                msg.obj = e.getMessage();
            }
            msg.sendToTarget();
        });
    }

    private static String send(String method, String url, String query) throws Exception {
        String host = System.getProperty(HOST_PROPERTY);
        if (!TextUtils.isEmpty(host)) {
            // The slash search starts after "://", so the scheme and server are replaced while the
            // path and query are kept; a url with no path becomes the bare host.
            int pathStart = url.indexOf('/', url.indexOf("://") + 3);
            url = host + (pathStart < 0 ? "" : url.substring(pathStart));
        }
        boolean get = "GET".equals(method);
        // GET appends the query only when it is not empty; POST keeps the bare url and writes the
        // query as the request body.
        HttpURLConnection connection = (HttpURLConnection) new URL(get && !query.isEmpty() ? url + "?" + query : url).openConnection();
        connection.setRequestMethod(method);
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        if (!get) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(query.getBytes("UTF-8"));
            }
        }
        // getInputStream throws for error statuses such as 404, which request turns into a failure
        // message.
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            return body.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    private static String encode(Map<Object, Object> params) throws Exception {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<Object, Object> entry : params.entrySet()) {
            if (query.length() > 0) {
                query.append('&');
            }
            // URLEncoder turns a space into +, so {q: "a b"} becomes q=a+b. Null keys or values
            // become the text null, and the order of pairs follows the HashMap.
            query.append(URLEncoder.encode(String.valueOf(entry.getKey()), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
        }
        return query.toString();
    }
}
