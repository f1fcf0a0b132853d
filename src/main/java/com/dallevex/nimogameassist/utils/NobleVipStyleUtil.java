/*
 * Supplies per-level chat styling for levels 1 to 5 in four display modes, plus four shared URL
 * maps keyed by int. Each mode getter creates its static SparseArray on the first call and then
 * has init fill that same field with five VipStyle entries keyed by level. Later calls return the
 * cached map without rebuilding it. The URL getters only create empty maps, and whatever callers
 * put into them stays for the life of the process because the same instance is returned every
 * time.
 */
package com.dallevex.nimogameassist.utils;

import android.util.SparseArray;

import com.dallevex.nimogameassist.R;

public class NobleVipStyleUtil {

    public static final int SVIP_JUMP_URL = 5;
    /**
     * Mode codes passed to init; each of these four selects one switch case and the cached map
     * that case fills.
     */
    public static final int GAME_DAY_MODE = 1;
    public static final int GAME_BLACK_MODE = 2;
    public static final int GAME_BUBBLE_MODE = 3;
    public static final int SHOW_MODE = 4;


    /**
     * svip跳转url
     */
    private static SparseArray<String> sVipJumpUrl;

    /**
     * svip/vip/sub 缩略图url
     */
    private static SparseArray<String> sVipDecorationUrl;
    private static SparseArray<String> nobleVipDecorationUrl;
    private static SparseArray<String> subVipDecorationUrl;


    /**
     * Returns the same map on every call after creating it empty the first time; nothing here adds
     * entries, so callers fill and read it and share its contents. The three URL getters below
     * work the same way.
     */
    public static SparseArray<String> getSVipJumpUrl() {
        if (sVipJumpUrl == null) {
            sVipJumpUrl = new SparseArray<>();
        }
        return sVipJumpUrl;
    }

    public static SparseArray<String> getSVipDecorationUrl() {
        if (sVipDecorationUrl == null) {
            sVipDecorationUrl = new SparseArray<>();
        }
        return sVipDecorationUrl;
    }

    public static SparseArray<String> getNobleVipDecorationUrl() {
        if (nobleVipDecorationUrl == null) {
            nobleVipDecorationUrl = new SparseArray<>();
        }
        return nobleVipDecorationUrl;
    }

    public static SparseArray<String> getSubscribeVipDecorationUrl() {
        if (subVipDecorationUrl == null) {
            subVipDecorationUrl = new SparseArray<>();
        }
        return subVipDecorationUrl;
    }

    /**
     * 游戏界面日间模式
     */
    private static SparseArray<VipStyle> gameDayMode;

    /**
     * Returns the day-mode styles keyed by level, so getGameDayMode().get(3) gives the level 3
     * style, while a level outside 1 to 5, such as 6, gives null.
     */
    public static SparseArray<VipStyle> getGameDayMode() {
        if (gameDayMode == null) {
            // Capacity 5 matches the five levels init always adds.
            gameDayMode = new SparseArray<>(5);
            // Must come after the assignment because init writes straight into gameDayMode, so
            // calling it while the field is still null would throw a NullPointerException. The
            // other three getters keep the same order.
            init(GAME_DAY_MODE);
        }
        return gameDayMode;
    }

    /**
     * 游戏界面黑日模式
     */
    private static SparseArray<VipStyle> gameBlackMode;

    /**
     * Same lazy pattern as getGameDayMode, filled by the GAME_BLACK_MODE branch of init.
     */
    public static SparseArray<VipStyle> getGameBlackMode() {
        if (gameBlackMode == null) {
            gameBlackMode = new SparseArray<>(5);
            init(GAME_BLACK_MODE);
        }
        return gameBlackMode;
    }

    /**
     * 游戏界面横屏气泡模式
     */
    private static SparseArray<VipStyle> gameBubbleMode;

    /**
     * Bubble-mode entries carry no watermark, because init sets it to 0 for all five levels.
     */
    public static SparseArray<VipStyle> getGameBubbleMode() {
        if (gameBubbleMode == null) {
            gameBubbleMode = new SparseArray<>(5);
            init(GAME_BUBBLE_MODE);
        }
        return gameBubbleMode;
    }

    /**
     * 手机直播界面
     */
    private static SparseArray<VipStyle> showMode;

