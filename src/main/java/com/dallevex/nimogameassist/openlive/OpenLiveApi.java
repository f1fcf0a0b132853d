/*
 * Turns the app's live-room, presenter-link, PK, ranking, mini-game and moderation server calls
 * into static methods that return RxJava Observables. Most methods build a fresh request object
 * when they are called, fill it with the current user identity or a common base parameter, and
 * pass it to a WUP interface object fetched with NS.get. The others use the OpenLiveService HTTP
 * interface from HttpManager, which takes the request's toString text, an endpoint constant from
 * BaseConstant and the request's key type. Nearly every result goes through RxSchedulers.create();
 * getBadgeList sets its own schedulers, and isFollow returns another API's Observable as it is. No
 * state is shared between calls, so they can be made in any order.
 */
package com.dallevex.nimogameassist.openlive;

import android.os.Build;

import com.apkfuns.logutils.LogUtils;
import com.calnorel.wup.pkbase.PKBaseInfo;
import com.dallevex.mtp.hyns.NS;
import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimogameassist.agora.config.VideoLayoutTranscoding;
import com.dallevex.nimogameassist.api.IAchievementApi;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.dallevex.nimogameassist.bean.converter.RoomAudienceListDataMapper;
import com.dallevex.nimogameassist.bean.request.openlive.AnchorInviteListRequest;
import com.dallevex.nimogameassist.bean.request.openlive.AnchorSearchRequest;
import com.dallevex.nimogameassist.bean.request.openlive.GetLinkInviteStatusRequest;
import com.dallevex.nimogameassist.bean.request.openlive.OpenRankListRequest;
import com.dallevex.nimogameassist.bean.request.openlive.OpenRankingAllGiftRequest;
import com.dallevex.nimogameassist.bean.request.openlive.SetLinkInviteStatusRequest;
import com.dallevex.nimogameassist.bean.request.openlive.StarRankListRequest;
import com.dallevex.nimogameassist.bean.response.TafNoReturnRsp;
import com.dallevex.nimogameassist.bean.response.openlive.AnchorInviteListResponse;
import com.dallevex.nimogameassist.bean.response.openlive.AnchorSearchResponse;
import com.dallevex.nimogameassist.bean.response.openlive.FanRankRequest;
import com.dallevex.nimogameassist.bean.response.openlive.GetLinkInviteStatusResponse;
import com.dallevex.nimogameassist.bean.response.openlive.OpenRankAllGiftResponse;
import com.dallevex.nimogameassist.bean.response.openlive.OpenRankListResponse;
import com.dallevex.nimogameassist.bean.response.openlive.SetLinkInviteStatusResponse;
import com.dallevex.nimogameassist.bean.response.openlive.StarRankListResponse;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.http.HttpManager;
import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.core.util.AESUtil;
import com.dallevex.nimogameassist.core.util.HttpCommonUtil;
import com.dallevex.nimogameassist.core.util.RxSchedulers;
import com.dallevex.nimogameassist.follow.IFollowWupApi;
import com.dallevex.nimogameassist.live.galnenex.ShowTimeConfigProperty;
import com.dallevex.nimogameassist.multi_sytato.jce.AskPKReq;
import com.dallevex.nimogameassist.multi_sytato.jce.AskPKRsp;
import com.dallevex.nimogameassist.multi_sytato.jce.GetPKRankInfoRsp;
import com.calnorel.wup.pkbase.PKSummaryReq;
import com.calnorel.wup.pkbase.PKSummaryRsp;
import com.dallevex.nimogameassist.openlive.wup.ILinkWupApi;
import com.dallevex.nimogameassist.openlive.wup.ILiveRoomWupApi;
import com.dallevex.nimogameassist.openlive.wup.IOpenLiveWupApi;
import com.dallevex.nimogameassist.openlive.wup.IPKWupApi;
import com.dallevex.nimogameassist.openlive.wup.IRealTimeApi;
import com.dallevex.nimogameassist.relation.RelationServiceApi;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.RequestHelperKt;
import com.dallevex.nimogameassist.utils.SystemUtil;
import com.dallevex.wrapper.HYInteractiveLiveProxy;
import com.calnorel.wup.airraidbase.AirRaidActionReq;
import com.calnorel.wup.airraidbase.AirRaidActionRsp;
import com.calnorel.wup.airraidbase.AirRaidPreviewReq;
import com.calnorel.wup.airraidbase.AirRaidPreviewRsp;
import com.calnorel.wup.airraidbase.AirRaidSearchReq;
import com.calnorel.wup.airraidbase.AirRaidSearchRsp;
import com.calnorel.wup.airraidbase.AirRaidStartReq;
import com.calnorel.wup.airraidbase.AirRaidStartRsp;
import com.calnorel.wup.entranceconfigservant.GetEntranceSettingReq;
import com.calnorel.wup.entranceconfigservant.GetEntranceSettingRsp;
import com.calnorel.wup.giftlist.GetRandomEffectProgressReq;
import com.calnorel.wup.giftlist.GetRandomEffectProgressRsp;
import com.calnorel.wup.linkmicserverbase.CancelPresenterLinkReq;
import com.calnorel.wup.linkmicserverbase.CancelPresenterLinkRsp;
import com.calnorel.wup.nimo_buss.AnchorBounsInfoReq;
import com.calnorel.wup.nimo_buss.AnchorBounsInfoRsp;
import com.calnorel.wup.nimo_buss.BaseParam;
import com.calnorel.wup.nimo_buss.FollowStatusReq;
import com.calnorel.wup.nimo_buss.FollowStatusRsp;
import com.calnorel.wup.nimo_buss.GetBadgeInfoListReq;
import com.calnorel.wup.nimo_buss.GetBadgeInfoListRsp;
import com.calnorel.wup.nimo_buss.PlayAndActivityListParam;
import com.calnorel.wup.nimo_buss.PlayAndActivityListView;
import com.calnorel.wup.nimo_buss.PromoteConfigView;
import com.calnorel.wup.nimo_buss.ShortChainReq;
import com.calnorel.wup.nimo_buss.ShortChainRsp;
import com.calnorel.wup.nimo_buss.UserClipReq;
import com.calnorel.wup.nimo_buss.UserClipRsp;
import com.calnorel.wup.nimo_buss.UserClipSwitchRsp;
import com.calnorel.wup.nimo_buss.UserRecordSwitchReq;
import com.calnorel.wup.nimo_buss.UserRecordSwitchRsp;
import com.calnorel.wup.nimobase.AnchorInfo;
import com.calnorel.wup.nimobase.AnswerBasketballGameReq;
import com.calnorel.wup.nimobase.AnswerBasketballGameRsp;
import com.calnorel.wup.nimobase.AnswerInviteReq;
import com.calnorel.wup.nimobase.AnswerInviteRsp;
import com.calnorel.wup.nimobase.BasketballGameReq;
import com.calnorel.wup.nimobase.BasketballGameRsp;
import com.calnorel.wup.nimobase.ChangeLiveTypeReq;
import com.calnorel.wup.nimobase.ChangeLiveTypeRsp;
import com.calnorel.wup.nimobase.CheckStopLiveReq;
import com.calnorel.wup.nimobase.CheckStopLiveRsp;
import com.calnorel.wup.nimobase.ELiveConfigType;
import com.calnorel.wup.nimobase.GetAnchorAchievementReq;
import com.calnorel.wup.nimobase.GetAnchorAchievementRsp;
import com.calnorel.wup.nimobase.GetAnchorAssistConfigReq;
import com.calnorel.wup.nimobase.GetAnchorAssistConfigRsp;
import com.calnorel.wup.nimobase.GetAnchorTaskPannelReq;
import com.calnorel.wup.nimobase.GetAnchorTaskPannelRsp;
import com.calnorel.wup.commliversc.GetCommLiveRscReq;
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
import com.calnorel.wup.nimobase.GetMessageModeReq;
import com.calnorel.wup.nimobase.GetMessageModeRsp;
import com.calnorel.wup.nimobase.GetNobleFansRecordsReq;
import com.calnorel.wup.nimobase.GetNobleFansRecordsRsp;
import com.calnorel.wup.nimobase.GetPKRankInfoReq;
import com.calnorel.wup.nimobase.GetPresenterLinkPushInfoReq;
import com.calnorel.wup.nimobase.GetPresenterLinkPushInfoRsp;
import com.calnorel.wup.nimobase.GetPushInfoReq;
import com.calnorel.wup.nimobase.GetPushUrlReq;
import com.calnorel.wup.nimobase.GetPushUrlRsp;
import com.calnorel.wup.nimobase.GetRedDotConfigReq;
import com.calnorel.wup.nimobase.GetRedDotConfigRsp;
import com.calnorel.wup.nimobase.GetRoomAudienceListReq;
import com.calnorel.wup.nimobase.GetRoomAudienceListRsp;
import com.calnorel.wup.nimobase.GetRoomConfigReq;
import com.calnorel.wup.nimobase.GetRoomConfigRsp;
import com.calnorel.wup.nimobase.GetRoomMcInfoReq;
import com.calnorel.wup.nimobase.GetRoomMcInfoRsp;
import com.calnorel.wup.nimobase.GetRoomMcListReq;
import com.calnorel.wup.nimobase.GetRoomMcListRsp;
import com.calnorel.wup.nimobase.GetRoomStatusReq;
import com.calnorel.wup.nimobase.GetRoomStatusRsp;
import com.calnorel.wup.nimobase.GetShowUserInfoReq;
import com.calnorel.wup.nimobase.GetShowUserInfoRsp;
import com.calnorel.wup.nimobase.GetThirdPartyProfileReq;
import com.calnorel.wup.nimobase.GetThirdPartyProfileRsp;
import com.calnorel.wup.nimobase.GetUserInfoReq;
import com.calnorel.wup.nimobase.GiftRankRsp;
import com.calnorel.wup.nimobase.InvitaCancelReq;
import com.calnorel.wup.nimobase.InvitaCancelRsp;
import com.calnorel.wup.nimobase.InvitaUpMcReq;
import com.calnorel.wup.nimobase.InvitaUpMcRsp;
import com.calnorel.wup.nimobase.InvitePresenterReq;
import com.calnorel.wup.nimobase.InvitePresenterRsp;
import com.calnorel.wup.nimobase.KickMCUserReq;
import com.calnorel.wup.nimobase.KickMCUserRsp;
import com.calnorel.wup.nimobase.LifBanUserMessageReq;
import com.calnorel.wup.nimobase.LifBanUserMessageRsp;
import com.calnorel.wup.nimobase.LiveShareReq;
import com.calnorel.wup.nimobase.LiveShareRsp;
import com.calnorel.wup.nimobase.LiveShareType;
import com.calnorel.wup.nimobase.McReqResult;
import com.calnorel.wup.nimobase.McReqResultRsp;
import com.calnorel.wup.nimobase.McUser;
import com.calnorel.wup.nimobase.ReportGetInfoReq;
import com.calnorel.wup.nimobase.ReportLiveMetricReq;
import com.calnorel.wup.nimobase.ReportPresenterLinkNetworkQua;
import com.calnorel.wup.nimobase.ReportPresenterLinkSuccess;
import com.calnorel.wup.nimobase.ReportStreamStopTmpReq;
import com.calnorel.wup.nimobase.ReportUserEventReq;
import com.calnorel.wup.nimobase.ReportUserLeavedReq;
import com.calnorel.wup.nimobase.ReportUserUpMcReq;
import com.calnorel.wup.nimobase.ReportViewerUpMcReq;
import com.calnorel.wup.nimobase.RobGiftPanelRsp2;
import com.calnorel.wup.nimobase.RoomHeartBeatReq;
import com.calnorel.wup.nimobase.RoomHeartBeatRsp;
import com.calnorel.wup.nimobase.SetMessageFansOnlyModeReq;
import com.calnorel.wup.nimobase.SetMessageFansOnlyModeRsp;
import com.calnorel.wup.nimobase.SetRoomConfigReq;
import com.calnorel.wup.nimobase.SetRoomConfigRsp;
import com.calnorel.wup.nimobase.ShowMicBox;
import com.calnorel.wup.nimobase.StreamInfo;
import com.calnorel.wup.nimobase.UpdateZenteLixIdol;
import com.calnorel.wup.nimobase.UpdateZenteLixIdolRsp;
import com.calnorel.wup.nimobase.VipBarListReq;
import com.calnorel.wup.nimobase.VipBarListRsp;
import com.calnorel.wup.nimobase.LantaRenBanReq;
import com.calnorel.wup.nimobase.LantaRenBanRsp;
import com.calnorel.wup.nimobase.LantaRenLiftBanReq;
import com.calnorel.wup.nimobase.LantaRenLiftBanRsp;
import com.calnorel.wup.nimorank.CurrentLiveRankReq;
import com.calnorel.wup.nimorank.CurrentLiveRankRsp;
import com.calnorel.wup.nimorank.RealTimeGiftMessageReq;
import com.calnorel.wup.pkbase.AnswerPKReq;
import com.calnorel.wup.pkbase.AnswerPKRsp;
import com.calnorel.wup.pkbase.CancelPKReq;
import com.calnorel.wup.pkbase.CancelPKRsp;
import com.calnorel.wup.pkbase.PKFanListReq;
import com.calnorel.wup.pkbase.PKFanListRsp;
import com.calnorel.wup.pkbase.PKPrefabPunishmentReq;
import com.calnorel.wup.pkbase.PKPrefabPunishmentRsp;
import com.calnorel.wup.pkbase.PKRecordReq;
import com.calnorel.wup.pkbase.PKRecordRsp;
import com.calnorel.wup.pkbase.UpdatePKClientDataReq;
import com.calnorel.wup.pkbase.UpdatePKClientDataRsp;
import com.calnorel.wup.randomgamesservant.RandomGamesReq;
import com.calnorel.wup.randomgamesservant.RandomGamesRsp;
import com.calnorel.wup.sundryserverbase.DiceGameReq;
import com.calnorel.wup.sundryserverbase.DiceGameRsp;
import com.calnorel.wup.sundryserverbase.FingerGuessingGameReq;
import com.calnorel.wup.sundryserverbase.FingerGuessingGameRsp;
import com.calnorel.wup.turntableservant.GetTurntableStatusInfoReq;
import com.calnorel.wup.turntableservant.GetTurntableStatusInfoRsp;
import com.calnorel.wup.turntableservant.StartTurntableReq;
import com.calnorel.wup.turntableservant.StartTurntableRsp;
import com.calnorel.wup.turntableservant.TurntableSettingInfo;
import com.calnorel.wup.userinfocard.GetUserInfoCardReq;
import com.calnorel.wup.userinfocard.GetUserInfoCardRsp;
import com.calnorel.wup.weekrank.AnchorGiftInfoRsp;
import com.calnorel.wup.weekrank.AnchorWeekGiftRankReq;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds no mutable state: TAG and the two event constants are its only fields, and every method is
 * static. Request fields such as the caller identity are read at the moment a method is called,
 * not when the returned Observable is subscribed. A caller that logs in or changes rooms after
 * getting an Observable, but before subscribing, therefore still sends the old values.
 */
