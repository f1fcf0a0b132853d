/*
 * Reads and writes per-user video-editor settings through static getters and setters on the Config
 * store supplied by the login component. Nearly every key is a base constant plus the current user
 * id from LoginApi.getUid(), passed through getDebuggableKey so debug and release builds keep
 * separate values. Only the mosaic version key leaves out the uid. Each getter supplies a default
 * when its key is absent: true for the new-flag, template-help and first-install values, and
 * false, 0 or "" elsewhere. Some setters write with the Async variants and return nothing. Others
 * call setBoolean, setInt or setString, and most of those pass the store's boolean result back.
 */
package com.duowan.live.anchor.uploadvideo.data;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.Config;
import com.dallevex.component.login.api.LoginApi;

import java.util.Calendar;

public class VideoEditConfig {

    public static String KEY_IS_SHOW_SLIDE_TIPS = "vedio_editor_is_show_slide_tips";
    public static String KEY_IS_HAD_LIVE_RECORDED = "vedio_editor_is_had_live_record";
    public static String KEY_CHANGE_PLAYER_SHOW_PIC_TIP = "vedio_editor_change_player_show_tips";
    public static String KEY_FIRST_INSTALL = "vedio_editor_isFristInstall";
    public static String KEY_FIRST_REPORT_BASEINFO = "vedio_editor_first_report";
    private static String KEY_LAST_VIDEO_234G_NOTICE_TIME = "last_video_234g_notice_time";
    public static String KEY_MOSAIC_VERSION = "vedio_editor_mosaic_version";
    public static String KEY_SHOW_MATERIAL_HELP = "showMaterialHelp";
    public static String KEY_SHOW_TEMPLATE_HELP = "showTemplateHelp";

    public static String KEY_CHECK_UPLOAD_DETAIL = "checkUploadDetail";

    private static String KEY_NEW_FLAG = "new_flag";

    /**
     * Every read and write goes through the Config returned by LoginApi.config(); no value is
     * cached in this class.
     */
    private static Config config() {
        return LoginApi.config();
    }

    /**
     * Appends -1 in debuggable builds and -2 otherwise. For example, "showTemplateHelp" + uid 123
     * becomes "showTemplateHelp123-1" in a debug build.
     */
    protected static String getDebuggableKey(String key) {
        return key + (ArkValue.debuggable() ? "-1" : "-2");
    }

    /**
     * Returns 0 when no time has been stored for this user; the unit is whatever the caller passes
     * to setLastVideo234GNoticeTime.
     */
    public static long lastVideo234GNoticeTime() {
        return config().getLong(getDebuggableKey(KEY_LAST_VIDEO_234G_NOTICE_TIME + LoginApi.getUid()), 0);
    }

    public static void setLastVideo234GNoticeTime(long time) {
        config().setLongAsync(getDebuggableKey(KEY_LAST_VIDEO_234G_NOTICE_TIME + LoginApi.getUid()), time);
    }

    /**
     * The flag name sits between the prefix and the uid, so flag "X" for uid 7 reads key
     * "new_flagX7" plus the build suffix. An absent key reads as true.
     */
    public static boolean newFlag(String flag) {
        return config().getBoolean(getDebuggableKey(KEY_NEW_FLAG + flag + LoginApi.getUid()), true);
    }

    public static void setNewFlag(String flag, boolean value) {
        config().setBooleanAsync(getDebuggableKey(KEY_NEW_FLAG + flag + LoginApi.getUid()), value);
    }

    public static void setTemplateHelpShow(boolean isShow) {
        config().setBooleanAsync(getDebuggableKey(KEY_SHOW_TEMPLATE_HELP + LoginApi.getUid()), isShow);
    }

    public static boolean getTemplateHelpShow() {
        return config().getBoolean(getDebuggableKey(KEY_SHOW_TEMPLATE_HELP + LoginApi.getUid()), true);
    }

