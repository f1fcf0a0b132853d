/*
 * Builds and sends personal-page requests for anchor union info, union account checks and anchor
 * user info. Each is returned as an Observable that runs its network call on the RxJava IO
 * scheduler and delivers results on the Android main thread. The two union queries use the same
 * service call and differ only in the id they place both in the request body and in the separate
 * id argument. Language and location come from the shared NetworkCoreManager network info when it
 * is available.
 */
package com.dallevex.nimo.mine.personal.impl;

import com.dallevex.nimo.mine.personal.bean.AnchorUnionInfoRequest;
import com.dallevex.nimo.repository.living_room.bean.AnchorUnionResponse;
import com.dallevex.nimo.mine.personal.bean.CheckUnionAccountRequest;
import com.dallevex.nimo.mine.personal.bean.UnionAccountResponse;
import com.dallevex.nimo.repository.mine.request.UserInfoUnAesRequest;
import com.dallevex.nimo.mine.personal.bean.UserPageUserInfoRsp;
import com.dallevex.nimo.mine.personal.model.IAnchorUnionModel;
import com.dallevex.nimo.mine.personal.service.AnchorUnionService;
import com.dallevex.nimo.mine.personal.service.GetWhatsAppUrlService;
import com.dallevex.nimo.mine.personal.service.LivingShowAnchorDetailService;

import huya.com.network.info.NetworkInfo;
import huya.com.network.manager.NetworkCoreManager;
import huya.com.network.manager.RetrofitManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AnchorUnionModelImpl implements IAnchorUnionModel {

    @Override
    public Observable<AnchorUnionResponse> getAnchorUnionData(long anchorId) {
        AnchorUnionInfoRequest anchorUnionInfoRequest = new AnchorUnionInfoRequest();
        anchorUnionInfoRequest.mAnchorId = anchorId;
        NetworkInfo networkInfo = NetworkCoreManager.getInstance().getNetworkInfo();
        // Without network info the call is still made, with empty strings for language and
        // location instead of failing.
        if (networkInfo == null) {
            return RetrofitManager.get(AnchorUnionService.class).getAnchorUnionInfo(
                    anchorUnionInfoRequest, anchorId, "", "", 0)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            // networkInfo is read once per call, so a change in language or location affects only
            // later requests.
            return RetrofitManager.get(AnchorUnionService.class).getAnchorUnionInfo(
                    anchorUnionInfoRequest, anchorId, networkInfo.getLanguageId(), networkInfo.getLocationCode(), 0)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    @Override
    public Observable<AnchorUnionResponse> getInviteUnionData(long beInviteId) {
        AnchorUnionInfoRequest anchorUnionInfoRequest = new AnchorUnionInfoRequest();
        anchorUnionInfoRequest.mAnchorId = beInviteId;
        NetworkInfo networkInfo = NetworkCoreManager.getInstance().getNetworkInfo();
        // Uses the same fallback as getAnchorUnionData: missing network info gives empty language
        // and location strings, and beInviteId takes the place of the anchor id.
        if (networkInfo == null) {
            return RetrofitManager.get(AnchorUnionService.class).getAnchorUnionInfo(
                    anchorUnionInfoRequest, beInviteId, "", "", 0)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            return RetrofitManager.get(AnchorUnionService.class).getAnchorUnionInfo(
                    anchorUnionInfoRequest, beInviteId, networkInfo.getLanguageId(), networkInfo.getLocationCode(), 0)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    @Override
    public Observable<UnionAccountResponse> checkUnionAccount() {
        CheckUnionAccountRequest req = new CheckUnionAccountRequest();
        // The request object is sent as created, with no fields set here, and the response is
        // observed on the main thread.
        Observable<UnionAccountResponse> observable = RetrofitManager.get(GetWhatsAppUrlService.class).boolUnionAccount(req)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable;
    }

    @Override
    public Observable<UserPageUserInfoRsp> getAnchorInfo(long anchorId) {
        // The anchor id goes only into the UserInfoUnAesRequest constructor, and no language or
        // location is added.
        UserInfoUnAesRequest request = new UserInfoUnAesRequest(anchorId);
        return RetrofitManager.get(LivingShowAnchorDetailService.class)
                .getUserInfo(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
