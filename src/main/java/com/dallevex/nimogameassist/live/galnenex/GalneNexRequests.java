/*
 * Builds the anchor-side live-setting requests and returns each as an Observable from a stateless
 * static method. Each method fills one request bean from login state, device locale and app info,
 * then hands it to a WUP interface or to GalneNexService. Caller identity comes from one of three
 * sources: TAFUserInfoApi.getUserId, the local buildUserId, or CommonParamsKt.buildCommonParam.
 * Room ids come from GalneNexPrefs.roomId or LiveConfigProperties. The class keeps no fields, so
 * calls need no order among themselves, but each depends on login and prefs state at the moment it
 * is called.
 */
package com.dallevex.nimogameassist.live.galnenex;

import android.text.TextUtils;

import com.dallevex.live.utils.number.NumberEx;
import com.dallevex.mtp.hyns.NS;
import com.dallevex.nimo.login.server.bean.AppLoginData;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.dallevex.nimogameassist.bean.request.ConfigsRequest;
import com.dallevex.nimogameassist.bean.request.GalneNexReq;
import com.dallevex.nimogameassist.bean.request.NoticeLiveStopReq;
import com.dallevex.nimogameassist.bean.request.RecruiteTitleRequest;
import com.dallevex.nimogameassist.bean.request.ReportShareRequest;
import com.dallevex.nimogameassist.bean.request.UpdateInformStatusRequest;
import com.dallevex.nimogameassist.bean.response.BaseRsp;
import com.dallevex.nimogameassist.bean.response.ConfigsResponse;
import com.dallevex.nimogameassist.bean.response.EndLiveRsp;
import com.dallevex.nimogameassist.bean.response.GetScoreRsp;
import com.dallevex.nimogameassist.bean.response.OpeningStatusRsp;
import com.dallevex.nimogameassist.bean.response.RecruiteTitleRsp;
import com.dallevex.nimogameassist.bean.response.RoomInfoRsp;
import com.dallevex.nimogameassist.bean.response.ShowTypeListRsp;
import com.dallevex.nimogameassist.bean.response.StartLiveTypeRsp;
import com.dallevex.nimogameassist.bean.response.TafNoReturnRsp;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.http.request.BaseRequest;
import com.dallevex.nimogameassist.core.util.AppUtil;
import com.dallevex.nimogameassist.core.util.CryptoUtil;
import com.dallevex.nimogameassist.core.util.IoSchedulerTransformer;
import com.dallevex.nimogameassist.core.util.IoToMainTransformer;
import com.dallevex.nimogameassist.core.util.LocaleUtil;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.live.galnenex.wup.IGalneNexWupApi;
import com.dallevex.nimogameassist.openlive.wup.ILiveRoomWupApi;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.udb.udbsystem.request.BaseAccountRequest;
import com.dallevex.nimogameassist.utils.AppInfoUtils;
import com.dallevex.nimogameassist.utils.CommonParamsKt;
import com.calnorel.wup.autosayhi.AutoSayHi;
import com.calnorel.wup.autosayhi.GetAutoSayHiReq;
import com.calnorel.wup.autosayhi.GetAutoSayHiRsp;
import com.calnorel.wup.autosayhi.SetAutoSayHiReq;
import com.calnorel.wup.autosayhi.SetAutoSayHiRsp;
import com.calnorel.wup.entranceconfigservant.GetLivePageEntranceReq;
import com.calnorel.wup.entranceconfigservant.GetLivePageEntranceRsp;
import com.calnorel.wup.liveconfigservant.GetLiveAnnouncementConfigReq;
import com.calnorel.wup.liveconfigservant.GetLiveAnnouncementConfigRsp;
import com.calnorel.wup.nimo_buss.AnchorReq;
import com.calnorel.wup.nimo_buss.BaseParam;
import com.calnorel.wup.nimo_buss.LiveRoomParam;
import com.calnorel.wup.nimo_buss.LiveRoomView;
import com.calnorel.wup.nimobase.AnchorAnnouncementSettingReq;
import com.calnorel.wup.nimobase.AnchorAnnouncementSettingRsp;
import com.calnorel.wup.nimobase.AnchorContractRsp;
import com.calnorel.wup.nimobase.ConfirmAgreementRep;
import com.calnorel.wup.nimobase.ConfirmPopupReq;
import com.calnorel.wup.nimobase.ConfirmPopupRsp;
import com.calnorel.wup.nimobase.GetAnchorGrowthNewTaskNumReq;
import com.calnorel.wup.nimobase.GetAnchorGrowthNewTaskNumRsp;
import com.calnorel.wup.nimobase.GetPopupDataReq;
import com.calnorel.wup.nimobase.GetPopupDataRsp;
import com.calnorel.wup.nimobase.LiveCategoryListReq;
import com.calnorel.wup.nimobase.LiveCategoryListRsp;
import com.calnorel.wup.nimobase.RecommendGameListReq;
import com.calnorel.wup.nimobase.RecommendGameListRsp;
import com.calnorel.wup.nimobase.SendGameRecommendMessageReq;
import com.calnorel.wup.nimobase.SendGameRecommendMessageRsp;
import com.calnorel.wup.nimobase.SetRecommendGameReq;
import com.calnorel.wup.nimobase.SetRecommendGameRsp;
import com.calnorel.wup.nimobase.UserId;
import com.calnorel.wup.usersettingbase.GetUserSettingReq;
import com.calnorel.wup.usersettingbase.GetUserSettingRsp;
import com.calnorel.wup.usersettingbase.SetUserSettingReq;
import com.calnorel.wup.usersettingbase.SetUserSettingRsp;
import com.calnorel.wup.usersettingbase.UserSettingItem;

