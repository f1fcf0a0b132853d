/*
 * Collects the string and int values that live-room code shares across classes: extra keys,
 * entry-source tags, stored preference keys, message-bus channel names, tracking event IDs, and
 * numeric codes for room types, resolutions, chat modes, lotteries and share actions. There are no
 * methods; other code reads each value through the class name. Every field is public static, and
 * all but the few at the end are also final with constant initializers, so the Java compiler
 * copies each value into the classes that use it, and a changed value reaches only callers that
 * are recompiled. The non-final fields at the end are shared mutable state that any class can
 * assign.
 */
package com.dallevex.nimo.impl.constants;

/**
 * Holds only static members and declares no constructor, so Java supplies a public no-argument
 * one; an instance would carry no state, and every value is reached as LivingConstant.NAME.
 * Because the final fields are compile-time constants, they may also serve as case labels in
 * switch statements, including a switch on a String.
 */
public class LivingConstant {

    /**
     * The two business-type codes reuse the numbers of the room-type codes just below: game is 1
     * in both groups and show is 2 in both. An int read under either meaning therefore compares
     * equal to its counterpart, and a switch that listed LIVING_ROOM_BUSINESS_TYPE_GAME and
     * LIVING_ROOM_TYPE_GAME as separate cases would not compile, because both labels are 1.
     */
    public static final int LIVING_ROOM_BUSINESS_TYPE_GAME = 0x01;
    public static final int LIVING_ROOM_BUSINESS_TYPE_SHOW = 0x02;
    /**
     * Room-type codes: game 1, show 2 and voice 3 are small decimal values, while the PK code is
     * written in hexadecimal and differs from all three, so the four can share one switch. Any new
     * room type needs a number that none of these four already use.
     */
    public static final int LIVING_ROOM_TYPE_GAME = 0x01;
    public static final int LIVING_ROOM_TYPE_SHOW = 0x02;
    public static final int LIVING_ROOM_TYPE_PK = 0x15;
    public static final int LIVING_ROOM_TYPE_VOICE = 0x03;
    /**
     * Holds the same text as LIVING_TYPE_STAR_SHOW, and equal string literals are interned by
     * Java, so == between the two constants is true. A string that arrives at run time from
     * parsing or concatenation is usually a different object, so it must be compared with equals.
     */
    public static final String LIVING_ROOM_TYPE_STARTSHOW = "starshow";
    public static final String LIVING_ROOM_TYPE_STREAMER = "streamer";

    /**
     * The compiler does not link this literal to any class, so renaming a class with that simple
     * name leaves the string as it is; any code comparing it against a class name has to be
     * changed by hand.
     */
    public static final String LIVING_ROOM_ACTIVITY_NAME = "LivingRoomActivity";

    public static final String LIVING_CAPTURE_FRAME = "CaptureFrame";

    /**
     * The three type strings are lower-case words, and two of them repeat values held elsewhere in
     * this class: game also sits in LIVING_ROOM_GAME_TYPE and starshow in
     * LIVING_ROOM_TYPE_STARTSHOW. Changing one copy without the other splits code that relied on
     * them matching.
     */
    public static final String LIVING_TYPE_GAME = "game";
    public static final String LIVING_TYPE_STAR_SHOW = "starshow";
    public static final String LIVING_TYPE_VOICE = "voice";

    /**
     * These keys use camelCase values such as anchorId, unlike the snake_case tracking keys
     * further down. A writer and a reader must go through the same constant, since a lookup under
     * a key that differs by one character simply finds nothing.
     */
    public static final String LIVING_BUSINESS_TYPE = "businessType";
    public static final String LIVING_ANCHOR_ID = "anchorId";
    public static final String LIVING_ANCHOR_NAME = "anchorName";
    public static final String LIVING_FOLLOW_STATUS = "followStatus";
    public static final String LIVING_TEMPLATE_TYPE = "templateType";
    /**
     * Only the value, taskRoot, is ever stored or compared; the constant's name can be changed
     * freely, but the string cannot without changing every place that already reads it.
     */
    public static final String LIVING_IS_TASK_ROOT = "taskRoot";

    public static final String LIVING_COVER_DEFAULT = "LivingCoverDefault";
    /**
     * Holds game, exactly like LIVING_TYPE_GAME, so both names give the same interned string; a
     * String switch cannot list them as two separate case labels.
     */
    public static final String LIVING_ROOM_GAME_TYPE = "game";
    /**
     * Entry-source values here are lower snake_case with a page word in front, such as videopage_;
     * receivers match the exact text, so a value must stay fixed even if its constant is renamed.
     */
    public static final String LIVING_FROM_VIDEO_PAGE_STREAMING_ANCHOR = "videopage_streamer_included";  // 视频详情页直播中主播页入口
    public static final String LIVING_FROM_VIDEO_PAGE_AUTHOR = "videopage_upload_streamer";   // 视频详情页上传主播页入口
    public static final String LIVING_FROM_VIDEO_PAGE_POPUP = "videopage_streamer_popup";   // 视频详情页弹窗入口
    // 录播列表跳播放页
    public static final String LIVING_FROM_VIDEO_CARD = "videocard_videolist";
    // show播放页录播列表
    public static final String LIVING_FROM_VIDEO_CARD_TRENDING = "videocard_trendingvideo";
    /**
     * follow_list differs from FROM_FOLLOW_LIST further down, which holds follow_lists with a
     * trailing s; they are distinct values, and a check against one never matches the other.
     */
    public static final String LIVING_FROM_FOLLOW = "follow_list";  // 关注列表
    public static final String LIVING_FROM_COMMUNITY = "community_post";    // 社区帖子
    /**
     * The show and game recommend entries differ only in their first word, show_recommend against
     * game_recommend, so the channel can be read from the value itself.
     */
    public static final String LIVING_FROM_SHOW_RECOMMEND = "show_recommend"; // 直播间Show频道推荐入口
    public static final String LIVING_FROM_GAME_RECOMMEND = "game_recommend"; // 直播间Game频道推荐入口

    /**
     * Each stream state has a string form here and an int form just below, paired by name: live
     * with 1, replay with 2 and no_live with 0. For a replay, a reader holding the int 2 and one
     * holding the string replay describe the same state, though nothing in this class converts one
     * into the other.
     */
    public static final String LIVING_VALUE_STREAM_LIVE = "live";   // 直播
    public static final String LIVING_VALUE_STREAM_REPLAY = "replay";   // 回放
    public static final String LIVING_VALUE_STREAM_NO_LIVE = "no_live";   // 未开播
    /**
     * The no-live state takes 0, the value Java gives an int field or array slot that was never
     * assigned, so an unset stream-state int reads as not live rather than as live or replay.
     */
    public static final int LIVING_KEY_STREAM_LIVE = 1;   // 直播
    public static final int LIVING_KEY_STREAM_REPLAY = 2;   // 回放
    public static final int LIVING_KEY_STREAM_NO_LIVE = 0;   // 未开播

    /**
     * Holds 1000, the same number as ANCHOR_WISH_NORMAL_CODE further down; the two belong to
     * different groups, so an int compared against one of them also matches the other.
     */
    public static final int LIVING_NO_RECOMMEND = 1000;
    /**
     * These two status values are strings, not ints: comparing them to the int 0 or 1 is a type
     * mismatch, so callers compare text with equals, for example "0".equals(status).
     */
    public static final String LIVING_SHOW_ANCHOR_OFFLINE = "0";
    public static final String LIVING_SHOW_FIRST_ROOM_NOT_EXITS = "1";

    /**
     * LIVING_MULTILINE_ITEM is 2 and LIVING_MULTILINE_TITLE, defined much later, is 1; these equal
     * the 720P and original-picture codes, so item kinds and resolution codes must not be handled
     * in one switch.
     */
    public static final int LIVING_MULTILINE_ITEM = 2;
    /**
     * The auto setting uses 2000, far outside the 1 to 6 range of the fixed resolution codes
     * below, so it can never be taken for a real quality level.
     */
    public static final int LIVING_MULTILINE_AUTO = 2000;
    /**
     * Each resolution has a display name and an int code, and the codes do not follow picture
     * size: original is 1, 720P 2, 480P 3, 360P 4, 240P 5 and 1080P 6. Sorting by code gives
     * original, 720P, 480P, 360P, 240P, 1080P, so any ordering by quality has to be written out
     * explicitly.
     */
    public static final String LIVING_MULTILINE_240P_NAME = "240P";
    public static final int LIVING_MULTILINE_240P = 5;
    public static final String LIVING_MULTILINE_360P_NAME = "360P";
    public static final int LIVING_MULTILINE_360P = 4;
    public static final String LIVING_MULTILINE_480P_NAME = "480P";
    public static final int LIVING_MULTILINE_480P = 3;
    public static final String LIVING_MULTILINE_720P_NAME = "720P";
    public static final int LIVING_MULTILINE_720P = 2;
    public static final String LIVING_MULTILINE_1080P_NAME = "1080P";
    /**
     * 1080P takes 6, the next number after 240P's 5, rather than a value next to 720P's 2; a
     * further resolution would need 7 to stay clear of the codes 1 through 6 and of the auto value
     * 2000.
     */
    public static final int LIVING_MULTILINE_1080P = 6;
    // 原画
    public static final int LIVING_MULTILINE_ORIGIN = 1;


    public static final String LIVING_PUSH_SERVICE_TYPE = "living_push_service_type";

    /**
     * Tracking parameter keys are snake_case, such as user_id and room_id; a receiver matches the
     * exact key text, so changing a value breaks the link with every report already keyed by the
     * old string.
     */
    public static final String EVENT_PARAM_KEY_USER_ID = "user_id";
    public static final String EVENT_PARAM_KEY_VID = "vid";
    public static final String EVENT_PARAM_KEY_ROOM_ID = "room_id";
    public static final String EVENT_PARAM_KEY_PAGE_TYPE = "page_type";
    public static final String EVENT_PARAM_KEY_STREAM_TYPE = "stream_type";
    public static final String BARRAGE_STATUS = "barrage_status";
    // more入口
    public static final String LIVING_SHOW_MORE_GUIDE_TIPS = "living_show_more_guide_tips";
    /**
     * Red-point keys differ only in their middle words (family_call, show_more, audio_more), so
     * each entry point keeps its own flag; giving two entries one key would make clearing one
     * clear both.
     */
    public static final String LIVING_SHOW_FAMILY_CALL_RED_POINT = "living_show_family_call_red_point";
    public static final String LIVING_SHOW_MORE_RED_POINT = "living_show_more_red_point";
    public static final String LIVING_AUDIO_MORE_RED_POINT = "living_audio_more_red_point";

    public static final String LIVING_LOADING_PIC_URL = "loading_pic_url";
    public static final String LIVING_FAN_COUNT = "fanCount";

    // video share tip key
    public static final String VIDEO_SHARE_TIPS = "video_share_tips";

    /**
     * The stored value is looked up by this exact string, so changing a value leaves anything
     * saved under the old string unreachable through the new one; this class performs no
     * migration.
     */
    public static final String PREF_KEY_SCREEN_BRIGHTNESS = "screen_brightness";
    public static final String PREF_KEY_BARRAGE_AREA = "barrage_area";
    public static final String PREF_KEY_BARRAGE_TRANS = "barrage_trans";
    public static final String PREF_KEY_NEW_USER_GUIDE_SHOWED = "living_new_user_guide_show";
    public static final String PREF_KEY_VIDEO_LAST_REPORT_TIME = "video_last_report_time";
    /**
     * Some preference values repeat a pref_key_ prefix and others, like screen_brightness above,
     * do not; the whole string is the key, and two keys match only when every character matches.
     */
    public static final String PREF_KEY_BUY_TIPS_TIME = "pref_key_buy_tip_time";
    public static final String PREF_KEY_72_HOUR_TIPS_TIME = "pref_key_72_hour_tip_time";
    public static final String PREF_KEY_FLOAT_BUY_TIPS_TIME = "pref_key_float_tip_time";
    public static final String PREF_KEY_NEED_REMIND_SAVE_VIDEO = "living_need_remind_save_video";
    public static final String PREF_KEY_USER_STREAM_NAME = "living_user_stream_name";
    public static final String PREF_KEY_USER_PUSH_STREAM_NAME = "living_user_push_stream_name";
    public static final String PREF_KEY_NEW_GIFT_TIPS_TIME = "new_gift_tips_time";
    public static final String PREF_KEY_GIFT_PANEL_DISMISS_REPORT_TIME = "gift_panel_dismiss_report_time";
    public static final String PREF_KEY_ONE_DIAMOND_HAS_RECHARGE = "one_diamond_has_recharge";
    public static final String PREF_KEY_CHAT_BUBBLE_AREA = "chat_bubble_area";
    public static final String PREF_KEY_CHAT_ROOM_AREA = "chat_room_area";
    public static final String PREF_KEY_ROOM_LABEL_PAGE_NEW_FLAG = "room_label_page_new_flag";
    public static final String PREF_KEY_NEED_RECOMMEND_GUIDE = "need_recommend_guide";
    public static final String PREF_KEY_INCENTIVE_HAS_CHARGE = "incentive_has_charge";
    public static final String PREF_KEY_INCENTIVE_HAS_CLOSE = "incentive_has_close";
    public static final String PREF_KEY_INCENTIVE_LAST_CLOSE_TIME = "incentive_last_close_time";

    /**
     * Both fan tip keys end with an underscore, which suits building a per-item key by
     * concatenation: appending 12345 to the fanday value gives
     * pref_key_living_room_show_fanday_tips_12345. The bare value used alone is a separate key of
     * its own.
     */
    public static final String PREF_KEY_LIVING_SHOW_FANDAY_TIPS = "pref_key_living_room_show_fanday_tips_";
    public static final String PREF_KEY_LIVING_SHOW_FAN_UPGRADE_TIPS = "pref_key_living_room_show_fan_upgrade_tips_";

    /**
     * Voice-room guide keys come in never-guide, guide-time, need-show and showed variants; each
     * variant is its own entry, so one guide can be tracked under several keys at once.
     */
    public static final String PREF_KEY_VOICE_EXCHANGE_NEVER_GUIDE = "pref_key_voice_exchange_never_guide";
    public static final String PREF_KEY_VOICE_UP_MIC_GUIDE_TIME = "pref_key_voice_up_mic_guide_time";
    public static final String PREF_KEY_VOICE_EXCHANGE_GUIDE_TIME = "pref_key_voice_exchange_guide_time";
    public static final String PREF_KEY_VOICE_GIFT_PANEL_EXCHANGE_NEVER_GUIDE = "pref_key_voice_gift_panel_exchange_never_guide";
    public static final String PREF_KEY_VOICE_GIFT_PANEL_EXCHANGE_GUIDE_NEED_SHOW = "pref_key_voice_gift_panel_exchange_guide_need_show";
    public static final String PREF_KEY_VOICE_BOTTOM_EXCHANGE_GUIDE_SHOWED = "pref_key_voice_bottom_exchange_guide_showed";
    public static final String PREF_KEY_VOICE_PAIR_TIPS_TIME = "pref_key_voice_pair_tips_time";
    public static final String PREF_KEY_VOICE_PAIR_RED_POINT = "pref_key_voice_pair_red_point";
    public static final String PREF_KEY_VOICE_THEME_RED_POINT_BOTTOM = "pref_key_voice_theme_red_point_bottom";
    public static final String PREF_KEY_VOICE_THEME_RED_POINT_MENU = "pref_key_voice_theme_red_point_menu";
    public static final String PREF_KEY_VOICE_THEME_MD5 = "pref_key_voice_theme_md5";

    /**
     * The guide key and its companion differ only in their last word, guide against key, so they
     * name two separate entries.
     */
    public static final String SHARE_REMIND_GUIDE = "share_remind_guide";   // 分享引导tips
    public static final String SHARE_REMIND_KEY = "share_remind_key";   // 分享引导tips key值
    /**
     * The PK other-streamer events differ only by suffix: PK_ENTER_OTHER_STREAMER_CLICK ends in
     * _click while STARSHOW_PK_ENTER_OTHER_STREAMER_CLICK does not, and that suffix alone keeps
     * the two IDs apart.
     */
    public static final String PK_RULES_CLICK = "pk_rules_click";   // pk规则点击事件
    public static final String PK_STARSHOW_ENTER = "starshow_streamerconnect_enter"; // starshow 主播 pk 入口点击事件
    public static final String PK_ENTER_OTHER_STREAMER_CLICK = "pk_enter_otherstreamer_click";
    public static final String STARSHOW_PK_ENTER_OTHER_STREAMER_CLICK = "pk_enter_otherstreamer";

    /**
     * Chat-mode codes are spread over this class: 0 for none, 1 fans only, 2 slow and 3 follower
     * only. All four are distinct, so one int can select among them in a single switch.
     */
    public static final int CHAT_MODE_FANS_ONLY = 1;

    public static final String NOT_GIFT = "not_read_gift_udbid";    // 未看的新发的礼物

    /**
     * The rank and fan-rank unread flags share one description but hold different values,
     * not_read_rank and not_read_fan_rank, so each tracks its own state.
     */
    public static final String NOT_READ_RANK = "not_read_rank"; // 未看的榜单中奖
    public static final String NOT_READ_FAN_RANK = "not_read_fan_rank"; // 未看的榜单中奖
    public static final String RECEIVE = "receive";     //接收榜单中奖
    /**
     * None is 0, the default of an unassigned int, so a chat-limit field that was never set reads
     * as no limit.
     */
    public static final int CHAT_LIMIT_MODE_NONE = 0;

    public static final String NOT_STARSHOW_FOLLOW_CLICK = "not_starshow_follow_click";

    // 新版webview
    public static final String PREF_KEY_WEB_VIEW_CACHE = "pref_key_web_view_cache";
    /**
     * Message-bus channel names: a sender and a receiver meet only through this string, and the
     * name carries no payload type, so both sides must use the same constant and agree on what is
     * passed.
     */
    public static final String MESSAGEBUS_LIVING_SHOW_MULTI_CHANGE = "living_show_multi_change";


    /**
     * Portrait and landscape channels come in pairs, such as open_web_panel with
     * open_land_web_panel and auto_open_web_panel with auto_open_land_web_panel; a post on one
     * name does not reach a listener on the other.
     */
    public static final String MESSAGEBUS_LIVING_SHOW_MULTI_CLICK = "living_show_multi_click";
    public static final String MESSAGEBUS_LIVING_WEB_EXPAND = "living_web_expand";
    public static final String MESSAGEBUS_OPEN_WEB_PANEL = "open_web_panel";
    public static final String MESSAGEBUS_OPEN_LAND_WEB_PANEL = "open_land_web_panel";
    public static final String MESSAGEBUS_AUTO_OPEN_WEB_PANEL = "auto_open_web_panel";
    public static final String MESSAGEBUS_AUTO_OPEN_LAND_WEB_PANEL = "auto_open_land_web_panel";
    public static final String MESSAGEBUS_CLICK_LIVING_WEB_ICON = "click_living_web_icon";
    /**
     * Unlike the channel names just above, these two keep messagebus_ inside their values; the
     * prefix is simply part of the name, and receivers match the whole string.
     */
    public static final String MESSAGEBUS_LIVING_LAND_SCALE_INFO = "messagebus_living_land_scale_info";
    public static final String MESSAGEBUS_LIVING_LAND_SCALE_UP = "messagebus_living_land_scale_up";
    public static final String MESSAGEBUS_CLICK_GROUP_UP = "click_group_up";
    /**
     * A single int written in hexadecimal, separate from every other code group in this class.
     */
    public static final int JUMP_SHOW_TAB = 0xB9;
    /**
     * demand also appears inside DEMAND_ROOM_TYPE, whose value is demand_report; the two strings
     * are not equal, and only a prefix test would relate them.
     */
    public static final String VIDEO_DEMAND_LIST_PLAY = "demand";
    public static final String MESSAGEBUS_LIVING_VIDEO_SCALE_MODE = "messagebus_living_video_scale_mode";

