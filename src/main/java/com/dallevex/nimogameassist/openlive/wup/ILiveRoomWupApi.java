package com.dallevex.nimogameassist.openlive.wup;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.NSCall;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.calnorel.wup.airraidbase.AirRaidActionReq;
import com.calnorel.wup.airraidbase.AirRaidActionRsp;
import com.calnorel.wup.airraidbase.AirRaidPreviewReq;
import com.calnorel.wup.airraidbase.AirRaidPreviewRsp;
import com.calnorel.wup.airraidbase.AirRaidSearchReq;
import com.calnorel.wup.airraidbase.AirRaidSearchRsp;
import com.calnorel.wup.airraidbase.AirRaidStartReq;
import com.calnorel.wup.airraidbase.AirRaidStartRsp;
import com.calnorel.wup.autosayhi.GetAutoSayHiReq;
import com.calnorel.wup.autosayhi.GetAutoSayHiRsp;
import com.calnorel.wup.autosayhi.SetAutoSayHiReq;
import com.calnorel.wup.autosayhi.SetAutoSayHiRsp;
import com.calnorel.wup.entranceconfigservant.GetEntranceSettingReq;
import com.calnorel.wup.entranceconfigservant.GetEntranceSettingRsp;
import com.calnorel.wup.liveconfigservant.GetLiveAnnouncementConfigReq;
import com.calnorel.wup.liveconfigservant.GetLiveAnnouncementConfigRsp;
import com.calnorel.wup.nimo_buss.AnchorBounsInfoReq;
import com.calnorel.wup.nimo_buss.AnchorBounsInfoRsp;
import com.calnorel.wup.nimo_buss.AnchorLiveLanguageSettingReq;
import com.calnorel.wup.nimo_buss.AnchorLiveLanguageSettingRsp;
import com.calnorel.wup.nimo_buss.LiveLanguageReq;
import com.calnorel.wup.nimo_buss.LiveRoomParam;
import com.calnorel.wup.nimo_buss.LiveRoomView;
import com.calnorel.wup.nimo_buss.RoomActivityListReqV2;
import com.calnorel.wup.nimo_buss.RoomActivityListRsp;
import com.calnorel.wup.nimo_buss.ShortChainReq;
import com.calnorel.wup.nimo_buss.ShortChainRsp;
import com.calnorel.wup.nimo_buss.UserClipReq;
import com.calnorel.wup.nimo_buss.UserClipRsp;
import com.calnorel.wup.nimo_buss.UserClipSwitchRsp;
import com.calnorel.wup.nimo_buss.UserRecordSwitchReq;
import com.calnorel.wup.nimo_buss.UserRecordSwitchRsp;
import com.calnorel.wup.nimo_buss.WorldLangListView;
import com.calnorel.wup.nimobase.AnchorAnnouncementSettingReq;
import com.calnorel.wup.nimobase.AnchorAnnouncementSettingRsp;
import com.calnorel.wup.nimobase.BeginLiveReq;
import com.calnorel.wup.nimobase.BeginLiveRsp;
import com.calnorel.wup.nimobase.ChangeLiveTypeReq;
import com.calnorel.wup.nimobase.ChangeLiveTypeRsp;
import com.calnorel.wup.nimobase.CheckStopLiveReq;
import com.calnorel.wup.nimobase.CheckStopLiveRsp;
import com.calnorel.wup.nimobase.ConfirmPopupReq;
import com.calnorel.wup.nimobase.ConfirmPopupRsp;
import com.calnorel.wup.nimobase.GetMessageModeReq;
import com.calnorel.wup.nimobase.GetMessageModeRsp;
import com.calnorel.wup.nimobase.GetPopupDataReq;
import com.calnorel.wup.nimobase.GetPopupDataRsp;
import com.calnorel.wup.nimobase.LifBanUserMessageReq;
import com.calnorel.wup.nimobase.LifBanUserMessageRsp;
import com.calnorel.wup.nimobase.LiveCategoryListReq;
import com.calnorel.wup.nimobase.LiveCategoryListRsp;
import com.calnorel.wup.nimobase.SetMessageFansOnlyModeReq;
import com.calnorel.wup.nimobase.SetMessageFansOnlyModeRsp;
import com.calnorel.wup.nimobase.LantaRenBanReq;
import com.calnorel.wup.nimobase.LantaRenBanRsp;
import com.calnorel.wup.nimobase.LantaRenLiftBanReq;
import com.calnorel.wup.nimobase.LantaRenLiftBanRsp;
import com.calnorel.wup.randomgamesservant.RandomGamesReq;
import com.calnorel.wup.randomgamesservant.RandomGamesRsp;
import com.calnorel.wup.turntableservant.GetTurntableStatusInfoReq;
import com.calnorel.wup.turntableservant.GetTurntableStatusInfoRsp;
import com.calnorel.wup.turntableservant.StartTurntableReq;
import com.calnorel.wup.turntableservant.StartTurntableRsp;
import com.calnorel.wup.userinfocard.GetUserInfoCardReq;
import com.calnorel.wup.userinfocard.GetUserInfoCardRsp;

