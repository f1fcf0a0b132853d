/*
 * Declares one remote call that sends an OnOrOffParam and emits a SwitchStatusView. The servant
 * and function named in its annotations route the call over the WUP protocol, not an HTTP path.
 */
package com.dallevex.nimo.repository.living_room.api;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.calnorel.wup.nimo_buss.OnOrOffParam;
import com.calnorel.wup.nimo_buss.SwitchStatusView;

import io.reactivex.Observable;

import retrofit2.http.Body;

/**
 * 推送通知
 */
@NSApi(WupProtocol.class)
@WupServant("nimojavaui")
public interface PushNoticeService {
    @WupFunc("onOrOff")
    Observable<SwitchStatusView> setNotificationOnOrOff(@Body OnOrOffParam req);
}
