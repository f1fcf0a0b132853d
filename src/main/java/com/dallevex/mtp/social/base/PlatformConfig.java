/*
 * Holds process-wide, mutable static settings for the social login and share code: per-platform
 * app identifiers and keys, a type setting that defaults to QQ_MIN_NORMAL, the file-provider path
 * and authority for shared images, and a debug flag. Nothing here validates the values.
 */
package com.dallevex.mtp.social.base;

public class PlatformConfig {

    public static String qqAppId = "";
    public static String qqAppKey = "";
    public static final int QQ_MIN_PREVIEW = 1;
    public static final int QQ_MIN_NORMAL = 3;
    public static int qq_min_type = QQ_MIN_NORMAL;

    public static String wxAppId = "";
    public static String wxSecret = "";
    public static String sinaAppId = "";
    public static String sinaSecret = "";
    public static String sinaUrl = "";


    public static String douyinClientKey = "";
    public static String  shareFilePath = ""; // 分享内容图片Fileprovider 路径
    public static String shareFileAuthorities = ""; // 分享内容图片FileProvider的authorities

    /**
     * Read by SocialTool.debugLog to decide whether debug messages are written.
     */
    private static boolean isDebug = false;

    public static void setIsDebugMode(boolean mode) {
        isDebug = mode;
    }

    public static boolean isDebugMode() {
        return isDebug;
    }
}
