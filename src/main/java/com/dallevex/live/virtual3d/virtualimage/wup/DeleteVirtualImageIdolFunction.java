/*
 * Pairs DeleteVirtualIdolInfoReq with DeleteVirtualIdolInfoRsp for WupFunction, using function
 * "deleteVirtualIdolInfo" and servant "presenterui" from WupConstants. The response factory
 * returns a fresh object per call. onError and onResponse are empty, so outcomes are handled only
 * by subclasses that override them.
 */
package com.dallevex.live.virtual3d.virtualimage.wup;

import com.android.volley.VolleyError;
import com.duowan.networkmars.wup.WupFunction;
import com.dallevex.live.virtual3d.bean.HUYA.DeleteVirtualIdolInfoReq;
import com.dallevex.live.virtual3d.bean.HUYA.DeleteVirtualIdolInfoRsp;

/**
 * <p>
 * 删除虚拟形象
 * </p>
 */

public class DeleteVirtualImageIdolFunction extends WupFunction<DeleteVirtualIdolInfoReq, DeleteVirtualIdolInfoRsp> {
    public DeleteVirtualImageIdolFunction(DeleteVirtualIdolInfoReq req) {
        super(req);
    }

    @Override
    public DeleteVirtualIdolInfoRsp getRspProxy() {
        return new DeleteVirtualIdolInfoRsp();
    }

    @Override
    public String getFuncName() {
        return WupConstants.DELETE_VIRTUAL_IDOL_INFO;
    }

    @Override
    public String getServantName() {
        return WupConstants.VIRTUAL_UPDATE_IMAGE;
    }

    @Override
    public void onError(VolleyError volleyError) {

    }

    @Override
    public void onResponse(DeleteVirtualIdolInfoRsp requestRsp, boolean hitCache) {

    }

}
