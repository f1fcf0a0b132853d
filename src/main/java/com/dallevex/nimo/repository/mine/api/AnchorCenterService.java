/*
 * Retrofit interface with one POST that sends a LivingRoomRecordRequest as the body. It puts the
 * anchor id and language into the URL and returns an RxJava Observable of LiveRoomRecordResponse.
 */
package com.dallevex.nimo.repository.mine.api;

import com.dallevex.nimo.personalinfo.bean.LiveRoomRecordResponse;
import com.dallevex.nimo.repository.mine.request.LivingRoomRecordRequest;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AnchorCenterService {
    /**
     * 跳转直播间的请求
     */
    @POST("https://api.streamhub.example/oversea/streamhub/api/v1/liveRoom/liveRoomInfo--{anchorId}-{language}")
    Observable<LiveRoomRecordResponse> gotoLivingRoom(@Body LivingRoomRecordRequest request, @Path("anchorId") long anchorId, @Path("language") String language);
}
