/*
 * Holds compile-time constants and nothing else: analytics event IDs, event parameter keys and
 * values, menu item keys, preference keys, bundled JSON file names, and a few int codes and
 * limits. There are no methods and no mutable state. Each field is public static final and set
 * from a literal, so Java inlines its value into every class that reads it, and those classes must
 * be recompiled when a value changes. Several differently named constants hold the same string or
 * number, and equals and == cannot tell them apart.
 */
package com.dallevex.nimo.minebase.utils;

/**
 * No constructor is declared, so Java supplies a public no-argument one. The class can be
 * instantiated, but it has no instance members, so every use goes through the class name.
 */
public class MineConstance {

    /**
     * The me_ prefix is part of the stored string, just as in the click and enter IDs below, so
     * the whole value must be kept exactly as written.
     */
    public static final String EVENT_ME_ENTER = "me_enter";

    /**************************
     * event id key
     **********************/

    public static final String EVENT_ID_ME_ANCHOR_ENTER = "me_streamer_center_enter";
    /**
     * MINE_ITEM_ANCHOR further down holds the bare stem "me_streamer_center", so MINE_ITEM_ANCHOR
     * + "_click" builds exactly this value, and MINE_ITEM_ANCHOR + "_enter" builds the one above.
     */
    public static final String EVENT_ID_ME_ANCHOR_CLICK = "me_streamer_center_click";
    public static final String EVENT_ID_ME_ABOUT_CLICK = "me_about_click";
    public static final String EVENT_ID_ME_HELP_CLICK = "me_help_click";
    public static final String EVENT_ID_ME_HISTORY_CLICK = "me_history_click";
    public static final String EVENT_ID_ME_INCOME_CLICK = "me_income_click";
    public static final String EVENT_ID_ME_INFO_CLICK = "me_info_click";
    public static final String EVENT_ID_ME_LOGIN_BUTTON_CLICK = "me_login_button_click";
    public static final String EVENT_ID_ME_LOGIN_CLICK = "me_login_click";
    public static final String EVENT_ID_ME_MYFANS_CLICK = "me_myfans_click";
    public static final String EVENT_ID_ME_MYWALLET_CLICK = "me_mywallet_click";
    public static final String EVENT_ID_ME_RECRUIT_CLICK = "me_recruit_click";
    public static final String EVENT_ID_ME_SCORE_CLICK = "me_score_click";
    public static final String EVENT_ID_ME_SENSITIVE_CLICK = "me_sensitive_click";
    public static final String EVENT_ID_ME_SET_CLICK = "me_set_click";
    public static final String EVENT_ID_ME_WHATSAPP_CLICK = "me_whatsapp_click";
    public static final String EVENT_ID_MYLEVEL_ENTER_CLICK = "mylevel_enter_click";
    public static final String EVENT_ID_RECRUIT_ITEM_CLICK = "recruit_activity_click";

    /**
     * This ID is a slash-separated path, while its neighbours are snake_case words. Both styles
     * occur throughout the class, so code that groups or parses IDs cannot assume a single format.
     */
    public static final String EVENT_ID_WALLET_COUPON_CLICK ="usr/click/me/walleticon";

    public static final String EVENT_ID_MY_FEEDBACK_CLICK = "my_feedback_click";
    public static final String EVENT_ID_MESSAGE_GUIDE_SHOW = "message_guide_show";
    public static final String EVENT_ID_MESSAGE_GUIDE_CLICK = "message_guide_click";
    public static final String EVENT_ID_LIVE_MESSAGE_GUIDE_SHOW = "live_message_guide_show";
    public static final String EVENT_ID_LIVE_MESSAGE_GUIDE_CLICK = "live_message_guide_click";

    /**
     * The receive and click IDs differ only in their last word. PUSH_MESSAGE_ID_CLICK drops the
     * EVENT_ID_ name prefix but holds the same kind of lowercase underscore string.
     */
    public static final String EVENT_ID_PUSH_NOTIFICATION_RECEIVE_CLICK = "push_notification_receive";
    public static final String EVENT_ID_PUSH_NOTIFICATION_CLICK = "push_notification_click";
    public static final String PUSH_MESSAGE_ID_CLICK = "push_messageid_click";

    public static final String EVENT_ID_APP_OPEN_CLICK = "app_open_click";
    /**
     * The second ID is the first with a suffix: EVENT_ID_APP_OPEN_CLICK + "_first" equals this
     * value.
     */
    public static final String EVENT_ID_APP_OPEN_CLICK_FIRST = "app_open_click_first";

    public static final String EVENT_ID_LANGUAGE_CHOOSE_CLICK = "language_choose_click";
    /**
     * These card paths start with "user/", whereas most path IDs here start with "usr/" or "sys/".
     * A prefix test such as startsWith("usr/") therefore does not match them.
     */
    public static final String EVENT_ID_USER_CARD_SHOW_ME_ENTRY = "user/card/show/me/entry";
    public static final String EVENT_ID_USER_CARD_SHOW_WALLET_ENTRY = "user/card/show/wallet/entry";
    public static final String EVENT_ID_USER_CARD_CLICK_ME_ENTRY = "user/card/click/me/entry";

    /**************************
     * value
     **********************/
    public static final String EVENT_PARAM_TYPE_LOGINED = "logined";
    /**
     * These are two separate pairs, logined/nologin and streamer/nostreamer. All four strings
     * differ, so one parameter can carry any of them without ambiguity.
     */
    public static final String EVENT_PARAM_TYPE_NOLOGIN = "nologin";
    public static final String EVENT_PARAM_TYPE_STREAMER = "streamer";
    public static final String EVENT_PARAM_TYPE_NOSTREAMER = "nostreamer";

    /**
     * These type codes are decimal digit strings, not ints, so comparing them with a number needs
     * Integer.parseInt first; for example Integer.parseInt("17") == 17. Sorted as strings they
     * misorder, because "17".compareTo("2") is negative. Across this block and the "24" below, the
     * codes "1" to "17" and "20" to "24" each appear exactly once, and no constant holds "18" or
     * "19".
     */
    public static final String EVENT_PARAM_TYPE_PUSH_FOLLOW = "2";
    public static final String EVENT_PARAM_TYPE_PUSH_ATTENTION = "1";
    public static final String EVENT_PARAM_TYPE_COMPETITION_ATTENTION = "3";
    public static final String EVENT_PARAM_TYPE_LIVING_SHOW = "4";
    public static final String EVENT_PARAM_TYPE_LIVING_SHOW_PUSH = "17";
    public static final String EVENT_PARAM_TYPE_CUSTOM_BUY_PUSH = "5";
    public static final String EVENT_PARAM_TYPE_CUSTOM_BUY_ANCHOR_PUSH = "6";
    public static final String EVENT_PARAM_TYPE_CUSTOM_BUY_ACTIVITY_PUSH = "7";
    public static final String EVENT_PARAM_TYPE_CUSTOM_BUY_GAME_PUSH = "8";
    public static final String EVENT_PARAM_TYPE_CUSTOM_BUY_NOT_ACTIVE_PUSH = "9";
    public static final String EVENT_PARAM_TYPE_CUSTOM_DAILY_LOTTERY_PUSH = "10";
    public static final String EVENT_PARAM_TYPE_CUSTOM_INVITE_NEW_VERSION_CLIENT_PUSH = "11";
    /**
     * The V2 variant takes code "20", not a number next to "11". Any lookup keys on the code
     * string, so the two are unrelated values despite their similar names.
     */
    public static final String EVENT_PARAM_TYPE_CUSTOM_INVITE_NEW_VERSION_CLIENT_PUSH_V2 = "20";
    public static final String EVENT_PARAM_TYPE_CUSTOM_INVITE_NOT_ACTIVE_NEXT_DAT_PUSH = "12";
    public static final String EVENT_PARAM_TYPE_CUSTOM_INVITE_NOT_ACTIVE_AFTER_TOMORROW_PUSH = "13";
    public static final String EVENT_PARAM_TYPE_CUSTOM_INVITE_NOT_ACTIVE_IN_TWO_DAY_PUSH = "14";
    /**
     * Codes "21", "22" and "23" are the largest in this block and come after "14"; the listed
     * order follows no numeric rule.
     */
    public static final String EVENT_PARAM_TYPE_CUSTOM_INVITE_NOT_ACTIVE_IN_TWO_DAY_PUSH_V2= "21";
    public static final String EVENT_PARAM_TYPE_CUSTOM_INVITE_NOT_ENOUGH_90_MIN_IN_THREE_DAY_PUSH= "22";
    public static final String EVENT_PARAM_TYPE_CUSTOM_INVITE_NOT_ENOUGH_90_MIN_IN_SIX_DAY_PUSH= "23";
    public static final String EVENT_PARAM_TYPE_CUSTOM_INVITE_UNIQUE_NEW_USER_PUSH = "15";
    public static final String EVENT_PARAM_TYPE_CUSTOM_INVITE_UNIQUE_NEW_USER_AND_ACTIVE_PUSH = "16";

