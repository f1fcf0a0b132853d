/*
 * Retrofit interface for the feature's two HTTP POST calls: claiming an award and querying the
 * current event. Each method takes a URL prefix as an encoded path segment, so slashes in it are
 * kept as-is, and sends the request object as the body. ModuleParam and UdbParam carry a module
 * name and a server/function pair that match the last path segment.
 */
package com.dallevex.nimogameassist.openlive.playentrance.goldenegg.service;

import com.dallevex.nimogameassist.core.http.annotation.ModuleParam;
import com.dallevex.nimogameassist.core.http.annotation.UdbParam;
import com.calnorel.wup.nimobase.GetTelvaRelAwardReq;
import com.calnorel.wup.nimobase.GetTelvaRelAwardRsp;
import com.calnorel.wup.nimobase.QueryTelvaRelReq;
import com.calnorel.wup.nimobase.QueryTelvaRelRsp;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface TelvaRelService {

    /**
     * functionName matches the final path segment, getTelvaRelAward.
     */
    @ModuleParam(moduleName = "COMMON")
    @UdbParam(functionName = "getTelvaRelAward", serverName = "nimoui")
    @POST("{prefix}/nimoui/getTelvaRelAward")
    Observable<GetTelvaRelAwardRsp> getTelvaRelAward(@Path(value = "prefix", encoded = true) String url,
                                                   @Body GetTelvaRelAwardReq request);

    /**
     * Same pattern as above, for the event query.
     */
    @ModuleParam(moduleName = "COMMON")
    @UdbParam(functionName = "queryTelvaRelEvent", serverName = "nimoui")
    @POST("{prefix}/nimoui/queryTelvaRelEvent")
    Observable<QueryTelvaRelRsp> queryTelvaRelEvent(@Path(value = "prefix", encoded = true) String url,
                                                  @Body QueryTelvaRelReq request);
}
