/*
 * Retrofit declarations for two HTTP calls. The first is a form-encoded POST under a caller-given
 * prefix that returns an S3 presigned URL response. The second is a PUT of raw bytes to a full URL
 * given at call time, such as one taken from that response.
 */
package com.dallevex.nimogameassist.bust.service;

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
 * Des: http接口
 */
public interface IBustService {

    @FormUrlEncoded
    @POST("{prefix}/gentS3PreSignedUrlForBust")
    Observable<S3PresignedResponse> getBustS3Url(@Path(value = "prefix", encoded = true) String path,
                                                       @Field(value = "body") String body,
                                                       @Field(value = "keyType") int keyType);


    /**
     * The fixed header marks the body as raw octets.
     */
    @Headers("Content-Type: application/octet-stream")
    @PUT
    Observable<ResponseBody> putImageToS3(@Url String url, @Body RequestBody file);
}