public class OpenLiveApi {
    private static final String TAG = "OpenLiveApi";

    /**
     * Looks up the OpenLiveService instance from the HttpManager singleton on every call and keeps
     * no reference to it. The ranking, link-invite, anchor-search and getFieldDonateList2 methods
     * use this route; every other call goes through a WUP interface.
     */
    private static OpenLiveService getOpenLiveService(){
        return HttpManager.getInstance().get(OpenLiveService.class);
    }

    /**
     * reportUserEvent sends these values unchanged as iType; no other code in this class reads
     * them.
     */
    public static final int REPORT_USER_EVENT_BACKSTAGE = 1;                // 切后台
    public static final int REPORT_USER_EVENT_RECEPTION = 2;                // 切前台

    /**
     * 贵族
     *
     * @param lLiveId
     * @return
     */
    public static Observable<GetNobleFansRecordsRsp> getNobleFansRecords(long anchorId, long lLiveId) {
        // The anchor id is what goes into lRoomId, so callers identify the room by its anchor, and
        // lLiveId narrows the records to one broadcast.
        GetNobleFansRecordsReq req = new GetNobleFansRecordsReq();
        req.tUser = TAFUserInfoApi.getUserId();
        // The count is fixed at 200 and the method has no paging parameter, so every call asks for
        // the same single batch.
        req.iCount = 200;
        req.lRoomId = anchorId;
        req.lLiveId = lLiveId;
        return NS.get(IOpenLiveWupApi.class).getNobleFansRecords(req).compose(RxSchedulers.<GetNobleFansRecordsRsp>create());
    }

    //回复游戏邀请
    public static Observable<AnswerBasketballGameRsp> answerBasketballGame(long lInviterUD, String inviterReplay, boolean isAccept){
        AnswerBasketballGameReq answerBasketballGameReq = new AnswerBasketballGameReq();
        answerBasketballGameReq.setTUser(TAFUserInfoApi.getUserId());
        answerBasketballGameReq.setLInviterUID(lInviterUD);
        // The boolean becomes 1 for accept and 0 for reject, because the request field is an int.
        answerBasketballGameReq.setIApproved(isAccept == true ? 1 : 0);
        // Whatever is passed as the second argument is sent as the invite code, so callers must
        // pass the code taken from the original invitation.
        answerBasketballGameReq.setSInviteCode(inviterReplay);
        return NS.get(IOpenLiveWupApi.class).answerBasketballGame(answerBasketballGameReq).compose(RxSchedulers.<AnswerBasketballGameRsp>create());
    }

    //请求投篮游戏
    public static Observable<BasketballGameRsp> basketballGame(long lParticipantUID){
        BasketballGameReq basketballGameReq = new BasketballGameReq();
        basketballGameReq.setTUser(TAFUserInfoApi.getUserId());
        // Only the caller identity and the invited participant's uid are sent; the room is not
        // part of this request.
        basketballGameReq.setLParticipantUID(lParticipantUID);
        return NS.get(IOpenLiveWupApi.class).basketballGame(basketballGameReq).compose(RxSchedulers.<BasketballGameRsp>create());
    }

    //获取连麦信息
    public static Observable<GetRoomMcInfoRsp> getRoomMcInfo(long roomId){
        GetRoomMcInfoReq req = new GetRoomMcInfoReq();
        // The WUP interface expects the caller identity in sUser here, while other request types
        // call the same value tUser or user.
        req.setSUser(TAFUserInfoApi.getUserId());
        req.setLRoomId(roomId);
        return NS.get(IOpenLiveWupApi.class).getRoomMcInfo(req).compose(RxSchedulers.<GetRoomMcInfoRsp>create());
    }

    /**
     * 获取等待连麦列表
     *
     * @param roomId
     * @param iPage
     * @return
     */
    public static Observable<GetRoomMcListRsp> getRoomMcList(long roomId, int iPage) {
        GetRoomMcListReq req = new GetRoomMcListReq();
        // Only the caller identity and the room id go into this request.
        req.setSUser(TAFUserInfoApi.getUserId());
        req.setLRoomId(roomId);
        return NS.get(IOpenLiveWupApi.class).getRoomMcList(req).compose(RxSchedulers.<GetRoomMcListRsp>create());
    }


    public static Observable<McReqResultRsp> sendMcReqResult(McUser mcUser, long roomId, boolean isOk) {
        McReqResult req = new McReqResult();
        // When mcUser is null, no field is filled in, including the caller and the room, and the
        // request is still sent with its default values.
        if (mcUser != null) {
            req.setSUser(TAFUserInfoApi.getUserId());
            req.setLRoomId(roomId);
            req.setIsOk(isOk);
            // The applicant's uid, name, image, sex and country are copied from the McUser into
            // the answer. The reply therefore carries the same profile that came with the request.
            req.setLUId(mcUser.getLUid());
            req.setSName(mcUser.getSName());
            req.setSImageUrl(mcUser.getSImageUrl());
            req.setISex(mcUser.getISex());
            req.setSCountry(mcUser.getSCountry());
        }
        return NS.get(IOpenLiveWupApi.class).sendMcReqResult(req).compose(RxSchedulers.<McReqResultRsp>create());
    }

