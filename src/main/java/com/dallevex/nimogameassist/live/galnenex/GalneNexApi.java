/*
 * Builds requests for live-room, announcement, fan, activity, config and anchor-settings calls and
 * returns each as an RxJava Observable. Calls take one of two paths. WUP calls fill a typed
 * request object and send it through an interface looked up with NS.get. HTTP calls turn a request
 * object into a string, encode it with AESUtil using a key chosen by the request's key type, and
 * pass the string, the key type and any extra query values to the GalneNexService held by
 * HttpManager. Caller identity comes from one of three sources: the local tafUserInfo builder,
 * TAFUserInfoApi.getUserId, or RequestHelperKt.getCommonBaseParam. No state is kept between calls.
 */
package com.dallevex.nimogameassist.live.galnenex;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.apkfuns.logutils.LogUtils;
import com.dallevex.live.utils.number.NumberEx;
import com.dallevex.mtp.hyns.NS;
import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.dallevex.nimogameassist.bean.request.ConfigsRequest;
import com.dallevex.nimogameassist.bean.request.FollowAnchorV3Request;
import com.dallevex.nimogameassist.bean.request.GetPropsListReq;
import com.dallevex.nimogameassist.bean.request.GalneNexReq;
import com.dallevex.nimogameassist.bean.request.NoticeLiveStopReq;
import com.dallevex.nimogameassist.bean.request.RecruiteTitleRequest;
import com.dallevex.nimogameassist.bean.request.ReportShareRequest;
import com.dallevex.nimogameassist.bean.request.RoomInfoReq;
import com.dallevex.nimogameassist.bean.request.UpdateInformStatusRequest;
import com.dallevex.nimogameassist.bean.response.BaseRsp;
import com.dallevex.nimogameassist.bean.response.ConfigsResponse;
import com.dallevex.nimogameassist.bean.response.EndLiveRsp;
import com.dallevex.nimogameassist.bean.response.FanListsRsp;
import com.dallevex.nimogameassist.bean.response.FollowAnchorV3Rsp;
import com.dallevex.nimogameassist.bean.response.GetPropsListRsp;
import com.dallevex.nimogameassist.bean.response.GetScoreRsp;
import com.dallevex.nimogameassist.bean.response.OpeningStatusRsp;
import com.dallevex.nimogameassist.bean.response.PkActivityRsp;
import com.dallevex.nimogameassist.bean.response.RecruiteTitleRsp;
import com.dallevex.nimogameassist.bean.response.RoomInfoRsp;
import com.dallevex.nimogameassist.bean.response.ShowTypeListRsp;
import com.dallevex.nimogameassist.bean.response.StartLiveTypeRsp;
import com.dallevex.nimogameassist.bean.response.TafNoReturnRsp;
import com.dallevex.nimogameassist.common.log.LogManager;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.http.HttpManager;
import com.dallevex.nimogameassist.core.http.request.BaseRequest;
import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.core.util.AESUtil;
import com.dallevex.nimogameassist.core.util.HttpCommonUtil;
import com.dallevex.nimogameassist.core.util.LanguageProperties;
import com.dallevex.nimogameassist.core.util.RxSchedulers;
import com.dallevex.nimogameassist.live.galnenex.wup.IGalneNexWupApi;
import com.dallevex.nimogameassist.openlive.wup.ILiveRoomWupApi;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimo.login.server.bean.AppLoginData;
import com.dallevex.nimogameassist.udb.udbsystem.request.BaseAccountRequest;
import com.dallevex.nimogameassist.utils.RequestHelperKt;
import com.dallevex.nimogameassist.utils.SystemUtil;
import com.calnorel.wup.entranceconfigservant.GetLivePageEntranceReq;
import com.calnorel.wup.entranceconfigservant.GetLivePageEntranceRsp;
import com.calnorel.wup.nimo_buss.AnchorReq;
import com.calnorel.wup.nimo_buss.BaseParam;
import com.calnorel.wup.nimo_buss.LiveRoomParam;
import com.calnorel.wup.nimo_buss.LiveRoomView;
import com.calnorel.wup.nimo_buss.ViolateParam;
import com.calnorel.wup.nimo_buss.ViolateRsp;
import com.calnorel.wup.nimobase.AnchorAnnouncementSettingReq;
import com.calnorel.wup.nimobase.AnchorAnnouncementSettingRsp;
import com.calnorel.wup.nimobase.AnchorContractRsp;
import com.calnorel.wup.nimobase.ConfirmAgreementRep;
import com.calnorel.wup.nimobase.ConfirmPopupReq;
import com.calnorel.wup.nimobase.ConfirmPopupRsp;
import com.calnorel.wup.nimobase.GetAnchorGrowthNewTaskNumReq;
import com.calnorel.wup.nimobase.GetAnchorGrowthNewTaskNumRsp;
import com.calnorel.wup.liveconfigservant.GetLiveAnnouncementConfigReq;
import com.calnorel.wup.liveconfigservant.GetLiveAnnouncementConfigRsp;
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

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Static-only helper: each method builds a fresh request and returns a cold Observable, so no
 * network work starts until the caller subscribes.
 */
