/*
 * Defines only public static final fields with constant initializers and no methods, so it keeps
 * no state and needs no call order. Each field is a compile-time constant that the Java compiler
 * copies into every class that reads it. The strings take three shapes: flat snake_case names,
 * slash-separated paths such as "usr/click/..." or "sys/show/...", and a few prefixes and asset
 * URIs meant to be appended to or loaded. The ints are small codes grouped by purpose, and
 * different groups reuse the same numbers. Because values are inlined, editing a literal requires
 * rebuilding every module that references it, or those modules keep the old value.
 */
package com.dallevex.nimo.homepage.util;

/**
 * Fields are reached statically as HomeConstant.NAME. No constructor is declared, so Java supplies
 * a public no-argument one, but an instance adds nothing because every member is static.
 */
public class HomeConstant {
    /**
     * This is a plain dotted string, not this class's own package
     * (com.dallevex.nimo.homepage.util). Joined with a dot and HOME_ACTIVITY_NAME it would read
     * "com.dallevex.nimo.HomeActivity"; nothing here performs that join.
     */
    public static final String PACKAGE_NAME = "com.dallevex.nimo";
    public static final String HOME_ACTIVITY_NAME = "HomeActivity";
    /**
     * Plain int with no bounds attached. If it is used as a page size, 45 items take three
     * requests of 20, 20 and 5.
     */
    public static final int PAGE_SIZE = 20;
    /**
     * The three type codes run 0, 1, 2. Java initializes int fields to 0, so an unset int field
     * already equals TYPE_NO_CHANGE.
     */
    public static final int TYPE_NO_CHANGE = 0;
    public static final int TYPE_HOT = 1;
    public static final int TYPE_RECOMMEND = 2;

    /**
     * These three values differ only in the level word, so they never collide with one another.
     */
    public static final String LABEL_FIRST_LEVEL_SELECT = "label_first_level_select";
    public static final String LABEL_SECOND_LEVEL_SELECT = "label_second_level_select";
    public static final String LABEL_FINAL_LEVEL_SELECT = "label_final_level_select";

    /**
     * Only the literal matters at runtime, and it has no "old" part. The stored name is just
     * "version_code".
     */
    public static final String OLD_VERSION_CODE = "version_code";

    /**
     * Kept as an int, unlike the language ids below, which are strings. As a constant it is
     * inlined wherever read.
     */
    public final static int CLIENT_TYPE = 200;

    /**
     * Both ids are strings, so compare them with equals(). A string built at runtime, such as one
     * parsed from a response, is a separate object unless interned, so == can fail even when the
     * text matches. Integer.parseInt on this value gives 1000.
     */
    public static final String RESOURCE_LANGUAGE_GLOBAL_LCID = "1000";
    public static final String RESOURCE_LANGUAGE_HONG_TONG_LCID = "2000";

    public static final String HOME_PREFERENCE = "home_preference";
    /**
     * The _TIME and _UPLOAD keys both extend this exact string. A startsWith check on this value
     * therefore matches all three keys.
     */
    public static final String HOME_PREFERENCE_COLLECTION = "home_preference_collection";
    public static final String HOME_PREFERENCE_COLLECTION_TIME = "home_preference_collection_time";
    public static final String HOME_PREFERENCE_COLLECTION_UPLOAD = "home_preference_collection_upload";
    public static final String PUSH_PREFERENCE = "push_preference";
    public static final String VOICE_PREFERENCE = "voice_preference";
    public static final String HOME_SHOW_MORE_GAME = "show_more_game";
    /**
     * The dot is already included, so "name" + this gives "name.apk". Adding another dot would
     * give "name..apk".
     */
    public static final String UPDATE_APP_NAME_SUFFIX = ".apk";

    public static final String USR_CLICK_BANNE_CLICK = "usr/click/banne/click";
    public static final String USR_CLICK_RANK_CHANNLE = "usr/click/rank/channle";
    public static final String USR_CLICK_FOLLOWBUTTON_FOLLOWPOPUP = "usr/click/followbutton/followpopup";
    public static final String SYS_SHOW_FOLLOWPOPUP_STARSHOW = "sys/show/followpopup/starshow";
    /**
     * The hyphen is part of the last path segment, not a separator. Splitting on '/' gives four
     * parts ending in "starshow-unlive".
     */
    public static final String SYS_SHOW_PERSONALPAGE_STARSHOW_UNLIVE = "sys/show/personalpage/starshow-unlive";
    /**
     * Underscores stay inside a segment. Splitting on '/' gives "sys", "pageshow", "special_card"
     * and "view".
     */
    public static final String SYS_PAGESHOW_SPECIAL_CARD_VIEW = "sys/pageshow/special_card/view";
    public static final String USR_CLICK_SPECIAL_CARD_CLICK = "usr/click/special_card/click";
    public static final String USR_CLICK_ME_PAGE_TOP_LOGIN_ENTRANCE = "usr/click/me_page/top_login_entrance";
    public static final String SYS_SHOW_ME_PAGE_TOP_LOGIN_ENTRANCE = "sys/show/me_page/top_login_entrance";
    public static final String USR_CLICK_FOLLOW_PAGE_TOP_LOGIN_ENTRANCE = "usr/click/follow_page/top_login_entrance";
    public static final String SYS_SHOW_FOLLOW_PAGE_TOP_LOGIN_ENTRANCE = "sys/show/follow_page/top_login_entrance";


