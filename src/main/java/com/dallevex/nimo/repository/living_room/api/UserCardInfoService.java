/*
 * Declares WUP remote calls on the "nimoui" servant behind a user info card. They cover the user's
 * room list, the card data, and the ban, lift-ban and lift-message-ban actions. Each call takes
 * its own request type and emits a matching response type, and the interface keeps no state.
 */
package com.dallevex.nimo.repository.living_room.api;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.calnorel.wup.nimobase.LifBanUserMessageReq;
import com.calnorel.wup.nimobase.LifBanUserMessageRsp;
import com.calnorel.wup.nimobase.LantaRenBanReq;
import com.calnorel.wup.nimobase.LantaRenBanRsp;
import com.calnorel.wup.nimobase.LantaRenLiftBanReq;
import com.calnorel.wup.nimobase.LantaRenLiftBanRsp;
import com.calnorel.wup.userinfocard.GetUserInfoCardReq;
import com.calnorel.wup.userinfocard.GetUserInfoCardRsp;
import com.calnorel.wup.voiceroomclub.GetUserRoomListReq;
import com.calnorel.wup.voiceroomclub.GetUserRoomListRsp;

import io.reactivex.Observable;

import retrofit2.http.Body;

@NSApi(WupProtocol.class)
@WupServant("nimoui")
public interface UserCardInfoService {
    @WupFunc("getUserRoomList")
    Observable<GetUserRoomListRsp> getUserRoomList(@Body GetUserRoomListReq req);


    @WupFunc("getUserInfoCard")
    Observable<GetUserInfoCardRsp> getUserInfoCard(@Body GetUserInfoCardReq req);

    //踢人
    @WupFunc("lantaRenBan")
    Observable<LantaRenBanRsp> lantaRenBan(@Body LantaRenBanReq req);

    //踢人解除
    @WupFunc("lantaRenLiftBan")
    Observable<LantaRenLiftBanRsp> lantaRenLiftBan(@Body LantaRenLiftBanReq req);

    //解除禁言
    @WupFunc("lifBanUserMessage")
    Observable<LifBanUserMessageRsp> lifBanUserMessage(@Body LifBanUserMessageReq req);
}
