/*
 * Sends asynchronous GET requests through one shared OkHttp client and reports each outcome once
 * to the caller's Callback. A URL that cannot be parsed fails at once on the caller's thread. A
 * network error fails with code -1. A received response goes to onSuccess or onFailure according
 * to its status.
 */
package com.dallevex.hybrid.react.utils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Plain GET requests of the React debug tools (QR code and config hooks), answered on OkHttp's
 * worker thread.
 */
public class HttpRequestManager {

    /**
     * A non-2xx answer, or a failure with code -1, goes to onFailure.
     */
    public interface Callback {
        void onSuccess(int code, byte[] body);

        void onFailure(int code, Throwable error);
    }

    /**
     * One client for all requests, so they share its connection pool and dispatcher.
     */
    private static final OkHttpClient sClient = new OkHttpClient();

    public static void requestGet(String url, final Callback callback) {
        Request request;
        try {
            // Request.Builder.url throws IllegalArgumentException for a URL it cannot parse; that
            // failure is reported synchronously, before any call is made.
            request = new Request.Builder().url(url).get().build();
        } catch (IllegalArgumentException e) {
            callback.onFailure(-1, e);
            return;
        }
        sClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(-1, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Try-with-resources closes the body so the connection is released, even if the
                // callback throws.
                try (ResponseBody body = response.body()) {
                    // A missing body becomes an empty array, so onSuccess never gets null; on a
                    // failed status such as 404 the body is read but only its code reaches
                    // onFailure.
                    byte[] bytes = body == null ? new byte[0] : body.bytes();
                    if (response.isSuccessful()) {
                        callback.onSuccess(response.code(), bytes);
                    } else {
                        callback.onFailure(response.code(), new IOException("HTTP " + response.code()));
                    }
                }
            }
        });
    }
}
