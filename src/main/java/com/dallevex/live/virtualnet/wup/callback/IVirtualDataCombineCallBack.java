package com.dallevex.live.virtualnet.wup.callback;

import com.dallevex.live.HUYA.dress.jce.GetVirtualIdolCommResourceRsp;
import com.dallevex.live.HUYA.dress.jce.GetVirtualIdolResourceConfigRsp;
import com.dallevex.live.HUYA.virtualbean.GetVirtualIdolRandomSwitchableActorRsp;
import com.dallevex.live.HUYA.virtualbean.GetVirtualIdolResourceRsp;

/**
 * Receives the model list requests of VirtualNetNewHelper.loadAllModelListData together (each
 * response may be null), or one failure.
 */
public interface IVirtualDataCombineCallBack {

    void onFail();

    void onResponse(GetVirtualIdolResourceRsp responseOld, GetVirtualIdolCommResourceRsp responseNew,
                    GetVirtualIdolResourceConfigRsp configRsp, GetVirtualIdolRandomSwitchableActorRsp randomImageRsp);
}
