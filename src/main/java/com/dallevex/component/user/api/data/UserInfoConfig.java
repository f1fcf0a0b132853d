/*
 * Stores login-related preferences in the shared Config (first-run flag, last avatar URL and
 * nickname) and decides whether the privacy policy is shown. That decision combines three records:
 * a Config flag, the marker directory from PrivacyPolicyInfo, and a value kept through Base64Util.
 * setShowPrivacyPolicy writes all three. setIsCoverInstall derives its flag from
 * isShowPrivacyPolicy and isFirstRun as they read at call time.
 */
package com.dallevex.component.user.api.data;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.Config;
import com.duowan.auk.util.L;

import util.Base64Util;

public class UserInfoConfig {

    private static final String KEY_FIRST_RUN = "first_run";
    private static final String KEY_SHOW_PRIVACY_POLICY = "key_show_privacy_policy";

    private static boolean isCoverInstall = false;
    private static final String TAG = "LGS_";

    interface KEY {

        /**
         * Keys carry the "LGS_" prefix, e.g. "LGS_LAST_AVATAR_URL".
         */
        String LAST_AVATAR_URL = TAG + "LAST_AVATAR_URL";
        String LAST_NICK_NAME = TAG + "LAST_NICK_NAME";
    }

    protected static Config config() {
        return Config.getInstance(ArkValue.gContext);
    }

    public static boolean isCoverInstall() {
        return isCoverInstall;
    }

    public static boolean isFirstRun() {

        return config().getBoolean(KEY_FIRST_RUN, true);
    }

    /**
     * 是否需要显示隐私协议
     */
    public static boolean isShowPrivacyPolicy() {
        /**
         * 默认需要显示
         */
        boolean showPrivacyPolicy = config().getBoolean(KEY_SHOW_PRIVACY_POLICY, true);
        /**
         * 配置中仍需显示时，再检查隐私目录是否存在。
         */
        if (showPrivacyPolicy){
            boolean orgPrivacyPolicy = PrivacyPolicyInfo.getPrivacyPolicy();
            /***
             * 隐私目录不存在时，再读取另行保存的值，读取失败则不显示。
             */
            if (orgPrivacyPolicy){
                try {
                    showPrivacyPolicy = Base64Util.getBooleanValue(KEY_SHOW_PRIVACY_POLICY, true);
                }catch (Exception e){
                    L.error(TAG, "setShowPrivacyPolicy error", e);
                    showPrivacyPolicy = false;
                }
            }
        }

        // On a fresh install the Config default is true, no marker exists and the Base64Util
        // default is true, so the result is true. Once the Config flag reads false, the method
        // returns false without checking the other two records.
        return showPrivacyPolicy;
    }

    public static void setFirstRun(boolean isFirstRun) {

        config().setBooleanAsync(KEY_FIRST_RUN, isFirstRun);
    }

    public static void setIsCoverInstall() {

        // The result is true unless both checks hold. For example, show=true and firstRun=true
        // gives false, while either one being false gives true.
        isCoverInstall = !(isShowPrivacyPolicy() && isFirstRun());
    }

    public static String getLastAvatarUrl() {
        return config().getString(KEY.LAST_AVATAR_URL, "");
    }

    public static void setLastAvatarUrl(String avatarUrl){
        config().setStringAsync(KEY.LAST_AVATAR_URL, avatarUrl);
    }

    public static String getLastNickName() {
        return config().getString(KEY.LAST_NICK_NAME, "");
    }

    public static void setLastNickName(String nickName){
        config().setStringAsync(KEY.LAST_NICK_NAME, nickName);
    }


    public static void setShowPrivacyPolicy(boolean showPrivacyPolicy){
        config().setBooleanAsync(KEY_SHOW_PRIVACY_POLICY, showPrivacyPolicy);
        // The marker directory is created for either argument, so afterwards only the Config flag
        // decides what isShowPrivacyPolicy returns.
        PrivacyPolicyInfo.setPrivacyPolicy();
        try {
            Base64Util.setBooleanValue(KEY_SHOW_PRIVACY_POLICY, showPrivacyPolicy);
        }catch (Exception e){
            L.error(TAG, "setShowPrivacyPolicy error", e);
        }
    }
}
