/*
 * Pairs CloudGameHeartBeatReq with CloudGameHeartBeatRsp for WupFunction, naming function
 * "cloudGameHeartBeat" on servant "cloudgameui" from WupConstants. getRspProxy returns a new empty
 * response on each call. Both callbacks are empty, so responses and errors go unhandled unless a
 * subclass overrides them.
 */
package com.dallevex.live.virtual3d.virtualimage.wup;

import com.android.volley.VolleyError;
import com.duowan.networkmars.wup.WupFunction;
import com.dallevex.live.virtual3d.bean.HUYA.CloudGameHeartBeatReq;
import com.dallevex.live.virtual3d.bean.HUYA.CloudGameHeartBeatRsp;

/**
 * <p>发送云游戏心跳
 * </p>
 */

public class CloudGameHeartBeatFunction extends WupFunction<CloudGameHeartBeatReq, CloudGameHeartBeatRsp> {
    public CloudGameHeartBeatFunction(CloudGameHeartBeatReq req) {
        super(req);
    }

    @Override
    public CloudGameHeartBeatRsp getRspProxy() {
        return new CloudGameHeartBeatRsp();
    }

    @Override
    public String getFuncName() {
        return WupConstants.CLOUD_GAME_HEART_BEAT;
    }

    @Override
    public String getServantName() {
        return WupConstants.CLOUDGAMEUI;
    }

    @Override
    public void onError(VolleyError volleyError) {

    }


    @Override
    public void onResponse(CloudGameHeartBeatRsp requestRsp, boolean hitCache) {


    }

}
