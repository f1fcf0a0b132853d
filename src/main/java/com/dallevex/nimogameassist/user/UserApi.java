/*
 * Builds user, cover, language, promotion and recruit requests and returns each call as an RxJava
 * Observable composed with RxSchedulers.create(). Most HTTP calls share one pattern: pick a key
 * from the request's key type, AES-encode the request's toString() with it, and pass the
 * ciphertext plus that key type to a UserService endpoint obtained from HttpManager. The two
 * language-list and language-setting calls go through ILiveRoomWupApi resolved by NS instead, with
 * a BaseParam carrying the user id. logout unbinds push, ends the login session, opens a login
 * screen and then clears shared state, branching on whether the running app is the Nimo app.
 */
package com.dallevex.nimogameassist.user;

import android.app.Activity;
import android.os.RemoteException;

import com.apkfuns.logutils.LogUtils;
import com.dallevex.live.common.api.BaseApi;
import com.dallevex.live.service.ServiceCenter;
import com.dallevex.mtp.hyns.NS;
import com.dallevex.nimogameassist.aidl.ILoginApi;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.dallevex.nimogameassist.bean.request.PromotionRequest;
import com.dallevex.nimogameassist.bean.request.recruit.RecruitCenterListRequest;
import com.dallevex.nimogameassist.bean.request.recruit.RecruitSwitchRequest;
import com.dallevex.nimogameassist.bean.request.user.GetShowCoverRequest;
import com.dallevex.nimogameassist.bean.request.user.GetSomeOneUserInfoRequest;
import com.dallevex.nimogameassist.bean.request.user.S3PreSignedRequest;
import com.dallevex.nimogameassist.bean.request.user.ShowCoverUpLoadRequest;
import com.dallevex.nimogameassist.bean.request.user.StreamerLanguageRequest;
import com.dallevex.nimogameassist.bean.response.PromotionResponse;
import com.dallevex.nimogameassist.bean.response.push.PushUnBindResponse;
import com.dallevex.nimogameassist.bean.response.recruit.RecruitCenterListResponse;
import com.dallevex.nimogameassist.bean.response.recruit.RecruitMaxIdResponse;
import com.dallevex.nimogameassist.bean.response.recruit.RecruitSwitchResponse;
import com.dallevex.nimogameassist.bean.response.user.GetShowCoverResponse;
import com.dallevex.nimogameassist.bean.response.user.GetSomeOneUserInfoRsp;
import com.dallevex.nimogameassist.bean.response.user.S3PresignedResponse;
import com.dallevex.nimogameassist.bean.response.user.ShowCoverUpLoadResponse;
import com.dallevex.nimogameassist.bean.response.user.StreamerLanguageResponse;
import com.dallevex.nimogameassist.core.App;
import app.activitystack.ActivityStack;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.http.HttpManager;
import com.dallevex.nimogameassist.core.http.request.BaseRequest;
import com.dallevex.nimogameassist.core.sp.SharedConfig;
import com.dallevex.nimogameassist.core.util.AESUtil;
import com.dallevex.nimogameassist.core.util.HttpCommonUtil;
import com.dallevex.nimogameassist.core.util.LanguageProperties;
import com.dallevex.nimogameassist.core.util.NimoAppUtil;
import com.dallevex.nimogameassist.core.util.RxSchedulers;
import com.dallevex.nimogameassist.live.galnenex.ConfigGetManager;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.live.galnenex.Properties;
import com.dallevex.nimogameassist.login.api.LoginServiceApi;
import com.dallevex.nimogameassist.openlive.wup.ILiveRoomWupApi;
import com.dallevex.nimogameassist.push.PushApi;
import com.dallevex.nimogameassist.push.utils.PushUtils;
import com.dallevex.nimogameassist.services.BanProhibition;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.customer.CheckNewFeedBack;
import com.dallevex.nimogameassist.ui.liveroom.bizpush.BizPushProxy;
import com.dallevex.nimogameassist.utils.BaiduLocationUtil;
import com.dallevex.nimogameassist.utils.SystemUtil;
import com.calnorel.wup.nimo_buss.AnchorLiveLanguageSettingReq;
import com.calnorel.wup.nimo_buss.AnchorLiveLanguageSettingRsp;
import com.calnorel.wup.nimo_buss.BaseParam;
import com.calnorel.wup.nimo_buss.LiveLanguageReq;
import com.calnorel.wup.nimo_buss.WorldLangListView;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Holds no state of its own; every method builds a fresh request, so calls can be made in any
 * order and from any caller.
 */