    /**
     * Flat ids and slash paths sit side by side in this class. Code that splits on '/' gets a
     * single segment back for flat ids like this one.
     */
    public final static String EVENT_ID_MORE_LIVES_CLICK = "more_lives_click";
    public final static String EVENT_ID_HISTORY_CLEAR_CLICK = "history_clear_click";
    public static final String EVENT_ID_USR_CLICK_TAG_CHANNEL_BOTTOM = "usr/click/tag/channel_bottom";
    // 事件key
    public final static String EVENT_HOME_ENTER = "home_enter";
    public final static String EVENT_ID_HISTORY_CLICK = "history_click";
    public final static String EVENT_ID_ALL_GAME_CLICK = "all_games_click";
    public final static String EVENT_RANK_CLICK = "rank_click";
    public final static String EVENT_ID_BANNER_CLICK = "banner_click";
    public final static String EVENT_ID_SLIDE_SCREEN_CLICK = "slid_screen";
    /**
     * A path, unlike its flat neighbours. Its first segment is "usr", the same as the click paths
     * above.
     */
    public final static String EVENT_ID_SLIDE_HOME_SCREEN = "usr/slide/home_screen";
    public final static String EVENT_PARAM_KEY_ALL_LIVES_RETURN = "all_lives_return";
    public final static String EVENT_PARAM_KEY_ALL_GAMES_RETURN = "all_games_return";
    public final static String EVENT_PARAM_KEY_LIVE_RETURN = "live_return";
    public final static String EVENT_PARAM_KEY_SEARCH_RETURN = "search_return";
    public final static String EVENT_PARAM_KEY_OPEN_APP = "open_app";
    public final static String EVENT_PARAM_KEY_DISCOVERY_TAB = "discovery_tab";
    public final static String EVENT_PARAM_KEY_FOLLOW_TAB = "follow_tab";
    public final static String EVENT_PARAM_KEY_ME_TAB = "me_tab";

    /**
     * The first segment here is "status". Other state paths in this class start with "state/", so
     * a prefix filter on one does not match the other.
     */
    public static final String EVENT_ID_VPN_STATUS = "status/vpn_type";

    /**
     * The three teampage events that follow are this value plus a suffix with no separator. For
     * example, this value + "click" equals EVENT_APP_FLOOR_TEAMPAGE_CLICK's value.
     */
    public static final String EVENT_APP_FLOOR_TEAMPAGE = "app_floor_teampage";
    public static final String EVENT_APP_FLOOR_TEAMPAGE_CLICK = "app_floor_teampageclick";
    public static final String EVENT_APP_FLOOR_TEAMPAGE_MORE = "app_floor_teampagemore";
    public static final String EVENT_APP_FLOOR_TEAMPAGE_CLOSE = "app_floor_teampageclose";
    public static final String EVENT_APP_STARWALL_STREAMER = "app_starwall_streamer";
    public static final String EVENT_APP_STARWALL_TEAMCLICK = "app_starwall_teamclick";
    public static final String EVENT_APP_STARWALL_COUNTRYSHOW = "app_starwall_countryshow";

    public static final String USR_CLICK_LIVE_CLICK = "usr/click/live/click";
    public static final String USR_CLICK_BRYEAR_LIVE = "usr/click/bryear/live";
    public static final String SYS_SHOW_BRYEAR_LIVE = "sys/show/bryear/live";
    public static final String SYS_PAGESHOW_BANNER_VIEW = "sys/pageshow/banner/view";
    public static final String SYS_PAGESHOW_LIVE_VIEW = "sys/pageshow/live/view";
    /**
     * Starts with "state/", the same first segment as STATE_TASK_RECEIVE_REWARDS.
     */
    public static final String STATE_LIVE_VIEW_FLOW = "state/live_view_flow";
    /**
     * Short single words; the literal, not the field name, is what gets compared or emitted.
     */
    public static final String FROM_EVENTS_HOME = "home";
    public static final String FROM_EVENTS_GAME = "game";
    public static final String FROM_EVENTS_ALL = "all";
    public static final String FROM_FOLLOW_TIP = "my_follow_toast";


    /**
     * The parameter keys are lowercase and have no separators, for example "streamerudbid".
     */
    public final static String EVENT_PARAM_KEY_GAMEID = "gameid";
    public final static String EVENT_PARAM_KEY_COUNTRYID = "countryid";
    public final static String EVENT_PARAM_KEY_MID = "mid";
    public final static String EVENT_PARAM_KEY_UDBID = "udbid";
    public final static String EVENT_PARAM_KEY_ROOMID = "roomid";
    public final static String EVENT_PARAM_KEY_NAME = "name";
    public final static String EVENT_PARAM_KEY_POSITION = "position";
    public final static String EVENT_PARAM_KEY_RESULT = "result";
    public final static String EVENT_PARAM_KEY_STREAMER_UDBID = "streamerudbid";
    /**
     * The values "strategy" and "datasource" contain no "streamer" part, despite the field names.
     * Only the literal reaches whoever reads the field.
     */
    public final static String EVENT_PARAM_KEY_STREAMER_STRATEGY = "strategy";
    public final static String EVENT_PARAM_KEY_STREAMER_DATASOURCE = "datasource";