    /**
     * Daily-reward channels keep dismiss, portrait click and landscape click under three separate
     * names.
     */
    public static final String MESSAGEBUS_DISMISS_DAILY_REWARD = "dismiss_daily_reward";
    public static final String MESSAGEBUS_CLICK_DAILY_REWARD = "click_daily_reward";
    public static final String MESSAGEBUS_CLICK_LAND_DAILY_REWARD = "click_land_daily_reward";
    public static final String PREF_KEY_SHOW_FIRST_CHARGE_ONE_DIAMOND_TIPS = "living_show__first_charge_one_diamond_tips";
    public static final String LIVING_GAME_TIPS = "show_game_tips";
    /**
     * Match-boost web channels come as a plain and a _land pair, the same split used for the web
     * panels above.
     */
    public static final String MESSAGEBUS_FIRST_RECHARGE_WEB = "first_recharge_web";
    public static final String MESSAGEBUS_MATCH_BOOST_WEB = "match_boost_web";
    public static final String MESSAGEBUS_MATCH_BOOST_WEB_LAND = "match_boost_web_land";

    public static final String MESSAGEBUS_LIVING_CHAT_LIST_REFRESH = "messagebus_living_chat_list_refresh";
    public static final String LIVING_ROOM_STYLE = "style";
    public static final String LIVING_ROOM_ORIENTATION = "orientation";
    public static final String LIVING_OPEN_REWARD_DIALOG = "living_open_reward_dialog";

    /**
     * Entry-source tags: most are lower snake_case, but FROM_WEEK_STAR holds weekStar in
     * camelCase; String.equals is case-sensitive, so weekstar would not match it.
     */
    public static final String FROM_FOLLOW_LIST = "follow_lists";  // 关注列表
    public static final String FROM_ALL_LIVE_LIST = "all_live_lists";   // 游戏全部直播
    public static final String FROM_GAME_LIVE_LIST = "game_lives_lists";   // 游戏活动直播
    public static final String FROM_HOT_STREAMER = "hotstreamer";   // 热门主播
    public static final String FROM_NEW_STREAMER = "newstreamer";   // 新人主播
    public static final String FROM_PICK_ME = "pickme";             // Pick me
    public static final String FROM_LIVE_HOUSE = "livehouse";
    public static final String FROM_CHECK_ROOM = "check_room"; // 访问房间提醒
    public static final String FROM_MANAGER_NOTIFY = "manager_notify";
    public static final String FROM_RANKING = "ranking";
    public static final String FROM_WEEK_STAR = "weekStar";
    public static final String FROM_SHOW_NETWORK_REFRESH = "show_network_refresh";
    public static final String FROM_SHOW_ANCHOR_RESTART_LIVE = "show_anchor_restart_live";
    public static final String FROM_EXIT_RECOMMEND = "exit_recommend";   // 退房推荐
    public static final String FROM_GUESTlIST = "guestlist";
    /**
     * The laggy variants further down append _laggy to these two values; exact comparison keeps
     * them apart, while a startsWith test on full would also match full_laggy.
     */
    public static final String FROM_FULL = "full";
    public static final String FROM_NON_FULL = "non_full";
    public static final String FROM_H5 = "h5";  // h5营销页进入直播间
    public static final String FROM_GIFT_BANNER = "giftbanner";  // 礼物中奖信息进入直播间
    public static final String FROM_BANNER = "banner";  // Banner 进入直播间
    public static final String FROM_FAN_CARD_LIST = "fan_card_list";  // 粉丝card列表
    public static final String FROM_FAN_PRIVILEGE = "fan_privilege";
    public static final String FROM_MULTI_LINK_INFO = "multi_link_info";  // 多人魔方直播间入口
    public static final String FROM_HISTORY = "history";  // 历史记录入口
    public static final String FROM_FOLLOW_LIST_RECOMMEND = "follow_recommend";  // 关注列表推荐列表入口
    public static final String FROM_TEAM_PK = "team_pk";
    public static final String FROM_NON_FULL_LAGGY = "non_full_laggy";
    public static final String FROM_FULL_LAGGY = "full_laggy";
    public static final String FROM_OFF_RECOMMEND = "off_recommend";
    public static final String FROM_OFF_BANNER = "off_banner";
    public static final String FROM_AIR_RAIN = "air_rain";  // 空降
    public static final String FROM_HOME_RECOMMEND_LIVES = "home_recommend_lives";  // 首页推荐直播
    public static final String FROM_HOME_CATEGORY_LIVES = "home_category_lives";  // 首页分类频道直播
    public static final String FROM_NEW_FOLLOW = "new_follow";
    /**
     * new_home here equals LIVING_ROOM_NEW_HOME further down, so both names resolve to the same
     * interned string.
     */
    public static final String FROM_NEW_HOME = "new_home";
    public static final String FROM_NEW_HOME_BANNER = "new_home_banner";
    public static final String FROM_NON_RECOMMEND_TAB = "home_tab";  // 首页分类游戏tab
    public static final String FROM_OTHER = "other";  // 其他
    public static final String FROM_NEIGHBOR_ROOM = "neighbor_room";  // 相邻直播间
    // Competition
    public static final String FROM_COMPETITION_CENTER_LIST = "esport";  // 赛事中心列表中的入口
    public static final String FROM_NEW_ENT = "new_ent";
    /**
     * game_esport and all_esport both end with esport, the whole value of
     * FROM_COMPETITION_CENTER_LIST; an endsWith check on esport would match all three tags.
     */
    public static final String FROM_GAME_ESPORT_LIVE_LIST = "game_esport";  // 游戏页面内的赛事中心直播列表入口
    public static final String FROM_GAME_ALL_ESPORT_LIVE_LIST = "all_esport";  // 所有页面内的赛事中心直播列表入口

    /**
     * Match-center tags share the matchcenter_ prefix and differ only in the last word: live,
     * starplayer or schedule.
     */
    public static final String FROM_GAME_ESPORT_LIVE = "matchcenter_live";  // 直播列表页中赛事中心直播入口
    public static final String FROM_GAME_ESPORT_STARTPLAYER = "matchcenter_starplayer";  // 直播列表页中赛事中心选手入口
    public static final String FROM_GAME_ESPORT_SCHEDULE = "matchcenter_schedule";  // 直播列表页中赛事中心赛程入口
    // Personal
    public static final String FROM_PERSONAL_CARD = "personalcard";  // 个人主页直播卡片入口
    /**
     * overlive and nolive are single words, unlike the stream value no_live above, so the
     * personal-page tags and the stream values are not interchangeable.
     */
    public static final String FROM_PERSONAL_OVERLIVE = "overlive";  // 个人主页replay
    public static final String FROM_PERSONAL_NOLIVE = "nolive";  // 个人主页no live
    public static final String FROM_USER_CARD_GIFT = "user_card_gift";

    public static final String FROM_HOME_TAB_VOICE = "home_tab_voice";
    public static final String FIRST_INLOTTERY = "first_inlottery";
    public static final String FIRST_IN_VOTE = "first_in_vote";

    /**
     * Tracking event IDs begin here. Many are slash-separated paths starting with a role word such
     * as audience, usr or sys, while others are single snake_case words. The whole string is the
     * ID, so changing any part creates a new event rather than renaming the old one.
     */
    public static final String EVENT_ID_AUDIENCE_SHOW_CLARITY_CLICK = "audience/show/clarity/click";
    public static final String EVENT_ID_AUDIENCE_SHOW_CLARITY_DEFAULT = "audience/show/clarity/default";
    public static final String EVENT_ID_LIVE_FAN_BAG_CLICK = "live_fan_bag_click";
    public static final String EVENT_ID_LIVE_OUT = "usr/click/live/out";
    public static final String EVENT_ID_LIVE_PAUSE_CLICK = "pause_button_click";
    public static final String EVENT_ID_LIVE_FOLLOW_CLICK = "live_follow_click"; // 视频关注
    public static final String EVENT_ID_LIVE_SHARE_UP = "live_share_up";
    public static final String EVENT_ID_LIVE_STARSHOW_SHARE_UP = "starshow_live_share_up";
    public static final String EVENT_ID_LIVE_USER_DETAILS_UP = "live_userdetails_up";
    /**
     * Success reports use a state/ prefix, as here, apart from the show/ and click/ prefixes used
     * for display and tap events.
     */
    public static final String EVENT_SEND_HEART_SUCCESS = "state/liveroom_love_heart_success";
    public static final String EVENT_ID_LIVE_GIFT_CLICK = "live_gift_click";
    public static final String EVENT_ID_LIVE_TALK_CLICK = "live_talk_click";
    /**
     * The invitation popup has a click/ and a show/ ID, so a popup that is shown and then tapped
     * yields two different events.
     */
    public static final String EVENT_ID_GAME_PANEL_INVITE_USER = "click/invite_player";
    public static final String EVENT_ID_GAME_PANEL_CLICK_CLOSE = "click/ludo_close";
    public static final String EVENT_ID_GAME_PANEL_INVITED_POPUP_CLICK = "click/invitation_popup";
    public static final String EVENT_ID_GAME_PANEL_INVITED_POPUP_SHOW = "show/invitation_popup";
    public static final String EVENT_ID_LIVE_LOTTERY_CLICK = "live_lottery_click";

    /**
     * Short values, click and slide, distinct from each other; they are plain words rather than
     * full event paths like the IDs around them.
     */
    public static final String EVENT_LIVING_FLOAT_CLOSE_CLICK = "click";
    public static final String EVENT_LIVING_FLOAT_CLOSE_SLIDE = "slide";
    /**
     * usr/click/box_receive shares the start usr/click/box with EVENT_BOX_CLICK, EVENT_BOX_GIFT
     * and EVENT_BOX_FAN_CLICK; a receiver testing startsWith on usr/click/box would catch all
     * four.
     */
    public static final String EVENT_BOX_BOARD_CLICK = "usr/click/box_receive";

    /**
     * A complete https URL held as a plain string, so it can be parsed as it stands; nothing in
     * this class adds parameters to it or varies it.
     */
    public static final String ONELINK_SHARE_URL = "https://sampleapp.onelink.me/ONELINK_TEMPLATE_ID";   // 分享链接
    /**
     * User-card actions share the app_usercard_ prefix and end in follow, chat, show or home.
     */
    public static final String APP_USERCARD_FOLLOW = "app_usercard_follow";
    public static final String APP_USERCARD_CHAT = "app_usercard_chat";
    public static final String APP_USERCARD_SHOW = "app_usercard_show";
    public static final String APP_USERCARD_HOME = "app_usercard_home";

    public static final String FROM_NEW_STAR_SHOW_TAB = "new_star_show_tab";

    /**
     * The badge click and the popup show are separate IDs under personal/popup, so one popup can
     * report both.
     */
    public static final String PERSONAL_POPUP_BADGE_CLICK = "personal/popup/badge/click";
    public static final String PERSONAL_POPUP_SHOW = "personal/popup/show";

    public static final String EVENT_BOX_CLICK = "usr/click/box";

    /**
     * sys/pageshow/boxboard starts with sys/pageshow/box, the value of EVENT_PAGE_SHOW_BOX further
     * down, so a prefix test on the shorter ID would also accept this one; exact comparison keeps
     * them apart.
     */
    public static final String EVENT_PAGE_SHOW_BOX_BOARD = "sys/pageshow/boxboard";
    public static final String EVENT_SHOW_HEART_GIFT_GUIDE_TOAST = "show/gift_guide_toast";


    /**
     * These two IDs begin with user/ where most click IDs here begin with usr/; a receiver
     * grouping events by their first segment would place them in different groups.
     */
    public static final String EVENT_ID_INTER_GIFT_CLICK_GIFT_BANNER = "user/click/giftbannar";    // 礼物轮播卡点击
    public static final String EVENT_ID_INTER_GIFT_CLICK_DRAW_ENTRANCE = "user/click/giftplay/drawentrance";    // 抽奖入口点击

    /**
     * Holds the same text as USR_CLICK_FOLLOW_WITHIN_FOLLOWFLOAT further down, so reporting
     * through either constant sends an identical event ID.
     */
    public static final String TRACK_CLICK_WHEN_FOLLOW_GUIDE = "usr/click/follow_within_followfloat";    // 直播关注通道点击
    public static final String GIFT_PANEL_SHOW_TIMES = "gift_panel_show_times";
    /**
     * SCREEN_FULL is 1 and SCREEN_NOT_FULL, three lines down, is 0, the default of an unassigned
     * int; a screen-state int that was never set therefore reads as not full.
     */
    public static final int SCREEN_FULL = 1;
    public static final String EVENT_ID_PAYROOM_LEVEL_LIMIT_SHOW = "show/liveroom_insufficient_level";
    public static final String EVENT_ID_PAYROOM_LEVEL_LIMIT_CLICK = "click/liveroom_insufficient_level";
    public static final int SCREEN_NOT_FULL = 0;
    /**
     * Touch info and touch direction are separate channel names, so a listener for one does not
     * receive what is posted on the other; the same holds for each name in this run.
     */
    public static final String MESSAGEBUS_LIVING_SHOW_LAND_RECOMMEND = "messagebus_living_show_land_recommend";
    public static final String MESSAGEBUS_LIVING_PLAYBACK_STATUS = "messagebus_living_playback_status";
    public static final String MESSAGEBUS_HIDE_GIFT_PANEL = "messagebus_hide_gift_panel";
    public static final String MESSAGEBUS_LIVING_TOUCH_INFO = "messagebus_living_touch_info";
    public static final String MESSAGEBUS_LIVING_TOUCH_DIRECTION = "messagebus_living_touch_direction";
    /**
     * The notification guide key names the after-follow case in its value; the countdown key below
     * carries 60s in its text, which is only part of the key name and sets no timer.
     */
    public static final String PREF_KEY_LAST_OPEN_NOTIFICATION_GUIDE_TIME = "last_open_notification_guide_time_after_follow";
    public static final String PREF_KEY_WATCH_TIME_COUNT_DOWN = "watch_time_count_down_60s";
    public static final String EVENT_ID_WATCH_TIME_REWARD_DIALOG_CLICK = "click/showlive_newuser_danmu_popup";
    public static final String COMBO_GIFT_NEW_USER_TIPS = "combp_gift_new_user_tips";
    public static final String MESSAGEBUS_LIVING_CLOSE_AIRBORNE_PANEL = "messagebus_living_close_airborne_panel";
    /**
     * Floating-window events: show, close, switch, and the popup's confirm and cancel each have an
     * ID, all starting with live_float_.
     */
    public static final String EVENT_ID_LIVING_FLOAT_SHOW = "live_float_show";
    public static final String EVENT_ID_LIVING_FLOAT_CLOSE = "live_float_close";
    public static final String EVENT_ID_LIVING_FLOAT_SWITCH = "live_float_switch_click";
    public static final String EVENT_ID_LIVING_FLOAT_POP_CONFIRM = "live_float_popup_set_click";
    public static final String EVENT_ID_LIVING_FLOAT_POP_CANCEL = "live_float_popup_cancel_click";
    /**
     * A camelCase value among snake_case IDs; lookups are case-sensitive, so floatplaying would
     * not match.
     */
    public static final String LIVING_FLOAT_PLAYING = "floatPlaying";
    /**
     * Me-page tracking IDs all use a click/ prefix followed by a my_ item or an entrance name;
     * TRACK_FOLLOW_ME_CLICK_ITEM, with click/my_followed, is defined much further down.
     * usr/click/my_fans at EVENT_ID_FAN_CARD_ITEM_CLICK differs from click/my_fans here by its
     * usr/ root.
     */
    public static final String TRACK_ACTIVITY_ME_CLICK_ITEM = "click/my_activitycenter";
    public static final String TRACK_FANS_ME_CLICK_ITEM = "click/my_fans";
    public static final String TRACK_VIDEOS_ME_CLICK_ITEM = "click/my_diamond";
    public static final String TRACK_DISCORD_ME_CLICK_ITEM = "click/join_group_entrance";
    public static final String TRACK_MEDAL_ME_CLICK_ITEM = "click/medalwall_entrance";
    public static final String TRACK_BACKPACK_ME_CLICK_ITEM = "click/my_knapsack";
    public static final String TRACK_PERSON_INFO_ME_CLICK_ITEM = "click/my_personal_info";
    public static final String TRACK_ROYAL_ME_CLICK_ITEM = "click/my_royal";
    public static final String TRACK_FEEDBACK_ME_CLICK_ITEM = "click/my_help_feedback";
    public static final String TRACK_SUBSCRIBE_ME_CLICK_ITEM = "click/my_subscribe";
    public static final String TODAY_HAS_SHOWED_TIMES = "today_has_showed_times";
    public static final String EVENT_ID_LIVE_SET_CLICK = "live_set_click";
    public static final String SYS_PAGESHOW_LIVE_VIEW = "sys/pageshow/live/view";
    public static final String LAST_TIME_DATE = "last_time_date";
    public static final String MESSAGEBUS_FANS_BADGE_STATUS = "messagebus_fans_badge_status";
    public static final String SEND_GIFT_NEW_USER_TIPS = "send_gift_new_user_tips";
    public static final String EVENT_ID_FAN_CLICK = "live_fan_click";
    public static final String LIVE_NOTALKING_CLICK = "live_notalking_click";
    public static final String LIVE_NOTALKING_COMPLETED = "live_notalking_completed";
    public static final String LIVE_FOLLOW_SUCCESS = "live_follow_success";
    /**
     * open_liveshow is a bare event name without a path; it belongs with the market events below
     * only through its EVENT_MARKET_ prefix.
     */
    public static final String EVENT_MARKET_OPEN_LIVESHOW = "open_liveshow";
    public static final String USER_CLICK_SHARE_menu = "usr/click/share/menu";
    /**
     * Streamer list events: follow and me-history each have a show and a click ID, search has a
     * show ID, and the no-live recommend has a click ID.
     */
    public static final String EVENT_ID_FOLLOW_STREAM_SHOW = "follow_streamer_show";
    public static final String EVENT_ID_SEARCH_STREAM_SHOW = "search_streamer_show";
    public static final String EVENT_ID_FOLLOW_STREAM_CLICK = "follow_streamer_click";
    public static final String EVENT_ID_ME_HISTORY_STREAM_SHOW = "me_history_streamer_show";
    public static final String EVENT_ID_ME_HISTORY_STREAM_CLICK = "me_history_streamer_click";
    public static final String EVENT_ID_NO_LIVE_RECOMMEND_CLICK = "no_live_recommend_click";
    /**
     * Game-count market events put the count inside a word: view_1game_cnt, view_2game_cnt and
     * view_3game_cnt for counts 1 to 3.
     */
    public static final String EVENT_MARKET_VIEW_GAME_CNT_1 = "view_1game_cnt";
    public static final String EVENT_MARKET_VIEW_GAME_CNT_2 = "view_2game_cnt";
    public static final String EVENT_MARKET_VIEW_GAME_CNT_3 = "view_3game_cnt";
    /**
     * Watch-time market events mark 1 minute and then every 5 minutes from 10 to 40, eight values
     * in all; the number appears in both name and value, so EVENT_MARKET_VIEW_MIN_25 holds
     * view_25_mins.
     */
    public static final String EVENT_MARKET_VIEW_MIN_1 = "view_1_mins";
    public static final String EVENT_MARKET_VIEW_MIN_10 = "view_10_mins";
    public static final String EVENT_MARKET_VIEW_MIN_15 = "view_15_mins";
    public static final String EVENT_MARKET_VIEW_MIN_20 = "view_20_mins";
    public static final String EVENT_MARKET_VIEW_MIN_25 = "view_25_mins";
    public static final String EVENT_MARKET_VIEW_MIN_30 = "view_30_mins";
    public static final String EVENT_MARKET_VIEW_MIN_35 = "view_35_mins";
    public static final String EVENT_MARKET_VIEW_MIN_40 = "view_40_mins";
    /**
     * Retention and action market events; their liveshow counterparts further down mostly drop
     * market_ and append _liveshow, so send_gift_liveshow pairs with market_send_gift and
     * 3days_retention_liveshow with 3days_retention.
     */
    public static final String EVENT_MARKET_3DAYS_RETENTION = "3days_retention";
    public static final String EVENT_MARKET_7DAYS_RETENTION = "7days_retention";
    public static final String EVENT_MARKET_SEND_GIFT = "market_send_gift";
    public static final String EVENT_MARKET_SEND_BARRAGE = "market_send_barrage";
    public static final String EVENT_MARKET_FOLLOW = "market_follow";
    public static final String EVENT_MARKET_OPEN_SECOND_DAY = "market_open_second_day";
    public static final String EVENT_MARKET_FIRST_DAY_WATCH_TEN_MINS = "market_first_day_watch_ten_mins";
    public static final String EVENT_MARKET_REGISTER_COMPLETE = "market_register_complete";
    public static final String EVENT_MARKET_FOLLOW_TWO_ANCHOR = "market_follow_two_anchor";
    /**
     * A plain int: 1532500252 is below Integer.MAX_VALUE of 2147483647, so it fits, but adding
     * more than 614983395 to it in int arithmetic would wrap to a negative number.
     */
    public static final int LIVE_RANK_ENTER_ID = 1532500252;
    public static final String ME_MYFANS_FOLLOW = "me_myfans_follow";
    public static final String FIRST_FOLLOW_GUIDE = "first_follow_guide";
    public static final String LIVING_ANCHOR_WEEK_STAR_ACTION_TYPE = "weekStarActionType";
    public static final int LIVING_MULTILINE_TITLE = 1;
    /**
     * from here equals EVENT_PARAM_KEY_FROM's value, so the same text serves both as a room key
     * and as a tracking parameter key.
     */
    public static final String LIVING_ROOM_FROM = "from";
    public static final String LIVING_ROOM_OUTSIDE_CATEGORY = "outside_category"; //非直播间，推荐直播--分类TABID
    public static final String LIVING_ROOM_SHOW_SUBSCRIBE = "living_show_subscribe";
    /**
     * Say-hi events: the show and the response show use sys/show/, the tap uses usr/click/, and
     * all three end in sayhi.
     */
    public static final String EVENT_ID_PUBLIC_SAY_HI_SHOW = "sys/show/sayhi";
    public static final String EVENT_ID_PUBLIC_SAY_HI_RESPONSE_SHOW = "sys/show/sayhi_response";
    public static final String EVENT_ID_PUBLIC_SAY_HI_CLICK = "usr/click/sayhi";
    public static final String EVENT_PAGE_SHOW_BOX = "sys/pageshow/box";
    public static final String EVENT_BOX_GET_SUCCESS_TODAY = "sys/receive/success_all";
    //首次firstRewardCountdownFinish
    public static final String LIVING_FIRST_REWARD_COUNTDOWN_FINISH = "living_first_reward_countdown_finish";
    public static final String LIVING_LEFT_BAR_VISIBLE = "living_left_bar_visible";
    public static final String EVENT_SHOW_BOX_GUIDE = "sys/pageshow/boxguide";
    public static final String EVENT_BOX_GET_SUCCESS = "sys/receive/get_success";
    /**
     * The constant name mixes cases in VOICE_broad; only its value, voice_broad, is stored or
     * compared.
     */
    public static final String LIVING_ROOM_VOICE_broad = "voice_broad";
    public static final String PREF_KEY_CHAT_ROOM_GUIDE_SHOW = "chat_room_guide_show";
    public static final String PREF_KEY_CHAT_ROOM_GUIDE_ANIM_SHOW = "chat_room_guide_anim_show";
    public static final String EVENT_KEY_PUSH_RECEIVE_PURVIEW = "sys/receive/purview";
    public static final int LIVING_SHOW_PAGE_SIZE = 20;
    /**
     * The show-room selected-code key differs from LIVING_ROOM_SELECTED_MULTI_CODE, which holds
     * living_room_selected_multi_code, by the word show, so the two keep separate entries.
     */
    public static final String LIVING_SHOW_ROOM_SELECTED_MULTI_CODE = "living_show_room_selected_multi_code";
    /**
     * The transdown red point exists both as a stored key and as a bus channel; the channel's
     * value adds messagebus_ in front, so the two strings never collide.
     */
    public static final String TRANSDOWN_GIFT_RED_POINT = "transdown_gift_red_point";
    public static final String FORTUNE_GIFT_RED_POINT_GUIDE = "fortune_gift_red_point_guide";
    public static final String MESSAGEBUS_TRANSDOWN_GIFT_RED_POINT = "messagebus_transdown_gift_red_point";
    /**
     * The default -1 lies outside the game codes 1 and 2, so a caller can test for it without
     * confusing it with a real game; any new game code must also avoid -1.
     */
    public static final int LIVING_ROOM_JUMP_GOLD_GAME_DEFAULT = -1;
    public static final int LIVING_ROOM_JUMP_GOLD_SLOT_GAME = 1;
    public static final int LIVING_ROOM_JUMP_GOLD_ROULETTE_GAME = 2;

