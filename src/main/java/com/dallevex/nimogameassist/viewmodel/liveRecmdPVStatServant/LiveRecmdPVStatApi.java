/*
 * Declares the remote call getLiveRecmdPVStat on servant xyzui under the WUP protocol. It sends
 * the request as the body and emits the reply as an Observable of GetLiveRecmdPVStatRsp.
 */
package com.dallevex.nimogameassist.viewmodel.liveRecmdPVStatServant;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.calnorel.wup.liveRecmdPVStatServant.GetLiveRecmdPVStatReq;
import com.calnorel.wup.liveRecmdPVStatServant.GetLiveRecmdPVStatRsp;

import io.reactivex.Observable;

import retrofit2.http.Body;

@NSApi(WupProtocol.class)
@WupServant("xyzui")
public interface LiveRecmdPVStatApi {
    @WupFunc("getLiveRecmdPVStat")
    Observable<GetLiveRecmdPVStatRsp> getLiveRecmdPVStat(@Body GetLiveRecmdPVStatReq request);
}
