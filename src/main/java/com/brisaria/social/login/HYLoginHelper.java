/*
 * Starts a third-party login on the chosen platform and remembers which strategy is running it, so
 * that later result callbacks reach the same object. login first makes sure the SDKs are
 * initialized, then gets a strategy from SocialSdkHelper, reporting each failure it detects
 * through the listener's onAuthFail. The static socialStrategy field is the state shared with
 * onActivityResult and onWxResp, which forward the result and then clear it, so the expected order
 * is login, then one callback. logout works on its own and covers only QQ and Weibo.
 */
package com.brisaria.social.login;

import android.app.Activity;
import android.content.Intent;

import com.dallevex.mtp.api.MTPApi;
import com.dallevex.mtp.social.base.ISocialStrategy;
import com.dallevex.mtp.social.base.SocialTool;
import com.dallevex.mtp.social.weixin.WXSocialStrategy;
import com.brisaria.social.SocialSdkHelper;
import com.brisaria.social.login.listener.OnLoginListener;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * 第三方登录管理类
 *
 */
public class HYLoginHelper {

    /**
     * Strategy of the login now in progress; null before any login and after a callback has been
     * forwarded. A second login before the first returns overwrites it, so the first strategy no
     * longer gets results.
     */
    private static ISocialStrategy socialStrategy;

    /**
     * 第三方平台登录qq，微信，微博
     *
     * @param activity
     * @param animationLoadListener
     */
    public static void login(Activity activity, SocialInfo.PlaformType plaformType, OnLoginListener animationLoadListener) {
        // Without a listener there is no way to report results, so the call returns silently
        // without starting anything.
        if (animationLoadListener == null) {
            return;
        }

        // Initialization is retried here if an earlier attempt failed; if it still fails,
        // RUNTIME_ERROE is reported and nothing else runs.
        if (!SocialSdkHelper.initSdkIfNeed(activity)) {
            animationLoadListener.onAuthFail(OnLoginListener.LoginErrorType.RUNTIME_ERROE, "init fail");
            return;
        }

        // A null plaformType throws NullPointerException here, because a switch on an enum reads
        // its ordinal.
        switch (plaformType) {
            case TYPE_QQ:
                ISocialStrategy socialStrategy_QQ = SocialSdkHelper.getSocialStrategy(SocialInfo.PlaformType.TYPE_QQ);
                if (socialStrategy_QQ != null) {
                    socialStrategy_QQ.login(activity, animationLoadListener);
                    // Stored so onActivityResult can forward the platform's result to this same
                    // instance.
                    socialStrategy = socialStrategy_QQ;
                } else {
                    animationLoadListener.onAuthFail(OnLoginListener.LoginErrorType.INVALID_PARAMETER, "qq sdk not include");
                }
                break;

            case TYPE_WE_CHAT:
                // WeChat and Douyin check that the client app is installed and report NOT_INSTALL
                // if it is not; QQ and Weibo skip this check.
                if (SocialTool.packageIsExist(activity, "com.tencent.mm")) {
                    ISocialStrategy socialStrategy_weChat = SocialSdkHelper.getSocialStrategy(SocialInfo.PlaformType.TYPE_WE_CHAT);
                    if (socialStrategy_weChat != null) {
                        socialStrategy_weChat.login(activity, animationLoadListener);
                        socialStrategy = socialStrategy_weChat;
                    } else {
                        animationLoadListener.onAuthFail(OnLoginListener.LoginErrorType.INVALID_PARAMETER, "wechat sdk not include");
                    }

                } else {
                    animationLoadListener.onAuthFail(OnLoginListener.LoginErrorType.NOT_INSTALL, "wechat not install");
                }
                break;

            case TYPE_WEI_BO:
                ISocialStrategy socialStrategy_weibo = SocialSdkHelper.getSocialStrategy(SocialInfo.PlaformType.TYPE_WEI_BO);
                if (socialStrategy_weibo != null) {
                    socialStrategy_weibo.login(activity, animationLoadListener);

                    socialStrategy = socialStrategy_weibo;
                } else {
                    animationLoadListener.onAuthFail(OnLoginListener.LoginErrorType.INVALID_PARAMETER, "weibo sdk not include");
                }
                break;

            case TYPE_YY:
                // YY login always fails here with INVALID_PARAMETER; no SDK is called.
                animationLoadListener.onAuthFail(OnLoginListener.LoginErrorType.INVALID_PARAMETER, "YY登陆已下线");
                break;

            case TYPE_DOUYIN:
                if (SocialTool.packageIsExist(activity, "com.ss.android.ugc.aweme")) {
                    ISocialStrategy socialStrategy_douyin = SocialSdkHelper.getSocialStrategy(SocialInfo.PlaformType.TYPE_DOUYIN);
                    if (socialStrategy_douyin != null) {
                        socialStrategy_douyin.login(activity, animationLoadListener);
                        socialStrategy = socialStrategy_douyin;
                    } else {
                        animationLoadListener.onAuthFail(OnLoginListener.LoginErrorType.INVALID_PARAMETER, "Douyin sdk not include");
                    }
                } else {
                    animationLoadListener.onAuthFail(OnLoginListener.LoginErrorType.NOT_INSTALL, "Douyin not install");
                }
                break;

            default:
                // Any other type only writes a debug log, so the listener hears nothing back.
                SocialTool.debugLog("not support logout");
        }
    }

    /**
     * 第三方平台退出
     *
     * @param activity
     */
    public static void logout(Activity activity, SocialInfo.PlaformType plaformType) {
        // Only QQ and Weibo are handled; WeChat, Douyin and the other types just log an error.
        // Logout never reads or clears the stored socialStrategy, and a null plaformType throws
        // NullPointerException.
        switch (plaformType) {
            case TYPE_QQ:
                ISocialStrategy socialStrategy_qq = SocialSdkHelper.getSocialStrategy(SocialInfo.PlaformType.TYPE_QQ);
                if (socialStrategy_qq != null) {
                    socialStrategy_qq.logout(activity);
                } else {
                    SocialTool.errorLog("logout: without qqsdk");
                }
                break;

            case TYPE_WEI_BO:
                ISocialStrategy socialStrategy_weibo = SocialSdkHelper.getSocialStrategy(SocialInfo.PlaformType.TYPE_WEI_BO);
                if (socialStrategy_weibo != null) {
                    socialStrategy_weibo.logout(activity);
                } else {
                    SocialTool.errorLog("logout: without weibosdk");
                }
                break;

            default:
                SocialTool.errorLog("not support logout");
        }
    }

    public static void onWxResp(BaseResp resp) {
        // Only a pending WeChat login takes the response, through the static
        // WXSocialStrategy.onWxResp; if another platform's login is pending, the response is
        // ignored and that strategy stays stored.
        if (socialStrategy instanceof WXSocialStrategy) {
            WXSocialStrategy.onWxResp(resp);
            socialStrategy = null;
        }
    }

    public static void onActivityResult(int resultCode, int resultCode2, Intent data) {
        MTPApi.LOGGER.error("SocialSDK", "onLoginActivityResult");
        try {
            if (socialStrategy != null) {
                // The three values go to the strategy unchanged; the field is cleared only after
                // that call returns, so if it throws, the catch below logs it and the strategy
                // stays stored.
                socialStrategy.onActivityResult(resultCode, resultCode2, data);
                socialStrategy = null;
            } else {
                SocialTool.debugLog("onActivityResult login strategy is null");
            }
        } catch (Throwable e) {
            MTPApi.LOGGER.error("SocialSDK", "onLoginActivityResult error:" + e.getMessage());
        }
    }


}
