// Stand-in for com.twitter.sdk.android.core.Result (Twitter Kit, no longer served): a successful
// answer and the HTTP response it came in.
package com.twitter.sdk.android.core;

public class Result<T> {
    public final T data;
    public final retrofit2.Response response;

    public Result(T data, retrofit2.Response response) {
        this.data = data;
        this.response = response;
    }
}
