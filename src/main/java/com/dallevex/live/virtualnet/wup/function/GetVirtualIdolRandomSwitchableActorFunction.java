/*
 * Wraps a GetVirtualIdolRandomSwitchableActorReq as a TrackDragState request to the function
 * "getVirtualIdolRandomSwitchableActor". The request type comes from the dress.jce package and the
 * response type from virtualbean, so the two sides of this call come from different packages. The
 * constructor only hands the request to the superclass.
 */
package com.dallevex.live.virtualnet.wup.function;

import com.android.volley.VolleyError;
import com.duowan.networkmars.wup.TrackDragState;
import com.dallevex.live.HUYA.dress.jce.GetVirtualIdolRandomSwitchableActorReq;
import com.dallevex.live.HUYA.virtualbean.GetVirtualIdolRandomSwitchableActorRsp;
import com.dallevex.live.virtualbase.constant.VirtualBusTypeUtil;

/**
 *
 * desc   : 随机拉取actor函数
 */
public class GetVirtualIdolRandomSwitchableActorFunction extends
        TrackDragState<GetVirtualIdolRandomSwitchableActorReq, GetVirtualIdolRandomSwitchableActorRsp> {
    private static final String PRESENTER_SERVER_NAME = "virtualgameui";
    private static final String FUNCTION_NAME = "getVirtualIdolRandomSwitchableActor";

    public GetVirtualIdolRandomSwitchableActorFunction(GetVirtualIdolRandomSwitchableActorReq resourceReq) {
        super(resourceReq);
    }

    @Override
    public String getServantName() {
        // isInnerApi() returning true selects "virtualgameui" and false selects "nimoui". The
        // check runs each time the servant name is requested.
        return !VirtualBusTypeUtil.isInnerApi() ? "nimoui" : PRESENTER_SERVER_NAME;
    }

    @Override
    public GetVirtualIdolRandomSwitchableActorRsp getRspProxy() {
        // Returns a new, empty response on every call.
        return new GetVirtualIdolRandomSwitchableActorRsp();
    }

    @Override
    public String getFuncName() {
        return FUNCTION_NAME;
    }

    @Override
    public void onResponse(GetVirtualIdolRandomSwitchableActorRsp rsp, boolean isFromCache) {
    }

    @Override
    public void onError(VolleyError error) {
    }
}
