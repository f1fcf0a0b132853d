/*
 * Declares Retrofit calls for background wall album images: one fetches a pre-signed URL, and the
 * other PUTs the raw image bytes to a URL given at call time.
 */
package com.dallevex.nimo.mine.personal.service

import com.dallevex.nimo.repository.account.bean.S3AlbumBean
import com.dallevex.nimo.mine.personal.bean.S3PreSignedRequest

import io.reactivex.Observable

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

/**
 * The upload takes its full URL through Url, sends the body as application/octet-stream and
 * returns the whole Response, so callers can read the HTTP status.
 */
interface PersonalServiceHttp {

    @POST("https://user.liveapp.example/oversea/liveapp/api/v2/amazon/gentS3PreSignedUrlForBackGroundWallAlbum")
    fun getS3PreSignedUrlForAlbum(@Body request: S3PreSignedRequest): Observable<S3AlbumBean>?

    // 上传图片到预签名地址
    @Headers("Content-Type: application/octet-stream")
    @PUT
    fun uploadImage(@Url url: String, @Body body: RequestBody): Observable<Response<ResponseBody>>

}
