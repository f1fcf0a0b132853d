/*
 * Declares five calls on the nimoui Wup servant: a user info card, lantaRenBan, lantaRenLiftBan,
 * lifBanUserMessage and a user's room list. Each call takes one request object and returns an
 * RxJava Observable of the matching response.
 */
package com.dallevex.nimo.mine.personal.service;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.dallevex.nimo.mine.personal.jce.LifBanUserMessageReq;
import com.dallevex.nimo.mine.personal.jce.LifBanUserMessageRsp;
import com.dallevex.nimo.mine.personal.jce.LantaRenBanReq;
import com.dallevex.nimo.mine.personal.jce.LantaRenBanRsp;
import com.dallevex.nimo.mine.personal.jce.LantaRenLiftBanReq;
import com.dallevex.nimo.mine.personal.jce.LantaRenLiftBanRsp;
import com.dallevex.nimo.minebase.bean.GetUserInfoCardReq;
import com.dallevex.nimo.minebase.bean.GetUserInfoCardRsp;
import com.calnorel.wup.voiceroomclub.GetUserRoomListReq;
import com.calnorel.wup.voiceroomclub.GetUserRoomListRsp;

import io.reactivex.Observable;

import retrofit2.http.Body;

@NSApi(WupProtocol.class)
@WupServant(value = "nimoui")
public interface UserCardInfoService {
    /**
     * The parameter named UserIds is the whole GetUserInfoCardReq body, not a bare list of ids.
     */
    @WupFunc(value = "getUserInfoCard")
    Observable<GetUserInfoCardRsp> getUserInfoCard(@Body GetUserInfoCardReq UserIds);


    @WupFunc(value = "lantaRenBan")
    Observable<LantaRenBanRsp> lantaRenBan(@Body LantaRenBanReq req);

    /**
     * The reply arrives as a LantaRenLiftBanRsp, whose iCode and sErrMsg carry the outcome.
     */
    @WupFunc(value = "lantaRenLiftBan")
    Observable<LantaRenLiftBanRsp> lantaRenLiftBan(@Body LantaRenLiftBanReq req);

    @WupFunc(value = "lifBanUserMessage")
    Observable<LifBanUserMessageRsp> lifBanUserMessage(@Body LifBanUserMessageReq req);

    @WupFunc(value = "getUserRoomList")
    Observable<GetUserRoomListRsp> getUserRoomList(@Body GetUserRoomListReq req);


}
