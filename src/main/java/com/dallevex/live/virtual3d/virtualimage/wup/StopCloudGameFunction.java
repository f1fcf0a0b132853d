/*
 * Pairs StopCloudGameReq with StopCloudGameRsp for WupFunction, naming function "stopCloudGame" on
 * servant "cloudgameui" from WupConstants. getRspProxy supplies a new response object per call.
 * Errors and responses fall into empty callbacks.
 */
package com.dallevex.live.virtual3d.virtualimage.wup;

import com.android.volley.VolleyError;
import com.duowan.networkmars.wup.WupFunction;
import com.dallevex.live.virtual3d.bean.HUYA.StopCloudGameReq;
import com.dallevex.live.virtual3d.bean.HUYA.StopCloudGameRsp;

public class StopCloudGameFunction extends WupFunction<StopCloudGameReq, StopCloudGameRsp> {
    public StopCloudGameFunction(StopCloudGameReq req) {
        super(req);
    }

    @Override
    public StopCloudGameRsp getRspProxy() {
        return new StopCloudGameRsp();
    }

    @Override
    public String getFuncName() {
        return WupConstants.STOP_CLOUD_GAME;
    }

    @Override
    public String getServantName() {
        return WupConstants.CLOUDGAMEUI;
    }

    @Override
    public void onError(VolleyError volleyError) {

    }

    @Override
    public void onResponse(StopCloudGameRsp stopCloudGameRsp, boolean bFromCache) {

    }

}