    /**
     * These parameter keys are all lowercase and use no separators. Maps keyed by String are
     * case-sensitive, so "eventName" would be a different key from this value.
     */
    public static final String EVENT_PARAM_EVENT_NAME = "eventname";
    public static final String EVENT_PARAM_KEY_FROM = "from";
    public static final String EVENT_PARAM_KEY_PUSH_ID = "pushid";
    public static final String EVENT_PARAM_KEY_TYPE = "type";
    public static final String EVENT_PARAM_KEY_CONTENT = "content";
    public static final String EVENT_PARAM_KEY_FAIL_CAUSE = "failcause";
    public static final String EVENT_PARAM_KEY_MODE = "mode";
    public static final String EVENT_PARAM_KEY_PAGE = "page";
    public static final String EVENT_PARAM_KEY_POSITION = "position";
    public static final String EVENT_PARAM_KEY_RANGE = "range";
    public static final String EVENT_PARAM_KEY_RESULT = "result";
    public static final String EVENT_PARAM_KEY_SCREEN = "screen";
    public static final String EVENT_PARAM_KEY_SDK = "sdk";
    public static final String EVENT_PARAM_KEY_SITUATION = "situation";
    public static final String EVENT_PARAM_KEY_STATUS = "status";
    /**
     * EVENT_SEARCH_PARAM_KEY_TYPE_UID also holds "uid". Putting both into one map writes a single
     * entry, and the second put replaces the first value.
     */
    public static final String EVENT_PARAM_KEY_UID = "uid";

    /**
     * EVENT_PARAM_RESULT_LOGOUT holds "logout", the same string as EVENT_ID_LOGOUT further down.
     * Code that sees only the string cannot tell whether it is a result value or an event ID.
     */
    public static final String EVENT_PARAM_RESULT_CANCEL = "cancel";
    public static final String EVENT_PARAM_RESULT_CLEAR = "clear";
    public static final String EVENT_PARAM_RESULT_CLOSE = "close";
    public static final String EVENT_PARAM_RESULT_LOGOUT = "logout";
    public static final String EVENT_PARAM_RESULT_OPEN = "open";


    /**
     * These four open-source values are distinct short words. The notification value below is a
     * separate string from "push", so a check for one does not match the other.
     */
    public static final String EVENT_PARAM_FROM_OPEN_H5 = "h5";
    public static final String EVENT_PARAM_FROM_OPEN_PUSH = "push";
    public static final String EVENT_PARAM_FROM_OPEN_DESK = "desk";
    public static final String EVENT_PARAM_FROM_OPEN_PICK_ME = "pickme";

    public static final String EVENT_PARAM_FROM_OPEN_PUSH_NOTIFICATION = "notification";
    /**
     * "im" is a word, while the service-type constant under it continues the digit-code sequence
     * with "24". A parser that expects digits in every type value would throw on "im".
     */
    public static final String EVENT_PARAM_TYPE_IM_PUSH = "im";
    public static final String EVENT_PARAM_TYPE_SERVICE_TYPE_IM_PUSH = "24";

    /**
     * SETTING_DISCOVERY_SWITCH and SETTING_DISCOVERY_SWITCH_KEY hold different strings,
     * "discovery_switch" and "auto_play". They cannot be swapped for each other.
     */
    public static final String SETTING_DISCOVERY_SWITCH = "discovery_switch";
    public static final String SETTING_DISCOVERY_SWITCH_KEY = "auto_play";
    public static final String SETTING_DISCOVERY_AUTO_PLAY = "set_autoplay_click";

    public static final String PREF_KEY_CLICK_SCAN_CODE = "click_scan_code";


    /**
     * The trailing underscore makes this a prefix meant for concatenation; STATE_ + "live" gives
     * "state_live". Nothing is inserted between the parts, so the suffix must not start with
     * another underscore.
     */
    public static final String STATE_ = "state_";

    /**************************
     * Network key
     **********************/

    public static final String EVENT_PARAM_MATCH_NAME = "matchname";
    /**
     * These parameter keys are lowercase and run together with no separators, like the keys above.
     */
    public static final String EVENT_PARAM_KEY_CONTENTID = "contentid";
    public static final String EVENT_PARAM_LIVE_TYPE = "livetype";
    /**
     * Same string as EVENT_PARAM_KEY_UID. The two names are interchangeable wherever the value is
     * what gets used.
     */
    public static final String EVENT_SEARCH_PARAM_KEY_TYPE_UID = "uid";

    public static final String EVENT_PARAM_KEY_PLATFORM = "platform";
    /**
     * "applang" and "contentlang" are separate keys, so an app-language value and a
     * content-language value can sit in the same map without one overwriting the other.
     */
    public static final String EVENT_SEARCH_PARAM_KEY_TYPE_LANG = "applang";
    public static final String EVENT_SEARCH_PARAM_KEY_TYPE_SOURCE = "source";
    public static final String EVENT_SEARCH_PARAM_KEY_TYPE_CONTENT = "contentlang";
    public static final String EVENT_SEARCH_PARAM_KEY_TYPE_WORD = "searchword";

    /**************************
     * value
     **********************/

    /**
     * 消息中心
     */
    public static final int SYSTEM_MESSAGE = 0;
    /**
     * The values 0 and -1 here and 1 and 2 in the group below do not overlap, so a single int
     * field could hold a value from either group and still be told apart.
     */
    public static final int HELPER_MESSAGE = -1;

    /**
     * 公告中心
     */
    public static final int MESSAGE_CENTER_NIMO_ASSISTANT = 1;
    public static final int MESSAGE_CENTER_NIMO_SYS_MESSAGE = 2;


    /**
     * -99 lies far outside the 1 to 5 range of the statuses below. A range check such as status >=
     * COMPETITION_STATUS_NORMAL && status <= COMPETITION_STATUS_REPLAY therefore excludes it.
     */
    public static final int COMPETITION_STATUS_VIDEO = -99;
    /**
     * 进入视频
     */
    public static final int COMPETITION_STATUS_NORMAL = 1;
    /**
     * 进直播
     */
    public static final int COMPETITION_STATUS_STREAMING = 2;
    /**
     * 只展示主播列表
     */
    public static final int COMPETITION_STATUS_OVER = 3;
    /**
     * With these two values the statuses run 1, 2, 3, 4, 5 with no gaps.
     */
    public static final int COMPETITION_STATUS_RESERVED = 4;
    public static final int COMPETITION_STATUS_REPLAY = 5;


    /**
     * These ints, 2 and 3, equal COMPETITION_STATUS_STREAMING and COMPETITION_STATUS_OVER.
     * Comparing a status with an item-type constant would compile and could match, so each value
     * belongs only with its own group.
     */
    public static final int COMPETITION_ITEM_2_TEAMS = 2;
    /**
     * 支持多队伍
     */
    public static final int COMPETITION_ITEM_MUL_TEAMS = 3;


    /**
     * The two load-more IDs differ only by the digit 2 after "loadmore".
     */
    public static final String EVENT_FOLLOW_LOADMORE_CLICK = "follow_loadmore_click";
    public static final String EVENT_FOLLOW_LOADMORE2_CLICK = "follow_loadmore2_click";
    public static final String LIVE_STREAMERTAB_CLICK = "live_streamertab_click";

