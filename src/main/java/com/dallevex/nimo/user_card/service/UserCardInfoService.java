package com.dallevex.nimo.user_card.service;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.dallevex.nimo.minebase.bean.GetUserInfoCardReq;
import com.dallevex.nimo.minebase.bean.GetUserInfoCardRsp;
import com.dallevex.nimo.minebase.bean.LifBanUserMessageReq;
import com.dallevex.nimo.minebase.bean.LifBanUserMessageRsp;
import com.dallevex.nimo.minebase.bean.LantaRenBanReq;
import com.dallevex.nimo.minebase.bean.LantaRenBanRsp;
import com.dallevex.nimo.minebase.bean.LantaRenLiftBanReq;
import com.dallevex.nimo.minebase.bean.LantaRenLiftBanRsp;

import io.reactivex.Observable;

import retrofit2.http.Body;

/**
 * user card info service.
 */
@NSApi(WupProtocol.class)
@WupServant("nimoui")
public interface UserCardInfoService {


    /**
     * 获取用户卡信息
     */
    @WupFunc("getUserInfoCard")
    Observable<GetUserInfoCardRsp> getUserInfoCard(@Body GetUserInfoCardReq request);

    /**
     * 禁麦
     */
    @WupFunc("lantaRenBan")
    Observable<LantaRenBanRsp> lantaRenBan(@Body LantaRenBanReq request);


    /**
     * 解除 禁麦
     */
    @WupFunc("lantaRenLiftBan")
    Observable<LantaRenLiftBanRsp> lantaRenLiftBan(@Body LantaRenLiftBanReq request);

    /**
     * 解除 禁言
     */
    @WupFunc("lifBanUserMessage")
    Observable<LifBanUserMessageRsp> lifBanUserMessage(@Body LifBanUserMessageReq request);
}
