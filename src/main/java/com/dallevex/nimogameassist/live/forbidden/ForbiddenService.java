/*
 * Retrofit endpoints, returned as RxJava Observables, for listing, adding and removing a room's
 * sensitive words on the nimoui server. Each call posts a request body to the prefix followed by a
 * fixed method path, and @UdbParam repeats that same function name and server name. The prefix is
 * inserted without escaping, so it may contain slashes.
 */
package com.dallevex.nimogameassist.live.forbidden;

import com.dallevex.nimogameassist.core.http.annotation.UdbParam;
import com.calnorel.wup.nimobase.AddSensitiveWordReq;
import com.calnorel.wup.nimobase.AddSensitiveWordRsp;
import com.calnorel.wup.nimobase.GetSensitiveWordListReq;
import com.calnorel.wup.nimobase.GetSensitiveWordListRsp;
import com.calnorel.wup.nimobase.RemoveSensitiveWordReq;
import com.calnorel.wup.nimobase.RemoveSensitiveWordRsp;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ForbiddenService {


    @UdbParam(functionName = "getRoomSensitiveWordList", serverName = "nimoui")
    @POST("{prefix}/nimoui/getRoomSensitiveWordList")
    Observable<GetSensitiveWordListRsp> getSensitiveWordList(@Path(encoded = true, value = "prefix") String path, @Body GetSensitiveWordListReq request);


    @UdbParam(functionName = "addRoomSensitiveWord", serverName = "nimoui")
    @POST("{prefix}/nimoui/addRoomSensitiveWord")
    Observable<AddSensitiveWordRsp> addSensitiveWord(@Path(encoded = true, value = "prefix") String path, @Body AddSensitiveWordReq request);

    @UdbParam(functionName = "removeRoomSensitiveWord", serverName = "nimoui")
    @POST("{prefix}/nimoui/removeRoomSensitiveWord")
    Observable<RemoveSensitiveWordRsp> removeSensitiveWord(@Path(encoded = true, value = "prefix") String path, @Body RemoveSensitiveWordReq request);

}
