/*
 * Declares follow calls through WupProtocol: fetching the follow list with friends, and following
 * or unfollowing an anchor with a FollowParam.
 */
package com.dallevex.nimo.im.services;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.calnorel.wup.nimo_buss.FollowListWithFriendReq;
import com.calnorel.wup.nimo_buss.FollowListWithFriendRsp;
import com.calnorel.wup.nimo_buss.FollowParam;
import com.calnorel.wup.nimo_buss.FollowRequestView;

import io.reactivex.Observable;

import retrofit2.http.Body;

@NSApi(WupProtocol.class)
@WupServant("nimojavaui")
public interface ImFollowServiceNs {
    /**
     * The servant attribute names xyzui for this call, which differs from the interface-level
     * nimojavaui.
     */
    @WupFunc(servant = "xyzui", value = "followListWithFriend")
    Observable<FollowListWithFriendRsp> followListWithFriend(FollowListWithFriendReq followListWithFriendReq);

    @WupFunc("followAnchor")
    Observable<FollowRequestView> followAnchorNs(@Body FollowParam followParam);

    /**
     * The return type is declared as Observable<Object>, so callers get no typed response fields
     * from an unfollow.
     */
    @WupFunc("unFollowAnchor")
    Observable<Object> unFollowAnchorNs(@Body FollowParam followParam);
}
