/*
 * Retrofit interface for an anchor's profile text and linked third-party accounts. Each call is a
 * POST to an absolute URL. It takes one typed request object as the JSON body and returns an
 * RxJava Observable of its own response type. The four account-link calls share one host, and
 * editStreamerDesc uses another. The interface holds no state, so callers decide the order, for
 * example binding before toggling display or unbinding.
 */
package com.dallevex.nimo.repository.mine.api;

import com.dallevex.nimo.repository.mine.bean.AnchorBindThirdAccountResponse;
import com.dallevex.nimo.repository.mine.bean.AnchorStreamerDescEditResponse;
import com.dallevex.nimo.repository.mine.bean.AnchorThirdAccountListResponse;
import com.dallevex.nimo.repository.mine.bean.AnchorThirdAccountSwitchResponse;
import com.dallevex.nimo.repository.mine.bean.AnchorUnbindThirdAccountResponse;
import com.dallevex.nimo.repository.mine.request.AnchorBindThirdAccountRequest;
import com.dallevex.nimo.repository.mine.request.AnchorStreamerDescEditRequest;
import com.dallevex.nimo.repository.mine.request.AnchorThirdAccountDisplaySwitchRequest;
import com.dallevex.nimo.repository.mine.request.AnchorThirdAccountListRequest;
import com.dallevex.nimo.repository.mine.request.AnchorUnbindThirdAccountRequest;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AnchorSocialService {

    /**
     * 编辑区域
     */
    @POST("https://api.streamhub.example/oversea/streamhub/api/v1/liveRoom/updateAnchorAnnouncement")
    Observable<AnchorStreamerDescEditResponse> editStreamerDesc(@Body AnchorStreamerDescEditRequest request);

    /**
     * 获取主播已绑定的第三方 账号信息
     */
    @POST("https://user.streamhub.example/oversea/streamhub/api/v1/user/connectAccount/getThirdAccountDetail")
    Observable<AnchorThirdAccountListResponse> getThirdAccountDetail(@Body AnchorThirdAccountListRequest request);

    /**
     * Binds a third-party account to the anchor; the matching removal is unBindThirdAccount below.
     */
    @POST("https://user.streamhub.example/oversea/streamhub/api/v1/user/connectAccount/bindThirdAccount")
    Observable<AnchorBindThirdAccountResponse> bindThirdAccount(@Body AnchorBindThirdAccountRequest request);

    /**
     * 解除绑定
     */
    @POST("https://user.streamhub.example/oversea/streamhub/api/v1/user/connectAccount/unBindThirdAccount")
    Observable<AnchorUnbindThirdAccountResponse> unBindThirdAccount(@Body AnchorUnbindThirdAccountRequest request);

    /**
     * 设置第三方账号显示开关
     */
    @POST("https://user.streamhub.example/oversea/streamhub/api/v1/user/connectAccount/setDisplayProfileCardSwitch")
    Observable<AnchorThirdAccountSwitchResponse> setThirdAccountDisplaySwitch(@Body AnchorThirdAccountDisplaySwitchRequest request);
}
