/*
 * Declares the Retrofit endpoints for user search and room manager administration, each returning
 * an Observable. Every method takes a prefix that is placed at the start of the path. The four
 * room manager calls mirror those in IManagementWupApi, with the same function and server names in
 * @UdbParam, and send the request object as the body. search instead posts body and keyType as
 * form-encoded fields and is tagged with @ModuleParam.
 */
package com.dallevex.nimogameassist.management;

import com.dallevex.nimogameassist.bean.response.ManagementSearchResponse;
import com.dallevex.nimogameassist.bean.response.TafNoReturnRsp;
import com.dallevex.nimogameassist.core.http.annotation.ModuleParam;
import com.dallevex.nimogameassist.core.http.annotation.UdbParam;
import com.calnorel.wup.nimobase.CheckRoomManagerReq;
import com.calnorel.wup.nimobase.CheckRoomManagerRsp;
import com.calnorel.wup.nimobase.FireRoomManagerReq;
import com.calnorel.wup.nimobase.GetRoomManagerListReq;
import com.calnorel.wup.nimobase.GetRoomManagerListRsp;
import com.calnorel.wup.nimobase.SetRoomManagerReq;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The prefix path parameter is declared with encoded = true in every method, so Retrofit inserts
 * it without escaping and a prefix containing slashes adds path segments.
 */
public interface ManagementService {

    /**
     * 查询用户
     */
    @ModuleParam(moduleName = "SAIL_SEARCH")
    @POST("{prefix}/search/user")
    @FormUrlEncoded
    Observable<ManagementSearchResponse> search(@Path(value = "prefix", encoded = true) String prefix, @Field("body") String body,
                                                       @Field("keyType") int keyType);

    @UdbParam(functionName = "setRoomManager",serverName = "nimoui")
    @POST("{prefix}/nimoui/setRoomManager")
    Observable<TafNoReturnRsp> setRoomManager(@Path(value = "prefix", encoded = true) String prefix, @Body SetRoomManagerReq req);

    @UdbParam(functionName = "getRoomManagerList",serverName = "nimoui")
    @POST("{prefix}/nimoui/getRoomManagerList")
    Observable<GetRoomManagerListRsp> getRoomManagerList(@Path(value = "prefix", encoded = true) String prefix, @Body GetRoomManagerListReq req);


    @UdbParam(functionName = "fireRoomManager",serverName = "nimoui")
    @POST("{prefix}/nimoui/fireRoomManager")
    Observable<TafNoReturnRsp> fireRoomManager(@Path(value = "prefix", encoded = true) String prefix, @Body FireRoomManagerReq req);

    @UdbParam(functionName = "checkRoomManager",serverName = "nimoui")
    @POST("{prefix}/nimoui/checkRoomManager")
    Observable<CheckRoomManagerRsp> checkRoomManager(@Path(value = "prefix", encoded = true) String prefix, @Body CheckRoomManagerReq req);


}
