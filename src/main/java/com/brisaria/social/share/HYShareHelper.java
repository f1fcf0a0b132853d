/*
 * Routes a share request to the QQ, WeChat, Weibo or Douyin strategy chosen by the share type.
 * Before routing, it checks the listener, the arguments, SDK setup, the target app and, for
 * picture content, the storage permission. A picture share that lacks the permission is parked in
 * static fields while the permission dialog runs, then replayed or failed from
 * onRequestPermissionsResult. The strategy that accepted the last share is kept in a static field
 * so the host can forward onActivityResult or a WeChat response to it, and each forward clears it.
 * All state is static, so only one share can be parked or awaiting a result at a time.
 */
package com.brisaria.social.share;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;

import com.dallevex.mtp.api.MTPApi;
import com.dallevex.mtp.social.base.ISocialStrategy;
import com.dallevex.mtp.social.base.SocialTool;
import com.dallevex.mtp.social.weixin.WXSocialStrategy;
import com.brisaria.social.SocialSdkHelper;
import com.brisaria.social.login.SocialInfo;
import com.brisaria.social.share.listener.OnShareListener;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * 分享辅助类
 *
 */
public class HYShareHelper
{
    /**
     * Strategy that took the most recent share, set only after its share call returns. It is read
     * and cleared by onActivityResult and onWxResp, and a later share overwrites it.
     */
    private static ISocialStrategy socialStrategy;

    /**
     * Share parked while the storage permission request is open; the three fields are set together
     * and cleared together, and a second parked share overwrites the first without its listener
     * being called here.
     */
    private static Activity          temActivity;
    private static OnShareListener   temListener;
    private static ShareParams       temShareParams;