    //lottery相关
    public static final String KEY_DAILY_LOTTERY_TIPS_TIME = "key_daily_lottery_tips_time";

    public final static String ACTIVITY_REWARD_HAS_SHOW_TIPS = "activity_reward_has_show_tips";
    /**
     * A separate key from ACTIVITY_REWARD_HAS_SHOW_TIPS; the two strings share only the
     * "activity_reward_" prefix.
     */
    public final static String ACTIVITY_REWARD_DIALOG_TYPE = "activity_reward_dialog_type";

    /**
     * 是否是第一次安装
     */
    public static final String IS_FIRST_INSTALL = "first_install";

    public static final String HOME_LIVING_DIALOG = "home_living_dialog";

    /**
     * AB test相关
     */
    public static final String AB_TEST_LABEL = "ab_test_label";
    /**
     * The "_bool" suffix is part of the key text only. This class does not fix the type of any
     * value stored under it.
     */
    public static final String AB_NEW_TEST_LABEL_BOOL = "ab_new_test_label_bool";
    public static final String EVENT_ID_HOME_RECOMMEND_TEST = "home_recommend_test";
    public static final String AB_NEW_TEST_RECORD = "ab_new_test_record";

    /**
     * The trailing underscore is included, so appending a code gives "content_home_" + "en" =
     * "content_home_en".
     */
    public static final String LANGUAGE_STRING_PREFIX ="content_home_";

    /**
     * Three uppercase letters. String.equals is case-sensitive, so "abc" does not match.
     */
    public final static String COMMON_COUNTRY_CODE = "ABC";

    public static final String PREF_KEY_BROADCAST_TIPS_SHOWED = "broadcast_tips_showed";

    //首页操作事件
    public static final String EVENT_ID_HOME_GLOBAL_FIRST_SHOW = "home_global_firstshow";

    //社团
    public static final String STARWALL_TEAM_ID = "team_id";
    /**
     * TRACK_EVENT_ALL_GAME_SHOW and TRACK_EVENT_ALL_GAME_CLICK share the tail "single_category".
     * They differ only in their first two segments, "sys/pageshow" and "usr/click".
     */
    public static final String TRACK_EVENT_SHOW_CATEGORY = "sys/show/category_page_live";
    public static final String TRACK_EVENT_ALL_GAME_SHOW = "sys/pageshow/single_category";
    public static final String TRACK_EVENT_ALL_GAME_CLICK = "usr/click/single_category";
    public static final String EVENT_APP_CATEGORY_LIVE = "usr/click/category/page/live";
    public static final String EVENT_APP_GAMEID_ENTER = "app_gameid_enter";
    public static final String TRACK_EVENT_HOME_RECOMMEND_TAB_CLICK = "usr/click/recommend_tab";
    public static final String TRACK_EVENT_HOME_RECOMMEND_TAB_SLIP = "usr/slip/recommend_tab";
    public static final String TRACK_EVENT_HOME_RECOMMEND_TAB_SHOW = "sys/pageshow/recommend_tab";
    /**
     * These four dialog ids are flat "_pop_up" names, even though the notification pair below are
     * slash paths. The TRACK_EVENT prefix does not imply either shape.
     */
    public static final String TRACK_EVENT_DIALOG_LOCATION = "location_pop_up";
    public static final String TRACK_EVENT_DIALOG_MIC = "microphone_pop_up";
    public static final String TRACK_EVENT_DIALOG_CAMERA = "camera_pop_up";
    public static final String TRACK_EVENT_DIALOG_SELF_START = "selfstart_pop_up";
    public static final String TRACK_EVENT_CLICK_HALL_OF_FAME = "usr/click/gloryhall/me";
    public static final String TRACK_EVENT_DIALOG_NOTIFICATION_CLICK = "usr/click/notification_pop_up";
    public static final String TRACK_EVENT_DIALOG_NOTIFICATION_SHOW = "sys/show/notification_pop_up";
    public static final String TRACK_EVENT_HOME_TAB_ROOM_CLICK = "usr/click/tab/room";
    public static final String TRACK_EVENT_HOME_TAB_ROOM_SHOW = "sys/pageshow/tab/room";
    /**
     * The value begins with "sys/show/", so any reader of this field gets that show path,
     * regardless of CLICK in its name.
     */
    public static final String TRACK_EVENT_CLICK_MY_SUB = "sys/show/subscription_management_entry";


    public static final String EVENT_APP_STARWALL_SHOW = "app_starwall_show";
    public static final String EVENT_APP_APP_SYSTEM_TYPE = "app_system_type";

    public static final String EVENT_ID_APP_FLOOR_DOWN = "app_floor_down";
    public static final String EVENT_ID_APP_FLOOR_DOWNAIM = "app_floor_downaim";
    public static final String EVENT_ID_APP_START_PAGE = "app_floor_startpage";
    public static final String EVENT_ID_APP_START_PAGE_CLOSE = "app_floor_startpageclose";

    public static final String GOOGLE_AD_ID_KEY = "google_ad_id_key";

