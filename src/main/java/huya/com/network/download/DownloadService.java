/*
 * Retrofit endpoints for downloads; @Streaming lets the body be read as a stream instead of being
 * loaded into memory, which the chunked writing in DownloadManager depends on.
 */
package huya.com.network.download;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadService {

    @Streaming
    @GET
    Observable<ResponseBody> downloadWithRange(@Header("Range") String range, @Url String url);

    @Streaming
    @GET
    Observable<Response<ResponseBody>> download(
            @Header("If-None-Match") String range,
            @Url String url);
}