    /**
     * 分享返回
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        返回数据
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Any throwable from the strategy is logged and swallowed; if the strategy throws, the
        // stored reference is not cleared.
        try
        {
            if (null != socialStrategy)
            {
                socialStrategy.onActivityResult(requestCode, resultCode, data);
                // Cleared so the next result goes to the else branch instead of reaching this
                // strategy a second time.
                socialStrategy = null;
            }
            else
            {
                SocialTool.debugLog("onActivityResult share strategy is null");
            }
        } catch (Throwable throwable)
        {
            MTPApi.LOGGER.error("SocialSDK","onShareActivityResult error:" + throwable.getMessage());
        }
    }

    /**
     * 分享动态权限请求
     *
     * @param requestCode  请求码
     * @param permissions  权限列表
     * @param grantResults 授权结果
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        // 11946 must match the request code passed in share. Only a reply with exactly one granted
        // storage permission replays the parked share. Any other reply to 11946 reports the parked
        // share as failed and clears the parked fields.
        if ((requestCode == 11946 && permissions.length == 1 && Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permissions[0])) && grantResults.length == 1
                && grantResults[0] == PackageManager.PERMISSION_GRANTED)
        {
            // Replays through share, which now passes the permission check; the parked fields are
            // cleared only after it returns.
            share(temActivity, temShareParams, temListener);

            temActivity = null;
            temListener = null;
            temShareParams = null;
        }
        else if (requestCode == 11946 && null != temListener)
        {
            // Copied to locals and the fields cleared before calling back, so a share started from
            // inside onFailed can park its own request without being wiped.
            OnShareListener listener = temListener;
            ShareParams params = temShareParams;
            temActivity = null;
            temListener = null;
            temShareParams = null;
            listener.onFailed(params, OnShareListener.ShareErrorType.RUNTIME_ERROE);
        }
    }

    /**
     * 分享
     *
     * @param activity     活动
     * @param shareParams  分享参数
     * @param shareListener 分享监听
     */
    public synchronized static void share(final Activity activity, final ShareParams shareParams, final OnShareListener shareListener)
    {
        // Without a listener there is no way to report, so the call ends with only a debug log.
        if (null == shareListener)
        {
            SocialTool.debugLog("share error listener is null");
            return;
        }

        // Both missing-argument cases report INVALID_PARAMETER; when shareParams is the null one,
        // the listener receives null as its params.
        if (null == shareParams || null == activity)
        {
            if (null == shareParams)
            {
                shareListener.onFailed(shareParams, OnShareListener.ShareErrorType.INVALID_PARAMETER);
                SocialTool.debugLog("share error shareParams is null");
            }
            else
            {
                shareListener.onFailed(shareParams, OnShareListener.ShareErrorType.INVALID_PARAMETER);
                SocialTool.debugLog("share error actvity is null");
            }
            return;
        }

        // SDK setup failure is reported as RUNTIME_ERROE before any platform check.
        if (!SocialSdkHelper.initSdkIfNeed(activity))
        {
            shareListener.onFailed(shareParams, OnShareListener.ShareErrorType.RUNTIME_ERROE);
            return;
        }

        // Only PIC content needs the storage permission. The request is asynchronous, so the share
        // is parked and resumed by onRequestPermissionsResult with request code 11946; nothing is
        // reported to the listener yet.
        if (ShareParams.ContentType.PIC.equals(shareParams.contentType) && PermissionChecker.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
        {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    11946);

            temActivity = activity;
            temListener = shareListener;
            temShareParams = shareParams;
            return;
        }

        // Each case either tells the listener of a failure or hands the share and listener to a
        // strategy; only the default case does neither.
        switch (shareParams.type)
        {
            // QZone and QQ both go through the QQ strategy once the QQ package is found.
            case QZone:
            case QQ:
            {
                if (!SocialTool.packageIsExist(activity, "com.tencent.mobileqq"))
                {
                    shareListener.onFailed(shareParams, OnShareListener.ShareErrorType.NOT_INSTALL);
                }
                else
                {
                    ISocialStrategy strategy = SocialSdkHelper.getSocialStrategy(SocialInfo.PlaformType.TYPE_QQ);
                    if (null != strategy)
                    {
                        strategy.share(activity, shareParams, shareListener);
                        // Remembered only after the strategy accepted the call, so
                        // onActivityResult can forward the platform's reply to it.
                        socialStrategy = strategy;
                    }
                    else
                    {
                        SocialTool.errorLog("qq sdk not include");
                        shareListener.onFailed(shareParams, OnShareListener.ShareErrorType.RUNTIME_ERROE);
                    }
                }
            }
            break;

            // All three WeChat targets share one install check and the WeChat strategy.
            case WXCollect:
            case Circle:
            case WeiXin:
            {
                if (!SocialTool.packageIsExist(activity, "com.tencent.mm"))
                {
                    shareListener.onFailed(shareParams, OnShareListener.ShareErrorType.NOT_INSTALL);
                }
                else
                {
                    ISocialStrategy strategy = SocialSdkHelper.getSocialStrategy(SocialInfo.PlaformType.TYPE_WE_CHAT);
                    if (null != strategy)
                    {
                        strategy.share(activity, shareParams, shareListener);
                        socialStrategy = strategy;
                    }
                    else
                    {
                        SocialTool.errorLog("wx sdk not include");
                        shareListener.onFailed(shareParams, OnShareListener.ShareErrorType.RUNTIME_ERROE);
                    }
                }
            }
            break;

            // Weibo skips the installed-package check and relies on the strategy lookup alone.
            case SinaWeibo:
            {
                ISocialStrategy strategy = SocialSdkHelper.getSocialStrategy(SocialInfo.PlaformType.TYPE_WEI_BO);
                if (null != strategy)
                {
                    strategy.share(activity, shareParams, shareListener);
                    socialStrategy = strategy;
                }
                else
                {
                    SocialTool.errorLog("weibo sdk not include");
                    shareListener.onFailed(shareParams, OnShareListener.ShareErrorType.RUNTIME_ERROE);
                }
            }
            break;
            case DouYin:
            {
                if (!SocialTool.packageIsExist(activity, "com.ss.android.ugc.aweme"))
                {
                    shareListener.onFailed(shareParams, OnShareListener.ShareErrorType.NOT_INSTALL);
                }
                else
                {
                    ISocialStrategy strategy = SocialSdkHelper.getSocialStrategy(SocialInfo.PlaformType.TYPE_DOUYIN);
                    if (null != strategy)
                    {
                        strategy.share(activity, shareParams, shareListener);
                        socialStrategy = strategy;
                    }
                    else
                    {
                        SocialTool.errorLog("douyin sdk not include");
                        shareListener.onFailed(shareParams, OnShareListener.ShareErrorType.RUNTIME_ERROE);
                    }
                }
            }
            break;


            // Unlisted types are only logged; the listener gets no callback.
            default:
            {
                SocialTool.debugLog("not support logout");
            }
            break;
        }
    }

    /**
     * Forwards a WeChat response only when the last share went through the WeChat strategy;
     * otherwise the response is dropped and the stored strategy is left as it is.
     */
    public static void onWxResp(BaseResp resp)
    {
        if (socialStrategy instanceof WXSocialStrategy)
        {
            WXSocialStrategy wxSocialStrategy = (WXSocialStrategy) socialStrategy;
            // The response goes to the class-level handler, then the stored strategy is cleared as
            // in onActivityResult.
            WXSocialStrategy.onWxResp(resp);
            socialStrategy = null;
        }
    }
}
