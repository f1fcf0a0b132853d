/*
 * Retrofit interface that POSTs a FollowListWithFriendReq body to a fixed absolute URL and emits
 * the FollowListWithFriendRsp. ImFollowServiceNs declares the same request and response pair
 * through WupProtocol.
 */
package com.dallevex.nimo.im.services;

import com.calnorel.wup.nimo_buss.FollowListWithFriendReq;
import com.calnorel.wup.nimo_buss.FollowListWithFriendRsp;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ImFollowService {
    @POST("https://follow.service.example/oversea/app/api/v1/friend/fan/followListWithFriend")
    Observable<FollowListWithFriendRsp> followListWithFriend(@Body FollowListWithFriendReq req);
}