    public static void setCheckUploadDetail(boolean isChecked) {
        config().setBooleanAsync(getDebuggableKey(KEY_CHECK_UPLOAD_DETAIL + LoginApi.getUid()), isChecked);
    }

    public static boolean getCheckUploadDetail() {
        return config().getBoolean(getDebuggableKey(KEY_CHECK_UPLOAD_DETAIL + LoginApi.getUid()), false);
    }

    public static String KEY_LIVE_VID_CACHE = "videoLiveVidCache";


    public static void setLiveVidCache(String vid) {
        config().setString(getDebuggableKey(KEY_LIVE_VID_CACHE + LoginApi.getUid()), vid);
    }

    public static String getLiveVidCache() {
        return config().getString(getDebuggableKey(KEY_LIVE_VID_CACHE + LoginApi.getUid()), "");
    }

    // 第一次安装
    public static boolean isFirstInstall() {
        // Stays true until updateFirstInstall writes false under the same uid and build suffix.
        return config().getBoolean(getDebuggableKey(KEY_FIRST_INSTALL + LoginApi.getUid()), true);
    }

    public static boolean isShowSlideTips() {
        return config().getBoolean(getDebuggableKey(KEY_IS_SHOW_SLIDE_TIPS + LoginApi.getUid()), false);
    }

    /**
     * Can only set the value to true; no method here clears it.
     */
    public static boolean setIsShowSlideTips() {
        return config().setBoolean(getDebuggableKey(KEY_IS_SHOW_SLIDE_TIPS + LoginApi.getUid()), true);
    }

    public static boolean isHadLiveRecorded() {
        return config().getBoolean(getDebuggableKey(KEY_IS_HAD_LIVE_RECORDED + LoginApi.getUid()), false);
    }

    public static boolean setIsHadLiveRecorded(boolean value) {
        return config().setBoolean(getDebuggableKey(KEY_IS_HAD_LIVE_RECORDED + LoginApi.getUid()), value);
    }


    public static boolean IsHadShowUploadTip() {
        return config().getBoolean(getDebuggableKey(KEY_CHANGE_PLAYER_SHOW_PIC_TIP + LoginApi.getUid()), false);
    }

    public static boolean setIsHadShowUploadTip(boolean value) {
        return config().setBoolean(getDebuggableKey(KEY_CHANGE_PLAYER_SHOW_PIC_TIP + LoginApi.getUid()), value);
    }

    public static boolean updateFirstInstall() {
        return config().setBoolean(getDebuggableKey(KEY_FIRST_INSTALL + LoginApi.getUid()), false);
    }

    // 当天 第一次上报是否
    public static boolean isFirstReportBaseInfo() {
        Calendar cal = Calendar.getInstance();
        // Only DAY_OF_YEAR (1 to 366) is compared with the value stored by
        // updateFirstReportBaseInfo. When nothing is stored, the default 0 never equals a real
        // day, so the first check for a user returns true.
        int day = cal.get(Calendar.DAY_OF_YEAR);
        int lastDay = config().getInt(getDebuggableKey(KEY_FIRST_REPORT_BASEINFO + LoginApi.getUid()), 0);
        boolean isFistDay = day != lastDay;
        return isFistDay;
    }

    public static boolean updateFirstReportBaseInfo() {
        Calendar cal = Calendar.getInstance();
        // Stores today's day number, for example 45 for February 14, so isFirstReportBaseInfo
        // returns false for the rest of that day.
        int day = cal.get(Calendar.DAY_OF_YEAR);
        return config().setInt(getDebuggableKey(KEY_FIRST_REPORT_BASEINFO + LoginApi.getUid()), day);
    }

    public static int getMosaicVersion() {
        // Keyed without the uid, so one value is shared by every account on the device; returns 0
        // if it was never set.
        return config().getInt(getDebuggableKey(KEY_MOSAIC_VERSION), 0);
    }

    public static boolean setMosaicVersion(int value) {
        return config().setInt(getDebuggableKey(KEY_MOSAIC_VERSION), value);
    }

}
