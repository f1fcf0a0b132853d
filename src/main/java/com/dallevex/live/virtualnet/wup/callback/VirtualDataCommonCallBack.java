package com.dallevex.live.virtualnet.wup.callback;

/**
 * Receives one server response of type T, or a failure.
 */
public interface VirtualDataCommonCallBack<T> {

    void onFail();

    void onResponse(T rsp);
}