    /**
     * Each follow ID starts with "follow_", and the login and nologin recommend pairs differ by
     * that one word.
     */
    public static final String EVENT_ID_FOLLOW_BUTTON_CLICK = "follow_button_click";
    public static final String EVENT_ID_FOLLOW_LOGIN_CLICK = "follow_login_click";
    public static final String EVENT_ID_FOLLOW_LOGIN_RECOMMEND_CLICK = "follow_login_recommend_followclick";
    public static final String EVENT_ID_FOLLOW_LOGIN_RECOMMEND_SHOW = "follow_login_recommend_show";
    public static final String EVENT_ID_FOLLOW_NOLOGIN_RECOMMEND_CLICK = "follow_nologin_recommend_click";
    public static final String EVENT_ID_FOLLOW_NOLOGIN_RECOMMEND_SHOW = "follow_nologin_recommend_show";

    /**
     * FROM_MINE holds "me", not "mine". FROM_ALL holds "all", the same string as MINE_ITEM_All
     * below.
     */
    public static final String FROM_ALL = "all";
    public static final String FROM_GAME = "game";
    public static final String FROM_HOME = "home";
    public static final String FROM_MINE = "me";


    /**
     * The item keys use mixed stems, such as "mine_", "me_", "app_" and plain words. No prefix
     * test picks out every one of them, so lists must name each constant.
     */
    public static final String MINE_ITEM_AVATAR = "mine_avatar";
    public static final String MINE_ITEM_ANCHOR  = "me_streamer_center";
    public static final String MINE_ITEM_RECRUIT = "me_streamer_recruit";
    public static final String MINE_ITEM_WALLET = "mine_wallet";
    public static final String MINE_ITEM_KNAPSACK = "mybag_name";
    public static final String MINE_ITEM_ME_ACTIVITIES_CENTER = "activity_center4";
    public static final String MINE_ITEM_ME_TOP_RANK = "leaderboard";
    public static final String MINE_ITEM_VIDEO = "app_clip_myvideo";
    public static final String MINE_ITEM_SUB  = "subscription_mysubscription";
    public static final String MINE_ITEM_HALL_OF_FAME = "me_famehall";
    public static final String MINE_ITEM_MEDAL = "me_mygift_medalwall";
    public static final String MINE_ITEM_ROYAL = "mine_royal";
    public static final String MINE_ITEM_VIP_SERVICE = "mine_vip_service";
    public static final String MINE_ITEM_FAMILY = "wealth_family_3184";
    public static final String MINE_ITEM_USER_LEVEL = "userlevel_task_4572";

    /**
     * The item keys stay exact strings. Changing one changes what every user of the constant
     * stores, sends or compares.
     */
    public static final String MINE_ITEM_SCORE = "me_rate_tag";
    public static final String MINE_ITEM_FEEDBACK = "feedback_2";
    public static final String MINE_ITEM_SETTING = "mine_setting";
    public static final String MINE_ITEM_FANS = "mine_fans";
    /**
     * "mine_commission" is also ANCHOR_CENTER_ITEM_INCOME, and "mine_fans" is also
     * ANCHOR_CENTER_ITEM_FANS. An equals check cannot tell which of the paired names a value came
     * from.
     */
    public static final String MINE_ITEM_COMMISSION = "mine_commission";
    public static final String MINE_ITEM_FEEDBACK_Enter = "faq_text";
    public static final String MINE_ITEM_WATCH_HISTORY = "seen_text";
    public static final String MINE_ITEM_MESSAGE = "news_me_mynews";
    public static final String MINE_ITEM_MINE_ENTER_INVITE_CODE = "me_invite_entercode";
    public static final String MINE_ITEM_MINE_INVITE_FRIEND = "me_invite_invitefriends";
    public static final String MINE_ITEM_MINE_SUPER_LOTTERT= "streamer_invite_superdaw";
    public static final String MINE_ITEM_MINE_ANCHOR_INVITE_CODE = "me_anchor_invite_entercode";
    public static final String MINE_ITEM_MINE_ANCHOR_INVITE_FRIEND = "me_anchor_invite_friends";
    public static final String MINE_ITEM_ANCHOR_UNION = "clan_recruitment";
    public static final String MINE_ITEM_ANCHOR_UNION_MANAGER = "clan_management";

    /**
     * The store key is the single word "store", with no prefix.
     */
    public static final String MINE_ITEM_MINE_GOLD_STORE = "store";

    public static final String MINE_ITEM_ABOUT = "mine_about";
    public static final String MINE_ITEM_WHATSAPP = "mine_whatsapp";
    public static final String MINE_ITEM_LOGIN_VIEW = "mine_login_view";

    public static final String MINE_ITEM_LIST_ENTER = "list_enter";
    /**
     * MINE_ITEM_All has a mixed-case name, but its value is lowercase "all", equal to FROM_ALL.
     */
    public static final String MINE_ITEM_All = "all";



    /**
     * "segments_task" follows none of the item-key stems above.
     */
    public static final String MINE_FRAGMENT_TASK = "segments_task";


    /**
     * broadcast record item
     */
    public static final String ANCHOR_CENTER_ITEM_BROADCAST_RECORD = "streamer_center_live_record";
    /**
     * This and the other .json names in the class are bare file names with no directory part, so
     * the code that opens them must supply the location.
     */
    public static final String ANCHOR_CENTER_JSON_NAME = "anchor_center.json";
    public static final String ANCHOR_CENTER_ITEM_ROOM_MANAGER = "streamer_center_manager_button";
    public static final String ANCHOR_CENTER_ITEM_LIVING_ROOM = "streamer_center_live_room";
    /**
     * These are the same values as MINE_ITEM_COMMISSION and MINE_ITEM_FANS. The anchor-center and
     * mine lists therefore use the same strings for these two entries.
     */
    public static final String ANCHOR_CENTER_ITEM_INCOME = "mine_commission";
    public static final String ANCHOR_CENTER_ITEM_SUBSCRIBER = "mine_subscriber";
    public static final String ANCHOR_CENTER_ITEM_FANS = "mine_fans";
    public static final String ANCHOR_CENTER_ITEM_GEMSTONE = "mine_gemstone";
    public static final String ANCHOR_CENTER_ITEM_PREVIEW = "live_preview";
    public static final String ANCHOR_CENTER_ITEM_GIFT_RECORD = "liveroom_gift_record_title";
    public static final String ANCHOR_CENTER_ITEM_SENSITIVE_WORD = "me_sensitive_words";
    public static final String ANCHOR_CENTER_ITEM_ANNOUNCEMENT = "mine_announcement_name";
    public static final String ANCHOR_CENTER_ITEM_LANGUAGE = "home_language_choice";
    public static final String ANCHOR_CENTER_ITEM_MINE_CLAN_RECRUITMENT = "clan_info";
    public static final String ANCHOR_CENTER_ITEM_MINE_NEW_STREAMER = "streamer_duration_task";
    public static final String ANCHOR_CENTER_ITEM_MINE_ANCHOR_LEVEL = "level_title_mylv";
    public static final String ANCHOR_CENTER_ITEM_STREAMER = "nimotv_for_streamer";
    public static final String ANCHOR_CENTER_ITEM_MINE_EVENT_APPLY = "birthdayparty_01";
    /**
     * A space before the = in the declaration does not change the value, which is "my_fan".
     */
    public static final String ANCHOR_CENTER_ITEM_MY_FANS_GROUP= "my_fan";






    /**
     * This is an int, unlike the string keys around it. Its value 3 matches other int constants,
     * such as COMPETITION_STATUS_OVER.
     */
    public static final int FEEDBACK_PARENT_TYPE = 3;

    public static final String LIVING_TALK_CLICK = "live_talk_click";