import io.reactivex.l;

/**
 * 房间相关wup接口
 */
@NSApi(WupProtocol.class)
public interface ILiveRoomWupApi {

    /**
     * The batch function name differs from the plain GetTurntableStatusInfoReq/Rsp types it uses.
     */
    @WupFunc(servant = "nimoui", value = "getBatchRoomTurntableStatusInfo")
    l<GetTurntableStatusInfoRsp> getBatchRoomTurntableStatusInfo(GetTurntableStatusInfoReq req);

    /**
     * Servants differ per method (nimoui, nimojavaui, xyzui). Copy the servant along with the
     * value when moving or adding a call. Here the method name drops the "ForApp" suffix of the
     * remote function.
     */
    @WupFunc(servant = "nimojavaui", value = "liveCategoryListForApp")
    l<LiveCategoryListRsp> getLiveCategoryList(LiveCategoryListReq req);

    @WupFunc(servant = "nimoui", value = "airRaidSearch")
    l<AirRaidSearchRsp> airRaidSearch(AirRaidSearchReq req);

    @WupFunc(servant = "nimoui", value = "getPopupData")
    l<GetPopupDataRsp> getPopupData(GetPopupDataReq req);

    @WupFunc(servant = "nimoui", value = "getEntranceConfig")
    l<GetEntranceSettingRsp> getEntranceConfig(GetEntranceSettingReq req);

    @WupFunc(servant = "nimoui", value = "setRandomGames")
    l<RandomGamesRsp> setRandomGames(RandomGamesReq req);

    @WupFunc(servant = "xyzui", value = "checkStopLive")
    l<CheckStopLiveRsp> checkStopLive(CheckStopLiveReq req);

    /**
     * The get and set record-switch calls share both the request and the response type.
     */
    @WupFunc(servant = "nimojavaui", value = "getUserRecordSwitch")
    l<UserRecordSwitchRsp> getUserRecordSwitch(UserRecordSwitchReq req);

    @WupFunc(servant = "nimoui", value = "getAutoSayHi")
    l<GetAutoSayHiRsp> getAutoSayHi(GetAutoSayHiReq req);

    @WupFunc(servant = "nimoui", value = "startTurntable")
    l<StartTurntableRsp> startTurntable(StartTurntableReq req);

    @WupFunc(servant = "nimoui", value = "getMessageMode")
    l<GetMessageModeRsp> getMessageMode(GetMessageModeReq req);

    @WupFunc(servant = "nimoui", value = "getUserInfoCard")
    l<GetUserInfoCardRsp> getUserInfoCard(GetUserInfoCardReq req);

    @WupFunc(servant = "xyzui", value = "changeLiveType")
    l<ChangeLiveTypeRsp> changeLiveType(ChangeLiveTypeReq req);

    @WupFunc(servant = "nimojavaui", value = "setUserRecordSwitch")
    l<UserRecordSwitchRsp> setUserRecordSwitch(UserRecordSwitchReq req);

