/*
 * Declares getUserInfoCard on servant nimoui through WupProtocol. It posts a GetUserInfoCardReq as
 * the body and emits a GetUserInfoCardRsp as an RxJava Observable.
 */
package com.dallevex.nimo.im.services;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.calnorel.wup.userinfocard.GetUserInfoCardReq;
import com.calnorel.wup.userinfocard.GetUserInfoCardRsp;

import io.reactivex.Observable;

import retrofit2.http.Body;

@NSApi(WupProtocol.class)
@WupServant("nimoui")
public interface ImUserCardInfoService {
    @WupFunc("getUserInfoCard")
    Observable<GetUserInfoCardRsp> getUserInfoCard(@Body GetUserInfoCardReq getUserInfoCardReq);
}