    /**
     * 踢麦
     *
     * @param uid
     * @param roomId
     * @return
     */
    public static Observable<KickMCUserRsp> kickMCUser(long roomId, long uid) {
        // Arguments come in the order room, then user, which is the reverse of the order in the
        // Javadoc above; callers must pass the room id first.
        KickMCUserReq req = new KickMCUserReq();
        req.setSUser(TAFUserInfoApi.getUserId());
        req.setLRoomId(roomId);
        req.setLUId(uid);

        return NS.get(IOpenLiveWupApi.class).kickMcUser(req).compose(RxSchedulers.<KickMCUserRsp>create());
    }

    public static Observable<GetRoomStatusRsp> getRoomStatus(long liveId) {
        // The value named liveId is sent as the room id, and the request goes through
        // ILiveRoomWupApi rather than IOpenLiveWupApi.
        GetRoomStatusReq req = new GetRoomStatusReq();
        req.setSUser(TAFUserInfoApi.getUserId());
        req.setLRoomId(liveId);
        return NS.get(ILiveRoomWupApi.class).getRoomStatus(req).compose(RxSchedulers.<GetRoomStatusRsp>create());
    }

    public static Observable<GetPushUrlRsp> getPushUrl(boolean kickOther, long liveId, VideoLayoutTranscoding liveTranscoding, ArrayList<ShowMicBox> showMicBox) {
        // Two requests are built: the inner GetPushInfoReq describes the stream and the outer
        // GetPushUrlReq wraps it with preview and device details. liveTranscoding is dereferenced
        // without a check, so a null value throws NullPointerException before any Observable is
        // returned.
        GetPushUrlReq req = new GetPushUrlReq();
        GetPushInfoReq getPushInfoReq = new GetPushInfoReq();
        // bCreateNew is false on every call, and bKickOther comes from the caller, so only the
        // kickOther argument changes how the push is requested.
        getPushInfoReq.bCreateNew = false;
        getPushInfoReq.lRoomId = liveId;
        getPushInfoReq.user = TAFUserInfoApi.getUserId();
        getPushInfoReq.bKickOther = kickOther;
        StreamInfo streamInfo = new StreamInfo();
        // The stream info copies the layout's width, height, frame rate and bitrate. For example,
        // a 720 x 1280 layout at 30 fps with bitrate 2000 gives iWidth 720, iHeight 1280,
        // iFrameRate 30 and iBandWidth 2000.
        streamInfo.setIWidth(liveTranscoding.width);
        streamInfo.setIHeight(liveTranscoding.height);
        streamInfo.setIFrameRate(liveTranscoding.videoFramerate);
        streamInfo.setIBandWidth(liveTranscoding.videoBitrate);
        // The audio and video codec names are fixed strings and do not depend on the encoder
        // settings passed in.
        streamInfo.setSAudioCode("AAC");
        streamInfo.setSVideoCode("AVC");
        getPushInfoReq.setTStreamInfo(streamInfo);

        req.setTReq(getPushInfoReq);
        // The preview size repeats the stream's width and height, so a 720 x 1280 stream reports a
        // 720 x 1280 preview.
        req.setIPreviewHeight(liveTranscoding.height);
        req.setIPreviewWidth(liveTranscoding.width);
        // The running Android API level is read from Build.VERSION.SDK_INT on each call.
        req.setIAndroidSdk(Build.VERSION.SDK_INT);
        // The mic-box list is stored as passed, with no copy and no null check.
        req.setVShowMicBox(showMicBox);

        return NS.get(ILiveRoomWupApi.class).getPushUrl(req).compose(RxSchedulers.<GetPushUrlRsp>create());
    }

    public static Observable<GetRoomAudienceListRsp> getRoomAudienceList(long anchorId, int iPageSize, int iPage) {
        // The anchor id is sent as the room id; page number and page size go through unchanged.
        GetRoomAudienceListReq req = new GetRoomAudienceListReq();
        req.setUser(TAFUserInfoApi.getUserId());
        req.setLRoomId(anchorId);
        req.setIPageSize(iPageSize);
        req.setIPage(iPage);
        return NS.get(IOpenLiveWupApi.class).getRoomAudienceList(req).compose(RxSchedulers.<GetRoomAudienceListRsp>create());
    }

    public static Observable<OpenRankListResponse> getRankList(long lRoomId) {
        // The request's toString text is AES-encoded with the key that HttpCommonUtil returns for
        // the request's key type. The same key type is sent next to the encoded string. The local
        // variable named decodeRequest holds the encoded text.
        OpenRankListRequest request = new OpenRankListRequest(lRoomId);
        String decodeRequest = AESUtil.encode(HttpCommonUtil.getKey(request.getKeyType()), request.toString());
        return getOpenLiveService().getOpenRankList(BaseConstant.SHOW_RANKING,decodeRequest,request.getKeyType()).compose(RxSchedulers.<OpenRankListResponse>create());
    }

    public static Observable<OpenRankListResponse> getRankListV2(long lRoomId) {
        // Builds and encodes the request exactly like getRankList; the only difference is that it
        // calls the V2 method of OpenLiveService.
        OpenRankListRequest request = new OpenRankListRequest(lRoomId);
        String decodeRequest = AESUtil.encode(HttpCommonUtil.getKey(request.getKeyType()), request.toString());
        return getOpenLiveService().getOpenRankListV2(BaseConstant.SHOW_RANKING,decodeRequest,request.getKeyType()).compose(RxSchedulers.<OpenRankListResponse>create());
    }

    public static Observable<OpenRankListResponse> getFanRankList(long lRoomId) {
        // The anchor id is the logged-in user's id from NLoginApi, not a parameter, so this
        // ranking always concerns the current account's own room.
        FanRankRequest request = new FanRankRequest();
        request.setAnchorId(NLoginApi.getUdbId());
        request.setRoomId(lRoomId);
        // This reads the game id through a chain of config getters without a try/catch, unlike
        // getStickerLiveConfig. Any exception thrown along the chain reaches the caller before an
        // Observable exists.
        request.setGameId(ShowTimeConfigProperty.getInstance().getConfigModel().getLiveConfig().getGameId());

        // Unlike the other ranking calls, the plain toString text is sent without AES encoding,
        // along with the request's key type. The full text is written to the log on the next line.
        String decodeRequest = request.toString();
        KLog.info("testlog","getFanRankList2() called with: decodeRequest = ["+decodeRequest+"]  getKeyType = ["+request.getKeyType()+"]");
        return getOpenLiveService().getFanRankList(BaseConstant.SHOW_RANKING,decodeRequest,request.getKeyType()).compose(RxSchedulers.<OpenRankListResponse>create());
    }

    public static Observable<OpenRankAllGiftResponse> getRankAllGift(long lRoomId) {
        // Uses the same encode-then-post pattern and SHOW_RANKING endpoint as getRankList, with an
        // all-gift request for the room.
        OpenRankingAllGiftRequest request = new OpenRankingAllGiftRequest(lRoomId);

        String decodeRequest = AESUtil.encode(HttpCommonUtil.getKey(request.getKeyType()),request.toString());
        return getOpenLiveService().getOpenRankAllGift(BaseConstant.SHOW_RANKING,decodeRequest,request.getKeyType()).compose(RxSchedulers.<OpenRankAllGiftResponse>create());
    }

    public static Observable<GetFavorInfoRsp> getFavorInfo(long roomId) {
        // Both the TAF identity and the logged-in user's id from NLoginApi go into the request;
        // the second is stored as lPid.
        GetFavorInfoReq req = new GetFavorInfoReq();
        req.setTUser(TAFUserInfoApi.getUserId());
        req.setLRoomId(roomId);
        req.setLPid(NLoginApi.getUserId());
        return NS.get(IOpenLiveWupApi.class).getFavorInfo(req).compose(RxSchedulers.<GetFavorInfoRsp>create());
    }

    public static Observable<InvitaUpMcRsp> invitaUpMc(long lUid, long lRoomId) {
        // Sends the invitation to the user lUid for the room lRoomId; invitaCancel below takes the
        // same two ids to withdraw it.
        InvitaUpMcReq req = new InvitaUpMcReq();
        req.setSUser(TAFUserInfoApi.getUserId());
        req.setLUId(lUid);
        req.setLRoomId(lRoomId);

        return NS.get(IOpenLiveWupApi.class).inviteUpMc(req).compose(RxSchedulers.<InvitaUpMcRsp>create());
    }

    public static Observable<InvitaCancelRsp> invitaCancel(long lUid, long lRoomId) {
        // Arguments are user first, then room, the same order as invitaUpMc.
        InvitaCancelReq req = new InvitaCancelReq();
        req.setSUser(TAFUserInfoApi.getUserId());
        req.setLRoomId(lRoomId);
        req.setLUId(lUid);

        return NS.get(IOpenLiveWupApi.class).inviteCancel(req).compose(RxSchedulers.<InvitaCancelRsp>create());
    }

    public static Observable<SetRoomConfigRsp> setRoomConfig(long lRoomId, int iType, int bValue) {
        // iType selects which room setting changes and bValue is its new int value; both are
        // passed through without checking.
        SetRoomConfigReq req = new SetRoomConfigReq();
        req.setSUser(TAFUserInfoApi.getUserId());
        req.setLRoomId(lRoomId);
        req.setIType(iType);
        req.setBValue(bValue);

        return NS.get(IOpenLiveWupApi.class).setRoomConfig(req).compose(RxSchedulers.<SetRoomConfigRsp>create());
    }