    //关注
    public static final String EVENT_ID_FLOW_CLICK = "follow_enter";
    public static final String EVENT_ID_FOLLOW_LOGIN_CLICK = "follow_login_click";
    public static final String EVENT_ID_USR_CLICK_ACTIVITY_CENTER_AREA = "usr/click/activity_center/area";
    public static final String EVENT_ID_USR_CLICK_ACTIVITY_CENTER_BUTTON = "usr/click/activity_center/button";
    public static final String EVENT_ID_SYS_PAGESHOW_ACTIVITY_CENTER = "sys/pageshow/activity_center";
    public static final String EVENT_ID_SYS_PAGESHOW_NOTIFICATION_APPLICATION = "sys/pageshow/notification_application";
    public static final String EVENT_ID_USR_CLICK_NOTIFICATION_APPLICATION = "usr/click/notification_application";
    /**
     * Use this name as it stands. Its value extends the click path above by "/close", so a
     * startsWith check on that click path matches this one too.
     */
    public static final String EVENT_ID_USR_LICK_NOTIFICATION_APPLICATION_CLOSE = "usr/click/notification_application/close";
    public static final String EVENT_ID_SYS_PAGESHOW_POPULARAREA_BUTTON = "sys/pageshow/populararea/button";
    public static final String EVENT_ID_USR_CLICK_POPULARAREA_BUTTON = "usr/click/populararea/button";

    public static final String EVENT_ID_PACKAGE_APP_SOURCE = "package_app_source";
    //回到顶部、刷新 传参
    public static final int EVENT_BACK_TO_TOP_REFRESH = 0;
    /**
     * 0 and 1 also appear as TYPE_NO_CHANGE/TYPE_HOT and EVENTS_TO_LIVINGROOM. These int groups
     * have no type of their own, so the compiler accepts a code from one group where another group
     * is expected.
     */
    public static final int EVENT_SHOW_DIALOG_REFRESH = 1;
    //推荐语言测试
    public static final String EVENT_ID_HOME_CONTENTLANG_CLICK = "home_contentlang_click";

    /**
     * Two-segment paths with no "usr" or "sys" in front. A filter on those prefixes misses them.
     */
    public static final String SHOW_OPERATE_POPUP = "show/operate_popup";
    public static final String CLICK_OPERATE_POPUP = "click/operate_popup";

    public static final String EVENT_ID_CLICK_POSITION = "click/position";
    public static final String EVENT_ID_PAGEVIEW_POSITION = "pageview/position";

    public static final String HOME_FOLLOW_DYNAMIC_READ_TIME = "follow_dynamic_read_time";//打开dynamic的时间

    public static final String FIRST_CARLTON = "first_carlton";

    /**
     * These three values share the "home_dis_show_" prefix and end in "setting_table",
     * "setting_key" and "sort_key".
     */
    public static final String DISCOVERY_TABLE = "home_dis_show_setting_table";

    public static final String DISCOVERY_SORT_TYPE = "home_dis_show_setting_key";

    public static final String DISCOVERY_AB_SORT_GROUP = "home_dis_show_sort_key";

    public static final String SPILT_INSTALL_ERROR = "spilt_install_error";

    //引导设置的是否是第一次
    public final static String HAS_SHOW_NIGHT_MODE_GUIDE ="has_show_night_mode_guide";

    //第一次首页请求结果
    public final static String FIRST_REQUEST_HOME_OPERATE ="first_request_home_operate";
    //Me tab 自定义im设置
    public final static String IM_SETTING_VERSION ="im_setting_version";
    //Me tab 自定义im设置引导
    public final static String IM_SETTING_GUIDE ="im_setting_guide";
    //首页上报使用区间
    public static final String APP_USED_TIME = "app_used_time";
    /**
     * A distinct string from APP_USED_TIME; the two have no common prefix.
     */
    public static final String REPORT_OPEN_APP_DATE = "report_open_app_date";
    //评论提示
    public final static String PRAISE_FIVE_STAR ="praise_five_star";
    /**
     * The value is "praise_dialog_shown", worded differently from the field name.
     * PRAISE_SHOWN_TIMES is unrelated text.
     */
    public final static String PRAISE_IS_SHOWN ="praise_dialog_shown";
    public final static String PRAISE_SHOWN_TIMES ="praise_shown_times";

    public static final String PREFERENCE_LIVE_TRACK_SHOW_TABLE = "live_track_show_table";//首页直播打点时间
    /**
     * Paired with the table name above. The two strings differ in their last word.
     */
    public static final String PREFERENCE_LIVE_TRACK_SHOW_KEY = "live_track_show_key";

    /**
     * The show and click values share the tail "game_diversion_card". The close event that follows
     * has a different tail.
     */
    public static final String SHOW_NEW_HOME_GAME_CARD = "show/game_diversion_card";
    public static final String CLICK_NEW_HOME_GAME_CARD = "click/game_diversion_card";
    public static final String CLICK_NEW_HOME_FLOAT_CARD_CLOSE = "click/new_home_float_card_close";

    public static final String SHOW_UPGRADE_SPLASH = "show_upgrade_splash";

    //印度的语言
    public static final String APP_INDIA_LANGUAGE = "app_india_language";

