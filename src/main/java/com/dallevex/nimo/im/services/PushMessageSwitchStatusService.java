/*
 * Retrofit interface for reading and changing the IM push notification switch. Each method POSTs
 * its request bean as the body to a fixed absolute URL and emits a response bean from the module's
 * own im.bean package. Both calls share one pushmessageswitch path prefix.
 */
package com.dallevex.nimo.im.services;

import com.dallevex.nimo.im.bean.GetImNotifiSwitchReq;
import com.dallevex.nimo.im.bean.GetImNotifiSwitchRsp;
import com.dallevex.nimo.im.bean.SetImNotifiSwitchReq;
import com.dallevex.nimo.im.bean.SetImNotifiSwitchRsp;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PushMessageSwitchStatusService {
    @POST("https://offlinepush.service.example/oversea/app/api/v2/offlinepush/pushmessageswitch/obtainIMPushSwitch")
    Observable<GetImNotifiSwitchRsp> getImNotifiSwitch(@Body GetImNotifiSwitchReq getImNotifiSwitchReq);

    @POST("https://offlinepush.service.example/oversea/app/api/v2/offlinepush/pushmessageswitch/changeIMPushSwitchStatus")
    Observable<SetImNotifiSwitchRsp> setImNotifiSwitchReq(@Body SetImNotifiSwitchReq setImNotifiSwitchReq);
}
