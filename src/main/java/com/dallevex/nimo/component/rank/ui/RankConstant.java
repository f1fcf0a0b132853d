/*
 * Shared string and int constants for the ranking screens. They cover a dialog source tag, message
 * bus keys, slash-separated event ids with their parameter key names, and room type values.
 */
package com.dallevex.nimo.component.rank.ui;

public class RankConstant {

    /**
     * These are plain string values. Anything that reads them has to use the same constant, not a
     * copied literal.
     */
    public static final String ANCHOR_GAME_DIALOG_FROM_RANK = "from_game_rank";
    //礼物助力加参数
    public static final String FROM_RANKING = "ranking";
    // 粉丝排行榜横屏参数
    public static final String MESSAGEBUS_FANS_RANK_HORIZATION_FRAGMENT = "messagebus_fans_rank_horization_fragment";

    // 竖屏分享
    public static final String MESSAGEBUS_FANS_RANK_FRAGMENT = "messagebus_fans_rank_fragment";

    // 游戏助力礼物榜
    public static final String MESSAGEBUS_SHOW_RANK_DIALOG_CLOSE = "messagebus_show_rank_dialog_close";
    //贵族榜
    public static final String MESSAGEBUS_VIP_RANK_FRAGMENT = "messagebus_vip_rank_fragment";

    /**
     * The event ids from here down are slash-separated paths for the fan list join button, the fan
     * detail view and rank clicks.
     */
    public static final String USR_SHOW_JOINBUTTON_FANLIST = "sys/show/joinbutton/fanlist";
    public static final String USR_CLICK_JOINBUTTON_FANLIST = "usr/click/joinbutton/fanlist";
    public static final String USR_CLICK_JOINBUTTON_FANLIST_EMPTY = "usr/click/joinbutton/fanlistempty";
    public static final String USR_CLICK_FAN_DETAIL_EMPTY = "usr/click/fandetail/fanlistempty";
    public static final String USR_CLICK_FAN_DETAIL_NOCREATE = "usr/click/fandetail/nocreate";
    public static final String USR_CLICK_FANLIST_RANK = "usr/click/fanlist/rank"; // 粉丝榜
    public static final String USR_CLICK_GIFTLIST_RANK = "usr/click/giftlist/rank"; //礼物榜

    /**
     * EVENT_PARAM_KEY_FROM and EVENT_PARAM_KEY_SCREEN hold the key strings "from" and "screen".
     */
    public static final String EVENT_ID_SHOW_LIVEROOM_ONLINE_USER = "show/liveroom_online_user";
    public static final String EVENT_PARAM_KEY_FROM = "from";
    public static final String EVENT_PARAM_KEY_SCREEN = "screen";

    /** 开黑房间类型为游戏房间 */
    public static final int LIVING_ROOM_TYPE_GAME = 1;
    /** 开黑房间类型为秀场房间 */
    public static final int LIVING_ROOM_TYPE_SHOW = 2;

    /**
     * It continues the numbering after the game value 1 and the show value 2.
     */
    public static final int LIVING_ROOM_TYPE_VOICE = 3;

    /**
     * The numbers in the comment match LIVING_ROOM_TYPE_GAME and LIVING_ROOM_TYPE_SHOW.
     */
    public static final String LIVING_BUSINESS_TYPE = "businessType"; //1:游戏房,2:show房

    //点礼物榜的打点参数
    public static final String LIVE_RANK_GIFT_CLICK = "live_rank_gift_click";
    public static final String STARSHOW_PERSONAL_CLICK = "starshow_personal_click";
}
