/*
 * Builds requests that carry the current user id and a room id, sends them to a remote service and
 * returns RxJava Observables that do the work on the IO scheduler and deliver results on the
 * Android main thread. The query and award calls choose a transport by isLive and pass the reply
 * through HttpResultFunc. The history call always uses the NS service.
 */
package com.dallevex.nimogameassist.openlive.playentrance.goldenegg.service;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.http.HttpManager;
import com.calnorel.wup.telvarel.GetTelvaRelRoomHistoryDataReq;
import com.calnorel.wup.telvarel.GetTelvaRelRoomHistoryDataRsp;
import com.calnorel.wup.nimobase.GetTelvaRelAwardReq;
import com.calnorel.wup.nimobase.GetTelvaRelAwardRsp;
import com.calnorel.wup.nimobase.QueryTelvaRelReq;
import com.calnorel.wup.nimobase.QueryTelvaRelRsp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TelvaRelModelImpl implements ITelvaRelModel {

    @Override
    public Observable<QueryTelvaRelRsp> queryTelvaRelEvent(long roomId, boolean isLive) {
        QueryTelvaRelReq req = new QueryTelvaRelReq();
        req.setTUserId(TAFUserInfoApi.getUserId());
        req.setLRoomId(roomId);
        // When isLive is true the request goes through the NS service. Otherwise it goes through
        // the HttpManager service, which also takes BaseConstant.TafUrl. Both paths apply the same
        // mapping and threading.
        if (isLive) {
            // subscribeOn moves the call off the caller's thread, and observeOn delivers results
            // on the main thread, so subscribers can update UI directly.
            return NS.get(TelvaRelServiceNs.class).queryTelvaRelEvent(req)
                    .map(new HttpResultFunc<>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        return HttpManager.getInstance().get(TelvaRelService.class).queryTelvaRelEvent(BaseConstant.TafUrl,req)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<GetTelvaRelAwardRsp> getTelvaRelAward(long roomId, boolean isLive) {
        GetTelvaRelAwardReq req = new GetTelvaRelAwardReq();
        req.setLRoomId(roomId);
        req.setTUserId(TAFUserInfoApi.getUserId());
        // Uses the same isLive split as queryTelvaRelEvent. Setting the room id before the user id
        // here has no effect on the request.
        if (isLive) {
            return NS.get(TelvaRelServiceNs.class).getTelvaRelAward(req)
                    .map(new HttpResultFunc<>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        return HttpManager.getInstance().get(TelvaRelService.class).getTelvaRelAward(BaseConstant.TafUrl,req)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    @SuppressWarnings("unchecked")
    public Observable<GetTelvaRelRoomHistoryDataRsp> getTelvaRelHistoryData(long roomId,int iReqSourceType) {
        // This call has no isLive switch and no HttpResultFunc step, so subscribers receive the NS
        // call's emissions as they are. iReqSourceType is placed in the request unchanged.
        GetTelvaRelRoomHistoryDataReq request = new GetTelvaRelRoomHistoryDataReq(TAFUserInfoApi.getUserId(), roomId,iReqSourceType);
        return NS.get(TelvaRelServiceNs.class).getTelvaRelRoomHistoryData(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
