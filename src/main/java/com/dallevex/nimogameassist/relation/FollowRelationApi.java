/*
 * Follow and fan calls for anchors, over two transports. Calls through RelationService encrypt the
 * request's toString() with the config value of its key type and post it as a form body. Calls
 * through NS build a WUP request with base params and get a proxy by interface, running the call
 * on an io thread and delivering results on the Android main thread. Follow requests go through
 * FollowApi with a FollowParam. Every method returns an Observable that does nothing until the
 * caller subscribes.
 */
package com.dallevex.nimogameassist.relation;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimo.mine.personal.bean.CheckUnionAccountRequest;
import com.dallevex.nimogameassist.bean.request.FollowAnchorV3Request;
import com.dallevex.nimogameassist.bean.request.NewFollowListRequest;
import com.dallevex.nimogameassist.bean.response.FollowAnchorV3Rsp;
import com.dallevex.nimogameassist.bean.response.NewFollowListRsp;
import com.dallevex.nimogameassist.bean.response.UserSignContractInfoRsp;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.util.AppUtil;
import com.dallevex.nimogameassist.core.util.CryptoUtil;
import com.dallevex.nimogameassist.core.util.IoToMainTransformer;
import com.dallevex.nimogameassist.follow.IFollowWupApi;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.calnorel.wup.nimo_buss.FollowParam;
import com.calnorel.wup.nimo_buss.FollowRequestView;
import com.calnorel.wup.nimo_buss.FollowStatusReq;
import com.calnorel.wup.nimo_buss.FollowStatusRsp;
import com.calnorel.wup.nimo_buss.GetRelationShipAndFanCountReq;
import com.calnorel.wup.nimo_buss.GetRelationShipAndFanCountRsp;

import app.follow.FollowApi;

import app.network.RetrofitProvider;

import app.taf.BaseParamProvider;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class FollowRelationApi {
    public static Observable<UserSignContractInfoRsp> getUserSignContract() {
        CheckUnionAccountRequest request = new CheckUnionAccountRequest();
        // Unlike the other RelationService calls here, the body is the request's plain toString()
        // without the CryptoUtil step, and the key type is passed twice, as form field and path
        // segment, next to the user's UDB id.
        return getRelationService().getUserSignContractInfo(BaseConstant.newClainUrl, request.toString(), request.getKeyType(), NLoginApi.getUserUdbId(), request.getKeyType()).compose(IoToMainTransformer.create());
    }

    /**
     * A new proxy is requested from RetrofitProvider on each call.
     */
    private static RelationService getRelationService() {
        return RetrofitProvider.getInstance().create2(RelationService.class);
    }

    /**
     * The paging values and uid go into NewFollowListRequest as given; FansUrl is the path prefix,
     * shared with followAnchorV3.
     */
    public static Observable<NewFollowListRsp> fetchNewFollowList(int pageNum, int pageSize, long uid) {
        NewFollowListRequest request = new NewFollowListRequest(pageNum, pageSize, uid);
        String body = CryptoUtil.encrypt(AppUtil.getConfigValue(request.getKeyType()), request.toString());
        return getRelationService().getNewFollowList(BaseConstant.FansUrl, body, request.getKeyType()).compose(IoToMainTransformer.create());
    }

    public static Observable<FollowStatusRsp> getFollowStatus(long anchorId) {
        // The batch endpoint takes a list, so the single anchor id is wrapped in a one-element
        // list.
        FollowStatusReq req = new FollowStatusReq();
        ArrayList<Long> anchors = new ArrayList<>();
        anchors.add(Long.valueOf(anchorId));
        req.anchorIds = anchors;
        req.baseParam = BaseParamProvider.getBaseParams();
        // subscribeOn(io) keeps the WUP call off the main thread, and observeOn(main) delivers
        // results on the Android main thread, the pattern every NS call in this class uses.
        return NS.get(NsRelationApi.INewRelationApi.class).getFollowStatusAndCount(req).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<GetRelationShipAndFanCountRsp> getRelationShipAndFanCountInfo(long roomId, long anchorId) {
        // Only anchorId and the base params are set on the request.
        GetRelationShipAndFanCountReq req = new GetRelationShipAndFanCountReq();
        req.anchorId = anchorId;
        req.baseParam = BaseParamProvider.getBaseParams();
        return NS.get(NsRelationApi.INewRelationApi.class).getRelationShipAndFanCount(req).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same as followAnchorInRoom with roomId fixed at 0.
     */
    public static Observable<FollowRequestView> followAnchor(long uid) {
        FollowParam param = new FollowParam();
        param.anchorId = uid;
        param.baseParam = BaseParamProvider.getBaseParams();
        param.roomId = 0L;
        return FollowApi.followAnchor(param).compose(IoToMainTransformer.create());
    }

    public static Observable<FollowRequestView> followAnchorInRoom(long roomId, long uid) {
        FollowParam param = new FollowParam();
        param.anchorId = uid;
        param.baseParam = BaseParamProvider.getBaseParams();
        param.roomId = roomId;
        return FollowApi.followAnchor(param).compose(IoToMainTransformer.create());
    }

    /**
     * Uses the v3 HTTP endpoint with an encrypted body, not the FollowApi route used by
     * followAnchor.
     */
    public static Observable<FollowAnchorV3Rsp> followAnchorV3(long roomId, long anchorId) {
        FollowAnchorV3Request request = new FollowAnchorV3Request(roomId, anchorId);
        String body = CryptoUtil.encrypt(AppUtil.getConfigValue(request.getKeyType()), request.toString());
        return getRelationService().getFollowAnchorV3(BaseConstant.FansUrl, body, request.getKeyType()).compose(IoToMainTransformer.create());
    }

    public static Observable<Object> unfollowAnchor(UserInfo userInfo, long uid, long anchorId) {
        // Only the base params and anchorId go into the FollowParam, and roomId is not set here;
        // the call goes through the IFollowWupApi NS proxy rather than FollowApi.
        FollowParam param = new FollowParam();
        param.baseParam = BaseParamProvider.getBaseParams();
        param.anchorId = anchorId;
        return NS.get(IFollowWupApi.class).unFollowAnchorNs(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
