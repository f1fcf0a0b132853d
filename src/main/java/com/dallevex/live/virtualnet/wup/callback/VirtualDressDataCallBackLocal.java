/*
 * Same failure-or-response contract as the dress callback, but the response arrives as the
 * converted local bean.
 */
package com.dallevex.live.virtualnet.wup.callback;

import com.dallevex.live.HUYA.dress.data.GetVirtualIdolSwitchableResourceRspLocalBean;

public interface VirtualDressDataCallBackLocal {

    void onFail();

    void onResponse(GetVirtualIdolSwitchableResourceRspLocalBean rsp);
}
