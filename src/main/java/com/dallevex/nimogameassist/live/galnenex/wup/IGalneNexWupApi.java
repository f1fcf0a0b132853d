/*
 * Declares remote calls as one interface. Each method takes a single request object and returns an
 * RxJava Observable of its response type. The @WupFunc on each method gives the servant and the
 * remote function name, and in every case the function name matches the method name. The thirteen
 * calls use three servants: six go to nimoui, four to xyzui and three to nimojavaui.
 */
package com.dallevex.nimogameassist.live.galnenex.wup;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.nimogameassist.bean.request.NoticeLiveStopReq;
import com.dallevex.nimogameassist.bean.request.ReportShareRequest;
import com.dallevex.nimogameassist.bean.response.TafNoReturnRsp;
import com.calnorel.wup.entranceconfigservant.GetLivePageEntranceReq;
import com.calnorel.wup.entranceconfigservant.GetLivePageEntranceRsp;
import com.calnorel.wup.nimo_buss.AnchorReq;
import com.calnorel.wup.nimo_buss.ViolateParam;
import com.calnorel.wup.nimo_buss.ViolateRsp;
import com.calnorel.wup.nimobase.AnchorContractRsp;
import com.calnorel.wup.nimobase.ConfirmAgreementRep;
import com.calnorel.wup.nimobase.GetAnchorGrowthNewTaskNumReq;
import com.calnorel.wup.nimobase.GetAnchorGrowthNewTaskNumRsp;
import com.calnorel.wup.nimobase.RecommendGameListReq;
import com.calnorel.wup.nimobase.RecommendGameListRsp;
import com.calnorel.wup.nimobase.SendGameRecommendMessageReq;
import com.calnorel.wup.nimobase.SendGameRecommendMessageRsp;
import com.calnorel.wup.nimobase.SetRecommendGameReq;
import com.calnorel.wup.nimobase.SetRecommendGameRsp;
import com.calnorel.wup.usersettingbase.GetUserSettingReq;
import com.calnorel.wup.usersettingbase.GetUserSettingRsp;
import com.calnorel.wup.usersettingbase.SetUserSettingReq;
import com.calnorel.wup.usersettingbase.SetUserSettingRsp;

import io.reactivex.Observable;
import com.dallevex.nimogameassist.bean.request.GetPropsListReq;
import com.dallevex.nimogameassist.bean.response.GetPropsListRsp;

/**
 * The NSApi annotation names WupProtocol as the protocol for every method declared here.
 */
@NSApi(WupProtocol.class)
public interface IGalneNexWupApi {

    /**
     * Reading and writing public user settings form a pair on nimoui, with separate request and
     * response types for get and set.
     */
    @WupFunc(servant = "nimoui", value = "getUserSettingPublic")
    Observable<GetUserSettingRsp> getUserSettingPublic(GetUserSettingReq req);

    @WupFunc(servant = "nimoui", value = "getAnchorGrowthNewTaskNum")
    Observable<GetAnchorGrowthNewTaskNumRsp> getAnchorGrowthNewTaskNum(GetAnchorGrowthNewTaskNumReq req);

    /**
     * The three recommend-game calls, setRecommendGame, sendRecommendGameMessage and
     * getRecommendGameList, all go to servant xyzui.
     */
    @WupFunc(servant = "xyzui", value = "setRecommendGame")
    Observable<SetRecommendGameRsp> setRecommendGame(SetRecommendGameReq req);

    /**
     * getAnchorContract and confirmAgreement both answer with AnchorContractRsp, so callers handle
     * both results with the same type.
     */
    @WupFunc(servant = "nimojavaui", value = "getAnchorContract")
    Observable<AnchorContractRsp> getAnchorContract(AnchorReq req);

    @WupFunc(servant = "nimojavaui", value = "scheduleViolation")
    Observable<ViolateRsp> scheduleViolation(ViolateParam req);

    @WupFunc(servant = "xyzui", value = "sendRecommendGameMessage")
    Observable<SendGameRecommendMessageRsp> sendRecommendGameMessage(SendGameRecommendMessageReq req);

    @WupFunc(servant = "xyzui", value = "getLivePageEntrance")
    Observable<GetLivePageEntranceRsp> getLivePageEntrance(GetLivePageEntranceReq req);

    @WupFunc(servant = "nimoui", value = "setUserSettingPublic")
    Observable<SetUserSettingRsp> setUserSettingPublic(SetUserSettingReq req);

    /**
     * reportShare and noticeLiveStop share TafNoReturnRsp as their response type.
     */
    @WupFunc(servant = "nimoui", value = "reportShare")
    Observable<TafNoReturnRsp> reportShare(ReportShareRequest req);

    @WupFunc(servant = "nimojavaui", value = "confirmAgreement")
    Observable<AnchorContractRsp> confirmAgreement(ConfirmAgreementRep req);

    @WupFunc(servant = "nimoui", value = "noticeLiveStop")
    Observable<TafNoReturnRsp> noticeLiveStop(NoticeLiveStopReq request);

    @WupFunc(servant = "xyzui", value = "getRecommendGameList")
    Observable<RecommendGameListRsp> getRecommendGameList(RecommendGameListReq req);

    /**
     * getPropsList uses request and response types from the app's own bean packages, not the
     * calnorel wup packages.
     */
    @WupFunc(servant = "nimoui", value = "getPropsList")
    Observable<GetPropsListRsp> getPropsList(GetPropsListReq req);
}