public class GalneNexApi {

    /**
     * Looked up on every call rather than cached, so each request uses whatever service instance
     * HttpManager holds at that moment.
     */
    private static GalneNexService getGalneNexService(){
        return HttpManager.getInstance().get(GalneNexService.class);
    }

    /**
     * Builds the caller identity from the current login state. With no user, the uid is 0 and the
     * token is an empty string. The UA joins three parts with "&": the push UA, the app version
     * name and the fixed "GooglePlay" suffix.
     */
    private static UserId tafUserInfo() {
        UserId userId = new UserId();
        // getUserInfo is read again for each field, so a login change during the build can mix
        // values from two states.
        userId.setLUid(NLoginApi.getUserInfo() == null ? 0 : NLoginApi.getUserInfo().udbUserId);
        // The null check is on the user info, but the token itself comes from getBizToken.
        userId.setSToken(NLoginApi.getUserInfo() == null ? "" : NLoginApi.getBizToken());
        userId.setSUA(SystemUtil.getPushUA()+"&"+com.dallevex.nimogameassist.core.util.SystemUtil.getVersionName() + "&GooglePlay");
        userId.setSLang(SystemUtil.getPushToServerLanguage());
        userId.setIRegOrigin(0);
        userId.setSGuid(SystemUtil.getSGUID());
        // The UDB version comes from the local login cookie when login data exists. Otherwise it
        // comes from getUDBLoginInfo().mVersion, which is then expected to be non-null.
        userId.setSUDBVer(NLoginApi.getLocalLoginData() == null ? NLoginApi.getUDBLoginInfo().mVersion
                : NLoginApi.getLocalLoginData().cookie.version);
        userId.setSCountry(LanguageProperties.region.get());
        return userId;
    }


    @SuppressLint("CheckResult")
    public static Observable<GetPopupDataRsp> getPopupData(){
        // Style filter 0 is sent as a fixed value, and identity comes from tafUserInfo.
        GetPopupDataReq getPopupDataReq = new GetPopupDataReq();
        getPopupDataReq.iStyleFilterType = 0;
        getPopupDataReq.tUserId = tafUserInfo();
        return NS.get(ILiveRoomWupApi.class).getPopupData(getPopupDataReq).compose(RxSchedulers.create());
    }

    @SuppressLint("CheckResult")
    public static Observable<ConfirmPopupRsp> confirmPopup(long popupId){
        ConfirmPopupReq confirmPopupReq = new ConfirmPopupReq();
        // The popup id should be the one returned by getPopupData, so the server can match the
        // confirmation to that popup.
        confirmPopupReq.lPopupId = popupId;
        confirmPopupReq.tUserId = tafUserInfo();
        return NS.get(ILiveRoomWupApi.class).confirmPopup(confirmPopupReq).compose(RxSchedulers.create());
    }

