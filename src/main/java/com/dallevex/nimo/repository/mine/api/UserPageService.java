/*
 * Retrofit interface for the data a user page loads: an anchor's game tags, recommended anchors,
 * linked third-party accounts and user info. The first two send a CommonRequest body and put
 * anchorId, language and countryCode into the URL path in that order. The last two take only a
 * body. Each method returns its own RxJava Observable, so callers can run the requests separately
 * or together.
 */
package com.dallevex.nimo.repository.mine.api;

import com.dallevex.nimo.repository.account.bean.AnchorRecommendRsp;
import com.dallevex.nimo.repository.account.bean.GameTagListRsp;
import com.dallevex.nimo.repository.account.bean.UserPageUserInfoRsp;
import com.dallevex.nimo.repository.mine.bean.AnchorThirdAccountListResponse;
import com.dallevex.nimo.repository.mine.request.CommonRequest;
import com.dallevex.nimo.repository.mine.request.ThirdAccountRequest;
import com.dallevex.nimo.repository.mine.request.UserInfoUnAesRequest;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface UserPageService {

    /**
     * Shares its path pattern and CommonRequest body with anchorRecommendList; only the final
     * resource name and the response type differ.
     */
    @POST("https://api.streamhub.example/oversea/streamhub/api/v1/liveRoom/anchorGameTagList/{anchorId}/{language}/{countryCode}")
    Observable<GameTagListRsp> anchorGameTagList(@Body CommonRequest request,
                                                 @Path("anchorId") long anchorId,
                                                 @Path("language") String language,
                                                 @Path("countryCode") String countryCode);

    /**
     * For anchorId 9, "en" and "ID", the path ends in "anchorRecommendList/9/en/ID".
     */
    @POST("https://api.streamhub.example/oversea/streamhub/api/v1/liveRoom/anchorRecommendList/{anchorId}/{language}/{countryCode}")
    Observable<AnchorRecommendRsp> anchorRecommendList(@Body CommonRequest request,
                                                       @Path("anchorId") long anchorId,
                                                       @Path("language") String language,
                                                       @Path("countryCode") String countryCode);

    /**
     * 获取第三方账号信息
     */
    @POST("https://user.streamhub.example/oversea/streamhub/api/v1/user/connectAccount/getThirdAccountDetail")
    Observable<AnchorThirdAccountListResponse> getThirdAccountDetail(@Body ThirdAccountRequest request);

    /**
     * Uses the same endpoint, body type and response type as
     * LivingShowAnchorDetailService.getUserInfo.
     */
    @POST("https://userinfo.streamhub.example/oversea/streamhub/api/v1/manager/userInfoUnAes")
    Observable<UserPageUserInfoRsp> getUserInfo(@Body UserInfoUnAesRequest request);
}
