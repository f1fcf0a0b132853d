/*
 * Static entry points for user, recruit, cover and language requests, plus logout. Each signing
 * method builds a request and signs its toString with CryptoUtil.sign, using the config value
 * looked up by the request's key type. It then passes the signature and key type to a Retrofit
 * UserService, while the two language calls go through ILiveRoomWupApi from NS instead. Every
 * returned Observable is composed with IoToMainTransformer. logout unbinds push, logs out of the
 * login service, then shows login or calls the remote login API, and finally finishes all
 * activities and clears cached state.
 */
package userapi;

import android.app.Activity;
import android.os.RemoteException;
import android.text.TextUtils;

import com.dallevex.live.common.api.BaseApi;
import com.dallevex.live.service.ServiceCenter;
import com.dallevex.mtp.hyns.NS;
import com.dallevex.nimogameassist.aidl.ILoginApi;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.dallevex.nimogameassist.bean.request.recruit.RecruitCenterListRequest;
import com.dallevex.nimogameassist.bean.request.user.GetShowCoverRequest;
import com.dallevex.nimogameassist.bean.request.user.GetSomeOneUserInfoRequest;
import com.dallevex.nimogameassist.bean.request.user.S3PreSignedRequest;
import com.dallevex.nimogameassist.bean.request.user.ShowCoverUpLoadRequest;
import com.dallevex.nimogameassist.bean.response.push.PushUnBindResponse;
import com.dallevex.nimogameassist.bean.response.recruit.RecruitCenterListResponse;
import com.dallevex.nimogameassist.bean.response.recruit.RecruitMaxIdResponse;
import com.dallevex.nimogameassist.bean.response.user.GetShowCoverResponse;
import com.dallevex.nimogameassist.bean.response.user.GetSomeOneUserInfoRsp;
import com.dallevex.nimogameassist.bean.response.user.S3PresignedResponse;
import com.dallevex.nimogameassist.bean.response.user.ShowCoverUpLoadResponse;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.http.request.BaseRequest;
import com.dallevex.nimogameassist.core.util.NimoAppUtil;
import com.dallevex.nimogameassist.core.util.LocaleUtil;
import com.dallevex.nimogameassist.core.util.IoToMainTransformer;
import com.dallevex.nimogameassist.core.util.CryptoUtil;
import com.dallevex.nimogameassist.core.util.AppUtil;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.live.galnenex.ActivityConfigManager;
import com.dallevex.nimogameassist.login.api.LoginServiceApi;
import com.dallevex.nimogameassist.openlive.wup.ILiveRoomWupApi;
import com.dallevex.nimogameassist.push.PushApi;
import com.dallevex.nimogameassist.services.BanProhibition;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.customer.CheckNewFeedBack;
import com.dallevex.nimogameassist.user.UserService;
import com.dallevex.nimogameassist.utils.BaiduLocationUtil;
import com.dallevex.nimogameassist.utils.AppInfoUtils;
import com.calnorel.wup.nimo_buss.AnchorLiveLanguageSettingReq;
import com.calnorel.wup.nimo_buss.AnchorLiveLanguageSettingRsp;
import com.calnorel.wup.nimo_buss.BaseParam;
import com.calnorel.wup.nimo_buss.LiveLanguageReq;
import com.calnorel.wup.nimo_buss.WorldLangListView;

import app.network.RetrofitProvider;

import app.activitystack.ActivityStack;

import app.prefs.PrefStore;

import firebase.token.TokenProvider;

import biz.melvirex.BizPushProxy;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * 用nimo自己的返回类进行返回
 */
public class NimoUserApi {

    /**
     * 上传文件到S3，返回去掉查询参数的地址
     */
    public static Observable<String> uploadImageToS3(final String url, final String path) {
        // Nothing checks the file here; OkHttp reads it only when the request body is written.
        File postFile = new File(path);
        MediaType MEDIA_TYPE_TEXT = MediaType.parse("application/octet-stream");
        RequestBody requestBody = RequestBody.create(MEDIA_TYPE_TEXT, postFile);
        // The response body is ignored, and the result is derived from url alone.
        return getUserService().putImageToS3(url, requestBody).map(new Function<ResponseBody, String>() {
            @Override
            public String apply(ResponseBody responseBody) throws Exception {
                // Keeps the part before the first '?'. Example: a/b.png?X=1 gives a/b.png. With no
                // '?' (index -1), or with '?' at index 0, the result is an empty string.
                int end = url.indexOf('?');
                return end > 0 ? url.substring(0, end) : "";
            }
        }).compose(IoToMainTransformer.<String>create());
    }