    /**
     * Lazy getter for the map filled by the SHOW_MODE branch of init.
     */
    public static SparseArray<VipStyle> getShowMode() {
        if (showMode == null) {
            showMode = new SparseArray<>(5);
            init(SHOW_MODE);
        }
        return showMode;
    }

    /**
     * Builds five fresh VipStyle objects with levels 1 to 5, sets their resource IDs for the given
     * mode, then puts them into that mode's static map, which the caller must already have
     * created. A mode outside 1 to 4 matches no case, so the objects are dropped and no map
     * changes.
     */
    private static synchronized void init(int mode) {
        VipStyle vipStyle1 = new VipStyle();
        vipStyle1.level = 1;
        VipStyle vipStyle2 = new VipStyle();
        vipStyle2.level = 2;
        VipStyle vipStyle3 = new VipStyle();
        vipStyle3.level = 3;
        VipStyle vipStyle4 = new VipStyle();
        vipStyle4.level = 4;
        VipStyle vipStyle5 = new VipStyle();
        vipStyle5.level = 5;

        // Each branch assigns only the fields that mode uses; any field left unset keeps Java's
        // default of 0.
        switch (mode) {
            case GAME_DAY_MODE:
                vipStyle1.commentColor = R.color.br_color_AEA89D;
                vipStyle1.itemBg = R.drawable.br_bg_living_chat_vip_1;
                vipStyle1.watermark = R.drawable.br_living_chat_watermark_vip1;

                vipStyle2.commentColor = R.color.br_color_7BB7FF;
                vipStyle2.itemBg = R.drawable.br_bg_living_chat_vip_2;
                vipStyle2.watermark = R.drawable.br_living_chat_watermark_vip2;

                vipStyle3.commentColor = R.color.br_color_FF6D7A;
                vipStyle3.itemBg = R.drawable.br_bg_living_chat_vip_3;
                vipStyle3.watermark = R.drawable.br_living_chat_watermark_vip3;

                vipStyle4.commentColor = R.color.br_color_BA53E7;
                vipStyle4.itemBg = R.drawable.br_bg_living_chat_vip_4;
                vipStyle4.watermark = R.drawable.br_living_chat_watermark_vip4;

                vipStyle5.commentColor = R.color.br_color_FF9F31;
                vipStyle5.itemBg = R.drawable.br_bg_living_chat_vip_5;
                vipStyle5.watermark = R.drawable.br_living_chat_watermark_vip5;

                // Keys are the level values, so SparseArray keeps them sorted 1 to 5 and lookups
                // go by level rather than by insertion index.
                gameDayMode.put(vipStyle1.level, vipStyle1);
                gameDayMode.put(vipStyle2.level, vipStyle2);
                gameDayMode.put(vipStyle3.level, vipStyle3);
                gameDayMode.put(vipStyle4.level, vipStyle4);
                gameDayMode.put(vipStyle5.level, vipStyle5);
                break;
            case GAME_BLACK_MODE:
                vipStyle1.commentColor = R.color.br_color_726E64;
                vipStyle1.itemBg = R.drawable.br_living_game_chat_bg_black_vip1;
                vipStyle1.watermark = R.drawable.br_living_chat_watermark_black_vip1;

                vipStyle2.commentColor = R.color.br_color_4B81C2;
                vipStyle2.itemBg = R.drawable.br_living_game_chat_bg_black_vip2;
                vipStyle2.watermark = R.drawable.br_living_chat_watermark_black_vip2;

                vipStyle3.commentColor = R.color.br_color_822F36;
                vipStyle3.itemBg = R.drawable.br_living_game_chat_bg_black_vip3;
                vipStyle3.watermark = R.drawable.br_living_chat_watermark_black_vip3;

                vipStyle4.commentColor = R.color.br_color_7E449C;
                vipStyle4.itemBg = R.drawable.br_living_game_chat_bg_black_vip4;
                vipStyle4.watermark = R.drawable.br_living_chat_watermark_black_vip4;

                vipStyle5.commentColor = R.color.br_color_BF884A;
                vipStyle5.itemBg = R.drawable.br_living_game_chat_bg_black_vip5;
                vipStyle5.watermark = R.drawable.br_living_chat_watermark_black_vip5;

                gameBlackMode.put(vipStyle1.level, vipStyle1);
                gameBlackMode.put(vipStyle2.level, vipStyle2);
                gameBlackMode.put(vipStyle3.level, vipStyle3);
                gameBlackMode.put(vipStyle4.level, vipStyle4);
                gameBlackMode.put(vipStyle5.level, vipStyle5);
                break;
            case GAME_BUBBLE_MODE:
                vipStyle1.commentColor = R.color.color_918B7E;
                vipStyle1.itemBg = R.drawable.br_living_public_game_land_chat_bg_vip1;
                // 0 is never a valid Android resource ID, so a caller can treat it as no watermark
                // drawable; the SHOW_MODE branch does the same.
                vipStyle1.watermark = 0;

                vipStyle2.commentColor = R.color.br_color_4B81C2;
                vipStyle2.itemBg = R.drawable.br_living_public_game_land_chat_bg_vip2;
                vipStyle2.watermark = 0;

                vipStyle3.commentColor = R.color.br_color_A5333D;
                vipStyle3.itemBg = R.drawable.br_living_public_game_land_chat_bg_vip3;
                vipStyle3.watermark = 0;

                vipStyle4.commentColor = R.color.br_color_9448BC;
                vipStyle4.itemBg = R.drawable.br_living_public_game_land_chat_bg_vip4;
                vipStyle4.watermark = 0;

                vipStyle5.commentColor = R.color.br_color_AF7D43;
                vipStyle5.itemBg = R.drawable.br_living_public_game_land_chat_bg_vip5;
                vipStyle5.watermark = 0;

                gameBubbleMode.put(vipStyle1.level, vipStyle1);
                gameBubbleMode.put(vipStyle2.level, vipStyle2);
                gameBubbleMode.put(vipStyle3.level, vipStyle3);
                gameBubbleMode.put(vipStyle4.level, vipStyle4);
                gameBubbleMode.put(vipStyle5.level, vipStyle5);
                break;
            case SHOW_MODE:
                // Only this branch fills beginCommentColor and endCommentColor alongside
                // commentColor; in the other three modes those two fields stay 0.
                vipStyle1.commentColor = R.color.br_color_FFFFFF;
                vipStyle1.beginCommentColor = R.color.br_color_FFE4DFC9;
                vipStyle1.endCommentColor = R.color.br_color_FFD1C6AA;
                vipStyle1.itemBg = R.drawable.br_living_show_chat_bg_vip1;
                vipStyle1.watermark = 0;

                vipStyle2.commentColor = R.color.br_color_4DC4FF;
                vipStyle2.beginCommentColor = R.color.br_color_FF97F6FF;
                vipStyle2.endCommentColor = R.color.br_color_FF4DC4FF;
                vipStyle2.itemBg = R.drawable.br_living_show_chat_bg_vip2;
                vipStyle2.watermark = 0;

                vipStyle3.commentColor = R.color.br_color_FF6E66;
                vipStyle3.beginCommentColor = R.color.br_color_FFFF968B;
                vipStyle3.endCommentColor = R.color.br_color_FFFF5252;
                vipStyle3.itemBg = R.drawable.br_living_show_chat_bg_vip3;
                vipStyle3.watermark = 0;

                vipStyle4.commentColor = R.color.br_color_FF89F5;
                vipStyle4.beginCommentColor = R.color.br_color_FFEF9BFF;
                vipStyle4.endCommentColor = R.color.br_color_FFD14FFF;
                vipStyle4.itemBg = R.drawable.br_living_show_chat_bg_vip4;
                vipStyle4.watermark = 0;

                vipStyle5.commentColor = R.color.br_color_FFDA74;
                vipStyle5.beginCommentColor = R.color.br_color_FFFFF3B8;
                vipStyle5.endCommentColor = R.color.br_color_FFFFB44A;
                vipStyle5.itemBg = R.drawable.br_living_show_chat_bg_vip5;
                vipStyle5.watermark = 0;

                showMode.put(vipStyle1.level, vipStyle1);
                showMode.put(vipStyle2.level, vipStyle2);
                showMode.put(vipStyle3.level, vipStyle3);
                showMode.put(vipStyle4.level, vipStyle4);
                showMode.put(vipStyle5.level, vipStyle5);
                break;
        }
    }

    /**
     * Holds resource IDs from R.color and R.drawable rather than resolved color values, so a
     * Context is needed to turn them into colors or drawables. level repeats the map key it is
     * stored under.
     */
    public static class VipStyle {
        public int level;
        public int commentColor;
        public int beginCommentColor;
        public int endCommentColor;
        public int itemBg;
        public int watermark;
    }

}
