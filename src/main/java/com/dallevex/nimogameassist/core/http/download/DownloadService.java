/*
 * Retrofit endpoint that GETs an absolute URL with a caller-supplied Range header. @Streaming
 * leaves the body unbuffered so it can be read chunk by chunk.
 */
package com.dallevex.nimogameassist.core.http.download;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadService {
    @GET
    @Streaming
    Observable<ResponseBody> download(@Header("Range") String range, @Url String url);
}