    /**
     * Fetches the anchor's room over WUP and converts the LiveRoomView into the RoomInfoRsp shape
     * that the HTTP-era callers expect.
     */
    public static Observable<RoomInfoRsp> liveRoomInfo(){
        RoomInfoReq req = new RoomInfoReq();
        // Without a logged-in user, the anchor id keeps the default value of RoomInfoReq. That
        // value is then copied into LiveRoomParam.
        if(NLoginApi.getUserInfo() != null){
            req.setAnchorId(NLoginApi.getUdbId());
        }
        HttpCommonUtil.getKey(req.getKeyType());

        LiveRoomParam liveRoomParam = new LiveRoomParam();
        liveRoomParam.setAnchorId(req.getAnchorId());

        // The map runs once for each emitted LiveRoomView and copies its fields one by one. A
        // field added to LiveRoomView is not shown to callers until it is copied here.
        return NS.get(ILiveRoomWupApi.class).getLiveRoomInfoByAnchorId(liveRoomParam).map(new Function<LiveRoomView, RoomInfoRsp>() {
            @Override
            public RoomInfoRsp apply(LiveRoomView liveRoomView) throws Exception {
                RoomInfoRsp rsp = new RoomInfoRsp();

                RoomInfoRsp.DataBean dataBean = new RoomInfoRsp.DataBean();
                dataBean.setAnchorAnnouncement(liveRoomView.anchorAnnouncement);
                dataBean.setAnchorAvatarUrl(liveRoomView.anchorAvatarUrl);
                dataBean.setAnchorId(liveRoomView.anchorId);
                dataBean.setAnchorName(liveRoomView.anchorName);
                dataBean.setCreatedTime(liveRoomView.createdTime);
                dataBean.setFanCount(liveRoomView.fanCount);
                dataBean.setFollow(liveRoomView.isFollow);
                dataBean.setId(liveRoomView.getId());
                dataBean.setLcid(liveRoomView.lcid);
                dataBean.setLcidText(liveRoomView.lcidText);
                dataBean.setLiveStreamStatus(liveRoomView.liveStreamStatus);
                dataBean.setOnlineStatus(liveRoomView.onlineStatus);
                dataBean.setRoomNumbering(liveRoomView.roomNumbering);
                dataBean.setRoomScreenshots(liveRoomView.getRoomScreenshots());
                dataBean.setRoomSort(liveRoomView.roomSort);
                dataBean.setRoomTheme(liveRoomView.roomTheme);
                // roomType is narrowed with an int cast to fit the setter of DataBean.
                dataBean.setRoomType((int) liveRoomView.roomType);
                dataBean.setRoomTypeName(liveRoomView.roomTypeName);
                dataBean.setUpdatedTime(liveRoomView.updatedTime);
                dataBean.setAlise(liveRoomView.alise);
                dataBean.setAnchorAgeAnnounce(liveRoomView.anchorAgeAnnounce);
                dataBean.setAnchorLocationAnnounce(liveRoomView.anchorLocationAnnounce);

                // Only the data part is filled; the other fields of RoomInfoRsp keep their
                // defaults.
                rsp.setData(dataBean);
                return rsp;
            }
        }).compose(RxSchedulers.create());
    }

    /**
     * The request body is an empty map with key type 1. The anchor and room ids travel as separate
     * service arguments, not inside the encoded payload.
     */
    public static Observable<EndLiveRsp> endLiveData(long anchorId, long RoomId){
        LogUtils.i("---tvw---anchorId:"+anchorId+"---roomId"+RoomId );
        BaseRequest request = new BaseRequest() {
            @Override
            public Map<String, Object> toMap() {
                return new HashMap<>();
            }

            @Override
            public int getKeyType() {
                return 1;
            }
        };
        // The same key type must be used for getKey, for the encoding and for the service
        // argument, so that the payload and the key type sent with it match.
        String key = HttpCommonUtil.getKey(request.getKeyType());
        String param = AESUtil.encode(key, request.toString());
        return getGalneNexService().endLiveData(BaseConstant.WebUrl,param,request.getKeyType(),anchorId,RoomId)
                .compose(RxSchedulers.create());
    }

    /**
     * HTTP version of the announcement update: the whole GalneNexReq is encoded as one string with
     * the key type that the request reports.
     */
    public static Observable<BaseRsp> updateAnchorAnnouncement(GalneNexReq galneNexReq) {
        String key = HttpCommonUtil.getKey(galneNexReq.getKeyType());
        String param = AESUtil.encode(key, galneNexReq.toString());

        return getGalneNexService().updateAnchorAnnouncement(BaseConstant.WebUrl, param, galneNexReq.getKeyType())
                .compose(RxSchedulers.create());
    }

