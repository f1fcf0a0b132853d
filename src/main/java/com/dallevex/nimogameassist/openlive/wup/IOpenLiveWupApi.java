/*
 * Declares the remote calls used by the live-room features. Each method sends one request object
 * to the function and servant named in its @WupFunc annotation, and returns the response as an
 * RxJava Observable. The interface holds no state and has no method bodies, so calls can be made
 * in any order. Most calls go to the nimoui servant, while some go to xyzui, nimosailui or
 * nimojavaui, so copy the servant string exactly when adding a call. Several report calls share
 * TafNoReturnRsp as their response type instead of having one of their own.
 */
package com.dallevex.nimogameassist.openlive.wup;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.nimogameassist.bean.response.TafNoReturnRsp;
import com.calnorel.wup.giftlist.GetRandomEffectProgressReq;
import com.calnorel.wup.giftlist.GetRandomEffectProgressRsp;
import com.calnorel.wup.nimobase.AnswerBasketballGameReq;
import com.calnorel.wup.nimobase.AnswerBasketballGameRsp;
import com.calnorel.wup.nimobase.BasketballGameReq;
import com.calnorel.wup.nimobase.BasketballGameRsp;
import com.calnorel.wup.nimobase.GetRoomConfigReq;
import com.calnorel.wup.nimobase.GetRoomConfigRsp;
import com.calnorel.wup.nimobase.GetRoomMcListReq;
import com.calnorel.wup.nimobase.GetRoomMcListRsp;
import com.calnorel.wup.nimobase.ReportLiveMetricReq;
import com.calnorel.wup.nimobase.ReportStreamStopTmpReq;
import com.calnorel.wup.nimobase.ReportViewerUpMcReq;
import com.calnorel.wup.nimobase.SetRoomConfigReq;
import com.calnorel.wup.nimobase.SetRoomConfigRsp;
import com.calnorel.wup.nimobase.VipBarListReq;
import com.calnorel.wup.nimobase.VipBarListRsp;
import com.calnorel.wup.nimorank.CurrentLiveRankReq;
import com.calnorel.wup.nimorank.CurrentLiveRankRsp;
import com.calnorel.wup.commliversc.GetCommLiveRscReq;
import com.calnorel.wup.nimo_buss.FollowStatusReq;
import com.calnorel.wup.nimo_buss.FollowStatusRsp;
import com.calnorel.wup.nimobase.GetAnchorAssistConfigReq;
import com.calnorel.wup.nimobase.GetAnchorAssistConfigRsp;
import com.calnorel.wup.nimobase.GetAnchorTaskPannelReq;
import com.calnorel.wup.nimobase.GetAnchorTaskPannelRsp;
import com.calnorel.wup.nimobase.GetCommLiveRscRsp;
import com.calnorel.wup.nimobase.GetFavorInfoReq;
import com.calnorel.wup.nimobase.GetFavorInfoRsp;
import com.calnorel.wup.nimobase.GetFriendCanLinkCountReq;
import com.calnorel.wup.nimobase.GetFriendCanLinkCountRsp;
import com.calnorel.wup.nimobase.GetGiftConsumeRecordsReq;
import com.calnorel.wup.nimobase.GetGiftConsumeRecordsRsp;
import com.calnorel.wup.nimobase.GetHuyaSdkTokenReq;
import com.calnorel.wup.nimobase.GetHuyaSdkTokenRsp;
import com.calnorel.wup.nimobase.GetLiveConfigReq;
import com.calnorel.wup.nimobase.GetLiveConfigRsp;
import com.calnorel.wup.nimobase.GetNobleFansRecordsReq;
import com.calnorel.wup.nimobase.GetNobleFansRecordsRsp;
import com.calnorel.wup.nimobase.GetRoomAudienceListReq;
import com.calnorel.wup.nimobase.GetRoomAudienceListRsp;
import com.calnorel.wup.nimobase.GetRoomMcInfoReq;
import com.calnorel.wup.nimobase.GetRoomMcInfoRsp;
import com.calnorel.wup.nimobase.GetShowUserInfoReq;
import com.calnorel.wup.nimobase.GetShowUserInfoRsp;
import com.calnorel.wup.nimobase.GetThirdPartyProfileReq;
import com.calnorel.wup.nimobase.GetThirdPartyProfileRsp;
import com.calnorel.wup.nimobase.InvitaCancelReq;
import com.calnorel.wup.nimobase.InvitaCancelRsp;
import com.calnorel.wup.nimobase.InvitaUpMcReq;
import com.calnorel.wup.nimobase.InvitaUpMcRsp;
import com.calnorel.wup.nimobase.KickMCUserReq;
import com.calnorel.wup.nimobase.KickMCUserRsp;
import com.calnorel.wup.nimobase.McReqResult;
import com.calnorel.wup.nimobase.McReqResultRsp;
import com.calnorel.wup.nimobase.ReportGetInfoReq;
import com.calnorel.wup.nimobase.ReportPresenterLinkNetworkQua;
import com.calnorel.wup.nimobase.ReportUserEventReq;
import com.calnorel.wup.nimobase.ReportUserLeavedReq;
import com.calnorel.wup.nimobase.ReportUserUpMcReq;
import com.calnorel.wup.nimobase.RobGiftPanelRsp2;
import com.calnorel.wup.nimobase.RoomHeartBeatReq;
import com.calnorel.wup.nimobase.RoomHeartBeatRsp;
import com.calnorel.wup.nimobase.UpdateZenteLixIdol;
import com.calnorel.wup.nimobase.UpdateZenteLixIdolRsp;
import com.calnorel.wup.sundryserverbase.DiceGameReq;
import com.calnorel.wup.sundryserverbase.DiceGameRsp;
import com.calnorel.wup.sundryserverbase.FingerGuessingGameReq;
import com.calnorel.wup.sundryserverbase.FingerGuessingGameRsp;
import com.calnorel.wup.weekrank.AnchorGiftInfoRsp;
import com.calnorel.wup.weekrank.AnchorWeekGiftRankReq;

