/*
 * Declares a remote call that fetches the guardian list: the protocol annotation routes it through
 * WUP, the servant annotation names the remote service, and the response arrives as an Observable.
 */
package com.dallevex.nimogameassist.openlive.wup.model.guard;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.calnorel.wup.guardianservant.GetGuardianListReq;
import com.calnorel.wup.guardianservant.GetGuardianListRsp;

import io.reactivex.Observable;

import kotlin.Metadata;

import retrofit2.http.Body;

@NSApi(WupProtocol.class)
@WupServant("xyzui")
@Metadata
public interface GuardServiceNs {

    /**
     * The function name in this annotation selects the remote method, and the request object is
     * sent as the call body.
     */
    @WupFunc("getGuardianList")
    Observable<GetGuardianListRsp> getGuardianList(@Body GetGuardianListReq requestBody);
}
