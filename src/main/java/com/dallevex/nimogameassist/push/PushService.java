/*
 * Retrofit definitions for the offline-push endpoints that PushApi calls. Each posts the encrypted
 * request as form field body, together with its keyType, under the prefix PushApi passes,
 * PushConstants.PushUrl.baseUrl. In these signatures keyType comes before body, the reverse of
 * RelationService.
 */
package com.dallevex.nimogameassist.push;

import com.dallevex.nimogameassist.bean.response.push.PushBindResponse;
import com.dallevex.nimogameassist.bean.response.push.PushGetStatusResponse;
import com.dallevex.nimogameassist.bean.response.push.PushSwitchStatusResponse;
import com.dallevex.nimogameassist.bean.response.push.PushUnBindResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PushService {
    /**
     * encoded = true keeps the prefix's scheme and slashes unescaped, which a full base URL needs.
     */
    @POST("{prefix}/oversea/nimo/api/v1/offlinepush/anchorMap/bind")
    @FormUrlEncoded
    Observable<PushBindResponse> pushBind(@Path(encoded = true, value = "prefix") String prefix, @Field("keyType") int keyType, @Field("body") String body);

    @POST("{prefix}/oversea/nimo/api/v1/offlinepush/anchorMap/unBind")
    @FormUrlEncoded
    Observable<PushUnBindResponse> unPushBind(@Path(encoded = true, value = "prefix") String prefix, @Field("keyType") int keyType, @Field("body") String body);

    /**
     * The status calls take the same fields as bind and unbind; only the path and response type
     * differ.
     */
    @POST("{prefix}/oversea/nimo/api/v1/offlinepush/pushmessageswitch/changeStreamPushStatus")
    @FormUrlEncoded
    Observable<PushSwitchStatusResponse> pushSwitchStatus(@Path(encoded = true, value = "prefix") String prefix, @Field("keyType") int keyType, @Field("body") String body);

    @POST("{prefix}/oversea/nimo/api/v1/offlinepush/pushmessageswitch/obtainStreamPushStatus")
    @FormUrlEncoded
    Observable<PushGetStatusResponse> obtainPushStatus(@Path(encoded = true, value = "prefix") String prefix, @Field("keyType") int keyType, @Field("body") String body);
}