    @SuppressLint("CheckResult")
    public static Observable<AnchorAnnouncementSettingRsp> updateAnchorAnnouncement(String anchorAnnouncement, String anchorAgeAnnounce, String anchorLocationAnnounce) {

        AnchorAnnouncementSettingReq request = new AnchorAnnouncementSettingReq();
        request.anchorAnnouncement = anchorAnnouncement;
        request.anchorAgeAnnounce = anchorAgeAnnounce;
        request.anchorLocationAnnounce = anchorLocationAnnounce;
        request.baseParam = RequestHelperKt.getCommonBaseParam();

        return NS.get(ILiveRoomWupApi.class).anchorAnnouncementSetting(request).compose(RxSchedulers.create());
    }

    /**
     * 获取直播开播声明配置
     */
    @SuppressLint("CheckResult")
    public static Observable<GetLiveAnnouncementConfigRsp> getLiveAnnouncementConfig(){
        // Only the caller identity is sent; the request has no other parameters.
        GetLiveAnnouncementConfigReq getLiveAnnouncementConfigReq = new GetLiveAnnouncementConfigReq();
        getLiveAnnouncementConfigReq.tUserId = tafUserInfo();
        return NS.get(ILiveRoomWupApi.class).getLiveAnnouncementConfig(getLiveAnnouncementConfigReq).compose(RxSchedulers.create());
    }

    @SuppressLint("CheckResult")
    public static Observable<TafNoReturnRsp> reportShare(String lRoomId) {
        // Turns the room id string into a long. Any parse failure, including null or "abc", is
        // caught and sends 0 instead of failing the Observable.
        ReportShareRequest reportShareRequest = new ReportShareRequest();
        try {
            reportShareRequest.lRoomId = Long.valueOf(lRoomId);
        } catch (Exception e) {
            reportShareRequest.lRoomId = 0L;
        }
        reportShareRequest.user = tafUserInfo();
        return NS.get(IGalneNexWupApi.class).reportShare(reportShareRequest).compose(RxSchedulers.create());
    }

    @SuppressLint("CheckResult")
    public static Observable<GetPropsListRsp> getPropsList(String sMd5) {
        GetPropsListReq getPropsListReq = new GetPropsListReq();
        getPropsListReq.user = tafUserInfo();
        getPropsListReq.sLang = SystemUtil.getPushToServerLanguage();


        // An empty or null md5 leaves sMd5 at the request's default. A non-empty md5 is sent as
        // is.
        if(!TextUtils.isEmpty(sMd5)) {
            getPropsListReq.sMd5 = sMd5;
        }

        // Client type "200" and version 4 are fixed values sent on every call.
        getPropsListReq.sClientType = "200";
        getPropsListReq.iVersion = 4;

        return NS.get(IGalneNexWupApi.class).getPropsList(getPropsListReq).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }

    /**
     * Encrypted HTTP fan-list call to FansUrl. The page size and page index are captured by the
     * anonymous request and read when toMap runs.
     */
    public static Observable<FanListsRsp> fanList(int pageCount, int pageIndex) {
        BaseRequest baseRequest = new BaseRequest() {
            @Override
            public Map<String, Object> toMap() {
                Map<String, Object> map = new HashMap<>();
                UserInfo userInfo = NLoginApi.getUserInfo();
                map.put("pageCount", pageCount);
                map.put("pageIndex", pageIndex);
                // When logged out, userID is sent as an empty string rather than being left out of
                // the map.
                map.put("userID",  userInfo == null ? "" : userInfo.udbUserId);
                return map;
            }

            @Override
            public int getKeyType() {
                return 1;
            }
        };

        // Key type 1 comes from the anonymous request above; getKey and the service call both read
        // it through getKeyType.
        String key = HttpCommonUtil.getKey(baseRequest.getKeyType());
        String param = AESUtil.encode(key, baseRequest.toString());

        return getGalneNexService().fanList(BaseConstant.FansUrl, param, baseRequest.getKeyType())
                .compose(RxSchedulers.create());
    }

