/*
 * Collects the string keys under which the remote switch configuration list reports each setting.
 * ConfigRegister maps only POST_VIDEO_SWITCH to a bean class, and SwitchManager parses only keys
 * registered there.
 */
package com.dallevex.nimo.minebase.service.config;

public class ConfigConstant {
    /**
     * ConfigRegister pairs this key with PostVideoConfig, so SwitchManager parses the key's JSON
     * value into that class and getConfigBean(PostVideoConfig.class) returns it.
     */
    public static final String POST_VIDEO_SWITCH = "upload_video_post_setting";

    public static final String TOGGLE_LIVE_ROOM_PAY_CHAT = "live_room_pay_chat";

    /**
     * Matching against the config map uses exact, case-sensitive String keys, so each value must
     * stay exactly as written even where it reads differently from its constant name.
     */
    public static final String ANDROID_GENERAL = "android_general";
    /**
     * The value is camel case while the constant is upper snake case; the constant name is not
     * derived from the value.
     */
    public static final String ONLINE_FEEDBACK_SERVICE_URL = "onLineServiceFeedBackUrl";

    public static final String ONLINE_SERVICE_URL = "onLineServiceUrl";

    public static final String CHARGE_WHITELIST = "payment_whitelist";

    public static final String DIAMOND_RECHARGE_URL = "diamond_recharge_url";
    /**
     * The constant says SWITCH but the value ends in close; a true value here therefore reads as
     * the close setting.
     */
    public static final String R_DIAMOND_RECHARGE_SWITCH = "r_diamond_recharge_close";
    public static final String ONE_DIAMOND_ENTRANCE_SWITCH = "oneDiamond_recharge_show";
    public static final String COUPONS_ACTIVITY_URL = "coupons_activity";


    /**
     * These two values are upper case, unlike most keys here, so a lower-case spelling would not
     * match the server's key.
     */
    public static final String FLOAT_BOSS_COMING_TOGGLE = "BOSS_COMING_TOGGLE";

    public static final String FLOAT_ELF_TREASURE_TOGGLE = "ELF_TREASURE_TOGGLE";

    //直播间成员进来跳svg
    public static final String LIVE_ROOM_ENTER_MESSAGE = "live_room_enter_message";

    public static final String LIVE_ROOM_LIKE_MESSAGE = "live_room_like_message";

    public static final String LIVE_ROOM_FOLLOW_MESSAGE = "live_room_follow_message";

    public static final String HOME_FLOOR_SWITCH = "home_floorswitch";

    /**
     * Same word as the map that ConfigListView.getConfigList returns, which SwitchManager reads
     * all keys from.
     */
    public static final String CONFIGLIST ="configList";

    //邀请有礼开关
    public static final String STREAMER_INVITE = "streamer_invite";

    public static final String HOME_INVITE = "home_invite";

    public static final String COINBOX_SWITCH ="coinbox_switch";

    public static final String SHARE_REMIND_TIME_URL ="share_remind_time";

    public static final String FANS_GIFT_PER_DAY = "fans_get_gift_count_perday";


    public static final String EXCHANGE_DIAMOND_SWITCH = "exchange_diamond_switch";

    public static final String TOOL_PUBG_SWITCH = "tool_pubg";
    public static final String TOOL_FREE_FIRE_SWITCH = "tool_ff";

    /**
     * 连续签到7，30天配置任务奖励
     */
    public static final String FRAGMENT_TASK = "fragment_task";


    public static final String AB_TEST_SWITCH = "android_audience_test";

    public static final String HOME_MATCHBAR_SWITCH = "home_matchbarswitch";

    //是否支持切到速播流
    public static final String PULL_QUICK_DELAY_TIME = "pull_quick_delay_time";


    public static final String LUCK_GIFT_FLOAT_SWITCH = "luck_gift_float_switch";

    /**
     * The value differs in wording from the constant name; when tracing a server setting, search
     * by the value rather than the constant.
     */
    public static final String GAMING_SWITCH = "diamondbox_switch";

    public static final String HMS_PUSH_COUNTRY = "huawei_push";

    public static final String VOLUNTEER_SWITCH = "volunteer_switchs";

    public static final String AIRWALLEX_ENTRY_SWITCH = "airwallex_withdraw_switch";

    //佣金提现方式开关
    public static final String COMMISSION_WITHDRAW_SWITCH = "withdraw_way_switch";

    //WebViewCache
    public static final String WEB_CACHE_ENABLE ="WebCacheEnable";
    /**
     * The four web cache keys use capitalised camel case, so they must be matched in that exact
     * form.
     */
    public static final String WEB_CACHE_HTML_ENABLE ="WebCacheHTMLEnable";
    public static final String WEB_CACHE_VALID_TIME = "WebCacheValidTime";
    public static final String WEB_RELOAD_COLD_DOWN_TIME = "WebReloadColdDownTime";

    /**
     * Mixed case inside one key: capital U and lower-case n and day, kept as is.
     */
    public static final String NEW_USER_N_DAY_CONFIG = "newUser_N_day";

    //关注推荐的联盟文案打开联盟招募开关
    public static final String UNION_INTRODUCE_URL = "union_intruduce_switch";

    //Streamer招募视频配置
    public static final String UNIONRECRUITMENT_URL = "UnionRecruitment";

    public static final String SHARE_ORDER_CONFIG ="shareItemOrder";

    public static final String FANS_GROUP_LEVELUP_NOTICE = "fans_group_levelup_notice";

    public static final String PUSH_SWITCH = "push_upway_test";


    /**
     * The two room fragment delay keys differ only by Show in the middle, so check which one a
     * caller reads.
     */
    public static final String LIVING_ROOM_FRAGMENT_GAME_CREATE_DELAY_TIME = "LivingRoomFragmentDelayTime";
    public static final String LIVING_ROOM_FRAGMENT_SHOW_CREATE_DELAY_TIME = "LivingRoomFragmentShowDelayTime";

    public static final String NIGHT_SHIFT_SWITCH = "night_shift_switch";
    public static final String BR_YEAR = "br_year";

    /**
     * A separate key from pull_quick_delay_time above; the two differ in case style as well as in
     * name.
     */
    public static final String PULL_DELAY_TIME = "PullDelayTime";

    public static final String LIVE_TALKFLOW_SWITCH = "live_talkflow_switch";

    /**
     * Snake case like most keys in this class.
     */
    public static final String GAME_CLIP_TIPS = "game_clip_tips";
}