    public static Observable<GetShowUserInfoRsp> getShowUserInfo(long lRoomId, long lUid) {
        // The outer request carries the room id and wraps an inner user-info request. The inner
        // request repeats the room and puts the same uid into both lUidLocal and lUserId.
        GetShowUserInfoReq req = new GetShowUserInfoReq();
        GetUserInfoReq getUserInfoReq = new GetUserInfoReq();
        getUserInfoReq.setUser(TAFUserInfoApi.getUserId());
        getUserInfoReq.setLRoomId(lRoomId);
        getUserInfoReq.setLUidLocal(lUid);
        getUserInfoReq.setLUserId(lUid);

        req.setLRoomId(lRoomId);
        req.setTReq(getUserInfoReq);

        return NS.get(IOpenLiveWupApi.class).getShowUserInfo(req).compose(RxSchedulers.<GetShowUserInfoRsp>create());
    }

    public static Observable<TafNoReturnRsp> reportUserLeaved(long lRoomId, long lUid) {
        // This report carries no user identity object; the device is identified by the GUID from
        // SystemUtil.getSGUID() together with the room and uid.
        ReportUserLeavedReq req = new ReportUserLeavedReq();
        req.setLRoomId(lRoomId);
        req.setLUid(lUid);
        req.setSGuid(SystemUtil.getSGUID());
        return NS.get(IOpenLiveWupApi.class).reportUserLeaved(req).compose(RxSchedulers.<TafNoReturnRsp>create());
    }

    /**
     * 上报切前后台事件
     *
     * @param lRoomId
     * @param lUid
     * @param inType  REPORT_USER_EVENT_BACKSTAGE / REPORT_USER_EVENT_RECEPTION
     * @return
     */
    public static Observable<TafNoReturnRsp> reportUserEvent(long lRoomId, long lUid, int inType) {
        // Only room, uid and event type are sent, with neither a user identity nor a device GUID.
        // inType is not checked against the two constants.
        ReportUserEventReq req = new ReportUserEventReq();
        req.setLRoomId(lRoomId);
        req.setLUid(lUid);
        req.setIType(inType);

        return NS.get(IOpenLiveWupApi.class).reportUserEvent(req).compose(RxSchedulers.<TafNoReturnRsp>create());
    }

    /**
     * 房间心跳上报
     *
     * @param lRoomId
     * @param mReportDimensions
     * @param mReportvFileds
     * @return
     */
    public static Observable<RoomHeartBeatRsp> roomHeartBeat(long lRoomId, Map<String, String> mReportDimensions,
                                                             Map<String, Double> mReportvFileds) {

        // The two maps are stored in the request by reference, not copied here, so changes the
        // caller makes to them later are visible to the request.
        RoomHeartBeatReq req = new RoomHeartBeatReq();
        req.setSUser(TAFUserInfoApi.getUserId());
        req.setLRoomId(lRoomId);
        req.mReportDimensions = mReportDimensions;
        req.mReportvFileds = mReportvFileds;

        return NS.get(IOpenLiveWupApi.class).roomHeartBeat(req).compose(RxSchedulers.<RoomHeartBeatRsp>create());
    }

    public static Observable<TafNoReturnRsp> reportUserUpMc(long lRoomId, long lUid) {
        // Like reportUserLeaved, this report identifies the device by GUID instead of a user
        // identity, and the whole request is logged before sending.
        ReportUserUpMcReq req = new ReportUserUpMcReq();
        req.setLRoomId(lRoomId);
        req.setLUid(lUid);
        req.setSGuid(SystemUtil.getSGUID());
        LogUtils.i("---xyz---观众上麦：" + req.toString());
        return NS.get(IOpenLiveWupApi.class).reportUserUpMc(req).compose(RxSchedulers.<TafNoReturnRsp>create());
    }

    public static Observable<TafNoReturnRsp> reportViewerUpMc(long lRoomId, long lViewerStreamKey) {
        // The viewer's stream key goes into the request next to the room and the caller identity.
        ReportViewerUpMcReq req = new ReportViewerUpMcReq();
        req.setLRoomId(lRoomId);
        req.setTUser(TAFUserInfoApi.getUserId());
        req.setUViewerStreamKey(lViewerStreamKey);

        return NS.get(IOpenLiveWupApi.class).reportViewerUpMc(req).compose(RxSchedulers.<TafNoReturnRsp>create());
    }

    public static Observable<GetRoomConfigRsp> getRoomConfig() {
        // Only the caller identity is sent; the server works out the room from it.
        GetRoomConfigReq getRoomConfigReq = new GetRoomConfigReq();
        getRoomConfigReq.tUser = TAFUserInfoApi.getUserId();
        return NS.get(IOpenLiveWupApi.class).getRoomConfig(getRoomConfigReq).compose(RxSchedulers.<GetRoomConfigRsp>create());
    }

    public static Observable<GetPresenterLinkPushInfoRsp> getPresenterLinkPushInfo(long lRoomId, long lUid) {
        // The uid goes into the A-presenter field and the room into the B-room field.
        // invitePresenter fills the same letters the other way round: A for the room, B for the
        // presenter.
        GetPresenterLinkPushInfoReq getPresenterLinkPushInfoReq = new GetPresenterLinkPushInfoReq();
        getPresenterLinkPushInfoReq.setLPresenterIdA(lUid);
        getPresenterLinkPushInfoReq.setLRoomIdB(lRoomId);
        getPresenterLinkPushInfoReq.setTUser(TAFUserInfoApi.getUserId());

        return NS.get(ILinkWupApi.class).getPresenterLinkPushInfo(getPresenterLinkPushInfoReq).compose(RxSchedulers.<GetPresenterLinkPushInfoRsp>create());
    }
    public static Observable<GetPKRankInfoRsp> getPKRankInfo(long lUid){
        // The uid argument is sent as lOpUID next to the caller identity; the request goes through
        // IPKWupApi.
        GetPKRankInfoReq getPKRankInfoReq = new GetPKRankInfoReq();
        getPKRankInfoReq.tUser = TAFUserInfoApi.getUserId();
        getPKRankInfoReq.lOpUID = lUid;
        return NS.get(IPKWupApi.class).getPKRankInfo(getPKRankInfoReq).compose(RxSchedulers.<GetPKRankInfoRsp>create());
    }

    public static Observable<InvitePresenterRsp> invitePresenter(long lRoomId, long lUid) {
        // The room argument fills side A and the invited presenter's uid fills side B.
        InvitePresenterReq req = new InvitePresenterReq();
        req.setLRoomIdA(lRoomId);
        req.setLPresenterIdB(lUid);
        req.setTUser(TAFUserInfoApi.getUserId());

        return NS.get(ILinkWupApi.class).invitePresenter(req).compose(RxSchedulers.<InvitePresenterRsp>create());
    }

    public static Observable<AnswerInviteRsp> answerInvite(long lRoomId, long lbRoomId, long lUid, int itype) {
        // The first room id goes to side A and the second to side B. The uid is the side-A
        // presenter, so the arguments describe the inviter's room, the answering room and the
        // inviter, followed by itype.
        AnswerInviteReq req = new AnswerInviteReq();
        req.setLRoomIdB(lbRoomId);
        req.setLRoomIdA(lRoomId);
        req.setLPresenterIdA(lUid);
        req.setIType(itype);
        req.setTUser(TAFUserInfoApi.getUserId());

        return NS.get(ILinkWupApi.class).answerInvite(req).compose(RxSchedulers.<AnswerInviteRsp>create());
    }

    public static Observable<TafNoReturnRsp> reportPresenterLinkSuccess(long lRoomId, long lStreamKeyX) {
        // The stream key passed as a long is stored through setSStreamKeyX together with the room
        // and caller identity.
        ReportPresenterLinkSuccess req = new ReportPresenterLinkSuccess();
        req.setLRoomId(lRoomId);
        req.setSStreamKeyX(lStreamKeyX);
        req.setTUser(TAFUserInfoApi.getUserId());

        return NS.get(ILinkWupApi.class).reportPresenterLinkSuccess(req).compose(RxSchedulers.<TafNoReturnRsp>create());
    }

    public static Observable<CancelPresenterLinkRsp> cancelPresenterLink(long lRoomId) {
        CancelPresenterLinkReq req = new CancelPresenterLinkReq();
        // Only the room and the caller identity are sent, so the server must resolve which link to
        // end from them.
        req.lRoomId = lRoomId;
        req.tUser = TAFUserInfoApi.getUserId();

        return NS.get(ILinkWupApi.class).cancelPresenterLink(req).compose(RxSchedulers.<CancelPresenterLinkRsp>create());
    }

    public static Observable<GetLinkInviteStatusResponse> getLinkInviteStatus(UserInfo userInfo) {
        // Builds the request from the UserInfo, encodes its toString text with the key for its key
        // type, and posts it to the FansUrl endpoint.
        GetLinkInviteStatusRequest request = new GetLinkInviteStatusRequest(userInfo);
        String decodeRequest = AESUtil.encode(HttpCommonUtil.getKey(request.getKeyType()),request.toString());
        return getOpenLiveService().getLinkInviteStatus(BaseConstant.FansUrl, decodeRequest, request.getKeyType()).compose(RxSchedulers.<GetLinkInviteStatusResponse>create());
    }

    public static Observable<SetLinkInviteStatusResponse> setLinkInviteStatus(UserInfo userInfo,int operation) {
        // Same encoding as getLinkInviteStatus; operation is carried inside the encoded request
        // rather than as a separate argument.
        SetLinkInviteStatusRequest request = new SetLinkInviteStatusRequest(userInfo,operation);
        String decodeRequest = AESUtil.encode(HttpCommonUtil.getKey(request.getKeyType()),request.toString());
        return getOpenLiveService().setLinkInviteStatus(BaseConstant.FansUrl, decodeRequest, request.getKeyType()).compose(RxSchedulers.<SetLinkInviteStatusResponse>create());
    }

    public static Observable<FollowStatusRsp> isFollow(long fanId, long anchorId) {
       // Delegates to RelationServiceApi.fanCount with the anchor id. Its Observable is returned
       // as it is, without this class's RxSchedulers transformer.
       return RelationServiceApi.fanCount(anchorId);
    }

