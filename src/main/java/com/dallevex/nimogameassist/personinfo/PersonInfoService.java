/*
 * Defines Retrofit calls for editing the user profile and for the avatar image. Nickname, sex and
 * avatar path each go as a form POST whose "body" field holds a JSON string and whose "keyType"
 * field goes alongside it, and each response arrives as an UpdateUserInfoResponse. For the avatar
 * image, getS3Url asks the server for a presigned S3 URL, and putImageToS3 sends raw bytes with
 * PUT to any absolute URL it is given. Every call returns an RxJava Observable.
 */
package com.dallevex.nimogameassist.personinfo;

import com.dallevex.nimogameassist.udb.udbsystem.response.UpdateUserInfoResponse;

import com.dallevex.nimogameassist.bean.response.user.S3PresignedResponse;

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
 * The prefix path segment is marked encoded, so a value such as "a/b" is put into the URL as
 * written, slashes included, rather than percent-escaped.
 */
public interface PersonInfoService {
    /**
     * 用于更新昵称
     */
    @POST("{prefix}/updateNickName")
    @FormUrlEncoded
    Observable<UpdateUserInfoResponse> updateNickName(@Path(value = "prefix", encoded = true) String prefixUrl, @Field("body") String nickNameJson, @Field("keyType") int keyType);

    /**
     * 用于更新性别
     */
    @POST("{prefix}/updateSex")
    @FormUrlEncoded
    Observable<UpdateUserInfoResponse> updateSex(@Path(value = "prefix", encoded = true) String prefixUrl, @Field("body") String sexJson, @Field("keyType") int keyType);

    /**
     * 用于更新头像路径
     */
    @POST("{prefix}/updateFaceUrl")
    @FormUrlEncoded
    Observable<UpdateUserInfoResponse> updateAvatar(@Path(value = "prefix", encoded = true) String prefixUrl, @Field("body") String avatarJson, @Field("keyType") int keyType);

    /**
     * The URL argument replaces the base URL entirely, which lets a presigned URL be used as is;
     * the header sets the upload type to raw bytes, and the reply comes back as an undecoded
     * ResponseBody.
     */
    @Headers("Content-Type:application/octet-stream")
    @PUT
    Observable<ResponseBody> putImageToS3(@Url String url, @Body RequestBody body);

    /**
     * 获取S3的预签名url
     */
    @POST("{prefix}/gentS3PreSignedUrlForAvatar")
    @FormUrlEncoded
    Observable<S3PresignedResponse> getS3Url(@Path(value = "prefix", encoded = true) String prefixUrl, @Field("body") String filesJson, @Field("keyType") int keyType);
}