    public static final String LIVING_ROOM_NEW_HOME = "new_home";

    // Quiz 竞猜类
    public static final String EVENT_ID_INTERACTBET_SHOWN = "interactbet_shown";
    /**
     * Quiz events all share the interactbet_ prefix, with endings for shown, close, help, input,
     * number select, option, record, board shown, bet success, fail and click;
     * EVENT_ID_INTERACTBET_CLICK further down adds one more.
     */
    public static final String EVENT_ID_INTERACTBET_CLOSE_CLICK = "interactbet_close_click";
    public static final String EVENT_ID_INTERACTBET_HELP_CLICK = "interactbet_help_click";
    public static final String EVENT_ID_INTERACTBET_INPUT_CLICK = "interactbet_input_click";
    public static final String EVENT_ID_INTERACTBET_NUMBERSELECT_CLICK = "interactbet_numberselect_click";
    public static final String EVENT_ID_INTERACTBET_OPTION_CLICK = "interactbet_option_click";
    public static final String EVENT_ID_INTERACTBET_RECORD_CLICK = "interactbet_record_click";
    public static final String EVENT_ID_INTERACTBET_BETBOARD_SHOWN = "interactbet_betboard_shown";
    public static final String EVENT_ID_INTERACTBET_BET_SUCESS = "interactbet_bet_sucess";
    public static final String EVENT_ID_INTERACTBET_BET_FAIL = "interactbet_bet_fail";
    public static final String EVENT_ID_INTERACTBET_BET_CLICK = "interactbet_bet_click";
    /**
     * Dismiss and bet-code are separate bus names; a listener registered for one does not receive
     * what is posted on the other.
     */
    public static final String MESSAGEBUS_QUIZ_DISSMISS = "messagebus_quiz_dissmiss";
    public static final String MESSAGEBUS_QUIZ_BET_CODE = "messagebus_quiz_bet_code";
    public static final String MESSAGEBUS_HEART_GIFT_ON_TICK = "messagebus_heart_gift_status";
    public static final String MESSAGEBUS_HEART_GIFT_FINISH = "messagebus_heart_gift_status";
    public static final String EVENT_ID_DP_ROOM_EN = "defdeeplink_room_enter";

    public static final String MESSAGEBUS_LIVING_ANCHOR_TAB_WEB_SWITCH = "messagebus_living_anchor_tab_web_switch";
    /**
     * live_rank_enter is a string event and LIVE_RANK_ENTER_ID above is an int; despite the shared
     * name stem, their values are unrelated.
     */
    public static final String LIVE_RANK_ENTER = "live_rank_enter"; // 进入榜单入口
    public static final String LIVE_RANK_TAB_CLICK = "live_rank_tab_click"; // 打开榜单tab
    public static final String LIVE_RANK_GIFT_CLICK = "live_rank_gift_click"; // 点击进入礼物入口
    public static final String LIVE_RANK_MESSAGE_CLICK = "live_rank_message_click"; // 点击进入发送消息入口

    /**
     * Node-type codes run 1 to 5 with no gaps, so a code outside that range matches none of them
     * and a sixth type would take 6.
     */
    public static final int MNL_LOTTERY_NODE_TYPE_VIEW = 1;
    public static final int MNL_LOTTERY_NODE_TYPE_FOLLOW = 2;
    public static final int MNL_LOTTERY_NODE_TYPE_FREEGIFT = 3;
    public static final int MNL_LOTTERY_NODE_TYPE_PAYGIFT = 4;
    public static final int MNL_LOTTERY_NODE_TYPE_TALK = 5;

    /**
     * Prize codes run 1 to 3 with no gaps; 0 is not among them.
     */
    public static final int MNL_LOTTERY_PRIZE_DIAMOND = 1;
    public static final int MNL_LOTTERY_PRIZE_GOLD = 2;
    public static final int MNL_LOTTERY_PRIZE_OTHER = 3;

    /**
     * Only the finished states 3 and 4 are named here; comparing a status against these two treats
     * 1, 2 and every other value as neither success nor failure.
     */
    public static final int MNL_ACTIVITY_STATUS_FINISH_SUCCESS = 3;
    public static final int MNL_ACTIVITY_STATUS_FINISH_FAILED = 4;

    public static final String MESSAGEBUS_SHOW_GIFT_PACKAGE = "messagebus_show_gift_package";
    public static final String MESSAGEBUS_GIFT_FROM_TAB_SEND = "messagebus_gift_from_tabid_send";

    public static final String MESSAGEBUS_LIVING_QUICK_CHAT = "messagebus_living_quick_chat";
    public static final String MESSAGEBUS_CURRENT_ROOM_BADGE_STATUS = "messagebus_current_room_badge_status";// 当前房间徽章状态

    public static final String MESSAGEBUS_PK_CONTAINER_REMOVE = "messagebus_pk_container_remove";
    /**
     * The bus value is messagebus_gift_switch_tab, and code must match that text; the constant's
     * name does not appear in it.
     */
    public static final String MESSAGEBUS_LIVING_SWITCH_PUBLIC_TAB = "messagebus_gift_switch_tab";
    public static final String MESSAGEBUS_GIFT_SELECT = "messagebus_gift_select";
    public static final String SHOW_FAN_DISCOUNT_TIPS = "show_fan_discount_tips";
    public static final String MESSAGEBUS_VIDEO_START = "video_start";
    public static final String MESSAGEBUS_FANS_ENTER_GROUP_DIALOG = "messagebus_fans_enter_group_dialog";
    public static final String MESSAGEBUS_FANS_ENTER_HORIZATION_GROUP_DIALOG = "messagebus_fans_enter_horization_group_dialog";
    public static final String MESSAGEBUS_LIVING_FANS_NEW_GIFT = "messagebus_living_fans_new_gift";
    public static final String EVENT_STREAMER_TAB_HEAD_CLICK = "usr/click/head/streamertab";

    /**
     * type, option and error are generic words; type is also the value of LIVING_ROOM_TYPE and
     * EVENT_PARAM_KEY_TYPE, so all three constants produce the same key.
     */
    public static final String PAY_CHAT_KEY_TYPE = "type";
    public static final String PAY_CHAT_KEY_OPTION = "option";
    public static final String PAY_CHAT_KEY_ERROR = "error";

    /**
     * Two-character option prefixes: if an option string is tested with startsWith, 2001 matches
     * the show prefix 20 and 1001 the game prefix 10, while 2100 matches neither, because only the
     * first two characters are checked.
     */
    public static final String PAY_CHAT_OPTION_SHOW_PREFIX = "20";
    public static final String PAY_CHAT_OPTION_GAME_PREFIX = "10";


    public static final String SYS_SHOW_FOLLOW_POPUP = "sys/show/follow_popup"; // 关注引导弹窗

    public static final String MESSAGEBUS_LAND_ENTER_SHOW_LIVE = "messagebus_land_enter_show_live";
    /**
     * The follow popup pairs SYS_SHOW_FOLLOW_POPUP with usr/click/ close and follow IDs, and the
     * video-page horizontal popup has its own show, click and close trio.
     */
    public static final String USR_CLICK_FOLLOW_POPUP_CLOSE = "usr/click/follow_popup_close";
    public static final String USR_CLICK_FOLLOW_POPUP_FOLLOW = "usr/click/follow_popup_follow";
    public static final String SYS_SHOW_VIDEOPAGE_FOLLOW_BUTTON = "sys/show/videopage_follow_button";
    public static final String USR_CLICK_VIDEOPAGE_FOLLOW_BUTTON = "usr/click/videopage_follow_button";
    public static final String SYS_SHOW_VIDEOPAGE_HORIZONTAL_FOLLOW_POPUP = "sys/show/videopage_horizontal_follow_popup";
    public static final String USR_CLICK_VIDEOPAGE_HORIZONTAL_FOLLOW_POPUP = "usr/click/videopage_horizontal_follow_popup";
    public static final String USR_CLICK_VIDEOPAGE_HORIZONTAL_FOLLOW_POPUP_CLOSE = "usr/click/videopage_horizontal_follow_popup_close";

    /**
     * Popular clip events: a show, a click, and a separate click for more.
     */
    public static final String SYS_SHOW_LIVEROOM_POPULAR_CLIP = "sys/show/liveroom_popular_clip";
    public static final String USR_CLICK_LIVEROOM_POPULAR_CLIP = "usr/click/liveroom_popular_clip";
    public static final String USR_CLICK_LIVEROOM_POPULAR_CLIP_MORE = "usr/click/liveroom_popular_clip_more";

    /**
     * The upper-case value NEW_INSTALL_DAY stands apart from the lower-case keys around it;
     * lookups are case-sensitive, so new_install_day would not match.
     */
    public static final String PULL_PARAM_KEY_NEW_INSTALL_DAY = "NEW_INSTALL_DAY";
    public static final String EVENT_ID_STARSHOW_FOLLOW_FAN_CLICK = "starshow_follow_fan_click";
    public static final String EVENT_ID_STARSHOW_FOLLOW_FAN_SHOW = "starshow_follow_fan_show";
    public static final String EVENT_ID_JUMP_GIFT_INDEX = "jump_gift_index";

    /**
     * The combined activity panel has a pageshow and a click ID that share the activity_board
     * ending.
     */
    public static final String EVENT_ID_OPERATION_COMBINE_PANEL_SHOW = "sys/pageshow/activity_board";
    public static final String EVENT_ID_OPERATION_COMBINE_PANEL_CLICK = "usr/click/activity_board";

    /**
     * Viewer list and personal card clicks start with starshow_, like the guide events that
     * follow, which split into show and click pairs.
     */
    public static final String STARSHOW_VIEWERLIST_CLICK = "starshow_viewerlist_click";    // 观众列表点击
    public static final String STARSHOW_PERSONAL_CLICK = "starshow_personal_click";    // starshow 个人卡点击
    public static final String STARSHOW_LIVE_TALKGUIDE_SHOW = "starshow_live_talkguide_show";
    public static final String STARSHOW_LIVE_TALKGUIDE_CLICK = "starshow_live_talkguide_click";
    public static final String STARSHOW_LIVE_FOLLOWGUIDE1_SHOW = "starshow_live_followguide1_show";
    public static final String STARSHOW_LIVE_FOLLOWGUIDE1_CLICK = "starshow_live_followguide1_click";
    public static final String STARSHOW_PK_LIVE_STREAMERLIVE_STREAMER_CLICK = "starshow_live_streamerlive_streamer_click"; //直播连线正常模式,点击头像进入个人
    /**
     * Guest-live events for ask overtime, model switch and ask-invite show share the
     * starshow_guestlive_ prefix.
     */
    public static final String STARSHOW_GUESTLIVE_ASK_OVERTIME = "starshow_guestlive_ask_overtime";
    public static final String STARSHOW_GUESTLIVE_MODEL_SWITCH = "starshow_guestlive_model_switch";
    public static final String STARSHOW_GUESTLIVE_ASK_INVITE_SHOW = "starshow_guestlive_ask_invite_show";

    public static final String EVENT_VIDEO_SLOW_CLICK_ID = "live_lag_click";


    public static final String EVENT_ID_STATE_RESPOND_GIFT_SUCCESS = "state/respond_gift_success"; // 响应发送礼物的成功事件
    public static final String PREF_KEY_SHOW_ROOM_UPGRADE_TIPS = "show_room_upgrade_tip";   // 直播间升级tips

    /**
     * Entry events split by screen (non_full, full) and by fan status (fan, not_fan), with not-fan
     * entry tracked separately for live and starshow; the fan starshow entry sits further down as
     * EVENT_ID_FAN_STARSHOW_ENTER.
     */
    public static final String EVENT_ID_NON_FULL_LIVE_ENTER = "non_full_live_enter";
    public static final String EVENT_ID_FULL_LIVE_ENTER = "full_live_enter";
    public static final String EVENT_ID_FAN_LIVE_ENTER = "fan_live_enter";
    /**
     * Fan color choice is tracked once for starshow and once for live, two IDs that differ only in
     * their first word.
     */
    public static final String EVENT_ID_STARSHOW_FAN_COLOR_CHOOSE = "starshow_fan_color_choose";
    public static final String EVENT_ID_LIVE_FAN_COLOR_CHOOSE = "live_fan_color_choose";
    public static final String EVENT_ID_NOT_FAN_STARSHOW_ENTER = "not_fan_starshow_enter";
    public static final String EVENT_ID_STARSHOW_FAN_GIFT_SUCCESS = "starshow_fan_gift_success";
    public static final String EVENT_ID_FAN_ALL_JOIN_SUCCESS = "live_fan_all_join_success";
    public static final String EVENT_ID_LIVE_FAN_GIFT_SUCCESS = "live_fan_gift_success";
    public static final String EVENT_ID_NOT_FAN_LIVE_ENTER = "not_fan_live_enter";
    public static final String EVENT_ID_STARSHOW_FAN_PRIZE_SHOW = "starshow_fan_prize_show";
    public static final String EVENT_ID_LIVE_FAN_PRIZE_SHOW = "live_fan_prize_show";

    /**
     * Talk option events cover show, sent and click, and live_talk_enter below is a separate talk
     * event with no option part.
     */
    public static final String EVENT_LIVE_TALK_OPTION_SHOW = "live_talk_option_show";
    public static final String EVENT_ID_LIVE_TALK_OPTION_SENT = "live_talk_option_sent";
    public static final String EVENT_ID_LIVE_TALK_OPTION_CLICK = "live_talk_option_click";

    public static final String EVENT_LIVE_TALK_ENTER = "live_talk_enter";

    /**
     * Coin events start with live_coin and end in a joined action word: gain_click, guide_show,
     * gain_get, guide_click or comment_click.
     */
    public static final String EVENT_ID_LIVE_COIN_GAIN_CLICK = "live_coingain_click";   // 铜豆礼物点击事件
    public static final String EVENT_ID_LIVE_COIN_GUIDE_SHOW_CLICK = "live_coinguide_show";   // 铜豆礼物提示语show
    public static final String EVENT_ID_LIVE_COIN_GAIN_GET = "live_coingain_get";   // 获取铜豆，上报房间
    public static final String EVENT_ID_LIVE_COIN_GUIDE_CLICK = "live_coinguide_click";   // 铜豆礼物提示语点击
    public static final String EVENT_ID_LIVE_COIN_COMMENT_CLICK = "live_coincomment_click";   // 铜豆弹幕点击

