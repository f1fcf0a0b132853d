/*
 * Defines the keys and ids the live-room gift code shares as strings and ints: preference names
 * and keys, message-bus event names, room business types, and analytics event ids with their
 * parameter keys. These are only values with no behaviour, so each one must match exactly what
 * reads or writes it elsewhere. Changing a value breaks that match, for example by leaving data
 * saved under the old key unread.
 */
package com.dallevex.nimo.gift.constant;

public class LivingConstant {

    /**
     * If this name or a stored key below is renamed, values saved under the old name are no longer
     * found.
     */
    public static final String LIVING_PREFERENCE = "living_preference";
    /**
     * The value is camel-case, unlike the snake_case keys around it, and any reader has to use
     * exactly this spelling.
     */
    public static final String LIVING_ROOM_ID = "roomId";
    public static final String LIVING_ROOM_GIFT_MARK_OLD = "living_room_gift_mark_old";
    public static final String LIVING_ROOM_GIFT_EGG_DIALOG = "living_room_gift_egg_dialog";
    public static final String PREF_KEY_GIFT_PANEL_DISMISS_REPORT_TIME = "gift_panel_dismiss_report_time";    //仅记录直播间当天礼物弹框关闭次数的以统计信息为目的的时间记录。

    public static final String PREF_KEY_NEW_GIFT_TIPS_TIME = "new_gift_tips_time";
    public static final String PREF_KEY_VOICE_GIFT_PANEL_EXCHANGE_NEVER_GUIDE = "pref_key_voice_gift_panel_exchange_never_guide";
    public static final String PREF_KEY_VOICE_GIFT_PANEL_EXCHANGE_GUIDE_NEED_SHOW = "pref_key_voice_gift_panel_exchange_guide_need_show";//需要显示兑换提示
    public static final String NEW_PACKAGE_GIFT = "new_package_gift";

    /**
     * Room business types are 1 for game and 2 for show; no other value is defined here.
     */
    public static final int LIVING_ROOM_BUSINESS_TYPE_GAME = 1;
    public static final int LIVING_ROOM_BUSINESS_TYPE_SHOW = 2;

    public static final String LIVING_ROOM_SELECT_COIN_GIFT = "living_room_select_coin_gift";
    public static final String LIVING_TEMPLATE_TYPE = "templateType";
    /**
     * Message-bus event names. GiftConstant holds more of them
     * (MESSAGEBUS_LIVING_AUDIO_GETINFO_FINISHED and similar), and every value across the two files
     * is distinct.
     */
    public static final String MESSAGEBUS_GIFT_SELECT = "messagebus_gift_select";
    public static final String MESSAGEBUS_GIFT_FROM_TAB_SEND = "messagebus_gift_from_tabid_send";
    public static final String MESSAGEBUS_LIVING_GIFT_COMBO = "messagebus_gift_combo";
    public static final String GIFT_COUNT_SELECT = "gift_count_select";

    public static final String MESSAGEBUS_CUSTOM_GIFT_SELECT = "messagebus_custom_gift_select";
    public static final String MESSAGEBUS_PACKAGE_GIFT_SELECT = "messagebus_package_gift_select";
    public static final String MESSAGEBUS_PACKAGE_PROPS_SELECT = "messagebus_package_props_select";
    public static final String GIFT_PANEL_lIST = "gift_panel_list";
    public static final String GIFT_PANEL_SHOW_TIMES = "gift_panel_show_times";
    public static final String GIFT_PANEL_UPDATE_GIFT = "gift_panel_update_gift";
    public static final String MESSAGEBUS_LIVING_GIFT_PANEL = "messagebus_gift_panel";
    public static final String COMBO_GIFT_NEW_USER_TIPS = "combp_gift_new_user_tips";
    public static final String SEND_GIFT_NEW_USER_TIPS = "send_gift_new_user_tips";
    // 统计
    public static final String EVENT_ID_RECHARGE_GIFT_PANEL_ACTIVITY_CLICK = "user/click/rechargelucky/entrance";
    public static final String EVENT_ID_USR_CLICK_GIFTTAB = "usr/click/gifttab";//新统计，直播间头上送礼按钮
    /**
     * The ids in this file mix two styles: slash paths that start with usr/, user/, sys/, show/ or
     * click/, and plain underscore names such as giftshop_shown.
     */
    public static final String EVENT_ID_GIFT_SEND_ALL_SELECT = "usr/click/lantaren/gift/send_all/select";
    public static final String EVENT_ID_GIFT_SEND_ALL_CANCEL = "usr/click/lantaren/gift/send_all/cancel";
    public static final String EVENT_ID_INTER_GIFT_CLICK_GIFT_TIPS = "user/click/giftpanel/floatingtips";
    /**
     * Each giftshop_ id here has a twin in GiftConstant whose value adds a show_ prefix.
     */
    public static final String EVENT_ID_GIFT_SHOP_SHOWN = "giftshop_shown";
    public static final String EVENT_ID_GIFT_SHOP_ACCOUNT_CLICK = "giftshop_account_click";
    public static final String EVENT_ID_GIFT_SHOP_GIVE_CLICK = "giftshop_give_click";
    public static final String EVENT_ID_GIFT_SHOP_GIVE_CLICK_VOICE = "usr/click/lantaren/giftshop/send";
    public static final String EVENT_ID_SHOW_HEART_GIFT_PANEL_TITLE = "show/gift_panel_guide_title";


