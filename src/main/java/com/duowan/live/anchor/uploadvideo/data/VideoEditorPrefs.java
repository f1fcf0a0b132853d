/*
 * Stores editor settings in the login Config: a mosaic version number and, per user id, the day of
 * year on which the first-use report was last sent. Every key passes through buildKey, so
 * debuggable and release builds keep separate values.
 */
package com.duowan.live.anchor.uploadvideo.data;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.Config;
import com.dallevex.component.login.api.LoginApi;

import java.util.Calendar;

public class VideoEditorPrefs {

    public static String firstReportKey = "vedio_editor_first_report";
    public static String mosaicVersionKey = "vedio_editor_mosaic_version";

    private static Config getConfig() {
        return LoginApi.config();
    }

    protected static String buildKey(String key) {
        // Appends -1 or -2 to the key, so "vedio_editor_mosaic_version" becomes
        // "vedio_editor_mosaic_version-1" in a debuggable build.
        return key + (ArkValue.debuggable() ? -1 : -2);
    }


    public static int getMosaicVersion() {
        return getConfig().getInt(buildKey(mosaicVersionKey), 0);

    }

    public static boolean setMosaicVersion(int value) {
        return getConfig().setInt(buildKey(mosaicVersionKey), value);
    }



    /**
     *  确保一个自然日只发送一次第一次访问视频剪辑工具请求
     * @return true代表发送
     */
    public static boolean isFirstReportToday() {
       // Only the day of year is compared. The default 0 never matches, since DAY_OF_YEAR starts
       // at 1, so a user with nothing stored gets true.
       return Calendar.getInstance().get(Calendar.DAY_OF_YEAR) != getConfig().getInt(buildKey(firstReportKey + LoginApi.getUid()),0);
    }

    public static boolean markFirstReportToday() {
        int day = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        return getConfig().setInt(buildKey(firstReportKey + LoginApi.getUid()),day);
    }

}
