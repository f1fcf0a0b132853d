/*
 * Declares the PK remote calls. Each method sends one request object to a function on the nimoui
 * servant and returns the response as an RxJava Observable. Most request and response pairs share
 * a name stem in pkbase. The exceptions are askPK and getPKRankInfo, whose types are split across
 * packages as the notes on those methods describe.
 */
package com.dallevex.nimogameassist.openlive.wup;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.nimogameassist.multi_sytato.jce.AskPKReq;
import com.dallevex.nimogameassist.multi_sytato.jce.AskPKRsp;
import com.dallevex.nimogameassist.multi_sytato.jce.GetPKRankInfoRsp;
import com.calnorel.wup.nimobase.GetPKRankInfoReq;
import com.calnorel.wup.pkbase.AnswerPKReq;
import com.calnorel.wup.pkbase.AnswerPKRsp;
import com.calnorel.wup.pkbase.CancelPKReq;
import com.calnorel.wup.pkbase.CancelPKRsp;
import com.calnorel.wup.pkbase.PKPrefabPunishmentReq;
import com.calnorel.wup.pkbase.PKPrefabPunishmentRsp;
import com.calnorel.wup.pkbase.PKRecordReq;
import com.calnorel.wup.pkbase.PKRecordRsp;
import com.calnorel.wup.pkbase.PKSummaryReq;
import com.calnorel.wup.pkbase.PKSummaryRsp;
import com.calnorel.wup.pkbase.UpdatePKClientDataReq;
import com.calnorel.wup.pkbase.UpdatePKClientDataRsp;

import io.reactivex.Observable;
import com.calnorel.wup.pkbase.PKFanListReq;
import com.calnorel.wup.pkbase.PKFanListRsp;

@NSApi(WupProtocol.class)
public interface IPKWupApi {

    @WupFunc(value = "getPKRecord", servant = "nimoui")
    Observable<PKRecordRsp> getPKRecord(PKRecordReq req);

    @WupFunc(value = "cancelPK", servant = "nimoui")
    Observable<CancelPKRsp> cancelPK(CancelPKReq cancelPKRsp);

    /**
     * The request type comes from nimobase but the response comes from the multi_sytato jce
     * package, so keep both imports when moving either type.
     */
    @WupFunc(value = "getPKRankInfo", servant = "nimoui")
    Observable<GetPKRankInfoRsp> getPKRankInfo(GetPKRankInfoReq getPKRankInfoReq);

    /**
     * getPKPrefabPunishment and getPKSummary each use a matching Req and Rsp pair from pkbase;
     * nothing in this interface ties them to a prior askPK or answerPK call.
     */
    @WupFunc(value = "getPKPrefabPunishment", servant = "nimoui")
    Observable<PKPrefabPunishmentRsp> getPKPrefabPunishment(PKPrefabPunishmentReq getPKPrefabPunishmentRsp);

    @WupFunc(value = "getPKSummary", servant = "nimoui")
    Observable<PKSummaryRsp> getPKSummary(PKSummaryReq getPKSummaryReq);

    @WupFunc(value = "updatePKClientData", servant = "nimoui")
    Observable<UpdatePKClientDataRsp> updatePKClientData(UpdatePKClientDataReq getUpdatePKClientDataReq);


    /**
     * AskPKReq and AskPKRsp also come from the multi_sytato jce package rather than pkbase like
     * the other PK types.
     */
    @WupFunc(value = "askPK", servant = "nimoui")
    Observable<AskPKRsp> askPK(AskPKReq AskPKReq);

    @WupFunc(value = "answerPK", servant = "nimoui")
    Observable<AnswerPKRsp> answerPK(AnswerPKReq AnswerPKReq);

    @WupFunc(value = "getPKFanList", servant = "nimoui")
    Observable<PKFanListRsp> getPKFanList(PKFanListReq req);
}
