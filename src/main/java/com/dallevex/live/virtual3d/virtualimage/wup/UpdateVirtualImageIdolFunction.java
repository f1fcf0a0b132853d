/*
 * Pairs SaveVirtualIdolInfoReq with SaveVirtualIdolInfoRsp under function "updateVirtualIdolInfo"
 * on servant "presenterui". It shares both types with SaveVirtualImageIdolFunction, so only
 * getFuncName tells the two apart. Both callbacks are empty.
 */
package com.dallevex.live.virtual3d.virtualimage.wup;

import com.android.volley.VolleyError;
import com.duowan.networkmars.wup.WupFunction;
import com.dallevex.live.virtual3d.bean.HUYA.SaveVirtualIdolInfoReq;
import com.dallevex.live.virtual3d.bean.HUYA.SaveVirtualIdolInfoRsp;

public class UpdateVirtualImageIdolFunction extends WupFunction<SaveVirtualIdolInfoReq, SaveVirtualIdolInfoRsp> {

    public UpdateVirtualImageIdolFunction(SaveVirtualIdolInfoReq req) {
        super(req);
    }

    @Override
    public SaveVirtualIdolInfoRsp getRspProxy() {
        return new SaveVirtualIdolInfoRsp();
    }

    @Override
    public String getFuncName() {
        return WupConstants.UPDATE_VIRTUAL_IDOL_INFO;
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
