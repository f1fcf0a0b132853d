/*
 * Declares Retrofit endpoints, each returning an RxJava Observable of a typed response or a raw
 * body. Most are form-encoded POSTs that send a "body" field and an int "keyType" field under a
 * caller-supplied prefix path. Several of them also place language, country code and lcid in the
 * path. putImageToS3 works differently: it PUTs raw bytes to a full URL that the caller supplies.
 */
package com.dallevex.nimogameassist.user;

import com.dallevex.nimogameassist.bean.response.PromotionResponse;
import com.dallevex.nimogameassist.bean.response.recruit.RecruitCenterListResponse;
import com.dallevex.nimogameassist.bean.response.recruit.RecruitMaxIdResponse;
import com.dallevex.nimogameassist.bean.response.recruit.RecruitSwitchResponse;
import com.dallevex.nimogameassist.bean.response.user.GetShowCoverResponse;
import com.dallevex.nimogameassist.bean.response.user.GetSomeOneUserInfoRsp;
import com.dallevex.nimogameassist.bean.response.user.S3PresignedResponse;
import com.dallevex.nimogameassist.bean.response.user.ShowCoverUpLoadResponse;
import com.dallevex.nimogameassist.bean.response.user.StreamerLanguageResponse;
import com.dallevex.nimogameassist.core.http.annotation.ModuleParam;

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

/**
 * Every prefix path parameter is declared encoded=true, so Retrofit inserts it unescaped: a prefix
 * "api/v2" yields "api/v2/oversea/..." instead of "api%2Fv2/oversea/...". The language,
 * countryCode and lcid segments are encoded normally, so reserved characters in them are escaped.
 * The three recruit-center calls share one signature shape and differ only in path and response
 * type.
 */
public interface UserService {

    @FormUrlEncoded
    @POST("{prefix}/oversea/nimo/api/v1/activity/activityConfigList/{language}/{countryCode}/{lcid}")
    Observable<PromotionResponse> getPromotionList(@Path(value = "prefix", encoded = true) String prefix,
                                                   @Field("body") String body, @Field("keyType") int keyType,
                                                   @Path("language") String language,
                                                   @Path("countryCode") String countryCode,
                                                   @Path("lcid") String lcid);

    // 招募配置
    @ModuleParam(moduleName = "COMMON")
    @FormUrlEncoded
    @POST("{prefix}/oversea/nimo/api/v1/recruitCenter/recruitCenterActivityList/{language}/{countryCode}/{lcid}")
    Observable<RecruitCenterListResponse> getRecruitCenterList(@Path(value = "prefix", encoded = true) String prefix,
                                                               @Field("body") String body,
                                                               @Field("keyType") int keyType,
                                                               @Path("language") String language,
                                                               @Path("countryCode") String countryCode,
                                                               @Path("lcid") String lcid);

    // 招募列表最大Id
    @ModuleParam(moduleName = "COMMON")
    @FormUrlEncoded
    @POST("{prefix}/oversea/nimo/api/v1/recruitCenter/getRecruitCenterMaxId/{language}/{countryCode}/{lcid}")
    Observable<RecruitMaxIdResponse> getRecruitMaxId(@Path(value = "prefix", encoded = true) String prefix,
                                                     @Field("body") String body,
                                                     @Field("keyType") int keyType,
                                                     @Path("language") String language,
                                                     @Path("countryCode") String countryCode,
                                                     @Path("lcid") String lcid);

    // 招募中心开关状态
    @ModuleParam(moduleName = "COMMON")
    @FormUrlEncoded
    @POST("{prefix}/oversea/nimo/api/v1/recruitCenter/recruitCenterSwitch/{language}/{countryCode}/{lcid}")
    Observable<RecruitSwitchResponse> getRecruitSwitchState(@Path(value = "prefix", encoded = true) String prefix,
                                                            @Field("body") String body,
                                                            @Field("keyType") int keyType,
                                                            @Path("language") String language,
                                                            @Path("countryCode") String countryCode,
                                                            @Path("lcid") String lcid);

    // 直播语言接口
    @FormUrlEncoded
    @POST("{prefix}/oversea/nimo/api/v1/live/liveLangList")
    Observable<StreamerLanguageResponse> getStreamerLanguage(@Path(value = "prefix", encoded = true) String prefix,
                                                       @Field("body") String body, @Field("keyType") int keyType);

    /**
     * This path has no "/oversea/nimo/api/v1" segment, so it resolves directly under the prefix.
     * Its response type is the S3 presigned response.
     */
    @FormUrlEncoded
    @POST("{prefix}/gentS3PreSignedUrlForCover")
    Observable<S3PresignedResponse> getShowS3Url(@Path(value = "prefix", encoded = true) String prefix,
                                               @Field("body") String body, @Field("keyType") int keyType);

    @Headers("Content-Type: application/octet-stream")
    @PUT
    Observable<ResponseBody> putImageToS3(@Url String url, @Body RequestBody requestBody);


    /**
     * This user-info path sits under the manager segment and takes only the two form fields. The
     * show-screenshot fetch and upload that follow use the same prefix, body and keyType shape,
     * each with its own path and response type.
     */
    @ModuleParam(moduleName = "COMMON")
    @FormUrlEncoded
    @POST("{prefix}/oversea/nimo/api/v1/manager/userInfoUnAes")
    Observable<GetSomeOneUserInfoRsp> getSomeOneUserInfo(@Path(value = "prefix", encoded = true) String prefix,
                                                         @Field("body") String body, @Field("keyType") int keyType);

    //获取Show页
    @ModuleParam(moduleName = "COMMON")
    @FormUrlEncoded
    @POST("{prefix}/oversea/nimo/api/v1/liveShow/getShowScreenshots")
    Observable<GetShowCoverResponse> getShowScreenShots(@Path(value = "prefix", encoded = true) String prefix,
                                                          @Field("body") String body, @Field("keyType") int keyType);

    //上传Show页
    @ModuleParam(moduleName = "COMMON")
    @FormUrlEncoded
    @POST("{prefix}/oversea/nimo/api/v1/liveShow/uploadShowScreenshots")
    Observable<ShowCoverUpLoadResponse> upLoadShowScreenShots(@Path(value = "prefix", encoded = true) String prefix,
                                                        @Field("body") String body, @Field("keyType") int keyType);
}
