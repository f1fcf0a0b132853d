/*
 * Static getters that read remote switches and timeouts from SreManager, each passing a fallback
 * value alongside its key.
 */
package com.dallevex.nimogameassist.manager;

import android.text.TextUtils;

public class DynamicConfigValue {


    /**
     * 直播间分享时分享内容配置
     */
    public static int getClipSharedContent() {
        return SreManager.getInstance().getInteger("clip_share_content", 0);
    }


    /**
     * PK biz接口超时时间
     */
    public static int getPKTotalTimeOut() {
        return SreManager.getInstance().getInteger("PK_BIZ_TIME_OUT", 60);
    }


    /**
     * 弹幕双排总连麦时间。注意大于链麦 api 的超时时间
     */
    public static int getAnchorLinkTotalTimeOut() {
        // The fallback of 70 stays above the fallback of 60 in getAnchorLinkApiTimeOut.
        return SreManager.getInstance().getInteger("CROSS_ROOM_TIME_OUT", 70);
    }

    /**
     * 弹幕双排 api 超时时间
     */
    public static int getAnchorLinkApiTimeOut() {
        return SreManager.getInstance().getInteger("CROSS_ROOM_API_TIME_OUT", 60);
    }


    /**
     * true：表示 RN 开 false: 表示 RN 关
     */
    public static boolean isReactOpen() {
        // Only the exact string "true" enables this. TextUtils.equals treats a null value as
        // unequal, so a missing value reads as false.
        return TextUtils.equals("true", SreManager.getInstance().getString("OPEN_MINIAPP"));
    }

}
