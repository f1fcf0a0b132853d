/*
 * Holds setup for the QQ, WeChat, Weibo and Douyin login and share SDKs: initPlatform writes
 * credentials into static PlatformConfig fields and then runs initSDK, which initializes each
 * platform strategy in turn and records overall success in hasInit. Strategies are found by class
 * name through reflection and built anew on each getSocialStrategy call, so a platform whose
 * module is absent yields null and is skipped. The remaining methods set static mini-program type
 * values, check whether a client app is installed by its package name, and pass WeChat intents to
 * the static wxApi, which stays null until something sets it.
 */
package com.brisaria.social;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dallevex.mtp.api.MTPApi;
import com.dallevex.mtp.social.base.ISocialStrategy;
import com.dallevex.mtp.social.base.PlatformConfig;
import com.dallevex.mtp.social.base.SocialTool;
import com.dallevex.mtp.social.weixin.WXSocialStrategy;
import com.brisaria.social.login.SocialInfo;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 第三方分享库管理类
 *
 */
public class SocialSdkHelper {

    /**
     * True only while the latest initSDK run found no failure: it is set at the start of a run and
     * cleared when a strategy fails its second init attempt or anything throws. A platform whose
     * class is missing leaves it untouched, so a true value can mean fewer than four platforms
     * were set up.
     */
    private static boolean hasInit = false;

    /**
     * 初始化三方库
     *
     * @param context
     * @param qqAppId
     * @param qqAppKey
     * @param weiXinAppId
     * @param weiXinAppSecret
     * @param sinaAppId
     * @param sinaAppSecret
     * @param sinaRedirectUrl
     * @param douyinClientKey
     */
    public static void initPlatform(Context context, String qqAppId, String qqAppKey, String weiXinAppId, String weiXinAppSecret, String sinaAppId, String sinaAppSecret, String sinaRedirectUrl, String douyinClientKey) {
        PlatformConfig.qqAppId = qqAppId;
        PlatformConfig.qqAppKey = qqAppKey;
        PlatformConfig.wxAppId = weiXinAppId;
        PlatformConfig.wxSecret = weiXinAppSecret;
        PlatformConfig.sinaAppId = sinaAppId;
        PlatformConfig.sinaSecret = sinaAppSecret;
        PlatformConfig.sinaUrl = sinaRedirectUrl;
        PlatformConfig.douyinClientKey = douyinClientKey;
        // Runs initSDK whether or not hasInit is already true, so calling this again
        // re-initializes every available platform after the new values are stored.
        initSDK(context);
    }

    /**
     * 设置共享文件的应用权限
     *
     * @param shareFileAuthorities
     * @param shareFilePath
     */
    public static void setFileProviderParams(String shareFileAuthorities, String shareFilePath) {
        // Only stores the values in PlatformConfig; no SDK is re-initialized here.
        PlatformConfig.shareFileAuthorities = shareFileAuthorities;
        PlatformConfig.shareFilePath = shareFilePath;
    }

    public static void setMiniPreView() {
        // The WeChat value is read later by HYLaunchHelper.launchWeixinMiniprogram, which passes
        // values from 0 to 2 through unchanged; setMiniTest differs only in putting 1 here.
        WXSocialStrategy.wx_min_type = 2;
        PlatformConfig.qq_min_type = 1;
    }

    public static void setMiniTest() {
        WXSocialStrategy.wx_min_type = 1;
        PlatformConfig.qq_min_type = 1;
    }

    public static boolean initSdkIfNeed(Context context) {
        // A failed run leaves hasInit false, so each later call retries the full initialization;
        // once a run succeeds, further calls return true without touching the SDKs.
        if (!hasInit) {
            initSDK(context);
        }

        return hasInit;
    }

    protected static void initSDK(Context context) {
        try {
            // Set first so each failing step below can only clear it; a later successful platform
            // never sets it back, so one failure makes the whole run report false. The steps go
            // Douyin, QQ, Weibo, WeChat, and a failure in one does not stop the rest.
            hasInit = true;
            //初始化抖音appId
            ISocialStrategy socialStrategy = SocialSdkHelper.getSocialStrategy(SocialInfo.PlaformType.TYPE_DOUYIN);
            if (null != socialStrategy) {
                // Each platform gets at most two init attempts; only a second false logs the error
                // and clears hasInit.
                if (!socialStrategy.init(context)) {
                    if (!socialStrategy.init(context)) {
                        MTPApi.LOGGER.error("SocialSDK", "douyin init error:");
                        hasInit = false;
                    }
                }
            }

            //初始化qq appId
            socialStrategy = SocialSdkHelper.getSocialStrategy(SocialInfo.PlaformType.TYPE_QQ);
            if (null != socialStrategy) {
                if (!socialStrategy.init(context)) {
                    if (!socialStrategy.init(context)) {
                        MTPApi.LOGGER.error("SocialSDK", "qq init error:");
                        hasInit = false;
                    }
                }
            }

            //初始化微博平台
            socialStrategy = SocialSdkHelper.getSocialStrategy(SocialInfo.PlaformType.TYPE_WEI_BO);
            if (null != socialStrategy) {
                if (!socialStrategy.init(context)) {
                    if (!socialStrategy.init(context)) {
                        MTPApi.LOGGER.error("SocialSDK", "weibo init error:");
                        hasInit = false;
                    }
                }
            }

            //初始化微信平台
            socialStrategy = SocialSdkHelper.getSocialStrategy(SocialInfo.PlaformType.TYPE_WE_CHAT);
            if (null != socialStrategy) {
                if (!socialStrategy.init(context)) {
                    if (!socialStrategy.init(context)) {
                        MTPApi.LOGGER.error("SocialSDK", "weixin init error:");
                        hasInit = false;
                    }
                }
            }

        } catch (Throwable e) {
            // Any Throwable, including errors raised while loading a platform SDK, ends the run
            // here, so platforms after the one that threw are not initialized in this call.
            MTPApi.LOGGER.error("SocialSDK", "init error:" + e.getMessage());
            hasInit = false;
        }
    }

