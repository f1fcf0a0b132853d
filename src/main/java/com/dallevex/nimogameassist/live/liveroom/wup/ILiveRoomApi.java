/*
 * Declares live-room remote calls for the NS API layer: @NSApi binds the interface to WupProtocol,
 * and each @WupFunc names the servant and function that a call is sent to. Results arrive as
 * RxJava Observables.
 */
package com.dallevex.nimogameassist.live.liveroom.wup;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.NSResponse;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.nimogameassist.bean.request.GetUserInfoReq;
import com.dallevex.nimogameassist.bean.response.GetUserInfoRsp;
import com.calnorel.wup.nimobase.ForbidUserMessageReq;
import com.calnorel.wup.nimobase.ForbidUserMessageRsp;
import com.calnorel.wup.sendkiss.SendKissReq;
import com.calnorel.wup.sendkiss.SendKissRsp;
import com.calnorel.wup.sendpat.SendPatReq;
import com.calnorel.wup.sendpat.SendPatRsp;
import com.calnorel.wup.userenterroom.WelcomeNewUserReq;
import com.calnorel.wup.userenterroom.WelcomeNewUserRsp;

import io.reactivex.Observable;

@NSApi(WupProtocol.class)
public interface ILiveRoomApi {

    @WupFunc(servant = "nimoui", value = "getUserInfo")
    public Observable<GetUserInfoRsp> getUserInfo(GetUserInfoReq req);

    @WupFunc(servant = "nimoui", value = "forbidUserMessage")
    public Observable<ForbidUserMessageRsp> forbidUserMessage(ForbidUserMessageReq req);

    /**
     * The three xyzui calls deliver their response wrapped in NSResponse, while the two nimoui
     * calls above deliver the response type directly.
     */
    @WupFunc(servant = "xyzui", value = "sendKiss")
    public Observable<NSResponse<SendKissRsp>> sendKiss(SendKissReq req);

    @WupFunc(servant = "xyzui", value = "welcomeNewUser")
    public Observable<NSResponse<WelcomeNewUserRsp>> welcomeNewUser(WelcomeNewUserReq req);

    @WupFunc(servant = "xyzui", value = "sendPat")
    public Observable<NSResponse<SendPatRsp>> sendPat(SendPatReq sendPatReq);
}