    //个人信息页面
    public static final String PERSONAL_PAGE_JSON_NAME = "personal_info_page.json";
    /**
     * All personal item keys are lowercase except PERSONAL_ITEM_ID, which is uppercase "ID".
     * "id".equals(PERSONAL_ITEM_ID) is false.
     */
    public static final String PERSONAL_ITEM_AVATAR = "avatar";
    public static final String PERSONAL_ITEM_NICKNAME = "nickname";
    public static final String PERSONAL_ITEM_ID = "ID";
    public static final String PERSONAL_ITEM_ANCHOR_PAGE = "anchor_page";
    public static final String PERSONAL_ITEM_SEX = "sex";
    public static final String PERSONAL_ITEM_BIRTHDAY = "birthday";
    public static final String PERSONAL_ITEM_SOCIAL_LINK = "social_link";
    public static final String PERSONAL_ITEM_PHONE = "phone";
    public static final String PERSONAL_ITEM_STREAMER_DESC = "streamer_desc";
    public static final String PERSONAL_ITEM_CONNECT_ACCOUNT = "connected_account";
    public static final String PERSONAL_ITEM_ALUM = "alum";

    // pr
    public static final String PR_PERMISSION_LIST = "pr_permission_list.json";


    /**
     * The _top key is the plain tip key with a suffix: USER_SHOW_SUBSCRIBE_TIP + "_top" equals
     * USER_SHOW_SUBSCRIBE_TIP_TOP.
     */
    public static final String USER_SHOW_SUBSCRIBE_TIP = "user_show_subscribe_tip";
    public static final String USER_SHOW_SUBSCRIBE_TIP_TOP = "user_show_subscribe_tip_top";
    public static final String USER_HAS_CLICK_SUBSCRIBE_BUTTOM = "user_has_click_subscribe_buttom";
    public static final String NON_EIGHTEEN_POPPUP_CLICK = "non_eighteen_poppup_click";

    public static final String BIRTH_WRITE_CONFIRM = "birth_write_confirm";
    public static final String BITTH_WRITE_ENTER = "bitth_write_enter";

    /**
     * The register and login paths differ only in their third segment.
     */
    public static final String USR_CLICK_REGISTER_FROM_SHARE = "usr/click/register/from_share";
    public static final String USR_CLICK_LOGIN_FROM_SHARE = "usr/click/login/from_share";

    /**
     * These blacklist paths start with "click/" or "show/" directly, with no "usr/" or "sys/"
     * segment, unlike most path IDs in the class.
     */
    public static final String USR_CLICK_BLACKLIST_LIST = "click/blacklist_list";
    public static final String USR_CLICK_BLACKLIST_PERSONAL = "click/blacklist_personal";
    public static final String USR_CLICK_BLACKLIST_LIST_POPUP = "click/blacklist_list_popup";
    public static final String USR_CLICK_BLACKLIST_PERSONAL_POPUP = "click/blacklist_personal_popup";
    public static final String USR_CLICK_PRIVACY_BLACKLIST_SETTING = "click/privacy_blacklist_setting";

    public static final String USR_CLICK_TALK_CHATBAR_LIVEROOM = "usr/clicktalk/chatbar/liveroom";

    public static final String SYS_SHOW_BLACKLIST_LIST = "show/blacklist_list";


    /**
     * The four error codes below are distinct ints, so they can serve as case labels in one switch
     * without a duplicate-label compile error.
     */
    public static final int ErrorCodeCanEnterSwitch = 10428;

    public static final int ErrorCodeCanEnterSelfOwnCode = 10429;
    public static final int ErrorCodeConvertInvitation = 10419;

    public static final int ErrorCodeIllegalUser = 10407;

    /**
     * Platform names are lowercase whole words. Instagram is "instagram" here, while the event IDs
     * below abbreviate it to "ins".
     */
    public static final String THIRD_PLATFORM_TYPE_GOOGLE = "google";

    public static final String THIRD_PLATFORM_TYPE_FACEBOOK = "facebook";

    public static final String THIRD_PLATFORM_TYPE_HUAWEI = "huawei";

    public static final String THIRD_PLATFORM_TYPE_LINE = "line";
    public static final String THIRD_PLATFORM_TYPE_TWITTER = "twitter";
    public static final String THIRD_PLATFORM_TYPE_INS = "instagram";
    public static final String THIRD_PLATFORM_TYPE_APPLE = "apple";

    public static final String EVENT_ID_SIGNUP_CLICK = "signup_click";
    public static final String EVENT_ID_LOGIN_CLICK = "login_click";
    public static final String EVENT_ID_SIGNUP_SEND_CLICK = "signup_send_click";
    public static final String EVENT_ID_SIGNUP_SUCCESS = "signup_success";
    public static final String EVENT_ID_SIGNUP_RESEND_CLICK = "signup_resend_click";
    public static final String EVENT_ID_SIGNUP_CODE_INPUT = "signup_code_input";
    public static final String EVENT_ID_FORGET_PASSWORD_SEND_CLICK = "forgotpw_send_click";
    public static final String EVENT_ID_BINDINGPHONE_SEND_CLICK = "bindingphone_send_click";
    /**
     * Within the change-password IDs the value stem varies between "changpw_" and "changepw_", for
     * example EVENT_ID_CHANGEPW_ENTER against EVENT_ID_CHANGEPW_OK_CLICK. The constant name does
     * not predict the value, so copy the value from the constant itself.
     */
    public static final String EVENT_ID_CHANGEPW_SEND_CLICK = "changpw_send_click";

    /**
     * The voice values are single words with no underscores. EVENT_ID_SIGNUP_VOICE is "signup",
     * which is a prefix of many signup_ IDs but equal to none of them.
     */
    public static final String EVENT_ID_FORGET_PASSWORD_VOICE = "forgetpassword";

    public static final String EVENT_ID_CHANGE_PASSWORD_VOICE = "changepassword";
    public static final String EVENT_ID_SIGNUP_VOICE = "signup";




    public static final String EVENT_ID_VOICE_VERIFICATION_CODE_RESEND = "voice_verification_code_resend";
    public static final String EVENT_ID_SIGNUP_NOT_RECEIVE_CODE_CLICK = "signup_uncode_click";

    /**
     * Some of these IDs follow "signup_code_" + platform + "_fail". With
     * THIRD_PLATFORM_TYPE_GOOGLE this gives exactly EVENT_ID_SIGNUP_CODE_GOOGLE_FAIL. With
     * THIRD_PLATFORM_TYPE_INS it gives "signup_code_instagram_fail", which matches no constant, so
     * building IDs from platform names fails for Instagram.
     */
    public static final String EVENT_ID_SIGNUP_CODE_FACEBOOK_FAIL = "signup_code_facebook_fail";
    public static final String EVENT_ID_SIGNUP_PHONE_FACEBOOK_FAIL = "signup_phone_facebook_fail";
    public static final String EVENT_ID_SIGNUP_CODE_GOOGLE_FAIL = "signup_code_google_fail";
    public static final String EVENT_ID_SIGNUP_PHONE_GOOGLE_FAIL = "signup_phone_google_fail";
    public static final String EVENT_ID_SIGNUP_CODE_LINE_FAIL = "signup_code_line_fail";
    public static final String EVENT_ID_SIGNUP_PHONE_LINE_FAIL = "signup_phone_line_fail";

    /**
     * The zalo IDs have no THIRD_PLATFORM_TYPE_ constant in this class, and huawei has a platform
     * constant but no fail IDs here. Any mapping between the two sets has to handle these cases on
     * its own.
     */
    public static final String EVENT_ID_SIGNUP_CODE_ZALO_FAIL = "signup_code_zalo_fail";
    public static final String EVENT_ID_SIGNUP_PHONE_ZALO_FAIL = "signup_phone_zalo_fail";
    public static final String EVENT_ID_SIGNUP_CODE_TWITTER_FAIL = "signup_code_twitter_fail";
    public static final String EVENT_ID_SIGNUP_PHONE_TWITTER_FAIL = "signup_phone_twitter_fail";
    public static final String EVENT_ID_SIGNUP_CODE_INS_FAIL = "signup_code_ins_fail";
    public static final String EVENT_ID_SIGNUP_PHONE_INS_FAIL = "signup_phone_ins_fail";

