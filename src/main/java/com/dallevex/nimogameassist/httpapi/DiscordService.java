/*
 * Declares two Retrofit calls for the Discord integration under the COMMON module. One fetches an
 * authorization link for a client type, the other the Discord switch state. Both form-post keyType
 * and body.
 */
package com.dallevex.nimogameassist.httpapi;

import com.dallevex.nimogameassist.bean.response.GetAuthorizationLinkRsp;
import com.dallevex.nimogameassist.bean.response.GetDiscordSwitchRsp;
import com.dallevex.nimogameassist.core.http.annotation.ModuleParam;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface DiscordService {

    /**
     * clientType is URL-encoded into the path while prefix is inserted raw; keyType is a String
     * here, whereas most other services in this package take it as an int.
     */
    @ModuleParam(moduleName = "COMMON")
    @FormUrlEncoded
    @POST("{prefix}/oversea/nimo/api/v1/discord/getAuthorizationLink/{clientType}")
    Observable<GetAuthorizationLinkRsp> getAuthorizationLink(
            @Path(value = "prefix", encoded = true) String prefix,
            @Path(value = "clientType") String clientType,
            @Field("keyType") String keyType,
            @Field("body") String body
            );

    /**
     * Same form fields as getAuthorizationLink, with no client type in the path.
     */
    @ModuleParam(moduleName = "COMMON")
    @FormUrlEncoded
    @POST("{prefix}/oversea/nimo/api/v1/discord/getDiscordSwitch")
    Observable<GetDiscordSwitchRsp> getDiscordSwitch(
            @Path(value = "prefix",encoded = true) String prefix,
            @Field("keyType") String keyType,
            @Field("body") String body
    );
}