    @WupFunc(servant = "nimojavaui", value = "anchorAnnouncementSetting")
    l<AnchorAnnouncementSettingRsp> anchorAnnouncementSetting(AnchorAnnouncementSettingReq req);

    @WupFunc(servant = "nimoui", value = "setAutoSayHi")
    l<SetAutoSayHiRsp> setAutoSayHi(SetAutoSayHiReq req);

    /**
     * This call uses LiveRoomParam and LiveRoomView instead of the Req/Rsp pair the others use.
     */
    @WupFunc(servant = "nimojavaui", value = "getLiveRoomInfoByAnchorId")
    l<LiveRoomView> getLiveRoomInfoByAnchorId(LiveRoomParam req);

    @WupFunc(servant = "nimoui", value = "lifBanUserMessage")
    l<LifBanUserMessageRsp> lifBanUserMessage(LifBanUserMessageReq req);

    @WupFunc(servant = "nimoui", value = "airRaidStart")
    l<AirRaidStartRsp> airRaidStart(AirRaidStartReq req);

    @WupFunc(servant = "nimoui", value = "airRaidAction")
    l<AirRaidActionRsp> airRaidAction(AirRaidActionReq req);

    @WupFunc(servant = "xyzui", value = "getLiveAnnouncementConfig")
    l<GetLiveAnnouncementConfigRsp> getLiveAnnouncementConfig(GetLiveAnnouncementConfigReq req);

    /**
     * beginLive is the only method here that returns NSCall rather than l. Callers handle its
     * result differently from the other calls.
     */
    @WupFunc(servant = "nimoui", value = "beginLive")
    NSCall<BeginLiveRsp> beginLive(BeginLiveReq req);

    /**
     * The get and set clip-switch calls share UserClipReq but return different response types.
     */
    @WupFunc(servant = "nimojavaui", value = "getClipSwitch")
    l<UserClipSwitchRsp> getClipSwitch(UserClipReq req);

    @WupFunc(servant = "nimoui", value = "airRaidPreview")
    l<AirRaidPreviewRsp> airRaidPreview(AirRaidPreviewReq req);

    /**
     * The value "gentShortChain" differs from the method name. Keep the value string exactly as it
     * stands when renaming the method.
     */
    @WupFunc(servant = "nimojavaui", value = "gentShortChain")
    l<ShortChainRsp> genShortChain(ShortChainReq req);

    /**
     * This call returns WorldLangListView rather than a Rsp type.
     */
    @WupFunc(servant = "nimojavaui", value = "liveLanguageList")
    l<WorldLangListView> liveLanguageList(LiveLanguageReq req);

    @WupFunc(servant = "nimoui", value = "confirmPopup")
    l<ConfirmPopupRsp> confirmPopup(ConfirmPopupReq req);

    @WupFunc(servant = "nimojavaui", value = "setClipSwitch")
    l<UserClipRsp> setClipSwitch(UserClipReq req);

    @WupFunc(servant = "nimoui", value = "lantaRenBan")
    l<LantaRenBanRsp> lantaRenBan(LantaRenBanReq req);

    @WupFunc(servant = "nimoui", value = "lantaRenLiftBan")
    l<LantaRenLiftBanRsp> lantaRenLiftBan(LantaRenLiftBanReq req);

    @WupFunc(servant = "nimoui", value = "setMessageFansOnlyMode")
    l<SetMessageFansOnlyModeRsp> setMessageFansOnlyMode(SetMessageFansOnlyModeReq req);

    @WupFunc(servant = "nimojavaui", value = "getAnchorBounsInfo")
    l<AnchorBounsInfoRsp> getAnchorBounsInfo(AnchorBounsInfoReq req);

    /**
     * The method name drops the V2 suffix that both the remote function and its request type
     * carry.
     */
    @WupFunc(servant = "xyzui", value = "roomActivityListV2")
    l<RoomActivityListRsp> getRoomActivityList(RoomActivityListReqV2 req);

    @WupFunc(servant = "xyzui", value = "anchorLiveLanguageSetting")
    l<AnchorLiveLanguageSettingRsp> anchorLiveLanguageSetting(AnchorLiveLanguageSettingReq req);

}
