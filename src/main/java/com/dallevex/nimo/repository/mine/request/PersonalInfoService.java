package com.dallevex.nimo.repository.mine.request;

import com.dallevex.nimo.repository.account.bean.S3AlbumBean;
import com.dallevex.nimo.repository.account.bean.S3PresignedBean;
import com.dallevex.nimo.repository.mine.bean.CommonResponseBean;

import io.reactivex.l;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

/**
 * Each POST uses an absolute URL, so Retrofit ignores the client's base URL for these calls.
 */
public interface PersonalInfoService {

    @POST("https://user.service.example/oversea/app/api/v1/user/updateNickName")
    l<CommonResponseBean> updateNickname(
            @Body UpdateNicknameRequest request);


    @POST("https://user.service.example/oversea/app/api/v1/user/updateFaceUrl")
    l<CommonResponseBean> updateAvatar(
            @Body UpdateAvatarRequest request);


    @POST("https://user.service.example/oversea/app/api/v1/user/updateBirthday")
    l<CommonResponseBean> updateBirthday(
            @Body UpdateBirthdayRequest request);


    @POST("https://user.service.example/oversea/app/api/v1/user/updateSex")
    l<CommonResponseBean> updateSex(
            @Body UpdateSexRequest request);


    /**
     * Both presign calls take the same S3PreSignedRequest and differ only in endpoint and response
     * bean.
     */
    @POST("https://user.service.example/oversea/app/api/v2/amazon/gentS3PreSignedUrlForAvatar")
    l<S3PresignedBean> getS3PreSignedUrlForAvatar(@Body S3PreSignedRequest request);


    @PUT
    @Headers({
            "Content-Type: application/octet-stream"
    })
    l<Response<ResponseBody>> uploadImage(@Url String url,
                                          @Body RequestBody file);


    @POST("https://user.service.example/oversea/app/api/v2/amazon/gentS3PreSignedUrlForBackGroundWallAlbum")
    l<S3AlbumBean> getS3PreSignedUrlForAlbum(@Body S3PreSignedRequest request);
}