import app.log2.Logger2;
import app.network.RetrofitProvider;
import io.reactivex.Observable;
import log.core.LogManager;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Static factories for live-setting requests over two transports. WUP calls go through
 * IGalneNexWupApi or ILiveRoomWupApi and carry a UserId. HTTP calls go through
 * GalneNexService and carry a secret key built from the request's key type and its toString.
 * Most results are composed with IoToMainTransformer; getBeautyJsonSetting and noticeLiveStop
 * differ and say so.
 */
public class GalneNexRequests {

    /**
     * Writes a single setting item under the given business id with the key SWITCH, sending true
     * as "1" and false as "0". getUserSwitch asks for the same key under the same biz id, so the
     * two methods read and write the same switch. Example: setUserSwitch(7, true) sends biz 7 with
     * the item SWITCH="1".
     */
    public static Observable<SetUserSettingRsp> setUserSwitch(int biz, boolean value) {
        SetUserSettingReq req = new SetUserSettingReq();
        req.tUser = TAFUserInfoApi.getUserId();
        req.iBizID = biz;
        req.vItems = new ArrayList<>();

        UserSettingItem item = new UserSettingItem();
        item.sKey = "SWITCH";
        item.sValue = value ? "1" : "0";
        req.vItems.add(item);
        req.iCheckKey = 1;

        return NS.get(IGalneNexWupApi.class)
                .setUserSettingPublic(req)
                .compose(IoToMainTransformer.create());
    }

    /**
     * Lists the show types for the logged-in user's country code and the app language. The
     * anonymous BaseAccountRequest adds no parameters of its own. Its key type and toString feed
     * the secret key, and the same key type is also sent as its own argument.
     */
    public static Observable<ShowTypeListRsp> getShowTypeList() {
        BaseAccountRequest baseAccountRequest = new BaseAccountRequest() {
            @Override
            protected void setParams(Map<String, Object> map) {
            }
        };
        // The config value chosen by the key type is the input that CryptoUtil.encrypt pairs with
        // the request's toString. The same two-step pattern repeats in every encrypted HTTP call
        // below, so changing a request's key type changes both the key and the sent key-type
        // argument together.
        String secretKey = CryptoUtil.encrypt(AppUtil.getConfigValue(baseAccountRequest.getKeyType()), baseAccountRequest.toString());
        GalneNexService service = galneNexService();
        return service.showListByCountry(BaseConstant.WebUrl,
                secretKey,
                baseAccountRequest.getKeyType(),
                NLoginApi.getCountryCode(),
                AppInfoUtils.getLanguage())
                .compose(IoToMainTransformer.create());
    }

