/*
 * Retrofit interface for live-room user calls. forbidUserMessage and getUserInfo post typed
 * request objects as @Body to nimoui paths. getUserRoyalLevel and watermarkReport are form posts
 * carrying an opaque string body and an int keyType. As in LevelService, the prefix is bound with
 * encoded = true, so its slashes are kept unescaped.
 */
package com.dallevex.nimogameassist.live.liveroom;

import com.dallevex.nimogameassist.bean.request.GetUserInfoReq;
import com.dallevex.nimogameassist.bean.response.BaseRsp;
import com.dallevex.nimogameassist.bean.response.GetUserInfoRsp;
import com.dallevex.nimogameassist.bean.response.UserRoyalLevelRsp;
import com.dallevex.nimogameassist.core.http.annotation.ModuleParam;
import com.dallevex.nimogameassist.core.http.annotation.UdbParam;
import com.calnorel.wup.nimobase.ForbidUserMessageReq;
import com.calnorel.wup.nimobase.ForbidUserMessageRsp;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface LiveRoomService {

    /**
     * The path tail and the UdbParam functionName are both forbidUserMessage; keep them equal when
     * renaming.
     */
    @POST("{prefix}/nimoui/forbidUserMessage")
    @UdbParam(serverName = "nimoui", functionName = "forbidUserMessage")
    Observable<ForbidUserMessageRsp> forbidUserMessage(
            @Path(value = "prefix", encoded = true) String prefix, @Body ForbidUserMessageReq message);

    @POST("{prefix}/nimoui/getUserInfo")
    @UdbParam(serverName = "nimoui", functionName = "getUserInfo")
    Observable<GetUserInfoRsp> getUserInfo(
            @Path(value = "prefix", encoded = true) String prefix, @Body GetUserInfoReq req);

    /**
     * Only this form call has ModuleParam COMMON. watermarkReport uses the same field layout
     * without it, and it returns the generic BaseRsp.
     */
    @ModuleParam(moduleName = "COMMON")
    @FormUrlEncoded
    @POST("{prefix}/oversea/nimo/api/v1/royal/getLevel")
    Observable<UserRoyalLevelRsp> getUserRoyalLevel(
            @Path(value = "prefix", encoded = true) String prefix, @Field("body") String body, @Field("keyType") int type);

    @FormUrlEncoded
    @POST("{prefix}/oversea/nimo/api/v1/textReport/watermarkReport")
    Observable<BaseRsp> watermarkReport(
            @Path(value = "prefix", encoded = true) String prefix, @Field("body") String body, @Field("keyType") int type);
}