    /**
     * 主动断流通知服务
     */
    @SuppressLint("CheckResult")
    public static Observable<TafNoReturnRsp> noticeLiveStop(String lRoomId, String currentPushUrl) {

        NoticeLiveStopReq req = new NoticeLiveStopReq();
        // parseLong runs before any Observable exists, so a null or non-numeric room id throws
        // NumberFormatException straight to the caller, not as an Rx error.
        req.lRoomId = Long.parseLong(lRoomId);
        req.setUser(tafUserInfo());
        req.sPushUrl = currentPushUrl;

        // Like getPropsList, it runs and delivers on Schedulers.io, so callers that touch the UI
        // must switch threads themselves.
        return NS.get(IGalneNexWupApi.class).noticeLiveStop(req).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }

    /**
     * The encoded payload is empty. The only variable input is the region from LanguageProperties,
     * passed as a separate argument.
     */
    public static Observable<StartLiveTypeRsp> getStartLiveModeList() {
        BaseRequest baseRequest = new BaseRequest() {
            @Override
            public Map<String, Object> toMap() {
                Map<String, Object> map = new HashMap<>();
                return map;
            }

            @Override
            public int getKeyType() {
                return 1;
            }
        };

        String key = HttpCommonUtil.getKey(baseRequest.getKeyType());
        String param = AESUtil.encode(key, baseRequest.toString());

        // Both log lines run when the Observable is built, before any subscription.
        LogUtils.i("---tvw---region"+LanguageProperties.region.get());
        LogManager.i(7, "SplashActivity", "pelor permission getStartLiveModeList request post");

        return getGalneNexService().getStartLiveModeList(BaseConstant.WebUrl, param, baseRequest.getKeyType(), LanguageProperties.region.get())
                .compose(RxSchedulers.create());
    }

    /**
     * The BaseAccountRequest subclass adds no parameters of its own. The country code from login
     * and the push language go as separate arguments.
     */
    public static Observable<ShowTypeListRsp> showListByCountry(){
        BaseAccountRequest request = new BaseAccountRequest() {
            @Override
            protected void setParams(Map<String, Object> map) {

            }
        };
        String key = HttpCommonUtil.getKey(request.getKeyType());
        String param = AESUtil.encode(key, request.toString());
        return getGalneNexService().showListByCountry(BaseConstant.WebUrl,param,request.getKeyType(), NLoginApi.getCountryCode(),
                SystemUtil.getPushToServerLanguage())
                .compose(RxSchedulers.create());
    }

    /**
     * Takes the identity from TAFUserInfoApi and sets its country to the login country code before
     * sending it in a BaseParam.
     */
    public static Observable<LiveCategoryListRsp> liveCategoryListForApp(){
        LiveCategoryListReq request = new LiveCategoryListReq();
        BaseParam param = new BaseParam();
        UserId userId = TAFUserInfoApi.getUserId();
        userId.setSCountry(NLoginApi.getCountryCode());
        param.setUserId(userId);
        request.baseParam = param;
        return NS.get(ILiveRoomWupApi.class).getLiveCategoryList(request).compose(RxSchedulers.create());
    }

    /**
     * The push language is passed in two argument positions, once before and once after the
     * country code.
     */
    public static Observable<RecruiteTitleRsp> getRecruiteTitle() {
        RecruiteTitleRequest request = new RecruiteTitleRequest();
        String key = HttpCommonUtil.getKey(request.getKeyType());
        String param = AESUtil.encode(key, request.toString());
        return getGalneNexService().getRecruiteTitle(BaseConstant.WebUrl, param, request.getKeyType(),
                SystemUtil.getPushToServerLanguage(), NLoginApi.getCountryCode(),SystemUtil.getPushToServerLanguage())
                .compose(RxSchedulers.create());
    }

    /**
     * The follower and anchor ids are given to the request's constructor. The result goes to
     * FansUrl, as with fanList.
     */
    public static Observable<FollowAnchorV3Rsp> followAnchorV3(long myId,long anchorId){
        FollowAnchorV3Request request = new FollowAnchorV3Request(myId,anchorId);
        String key = HttpCommonUtil.getKey(request.getKeyType());
        String param = AESUtil.encode(key, request.toString());
        return getGalneNexService().getFollowAnchorV3(BaseConstant.FansUrl, param, request.getKeyType())
                .compose(RxSchedulers.create());
    }