    /**
     * Builds a UserId from NLoginApi state instead of TAFUserInfoApi. buildUserId is used by
     * confirmPopup, getAutoSayHi, getLiveAnnouncementConfig, getPopupData, noticeLiveStop,
     * reportShare and setAutoSayHi. The UA joins the ad channel, the version name and the fixed
     * text GooglePlay with "&". For example, channel A and version name V give "A&V&GooglePlay".
     */
    private static UserId buildUserId() {
        UserId userId = new UserId();
        // With no user info, the uid falls back to 0 and the token to an empty string. Both checks
        // test getUserInfo, although the token itself is read through getToken.
        userId.setLUid(NLoginApi.getUserInfo() == null ? 0 : NLoginApi.getUserInfo().udbUserId);
        userId.setSToken(NLoginApi.getUserInfo() == null ? "" : NLoginApi.getToken());
        userId.setSUA(AppInfoUtils.getAdChannel() + "&" + SystemUtil.getVersionName() + "&GooglePlay");
        userId.setSLang(AppInfoUtils.getLanguage());
        userId.setIRegOrigin(0);
        userId.setSGuid(AppInfoUtils.getGuid2());
        // The UDB version comes from the login cookie when app login data exists, and otherwise
        // from the UDB config. This way, a logged-out user still sends a version.
        userId.setSUDBVer(NLoginApi.getAppLoginData() == null ?
                NLoginApi.getUdbConfig().mVersion :
                NLoginApi.getAppLoginData().cookie.version);
        // The country here is the device region, whereas getLiveCategoryList overrides the country
        // with the login country code.
        userId.setSCountry(LocaleUtil.RegionHelper.getRegion());
        return userId;
    }

    /**
     * Only the URL, the secret key and the key type reach the service. The caller's GalneNexReq
     * affects the call only through the secret key, which is derived from its key type and its
     * toString.
     */
    public static Observable<BaseRsp> updateAnchorAnnouncement(GalneNexReq accountRequest) {
        String secretKey = CryptoUtil.encrypt(AppUtil.getConfigValue(accountRequest.getKeyType()), accountRequest.toString());
        GalneNexService service = galneNexService();
        return service.updateAnchorAnnouncement(BaseConstant.WebUrl,
                secretKey,
                accountRequest.getKeyType())
                .compose(IoToMainTransformer.create());
    }

    /**
     * Sends the announcement over WUP as a WUP counterpart to the HTTP updateAnchorAnnouncement
     * above. The three strings are copied into the request as given, and the caller's identity
     * comes from buildCommonParam rather than from a UserId.
     */
    public static Observable<AnchorAnnouncementSettingRsp> setAnchorAnnouncement(String anchorAnnouncement,
                                                                        String anchorAgeAnnounce,
                                                                        String anchorLocationAnnounce) {
        AnchorAnnouncementSettingReq req = new AnchorAnnouncementSettingReq();
        req.anchorAnnouncement = anchorAnnouncement;
        req.anchorAgeAnnounce = anchorAgeAnnounce;
        req.anchorLocationAnnounce = anchorLocationAnnounce;
        req.baseParam = CommonParamsKt.buildCommonParam();
        return NS.get(ILiveRoomWupApi.class)
                .anchorAnnouncementSetting(req)
                .compose(IoToMainTransformer.create());
    }

    /**
     * This call and getOpeningStatus target VIP_BASE_URL; the other encrypted calls use WebUrl.
     */
    public static Observable<OpeningStatusRsp> updateInformStatus() {
        // Returns the same response type as getOpeningStatus. The request object is built with no
        // arguments and is used only to derive the secret key and the key type.
        UpdateInformStatusRequest accountRequest = new UpdateInformStatusRequest();
        String secretKey = CryptoUtil.encrypt(AppUtil.getConfigValue(accountRequest.getKeyType()), accountRequest.toString());
        GalneNexService service = galneNexService();
        return service.updateInformStatus(BaseConstant.VIP_BASE_URL,
                secretKey,
                accountRequest.getKeyType())
                .compose(IoToMainTransformer.create());
    }

