/*
 * Static holder for VIP chat styling. It has four lazily built tables, one per display mode, that
 * map a level to a VipStyle of resource ids: a comment text colour, an item background and a
 * watermark. It also has four lazily created, initially empty arrays for decoration URLs, jump
 * URLs and DecorationInfo, plus a stored SVIP level. Each style getter allocates its table and
 * then calls init with the matching mode number, and init writes straight into that static field.
 * Each getter returns the same instance on every later call.
 */
package com.dallevex.nimo.livingroom.utils;

import android.util.SparseArray;

import com.dallevex.nimo.component.vipstyle.R;
import com.calnorel.wup.nimobase.DecorationInfo;

public class NobleVipStyleUtil {
    /**
     * These four arrays are created empty on first access and are never filled in this class.
     * Because the same instance is returned each time, entries that callers put into them stay
     * there for as long as the class is loaded.
     */
    private static SparseArray<String> nobleVipDecorationUrl;
    private static SparseArray<String> sVipJumpUrl;
    private static SparseArray<String> subVipDecorationUrl;
    private static SparseArray<DecorationInfo> sVipDecoration;
    /**
     * Level-to-style tables, one per mode. Each one holds entries for levels 1 to 5 and for -99. A
     * get with any other level, such as 0 or 6, returns null.
     */
    private static SparseArray<VipStyle> gameDayMode;
    private static SparseArray<VipStyle> gameBlackMode;
    private static SparseArray<VipStyle> gameBubbleMode;
    private static SparseArray<VipStyle> showMode;
    /**
     * Stays -1 until setSvipLevel is called.
     */
    private static int mSvipLevel = -1;
    /**
     * Modes 1 to 4 match init's switch cases and the getters that fill each table. SVIP_JUMP_URL
     * (5) has no case in init.
     */
    public static final int GAME_DAY_MODE = 1;
    public static final int GAME_BLACK_MODE = 2;
    public static final int GAME_BUBBLE_MODE = 3;
    public static final int SHOW_MODE = 4;
    public static final int SVIP_JUMP_URL = 5;

    public NobleVipStyleUtil() {
    }

    public static SparseArray<VipStyle> getGameDayMode() {
        // The table must be assigned before init runs, because init puts entries into this static
        // field; in the reverse order init would throw a NullPointerException. Later calls skip
        // this block and return the table that was already filled.
        if (gameDayMode == null) {
            // 5 is only an initial capacity; init adds six entries and the array grows to hold
            // them.
            gameDayMode = new SparseArray(5);
            init(1);
        }

        return gameDayMode;
    }

    public static SparseArray<VipStyle> getGameBlackMode() {
        if (gameBlackMode == null) {
            gameBlackMode = new SparseArray(5);
            init(2);
        }

        return gameBlackMode;
    }

    public static SparseArray<VipStyle> getGameBubbleMode() {
        if (gameBubbleMode == null) {
            gameBubbleMode = new SparseArray(5);
            init(3);
        }

        return gameBubbleMode;
    }

    public static SparseArray<VipStyle> getShowMode() {
        if (showMode == null) {
            showMode = new SparseArray(5);
            init(4);
        }

        return showMode;
    }

    public static SparseArray<String> getNobleVipDecorationUrl() {
        if (nobleVipDecorationUrl == null) {
            nobleVipDecorationUrl = new SparseArray();
        }

        return nobleVipDecorationUrl;
    }

    public static SparseArray<String> getSubscribeVipDecorationUrl() {
        if (subVipDecorationUrl == null) {
            subVipDecorationUrl = new SparseArray();
        }

        return subVipDecorationUrl;
    }

    public static SparseArray<String> getSVipJumpUrl() {
        if (sVipJumpUrl == null) {
            sVipJumpUrl = new SparseArray();
        }

        return sVipJumpUrl;
    }

    public static SparseArray<DecorationInfo> getSVipDecoration() {
        if (sVipDecoration == null) {
            sVipDecoration = new SparseArray();
        }

        return sVipDecoration;
    }

    public static int getSvipLevel() {
        return mSvipLevel;
    }

