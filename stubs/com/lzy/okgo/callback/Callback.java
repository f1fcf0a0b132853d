// Stand-in for com.lzy.okgo.callback.Callback (OkGo, not served here): what a request reports to. All
// but convertResponse and onSuccess have empty defaults; they run on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

public abstract class Callback<T> {
    public void onStart(GetRequest<T> request) {
    }

    /** Runs on OkHttp's thread: turns the raw answer into T. */
    public abstract T convertResponse(okhttp3.Response response) throws Throwable;

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
    }

    public void onFinish() {
    }

    public void downloadProgress(Progress progress) {
    }
}