    /**
     * Maps accept to confirmType 1 and decline to 0. The reply has the same AnchorContractRsp type
     * that getAnchorContract returns.
     */
    public static Observable<AnchorContractRsp> confirmAgreement(boolean accept) {
        ConfirmAgreementRep rep = new ConfirmAgreementRep();
        rep.baseParam = CommonParamsKt.buildCommonParam();
        rep.confirmType = accept ? 1 : 0;
        return NS.get(IGalneNexWupApi.class)
                .confirmAgreement(rep)
                .compose(IoToMainTransformer.create());
    }

    /**
     * Sends the given popup id together with a UserId from buildUserId. No other popup data is
     * included in the request.
     */
    public static Observable<ConfirmPopupRsp> confirmPopup(long popupId) {
        ConfirmPopupReq req = new ConfirmPopupReq();
        req.lPopupId = popupId;
        req.tUserId = buildUserId();
        return NS.get(ILiveRoomWupApi.class)
                .confirmPopup(req)
                .compose(IoToMainTransformer.create());
    }

    /**
     * Requests the end-live data for one anchor and room. The anonymous request has an empty map
     * and key type 1, the same as in getStartLiveModeList. The anchor id and room id go to the
     * service as separate arguments, not through the request object, so they are not part of the
     * secret key's input.
     */
    public static Observable<EndLiveRsp> endLive(long anchorId, long roomId) {
        new StringBuilder().append("---kwo---anchorId:").append(anchorId).append("---roomId")
                .append(roomId);
        BaseRequest baseRequest = new BaseRequest() {
            @Override
            public Map<String, Object> toMap() {
                return new HashMap<>();
            }

            @Override
            public int getKeyType() {
                return 1;
            }
        };
        // Key type 1 selects both the config value used for encryption and the key-type argument
        // sent with the call.
        String secretKey = CryptoUtil.encrypt(AppUtil.getConfigValue(baseRequest.getKeyType()), baseRequest.toString());
        GalneNexService service = galneNexService();
        return service
                .endLiveData(BaseConstant.WebUrl,
                        secretKey,
                        baseRequest.getKeyType(),
                        anchorId,
                        roomId)
                .compose(IoToMainTransformer.create());
    }

    /**
     * Fetches the anchor contract, with the caller's identity taken from buildCommonParam.
     * confirmAgreement answers with the same response type.
     */
    public static Observable<AnchorContractRsp> getAnchorContract() {
        AnchorReq anchorReq = new AnchorReq();
        anchorReq.baseParam = CommonParamsKt.buildCommonParam();
        return NS.get(IGalneNexWupApi.class)
                .getAnchorContract(anchorReq)
                .compose(IoToMainTransformer.create());
    }

    /**
     * Asks for the count of new anchor growth tasks. The request carries only the user id from
     * TAFUserInfoApi.
     */
    public static Observable<GetAnchorGrowthNewTaskNumRsp> getAnchorGrowthNewTaskNum() {
        GetAnchorGrowthNewTaskNumReq req = new GetAnchorGrowthNewTaskNumReq();
        req.tUser = TAFUserInfoApi.getUserId();
        return NS.get(IGalneNexWupApi.class)
                .getAnchorGrowthNewTaskNum(req)
                .compose(IoToMainTransformer.create());
    }

    /**
     * Reads the auto greeting settings that setAutoSayHi writes. Both use buildUserId and go
     * through ILiveRoomWupApi.
     */
    public static Observable<GetAutoSayHiRsp> getAutoSayHi() {
        GetAutoSayHiReq req = new GetAutoSayHiReq();
        req.tUser = buildUserId();
        return NS.get(ILiveRoomWupApi.class)
                .getAutoSayHi(req)
                .compose(IoToMainTransformer.create());
    }

