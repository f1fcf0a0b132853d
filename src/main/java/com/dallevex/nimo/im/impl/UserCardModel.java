/*
 * Builds a user info card request for a clicked user and room, and returns the NS service call
 * subscribed on an IO thread and observed on the Android main thread.
 */
package com.dallevex.nimo.im.impl;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.nimo.im.services.ImUserCardInfoService;
import com.calnorel.wup.userinfocard.GetUserInfoCardReq;
import com.calnorel.wup.userinfocard.GetUserInfoCardRsp;

import huya.com.network.manager.NetworkCoreManager;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class UserCardModel {
    /**
     * targetUdbId becomes the clicked uid and liveInId the room id. The caller's identity comes
     * from NetworkCoreManager, and the version and source fields are fixed values.
     */
    public Observable<GetUserInfoCardRsp> getUserCardInfo(long targetUdbId,  long liveInId) {
        GetUserInfoCardReq req = new GetUserInfoCardReq();
        req.lClickedUid = targetUdbId;
        req.lRoomId = liveInId;
        req.tUser = NetworkCoreManager.getInstance().getUserId();
        req.iVersion = 2;
        req.iSource = 5;
        return NS.get(ImUserCardInfoService.class)
                .getUserInfoCard(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
