/*
 * Builds request beans for live-room, mic, anchor-link, PK, mini-game and ranking calls, and
 * returns each reply as an RxJava Observable. Most methods fill a fresh request from their
 * arguments plus the current user, taken from TAFUserInfoApi, NLoginApi or
 * CommonParamsKt.buildCommonParam. They pass it to a service interface looked up with NS.get and
 * compose IoToMainTransformer onto the result. A smaller group instead formats the request into a
 * string with CryptoUtil and sends it through OpenLiveService from RetrofitProvider. The class
 * keeps no state beyond a log tag, so calls need no particular order and each one stands alone.
 */
package app.push2;

import android.os.Build;
import android.text.TextUtils;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.api.IAchievementApi;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.dallevex.nimogameassist.bean.request.openlive.AnchorInviteListRequest;
import com.dallevex.nimogameassist.bean.request.openlive.AnchorSearchRequest;
import com.dallevex.nimogameassist.bean.request.openlive.GetLinkInviteStatusRequest;
import com.dallevex.nimogameassist.bean.request.openlive.OpenRankingAllGiftRequest;
import com.dallevex.nimogameassist.bean.request.openlive.SetLinkInviteStatusRequest;
import com.dallevex.nimogameassist.bean.request.openlive.StarRankListRequest;
import com.dallevex.nimogameassist.bean.response.TafNoReturnRsp;
import com.dallevex.nimogameassist.bean.response.openlive.AnchorInviteListResponse;
import com.dallevex.nimogameassist.bean.response.openlive.AnchorSearchResponse;
import com.dallevex.nimogameassist.bean.response.openlive.GetLinkInviteStatusResponse;
import com.dallevex.nimogameassist.bean.response.openlive.OpenRankAllGiftResponse;
import com.dallevex.nimogameassist.bean.response.openlive.SetLinkInviteStatusResponse;
import com.dallevex.nimogameassist.bean.response.openlive.StarRankListResponse;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.util.AppUtil;
import com.dallevex.nimogameassist.core.util.CryptoUtil;
import com.dallevex.nimogameassist.core.util.IoToMainTransformer;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.follow.IFollowWupApi;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.live.galnenex.ShowTimeConfigProperty;
import com.dallevex.nimogameassist.multi_sytato.jce.AskPKReq;
import com.dallevex.nimogameassist.multi_sytato.jce.AskPKRsp;
import com.dallevex.nimogameassist.multi_sytato.jce.GetPKRankInfoRsp;
import com.dallevex.nimogameassist.openlive.OpenLiveService;
import com.dallevex.nimogameassist.openlive.wup.ILinkWupApi;
import com.dallevex.nimogameassist.openlive.wup.ILiveRoomWupApi;
import com.dallevex.nimogameassist.openlive.wup.IOpenLiveWupApi;
import com.dallevex.nimogameassist.openlive.wup.IPKWupApi;
import com.dallevex.nimogameassist.relation.FollowRelationApi;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.AppInfoUtils;
import com.dallevex.nimogameassist.utils.CommonParamsKt;
import com.calnorel.wup.airraidbase.AirRaidActionReq;
import com.calnorel.wup.airraidbase.AirRaidActionRsp;
import com.calnorel.wup.airraidbase.AirRaidPreviewReq;
import com.calnorel.wup.airraidbase.AirRaidPreviewRsp;
import com.calnorel.wup.airraidbase.AirRaidSearchReq;
import com.calnorel.wup.airraidbase.AirRaidSearchRsp;
import com.calnorel.wup.airraidbase.AirRaidStartReq;
import com.calnorel.wup.airraidbase.AirRaidStartRsp;
import com.calnorel.wup.commliversc.GetCommLiveRscReq;
import com.calnorel.wup.entranceconfigservant.GetEntranceSettingReq;
import com.calnorel.wup.entranceconfigservant.GetEntranceSettingRsp;
import com.calnorel.wup.linkmicserverbase.CancelPresenterLinkReq;
import com.calnorel.wup.linkmicserverbase.CancelPresenterLinkRsp;
import com.calnorel.wup.nimo_buss.AnchorBounsInfoReq;
import com.calnorel.wup.nimo_buss.AnchorBounsInfoRsp;
import com.calnorel.wup.nimo_buss.BaseParam;
import com.calnorel.wup.nimo_buss.FollowStatusReq;
import com.calnorel.wup.nimo_buss.FollowStatusRsp;
import com.calnorel.wup.nimo_buss.GetBadgeInfoListReq;
import com.calnorel.wup.nimo_buss.GetBadgeInfoListRsp;
import com.calnorel.wup.nimo_buss.RoomActivityListReqV2;
import com.calnorel.wup.nimo_buss.RoomActivityListRsp;
import com.calnorel.wup.nimo_buss.ShortChainReq;
import com.calnorel.wup.nimo_buss.ShortChainRsp;
import com.calnorel.wup.nimo_buss.UserClipReq;
import com.calnorel.wup.nimo_buss.UserClipRsp;
import com.calnorel.wup.nimo_buss.UserClipSwitchRsp;
import com.calnorel.wup.nimo_buss.UserRecordSwitchReq;
import com.calnorel.wup.nimo_buss.UserRecordSwitchRsp;
import com.calnorel.wup.nimobase.AnchorInfo;
import com.calnorel.wup.nimobase.AnswerInviteReq;
import com.calnorel.wup.nimobase.AnswerInviteRsp;
import com.calnorel.wup.nimobase.ChangeLiveTypeReq;
import com.calnorel.wup.nimobase.ChangeLiveTypeRsp;
import com.calnorel.wup.nimobase.CheckStopLiveReq;
import com.calnorel.wup.nimobase.CheckStopLiveRsp;
import com.calnorel.wup.nimobase.GetAnchorAchievementReq;
import com.calnorel.wup.nimobase.GetAnchorAchievementRsp;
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
import com.calnorel.wup.nimobase.GetMessageModeReq;
import com.calnorel.wup.nimobase.GetMessageModeRsp;
import com.calnorel.wup.nimobase.GetNobleFansRecordsReq;
import com.calnorel.wup.nimobase.GetNobleFansRecordsRsp;
import com.calnorel.wup.nimobase.GetPKRankInfoReq;
import com.calnorel.wup.nimobase.GetPresenterLinkPushInfoReq;
import com.calnorel.wup.nimobase.GetPresenterLinkPushInfoRsp;
import com.calnorel.wup.nimobase.GetRoomAudienceListReq;
import com.calnorel.wup.nimobase.GetRoomAudienceListRsp;
import com.calnorel.wup.nimobase.GetRoomMcInfoReq;
import com.calnorel.wup.nimobase.GetRoomMcInfoRsp;
import com.calnorel.wup.nimobase.GetShowUserInfoReq;
import com.calnorel.wup.nimobase.GetShowUserInfoRsp;
import com.calnorel.wup.nimobase.GetThirdPartyProfileReq;
import com.calnorel.wup.nimobase.GetThirdPartyProfileRsp;
import com.calnorel.wup.nimobase.GetUserInfoReq;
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
import com.calnorel.wup.nimobase.LiveSpaceType;
import com.calnorel.wup.nimobase.McReqResult;
import com.calnorel.wup.nimobase.McReqResultRsp;
import com.calnorel.wup.nimobase.McUser;
import com.calnorel.wup.nimobase.ReportGetInfoReq;
import com.calnorel.wup.nimobase.ReportPresenterLinkNetworkQua;
import com.calnorel.wup.nimobase.ReportUserEventReq;
import com.calnorel.wup.nimobase.ReportUserLeavedReq;
import com.calnorel.wup.nimobase.ReportUserUpMcReq;
import com.calnorel.wup.nimobase.RobGiftPanelRsp2;
import com.calnorel.wup.nimobase.RoomHeartBeatReq;
import com.calnorel.wup.nimobase.RoomHeartBeatRsp;
import com.calnorel.wup.nimobase.SetMessageFansOnlyModeReq;
import com.calnorel.wup.nimobase.SetMessageFansOnlyModeRsp;
import com.calnorel.wup.nimobase.UpdateZenteLixIdol;
import com.calnorel.wup.nimobase.UpdateZenteLixIdolRsp;
import com.calnorel.wup.nimobase.LantaRenBanReq;
import com.calnorel.wup.nimobase.LantaRenBanRsp;
import com.calnorel.wup.nimobase.LantaRenLiftBanReq;
import com.calnorel.wup.nimobase.LantaRenLiftBanRsp;
import com.calnorel.wup.pkbase.AnswerPKReq;
import com.calnorel.wup.pkbase.AnswerPKRsp;
import com.calnorel.wup.pkbase.CancelPKReq;
import com.calnorel.wup.pkbase.CancelPKRsp;
import com.calnorel.wup.pkbase.PKBaseInfo;
import com.calnorel.wup.pkbase.PKPrefabPunishmentReq;
import com.calnorel.wup.pkbase.PKPrefabPunishmentRsp;
import com.calnorel.wup.pkbase.PKRecordReq;
import com.calnorel.wup.pkbase.PKRecordRsp;
import com.calnorel.wup.pkbase.PKSummaryReq;
import com.calnorel.wup.pkbase.PKSummaryRsp;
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
import io.reactivex.schedulers.Schedulers;
import language.LanguageUtils;
import app.log2.Logger2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.network.RetrofitProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * All members are static, and each request object is created inside its own method, so concurrent
 * callers share nothing here except the log tag.
 */