    public static void setSvipLevel(int level) {
        mSvipLevel = level;
    }

    /**
     * Builds six fresh VipStyle objects and stores them in the table for gameMode, keyed by level.
     * Only the table for that mode is touched, and a mode outside 1 to 4 builds the objects and
     * then discards them.
     */
    private static void init(int gameMode) {
        VipStyle vip0 = new VipStyle();
        // Despite the variable name, this entry has level 1.
        vip0.level = 1;
        VipStyle vip2 = new VipStyle();
        vip2.level = 2;
        VipStyle vip3 = new VipStyle();
        vip3.level = 3;
        VipStyle vip4 = new VipStyle();
        vip4.level = 4;
        VipStyle vip5 = new VipStyle();
        vip5.level = 5;
        VipStyle vipAt = new VipStyle();
        // -99 is a key outside the 1 to 5 range; its style uses the item_at backgrounds.
        vipAt.level = -99;
        int commentColor;
        switch(gameMode) {
            case 1:
                // The chained assignment gives the -99 entry and the level 1 entry the same
                // comment colour in every mode.
                commentColor = vipAt.commentColor = R.color.color_1A1A1A;
                vipAt.itemBg = R.drawable.bg_public_item_at;
                vipAt.watermark = 0;
                vip0.commentColor = commentColor;
                // 0 is never a valid resource id, so level 1 has no item background and no
                // watermark in the day and black modes.
                vip0.itemBg = 0;
                vip0.watermark = 0;
                vip2.commentColor = R.color.liveroom_game_comment_text_royal_wolf;
                vip2.itemBg = R.drawable.bg_living_chat_vip_2;
                vip2.watermark = R.drawable.liveroom_comment_icon_royal_watermark_wolf;
                vip3.commentColor = R.color.liveroom_game_comment_text_royal_lion;
                vip3.itemBg = R.drawable.bg_living_chat_vip_3;
                vip3.watermark = R.drawable.liveroom_comment_icon_royal_watermark_lion;
                vip4.commentColor = R.color.liveroom_game_comment_text_royal_phoenix;
                vip4.itemBg = R.drawable.bg_living_chat_vip_4;
                vip4.watermark = R.drawable.liveroom_comment_icon_royal_watermark_phoenix;
                vip5.commentColor = R.color.liveroom_game_comment_text_royal_dragon;
                vip5.itemBg = R.drawable.bg_living_chat_vip_5;
                vip5.watermark = R.drawable.liveroom_comment_icon_royal_watermark_dragon;
                gameDayMode.put(-99, vipAt);
                gameDayMode.put(vip0.level, vip0);
                gameDayMode.put(vip2.level, vip2);
                gameDayMode.put(vip3.level, vip3);
                gameDayMode.put(vip4.level, vip4);
                gameDayMode.put(vip5.level, vip5);
                break;
            case 2:
                commentColor = vipAt.commentColor = R.color.color_d9ffffff;
                vipAt.itemBg = R.drawable.bg_public_item_at;
                vipAt.watermark = 0;
                vip0.commentColor = commentColor;
                vip0.itemBg = 0;
                vip0.watermark = 0;
                vip2.commentColor = R.color.liveroom_game_comment_text_royal_wolf;
                vip2.itemBg = R.drawable.living_game_chat_bg_black_vip2;
                vip2.watermark = R.drawable.liveroom_comment_icon_royal_watermark_wolf_night;
                vip3.commentColor = R.color.liveroom_game_comment_text_royal_lion;
                vip3.itemBg = R.drawable.living_game_chat_bg_black_vip3;
                vip3.watermark = R.drawable.liveroom_comment_icon_royal_watermark_lion_night;
                vip4.commentColor = R.color.liveroom_game_comment_text_royal_phoenix;
                vip4.itemBg = R.drawable.living_game_chat_bg_black_vip4;
                vip4.watermark = R.drawable.liveroom_comment_icon_royal_watermark_phoenix_night;
                vip5.commentColor = R.color.liveroom_game_comment_text_royal_dragon;
                vip5.itemBg = R.drawable.living_game_chat_bg_black_vip5;
                vip5.watermark = R.drawable.liveroom_comment_icon_royal_watermark_dragon_night;
                gameBlackMode.put(-99, vipAt);
                gameBlackMode.put(vip0.level, vip0);
                gameBlackMode.put(vip2.level, vip2);
                gameBlackMode.put(vip3.level, vip3);
                gameBlackMode.put(vip4.level, vip4);
                gameBlackMode.put(vip5.level, vip5);
                break;
            case 3:
                // In bubble mode every level has watermark 0, and level 1 gets its own background
                // unlike in the day and black modes.
                commentColor = vipAt.commentColor = R.color.liveroom_game_bubblemode_comment_text_royal_horse;
                vipAt.itemBg = R.drawable.living_public_game_land_chat_bg_at;
                vipAt.watermark = 0;
                vip0.commentColor = commentColor;
                vip0.itemBg = R.drawable.living_public_game_land_chat_bg_vip1;
                vip0.watermark = 0;
                vip2.commentColor = R.color.liveroom_game_bubblemode_comment_text_royal_wolf;
                vip2.itemBg = R.drawable.living_public_game_land_chat_bg_vip2;
                vip2.watermark = 0;
                vip3.commentColor = R.color.liveroom_game_bubblemode_comment_text_royal_lion;
                vip3.itemBg = R.drawable.living_public_game_land_chat_bg_vip3;
                vip3.watermark = 0;
                vip4.commentColor = R.color.liveroom_game_bubblemode_comment_text_royal_phoenix;
                vip4.itemBg = R.drawable.living_public_game_land_chat_bg_vip4;
                vip4.watermark = 0;
                vip5.commentColor = R.color.liveroom_game_bubblemode_comment_text_royal_dragon;
                vip5.itemBg = R.drawable.living_public_game_land_chat_bg_vip5;
                vip5.watermark = 0;
                gameBubbleMode.put(-99, vipAt);
                gameBubbleMode.put(vip0.level, vip0);
                gameBubbleMode.put(vip2.level, vip2);
                gameBubbleMode.put(vip3.level, vip3);
                gameBubbleMode.put(vip4.level, vip4);
                gameBubbleMode.put(vip5.level, vip5);
                break;
            case 4:
                // Show mode follows the bubble layout: no watermarks, and each level has its own
                // background and colour.
                commentColor = vipAt.commentColor = R.color.liveroom_liveshow_comment_text_royal_horse;
                vipAt.itemBg = R.drawable.bg_public_item_at_show;
                vipAt.watermark = 0;
                vip0.commentColor = commentColor;
                vip0.itemBg = R.drawable.living_show_chat_bg_vip1;
                vip0.watermark = 0;
                vip2.commentColor = R.color.liveroom_liveshow_comment_text_royal_wolf;
                vip2.itemBg = R.drawable.living_show_chat_bg_vip2;
                vip2.watermark = 0;
                vip3.commentColor = R.color.liveroom_liveshow_comment_text_royal_lion;
                vip3.itemBg = R.drawable.living_show_chat_bg_vip3;
                vip3.watermark = 0;
                vip4.commentColor = R.color.liveroom_liveshow_comment_text_royal_phoenix;
                vip4.itemBg = R.drawable.living_show_chat_bg_vip4;
                vip4.watermark = 0;
                vip5.commentColor = R.color.liveroom_liveshow_comment_text_royal_dragon;
                vip5.itemBg = R.drawable.living_show_chat_bg_vip5;
                vip5.watermark = 0;
                showMode.put(-99, vipAt);
                showMode.put(vip0.level, vip0);
                showMode.put(vip2.level, vip2);
                showMode.put(vip3.level, vip3);
                showMode.put(vip4.level, vip4);
                // As the last case, this one needs no break.
                showMode.put(vip5.level, vip5);
        }

    }

    /**
     * Plain holder of Android resource ids. level repeats the key the style is stored under, and a
     * 0 in any id field stands for no resource.
     */
    public static class VipStyle {
        public int level;
        public int commentColor;
        public int itemBg;
        public int watermark;

        public VipStyle() {
        }
    }
}
