/*
 * Declares the award and query calls, plus a room-history call, for the NSApi WUP transport.
 * WupServant names the server, and each WupFunc names the function to invoke.
 */
package com.dallevex.nimogameassist.openlive.playentrance.goldenegg.service;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.calnorel.wup.telvarel.GetTelvaRelRoomHistoryDataReq;
import com.calnorel.wup.telvarel.GetTelvaRelRoomHistoryDataRsp;
import com.calnorel.wup.nimobase.GetTelvaRelAwardReq;
import com.calnorel.wup.nimobase.GetTelvaRelAwardRsp;
import com.calnorel.wup.nimobase.QueryTelvaRelReq;
import com.calnorel.wup.nimobase.QueryTelvaRelRsp;

import io.reactivex.Observable;

import retrofit2.http.Body;

/**
 * Unlike TelvaRelService, these methods take no URL prefix; the servant and function annotations
 * identify each call.
 */
@NSApi(WupProtocol.class)
@WupServant("nimoui")
public interface TelvaRelServiceNs {
    @WupFunc("getTelvaRelAward")
    Observable<GetTelvaRelAwardRsp> getTelvaRelAward(@Body GetTelvaRelAwardReq request);
    @WupFunc("queryTelvaRelEvent")
    Observable<QueryTelvaRelRsp> queryTelvaRelEvent(@Body QueryTelvaRelReq request);
    /**
     * This call has no matching method in TelvaRelService.
     */
    @WupFunc("getTelvaRelRoomHistoryData")
    Observable<GetTelvaRelRoomHistoryDataRsp> getTelvaRelRoomHistoryData(
            @Body GetTelvaRelRoomHistoryDataReq request);
}