    /**
     * Special box events share live_specialcoin_ and end in guideshow, guidenews, guidecopy, show
     * or gain.
     */
    public static final String EVENT_ID_SPECIAL_BOX_GUIDE_SHOW = "live_specialcoin_guideshow";   //特殊气泡宝箱文档show
    public static final String EVENT_ID_SPECIAL_BOX_GUIDE_NEWS = "live_specialcoin_guidenews";   // 特殊气泡宝箱新闻 Show
    public static final String EVENT_ID_SPECIAL_BOX_GUIDE_COPY = "live_specialcoin_guidecopy";   // 特殊气泡宝箱点击copy
    public static final String EVENT_ID_SPECIAL_BOX_SHOW = "live_specialcoin_show";   // 特殊气泡宝箱显示
    public static final String EVENT_ID_SPECIAL_BOX_GAIN = "live_specialcoin_gain";   // 特殊气泡宝箱点击

    /**
     * Quiz currency codes 1 and 2; a value of 0 or 3 matches neither.
     */
    public static final int QUIZ_CURRENCY_TYPE_COIN = 1;
    public static final int QUIZ_CURRENCY_TYPE_BEAN = 2;

    public static final String MESSAGEBUS_LIVING_FOLLOW_CLICK = "messagebus_living_follow_click";  //关注事件

    //私信引导关注tips点击上报
    public static final String EVENT_ID_CARD_POPS_LOOK_CLICK = "card_pops_look_click";

    public static final String EVENT_ID_SHOW_ROOM_FANSCLUB_CLICK = "usr/click/showroom_fansclub";
    // 显示/点击---本场会员分档加购礼物按钮
    public static final String EVENT_ID_SYS_PAGESHOW_FANCHARGE_POPUP = "sys/pageshow/fancharge/popup";
    /**
     * A bus channel placed among fancharge tracking IDs; its messagebus_ value marks it as a
     * channel name, not a tracking event.
     */
    public static final String MESSAGEBUS_CLOSE_LOTTERY_DIALOG = "messagebus_close_lottery_dialog";
    /**
     * Fancharge events nest under sys/pageshow/fancharge/ and usr/click/fancharge/, with a popup
     * branch (show, get, close) and a fanclub/button branch (show, click).
     */
    public static final String EVENT_ID_USR_CLICK_FANCHARGE_POPUP_GET = "usr/click/fancharge/popup/get";
    public static final String EVENT_ID_USR_CLICK_FANCHARGE_POPUP_CLOSE = "usr/click/fancharge/popup/close";
    public static final String EVENT_ID_SYS_PAGESHOW_FANCHARGE_FANCLUB_BUTTON = "sys/pageshow/fancharge/fanclub/button";
    public static final String EVENT_ID_USR_CLICK_FANCHARGE_FANCLUB_BUTTON = "usr/click/fancharge/fanclub/button";
    /**
     * The follow-guide close and show events share one description but report different IDs.
     */
    public static final String EVENT_LIVING_FOLLOW_GUIDE_CLOSE = "live_living_followguide_close";       // 直播关注引导卡
    public static final String EVENT_LIVING_FOLLOW_GUIDE_SHOW = "live_living_followguide_show";       // 直播关注引导卡
    /**
     * These fan events use a liveroom/ root and put show or click as the last segment rather than
     * the first.
     */
    public static final String EVENT_ID_FAN_DISCOUNT_SHOW = "liveroom/fanpreviliage/screen/discount/show";       // 直播间购买通道的粉丝折扣后的显示
    public static final String EVENT_ID_FAN_LIST_CLICK = "liveroom/fanpreviliage/fanlist/click";       // 直播间点击粉丝团列表
    public static final String EVENT_ID_FAN_GUIDE_SHOW = "liveroom/bubble/show";       // 非粉丝状态时直播间发送消息气泡show
    public static final String EVENT_ID_FAN_GUIDE_CLICK = "liveroom/bubble/click";       // 非粉丝状态时直播间点击气泡
    public static final String EVENT_ID_FAN_TASK_TAB_CLICK = "liveroom/fantask/clicktab";       // 粉丝任务点击
    public static final String EVENT_ID_FAN_DESCRIPTION_CLICK = "liveroom/fanclubdescription/click";       // 粉丝摘要点击
    public static final String EVENT_ID_FAN_PRIVILEGE_RANK_CLICK = "liveroom/fanpreviliage/level/click";       // 粉丝权益等级点击
    /**
     * Pay room events use show/ for the popup, state/ for a finished payment, and click/ for the
     * buy button at EVENT_ID_PAYROOM_CLICK_PAY.
     */
    public static final String EVENT_ID_PAYROOM_PAY_SHOW = "show/live_pay_popup";
    public static final String EVENT_ID_PAYROOM_PAY_SUCCESS = "state/pay_live";




    public static final String EVENT_ID_PAYROOM_CLICK_PAY = "click/live_pay_popup";     //购买按钮
    /**
     * The others_follow_guide show and click share a description and differ only in their sys/show
     * and usr/click prefixes.
     */
    public static final String EVENT_ID_PUBLIC_FOLLOW_GUIDE_SHOW = "sys/show/others_follow_guide";       // 直播关注引导卡

    public static final String EVENT_ID_PUBLIC_FOLLOW_GUIDE_CLICK = "usr/click/others_follow_guide";       // 直播关注引导卡
    /**
     * Team PK clicks all start with click/team_pk_ and end in frame, nick, head or subscribe.
     */
    public static final String EVENT_ID_TEAM_PK_ANCHOR_CLICK = "click/team_pk_frame";
    public static final String EVENT_ID_TEAM_PK_NICK_CLICK = "click/team_pk_nick";
    public static final String EVENT_ID_TEAM_PK_TOP_AUDIENCE_CLICK = "click/team_pk_head";
    public static final String EVENT_ID_TEAM_PK_FOLLOW_CLICK = "click/team_pk_subscribe";

    /**
     * Starshow follow events cover click, success and cancel as three separate IDs.
     */
    public static final String STARSHOW_FOLLOW_CLICK = "starshow_follow_click";
    public static final String STARSHOW_FOLLOW_SUCCESS = "starshow_follow_success";
    public static final String STARSHOW_FOLLOW_CANCEL = "starshow_follow_cancel";
    public static final String EVENT_ID_LIVEROOM_DIAMONDBOX_CLICK = "liveroom_diamondbox_click";   // 钻石宝箱点击
    /**
     * The step numbers 1 and 2 sit inside the values (room_clip1_click,
     * room_sharecard2_platform_click), so each step reports its own ID.
     */
    public static final String EVENT_ID_ROOM_CLIP1_CLICK = "room_clip1_click";   // 视频广告点击量
    public static final String EVENT_ID_ROOM_CLIP2_CLICK = "room_clip2_click";   // 视频广告领取点击量
    public static final String EVENT_ID_ROOM_GIFT_CLICK = "room_gift_click";   // 礼物送出量
    public static final String EVENT_ID_ROOM_SHARECARD1_PLATFORM_CLICK = "room_sharecard1_platform_click";   //分享出去的次数
    public static final String EVENT_ID_ROOM_SHARECARD2_PLATFORM_CLICK = "room_sharecard2_platform_click";   //领取分享的次数
    public static final String EVENT_CLICK_HEART_BUTTON = "click/liveroom_love_heart";

    /**
     * Luxury gift box events end in shown, success, fail or click; each is its own ID.
     */
    public static final String EVENT_ID_LUXURYGIFT_BOX_SHOWN = "luxurygift_box_shown";   // 豪华礼包
    public static final String EVENT_ID_LUXURYGIFT_BOX_SUCCESS = "luxurygift_box_success";   // 豪华礼包
    public static final String EVENT_ID_LUXURYGIFT_BOX_FAIL = "luxurygift_box_fail";   // 豪华礼包
    public static final String EVENT_ID_LUXURYGIFT_BOX_CLICK = "luxurygift_box_click";   // 豪华礼包
    public static final String EVENT_ID_HOME_ENTER_ROOM_PRIZE = "home_enterroom_prize";   // home tab页的盲盒

    /**
     * Gift shop events share the giftshop_ prefix, and giving splits into give_click, give_fail
     * and give_success.
     */
    public static final String EVENT_ID_GIFTSHOP_TAB_CLICK = "giftshop_tab_click";   // 礼物弹窗tab栏点击
    public static final String EVENT_ID_GIFT_SHOP_SHOWN = "giftshop_shown";   // 礼物弹窗tab展示
    public static final String EVENT_ID_GIFT_SHOP_GIFT_DETAIL_SHOWN = "giftshop_giftdetail_shown";
    public static final String EVENT_ID_GIFTSHOP_PACKAGE_SCREENSWITCH = "giftshop_package_screenswitch";   // 礼物弹窗背包多屏切换次数
    public static final String EVENT_ID_GIFT_SHOP_GIVE_CLICK = "giftshop_give_click";   // 礼物赠送按钮点击
    public static final String EVENT_ID_GIFT_SHOP_GIVE_FAILED = "giftshop_give_fail";   // 礼物赠送失败
    public static final String EVENT_ID_GIFT_SHOP_GIVE_SUCCESS = "giftshop_give_success";   // 礼物赠送成功
    public static final String EVENT_ID_GIFT_SHOP_POPUP_SHOWN = "giftshop_popup_shown";   // 礼物礼物不足推出弹窗
    public static final String EVENT_ID_GIFT_SHOP_POPUP_CANCEL_CLICK = "giftshop_popup_cancle_click";
    public static final String EVENT_ID_GIFT_SHOP_POPUP_CHARGE_CLICK = "giftshop_popup_charge_click";
    public static final String EVENT_ID_GIFTBANNER_SHOWN = "giftbanner_shown";
    public static final String EVENT_ID_GIFTBANNER_RECEIVE_CLICK = "giftbanner_receive_click";
    public static final String EVENT_ID_GIFT_SHOP_NUMBER_SELECT_SELECT = "giftshop_numberselect_select";   // 选择数量点击次数
    public static final String EVENT_ID_GIFT_SHOP_ACCOUNT_CLICK = "giftshop_account_click";   // 账户点击
    public static final String EVENT_ID_GIFT_SHOP_NUMBER_SELECT_OTHER= "giftshop_numberselect_other";   // 选择其他数量点击次数
    public static final String EVENT_ID_GIFT_SHOP_GIFT_CLICK = "giftshop_gift_click";   // 礼物详情
    public static final String EVENT_ID_GIFTSHOP_LUXURY_INFO_SHOWN = "giftshop_luxury_info_shown";   // 团购礼物详情
    public static final String EVENT_ID_GIFTSHOP_LUXURY_DETAIL_CLICK = "giftshop_luxury_detail_click";   // 团购详情
    public static final String EVENT_PARAM_KEY_GIFTSHOP_COMBO_CLICK = "giftshop_combo_click";   // 组合送

    /**
     * The operation icon show and click both use the usr/ root, and the share-icon click next to
     * them is a separate ID.
     */
    public static final String USER_SHOW_LIVE_OPERATION = "usr/show/live/operation/icon";
    public static final String USER_CLICK_LIVE_OPERATION = "usr/click/live/operation/icon";
    public static final String USER_CLICK_SHARE_ICON = "usr/click/share_icon";

    /**
     * Pat popups: send and follow each have a show ID, a click ID and a close click, and sending
     * also has a state/ result.
     */
    public static final String SHOW_LIVEROOM_PATSEND_POPUP = "show/liveroom_patsend_popup"; //展示发送 "拍一拍"直播间入口
    public static final String STATE_LIVEROOM_PATSEND_POPUP = "state/liveroom_patsend_popup"; //点击发送 "拍一拍"直播间入口
    public static final String CLICK_LIVEROOM_PATSEND_POPUP = "click/liveroom_patsend_popup"; //点击发送 "拍一拍"直播间入口
    public static final String CLICK_LIVEROOM_PATSEND_POPUP_CLOSE = "click/liveroom_patsend_popup_close"; //关闭发送 "拍一拍"直播间入口
    public static final String CLICK_LIVEROOM_PATFOLLOW_POPUP = "click/liveroom_patfollow_popup"; //点击关注 "拍一拍"直播间入口
    public static final String CLICK_LIVEROOM_PATFOLLOW_POPUP_CLOSE = "click/liveroom_patfollow_popup_close"; //关闭关注 "拍一拍"直播间入口
    public static final String SHOW_LIVEROOM_PATFOLLOW_POPUP = "show/liveroom_patfollow_popup"; //展示关注 "拍一拍"直播间入口
    public static final String SYS_CLICK_SHARE_LIVEROOM = "usr/click/share/liveroom";   // 直播间主界面分享点击
    public static final String SYS_SHOW_SHARE_LIVEROOM = "sys/show/share/liveroom";   // 分享S端分享弹窗展示
    public static final String SYS_SHOW_SHARE_ANNOUNCEMENT = "sys/show/share/announcement";   // 刷新分享公告成功

    /**
     * Give-up and continue-watching choices are reported as separate IDs.
     */
    public static final String USR_CLICK_GIVEUPADS = "usr/click/giveupads";   // 点击放弃广告按钮
    public static final String USR_CLICK_WATCHADS = "usr/click/watchads";   // 点击继续观看

    public static final String USR_CLICK_FOLLOW_WITHIN_FOLLOWFLOAT = "usr/click/follow_within_followfloat";   // follow浮层点击
    public static final String USR_CLICK_LUCKYTURNTABLE_ENTRY = "usr/click/Luckyturntable_entry";   // 点击幸运转盘入口
    public static final String SYS_SHOW_SUB_BUTTON = "sys/show/sub_button";   // 直播间浮窗展示
    public static final String USR_CLICK_SUB_BUTTON = "usr/click/sub_button";   // 直播间浮窗点击
    /**
     * Emoji pay events split qualified and unqualified panel taps, with a separate show and click
     * pair for the unqualified tip; these values use hyphens inside segments.
     */
    public static final String USR_CLICK_EMOJI_PANEL_EMOJI_PAY_QUALIFIED = "usr/click/emoji-panel/emoji-pay-qualified";   // 表情聊天限制
    public static final String USR_CLICK_EMOJI_PANEL_EMOJI_PAY_UNQUALIFIED = "usr/click/emoji-panel/emoji-pay-unqualified";   // 表情聊天限制
    public static final String SYS_SHOW_TIP_EMOJI_PAY_UNQUALIFIED = "sys/show/tip/emoji-pay-unqualified";
    public static final String USR_CLICK_TIP_EMOJI_PAY_UNQUALIFIED = "usr/click/tip/emoji-pay-unqualified";   // 表情聊天限制
    public static final String SYS_SHOW_EMOJI_PANEL = "sys/show/emoji/panel";
    public static final String USR_CLICK_EMOJI_ENTRANCE = "usr/click/emoji/entrance";
    public static final String SYS_USR_FINISH = "sys/usr/finish"; // 任务完成挑战
    public static final String SYS_USR_REWARDS = "sys/usr/rewards";    // 领取奖励
    public static final String USR_CLICK_CLOSE_FOLLOW_FLOAT = "usr/click/close_follow_float";   // 点击关闭按钮关注浮层
    public static final String USR_CLICK_PAY_CHAT_SEND_SUCCESS = "usr/click/pay-speech/send-success";   // 直播间付费发言确认发送弹窗
    public static final String LIVE_NICKNAME_CLICK = "live/click/nickname";   // 直播间超粉名点击

    /**
     * First-pay popups a and b each have a click and a show ID, and the roulette and slot game
     * popups follow the same show and click split.
     */
    public static final String USR_CLICK_SEND_FIRSTPAYA = "usr/click/send/firstpaya"; // 弹窗点击领取首充福利
    public static final String USR_CLICK_SEND_FIRSTPAYB = "usr/click/send/firstpayb"; // 弹窗点击立即提现
    public static final String SYS_SHOW_FIRSTPAYA_LIVEROOM = "sys/show/firstpaya/liveroom"; // 弹窗首充展示
    public static final String SYS_SHOW_FIRSTPAYB_LIVEROOM= "sys/show/firstpayb/liveroom"; // 弹窗提现展示
    public static final String SYS_SHOW_ROULETTE_LIVEROOM= "sys/show/roulette/liveroom"; // 弹窗幸运转盘展示
    public static final String SYS_SHOW_SLOTGAME_LIVEROOM= "sys/show/slotgame/liveroom"; // 弹窗金币老虎机展示
    public static final String USR_CLICK_ROULETTE_LIVEROOM= "usr/click/roulette/liveroom"; // 弹窗幸运转盘点击
    public static final String USR_CLICK_SLOTGAME_LIVEROOM= "usr/click/slotgame/liveroom"; // 弹窗金币老虎机点击
    public static final String SYS_SHOW_SURPRISEBOX= "sys/show/surprisebox"; // surprisebox展示
    public static final String USR_CLICK_SURPRISEBOX= "usr/click/surprisebox"; // surprisebox点击
    public static final String USR_CLICK_LIVE_CLICK = "usr/click/live/click";   // 点击左上角直播点击

    /**
     * Pay chat has a show and a click for its button, click, success and fail for sending, and one
     * more click for color.
     */
    public static final String USR_CLICK_PAY_CHAT_BUTTON = "usr/click/pay-speech/button"; // 直播间主界面按钮点击
    public static final String SYS_SHOW_PAY_CHAT_BUTTON = "sys/show/pay-speech/button"; // 直播间主界面按钮展示
    /**
     * Match tip events: the card and the plain tip each have a show and a click ID.
     */
    public static final String USR_CLICK_MATCHTIP_CARD = "usr/click/matchtip-card"; // 赛事通知卡点击(点击倒计时)
    public static final String SYS_SHOW_MATCHTIP_CARD = "sys/show/matchtip-card"; // 赛事通知卡展示
    public static final String USR_CLICK_MATCHTIP = "usr/click/matchtip"; // 赛事通知
    public static final String SYS_SHOW_MATCHTIP = "sys/show/matchtip"; // 赛事通知展示

    public static final String USR_CLICK_PAY_CHAT_SEND = "usr/click/pay-speech/send"; // 直播间付费发言按钮点击
    public static final String USR_CLICK_PAY_CHAT_SEND_FAIL = "usr/click/pay-speech/send-fail"; // 直播间付费发言消息发送失败点击
    public static final String USR_CLICK_PAY_CHAT_COLOR = "usr/click/pay-speech/color";  // 点击彩色按钮

    public static final String USER_CLICK_SHARE_CUCCESS = "usr/click/share/success";


    /**
     * The Interactive_card segment keeps a capital I; event IDs are matched case-sensitively, so
     * the case must stay as written.
     */
    public static final String EVENT_ID_CLICK_ACTIVITY_CARD = "click/Interactive_card"; //Graphics卡片点击量
    public static final String EVENT_ID_SHOW_ACTIVITY_CARD = "show/Interactive_card"; //Graphics卡片展示量
    public static final String EVENT_ID_CLICK_GAME_ACTIVITY = "usr/click/game_activity";

    /**
     * These bus values lack a messagebus_ prefix; show_audio_slide_touch and start_show_touch are
     * matched as whole strings.
     */
    public static final String MESSAGEBUS_SLIDE_TOUCH = "show_audio_slide_touch";

    public static final String MESSAGEBUS_START_SHOW_TOUCH = "start_show_touch";

    /**
     * The check-room entry has show, click and close IDs under visit_entry.
     */
    public static final String EVENT_ID_CHECK_ROOM_SHOW = "sys/show/visit_entry";
    public static final String EVENT_ID_CHECK_ROOM_CLICK = "usr/click/visit_entry";
    public static final String EVENT_ID_CHECK_ROOM_CLOSE = "usr/click/visit_entry_close";

    public static final String MESSAGEBUS_CLICK_LAND_OPERATION_ACTIVITY = "click_exclusive_activity";


