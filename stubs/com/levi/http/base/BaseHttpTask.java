// Stand-in for the levi base library (it can't be had): the HTTP task the app's tasks extend.
package com.levi.http.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Posts the task's form parameters to host + path on a background thread. The reply is
 * {code, msg, data}: code 200 turns data into T (the task's type argument) for onSuccess, any other
 * code goes to onFail(code, msg), and so does an I/O error. Both are called on the main thread.
 */
public abstract class BaseHttpTask<T> {
    /** The app's server address, one setting; tests and the start command point it at the stand-in. */
    public static String host = "http://127.0.0.1:8080/";
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    protected final Map<String, String> params = new LinkedHashMap<>();
    private final String path;
    private final HttpRequestCallback<T, String> callback;

    protected BaseHttpTask(Context context, String path, HttpRequestCallback<T, String> callback) {
        this.path = path;
        this.callback = callback;
    }

    public void execute() {
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            try {
                JsonObject reply = JsonParser.parseString(post()).getAsJsonObject();
                String code = reply.get("code").getAsString();
                String msg = reply.get("msg").getAsString();
                JsonElement data = reply.get("data");
                if (!"200".equals(code)) {
                    main.post(() -> callback.onFail(code, msg));
                    return;
                }
                Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
                T resp = new Gson().fromJson(data, type);
                main.post(() -> callback.onSuccess(resp, String.valueOf(data), msg));
            } catch (Exception e) {
                main.post(() -> callback.onFail("-1", "网络连接失败"));
            }
        });
    }

    private String post() throws Exception {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            body.append(body.length() == 0 ? "" : "&").append(URLEncoder.encode(e.getKey(), "UTF-8"))
                    .append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(host + path).openConnection();
        conn.setConnectTimeout(5000);
        conn.setReadTimeout(10000);
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = conn.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = conn.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
