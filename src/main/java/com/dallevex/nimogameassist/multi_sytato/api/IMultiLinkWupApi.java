/*
 * Declares the remote calls for the multi-link feature as an interface bound to WupProtocol
 * through @NSApi, and MultiLinkApi obtains an implementation with NS.get and invokes these
 * methods. Every method takes one request object and returns an Observable of the matching
 * response. Each @WupFunc names the remote function, equal to the Java method name, on the servant
 * "nimoui".
 */
package com.dallevex.nimogameassist.multi_sytato.api;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.nimogameassist.multi_sytato.jce.SytaToOnlineRsp;
import com.dallevex.nimogameassist.multi_sytato.jce.SytaToSearchRsp;
import com.calnorel.wup.linkmicserverbase.SytaToInviteConfReq;
import com.calnorel.wup.linkmicserverbase.SytaToInviteConfRsp;
import com.calnorel.wup.linkmicserverbase.SytaToOnlineReq;
import com.calnorel.wup.linkmicserverbase.SytaToSearchReq;
import com.calnorel.wup.linkmicserverbase.StartRandomSytaToReq;
import com.calnorel.wup.linkmicserverbase.StartRandomSytaToRsp;
import com.calnorel.wup.nimobase.EndRandomSytaToReq;
import com.calnorel.wup.nimobase.EndRandomSytaToRsp;

import io.reactivex.Observable;

@NSApi(WupProtocol.class)
public interface IMultiLinkWupApi {
    @WupFunc(value = "sytaToOnline", servant = "nimoui")
    Observable<SytaToOnlineRsp> sytaToOnline(SytaToOnlineReq req);

    @WupFunc(value = "sytaToSearch", servant = "nimoui")
    Observable<SytaToSearchRsp> sytaToSearch(SytaToSearchReq req);

    /**
     * The set and get invite-configuration calls share the same request and response types, so
     * only the function name tells them apart.
     */
    @WupFunc(value = "setSytaToInviteConf", servant = "nimoui")
    Observable<SytaToInviteConfRsp> setSytaToInviteConf(SytaToInviteConfReq req);

    @WupFunc(value = "getSytaToInviteConf", servant = "nimoui")
    Observable<SytaToInviteConfRsp> getSytaToInviteConf(SytaToInviteConfReq req);

    @WupFunc(value = "startRandomSytaTo", servant = "nimoui")
    Observable<StartRandomSytaToRsp> startRandomSytaTo(StartRandomSytaToReq req);

    @WupFunc(value = "endRandomSytaTo", servant = "nimoui")
    Observable<EndRandomSytaToRsp> endRandomSytaTo(EndRandomSytaToReq req);

}
