/*
 * Declares two remote calls through the NSApi layer with WupProtocol instead of HTTP URLs. The
 * interface-level WupServant sets the default servant, and each WupFunc names the remote function.
 * generateNickName overrides the servant for that method alone.
 */
package com.dallevex.nimo.login.server.service;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.calnorel.wup.nimo_buss.GenerateNickNameReq;
import com.calnorel.wup.nimo_buss.GenerateNickNameRsp;
import com.calnorel.wup.nimo_buss.UserParam;
import com.calnorel.wup.nimo_buss.UserViewTaf;

import io.reactivex.Observable;

import retrofit2.http.Body;

@NSApi(WupProtocol.class)
@WupServant("nimojavaui")
public interface AccountServiceNS {
    @WupFunc(value = "registerOrLogin")
    Observable<UserViewTaf> loginToken(@Body UserParam request);

    @WupFunc(value = "generateNickName", servant = "xyzui")
    Observable<GenerateNickNameRsp> generateNickName(@Body GenerateNickNameReq request);

}
