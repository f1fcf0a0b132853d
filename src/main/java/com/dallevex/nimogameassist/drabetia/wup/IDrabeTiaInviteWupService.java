/*
 * Declares two remote calls, each bound by its WupFunc annotation to a function name on the nimoui
 * servant and typed by its own request and response classes. Each returns an RxJava Observable, so
 * the response or an error reaches the subscriber.
 */
package com.dallevex.nimogameassist.drabetia.wup;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.calnorel.wup.nimobase.GetRoomInviteListReq;
import com.calnorel.wup.nimobase.GetRoomInviteListRsp;
import com.calnorel.wup.nimobase.LiveRoomInviteReq;
import com.calnorel.wup.nimobase.LiveRoomInviteRsp;

import io.reactivex.Observable;

@NSApi(WupProtocol.class)
public interface IDrabeTiaInviteWupService {

    @WupFunc(value = "liveRoomInvite", servant = "nimoui")
    Observable<LiveRoomInviteRsp> liveRoomInvite(LiveRoomInviteReq liveRoomInviteReq);

    @WupFunc(value = "getRoomInviteList", servant = "nimoui")
    Observable<GetRoomInviteListRsp> getRoomInviteList(GetRoomInviteListReq getRoomInviteListReq);
}
