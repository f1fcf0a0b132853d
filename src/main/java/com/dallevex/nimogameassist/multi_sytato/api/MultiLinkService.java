/*
 * Declares Retrofit HTTP endpoints for four of the operations that IMultiLinkWupApi also exposes
 * over WUP, posting the request object as the body and returning an Observable of the response.
 * Each path is a caller-supplied prefix followed by /nimoui/ and the function name, and @UdbParam
 * repeats that same server and function name.
 */
package com.dallevex.nimogameassist.multi_sytato.api;

import com.dallevex.nimogameassist.core.http.annotation.UdbParam;
import com.dallevex.nimogameassist.multi_sytato.jce.SytaToOnlineRsp;
import com.dallevex.nimogameassist.multi_sytato.jce.SytaToSearchRsp;
import com.calnorel.wup.linkmicserverbase.SytaToInviteConfReq;
import com.calnorel.wup.linkmicserverbase.SytaToInviteConfRsp;
import com.calnorel.wup.linkmicserverbase.SytaToOnlineReq;
import com.calnorel.wup.linkmicserverbase.SytaToSearchReq;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface MultiLinkService {
    /**
     * encoded = true inserts prefix without URL-encoding, so a prefix such as "gw/x" yields
     * "gw/x/nimoui/sytaToOnline" with its slash kept.
     */
    @UdbParam(serverName = "nimoui", functionName = "sytaToOnline")
    @POST("{prefix}/nimoui/sytaToOnline")
    Observable<SytaToOnlineRsp> sytaToOnline(@Path(value = "prefix", encoded = true)String prefix, @Body SytaToOnlineReq req);

    @UdbParam(serverName = "nimoui", functionName = "sytaToSearch")
    @POST("{prefix}/nimoui/sytaToSearch")
    Observable<SytaToSearchRsp> sytaToSearch(@Path(value = "prefix", encoded = true)String prefix, @Body SytaToSearchReq req);

    @UdbParam(serverName = "nimoui", functionName = "setSytaToInviteConf")
    @POST("{prefix}/nimoui/setSytaToInviteConf")
    Observable<SytaToInviteConfRsp> setSytaToInviteConf(@Path(value = "prefix", encoded = true)String prefix, @Body SytaToInviteConfReq req);

    @UdbParam(serverName = "nimoui", functionName = "getSytaToInviteConf")
    @POST("{prefix}/nimoui/getSytaToInviteConf")
    Observable<SytaToInviteConfRsp> getSytaToInviteConf(@Path(value = "prefix", encoded = true)String prefix, @Body SytaToInviteConfReq req);


}
