/*
 * Wraps a GetVirtualIdolResourceReq as a TrackDragState request to the function
 * "getVirtualIdolResource" on servant "presenterui". It is the only one of these request classes
 * whose servant is neither "virtualgameui" nor "nimoui". Like the mobile comm-resource function,
 * it does not consult VirtualBusTypeUtil.
 */
package com.dallevex.live.virtualnet.wup.function;

import com.android.volley.VolleyError;
import com.duowan.networkmars.wup.TrackDragState;
import com.dallevex.live.HUYA.virtualbean.GetVirtualIdolResourceReq;
import com.dallevex.live.HUYA.virtualbean.GetVirtualIdolResourceRsp;

/**
 * desc   :拉取虚拟资源请求
 */
public class GetVirtualIdolResourceFunction extends
        TrackDragState<GetVirtualIdolResourceReq, GetVirtualIdolResourceRsp> {
    private static final String PRESENTER_SERVER_NAME = "presenterui";
    private static final String GET_VIRTUAL_IDOL_RESOURCE = "getVirtualIdolResource";


    public GetVirtualIdolResourceFunction(GetVirtualIdolResourceReq getVirtualIdolResourceReq) {
        super(getVirtualIdolResourceReq);
    }

    @Override
    public GetVirtualIdolResourceRsp getRspProxy() {
        // Creates a new, empty response object on each call.
        return new GetVirtualIdolResourceRsp();
    }

    @Override
    public String getFuncName() {
        return GET_VIRTUAL_IDOL_RESOURCE;
    }

    @Override
    public String getServantName() {
        // The servant is fixed, with no switch between inner and outer API.
        return PRESENTER_SERVER_NAME;
    }

    @Override
    public void onResponse(GetVirtualIdolResourceRsp resp, boolean isFromCache) {
    }

    @Override
    public void onError(VolleyError error) {
    }
}
