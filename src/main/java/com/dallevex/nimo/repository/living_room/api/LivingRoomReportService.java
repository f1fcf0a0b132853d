/*
 * Declares Retrofit endpoints for reporting a live room, a chat message or a video, plus
 * room-cover screenshot calls and image uploads. The report methods post a request object. The
 * screenshot and cover calls are form-encoded with a String "body" and an int "keyType". The calls
 * that return presigned responses sit beside two PUT methods that take the whole target URL as an
 * argument. A caller therefore gets a URL from one call and then sends raw bytes to it with
 * another.
 */
package com.dallevex.nimo.repository.living_room.api;

import com.dallevex.nimo.repository.account.bean.S3PresignedBean;
import com.dallevex.nimo.repository.common.bean.CommonResponseBean;
import com.dallevex.nimo.repository.living_room.bean.DemandReasonBean;
import com.dallevex.nimogameassist.bean.response.user.GetLevelCoverResponse;
import com.dallevex.nimo.repository.living_room.bean.ReasonResponse;
import com.dallevex.nimo.repository.living_room.bean.ReportResponse;
import com.dallevex.nimo.repository.living_room.bean.RoomCoverUpLoadResponse;
import com.dallevex.nimogameassist.bean.response.user.S3PresignedResponse;
import com.dallevex.nimo.repository.living_room.request.BarrageReportRequest;
import com.dallevex.nimo.repository.living_room.request.DemandReportReasonRequest;
import com.dallevex.nimo.repository.living_room.request.DemandRoomReportReasonListRequest;
import com.dallevex.nimo.repository.living_room.request.ReportReasonRequest;
import com.dallevex.nimo.repository.living_room.request.RoomReportRequest;
import com.dallevex.nimo.repository.mine.request.S3PreSignedRequest;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Url;

/**
 * Liveroom report service.
 */

public interface LivingRoomReportService {

    //获取举报原因
    @POST("https://api.nimo.tv/oversea/nimo/api/v1/broadcastRoomReport/getBroadcastRoomReportReason")
    Observable<ReasonResponse> getReportReason(@Body ReportReasonRequest request);

    @Headers("Content-Type: application/octet-stream")
    @PUT
    Observable<Response<ResponseBody>> uploadImage(@Url String url, @Body RequestBody requestBody);

    //获取房间截图
    @FormUrlEncoded
    @POST("https://api.nimo.tv/oversea/nimo/api/v1/roomCover/getRoomScreenshots")
    Observable<GetLevelCoverResponse> getRoomScreenShots(@Field("body") String token,
                                                                    @Field("keyType") int keyType);

    //上传房间截图
    @FormUrlEncoded
    @POST("https://api.nimo.tv/oversea/nimo/api/v1/roomCover/uploadRoomScreenshots")
    Observable<RoomCoverUpLoadResponse> upLoadRoomScreenShots(@Field("body") String token,
                                                                     @Field("keyType") int keyType);

    //用于用户上传自定义封面使用
    @FormUrlEncoded
    @POST("https://user.nimo.tv/oversea/nimo/api/v1/amazon/gentS3PreSignedUrlForCover")
    Observable<S3PresignedResponse> getShowS3Url(@Field("body") String token,
                                                                 @Field("keyType") int keyType);


    /**
     * Same PUT shape as uploadImage, but it emits only the ResponseBody. With Retrofit's RxJava
     * adapter, a non-2xx status then reaches the subscriber as an error, not as a value it can
     * inspect.
     */
    @Headers("Content-Type: application/octet-stream")
    @PUT
    Observable<ResponseBody> putImageToS3(@Url String url, @Body RequestBody requestBody);

    //房间举报
    @POST("https://api.nimo.tv/oversea/nimo/api/v1/broadcastRoomReport/broadcastRoomReport")
    Observable<ReportResponse> reportLivingRoom(@Body RoomReportRequest request);

    /**
     * Chat-message reports post to a different path than reportLivingRoom but decode into the same
     * ReportResponse, so one result handler can serve both.
     */
    @POST("https://api.nimo.tv/oversea/nimo/api/v1/textReport/roomChatReport")
    Observable<ReportResponse> reportBarrage(@Body BarrageReportRequest request);


    /**
     * The request object is the body, and countryCode becomes the last URL segment: "BR" gives
     * .../videoReport/BR. getDemandReportReason fills three segments the same way, including
     * keyType as a number.
     */
    @POST("https://video.nimo.tv/oversea/nimo/api/v1/liveVideoReport/videoReport/{countryCode}")
    Observable<ReportResponse> reportDemandReason(@Body DemandReportReasonRequest request,
                                                  @Path("countryCode") String countryCode);

    /**
     * AWS S3 生成preSigned URL
     */
    @POST("https://user.nimo.tv/oversea/nimo/api/v1/amazon/gentS3PreSignedUrlForReport")
    Observable<S3PresignedBean> getS3PreSignedUrlForReport(@Body S3PreSignedRequest request);


    /**
     * 获取举报原因
     */
    @POST("https://video.nimo.tv/oversea/nimo/api/v1/liveVideoReport/getVideoReportReason/{countryCode}/{keyType}/{lang}")
    Observable<CommonResponseBean<DemandReasonBean>> getDemandReportReason(@Body DemandRoomReportReasonListRequest body
            , @Path("countryCode") String countryCode, @Path("keyType") int keyType, @Path("lang") String lang);
}
