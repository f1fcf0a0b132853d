/*
 * Pairs StartCloudGameReq with StartCloudGameRsp for WupFunction, naming function "startCloudGame"
 * on servant "cloudgameui" from WupConstants. getRspProxy supplies a new response object per call.
 * Errors and responses fall into empty callbacks.
 */
package com.dallevex.live.virtual3d.virtualimage.wup;

import com.android.volley.VolleyError;
import com.duowan.networkmars.wup.WupFunction;
import com.dallevex.live.virtual3d.bean.HUYA.StartCloudGameReq;
import com.dallevex.live.virtual3d.bean.HUYA.StartCloudGameRsp;

public class StartCloudGameFunction extends WupFunction<StartCloudGameReq, StartCloudGameRsp> {
    public StartCloudGameFunction(StartCloudGameReq req) {
        super(req);
    }

    @Override
    public StartCloudGameRsp getRspProxy() {
        return new StartCloudGameRsp();
    }

    @Override
    public String getFuncName() {
        return WupConstants.START_CLOUD_GAME;
    }

    @Override
    public String getServantName() {
        return WupConstants.CLOUDGAMEUI;
    }

    @Override
    public void onError(VolleyError volleyError) {

    }

    @Override
    public void onResponse(StartCloudGameRsp startCloudGameRsp, boolean bFromCache) {

    }

}