    public static final String TRACK_PARAM_PART = "part";
    /**
     * Same text as EVENT_PARAM_KEY_POSITION. Equal string constants are one interned object, so ==
     * and equals() are both true between them.
     */
    public static final String TRACK_PARAM_POSITION = "position";
    public static final String TRACK_PARAM_ID = "id";
    public static final String TRACK_PARAM_STATE = "state";

    /**
     * Same text as EVENT_PARAM_KEY_RESULT, so either name yields the same key.
     */
    public static final String TRACK_KEY_RESULT = "result";
    public static final String TRACK_KEY_SCENE = "scene";

    public static final String SHOW_TASK_ENTRANCE = "show/task_entrance";
    public static final String CLICK_TASK_ENTRANCE = "click/task_entrance";

    public static final String STATE_TASK_RECEIVE_REWARDS = "state/task_receive_rewards";

    //分享任务
    public static final String FRAGMENT_TASK_AB_GROUP = "sys/report/shard_group";
    /**
     * The show and click pairs share a tail, for example "sys/show/shard_popup" and
     * "usr/click/shard_popup". The group above uses a third verb, "sys/report".
     */
    public static final String FRAGMENT_TASK_DIALOG_SHOW = "sys/show/shard_popup";
    public static final String FRAGMENT_TASK_DIALOG_CLICK = "usr/click/shard_popup";
    public static final String FRAGMENT_TASK_MINE_SHOW = "sys/show/shard_me_entrance";
    public static final String FRAGMENT_TASK_MINE_CLICK = "usr/click/shard_me_entrance";
    public static final String FRAGMENT_TASK_LIVING_SHOW = "sys/show/shard_gold_entrance";
    public static final String FRAGMENT_TASK_LIVING_CLICK = "usr/click/shard_gold_entrance";
    public static final String FRAGMENT_TASK_REJOIN_SHOW = "sys/show/fans_renew_popup";//直播间复弹
    public static final String FRAGMENT_TASK_REJOIN_CLICK = "usr/click/fans_renew_popup";
    /**
     * A flat key, unlike the slash paths around it.
     */
    public static final String FRAGMENT_TASK_RE_JOIN_CLUB = "fragment_task_re_join_club";


    public static final String USER_COUNTRY_PREFERENCE_FILE = "user_country_preference";

    /**
     * The value reads "cache_ip_time", not "country"; go by the literal when matching stored data.
     */
    public static final String PREF_KEY_CACHE_COUNTRY_TIME = "cache_ip_time";
    public static final String PREF_KEY_CACHE_IP_COUNTRY = "cache_ip_country";

    public static final String EVENT_ID_SYS_PAGESHOW_CALENDAR_APPLICATION = "sys/pageshow/calendar_application";
    /**
     * The "/success" path extends "sys/pageshow/calendar_application". A startsWith test on the
     * base path matches both, as with the "/close" pair below.
     */
    public static final String EVENT_ID_SYS_PAGESHOW_CALENDAR_APPLICATION_SUCCESS = "sys/pageshow/calendar_application/success";
    public static final String EVENT_ID_USR_CLICK_CALENDAR_APPLICATION = "usr/click/calendar_application";
    public static final String EVENT_ID_USR_CLICK_CALENDAR_APPLICATION_CLOSE = "usr/click/calendar_application/close";

    public static final String TRACK_VALUE_WORLD_RECOMMEND = "world_language_recommend";
    public static final String TRACK_VALUE_LOCAL_RECOMMEND = "local_language_recommend";
    public static final String TRACK_VALUE_LOCAL = "local";
    public static final String TRACK_VALUE_GLOBAL = "global";
    public static final String TRACK_VALUE_AGREE = "agree";
    /**
     * "disagree" contains "agree", so contains("agree") is true for both values. Compare whole
     * values with equals().
     */
    public static final String TRACK_VALUE_DISAGREE = "disagree";

    public static final String TRACK_VALUE_CLOSE_FIRST_RETURN = "close_first_return";
    public static final String TRACK_VALUE_FIRST_CLICK_IM_TAB = "first_im_tab";
    public static final String TRACK_VALUE_FIFTH_FOLLOW = "fifth_follow";
    public static final String TRACK_VALUE_FIRST_FOLLOW = "first_follow";
    /**
     * Five flat trigger values. None of them is a slash path.
     */
    public static final String TRACK_VALUE_FIRST_START = "first_start";
    //订阅
    public static final String TRACK_VALUE_SUBSCRIBE_NOTICE = "subscribe_notified";
    public static final String EVENT_ID_USR_CILCK_ACTIVITY_SUBSCRIBE = "usr/cilck/activity_subscribe";

    //预约行为设置
    public static final String EVENT_RESERVE_BTN_CLICK = "columns_reserve_button_click";
    public static final String EVENT_UNRESERVE_BTN_CLICK = "columns_unreserve_button_click";

    public static final String EVENT_RESERVE = "reserve";
    /**
     * "unreserve" ends with "reserve", so endsWith or contains checks cannot tell the two apart;
     * use equals().
     */
    public static final String EVENT_UNRESERVE = "unreserve";
    public static final String LIVE_BUTTON_CLICK = "columns_live_button_click";


