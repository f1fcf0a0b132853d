/*
 * Builds follow, unfollow, fan-list, follow-list, fan-count and contract-check requests and
 * returns them as RxJava Observables for callers to subscribe to. Two transports are used. One is
 * the HTTP RelationService obtained from HttpManager, where the follow and list requests turn
 * their string form into an AES payload keyed by the request's key type and send that type along.
 * The other is the NS interfaces, where a request object carrying the common BaseParam from
 * NsBaseParamUtil is sent directly. NS calls are set to subscribe on the io scheduler and deliver
 * on the Android main thread, while HTTP calls apply the RxSchedulers.create() transformer
 * instead.
 */
package com.dallevex.nimogameassist.relation;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.nimo.mine.personal.bean.CheckUnionAccountRequest;
import com.dallevex.nimogameassist.bean.request.FollowAnchorV3Request;
import com.dallevex.nimogameassist.bean.request.NewFanListRequest;
import com.dallevex.nimogameassist.bean.request.NewFollowListRequest;
import com.dallevex.nimogameassist.bean.response.FollowAnchorV3Rsp;
import com.dallevex.nimogameassist.bean.response.NewFanListRsp;
import com.dallevex.nimogameassist.bean.response.NewFollowListRsp;
import com.dallevex.nimogameassist.bean.response.UserSignContractInfoRsp;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.http.HttpManager;
import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.core.util.AESUtil;
import com.dallevex.nimogameassist.core.util.HttpCommonUtil;
import com.dallevex.nimogameassist.core.util.RxSchedulers;
import com.dallevex.nimogameassist.follow.FollowApi;
import com.dallevex.nimogameassist.follow.IFollowWupApi;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.calnorel.wup.nimo_buss.FollowParam;
import com.calnorel.wup.nimo_buss.FollowRequestView;
import com.calnorel.wup.nimo_buss.FollowStatusReq;
import com.calnorel.wup.nimo_buss.FollowStatusRsp;
import com.calnorel.wup.nimo_buss.GetRelationShipAndFanCountReq;
import com.calnorel.wup.nimo_buss.GetRelationShipAndFanCountRsp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class RelationServiceApi {
    /**
     * Looks up the RelationService implementation from HttpManager on every call, and each HTTP
     * method in this class goes through it.
     */
    private static RelationService getGalneNexService() {
        return HttpManager.getInstance().get(RelationService.class);
    }

    public static Observable<FollowAnchorV3Rsp> followAnchorV3(long fanUdbId, long anchorId) {

        FollowAnchorV3Request followAnchorV3Request = new FollowAnchorV3Request(fanUdbId, anchorId);
        // The key type chooses the AES key here and is also passed to the service next to the
        // encoded payload.
        String en = AESUtil.encode(HttpCommonUtil.getKey(followAnchorV3Request.getKeyType()), followAnchorV3Request.toString());

        // Posts to BaseConstant.FansUrl, the same base that the fan list and follow list calls
        // use.
        return getGalneNexService().getFollowAnchorV3(BaseConstant.FansUrl,
                en, followAnchorV3Request.getKeyType()).compose(RxSchedulers.<FollowAnchorV3Rsp>create());
    }

    /**
     * 获取主播粉丝数
     *
     * @param userId
     */
    public static Observable<GetRelationShipAndFanCountRsp> getRelationShipAndFanCount(long selfUserId, long userId) {

        // The request carries only the anchor id and the common base parameters.
        GetRelationShipAndFanCountReq getRelationShipAndFanCountReq = new GetRelationShipAndFanCountReq();
        getRelationShipAndFanCountReq.anchorId = userId;
        getRelationShipAndFanCountReq.baseParam = NsBaseParamUtil.getCommonBaseParam();

        // Subscribes on the io scheduler and delivers on the main thread, so subscribers can
        // update views directly.
        return NS.get(NsRelationApi.INewRelationApi.class).getRelationShipAndFanCount(getRelationShipAndFanCountReq)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<NewFanListRsp> getNewFanList(int pageIndex, int pageSize, long refreshTime) {

        // The request constructor takes page size before page index, the reverse of this method's
        // argument order.
        NewFanListRequest newFanListRequest = new NewFanListRequest(pageSize, pageIndex, refreshTime);
        String en = AESUtil.encode(HttpCommonUtil.getKey(newFanListRequest.getKeyType()), newFanListRequest.toString());

        return getGalneNexService().getNewFanList(BaseConstant.FansUrl,
                en, newFanListRequest.getKeyType()).compose(RxSchedulers.<NewFanListRsp>create());
    }

    /**
     * Follows an anchor from inside a room, sending the room id together with the anchor id and
     * base parameters.
     */
    public static Observable<FollowRequestView> followAnchor(long roomId, long toId) {
        FollowParam followParam = new FollowParam();
        followParam.anchorId = toId;
        followParam.baseParam = NsBaseParamUtil.getCommonBaseParam();
        followParam.roomId = roomId;
        return FollowApi.followNs(followParam).compose(RxSchedulers.<FollowRequestView>create());
    }

    public static Observable<FollowRequestView> followAnchor(long toId) {
        FollowParam followParam = new FollowParam();
        followParam.anchorId = toId;
        followParam.baseParam = NsBaseParamUtil.getCommonBaseParam();
        // Following without a room context sends roomId as 0; otherwise this matches the
        // two-argument overload.
        followParam.roomId = 0L;
        return FollowApi.followNs(followParam).compose(RxSchedulers.<FollowRequestView>create());

    }

    public static Observable<Object> unFollowAnchor(UserInfo userInfo, long fanId, long anchorId) {

        // Only anchorId and the common base parameters are placed in the request, and the response
        // is exposed as a plain Object.
        FollowParam followParam = new FollowParam();
        followParam.baseParam = NsBaseParamUtil.getCommonBaseParam();
        followParam.anchorId = anchorId;

        return NS.get(IFollowWupApi.class).unFollowAnchorNs(followParam)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取关注新接口
     * @param pageIndex
     * @param pageSize
     * @param refreshTime
     * @return
     */
    public static Observable<NewFollowListRsp> getNewFollowList(int pageIndex, int pageSize, long refreshTime) {

       // Here the constructor takes page index first, then page size, and the payload is encoded
       // and sent like the fan list, against the same FansUrl base.
       NewFollowListRequest newFollowListRequest = new NewFollowListRequest(pageIndex, pageSize, refreshTime);
       String en = AESUtil.encode(HttpCommonUtil.getKey(newFollowListRequest.getKeyType()), newFollowListRequest.toString());

       return getGalneNexService().getNewFollowList(BaseConstant.FansUrl,
                en, newFollowListRequest.getKeyType()).compose(RxSchedulers.<NewFollowListRsp>create());
    }

    public static Observable<UserSignContractInfoRsp> checkUnionAccount() {

        CheckUnionAccountRequest request = new CheckUnionAccountRequest();
        // This request is sent as its plain string form, not AES-encoded, to
        // BaseConstant.newClainUrl together with the current udb id. The key type value fills two
        // of the arguments.
        return getGalneNexService().getUserSignContractInfo(BaseConstant.newClainUrl, request.toString(), request.getKeyType(), NLoginApi.getUdbId(),request.getKeyType())
                .compose(RxSchedulers.<UserSignContractInfoRsp>create());
    }

    public static Observable<FollowStatusRsp> fanCount(final long userId) {

        FollowStatusReq followStatusReq = new FollowStatusReq();
        // The request takes a list of anchor ids, so the single userId is wrapped in a one-element
        // list.
        ArrayList<Long> userIds = new ArrayList<>();
        userIds.add(userId);
        followStatusReq.anchorIds = userIds;
        followStatusReq.baseParam = NsBaseParamUtil.getCommonBaseParam();

        return NS.get(NsRelationApi.INewRelationApi.class).getFollowStatusAndCount(followStatusReq)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

}
