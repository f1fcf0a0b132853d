/*
 * Wraps the hashtag service calls for callers. Each method fills a request with the shared base
 * parameters from NetworkCoreManager plus its own paging or tag id. It then gets the service proxy
 * from NS and returns its observable with network work scheduled on the io pool and results
 * delivered on the Android main thread. Each method returns null when the proxy gives no
 * observable, so callers must check before subscribing.
 */
package com.dallevex.nimo.app_main.model;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.mtp.hyns.NSResponse;
import com.calnorel.wup.nimo_buss.FollowHashTagReq;
import com.calnorel.wup.nimo_buss.FollowHashTagRsp;
import com.calnorel.wup.nimo_buss.GetCommunityHashTagByCountryReq;
import com.calnorel.wup.nimo_buss.GetCommunityHashTagByCountryRsp;
import com.calnorel.wup.nimo_buss.GetFollowedHashTagReq;
import com.calnorel.wup.nimo_buss.GetFollowedHashTagRsp;
import com.calnorel.wup.nimo_buss.GetHotHashTagReq;
import com.calnorel.wup.nimo_buss.GetHotHashTagRsp;
import com.calnorel.wup.nimo_buss.UnFollowHashTagRsp;
import com.calnorel.wup.nimo_buss.UnfollowHashTagReq;

import huya.com.network.manager.NetworkCoreManager;

import io.reactivex.Observable;

import kotlin.Metadata;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

@Metadata
public final class CommunityHashTagImpl {

    /**
     * Unlike the other calls, the result comes wrapped in NSResponse, matching the service
     * declaration.
     */
    public final Observable<NSResponse<FollowHashTagRsp>> followHashTag(int hashTagId) {

        FollowHashTagReq followHashTagReq = new FollowHashTagReq();
        followHashTagReq.baseParam = NetworkCoreManager.getInstance().getBaseParam();
        followHashTagReq.hashTagId = hashTagId;

        Observable<NSResponse<FollowHashTagRsp>> observable = NS.get(ICommunityHashTagService.class).followHashTag(followHashTagReq);
        if (observable != null) {
            // subscribeOn(io) keeps the call off the main thread; observeOn(mainThread) lets
            // subscribers update views directly.
            return observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        // Null, not an empty observable, when the proxy returns nothing.
        return null;
    }

    public final Observable<GetCommunityHashTagByCountryRsp> getCommunityHashTagByCountry(String cursor) {

        GetCommunityHashTagByCountryReq getCommunityHashTagByCountryReq = new GetCommunityHashTagByCountryReq();
        getCommunityHashTagByCountryReq.baseParam = NetworkCoreManager.getInstance().getBaseParam();
        // Page size is fixed at 20; the caller's cursor is passed through unchanged.
        getCommunityHashTagByCountryReq.size = 20;
        getCommunityHashTagByCountryReq.cursor = cursor;

        Observable<GetCommunityHashTagByCountryRsp> observable = NS.get(ICommunityHashTagService.class).getCommunityHashTagByCountry(getCommunityHashTagByCountryReq);
        if (observable != null) {
            return observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        return null;
    }

    public final Observable<GetFollowedHashTagRsp> getFollowedHashTag(int pageIndex) {

        GetFollowedHashTagReq getFollowedHashTagReq = new GetFollowedHashTagReq();
        // Index-based paging with 20 items per page, unlike the cursor paging used for country
        // tags.
        getFollowedHashTagReq.pageIndex = pageIndex;
        getFollowedHashTagReq.pageCount = 20;
        getFollowedHashTagReq.baseParam = NetworkCoreManager.getInstance().getBaseParam();

        Observable<GetFollowedHashTagRsp> observable = NS.get(ICommunityHashTagService.class).getFollowedHashTag(getFollowedHashTagReq);
        if (observable != null) {
            return observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        return null;
    }

    public final Observable<GetHotHashTagRsp> getHotHashTag() {

        // Hot tags take no paging fields; only the base parameters are sent.
        GetHotHashTagReq getHotHashTagReq = new GetHotHashTagReq();
        getHotHashTagReq.baseParam = NetworkCoreManager.getInstance().getBaseParam();

        Observable<GetHotHashTagRsp> observable = NS.get(ICommunityHashTagService.class).getHotHashTag(getHotHashTagReq);
        if (observable != null) {
            return observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        return null;
    }

    public final Observable<UnFollowHashTagRsp> unFollowHashTag(int hashTagId) {

        // The request class is spelled UnfollowHashTagReq while the response is
        // UnFollowHashTagRsp; both names must stay as they are.
        UnfollowHashTagReq unfollowHashTagReq = new UnfollowHashTagReq();
        unfollowHashTagReq.baseParam = NetworkCoreManager.getInstance().getBaseParam();
        unfollowHashTagReq.hashTagId = hashTagId;

        Observable<UnFollowHashTagRsp> observable = NS.get(ICommunityHashTagService.class).unFollowHashTag(unfollowHashTagReq);
        if (observable != null) {
            return observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        return null;
    }

}
