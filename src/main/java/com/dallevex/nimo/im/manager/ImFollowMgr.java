/*
 * Wraps the follow and unfollow anchor calls. Each builds a FollowParam stamped with the shared
 * network base parameters, sends it through the NS-registered follow service, and returns an
 * Observable that does the work on the IO scheduler and delivers results on the Android main
 * thread.
 */
package com.dallevex.nimo.im.manager;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.nimo.im.services.ImFollowServiceNs;
import com.calnorel.wup.nimo_buss.FollowParam;
import com.calnorel.wup.nimo_buss.FollowRequestView;

import huya.com.network.manager.NetworkCoreManager;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class ImFollowMgr {
    public static Observable<FollowRequestView> followAnchorNs(long anchorId, long fromType, long fromId, String contentType) {
        FollowParam followReq = new FollowParam();
        followReq.baseParam = NetworkCoreManager.getInstance().getBaseParam();
        followReq.anchorId = anchorId;
        // The caller's fromId becomes the room id. Unfollow below sends no room id.
        followReq.roomId = fromId;
        followReq.followSource = contentType;
        Observable<FollowRequestView> followResultObservable = NS.get(ImFollowServiceNs.class).followAnchorNs(followReq);
        // Subscribers get results on the main thread, so UI can be updated directly in onNext.
        return followResultObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<Object> unFollowAnchorNs(long anchorId, long fromType, String contentType) {
        FollowParam followReq = new FollowParam();
        followReq.baseParam = NetworkCoreManager.getInstance().getBaseParam();
        followReq.anchorId = anchorId;
        // The follow source string goes through unchanged, as in follow.
        followReq.followSource = contentType;
        Observable<Object> followResultObservable = NS.get(ImFollowServiceNs.class).unFollowAnchorNs(followReq);
        return followResultObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
