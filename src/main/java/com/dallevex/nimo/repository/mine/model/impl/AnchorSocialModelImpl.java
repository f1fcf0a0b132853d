/*
 * Performs anchor social operations: editing the bio and streamer description, binding, unbinding
 * and listing linked third-party accounts, toggling their display, and loading live-room data.
 * Each method makes one service call and returns its Observable subscribed on the io scheduler and
 * delivered on the Android main thread, with no state kept between calls. The bio edit goes
 * through the AnchorSocialServiceNS proxy from NS; the rest go through Retrofit services from
 * RetrofitManager.
 */
package com.dallevex.nimo.repository.mine.model.impl;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.nimo.personalinfo.bean.LiveRoomRecordResponse;
import com.dallevex.nimo.repository.mine.api.AnchorCenterService;
import com.dallevex.nimo.repository.mine.api.AnchorSocialService;
import com.dallevex.nimo.repository.mine.api.AnchorSocialServiceNS;
import com.dallevex.nimo.repository.mine.bean.AnchorBindThirdAccountResponse;
import com.dallevex.nimo.repository.mine.bean.AnchorStreamerDescEditResponse;
import com.dallevex.nimo.repository.mine.bean.AnchorThirdAccountListResponse;
import com.dallevex.nimo.repository.mine.bean.AnchorThirdAccountSwitchResponse;
import com.dallevex.nimo.repository.mine.bean.AnchorUnbindThirdAccountResponse;
import com.dallevex.nimo.repository.mine.model.IAnchorSocialModel;
import com.dallevex.nimo.repository.mine.request.AnchorBindThirdAccountRequest;
import com.dallevex.nimo.repository.mine.request.AnchorStreamerDescEditRequest;
import com.dallevex.nimo.repository.mine.request.AnchorThirdAccountDisplaySwitchRequest;
import com.dallevex.nimo.repository.mine.request.AnchorThirdAccountListRequest;
import com.dallevex.nimo.repository.mine.request.AnchorUnbindThirdAccountRequest;
import com.dallevex.nimo.repository.mine.request.LivingRoomRecordRequest;
import com.calnorel.wup.nimo_buss.UpdateUserBioReq;
import com.calnorel.wup.nimo_buss.UserViewTaf;

import huya.com.network.manager.RetrofitManager;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class AnchorSocialModelImpl implements IAnchorSocialModel {

    /**
     * Emits the UserViewTaf the update returns; the caller's request is passed on as given.
     */
    @Override
    public Observable<UserViewTaf> editBio(UpdateUserBioReq req) {
        return NS.get(AnchorSocialServiceNS.class).updateUserBio(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Bind, unbind, display-switch and list calls all hand the caller's request straight to
     * AnchorSocialService, with no local checks on it.
     */
    @Override
    public Observable<AnchorBindThirdAccountResponse> bindThirdAccount(AnchorBindThirdAccountRequest request) {
        return RetrofitManager.get(AnchorSocialService.class).bindThirdAccount(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<AnchorStreamerDescEditResponse> editStreamerDesc(AnchorStreamerDescEditRequest request) {
        return RetrofitManager.get(AnchorSocialService.class).editStreamerDesc(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The request is built from the two arguments, and anchorId and language are also passed to
     * gotoLivingRoom on their own, so each value reaches the service twice.
     */
    @Override
    public Observable<LiveRoomRecordResponse> getLivingRoomData(long anchorId, String language) {
        LivingRoomRecordRequest request = new LivingRoomRecordRequest();
        request.setAnchorId(anchorId);
        request.setLanguage(language);
        return  RetrofitManager.get(AnchorCenterService.class).gotoLivingRoom(request, anchorId, language)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The service method called here is getThirdAccountDetail, on AnchorSocialService.
     */
    @Override
    public Observable<AnchorThirdAccountListResponse> getThirdAccountList(AnchorThirdAccountListRequest request) {
        return RetrofitManager.get(AnchorSocialService.class).getThirdAccountDetail(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<AnchorThirdAccountSwitchResponse> setThirdAccountDisplaySwitch(AnchorThirdAccountDisplaySwitchRequest request) {
        return RetrofitManager.get(AnchorSocialService.class).setThirdAccountDisplaySwitch(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<AnchorUnbindThirdAccountResponse> unBindThirdAccount(AnchorUnbindThirdAccountRequest request) {
        return RetrofitManager.get(AnchorSocialService.class).unBindThirdAccount(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