    //分类 推荐的分类统计
    public static final String EVENT_ID_CATEGORY_SHOW = "sys/show/home_category";
    /**
     * The show and click paths differ only in their first two segments, as with other pairs in
     * this class.
     */
    public static final String EVENT_ID_CATEGORY_CLICK = "usr/click/home_category";
    /**
     * Three segments after "usr/click", unlike the flat EVENT_ID_MORE_LIVES_CLICK value.
     */
    public static final String EVENT_ID_MORE_LIVES_CLICK_HOT = "usr/click/more_button/home_hot";

    /**
     * There are five groups of three (1, 2, 3, no3, join), each with show, click and close, for
     * fifteen ids. "invite_home_no3rewardsshow" ends with "3rewardsshow", so a suffix match on the
     * 3 group also catches no3.
     */
    public static final String EVENT_ID_INVITE_HOME_1REWARDSSHOW = "invite_home_1rewardsshow";
    public static final String EVENT_ID_INVITE_HOME_1REWARDSCLICK = "invite_home_1rewardsclick";
    public static final String EVENT_ID_INVITE_HOME_1REWARDSCLOSE = "invite_home_1rewardsclose";
    public static final String EVENT_ID_INVITE_HOME_2REWARDSSHOW = "invite_home_2rewardsshow";
    public static final String EVENT_ID_INVITE_HOME_2REWARDSCLICK = "invite_home_2rewardsclick";
    public static final String EVENT_ID_INVITE_HOME_2REWARDSCLOSE = "invite_home_2rewardsclose";
    public static final String EVENT_ID_INVITE_HOME_3REWARDSSHOW = "invite_home_3rewardsshow";
    public static final String EVENT_ID_INVITE_HOME_3REWARDSCLICK = "invite_home_3rewardsclick";
    public static final String EVENT_ID_INVITE_HOME_3REWARDSCLOSE = "invite_home_3rewardsclose";
    public static final String EVENT_ID_INVITE_HOME_NO3REWARDSSHOW = "invite_home_no3rewardsshow";
    public static final String EVENT_ID_INVITE_HOME_NO3REWARDSCLICK = "invite_home_no3rewardsclick";
    public static final String EVENT_ID_INVITE_HOME_NO3REWARDSCLOSE = "invite_home_no3rewardsclose";
    public static final String EVENT_ID_INVITE_HOME_JOINSHOW = "invite_home_joinshow";
    public static final String EVENT_ID_INVITE_HOME_JOINCLICK = "invite_home_joinclick";
    public static final String EVENT_ID_INVITE_HOME_JOINCLOSE = "invite_home_joinclose";
    public static final String EVENT_ID_ROOM_RAFFLE_CLICK = "room_raffle_click";
    public static final String EVENT_ID_ROOM_RAFFLE_SHOWN = "room_raffle_shown";
    /**
     * "is_first_install_flag" contains IS_FIRST_INSTALL's value "first_install" but is a separate
     * key. An exact lookup with either one never returns the other.
     */
    public static final String IS_FIRST_INSTALL_FLAG = "is_first_install_flag";
    public static final String EVENT_ID_INVITE_SWITCH_OPEN = "invite_switch_open";
    public static final String EVENT_ID_INVITE_PAGE_ENTER = "invite_page_enter";
    /**
     * The three click ids that follow all start with this value plus "_". A prefix match on
     * "home_score" therefore covers all four ids.
     */
    public static final String EVENT_ID_HOME_SCORE = "home_score";
    public static final String EVENT_ID_HOME_SCORE_FIVE_STAR_CLICK = "home_score_fivestar_click";
    public static final String EVENT_ID_HOME_SCORE_FEEDBACK_CLICK = "home_score_feedback_click";
    public static final String EVENT_ID_HOME_SCORE_NEXT_TIME_CLICK = "home_score_nexttime_click";

    // 缓存签名, 判断是否是新安装
    public static final String FIRST_IN_TIME = "first_in_time";
    // 缓存签名, gdpr处理记录
    public static final String PREF_KEY_GDPR_HANDLE_RECORD = "gdpr_handle_record";

    /**
     * Meant to be followed by an id. "country_bind_before_" + 42 gives "country_bind_before_42",
     * since Java converts the int in string concatenation.
     */
    public static final String PREF_KEY_COUNTRY_BIND_BEFORE_PREFIX = "country_bind_before_";

    // 第一次安装，时间戳登记
    public static final String FIRST_DATE = "first_date";
    // 第一次进入直播间，时间戳的登记
    public static final String FIRST_DATE_WATCH_LIVING_TIME = "first_date_watch_living_time";
    // 第一次进入大主播页面，时间戳的登记
    public static final String FIRST_DATE_WATCH_LIVINGSHOW_TIME = "first_date_watch_livingshow_time";

    public static final String PREF_KEY_COUNTRY_DEBUG = "country_debug";

    //Notify
    public static final String HOME_PREFERENCE_DISCOVERY_NOTIFY_TABLE = "home_dis_notify_table";
    /**
     * The same table/key pairing as the discovery settings, with the "home_dis_" start shared.
     */
    public static final String HOME_PREFERENCE_DISCOVERY_NOTIFY_KEY = "home_dis_notify_key";