    public static void onWxResp(BaseResp resp) {
    }

    public static boolean handleWXIntent(Intent intent, IWXAPIEventHandler iwxapiEventHandler) {
        // Starts as true so that, while wxApi is null, the intent is reported as handled even
        // though nothing was passed on.
        boolean handleIntent = true;
        if (WXSocialStrategy.wxApi != null) {
            handleIntent = WXSocialStrategy.wxApi.handleIntent(intent, iwxapiEventHandler);
        }

        return handleIntent;
    }

    public static void setIsDebugMode(boolean isDebug) {
        PlatformConfig.setIsDebugMode(isDebug);
    }

    public static boolean isDebugMode() {
        return PlatformConfig.isDebugMode();
    }

    /**
     * 是否安装qq客户端
     *
     * @param activity
     * @return
     */
    public static boolean isQQClientExist(Activity activity) {
        // Each of these checks only looks up the client's package name; it says nothing about
        // whether that platform's SDK was initialized.
        return SocialTool.packageIsExist(activity, "com.tencent.mobileqq");
    }

    /**
     * 是否安装微信客户端
     *
     * @param activity
     * @return
     */
    public static boolean isWechatClientExist(Activity activity) {
        return SocialTool.packageIsExist(activity, "com.tencent.mm");
    }

    /**
     * 是否安装微博客户端
     *
     * @param activity
     * @return
     */
    public static boolean isWeiboClientExist(Activity activity) {
        return SocialTool.packageIsExist(activity, "com.sina.weibo");
    }

    /**
     * 是否安装YY客户端
     *
     * @param activity
     * @return
     */
    public static boolean isYYClientExist(Activity activity) {
        return SocialTool.packageIsExist(activity, "com.duowan.mobile");
    }

    /**
     * 是否安装抖音客户端
     *
     * @param activity
     * @return
     */
    public static boolean isDouYinClientExist(Activity activity) {
        return SocialTool.packageIsExist(activity, "com.ss.android.ugc.aweme");
    }

    /**
     * 任意三方
     *
     * @param plaform
     * @return
     */
    public static ISocialStrategy getSocialStrategy(SocialInfo.PlaformType plaform) {

        // Null yields null, as does any type not listed below, such as TYPE_YY, which falls
        // through the switch.
        if (plaform == null) {
            return null;
        }

        switch (plaform) {
            case TYPE_QQ:
                return getSocialStrategyInstance("com.dallevex.mtp.social.qq.QQSocialStrategy");
            case TYPE_WE_CHAT:
                return getSocialStrategyInstance("com.dallevex.mtp.social.weixin.WXSocialStrategy");
            case TYPE_WEI_BO:
                return getSocialStrategyInstance("com.dallevex.mtp.social.weibo.WeiboSocialStrategy");
            case TYPE_DOUYIN:
                return getSocialStrategyInstance("com.dallevex.mtp.social.douyin.DouYinSocialStrategy");
        }

        return null;
    }

    private static ISocialStrategy getSocialStrategyInstance(String name) {
        ISocialStrategy socialStrategy = null;
        try {
            MTPApi.LOGGER.info("SocialSDK", "getSocialStrategyInstance:" + name);
            // Throws ClassNotFoundException when that platform's module is not in the build; the
            // catch below logs it and null is returned. Each call makes a new instance through the
            // public no-argument constructor, so nothing stored in one instance is seen by the
            // next call.
            Class<?> clazz = Class.forName(name);
            if (clazz != null) {
                socialStrategy = (ISocialStrategy) clazz.getConstructor().newInstance();
                if (socialStrategy != null)
                    return socialStrategy;
            }

        } catch (Exception e) {
            MTPApi.LOGGER.error("SocialSDK", e);
        }

        return socialStrategy;
    }
}
