/*
 * Declares three Retrofit calls for posting a video, each returning an RxJava Observable. The
 * first sends a form-encoded body with fields named body and keyType. It also fills the country,
 * language and lcid path segments from its arguments. The other two send a request object as the
 * HTTP body, through whatever converter the Retrofit instance is built with.
 */
package com.dallevex.nimo.features.edit_video.iInterface;

import com.dallevex.nimo.entity.common.PersonalVideoCategoryListRsp;
import com.dallevex.nimo.repository.account.bean.PostUploadSignedUrlRsp;
import com.dallevex.nimo.repository.account.bean.PostUploadUpdateRsp;
import com.dallevex.nimo.repository.mine.request.PostUploadUpdateVideoRequest;
import com.dallevex.nimo.repository.mine.request.S3PreSignedRequest;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Every endpoint is given as a full URL, which Retrofit uses as it stands instead of resolving it
 * against the base URL. With the RxJava adapter, no request goes out until the returned Observable
 * is subscribed.
 */
public interface IPersonalPostVideoHttpService {

    /**
     * 接口描述: 获取用户的可发视频的游戏列表
     */
    @FormUrlEncoded
    @POST("https://api.video-platform.example/oversea/platform/api/v3/game/gameListForUploadVideo/{countryCode}/{language}/{lcid}")
    Observable<PersonalVideoCategoryListRsp> gameListForUploadVideo(@Field(value = "body") String payload,
                                                           @Field(value = "keyType") int keyType,
                                                           @Path("countryCode") String country,
                                                           @Path("language") String language,
                                                           @Path("lcid") String lcid);

    /**
     * 接口描述：获取预签名url
     */
    @POST("https://video.video-platform.example/oversea/platform/api/v1/postUpload/genUploadVideoPreSignedUrl")
    Observable<PostUploadSignedUrlRsp> genUploadVideoPreSignedUrl(@Body S3PreSignedRequest request);

    /**
     * 接口描述：更新视频状态
     */
    @POST("https://video.video-platform.example/oversea/platform/api/v1/postUpload/videoInfo/update")
    Observable<PostUploadUpdateRsp> genUploadVideoUpdate(@Body PostUploadUpdateVideoRequest request);

}
