package com.duowan.live.virtual.listener;

/**
 * Result of a virtual-image request.
 */
public interface TalmeViaBaseListener {
    void onSuccess();

    void onFail();
}
