/*
 * Declares the room-level WUP calls of the live module as an NSApi interface using WupProtocol.
 * Each method takes one request object and is bound by WupFunc to a servant name and a remote
 * function name. Three servants are used here: "nimoui", "nimojavaui" and "xyzui". Every method
 * returns an RxJava Observable of its response type except beginLive, which returns NSCall. No
 * state is kept here, and no call depends on another at this level.
 */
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
import com.calnorel.wup.nimo_buss.PlayAndActivityListParam;
import com.calnorel.wup.nimo_buss.PlayAndActivityListView;
import com.calnorel.wup.nimo_buss.PromoteConfigView;
import com.calnorel.wup.nimobase.GetRedDotConfigReq;
import com.calnorel.wup.nimobase.GetRedDotConfigRsp;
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

import io.reactivex.Observable;
import com.calnorel.wup.nimobase.GetRoomStatusReq;
import com.calnorel.wup.nimobase.GetRoomStatusRsp;
import com.calnorel.wup.nimobase.GetPushUrlReq;
import com.calnorel.wup.nimobase.GetPushUrlRsp;

/**
 * 房间相关wup接口
 */
@NSApi(WupProtocol.class)
public interface ILiveRoomWupApi {

    /**
     * The remote name comes from the annotation value, not from the Java method name. Renaming a
     * method here leaves the wire call unchanged, and changing a value string changes which server
     * function is hit.
     */
    @WupFunc(servant = "nimoui", value = "getBatchRoomTurntableStatusInfo")
    Observable<GetTurntableStatusInfoRsp> getBatchRoomTurntableStatusInfo(GetTurntableStatusInfoReq req);

    /**
     * The Java name getLiveCategoryList maps to the remote function liveCategoryListForApp on
     * "nimojavaui".
     */
    @WupFunc(servant = "nimojavaui", value = "liveCategoryListForApp")
    Observable<LiveCategoryListRsp> getLiveCategoryList(LiveCategoryListReq req);

    /**
     * airRaidSearch, airRaidStart, airRaidAction and airRaidPreview are four separate "nimoui"
     * calls with request and response types from the airraidbase package. No order among them is
     * enforced here.
     */
    @WupFunc(servant = "nimoui", value = "airRaidSearch")
    Observable<AirRaidSearchRsp> airRaidSearch(AirRaidSearchReq req);

    @WupFunc(servant = "nimoui", value = "getPopupData")
    Observable<GetPopupDataRsp> getPopupData(GetPopupDataReq req);

    @WupFunc(servant = "nimoui", value = "getEntranceConfig")
    Observable<GetEntranceSettingRsp> getEntranceConfig(GetEntranceSettingReq req);

    @WupFunc(servant = "nimoui", value = "setRandomGames")
    Observable<RandomGamesRsp> setRandomGames(RandomGamesReq req);

    /**
     * checkStopLive and changeLiveType go to "xyzui" rather than "nimoui", so moving them means
     * changing the servant value too.
     */
    @WupFunc(servant = "xyzui", value = "checkStopLive")
    Observable<CheckStopLiveRsp> checkStopLive(CheckStopLiveReq req);

    /**
     * getUserRecordSwitch and setUserRecordSwitch take the same UserRecordSwitchReq and return the
     * same UserRecordSwitchRsp. They differ only in the remote function name.
     */
    @WupFunc(servant = "nimojavaui", value = "getUserRecordSwitch")
    Observable<UserRecordSwitchRsp> getUserRecordSwitch(UserRecordSwitchReq req);

    @WupFunc(servant = "nimoui", value = "getAutoSayHi")
    Observable<GetAutoSayHiRsp> getAutoSayHi(GetAutoSayHiReq req);

    @WupFunc(servant = "nimoui", value = "startTurntable")
    Observable<StartTurntableRsp> startTurntable(StartTurntableReq req);

    @WupFunc(servant = "nimoui", value = "getMessageMode")
    Observable<GetMessageModeRsp> getMessageMode(GetMessageModeReq req);

    @WupFunc(servant = "nimoui", value = "getUserInfoCard")
    Observable<GetUserInfoCardRsp> getUserInfoCard(GetUserInfoCardReq req);

    @WupFunc(servant = "xyzui", value = "changeLiveType")
    Observable<ChangeLiveTypeRsp> changeLiveType(ChangeLiveTypeReq req);

    @WupFunc(servant = "nimojavaui", value = "setUserRecordSwitch")
    Observable<UserRecordSwitchRsp> setUserRecordSwitch(UserRecordSwitchReq req);

    @WupFunc(servant = "nimojavaui", value = "anchorAnnouncementSetting")
    Observable<AnchorAnnouncementSettingRsp> anchorAnnouncementSetting(AnchorAnnouncementSettingReq req);

    @WupFunc(servant = "nimoui", value = "setAutoSayHi")
    Observable<SetAutoSayHiRsp> setAutoSayHi(SetAutoSayHiReq req);

    /**
     * This response type is the LiveRoomView object itself rather than an Rsp wrapper, and the
     * request type is LiveRoomParam.
     */
    @WupFunc(servant = "nimojavaui", value = "getLiveRoomInfoByAnchorId")
    Observable<LiveRoomView> getLiveRoomInfoByAnchorId(LiveRoomParam req);

