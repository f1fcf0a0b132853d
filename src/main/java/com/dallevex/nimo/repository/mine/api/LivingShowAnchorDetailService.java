package com.dallevex.nimo.repository.mine.api;

import com.dallevex.nimo.repository.account.bean.UserPageUserInfoRsp;
import com.dallevex.nimo.repository.mine.request.UserInfoUnAesRequest;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LivingShowAnchorDetailService {
    /**
     * Sends UserInfoUnAesRequest to the same endpoint, with the same types, as
     * UserPageService.getUserInfo, and returns an RxJava Observable of UserPageUserInfoRsp.
     */
    @POST("https://userinfo.streamhub.example/oversea/streamhub/api/v1/manager/userInfoUnAes")
    Observable<UserPageUserInfoRsp> getUserInfo(@Body UserInfoUnAesRequest request);
}