    //家族
    public static final String EVENT_ID_APP_TEAM_PAGE_SHOW = "app_teampage_show";
    public static final String EVENT_ID_APP_COMMENT_ON = "app_comment_on";
    /**
     * The on and off values differ only in their last word.
     */
    public static final String EVENT_ID_APP_COMMENT_OFF = "app_comment_off";
    public static final String EVENT_ID_APP_TEAMPAGE_MORE = "app_teampage_more";
    public static final String EVENT_ID_APP_TEAM_PAGE_ALL_FOLLOW = "app_teampage_allfollow";
    public static final String EVENT_ID_APP_TEAM_PAGE_FOLLOW = "app_teampage_follow";
    public final static String MY_FAMILY_RED_POINT ="my_family_red_point";

    //直播点赞
    public static final String HEART_GIFT_SHOWN_CLOSE_GIFT_PANEL_TIPS = "key_heart_gift_shown_close_gift_panel_tips";
    public static final String HEART_GIFT_OPEN_GIFT_PANEL = "key_heart_gift_open_gift_panel";
    /**
     * These values carry a "key_" prefix that HEART_PREFERENCE does not.
     */
    public static final String HEART_GIFT_SEND_MESSAGE = "key_heart_gift_send_message";

    public static final String HEART_PREFERENCE = "heart_preference";
    public static final String HEART_GIFT_COUNTDOWN_COUNT = "key_heart_gift_countdown_count";
    public static final String HEART_GIFT_COUNT = "key_heart_gift_count";
    public final static String MY_VIDEO_RED_POINT = "my_video_red_point";

    /**
     * The value is "key_heart_create_time", with no "gift" in it.
     */
    public final static String HEART_GIFT_CREAT_TIME = "key_heart_create_time";

    public static final String SHOW_BARRAGE_GUIDE = "show_barrage_guide";
    public static final String NOT_SEARCH = "home_not_search";

    public static final String EVENT_ID_HOME_AUTO_REFRESH = "sys/refresh/home";
    public static final String EVENT_ID_HOME_USER_REFRESH = "urs/refresh/home";


    //闪屏统计
    public static final String EVENT_ID_START_FLASHSCREEN_SHOW = "start_flashscreen_show";
    public static final String EVENT_ID_START_FLASHSCREEN_CLICK = "start_flashscreen_click";
    /**
     * The four splash ids share the "start_flashscreen_" prefix and differ in their last word.
     */
    public static final String EVENT_ID_START_FLASHSCREEN_ALLSHOW = "start_flashscreen_allshow";
    public static final String EVENT_ID_START_FLASHSCREEN_CLOSE = "start_flashscreen_close";
    public final static String TRACK_EVENT_HOME_CLICK_ALL_CATEGORY = "usr/click/all_category";

    public static final String EVENT_STAR_WALL_CLICKBANNER = "star_wall_clickbanner";
    public static final String EVENT_STAR_WALL_CLICKFOLLOW = "star_wall_clickfollow";
    public static final String EVENT_STAR_WALL_CLICKROOM = "star_wall_clickroom";
    public static final String EVENT_STAR_SLID_SCREEB = "star_slid_screen";

    public static final String EVENT_SVIP_ENTRANCE_SHOW = "show/svip_entrance";
    public static final String EVENT_SVIP_ENTRANCE_CLICK = "click/svip_entrance";
    /**
     * Both are prefixes ending in "_". "level_" + 3 gives "level_3", and "scene_" + a name works
     * the same way.
     */
    public static final String EVENT_SVIP_LEVEL_KEY = "level_";
    public static final String EVENT_SVIP_KEY = "scene_";

    // 游戏推荐的时间和按次滑动打点
    public static final String EVENT_ID_RECOMMEND_MODULE_CLICK = "recommend_lives_click_module";
    public static final String EVENT_ID_RECOMMEND_GAME_CLICK = "recommend_games_click";
    public static final String EVENT_ID_RECOMMEND_GAMES_SLIDE = "recommend_games_slide";

    public static final String EVENT_ID_GO_LIVE_BTN_CLICK = "golive_btn_click";
    public static final String EVENT_ID_GO_LIVE_BTN_GO_TO_LOGIN = "go_to_login";
    /**
     * This value and the one above are bare words, not "golive"-prefixed, so they do not share the
     * click id's text.
     */
    public static final String EVENT_ID_GO_LIVE_BTN_GO_TO_BEA_STREAMER = "go_to_beastreamer";

    /**
     * The streamtool flow uses four paths with three first-segment/verb pairs: usr/click twice,
     * sys/pageshow and sys/receive.
     */
    public static final String EVENT_ID_STREAMER_CLICK_DOWNLOAD = "usr/click/streamtool";
    public static final String EVENT_ID_STREAMER_DOWNLOAD_DIALOG = "sys/pageshow/streamtool_windows";
    public static final String EVENT_ID_STREAMER_DOWNLOAD_CONFIRM = "usr/click/streamtool_install";
    public static final String EVENT_ID_STREAMER_DOWNLOAD_RESULT = "sys/receive/streamtool_result";

