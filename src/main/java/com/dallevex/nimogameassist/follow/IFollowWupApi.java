/*
 * Declares the follow-related remote calls. Each method is bound by @WupFunc to a remote function
 * name and servant, and returns an RxJava Observable of the response type. The @NSApi annotation
 * ties the interface to WupProtocol.
 */
package com.dallevex.nimogameassist.follow;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.calnorel.wup.nimo_buss.FollowParam;
import com.calnorel.wup.nimo_buss.FollowRequestView;
import com.calnorel.wup.nimo_buss.GetBadgeInfoListReq;
import com.calnorel.wup.nimo_buss.GetBadgeInfoListRsp;
import com.calnorel.wup.nimobase.AnchorParam;
import com.calnorel.wup.nimobase.FanGroupMemberAndFollowCountView;

import io.reactivex.Observable;

import retrofit2.http.Body;

@NSApi(WupProtocol.class)
public interface IFollowWupApi {

    /**
     * 关注主播
     *
     * @param param FollowParam
     */
    @WupFunc(value = "followAnchor", servant = "nimojavaui")
    public Observable<FollowRequestView> followAnchorNs(@Body FollowParam param);

    /**
     * Unfollow takes the same FollowParam as follow. Its response is typed Object, so callers get
     * no structured result.
     */
    @WupFunc(value = "unFollowAnchor", servant = "nimojavaui")
    public Observable<Object> unFollowAnchorNs(@Body FollowParam param);

    @WupFunc(value = "getGroupMemberAndFollowCount", servant = "nimojavaui")
    public Observable<FanGroupMemberAndFollowCountView> getGroupMemberAndFollowCount(AnchorParam param);

    /**
     * Unlike the other three calls, this one targets the "xyzui" servant rather than "nimojavaui".
     */
    @WupFunc(value = "getBadgeInfoList", servant = "xyzui")
    public Observable<GetBadgeInfoListRsp> getBadgeInfoList(GetBadgeInfoListReq req);
}