import io.reactivex.Observable;

@NSApi(WupProtocol.class)
public interface IOpenLiveWupApi {

    /**
     * The Java name reportLinkNetworkQua is shorter than the remote name
     * reportPresenterLinkNetworkQua, so search by the annotation string when tracing this call;
     * the request class also lacks the Req suffix.
     */
    @WupFunc(value = "reportPresenterLinkNetworkQua", servant = "nimoui")
    Observable<TafNoReturnRsp> reportLinkNetworkQua(ReportPresenterLinkNetworkQua req);

    /**
     * This call goes to xyzui, as do getAnchorAssistConfig, getFriendCanLinkCount and
     * getRandomEffectProgress in this interface; the request class UpdateZenteLixIdol has no Req
     * suffix.
     */
    @WupFunc(value = "updateZenteLixIdol", servant = "xyzui")
    Observable<UpdateZenteLixIdolRsp> updateZenteLixIdol(UpdateZenteLixIdol req);

    /**
     * This is the only call in this interface addressed to the nimojavaui servant.
     */
    @WupFunc(value = "batchGetFollowStatusAndCount", servant = "nimojavaui")
    Observable<FollowStatusRsp> batchGetFollowStatusAndCount(FollowStatusReq req);

    @WupFunc(value = "getAnchorAssistConfig", servant = "xyzui")
    Observable<GetAnchorAssistConfigRsp> getAnchorAssistConfig(GetAnchorAssistConfigReq req);

    /**
     * Remote names here mix a leading capital (ReportUserLeaved, KickMCUser) with a lower-case
     * start (reportGetInfo), and the annotation string is separate from the Java method name. When
     * renaming a method, keep the annotation string's spelling and case unchanged.
     */
    @WupFunc(value = "ReportUserLeaved", servant = "nimoui")
    Observable<TafNoReturnRsp> reportUserLeaved(ReportUserLeavedReq req);

    @WupFunc(value = "KickMCUser", servant = "nimoui")
    Observable<KickMCUserRsp> kickMcUser(KickMCUserReq req);

