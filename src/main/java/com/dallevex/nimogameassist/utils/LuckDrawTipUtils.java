package com.dallevex.nimogameassist.utils;

import app.prefs.PrefHelper;

public class LuckDrawTipUtils {

    /**
     * shared preference key for luck draw tip
     */
    private static final String LUCK_DRAW_SHOW_KEY = "live_room_luck_draw_show_key";

    /**
     * Writes false, while markVoteRedShown writes true; readers must expect the value each key
     * uses.
     */
    private static void markShown(String key) {
        setShownFlag(key, false);
    }

    /**
     * mark shown flag
     *
     * @param key  key
     * @param show show
     */
    private static void setShownFlag(String key, boolean show) {
        // All flags share the "first_show" preference group.
        PrefHelper.writeBoolean("first_show", key, show);
    }

    /**
     * 保存抽奖活动展示标记
     */
    public static void markLuckDrawShown() {
        markShown(LUCK_DRAW_SHOW_KEY);
    }

    public static void markVoteRedShown() {
        setShownFlag("VOTE_RED", true);
    }
}
