/*
 * Declares two Retrofit calls under the COMMON module that read and change the IM offline-push
 * switch, each form-posting body and keyType.
 */
package com.dallevex.nimogameassist.im.api;

import com.dallevex.nimogameassist.bean.response.GetIMPushSwitchRsp;
import com.dallevex.nimogameassist.bean.response.SetIMPushSwitchRsp;
import com.dallevex.nimogameassist.core.http.annotation.ModuleParam;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface IMService {

    /**
     * Both paths share the offlinepush/pushmessageswitch base and differ only in the last segment.
     */
    @ModuleParam(moduleName = "COMMON")
    @POST("{prefix}/oversea/nimo/api/v2/offlinepush/pushmessageswitch/obtainIMPushSwitch")
    @FormUrlEncoded
    Observable<GetIMPushSwitchRsp> getImPushSwitch(@Path(value = "prefix", encoded = true) String prefix, @Field("body") String body, @Field("keyType") int keyType);

    /**
     * There is no separate status parameter, so the new switch state can only travel inside body.
     */
    @ModuleParam(moduleName = "COMMON")
    @POST("{prefix}/oversea/nimo/api/v2/offlinepush/pushmessageswitch/changeIMPushSwitchStatus")
    @FormUrlEncoded
    Observable<SetIMPushSwitchRsp> setImPushSwitch(@Path(value = "prefix", encoded = true) String prefix, @Field("body") String body, @Field("keyType") int keyType);

}
