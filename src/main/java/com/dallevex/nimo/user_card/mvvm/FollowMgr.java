/*
 * Static helpers that send follow and unfollow calls for an anchor through the NS FollowServiceNs.
 * Each fills a FollowParam with the base parameters from NetworkCoreManager plus the anchor id and
 * follow source. Each runs on the IO scheduler and delivers on the main thread, and
 * UserInfoViewModel subscribes to them.
 */
package com.dallevex.nimo.user_card.mvvm;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.nimo.minebase.bean.FollowParam;
import com.dallevex.nimo.minebase.bean.FollowRequestView;
import com.dallevex.nimo.user_card.service.FollowServiceNs;

import huya.com.network.manager.NetworkCoreManager;

import io.reactivex.Observable;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class FollowMgr {

    //关注
    public static Observable<FollowRequestView> followAnchorNs(long anchorId, long showId, long roomId,String followSource) {
        // The base parameters are read when this method runs, not when the returned Observable is
        // subscribed.
        FollowParam param = new FollowParam();
        param.baseParam = NetworkCoreManager.getInstance().getBaseParam();
        param.anchorId = anchorId;
        param.roomId = roomId;
        param.followSource = followSource;
        // Only following sets a room id; unfollowing sends the anchor id and source alone.
        return NS.get(FollowServiceNs.class).followAnchorNs(param).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 取消关注-ns
     */
    public static Observable<Object> unFollowAnchorNs(long uid, long showId,String followSource) {
        // The uid argument is sent as the anchor id.
        FollowParam param = new FollowParam();
        param.baseParam = NetworkCoreManager.getInstance().getBaseParam();
        param.anchorId = uid;
        param.followSource = followSource;
        // The response is typed as Object; UserInfoViewModel ignores its content and only records
        // that the call finished.
        return NS.get(FollowServiceNs.class).unFollowAnchorNs(param).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
