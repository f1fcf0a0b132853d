/*
 * Declares the reactive operations behind an anchor's social profile. They fetch the live-room
 * record for an account and language, edit the streamer announcement, and edit the profile bio.
 * They also list, bind and unbind third-party accounts and switch whether those accounts are
 * displayed. Every method returns an RxJava Observable, so nothing is delivered until a caller
 * subscribes. Request and response beans come from the personalinfo and repository packages, and
 * most of them match the Retrofit calls in AnchorSocialService.
 */
package com.dallevex.nimo.personalinfo.model;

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
import com.dallevex.nimo.personalinfo.jce.UpdateUserBioReq;
import com.dallevex.nimo.personalinfo.jce.UserViewTaf;

import io.reactivex.Observable;

public interface IAnchorSocialModel {
    /**
     * 获取主播基本信息(房间号等)
     *
     * @param udbId
     * @param language
     * @return
     */
    Observable<LiveRoomRecordResponse> getLivingRoomData(long udbId, String language);

    /**
     * 编辑主播介绍
     *
     * @param request
     * @return
     */
    Observable<AnchorStreamerDescEditResponse> editStreamerDesc(AnchorStreamerDescEditRequest request);

    /**
     * 获取第三方账号详细信息
     *
     * @param request
     * @return
     */
    Observable<AnchorThirdAccountListResponse> getThirdAccountList(AnchorThirdAccountListRequest request);

    /**
     * 解除绑定第三方账号
     *
     * @param request
     */
    Observable<AnchorUnbindThirdAccountResponse> unBindThirdAccount(AnchorUnbindThirdAccountRequest request);

    /**
     * 设置第三方账号显示开关
     *
     * @param request
     */
    Observable<AnchorThirdAccountSwitchResponse> setThirdAccountDisplaySwitch(AnchorThirdAccountDisplaySwitchRequest request);


    /**
     * 绑定第三方帐号
     *
     * @param request
     */
    Observable<AnchorBindThirdAccountResponse> bindThirdAccount(AnchorBindThirdAccountRequest request);

    /**
     * 编辑个人资料-简介
     *
     * @param request
     */
    Observable<UserViewTaf> editBio(UpdateUserBioReq request);

    /**
     * Takes the same UpdateUserBioReq as editBio, but its Observable emits a BioResponse instead
     * of a UserViewTaf, so the caller picks the method by the response shape it needs.
     */
    Observable<BioResponse> editBio2(UpdateUserBioReq request);
}
