/*
 * Implements the anchor detail model over three transports: an ILiveApi feature, Retrofit services
 * and an NS service. All methods except getRelationShipStatusAndCount subscribe on the io
 * scheduler and deliver results on the Android main thread. The royal upgrade, badge and royal
 * level calls share one pattern. Each builds its request inside a flatMap, AES-encodes the
 * request's toString with the key from CommonUtil.getKey for that request's key type, and sends
 * the encoded string together with the key type. The reply is then passed through HttpResultFunc.
 */
package com.dallevex.nimo.repository.living_room.model.impl;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimo.live_api.ILiveApi;
import com.dallevex.nimo.repository.account.bean.UserPageUserInfoRsp;
import com.dallevex.nimo.repository.living_room.api.FansGroupService;
import com.dallevex.nimo.repository.living_room.api.LivingRoomReportService;
import com.dallevex.nimo.repository.living_room.bean.ReasonResponse;
import com.dallevex.nimo.repository.living_room.bean.UserBadgeInfoRsp;
import com.dallevex.nimo.repository.living_room.bean.UserRoyalLevelRsp;
import com.dallevex.nimo.repository.living_room.bean.UserRoyalUpgradeInfoRsp;
import com.dallevex.nimo.repository.living_room.model.ILivingShowAnchorDetailModel;
import com.dallevex.nimo.repository.living_room.request.ReportReasonRequest;
import com.dallevex.nimo.repository.living_room.request.SubscribeService;
import com.dallevex.nimo.repository.living_room.request.UserBadgeInfoReq;
import com.dallevex.nimo.repository.living_room.request.UserRoyalInfoReq;
import com.dallevex.nimogameassist.bean.request.UserRoyalLevelReq;
import com.dallevex.nimo.repository.mine.api.LivingShowAnchorDetailService;
import com.dallevex.nimo.repository.mine.api.RoyalNsService;
import com.dallevex.nimo.repository.mine.request.UserInfoUnAesRequest;
import com.dallevex.nimo.utils.AESUtil;
import com.dallevex.nimo.utils.CommonUtil;
import com.calnorel.wup.nimo_buss.GetRelationShipAndFanCountRsp;
import com.calnorel.wup.noble.GetNobleInfoReq;
import com.calnorel.wup.noble.GetNobleInfoRsp;

import huya.com.network.manager.NetworkCoreManager;
import huya.com.network.manager.RetrofitManager;
import huya.com.network.rx.HttpResultFunc;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class LivingShowAnchorModelImpl implements ILivingShowAnchorDetailModel {

    /**
     * Looked up once from FeatureManager when the model instance is created, then reused by every
     * relationship call.
     */
    private ILiveApi liveApi = (ILiveApi) FeatureManager.getFeature(ILiveApi.class);

    /**
     * Fetches the service from RetrofitManager on every call instead of keeping a reference.
     */
    private LivingShowAnchorDetailService api(){
       return RetrofitManager.get(LivingShowAnchorDetailService.class);
    }

    @Override
    public Observable<GetRelationShipAndFanCountRsp> getRelationShipStatusAndCount(long anchorUid) {
        // No schedulers are applied here, so threading is whatever the ILiveApi observable already
        // uses.
        return liveApi.getRelationShipStatusAndCount(anchorUid);
    }

    @Override
    public Observable<ReasonResponse> getReportReason(ReportReasonRequest request) {
        // Unlike the encoded calls, the request object is sent as given. HttpResultFunc maps the
        // raw reply before the work is moved to io and results to the main thread.
        return RetrofitManager.get(LivingRoomReportService.class)
                .getReportReason(request)
                .map(new HttpResultFunc<ReasonResponse>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<UserRoyalUpgradeInfoRsp> getRoyalRenewUpgradeInfo(long userUdbId) {
        // The just(true) seed followed by subscribeOn(io) makes the flatMap body, including
        // request building and AES encoding, run on an io thread at subscription time rather than
        // on the caller's thread. The boolean value itself is ignored.
        return Observable.just(true)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<Boolean, ObservableSource<UserRoyalUpgradeInfoRsp>>() {
                    @Override
                    public ObservableSource<UserRoyalUpgradeInfoRsp> apply(Boolean aBoolean) throws Exception {
                        UserRoyalInfoReq request = new UserRoyalInfoReq();
                        // The key is chosen by the request's own key type, and that same key type
                        // is sent next to the payload in the call below.
                        String requestData = AESUtil.encode(CommonUtil.getKey(request.getKeyType()),request.toString());
                        // Besides the encoded payload and key type, this call also passes the
                        // current language id from NiMoAppApi.
                        return  RetrofitManager.get(SubscribeService.class).getRoyalRenewUpgradeInfo(requestData, NiMoAppApi.getLanguageId(),request.getKeyType()).map(new HttpResultFunc<UserRoyalUpgradeInfoRsp>());
                    }
                }).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<UserBadgeInfoRsp> getUserBadgeInfo(final long userUdbId) {
        return Observable.just(true)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<Boolean, ObservableSource<UserBadgeInfoRsp>>() {
                    @Override
                    public ObservableSource<UserBadgeInfoRsp> apply(Boolean aBoolean) throws Exception {
                        UserBadgeInfoReq request = new UserBadgeInfoReq();
                        // The id is declared final in the signature so the anonymous Function can
                        // capture it.
                        request.udbUserId = userUdbId;
                        String requestData = AESUtil.encode(CommonUtil.getKey(request.getKeyType()),request.toString());
                        return  RetrofitManager.get(FansGroupService.class).getUserBadgeInfo(requestData,request.getKeyType()).map(new HttpResultFunc<UserBadgeInfoRsp>());
                    }
                }).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<UserPageUserInfoRsp> getUserInfo(long userUdbId) {
        // The request is built on the caller's thread and sent without AES encoding. Only the
        // network work is moved to io.
        UserInfoUnAesRequest request = new UserInfoUnAesRequest(userUdbId);
        return api().getUserInfo(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<GetNobleInfoRsp> getUserRoyalByNs(boolean isOwnerPage) {
        GetNobleInfoReq request = new GetNobleInfoReq();
        // The user comes from NetworkCoreManager's current user id, not from a parameter.
        request.tUser = NetworkCoreManager.getInstance().getUserId();
        // An owner page sets iNeedAllConfig to 1; any other page sets it to 0.
        request.iNeedAllConfig = isOwnerPage?1:0;
        return NS.get(RoyalNsService.class).getNobleInfo(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<UserRoyalLevelRsp> getUserRoyalLevel(final long userUdbId) {
        return Observable.just(true)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<Boolean, ObservableSource<UserRoyalLevelRsp>>() {
                    @Override
                    public ObservableSource<UserRoyalLevelRsp> apply(Boolean aBoolean) throws Exception {
                        UserRoyalLevelReq request = new UserRoyalLevelReq();
                        // As with the badge call, the captured id is copied into the request
                        // before encoding, so it becomes part of the encoded toString payload.
                        request.udbUserId = userUdbId;
                        String requestData = AESUtil.encode(CommonUtil.getKey(request.getKeyType()),request.toString());
                        return  RetrofitManager.get(SubscribeService.class).getUserRoyalLevel(requestData,request.getKeyType()).map(new HttpResultFunc<UserRoyalLevelRsp>());
                    }
                }).observeOn(AndroidSchedulers.mainThread());
    }
}
