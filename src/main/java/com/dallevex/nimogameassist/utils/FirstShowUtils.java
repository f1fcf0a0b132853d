/*
 * Keeps one-time UI flags, the live-room lucky-draw hint and the vote red dot, as booleans in the
 * "first_show" store of SharedPreferenceManager. A key never written counts as a first showing
 * (default true). Setters write false once the item has been shown, and the vote dot can be set
 * back to true to show again.
 */
package com.dallevex.nimogameassist.utils;

import com.dallevex.nimogameassist.core.sp.SharedPreferenceManager;

/**
 *   第一次显示与否
 */
public class FirstShowUtils {

    private static final String FIRST_SHOW = "first_show";

    private static final String LIVE_ROOM_LUCK_DRAW_SHOW_KEY = "live_room_luck_draw_show_key";


    /**
     * 第一次显示
     */
    private static void setFirstShow(String key, boolean isFirstShow) {
        SharedPreferenceManager.WriteBooleanPreferences(FIRST_SHOW, key, isFirstShow);
    }

    private static void setFirstShow(String key) {
        setFirstShow(key, false);
    }

    private static boolean isFirstShow(String key, boolean isDefault) {
        return SharedPreferenceManager.ReadBooleanPreferences(FIRST_SHOW, key, isDefault);
    }

    private static boolean isFirstShow(String key) {
        return isFirstShow(key, true);
    }

    /**
     * 直播间抽奖第一次显示
     */
    public static boolean isFirstLiveRoomShowDrawShow() {
        return isFirstShow(LIVE_ROOM_LUCK_DRAW_SHOW_KEY);
    }

    /**
     * 记录直播间抽奖第一次显示
     */
    public static void setFirstLiveRoomShowDrawShow() {
        setFirstShow(LIVE_ROOM_LUCK_DRAW_SHOW_KEY);
    }


    /**
     * 记录投票小红点已显示
     */
    public static void setFirstLiveRoomShowVoteShow() {
        // "VOTE_RED" is repeated as a literal in the two methods below, and all three must match
        // for the dot state to round-trip.
        setFirstShow("VOTE_RED",false);
    }

    /**
     * 重新显示投票小红点
     */
    public static void setLiveRoomVoteRedShow(){
        setFirstShow("VOTE_RED",true);
    }
    /**
     * 投票小红点是否第一次显示
     */
    public static boolean isFirstLiveRoomVoteShow(){
        return isFirstShow("VOTE_RED");
    }
}