    public static final String EVENT_ID_SIGNUP_CODE_PLATFORM_CLICK = "signup_code_platform_click";
    public static final String EVENT_ID_SIGNUP_PHONE_PLATFORM_CLICK = "signup_phone_platform_click";
    public static final String EVENT_ID_SIGNUP_CODE_PLATFORM_SUCCESS = "signup_code_platform_success";
    public static final String EVENT_ID_SIGNUP_PHONE_PLATFORM_SUCCESS = "signup_phone_platform_success";

    public static final String EVENT_ID_REGISTER_USER_COUNTRY_CODE = "register_user_country_code";

    public static final String EVENT_ID_BINDINGPHONE_ENTER = "bindingphone_enter";
    public static final String EVENT_ID_BINDINGPHONE_DONE_CLICK = "bindingphone_done_click";

    public static final String EVENT_ID_VOICE_VERIFICATION_CODE_ENTER = "voice_verification_code_enter";
    public static final String EVENT_ID_VOICE_VERIFICATION_CODE_CLICK = "voice_verification_code_click";

    public static final String EVENT_ID_CHANGEPW_ENTER = "changpw_enter";
    public static final String EVENT_ID_CHANGEPW_OK_CLICK = "changepw_ok_click";
    /**
     * These two values, "gobind_click" and "back_click", carry no group prefix, so they stand
     * apart from the changepw and signup strings near them.
     */
    public static final String EVENT_ID_CHANGEPW_GOBIND_CLICK = "gobind_click";
    public static final String EVENT_ID_CHANGEPW_NEXT_CLICK = "changepw_next_click";
    public static final String EVENT_ID_CHANGEPW_RESEND_CLICK = "changpw_resend_click";

    public static final String EVENT_ID_SIGNUP_OK_CLICK = "signup_ok_click";
    public static final String EVENT_ID_SINGIN_BACK_CLICK = "back_click";

    public static final String EVENT_ID_FORGET_PW_CLICK = "forgetpw_click";


    /**
     * "pushpermission_close" and "app_pushpermission_close" further down are distinct strings.
     * Each counts separately wherever these values are compared.
     */
    public static final String EVENT_ID_APP_PUSH_PERMISSION = "app_pushpermission";
    public static final String EVENT_ID_APP_PUSH_PERMISSION_CLOSE = "pushpermission_close";
    public static final String EVENT_ID_APP_PUSH_PERMISSION_OPEN = "pushpermission_open";

    public static final String APP_INLAUNCH_GUIDECLICK = "app_inlaunch_guideclick";
    public static final String APP_INLAUNCH_GUIDESHOW = "app_inlaunch_guideshow";
    public static final String APP_NOTIFICATIONS_ENABLE = "app_notifications_enable";
    public static final String APP_PUSHFOLLOWSWITCH_CLOSE = "app_pushfollowswitch_close";
    public static final String APP_PUSHOFFSWITCH_CLOSE = "app_pushoffswitch_close";
    public static final String APP_PUSHPERMISSION_CLOSE = "app_pushpermission_close";

    public static final String EVENT_ID_FORGET_PASSWORD_OK_CLICK = "forgotpw_ok_click";


    /**
     * The names say CLCIK, but every value ends in "click". The value is what callers receive.
     */
    public static final String EVENT_ID_CHANGPW_PASSWORD_VISIBLE_CLCIK = "changpw_password_visible_click";
    public static final String EVENT_ID_FORGOTPW_PASSWORD_VISIBLE_CLCIK = "forgotpw_password_visible_click";

    public static final String EVENT_ID_SIGNUP_PASSWORD_VISIBLE_CLCIK = "signup_password_visible_click";

    public static final String EVENT_ID_AREA_CODE_CHOOSE = "area_code_choose";
    public static final String EVENT_ID_FORGET_PASSWORD_CODE_INPUT = "forgotpw_code_input";
    public static final String EVENT_ID_FORGET_PASSWORD_RESEND_CLICK = "forgotpw_resend_click";
    public static final String EVENT_ID_BIDINGPHONE_PASSWORD_VISIBLE_CLCIK = "bindingphone_password_visible_click";


    public static final String EVENT_ID_CHANGE_BINDINGPHONE_CODE_ENTER = "change_bindingphone_code_enter";
    public static final String EVENT_ID_CHANGE_BINDINGPHONE_RESEND_CLICK = "change_bindingphone_resend_click";
    public static final String EVENT_ID_CHANGE_BINDINGPHONE_CLICK = "change_bindingphone_click";
    public static final String EVENT_ID_CHANGE_BINDINGPHONE_PHONE_ENTER = "change_bindingphone_phone_enter";
    public static final String EVENT_ID_CHANGE_BINDINGPHONE_SUCCESS = "change_bindingphone_success";

    public static final String EVENT_ID_CHANGE_UNBINDINGPHONE_CODE_ENTER = "change_unbindingphone_code_enter";
    public static final String EVENT_ID_CHANGE_UNBINDINGPHONE_RESEND_CLICK = "change_unbindingphone_resend_click";

    /**
     * Each login_ fail ID below has an all_ counterpart for the same seven platforms: twitter,
     * ins, facebook, google, line, apple and zalo. "login_" and "all_" are the only difference.
     */
    public static final String EVENT_ID_LOGIN_ENTER_ALL = "login_enter_all";
    public static final String EVENT_ID_LOGIN_SUCCESS = "login_success";
    public static final String EVENT_ID_LOGIN_TWITTER_FAIL = "login_twitter_fail";
    public static final String EVENT_ID_LOGIN_INS_FAIL = "login_ins_fail";
    public static final String EVENT_ID_LOGIN_FACEBOOK_FAIL = "login_facebook_fail";
    public static final String EVENT_ID_LOGIN_GOOGLE_FAIL = "login_google_fail";
    public static final String EVENT_ID_LOGIN_LINE_FAIL = "login_line_fail";
    public static final String EVENT_ID_LOGIN_APPLE_FAIL = "login_apple_fail";
    public static final String EVENT_ID_LOGIN_ZALO_FAIL = "login_zalo_fail";
    public static final String EVENT_ID_LOGIN_PASSWORD_VISIBLE_CLCIK = "login_password_visible_click";


    public static final String EVENT_ID_ALL_TWITTER_FAIL = "all_twitter_fail";
    public static final String EVENT_ID_ALL_INS_FAIL = "all_ins_fail";
    public static final String EVENT_ID_ALL_FACEBOOK_FAIL = "all_facebook_fail";
    public static final String EVENT_ID_ALL_GOOGLE_FAIL = "all_google_fail";
    public static final String EVENT_ID_ALL_LINE_FAIL = "all_line_fail";
    public static final String EVENT_ID_ALL_APPLE_FAIL = "all_apple_fail";
    public static final String EVENT_ID_ALL_ZALO_FAIL = "all_zalo_fail";
    public static final String EVENT_ID_ALL_PLATFORM_CLICK = "all_platform_click";
    public static final String EVENT_ID_ALL_PLATFORM_SUCCESS = "all_platform_success";



    public static final String EVENT_ID_LOGOUT = "logout";
    public static final String EVENT_ID_SET_PHONE_VOICE = "setphone";
    public static final String EVENT_ID_CHANGE_PHONE_VOICE = "changephone";

    /**
     * The name says THRID, but the value is "login_platform_click", the login counterpart of
     * "all_platform_click" below.
     */
    public static final String EVENT_ID_THRID_CLICK = "login_platform_click";

    public static final String EVENT_RESERVE_BTN_CLICK = "esport_reserve_button_click";
    public static final String EVENT_LIVE_BUTTON_CLICK = "esport_live_button_click";
    public static final String EVENT_ESPORT_ENTER = "esport_enter";


    /* LIVE SIGN*/
    public static final String EVENT_ID_LIVE_SIGN_UP_CLICK = "live_signup_click";
    /**
     * EVENT_HOT_WORDS_DIALOG_SHOW_KEY holds "screen", the same as EVENT_PARAM_KEY_SCREEN, and
     * EVENT_HOT_WORDS_CONTENT holds "content", the same as EVENT_PARAM_KEY_CONTENT. Either name
     * puts the same map key.
     */
    public static final String EVENT_HOT_WORDS_SEND_SUCCESS = "live_hot_sent";
    public static final String EVENT_HOT_WORDS_DIALOG_SHOW_KEY = "screen";
    public static final String EVENT_HOT_WORDS_DIALOG_SHOW_EVENT = "live_hot_up";
    public static final String EVENT_HOT_WORDS_CONTENT = "content";

