package com.dallevex.nimo.login.util;

import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimo.login.api.ui.ILoginSdkApi;

/**
 * The third-party login keys and addresses. The keys are the host app's (its ILoginSdkApi);
 * before the host registers one, each key is "".
 */
public class UdbConstant {

    private static final String INS_AUTHORIZE_URL = "https://api.instagram.com/oauth/authorize";

    /**
     * Where the Apple sign-in page posts its result; the login server turns it into the app's
     * callback.
     */
    private static final String APPLE_REDIRECT_URL = "https://m.app.example/login/apple/callback";

    private static ILoginSdkApi api() {
        return FeatureManager.getFeature(ILoginSdkApi.class);
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    public static String getGGWebClientId() {
        ILoginSdkApi api = api();
        return api == null ? "" : orEmpty(api.getGGWebClientId());
    }

    public static String getLineChannelId() {
        ILoginSdkApi api = api();
        return api == null ? "" : orEmpty(api.getLineChannelId());
    }

    public static String getTwitterKey() {
        ILoginSdkApi api = api();
        return api == null ? "" : orEmpty(api.getTwitterKey());
    }

    public static String getTwitterSecret() {
        ILoginSdkApi api = api();
        return api == null ? "" : orEmpty(api.getTwitterSecret());
    }

    public static String getInsKey() {
        ILoginSdkApi api = api();
        return api == null ? "" : orEmpty(api.getInsKey());
    }

    public static String getInsAppId() {
        ILoginSdkApi api = api();
        return api == null ? "" : orEmpty(api.getInsAppId());
    }

    public static String getInsRedirectUri() {
        ILoginSdkApi api = api();
        return api == null ? "" : orEmpty(api.getInsRedirectUri());
    }

    public static String getAPPLE_REDIRECT_ID() {
        return APPLE_REDIRECT_URL;
    }

    /**
     * The Instagram authorize page for this app: its id and redirect address, asking for the
     * user's profile and a code in return.
     */
    public static String getWEB_INS_REPRESENTATION() {
        return INS_AUTHORIZE_URL + "?client_id=" + getInsAppId()
                + "&redirect_uri=" + getInsRedirectUri()
                + "&scope=user_profile&response_type=code";
    }
}
