package com.dallevex.component.login.api;

import com.dallevex.component.login.LoginProperties;
import com.dallevex.mtp.api.MTPApi;
import com.duowan.auk.util.Config;

/**
 * The login of the host as the media and editing modules see it. The host hands in a callback at
 * init; the uid is that of the callback's token, or the one the login state holds.
 */
public final class LoginApi {

    public interface ILoginCallback {
        String getHyAppId();

        String getHyAppKey();

        String getHyChannel();

        String getHyClientType();

        String getHyHuYaUA();

        String getScriptAppId();

        String getBusinessUrl(String processName, String url, String cookie, String accountType);

        String getH5Info();

        String getH5InfoEx();

        int getHyUdbByPass();

        String getLgnJumpUrl(String processName, String url, String cookie, String accountType);

        TokenInfo getTokenInfo();

        boolean isHyUdbLoging();
    }

    private static volatile ILoginCallback sCallback;

    private LoginApi() {
    }

    public static void init(ILoginCallback callback) {
        sCallback = callback;
    }

    public static ILoginCallback getCallback() {
        return sCallback;
    }

    public static long getUid() {
        ILoginCallback callback = sCallback;
        TokenInfo tokenInfo = callback != null ? callback.getTokenInfo() : null;
        if (tokenInfo != null && tokenInfo.getUid() != 0) {
            return tokenInfo.getUid();
        }
        Long uid = LoginProperties.uid.get();
        return uid != null ? uid : 0L;
    }

    public static long getLastLoginUid() {
        Long uid = LoginProperties.lastLoginUid.get();
        return uid != null && uid != 0 ? uid : getUid();
    }

    /**
     * The settings kept for the last user who signed in.
     */
    public static Config config() {
        return Config.getInstance(MTPApi.CONTEXT.getApplicationContext(), "login_config_" + getLastLoginUid());
    }
}
