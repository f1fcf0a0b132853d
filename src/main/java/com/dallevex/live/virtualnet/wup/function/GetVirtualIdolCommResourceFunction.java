/*
 * Wraps a GetVirtualIdolCommResourceReq for the remote function "getVirtualIdolCommResource". The
 * overrides below supply its servant name, its function name and an empty
 * GetVirtualIdolCommResourceRsp, and the constructor passes the request to TrackDragState.
 */
package com.dallevex.live.virtualnet.wup.function;

import com.android.volley.VolleyError;
import com.duowan.networkmars.wup.TrackDragState;
import com.dallevex.live.HUYA.dress.jce.GetVirtualIdolCommResourceReq;
import com.dallevex.live.HUYA.dress.jce.GetVirtualIdolCommResourceRsp;
import com.dallevex.live.virtualbase.constant.VirtualBusTypeUtil;

/**
 * desc   :拉取虚拟资源请求
 */
public class GetVirtualIdolCommResourceFunction extends
        TrackDragState<GetVirtualIdolCommResourceReq, GetVirtualIdolCommResourceRsp> {
    private static final String PRESENTER_SERVER_NAME = "virtualgameui";
    private static final String GET_VIRTUAL_IDOL_RESOURCE = "getVirtualIdolCommResource";

    public GetVirtualIdolCommResourceFunction(GetVirtualIdolCommResourceReq getVirtualIdolResourceReq) {
        super(getVirtualIdolResourceReq);
    }

    @Override
    public String getServantName() {
        // The servant depends on VirtualBusTypeUtil.isInnerApi(): true gives "virtualgameui" and
        // false gives "nimoui". It is read again on each call and is not cached in a field.
        return !VirtualBusTypeUtil.isInnerApi() ? "nimoui" : PRESENTER_SERVER_NAME;
    }

    @Override
    public GetVirtualIdolCommResourceRsp getRspProxy() {
        // Each call builds a new, empty response.
        return new GetVirtualIdolCommResourceRsp();
    }

    @Override
    public String getFuncName() {
        return GET_VIRTUAL_IDOL_RESOURCE;
    }

    @Override
    public void onResponse(GetVirtualIdolCommResourceRsp resp, boolean isFromCache) {
    }

    @Override
    public void onError(VolleyError error) {
    }
}