    /**
     * Jump card events cover show, click and close of the card, plus a liveroom close click that
     * shares the usr/click/ root but not jumpcard.
     */
    public static final String EVENT_ID_GUILD_GUIDE_SHOW = "sys/pageshow/jumpcard";
    public static final String EVENT_ID_GUILD_GUIDE_CLICK = "usr/click/jumpcard";
    public static final String EVENT_ID_GUILD_GUIDE_CLOSE_ROOM = "usr/click/liveroom/close";
    public static final String EVENT_ID_GUILD_GUIDE_CLICK_CLOSE = "usr/click/jumpcard/close";


    /**
     * Schedule events: a vote button pageshow, a vertical popup with show and button click, and a
     * horizontal popup with show, button click and close click.
     */
    public static final String EVENT_ID_SYS_SHOW_SCHEDULE_VOTE = "sys/pageshow/schedule_vote_button"; // 报名系统
    public static final String SYS_SHOW_CONTESTROOM_SCHEDULE_VERTICAL_POPUP = "sys/show/contestroom_schedule_vertical_popup";
    public static final String USR_CLICK_CONTESTROOM_SCHEDULE_VERTICAL_POPUP_BUTTON = "usr/click/contestroom_schedule_vertical_popup_button";
    public static final String SYS_SHOW_CONTESTROOM_SCHEDULE_HORIZONTAL_POPUP = "sys/show/contestroom_schedule_horizontal_popup";
    public static final String USR_CLICK_CONTESTROOM_SCHEDULE_HORIZONTAL_POPUP_BUTTON = "usr/click/contestroom_schedule_horizontal_popup_button";
    public static final String USR_CLICK_CONTESTROOM_SCHEDULE_HORIZONTAL_POPUP_CLOSE = "usr/click/contestroom_schedule_horizontal_popup_close";
    /**
     * A complete https URL held as a plain string; nothing in this class validates or assembles
     * it.
     */
    public static final String NIMO_DOWANLOAD_LINK = "https://www.sample-live.example/download/app";

    public static final String SYS_SHOW_HOME_BANNER = "sys/show/home_banner";
    public static final String USR_CLICK_HOME_BANNER = "usr/click/home_banner";


    public static final String EVENT_ID_CLICK_CLOSE_PUNISH_TIPS = "click/live_violation_tips_close"; //直播间处罚关闭按钮的点击
    public static final String EVENT_ID_CLICK_RESPOND_ANCHOR_GUIDE = "click/respond_anchor_guide"; // 点击点歌相应文档
    public static final String EVENT_ID_CLICK_RESPOND_ANCHOR_GUIDE_CLOSE = "click/respond_anchor_guide_close"; // 点击点歌相应文档关闭按钮
    public static final String EVENT_ID_CLICK_SEND_GIFT_ENTRANCE = "click/send_gift_entrance"; // 点击礼物悬浮按钮
    public static final String EVENT_ID_CLICK_PERSONAL_GIFT_ENTRANCE = "click/personal_giftentrance"; //点击礼物墙入口
    public static final String EVENT_ID_CLICK_PUBLIC_GIFT_WALL_INFO = "click/public_gift_wall_info"; //点击公开礼物入口
    public static final String EVENT_ID_CLICK_LIVESHOW_FIRST_DRAW_ENTRY = "usr/firstdraw/click/liveshow/entry"; //点击送首抽入口
    public static final String EVENT_ID_CLICK_CLOSE_NEW_USER_DIALOG = "click/newuser_display_popup_close"; //新用户点击关闭按钮
    public static final String EVENT_ID_CLICK_RECEIVE_NEW_USER_DIALOG = "click/newuser_display_popup_receive"; //新用户点击领取按钮
    /**
     * Banner opening, coin box and lucky box each have a sys/shown/ and a usr/click/ ID, and lucky
     * box adds a view click; shown here is a different segment from the show used elsewhere.
     */
    public static final String EVENT_ID_SYS_SHOWN_BANNER_OPENING = "sys/shown/banner_opening";
    public static final String EVENT_ID_USR_CLICK_BANNER_OPENING = "usr/click/banner_opening";
    public static final String EVENT_ID_SYS_SHOWN_COINBOX = "sys/shown/coinbox";
    public static final String EVENT_ID_USR_CLICK_COINBOX = "usr/click/coinbox";
    public static final String EVENT_ID_SYS_SHOWN_LUCKYBOX = "sys/shown/luckybox";
    public static final String EVENT_ID_USR_CLICK_LUCKYBOX = "usr/click/luckybox";
    public static final String EVENT_ID_USR_CLICK_LUCKYBOX_VIEW = "usr/click/luckybox/view";

    public static final String EVENT_ID_SYS_SHOW_GOODTIPS_VIDEOPAGE = "sys/show/goodtips/videopage";    // 视频播放页亮点浮窗写真视频展示
    /**
     * Related-follow and related-live recommendations each have a show and a click ID, and the
     * follow click has an extra avatar variant.
     */
    public static final String EVENT_ID_SYS_SHOW_BIGSTREAMER_RELATED_FOLLOW_RECOMMENDED = "sys/show/bigstreamer_related_follow_recommended";
    public static final String EVENT_ID_USR_CLICK_BIGSTREAMER_RELATED_FOLLOW_RECOMMEND = "usr/click/bigstreamer_related_follow_recommend";
    public static final String EVENT_ID_USR_CLICK_BIGSTREAMER_RELATED_FOLLOW_RECOMMEND_AVATAR = "usr/click/bigstreamer_related_follow_recommend_avatar"; // 大主播关联推荐关注头像
    public static final String EVENT_ID_SYS_SHOW_STREAMER_RELATED_RECOMMEND_LIVE = "sys/show/streamer_related_recommend_live";
    public static final String EVENT_ID_USR_CLICK_STREAMER_RELATED_RECOMMEND_LIVE = "usr/click/streamer_related_recommend_live"; // 主播关联推荐正在直播

    /**
     * Match center clicks; show IDs with matching endings appear further down under
     * EVENT_SHOW_MATCHCENTER_, so a click and a show for one area differ only in usr/click against
     * sys/show.
     */
    public static final String EVENT_CLICK_MATCHCENTER_CATEGORY_LIVE = "usr/click/matchcenter/category_live";
    public static final String EVENT_CLICK_MATCHCENTER_CATEGORY_REPLAY = "usr/click/matchcenter/category_replay";
    public static final String EVENT_CLICK_MATCHCENTER_CATEGORY_STAR_PLAYER = "usr/click/matchcenter/category_starplayer";
    public static final String EVENT_CLICK_MATCHCENTER_HOT_MATCH = "usr/click/matchcenter/hotmatch";
    public static final String EVENT_CLICK_MATCHCENTER_CATEGORY_TAB = "usr/click/matchcenter/category_tab";
    public static final String EVENT_CLICK_MATCHCENTER_CATEGORY_LIVE_MORE = "usr/click/matchcenter/category_more";
    public static final String EVENT_CLICK_MATCHCENTER_CATEGORY_REPLAY_MORE = "usr/click/matchcenter/category_replay_more";
    public static final String EVENT_CLICK_MATCHCENTER_HOT_MATCH_MORE = "usr/click/matchcenter/hotmatch_more";

    public static final String EVENT_ID_SYS_SHOW_SCHEDULE_SHARE_BUTTON = "sys/show/schedule_share_button"; // 报名系统分享按钮展示
    public static final String EVENT_ID_USR_CLICK_SCHEDULE_SHARE_BUTTON = "usr/click/schedule_share_button"; // 报名系统分享按钮点击

    /**
     * The screenshot popup has one show and one click ID.
     */
    public static final String EVENT_ID_SYS_SHOW_SCREENSHOT_POPUP = "sys/show/screenshot_popup";
    public static final String EVENT_ID_USR_CLICK_SCREENSHOT_POPUP = "usr/click/screenshot_popup";

    public static final String SYS_SHOW_FOLLOW_BUTTON = "sys/show/follow_button";   // 直播间浮窗关注展示 (开播)
    /**
     * IM share screens: the contact list, shared content and edit page each get a show ID here,
     * with back, next, send and content clicks defined just below.
     */
    public static final String EVENT_ID_SYS_SHOW_IM_CONTACT_LIST_PAGE = "sys/show/im_contact_list_page";
    public static final String EVENT_ID_SYS_SHOW_IM_SHARE_CONTENT = "sys/show/im_share_content";
    public static final String EVENT_ID_SYS_SHOW_SHARE_IM_EDIT_PAGE = "sys/show/share_im_edit_page";

    public static final String EVENT_ID_SYS_SHOW_GROUPUP_ICON = "sys/show/groupup_icon"; // 团队报名灰度入口
    public static final String EVENT_ID_USR_CLICK_GROUPUP_ICON = "usr/click/groupup_icon";

    public static final String EVENT_ID_SYS_SHOW_GROUPUP_FAIL_POPUP= "sys/show/groupup_fail_popup"; // 展示审核失败

    public static final String EVENT_ID_SYS_SHOW_GROUPUP_SUCCESS_POPUP = "sys/show/groupup_success_popup"; // 展示审核成功
    public static final String EVENT_ID_USR_CLICK_GROUPUP_SUCCESS_POPUP_SHARE= "usr/click/groupup_success_popup_share";

    public static final String TRACK_EVENT_ROOM_SEVENT_CLICK = "usr/click/room_sevent";

    public static final String EVENT_ID_USR_CLICK_IM_CONTACT_LIST_BACK_BUTTON = "usr/click/im_contact_list/back_button";
    public static final String EVENT_ID_USR_CLICK_IM_CONTACT_LIST_NEXT_BUTTON = "usr/click/im_contact_list/next_button";
    public static final String EVENT_ID_USR_CLICK_SHARE_IM_EDIT_PAGE_BACK_BUTTON = "usr/click/share_im_edit_page/back_button";
    public static final String EVENT_ID_USR_CLICK_SHARE_IM_EDIT_PAGE_SEND_BUTTON = "usr/click/share_im_edit_page/send_button"; // 分享按钮点击

    public static final String EVENT_ID_USR_CLICK_IM_SHARE_CONTENT = "usr/click/im_share_content";

    /**
     * Share result events end in result and sit under share_menu or share.
     */
    public static final String EVENT_ID_USR_CLICK_SHARE_MENU_IM_EDIT_RESULT  = "usr/click/share_menu/im_edit/result";
    public static final String EVENT_ID_USR_CLICK_SHARE_MENU_IM_RESULT = "usr/click/share_menu/im_result";
    public static final String EVENT_ID_USR_CLICK_SHARE_ICON_RESULT = "usr/click/share/icon_result";

    /**
     * Video page events mostly use sys/show/videopage or usr/click/videopage/ followed by the
     * element, so the element name is part of each ID.
     */
    public static final String EVENT_ID_USR_SELECT_PLATFORM_VIDEOPAGE = "usr/select/platform/videopage"; // rpv播放器分享
    public static final String EVENT_ID_SYS_SHOW_VIDEOPAGE = "sys/show/videopage";   // RPV播放页  视频播放页
    public static final String EVENT_ID_USR_CLICK_VIDEOPAGE_PLAY = "usr/click/videopage/play";   // 视频播放页播放按钮点击
    public static final String EVENT_ID_USR_CLICK_VIDEOPAGE_CREATOR = "usr/click/videopage/creator"; // 视频播放页创作者信息点击
    public static final String EVENT_ID_SYS_SHOW_VIDEOPAGE_COMMENT = "sys/show/videopage/comment";   // 视频播放页评论展示
    public static final String EVENT_ID_USR_CLICK_VIDEOPAGE_COMMENT= "usr/click/videopage/comment";   // 视频播放页评论点击
    public static final String EVENT_ID_USR_CLICK_VIDEOPAGE_LIKE = "usr/click/videopage/like";   // 视频播放页点赞点击
    public static final String EVENT_ID_USR_CLICK_VIDEOPAGE_FULLSCREEN = "usr/click/videopage/fullscreen";   // 视频播放页全屏按钮点击
    public static final String EVENT_ID_USR_CLICK_VIDEOPAGE_RESOLUTION = "usr/click/videopage/resulotion";   // 视频播放页分辨率按钮点击
    public static final String EVENT_ID_USR_CLICK_VIDEOPAGE_SHARE = "usr/click/videopage/share";   // 视频播放页分享按钮点击
    public static final String EVENT_ID_SYS_SHOW_VIDEOPAGE_RECOMMEND = "sys/show/videopage/recommend";   // 视频播放页推荐
    public static final String EVENT_ID_USR_CLICK_VIDEO_RECOMMEND = "usr/click/videorecommend";     // 首页视频推荐区域视频卡片
    public static final String EVENT_ID_SYS_SHOW_VIDEO_RECOMMEND = "sys/show/videorecommend";   // 首页视频推荐区域展示
    public static final String EVENT_ID_SYS_SHOW_SHARE_MENU= "sys/show/share/menu";   // 分享弹窗展示
    public static final String EVENT_ID_USR_CLICK_SHARE_ICON= "usr/click/share/icon_platform";   // 分享弹窗点击

    // 分享进来
    public static final int SHARE_ACTION_BY_DEFAULT = 0;    // 默认点击进来的通道
    /**
     * Share action codes run from 0 at SHARE_ACTION_BY_DEFAULT to 38 at
     * SHARE_ACTION_BY_SCREEN_RECORD with no gaps, plus -1; a new action needs 39 or higher to stay
     * unique.
     */
    public static final int SHARE_ACTION_BY_SHOT = 1;
    public static final int SHARE_ACTION_BY_LOTTERY = 2;    // 抽奖分享
    public static final int SHARE_ACTION_BY_LOTTERY_AWARD_CLICK = 3;   // 获奖点击
    public static final int SHARE_ACTION_BY_LOTTERY_AWARD_TAF = 4;   // 获奖弹框分享提示点击
    public static final int SHARE_ACTION_BY_CLICK = 5;    // 通过按钮点击分享链接，目前H5流程会用到
    /**
     * -1 is listed between 5 and 6 but lies outside the 0 to 38 range, so it never equals another
     * share action.
     */
    public static final int SHARE_ACTION_BY_TOHER = -1;
    public static final int SHARE_ACTION_BY_SHOW_ROOM = 6;
    public static final int SHARE_ACTION_BY_VIDEO_CLIP = 7;    // 进入rpv
    public static final int SHARE_ACTION_BY_VIDEO = 8;    // 进入 游戏 录播 进入rpv
    public static final int SHARE_ACTION_BY_H5_ACTIVITY = 9;    // 通过H5 域名进入為活動
    public static final int SHARE_ACTION_BY_H5_SHARE_LOTTERY = 10;    // 通过H5 域名进入抽奖分享
    public static final int SHARE_ACTION_BY_PICK_ME = 11;    // 通过直播申请---点击跳转分析链接
    public static final int SHARE_ACTION_BY_SHARE_COMBO = 12;    // 礼物分享
    public static final int SHARE_ACTION_BY_GROUP_CHAT = 13;    // 社群聊天
    public static final int SHARE_ACTION_BY_DOUBLE_REWARD = 14;
    public static final int SHARE_ACTION_BY_MY_VIDEO_CLIP = 15;
    public static final int SHARE_ACTION_BY_GROUP_UP = 16;    // group up
    public static final int SHARE_ACTION_BY_SCREENSHOT = 17;    // screenshot
    public static final int SHARE_ACTION_BY_MAIN_MATCH = 18;    // 赛事通知卡片
    public static final int SHARE_ACTION_BY_IM_PIC = 19;    // 分享图片
    public static final int SHARE_ACTION_BY_H5_TIKTOK = 20;    // tiktok进入h5
    public static final int SHARE_ACTION_BY_OPERATION_VIDEO = 21;    // 通过 rpv的运营 录播模块
    public static final int SHARE_ACTION_BY_USER_UPLOAD_VIDEO = 22;    // 通过 rpv  关注页的视频列表
    public static final int SHARE_ACTION_BY_CRAWLER_VIDEO = 23;    // 通过 rpv  从爬虫视频进来的播放
    public static final int SHARE_ACTION_BY_OTHER_VIDEO = 24;
    public static final int SHARE_ACTION_BY_PERSONAL = 25;    // 直播主页分享
    public static final int SHARE_ACTION_BY_PERSONAL_FOLLOW = 26;    // 直播主用户主页点击follow按钮
    public static final int SHARE_ACTION_BY_PERSONAL_FOLLOW_GUIDE = 27;
    public static final int SHARE_ACTION_BY_AUTH_UPLOAD = 28;   // 上传实名认证
    public static final int SHARE_ACTION_BY_PERSONAL_POST_VIDEO = 29;    // 主页详情点击
    public static final int SHARE_ACTION_BY_PERSONAL_POST_IMAGE = 30;
    public static final int SHARE_ACTION_BY_VOICE = 31;
    public static final int SHARE_ACTION_BY_PERSONAL_SCHEDULE = 32;    // 主页赛程分享效果分享
    public static final int SHARE_ACTION_BY_FOLLOW_DYNAMIC = 33;
    public static final int SHARE_ACTION_BY_DYNAMIC_POST_VIDEO = 34;
    public static final int SHARE_ACTION_BY_DYNAMIC_POST_IMAGE = 35;
    public static final int SHARE_ACTION_BY_COMMUNITY_POST_VIDEO = 36;
    public static final int SHARE_ACTION_BY_COMMUNITY_POST_IMAGE = 37;
    public static final int SHARE_ACTION_BY_SCREEN_RECORD = 38;



    public static final String USER_SHOW_CLAN2_BIAO_QIAN_DETAIL = "usr/show/clan2_biaoqiandetail";
    /**
     * Off-recommend events: the panel has click, show and close, and its banner has click, show
     * and a separate slip ID.
     */
    public static final String EVENT_ID_OFF_RECOMMEND_CLICK = "usr/click/off_recommend";
    public static final String EVENT_ID_OFF_RECOMMEND_SHOW = "sys/pageshow/off_recommend";
    public static final String EVENT_ID_OFF_RECOMMEND_CLOSE = "usr/click/off_recommend/close";
    public static final String EVENT_ID_OFF_RECOMMEND_BANNER_CLICK = "usr/click/offrecommend_banner";
    public static final String EVENT_ID_OFF_RECOMMEND_BANNER_SHOW = "sys/pageshow/offrecommend_banner";
    public static final String EVENT_ID_OFF_RECOMMEND_BANNER_SLIP = "usr/silp/offrecommend_banner";

    /**
     * Each adjusted setting has its own event ID, so brightness, transparency, font, speed and
     * definition changes report separately.
     */
    public static final String EVENT_ID_ADJUST_SCREEN_BRIGHTNESS = "adjust_screen_brightness";   // 调整屏幕亮度
    public static final String EVENT_ID_ADJUST_BARRAGE_TRANS = "adjust_barrage_transparency";    // 弹幕透明底
    public static final String EVENT_ID_ADJUST_BARRAGE_FONT = "adjust_barrage_font";    // 弹幕字体大小
    public static final String EVENT_ID_ADJUST_BARRAGE_SPEED = "adjust_barrage_speed";    // 弹幕速度
    public static final String EVENT_ID_ADJUST_DEFINITION = "adjust_definition";          // 调整默认清晰度
    /**
     * The one-diamond lottery click and show share giftbox_newuser_lottery after their prefixes.
     */
    public static final String EVENT_ID_ONE_DIAMOND_NEW_LOTTERY_CLICK = "usr/click/giftbox_newuser_lottery";

    public static final String EVENT_ID_ONE_DIAMOND_NEW_LOTTERY_SHOW = "sys/show/giftbox_newuser_lottery";

    /**
     * video_stop pairs with MESSAGEBUS_VIDEO_START's video_start; start and stop are separate
     * channel names.
     */
    public static final String MESSAGEBUS_VIDEO_STOP = "video_stop";
    public static final String EVENT_PARAM_KEY_CATEGORY = "category";

