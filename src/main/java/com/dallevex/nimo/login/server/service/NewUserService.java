/*
 * Declares the new-user check and the bonus claim over the same WUP mechanism. Neither WupFunc
 * sets its own servant, so both calls go to the class-level servant. Both results come wrapped in
 * NSResponse, unlike AccountServiceNS, which emits bare response objects.
 */
package com.dallevex.nimo.login.server.service;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.NSResponse;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.calnorel.wup.userenterroom.CheckNewUserReq;
import com.calnorel.wup.userenterroom.CheckNewUserRsp;
import com.calnorel.wup.userenterroom.ClaimNewUserBonusReq;
import com.calnorel.wup.userenterroom.ClaimNewUserBonusRsp;

import io.reactivex.Observable;

import retrofit2.http.Body;

@NSApi(WupProtocol.class)
@WupServant(value = "xyzui")
public interface NewUserService {

    @WupFunc(value = "checkNewUser")
    Observable<NSResponse<CheckNewUserRsp>> checkNewUser(@Body CheckNewUserReq checkNewUserReq);

    @WupFunc(value = "claimNewUserBonus")
    Observable<NSResponse<ClaimNewUserBonusRsp>> claimNewUserBonus(@Body ClaimNewUserBonusReq claimNewUserBonusReq);
}