    public static final String EVENT_ID_CHANGE_SEX_CLICK = "change_sex_click";
    public static final String EVENT_ID_CHANGE_BIRTHDAY_CLICK = "change_birthday_click";
    public static final String EVENT_ID_CHANGE_CHANGE_PASSWORD_CLICK = "change_password_click";
    public static final String EVENT_ID_CHANGE_AVATAR_CLICK = "change_avatar_click";

    public static final String EVENT_ID_CHANGE_NICKNAME_CLICK = "change_nickname_click";
    public static final String EVENT_ID_CHANGE_BIND_PHONE_CLICK = "phone_bind_click";
    public static final String EVENT_ID_CHANGE_BIND_EMAIL_CLICK = "email_bind_click";

    public static final String EVENT_INVITE_CODE_PAGE_CLICK = "invite_codepage_click";
    public static final String EVENT_INVITE_CODE_PAGE_MORE_CLICK = "invite_codepage_moreclick";

    public static final String EVENT_ID_HISTORY_FOLLOW_SUCCESS = "history_follow_success";

    public static final String EVENT_ID_GOOGLE_PLAY_SERVICE_FAIL = "google_play_service_fail";


    /**
     * The show path has segments chatbar/liveroom after "sys/show", while
     * USR_CLICK_TALK_CHATBAR_LIVEROOM uses "clicktalk" as one segment. Splitting both on "/" gives
     * different second segments.
     */
    public static final String SYS_SHOW_CHATBAR_LIVEROOM = "sys/show/chatbar/liveroom";

    public static final String USR_CLICK_JOINBUTTON_FANLIST = "usr/click/joinbutton/fanlist";

    public static final String USR_CLICK_FAN_DETAIL_NOCREATE = "usr/click/fandetail/nocreate";
    public static final String USR_CLICK_JOINBUTTON_FANLIST_EMPTY = "usr/click/joinbutton/fanlistempty";
    public static final String USR_CLICK_FAN_DETAIL_EMPTY = "usr/click/fandetail/fanlistempty";
    public static final String USR_CLICK_FANLIST_RANK = "usr/click/fanlist/rank";

    /**
     * The name starts with USR_SHOW, but the value starts with "sys/show". A filter on the string
     * prefix follows the value, not the name.
     */
    public static final String USR_SHOW_JOINBUTTON_FANLIST = "sys/show/joinbutton/fanlist";

    public static final String USR_CLICK_CLAN_MANAGER = "usr/click/clan_manager";
    public static final String USR_SHOW_CLAN_MANAGER = "usr/show/clan_manager";
    public static final String USR_CLICK_RANK_FULLSCREEN = "usr/click/rank/fullscreen";

    public static final String USR_CLICK_MUSIC_BGM = "usr/click/lantaren/more/music";

    public static final String SYS_SHOW_STREAMER_BGM = "sys/show/streamer-bgm";

    /**
     * "joinsuccess" and "join" are different third segments, so the two paths never compare equal.
     */
    public static final String USR_JOIN_SUCCESS_FANLIST = "usr/joinsuccess/fan/fanlist";
    public static final String USR_JOIN_FAN_LIST = "usr/join/fan/fanlist";
    public static final String USR_CLICK_GIFTLIST_RANK = "usr/click/giftlist/rank";

    public static final String USR_CLICK_GDPR_XIEYI2 = "usr/click/gdpr/xieyi2";
    public static final String USR_CLICK_GDPR_ZHUXIAO1 = "usr/click/gdpr/zhuxiao1";

    public static final String SYS_SHOW_GDPR_ZHUXIAO2 = "sys/show/gdpr/zhuxiao2";

    public static final String SYS_SHOW_GDPR_XIEYI1 = "sys/show/gdpr/xieyi1";
    /**
     * The preference file name has no extension and no path, only the bare word pair.
     */
    public static final String SETTING_PREFERENCE_FILE = "preference_setting";

    public static final String PERSONAL_HASH_TAG_EDITOR_SELECT = "personal_hashtag_editor_select";
    public static final String LANGUAGE_JSON_NAME = "language.json";

    public static final String PREF_KEY_SHOWED_BIND_CARD_TIPS = "showed_bind_card_tips";
    public static final String PREF_KEY_SHOWED_RELIEVE_TRUSTEESHIP = "showed_relieve_trusteeship";


    public static final String PREF_KEY_SHOWED_BIND_CARD_TIPS_ANCHOR_CENTER = "showed_bind_card_tips_anchor_center";
    public static final String PREF_KEY_SHOWED_RELIEVE_TRUSTEESHIP_ANCHOR_CENTER = "showed_relieve_trusteeship_anchor_center";
    public static final String PREF_KEY_SHOWED_BIND_CARD_TIPS_GEM = "showed_bind_card_tips_gem";
    public static final String PREF_KEY_SHOWED_BIND_CARD_TIPS_ANCHOR_CENTER_LEVEL = "showed_bind_card_tips_anchor_center_level";

    /**
     * "ABTestGroup" is mixed case, unlike the snake_case keys near it. Key lookups are
     * case-sensitive, so it must be used exactly as written.
     */
    public static final String PREF_KEY_ABTEST_GROUP = "ABTestGroup";
    public static final String PREF_KEY_CHOOSE_AREA_CODE = "choose_area_code";
    public static final String PREF_KEY_CHOOSE_COUNTRY_CODE = "choose_country_code";
    public static final String PREF_KEY_LOGIN_BEFORE = "login_before";
    public static final String PREF_KEY_LOGIN_LAST_TYPE = "pref_key_login_last_type";
    public static final String PREF_KEY_SVIP_TAB_POSITION = "svip_tab_position";


    /**
     * Both values are ints. At 5 items per page, 12 items take 3 pages, because (12 + 5 - 1) / 5 =
     * 3 in integer division.
     */
    public static final int QA_PLATFORM_ID_APP = 23503;
    public static final int QA_DEFAULT_PAGESIZE = 5;
    public static final String PREF_KEY_WATCH_HISTORY_TIPS_SHOWN = "watch_history_tips_shown";
    public static final String PREF_KEY_OPEN_WATCH_HISTORY = "open_watch_history";

    public static final String EVENT_ID_CLEAR_CACHE_CLICK = "clear_cache_click";
    /**
     * The click and slide paths share "usr/click/notification"; the slide path appends "slip"
     * directly, with no slash.
     */
    public static final String EVENT_ID_PUSH_FLOATING_CLICK = "usr/click/notification";
    public static final String EVENT_ID_PUSH_FLOATING_SLIDE= "usr/click/notificationslip";

    public static final String EVENT_PUSH_FLOATING_SHOW = "sys/pageshow/notification";
    public static final String EVENT_PUSH_NOTIFICATION_SHOW = "push_notification_show";
    /**
     * This value is uppercase "FROM_NOTIFICATION", while EVENT_PARAM_FROM_OPEN_PUSH_NOTIFICATION
     * is lowercase "notification". equals treats them as different strings.
     */
    public static final String EVENT_PUSH_FROM = "FROM_NOTIFICATION";

    public static final String EVENT_USR_CLICK_ADD_PIPE = "usr/click/add_pipe";
    public static final String EVENT_USR_CLICK_FORBIDDEN_MANAGE = "usr/click/forbidden_manage";

    /**
     * Like the other search keys, these two are single lowercase words.
     */
    public static final String EVENT_SEARCH_PARAM_KEY_TYPE = "apptype";

    public static final String EVENT_SEARCH_PARAM_KEY_TYPE_DEVICE = "deviceid";

    /**
     * Each invite ID here has a "streamer_"-prefixed counterpart further down; for example
     * "streamer_" + EVENT_INVITE_CODE_CLICK equals EVENT_INVITE_ME_STREAMER_INVITE_CODE_CLICK.
     */
    public static final String EVENT_INVITE_PAGE_ENTER = "invite_page_enter";
    public static final String EVENT_INVITE_CODE_CLICK = "invite_code_click";
    public static final String EVENT_INVITE_CODE_SHOW = "invite_code_show";