public class UserApi {

    /**
     * Looks the service up on every call instead of caching it in a field, so each request uses
     * whatever instance HttpManager returns at that moment.
     */
    private static UserService getUserService() {
        return HttpManager.getInstance().get(UserService.class);
    }

    /**
     * The key type is read twice, once to choose the AES key and once to send beside the
     * ciphertext, so encryption and the sent key type always come from the same request value.
     */
    public static Observable<S3PresignedResponse> getShowS3Url(S3PreSignedRequest request) {
        String key = HttpCommonUtil.getKey(request.getKeyType());
        String reqStr = request.toString();
        String encode = AESUtil.encode(key, reqStr);
        return getUserService().getShowS3Url(BaseConstant.ACCOUNT_AMAZON_PATH, encode, request.getKeyType())
                .compose(RxSchedulers.create());
    }

    /**
     * Sends the file at path as raw octet-stream bytes to the given url; the response body is
     * discarded and the Observable instead emits a url derived from the input.
     */
    public static Observable<String> putShowImageToS3(final String url, String path) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), new File(path));
        return getUserService().putImageToS3(url, requestBody)
                .map(new Function<ResponseBody, String>() {
                    @Override
                    public String apply(ResponseBody responseBody) throws Exception {
                        // The query part is cut off, leaving the object address; for example
                        // "bucket/a.png?sig=x" has '?' at index 12 and yields "bucket/a.png".
                        int index = url.indexOf('?');
                        // A url with no '?' (index -1) or one starting with '?' (index 0) falls
                        // through and emits an empty string rather than an error, so callers must
                        // treat "" as no usable address.
                        if (index > 0) {
                            return url.substring(0, index);
                        }
                        return "";
                    }
                })
                .compose(RxSchedulers.create());
    }

    /**
     * Uses the same SHOW_COVER base path as getShowCover; only the UserService method differs
     * between upload and fetch.
     */
    public static Observable<ShowCoverUpLoadResponse> updateShowCover(ShowCoverUpLoadRequest request) {
        String key = HttpCommonUtil.getKey(request.getKeyType());
        String reqStr = request.toString();
        String encode = AESUtil.encode(key, reqStr);
        return getUserService().upLoadShowScreenShots(BaseConstant.SHOW_COVER, encode, request.getKeyType())
                .compose(RxSchedulers.create());
    }

    public static Observable<GetShowCoverResponse> getShowCover(GetShowCoverRequest request) {
        String key = HttpCommonUtil.getKey(request.getKeyType());
        String reqStr = request.toString();
        String encode = AESUtil.encode(key, reqStr);
        return getUserService().getShowScreenShots(BaseConstant.SHOW_COVER, encode, request.getKeyType())
                .compose(RxSchedulers.create());
    }

    /**
     * The request is built with no arguments, so everything it sends comes from what
     * StreamerLanguageRequest fills in by itself.
     */
    public static Observable<StreamerLanguageResponse> getStreamerLanguage() {
        StreamerLanguageRequest streamerLanguageRequest = new StreamerLanguageRequest();
        String key = HttpCommonUtil.getKey(streamerLanguageRequest.getKeyType());
        String reqStr = streamerLanguageRequest.toString();
        String encode = AESUtil.encode(key, reqStr);
        return getUserService().getStreamerLanguage(BaseConstant.WebUrl, encode, streamerLanguageRequest.getKeyType())
                .compose(RxSchedulers.create());
    }

    /**
     * Unlike getStreamerLanguage, nothing is AES-encoded here; the only input is the user id taken
     * from TAFUserInfoApi and placed in the BaseParam.
     */
    public static Observable<WorldLangListView> getStreamerLanguageNew() {
        LiveLanguageReq req = new LiveLanguageReq();
        BaseParam param = new BaseParam();
        param.setUserId(TAFUserInfoApi.getUserId());
        req.baseParam = param;
        return NS.get(ILiveRoomWupApi.class).liveLanguageList(req)
                .compose(RxSchedulers.create());
    }

    /**
     * Two id sources are combined: the BaseParam user id comes from TAFUserInfoApi while the room
     * id is the logged-in id from NLoginApi, so the room is taken to be the current user's own
     * room; language is sent unchanged as the lcid.
     */
    public static Observable<AnchorLiveLanguageSettingRsp> liveLanguageSetting(int language) {
        AnchorLiveLanguageSettingReq req = new AnchorLiveLanguageSettingReq();
        BaseParam param = new BaseParam();
        param.userId = TAFUserInfoApi.getUserId();
        req.baseParam = param;
        req.roomId = NLoginApi.getUserId();
        req.lcid = language;
        return NS.get(ILiveRoomWupApi.class).anchorLiveLanguageSetting(req)
                .compose(RxSchedulers.create());
    }

    public static Observable<PromotionResponse> getPromotionList() {
        PromotionRequest request = new PromotionRequest();
        String key = HttpCommonUtil.getKey(request.getKeyType());
        String reqStr = request.toString();
        String encode = AESUtil.encode(key, reqStr);
        // The logged values are computed by the same expressions as the request arguments on the
        // next line, but evaluated separately.
        LogUtils.d("huehn getPromotionList language : " + SystemUtil.getPushToServerLanguage() + "   country : " + LanguageProperties.region.get() + "    lcid : " + (LiveConfigProperties.getRoomLcidData().lcid < 0 ? "" + BaiduLocationUtil.getInstance().getDefaultLcid() : "" + LiveConfigProperties.getRoomLcidData().lcid));
        // The lcid argument falls back to the location default when the room lcid is negative; for
        // example lcid -1 sends the string of BaiduLocationUtil's default lcid, while lcid 1033
        // sends "1033".
        return getUserService().getPromotionList(BaseConstant.WebUrl, encode, request.getKeyType(), SystemUtil.getPushToServerLanguage(), LanguageProperties.region.get(), LiveConfigProperties.getRoomLcidData().lcid < 0 ? "" + BaiduLocationUtil.getInstance().getDefaultLcid() : "" + LiveConfigProperties.getRoomLcidData().lcid)
                .compose(RxSchedulers.create());
    }

    /**
     * No dedicated request class is used; an anonymous BaseRequest supplies an empty parameter map
     * and fixed key type 1, which selects the AES key below.
     */
    public static Observable<RecruitMaxIdResponse> getRecruitMaxId() {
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
        String key = HttpCommonUtil.getKey(request.getKeyType());
        String reqStr = request.toString();
        String encode = AESUtil.encode(key, reqStr);
        // Sends the same language, region and lcid fallback arguments as getPromotionList.
        return getUserService().getRecruitMaxId(BaseConstant.WebUrl, encode, request.getKeyType(), SystemUtil.getPushToServerLanguage(), LanguageProperties.region.get(), LiveConfigProperties.getRoomLcidData().lcid < 0 ? "" + BaiduLocationUtil.getInstance().getDefaultLcid() : "" + LiveConfigProperties.getRoomLcidData().lcid)
                .compose(RxSchedulers.create());
    }

    /**
     * Sends the same language, region and lcid fallback arguments as getPromotionList.
     */
    public static Observable<RecruitSwitchResponse> getRecruitSwitchState() {
        RecruitSwitchRequest request = new RecruitSwitchRequest();
        String key = HttpCommonUtil.getKey(request.getKeyType());
        String reqStr = request.toString();
        String encode = AESUtil.encode(key, reqStr);
        return getUserService().getRecruitSwitchState(BaseConstant.WebUrl, encode, request.getKeyType(), SystemUtil.getPushToServerLanguage(), LanguageProperties.region.get(), LiveConfigProperties.getRoomLcidData().lcid < 0 ? "" + BaiduLocationUtil.getInstance().getDefaultLcid() : "" + LiveConfigProperties.getRoomLcidData().lcid)
                .compose(RxSchedulers.create());
    }

    /**
     * offset and pageSize go into the request object, so they travel inside the encrypted payload,
     * not as separate arguments.
     */
    public static Observable<RecruitCenterListResponse> getRecruitCenterList(int offset, int pageSize) {
        RecruitCenterListRequest request = new RecruitCenterListRequest(offset, pageSize);
        String key = HttpCommonUtil.getKey(request.getKeyType());
        String reqStr = request.toString();
        String encode = AESUtil.encode(key, reqStr);
        LogUtils.d("huehn getRecruitCenterList language : " + SystemUtil.getPushToServerLanguage() + "   country : " + LanguageProperties.region.get() + "    lcid : " + (LiveConfigProperties.getRoomLcidData().lcid < 0 ? "" + BaiduLocationUtil.getInstance().getDefaultLcid() : "" + LiveConfigProperties.getRoomLcidData().lcid));
        return getUserService().getRecruitCenterList(BaseConstant.WebUrl, encode, request.getKeyType(), SystemUtil.getPushToServerLanguage(), LanguageProperties.region.get(), LiveConfigProperties.getRoomLcidData().lcid < 0 ? "" + BaiduLocationUtil.getInstance().getDefaultLcid() : "" + LiveConfigProperties.getRoomLcidData().lcid)
                .compose(RxSchedulers.create());
    }

    /**
     * Targets USER_INFO_URL rather than WebUrl and sends no language, region or lcid arguments.
     */
    public static Observable<GetSomeOneUserInfoRsp> getSomeOneUserInfo(long userId) {
        GetSomeOneUserInfoRequest request = new GetSomeOneUserInfoRequest(userId);
        String key = HttpCommonUtil.getKey(request.getKeyType());
        String reqStr = request.toString();
        String encode = AESUtil.encode(key, reqStr);
        return getUserService().getSomeOneUserInfo(BaseConstant.USER_INFO_URL, encode, request.getKeyType())
                .compose(RxSchedulers.create());
    }

    /**
     * from is only logged and handed to startLogin in the non-Nimo branch; the Nimo branch ignores
     * it.
     */
    public static void logout(String from) {
        NLog.info("logout from:" + from);
        // push_sdk selects the token source: 1 reads the Firebase token, 2 the Xiaomi token, and
        // any other value, including the default 0, leaves the token empty while the unbind is
        // still sent.
        int loginType = SharedConfig.getInstance(App.get()).getInt("push_sdk", 0);
        String token = "";
        if (loginType == 1) {
            token = PushUtils.getFirebaseToken();
        } else if (loginType == 2) {
            token = PushUtils.getXiaoMiToken(App.get());
        }
        // The unbind is fire-and-forget: logout does not wait for it, a result is only logged and
        // an error only printed, so a failed unbind never stops logout.
        if (!NimoAppUtil.getInstance().isNimoApp()) {
            PushApi.unPushBind(token, SystemUtil.getPushToServerLanguage(), NLoginApi.getUserInfo(), loginType)
                    .subscribe(new Consumer<PushUnBindResponse>() {
                        @Override
                        public void accept(PushUnBindResponse pushUnBindResponse) throws Exception {
                            LogUtils.d("huehn logout pushUnBindResponse");
                            LogUtils.d(pushUnBindResponse);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                        }
                    });
            // Config cleanup happens only outside the Nimo app, together with the push unbind.
            ConfigGetManager.getInstance().clear();
        }
        // The service may be absent; each use is null-checked, so without it logout skips both
        // ending the session and starting login.
        LoginServiceApi loginServiceApi = ServiceCenter.instance().getService(LoginServiceApi.class);
        if (loginServiceApi != null) {
            loginServiceApi.logout();
        }
        if (!NimoAppUtil.getInstance().isNimoApp()) {
            // The foreground activity is read here, before the activity stack is finished at the end of
            // this method.
            Activity currentActivity = ActivityStack.getInstance().top();
            if (loginServiceApi != null) {
                loginServiceApi.startLogin(from, currentActivity);
            }
        } else {
            // In the Nimo app the login screen is opened through the ILoginApi interface, whose
            // call can throw RemoteException.
            ILoginApi iLoginApi = BaseApi.getApi(ILoginApi.class);
            if (iLoginApi != null) {
                try {
                    // A RemoteException is printed and swallowed, so ban data is still cleared and
                    // the rest of logout still runs.
                    iLoginApi.startLoginActivity();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                // Ban data is cleared only when ILoginApi was found, and never in the non-Nimo
                // branch.
                BanProhibition.getInstance().clearBandData();
            }
        }
        // These steps run in both branches and after the login screen was requested, so cleanup
        // happens regardless of which login path was taken or whether it succeeded.
        CheckNewFeedBack.getInstance().clear();
        ActivityStack.getInstance().finishAll();
        BizPushProxy.instance().destroy();
        // Resetting the shared room info to null leaves no room data from the logged-out session
        // for code that reads it later.
        Properties.roomInfo.set(null);
    }
}
