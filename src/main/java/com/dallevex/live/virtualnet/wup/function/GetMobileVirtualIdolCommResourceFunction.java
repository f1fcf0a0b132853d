/*
 * Wraps a GetMobileVirtualIdolCommResourceReq as a TrackDragState request with a fixed target:
 * servant "virtualgameui" and function "getMobileVirtualIdolCommResource". Each request gets a
 * fresh GetMobileVirtualIdolCommResourceRsp as its response object. Unlike most of these request
 * classes, the servant name does not depend on VirtualBusTypeUtil.
 */
package com.dallevex.live.virtualnet.wup.function;

import com.android.volley.VolleyError;
import com.duowan.networkmars.wup.TrackDragState;
import com.dallevex.live.HUYA.virtualbean.GetMobileVirtualIdolCommResourceReq;
import com.dallevex.live.HUYA.virtualbean.GetMobileVirtualIdolCommResourceRsp;

/**
 * desc   :拉取虚拟资源请求
 */
public class GetMobileVirtualIdolCommResourceFunction extends
        TrackDragState<GetMobileVirtualIdolCommResourceReq, GetMobileVirtualIdolCommResourceRsp> {
    private static final String PRESENTER_SERVER_NAME = "virtualgameui";
    private static final String GET_VIRTUAL_IDOL_RESOURCE = "getMobileVirtualIdolCommResource";


    public GetMobileVirtualIdolCommResourceFunction(GetMobileVirtualIdolCommResourceReq getMobileVirtualIdolCommResourceReq) {
        super(getMobileVirtualIdolCommResourceReq);
    }

    @Override
    public GetMobileVirtualIdolCommResourceRsp getRspProxy() {
        // Returns a new, empty response instance on every call, so no response object is shared
        // between requests.
        return new GetMobileVirtualIdolCommResourceRsp();
    }

    @Override
    public String getFuncName() {
        return GET_VIRTUAL_IDOL_RESOURCE;
    }

    @Override
    public String getServantName() {
        return PRESENTER_SERVER_NAME;
    }

    @Override
    public void onResponse(GetMobileVirtualIdolCommResourceRsp resp, boolean isFromCache) {
    }

    @Override
    public void onError(VolleyError error) {
    }
}
