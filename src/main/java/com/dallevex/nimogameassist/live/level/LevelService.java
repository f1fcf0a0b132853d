/*
 * Retrofit interface for level-related HTTP calls. Every relative path starts with a {prefix}
 * segment bound with encoded = true, so Retrofit inserts the value without URL-escaping it and any
 * slashes in it stay path separators. The calls use two request styles. The form-encoded ones send
 * an opaque string field named body plus an int keyType. The nimoui ones post a typed nimobase
 * request object as @Body and get the matching response type back. With the RxJava adapter each
 * Observable is cold: the request goes out only when something subscribes, and again on each new
 * subscription.
 */
package com.dallevex.nimogameassist.live.level;

import com.dallevex.nimogameassist.bean.response.user.GetLevelCoverResponse;
import com.dallevex.nimo.repository.living_room.bean.RoomCoverUpLoadResponse;
import com.dallevex.nimogameassist.bean.response.user.S3PresignedResponse;
import com.dallevex.nimogameassist.core.http.annotation.ModuleParam;
import com.dallevex.nimogameassist.core.http.annotation.UdbParam;
import com.calnorel.wup.nimobase.AnchorLevelConfigReq;
import com.calnorel.wup.nimobase.AnchorLevelConfigRsp;
import com.calnorel.wup.nimobase.AnchorLevelDetailReq;
import com.calnorel.wup.nimobase.AnchorLevelDetailRsp;
import com.calnorel.wup.nimobase.AnchorLevelUpMsgReadReq;
import com.calnorel.wup.nimobase.AnchorLevelUpMsgReadRsp;
import com.calnorel.wup.nimobase.AnchorLevelUpMsgReq;
import com.calnorel.wup.nimobase.AnchorLevelUpMsgRsp;
import com.calnorel.wup.nimobase.AnchorPrivilegeConfigReq;
import com.calnorel.wup.nimobase.AnchorPrivilegeConfigRsp;
import com.calnorel.wup.nimobase.AnchorTaskConfigReq;
import com.calnorel.wup.nimobase.AnchorTaskConfigRsp;
import com.calnorel.wup.nimobase.AnchorTaskDetailReq;
import com.calnorel.wup.nimobase.AnchorTaskDetailRsp;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface LevelService {

    /**
     * A form POST to roomCover/getRoomScreenshots. It carries ModuleParam COMMON, like
     * upLoadRoomScreenShots.
     */
    @ModuleParam(moduleName = "COMMON")
    @POST("{prefix}/oversea/nimo/api/v1/roomCover/getRoomScreenshots")
    @FormUrlEncoded
    Observable<GetLevelCoverResponse> getRoomScreenShots(
            @Path(value = "prefix", encoded = true) String prefix,
            @Field("body") String body,
            @Field("keyType") int keyType);

    /**
     * Unlike the two roomCover calls, this path has no /oversea/nimo/api/v1 segment and the method
     * has no ModuleParam annotation.
     */
    @FormUrlEncoded
    @POST("{prefix}/gentS3PreSignedUrlForCover")
    Observable<S3PresignedResponse> getShowS3Url(
            @Path(value = "prefix", encoded = true) String prefix,
            @Field("body") String body,
            @Field("keyType") int keyType);

    @Headers("Content-Type: application/octet-stream")
    @PUT
    Observable<ResponseBody> putImageToS3(@Url String url, @retrofit2.http.Body RequestBody body);


    @FormUrlEncoded
    @POST("{prefix}/oversea/nimo/api/v1/roomCover/uploadRoomScreenshots")
    @ModuleParam(moduleName = "COMMON")
    Observable<RoomCoverUpLoadResponse> upLoadRoomScreenShots(
            @Path(value = "prefix", encoded = true) String prefix,
            @Field("body") String body,
            @Field("keyType") int keyType);

    /**
     * 获取主播等级配置
     */
    @UdbParam(serverName = "nimoui", functionName = "getAnchorLevelConfig")
    @POST("{prefix}/nimoui/getAnchorLevelConfig")
    Observable<AnchorLevelConfigRsp> getLevelConfig(
            @Path(value = "prefix", encoded = true) String prefix, @Body AnchorLevelConfigReq req);

    /**
     * 获取主播等级数据
     */
    @UdbParam(serverName = "nimoui", functionName = "getAnchorLevelDetail")
    @POST("{prefix}/nimoui/getAnchorLevelDetail")
    Observable<AnchorLevelDetailRsp> getLevelDetail(
            @Path(value = "prefix", encoded = true) String prefix, @Body AnchorLevelDetailReq req);

    /**
     * 获取主播特权配置
     */
    @UdbParam(serverName = "nimoui", functionName = "getAnchorPrivilegeConfig")
    @POST("{prefix}/nimoui/getAnchorPrivilegeConfig")
    Observable<AnchorPrivilegeConfigRsp> getPrivilegeConfig(
            @Path(value = "prefix", encoded = true) String prefix, @Body AnchorPrivilegeConfigReq req);

    /**
     * 获取主播任务配置
     */
    @UdbParam(serverName = "nimoui", functionName = "getAnchorTaskConfig")
    @POST("{prefix}/nimoui/getAnchorTaskConfig")
    Observable<AnchorTaskConfigRsp> getTaskConfig(
            @Path(value = "prefix", encoded = true) String prefix, @Body AnchorTaskConfigReq req);

    /**
     * 获取主播任务数据
     */
    @UdbParam(serverName = "nimoui", functionName = "getAnchorTaskDetail")
    @POST("{prefix}/nimoui/getAnchorTaskDetail")
    Observable<AnchorTaskDetailRsp> getTaskDetail(
            @Path(value = "prefix", encoded = true) String prefix, @Body AnchorTaskDetailReq req);

    /**
     * 获取主播升级信息
     */
    @UdbParam(serverName = "nimoui", functionName = "getAnchorLevelUpMsg")
    @POST("{prefix}/nimoui/getAnchorLevelUpMsg")
    Observable<AnchorLevelUpMsgRsp> getAnchorLevelUpMsg(
            @Path(value = "prefix", encoded = true) String prefix, @Body AnchorLevelUpMsgReq req);


    /**
     * 处理过主播升级信息了
     */
    @UdbParam(serverName = "nimoui", functionName = "setAnchorLevelUpMsgRead")
    @POST("{prefix}/nimoui/setAnchorLevelUpMsgRead")
    Observable<AnchorLevelUpMsgReadRsp> setAnchorLevelUpMsgRead(
            @Path(value = "prefix", encoded = true) String prefix, @Body AnchorLevelUpMsgReadReq req);
}
