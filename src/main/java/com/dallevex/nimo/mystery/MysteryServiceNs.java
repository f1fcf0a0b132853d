/*
 * Declares three remote calls on the nimoui servant, with WupProtocol named as the protocol. Each
 * call takes a request object as its body and returns an RxJava Observable of its response, and
 * the WupFunc value, not the Java method name, names the remote function.
 */
package com.dallevex.nimo.mystery;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.calnorel.wup.mysterorservant.ActivateMySterorReq;
import com.calnorel.wup.mysterorservant.ActivateMySterorRsp;
import com.calnorel.wup.mysterorservant.ConfirmExpiringReq;
import com.calnorel.wup.mysterorservant.ConfirmExpiringRsp;
import com.calnorel.wup.mysterorservant.GetMysterorReq;
import com.calnorel.wup.mysterorservant.GetMysterorRsp;

import io.reactivex.Observable;

import retrofit2.http.Body;

@NSApi(WupProtocol.class)
@WupServant("nimoui")
public interface MysteryServiceNs {
    @WupFunc("activateMysteror")
    Observable<ActivateMySterorRsp> activateMystery(@Body ActivateMySterorReq request);

    @WupFunc("confirmExpiring")
    Observable<ConfirmExpiringRsp> confirmExpiring(@Body ConfirmExpiringReq request);

    /**
     * The Java name getMysteryRsp maps to the remote function getMysteror.
     */
    @WupFunc("getMysteror")
    Observable<GetMysterorRsp> getMysteryRsp(@Body GetMysterorReq request);
}
