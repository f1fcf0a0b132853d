/*
 * Wraps a GetVirtualIdolResourceConfigReq as a TrackDragState request to the function
 * "getVirtualIdolResourceConfig", using a new GetVirtualIdolResourceConfigRsp as the response
 * object. The constructor only passes the request to the superclass. The three overrides below
 * supply the servant, the function name and the response instance.
 */
package com.dallevex.live.virtualnet.wup.function;

import com.android.volley.VolleyError;
import com.duowan.networkmars.wup.TrackDragState;
import com.dallevex.live.HUYA.dress.jce.GetVirtualIdolResourceConfigReq;
import com.dallevex.live.HUYA.dress.jce.GetVirtualIdolResourceConfigRsp;
import com.dallevex.live.virtualbase.constant.VirtualBusTypeUtil;

/**
 * desc   :拉取虚拟资源请求
 */
public class GetVirtualIdolResourceConfigReqFunction extends
        TrackDragState<GetVirtualIdolResourceConfigReq, GetVirtualIdolResourceConfigRsp> {
    private static final String PRESENTER_SERVER_NAME = "virtualgameui";
    private static final String GET_VIRTUAL_IDOL_RESOURCE = "getVirtualIdolResourceConfig";

    public GetVirtualIdolResourceConfigReqFunction(GetVirtualIdolResourceConfigReq getVirtualIdolResourceReq) {
        super(getVirtualIdolResourceReq);
    }

    @Override
    public String getServantName() {
        // The servant is "virtualgameui" when VirtualBusTypeUtil.isInnerApi() is true and "nimoui"
        // otherwise.
        return !VirtualBusTypeUtil.isInnerApi() ? "nimoui" : PRESENTER_SERVER_NAME;
    }

    @Override
    public GetVirtualIdolResourceConfigRsp getRspProxy() {
        return new GetVirtualIdolResourceConfigRsp();
    }

    @Override
    public String getFuncName() {
        // Despite its name, the constant holds the config function name.
        return GET_VIRTUAL_IDOL_RESOURCE;
    }

    @Override
    public void onResponse(GetVirtualIdolResourceConfigRsp resp, boolean isFromCache) {
    }

    @Override
    public void onError(VolleyError error) {
    }
}
