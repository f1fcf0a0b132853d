/*
 * Retrofit definitions for the HTTP follow and fan endpoints. Each method posts the form fields
 * body and keyType under a caller-supplied prefix, and each is tagged with @ModuleParam for module
 * COMMON.
 */
package com.dallevex.nimogameassist.relation;

import com.dallevex.nimogameassist.bean.response.FollowAnchorV3Rsp;
import com.dallevex.nimogameassist.bean.response.NewFanListRsp;
import com.dallevex.nimogameassist.bean.response.NewFollowListRsp;
import com.dallevex.nimogameassist.bean.response.UserSignContractInfoRsp;
import com.dallevex.nimogameassist.core.http.annotation.ModuleParam;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface RelationService {
    /**
     * prefix is marked encoded, so Retrofit inserts the base URL without escaping its slashes or
     * colon.
     */
    @ModuleParam(moduleName = "COMMON")
    @POST("{prefix}/oversea/nimo/api/v3/follow/followAnchor")
    @FormUrlEncoded
    Observable<FollowAnchorV3Rsp> getFollowAnchorV3(@Path(encoded = true, value = "prefix") String prefix, @Field("body") String body, @Field("keyType") int keyType);

    @POST("{prefix}/oversea/nimo/api/v1/friend/anchor/fanListWithFriend")
    @FormUrlEncoded
    @ModuleParam(moduleName = "COMMON")
    Observable<NewFanListRsp> getNewFanList(@Path(encoded = true, value = "prefix") String prefix, @Field("body") String body, @Field("keyType") int keyType);

    /**
     * FollowRelationApi.fetchNewFollowList fills body with an encrypted NewFollowListRequest and
     * uses FansUrl as the prefix.
     */
    @POST("{prefix}/oversea/nimo/api/v1/friend/fan/followListWithFriend")
    @FormUrlEncoded
    @ModuleParam(moduleName = "COMMON")
    Observable<NewFollowListRsp> getNewFollowList(@Path(encoded = true, value = "prefix") String prefix, @Field("body") String body, @Field("keyType") int keyType);

    /**
     * udbUserId and pathKeyType fill the path and, unlike prefix, are URL-encoded by Retrofit.
     * keyType is also sent as a form field, and FollowRelationApi passes the same value to both.
     */
    @POST("{prefix}/oversea/nimo/api/v1/guild/getUserSignContractInfo/{udbUserId}/{keyType}")
    @FormUrlEncoded
    @ModuleParam(moduleName = "COMMON")
    Observable<UserSignContractInfoRsp> getUserSignContractInfo(@Path(encoded = true, value = "prefix") String prefix, @Field("body") String body, @Field("keyType") int keyType, @Path("udbUserId") long udbUserId, @Path("keyType") int pathKeyType);
}