    /**
     * The remote name is InvitaCancel while the Java method is inviteCancel; InvitaUpMc and
     * inviteUpMc further down differ the same way.
     */
    @WupFunc(value = "InvitaCancel", servant = "nimoui")
    Observable<InvitaCancelRsp> inviteCancel(InvitaCancelReq req);

    /**
     * Like reportUserLeaved, reportUserUpMc, reportUserEvent, reportViewerUpMc and
     * reportStreamStopTmp, this call's Observable emits the shared TafNoReturnRsp, so its
     * subscriber gets no response type specific to the call.
     */
    @WupFunc(value = "reportGetInfo", servant = "nimoui")
    Observable<TafNoReturnRsp> reportGetInfo(ReportGetInfoReq req);

    @WupFunc(value = "getNobleFansRecords", servant = "nimoui")
    Observable<GetNobleFansRecordsRsp> getNobleFansRecords(GetNobleFansRecordsReq req);

    @WupFunc(value = "GetShowRoomAudienceList", servant = "nimoui")//获取房间用户列表
    Observable<GetRoomAudienceListRsp> getRoomAudienceList(GetRoomAudienceListReq req);

    @WupFunc(value = "RoomHeartBeat", servant = "nimoui")//心跳
    Observable<RoomHeartBeatRsp> roomHeartBeat(RoomHeartBeatReq req);

    @WupFunc(value = "getCommLiveRsc", servant = "nimoui")//通用视频/语音房展示资源
    Observable<GetCommLiveRscRsp> getCommLiveRsc(GetCommLiveRscReq req);

    /**
     * The remote name anchorGiftInfo has no get prefix, though the Java method adds one. This call
     * goes to nimosailui with an AnchorWeekGiftRankReq.
     */
    @WupFunc(value = "anchorGiftInfo", servant = "nimosailui")
    Observable<AnchorGiftInfoRsp> getAnchorGiftInfo(AnchorWeekGiftRankReq req);

    @WupFunc(value = "getThirdPartyProfile", servant = "nimoui")
    Observable<GetThirdPartyProfileRsp> getThirdPartyProfile(GetThirdPartyProfileReq req);

    @WupFunc(value = "fingerGuessingGame", servant = "nimoui")
    Observable<FingerGuessingGameRsp> fingerGuessingGame(FingerGuessingGameReq req);

    /**
     * This call sends the same AnchorWeekGiftRankReq type as getAnchorGiftInfo, so a change to
     * that request class affects both calls; only this one's response is typed RobGiftPanelRsp2.
     */
    @WupFunc(value = "startRobGiftPanel", servant = "nimosailui")
    Observable<RobGiftPanelRsp2> startRobGiftPanel(AnchorWeekGiftRankReq req);

    @WupFunc(value = "ReportUserUpMc", servant = "nimoui")//上麦信息上报
    Observable<TafNoReturnRsp> reportUserUpMc(ReportUserUpMcReq req);

    /**
     * The request class is McReqResult, without a Req suffix, while the response class is
     * McReqResultRsp.
     */
    @WupFunc(value = "SendMcReqResult", servant = "nimoui")//向麦控上报麦请求结果
    Observable<McReqResultRsp> sendMcReqResult(McReqResult req);

    @WupFunc(value = "getFavorInfo", servant = "nimoui")
    Observable<GetFavorInfoRsp> getFavorInfo(GetFavorInfoReq req);

    @WupFunc(value = "getLiveConfig", servant = "nimoui")//麦控配置
    Observable<GetLiveConfigRsp> getLiveConfig(GetLiveConfigReq req);

    @WupFunc(value = "diceGame", servant = "nimoui")//摇骰子
    Observable<DiceGameRsp> diceGame(DiceGameReq req);

    /**
     * GetRoomMcInfo and GetRoomMcList further down use different request and response types, so
     * one cannot stand in for the other.
     */
    @WupFunc(value = "GetRoomMcInfo", servant = "nimoui")//获取房间麦控信息
    Observable<GetRoomMcInfoRsp> getRoomMcInfo(GetRoomMcInfoReq req);

    @WupFunc(value = "getGiftConsumeRecords", servant = "nimoui")//获取礼物消耗记录
    Observable<GetGiftConsumeRecordsRsp> getGiftConsumeRecords(GetGiftConsumeRecordsReq req);

