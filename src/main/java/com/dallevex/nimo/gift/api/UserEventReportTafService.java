/*
 * Declares one remote call on the "nimosailui" servant, with the request sent as the @Body.
 */
package com.dallevex.nimo.gift.api;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.calnorel.wup.nimosailactivity.UserEventReportReq;
import com.calnorel.wup.nimosailactivity.UserEventReportRsp;

import io.reactivex.Observable;

import retrofit2.http.Body;

@NSApi(WupProtocol.class)
@WupServant("nimosailui")
public interface UserEventReportTafService {
    @WupFunc(value = "userEventReport")
    Observable<UserEventReportRsp> reportTafUserEvent(@Body UserEventReportReq userEventReportReq);
}
