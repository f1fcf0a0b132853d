/*
 * Declares one remote call, getRoomBackground on the nimoui servant, which takes a
 * GetRoomBackgroundReq and returns a GetRoomBackgroundRsp as an RxJava Observable.
 */
package com.dallevex.nimogameassist.openlive.wup;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.calnorel.wup.nimobase.GetRoomBackgroundReq;
import com.calnorel.wup.nimobase.GetRoomBackgroundRsp;

import io.reactivex.Observable;

/**
 * @description: 直播间背景接口类
 */
@NSApi(WupProtocol.class)
public interface IRoomBgApi {

    @WupFunc(value = "getRoomBackground", servant = "nimoui")
    Observable<GetRoomBackgroundRsp>getRoomBackground(GetRoomBackgroundReq req);
}