    /**
     * The first segment is "toast", which no other path in this class uses.
     */
    public static final String EVENT_ID_GO_LIVE_NO_ADULT = "toast/no_adult";
    public static final String EVENT_ID_USR_CLICK_TAG_AREA_GAME_CHANNEL_LIST = "usr/click/tag_area/game_channel_list";
    public static final String EVENT_ID_USR_CLICK_TAG_FIND = "usr/click/tag/find";
    public static final String EVENT_ID_USR_CLICK_3TAG_GAME_CHANNEL_LIST = "usr/click/3tag/game_channel_list";
    public static final String EVENT_ID_USR_CLICK_TAG_HOME = "usr/click/tag/home";
    /**
     * The segment is the text "null", not a Java null reference. String.valueOf on a null object
     * also returns "null", so such a result would equal this tail.
     */
    public static final String EVENT_ID_USR_CLICK_TAG_NULL = "usr/click/tag/null";
    public static final String EVENT_ID_USR_CLICK_LIVEROOM_ALL = "usr/click/liveroom/all";
    public static final String KEY_BUY_NEW_AD = "key_buy_new_ad";

    public static final String FANS_FIRST_CHARGE = "file:///android_asset/anim/fans_first_charge/fans_first_charge.webp";

    public static final String KEY_BUY_NEW_USER = "key_buy_new_user";
    /**
     * The same asset-URI shape as FANS_FIRST_CHARGE, pointing to
     * anim/daily_lottery/daily_lottery.webp.
     */
    public static final String DAILY_LOTTERY = "file:///android_asset/anim/daily_lottery/daily_lottery.webp";

    public static final String EVENT_ID_STARTUP_APP_LINK = "startup_app_link";
    public static final String DAILY_CHECK_IN_DIALOG_SHOW = "daily_check_in_dialog_show";

    public static final String DAILY_CHECK_IN_CLICK_X = "daily_check_in_click_x";
    /**
     * A separate key from HAS_SHOW_NIGHT_MODE_GUIDE; neither string contains the other.
     */
    public static final String NIGHT_MODE_GUIDE_TIME = "night_mode_guide_time";
    public static final String EVENT_ID_USR_CLICK_NIGHTMODE_POPUP_USEBUTTOM = "usr/click/nightmode-popup/usebuttom";
    public static final String EVENT_ID_SYS_SHOW_HOMEPAGE_NIGHTMODE_POPUP = "sys/show/homepage/nightmode-popup";

    public static final String EVENT_ID_SYS_SHOW_NONORGANIC_GROUP_RECOMMEND_POPUP = "sys/show/nonorganic_group_recommend_popup";
    /**
     * Differs from the show path only in the first two segments.
     */
    public static final String EVENT_ID_USR_CLICK_NONORGANIC_GROUP_RECOMMEND_POPUP = "usr/click/nonorganic_group_recommend_popup";

    public static final String NEW_TASK_CLICK_DATE = "new_task_click_date";

    //每日登陆
    public static final String LOGIN_TIME_TS = "login_coin_ts";
    /**
     * "login_view_one_day" does not share the "login_coin_" start of LOGIN_TIME_TS.
     */
    public static final String LOGIN_VIEW_ONE_DAY = "login_view_one_day";

    public static final String PREF_KEY_DAILY_LOTTERY_CLICK_TIME = "daily_lottery_click_time";
    /**
     * Two places (bottom_tab and me_page) each have a show path and a click path, giving four ids.
     */
    public static final String EVENT_ID_SYS_SHOW_BOTTOM_TAB_LOGIN_LOTTERY_GUIDE_ICON = "sys/show/bottom_tab/login_lottery_guide_icon";
    public static final String EVENT_ID_USR_CLICK_BOTTOM_TAB_LOGIN_LOTTERY_GUIDE_ICON = "usr/click/bottom_tab/login_lottery_guide_icon";
    public static final String EVENT_ID_SYS_SHOW_ME_PAGE_LOGIN_LOTTERY_GUIDE_ICON = "sys/show/me_page/login_lottery_guide_icon";
    public static final String EVENT_ID_USR_CLICK_ME_PAGE_LOGIN_LOTTERY_GUIDE_ICON = "usr/click/me_page/login_lottery_guide_icon";

    public final static String PREF_KEY_FOLLOW_HIT = "key_follow_hit";

    public static final int EVENTS_TO_LIVINGROOM = 1;
    /**
     * OTHER_TO_LIVINGROOM is 0, so an unset int field already holds it, while EVENTS_TO_LIVINGROOM
     * needs an explicit 1.
     */
    public static final int OTHER_TO_LIVINGROOM = 0;

    // 进入分类页的来源
    public static final int HOME_TO_CATEGORIES = 0;
    /**
     * The source codes continue upward from HOME_TO_CATEGORIES's 0.
     */
    public static final int GAME_TO_CATEGORIES = 1;
    public static final int USER_PAGE_TO_CATEGORIES = 2;
    public static final int APPFLYER_TO_CATEGORIES = 3;
    public static final int USER_PAGET_TO_CATEGORIES = 4;
    public static final int DISCOVERY_TO_CATEGORIES = 5;
    public static final int SEARCH_TO_CATEGORIES = 6;
    public static final int PUSH_TO_CATEGORIES = 7;
    public static final int LIVE_CARD_TO_CATEGORIES = 7;
    /**
     * 8 sits in the same sequence as the *_TO_CATEGORIES codes, though its name lacks that suffix.
     */
    public static final int HOME_NEW_FOLLOW = 8;
    /**
     * 9 is the highest source code. A value outside 0 to 9 matches none of the names in this
     * group.
     */
    public static final int ONELINK_OFFLINE_TO_CATEGORIES = 9;

}
