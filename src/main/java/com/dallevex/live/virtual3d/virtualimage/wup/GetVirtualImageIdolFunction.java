/*
 * Pairs GetVirtualIdolInfoReq with GetVirtualIdolInfoRsp for WupFunction under function
 * "getVirtualIdolInfo" and servant "presenterui" from WupConstants. getRspProxy hands out a fresh
 * empty response on every call. The empty onError and onResponse leave the handling of results to
 * subclasses.
 */
package com.dallevex.live.virtual3d.virtualimage.wup;

import com.android.volley.VolleyError;
import com.duowan.networkmars.wup.WupFunction;
import com.dallevex.live.virtual3d.bean.HUYA.GetVirtualIdolInfoReq;
import com.dallevex.live.virtual3d.bean.HUYA.GetVirtualIdolInfoRsp;

/**
 * <p>
 *  获取主播的虚拟形象
 * </p>
 */

public class GetVirtualImageIdolFunction extends WupFunction<GetVirtualIdolInfoReq, GetVirtualIdolInfoRsp> {
    public GetVirtualImageIdolFunction(GetVirtualIdolInfoReq req) {
        super(req);
    }

    @Override
    public GetVirtualIdolInfoRsp getRspProxy() {
        return new GetVirtualIdolInfoRsp();
    }

    @Override
    public String getFuncName() {
        return WupConstants.GET_VIRTUAL_IDOL_INFO;
    }

    @Override
    public String getServantName() {
        return WupConstants.VIRTUAL_UPDATE_IMAGE;
    }

    @Override
    public void onError(VolleyError volleyError) {

    }

    @Override
    public void onResponse(GetVirtualIdolInfoRsp getVirtualIdolInfoRsp, boolean bFromCache) {

    }

}
