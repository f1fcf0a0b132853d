/*
 * Declares Retrofit endpoints, each returning an RxJava Observable, for posting a video: getting a
 * pre-signed upload URL, updating the uploaded video's info and fetching the game list for upload
 * categories.
 */
package com.dallevex.nimo.mine.personal.service

import com.dallevex.nimo.entity.common.PersonalVideoCategoryListRsp
import com.dallevex.nimo.repository.account.bean.PostUploadSignedUrlRsp
import com.dallevex.nimo.repository.account.bean.PostUploadUpdateRsp
import com.dallevex.nimo.minebase.bean.PostUploadUpdateVideoRequest
import com.dallevex.nimo.minebase.bean.S3PreSignedRequest

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The game list call is form-encoded: body and keyType go as form fields, while countryCode,
 * language and lcid fill the path segments.
 */
interface IPersonalPostVideoHttpService {


    /**
     * Each endpoint gives an absolute URL, which Retrofit uses in place of any configured base
     * URL.
     */
    @POST("https://video.liveapp.example/oversea/liveapp/api/v1/postUpload/genUploadVideoPreSignedUrl")
    fun genUploadVideoPreSignedUrl(
        @Body request: S3PreSignedRequest,
    ): Observable<PostUploadSignedUrlRsp>?


    @POST("https://video.liveapp.example/oversea/liveapp/api/v1/postUpload/videoInfo/update")
    fun genUploadVideoUpdate(
        @Body request: PostUploadUpdateVideoRequest,
    ): Observable<PostUploadUpdateRsp>?


    @FormUrlEncoded
    @POST("https://api.liveapp.example/oversea/liveapp/api/v3/game/gameListForUploadVideo/{countryCode}/{language}/{lcid}")
    fun gameListForUploadVideo(
        @Field("body") body: String,
        @Field("keyType") keyType: Int,
        @Path("countryCode") countryCode: String,
        @Path("language") language: String,
        @Path("lcid") lcid: String,
    ): Observable<PersonalVideoCategoryListRsp>?

}
