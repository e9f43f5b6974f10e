/*
 * Builds JSON bodies and sends each through one shared post routine over HttpURLConnection.
 * initComInfo copies a Setting into a ComInfo. reportAppEvent nests that ComInfo under comInfo
 * beside an event string, and reportAppInstall nests it beside an extendInfo object. post writes
 * the body, reads the status and reports to the listener on the thread that called it, so the
 * caller's thread waits for the whole round trip.
 */
package com.calroza.GameMax.utils;

import android.util.Log;

import com.calroza.GameMax.infos.ComInfo;
import com.calroza.GameMax.infos.ExtendInfo;
import com.calroza.GameMax.infos.Setting;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Posts the SDK's reports to the acs log server as JSON. The calls block, so callers run them off
 * the main thread.
 */
public class FetchAndUpload {
    /**
     * One Gson is shared by every call; Gson instances are thread-safe, so posts from several
     * worker threads may use it together.
     */
    private static final Gson GSON = new Gson();

    public interface FetchAndUploadListener {
        void onSuccess(String res);

        void onFailed(String reason);
    }

    /**
     * The Setting's matching fields, with requestTime now (milliseconds).
     */
    public static ComInfo initComInfo(Setting setting) {
        // requestTime is stamped when this runs, so a ComInfo reused for a later post still
        // carries the earlier time.
        return new ComInfo.Builder()
                .registerTime(setting.getRegisterTime())
                .channel(setting.getChannel())
                .deVersion(setting.getDeVersion())
                .appCode(setting.getAppCode())
                .userId(setting.getUserId())
                .vc(setting.getVc())
                .vn(setting.getVn())
                .model(setting.getModel())
                .brand(setting.getBrand())
                .androidId(setting.getAndroidId())
                .oaid(setting.getOaid())
                .requestTime(String.valueOf(System.currentTimeMillis()))
                .build();
    }

    /**
     * Sends a body of the form {comInfo:{...}, event:...}; onSuccess receives the server's raw
     * reply text.
     */
    public static void reportAppEvent(String url, ComInfo comInfo, String event, FetchAndUploadListener listener) {
        JsonObject body = new JsonObject();
        // toJsonTree nests comInfo as an object rather than a string, and Gson leaves out any of
        // its fields that are null.
        body.add("comInfo", GSON.toJsonTree(comInfo));
        body.addProperty("event", event);
        post(url, body, listener);
    }

    /**
     * The result is only logged.
     */
    public static void reportAppInstall(String url, ComInfo comInfo, ExtendInfo extendInfo) {
        JsonObject body = new JsonObject();
        body.add("comInfo", GSON.toJsonTree(comInfo));
        body.add("extendInfo", GSON.toJsonTree(extendInfo));
        post(url, body, new FetchAndUploadListener() {
            @Override
            public void onSuccess(String res) {
                Log.d("exad", "reportAppInstall: " + res);
            }

            @Override
            public void onFailed(String reason) {
                Log.d("exad", "reportAppInstall: " + reason);
            }
        });
    }

    /**
     * onSuccess with the reply's body on a 2xx reply, onFailed on any other reply or an I/O error.
     */
    private static void post(String url, JsonObject body, FetchAndUploadListener listener) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            // Both limits are 10 seconds, so an unreachable host can hold the caller for about 10
            // s to connect plus 10 s per blocked read.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            // The body is written and its stream closed before getResponseCode, which sends the
            // request and waits for the status line.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            // For example, 204 counts as success and yields an empty body string; 404 calls
            // onFailed with HTTP 404 from the url, leaving the reply body unread.
            if (code >= 200 && code < 300) {
                listener.onSuccess(read(connection.getInputStream()));
            } else {
                listener.onFailed("HTTP " + code + " from " + url);
            }
        } catch (IOException e) {
            // Refused connections, timeouts and a malformed URL, which is a MalformedURLException
            // and so an IOException, all arrive here; the reason is the exception's class and
            // message.
            listener.onFailed(e.toString());
        } finally {
            if (connection != null) {
                // This runs on every path once a connection object exists, so no branch leaves it
                // open.
                connection.disconnect();
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            // Copies in 4096-byte chunks until read returns -1, then decodes all the bytes at
            // once, so a UTF-8 character split across two chunks still decodes whole.
            while ((read = stream.read(buffer)) != -1) {
                bytes.write(buffer, 0, read);
            }
            return bytes.toString("UTF-8");
        }
    }
}
