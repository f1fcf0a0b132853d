/*
 * Declares the Retrofit endpoints for editing a user's nickname, avatar, birthday and sex, and for
 * getting pre-signed upload URLs for the avatar and the album. Each method returns an RxJava
 * Observable that runs the HTTP call. Every annotated path is absolute, so it replaces the
 * Retrofit base URL. uploadImage takes its target at runtime through @Url, so it can PUT raw bytes
 * to a URL obtained elsewhere, such as one returned by the pre-signed endpoints.
 */
package com.dallevex.nimo.repository.mine.request;

import com.dallevex.nimo.repository.account.bean.S3AlbumBean;
import com.dallevex.nimo.repository.account.bean.S3PresignedBean;
import com.dallevex.nimo.repository.mine.bean.CommonResponseBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface PersonalInfoService {

    @POST("https://user.service.example/oversea/app/api/v1/user/updateNickName")
    Observable<CommonResponseBean> updateNickname(
            @Body UpdateNicknameRequest request);


    @POST("https://user.service.example/oversea/app/api/v1/user/updateFaceUrl")
    Observable<CommonResponseBean> updateAvatar(
            @Body UpdateAvatarRequest request);


    @POST("https://user.service.example/oversea/app/api/v1/user/updateBirthday")
    Observable<CommonResponseBean> updateBirthday(
            @Body UpdateBirthdayRequest request);


    @POST("https://user.service.example/oversea/app/api/v1/user/updateSex")
    Observable<CommonResponseBean> updateSex(
            @Body UpdateSexRequest request);


    /**
     * The request body carries the objectKey set on S3PreSignedRequest, and the result is parsed
     * into S3PresignedBean.
     */
    @POST("https://user.service.example/oversea/app/api/v2/amazon/gentS3PreSignedUrlForAvatar")
    Observable<S3PresignedBean> getS3PreSignedUrlForAvatar(@Body S3PreSignedRequest request);


    /**
     * The result is wrapped in Response, so the caller can read the HTTP status and headers even
     * when the body is empty. The fixed octet-stream Content-Type header sends the file as raw
     * bytes.
     */
    @PUT
    @Headers({
            "Content-Type: application/octet-stream"
    })
    Observable<Response<ResponseBody>> uploadImage(@Url String url,
                                          @Body RequestBody file);


    /**
     * Uses the same request type as the avatar endpoint but parses the reply into S3AlbumBean.
     */
    @POST("https://user.service.example/oversea/app/api/v2/amazon/gentS3PreSignedUrlForBackGroundWallAlbum")
    Observable<S3AlbumBean> getS3PreSignedUrlForAlbum(@Body S3PreSignedRequest request);
}
