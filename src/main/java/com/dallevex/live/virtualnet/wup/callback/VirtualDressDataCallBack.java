/*
 * Callback contract for a switchable dress resource request: either a failure or the raw server
 * response.
 */
package com.dallevex.live.virtualnet.wup.callback;

import com.dallevex.live.HUYA.dress.jce.GetVirtualIdolSwitchableResourceRsp;

public interface VirtualDressDataCallBack {

    void onFail();

    void onResponse(GetVirtualIdolSwitchableResourceRsp rsp);
}