    @WupFunc(value = "InvitaUpMc", servant = "nimoui")//主动找人上麦请求
    Observable<InvitaUpMcRsp> inviteUpMc(InvitaUpMcReq req);

    @WupFunc(value = "getHuyaSdkToken", servant = "nimoui")//获取虎牙sdk的token
    Observable<GetHuyaSdkTokenRsp> getHuyaSdkToken(GetHuyaSdkTokenReq req);

    @WupFunc(value = "ReportUserEvent", servant = "nimoui")//礼物掉落、直播间分享信息上报
    Observable<TafNoReturnRsp> reportUserEvent(ReportUserEventReq req);

    @WupFunc(value = "getShowUserInfo", servant = "nimoui")//在线用户信息获取
    Observable<GetShowUserInfoRsp> getShowUserInfo(GetShowUserInfoReq req);

    /**
     * Unlike the calls around it, this one is routed to xyzui rather than nimoui.
     */
    @WupFunc(value = "getFriendCanLinkCount", servant = "xyzui")//获取用户好友数量
    Observable<GetFriendCanLinkCountRsp> getFriendCanLinkCount(GetFriendCanLinkCountReq req);

    @WupFunc(value = "getAnchorTaskPannel", servant = "nimoui")
    Observable<GetAnchorTaskPannelRsp> getAnchorTaskPannel(GetAnchorTaskPannelReq req);

    @WupFunc(value = "answerBasketballGame", servant = "nimoui")
    Observable<AnswerBasketballGameRsp> answerBasketballGame(AnswerBasketballGameReq req);

    @WupFunc(value = "basketballGame", servant = "nimoui")
    Observable<BasketballGameRsp> basketballGame(BasketballGameReq req);

    /**
     * GetRoomMcList uses the GetRoomMcListReq and GetRoomMcListRsp pair from nimobase, separate
     * from the GetRoomMcInfo types above.
     */
    @WupFunc(value = "GetRoomMcList", servant = "nimoui")
    Observable<GetRoomMcListRsp> getRoomMcList(GetRoomMcListReq req);

    /**
     * SetRoomConfig writes and GetRoomConfig reads. They use separate request types,
     * SetRoomConfigReq and GetRoomConfigReq, and nothing in this interface orders the two calls.
     */
    @WupFunc(value = "SetRoomConfig", servant = "nimoui")
    Observable<SetRoomConfigRsp> setRoomConfig(SetRoomConfigReq req);

    @WupFunc(value = "ReportViewerUpMc", servant = "nimoui")
    Observable<TafNoReturnRsp> reportViewerUpMc(ReportViewerUpMcReq req);

    @WupFunc(value = "GetRoomConfig", servant = "nimoui")
    Observable<GetRoomConfigRsp> getRoomConfig(GetRoomConfigReq req);

    @WupFunc(value = "reportStreamStopTmp", servant = "nimoui")
    Observable<TafNoReturnRsp> reportStreamStopTmp(ReportStreamStopTmpReq req);

    @WupFunc(value = "ReportLiveMetric", servant = "nimoui")
    Observable<GetHuyaSdkTokenRsp> reportLiveMetric(ReportLiveMetricReq req);

    @WupFunc(value = "getVipBarList", servant = "nimoui")
    Observable<VipBarListRsp> getVipBarList(VipBarListReq req);

    /**
     * The request and response types come from the nimorank package, but the call goes to
     * nimosailui, the same servant as anchorGiftInfo and startRobGiftPanel.
     */
    @WupFunc(value = "retrieveCurrentLiveRank", servant = "nimosailui")
    Observable<CurrentLiveRankRsp> retrieveCurrentLiveRank(CurrentLiveRankReq req);

    /**
     * This is the only call here whose request and response classes come from the giftlist
     * package; it is routed to xyzui.
     */
    @WupFunc(value = "getRandomEffectProgress", servant = "xyzui")
    Observable<GetRandomEffectProgressRsp> getRandomEffectProgress(GetRandomEffectProgressReq req);

}
