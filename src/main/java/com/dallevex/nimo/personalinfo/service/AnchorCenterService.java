/*
 * Retrofit service with one POST that fetches an anchor's live-room information. The anchor id and
 * language go into the URL path, and the request bean goes in the body.
 */
package com.dallevex.nimo.personalinfo.service;

import com.dallevex.nimo.personalinfo.bean.LiveRoomRecordResponse;
import com.dallevex.nimo.personalinfo.bean.LivingRoomRecordRequest;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AnchorCenterService {

    /**
     * 跳转到直播间/录播间
     *
     * @return
     */
    @POST("https://api.nimo.tv/oversea/nimo/api/v1/liveRoom/liveRoomInfo--{anchorId}-{language}")
    Observable<LiveRoomRecordResponse> gotoLivingRoom(
            @Body LivingRoomRecordRequest request,
            @Path("anchorId") long anchorId,
            @Path("language") String language);

}
