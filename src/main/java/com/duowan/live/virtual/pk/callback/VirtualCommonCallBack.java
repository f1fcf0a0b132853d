/*
 * Callback with a success and an error notification and no payload.
 */
package com.duowan.live.virtual.pk.callback;

public interface VirtualCommonCallBack {

    public void success();

    public void error();
}