public class OpenLiveApi {

    /**
     * Log tag used by the Logger2 calls in getLiveShare2 and getAnchorAchievement2 and by the NLog
     * call in askPk.
     */
    private static final String TAG = "OpenLiveApi";

    /**
     * Asks for a common live resource chosen by iCommRscFuncID, and describes the caller's device,
     * account, country, language and current game in an AnchorInfo attached to the request.
     */
    public static Observable<GetCommLiveRscRsp> getCommLiveResource(int iCommRscFuncID, String sFilter) {
        GetCommLiveRscReq getCommLiveRscReq = new GetCommLiveRscReq();
        getCommLiveRscReq.setTUserId(TAFUserInfoApi.getUserId());
        getCommLiveRscReq.setICommRscFuncID(iCommRscFuncID);
        // A null or empty sFilter is never set, so the filter keeps whatever default the request
        // object was built with; TextUtils.isEmpty treats both cases the same.
        if (!TextUtils.isEmpty(sFilter)) {
            getCommLiveRscReq.setSFilter(sFilter);
        }
        AnchorInfo anchorInfo = new AnchorInfo();
        // SDK_INT is sent as text, so an API 30 device sends "30"; the model, udb id, country and
        // language complete the device description.
        anchorInfo.sSystemCode = String.valueOf(Build.VERSION.SDK_INT);
        anchorInfo.sDeviceModel = Build.MODEL;
        anchorInfo.lUid = NLoginApi.getUserUdbId();
        // The game id sits behind a chain of config lookups. Any exception along that chain, such
        // as a missing live config, is only printed: lRoomType keeps its default and the request
        // is still sent.
        try {
            anchorInfo.lRoomType = ShowTimeConfigProperty.getInstance().getConfigModel().getLiveConfig().getGameId();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        anchorInfo.sCountry = NLoginApi.getCountryCode();
        anchorInfo.sLang = AppInfoUtils.getLanguage();
        getCommLiveRscReq.setTAnchorInfo(anchorInfo);
        // The request is filled when this method runs, so the user id and config values are those
        // current at call time, not at subscription.
        return NS.get(IOpenLiveWupApi.class).getCommLiveRsc(getCommLiveRscReq).compose(IoToMainTransformer.create());
    }

    /**
     * 获取入口配置
     */
    public static Observable<GetEntranceSettingRsp> getEntranceSetting(int entranceType) {
        // Only entranceType and the user id are sent; entranceType selects which entrance's
        // settings the reply holds.
        GetEntranceSettingReq req = new GetEntranceSettingReq();
        req.setTUserId(TAFUserInfoApi.getUserId());
        req.setIEntranceType(entranceType);
        return NS.get(ILiveRoomWupApi.class).getEntranceConfig(req).compose(IoToMainTransformer.create());
    }

    //获取喜好度信息
    public static Observable<GetFavorInfoRsp> getFavorInfo(long roomId) {
        // The logged-in user's id from NLoginApi goes in as the pid, next to the TAF user object
        // and the room id.
        GetFavorInfoReq getFavorInfoReq = new GetFavorInfoReq();
        getFavorInfoReq.setTUser(TAFUserInfoApi.getUserId());
        getFavorInfoReq.setLRoomId(roomId);
        getFavorInfoReq.setLPid(NLoginApi.getUserId());
        return NS.get(IOpenLiveWupApi.class).getFavorInfo(getFavorInfoReq).compose(IoToMainTransformer.create());
    }

    //获取礼物消费记录
    public static Observable<GetGiftConsumeRecordsRsp> getGiftConsumeRecords(int iCursor, long lLiveId, long lRoomId,int iCount) {
        // Paging is left to the caller, which supplies iCursor and iCount for each page; the live
        // and room ids scope the records.
        GetGiftConsumeRecordsReq getGiftConsumeRecordsReq = new GetGiftConsumeRecordsReq();
        getGiftConsumeRecordsReq.lLiveId = lLiveId;
        getGiftConsumeRecordsReq.lRoomId = lRoomId;
        getGiftConsumeRecordsReq.iCursor = iCursor;
        getGiftConsumeRecordsReq.tUser = TAFUserInfoApi.getUserId();
        getGiftConsumeRecordsReq.iCount = iCount;
        return NS.get(IOpenLiveWupApi.class).getGiftConsumeRecords(getGiftConsumeRecordsReq).compose(IoToMainTransformer.create());
    }

    public static Observable<GetHuyaSdkTokenRsp> getHuyaSdkToken() {
        // Only the user identity is sent; nothing else from the caller goes into this request.
        GetHuyaSdkTokenReq getHuyaSdkTokenReq = new GetHuyaSdkTokenReq();
        getHuyaSdkTokenReq.setTUser(TAFUserInfoApi.getUserId());
        return NS.get(IOpenLiveWupApi.class).getHuyaSdkToken(getHuyaSdkTokenReq).compose(IoToMainTransformer.create());
    }

    public static Observable<GetLinkInviteStatusResponse> getLinkInviteStatus(UserInfo userInfo) {
        GetLinkInviteStatusRequest request = new GetLinkInviteStatusRequest(userInfo);
        // request.getKeyType() is used twice: to look up a config value through
        // AppUtil.getConfigValue and as the third service argument. CryptoUtil.formatStringUs
        // combines that config value with request.toString(), and the result goes to the FansUrl
        // endpoint as the second argument, so a change to the request's toString changes what is
        // sent.
        String formatUrl = CryptoUtil.formatStringUs(AppUtil.getConfigValue(request.getKeyType()), request.toString());
        return getOpenLiveService().getLinkInviteStatus(BaseConstant.FansUrl, formatUrl, request.getKeyType()).compose(IoToMainTransformer.create());
    }

    public static Observable<LiveShareRsp> getLiveShare2(final long lPid, final long liveId,String sUrl) {
        Logger2.debug(TAG, "getLiveShare() called with: udbId = [" + lPid + "] liveId = [" + liveId + "] " + "] url = [" + sUrl + "] ");
        LiveShareReq liveShareReq = new LiveShareReq();
        liveShareReq.setTUser(TAFUserInfoApi.getUserId());
        liveShareReq.setLPid(lPid);
        // The share type is fixed to LiveSpaceType.ACHIEVEMENT. The call goes through
        // IAchievementApi rather than the live-room interface, with lPid and sUrl passed through
        // unchanged.
        liveShareReq.setIType(LiveSpaceType.ACHIEVEMENT.getValue());
        liveShareReq.setSUrl(sUrl);
        return NS.get(IAchievementApi.class).getLiveShare(liveShareReq).compose(IoToMainTransformer.create());
    }

    //获取信息发送模式
    public static Observable<GetMessageModeRsp> getMessageMode2(long roomId) {
        // Reads the room's message mode through ILiveRoomWupApi; setMessageFansOnlyMode below
        // sends the switch and limit through the same interface.
        GetMessageModeReq getMessageModeReq = new GetMessageModeReq();
        getMessageModeReq.setTUser(TAFUserInfoApi.getUserId());
        getMessageModeReq.setLRoomId(roomId);
        return NS.get(ILiveRoomWupApi.class).getMessageMode(getMessageModeReq).compose(IoToMainTransformer.create());
    }

    //获取贵族粉丝记录
    public static Observable<GetNobleFansRecordsRsp> getNobleFansRecords(long lRoomId,long lLiveId) {
        GetNobleFansRecordsReq getNobleFansRecordsReq = new GetNobleFansRecordsReq();
        getNobleFansRecordsReq.tUser = TAFUserInfoApi.getUserId();
        // The page size is fixed at 200 records, so callers cannot ask for more or fewer.
        getNobleFansRecordsReq.iCount = 200;
        getNobleFansRecordsReq.lRoomId = lRoomId;
        getNobleFansRecordsReq.lLiveId = lLiveId;
        return NS.get(IOpenLiveWupApi.class).getNobleFansRecords(getNobleFansRecordsReq).compose(IoToMainTransformer.create());
    }

    private static OpenLiveService getOpenLiveService() {
        // Each call asks RetrofitProvider for the service through create2. Every string-formatted
        // method in this class goes through here rather than through NS.get.
        return RetrofitProvider.getInstance().create2(OpenLiveService.class);
    }

    // 获取PK榜
    public static Observable<GetPKRankInfoRsp> getPkRankInfo(long lOpUID) {
        // The PK calls all go through IPKWupApi; this one sends only the user and lOpUID.
        GetPKRankInfoReq getPKRankInfoReq = new GetPKRankInfoReq();
        getPKRankInfoReq.setTUser(TAFUserInfoApi.getUserId());
        getPKRankInfoReq.setLOpUID(lOpUID);
        return NS.get(IPKWupApi.class).getPKRankInfo(getPKRankInfoReq).compose(IoToMainTransformer.create());
    }

    // 获取PK结果对象
    public static Observable<PKSummaryRsp> getPkSummary(long anchorUid) {
        PKSummaryReq pkSummaryReq = new PKSummaryReq();
        // This method always sets bFromAnchor to true, whatever the caller.
        pkSummaryReq.setBFromAnchor(true);
        pkSummaryReq.setUser(TAFUserInfoApi.getUserId());
        pkSummaryReq.setLAnchorUid(anchorUid);
        return NS.get(IPKWupApi.class).getPKSummary(pkSummaryReq).compose(IoToMainTransformer.create());
    }

    public static Observable<PKPrefabPunishmentRsp> getPkPrefabPunishment(int iID, int iLangID) {
        PKPrefabPunishmentReq pkPrefabPunishmentReq = new PKPrefabPunishmentReq();
        pkPrefabPunishmentReq.setIID(iID);
        pkPrefabPunishmentReq.setILangID(iLangID);
        pkPrefabPunishmentReq.setUser(TAFUserInfoApi.getUserId());
        return NS.get(IPKWupApi.class).getPKPrefabPunishment(pkPrefabPunishmentReq).compose(IoToMainTransformer.create());
    }

    //获取PK记录
    public static Observable<PKRecordRsp> getPkRecord() {
        PKRecordReq pkRecordReq = new PKRecordReq();
        pkRecordReq.setUser(TAFUserInfoApi.getUserId());
        return NS.get(IPKWupApi.class).getPKRecord(pkRecordReq).compose(IoToMainTransformer.create());
    }

    //获取连麦推流信息
    public static Observable<GetPresenterLinkPushInfoRsp> getPresenterLinkPushInfo(long roomId, long presenterId) {
        // presenterId fills PresenterIdA while roomId fills RoomIdB. invitePresenter uses the
        // opposite pairing, with room A and presenter B, so swapping arguments here targets the
        // wrong side.
        GetPresenterLinkPushInfoReq req = new GetPresenterLinkPushInfoReq();
        req.setLPresenterIdA(presenterId);
        req.setLRoomIdB(roomId);
        req.setTUser(TAFUserInfoApi.getUserId());
        return NS.get(ILinkWupApi.class).getPresenterLinkPushInfo(req).compose(IoToMainTransformer.create());
    }


    public static Observable<OpenRankAllGiftResponse> getOpenRankAllGift2(long roomId) {
        OpenRankingAllGiftRequest request = new OpenRankingAllGiftRequest(roomId);
        // Same formatting rule as getLinkInviteStatus: config value and key type both come from
        // request.getKeyType().
        String formatUrl = CryptoUtil.formatStringUs(AppUtil.getConfigValue(request.getKeyType()), request.toString());
        // Differs from the FansUrl calls only in its SHOW_RANKING endpoint and in a request built
        // from the room id alone.
        return getOpenLiveService().getOpenRankAllGift(BaseConstant.SHOW_RANKING, formatUrl, request.getKeyType()).compose(IoToMainTransformer.create());
    }

    //获取房间观众列表
    public static Observable<GetRoomAudienceListRsp> getRoomAudienceList2(long roomId, int countPerPage, int currentPage) {
        // countPerPage and currentPage go straight into the page size and page number, with no
        // bounds checked here.
        GetRoomAudienceListReq getRoomAudienceListReq = new GetRoomAudienceListReq();
        getRoomAudienceListReq.setUser(TAFUserInfoApi.getUserId());
        getRoomAudienceListReq.setLRoomId(roomId);
        getRoomAudienceListReq.setIPageSize(countPerPage);
        getRoomAudienceListReq.setIPage(currentPage);
        return NS.get(IOpenLiveWupApi.class).getRoomAudienceList(getRoomAudienceListReq).compose(IoToMainTransformer.create());
    }

    //房间内MC列表
    public static Observable<GetRoomMcInfoRsp> getRoomMcInfo(long roomId) {
        // Uses the same SUser field for the caller as the other mic calls (invite, cancel, kick),
        // all on IOpenLiveWupApi.
        GetRoomMcInfoReq req = new GetRoomMcInfoReq();
        req.setSUser(TAFUserInfoApi.getUserId());
        req.setLRoomId(roomId);
        return NS.get(IOpenLiveWupApi.class).getRoomMcInfo(req).compose(IoToMainTransformer.create());
    }

    public static Observable<GetShowUserInfoRsp> getShowUserInfo(long roomId, long uid) {
        // The request wraps a GetUserInfoReq. The room id is set on both the outer and the inner
        // request, and uid fills both LUidLocal and LUserId, so those two fields always carry the
        // same value.
        GetShowUserInfoReq getShowUserInfoReq = new GetShowUserInfoReq();
        GetUserInfoReq getUserInfoReq = new GetUserInfoReq();
        getUserInfoReq.setUser(TAFUserInfoApi.getUserId());
        getUserInfoReq.setLRoomId(roomId);
        getUserInfoReq.setLUidLocal(uid);
        getUserInfoReq.setLUserId(uid);
        getShowUserInfoReq.setLRoomId(roomId);
        getShowUserInfoReq.setTReq(getUserInfoReq);
        return NS.get(IOpenLiveWupApi.class).getShowUserInfo(getShowUserInfoReq).compose(IoToMainTransformer.create());
    }

    public static Observable<StarRankListResponse> getStarRankList(long roomId, int rankTpe) {
        // Both roomId and rankTpe go into the request object, so they reach the server only inside
        // its formatted string.
        StarRankListRequest request = new StarRankListRequest(roomId, rankTpe);
        // Same formatting rule as getLinkInviteStatus, sent to the SHOW_RANKING endpoint.
        String formatUrl = CryptoUtil.formatStringUs(AppUtil.getConfigValue(request.getKeyType()), request.toString());
        return getOpenLiveService().getStarRank(BaseConstant.SHOW_RANKING, formatUrl, request.getKeyType()).compose(IoToMainTransformer.create());
    }


    /**
     * 获取直播配置
     */
    public static Observable<GetLiveConfigRsp> getLiveConfig(int lcid) {
        // Builds the same AnchorInfo device description as getCommLiveResource, with the same
        // fallback when the game id lookup throws.
        GetLiveConfigReq getLiveConfigReq = new GetLiveConfigReq();
        getLiveConfigReq.setTUserId(TAFUserInfoApi.getUserId());
        // The request takes a list of config types, and this method always sends a list holding
        // only lcid; for example, lcid 5 becomes [5].
        ArrayList<Integer> types = new ArrayList<>();
        types.add(lcid);
        getLiveConfigReq.setVTypes(types);
        AnchorInfo anchorInfo = new AnchorInfo();
        anchorInfo.sSystemCode = String.valueOf(Build.VERSION.SDK_INT);
        anchorInfo.sDeviceModel = Build.MODEL;
        anchorInfo.lUid = NLoginApi.getUserUdbId();
        try {
            anchorInfo.lRoomType = ShowTimeConfigProperty.getInstance().getConfigModel().getLiveConfig().getGameId();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        anchorInfo.sCountry = NLoginApi.getCountryCode();
        anchorInfo.sLang = AppInfoUtils.getLanguage();
        getLiveConfigReq.setTAnchorInfo(anchorInfo);
        return NS.get(IOpenLiveWupApi.class).getLiveConfig(getLiveConfigReq).compose(IoToMainTransformer.create());
    }

    public static Observable<GetThirdPartyProfileRsp> getThirdPartyProfile() {
        GetThirdPartyProfileReq req = new GetThirdPartyProfileReq();
        req.setTUser(TAFUserInfoApi.getUserId());
        return NS.get(IOpenLiveWupApi.class).getThirdPartyProfile(req).compose(IoToMainTransformer.create());
    }

    public static Observable<GetUserInfoCardRsp> getUserInfoCard2(long clickUid, long roomId) {
        // clickUid fills the clicked-user field, while the caller's own identity travels
        // separately in tUser.
        GetUserInfoCardReq req = new GetUserInfoCardReq();
        req.lRoomId = roomId;
        req.lClickedUid = clickUid;
        req.tUser = TAFUserInfoApi.getUserId();
        return NS.get(ILiveRoomWupApi.class).getUserInfoCard(req).compose(IoToMainTransformer.create());
    }

    public static Observable<UserRecordSwitchRsp> updateUserRecordSwitch(long anchorId) {
        // Unlike userRecordSwitch, no opsType is set, and the call goes to getUserRecordSwitch
        // rather than setUserRecordSwitch.
        UserRecordSwitchReq userRecordSwitchReq = new UserRecordSwitchReq();
        // CommonParamsKt.buildCommonParam supplies the BaseParam block that this request type
        // carries in place of a separate user field.
        userRecordSwitchReq.setBaseParam(CommonParamsKt.buildCommonParam());
        userRecordSwitchReq.anchorId = anchorId;
        return NS.get(ILiveRoomWupApi.class).getUserRecordSwitch(userRecordSwitchReq).compose(IoToMainTransformer.create());
    }


    public static Observable<InvitaCancelRsp> cancelInvitation(long uid, long roomId) {
        // Mirrors inviteUpMc with the same caller, room and target uid, but sends them to
        // inviteCancel.
        InvitaCancelReq req = new InvitaCancelReq();
        req.setSUser(TAFUserInfoApi.getUserId());
        req.setLRoomId(roomId);
        req.setLUId(uid);
        return NS.get(IOpenLiveWupApi.class).inviteCancel(req).compose(IoToMainTransformer.create());
    }

    /**
     * 邀请用户上麦
     *
     * @param uid    用户id
     * @param roomId 房间id
     */
    public static Observable<InvitaUpMcRsp> inviteUpMc(long uid, long roomId) {
        InvitaUpMcReq req = new InvitaUpMcReq();
        req.setSUser(TAFUserInfoApi.getUserId());
        req.setLUId(uid);
        req.setLRoomId(roomId);
        return NS.get(IOpenLiveWupApi.class).inviteUpMc(req).compose(IoToMainTransformer.create());
    }


    /**
     * 空袭动作
     */
    public static Observable<AirRaidActionRsp> airRaidAction(int action) {
        // No room id is sent, only the user and the action value as given.
        AirRaidActionReq req = new AirRaidActionReq();
        req.setTUser(TAFUserInfoApi.getUserId());
        req.setIAction(action);
        return NS.get(ILiveRoomWupApi.class).airRaidAction(req).compose(IoToMainTransformer.create());
    }

    /**
     * 主播邀请某个主播连麦
     */
    public static Observable<InvitePresenterRsp> invitePresenter(long roomId, long presenterId) {
        InvitePresenterReq req = new InvitePresenterReq();
        req.setLRoomIdA(roomId);
        req.setLPresenterIdB(presenterId);
        req.setTUser(TAFUserInfoApi.getUserId());
        return NS.get(ILinkWupApi.class).invitePresenter(req).compose(IoToMainTransformer.create());
    }


    /**
     * 获取空袭预览信息
     */
    public static Observable<AirRaidPreviewRsp> airRaidPreview(long targetUId) {
        // The preview, search and start air-raid calls share one pattern: the user plus a target
        // uid, a keyword, or a target uid with a message.
        AirRaidPreviewReq req = new AirRaidPreviewReq();
        req.setTUser(TAFUserInfoApi.getUserId());
        req.setLTargetUID(targetUId);
        return NS.get(ILiveRoomWupApi.class).airRaidPreview(req).compose(IoToMainTransformer.create());
    }

    public static Observable<FollowStatusRsp> getFollowStatus(long roomId, long anchorId) {
        // Delegates to FollowRelationApi.getFollowStatus. No transformer is composed here, so the
        // returned Observable keeps whatever scheduling that call sets up.
        return FollowRelationApi.getFollowStatus(anchorId);
    }

    /**
     * 空袭搜索
     *
     * @param text 搜索关键字
     */
    public static Observable<AirRaidSearchRsp> airRaidSearch(String text) {
        // text is sent unchanged; an empty or null keyword is not filtered out here, unlike the
        // sFilter check in getCommLiveResource.
        AirRaidSearchReq req = new AirRaidSearchReq();
        req.setTUser(TAFUserInfoApi.getUserId());
        req.setSKeyword(text);
        return NS.get(ILiveRoomWupApi.class).airRaidSearch(req).compose(IoToMainTransformer.create());
    }

    /**
     * 获取可连麦好友数量
     */
    public static Observable<GetFriendCanLinkCountRsp> getFriendCanLinkCount(long roomId, long anchorId) {
        GetFriendCanLinkCountReq req = new GetFriendCanLinkCountReq();
        // The lcid comes from the current room's config data and is narrowed from long to int,
        // which keeps only the low 32 bits; for example, 4294967301 becomes 5. If
        // getRoomLcidData() returned null, the NullPointerException would be thrown by this method
        // itself, before any Observable exists.
        req.lcid = (int) LiveConfigProperties.getRoomLcidData().lcid;
        BaseParam param = CommonParamsKt.buildCommonParam();
        req.baseParam = param;
        return NS.get(IOpenLiveWupApi.class).getFriendCanLinkCount(req).compose(IoToMainTransformer.create());
    }

    /**
     * 空袭开始
     *
     * @param targetUId                  目标用户id
     * @param airRaidReportRedOnClickMsg 空袭消息
     */
    public static Observable<AirRaidStartRsp> airRaidStart(long targetUId, String airRaidReportRedOnClickMsg) {
        // The message string is sent exactly as given, next to the target uid.
        AirRaidStartReq req = new AirRaidStartReq();
        req.setTUser(TAFUserInfoApi.getUserId());
        req.setLTargetUID(targetUId);
        req.setSAirRaidMessage(airRaidReportRedOnClickMsg);
        return NS.get(ILiveRoomWupApi.class).airRaidStart(req).compose(IoToMainTransformer.create());
    }

    public static Observable<KickMCUserRsp> kickMcUser(long roomId, long uid) {
        // Same shape as cancelInvitation: room and target uid under the caller's SUser.
        KickMCUserReq req = new KickMCUserReq();
        req.setSUser(TAFUserInfoApi.getUserId());
        req.setLRoomId(roomId);
        req.setLUId(uid);
        return NS.get(IOpenLiveWupApi.class).kickMcUser(req).compose(IoToMainTransformer.create());
    }

    public static Observable<AnchorGiftInfoRsp> getAnchorWeekGiftRank(long anchorId, boolean isShowAnchor) {
        // isShow is sent as an int, with true becoming 1 and false 0. getRobGiftPanel builds the
        // identical request but calls startRobGiftPanel.
        AnchorWeekGiftRankReq anchorWeekGiftRankReq = new AnchorWeekGiftRankReq();
        anchorWeekGiftRankReq.userId = TAFUserInfoApi.getUserId();
        anchorWeekGiftRankReq.anchorId = anchorId;
        anchorWeekGiftRankReq.isShow = isShowAnchor ? 1 : 0;
        return NS.get(IOpenLiveWupApi.class).getAnchorGiftInfo(anchorWeekGiftRankReq).compose(IoToMainTransformer.create());
    }

    public static Observable<LifBanUserMessageRsp> banUserMessage(long lForbidUid, long lRoomId) {
        // lForbidUid is the user to ban in lRoomId. The argument order is target first and room
        // second, the reverse of kickMcUser, so callers must not swap them.
        LifBanUserMessageReq lifBanUserMessageReq = new LifBanUserMessageReq();
        lifBanUserMessageReq.lRoomId = lRoomId;
        lifBanUserMessageReq.lForbidUid = lForbidUid;
        lifBanUserMessageReq.user = TAFUserInfoApi.getUserId();
        return NS.get(ILiveRoomWupApi.class).lifBanUserMessage(lifBanUserMessageReq).compose(IoToMainTransformer.create());
    }

    public static Observable<AnswerInviteRsp> answerInvite(long roomIdA, long roomIdB, long lPresenterIdA, int type) {
        // Carries both room ids and presenter A, with the same A/B naming that invitePresenter and
        // getPresenterLinkPushInfo use; type is forwarded unchanged.
        AnswerInviteReq req = new AnswerInviteReq();
        req.setLRoomIdB(roomIdB);
        req.setLRoomIdA(roomIdA);
        req.setLPresenterIdA(lPresenterIdA);
        req.setIType(type);
        req.setTUser(TAFUserInfoApi.getUserId());
        return NS.get(ILinkWupApi.class).answerInvite(req).compose(IoToMainTransformer.create());
    }

    public static Observable<TafNoReturnRsp> reportGetInfo(long lKey, long lInfoKey) {
        // lKey is stored as the room id, and no user identity is attached to this report.
        ReportGetInfoReq req = new ReportGetInfoReq();
        req.setLRoomId(lKey);
        req.setLInfoKey(lInfoKey);
        return NS.get(IOpenLiveWupApi.class).reportGetInfo(req).compose(IoToMainTransformer.create());
    }

    //同意/拒绝pk
    public static Observable<AnswerPKRsp> answerPk(boolean bAccept,long lPKID) {
        // bAccept picks accept or decline for the PK identified by lPKID; cancelPk sends the same
        // kind of id to cancelPK.
        AnswerPKReq answerPKReq = new AnswerPKReq();
        answerPKReq.bAccept = bAccept;
        answerPKReq.lPKID = lPKID;
        answerPKReq.user = TAFUserInfoApi.getUserId();
        return NS.get(IPKWupApi.class).answerPK(answerPKReq).compose(IoToMainTransformer.create());
    }

    public static Observable<TafNoReturnRsp> reportPresenterLinkNetworkQua(long lKey, long lPresenterIdX, int iQuaY) {
        // lKey becomes the X room id and iQuaY is passed unchanged. Like the other report calls
        // here, it carries no user object.
        ReportPresenterLinkNetworkQua req = new ReportPresenterLinkNetworkQua();
        req.lPresenterIdX = lPresenterIdX;
        req.lRoomIdX = lKey;
        req.iQuaY = iQuaY;
        return NS.get(IOpenLiveWupApi.class).reportLinkNetworkQua(req).compose(IoToMainTransformer.create());
    }

    //发起pk
    public static Observable<AskPKRsp> askPk(String link_mode, int mode, int second, long starterUid, long anchorUid, String punishment) {
        NLog.info(TAG, "askPk,mode:" + mode + "  linkMode:" + link_mode);
        AskPKReq askPKReq = new AskPKReq();
        // mode, the duration in seconds, both anchor uids and the punishment text go into a
        // PKBaseInfo, which is then nested in the AskPKReq.
        PKBaseInfo pkBaseInfo = new PKBaseInfo();
        pkBaseInfo.iPKMode = mode;
        pkBaseInfo.setIDuration(second);
        pkBaseInfo.setLFrom(starterUid);
        pkBaseInfo.setLTo(anchorUid);
        pkBaseInfo.setSPunishment(punishment);

        askPKReq.setFrom(TAFUserInfoApi.getUserId());
        askPKReq.setPk(pkBaseInfo);
        // mpClientData carries two string flags: link_mode repeats the argument, and
        // linkAutoApprove is derived from it.
        Map<String, String> clientData = new HashMap<>();
        clientData.put("link_mode", link_mode);
        // 随机连麦和定向连麦时自动同意
        if("random_link_pk".equals(link_mode) ||"redirection_link_pk".equals(link_mode)){
            clientData.put("linkAutoApprove","1");
        }else {
            clientData.put("linkAutoApprove","0");
        }
        askPKReq.mpClientData = clientData;
        return NS.get(IPKWupApi.class).askPK(askPKReq).compose(IoToMainTransformer.create());
    }

    public static Observable<TafNoReturnRsp> reportUserEvent(long lRoomId, long lUid, int iType) {
        // The room, uid and iType all come from the caller rather than the login state, and they
        // are forwarded as given.
        ReportUserEventReq req = new ReportUserEventReq();
        req.setLRoomId(lRoomId);
        req.setLUid(lUid);
        req.setIType(iType);
        return NS.get(IOpenLiveWupApi.class).reportUserEvent(req).compose(IoToMainTransformer.create());
    }

    public static Observable<FollowStatusRsp> queryFollowStatus(ArrayList<Long> anchorIds) {
        // The caller's list is assigned directly to the request field, and every anchor in it is
        // asked about in one batchGetFollowStatusAndCount call.
        FollowStatusReq req = new FollowStatusReq();
        req.baseParam = CommonParamsKt.buildCommonParam();
        req.anchorIds = anchorIds;
        return NS.get(IOpenLiveWupApi.class).batchGetFollowStatusAndCount(req).compose(IoToMainTransformer.create());
    }

    public static Observable<TafNoReturnRsp> reportUserLeaved(long lRoomId, long lUid) {
        // The device GUID from AppInfoUtils.getGuid2 is attached, as in reportUserUpMc, and the
        // caller supplies the uid explicitly.
        ReportUserLeavedReq req = new ReportUserLeavedReq();
        req.setLRoomId(lRoomId);
        req.setLUid(lUid);
        req.setSGuid(AppInfoUtils.getGuid2());
        return NS.get(IOpenLiveWupApi.class).reportUserLeaved(req).compose(IoToMainTransformer.create());
    }

    public static Observable<CancelPKRsp> cancelPk(long lPKID) {
        // Only the PK id and the user are sent.
        CancelPKReq cancelPKReq = new CancelPKReq();
        cancelPKReq.lPKID=lPKID;
        cancelPKReq.user = TAFUserInfoApi.getUserId();
        return NS.get(IPKWupApi.class).cancelPK(cancelPKReq).compose(IoToMainTransformer.create());
    }

    public static Observable<TafNoReturnRsp> reportUserUpMc(long lRoomId, long lUid) {
        // Same fields as reportUserLeaved, sent to reportUserUpMc instead.
        ReportUserUpMcReq req = new ReportUserUpMcReq();
        req.setLRoomId(lRoomId);
        req.setLUid(lUid);
        req.setSGuid(AppInfoUtils.getGuid2());
        // 拼接上麦日志内容，结果未使用
        new StringBuilder().append("---dev---观众上麦：").append(req.toString());
        return NS.get(IOpenLiveWupApi.class).reportUserUpMc(req).compose(IoToMainTransformer.create());
    }

    //取消主播间连麦
    public static Observable<CancelPresenterLinkRsp> cancelPresenterLink(long lRoomId) {
        // Only the room id and the user are sent; unlike invitePresenter, no presenter id is
        // needed.
        CancelPresenterLinkReq cancelPresenterLinkReq = new CancelPresenterLinkReq();
        cancelPresenterLinkReq.lRoomId = lRoomId;
        cancelPresenterLinkReq.tUser = TAFUserInfoApi.getUserId();
        return NS.get(ILinkWupApi.class).cancelPresenterLink(cancelPresenterLinkReq).compose(IoToMainTransformer.create());
    }


    public static Observable<RoomActivityListRsp> getRoomActivityList(long type, long roomId) {
        // Builds a V2 activity-list request scoped to game type, room, country, app language and
        // room lcid, and asks for a fixed set of six position types.
        RoomActivityListReqV2 req = new RoomActivityListReqV2();
        req.baseParam = CommonParamsKt.buildCommonParam();
        // This assignment must follow the buildCommonParam line, because it overwrites a field of
        // the object that call returns; 4 replaces whatever the common builder put there.
        req.baseParam.deviceType = 4;
        req.language = LanguageUtils.getAppLanguageId(App.get());
        // type arrives as a long and is narrowed to int, so values outside the int range wrap; for
        // example, 2147483648 becomes -2147483648.
        req.gameType = (int) type;
        req.roomId = roomId;
        req.countryCode = NLoginApi.getCountryCode();
        req.lcid = (int) LiveConfigProperties.getRoomLcidData().lcid;
        // The six position codes are fixed here, and the list is sent in the order built; asking
        // for another position type means adding it to this list.
        ArrayList<Integer> positionTypeList = new ArrayList<>();
        positionTypeList.add(11);
        positionTypeList.add(12);
        positionTypeList.add(7);
        positionTypeList.add(13);
        positionTypeList.add(14);
        positionTypeList.add(15);
        req.positionTypeList = positionTypeList;
        // retry(3) resubscribes to the service call up to three times after an error, so one
        // failing request can be tried four times in all, reusing the same request object. It sits
        // before compose, so retries happen upstream of the transformer.
        return NS.get(ILiveRoomWupApi.class).getRoomActivityList(req)
                .retry(3L)
                .compose(IoToMainTransformer.create());
    }

    public static Observable<ChangeLiveTypeRsp> changeLiveType(int iLiveType, int entranceFee) {
        // The int entranceFee is stored in lEntranceFee and sent together with iLiveType.
        ChangeLiveTypeReq req = new ChangeLiveTypeReq();
        req.tUserId = TAFUserInfoApi.getUserId();
        req.iLiveType = iLiveType;
        req.lEntranceFee = entranceFee;
        return NS.get(ILiveRoomWupApi.class).changeLiveType(req).compose(IoToMainTransformer.create());
    }

    public static Observable<RoomHeartBeatRsp> roomHeartBeat(long lroomId, Map<String, String> mReportDimensions, Map<String, Double> mavgJiter) {
        // Both caller maps are assigned to the request fields directly, not copied; mavgJiter ends
        // up in the mReportvFileds field.
        RoomHeartBeatReq req = new RoomHeartBeatReq();
        req.setSUser(TAFUserInfoApi.getUserId());
        req.setLRoomId(lroomId);
        req.mReportDimensions = mReportDimensions;
        req.mReportvFileds = mavgJiter;
        return NS.get(IOpenLiveWupApi.class).roomHeartBeat(req).compose(IoToMainTransformer.create());
    }

    public static Observable<CheckStopLiveRsp> checkStopLive() {
        // Carries only the user id; any answer about stopping comes from the reply.
        CheckStopLiveReq req = new CheckStopLiveReq();
        req.tUserId = TAFUserInfoApi.getUserId();
        return NS.get(ILiveRoomWupApi.class).checkStopLive(req).compose(IoToMainTransformer.create());
    }

    public static Observable<AnchorSearchResponse> searchAnchor(UserInfo userInfo, String keyWord, int pageIndex) {
        // keyWord and pageIndex go into the request object, so they reach SEARCH_SAIL only inside
        // the formatted string.
        AnchorSearchRequest request = new AnchorSearchRequest(userInfo, keyWord, pageIndex);
        // Same formatting rule as getLinkInviteStatus, sent to the SEARCH_SAIL endpoint.
        String formatUrl = CryptoUtil.formatStringUs(AppUtil.getConfigValue(request.getKeyType()), request.toString());
        return getOpenLiveService().searchAnchor(BaseConstant.SEARCH_SAIL, formatUrl, request.getKeyType()).compose(IoToMainTransformer.create());
    }


    /**
     * 投骰子游戏
     */
    public static Observable<DiceGameRsp> playDiceGame(long roomId) {
        // Single-room form: passes 0 as the second room id to playDiceGameInRoom.
        return playDiceGameInRoom(roomId, 0L);
    }


    public static Observable<McReqResultRsp> sendMcRequestResult(McUser mUser, long roomId, boolean isApply) {
        // With a null mUser nothing is filled, not even the user id, room id or isApply, and the
        // bare McReqResult is still sent. Otherwise the applicant's uid, name, image, sex and
        // country are copied from mUser next to the caller's decision.
        McReqResult result = new McReqResult();
        if (mUser != null) {
            result.setSUser(TAFUserInfoApi.getUserId());
            result.setLRoomId(roomId);
            result.setIsOk(isApply);
            result.setLUId(mUser.getLUid());
            result.setSName(mUser.getSName());
            result.setSImageUrl(mUser.getSImageUrl());
            result.setISex(mUser.getISex());
            result.setSCountry(mUser.getSCountry());
        }
        return NS.get(IOpenLiveWupApi.class).sendMcReqResult(result).compose(IoToMainTransformer.create());
    }

    /**
     * 投骰子游戏
     */
    public static Observable<DiceGameRsp> playDiceGameInRoom(long srcRoomId, long arrowRoomId) {
        // srcRoomId fills LRoomID and arrowRoomId fills LBRoomID; playFingerGuessingGameInRoom
        // fills the same two fields the same way.
        DiceGameReq diceGameReq = new DiceGameReq();
        diceGameReq.setLRoomID(srcRoomId);
        diceGameReq.setLBRoomID(arrowRoomId);
        diceGameReq.setTUser(TAFUserInfoApi.getUserId());
        return NS.get(IOpenLiveWupApi.class).diceGame(diceGameReq).compose(IoToMainTransformer.create());
    }

    public static Observable<UserClipRsp> getUserClip(long lUserId, int opsType) {
        // lUserId fills both the anchor and author ids, and opsType is the only extra field; the
        // call goes to setClipSwitch. getUserClipSwitch builds the same request without opsType
        // and calls getClipSwitch.
        UserClipReq req = new UserClipReq();
        req.setBaseParam(CommonParamsKt.buildCommonParam());
        req.lAnchorId = lUserId;
        req.lAuthorId = lUserId;
        req.opsType = opsType;
        return NS.get(ILiveRoomWupApi.class).setClipSwitch(req).compose(IoToMainTransformer.create());
    }

    /**
     * 猜拳游戏
     */
    public static Observable<FingerGuessingGameRsp> playFingerGuessingGame(long roomId) {
        // Single-room form: passes 0 as the second room id to playFingerGuessingGameInRoom.
        return playFingerGuessingGameInRoom(roomId, 0L);
    }

    public static Observable<SetLinkInviteStatusResponse> setLinkInviteStatus(UserInfo userInfo, int status) {
        // userInfo and status are both captured by the request constructor.
        SetLinkInviteStatusRequest request = new SetLinkInviteStatusRequest(userInfo, status);
        // Same formatting rule as getLinkInviteStatus. The status travels inside the formatted
        // request, not as a separate argument.
        String formatUrl = CryptoUtil.formatStringUs(AppUtil.getConfigValue(request.getKeyType()), request.toString());
        return getOpenLiveService().setLinkInviteStatus(BaseConstant.FansUrl, formatUrl, request.getKeyType()).compose(IoToMainTransformer.create());
    }

    /**
     * 猜拳游戏
     */
    public static Observable<FingerGuessingGameRsp> playFingerGuessingGameInRoom(long srcRoomId, long arrowRoomId) {
        FingerGuessingGameReq req = new FingerGuessingGameReq();
        req.setLRoomID(srcRoomId);
        req.setLBRoomID(arrowRoomId);
        req.setTUser(TAFUserInfoApi.getUserId());
        return NS.get(IOpenLiveWupApi.class).fingerGuessingGame(req).compose(IoToMainTransformer.create());
    }

    public static Observable<SetMessageFansOnlyModeRsp> setMessageFansOnlyMode(long roomId, int modeSwitch, int iLimitValue) {
        // modeSwitch and iLimitValue are forwarded unchanged, with no range check made here.
        SetMessageFansOnlyModeReq req = new SetMessageFansOnlyModeReq();
        req.setTUser(TAFUserInfoApi.getUserId());
        req.setLRoomId(roomId);
        req.setIModeSwitch(modeSwitch);
        req.setILimitValue(iLimitValue);
        return NS.get(ILiveRoomWupApi.class).setMessageFansOnlyMode(req).compose(IoToMainTransformer.create());
    }

    public static Observable<ShortChainRsp> getShortChain(String originalLink, int shortChainType, long channelId) {
        // Unlike the other calls that carry a BaseParam, this one builds a bare BaseParam holding
        // only the user id instead of calling buildCommonParam. The Android id from SystemUtil is
        // sent as uniquelyIdentifies, together with the original link, its type and the channel
        // id.
        ShortChainReq req = new ShortChainReq();
        BaseParam baseParam = new BaseParam();
        baseParam.setUserId(TAFUserInfoApi.getUserId());
        req.baseParam = baseParam;
        req.uniquelyIdentifies = SystemUtil.getAndroidId(App.get());
        req.originalLink = originalLink;
        req.shortChainType = shortChainType;
        req.liveChannelId = channelId;
        return NS.get(ILiveRoomWupApi.class).genShortChain(req).compose(IoToMainTransformer.create());
    }

    /**
     * 设置随机游戏
     *
     * @param roomId   房间roomId
     * @param gameType 游戏类型
     * @param topic    游戏题目
     * @param labels   标签
     * @param status   游戏状态
     */
    public static Observable<RandomGamesRsp> startRandomGame(long roomId, int gameType, String topic, ArrayList<String> labels, int status) {
        RandomGamesReq req = new RandomGamesReq();
        req.setTUser(TAFUserInfoApi.getUserId());
        req.setLRoomID(roomId);
        req.setIType(gameType);
        req.setSTopic(topic);
        req.setVLabel(labels);
        req.setIStatus(status);
        return NS.get(ILiveRoomWupApi.class).setRandomGames(req).compose(IoToMainTransformer.create());
    }

    //查看成就页
    public static Observable<GetAnchorAchievementRsp> getAnchorAchievement2(final long lPid, final long lLiveId) {
        Logger2.debug(TAG, "getAnchorAchievement() called with: udbId = [" + lPid + "] liveId = [" + lLiveId + "] ");
        // lPid and lLiveId are forwarded with the user; like getLiveShare2, this call goes through
        // IAchievementApi.
        GetAnchorAchievementReq getAnchorAchievementReq = new GetAnchorAchievementReq();
        getAnchorAchievementReq.setTUser(TAFUserInfoApi.getUserId());
        getAnchorAchievementReq.setLPid(lPid);
        getAnchorAchievementReq.setLLiveId(lLiveId);
        return NS.get(IAchievementApi.class).getAnchorAchievement(getAnchorAchievementReq).compose(IoToMainTransformer.create());
    }

    //设置录制开关
    public static Observable<UserRecordSwitchRsp> userRecordSwitch(long anchorId, int opsType) {
        // Same anchor id and common params as updateUserRecordSwitch plus opsType, sent to
        // setUserRecordSwitch.
        UserRecordSwitchReq userRecordSwitchReq = new UserRecordSwitchReq();
        userRecordSwitchReq.setBaseParam(CommonParamsKt.buildCommonParam());
        userRecordSwitchReq.opsType = opsType;
        userRecordSwitchReq.anchorId = anchorId;
        return NS.get(ILiveRoomWupApi.class).setUserRecordSwitch(userRecordSwitchReq).compose(IoToMainTransformer.create());
    }

    //获取主播助手配置
    public static Observable<GetAnchorAssistConfigRsp> getAnchorAssistConfig() {
        GetAnchorAssistConfigReq getAnchorAssistConfigReq = new GetAnchorAssistConfigReq();
        getAnchorAssistConfigReq.tUser = TAFUserInfoApi.getUserId();
        return NS.get(IOpenLiveWupApi.class).getAnchorAssistConfig(getAnchorAssistConfigReq).compose(IoToMainTransformer.create());
    }

    //获取抢礼物信息
    public static Observable<RobGiftPanelRsp2> getRobGiftPanel(long anchorId, boolean isShowAnchor) {
        // Builds AnchorWeekGiftRankReq exactly as getAnchorWeekGiftRank does, including isShow as
        // 1 or 0; only the service method differs.
        AnchorWeekGiftRankReq anchorWeekGiftRankReq = new AnchorWeekGiftRankReq();
        anchorWeekGiftRankReq.userId = TAFUserInfoApi.getUserId();
        anchorWeekGiftRankReq.anchorId = anchorId;
        anchorWeekGiftRankReq.isShow = isShowAnchor ? 1 : 0;
        return NS.get(IOpenLiveWupApi.class).startRobGiftPanel(anchorWeekGiftRankReq).compose(IoToMainTransformer.create());
    }

    //获取主播奖励信息
    public static Observable<AnchorBounsInfoRsp> getAnchorBounsInfo(boolean isUsePadding) {
        AnchorBounsInfoReq anchorBounsInfoReq = new AnchorBounsInfoReq();
        anchorBounsInfoReq.baseParam = CommonParamsKt.buildCommonParam();
        // isUsePadding maps to isNeedConfigList: true sends 1 and false sends 0.
        if (isUsePadding) {
            anchorBounsInfoReq.isNeedConfigList = 1;
        } else {
            anchorBounsInfoReq.isNeedConfigList = 0;
        }

        return NS.get(ILiveRoomWupApi.class).getAnchorBounsInfo(anchorBounsInfoReq).compose(IoToMainTransformer.create());
    }

    //开启幸运转盘
    public static Observable<StartTurntableRsp> startTurntable(long roomId, long anchorUid, TurntableSettingInfo settingInfo) {
        // settingInfo is attached as given, and the room and anchor uid are passed as separate
        // fields next to the caller's user id.
        StartTurntableReq startTurntableReq = new StartTurntableReq();
        startTurntableReq.setTUserId(TAFUserInfoApi.getUserId());
        startTurntableReq.setLRoomId(roomId);
        startTurntableReq.setLAnchorUid(anchorUid);
        startTurntableReq.setTSettingInfo(settingInfo);
        return NS.get(ILiveRoomWupApi.class).startTurntable(startTurntableReq).compose(IoToMainTransformer.create());
    }

    public static Observable<AnchorInviteListResponse> getAnchorInviteList(UserInfo userInfo, int liveId, int pageSize) {
        // Only userInfo and liveId enter the request object.
        AnchorInviteListRequest request = new AnchorInviteListRequest(userInfo, liveId);
        // Same formatting rule as getLinkInviteStatus. pageSize is not part of the formatted
        // request; it is passed to the service call on its own.
        String formatUrl = CryptoUtil.formatStringUs(AppUtil.getConfigValue(request.getKeyType()), request.toString());
        return getOpenLiveService().getAnchorInviteList(BaseConstant.FansUrl, formatUrl, request.getKeyType(), pageSize).compose(IoToMainTransformer.create());
    }

    public static Observable<UpdateZenteLixIdolRsp> updateZenteLixIdol(int iVirtualIdol) {
        // iVirtualIdol is the only value sent besides the user id.
        UpdateZenteLixIdol updateZenteLixIdolReq = new UpdateZenteLixIdol();
        updateZenteLixIdolReq.tUserId = TAFUserInfoApi.getUserId();
        updateZenteLixIdolReq.iVirtualIdol = iVirtualIdol;
        return NS.get(IOpenLiveWupApi.class).updateZenteLixIdol(updateZenteLixIdolReq).compose(IoToMainTransformer.create());
    }

    /**
     * 获取主播任务面板
     */
    public static Observable<GetAnchorTaskPannelRsp> getAnchorTaskPanel() {
        GetAnchorTaskPannelReq req = new GetAnchorTaskPannelReq();
        req.setTUser(TAFUserInfoApi.getUserId());
        return NS.get(IOpenLiveWupApi.class).getAnchorTaskPannel(req).compose(IoToMainTransformer.create());
    }


    public static Observable<UpdatePKClientDataRsp> updatePkClientData(boolean isStreamMixPull,long applyUid) {
        // The client-data map holds one key, mute, set to "1" when isStreamMixPull is true and "0"
        // otherwise; applyUid goes into lApplyUID.
        UpdatePKClientDataReq updatePkClientData = new UpdatePKClientDataReq();
        updatePkClientData.tUser = TAFUserInfoApi.getUserId();
        HashMap<String,String> clientData = new HashMap<>();
        clientData.put("mute", isStreamMixPull ? "1" : "0");
        updatePkClientData.mClientData = clientData;
        updatePkClientData.lApplyUID = applyUid;
        return NS.get(IPKWupApi.class).updatePKClientData(updatePkClientData).compose(IoToMainTransformer.create());
    }


    public static Observable<GetBadgeInfoListRsp> getBadgeInfoList() {
        // The anchor id is the logged-in udb id, and the base params come from
        // NiMoAppApi.getBaseParam rather than CommonParamsKt.
        GetBadgeInfoListReq getBadgeInfoListReq = new GetBadgeInfoListReq();
        getBadgeInfoListReq.anchorId = NLoginApi.getUserUdbId();
        getBadgeInfoListReq.baseParam = NiMoAppApi.getBaseParam();
        // Schedulers are set directly here instead of composing IoToMainTransformer: the call
        // subscribes on the io scheduler and results arrive on the Android main thread.
        return NS.get(IFollowWupApi.class).getBadgeInfoList(getBadgeInfoListReq).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 语音房间禁言某个人
     */
    public static Observable<LantaRenBanRsp> lantaRenBan2(long lBannedUid, long lRoomId, long lBanTimeS) {
        // lBanTimeS is forwarded unchanged with the banned uid and room; lantaRenLiftBan2 sends
        // the same pair without it.
        LantaRenBanReq lantaRenBanReq = new LantaRenBanReq();
        lantaRenBanReq.lRoomId = lRoomId;
        lantaRenBanReq.lBannedUid = lBannedUid;
        lantaRenBanReq.lBanTimeS = lBanTimeS;
        lantaRenBanReq.tUser = TAFUserInfoApi.getUserId();
        return NS.get(ILiveRoomWupApi.class).lantaRenBan(lantaRenBanReq).compose(IoToMainTransformer.create());
    }

    /**
     * 获取房间转盘状态
     */
    public static Observable<GetTurntableStatusInfoRsp> getTurntableStatusInfo(long... roomId) {
        // The varargs room ids are boxed into a list in their given order, so one request covers
        // several rooms. With no ids, an empty list is sent; a null array passed explicitly would
        // throw in the loop.
        GetTurntableStatusInfoReq statusInfoReq = new GetTurntableStatusInfoReq();
        statusInfoReq.setTUserId(TAFUserInfoApi.getUserId());
        ArrayList<Long> listRoomIds = new ArrayList<>();
        for (long id : roomId) {
            listRoomIds.add(id);
        }
        statusInfoReq.setVRoomIds(listRoomIds);
        return NS.get(ILiveRoomWupApi.class).getBatchRoomTurntableStatusInfo(statusInfoReq).compose(IoToMainTransformer.create());
    }

    /**
     * 语音房间解除禁言某个人
     */
    public static Observable<LantaRenLiftBanRsp> lantaRenLiftBan2(long lBannedUid, long lRoomId) {
        LantaRenLiftBanReq lantaRenLiftBanReq = new LantaRenLiftBanReq();
        lantaRenLiftBanReq.lRoomId = lRoomId;
        lantaRenLiftBanReq.lBannedUid = lBannedUid;
        lantaRenLiftBanReq.tUser = TAFUserInfoApi.getUserId();
        return NS.get(ILiveRoomWupApi.class).lantaRenLiftBan(lantaRenLiftBanReq).compose(IoToMainTransformer.create());
    }

    public static Observable<UserClipSwitchRsp> getUserClipSwitch(long lUserId) {
        UserClipReq req = new UserClipReq();
        req.setBaseParam(CommonParamsKt.buildCommonParam());
        req.lAnchorId = lUserId;
        req.lAuthorId = lUserId;
        return NS.get(ILiveRoomWupApi.class).getClipSwitch(req).compose(IoToMainTransformer.create());
    }
}
