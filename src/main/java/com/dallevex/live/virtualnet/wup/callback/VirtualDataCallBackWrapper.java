/*
 * Forwards VirtualDataCallBack events to a replaceable delegate and carries a hasCallBack flag for
 * its owner. Events that arrive while the delegate is null are dropped.
 */
package com.dallevex.live.virtualnet.wup.callback;

import com.dallevex.live.HUYA.virtualbean.GetVirtualIdolResourceRsp;

public class VirtualDataCallBackWrapper implements VirtualDataCallBack {

    private VirtualDataCallBack wrapper;

    /**
     * Only stored and read through its accessors; the forwarding methods never consult it.
     */
    private boolean hasCallBack;

    public VirtualDataCallBackWrapper(VirtualDataCallBack wrapper) {
        this.wrapper = wrapper;
    }


    public boolean isHasCallBack() {
        return hasCallBack;
    }

    @Override
    public void onFail() {
        if (wrapper != null) {
            wrapper.onFail();
        }
    }

    @Override
    public void onResponse(GetVirtualIdolResourceRsp rsp) {
        if (wrapper != null) {
            wrapper.onResponse(rsp);
        }
    }

    public void setHasCallBack(boolean hasCallBack) {
        this.hasCallBack = hasCallBack;
    }


    public void setWrapper(VirtualDataCallBack wrapper) {
        this.wrapper = wrapper;
    }
}