    /**
     * Same as getActivityInfo(int) with activity type 1.
     */
    public static Observable<PkActivityRsp> getActivityInfo(){
        BaseRequest request = new BaseRequest() {
            @Override
            public Map<String, Object> toMap() {
                Map<String, Object> map = new HashMap<>();
                map.put("language",SystemUtil.getPushToServerLanguage());
                map.put("countryCode",LanguageProperties.region.get());
                map.put("activityType",1);
                // Local login data is dereferenced with no null check, so this needs a logged-in
                // session; otherwise building the map throws NullPointerException.
                AppLoginData loginData = NLoginApi.getLocalLoginData();
                // Device type "aos" is a fixed value, and the version and uid both come from the
                // local login record.
                map.put("version",loginData.cookie.version);
                map.put("udbDeviceType","aos");
                map.put("bizToken",NLoginApi.getBizToken());
                map.put("udbUserId",loginData.uid);
                return map;
            }

            @Override
            public int getKeyType() {
                return 1;
            }
        };

        String key = HttpCommonUtil.getKey(request.getKeyType());
        String param = AESUtil.encode(key, request.toString());

        return getGalneNexService().getActivityInfo(BaseConstant.WebUrl,param,request.getKeyType()).compose(RxSchedulers.create());
    }

    /**
     * The activity type given by the caller is captured by the anonymous request and put into the
     * encoded map.
     */
    public static Observable<PkActivityRsp> getActivityInfo(final int acticityType){
        BaseRequest request = new BaseRequest() {
            @Override
            public Map<String, Object> toMap() {
                Map<String, Object> map = new HashMap<>();
                map.put("language",SystemUtil.getPushToServerLanguage());
                map.put("countryCode",LanguageProperties.region.get());
                map.put("activityType",acticityType);
                // The same precondition holds here: without local login data, loginData.cookie
                // throws NullPointerException when toMap runs.
                AppLoginData loginData = NLoginApi.getLocalLoginData();
                map.put("version",loginData.cookie.version);
                map.put("udbDeviceType","aos");
                map.put("bizToken",NLoginApi.getBizToken());
                map.put("udbUserId",loginData.uid);
                return map;
            }

            @Override
            public int getKeyType() {
                return 1;
            }
        };

        String key = HttpCommonUtil.getKey(request.getKeyType());
        String param = AESUtil.encode(key, request.toString());

        return getGalneNexService().getActivityInfo(BaseConstant.WebUrl,param,request.getKeyType())
                .compose(RxSchedulers.create());
    }

    /**
     *
     * @param activityIds 活动号
     */
    public static Observable<ConfigsResponse> getConfigs(String activityIds){
        // Sends the activity ids twice: once inside the encoded ConfigsRequest and once as a plain
        // argument.
        ConfigsRequest request = new ConfigsRequest(activityIds);
        String key = HttpCommonUtil.getKey(request.getKeyType());
        String param = AESUtil.encode(key, request.toString());

        // Country code order: the login country code if a user is logged in and it is non-empty,
        // then the stored region, then "US". For example, logged out with an empty region gives
        // "US"; logged in with "ID" gives "ID" whatever the region is.
        String countryCode = LanguageProperties.region.get();
        if(NLoginApi.getUserInfo() != null && !TextUtils.isEmpty(NLoginApi.getCountryCode())){
            countryCode= NLoginApi.getCountryCode();
        }
        if(TextUtils.isEmpty(countryCode)){
            countryCode = "US";
        }

        LogUtils.d("pelor getConfigs countryCode : "+countryCode+"      local : "+LanguageProperties.region.get());

        return getGalneNexService().getConfigs(BaseConstant.WebUrl,param,request.getKeyType(), SystemUtil.getPushToServerLanguage(),
                countryCode,activityIds)
                .compose(RxSchedulers.create());
    }

