/*
 * Pairs SaveVirtualIdolInfoReq with SaveVirtualIdolInfoRsp for WupFunction under function
 * "saveVirtualIdolInfo" and servant "presenterui" from WupConstants.
 * UpdateVirtualImageIdolFunction uses the same request and response types with a different
 * function name. Both callbacks here are empty.
 */
package com.dallevex.live.virtual3d.virtualimage.wup;

import com.android.volley.VolleyError;
import com.duowan.networkmars.wup.WupFunction;
import com.dallevex.live.virtual3d.bean.HUYA.SaveVirtualIdolInfoReq;
import com.dallevex.live.virtual3d.bean.HUYA.SaveVirtualIdolInfoRsp;

public class SaveVirtualImageIdolFunction extends WupFunction<SaveVirtualIdolInfoReq, SaveVirtualIdolInfoRsp> {
    public SaveVirtualImageIdolFunction(SaveVirtualIdolInfoReq req) {
        super(req);
    }

    @Override
    public SaveVirtualIdolInfoRsp getRspProxy() {
        return new SaveVirtualIdolInfoRsp();
    }

    @Override
    public String getFuncName() {
        return WupConstants.SAVE_VIRTUAL_IDOL_INFO;
    }

    @Override
    public String getServantName() {
        return WupConstants.VIRTUAL_UPDATE_IMAGE;
    }

    @Override
    public void onError(VolleyError volleyError) {

    }

    @Override
    public void onResponse(SaveVirtualIdolInfoRsp saveVirtualIdolInfoRsp, boolean bFromCache) {

    }

}
