/*
 * Turns each anchor social request into a network Observable. Most calls use a service proxy from
 * RetrofitManager; the two bio updates go through NS instead. Every method subscribes on the
 * RxJava io scheduler and observes on the Android main thread. This lets presenters touch views
 * directly inside their consumers. The class keeps no fields, and proxies are fetched on each
 * call.
 */
package com.dallevex.nimo.personalinfo.impl;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.nimo.personalinfo.bean.AnchorBindThirdAccountRequest;
import com.dallevex.nimo.personalinfo.bean.AnchorBindThirdAccountResponse;
import com.dallevex.nimo.personalinfo.bean.AnchorStreamerDescEditRequest;
import com.dallevex.nimo.repository.mine.bean.AnchorStreamerDescEditResponse;
import com.dallevex.nimo.personalinfo.bean.AnchorThirdAccountDisplaySwitchRequest;
import com.dallevex.nimo.personalinfo.bean.AnchorThirdAccountListRequest;
import com.dallevex.nimo.repository.mine.bean.AnchorThirdAccountListResponse;
import com.dallevex.nimo.personalinfo.bean.AnchorThirdAccountSwitchResponse;
import com.dallevex.nimo.personalinfo.bean.AnchorUnbindThirdAccountRequest;
import com.dallevex.nimo.personalinfo.bean.AnchorUnbindThirdAccountResponse;
import com.dallevex.nimo.personalinfo.bean.BioResponse;
import com.dallevex.nimo.personalinfo.bean.LiveRoomRecordResponse;
import com.dallevex.nimo.personalinfo.bean.LivingRoomRecordRequest;
import com.dallevex.nimo.personalinfo.jce.UpdateUserBioReq;
import com.dallevex.nimo.personalinfo.jce.UserViewTaf;
import com.dallevex.nimo.personalinfo.model.IAnchorSocialModel;
import com.dallevex.nimo.personalinfo.service.AnchorCenterService;
import com.dallevex.nimo.personalinfo.service.AnchorSocialService;
import com.dallevex.nimo.personalinfo.service.AnchorSocialServiceNS;

import huya.com.network.manager.RetrofitManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AnchorSocialModelImpl implements IAnchorSocialModel {
    @Override
    public Observable<AnchorBindThirdAccountResponse> bindThirdAccount(AnchorBindThirdAccountRequest request) {
        // Service proxy is looked up per call rather than cached in a field.
        return RetrofitManager.get(AnchorSocialService.class)
                .bindThirdAccount(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<AnchorUnbindThirdAccountResponse> unBindThirdAccount(AnchorUnbindThirdAccountRequest request) {
        return RetrofitManager.get(AnchorSocialService.class)
                .unBindThirdAccount(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<AnchorThirdAccountSwitchResponse> setThirdAccountDisplaySwitch(AnchorThirdAccountDisplaySwitchRequest request) {
        return RetrofitManager.get(AnchorSocialService.class)
                .setThirdAccountDisplaySwitch(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<AnchorThirdAccountListResponse> getThirdAccountList(AnchorThirdAccountListRequest request) {
        // The model method is named getThirdAccountList but calls the service's
        // getThirdAccountDetail; the result is still the list response type.
        return RetrofitManager.get(AnchorSocialService.class)
                .getThirdAccountDetail(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<UserViewTaf> editBio(UpdateUserBioReq req) {
        // Bio edits use NS with AnchorSocialServiceNS rather than RetrofitManager; this path
        // yields a UserViewTaf.
        return NS.get(AnchorSocialServiceNS.class)
                .updateUserBio(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BioResponse> editBio2(UpdateUserBioReq req) {
        // Same request type as editBio but a different service method and a BioResponse result, so
        // callers pick the variant by the response they need.
        return NS.get(AnchorSocialServiceNS.class)
                .updateUserBio2(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<AnchorStreamerDescEditResponse> editStreamerDesc(AnchorStreamerDescEditRequest request) {
        // Removing subscribeOn here would run the request on the subscribing thread, which for
        // presenters is the main thread.
        return RetrofitManager.get(AnchorSocialService.class)
                .editStreamerDesc(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<LiveRoomRecordResponse> getLivingRoomData(long anchorId, String language) {
        // Only anchorId and language are set on the request body.
        LivingRoomRecordRequest request = new LivingRoomRecordRequest();
        request.setAnchorId(anchorId);
        request.setLanguage(language);

        // anchorId and language are passed twice, inside the body and as separate arguments to
        // gotoLivingRoom, so the service receives both forms.
        return RetrofitManager.get(AnchorCenterService.class)
                .gotoLivingRoom(request, anchorId, language)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
