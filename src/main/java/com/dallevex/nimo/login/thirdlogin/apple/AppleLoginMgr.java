/*
 * Builds an Apple sign-in authorization URL and turns the result returned to the screen into a
 * ThirdLoginResult. The base class's init runs doInit, which fetches the login SDK feature, packs
 * platform, language, device and location data into a Base64 JSON state and assembles requestUrl.
 * The base class's login then runs doLogin, which hands that URL to the SDK. The outcome arrives
 * through onActivityResult and is forwarded with doSuccess or doError, so doInit must run before
 * doLogin or a null URL is passed.
 */
package com.dallevex.nimo.login.thirdlogin.apple;

import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.entity.OpenType;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimo.login.api.ui.ILoginSdkApi;
import com.dallevex.nimo.login.thirdlogin.base.BaseThirdLogin;
import com.dallevex.nimo.login.thirdlogin.bean.ThirdLoginResult;
import com.dallevex.nimo.login.util.UdbConstant;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.CommonViewUtil;

import huya.com.network.exception.UdbException;

/**
 * @Description 苹果登录入口
 */
public class AppleLoginMgr extends BaseThirdLogin{

    private static final String TAG = "AppleLoginMgr";
    public static final String APPLE_BASE_URL = "https://appleid.apple.com/auth/authorize";

    /**
     * Public and static, so it is overwritten with the SDK's client id on every doInit and shared
     * by all instances.
     */
    public static String APPLE_CLIENT_ID = "";
    /**
     * Result codes checked in onActivityResult: only SUCCESS can yield a token, and every other
     * code, ERROR included, goes to doError.
     */
    public static final int SUCCESS = 1;
    public static final int ERROR = 2;

    private ThirdLoginResult thirdLoginResult;
    private ILoginSdkApi loginSdkApi;
    private String requestUrl;      //请求的地址


    @Override
    protected void doLogin() {
        // The activity is held weakly; if it is gone, the login is dropped without notifying the
        // listener.
        if (!CommonViewUtil.isActivityExist(getActivity())) {
            return;
        }

        if (loginSdkApi != null) {
            loginSdkApi.doAppleLogin(getActivity(), requestUrl);
        }
    }

    @Override
    protected void doInit() {

        loginSdkApi = FeatureManager.getFeature(ILoginSdkApi.class);

        APPLE_CLIENT_ID = loginSdkApi.getAppleClientId();

        String appleStaticParams    = "1005";
        String appleLanguage        = NiMoAppApi.getLcid();
        String appleStatePf         = "android";
        int pageSource              = 1;            //页面来源
        String deviceId             = CommonUtil.getAndroidId(getActivity());
        // No class of this tree provides the "feature" state, so the state goes without it (Gson
        // leaves the null field out of the JSON).
        String feature              = null;
        String locationCode          = NiMoAppApi.getLocationCode();
        State state = new State(appleStaticParams
                , appleLanguage
                , appleStatePf
                , pageSource
                , deviceId
                , feature
                , locationCode);
        String stateJson  = new Gson().toJson(state);

        // NO_WRAP keeps the Base64 on one line; its '+', '/' and '=' characters are
        // percent-escaped by Uri.encode below because JsUrlBuilder appends values verbatim.
        String stateJsonBase64 = Base64.encodeToString(stateJson.getBytes(),Base64.NO_WRAP);
        // Values are appended as given, so response_type and scope carry a pre-encoded %20, for
        // example response_type=code%20id_token.
        requestUrl = new JsUrlBuilder().initUrl(APPLE_BASE_URL)
                .addParams("client_id",APPLE_CLIENT_ID)
                .addParams("redirect_uri", UdbConstant.getAPPLE_REDIRECT_ID())
                .addParams("response_type","code%20id_token")
                .addParams("scope","name%20email")
                .addParams("response_mode", "form_post")
                .addParams("state", Uri.encode(stateJsonBase64)).build();
    }

    @Override
    public void logout() {
        doError(new UdbException());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (resultCode){
            case SUCCESS:
                if (data != null) {
                    thirdLoginResult = new ThirdLoginResult();
                    // If the screen did not set the token extra, the token is null and is still
                    // passed on to doSuccess.
                    thirdLoginResult.token = data.getStringExtra("token");
                    thirdLoginResult.openType = OpenType.APPLE;
                    doSuccess(thirdLoginResult);
                } else {
                    doError(new UdbException());
                }
                break;
            default:
                doError(new UdbException());
                break;
        }
    }

    /**
     * Minimal query-string builder: initUrl writes the base plus '?', and each addParams appends
     * name=value with '&' before every pair but the first. Example:
     * initUrl("u").addParams("a","1").addParams("b","2").build() gives "u?a=1&b=2". No encoding is
     * done.
     */
    private class JsUrlBuilder{

        private StringBuilder urlBuilder;
        private boolean paramsMoreThenOne = false;

        private void checkNoFirstParams() {
            if (paramsMoreThenOne) {
                urlBuilder.append("&");
            }
            paramsMoreThenOne = true;
        }

        public JsUrlBuilder addParams(String name, String value){
            checkNoFirstParams();
            name += "=";
            urlBuilder.append(name);
            urlBuilder.append(value);
            return this;
        }

        public String build(){
            return urlBuilder.toString();
        }

        /**
         * Resetting the flag and the buffer lets one builder be reused without leftover
         * parameters; call it before addParams or build, which assume urlBuilder exists.
         */
        public JsUrlBuilder initUrl(String url){
            paramsMoreThenOne = false;
            if(urlBuilder == null) {
                urlBuilder = new StringBuilder();
            }else {
                urlBuilder.delete(0, urlBuilder.length());
            }
            urlBuilder.append(url);
            urlBuilder.append("?");
            return this;
        }

        @Override
        @NonNull
        public String toString() {
            return urlBuilder == null ? "" : urlBuilder.toString();
        }
    }

}
