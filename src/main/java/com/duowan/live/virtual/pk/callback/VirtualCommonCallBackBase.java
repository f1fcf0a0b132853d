/*
 * Callback whose success and error handlers do nothing, so callers override only the ones they
 * need.
 */
package com.duowan.live.virtual.pk.callback;

public class VirtualCommonCallBackBase implements VirtualCommonCallBack {

    @Override
    public void success() {

    }

    @Override
    public void error() {

    }
}
