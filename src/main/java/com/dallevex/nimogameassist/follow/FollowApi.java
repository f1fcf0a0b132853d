/*
 * Static wrappers that build follow request parameters and pass them to the IFollowWupApi service
 * obtained from NS, returning Observables for the caller to subscribe to. The field-based
 * overloads of followNs and unFollowNs only fill a FollowParam and delegate to the FollowParam
 * overloads, so threading or transformation changes belong in those two. No request is made until
 * the returned Observable is subscribed.
 */
package com.dallevex.nimogameassist.follow;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.dallevex.nimogameassist.core.util.RxSchedulers;
import com.calnorel.wup.nimo_buss.BaseParam;
import com.calnorel.wup.nimo_buss.FollowParam;
import com.calnorel.wup.nimo_buss.FollowRequestView;
import com.calnorel.wup.nimobase.AnchorParam;
import com.calnorel.wup.nimobase.FanGroupMemberAndFollowCountView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FollowApi {

    /**
     * 获取 粉丝团信息
     *
     * @return
     */
    public static Observable<FanGroupMemberAndFollowCountView> getGroupMemberAndFollowCount() {
        AnchorParam request = new AnchorParam();
        // The anchor id is the logged-in user's own uid, so this asks for the fan group and follow
        // counts of the current user as an anchor.
        request.setAnchorId(TAFUserInfoApi.getUserId().lUid);
        return NS.get(IFollowWupApi.class)
                .getGroupMemberAndFollowCount(request)
                .compose(RxSchedulers.create());
    }

    /**
     * 关注
     *
     * @param loginInfo
     * @param anchorId
     * @param roomId
     * @param followSource
     * @return
     */
    public static Observable<FollowRequestView> followNs(BaseParam loginInfo, long anchorId,
                                                         long roomId, String followSource) {
        // Each call builds a new FollowParam, so callers never share a request object.
        final FollowParam request = new FollowParam();
        request.baseParam = loginInfo;
        request.anchorId = anchorId;
        request.roomId = roomId;
        request.followSource = followSource;
        return followNs(request);

    }

    /**
     * 关注
     *
     * @param request
     * @return
     */
    public static Observable<FollowRequestView> followNs(FollowParam request) {
        // Work is subscribed on the io scheduler and observed on the Android main thread before
        // RxSchedulers.create() is applied, whereas getGroupMemberAndFollowCount relies on that
        // transformer alone.
        return NS.get(IFollowWupApi.class)
                .followAnchorNs(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSchedulers.create());
    }

    /**
     * 取消关注
     *
     * @param loginInfo
     * @param anchorId
     * @param followSource
     * @return
     */
    public static Observable<Object> unFollowNs(BaseParam loginInfo, long anchorId, String followSource) {
        final FollowParam request = new FollowParam();
        request.baseParam = loginInfo;
        request.anchorId = anchorId;
        // roomId is not set here, unlike in followNs, so unfollowing needs only the caller's login
        // info, the anchor and the source tag.
        request.followSource = followSource;
        return unFollowNs(request);
    }

    /**
     * 取消关注
     *
     * @param request
     * @return
     */
    public static Observable<Object> unFollowNs(FollowParam request) {
        // Same scheduling and transformer chain as followNs, but the result is typed as Object, so
        // subscribers get no typed response.
        return NS.get(IFollowWupApi.class)
                .unFollowAnchorNs(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSchedulers.create());
    }

}
