/*
 * Persists how the last live session ended in SharedConfig, so a later start can decide what to
 * report about it. Each setter writes through an async set call, and each getter reads back with a
 * default: false for the flags and -1 for the live type.
 */
package com.dallevex.nimogameassist.common.monitor.reclaim;

import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.sp.SharedConfig;

/**
 * 存储
 */

public class ReclaimConfig {

    public static final String KEY_RECLAIM_CRASH = "ReclaimCrash";
    public static final String KEY_LAST_LIVE_TYPE = "lastLiveType";
    public static final String KEY_LAST_LIVE_STATE = "lastLiveState";
    public static final String KEY_OPEN_VOICE = "openVoice";

    /**
     * Looks up SharedConfig for the App context on every call; no instance is cached here.
     */
    public static SharedConfig config() {
        return SharedConfig.getInstance(App.get());
    }

    /**
     * 记录上次回收是否由崩溃引起
     * true: 崩溃
     */
    public static void setReclaimCrash(boolean reclaimCrash) {
        config().setBooleanAsync(KEY_RECLAIM_CRASH, reclaimCrash);
    }

    public static boolean getReclaimCrash() {
        return config().getBoolean(KEY_RECLAIM_CRASH, false);
    }

    /**
     * 设置上次开播的直播类型
     */
    public static void setLastGameLiveType(int liveType) {
        config().setIntAsync(KEY_LAST_LIVE_TYPE, liveType);
    }

    /**
     * 返回上次开播的直播类型
     * 如果没开播过 返回 -1
     */
    public static int getLastGameLiveType(){
        // The -1 default is what ReclaimReportHelper.getLiveType turns into LiveType.NONE, which
        // stops any reclaim report.
        return config().getInt(KEY_LAST_LIVE_TYPE, -1);
    }

    /**
     * 上次游戏直播是否开启
     */
    public static void setLastGameLiveState(boolean start) {
        config().setBooleanAsync(KEY_LAST_LIVE_STATE, start);
    }

    public static boolean getLastGameLiveState() {
        return config().getBoolean(KEY_LAST_LIVE_STATE, false);
    }

    /**
     * 设置上次开播是否打开过语音
     */
    public static void setOpenVoice(boolean isOpenVoice) {
        config().setBooleanAsync(KEY_OPEN_VOICE, isOpenVoice);
    }

    public static boolean isOpenVoice() {
        return config().getBoolean(KEY_OPEN_VOICE, false);
    }
}