    public static Observable<OpeningStatusRsp> getOpeningStatus(){
        // With no local login data, -1 is sent as the user id, so a missing login still produces a
        // request.
        long userId = -1L;
        AppLoginData appLoginData= NLoginApi.getLocalLoginData();
        if(appLoginData != null){
            userId = appLoginData.uid;
        }
        // Plain HTTP call to VIP_BASE_URL with the uid as its only argument; no AES payload is
        // built.
        return getGalneNexService().getOpeningStatus(BaseConstant.VIP_BASE_URL, userId).compose(RxSchedulers.create());
    }
    /**
     * 更新开服通知开启状态
     */
    public static Observable<OpeningStatusRsp> updateInformStatus(){
        // Encoded request sent to VIP_BASE_URL. Its content comes entirely from
        // UpdateInformStatusRequest.
        UpdateInformStatusRequest request = new UpdateInformStatusRequest();
        String key = HttpCommonUtil.getKey(request.getKeyType());
        String param = AESUtil.encode(key, request.toString());
        return getGalneNexService().updateInformStatus(BaseConstant.VIP_BASE_URL, param, request.getKeyType())
                .compose(RxSchedulers.create());
    }

    /**
     * 获取设备评分
     */
    @SuppressLint("CheckResult")
    public static Observable<GetScoreRsp> getScore(String ua,String manufacturerName,String modelName,String cpuName) {
        // The device fields are logged and then sent as given to MOBILE_API_URL, with no encoding
        // and no identity attached.
        KLog.info("getScore","ua: "+ua+" ; manufacturer: "+manufacturerName+" ; model: "+modelName+" ; cpu: "+cpuName);
        return  getGalneNexService().getScore(BaseConstant.MOBILE_API_URL,
                ua, manufacturerName, modelName, cpuName).compose(RxSchedulers.create());
    }

    public static Observable<ViolateRsp>  scheduleViolation() {
        // The common base param is the only content of the violation query.
        ViolateParam violateParam = new ViolateParam();
        BaseParam param= RequestHelperKt.getCommonBaseParam();
        violateParam.baseParam = param;
        return NS.get(IGalneNexWupApi.class).scheduleViolation(violateParam).compose(RxSchedulers.create());
    }

    @SuppressLint("CheckResult")
    public static Observable<GetAnchorGrowthNewTaskNumRsp> getAnchorGrowthNewTaskNum() {
        // Identity comes from TAFUserInfoApi, not tafUserInfo, so the two user-id sources must
        // agree for the server to see the same user.
        GetAnchorGrowthNewTaskNumReq getAnchorGrowthNewTaskNumReq = new GetAnchorGrowthNewTaskNumReq();
        getAnchorGrowthNewTaskNumReq.tUser = TAFUserInfoApi.getUserId();
        return NS.get(IGalneNexWupApi.class).getAnchorGrowthNewTaskNum(getAnchorGrowthNewTaskNumReq).compose(RxSchedulers.create());
    }

    @SuppressLint("CheckResult")
    public static Observable<AnchorContractRsp> getAnchorContract() {
        // The AnchorReq holds only the common base param; the response type is the same
        // AnchorContractRsp that confirmAgreement returns.
        AnchorReq getAnchorContractRsp = new AnchorReq();
        BaseParam param= RequestHelperKt.getCommonBaseParam();
        getAnchorContractRsp.baseParam = param;
        return NS.get(IGalneNexWupApi.class).getAnchorContract(getAnchorContractRsp).compose(RxSchedulers.create());
    }

    /**
     * 0==拒绝
     * 1==同意
     */
    public static Observable<AnchorContractRsp>  confirmAgreement(boolean argree) {
        // true is sent as confirmType 1 and false as 0, the same call for agreeing and refusing.
        ConfirmAgreementRep confirmAgreementRep = new ConfirmAgreementRep();
        BaseParam param= RequestHelperKt.getCommonBaseParam();
        confirmAgreementRep.baseParam = param;
        confirmAgreementRep.confirmType = argree?1:0;
        return NS.get(IGalneNexWupApi.class).confirmAgreement(confirmAgreementRep).compose(RxSchedulers.create());
    }

    @SuppressLint("CheckResult")
    public static Observable<GetUserSettingRsp> getUserSettingPublicSwitch(int bizID) {
        // Only the single key "SWITCH" is asked for, within the setting group named by bizID.
        GetUserSettingReq getUserSettingReq = new GetUserSettingReq();
        getUserSettingReq.tUser = TAFUserInfoApi.getUserId();
        getUserSettingReq.iBizID = bizID;
        getUserSettingReq.vKeys = new ArrayList<>();
        getUserSettingReq.vKeys.add("SWITCH");

        return NS.get(IGalneNexWupApi.class).getUserSettingPublic(getUserSettingReq).compose(RxSchedulers.create());
    }