    public static Observable<GetSomeOneUserInfoRsp> getSomeOneUserInfo2(long uid){
        GetSomeOneUserInfoRequest getSomeOneUserInfoRequest = new GetSomeOneUserInfoRequest(uid);
        // The signature covers the request's toString with the key selected by its key type. Only
        // the signature and key type are passed, together with the URL constant.
        String signature = CryptoUtil.sign(AppUtil.getConfigValue(getSomeOneUserInfoRequest.getKeyType()),
                getSomeOneUserInfoRequest.toString());
        return getUserService().getSomeOneUserInfo(
                BaseConstant.USER_INFO_URL,
                signature,
                getSomeOneUserInfoRequest.getKeyType()
        ).compose(IoToMainTransformer.<GetSomeOneUserInfoRsp>create());
    }

    /**
     * 上传场控进场截图
     */
    public static Observable<ShowCoverUpLoadResponse> uploadShowCover(ShowCoverUpLoadRequest uploadBuilder) {
        // The key type both selects the signing key and is sent as a parameter.
        String signature = CryptoUtil.sign(AppUtil.getConfigValue(uploadBuilder.getKeyType()),
                uploadBuilder.toString());
        // Targets SHOW_COVER, the same URL constant that getShowCover uses; the UserService method
        // called decides the operation.
        return getUserService().upLoadShowScreenShots(
                BaseConstant.SHOW_COVER,
                signature,
                uploadBuilder.getKeyType()).compose(IoToMainTransformer.<ShowCoverUpLoadResponse>create());
    }

    /**
     * 获取场控上传的截图
     */
    public static Observable<GetShowCoverResponse> getShowCover(GetShowCoverRequest configBuilder) {
        String signature = CryptoUtil.sign(AppUtil.getConfigValue(configBuilder.getKeyType()),
                configBuilder.toString());
        return getUserService().getShowScreenShots(
                BaseConstant.SHOW_COVER,
                signature,
                configBuilder.getKeyType()).compose(IoToMainTransformer.<GetShowCoverResponse>create());
    }

    /**
     * 获取场控上传的S3预签名
     */
    public static Observable<S3PresignedResponse> getS3PresignedUrl(S3PreSignedRequest configBuilder) {
        String signature = CryptoUtil.sign(AppUtil.getConfigValue(configBuilder.getKeyType()),
                configBuilder.toString());
        // Uses ACCOUNT_AMAZON_PATH rather than SHOW_COVER.
        return getUserService().getShowS3Url(
                BaseConstant.ACCOUNT_AMAZON_PATH,
                signature,
                configBuilder.getKeyType()).compose(IoToMainTransformer.<S3PresignedResponse>create());
    }

    /**
     * 获取招募中心的条目信息
     */
    public static Observable<RecruitCenterListResponse> getRecruitCenterList(int pageNo, int pageSize) {
        RecruitCenterListRequest centerListRequest = new RecruitCenterListRequest(pageNo, pageSize);
        String signature = CryptoUtil.sign(AppUtil.getConfigValue(centerListRequest.getKeyType()),
                centerListRequest.toString());
        // 调试信息，只拼接不输出
        String debugInfo = "jdoe getRecruitCenterList language : " + AppInfoUtils.getLanguage() +
        "   country : " + LocaleUtil.emptyLanguage.getValue() +
        "    lcid : " + (LiveConfigProperties.getRoomLcidData().lcid < 0 ? ""+BaiduLocationUtil.getInstance().getDefaultLcid() : ""+LiveConfigProperties.getRoomLcidData().lcid);
        // Besides the signature, sends the app language, the value of LocaleUtil.emptyLanguage and
        // an lcid string. A negative room lcid such as -1 falls back to the default lcid from
        // BaiduLocationUtil, while a room lcid of 5 is sent as "5".
        return getUserService().getRecruitCenterList(
                BaseConstant.WebUrl,
                signature, centerListRequest.getKeyType(),AppInfoUtils.getLanguage(),
                LocaleUtil.emptyLanguage.getValue(),
                LiveConfigProperties.getRoomLcidData().lcid < 0 ?
                        "" + BaiduLocationUtil.getInstance().getDefaultLcid() :
                        "" + LiveConfigProperties.getRoomLcidData().lcid).compose(IoToMainTransformer.<RecruitCenterListResponse>create());
    }

    /**
     * 获取招募中心的max_id
     */
    public static Observable<RecruitMaxIdResponse> getRecruitMaxId() {
        // An anonymous request with an empty map and key type 1, so the signature covers the
        // toString of this otherwise empty request.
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
        String signature = CryptoUtil.sign(AppUtil.getConfigValue(baseRequest.getKeyType()),
                baseRequest.toString());
        // Sends the same language, locale and lcid parameters as getRecruitCenterList, with the
        // same fallback for a negative lcid.
        return getUserService().getRecruitMaxId(
                BaseConstant.WebUrl,
                signature,
                baseRequest.getKeyType(),AppInfoUtils.getLanguage(),
                LocaleUtil.emptyLanguage.getValue(),
                LiveConfigProperties.getRoomLcidData().lcid < 0 ?
                        "" + BaiduLocationUtil.getInstance().getDefaultLcid() :
                        "" + LiveConfigProperties.getRoomLcidData().lcid
        ).compose(IoToMainTransformer.<RecruitMaxIdResponse>create());
    }

