/*
 * Declares two remote calls on the "nimoui" servant over the WUP protocol: one looks up an
 * anchor's achievement figures, the other covers live sharing. Each method takes its request
 * object as the only argument. Each returns an RxJava Observable that emits the typed response.
 */
package com.dallevex.nimogameassist.api;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.calnorel.wup.nimobase.GetAnchorAchievementReq;
import com.calnorel.wup.nimobase.GetAnchorAchievementRsp;
import com.calnorel.wup.nimobase.LiveShareReq;
import com.calnorel.wup.nimobase.LiveShareRsp;

import io.reactivex.Observable;

@NSApi(WupProtocol.class)
public interface IAchievementApi {
    /**
     * 业绩查询接口
     * @param achievementReq 请求
     * @return Response
     */
    @WupFunc(servant = "nimoui", value = "getAnchorAchievement")
    Observable<GetAnchorAchievementRsp> getAnchorAchievement(GetAnchorAchievementReq achievementReq);

    /**
     * 直播分享接口
     * @param req 请求
     * @return Response
     */
    @WupFunc(servant = "nimoui", value = "liveShare")
    Observable<LiveShareRsp> getLiveShare(LiveShareReq req);

}