    @SuppressLint("CheckResult")
    public static Observable<SetUserSettingRsp> setUserSettingPublicSwitch(int bizID, boolean isSwitchOpen) {
        // Writes the same "SWITCH" key that getUserSettingPublicSwitch reads. Open is stored as
        // "1" and closed as "0".
        SetUserSettingReq setNotLiveConfigSwitchReq = new SetUserSettingReq();
        setNotLiveConfigSwitchReq.tUser = TAFUserInfoApi.getUserId();
        setNotLiveConfigSwitchReq.iBizID = bizID;

        setNotLiveConfigSwitchReq.vItems = new ArrayList<>();
        UserSettingItem item = new UserSettingItem();
        item.sKey = "SWITCH";
        item.sValue = isSwitchOpen ? "1" : "0";
        setNotLiveConfigSwitchReq.vItems.add(item);

        // iCheckKey is fixed at 1 on every write.
        setNotLiveConfigSwitchReq.iCheckKey = 1;
        return NS.get(IGalneNexWupApi.class).setUserSettingPublic(setNotLiveConfigSwitchReq).compose(RxSchedulers.create());
    }

    @SuppressLint("CheckResult")
    public static Observable<RecommendGameListRsp> getRecommendGameList() {
        RecommendGameListReq recommendGameListReq = new RecommendGameListReq();
        recommendGameListReq.tUser = TAFUserInfoApi.getUserId();
        // An empty room id sends 0 without parsing. Otherwise the id is parsed by
        // NumberEx.parseLong with 0 as the second argument.
        recommendGameListReq.lRoomID = TextUtils.isEmpty(LiveConfigProperties.getRoomId())? 0 :
                NumberEx.parseLong(LiveConfigProperties.getRoomId(), 0);

        return NS.get(IGalneNexWupApi.class).getRecommendGameList(recommendGameListReq).compose(RxSchedulers.create());
    }

    @SuppressLint("CheckResult")
    public static Observable<SetRecommendGameRsp> setRecommendGame(int gameId, int opType) {
        SetRecommendGameReq setRecommendGameReq = new SetRecommendGameReq();
        setRecommendGameReq.tUser = TAFUserInfoApi.getUserId();
        // The room id comes from Properties.roomId, not from LiveConfigProperties as in
        // getRecommendGameList, so the two calls can name different rooms if those sources differ.
        setRecommendGameReq.lRoomID = Properties.roomId.get();
        setRecommendGameReq.iGameID = gameId;
        // The game id and the operation type are passed through unchanged; this method does not
        // check either one.
        setRecommendGameReq.iOpType = opType;

        return NS.get(IGalneNexWupApi.class).setRecommendGame(setRecommendGameReq).compose(RxSchedulers.create());
    }

    @SuppressLint("CheckResult")
    public static Observable<SendGameRecommendMessageRsp> sendRecommendGameMessage(int gameId) {
        SendGameRecommendMessageReq sendGameRecommendMessageReq = new SendGameRecommendMessageReq();
        sendGameRecommendMessageReq.tUser = TAFUserInfoApi.getUserId();
        // Uses the same room source as setRecommendGame, so a recommendation and its chat message
        // point at the same room.
        sendGameRecommendMessageReq.lRoomID = Properties.roomId.get();
        sendGameRecommendMessageReq.iGameID = gameId;

        return NS.get(IGalneNexWupApi.class).sendRecommendGameMessage(sendGameRecommendMessageReq).compose(RxSchedulers.create());
    }

    public static Observable<GetLivePageEntranceRsp> getLivePageEntrance(int iTemplateType) {
        // The template type given by the caller is sent unchanged, with the identity from
        // TAFUserInfoApi.
        GetLivePageEntranceReq getLivePageEntranceReq = new GetLivePageEntranceReq();
        getLivePageEntranceReq.tUserId = TAFUserInfoApi.getUserId();
        getLivePageEntranceReq.iTemplateType = iTemplateType;
        return NS.get(IGalneNexWupApi.class).getLivePageEntrance(getLivePageEntranceReq).compose(RxSchedulers.create());
    }
}