    public static final String EVENT_SUPER_RAFFLE_SHOW = "super_raffle_show";

    public static final String EVENT_INVITE_CODE_PAGE_ENTER = "invite_codepage_enter";
    public static final String EVENT_INVITE_ME_STREAMER_SUPER_RAFFLE_SHOW = "streamer_super_raffle_show";

    public static final String EVENT_INVITE_ME_CLICK = "invite_me_click";

    public static final String EVENT_INVITE_ME_STREAMER_INVITE_ME_CLICK = "streamer_invite_me_click";


    public static final String EVENT_INVITE_ME_STREAMER_INVITE_CODEPAGE_CLICK = "streamer_invite_codepage_click";
    public static final String EVENT_INVITE_ME_STREAMER_INVITE_CODEPAGE_ENTER = "streamer_invite_codepage_enter";
    public static final String EVENT_INVITE_ME_STREAMER_INVITE_CODE_CLICK = "streamer_invite_code_click";
    public static final String EVENT_INVITE_ME_STREAMER_INVITE_CODE_SHOW = "streamer_invite_code_show";
    public static final String EVENT_INVITE_ME_STREAMER_INVITE_PAGE_ENTER = "streamer_invite_page_enter";

    /**
     * The three reward-popup pairs share the stem "streamer_invite_home_" and end in show, click
     * or close.
     */
    public static final String EVENT_INVITE_ME_STREAMER_INVITE_HOME_2REWARDSSHOW = "streamer_invite_home_2rewardsshow";
    public static final String EVENT_INVITE_ME_STREAMER_INVITE_HOME_2REWARDSCLICK = "streamer_invite_home_2rewardsclick";
    public static final String EVENT_INVITE_ME_STREAMER_INVITE_HOME_2REWARDSCLOSE = "streamer_invite_home_2rewardsclose";
    public static final String EVENT_INVITE_ME_STREAMER_INVITE_WATCHTIME_REWARDSSHOW = "streamer_invite_home_watchtime_rewardsshow";
    public static final String EVENT_INVITE_ME_STREAMER_INVITE_WATCHTIME_REWARDSCLICK = "streamer_invite_home_watchtime_rewardsclick";
    public static final String EVENT_INVITE_ME_STREAMER_INVITE_WATCHTIME_REWARDSCLOSE = "streamer_invite_home_watchtime_rewardsclose";



    public static final String EVENT_ID_USR_CLICK_ESPORTSCENTER = "usr/click/esportscenter";

    public static final String EVENT_ID_USR_CLICK_ESPORTSCENTER_LIST = "usr/click/esportscenter/list";
    public static final String EVENT_ID_USR_CLICK_ESPORTSCENTER_BUTTON_LIST = "usr/click/esportscenter_button/list";

    public static final String EVENT_ID_USR_CLICK_ESPORTSCENTER_SLIDE = "usr/click/esportscenter/slide";

    public static final String EVENT_ID_USR_CLICK_BONUSCENTERENT = "usr/click/bonuscenterent";
    public static final String EVENT_ID_USR_CLICK_STORE_ME = "usr/click/store/me";
    public static final String EVENT_ID_SYS_SHOW_ESPORTSEVENT = "sys/show/esportsevent";



    /**
     * Setting-notification IDs mix "sys/pageshow/" page views with "usr/click/" taps. The first
     * two segments tell the two kinds apart.
     */
    public static final String EVENT_ID_SETTING_NOTIFICATION_SHOW = "sys/pageshow/manage/notification";

    public static final String EVENT_ID_SETTING_NOTIFICATION_NOTIFICATION_SETTING_AT_SWITCH = "usr/click/notification_setting_at_switch";

    public static final String EVENT_ID_SETTING_NOTIFICATION_MANAGE_ENGAMENT_LIKE_CLICK = "usr/click/manage/engamentlike";
    public static final String EVENT_ID_SETTING_NOTIFICATION_MANAGE_ENGAMENT_COMMENT_CLICK = "usr/click/manage/engamentcomment";
    public static final String EVENT_ID_SETTING_NOTIFICATION_MANAGE_CHAT_CLICK = "usr/click/manage/chat";
    public static final String EVENT_ID_SETTING_NOTIFICATION_MANAGE_FOLLOWING_LIVE_CLICK = "usr/click/manage/followinglive";
    public static final String EVENT_ID_SETTING_NOTIFICATION_FOLLOWING_LIVE_SINGLE_CLICK = "usr/click/followinglive/single";
    public static final String EVENT_ID_SETTING_NOTIFICATION_MANAGE_RECOMMENT_LIKE_CLICK = "usr/click/manage/recommendlive";
    public static final String EVENT_ID_SETTING_NOTIFICATION_MANAGE_RECOMMENT_VIDEO_CLICK = "usr/click/manage/recommendvideo";
    public static final String EVENT_ID_SETTING_NOTIFICATION_MANAGER_AT_CLICK = "";

    public static final String EVENT_ID_SETTING_NOTIFICATION_INTERACTIVE_CLICK = "usr/click/manage/interactive";
    public static final String EVENT_ID_SETTING_NOTIFICATION_MANAGE_FOLLOWING_LIVE_SHOW = "sys/pageshow/notification/followinglive";
    public static final String EVENT_ID_SETTING_NOTIFICATION_FOLLOWING_LIVE_SINGLE_SHOW = "sys/pageshow/notification/singlefollowinglive";


    public static final String EVENT_ID_SETTING_NOTIFICATION_PUSH_PERMISSION_SHOW = "sys/pageshow/manage/pushpermission";

    public static final String EVENT_ID_SETTING_NOTIFICATION_AUTHORITY_CLICK = "usr/click/manage/authority";

    public static final String EVENT_ID_SETTING_NOTIFICATION_CLICK = "usr/click/setting/notification";
    public static final String EVENT_ID_SETTING_NOTIFICATION_FOLLOWING_LIVE_AUTHORITY_CLICK = "usr/click/followinglive/authority";
    public static final String EVENT_ID_SETTING_NOTIFICATION_PUSH_PERMISSION_CLICK = "usr/click/setting/pushpermission";
    /**
     * The streamer-center values mix the stems "streamer_center_" and "stream_center_". A prefix
     * filter on one stem misses IDs with the other.
     */
    public static final String EVENT_ID_STREAMER_CENTER_MANAGER_ADD_ENTER = "streamer_center_manager_add_enter";
    public static final String EVENT_ID_STREAMER_CENTER_MANAGER_ADD = "streamer_center_manager_add";
    public static final String EVENT_ID_STREAMER_CENTER_MANAGER_CANCEL = "streamer_center_manager_cancel";
    public static final String EVENT_ID_STREAMER_CENTER_START_STREAM_CLICK = "stream_center_start_stream_click";
    public static final String EVENT_ID_STREAMER_CENTER_LIVE_RECORD_CLICK = "stream_center_live_record_click";
    public static final String EVENT_ID_STREAMER_CENTER_LIVE_ROOM_CLICK = "stream_center_live_room_click";
    public static final String EVENT_ID_STREAMER_CENTER_NOTICE_CLICK = "streamer_center_notice_click";
    public static final String EVENT_ID_STREAMER_CENTER_MANAGER_STREAM_CLICK = "streamer_center_manager_stream_click";
    public static final String EVENT_ID_LIVE_ROOM_START_STREAM_CLICK = "live_room_start_stream_click";
    public static final String EVENT_ID_LIVE_RECORD_START_STREAM_CLICK = "live_record_start_stream_click";

    public static final String EVENT_ID_ROOM_BASENSITIVED = "room_besensitived";
    public static final String EVENT_ID_SENSITIVE_ADD_CLICK = "sensitive_add_click";
    public static final String EVENT_ID_SENSITIVE_INPUT_CLICK = "sensitive_input_click";
    public static final String EVENT_ID_SENSITIVE_DELCONFIRM_CLICK = "sensitive_delconfirm_click";
    public static final String EVENT_ID_PUSH_THEME_VERSIONUSER = "push_theme_versionuser";
    /**
     * The name has mixed case, but the value is lowercase "push_theme_androiduser".
     */
    public static final String EVENT_ID_PUSH_THEME_AndroidUSER = "push_theme_androiduser";