    //赛事
    public static final String EVENT_ID_COMPETITION_LIVING_ENTER = "esport_live_enter";
    /**
     * Esport entry and message events are bare names starting with esport_live_.
     */
    public static final String EVENT_ID_COMPETITION_LIVING_BARRAGE = "esport_live_message_sent";
    /**
     * User card IDs: most clicks take the form usr/click/element/usercard, the show uses
     * sys/show/usercard/liveroom, and the fan-card actions end in fan_usercard.
     */
    public static final String TRACK_MORE_CLICK_USER_CARD = "usr/click/more/usercard";
    public static final String TRACK_SHOW_USER_CARD = "sys/show/usercard/liveroom";
    public static final String TRACK_AVATAR_CLICK_USER_CARD = "usr/click/profile/usercard";
    public static final String TRACK_FAN_CLICK_USER_CARD = "usr/click/fan/usercard";
    public static final String TRACK_FOLLOW_CLICK_USER_CARD = "usr/click/follow/usercard";
    public static final String TRACK_GIFT_ICON_CLICK_USER_CARD = "usr/click/gifticon/usercard";
    public static final String TRACK_MEDAL_ICON_CLICK_USER_CARD = "usr/click/medalicon/usercard";
    public static final String TRACK_CHAT_CLICK_USER_CARD = "usr/click/chat/usercard";
    public static final String TRACK_AT_CLICK_USER_CARD = "usr/click/@/usercard";
    public static final String TRACK_ROYAL_CLICK_USER_CARD = "usr/click/royal/usercard";
    public static final String TRACK_GIFT_WALL_CLICK_USER_CARD = "usr/click/giftentrance/usercard";
    public static final String TRACK_MEDAL_WALL_CLICK_USER_CARD = "usr/click/medalentrance/usercard";
    public static final String TRACK_BE_FAN_CLICK_USER_CARD = "usr/click/sendtointimacy/fan_usercard";
    public static final String TRACK_BE_FAN_SHOW_USER_CARD = "sys/show/sendtointimacy/fan_usercard";
    public static final String TRACK_TO_ROOM_CLICK_USER_CARD = "usr/click/toroom/fan_usercard";
    public static final String TRACK_TO_ROOM_SEND_CLICK_USER_CARD = "usr/click/toroomsend/fan_usercard";
    public static final String TRACK_TO_ROOM_SEND_SHOW_USER_CARD = "sys/show/toroomsend/fan_usercard";
    public static final String TRACK_TO_ROOM_SHOW_USER_CARD = "sys/show/toroom/fan_usercard";
    public static final String TRACK_MEDAL_EVENT_CLICK_USER_CARD = "usr/click/checkevent/medal";
    public static final String TRACK_GIFT_MORE_CLICK_USER_CARD = "usr/click/here/gift";
    public static final String TRACK_MEDAL_MORE_CLICK_USER_CARD = "usr/click/here/medal";
    public static final String TRACK_REPORT_MORE_CLICK_USER_CARD = "usr/click/reportusercard/";
    public static final String TRACK_LEVEL_CLICK_USER_CARD = "usr/click/streamerlv/usercard";
    public static final String TRACK_HOME_CLICK_USER_CARD = "usr/click/homepage/usercard";
    public static final String TRACK_GIFT_CLICK_USER_CARD = "usr/click/profile/sendicon";
    public static final String TRACK_MEDAL_ME_CLICK_USER_CARD = "usr/click/giftmedalwall/me";

    //LiveShowBroadCast
    public static final String EVENT_ID_USR_CLICK_LIVE_SCHEDULED = "usr/click/scheduled";
    public static final String EVENT_ID_USR_CLICK_LIVE_SCHEDULE = "usr/click/schedule";
    public static final String EVENT_ID_USR_CLICK_CLIP_SHARE_GUIDE_POPUP_BUTTON = "usr/click/clip_share_guide_popup_button";
    public static final String EVENT_ID_SYS_SHOW_CLIP_SHARE_GUIDE_POPUP = "sys/show/clip_share_guide_popup";  // 剪切分享引导弹窗展示
    public static final String EVENT_ID_SYS_BIRTHDAY_ENTRANCE_CLICK = "usr/click/event_application_entrance";

    public static final String EVENT_ID_SYS_SHOW_FOLLOW_LIVE_PREVIEW= "sys/show/follow_live_preview"; // Follow开播倒计时
    public static final String EVENT_ID_SYS_SHOW_LIVEROOM_LIVE_PREVIEW= "sys/show/liveroom_live_preview";
    /**
     * Both the constant name and its value end with an underscore; appending an id such as 7
     * yields lucky_gift_red_point_guide_7, a key distinct from the bare value.
     */
    public static final String LUCKY_GIFT_RED_POINT_GUIDE_ = "lucky_gift_red_point_guide_";

    /**
     * Fan join display uses usr/see/ instead of sys/show/, while the upgrade flow has a click, a
     * success and a show ID.
     */
    public static final String EVENT_ID_FAN_JOIN_SHOW = "usr/see/fan_join"; //粉丝入团页面显示
    public static final String EVENT_ID_FAN_JOIN_UPGRADE_CLICK = "usr/click/fan_upgrade";  //粉丝入团升级点击
    public static final String EVENT_ID_FAN_JOIN_UPGRADE_CLICK_SUCCESS = "usr/click/fan_upgrade/success";  //粉丝入团升级成功
    public static final String EVENT_ID_FAN_JOIN_UPGRADE_SHOW = "sys/show/fan_upgrade";  //粉丝入团upgrade入口点亮
    public static final String PREF_KEY_LIVING_ROOM_FIRST_TOP_MESSAGE = "pref_key_living_room_first_top_message"; //直播间rtm收到豪华弹幕红点
    public static final String PREF_KEY_LIVING_SHOW_ROOM_FIRST_TOP_MESSAGE = "pref_key_living_show_room_first_top_message"; //直播间展示豪华弹幕红点


    /**
     * Fan join page events: a pageshow, a join click, a sys/receive/ failure report, description
     * and nofan description clicks, and a nofan pageshow.
     */
    public static final String EVENT_ID_FAN_PAGE_SHOW = "sys/pageshow/fan_join";  //粉丝入团页曝光
    public static final String EVENT_ID_FAN_PAGE_JOINT = "usr/click/fan_join";  //粉丝入团
    public static final String EVENT_ID_FAN_PAGE_JOINT_FAIL = "sys/receive/fan_fail";  //粉丝入团接口返回fail
    public static final String EVENT_ID_FAN_PAGE_DESCRIPTION = "usr/click/fan_description";  //点击FAN介绍更新点击
    public static final String EVENT_ID_FAN_PAGE_NOT_SET_DESCRIPTION = "usr/click/nofan_description";
    public static final String EVENT_ID_FAN_PAGE_NOT_SET_SHOW = "sys/pageshow/nofan";


    /**
     * The my-fans pageview and the item click share the my_fans segment, and the success dialog is
     * a separate pageview.
     */
    public static final String EVENT_ID_FAN_CARD_LIST_SHOW = "sys/pageview/my_fans";  //sys/pageview/my_fans
    public static final String EVENT_ID_FAN_SUCCESS_DIALOG = "sys/pageview/fan_success";  //粉丝加入成功页面
    public static final String EVENT_ID_FAN_CARD_ITEM_CLICK = "usr/click/my_fans";  //粉丝入团列表

    public static final String EVENT_ID_FAN_CARD_LIST_CLICK = "usr/click/myfan_tab";  //粉丝列表
    public static final String EVENT_ID_FAN_PRIVILEGE_CLICK = "usr/click/join_tab";


    // Share
    public static final String EVENT_ID_USR_CLICK_SHARE_COMBOINCHAT = "usr/click/share/comboinchat";

    /**
     * The gig list and the streamer page each have a livehouse pageshow and an enter click, and
     * the gig list also has a follow click.
     */
    public static final String EVENT_LOGIN_SUCCESS_RECEIVE = "sys/receive/login_success";
    public static final String EVENT_ID_USR_CLICK_GIGLIST_PAGE_FOLLOW = "usr/click/follow/giglist_page";

    public static final String EVENT_ID_SYS_PAGESHOW_GIGLIST_PAGE_LIVEHOUSE = "sys/pageshow/giglist_page/livehouse";
    public static final String EVENT_ID_USR_CLICK_GIGLIST_PAGE_ENTER = "usr/click/enter/giglist_page";
    public static final String EVENT_ID_SYS_PAGESHOW_STREAMER_PAGE_LIVEHOUSE = "sys/pageshow/streamer_page/livehouse";
    public static final String EVENT_ID_USR_CLICK_STREAMER_PAGE_ENTER = "usr/click/enter/streamer_page";