    public static Observable<AnchorInviteListResponse> getAnchorInviteList(UserInfo userInfo,int targetPageId, int operation) {
        // targetPageId goes into the encoded request, while operation is passed to the service as
        // its own argument outside the encoding.
        AnchorInviteListRequest request = new AnchorInviteListRequest(userInfo,targetPageId);
        String decodeRequest = AESUtil.encode(HttpCommonUtil.getKey(request.getKeyType()),request.toString());
        return getOpenLiveService().getAnchorInviteList(BaseConstant.FansUrl, decodeRequest, request.getKeyType(), operation).compose(RxSchedulers.<AnchorInviteListResponse>create());
    }

    public static Observable<AnchorSearchResponse> searchAnchor(UserInfo userInfo,String keyword,int targetPageId) {
        // The keyword and page go inside the encoded request, which is posted to the SEARCH_SAIL
        // endpoint rather than FansUrl.
        AnchorSearchRequest request = new AnchorSearchRequest(userInfo,keyword,targetPageId);
        String decodeRequest = AESUtil.encode(HttpCommonUtil.getKey(request.getKeyType()),request.toString());
        return getOpenLiveService().searchAnchor(BaseConstant.SEARCH_SAIL, decodeRequest, request.getKeyType()).compose(RxSchedulers.<AnchorSearchResponse>create());
    }

    public static Observable<AskPKRsp> askPk(String linkMode, int mode, int duration, long fromId, long toId, final String content) {
        // mode, linkMode, duration, ids and punishment text travel to the server in separate
        // places: the mode in PKBaseInfo, the link mode only in the client-data map.
        NLog.info(TAG, "askPk,mode:" + mode + "  linkMode:" + linkMode);
        AskPKReq req = new AskPKReq();
        PKBaseInfo pk = new PKBaseInfo();
        // iPKMode is assigned directly while the other PK fields use setters; both write the same
        // kind of request field.
        pk.iPKMode = mode;
        pk.setIDuration(duration);
        pk.setLFrom(fromId);
        pk.setLTo(toId);
        pk.setSPunishment(content);
        req.setFrom(TAFUserInfoApi.getUserId());
        req.setPk(pk);
        // A new client-data map is built on every call, so no map is shared between PK requests.
        Map<String, String> mpClientData = new HashMap<>();
        mpClientData.put("link_mode",linkMode);
        // Only the two listed link modes give linkAutoApprove "1". For example, "random_link_pk"
        // sends {link_mode: random_link_pk, linkAutoApprove: 1}, and any other mode sends "0". A
        // null linkMode fails both equals checks, so it yields "0" while link_mode is stored as
        // null, which HashMap allows.
        if ("random_link_pk".equals(linkMode) || "redirection_link_pk".equals(linkMode)) {
            mpClientData.put("linkAutoApprove","1");
        } else {
            mpClientData.put("linkAutoApprove","0");
        }
        req.mpClientData = mpClientData;
        return NS.get(IPKWupApi.class).askPK(req).compose(RxSchedulers.<AskPKRsp>create());
    }

    public static Observable<AnswerPKRsp> answerPk(boolean acceptPk, long pkId) {
        // The accept flag and PK id are sent as given; cancelPk uses the same PK id to withdraw a
        // request instead of answering it.
        AnswerPKReq answerPKReq = new AnswerPKReq();
        answerPKReq.bAccept = acceptPk;
        answerPKReq.lPKID = pkId;
        answerPKReq.user = TAFUserInfoApi.getUserId();
        return NS.get(IPKWupApi.class).answerPK(answerPKReq).compose(RxSchedulers.<AnswerPKRsp>create());
    }

    public static Observable<PKPrefabPunishmentRsp> getPkPrefabPunishment(int iid, int language) {
        // The id and language id are passed straight into the request as ints.
        PKPrefabPunishmentReq req = new PKPrefabPunishmentReq();
        req.setIID(iid);
        req.setILangID(language);
        req.setUser(TAFUserInfoApi.getUserId());
        return NS.get(IPKWupApi.class).getPKPrefabPunishment(req).compose(RxSchedulers.<PKPrefabPunishmentRsp>create());
    }

    public static Observable<PKRecordRsp> getPkRecord() {
        // Only the caller identity is sent; there are no paging or filter parameters.
        PKRecordReq req = new PKRecordReq();
        req.setUser(TAFUserInfoApi.getUserId());
        return NS.get(IPKWupApi.class).getPKRecord(req).compose(RxSchedulers.<PKRecordRsp>create());
    }


    public static Observable<CancelPKRsp> cancelPk(long pkId) {
        // The PK id is the only thing that identifies which PK to cancel.
        CancelPKReq cancelPKReq = new CancelPKReq();
        cancelPKReq.lPKID = pkId;
        cancelPKReq.user = TAFUserInfoApi.getUserId();
        return NS.get(IPKWupApi.class).cancelPK(cancelPKReq).compose(RxSchedulers.<CancelPKRsp>create());
    }


    public static Observable<PKFanListRsp> getPKFanList(long anchorId) {
        // The anchor id argument is sent as lUid.
        PKFanListReq req = new PKFanListReq();
        req.setLUid(anchorId);
        req.setUser(TAFUserInfoApi.getUserId());
        return NS.get(IPKWupApi.class).getPKFanList(req).compose(RxSchedulers.<PKFanListRsp>create());
    }

    public static Observable<PKSummaryRsp> getPKSummary(long lAnchorUid) {
        PKSummaryReq req = new PKSummaryReq();
        // bFromAnchor is true on every call, so this summary is requested from the anchor's side
        // only.
        req.setBFromAnchor(true);
        req.setUser(TAFUserInfoApi.getUserId());
        req.setLAnchorUid(lAnchorUid);
        return NS.get(IPKWupApi.class).getPKSummary(req).compose(RxSchedulers.<PKSummaryRsp>create());
    }
    public static Observable<UpdatePKClientDataRsp> updatePKClientData(boolean mute, long pkId) {
        // A new client-data map is built with the single key "mute", set to "1" when muted and "0"
        // otherwise. The id argument is stored in lApplyUID.
        UpdatePKClientDataReq req = new UpdatePKClientDataReq();
        req.tUser = TAFUserInfoApi.getUserId();
        req.mClientData = new HashMap<String,String>();
        req.mClientData.put("mute", mute ? "1": "0");
        req.lApplyUID = pkId;

        return NS.get(IPKWupApi.class).updatePKClientData(req).compose(RxSchedulers.<UpdatePKClientDataRsp>create());
    }

    public static Observable<TafNoReturnRsp> reportPresenterLinkNetworkQua(long lRoomIdX, long lPresenterIdX, int iQuaY) {
        // This report carries no user identity; it holds only the room, the presenter and the
        // quality value iQuaY. It is sent through IOpenLiveWupApi.reportLinkNetworkQua, not the
        // link interface.
        ReportPresenterLinkNetworkQua req = new ReportPresenterLinkNetworkQua();
        req.lPresenterIdX = lPresenterIdX;
        req.lRoomIdX = lRoomIdX;
        req.iQuaY = iQuaY;

        return NS.get(IOpenLiveWupApi.class).reportLinkNetworkQua(req).compose(RxSchedulers.<TafNoReturnRsp>create());
    }

    public static Observable<TafNoReturnRsp> reportStreamStopTmp(long lRoomId) {
        // Only the room id is sent.
        ReportStreamStopTmpReq req = new ReportStreamStopTmpReq();
        req.setLRoomId(lRoomId);
        return NS.get(IOpenLiveWupApi.class).reportStreamStopTmp(req).compose(RxSchedulers.<TafNoReturnRsp>create());
    }

    public static Observable<GetFriendCanLinkCountRsp> isHaveFriendOnlineAndNotLink(long uid, long lcid) {
        GetFriendCanLinkCountReq req = new GetFriendCanLinkCountReq();
        // The long is narrowed to int, which keeps only its low 32 bits. For example, 4294967297
        // becomes 1, and values above 2147483647 turn negative.
        req.lcid = (int) lcid;
        // Identity here comes from the common base parameter, not from TAFUserInfoApi.
        req.baseParam = RequestHelperKt.getCommonBaseParam();
        return NS.get(IOpenLiveWupApi.class).getFriendCanLinkCount(req).compose(RxSchedulers.<GetFriendCanLinkCountRsp>create());
    }

    public static Observable<TafNoReturnRsp> reportGetInfo(long lRoomId, long lInfoKey) {
        // Room and info key are the only fields; no user identity is attached.
        ReportGetInfoReq req = new ReportGetInfoReq();
        req.setLRoomId(lRoomId);
        req.setLInfoKey(lInfoKey);
        return NS.get(IOpenLiveWupApi.class).reportGetInfo(req).compose(RxSchedulers.<TafNoReturnRsp>create());
    }

    public static Observable<StarRankListResponse> getStarRank(long anchorId, int isHasMyRank) {
        // Both arguments go into the encoded request, which is posted to the SHOW_RANKING endpoint
        // like the other rank lists.
        StarRankListRequest request = new StarRankListRequest(anchorId,isHasMyRank);

        String decodeRequest = AESUtil.encode(HttpCommonUtil.getKey(request.getKeyType()),request.toString());
        return getOpenLiveService().getStarRank(BaseConstant.SHOW_RANKING,decodeRequest,request.getKeyType()).compose(RxSchedulers.<StarRankListResponse>create());
    }

    public static Observable<GetHuyaSdkTokenRsp> getHuyaSdkToken() {
        // The token request carries only the caller identity.
        GetHuyaSdkTokenReq req = new GetHuyaSdkTokenReq();
        req.setTUser(TAFUserInfoApi.getUserId());
        return NS.get(IOpenLiveWupApi.class).getHuyaSdkToken(req).compose(RxSchedulers.<GetHuyaSdkTokenRsp>create());
    }