    public static final String EVENT_ID_ANCHOR_NOTICE_CLICK = "anchor_live_switch_click";
    public static final String EVENT_ID_OFFICIAL_NOTICE_CLICK = "official_notice_switch_click";
    public static final String PREF_KEY_FLOW_PLAY = "flow_play";
    public static final String PREF_KEY_SETTING_ROOM_COVER = "setting_room_cover";

    /**
     * These three values start with capitalized "PersonalInformation_", unlike the lowercase IDs
     * elsewhere, and must keep that case.
     */
    public static final String EVENT_ID_PERSONAL_ANCHOR_PAGE = "PersonalInformation_check_click";
    public static final String EVENT_ID_PERSONAL_STREAMER_DESC = "PersonalInformation_StreamerDescription_click";
    public static final String EVENT_ID_PERSONAL_CONNECT_ACCOUNT = "PersonalInformation_ConnectedAccount_click";

    public static final String EVENT_ID_MANAGER_ADD_SEARCH_HAVE_METHOD = "manager_add_search_have_method";
    public static final String EVENT_ID_MANAGER_ADD_SEARCH_RESULT = "manager_add_search_have_result";
    public static final String EVENT_ID_MY_MANAGER_ENTER = "my_manager_enter";

    /**
     * The clan recruit click and show paths differ only in their first segment, usr/click against
     * usr/show.
     */
    public static final String USR_CLICK_CLAN_RECRUIT = "usr/click/clan_recruit";
    public static final String USR_SHOW_CLAN_RECRUIT = "usr/show/clan_recruit";

    public static final String EVENT_ID_SYS_CLICK_CLAN3_INTRODUCE = "usr/click/clan3_introduce";
    public static final String EVENT_ID_SYS_ENTER_CLAN3_INTRODUCE = "sys/enter/clan3_introduce";
    public static final String EVENT_ID_SYS_CLICK_CLAN3_PAGE = "usr/click/clan3_page";
    public static final String EVENT_ID_SYS_ENTER_CLAN3_PAGE= "sys/enter/clan3_page";


    public static final String USER_REGISTER_VERIFY_BIRTHDAY = "user_should_verify_birthday";

    public static final String PREF_KEY_LAST_MAX_RECRUIT_ID = "last_max_recruit_id";
    public static final String PREF_KEY_OPEN_RECRUIT_NOTIFY = "open_recruit_notify";

    /**
     * "reserve" and "unreserve" are the two result values. "unreserve" ends with "reserve", so
     * endsWith("reserve") matches both.
     */
    public static final String RESULT_RESERVE_CLICK = "reserve";

    public static final String RESULT_UNRESERVE_CLICK = "unreserve";

    //sign_up
    public static final String EVENT_ID_SIGNUP_PHONE_POPUP_CANCEL_CLICK = "signup_phone_popup_cancel_click";
    public static final String EVENT_ID_SIGNUP_PHONE_POPUP_SIGNUP_CLICK = "signup_phone_popup_signup_click";
    public static final String EVENT_ID_SIGNUP_PHONE_ALREADY_REGISTERED_POPUP = "signup_phone_already_registered_popup";
    public static final String EVENT_ID_SIGNUP_PHONE_FORMAT_ERROR_DIALOG = "signup_phoneerror_popup_show";
    public static final String EVENT_ID_SIGNUP_PHONE_FORMAT_ERROR_TOAST = "signup_phoneerror_toast_show";



    //no_sign_lead
    public static final String EVENT_ID_SIGNUP_LEAD_DIALOG = "no_signup_lead";
    public static final String EVENT_ID_SIGNUP_LEAD_CANCEL_CLICK = "no_signup_lead_no_click";
    public static final String EVENT_ID_SIGNUP_LEAD_SIGNUP_CLICK = "no_signup_lead_signupnow_click";

    /**
     * The three switch IDs share "setting_nightmodeswitch_" and end in off, on or click.
     */
    public static final String SETTING_DAY_SHIFT_OFF_EVENT_ID = "setting_nightmodeswitch_off";
    public static final String SETTING_DAY_SHIFT_ON_EVENT_ID = "setting_nightmodeswitch_on";
    public static final String SETTING_DAY_SHIFT_EVENT_ID = "setting_nightmodeswitch_click";
    /**
     * "country" is a parameter key and is used next to these event IDs, not as an ID itself.
     */
    public static final String SETTING_DAY_SHIFT_EVENT_KEY_COUNTRY = "country";
    public static final String DAY_SHIFT_AB_TEST_EVENT_KEY = "setting_nightmodes_test";

    /**
     * A path-style ID sitting among snake_case ones.
     */
    public static final String EVENT_ANCHOR_MINE_NEW_STREAMER = "usr/click/newrequest/streamcentre";

    public static final String EVENT_ID_CONTENT_PREFERENCE_UPDATE_SHOW = "sys/show/content_preference_update_popup";
    public static final String EVENT_ID_SETTING_CONTENT_PREFERENCE_CLICK = "usr/click/setting_content_preference_entrance";
    public static final String EVENT_ID_SETTING_CONTENT_PREFERENCE_SHOW = "sys/show/setting_content_preference_entrance";
    public static final String EVENT_ID_SETTING_CONTENTLANG_OPEN = "setting_contentlang_open";

    public static final String EVENT_ID_ONLINE_SERVICE_CLICK = "online_service_click";
    public static final String EVENT_ID_FEEDBACK_CLICK = "feedback_click";

    public static final String PREF_KEY_ANCHOR_REMIND = "anchor_remind";
    public static final String PREF_KEY_OFFICIAL_REMIND = "official_remind";


    /**
     * These are ints, 1, 2 and 6, not the lowercase names held by THIRD_PLATFORM_TYPE_ constants.
     * The class has no mapping between the two sets.
     */
    public static final int ANCHOR_THIRD_ACCOUNT_TYPE_FACEBOOK = 2;
    public static final int ANCHOR_THIRD_ACCOUNT_TYPE_TWITTER = 1;
    public static final int ANCHOR_THIRD_ACCOUNT_TYPE_INS = 6;

    /**
     * Both follow-cancel choices extend "follow_cancel" with an underscore suffix.
     */
    public static final String FOLLOW_CANCEL = "follow_cancel";
    public static final String FOLLOW_CANCEL_NEVEMIND = "follow_cancel_nevermind";
    public static final String FOLLOW_CANCEL_NOFOLLOW = "follow_cancel_nofollow";

    /**
     * TRACK_KEY_FROM is "from", the same key as EVENT_PARAM_KEY_FROM.
     */
    public static final String TRACK_EVENT_CLICK_CHARGE = "usr/click/wallet/r/topup";
    public static final String TRACK_EVENT_CLICK_ROYAL = "usr/click/wallet/r/vipentrance";
    public static final String TRACK_KEY_FROM = "from";
    public static final String TRACK_VALUE_OPEN_ROYAL = "opentips";
    public static final String TRACK_VALUE_UPGRADE_ROYAL = "upgradetips";

    /**
     * The trailing slash means a relative path joins straight on, so S3_BASE_URL + "img.png" gives
     * one slash between the parts. A path starting with "/" would produce a double slash.
     */
    public static final String S3_BASE_URL = "https://static-assets.example/";

    /**
     * The scan-entry path belongs with PREF_KEY_CLICK_SCAN_CODE above only by name; the two
     * strings differ.
     */
    public static final String EVENT_ID_SCAN_CODE_CLICK = "usr/click/scan_entry/personal";

    /**
     * The two message-bus keys are distinct lowercase strings.
     */
    public static final String MESSAGEBUS_PUSH_ANCHOR_LIVE_PUSH_SWITCH = "push_anchor_live_on_push_switch";
    public static final String MESSAGEBUS_ANCHOR_LEVEL = "messagebus_anchor_level";


}