    @WupFunc(servant = "nimoui", value = "lifBanUserMessage")
    Observable<LifBanUserMessageRsp> lifBanUserMessage(LifBanUserMessageReq req);

    @WupFunc(servant = "nimoui", value = "airRaidStart")
    Observable<AirRaidStartRsp> airRaidStart(AirRaidStartReq req);

    @WupFunc(servant = "nimoui", value = "airRaidAction")
    Observable<AirRaidActionRsp> airRaidAction(AirRaidActionReq req);

    @WupFunc(servant = "xyzui", value = "getLiveAnnouncementConfig")
    Observable<GetLiveAnnouncementConfigRsp> getLiveAnnouncementConfig(GetLiveAnnouncementConfigReq req);

    /**
     * The only method in this interface whose return type is NSCall rather than Observable. Code
     * that treats every call here as an Observable must handle it apart.
     */
    @WupFunc(servant = "nimoui", value = "beginLive")
    NSCall<BeginLiveRsp> beginLive(BeginLiveReq req);

    /**
     * getClipSwitch and setClipSwitch both take UserClipReq, but getClipSwitch returns
     * UserClipSwitchRsp while setClipSwitch returns UserClipRsp.
     */
    @WupFunc(servant = "nimojavaui", value = "getClipSwitch")
    Observable<UserClipSwitchRsp> getClipSwitch(UserClipReq req);

    @WupFunc(servant = "nimoui", value = "airRaidPreview")
    Observable<AirRaidPreviewRsp> airRaidPreview(AirRaidPreviewReq req);

    /**
     * The remote function value is "gentShortChain" while the Java method is genShortChain, so the
     * annotation value, not the method name, decides the call.
     */
    @WupFunc(servant = "nimojavaui", value = "gentShortChain")
    Observable<ShortChainRsp> genShortChain(ShortChainReq req);

    /**
     * The response is a WorldLangListView object rather than an Rsp type.
     */
    @WupFunc(servant = "nimojavaui", value = "liveLanguageList")
    Observable<WorldLangListView> liveLanguageList(LiveLanguageReq req);

    @WupFunc(servant = "nimoui", value = "confirmPopup")
    Observable<ConfirmPopupRsp> confirmPopup(ConfirmPopupReq req);

    @WupFunc(servant = "nimojavaui", value = "setClipSwitch")
    Observable<UserClipRsp> setClipSwitch(UserClipReq req);

    /**
     * lantaRenBan and lantaRenLiftBan are paired "nimoui" calls with their own request and
     * response types from nimobase.
     */
    @WupFunc(servant = "nimoui", value = "lantaRenBan")
    Observable<LantaRenBanRsp> lantaRenBan(LantaRenBanReq req);

    @WupFunc(servant = "nimoui", value = "lantaRenLiftBan")
    Observable<LantaRenLiftBanRsp> lantaRenLiftBan(LantaRenLiftBanReq req);

    @WupFunc(servant = "nimoui", value = "setMessageFansOnlyMode")
    Observable<SetMessageFansOnlyModeRsp> setMessageFansOnlyMode(SetMessageFansOnlyModeReq req);

    @WupFunc(servant = "nimojavaui", value = "getAnchorBounsInfo")
    Observable<AnchorBounsInfoRsp> getAnchorBounsInfo(AnchorBounsInfoReq req);

    /**
     * The Java name getRoomActivityList maps to roomActivityListV2 on "xyzui" and takes
     * RoomActivityListReqV2.
     */
    @WupFunc(servant = "xyzui", value = "roomActivityListV2")
    Observable<RoomActivityListRsp> getRoomActivityList(RoomActivityListReqV2 req);

    @WupFunc(servant = "xyzui", value = "anchorLiveLanguageSetting")
    Observable<AnchorLiveLanguageSettingRsp> anchorLiveLanguageSetting(AnchorLiveLanguageSettingReq req);

    /**
     * GetRoomStatus and GetPushUrl are written with an initial capital in the value, unlike the
     * other function names here, and are sent as written.
     */
    @WupFunc(servant = "nimoui", value = "GetRoomStatus")
    Observable<GetRoomStatusRsp> getRoomStatus(GetRoomStatusReq req);

    @WupFunc(servant = "nimoui", value = "GetPushUrl")
    Observable<GetPushUrlRsp> getPushUrl(GetPushUrlReq req);

    /**
     * Request and response types come from the nimobase package.
     */
    @WupFunc(servant = "nimoui", value = "getRedDotConfig")
    Observable<GetRedDotConfigRsp> getRedDotConfig(GetRedDotConfigReq req);

    /**
     * playAndActivityList and getPromoteConfig take the same parameter object.
     */
    @WupFunc(servant = "nimojavaui", value = "playAndActivityList")
    Observable<PlayAndActivityListView> playAndActivityList(PlayAndActivityListParam req);

    /**
     * The response type PromoteConfigView differs from the one returned by playAndActivityList.
     */
    @WupFunc(servant = "nimojavaui", value = "getPromoteConfig")
    Observable<PromoteConfigView> getPromoteConfig(PlayAndActivityListParam req);
}