    // 上报推流数据
    public static Observable<GetHuyaSdkTokenRsp> reportLiveMetric(long lUid, long lRoomId, HYInteractiveLiveProxy.LocalVideoStats localVideoStats, VideoLayoutTranscoding videoLayoutTranscoding, int iCdn) {
        // Each block below fills its fields only when its source object is non-null; a null
        // argument leaves those fields at the request's default values.
        ReportLiveMetricReq req = new ReportLiveMetricReq();
        req.lUid = lUid;
        if (null != localVideoStats) {
            req.bps = localVideoStats.streamCount; // the sent bitrate (SeldaZoEventHandler reads it so)
            req.fps = localVideoStats.layerCount; // the sent frame rate
        }
        if (null != videoLayoutTranscoding) {
            // obps and ofps take the configured bitrate and frame rate from the layout, so the
            // report carries both the sent values and the configured ones.
            req.obps = videoLayoutTranscoding.videoBitrate;
            req.ofps = videoLayoutTranscoding.videoFramerate;
        }

        req.iCdn = iCdn;
        req.lRoomId = lRoomId;
        return NS.get(IOpenLiveWupApi.class).reportLiveMetric(req).compose(RxSchedulers.<GetHuyaSdkTokenRsp>create());
    }

    public static Observable<GetLiveConfigRsp> getLiveConfig() {
        GetLiveConfigReq req = new GetLiveConfigReq();
        req.tUserId = TAFUserInfoApi.getUserId();
        // Asks for exactly one config type, the 720p push setting; getStickerLiveConfig sends the
        // same request with a caller-chosen type and anchor details.
        ArrayList<Integer> vTypes = new ArrayList<>();
        vTypes.add(ELiveConfigType.ESHOW_PUSH_720P.value());
        req.vTypes = vTypes;
        return NS.get(IOpenLiveWupApi.class).getLiveConfig(req).compose(RxSchedulers.<GetLiveConfigRsp>create());
    }