    /**
     * From here constants are listed largely in alphabetical order of name rather than by feature,
     * so related values sit far from their groups above.
     */
    public static final String AMOUNT = "amount";
    /**
     * Anchor wish codes 1000, 1001 and 1002 are consecutive in value but listed in name order;
     * LIVING_NO_RECOMMEND also holds 1000.
     */
    public static final int ANCHOR_WISH_HEART_COUNT = 1002;
    public static final int ANCHOR_WISH_NORMAL_CODE = 1000;
    public static final int ANCHOR_WISH_WEALTH_SEAT_CODE = 1001;
    /**
     * Barrage area and chat bubble side both use 1 and 2, so the field a value came from decides
     * its meaning.
     */
    public static final int BARRAGE_AREA_ALL = 1;
    public static final int BARRAGE_AREA_HALF = 2;
    public static final int CHAT_BUBBLE_LEFT = 1;
    public static final int CHAT_BUBBLE_RIGHT = 2;
    public static final String CHAT_GIFT_SHOW_TIME = "chat_gift_show_time";
    public static final int CHAT_MODE_FOLLOWER_ONLY = 3;
    public static final int CHAT_MODE_SLOW = 2;
    public static final String CHAT_ROOM_GREET = "chat_room_greet";
    public static final int CHAT_ROOM_MAX_COUNT = 300;
    public static final int CHAT_ROOM_RIGHT_PANEL = 1;
    public static final String COIN_DIALOG_SHOWN = "coin_dialog_shown";
    /**
     * Off is 0, the default of an unassigned int, so a setting int that was never written reads as
     * off.
     */
    public static final int COMMON_SETTING_OFF = 0;
    public static final String DEMAND_ROOM_TYPE = "demand_report";
    public static final String DURATION = "duration";
    public static final String EVENT_BOX_FAN_CLICK = "usr/click/box/fanonly";
    public static final String EVENT_BOX_FAN_SHOW = "sys/show/box/fanonly";
    public static final String EVENT_BOX_GET_FAILED = "sys/receive/get_fail";
    public static final String EVENT_BOX_GIFT = "usr/click/box_gift";
    public static final String EVENT_CLICK_HEART_POP_GUIDE = "click/loveheart_guide_toast";
    public static final String EVENT_CLICK_WISH_HEART = "click/wish_loveheart";
    public static final String EVENT_ID_CLICK_CENTER = "usr/center/click";
    public static final String EVENT_ID_CLICK_CLIP_ENTRANCE = "usr/click/clip/channel";
    public static final String EVENT_ID_CLICK_DONATE_FANS_ONLY_POPUP = "usr/click/donate/fansonly_popup";
    public static final String EVENT_ID_CLICK_FANS_UPGRADE_GIFT_SEND = "click/fans_upgrade_gift_send";
    public static final String EVENT_ID_CLICK_FOLLOWER_ONLY_POPUP = "usr/click/follow/followeronly_popup";
    public static final String EVENT_ID_CLICK_PORTRAIT_CLIP_ENTRANCE = "usr/click/clip/liveshowchannel";
    public static final String EVENT_ID_CLICK_SUBTITLE_LANGUAGE = "click/danmu_translate_language";
    public static final String EVENT_ID_CLICK_SUBTITLE_SWITCH = "click/danmu_translate_setting";
    public static final String EVENT_ID_COINBEAN_GAME_CLICK = "usr/click/beangame/liveroom";
    public static final String EVENT_ID_COINBEAN_GAME_SHOW = "sys/show/beangame/liveroom";
    /**
     * The double reward popup has show, close and share IDs.
     */
    public static final String EVENT_ID_DOUBLE_REWARD_CLOSE = "usr/click/double_rewards_popup_close";
    public static final String EVENT_ID_DOUBLE_REWARD_POPUP = "sys/show/double_rewards_popup";
    public static final String EVENT_ID_DOUBLE_REWARD_SHARE = "usr/click/double_rewards_popup_share";
    public static final String EVENT_ID_EFFECT_ANONYMOUS_ENTER_SHOW = "show/liveroom_visitor_banner";
    /**
     * The leave-room recommend has show, click and close IDs.
     */
    public static final String EVENT_ID_EXIT_RECOMMEND_CLICK = "usr/click/leaveroom_recommend";
    public static final String EVENT_ID_EXIT_RECOMMEND_CLOSE = "usr/click/close_leaveroom_recommend";
    public static final String EVENT_ID_EXIT_RECOMMEND_SHOW = "sys/show/leaveroom_recommend";
    public static final String EVENT_ID_FAN_DAY_POP_UP_CLICK = "usr/click/fanday/pop-up";
    public static final String EVENT_ID_FAN_DAY_POP_UP_SHOW = "sys/show/fanday/pop-up";
    public static final String EVENT_ID_FAN_JOIN_UPGRADE_BUBBLE_CLOSE_CLICK = "usr/click/bubble/fan_join/close";
    public static final String EVENT_ID_FAN_JOIN_UPGRADE_BUBBLE_SHOW = "usr/see/bubble/fan_join";
    public static final String EVENT_ID_FAN_JOIN_UPGRADE_BUBBLE_UPGRADE_CLICK = "usr/click/bubble/fan_join/upgrade";
    public static final String EVENT_ID_FAN_STARSHOW_ENTER = "fan_starshow_enter";
    /**
     * These gift events share the usr/click/lantaren/ root, with send-all split into select and
     * cancel and a separate giftshop send.
     */
    public static final String EVENT_ID_GIFT_SEND_ALL_CANCEL = "usr/click/lantaren/gift/send_all/cancel";
    public static final String EVENT_ID_GIFT_SEND_ALL_SELECT = "usr/click/lantaren/gift/send_all/select";
    public static final String EVENT_ID_GIFT_SHOP_GIVE_CLICK_VOICE = "usr/click/lantaren/giftshop/send";
    public static final String EVENT_ID_INTERACTBET_CLICK = "interactbet_click";
    public static final String EVENT_ID_INVITE_ROOM_CLICK = "invite_room_click";
    public static final String EVENT_ID_LIVE_EVENT_COMPETITION_CLICK = "usr/click/match_info_entrance/room";
    public static final String EVENT_ID_LIVE_EVENT_COMPETITION_SHOW = "sys/pageshow/match_info_entrance/room";
    public static final String EVENT_ID_LIVE_FAN_EXPRESSION_CLICK = "live_fan_expression_click";
    /**
     * A heartbeat show event; how often it is sent is up to its callers.
     */
    public static final String EVENT_ID_LIVE_HEARTBEAT = "sys/show/live/heartbeat";
    /**
     * Lottery tab and prize events are bare snake_case names starting with live_lottery or
     * live_prize.
     */
    public static final String EVENT_ID_LIVE_LOTTERYTAB_CLICK = "live_lotterytab_click";
    public static final String EVENT_ID_LIVE_LOTTERYTAB_FAIL = "live_lotterytab_fail";
    public static final String EVENT_ID_LIVE_LOTTERYTAB_RULESCLICK = "live_lotterytab_rulesclick";
    public static final String EVENT_ID_LIVE_LOTTERYTAB_SUCCESS = "live_lotterytab_success";
    public static final String EVENT_ID_LIVE_LOTTERY_SHOW = "live_lottery_show";
    public static final String EVENT_ID_LIVE_MANAGER_CANCEL = "live_manager_cancel";
    public static final String EVENT_ID_LIVE_MANAGER_SET = "live_manager_set";
    public static final String EVENT_ID_LIVE_NOTALK_SUCCESS = "live_notalk_success";
    public static final String EVENT_ID_LIVE_PRIZEICON_FANS_CLICK = "live_prizeicon_fans_click";
    public static final String EVENT_ID_LIVE_PRIZELIST_AUTOSHOW = "live_prizelist_autoshow";
    public static final String EVENT_ID_LIVE_PRIZELIST_CLICK = "live_prizelist_click";
    public static final String EVENT_ID_LIVE_PRIZELIST_CLOSE_CLICK = "live_prizelist_closeclick";
    public static final String EVENT_ID_LIVE_PRIZELIST_COMMENTJOIN = "live_prizelist_commentjoin";
    public static final String EVENT_ID_LIVE_PRIZELIST_FANS_AUTOSHOW = "live_prizelist_fans_autoshow";
    public static final String EVENT_ID_LIVE_PRIZELIST_FANS_CLICK = "live_prizelist_fans_click";
    public static final String EVENT_ID_LIVE_PRIZELIST_JOINDOC_CLICK = "live_prizelist_joindocclick";
    public static final String EVENT_ID_LIVE_PRIZELIST_RECORDLIST_CLICK = "live_prizelist_recordlistclick";
    public static final String EVENT_ID_LIVE_PRIZELIST_RECORDSLIDE = "live_prizelist_recordslide";
    public static final String EVENT_ID_LIVE_PRIZELIST_RECORD_CLICK = "live_prizelist_recordclick";
    public static final String EVENT_ID_LIVE_PRIZELIST_SHARECLICK = "live_prizelist_shareclick";
    public static final String EVENT_ID_LIVE_PRIZELIST_SHAREJOIN = "live_prizelist_sharejoin";
    public static final String EVENT_ID_LIVE_PRIZELUCKY_CLICK = "live_prizelucky_click";
    public static final String EVENT_ID_LIVE_PRIZELUCKY_CLOSE = "live_prizelucky_close";
    public static final String EVENT_ID_LIVE_PRIZELUCKY_SHOW = "live_prizelucky_show";
    public static final String EVENT_ID_LIVE_PRIZESHARE_WAYCLICK = "live_prizeshare_wayclick";
    public static final String EVENT_ID_LIVE_PRIZESHARE_WAYSHOW = "live_prizeshare_wayshow";
    public static final String EVENT_ID_LIVE_PRIZE_ICON_CLICK = "live_prizeicon_click";
    public static final String EVENT_ID_LIVE_PRIZE_ICON_SHOW = "live_prizeicon_show";
    /**
     * report_barrage_success and barrage_report_success are different strings, as are
     * report_live_success and live_report_success, so each constant reports its own ID.
     */
    public static final String EVENT_ID_LIVE_REPORT_BARRAGE = "report_barrage_success";
    public static final String EVENT_ID_LIVE_REPORT_BARRAGE_SUCCESS = "barrage_report_success";
    public static final String EVENT_ID_LIVE_REPORT_CLICK = "live_report_click";
    public static final String EVENT_ID_LIVE_REPORT_ROOM = "report_live_success";
    public static final String EVENT_ID_LIVE_REPORT_ROOM_SUCCESS = "live_report_success";
    public static final String EVENT_ID_LIVE_ROOM_REPORT_CLICK = "liveroom_report_click";
    public static final String EVENT_ID_LIVE_SHARE_CLICK = "live_share_click";
    public static final String EVENT_ID_LIVE_SIGNELLOTTERY_FAIL = "live_signellottery_fail";
    public static final String EVENT_ID_LIVE_SIGNELLOTTERY_SUCCESS = "live_signellottery_success";
    public static final String EVENT_ID_LIVE_WATCH_TIME = "watch_live_time";
    public static final String EVENT_ID_MORE_FEATURE_CHARM_CLICK = "usr/click/calculator/buttone";
    public static final String EVENT_ID_MORE_FEATURE_CLICK = "usr/click/room_more_feature";
    public static final String EVENT_ID_MORE_FEATURE_SHOW = "sys/pageshow/room_more_feature";
    public static final String EVENT_ID_PAGE_SHOW_FANS_ONLY_POPUP = "sys/pageshow/fansonly_popup/channel";
    public static final String EVENT_ID_PAGE_SHOW_FOLLOWER_ONLY_POPUP = "sys/pageshow/followeronly_popup/channel";
    /**
     * Instant replay events: a back click, a progress bar click and a progress bar pageshow.
     */
    public static final String EVENT_ID_REALTIME_REPLAY_GO_BACK = "usr/click/goback/instant_replay";
    public static final String EVENT_ID_REALTIME_REPLAY_PROGRESS = "usr/click/instant_replay_progress_bar";
    public static final String EVENT_ID_REALTIME_REPLAY_SHOW = "sys/pageshow/instant_replay_progress_bar";
    /**
     * Recharge events use user/click/ or liveroom/ roots; the four first-recharge entrances differ
     * only in the segment before /entrance.
     */
    public static final String EVENT_ID_RECHARGE_GIFT_PANEL_ACTIVITY_CLICK = "user/click/rechargelucky/entrance";
    public static final String EVENT_ID_RECHARGE_INCENTIVE_FANS_PAGE_CLICK = "liveroom/fanpreviliage/rechargeincentive/card/click";
    public static final String EVENT_ID_RECHARGE_INCENTIVE_FANS_PAGE_SHOW = "liveroom/fanpreviliage/rechargeincentive/card/show";
    public static final String EVENT_ID_RECHARGE_INCENTIVE_LAUNCHED_PAY_PLATFORM = "liveroom/frechargeincentive/page/payment/activate";
    public static final String EVENT_ID_RECHARGE_INCENTIVE_PAY_SUCCESS = "liveroom/frechargeincentive/page/pay/success";
    public static final String EVENT_ID_RECHARGE_INCENTIVE_TIPS_CLICK = "liveroom/bottom/tips/click";
    public static final String EVENT_ID_RECHARGE_INCENTIVE_TIPS_CLOSE = "liveroom/bottom/tips/close";
    public static final String EVENT_ID_RECHARGE_INCENTIVE_TIPS_SHOW = "liveroom/bottom/tips/show";
    public static final String EVENT_ID_RECHARGE_ONE_DIAMOND_AUTO_DIALOG = "user/click/firstrecharge/automatic/entrance";
    public static final String EVENT_ID_RECHARGE_ONE_DIAMOND_CLICK_BOTTOM = "user/click/firstrecharge/topup/entrance";
    public static final String EVENT_ID_RECHARGE_ONE_DIAMOND_CLICK_PACKAGE = "user/click/firstrecharge/bonus/entrance";
    public static final String EVENT_ID_RECHARGE_ONE_DIAMOND_ENTRANCE_CLICK = "user/click/firstrecharge/permanent/entrance";
    public static final String EVENT_ID_RECHARGE_WALLET_BANNER_CLICK = "user/click/rechargelucky/walletentrance";
    public static final String EVENT_ID_ROOM_STATUS = "sys/pageshow/room_status";
    /**
     * Screen record events use show/ and click/ with no role word in front.
     */
    public static final String EVENT_ID_SCREEN_RECORD_DELETE_DIALOG_CLICK = "click/affirm_delete_video";
    public static final String EVENT_ID_SCREEN_RECORD_DELETE_DIALOG_SHOW = "show/affirm_delete_video";
    public static final String EVENT_ID_SCREEN_RECORD_ENTRANCE_CLICK = "click/record_video_entrance";
    public static final String EVENT_ID_SCREEN_RECORD_POST_CLICK = "click/record_finish";
    public static final String EVENT_ID_SCREEN_RECORD_RESULT_SHOW = "show/record_finish";
    public static final String EVENT_ID_SCREEN_RECORD_STOP_CLICK = "click/record_tool_end";
    public static final String EVENT_ID_SHARE_FACEBOOK_CLICK = "share_facebook_click";
    public static final String EVENT_ID_SHARE_TWITTER_CLICK = "share_twitter_click";
    public static final String EVENT_ID_SHOW_CLIP_BUBBLE_ENTRANCE = "sys/show/clipbubble/channel";
    public static final String EVENT_ID_SHOW_CLIP_ENTRANCE = "sys/show/clip/channel";
    public static final String EVENT_ID_SHOW_FANS_UPGRADE_GIFT_SEND = "show/fans_upgrade_gift_send";
    public static final String EVENT_ID_SHOW_FANS_UPGRADE_GIFT_TIPS = "show/fans_upgrade_gift_tips";
    public static final String EVENT_ID_SHOW_LIVESHOW_FIRST_DRAW_ENTRY = "sys/firstdraw/show/liveshow/entry";
    public static final String EVENT_ID_SHOW_NEW_USER_DIALOG = "show/newuser_display_popup";
    public static final String EVENT_ID_SHOW_PORTRAIT_CLIP_ENTRANCE = "sys/show/clip/liveshowchannel";
    public static final String EVENT_ID_SHOW_PUBLIC_GIFT_WALL_INFO = "show/public_gift_wall_info";
    public static final String EVENT_ID_SHOW_PUBLISH_COMMENT_TOAST = "show/publish_comment_toast";
    public static final String EVENT_ID_SHOW_PUNISH_TIPS = "show/live_violation_tips";
    public static final String EVENT_ID_SHOW_RESPOND_ANCHOR_GUIDE = "show/respond_anchor_guide";
    public static final String EVENT_ID_SHOW_SEND_GIFT_ENTRANCE = "show/send_gift_entrance";
    public static final String EVENT_ID_SPECIAL_OPERATION_ENTRANCE_CLICK = "usr/click/special_activity";
    public static final String EVENT_ID_SPECIAL_OPERATION_ENTRANCE_SHOW = "sys/pageshow/special_activity";
    public static final String EVENT_ID_STARROOM_SHARECARD_SHOW = "starroom_sharecard_show";
    public static final String EVENT_ID_STARSHOW_FAN_BAG_CLICK = "starshow_fan_bag_click";
    public static final String EVENT_ID_STARSHOW_FAN_EXPRESSION_CLICK = "starshow_fan_expression_click";
    public static final String EVENT_ID_STREAMER_CENTER_MYFANS_ENTER = "streamer_center_myfans_enter";
    public static final String EVENT_ID_SYS_PAGESHOW_ARRAID_ARRIVED = "sys/pageshow/airraid/arrived";
    public static final String EVENT_ID_SYS_PAGESHOW_CARD_BUY_TOAST = "sys/pageshow/card/buy/toast";
    public static final String EVENT_ID_SYS_PAGESHOW_RECOMMEND_ROOM_ME = "sys/pageshow/recommend/room_me";
    public static final String EVENT_ID_SYS_SHOW_FISHING_LIVEROOM = "sys/show/fishing/liveroom";
    public static final String EVENT_ID_SYS_SHOW_LIVEROOM_LIVEPREVIEW_PUSH = "sys/show/liveroom_livepreview_push";
    public static final String EVENT_ID_SYS_SHOW_LUCKGIFTBANNER_LIVEROOM = "sys/show/luckgiftbanner/liveroom";
    public static final String EVENT_ID_SYS_SHOW_LUCKGIFTBUTTON_LIVEROOM = "sys/show/luckgiftbutton/liveroom";
    public static final String EVENT_ID_SYS_SHOW_RECOMMEND_VIDEO_ROOM_ME = "sys/pageshow/video/room_me";
    public static final String EVENT_ID_SYS_SHOW_ROOM_VIDEOLIST = "sys/show/room-videolist";
    public static final String EVENT_ID_SYS_SHOW_SHARE_HASHTAG = "usr/click/share_page/hashtag_page";
    public static final String EVENT_ID_SYS_SHOW_VIDEOPAGE_SHARE = "sys/show/videopage_share";
    public static final String EVENT_ID_SY_SHOW_CLIP_SHARE_FLOATING = "sys/show/clip_share_floating";
    public static final String EVENT_ID_USER_CARD_CLICK_LIVESHOW = "user/card/click/liveshow";
    public static final String EVENT_ID_USER_CARD_SHOW_LIVESHOW = "user/card/show/liveshow";
    public static final String EVENT_ID_USE_USEPERIOD_LOCK_LIVEROON = "use/useperiod/lock/liveroon";
    public static final String EVENT_ID_USR_BET_GUESS_LIVEROOM = "usr/bet/guess/liveroom";
    public static final String EVENT_ID_USR_CENTER_EVENT_CLICK = "usr/center/eventclick";
    public static final String EVENT_ID_USR_CENTER_GAME_CLICK = "usr/center/gameclick";
    public static final String EVENT_ID_USR_CLICK_ANCHOR_WISH = "usr/wish/click";
    public static final String EVENT_ID_USR_CLICK_ARRAID_VIWER_COPY = "usr/click/airraid-viwer/copy";
    public static final String EVENT_ID_USR_CLICK_ARRAID_VIWER_LEAVE = "usr/click/airraid-viwer/leave";
    public static final String EVENT_ID_USR_CLICK_AT_CHANNEL = "usr/click/at/channel";
    public static final String EVENT_ID_USR_CLICK_FISHING_LIVEROOM = "usr/click/fishing/liveroom";
    public static final String EVENT_ID_USR_CLICK_GIFTBANNER_GIFTID = "usr/click/giftbanner/giftid";
    public static final String EVENT_ID_USR_CLICK_GIFTTAB = "usr/click/gifttab";
    public static final String EVENT_ID_USR_CLICK_LIVEROOM_LIVEPREVIEW_PUSH = "usr/click/liveroom_livepreview_push";
    public static final String EVENT_ID_USR_CLICK_LOCKBUTTON_LIVEROOM = "usr/click/lockbutton/liveroom";
    public static final String EVENT_ID_USR_CLICK_LUCKGIFTBANNER_LIVEROOM = "usr/click/luckgiftbanner/liveroom";
    public static final String EVENT_ID_USR_CLICK_LUCKGIFTBUTTON_LIVEROOM = "usr/click/luckgiftbutton/liveroom";
    public static final String EVENT_ID_USR_CLICK_MYVIDEO_ME = "usr/click/myvideo/me";
    public static final String EVENT_ID_USR_CLICK_RECOMMEND_ROOM_ME = "usr/click/recommend/room_me";
    public static final String EVENT_ID_USR_CLICK_RECOMMEND_VIDEO_ROOM_ME = "usr/click/video/room_me";
    public static final String EVENT_ID_USR_CLICK_ROOM_VIDEOLIST = "usr/click/room-videolist";
    public static final String EVENT_ID_USR_CLICK_ROOM_VIDEOLIST_MORE = "usr/click/room-videolist/more";
    public static final String EVENT_ID_USR_CLICK_STREAMER_PAGE_FOLLOW = "usr/click/follow/streamer_page";
    /**
     * Voice room events share usr/click/lantaren/, except the label events, which use
     * click/room_setting_label and click/room_label_confirm.
     */
    public static final String EVENT_ID_VOICE_IM_CLICK = "usr/click/lantaren/im";
    public static final String EVENT_ID_VOICE_MANAGE_CLICK = "usr/click/lantaren/manage";
    public static final String EVENT_ID_VOICE_ROOM_SETTING_CLICK = "usr/click/lantaren/setting";
    public static final String EVENT_ID_VOICE_ROOM_SETTING_COVER_CLICK = "usr/click/lantaren/setting/cover";
    public static final String EVENT_ID_VOICE_ROOM_SETTING_COVER_CUT_CLICK = "usr/click/lantaren/setting/cover/cut";
    public static final String EVENT_ID_VOICE_ROOM_SETTING_COVER_UPLOAD_CLICK = "usr/click/lantaren/setting/cover/upload";
    public static final String EVENT_ID_VOICE_ROOM_SETTING_LABEL = "click/room_setting_label";
    public static final String EVENT_ID_VOICE_ROOM_SETTING_LABEL_SAVE_CONFRIME = "click/room_label_confirm";
    public static final String EVENT_ID_VOICE_ROOM_SETTING_THEME = "usr/click/lantaren/setting/theme";
    public static final String EVENT_ID_VOICE_ROOM_SETTING_THEME_CONFIRM = "usr/click/lantaren/setting/theme/confirm";
    public static final String EVENT_ID_VOICE_ROOM_SETTING_THEME_PREVIEW = "usr/click/lantaren/setting/theme/preview";
    public static final String EVENT_ID_VOICE_SEAT_INVITE_CLICK = "usr/click/lantaren/seat/invite";
    public static final String EVENT_ID_VOICE_UP_MIC_CLICK = "usr/click/lantaren/on_mic";
    /**
     * Vote events are bare live_vote names; the vote popup's pageshow appears later as
     * EVENT_SYS_PAGESSHOW_VOTE_POPUP.
     */
    public static final String EVENT_ID_VOTE_DIALOG_CLICK = "live_vote_popup_click";
    public static final String EVENT_ID_VOTE_FLOATING_CLICK = "live_votebutton_click";
    public static final String EVENT_ID_VOTE_FLOATING_SHOW = "live_votebutton_show";
    public static final String EVENT_ID_VOTE_FLOAT_CLOSE = "live_vote_float_close";
    public static final String EVENT_ID_VOTE_POPUP_SHOW = "live_vote_float_show";
    public static final String EVENT_ID_VOTE_SEND = "live_vote_sent";
    public static final String EVENT_ID_VOTE_SEND_SUCCESS = "live_vote_sent_success";
    /**
     * New-user watch-time popups: the follow popup and the danmu popup each have show, click and
     * close IDs; the danmu click was defined earlier as EVENT_ID_WATCH_TIME_REWARD_DIALOG_CLICK.
     */
    public static final String EVENT_ID_WATCH_TIME_DIALOG_SHOWED = "show/showlive_newuser_follow_popup";
    public static final String EVENT_ID_WATCH_TIME_DIALOG_SHOWED_CLICK = "click/showlive_newuser_follow_popup";
    public static final String EVENT_ID_WATCH_TIME_DIALOG_SHOWED_CLOSE = "click/showlive_newuser_follow_popup_close";
    public static final String EVENT_ID_WATCH_TIME_REWARD_DIALOG_CLOSE = "click/showlive_newuser_danmu_popup_close";
    public static final String EVENT_ID_WATCH_TIME_REWARD_DIALOG_SHOW = "show/showlive_newuser_danmu_popup";
    public static final String EVENT_ID_WEALTH_SEAT_CLICK = "usr/click/superseat/liveroom";
    public static final String EVENT_ID_WEALTH_SEAT_GOTO = "usr/click/gotoseat/liveroom";
    public static final String EVENT_ID_WEALTH_SEAT_SHOW = "sys/show/superseat/liveroom";
    /**
     * Liveshow market events mirror the plain market events with a liveshow ending, for example
     * 3days_retention_liveshow against 3days_retention.
     */
    public static final String EVENT_LIVE_HOT_SENT = "live_hot_sent";
    public static final String EVENT_LIVE_TALK_SUCCESS = "live_talk_success";
    public static final String EVENT_MARKET_3DAYS_RETENTION_LIVESHOW = "3days_retention_liveshow";
    public static final String EVENT_MARKET_7DAYS_RETENTION_LIVESHOW = "7days_retention_liveshow";
    public static final String EVENT_MARKET_LOGIN = "login";
    public static final String EVENT_MARKET_OPEN_SECOND_DAY_LIVESHOW = "open_second_day_liveshow";
    public static final String EVENT_MARKET_SEND_BARRAGE_LIVESHOW = "send_barrage_liveshow";
    public static final String EVENT_MARKET_SEND_GIFT_LIVESHOW = "send_gift_liveshow";
    public static final String EVENT_MARKET_WATCH_10_MIN_LIVESHOW = "watch_10_min_liveshow";
    /**
     * Tracking parameter keys; some spell one idea several ways, such as roomid, room and the
     * room_id of EVENT_PARAM_KEY_ROOM_ID, and each spelling is a different key to a receiver.
     */
    public static final String EVENT_PARAM_ACTIVITY = "activity";
    public static final String EVENT_PARAM_ACTIVITY_NAME = "activityname";
    public static final String EVENT_PARAM_GROUP = "group";
    public static final String EVENT_PARAM_KEY_AD_ID = "ad_id";
    public static final String EVENT_PARAM_KEY_AUTO_DEFINITION = "auto_definition";
    public static final String EVENT_PARAM_KEY_BITRATE = "bitrate";
    public static final String EVENT_PARAM_KEY_CATEGORY_ID = "category_id";
    public static final String EVENT_PARAM_KEY_CDN_FLAG = "cdn_flg";
    public static final String EVENT_PARAM_KEY_COUNTRY_FLG = "country_flg";
    public static final String EVENT_PARAM_KEY_DATA_SOURCE = "date_source";
    public static final String EVENT_PARAM_KEY_DEVICE_ID = "device_id";
    public static final String EVENT_PARAM_KEY_DISCOUNT = "discount";
    public static final String EVENT_PARAM_KEY_DNS_NAME = "dns_method";
    public static final String EVENT_PARAM_KEY_FROM = "from";
    public static final String EVENT_PARAM_KEY_FULL_URL_TYPE = "full_url_type";
    public static final String EVENT_PARAM_KEY_GAMEID = "gameid";
    /**
     * EVENT_PARAM_KEY_GIFTID and EVENT_PARAM_KEY_GIFT_ID both hold giftid, so either constant
     * writes the same parameter key.
     */
    public static final String EVENT_PARAM_KEY_GIFTID = "giftid";
    public static final String EVENT_PARAM_KEY_GIFT_ID = "giftid";
    public static final String EVENT_PARAM_KEY_GIFT_NAME = "gift_name";
    /**
     * reason is held twice, here and at EVENT_PARAM_KEY_REASON, so both constants name one
     * parameter.
     */
    public static final String EVENT_PARAM_KEY_GIFT_SHOP_GIVE_FAILED_REASON = "reason";
    public static final String EVENT_PARAM_KEY_GIFT_SHOP_GIVE_SUCCESS_NUMBER = "number";
    public static final String EVENT_PARAM_KEY_HUYA_CDN_FLAG = "huya_cdn_flg";
    public static final String EVENT_PARAM_KEY_IS_RAW = "is_raw";
    public static final String EVENT_PARAM_KEY_KIND = "kind";
    public static final String EVENT_PARAM_KEY_LASTING_TIME = "lasting_time";
    public static final String EVENT_PARAM_KEY_LIVETYPE = "livetype";
    public static final String EVENT_PARAM_KEY_LIVE_ROOM = "liveroom";
    public static final String EVENT_PARAM_KEY_LIVE_TEMPLATE = "live_template";
    /**
     * login is held by this key, by EVENT_MARKET_LOGIN and by LOGIN, three names for one string;
     * NO_LOGIN holds nologin.
     */
    public static final String EVENT_PARAM_KEY_LOGIN = "login";
    public static final String EVENT_PARAM_KEY_MATCH_UID = "matchuid";
    public static final String EVENT_PARAM_KEY_NETWORK = "network";
    public static final String EVENT_PARAM_KEY_PLACE = "place";
    public static final String EVENT_PARAM_KEY_POSITION = "position";
    public static final String EVENT_PARAM_KEY_PUBLISH_PATH = "publish_path";
    public static final String EVENT_PARAM_KEY_RANGE = "range";
    public static final String EVENT_PARAM_KEY_RATE_FLAG = "rate_flg";
    public static final String EVENT_PARAM_KEY_REASON = "reason";
    public static final String EVENT_PARAM_KEY_RECOMMEND_USER_ID = "recommenduser_id";
    public static final String EVENT_PARAM_KEY_REQUIRED_UPLOAD_NAME = "requiredUpload";
    public static final String EVENT_PARAM_KEY_RESULT = "result";
    public static final String EVENT_PARAM_KEY_ROOM = "room";
    public static final String EVENT_PARAM_KEY_ROOMID = "roomid";
    public static final String EVENT_PARAM_KEY_SCREEN = "screen";
    public static final String EVENT_PARAM_KEY_SITUATION = "situation";
    public static final String EVENT_PARAM_KEY_SOURCE = "source";
    public static final String EVENT_PARAM_KEY_STATE = "state";
    public static final String EVENT_PARAM_KEY_STATUS = "status";
    public static final String EVENT_PARAM_KEY_STRATEGY = "strategy";
    public static final String EVENT_PARAM_KEY_STREAM_NAME = "stream_name";
    public static final String EVENT_PARAM_KEY_TRACEID = "traceid";
    public static final String EVENT_PARAM_KEY_TYPE = "type";
    public static final String EVENT_PARAM_KEY_UDBID = "udbid";
    public static final String EVENT_PARAM_KEY_UID = "uid";
    public static final String EVENT_PARAM_KEY_UPGRADE = "upgrade";
    public static final String EVENT_PARAM_KEY_URL = "url";
    public static final String EVENT_PARAM_KEY_URL_ID = "url_id";
    public static final String EVENT_PARAM_KEY_URL_TYPE = "url_type";
    public static final String EVENT_PARAM_KEY_VIDEO_HEIGHT = "height";
    public static final String EVENT_PARAM_KEY_VIDEO_QUALITY = "quality";
    public static final String EVENT_PARAM_KEY_VIDEO_TYPE = "videotype";
    public static final String EVENT_PARAM_KEY_VIDEO_WIDTH = "width";
    public static final String EVENT_PARAM_KEY_VIEWER_UID = "viewer_uid";
    /**
     * way is held by both EVENT_PARAM_KEY_WAY and EVENT_PARAM_WAY.
     */
    public static final String EVENT_PARAM_KEY_WAY = "way";
    public static final String EVENT_PARAM_METHOD = "method";
    public static final String EVENT_PARAM_PLATFORM = "platform";
    public static final String EVENT_PARAM_PULL_STREAM_MODE = "stream_mode";
    public static final String EVENT_PARAM_PULL_STREAM_SOURCE = "stream_source";
    public static final String EVENT_PARAM_ROOM_TYPE = "roomtype";
    /**
     * tabID keeps mixed case, unlike the lower-case parameter keys around it; key lookups are
     * case-sensitive.
     */
    public static final String EVENT_PARAM_TAB = "tabID";
    public static final String EVENT_PARAM_WAY = "way";
    public static final String EVENT_SHOW_HEART_POP_GUIDE = "show/loveheart_guide_toast";
    public static final String EVENT_SHOW_MATCHCENTER = "sys/show/matchcenter";
    public static final String EVENT_SHOW_MATCHCENTER_CATEGORY_LIVE = "sys/show/matchcenter/category_live";
    public static final String EVENT_SHOW_MATCHCENTER_CATEGORY_REPLAY = "sys/show/matchcenter/category_replay";
    public static final String EVENT_SHOW_MATCHCENTER_CATEGORY_STAR_PLAYER = "sys/show/matchcenter/category_starplayer";
    public static final String EVENT_SHOW_MATCHCENTER_CATEGORY_TAB = "sys/show/matchcenter/category_tab";
    public static final String EVENT_SHOW_MATCHCENTER_HOT_MATCH = "sys/show/matchcenter/hotmatch";
    public static final String EVENT_SHOW_WISH_HEART = "show/wish_loveheart";
    public static final String EVENT_SYS_PAGESSHOW_VOTE_POPUP = "sys/pageshow/vote_popup";
    public static final String FANBADGE_POPUP_SHOW = "fanbadge/popup/show";
    public static final String FANBADGE_POPUP_STREAMER_CLICK = "fanbadge/popup/streamer/click";
    public static final String FIRST_ANCHOR_VIDEO_GUIDE = "first_anchor_video_guide";
    /**
     * Follow context values: state words (follow, following, unfollow) and placement words
     * (landscape, portrait, main_button, offline, streamer_tab) with online_ and _popup variants;
     * each is a distinct value.
     */
    public static final String FOLLOW_FOLLOW = "follow";
    public static final String FOLLOW_FOLLOWING = "following";
    public static final String FOLLOW_LANDSCAPE = "landscape";
    public static final String FOLLOW_MAIN_BUTTON = "main_button";
    public static final String FOLLOW_OFFLINE = "offline";
    public static final String FOLLOW_OFFLINE_POPUP = "offline_popup";
    public static final String FOLLOW_ONLINE_LANDSCAPE = "online_landscape";
    public static final String FOLLOW_ONLINE_LANDSCAPE_POPUP = "online_landscape_popup";
    public static final String FOLLOW_ONLINE_PORTRAIT = "online_portrait";
    public static final String FOLLOW_ONLINE_PORTRAIT_POPUP = "online_portrait_popup";
    public static final String FOLLOW_PORTRAIT = "portrait";
    public static final String FOLLOW_STREAMER_TAB = "streamer_tab";
    public static final String FOLLOW_UNFOLLOW = "unfollow";
    public static final String FROM_ANCHOE_CENTER = "anchor_center";
    public static final String FROM_FOLLOW_MOST_WATCH = "follow_most_watch";
    public static final String FROM_GUIDE_CARD = "guidecard";
    public static final String GET = "get";
    public static final int GIFT_PANEL_HEIGHT = 274;
    public static final String GUIDE = "guide";
    /**
     * HTTP_DNS_VALUE is 2 and HTTP_IP_DNS_VALUE, on the next line, is 1; declaration order runs
     * opposite to the numbers.
     */
    public static final int HTTP_DNS_VALUE = 2;
    public static final int HTTP_IP_DNS_VALUE = 1;
    public static final String LIVEROOM_DAILYTASK_LEVEL = "liveroom_dailytask_level";
    public static final String LIVINGROOM_DELAY_BUTTON_CANCEL_CLICK = "usr/clck/delay-button/cancel";
    public static final String LIVINGROOM_DELAY_BUTTON_CONFIRM_CLICK = "usr/clck/delay-button/confirm";
    /**
     * Emoji and subscribe events come in _H and _V pairs whose values carry s- or v- inside a
     * segment, keeping the two variants apart.
     */
    public static final String LIVINGROOM_EMOJI_BUTTOM_CLICK_H = "usr/click/s-emoji/liveroom";
    public static final String LIVINGROOM_EMOJI_BUTTOM_CLICK_V = "usr/click/v-emoji/liveroom";
    public static final String LIVINGROOM_EMOJI_CLICK_H = "usr/click/s-emoji/emojiboard";
    public static final String LIVINGROOM_EMOJI_CLICK_V = "usr/click/v-emoji/emojiboard";
    public static final String LIVINGROOM_SUBSCRIBE_BUTTOM_H = "usr/click/s-subsbutton/liveroom";
    public static final String LIVINGROOM_SUBSCRIBE_BUTTOM_V = "usr/click/v-subsbutton/liveroom";
    public static final String LIVINGROOM_SUBSCRIBE_GUIDE_PAGESHOW = "sys/pageshow/v-subs-guide/liveroom";
    public static final String LIVINGROOM_SUBSCRIBE_LIMIT = "usr/click/vip/liveroom";
    public static final String LIVINGROOM_SUBSCRIBE_PAGE_EMOJI_GUIDE_SHOW_H = "sys/pageshow/s-emoji-guide/emojiboard";
    public static final String LIVINGROOM_SUBSCRIBE_PAGE_EMOJI_GUIDE_SHOW_H_CLICK = "usr/click/s-emoji-guide/emojiboard";
    public static final String LIVINGROOM_SUBSCRIBE_PAGE_EMOJI_GUIDE_SHOW_V = "sys/pageshow/v-emoji-guide/emojiboard";
    public static final String LIVINGROOM_SUBSCRIBE_PAGE_EMOJI_GUIDE_SHOW_V_CLICK = "usr/click/v-emoji-guide/emojiboard";
    public static final String LIVINGROOM_SUBSCRIBE_PAGE_SHOW = "sys/pageshow/subscribe/liveroom";
    public static final String LIVINGROOM_TOPCOMMENT_CLICK = "usr/click/topcomment/liveroom";
    public static final String LIVINGROOM_TOPCOMMENT_GUIDE_CLICK = "usr/click/comment-guide/liveroom";
    public static final String LIVINGROOM_TOPCOMMENT_SHOW = "sys/pageshow/comment-guide/liveroom";
    public static final String LIVING_AD_VIDEO_ARROW_TIPS = "living_ad_video_arrow_tips";
    public static final String LIVING_AD_VIDEO_SHOW_GUIDE = "living_ad_video_show_guide";
    public static final String LIVING_MEDIA_STATE_CHANGE = "living_player_state_change";
    public static final String LIVING_MORE_FUNCTION_PREFERENCE = "living_more_function_preference";
    public static final String LIVING_PREFERENCE = "living_preference";
    public static final String LIVING_REWARD_SP_FILE_NAME = "living_reward";
    public static final String LIVING_ROOM_CHOOSE_GIFT = "open_choose_gift";
    public static final String LIVING_ROOM_COSTOM_RANK = "rank";
    public static final String LIVING_ROOM_COVER = "cover";
    public static final String LIVING_ROOM_FAN_DIALOG_OPEN = "living_room_fan_dialog_open";
    public static final String LIVING_ROOM_FROM_DISCOVERY = "discover";
    public static final String LIVING_ROOM_FROM_DOWN_LINK = "down_link";
    public static final String LIVING_ROOM_FROM_DP_LINK = "fromDpLink";
    public static final String LIVING_ROOM_FROM_FlOAT = "float";
    public static final String LIVING_ROOM_FROM_PK = "pk_to_other";
    public static final String LIVING_ROOM_FROM_REAL_TIME_TOP5 = "real_time_top5";
    public static final String LIVING_ROOM_FROM_SPLASH_CLICK = "jumpFromSplashClick";
    public static final String LIVING_ROOM_GIFT = "gift";
    /**
     * roomId here, room_id at EVENT_PARAM_KEY_ROOM_ID and roomid at EVENT_PARAM_KEY_ROOMID are
     * three distinct keys; a value written under one is not found under another.
     */
    public static final String LIVING_ROOM_ID = "roomId";
    /**
     * Jump targets 3 and 4 follow the gold game codes 1 and 2 in value, and none of the four
     * equals the -1 default.
     */
    public static final int LIVING_ROOM_JUMP_FANS_DIALOG = 3;
    public static final int LIVING_ROOM_JUMP_GIFT_DIALOG = 4;
    public static final String LIVING_ROOM_JUMP_GOLD_GAME = "jump_gold_game";
    public static final String LIVING_ROOM_LANGUAGE = "language";
    public static final String LIVING_ROOM_OFFLINE_JUMP_TYPE = "offlineJumpType";
    public static final String LIVING_ROOM_OPEN_EMOTION_PANEL = "open_emotion_panel";
    public static final String LIVING_ROOM_OPEN_SPEECH_INPUT = "open_speech_input";
    public static final String LIVING_ROOM_OPEN_WEB_VIEW_URL = "living_room_open_web_view_url";
    public static final String LIVING_ROOM_PANEL_WEB = "panel_web";
    public static final String LIVING_ROOM_PANEL_WEB_VIEW_TYPE = "panel_web_view_type";
    public static final String LIVING_ROOM_PERSONAL = "personal";
    public static final String LIVING_ROOM_POSITION = "living_room_position";
    public static final String LIVING_ROOM_SELECTED_MULTI_CODE = "living_room_selected_multi_code";
    public static final String LIVING_ROOM_SHOW_DAILY_REWARD = "living_show_daily_reward";
    public static final String LIVING_ROOM_SHOW_SLIDE = "show_slide";
    public static final String LIVING_ROOM_STREAM_PKG = "room_stream_pkg";
    public static final String LIVING_ROOM_TITLE = "title";
    public static final String LIVING_ROOM_TOAST = "living_toast";
    public static final String LIVING_ROOM_TYPE = "type";
    public static final String LIVING_ROOM_TYPE_LIST = "room_type_list";
    public static final String LIVING_ROOM_VIEW_NUM = "living_room_viewer_num";
    public static final String LIVING_VIEW_PREFERENCE = "living_view_preference";
    public static final String LOGIN = "login";
    /**
     * Lottery audience codes: 0 all users, 1 followers, 2 fans, 3 subscribers; 0 is also the unset
     * int default, so an unassigned audience reads as all users.
     */
    public static final int LOTTERY_ALL_USERS = 0;
    /**
     * Award types run 1 diamond, 2 coin, 3 custom and 4 for LOTTERY_AWARD_WATER_FRIEND, listed by
     * name rather than by number.
     */
    public static final int LOTTERY_AWARD_TYPE_COIN = 2;
    public static final int LOTTERY_AWARD_TYPE_CUSTOM = 3;
    public static final int LOTTERY_AWARD_TYPE_DIAMOND = 1;
    public static final int LOTTERY_AWARD_WATER_FRIEND = 4;
    public static final int LOTTERY_FANS = 2;
    public static final int LOTTERY_FOLLOWERS = 1;
    /**
     * Status codes are not in lifecycle order: 1 lotterying, 2 finish, 3 not start, 4 fail.
     * Compare each status by its constant, not numerically, since not started (3) is greater than
     * finished (2).
     */
    public static final int LOTTERY_STATUS_FAIL = 4;
    public static final int LOTTERY_STATUS_FINISH = 2;
    public static final int LOTTERY_STATUS_LOTTERING = 1;
    public static final int LOTTERY_STATUS_NOT_START = 3;
    public static final int LOTTERY_SUBSCRIBERS = 3;
    /**
     * Lottery type codes: 1 barrage, 2 share, 3 fans, 4 gift. LOTTERY_TYPE_FANS is 3 while the
     * audience code LOTTERY_FANS is 2, so the two fans constants are not interchangeable.
     */
    public static final int LOTTERY_TYPE_BARRAGE = 1;
    public static final int LOTTERY_TYPE_FANS = 3;
    public static final int LOTTERY_TYPE_GIFT = 4;
    public static final int LOTTERY_TYPE_SHARE = 2;
    /**
     * Some bus values in this run lack a messagebus_ prefix; barrage_chat_mode_changed matches
     * only that exact text and is distinct from the preference key barrage_chat_mode.
     */
    public static final String MESSAGEBUS_BARRAGE_CHAT_SETTING_CLICKED = "barrage_chat_setting_clicked";
    public static final String MESSAGEBUS_BLACK_CARD_WEB = "black_card_web";
    public static final String MESSAGEBUS_CHAT_MODE_CHANGED = "barrage_chat_mode_changed";
    public static final String MESSAGEBUS_CHAT_SEND_MSG_LIMITED = "chat_send_msg_limited";
    public static final String MESSAGEBUS_CLICK_EXPRESSION = "click_expression";
    public static final String MESSAGEBUS_CLICK_FANDAY = "click_fanday";
    public static final String MESSAGEBUS_CLICK_OPERATION_ACTIVITY = "click_operation_activity";
    public static final String MESSAGEBUS_DELAY_AUTO_HIDE_LAND_VIEW = "messagebus_delay_auto_hide_land_view";
    public static final String MESSAGEBUS_FANS_RANK_HORIZATION_FRAGMENT = "messagebus_fans_rank_horization_fragment";
    public static final String MESSAGEBUS_LIVING_FOLLOW_OTHER_ANCHOR = "messagebus_living_follow_other_anchor";
    public static final String MESSAGEBUS_LIVING_FOLLOW_OTHER_ANCHOR_RESULT = "messagebus_living_follow_other_anchor_result";
    public static final String MESSAGEBUS_LIVING_FORTUNE_FLOAT_SWITCH = "messagebus_living_fortune_float_switch";
    public static final String MESSAGEBUS_LIVING_LEAVE_AIRBORNE_PANEL = "messagebus_living_leave_airborne_panel";
    public static final String MESSAGEBUS_LUCKY_GIFIT_WEB = "lucky_gifit_web";
    /**
     * Display modes are 1 barrage, 2 chat bubble and 3 chat room, with no 0, so an unset int
     * matches none of them.
     */
    public static final int MODE_BARRAGE = 1;
    public static final int MODE_CHAT_BUBBLE = 2;
    public static final int MODE_CHAT_ROOM = 3;
    public static final String NEW_PACKAGE_GIFT = "new_package_gift";
    public static final String NO_LOGIN = "nologin";
    /**
     * View preference keys share preference_view_ and end in the item they record.
     */
    public static final String PREFERENCE_VIEW_EXIT_RECOMMEND_BANNER = "preference_view_exit_recommend_banner";
    public static final String PREFERENCE_VIEW_EXIT_RECOMMEND_ROOM = "preference_view_exit_recommend_room";
    public static final String PREFERENCE_VIEW_EXIT_WATCH_TIME = "preference_view_exit_watch_time";
    public static final String PREFERENCE_VIEW_ROOM_TYPES = "preference_view_room_types";
    public static final String PREFERENCE_VIEW_SECOND = "preference_view_second";
    /**
     * These preference values carry no pref_key_ prefix, except the voice up-mic time key, which
     * keeps it.
     */
    public static final String PREF_KEY_ALWAYS_SAVE_VIDEO = "living_always_save_video";
    public static final String PREF_KEY_CHAT_MODE = "barrage_chat_mode";
    public static final String PREF_KEY_SUBTITLE_CHOICE_LANG = "living_subtitle_choice_lang";
    public static final String PREF_KEY_SUBTITLE_SWITCH = "living_subtitle_switch";
    public static final String PREF_KEY_VOICE_UP_MIC_TIME = "pref_key_voice_up_mic_time";
    public static final String RECOMMEND_LIVES_STARSHOW_CLICK = "recommend_lives_starshow_click";
    public static final String RECOMMEND_NON_LIVE_STARTS_SHOW_CLICK = "recommend_nonlive_starshow_click";
    public static final String RECOMMEND_OFFLIVE_STARTS_SHOW_CLICK = "recommend_offlive_starshow_click";
    /**
     * Report types: 1 room, 2 barrage, 3 user, listed by name rather than by number.
     */
    public static final int REPORT_TYPE_BARRAGE = 2;
    public static final int REPORT_TYPE_ROOM = 1;
    public static final int REPORT_TYPE_USER = 3;
    public static final String SYS_SHOW_ADS_GUIDE = "sys/show/ads_guide";
    public static final String TECH_MP4_EXCEPTION = "tech/mp4/exception";
    public static final String TRACK_EVENT_PK_ROOM_SHOW = "sys/pageshow/cover/expose";
    public static final String TRACK_FOLLOW_ME_CLICK_ITEM = "click/my_followed";
    public static final String TRACK_SHOW_FOLLOW_GUIDE = "sys/show/follow_float";
    public static final String TRACK_SHOW_SUBSCRIBE_GUIDE = "sys/show/subscribe_next_stream_button";
    /**
     * udbid is held by both UDBID and EVENT_PARAM_KEY_UDBID.
     */
    public static final String UDBID = "udbid";
    public static final String USER_SHOW_REWARD_MESSAGE = "usr/show/reward/message";

    // 直播间运行期共享状态
    public static long sFansLotteryRoomId;
    /**
     * Mutable shared state: these public static fields are plain variables, not constants, so the
     * compiler does not inline them and each read fetches the current value. They start at 0 or
     * false until assigned, and any class can overwrite them; nothing here checks or resets them.
     */
    public static int sGiftIconLocationX;
    public static int sGiftIconLocationY;
    /**
     * Both flags start false, so code that reads them before any write sees not clicked and not
     * finished.
     */
    public static boolean sHasClickedFirstBoxBeforeLogin;
    public static boolean sHasFirstBoxCountdownFinished;
    /**
     * A long that starts at 0; being a long, it can hold values beyond the int limit of
     * 2147483647.
     */
    public static long sLastCountDownLeftTime;

}
