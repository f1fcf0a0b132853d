/*
 * Retrofit service for an anchor's profile text and linked third-party accounts. One POST on the
 * api host updates the anchor announcement. Four POSTs on the user host fetch account details,
 * bind, unbind, and set the profile-card display switch. Each call sends its request bean as the
 * body and returns an Observable of the matching response bean. These types line up with
 * IAnchorSocialModel, where the details call is named getThirdAccountList.
 */
package com.dallevex.nimo.personalinfo.service;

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

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Every endpoint here is an absolute URL, so Retrofit ignores the client's base URL for these
 * calls, and moving to another host means editing the annotations themselves. With the RxJava
 * adapter, a request is made only when the returned Observable is subscribed to.
 */
public interface AnchorSocialService {

    /**
     * 编辑主播介绍
     *
     * @param request
     * @return
     */
    @POST("https://api.nimo.tv/oversea/nimo/api/v1/liveRoom/updateAnchorAnnouncement")
    Observable<AnchorStreamerDescEditResponse> editStreamerDesc(
            @Body AnchorStreamerDescEditRequest request);

    /**
     * 获取第三方账号详细信息
     *
     * @param request
     * @return
     */
    @POST("https://user.nimo.tv/oversea/nimo/api/v1/user/connectAccount/getThirdAccountDetail")
    Observable<AnchorThirdAccountListResponse> getThirdAccountDetail(@Body AnchorThirdAccountListRequest request);

    /**
     * 解除绑定第三方账号
     *
     * @param request
     */
    @POST("https://user.nimo.tv/oversea/nimo/api/v1/user/connectAccount/unBindThirdAccount")
    Observable<AnchorUnbindThirdAccountResponse> unBindThirdAccount(@Body AnchorUnbindThirdAccountRequest request);

    /**
     * 设置第三方账号显示开关
     *
     * @param request
     */
    @POST("https://user.nimo.tv/oversea/nimo/api/v1/user/connectAccount/setDisplayProfileCardSwitch")
    Observable<AnchorThirdAccountSwitchResponse> setThirdAccountDisplaySwitch(@Body AnchorThirdAccountDisplaySwitchRequest request);

    /**
     * 绑定第三方帐号
     *
     * @param request
     */
    @POST("https://user.nimo.tv/oversea/nimo/api/v1/user/connectAccount/bindThirdAccount")
    Observable<AnchorBindThirdAccountResponse> bindThirdAccount(@Body AnchorBindThirdAccountRequest request);

}