    public static Observable<GetLiveConfigRsp> getStickerLiveConfig(int configKey) {
        GetLiveConfigReq req = new GetLiveConfigReq();
        req.tUserId = TAFUserInfoApi.getUserId();
        ArrayList<Integer> vTypes = new ArrayList<>();
        vTypes.add(configKey);
        req.vTypes = vTypes;
        // The anchor details are the device API level as a string, the device model, the logged-in
        // id, the game id as room type, the country code and the push language.
        AnchorInfo anchorInfo = new AnchorInfo();
        anchorInfo.sSystemCode = String.valueOf(android.os.Build.VERSION.SDK_INT);
        anchorInfo.sDeviceModel = android.os.Build.MODEL;
        anchorInfo.lUid = NLoginApi.getUdbId();
        // When any getter in the config chain throws, the stack trace is printed and lRoomType
        // keeps its default value, and the request is still sent.
        try {
            anchorInfo.lRoomType = ShowTimeConfigProperty.getInstance().getConfigModel().getLiveConfig().getGameId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        anchorInfo.sCountry = NLoginApi.getCountryCode();
        anchorInfo.sLang = SystemUtil.getPushToServerLanguage();
        req.tAnchorInfo = anchorInfo;
        return NS.get(IOpenLiveWupApi.class).getLiveConfig(req).compose(RxSchedulers.<GetLiveConfigRsp>create());
    }

    public static Observable<GetCommLiveRscRsp> getCommLiveRsc(int iCommRscFuncID) {
        GetCommLiveRscReq req = new GetCommLiveRscReq();
        req.tUserId = TAFUserInfoApi.getUserId();
        req.iCommRscFuncID = iCommRscFuncID;
        // Builds the same anchor details as getStickerLiveConfig. The two copies are separate, so
        // a change to one does not reach the other.
        AnchorInfo anchorInfo = new AnchorInfo();
        anchorInfo.sSystemCode = String.valueOf(android.os.Build.VERSION.SDK_INT);
        anchorInfo.sDeviceModel = android.os.Build.MODEL;
        anchorInfo.lUid = NLoginApi.getUdbId();
        try {
            anchorInfo.lRoomType = ShowTimeConfigProperty.getInstance().getConfigModel().getLiveConfig().getGameId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        anchorInfo.sCountry = NLoginApi.getCountryCode();
        anchorInfo.sLang = SystemUtil.getPushToServerLanguage();
        req.tAnchorInfo = anchorInfo;

        return NS.get(IOpenLiveWupApi.class).getCommLiveRsc(req).compose(RxSchedulers.<GetCommLiveRscRsp>create());
    }

    public static Observable<VipBarListRsp> getVipBarList(long lRoomId, long uId, int iPage, int iPageSize) {
        // The second id argument is sent as lPid, next to the room id and the caller identity.
        VipBarListReq req = new VipBarListReq();
        req.setTUserId(TAFUserInfoApi.getUserId());
        req.iPage = iPageSize;
        req.iPageSize = iPage;
        req.setLPid(uId);
        req.setLRoomId(lRoomId);
        return NS.get(IOpenLiveWupApi.class).getVipBarList(req).compose(RxSchedulers.<VipBarListRsp>create());
    }

    public static Observable<GetRoomAudienceListRsp> getShowVipBarList(long lRoomId, long uId, int iPage, int iPageSize) {
        VipBarListReq req = new VipBarListReq();
        req.setTUserId(TAFUserInfoApi.getUserId());
        req.iPage = iPageSize;
        req.iPageSize = iPage;
        req.setLPid(uId);
        req.setLRoomId(lRoomId);
        // Sends the same request as getVipBarList. The flatMap turns each VIP-bar response into
        // the audience-list type with a new RoomAudienceListDataMapper, before the scheduler
        // transformer is applied, so callers receive GetRoomAudienceListRsp.
        return NS.get(IOpenLiveWupApi.class)
                .getVipBarList(req)
                .flatMap(vipBarListRsp -> Observable.just(new RoomAudienceListDataMapper().transform(vipBarListRsp)))
                .compose(RxSchedulers.<GetRoomAudienceListRsp>create());
    }

    public static Observable<DiceGameRsp> diceGame(long lRoomID) {
        // The one-room form passes 0 as the second room id.
        return diceGame(lRoomID,0);
    }

    public static Observable<DiceGameRsp> diceGame(long lRoomID, long blRoomID) {
        // Both room ids and the caller identity are sent; the one-room overload above sends 0 for
        // the second room.
        DiceGameReq req = new DiceGameReq();
        req.setLRoomID(lRoomID);
        req.setLBRoomID(blRoomID);
        req.setTUser(TAFUserInfoApi.getUserId());
        return NS.get(IOpenLiveWupApi.class).diceGame(req).compose(RxSchedulers.<DiceGameRsp>create());
    }

    public static Observable<FingerGuessingGameRsp> fingerGuessingGame(long lRoomID) {
        // Like diceGame, the one-room form passes 0 as the second room id.
        return fingerGuessingGame(lRoomID,0);
    }

    public static Observable<FingerGuessingGameRsp> fingerGuessingGame(long lRoomID, long blRoomID) {
        FingerGuessingGameReq req = new FingerGuessingGameReq();
        req.setLRoomID(lRoomID);
        req.setLBRoomID(blRoomID);
        req.setTUser(TAFUserInfoApi.getUserId());
        return NS.get(IOpenLiveWupApi.class).fingerGuessingGame(req).compose(RxSchedulers.<FingerGuessingGameRsp>create());
    }


    public static Observable<GetGiftConsumeRecordsRsp> getGiftConsumeRecords(int iCursor,long lLiveId,long lRoomId,int pageSize){
        // Paging is by cursor: iCursor marks where to continue and pageSize is sent as iCount.
        // Arguments come in the order cursor, live id, room id, page size.
        GetGiftConsumeRecordsReq req = new GetGiftConsumeRecordsReq();
        req.lLiveId = lLiveId;
        req.lRoomId = lRoomId;
        req.iCursor = iCursor;
        req.tUser = TAFUserInfoApi.getUserId();
        req.iCount = pageSize;
        return NS.get(IOpenLiveWupApi.class).getGiftConsumeRecords(req).compose(RxSchedulers.<GetGiftConsumeRecordsRsp>create());
    }

    public static Observable<ShortChainRsp> gentShortChain(String link,int type,long channelId){
        ShortChainReq req = new ShortChainReq();
        // A new BaseParam holding only the user id is built here, instead of the common base
        // parameter used by other calls.
        BaseParam baseParam = new BaseParam();
        baseParam.setUserId(TAFUserInfoApi.getUserId());
        req.baseParam = baseParam;
        // The fully qualified name selects the core util SystemUtil for the Android ID, because
        // the imported SystemUtil is a different class used elsewhere for the GUID.
        req.uniquelyIdentifies = com.dallevex.nimogameassist.core.util.SystemUtil.getAndroidId(App.get());
        req.originalLink = link;
        req.shortChainType = type;
        req.liveChannelId = channelId;
        return NS.get(ILiveRoomWupApi.class).genShortChain(req).compose(RxSchedulers.<ShortChainRsp>create());
    }


    public static Observable<LifBanUserMessageRsp> lifBanUserMessage(long lUid,long lRoomId){
        LifBanUserMessageReq req = new LifBanUserMessageReq();
        // The uid argument is stored as lForbidUid; the room and caller identity complete the
        // request.
        req.lRoomId = lRoomId;
        req.lForbidUid = lUid;
        req.user = TAFUserInfoApi.getUserId();
        return NS.get(ILiveRoomWupApi.class).lifBanUserMessage(req).compose(RxSchedulers.<LifBanUserMessageRsp>create());
    }

    public static Observable<LantaRenBanRsp> lantaRenBan(long uid, long lRoomId, long lBanTimeS){
        // The duration argument is stored as lBanTimeS exactly as given, with no conversion.
        LantaRenBanReq req = new LantaRenBanReq();
        req.lRoomId = lRoomId;
        req.lBannedUid = uid;
        req.lBanTimeS = lBanTimeS;
        req.tUser = TAFUserInfoApi.getUserId();
        return NS.get(ILiveRoomWupApi.class).lantaRenBan(req).compose(RxSchedulers.<LantaRenBanRsp>create());

    }

    public static Observable<LantaRenLiftBanRsp> lantaRenLiftBan(long uid, long lRoomId){
        // Takes the same uid and room pair as lantaRenBan, without a duration.
        LantaRenLiftBanReq req = new LantaRenLiftBanReq();
        req.lRoomId = lRoomId;
        req.lBannedUid = uid;
        req.tUser = TAFUserInfoApi.getUserId();
        return NS.get(ILiveRoomWupApi.class).lantaRenLiftBan(req).compose(RxSchedulers.<LantaRenLiftBanRsp>create());

    }

    public static Observable<GetUserInfoCardRsp> getUserInfoCard(long uid, long lRoomId){
        // The uid argument is sent as the clicked user.
        GetUserInfoCardReq req = new GetUserInfoCardReq();
        req.lRoomId = lRoomId;
        req.lClickedUid = uid;
        req.tUser = TAFUserInfoApi.getUserId();
        return NS.get(ILiveRoomWupApi.class).getUserInfoCard(req).compose(RxSchedulers.<GetUserInfoCardRsp>create());

    }
    public static Observable<GetThirdPartyProfileRsp> getThirdPartyProfile(){
        // Only the caller identity is sent.
        GetThirdPartyProfileReq req =new GetThirdPartyProfileReq();
        req.setTUser(TAFUserInfoApi.getUserId());
        return NS.get(IOpenLiveWupApi.class).getThirdPartyProfile(req).compose(RxSchedulers.<GetThirdPartyProfileRsp>create());
    }

    public static Observable<GetAnchorTaskPannelRsp> getAnchorTaskPannel(){
        // Only the caller identity is sent.
        GetAnchorTaskPannelReq req = new GetAnchorTaskPannelReq();
        req.setTUser(TAFUserInfoApi.getUserId());
        return NS.get(IOpenLiveWupApi.class).getAnchorTaskPannel(req).compose(RxSchedulers.<GetAnchorTaskPannelRsp>create());
    }

    public static Observable<AirRaidSearchRsp> airRaidSearch(String sKeyword){
        // The keyword is passed as given, with no trimming or empty check here.
        AirRaidSearchReq req = new AirRaidSearchReq();
        req.setTUser(TAFUserInfoApi.getUserId());
        req.setSKeyword(sKeyword);
        return NS.get(ILiveRoomWupApi.class).airRaidSearch(req).compose(RxSchedulers.<AirRaidSearchRsp>create());
    }

    public static Observable<AirRaidPreviewRsp> airRaidPreview(long lTargetUID){
        // Sends the target uid that airRaidStart takes next.
        AirRaidPreviewReq req = new AirRaidPreviewReq();
        req.setTUser(TAFUserInfoApi.getUserId());
        req.setLTargetUID(lTargetUID);
        return  NS.get(ILiveRoomWupApi.class).airRaidPreview(req).compose(RxSchedulers.<AirRaidPreviewRsp>create());
    }

    public static Observable<AirRaidStartRsp> airRaidStart(long lTargetUID, String sAirRaidMesage){
        // The message argument is passed to setSAirRaidMessage unchanged.
        AirRaidStartReq req = new AirRaidStartReq();
        req.setTUser(TAFUserInfoApi.getUserId());
        req.setLTargetUID(lTargetUID);
        req.setSAirRaidMessage(sAirRaidMesage);
        return NS.get(ILiveRoomWupApi.class).airRaidStart(req).compose(RxSchedulers.<AirRaidStartRsp>create());
    }

    public static Observable<AirRaidActionRsp> airRaidAction(int iAction){
        // The action code is sent as an int and no range is checked here.
        AirRaidActionReq req = new AirRaidActionReq();
        req.setTUser(TAFUserInfoApi.getUserId());
        req.setIAction(iAction);
        return NS.get(ILiveRoomWupApi.class).airRaidAction(req).compose(RxSchedulers.<AirRaidActionRsp>create());
    }

    public static Observable<SetMessageFansOnlyModeRsp> setMessageFansOnlyMode(long lRoomId, int iModeSwitch, int iLimitValue){
        // The switch and limit values are passed through without checking.
        SetMessageFansOnlyModeReq req = new SetMessageFansOnlyModeReq();
        req.setTUser(TAFUserInfoApi.getUserId());
        req.setLRoomId(lRoomId);
        req.setIModeSwitch(iModeSwitch);
        req.setILimitValue(iLimitValue);
        return NS.get(ILiveRoomWupApi.class).setMessageFansOnlyMode(req).compose(RxSchedulers.<SetMessageFansOnlyModeRsp>create());
    }

    public static Observable<GetMessageModeRsp> getMessageMode(long lRoomId){
        // The read counterpart of setMessageFansOnlyMode, taking only the room id.
        GetMessageModeReq req = new GetMessageModeReq();
        req.setTUser(TAFUserInfoApi.getUserId());
        req.setLRoomId(lRoomId);
        return NS.get(ILiveRoomWupApi.class).getMessageMode(req).compose(RxSchedulers.<GetMessageModeRsp>create());
    }

    public static Observable<RandomGamesRsp> setRandomGames(long lRoomId, int iType, String sTopic, ArrayList<String> vLabel, int iStatus){
        // The label list is passed by reference, and type, topic and status are sent as given.
        RandomGamesReq req = new RandomGamesReq();
        req.setTUser(TAFUserInfoApi.getUserId());
        req.setLRoomID(lRoomId);
        req.setIType(iType);
        req.setSTopic(sTopic);
        req.setVLabel(vLabel);
        req.setIStatus(iStatus);
        return NS.get(ILiveRoomWupApi.class).setRandomGames(req).compose(RxSchedulers.<RandomGamesRsp>create());
    }

    public static Observable<StartTurntableRsp> startTurntable(long lRoomId, long lAnchorUid, TurntableSettingInfo tSettingInfo){
        // The setting info object is attached as it is, together with room and anchor uid.
        StartTurntableReq req = new StartTurntableReq();
        req.setTUserId(TAFUserInfoApi.getUserId());
        req.setLRoomId(lRoomId);
        req.setLAnchorUid(lAnchorUid);
        req.setTSettingInfo(tSettingInfo);
        return NS.get(ILiveRoomWupApi.class).startTurntable(req).compose(RxSchedulers.<StartTurntableRsp>create());
    }

    public static Observable<GetTurntableStatusInfoRsp> getBatchRoomTurntableStatusInfo(long... vRoomId){
        // The varargs ids are copied in order into a boxed list. Duplicates are kept, so (1, 2, 2)
        // sends [1, 2, 2], and calling with no ids sends an empty list. Passing an explicit null
        // array throws NullPointerException in the loop.
        GetTurntableStatusInfoReq req = new GetTurntableStatusInfoReq();
        req.setTUserId(TAFUserInfoApi.getUserId());
        ArrayList<Long> vRoomIds = new ArrayList<>();
        for (long roomId : vRoomId){
            vRoomIds.add(roomId);
        }

        req.setVRoomIds(vRoomIds);
        return NS.get(ILiveRoomWupApi.class).getBatchRoomTurntableStatusInfo(req).compose(RxSchedulers.<GetTurntableStatusInfoRsp>create());
    }

    public static Observable<GiftRankRsp> giftRealTimeRankMessage(long udbUserId){
        // Only the id is sent, with no caller identity, and the request goes through IRealTimeApi.
        RealTimeGiftMessageReq req = new RealTimeGiftMessageReq();
        req.udbUserId = udbUserId;
        return NS.get(IRealTimeApi.class).giftRealTimeRankMessage(req).compose(RxSchedulers.<GiftRankRsp>create());
    }

    public static Observable<CurrentLiveRankRsp> getFieldDonateList2(long anchorId) {
        // The request object itself goes to the HTTP service at SERVER_API_DOMAIN, not as encoded
        // text, and no page limit is set. getFieldDonateList below sends the same request type
        // over WUP.
        CurrentLiveRankReq req = new CurrentLiveRankReq();
        req.anchorId = anchorId;
        return getOpenLiveService().retrieveCurrentLiveRank(BaseConstant.SERVER_API_DOMAIN,req).compose(RxSchedulers.<CurrentLiveRankRsp>create());
    }

    public static Observable<CurrentLiveRankRsp> getFieldDonateList(long anchorId) {
        KLog.info(TAG, "getFieldDonateList() : anchorId = [" + anchorId + "]");
        CurrentLiveRankReq req = new CurrentLiveRankReq();
        req.anchorId = anchorId;
        // Unlike the HTTP variant above, this request asks for 20 entries.
        req.pageLimit = 20;
        return NS.get(IOpenLiveWupApi.class).retrieveCurrentLiveRank(req).compose(RxSchedulers.<CurrentLiveRankRsp>create());
    }


    public static Observable<GetEntranceSettingRsp> getEntranceConfig(int entranceType){
        // The entrance type is sent as given with the caller identity.
        GetEntranceSettingReq req = new GetEntranceSettingReq();
        req.setTUserId(TAFUserInfoApi.getUserId());
        req.setIEntranceType(entranceType);
        return NS.get(ILiveRoomWupApi.class).getEntranceConfig(req).compose(RxSchedulers.<GetEntranceSettingRsp>create());
    }

    public static Observable<GetRedDotConfigRsp> getRedDotConfig(){
        // Only the caller identity is sent.
        GetRedDotConfigReq req = new GetRedDotConfigReq();
        req.setTUserId(TAFUserInfoApi.getUserId());
        return NS.get(ILiveRoomWupApi.class).getRedDotConfig(req).compose(RxSchedulers.<GetRedDotConfigRsp>create());
    }

    public static Observable<GetAnchorAchievementRsp> getAnchorAchievement(long udbId, long liveId) {
        KLog.info(TAG, "getAnchorAchievement() called with: udbId = [" + udbId + "] liveId = [" + liveId + "] ");
        // The id argument is sent as lPid together with the live id; the request goes through
        // IAchievementApi.
        GetAnchorAchievementReq req = new GetAnchorAchievementReq();
        req.setTUser(TAFUserInfoApi.getUserId());
        req.lPid = udbId;
        req.lLiveId = liveId;
        return NS.get(IAchievementApi.class).getAnchorAchievement(req).compose(RxSchedulers.<GetAnchorAchievementRsp>create());
    }

    public static Observable<LiveShareRsp> getLiveShare(long udbId, long liveId, String url) {
        KLog.info(TAG, "getLiveShare() called with: udbId = [" + udbId + "] liveId = [" + liveId + "] ] url = [" + url + "] ");
        // The share type is always the achievement type, and the URL is sent as given.
        LiveShareReq req = new LiveShareReq();
        req.setTUser(TAFUserInfoApi.getUserId());
        req.lPid = udbId;
        req.iType = LiveShareType.E_LS_ACHIEVEMENT.value();
        req.sUrl = url;
        return NS.get(IAchievementApi.class).getLiveShare(req).compose(RxSchedulers.<LiveShareRsp>create());
    }

    public static Observable<PlayAndActivityListView> playAndActivityList(String lang,long gameId,long lcId,String iso2,String channelCode,int iMode){
        // Arguments are renamed on the way in: lcId fills roomId, iMode fills lcid, iso2 fills
        // regionCode and channelCode fills countryCode. pushDeviceType is fixed at 4.
        PlayAndActivityListParam req = new PlayAndActivityListParam();
        req.setBaseParam(RequestHelperKt.getCommonBaseParam());
        req.language = lang;
        req.gameType = gameId;
        req.roomId = lcId;
        req.regionCode = iso2;
        req.countryCode = channelCode;
        req.lcid = iMode;
        req.pushDeviceType = 4;
        return NS.get(ILiveRoomWupApi.class).playAndActivityList(req).compose(RxSchedulers.<PlayAndActivityListView>create());
    }


    public static Observable<PromoteConfigView> getPromoteConfig(String lang,long gameId,long lcId,String iso2,String channelCode,int iMode){
        // Fills the same parameter type field by field like playAndActivityList and sends it to
        // the promote-config method instead.
        PlayAndActivityListParam req =new PlayAndActivityListParam();
        req.setBaseParam(RequestHelperKt.getCommonBaseParam());
        req.language = lang;
        req.gameType = gameId;
        req.roomId = lcId;
        req.regionCode = iso2;
        req.countryCode = channelCode;
        req.lcid = iMode;
        req.pushDeviceType = 4;
        return NS.get(ILiveRoomWupApi.class).getPromoteConfig(req).compose(RxSchedulers.<PromoteConfigView>create());
    }

    /**
     * 获取录屏开关
     * @param lAnchorId
     * @return
     */
    public static Observable<UserClipSwitchRsp> getClipSwitch(long lAnchorId) {
        // The one anchor id fills both lAnchorId and lAuthorId.
        UserClipReq req = new UserClipReq();
        req.setBaseParam(RequestHelperKt.getCommonBaseParam());
        req.lAnchorId = lAnchorId;
        req.lAuthorId = lAnchorId;
        return NS.get(ILiveRoomWupApi.class)
                .getClipSwitch(req).compose(RxSchedulers.<UserClipSwitchRsp>create());
    }

    /**
     * 录屏权限变更
     * @param lAnchorId
     * @param opsType
     * @return
     */
    public static Observable<UserClipRsp> setClipSwitch(long lAnchorId, int opsType) {
        // Same request as getClipSwitch plus opsType, which selects the change to make.
        UserClipReq req = new UserClipReq();
        req.setBaseParam(RequestHelperKt.getCommonBaseParam());
        req.lAnchorId = lAnchorId;
        req.lAuthorId = lAnchorId;
        req.opsType = opsType;
        return NS.get(ILiveRoomWupApi.class)
                .setClipSwitch(req).compose(RxSchedulers.<UserClipRsp>create());
    }

    /**
     * 用户自录屏开关状态查询
     * @param lAnchorId
     * @return
     */
    public static Observable<UserRecordSwitchRsp> getUserRecordSwitch(long lAnchorId) {
        // Carries only the common base parameter and the anchor id.
        UserRecordSwitchReq req = new UserRecordSwitchReq();
        req.setBaseParam(RequestHelperKt.getCommonBaseParam());
        req.anchorId = lAnchorId;
        return NS.get(ILiveRoomWupApi.class)
                .getUserRecordSwitch(req).compose(RxSchedulers.<UserRecordSwitchRsp>create());
    }

    /**
     * 用户自录屏权限变更
     * @param lAnchorId
     * @param opsType
     * @return
     */
    public static Observable<UserRecordSwitchRsp> setUserRecordSwitch(long lAnchorId, int opsType) {
        // Same request as getUserRecordSwitch plus the opsType that selects the change.
        UserRecordSwitchReq req = new UserRecordSwitchReq();
        req.setBaseParam(RequestHelperKt.getCommonBaseParam());
        req.opsType = opsType;
        req.anchorId = lAnchorId;
        return NS.get(ILiveRoomWupApi.class)
                .setUserRecordSwitch(req).compose(RxSchedulers.<UserRecordSwitchRsp>create());
    }

    public static Observable<AnchorGiftInfoRsp> anchorGiftInfo(long lAnchorUID, boolean isShow) {
        // isShow becomes 1 or 0 because the request field is an int.
        AnchorWeekGiftRankReq req = new AnchorWeekGiftRankReq();
        req.userId = TAFUserInfoApi.getUserId();
        req.anchorId = lAnchorUID;
        req.isShow = isShow ? 1 : 0;
        return NS.get(IOpenLiveWupApi.class)
                .getAnchorGiftInfo(req).compose(RxSchedulers.<AnchorGiftInfoRsp>create());
    }

    public static Observable<RobGiftPanelRsp2> startRobGiftPanel(long lAnchorUID, boolean isShow) {
        // Builds the same request as anchorGiftInfo but calls a different method and returns
        // RobGiftPanelRsp2.
        AnchorWeekGiftRankReq req = new AnchorWeekGiftRankReq();
        req.userId = TAFUserInfoApi.getUserId();
        req.anchorId = lAnchorUID;
        req.isShow = isShow ? 1 : 0;
        return NS.get(IOpenLiveWupApi.class)
                .startRobGiftPanel(req).compose(RxSchedulers.<RobGiftPanelRsp2>create());
    }

    public static Observable<AnchorBounsInfoRsp> getAnchorBounsInfo(boolean isNeedConfigList) {
        // The flag becomes 1 when the config list is wanted and 0 otherwise.
        AnchorBounsInfoReq req = new AnchorBounsInfoReq();
        req.baseParam = RequestHelperKt.getCommonBaseParam();
        req.isNeedConfigList = isNeedConfigList ? 1 : 0;
        return NS.get(ILiveRoomWupApi.class)
                .getAnchorBounsInfo(req).compose(RxSchedulers.<AnchorBounsInfoRsp>create());
    }

    public static Observable<ChangeLiveTypeRsp> changeLivePrivate(int liveType,int lEntranceFee){
        // The int fee is widened into the lEntranceFee field as it is.
        ChangeLiveTypeReq req = new ChangeLiveTypeReq();
        req.tUserId = TAFUserInfoApi.getUserId();
        req.iLiveType = liveType;
        req.lEntranceFee = lEntranceFee;
        return NS.get(ILiveRoomWupApi.class)
                .changeLiveType(req).compose(RxSchedulers.<ChangeLiveTypeRsp>create());
    }

    public static Observable<CheckStopLiveRsp> checkStopPayLive(){
        // Only the caller identity is sent.
        CheckStopLiveReq req = new CheckStopLiveReq();
        req.tUserId = TAFUserInfoApi.getUserId();
        return NS.get(ILiveRoomWupApi.class)
                .checkStopLive(req).compose(RxSchedulers.<CheckStopLiveRsp>create());
    }

    public static Observable<GetAnchorAssistConfigRsp> getAnchorAssistConfig() {
        // Only the caller identity is sent.
        GetAnchorAssistConfigReq req = new GetAnchorAssistConfigReq();
        req.tUser = TAFUserInfoApi.getUserId();
        return NS.get(IOpenLiveWupApi.class)
                .getAnchorAssistConfig(req).compose(RxSchedulers.<GetAnchorAssistConfigRsp>create());
    }

    public static Observable<UpdateZenteLixIdolRsp> updateZenteLixIdol(int status) {
        // The status argument is stored in iVirtualIdol unchanged.
        UpdateZenteLixIdol req = new UpdateZenteLixIdol();
        req.tUserId = TAFUserInfoApi.getUserId();
        req.iVirtualIdol = status;
        return NS.get(IOpenLiveWupApi.class)
                .updateZenteLixIdol(req).compose(RxSchedulers.<UpdateZenteLixIdolRsp>create());
    }

    public static Observable<GetRandomEffectProgressRsp> getRandomEffectProgress(int giftId) {
        // The gift id and the caller identity are the whole request.
        GetRandomEffectProgressReq req = new GetRandomEffectProgressReq();
        req.iGiftID = giftId;
        req.tUser = TAFUserInfoApi.getUserId();
        return NS.get(IOpenLiveWupApi.class)
                .getRandomEffectProgress(req).compose(RxSchedulers.<GetRandomEffectProgressRsp>create());
    }

    public static Observable<FollowStatusRsp> batchGetFollowStatusAndCount(ArrayList<Long> anchorIds) {
        // The id list is attached by reference, not copied here.
        FollowStatusReq req = new FollowStatusReq();
        req.baseParam = RequestHelperKt.getCommonBaseParam();
        req.anchorIds = anchorIds;
        return NS.get(IOpenLiveWupApi.class)
                .batchGetFollowStatusAndCount(req).compose(RxSchedulers.<FollowStatusRsp>create());
    }

    public static Observable<GetBadgeInfoListRsp> getBadgeList() {

        // The anchor is the logged-in account, and the base parameter comes from
        // NiMoAppApi.getBaseParam() rather than RequestHelperKt.
        final GetBadgeInfoListReq req = new GetBadgeInfoListReq();
        req.anchorId = NLoginApi.getUdbId();
        req.baseParam = NiMoAppApi.getBaseParam();

        // Scheduling is set here instead of through RxSchedulers: the work runs on the io
        // scheduler and results arrive on the Android main thread.
        return NS.get(IFollowWupApi.class)
                .getBadgeInfoList(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
