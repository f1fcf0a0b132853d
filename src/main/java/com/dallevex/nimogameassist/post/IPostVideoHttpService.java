/*
 * Retrofit definition for requesting a pre-signed URL for a video upload.
 */
package com.dallevex.nimogameassist.post;

import com.dallevex.nimo.repository.account.bean.PostUploadSignedUrlRsp;

import io.reactivex.Observable;

import kotlin.Metadata;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

@Metadata
public interface IPostVideoHttpService {
    /**
     * The prefix is marked encoded, so Retrofit inserts it without escaping, and body and keyType
     * go out as form fields.
     */
    @FormUrlEncoded
    @POST("{prefix}/oversea/nimo/api/v1/postUpload/genUploadVideoPreSignedUrl")
    Observable<PostUploadSignedUrlRsp> genUploadVideoPreSignedUrl(@Path(encoded = true, value = "prefix") String prefix, @Field("body") String body, @Field("keyType") int keyType);
}
