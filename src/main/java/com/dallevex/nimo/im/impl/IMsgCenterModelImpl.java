/*
 * Builds request structs for the message center and returns Rx streams that run each call on the
 * IO scheduler and deliver results on the Android main thread. Each request is stamped with the
 * current identity: the follow list with the app's base parameters, the profile calls with the
 * logged-in user id. For the profile calls, isNetwork picks the transport: true goes through the
 * NS service proxy, false through a Retrofit service, and both paths map the reply through
 * HttpResultFunc. The follow list always uses the NS proxy, and its result is not mapped.
 */
package com.dallevex.nimo.im.impl;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.im.model.IMsgCenterModel;
import com.dallevex.nimo.im.services.ImFollowServiceNs;
import com.dallevex.nimo.im.services.MsgCenterService;
import com.dallevex.nimo.im.services.MsgCenterServiceNs;
import com.calnorel.wup.nimo_buss.FollowListWithFriendReq;
import com.calnorel.wup.nimo_buss.FollowListWithFriendRsp;
import com.calnorel.wup.nimobase.GetUserProfileReq;
import com.calnorel.wup.nimobase.GetUserProfileRsp;
import com.calnorel.wup.nimobase.SetUserProfileReq;
import com.calnorel.wup.nimobase.SetUserProfileRsp;

import huya.com.network.manager.NetworkCoreManager;
import huya.com.network.manager.RetrofitManager;
import huya.com.network.rx.HttpResultFunc;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class IMsgCenterModelImpl implements IMsgCenterModel {
    /**
     * pageIndex and pageSize are copied into the request without any range check.
     */
    @Override
    public Observable<FollowListWithFriendRsp> followListWithFriend(int pageIndex, int pageSize) {
        FollowListWithFriendReq req = new FollowListWithFriendReq();
        req.baseParam = NiMoAppApi.getBaseParam();
        req.pageSize = pageSize;
        req.pageIndex = pageIndex;

        return NS.get(ImFollowServiceNs.class)
                .followListWithFriend(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<GetUserProfileRsp> getUserProfile(ArrayList<String> userProfileArg, boolean isNetwork) {
        GetUserProfileReq req = new GetUserProfileReq();
        // The user id is read when the Observable is built, not when it is subscribed, so a stream
        // built before a login change still sends the old id.
        req.setTUserId(NetworkCoreManager.getInstance().getUserId());
        req.setVArgs(userProfileArg);

        // Both branches apply the same mapping and the same schedulers; only the service object
        // differs.
        if (isNetwork) {
            return NS.get(MsgCenterServiceNs.class).getUserProfile(req).map(
                    new HttpResultFunc<>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            MsgCenterService service = RetrofitManager.get(MsgCenterService.class);
            return service.getUserProfile(req)
                    .map(new HttpResultFunc<>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    @Override
    public Observable<SetUserProfileRsp> setUserProfile(Map<String, String> userProfile, boolean isNetwork) {
        SetUserProfileReq req = new SetUserProfileReq();
        req.setTUserId(NetworkCoreManager.getInstance().getUserId());
        req.setMUserProfile(userProfile);

        // Uses the same transport switch as getUserProfile, and the profile map is placed into the
        // request as given.
        if (isNetwork) {
            return NS.get(MsgCenterServiceNs.class).setUserProfile(req).map(
                    new HttpResultFunc<>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            MsgCenterService service = RetrofitManager.get(MsgCenterService.class);
            return service.setUserProfile(req)
                    .map(new HttpResultFunc<>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }
}
