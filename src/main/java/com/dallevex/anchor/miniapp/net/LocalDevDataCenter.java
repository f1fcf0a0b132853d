/*
 * Keeps one shared OkHttp client, created on the first getInstance call through the holder idiom,
 * and sends requests on it asynchronously.
 */
package com.dallevex.anchor.miniapp.net;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class LocalDevDataCenter {
    private static class Holder {
        private static final LocalDevDataCenter INSTANCE = new LocalDevDataCenter();
    }

    public static LocalDevDataCenter getInstance() {
        return Holder.INSTANCE;
    }

    @NonNull
    private final OkHttpClient mOkHttpClient;

    private LocalDevDataCenter() {
        mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Enqueues the call, so this returns at once and OkHttp runs the callback on its own worker
     * thread; connecting waits up to 15 s, reads and writes up to 20 s each.
     */
    public void execute(@NonNull Request request, @NonNull Callback callback) {
        mOkHttpClient.newCall(request).enqueue(callback);
    }
}