    /**
     * Fetches the server config entries for one key. The key is sent both inside the request
     * object, which feeds the secret key, and as its own query argument.
     */
    public static Observable<ConfigsResponse> getConfigs2(String key) {
        ConfigsRequest configsRequest = new ConfigsRequest(key);
        String secretKey = CryptoUtil.encrypt(AppUtil.getConfigValue(configsRequest.getKeyType()), configsRequest.toString());
        GalneNexService service = galneNexService();
        // Chooses the country in three steps. The device region is the default. When a user is
        // logged in and the login country code is non-empty, that code replaces it. If the result
        // is still empty, "US" is used. For example, a logged-in user with code BR and region ID
        // sends BR, and a logged-out user with an empty region sends US.
        String countryCode = LocaleUtil.RegionHelper.getRegion();
        if (NLoginApi.getUserInfo() != null && !TextUtils.isEmpty(NLoginApi.getCountryCode())) {
            countryCode = NLoginApi.getCountryCode();
        }
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = "US";
        }
        new StringBuilder().append("jandel getConfigs countryCode : ").append(countryCode).append("      local : ").append(LocaleUtil.RegionHelper.getRegion());
        return service.getConfigs(BaseConstant.WebUrl,
                secretKey,
                configsRequest.getKeyType(),
                AppInfoUtils.getLanguage(),
                countryCode,
                key)
                .compose(IoToMainTransformer.create());
    }

    /**
     * Fetches the live announcement config for the UserId built by buildUserId.
     */
    public static Observable<GetLiveAnnouncementConfigRsp> getLiveAnnouncementConfig() {
        GetLiveAnnouncementConfigReq req = new GetLiveAnnouncementConfigReq();
        req.tUserId = buildUserId();
        return NS.get(ILiveRoomWupApi.class)
                .getLiveAnnouncementConfig(req)
                .compose(IoToMainTransformer.create());
    }

    /**
     * The needVersion argument is sent as the request's template type, without any change.
     */
    public static Observable<GetLivePageEntranceRsp> getLivePageEntrance(int needVersion) {
        GetLivePageEntranceReq req = new GetLivePageEntranceReq();
        req.tUserId = TAFUserInfoApi.getUserId();
        req.iTemplateType = needVersion;
        return NS.get(IGalneNexWupApi.class)
                .getLivePageEntrance(req)
                .compose(IoToMainTransformer.create());
    }

    /**
     * Every GalneNexService call in this class obtains its service here.
     */
    private static GalneNexService galneNexService() {
        return RetrofitProvider.getInstance().create2(GalneNexService.class);
    }

    /**
     * This call sends no secret key, only the base URL and the uid. When there is no app login
     * data, the uid falls back to -1. That differs from buildUserId, which falls back to 0.
     */
    public static Observable<OpeningStatusRsp> getOpeningStatus() {
        GalneNexService service = galneNexService();
        AppLoginData loginData = NLoginApi.getAppLoginData();
        long uid = loginData != null ? loginData.uid : -1;
        return service.getOpeningStatus(BaseConstant.VIP_BASE_URL,
                uid)
                .compose(IoToMainTransformer.create());
    }

    /**
     * Requests popup data with the style filter type set to 0. The ids in the reply are the kind
     * of value that confirmPopup takes.
     */
    public static Observable<GetPopupDataRsp> getPopupData() {
        GetPopupDataReq req = new GetPopupDataReq();
        req.iStyleFilterType = 0;
        req.tUserId = buildUserId();
        return NS.get(ILiveRoomWupApi.class)
                .getPopupData(req)
                .compose(IoToMainTransformer.create());
    }

    /**
     * Lists the recommendable games for the current room. Unlike setRecommendGame and
     * sendGameRecommendMessage, the room id here comes from LiveConfigProperties, not from
     * GalneNexPrefs.
     */
    public static Observable<RecommendGameListRsp> getRecommendGameList() {
        RecommendGameListReq req = new RecommendGameListReq();
        req.tUser = TAFUserInfoApi.getUserId();
        // An empty room id string gives 0 without parsing. Any other string goes to
        // NumberEx.parseLong with 0 passed as the fallback argument.
        req.lRoomID =
                !TextUtils.isEmpty(LiveConfigProperties.getRoomId()) ? NumberEx.parseLong(LiveConfigProperties.getRoomId(), 0) :
                        0;
        return NS.get(IGalneNexWupApi.class)
                .getRecommendGameList(req)
                .compose(IoToMainTransformer.create());
    }

    /**
     * Fetches the recruit title text. The app language is passed twice, before and after the login
     * country code, matching the service's parameter order.
     */
    public static Observable<RecruiteTitleRsp> getRecruiteTitle() {
        RecruiteTitleRequest recruiteTitleRequest = new RecruiteTitleRequest();
        String secretKey = CryptoUtil.encrypt(AppUtil.getConfigValue(recruiteTitleRequest.getKeyType()), recruiteTitleRequest.toString());
        GalneNexService service = galneNexService();
        return service.getRecruiteTitle(BaseConstant.WebUrl,
                secretKey,
                recruiteTitleRequest.getKeyType(),
                AppInfoUtils.getLanguage(),
                NLoginApi.getCountryCode(),
                AppInfoUtils.getLanguage())
                .compose(IoToMainTransformer.create());
    }

    /**
     * Asks for a device score from the four device strings, which are logged before the call. This
     * call goes to MOBILE_API_URL and carries no secret key or user id.
     */
    public static Observable<GetScoreRsp> getScore(String ua, String manufacturer, String model, String cpu) {
        Logger2.debug("getScore", "ua: " + ua + " ; manufacturer: " + manufacturer + " ; model: " + model + " ; cpu: " + cpu);
        GalneNexService service = galneNexService();
        return service.getScore(BaseConstant.MOBILE_API_URL,
                ua,
                manufacturer,
                model,
                cpu)
                .compose(IoToMainTransformer.create());
    }

    /**
     * Lists the start-live modes for the device region. The empty request with key type 1 matches
     * the one in endLive, so the two calls derive their secret keys the same way.
     */
    public static Observable<StartLiveTypeRsp> getStartLiveModeList() {
        BaseRequest baseRequest = new BaseRequest() {
            @Override
            public Map<String, Object> toMap() {
                return new HashMap<>();
            }

            @Override
            public int getKeyType() {
                return 1;
            }
        };
        String secretKey = CryptoUtil.encrypt(AppUtil.getConfigValue(baseRequest.getKeyType()), baseRequest.toString());
        new StringBuilder().append("---kwo---region").append(LocaleUtil.RegionHelper.getRegion());
        GalneNexService service = galneNexService();
        LogManager.infoTagAt(7, "SplashActivity", "jandel permission getStartLiveModeList request post");
        return service.getStartLiveModeList(BaseConstant.WebUrl,
                secretKey,
                baseRequest.getKeyType(),
                LocaleUtil.RegionHelper.getRegion())
                .compose(IoToMainTransformer.create());
    }

    /**
     * Reads the stored beauty JSON under biz id 44 and the key SHOW_BEAUTY_JSON, the same pair
     * that setBeautyJson writes. The result is composed with IoSchedulerTransformer instead of
     * IoToMainTransformer, so a subscriber must not assume it is on the main thread.
     */
    public static Observable<GetUserSettingRsp> getBeautyJsonSetting() {
        GetUserSettingReq req = new GetUserSettingReq();
        req.tUser = TAFUserInfoApi.getUserId();
        req.iBizID = 44;
        req.vKeys = new ArrayList<>();
        req.vKeys.add("SHOW_BEAUTY_JSON");
        return NS.get(IGalneNexWupApi.class)
                .getUserSettingPublic(req)
                .compose(IoSchedulerTransformer.create());
    }

    /**
     * Reads the SWITCH key for the given biz id. This is the value that setUserSwitch stores as
     * "1" or "0".
     */
    public static Observable<GetUserSettingRsp> getUserSwitch(int biz) {
        GetUserSettingReq req = new GetUserSettingReq();
        req.tUser = TAFUserInfoApi.getUserId();
        req.iBizID = biz;
        req.vKeys = new ArrayList<>();
        req.vKeys.add("SWITCH");

        return NS.get(IGalneNexWupApi.class)
                .getUserSettingPublic(req)
                .compose(IoToMainTransformer.create());
    }

    /**
     * Uses the user id from TAFUserInfoApi, but sets its country to the login country code before
     * wrapping it in a BaseParam. That object is then set as the request's base parameters.
     */
    public static Observable<LiveCategoryListRsp> getLiveCategoryList() {
        LiveCategoryListReq req = new LiveCategoryListReq();
        BaseParam baseParam = new BaseParam();
        UserId userId = TAFUserInfoApi.getUserId();
        userId.setSCountry(NLoginApi.getCountryCode());
        baseParam.setUserId(userId);
        req.baseParam = baseParam;
        return NS.get(ILiveRoomWupApi.class)
                .getLiveCategoryList(req)
                .compose(IoToMainTransformer.create());
    }

    /**
     * Looks up the room of the logged-in anchor over WUP. It then turns the LiveRoomView into the
     * RoomInfoRsp shape, the type that GalneNexPrefs.roomInfo holds, copying the fields one by one
     * into a new DataBean.
     */
    public static Observable<RoomInfoRsp> getRoomInfo() {
        LiveRoomParam param = new LiveRoomParam();
        param.anchorId = NLoginApi.getUid();
        return NS.get(ILiveRoomWupApi.class)
                .getLiveRoomInfoByAnchorId(param)
                .map(new Function<LiveRoomView, RoomInfoRsp>() {
                    @Override
                    public RoomInfoRsp apply(LiveRoomView liveRoomView) throws Exception {
                        RoomInfoRsp rsp = new RoomInfoRsp();
                        RoomInfoRsp.DataBean data = new RoomInfoRsp.DataBean();
                        data.setAnchorAnnouncement(liveRoomView.anchorAnnouncement);
                        data.setAnchorAvatarUrl(liveRoomView.anchorAvatarUrl);
                        data.setAnchorId(liveRoomView.anchorId);
                        data.setAnchorName(liveRoomView.anchorName);
                        data.setCreatedTime(liveRoomView.createdTime);
                        data.setFanCount(liveRoomView.fanCount);
                        data.setFollow(liveRoomView.isFollow);
                        data.setId(liveRoomView.id);
                        data.setLcid(liveRoomView.lcid);
                        data.setLcidText(liveRoomView.lcidText);
                        data.setLiveStreamStatus(liveRoomView.liveStreamStatus);
                        data.setOnlineStatus(liveRoomView.onlineStatus);
                        data.setRoomNumbering(liveRoomView.roomNumbering);
                        data.setRoomScreenshots(liveRoomView.roomScreenshots);
                        data.setRoomSort(liveRoomView.roomSort);
                        data.setRoomTheme(liveRoomView.roomTheme);
                        // This is the only converted field. The narrowing cast to int keeps only
                        // values that fit in the int range.
                        data.setRoomType((int) liveRoomView.roomType);
                        data.setRoomTypeName(liveRoomView.roomTypeName);
                        data.setUpdatedTime(liveRoomView.updatedTime);
                        data.setAlise(liveRoomView.alise);
                        data.setAnchorAgeAnnounce(liveRoomView.anchorAgeAnnounce);
                        data.setAnchorLocationAnnounce(liveRoomView.anchorLocationAnnounce);
                        rsp.setData(data);
                        return rsp;
                    }
                })
                .compose(IoToMainTransformer.create());
    }

    /**
     * Reports that a live has stopped, for the given room and push URL. Long.parseLong throws on a
     * null or non-numeric liveId before any Observable is returned. Both subscription and delivery
     * run on the io scheduler, so results never arrive on the main thread from this method.
     */
    public static Observable<TafNoReturnRsp> noticeLiveStop(String liveId, String pushUrl) {
        NoticeLiveStopReq noticeLiveStopReq = new NoticeLiveStopReq();
        noticeLiveStopReq.lRoomId = Long.parseLong(liveId);
        noticeLiveStopReq.setUser(buildUserId());
        noticeLiveStopReq.sPushUrl = pushUrl;
        return NS.get(IGalneNexWupApi.class)
                .noticeLiveStop(noticeLiveStopReq)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    /**
     * Reports a share for a room given as text, with the user from buildUserId.
     */
    public static Observable<TafNoReturnRsp> reportShare(String roomId) {
        ReportShareRequest reportShareRequest = new ReportShareRequest();
        // Any parse failure, including a null or non-numeric id, leaves the room id at 0 instead
        // of throwing. This differs from noticeLiveStop, where such input throws.
        try {
            reportShareRequest.lRoomId = Long.valueOf(roomId);
        } catch (Exception e) {
            reportShareRequest.lRoomId = 0L;
        }
        reportShareRequest.user = buildUserId();
        return NS.get(IGalneNexWupApi.class)
                .reportShare(reportShareRequest)
                .compose(IoToMainTransformer.create());
    }

    /**
     * Posts a recommend message for gameId in the current room, with the user id from
     * TAFUserInfoApi.
     */
    public static Observable<SendGameRecommendMessageRsp> sendGameRecommendMessage(int gameId) {
        SendGameRecommendMessageReq req = new SendGameRecommendMessageReq();
        req.tUser = TAFUserInfoApi.getUserId();
        // Room id comes from GalneNexPrefs.roomId, which stays 0 until something sets it.
        // getRecommendGameList reads LiveConfigProperties instead.
        req.lRoomID = GalneNexPrefs.roomId.getValue();
        req.iGameID = gameId;
        return NS.get(IGalneNexWupApi.class)
                .sendRecommendGameMessage(req)
                .compose(IoToMainTransformer.create());
    }

    /**
     * A null or empty list leaves vConfig as the request bean sets it by default. A non-empty list
     * is copied into a new list, so later adds or removes on the caller's list do not change the
     * request.
     */
    public static Observable<SetAutoSayHiRsp> setAutoSayHi(ArrayList<AutoSayHi> autoSayHis) {
        SetAutoSayHiReq req = new SetAutoSayHiReq();
        req.tUser = buildUserId();
        if (autoSayHis != null && !autoSayHis.isEmpty()) {
            req.vConfig = new ArrayList<>();
            req.vConfig.addAll(autoSayHis);
        }
        return NS.get(ILiveRoomWupApi.class)
                .setAutoSayHi(req)
                .compose(IoToMainTransformer.create());
    }

    /**
     * The recommendType argument is sent as the operation type. The room id comes from
     * GalneNexPrefs.roomId, as in sendGameRecommendMessage, so it is 0 until something sets that
     * value.
     */
    public static Observable<SetRecommendGameRsp> setRecommendGame(int gameId, int recommendType) {
        SetRecommendGameReq setRecommendGameReq = new SetRecommendGameReq();
        setRecommendGameReq.tUser = TAFUserInfoApi.getUserId();
        setRecommendGameReq.lRoomID = GalneNexPrefs.roomId.getValue();
        setRecommendGameReq.iGameID = gameId;
        setRecommendGameReq.iOpType = recommendType;
        return NS.get(IGalneNexWupApi.class)
                .setRecommendGame(setRecommendGameReq)
                .compose(IoToMainTransformer.create());
    }

    /**
     * Stores the beauty JSON string as given under biz id 44 and the key SHOW_BEAUTY_JSON, the
     * pair that getBeautyJsonSetting reads. Apart from the biz id, the key and the value, the
     * request is built like the one in setUserSwitch, including check key 1. Unlike the getter,
     * the result is delivered through IoToMainTransformer.
     */
    public static Observable<SetUserSettingRsp> setBeautyJson(String newBeautyJson) {
        SetUserSettingReq req = new SetUserSettingReq();
        req.tUser = TAFUserInfoApi.getUserId();
        req.iBizID = 44;
        req.vItems = new ArrayList<>();

        UserSettingItem item = new UserSettingItem();
        item.sKey = "SHOW_BEAUTY_JSON";
        item.sValue = newBeautyJson;
        req.vItems.add(item);
        req.iCheckKey = 1;

        return NS.get(IGalneNexWupApi.class)
                .setUserSettingPublic(req)
                .compose(IoToMainTransformer.create());
    }
}
