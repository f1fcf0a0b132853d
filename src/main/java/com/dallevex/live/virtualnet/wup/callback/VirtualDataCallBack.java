package com.dallevex.live.virtualnet.wup.callback;

import com.dallevex.live.HUYA.virtualbean.GetVirtualIdolResourceRsp;

/**
 * Receives the server's virtual idol resource list, or a failure.
 */
public interface VirtualDataCallBack {

    void onFail();

    void onResponse(GetVirtualIdolResourceRsp rsp);
}
