/*
 * Declares Retrofit calls that edit a user's profile: avatar, sex, birthday and nickname. Changing
 * the avatar takes three calls in order. First request a pre-signed upload URL, then PUT the raw
 * image bytes to that URL, and finally report the new face URL to the backend with updateAvatar.
 */
package com.dallevex.nimo.minebase.service;

import com.dallevex.nimo.repository.mine.bean.CommonResponseBean;
import com.dallevex.nimo.minebase.bean.S3PreSignedRequest;
import com.dallevex.nimo.repository.account.bean.S3PresignedBean;
import com.dallevex.nimo.repository.mine.request.UpdateAvatarRequest;
import com.dallevex.nimo.repository.mine.request.UpdateBirthdayRequest;
import com.dallevex.nimo.repository.mine.request.UpdateNicknameRequest;
import com.dallevex.nimo.minebase.bean.UpdateSexRequest;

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
    // 获取预签名链接
    @POST("https://user.streaming.example/oversea/app/api/v2/amazon/gentS3PreSignedUrlForAvatar")
    Observable<S3PresignedBean> getS3PreSignedUrlForAvatar(@Body S3PreSignedRequest request);

    // 上传头像
    @PUT
    @Headers("Content-Type: application/octet-stream")
    Observable<Response<ResponseBody>> uploadImage(@Url String url, @Body RequestBody request);

    // C端上传头像，通知后台更新
    @POST("https://user.streaming.example/oversea/app/api/v1/user/updateFaceUrl")
    Observable<CommonResponseBean> updateAvatar(@Body UpdateAvatarRequest request);

    // 修改性别
    @POST("https://user.streaming.example/oversea/app/api/v1/user/updateSex")
    Observable<CommonResponseBean> updateSex(@Body UpdateSexRequest request);

    // 修改生日
    @POST("https://user.streaming.example/oversea/app/api/v1/user/updateBirthday")
    Observable<CommonResponseBean> updateBirthday(@Body UpdateBirthdayRequest request);

    // 修改昵称
    @POST("https://user.streaming.example/oversea/app/api/v1/user/updateNickName")
    Observable<CommonResponseBean> updateNickname(@Body UpdateNicknameRequest request);

}
