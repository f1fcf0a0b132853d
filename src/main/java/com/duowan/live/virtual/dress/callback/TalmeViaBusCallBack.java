/*
 * Callback with a success path carrying an untyped payload and a failure path with no detail.
 */
package com.duowan.live.virtual.dress.callback;

public interface TalmeViaBusCallBack {
    void onResponse(Object data);
    void onFail();
}
