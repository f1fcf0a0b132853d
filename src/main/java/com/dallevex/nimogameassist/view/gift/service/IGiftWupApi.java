/*
 * Declares a remote call made through the WUP protocol: the annotations map getGiftListByRoom to
 * the function of that name on the nimoui servant, and the response arrives as an Observable.
 */
package com.dallevex.nimogameassist.view.gift.service;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.calnorel.wup.nimobase.GetGiftListByRoomReq;
import com.calnorel.wup.nimobase.GetGiftListByRoomRsp;

import io.reactivex.Observable;

@NSApi(WupProtocol.class)
public interface IGiftWupApi {
    @WupFunc(value = "getGiftListByRoom", servant = "nimoui")
    Observable<GetGiftListByRoomRsp> getGiftListByRoom(GetGiftListByRoomReq req);

}