    public static final String EVENT_ID_GIFT_SHOP_GIFT_DETAIL_SHOWN = "giftshop_giftdetail_shown";
    public static final String EVENT_ID_GIFT_SHOP_GIFT_CLICK = "giftshop_gift_click";
    public static final String EVENT_ID_JUMP_GIFT_INDEX = "jump_gift_index";
    public static final String EVENT_ID_GIFTSHOP_TAB_CLICK = "giftshop_tab_click";
    public static final String EVENT_ID_GIFTSHOP_LUXURY_INFO_SHOWN = "giftshop_luxury_info_shown";
    public static final String EVENT_ID_GIFTSHOP_LUXURY_DETAIL_CLICK = "giftshop_luxury_detail_click";

    public static final String EVENT_ID_CLICK_SEND_GIFT_ENTRANCE = "click/send_gift_entrance";
    public static final String EVENT_ID_SHOW_SEND_GIFT_ENTRANCE = "show/send_gift_entrance";
    public static final String EVENT_ID_FULL_LIVE_ENTER = "full_live_enter";

    /**
     * The key is tabID with a capital ID, unlike the lowercase parameter keys below.
     */
    public static final String EVENT_PARAM_TAB = "tabID";

    /**
     * The value "from" is the same as GiftConstant.PARAM_FROM.
     */
    public static final String EVENT_PARAM_KEY_FROM = "from";
    public static final String EVENT_PARAM_KEY_ROOM = "room";
    public static final String EVENT_PARAM_KEY_GIFTID = "giftid";
    public static final String EVENT_PARAM_KEY_GIFTSHOP_COMBO_CLICK = "giftshop_combo_click";

    public static final String EVENT_PARAM_KEY_TYPE = "type";
    public static final String EVENT_PARAM_KEY_RESULT = "result";

    public static final String EVENT_ID_USR_CLICK_LUCKYBOX_VIEW = "usr/click/luckybox/view";

    /**
     * This value for the from key is camel-case, while the FROM_ values in GiftConstant use
     * snake_case.
     */
    public static final String FROM_WEEK_STAR = "weekStar";

    public static final String EVENT_ID_USR_CLICK_LUCKGIFTBANNER_LIVEROOM = "usr/click/luckgiftbanner/liveroom";
    public static final String EVENT_ID_SYS_SHOW_LUCKGIFTBANNER_LIVEROOM = "sys/show/luckgiftbanner/liveroom";

    /**
     * This is the display event for the new-user lottery box;
     * EVENT_ID_ONE_DIAMOND_NEW_LOTTERY_CLICK below is the matching tap event, under usr/click.
     */
    public static final String EVENT_ID_ONE_DIAMOND_NEW_LOTTERY_SHOW = "sys/show/giftbox_newuser_lottery";
    public static final String EVENT_ID_RECHARGE_WALLET_BANNER_CLICK = "user/click/rechargelucky/walletentrance";


    public static final String EVENT_ID_ONE_DIAMOND_NEW_LOTTERY_CLICK = "usr/click/giftbox_newuser_lottery";

    public static final String EVENT_MARKET_SEND_GIFT = "market_send_gift";

    /**
     * The value is send_gift_liveshow, and only the constant name carries MARKET.
     */
    public static final String EVENT_MARKET_SEND_GIFT_LIVESHOW = "send_gift_liveshow";

}
