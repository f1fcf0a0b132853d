/*
 * Pairs GetVirtualIdolResourceReq with GetVirtualIdolResourceRsp for WupFunction, calling function
 * "getVirtualIdolResource" on servant "presenterui". Both strings are defined in this class. The
 * servant equals WupConstants.VIRTUAL_UPDATE_IMAGE but is defined separately, so changing one
 * leaves the other as it was. Both callbacks are empty.
 */
package com.dallevex.live.virtual3d.virtualimage.wup;

import com.android.volley.VolleyError;
import com.duowan.networkmars.wup.WupFunction;
import com.dallevex.live.HUYA.virtualbean.GetVirtualIdolResourceReq;
import com.dallevex.live.HUYA.virtualbean.GetVirtualIdolResourceRsp;

public class GetVirtualIdolResource extends WupFunction<GetVirtualIdolResourceReq, GetVirtualIdolResourceRsp> {

    /**
     * 获取虚拟形象资源信息
     */
    private static String GET_VIRTUAL_IDOL_RESOURCE = "getVirtualIdolResource";

    //获取虚拟形象相关资源服务名
    private static String PRESENTER_SERVER_NAME = "presenterui";

    public GetVirtualIdolResource(GetVirtualIdolResourceReq request) {
        super(request);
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
    public GetVirtualIdolResourceRsp getRspProxy() {
        return new GetVirtualIdolResourceRsp();
    }

    @Override
    public void onError(VolleyError error) {
    }

    @Override
    public void onResponse(GetVirtualIdolResourceRsp getVirtualIdolResourceRsp, boolean bFromCache) {
    }

}
