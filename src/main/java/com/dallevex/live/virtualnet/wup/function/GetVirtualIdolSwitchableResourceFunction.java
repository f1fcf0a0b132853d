/*
 * Wraps a GetVirtualIdolSwitchableResourceReq as a TrackDragState request to the function
 * "getVirtualIdolSwitchableResource", with a new GetVirtualIdolSwitchableResourceRsp as the
 * response object. The servant is chosen from VirtualBusTypeUtil each time getServantName runs,
 * not when the object is constructed.
 */
package com.dallevex.live.virtualnet.wup.function;

import com.android.volley.VolleyError;
import com.duowan.networkmars.wup.TrackDragState;
import com.dallevex.live.HUYA.dress.jce.GetVirtualIdolSwitchableResourceReq;
import com.dallevex.live.HUYA.dress.jce.GetVirtualIdolSwitchableResourceRsp;
import com.dallevex.live.virtualbase.constant.VirtualBusTypeUtil;

/**
 * desc   :拉取虚拟形象可切换资源请求
 */
public class GetVirtualIdolSwitchableResourceFunction extends
        TrackDragState<GetVirtualIdolSwitchableResourceReq, GetVirtualIdolSwitchableResourceRsp> {
    private static final String PRESENTER_SERVER_NAME = "virtualgameui";
    private static final String GET_VIRTUAL_IDOL_RESOURCE = "getVirtualIdolSwitchableResource";

    public GetVirtualIdolSwitchableResourceFunction(GetVirtualIdolSwitchableResourceReq getVirtualIdolResourceReq) {
        // The request is only passed to the superclass, and this class keeps no copy of it.
        super(getVirtualIdolResourceReq);
    }

    @Override
    public String getServantName() {
        // isInnerApi() returning true gives "virtualgameui" and false gives "nimoui".
        return !VirtualBusTypeUtil.isInnerApi() ? "nimoui" : PRESENTER_SERVER_NAME;
    }

    @Override
    public GetVirtualIdolSwitchableResourceRsp getRspProxy() {
        // Returns a new, empty response on each call.
        return new GetVirtualIdolSwitchableResourceRsp();
    }

    @Override
    public String getFuncName() {
        return GET_VIRTUAL_IDOL_RESOURCE;
    }

    @Override
    public void onResponse(GetVirtualIdolSwitchableResourceRsp resp, boolean isFromCache) {
    }

    @Override
    public void onError(VolleyError error) {
    }
}
