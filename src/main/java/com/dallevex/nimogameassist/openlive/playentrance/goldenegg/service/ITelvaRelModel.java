package com.dallevex.nimogameassist.openlive.playentrance.goldenegg.service;

import com.calnorel.wup.nimobase.GetTelvaRelAwardRsp;
import com.calnorel.wup.nimobase.QueryTelvaRelRsp;

import io.reactivex.Observable;

public interface ITelvaRelModel {

    /**
     * TelvaRelViewModel passes its boxId as queryId and a config flag as useNs.
     */
    Observable<GetTelvaRelAwardRsp> getTelvaRelAward2(long queryId, boolean useNs);

    Observable<QueryTelvaRelRsp> queryTelvaRelEvent2(long queryId, boolean useNs);
}