    public static Observable<AnchorLiveLanguageSettingRsp> setAnchorLiveLanguage(int lcid) {
        // Unsigned request through ILiveRoomWupApi; only userId is set on the base parameters.
        AnchorLiveLanguageSettingReq req = new AnchorLiveLanguageSettingReq();
        BaseParam param = new BaseParam();//封装基础数据
        param.userId = TAFUserInfoApi.getUserId();
        req.baseParam = param;
        // The room id is the logged-in user id from NLoginApi, while baseParam.userId comes from
        // TAFUserInfoApi.
        req.roomId = NLoginApi.getUserId();
        req.lcid = lcid;
        return NS.get(ILiveRoomWupApi.class).anchorLiveLanguageSetting(req).compose(IoToMainTransformer.<AnchorLiveLanguageSettingRsp>create());
    }

    /**
     * Builds the same base parameters as setAnchorLiveLanguage, here through the setter, and
     * requests the language list.
     */
    public static Observable<WorldLangListView> getLiveLanguageList(){
        LiveLanguageReq req = new LiveLanguageReq();

        BaseParam param = new BaseParam();//封装基础数据
        param.setUserId(TAFUserInfoApi.getUserId());
        req.baseParam = param;
        return NS.get(ILiveRoomWupApi.class).liveLanguageList(req).compose(IoToMainTransformer.<WorldLangListView>create());
    }

    /**
     * Asks RetrofitProvider for the service on every call rather than caching it.
     */
    private static UserService getUserService() {
        return RetrofitProvider.getInstance().create2(UserService.class);
    }

    /**
     * Tears the session down in order: push unbind, login-service logout, then either the login
     * screen or the remote login API, and finally global cleanup. from is both logged and passed
     * to startLogin.
     */
    public static void logout(final String from){
        //unbind push
        NLog.info("logout from:"+from);
        PrefStore prefStore = PrefStore.getDefault(App.get());
        // Only a push_sdk value of 1 fetches a Firebase token. Any other value, including the
        // default 0, leaves deviceId empty and skips the unbind.
        int pushType = prefStore.getInt("push_sdk", 0);
        String deviceId = "";
        if (pushType == 1) {
            deviceId = TokenProvider.fetchFirebaseToken();
        }
        // The unbind runs only when isNimoApp() is false and a token exists. Its result is ignored
        // and errors are only printed, so logout never waits for it. Activity config is cleared
        // only on this path.
        if (!NimoAppUtil.getInstance().isNimoApp() && !TextUtils.isEmpty(deviceId)) {
            PushApi.unPushBind(deviceId, AppInfoUtils.getLanguage(), NLoginApi.getUserInfo2(),pushType)
                    .subscribe(new Consumer<PushUnBindResponse>() {
                        @Override
                        public void accept(PushUnBindResponse pushBindResponse) throws Exception {
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                        }
                    });
            ActivityConfigManager.getInstance().clearActivityInfos();
        }

        // The login service may be absent, so each use of it is null-checked.
        LoginServiceApi loginApi = ServiceCenter.instance().getService(LoginServiceApi.class);
        if (loginApi != null) {
            loginApi.logout();
        }


        if (!NimoAppUtil.getInstance().isNimoApp()) {
            // Captured before finishAll below, so startLogin receives an activity that has not yet
            // been finished.
            final Activity currentActivity = ActivityStack.getInstance().top();

            if (loginApi != null) {
                loginApi.startLogin(from, currentActivity);//开始登录界面
            }
        } else {
            // When isNimoApp() is true, logout goes through ILoginApi, whose call can throw
            // RemoteException. That exception is printed and ban data is still cleared. Nothing
            // here runs if the API is unavailable.
            ILoginApi api = BaseApi.getApi(ILoginApi.class);
            if (api != null) {
                try {
                    api.logout();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                BanProhibition.getInstance().clearBandData();
            }
        }
        // Runs on both paths: clears feedback state, finishes every activity, destroys the push
        // proxy and resets cached room info to null.
        CheckNewFeedBack.getInstance().clear();//重登清空客服模块
        ActivityStack.getInstance().finishAll();
        BizPushProxy.getInstance().destroy();
        GalneNexPrefs.roomInfo.setValueIfChanged(null);
    }
}
