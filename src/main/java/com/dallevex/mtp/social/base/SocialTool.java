/*
 * Collects small helpers used across the social code. Logging goes through MTPApi.LOGGER under one
 * tag, with debug output gated by PlatformConfig. The rest are stateless conversions and checks:
 * PNG encoding of bitmaps, timestamp-based transaction strings, turning an OAuth2 token JSON body
 * into an OnLoginListener success or failure, and asking the package manager whether an app is
 * installed.
 */
package com.dallevex.mtp.social.base;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;

import com.dallevex.mtp.api.MTPApi;
import com.brisaria.social.login.listener.OnLoginListener;

import java.io.ByteArrayOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class SocialTool {
    private static final String TAG = "SocialSDK";
    public static final String DOUYIN_PACKAGE_NAME = "com.ss.android.ugc.aweme";
    public static final String PACKAGE_NAME_WEIXIN = "com.tencent.mm";
    public static final String PACKAGE_NAME_QQ = "com.tencent.mobileqq";
    public static final String YY_PACKAGE_NAME = "com.duowan.mobile";
    public static final String PACKAGE_NAME_WEIBO = "com.sina.weibo";

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static void debugLog(String msg) {
        if (PlatformConfig.isDebugMode()) {
            // Debug messages are written at error level, and only while debug mode is on.
            MTPApi.LOGGER.error(TAG, msg);
        }
    }

    public static void normalLog(String msg) {
        MTPApi.LOGGER.info(TAG, msg);
    }

    public static void errorLog(String msg) {
        MTPApi.LOGGER.error(TAG, msg);
    }

    /**
     * 获取图片字节数组
     * @param doRecycle 是否回收bitmap
     */
    public static byte[] bmpToByteArray(Bitmap bitmap, boolean doRecycle) {
        if (bitmap == null) {
            return null;
        }
        byte[] result;
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect on the encoded bytes.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycling happens after compress has written the pixels into the stream, so the returned
        // bytes stay valid; when doRecycle is true the caller must not use the bitmap afterwards.
        if (doRecycle) {
            bitmap.recycle();
        }

        result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 生成transaction
     */
    public static String buildTransaction(String prefix) {
        // Appends the current epoch milliseconds, e.g. prefix "img" at time 1234 ms gives
        // "img1234"; two calls in the same millisecond with the same prefix return the same
        // string.
        return ((prefix == null) ? String.valueOf(System.currentTimeMillis()) : (prefix + System.currentTimeMillis()));
    }

    public static void parserOauth2Result(String body, OnLoginListener listener, String namePlatform) {
        try {
            JSONObject object = new JSONObject(body);
            // openid, access_token, refresh_token and scope are required: a missing one throws
            // JSONException and the listener gets onAuthFail instead, while unionid is optional
            // and stays empty when absent.
            String openid = object.getString("openid");
            String token = object.getString("access_token");
            String refresh = object.getString("refresh_token");
            String scope = object.getString("scope");
            String unionid = "";
            try {
                 unionid = object.getString("unionid");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Tokens are masked in this log line; only openid, scope and unionid appear in clear.
            debugLog("get token result:\n" + "openid:" + openid + "|access_token:***" + "|refresh_token:***" + "|scope:" + scope + "|unionid:" + unionid);
            listener.onAuthSuccess(token, openid, unionid, refresh,"");
        } catch (JSONException e) {
            debugLog("token parser error");
            e.printStackTrace();
            listener.onAuthFail(OnLoginListener.LoginErrorType.RUNTIME_ERROE, namePlatform + ": parar token result error");
        }
    }




    /**
     * Returns false when the package manager is null, when the package is not installed
     * (getPackageInfo throws and the catch swallows it), or on any other exception.
     */
    public static boolean packageIsExist(Activity activity, String packageName) {
        PackageInfo packageInfo;
        boolean installed = false;
        try {
            PackageManager packageManager = activity.getPackageManager();
            if (packageManager == null) {
                return false;
            }
            packageInfo = packageManager.getPackageInfo(packageName, 0);
            installed = (packageInfo != null);

        } catch (Exception e) {
        }
        return installed;
    }
}
