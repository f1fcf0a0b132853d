// Stand-in for com.lzy.okgo.request.GetRequest (OkGo, not served here): an HTTP GET run on OkGo's
// OkHttp client, whose answer a callback converts and receives on the main thread.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

public class GetRequest<T> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String url;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private Object tag;

    public GetRequest(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public GetRequest<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public GetRequest<T> headers(String key, String value) {
        headers.put(key, value);
        return this;
    }

    public Call getRawCall() {
        Request.Builder builder = new Request.Builder().url(url).get();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        if (tag != null) {
            builder.tag(tag);
        }
        return OkGo.getInstance().getOkHttpClient().newCall(builder.build());
    }

    /**
     * This stub sends only the URL, the tag and the headers set on this request, with no cache
     * mode and no query parameters; OkGo's requests also add OkGo's common headers and parameters.
     */
    public void execute(final Callback<T> callback) {
        MAIN.post(() -> callback.onStart(this));
        getRawCall().enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, Response.<T>error(-1, e.getMessage(), e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                try (okhttp3.Response closing = raw) {
                    if (!raw.isSuccessful()) {
                        deliver(callback, Response.<T>error(raw.code(), raw.message(),
                                new IOException("HTTP " + raw.code() + " " + raw.message())));
                        return;
                    }
                    T body = callback.convertResponse(raw);
                    deliver(callback, Response.success(raw.code(), raw.message(), body));
                } catch (Throwable t) {
                    deliver(callback, Response.<T>error(raw.code(), raw.message(), t));
                }
            }
        });
    }

    private void deliver(final Callback<T> callback, final Response<T> response) {
        MAIN.post(() -> {
            if (response.isSuccessful()) {
                callback.onSuccess(response);
            } else {
                callback.onError(response);
            }
            callback.onFinish();
        });
    }
}
