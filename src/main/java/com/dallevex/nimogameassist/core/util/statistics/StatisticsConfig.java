/*
 * Declares only String constants and no methods, so there is no shared mutable state and no order
 * of calls to respect. Each field is a static final String set from a literal, so javac copies
 * that literal into every class that reads it; editing a value here does not reach an already
 * compiled reader until that reader is rebuilt too. The values take a few shapes: short lower-case
 * words such as "status" (plus upper-case "ID" and two with spaces), snake_case identifiers such
 * as "launch_app", slash-separated paths such as "usr/click/beauty", and one bare "%s" pattern.
 * String.format("%s", "en") gives "en" and a null argument gives "null". Matching with equals is
 * exact and case-sensitive, so a lookup has to use the spelling of the value, which in several
 * places differs from the constant's name.
 */
package com.dallevex.nimogameassist.core.util.statistics;

/**
 * The class is not final and declares no constructor, so the compiler supplies a public
 * no-argument one; an instance adds nothing, because every member is static. Each field is a
 * constant expression, so it can also serve directly as a case label in a switch on a String.
 */
public class StatisticsConfig {

    /**
     * "ID" is the only upper-case value in this opening group; equals and hashCode are
     * case-sensitive, so a map keyed by this value misses lookups for "id" or "Id".
     */
    public static final String ID = "ID";
    public static final String PLATFORM = "platform";
    public static final String DEVICE = "device";

    /**
     * From here to CLICK the values are plain lower-case words rather than the underscore or slash
     * identifiers further down, so they cannot be confused with any of those by equals.
     */
    public static final String STATUS = "status";
    public static final String MODE = "mode";
    public static final String PERMISSION = "permission";
    public static final String DURATION = "duration";
    public static final String GAME = "game";
    /**
     * The space is part of the value: "people number".split(" ") yields two elements, and the
     * string does not equal "people_number" or "peopleNumber".
     */
    public static final String PEOPLE_NUMBER = "people number";
    /**
     * Two inner spaces here, 21 characters in all, so trimming leaves it unchanged but any
     * whitespace split breaks it into three words.
     */
    public static final String SINGLE_DIAMOND_NUMBER = "single diamond number";

    public static final String RESULT = "result";
    public static final String ERROR = "error";
    public static final String UID = "uid";
    public static final String POSITION = "position";
    /**
     * "count" also appears inside "launch_appcard_count", so a contains test on this value matches
     * that longer value as well.
     */
    public static final String COUNT = "count";
    public static final String REASON = "reason";
    public static final String DEFINITION = "definition";
    public static final String TEXT = "text";
    public static final String FROM = "from";
    public static final String TIME = "time";
    /**
     * "type1" further down begins with this value, so "type1".startsWith(TYPE) is true while
     * equals is false; only equals tells the two apart.
     */
    public static final String TYPE = "type";
    /**
     * "click" is the first path segment of many later values such as "click/danmu_at";
     * "click/danmu_at".startsWith(CLICK) is true but equals(CLICK) is false.
     */
    public static final String CLICK = "click";


    /**
     * The snake_case values start here: lower-case words joined by underscores, with no slash
     * anywhere in the string.
     */
    public static final String LAUNCH_APP = "launch_app";
    public static final String APP_OPEN_CLICK = "app_open_click";

    public static final String LAUNCH_ICON_CLICK = "launch_icon_click";
    public static final String LAUNCH_POP_CLICK = "launch_pop_click";

    public static final String GAME_SELECTION = "game_selection";
    /**
     * "launch_search_click" and "launch_search_print" both begin with "launch_search", so a prefix
     * test on this value also matches them.
     */
    public static final String LAUNCH_SEARCH = "launch_search";
    public static final String LAUNCH_SEARCH_CLICK = "launch_search_click";
    public static final String LAUNCH_SEARCH_PRINT = "launch_search_print";

    public static final String LAUNCH_APPCARD_COUNT = "launch_appcard_count";
    /**
     * "launch_search_appcard_click" contains "appcard_click" but does not contain this whole
     * value, because "search_" sits between "launch_" and "appcard".
     */
    public static final String LAUNCH_APPCARD_CLICK = "launch_appcard_click";
    public static final String LAUNCH_SEARCH_APPCARD_CLICK = "launch_search_appcard_click";
    public static final String LAUNCH_GAME = "launch_game";

    /**
     * Four values in this class end in "golive_click": this one, "guide_golive_click",
     * "ready_golive_click" and "live_ready_golive_click"; a suffix test therefore needs equals to
     * single out one of them.
     */
    public static final String GOLIVE_CLICK = "golive_click";
    public static final String GOLIVE_SUCCESS = "golive_success";
    /**
     * The names share the GOLIVE_ prefix, but "guide" and "normal" contain no "golive" text, so
     * searching values for golive will not find these two.
     */
    public static final String GOLIVE_G = "guide";
    public static final String GOLIVE_N = "normal";

    /**
     * "live_ready_quality_change" ends with this value, so endsWith(QUALITY_CHANGE) is true for
     * both.
     */
    public static final String QUALITY_CHANGE = "quality_change";
    /**
     * Written as one word, so "endstream".equals("end_stream") is false.
     */
    public static final String ENDSTREAM = "endstream";

    public static final String STREAM_ERROR = "stream_error";

    /**
     * Starts with "permission", the value of PERMISSION, so startsWith(PERMISSION) is true here.
     */
    public static final String PERMISSION_REQUEST_ALERT = "permission_request_alert";

    public static final String CATEGORY_END_CLICK = "category_end_click";
    public static final String CATEGORY_CLOSE_CLICK = "category_close_click";
    public static final String PUSH_NOTIFICATION_CLICK = "push_notification_click";
    public static final String PUSH_NOTIFICATION_ERROR = "push_notification_error";
    /**
     * This value is PUSH_NOTIFICATION_CLICK plus "_dev", so a prefix test on that sibling also
     * matches it.
     */
    public static final String PUSH_NOTIFICATION_CLICK_DEV = "push_notification_click_dev";
    /**
     * No value in this class equals "push_notification_receive" without the suffix; only the
     * "_dev" and "mi_receive" forms exist.
     */
    public static final String PUSH_NOTIFICATION_RECEIVE_DEV = "push_notification_receive_dev";
    public static final String PUSH_NOTIFICATION_MI_RECEIVE = "push_notification_mi_receive";
    /**
     * Equal to PUSH_NOTIFICATION_MI_RECEIVE + "_dev", the same pattern as the click pair.
     */
    public static final String PUSH_NOTIFICATION_MI_RECEIVE_DEV = "push_notification_mi_receive_dev";

    public static final String GUIDE_GAME_CHANGE = "guide_game_change";
    public static final String GUIDE_SPEEDTEST_START = "guide_speedtest_start";
    /**
     * "guide_speedtest_over_next_click" begins with this value, so only equals separates the two.
     */
    public static final String GUIDE_SPEEDTEST_OVER = "guide_speedtest_over";
    public static final String GUIDE_SPEEDTEST_OVER_NEXT_CLICK = "guide_speedtest_over_next_click";
    public static final String GUIDE_GOLIVE_CLICK = "guide_golive_click";
    public static final String GUIDE_ALERT = "guide_alert";
    public static final String GUIDE_SKIP_CLICK = "guide_skip_click";
    public static final String GUIDE_START_CLICK = "guide_start_click";

    public static final String READY_GAME_CLICK = "ready_game_click";
    public static final String READY_INPUT_CLICK = "ready_input_click";
    public static final String READY_SPEED_ICON_CLICK = "ready_speed_icon_click";
    /**
     * Here and on the next line "speed_test" has an underscore, while READY_SPEEDTEST_GUIDE_ALERT
     * and the GUIDE_ values spell "speedtest" as one word; a search for one spelling misses the
     * other.
     */
    public static final String READY_SPEED_TEST_CLICK = "ready_speed_test_click";
    public static final String READY_SPEED_TEST_OVER = "ready_speed_test_over";
    public static final String READY_SPEEDTEST_GUIDE_ALERT = "ready_speedtest_guide_alert";
    public static final String READY_RECRUIT_CLICK = "ready_recruit_click";
    public static final String READY_GOLIVE_CLICK = "ready_golive_click";
    public static final String READY_AGREEMENT_CLICK = "ready_agreement_click";
    /**
     * Although the name begins READ_, the value begins "ready_" like its neighbours, so a search
     * of values for "ready_quality" finds it.
     */
    public static final String READ_QUALITY_CLICK = "ready_quality_click";

    public static final String READY_AVATAR_CLICK = "ready_avatar_click";
    public static final String READY_SHARE_CLICK = "ready_share_click";
    public static final String READY_CANNOTLIVE_CLICK = "ready_cannotlive_click";
    public static final String READY_CHANGE_TO_GAME = "ready_change_to_game";
    /**
     * "can_change_to_live" further down also ends in "change_to_live", so a suffix test on that
     * part matches both.
     */
    public static final String READY_CHANGE_TO_LIVE = "ready_change_to_live";

    /**
     * "fw" here is a literal part of the value; "ready_fw_permission_alert" and
     * "ready_fw_permission_click" differ only in their final word.
     */
    public static final String READY_FW_PERMISSION_ALERT = "ready_fw_permission_alert";
    public static final String READY_FW_PERMISSION_CLICK = "ready_fw_permission_click";
    public static final String READY_MIC_PERMISSION_ALERT = "ready_mic_permission_alert";

    public static final String RECRUIT_ACTIVITY_CLICK = "recruit_activity_click";
    public static final String RECRUIT_AD_CLICK = "recruit_ad_click";
    /**
     * The RECRUIT_ values come in show/click pairs that differ only in the last word, for example
     * "recruit_ad_show" and "recruit_ad_click".
     */
    public static final String RECRUIT_AD_SHOW = "recruit_ad_show";
    public static final String RECRUIT_ENTER_CLICK = "recruit_enter_click";
    public static final String RECRUIT_ENTER_SHOW = "recruit_enter_show";
    public static final String RECRUIT_POP_CLICK = "recruit_pop_click";
    public static final String RECRUIT_POP_SHOW = "recruit_pop_show";

    // 直播结束  START
    public static final String ENDLIVE_SHARE_CLICK = "endlive_share_click";
    /**
     * Four values contain "endlive_": this, "endlive_share_click", "room_endlive_click" and
     * "room_endlive_alert_click".
     */
    public static final String ENDLIVE_OK_CLICK = "endlive_ok_click";
    // 直播结束  END

    public static final String ME_EDIT_CLICK = "me_edit_click";

    // 意见反馈  START
    public static final String FEEDBACK_CLICK = "feedback_click";
    /**
     * Ends with "feedback_click", as do FEEDBACK_CLICK itself and "news_systemfeedback_click", so
     * endsWith(FEEDBACK_CLICK) is true for all three.
     */
    public static final String MY_FEEDBACK_CLICK = "my_feedback_click";
    /**
     * "logined" and "nologin" both contain "login", so a contains test on that word cannot tell
     * them apart; "logined".startsWith("no") is false.
     */
    public static final String FEEDBACK_CLICK_LOGINED = "logined";
    public static final String FEEDBACK_CLICK_NO_LOGIN = "nologin";

    public static final String NEWS_SYSTEMFEEDBACK_CLICK = "news_systemfeedback_click";
    /**
     * A plain snake_case value, "online_service_click"; equals against it requires that exact
     * spelling.
     */
    public static final String ONLINE_SERVICE_CLICK = "online_service_click";

    // 直播页面  START
    public static final String ROOM_TEXT_CLICK = "room_text_click";
    /**
     * Several ROOM_ values have LIVE_ROOM_ twins that are the same string with "live_" in front,
     * such as "room_send_btn_click" and "live_room_send_btn_click"; a suffix test on the shorter
     * one matches both.
     */
    public static final String ROOM_SEND_BTN_CLICK = "room_send_btn_click";
    public static final String ROOM_TEXTAREA_CLICK = "room_textarea_click";
    public static final String ROOM_MIC_CLICK = "room_mic_click";
    public static final String ROOM_CAM_CLICK = "room_cam_click";
    public static final String ROOM_SHARE_CLICK = "room_share_click";
    /**
     * "room_endlive_alert_click" is not an extension of this value, since "alert_" sits before
     * "click"; a prefix test on this one does not catch it.
     */
    public static final String ROOM_ENDLIVE_CLICK = "room_endlive_click";
    public static final String ROOM_PAUSE_CLICK = "room_pause_click";
    public static final String ROOM_ENDLIVE_ALERT_CLICK = "room_endlive_alert_click";

    public static final String ROOM_FLASHSCREEN_CLICK = "room_flashscreen_click";
    /**
     * The bare value is a prefix of "room_flashscreen_click", so startsWith(ROOM_FLASHSCREEN) is
     * true for both.
     */
    public static final String ROOM_FLASHSCREEN = "room_flashscreen";

    public static final String ROOM_RANKING_CLICK = "room_ranking_click";
    public static final String ROOM_MORE_CLICK = "room_more_click";
    public static final String ROOM_SENSITIVE_CLICK = "room_sensitive_click";
    public static final String ROOM_NEWMSG_CLICK = "room_newmsg_click";
    /**
     * The value is spelled "apprear", so equals against "room_newmsg_appear" is false.
     */
    public static final String ROOM_NEWMSG_APPREAR = "room_newmsg_apprear";

    /**
     * "room_manager_cancel" and "room_manager_set" share the prefix "room_manager_" and differ
     * only in the final word.
     */
    public static final String ROOM_MANAGER_CANCEL = "room_manager_cancel";
    public static final String ROOM_MANAGER_SET = "room_manager_set";

    /**
     * A single snake_case string; "disconnection" here differs from the "disconnect" and
     * "disconnet" forms used in the pk values below.
     */
    public static final String ROOM_NETWORK_DISCONNECTION = "room_network_disconnection";
    public static final String ROOM_USERDETAILS_UP = "room_userdetails_up";

    public static final String SENSITIVE_ADD_CLICK = "sensitive_add_click";
    public static final String SENSITIVE_DELCONFIRM_CLICK = "sensitive_delconfirm_click";
    public static final String SENSITIVE_INPUT_CLICK = "sensitive_input_click";

    /**
     * "notalking_completed" and "notalk_conpleted" differ in two places, so neither equals nor a
     * prefix test on one ever matches the other.
     */
    public static final String NOTALKING_COMPLETED = "notalking_completed";
    public static final String NOTALK_CONPLETED = "notalk_conpleted";

    /**
     * The "fw_" values and the "floatwin_" values below are different prefixes; startsWith("fw_")
     * does not match "floatwin_reply_click".
     */
    public static final String FW_AVATAR_CLICK = "fw_avatar_click";
    public static final String FW_AVATAR_DRAG = "fw_avatar_drag";
    public static final String FW_CAMSCREEN_DRAG = "fw_camscreen_drag";
    public static final String FW_PUBLIC_SCREEN_CLICK = "fw_public_screen_click";
    public static final String FW_TOOLBAR_CAM_CLICK = "fw_toolbar_cam_click";
    public static final String FW_TOOLBAR_MIC_CLICK = "fw_toolbar_mic_click";
    public static final String FW_TOOLBAR_PAUSE_CLICK = "fw_toolbar_pause_click";
    public static final String FW_TOOLBAR_ROOM_CLICK = "fw_toolbar_room_click";
    public static final String FW_TOOLBAR_SHARE_CLICK = "fw_toolbar_share_click";
    public static final String FLOATWIN_REPLY_CLICK = "floatwin_reply_click";
    public static final String FLOATWIN_SEND_BTN_CLICK = "floatwin_send_btn_click";

    // 消息页面  START
    public static final String MESSAGE_PAGE_SENDGIFT = "message_page_sendgift";
    /**
     * The MESSAGE_PAGE_ values all begin "message_page_"; "message_page_gift" is not a prefix of
     * "message_page_sendgift", since "send" comes first there.
     */
    public static final String MESSAGE_PAGE_THANKS = "message_page_thanks";
    public static final String MESSAGE_PAGE_GIFT = "message_page_gift";
    public static final String MESSAGE_PAGE_SENDAGAIN = "message_page_sendagain";
    public static final String MESSAGE_PAGE_ENTER = "message_page_enter";

    /**
     * "live_text_comfirm_click" and "live_text_delete" further down are these values with "live_"
     * in front, but the add values differ: "text_add_bt_click" versus "live_text_add_item_click".
     */
    public static final String TEXT_COMFIRM_CLICK = "text_comfirm_click";
    public static final String TEXT_ADD_BT_CLICK = "text_add_bt_click";
    public static final String TEXT_DELETE = "text_delete";

    public static final String LIVE_FOLLOW_CLICK = "live_follow_click";
    public static final String LIVE_FOLLOW_SUCCESS = "live_follow_success";
    /**
     * A short value, "unfil", that holds no underscore, unlike the identifiers around it.
     */
    public static final String UNFIL = "unfil";
    /**
     * Seven values begin "live_ready_"; "live_ready_cover_upload" is a prefix of
     * "live_ready_cover_upload_click", so only equals separates those two.
     */
    public static final String LIVE_READY_GOLIVE_CLICK = "live_ready_golive_click";
    public static final String LIVE_READY_QUALITY_CHANGE = "live_ready_quality_change";
    public static final String LIVE_READY_COVER_CLICK = "live_ready_cover_click";
    public static final String LIVE_READY_COVER_UPLOAD_CLICK = "live_ready_cover_upload_click";
    public static final String LIVE_READY_COVER_ALERT = "live_ready_cover_alert";
    public static final String LIVE_READY_COVER_UPLOAD = "live_ready_cover_upload";
    public static final String LIVE_READY_GOLIVE_RANDOMTITLE = "live_ready_golive_randomtitle";
    /**
     * The value lacks the "live_" prefix that the name and neighbours carry, so
     * "gift_count_delete".startsWith("live_") is false.
     */
    public static final String LIVE_GIFT_COUNT_DELETE = "gift_count_delete";

    public static final String LIVE_ROOM_TEXT_CLICK = "live_room_text_click";
    public static final String LIVE_ROOM_SEND_BTN_CLICK = "live_room_send_btn_click";
    public static final String LIVE_ROOM_TEXTAREA_CLICK = "live_room_textarea_click";

    public static final String LIVE_ROOM_MORE_CLICK = "live_room_more_click";
    /**
     * "live_room_cam_click" ends with ROOM_CAM_CLICK's value "room_cam_click", so suffix matching
     * on the shorter one catches both.
     */
    public static final String LIVE_ROOM_CAM_CLICK = "live_room_cam_click";

    public static final String LIVE_ROOM_BEAUTY_CLICK = "live_room_beauty_click";
    public static final String LIVE_ROOM_BEAUTY_RESET = "live_room_beauty_reset";

    /**
     * The numbered values differ only in the last digit; a string built at run time as
     * "live_room_beauty_" + n with n = 3 is equal to LIVE_ROOM_BEAUTY_3 under equals but is a
     * separate object, so == on it is false. No constant exists for 0 or 5.
     */
    public static final String LIVE_ROOM_BEAUTY_1 = "live_room_beauty_1";
    public static final String LIVE_ROOM_BEAUTY_2 = "live_room_beauty_2";
    public static final String LIVE_ROOM_BEAUTY_3 = "live_room_beauty_3";
    public static final String LIVE_ROOM_BEAUTY_4 = "live_room_beauty_4";

    /**
     * The value ends "fliter"; "live_room_beauty_fliter", "..._click" and "..._reset" all start
     * with "live_room_beauty_" too, so that prefix does not pick out the four numbered values
     * alone.
     */
    public static final String LIVE_ROOM_BEAUTY_FLITER = "live_room_beauty_fliter";

    public static final String LIVE_ROOM_TOP_AVA_CLICK = "live_room_top_ava_click";
    public static final String LIVE_ROOM_RANKING_CLICK = "live_room_ranking_click";
    /**
     * "live_room_mics_audience_list_click" contains this suffix "audience_list_click" as well, but
     * does not start with this value.
     */
    public static final String LIVE_ROOM_AUDIENCE_LIST_CLICK = "live_room_audience_list_click";

    public static final String LIVE_ROOM_MES_SETTING_CLICK = "live_room_mes_setting_click";
    /**
     * "mics" here, while USER_INFO_OUT_MIC_CLICK and the user_info values below use "mic"; a
     * search for "_mic_" finds those and not this one.
     */
    public static final String LIVE_ROOM_MICS_SETTING_CLICK = "live_room_mics_setting_click";

    public static final String LIVE_ROOM_MICS_CLICK = "live_room_mics_click";
    public static final String LIVE_ROOM_MICS_REFUSE_CLICK = "live_room_mics_refuse_click";
    public static final String LIVE_ROOM_MICS_FREE_CHANGE = "live_room_mics_free_change";
    public static final String LIVE_ROOM_MICS_AUDIENCE_LIST_CLICK = "live_room_mics_audience_list_click";

    public static final String LIVE_ROOM_USER_INFO_ALERT = "live_room_user_info_alert";
    /**
     * Three values start "user_info_" and end "_mic_click": "out", "cancle" and "invite" are the
     * only differences.
     */
    public static final String USER_INFO_OUT_MIC_CLICK = "user_info_out_mic_click";

    /**
     * The value reads "published" while the name reads PULISHED, so searching the values for
     * "pulished" finds nothing.
     */
    public static final String LIVE_ROOM_STREAM_PULISHED_ERROR = "live_room_stream_published_error";
    public static final String LIVE_CLIPTIPS_SHOW = "live_cliptips_show";
    /**
     * clip1 and clip2 values differ in one digit; "live_clip1_status" and "live_clip1_click" share
     * the prefix "live_clip1_".
     */
    public static final String LIVE_CLIP1_STATUS = "live_clip1_status";
    public static final String LIVE_CLIP2_STATUS = "live_clip2_status";
    public static final String LIVE_CLIP1_CLICK = "live_clip1_click";
    public static final String LIVE_CLIP2_CLICK = "live_clip2_click";
    public static final String LIVEOVER_EDITCLIP_CLICK = "liveover_editclip_click";
    public static final String LIVEOVER_CLIP_SHOW = "liveover_clip_show";
    /**
     * The value is spelled "cleansceen", so equals against "live_cleanscreen_switch" is false.
     */
    public static final String LIVE_CLEANSCEEN_SWITCH = "live_cleansceen_switch";

    public static final String EDITVIDEO_SHOW = "editvideo_show";
    public static final String EDITVIDEO_BACK_CLICK = "editvideo_back_click";
    public static final String EDITVIDEO_TITLE_CLICK = "editvideo_title_click";
    public static final String EDITVIDEO_PUBLISH_CLICK = "editvideo_publish_click";
    /**
     * Ends "_statue", as does EDITVIDEO_SHARE_STATUE; a search for "_status" finds neither.
     */
    public static final String EDITVIDEO_PUBLISH_STATUE = "editvideo_publish_statue";
    /**
     * "editvideo_publishshare_click" joins "publish" and "share" without an underscore, so it does
     * not start with EDITVIDEO_PUBLISH_CLICK's value.
     */
    public static final String EDITVIDEO_PUBLISHSHARE_CLICK = "editvideo_publishshare_click";
    public static final String EDITVIDEO_SHARE_CLICK = "editvideo_share_click";
    public static final String EDITVIDEO_SHARE_STATUE = "editvideo_share_statue";

    public static final String MYVIDEO_SHOW = "myvideo_show";
    public static final String MYVIDEO_VIDEO_CLICK = "myvideo_video_click";
    /**
     * Four values start "myvideo_video_" and end "_click", differing only in the action word
     * between.
     */
    public static final String MYVIDEO_VIDEO_MORE_CLICK = "myvideo_video_more_click";
    public static final String MYVIDEO_VIDEO_SAVE_CLICK = "myvideo_video_save_click";
    public static final String MYVIDEO_VIDEO_SHARE_CLICK = "myvideo_video_share_click";
    public static final String MYVIDEO_VIDEO_DELETE_CLICK = "myvideo_video_delete_click";

    public static final String VIDEOPLAYER_PLAY_CLICK = "videoplayer_play_click";
    public static final String VIDEOPLAYER_CLOSE_CLICK = "videoplayer_close_click";

    public static final String USER_INFO_CANCLE_MIC_CLICK = "user_info_cancle_mic_click";
    public static final String USER_INFO_INVITE_MIC_CLICK = "user_info_invite_mic_click";

    public static final String MANAGEBET_START_CLICK = "managebet_start_click";
    public static final String BETBOARD_HELP_CLICK = "betboard_help_click";
    public static final String BETBOARD_MANAGE_CLICK = "betboard_manage_click";
    public static final String BETBOARD_START_CLICK = "betboard_start_click";
    public static final String LIVEROOM_COVER_CHANGE_CLICK = "liveroom_cover_change_click";
    /**
     * "confime" is part of this value; it does not start with "liveroom_cover_add_click", since
     * "confime_" comes before "click".
     */
    public static final String LIVEROOM_COVER_ADD_CONFIME_CLICK = "liveroom_cover_add_confime_click";
    public static final String LIVEROOM_COVER_ADD_CLICK = "liveroom_cover_add_click";
    public static final String BETBOARD_SHOWN = "betboard_shown";
    public static final String INTERACTBET_SHOWN = "interactbet_shown";
    public static final String ADD_PANEL_SHOWN = "add_panel_shown";
    /**
     * These three values end "_lick", not "_click", so endsWith("_click") is false for each of
     * them.
     */
    public static final String ADD_PANEL_LOSE_LICK = "add_panel_lose_lick";
    public static final String ADD_PANEL_CLOSE_LICK = "add_panel_close_lick";
    public static final String ADD_PANEL_SUBMIT_LICK = "add_panel_submit_lick";
    /**
     * "interactbet_click" and "interactbet_shown" differ only in the final word.
     */
    public static final String INTERACTBET_CLICK = "interactbet_click";
    public static final String ENDING_MYLEVEL_ENTER_CLICK = "ending_mylevel_enter_click";

    /**
     * Ends with GOLIVE_SUCCESS's value, so "live_golive_success".endsWith(GOLIVE_SUCCESS) is true.
     */
    public static final String LIVE_GOLIVE_SUCCESS = "live_golive_success";

    /**
     * Begins with TYPE's value "type"; see the note there on prefix tests.
     */
    public static final String TYPE1 = "type1";

    public static final String LIVE_TEXT_DELETE = "live_text_delete";
    public static final String LIVE_TEXT_ADD_ITEM_CLICK = "live_text_add_item_click";
    public static final String LIVE_TEXT_COMFIRM_CLICK = "live_text_comfirm_click";

    // 设置页面语言
    public static final String SETTING_LANGUAGE_ITEM_CLICK_LANGUAGE = "%s";

    /**
     * Slash-separated values begin here; this pair has the same tail after "show/" and "click/",
     * so splitting each on "/" gives two parts whose second part is "field_control_tips".
     */
    public static final String SYS_SHOW_FIELD_CONTROL_TIPS = "show/field_control_tips";
    public static final String USER_CLICK_FIELD_CONTROL_TIPS = "click/field_control_tips";

    /**
     * Starts "user/" rather than "usr/", so startsWith("usr/") is false here.
     */
    public static final String GAMELIFESTYLE_JOININ = "user/click/joinin/gamelifestyleact";

    public static final String LIVEROOM_DAILYTASK_LEVEL = "liveroom_dailytask_level";
    public static final String LIVEROOM_DAILYTASK_STEAMER_REWARDTIPS = "liveroom_dailytask_steamer_rewardtips";
    public static final String LIVEROOM_DAILYTASK_STEAMER_SCREEN_FOLLOWFANS = "liveroom_dailytask_steamer_screen_followfans";
    /**
     * Equal to "click/" + LIVEROOM_DAILYTASK_LEVEL: "click/" + "liveroom_dailytask_level" gives
     * exactly this string.
     */
    public static final String USER_CLICK_DAILY_TASK_LEVEL = "click/liveroom_dailytask_level";

    public static final String CAN_CHANGE_TO_LIVE = "can_change_to_live";
    public static final String VOTELAUNCH_SHOW = "votelaunch_show";
    /**
     * "buttun" is part of the value, so it must be matched as written.
     */
    public static final String VOTELAUNCH_BUTTUN_CLICK = "votelaunch_buttun_click";
    public static final String VOTELAUNCH_CLOSE_CLICK = "votelaunch_close_click";
    public static final String VOTELAUNCH_GAMEDOC_CLICK = "votelaunch_gamedoc_click";
    public static final String VOTELAUNCH_START_CLICK = "votelaunch_start_click";
    public static final String VOTELAUNCH_START_SUCCESS = "votelaunch_start_success";
    public static final String VOTELAUNCH_START_FAIL = "votelaunch_start_fail";
    public static final String VOTELAUNCH_STARTAGAIN_SHOW = "votelaunch_startagain_show";
    public static final String VOTELAUNCH_STARTAGAIN_CLOSE = "votelaunch_startagain_close";
    public static final String VOTELAUNCH_STARTAGAIN_CLICK = "votelaunch_startagain_click";
    /**
     * The three REVOTELAUNCH_ values are "re" + the matching VOTELAUNCH_STARTAGAIN_ value;
     * contains("votelaunch_startagain") matches both groups, while startsWith("votelaunch")
     * matches only the unprefixed ones.
     */
    public static final String REVOTELAUNCH_STARTAGAIN_SHOW = "revotelaunch_startagain_show";
    public static final String REVOTELAUNCH_STARTAGAIN_CLOSE = "revotelaunch_startagain_close";
    public static final String REVOTELAUNCH_STARTAGAIN_CLICK = "revotelaunch_startagain_click";

    public static final String PRIZELIST_CLOSE_CLICK = "prizelist_close_click";
    public static final String PRIZELIST_GAMEDOC_CLICK = "prizelist_gamedoc_click";
    public static final String PRIZELIST_JOINDOC_CLICK = "prizelist_joindoc_click";
    public static final String PRIZELIST_RESET_CLICK = "prizelist_reset_click";
    /**
     * "shareclick" is one word here, so the value does not end in "_click" the way the other
     * PRIZELIST_ values do.
     */
    public static final String PRIZELIST_SUCCESS_SHARECLICK = "prizelist_success_shareclick";

    // 创建投票
    public static final String VOTE_CONFIRM_START_BUTTON_CLICK = "usr/click/start/vote_confirm";
    /**
     * The name ends CILCK, but the value starts with "click/", as do the other two vote_history
     * values.
     */
    public static final String VOTE_HISTORY_ENTRANCE_CILCK = "click/vote_history_entrance";
    public static final String VOTE_HISTORY_BACK_CLICK = "click/vote_history_back";
    public static final String VOTE_HISTORY_COPY_CLICK = "click/vote_history_copy";

    //贴纸 统计
    public static final String SYS_STARTLIVE_STICKER_LIVESHOW = "sys/startlive/sticker/liveshow";
    /**
     * Hyphens sit inside path segments: "usr/click/sticker-add/liveshow".split("/") gives four
     * parts, the third being "sticker-add".
     */
    public static final String SYS_STARTLIVE_STICKER_TEXT_LIVESHOW = "sys/startlive/sticker-text/liveshow";
    public static final String USR_CLICK_STICKER_DOWNLOAD_LIVESHOW = "usr/click/sticker-download/liveshow";
    public static final String USR_CLICK_STICKER_DELETE_LIVESHOW = "usr/click/sticker-delete/liveshow";
    public static final String USR_CLICK_STICKER_ADD_LIVESHOW = "usr/click/sticker-add/liveshow";
    public static final String USR_CLICK_MORE_STICKER_LIVESHOW = "usr/click/more-sticker/liveshow";
    /**
     * "usr/click/more-sticker-tab/liveshow" does not start with the previous value, since the
     * third segment differs ("more-sticker-tab" against "more-sticker").
     */
    public static final String USR_CLICK_MORE_STICKER_TAB_LIVESHOW = "usr/click/more-sticker-tab/liveshow";

    public static final String USER_CLICK_RECORD_VIDEO_ENTRANCE = "click/record_video_entrance";
    public static final String USER_CLICK_RECORD_TOOL_END = "click/record_tool_end";
    public static final String USER_CLICK_RECORD_FINISH = "click/record_finish";
    /**
     * The name says DELETE_AFFIRM but the value reads "affirm_delete_video";
     * SYS_SHOW_RECORD_VIDEO_DELETE_AFFIRM below has the same tail after "show/".
     */
    public static final String USER_CLICK_RECORD_VIDEO_DELETE_AFFIRM = "click/affirm_delete_video";

    /**
     * Same tail as USER_CLICK_RECORD_FINISH, with "show/" in place of "click/".
     */
    public static final String SYS_SHOW_RECORD_FINISH = "show/record_finish";
    public static final String SYS_SHOW_RECORD_VIDEO_DELETE_AFFIRM = "show/affirm_delete_video";

    // 连麦 starshow
    public static final String STARSHOW_LIVE_STRAMERLIVE_SET_ENTER = "starshow_live_streamerlive_set_enter";
    /**
     * The name begins STARTSHOW and reads STREAMLIVE, but the value begins
     * "starshow_live_streamerlive_", like its neighbours.
     */
    public static final String STARTSHOW_LIVE_STREAMLIVE_INVITE_CLICK = "starshow_live_streamerlive_invite_click";
    public static final String STARTSHOW_LIVE_STREAMERLIVE_ENTER = "starshow_live_streamerlive_enter";
    /**
     * "starshow_live_streamerlive_set_all" sits beside "..._set_none" and "..._set_friend" lower
     * down; all three share the prefix "starshow_live_streamerlive_set_".
     */
    public static final String STARSHOW_LIVE_STREAMERLIVE_SET_ALL = "starshow_live_streamerlive_set_all";
    public static final String STARSHOW_CONNECT_ACCEPT_CLICK = "starshow_connect_accept_click";

    /**
     * From here to the "_set_friend" entry each constant's name is lower-case and equal to its
     * value character for character.
     */
    public static final String starshow_live_streamerlive_follow_success = "starshow_live_streamerlive_follow_success";
    public static final String starshow_live_streamerlive_invite_success = "starshow_live_streamerlive_invite_success";
    public static final String starshow_live_streamerlive_invite_refuse = "starshow_live_streamerlive_invite_refuse";
    /**
     * "overtime" here, while the beinvited form below ends "timeover"; a search for one word
     * misses the other.
     */
    public static final String starshow_live_streamerlive_invite_overtime = "starshow_live_streamerlive_invite_overtime";
    public static final String starshow_live_streamerlive_beinvited_accept = "starshow_live_streamerlive_beinvited_accept";
    public static final String starshow_live_streamerlive_beinvited_refuse = "starshow_live_streamerlive_beinvited_refuse";
    public static final String starshow_live_streamerlive_beinvited_timeover = "starshow_live_streamerlive_beinvited_timeover";
    public static final String starshow_live_streamerlive_inviting_enter = "starshow_live_streamerlive_inviting_enter";
    public static final String starshow_live_streamerlive_inviting_close_click = "starshow_live_streamerlive_inviting_close_click";
    public static final String starshow_live_streamerlive_inviting_close_auto = "starshow_live_streamerlive_inviting_close_auto";
    public static final String starshow_live_streamerlive_beinvited_popup = "starshow_live_streamerlive_beinvited_popup";
    /**
     * "connect_nofriend_close_click" contains "friend_close_click", so a suffix test on the next
     * value also matches this one.
     */
    public static final String starshow_live_streamerlive_connect_nofriend_close_click = "starshow_live_streamerlive_connect_nofriend_close_click";
    public static final String starshow_live_streamerlive_connect_friend_close_click = "starshow_live_streamerlive_connect_friend_close_click";
    /**
     * "connect_close_click" and "connect_close_auto" share the prefix up to "close_", differing
     * only in the last word.
     */
    public static final String starshow_live_streamerlive_connect_close_click = "starshow_live_streamerlive_connect_close_click";
    public static final String starshow_live_streamerlive_connect_close_auto = "starshow_live_streamerlive_connect_close_auto";

    public static final String starshow_live_streamerlive_pk_click = "starshow_live_streamerlive_pk_click";
    public static final String starshow_live_streamerlive_popup_goset_click = "starshow_live_streamerlive_popup_goset_click";

    public static final String starshow_live_streamerlive_set_none = "starshow_live_streamerlive_set_none";
    public static final String starshow_live_streamerlive_set_friend = "starshow_live_streamerlive_set_friend";

    // pk
    public static final String PK_INVITE_OVERTIME = "pk_invite_overtime";
    /**
     * "pk_invite_" prefixes the four invite results; PK_INVITE_FAIL is "pk_invite_fail", not
     * "pk_link_fail".
     */
    public static final String PK_INVITE_REFUSE = "pk_invite_refuse";
    public static final String PK_INVITE_AGREE = "pk_invite_agree";
    public static final String PK_INVITE_FAIL = "pk_invite_fail";

    public static final String PK_STREAMERFOLLOW_SUCCESS = "pk_streamerfollow_success";
    public static final String PK_FAILER_POPUP_CLICK = "pk_failer_popup_click";
    public static final String PK_WINNER_POPUP_CLICK = "pk_winner_popup_click";
    /**
     * "comfilm" and, below, "worte" are part of these values and must be matched as written.
     */
    public static final String PK_DETAILS_COMFILM = "pk_details_comfilm";
    public static final String PK_DETAILS_RULES = "pk_details_rules";
    public static final String PK_PUNISHMENT_WORTE = "pk_punishment_worte";
    /**
     * "pk_disconnect_" covers this and the next value, while the three after use "pk_disconnet_";
     * startsWith("pk_disconnect") matches only the first two.
     */
    public static final String PK_DISCONNECT_KILLPROCESS = "pk_disconnect_killprocess";
    public static final String PK_DISCONNECT_CANCEL = "pk_disconnect_cancel";
    public static final String PK_DISCONNET_CLICK = "pk_disconnet_click";
    public static final String PK_DISCONNET_SUCCESS = "pk_disconnet_success";
    public static final String PK_DISCONNET_NETWORK = "pk_disconnet_network";
    public static final String PK_RANKING_CLICK = "pk_ranking_click";
    /**
     * The value ends with three s's, so equals against "pk_send_success" is false.
     */
    public static final String PK_SEND_SUCCESSS = "pk_send_successs";
    public static final String PK_SEND_CANCEL = "pk_send_cancel";
    public static final String PK_BUTTON_CLICK = "pk_button_click";
    public static final String PK_LINK_SUCCESS = "pk_link_success";
    public static final String PK_LINK_FAIL = "pk_link_fail";

    /**
     * These values use three first segments: "click/", "show/" and "state/"; splitting
     * "state/team_pk_popup_invite" on "/" gives "state" and "team_pk_popup_invite".
     */
    public static final String EVENT_ID_CLICK_LAUNCH_PK_MODE = "click/launch_pk_mode";
    public static final String EVENT_ID_SHOW_TEAM_PK_POPUP = "show/team_pk_popup";
    public static final String EVENT_ID_CLICK_TEAM_PK_POPUP_START = "click/team_pk_popup_start";
    public static final String EVENT_ID_CLICK_TEAM_PK_POPUP_INVITE = "click/team_pk_popup_invite";
    public static final String EVENT_ID_STATE_TEAM_PK_POPUP_INVITE = "state/team_pk_popup_invite";
    public static final String EVENT_ID_SHOW_TEAM_PK_INVITE_POPUP = "show/team_pk_invite_popup";
    public static final String EVENT_ID_CLICK_TEAM_PK_INVITE_POPUP = "click/team_pk_invite_popup";
    public static final String EVENT_ID_CLICK_TEAM_PK_EXIT = "click/team_pk_exit";
    public static final String EVENT_ID_SHOW_TEAM_PK_EXIT_CHECK = "show/team_pk_exit_check";
    public static final String EVENT_ID_CLICK_TEAM_PK_EXIT_CHECK = "click/team_pk_exit_check";


    /**
     * "floating/massage/area/show" has four segments and "floating/massage/area/tab/click" five,
     * so code that expects a fixed segment count cannot treat both alike.
     */
    public static final String FLOATING_MASSAGE_AREA_SHOW = "floating/massage/area/show";
    public static final String FLOATING_MASSAGE_AREA_TAB_CLICK = "floating/massage/area/tab/click";
    /**
     * The third segment starts with digits, "10s_makeup"; it is still one segment when split on
     * "/".
     */
    public static final String USR_CLICK_10S_MAKEUP_LIVE = "usr/click/10s_makeup/live";
    public static final String USR_CLICK_10S_SPECIALEFFECTS_LIVE = "usr/click/10s_specialeffects/live";
    public static final String USR_CLICK_BEAUTY = "usr/click/beauty";
    public static final String USR_CLICK_FILTER = "usr/click/filter";
    public static final String USR_CLICK_MAKEUP = "usr/click/makeup";
    public static final String USR_CLICK_SPECIALEFFECTS = "usr/click/specialeffects";
    public static final String USR_CLICK_LIVESTART_BEAUTYPANEL = "usr/click/livestart/beautypanel";
    public static final String USR_CLICK_LIVESTART_FILTERPANEL = "usr/click/livestart/filterpanel";
    /**
     * The value reads "usr/click/facialeffect"; neither "gesture" nor "magic" appears in it.
     */
    public static final String GESTURE_MAGIC = "usr/click/facialeffect";

    /**
     * Three values start "app_usercard_", differing only in the final word.
     */
    public static final String APP_USERCARD_CHAT = "app_usercard_chat";
    public static final String APP_USERCARD_FOLLOW = "app_usercard_follow";
    public static final String APP_USERCARD_SHOW = "app_usercard_show";

    public static final String DELAY_SIGNAL_ALERT = "delay_signal_alert";
    public static final String DELAY_TOAST_ALERT = "delay_toast_alert";
    public static final String LIVE_MICS_DISCONNECT = "live_mics_disconnect";
    /**
     * "conncet" is part of these three values, so a search for "connect" finds none of them.
     */
    public static final String LIVE_MICS_CONNCET_SUCCESS = "live_mics_conncet_success";
    public static final String LIVE_MICS_CONNCET_FAIL = "live_mics_conncet_fail";
    public static final String LIVE_MICS_CONNCET_START = "live_mics_conncet_start";
    /**
     * Three segments; "pic/cut/success" and "pic/cut/fail" differ only in the last one.
     */
    public static final String PIC_CUT_SUCCESS = "pic/cut/success";
    public static final String PIC_CUT_FAIL = "pic/cut/fail";

    /**
     * Five values start "startbet_" and end "_click", differing only in the action word between.
     */
    public static final String STARTBET_SELECTED_CLICK = "startbet_selected_click";
    public static final String STARTBET_ADD_CLICK = "startbet_add_click";
    public static final String STARTBET_EDIT_CLICK = "startbet_edit_click";
    public static final String STARTBET_DELETE_CLICK = "startbet_delete_click";
    public static final String STARTBET_START_CLICK = "startbet_start_click";

    /**
     * "xieyi1", "xieyi2", "zhuxiao2" and "zhuxiao3" are literal segment text; the digits are part
     * of the strings.
     */
    public static final String SYS_SHOW_GDPR_XIEYI1 = "sys/show/gdpr/xieyi1";
    public static final String USR_CLICK_GDPR_XIEYI2 = "usr/click/gdpr/xieyi2";
    public static final String SYS_SHOW_GDPR_ZHUXIAO2 = "sys/show/gdpr/zhuxiao2";
    public static final String SYS_SHOW_GDPR_ZHUXIAO3 = "sys/show/gdpr/zhuxiao3";

    public static final String SYS_SHOW_SAYHI_RESPONSE = "sys/show/sayhi_response";
    /**
     * Starts "sys/click/", combining the "sys/" prefix with a click segment.
     */
    public static final String SYS_CLICK_SAYHI_SWITCH = "sys/click/sayhi_switch";

    public static final String SHOW_SURFACE_ENTER = "show/surface/enter";
    public static final String SHOW_SURFACE_CLICK = "show/surface/click";
    public static final String LIVEROOM_CHAT_SETTING_CLICK = "liveroom/chat/setting/click";
    public static final String LIVEROOM_CHAT_SETTING_COIN_CLICK = "liveroom/chat/setting/coin/click";
    public static final String LIVEROOM_CHAT_SETTING_FELLOW_CLICK = "liveroom/chat/setting/fellow/click";
    public static final String LIVEROOM_CHAT_SETTING_INSIDE_CLICK = "liveroom/chat/setting/inside/click";
    /**
     * Five segments, ending "switch/click"; it begins "main/" rather than "usr/" or "sys/".
     */
    public static final String MAIN_SHOW_CAMERA_SWITCH_CLICK = "main/show/camera/switch/click";

    /**
     * Four "click/" values; CLICK_PRIVATE_CHAT also starts "click/" despite lacking the USER_ name
     * prefix.
     */
    public static final String USER_CLICK_DANMU_AT = "click/danmu_at";
    public static final String USER_CLICK_DANMU_TRANSLATE = "click/danmu_translate";
    public static final String USER_CLICK_DANMU_ORIGINAL_VIEW = "click/danmu_original_view";
    public static final String CLICK_PRIVATE_CHAT = "click/private_chat";

    /**
     * "click/live_change_popup" further down has the same tail after "click/".
     */
    public static final String SYS_SHOW_LIVE_CHANGE_POPUP = "show/live_change_popup";
    /**
     * Each follower value maps to a diamond value by swapping one word:
     * "sys/pageshow/follower_setting".replace("follower", "diamond") gives
     * "sys/pageshow/diamond_setting", and the same holds for the start, end and receive pairs.
     */
    public static final String SYS_PAGESHOW_FOLLOWER_SETTING = "sys/pageshow/follower_setting";
    public static final String USR_CLICK_START_FOLLOWER_SETTING = "usr/click/start/follower_setting";
    public static final String USR_CLICK_END_FOLLOWER_SETTING = "usr/click/end/follower_setting";
    public static final String SYS_RECEIVE_FOLLOWER_COMPLETE = "sys/receive/follower_complete";
    public static final String SYS_PAGESHOW_DIAMOND_SETTING = "sys/pageshow/diamond_setting";
    public static final String USR_CLICK_START_DIAMOND_SETTING = "usr/click/start/diamond_setting";
    public static final String USR_CLICK_END_DIAMOND_SETTING = "usr/click/end/diamond_setting";
    public static final String SYS_RECEIVE_DIAMOND_COMPLETE = "sys/receive/diamond_complete";
    /**
     * The hide values differ only in the trailing "_0" or "_1", and the diamond pair repeats the
     * follower pair with that one word changed.
     */
    public static final String SYS_BROADCASTEND_BROADCAST_FOLLOWER_HIDE_0 = "sys/broadcastend/broadcast_follower_hide_0";
    public static final String SYS_BROADCASTEND_BROADCAST_FOLLOWER_HIDE_1 = "sys/broadcastend/broadcast_follower_hide_1";
    public static final String SYS_BROADCASTEND_BROADCAST_DIAMOND_HIDE_0 = "sys/broadcastend/broadcast_diamond_hide_0";
    public static final String SYS_BROADCASTEND_BROADCAST_DIAMOND_HIDE_1 = "sys/broadcastend/broadcast_diamond_hide_1";
    public static final String SYS_BROADCAST_APP = "sys/broadcast/app";
    /**
     * "multiplayer" is spelled in full here; the four window values below spell it "mutiplayer",
     * so contains("multiplayer") is false for those.
     */
    public static final String USR_CLICK_EXIT_MULTIPLAYER_CONNECTION_MAIN_PANEL = "usr/click/exit/multiplayer_connection_main_panel";
    public static final String USR_CLICK_ADD_MULTIPLAYER_CONNECTION_MAIN_PANEL = "usr/click/add/multiplayer_connection_main_panel";
    public static final String USR_CLICK_END_MULTIPLAYER_CONNECTION_MAIN_PANEL = "usr/click/end/multiplayer_connection_main_panel";
    public static final String USR_CLICK_SETTING_MULTIPLAYER_CONNECTION_MAIN_PANEL = "usr/click/setting/multiplayer_connection_main_panel";
    public static final String USR_CLICK_HISTORY_MULTIPLAYER_CONNECTION_MAIN_PANEL = "usr/click/history/multiplayer_connection_main_panel";
    public static final String USR_CLICK_BACK_MULTIPLAYER_CONNECTION_HISTORY_PANEL = "usr/click/back/multiplayer_connection_history_panel";

    public static final String USR_CLICK_INVITATION_TAB_MULTIPLAYER_CONNECTION_HISTORY_PANEL = "usr/click/invitation_tab/multiplayer_connection_history_panel";
    public static final String USR_CLICK_INVITED_TAB_MULTIPLAYER_CONNECTION_HISTORY_PANEL = "usr/click/invited_tab/multiplayer_connection_history_panel";
    public static final String USR_CLICK_CLEAR_MULTIPLAYER_CONNECTION_SEARCH_PANEL = "usr/click/clear/multiplayer_connection_search_panel";
    public static final String USR_CLICK_SEARCH_MULTIPLAYER_CONNECTION_INVITE_PANEL = "usr/click/search/multiplayer_connection_invite_panel";
    public static final String USR_CLICK_ONLINE_TAB_MULTIPLAYER_CONNECTION_INVITE_PANEL = "usr/click/online_tab/multiplayer_connection_invite_panel";
    public static final String USR_CLICK_RECENTLY_TAB_MULTIPLAYER_CONNECTION_INVITE_PANEL = "usr/click/recently_tab/multiplayer_connection_invite_panel";
    public static final String USR_CLICK_INVITE_MULTIPLAYER_CONNECTION_INVITE_PANEL = "usr/click/invite/multiplayer_connection_invite_panel";
    public static final String USR_CLICK_BACK_MULTIPLAYER_CONNECTION_INVITE_PANEL = "usr/click/back/multiplayer_connection_invite_panel";
    public static final String USR_CLICK_SETTING_MULTIPLAYER_CONNECTION_SETTING_PANEL = "usr/click/setting/multiplayer_connection_setting_panel";
    public static final String USR_CLICK_BACK_MULTIPLAYER_CONNECTION_SETTING_PANEL = "usr/click/back/multiplayer_connection_setting_panel";
    public static final String USR_CLICK_BACK_MULTIPLAYER_CONNECTION_SEARCH_PANEL = "usr/click/back/multiplayer_connection_search_panel";
    public static final String USR_CLICK_INVITE_MULTIPLAYER_CONNECTION_SEARCH_PANEL = "usr/click/invite/multiplayer_connection_search_panel";
    /**
     * "usr/click/invited/multiplayer_connection_history_panel" differs from the invited_tab value
     * above in the third segment only.
     */
    public static final String USR_CLICK_INVITED_MULTIPLAYER_CONNECTION_HISTORY_PANEL  = "usr/click/invited/multiplayer_connection_history_panel";
    /**
     * "mutiplayer" is part of these four values; they differ only in the word before "_window".
     */
    public static final String USR_CLICK_ACTION_MUTIPLAYER_CONNECTION_INVITED_WINDOW = "usr/click/action/mutiplayer_connection_invited_window";
    public static final String USR_CLICK_ACTION_MUTIPLAYER_CONNECTION_KICK_WINDOW = "usr/click/action/mutiplayer_connection_kick_window";
    public static final String USR_CLICK_ACTION_MUTIPLAYER_CONNECTION_EXIT_WINDOW = "usr/click/action/mutiplayer_connection_exit_window";
    public static final String USR_CLICK_ACTION_MUTIPLAYER_CONNECTION_END_WINDOW = "usr/click/action/mutiplayer_connection_end_window";
    public static final String USR_CLICK_CONNECTION_SHOWLIVE = "usr/click/connection/showlive";


    /**
     * "usr/click/multiplayer/stage_control/exchange" begins with this value, so a prefix test on
     * it matches both.
     */
    public static final String USR_CLICK_MULTIPLAYER_STAGE_CONTROL = "usr/click/multiplayer/stage_control";
    public static final String USR_CLICK_AUDIENCE_CONNECTION = "usr/click/audience/connection";

    public static final String USR_CLICK_ANCHOR_CONNECTION = "usr/click/anchor/connection";
    public static final String USR_CLICK_MULTIPLAYER_STAGE_CONTROL_EXCHANGE = "usr/click/multiplayer/stage_control/exchange";
    /**
     * "mutiplayer_connection_entry" is one segment here, while USR_CLICK_MULTIPLAYER_CONNECTION
     * splits "multiplayer" and "connection" into two.
     */
    public static final String USR_CLICK_MUTIPLAYER_CONNECTION_ENTRY_SHOWLIVE = "usr/click/mutiplayer_connection_entry/showlive";
    public static final String USR_CLICK_MULTIPLAYER_CONNECTION = "usr/click/multiplayer/connection";

    public static final String PRIZEICON_START_CLICK = "prizeicon_start_click";
    public static final String PRIZEICON_SUCCESS_REMIND = "prizeicon_success_remind";
    public static final String PRIZEICON_FAILED_REMIND = "prizeicon_failed_remind";
    /**
     * The name reads PRIZEZEICON and DIMOND, but the value is
     * "prizeicon_diamond_deduct_confirmclick", matching its neighbours.
     */
    public static final String PRIZEZEICON_DIMOND_DEDUCT_CONFIRMCLICK = "prizeicon_diamond_deduct_confirmclick";
    public static final String PRIZEICON_DIAMOND_DEDUCT_CANCELCLICK = "prizeicon_diamond_deduct_cancelclick";
    public static final String PRIZEICON_DIAMOND_DEDUCT_REMIND = "prizeicon_diamond_deduct_remind";
    public static final String PRIZEICON_RECHARGE_REMIND= "prizeicon_recharge_remind";
    /**
     * "prizeicon_click" is not a prefix of "prizeicon_start_click", since "start_" sits between.
     */
    public static final String PRIZEICON_CLICK = "prizeicon_click";

    /**
     * Both values read "superseat" though the names say WEALTH_SEAT; "usr/click/superseat_set"
     * further down follows the same form.
     */
    public static final String WEALTH_SEAT_START = "usr/click/superseat_start";
    public static final String WEALTH_SEAT_END = "usr/click/superseat_end";

    public static final String USR_CLICK_SHARE_ICON = "usr/click/share_icon";
    /**
     * "usr/click/share/icon_platform" and "usr/click/share_icon" differ in how "share" and "icon"
     * are split into segments.
     */
    public static final String USR_CLICK_SHARE_ICON_PLATFORM = "usr/click/share/icon_platform";
    public static final String USR_CLICK_SHARE_ICON_RESULT = "usr/click/share/icon_result";
    public static final String USR_CLICK_SHARE_MENU = "usr/click/share/menu";
    public static final String USR_CLICK_SHARE_SUCCESS = "usr/click/share/success";
    public static final String SYS_SHOW_SHARE_MENU = "sys/show/share/menu";
    /**
     * "click/live_category_option" and "show/live_category_option" share their tail;
     * "click/live_category_entrance" below shares only "click/live_category_".
     */
    public static final String USER_CLICK_LIVE_CATEGORY_OPTION = "click/live_category_option";
    public static final String SYS_SHOW_LIVE_CATEGORY_OPTION = "show/live_category_option";

    /**
     * The capital L in "Luckyturntable" is part of these three values; equals against
     * "usr/click/luckyturntable_set" is false.
     */
    public static final String USR_CLICK_LUCKYTURNTABLE_SET = "usr/click/Luckyturntable_set";
    public static final String USR_CLICK_LUCKYTURNTABLE_RULES = "usr/click/Luckyturntable_rules";
    public static final String USR_CLICK_LUCKYTURNTABLE_START = "usr/click/Luckyturntable_start";

    public static final String USR_CLICK_BATTLEMODE_LUCKYCLOVER = "usr/click/battlemode/luckyclover";
    public static final String USR_CLICK_CONFIRM_LUCKYCLOVER = "usr/click/confirm/luckyclover";
    /**
     * Four segments, "usr/click/calculator/button"; no lucky or battle text appears in it.
     */
    public static final String USR_CLICK_CALCULATOR_BUTTON = "usr/click/calculator/button";


    /**
     * "usr/click/retweet/gamelive_ready" begins with this value, so startsWith matches both.
     */
    public static final String USR_CLICK_RETWEET_GAMELIVE = "usr/click/retweet/gamelive";
    public static final String USR_CLICK_RETWEET_GAMELIVE_READY = "usr/click/retweet/gamelive_ready";
    public static final String USR_CLICK_PICKME = "usr/click/pickme";
    public static final String SYS_SHOW_PICKME = "sys/show/pickme";
    public static final String SYS_SHOW_PICKME_RESULT = "sys/show/pickme_result";
    /**
     * The last segment is spelled "channle", as written.
     */
    public static final String USR_CLICK_RANK_CHANNLE = "usr/click/rank/channle";
    public static final String USER_CLICK_SWITCH_LANGUAGE = "click/switch_language";
    public static final String USER_CLICK_LIVE_CHANGE_POPUP = "click/live_change_popup";
    public static final String USER_CLICK_CHANGE_LANGUAGE_ENTRANCE = "click/change_language_entrance";
    public static final String USER_CLICK_LIVE_CATEGORY_ENTRANCE = "click/live_category_entrance";
    public static final String USER_CLICK_PAY_POTENTIAL_LIST_RULE= "click/pay_potential_list_rule";
    /**
     * The name begins USER_ but the value begins "usr/", like USR_CLICK_SETADMIN_PICKME_RESULT.
     */
    public static final String USER_CLICK_CONTACT_PICKME_RESULT = "usr/click/contact/pickme_result";
    public static final String USR_CLICK_SETADMIN_PICKME_RESULT = "usr/click/setadmin/pickme_result";
    public static final String SYS_SHOW_PICKME_SETTING = "sys/show/pickme/setting";

    public static final String SETTING_QUALITY_ITEM_CLICK = "setting_quality_item_click";

    /**
     * "sys/pageshow/task_list/popup" begins with this value, so only equals separates the list
     * page from its popup.
     */
    public static final String SYS_PAGESHOW_TASK_LIST = "sys/pageshow/task_list";
    public static final String SYS_PAGESHOW_TASK_LIST_POPUP = "sys/pageshow/task_list/popup";
    public static final String USR_CLICK_TASK_LIST_MORE = "usr/click/task_list/more";
    public static final String USR_CLICK_TASK_LIST_SHARE = "usr/click/task_list/share";
    public static final String USR_CLICK_TASK_LIST_GOFORIT = "usr/click/task_list/goforit";
    public static final String USR_CLICK_TASK_LIST_HOME = "usr/click/task_list/home";
    public static final String USR_CLICK_TASK_LIST_STREAM_ENTERTAINMENT = "usr/click/task_list/stream_entertainment";
    public static final String USR_CLICK_TASK_LIST_STREAM_GAME = "usr/click/task_list/stream_game";

    /**
     * Five values under "usr/center/"; the last segment joins words without underscores, e.g.
     * "streamergameclick".
     */
    public static final String USR_CENTER_STREAMERSHOW = "usr/center/streamershow";
    public static final String USR_CENTER_STREAMERCLICK = "usr/center/streamerclick";
    public static final String USR_CENTER_STREAMERGAMECLICK = "usr/center/streamergameclick";
    public static final String USR_CENTER_STREAMERTOOLCLICK = "usr/center/streamertoolclick";
    public static final String USR_CENTER_MGTCLICK = "usr/center/mgtclick";

    /**
     * "show/pay_potential_list_panel" and "..._card" differ only in the final word; the click
     * value above uses "click/pay_potential_list_rule".
     */
    public static final String SYS_SHOW_PAY_POTENTIAL_LIST_PANEL = "show/pay_potential_list_panel";
    public static final String SYS_SHOW_PAY_POTENTIAL_LIST_CARD = "show/pay_potential_list_card";

    /**
     * Three of these five start "user/" and two start "usr/", and hyphens join words inside
     * segments, e.g. "streamer-link-search".
     */
    public static final String USER_CLICK_BACK_STREAMER_LINK_SEARCH = "user/click/back/streamer-link-search";
    public static final String USER_WRITE_SEARCH_CONTECT_STREAMER_LINK_SEARCH = "user/write/search-contect/streamer-link-search";
    public static final String USR_CLICK_INVITE_LINK_STREAMER_LIST = "usr/click/invite/link-streamer-list";
    public static final String USER_CLICK_SEARCH_BUTTON_LINKLIST = "user/click/search-button/linklist";
    public static final String USR_CLICK_SEARCH_STREAMER_STREAMER_LINK_SEARCH = "usr/click/search-streamer/streamer-link-search";

    public static final String USR_START_NUMBER_TURNTABLE = "usr/start/number_turntable"; // 转盘
    public static final String USR_CLICK_TURNTABLE_ENTRY = "usr/click/turntable_entry"; // 转盘入口
    public static final String USR_START_CUSTOM_TURNTABLE = "usr/start/custom_turntable"; // 抽奖
    public static final String WEALTH_SEAT_SET = "usr/click/superseat_set"; // 财富位设置
    /**
     * "usr/click/weeklyquest/more" and "sys/show/weeklyquest/more" share their last two segments.
     */
    public static final String USR_CLICK_WEEKLYQUEST_MORE= "usr/click/weeklyquest/more";
    public static final String SYS_SHOW_WEEKLYQUEST_MORE= "sys/show/weeklyquest/more";
    public static final String SYS_SHOW_STREAMER_BGM = "sys/show/streamer-bgm";
    public static final String USR_CLICK_STREAMER_BGM = "usr/click/streamer-bgm";
    /**
     * The name ends ONLINEN, but the value ends "/online".
     */
    public static final String SYS_SHOW_VIRTUAL_CHARACTER_ONLINEN = "sys/show/virtual_character/online";
    public static final String SHOW_KISS_RESPOND_POPUP = "show/kiss_respond_popup";
    public static final String CLICK_BLOWKISS = "click/blowkiss";
    /**
     * "usr/click/match/refuse" is a prefix of "usr/click/match/refuse_anymatch", while the fail
     * and success values use a single "match_fail" or "match_success" segment.
     */
    public static final String USR_CLICK_MATCH_REFUSE = "usr/click/match/refuse";
    public static final String USR_CLICK_MATCHREFUSE_ANYMATCH = "usr/click/match/refuse_anymatch";
    public static final String USR_CLICK_MATCH_AGREE = "usr/click/match/agree";
    public static final String USR_CLICK_MATCH_FAIL = "usr/click/match_fail";
    public static final String USR_CLICK_MATCH_SUCCESS = "usr/click/match_success";

    /**
     * show and click pairs that share the tail after the first "/": "show/wish_hotrecommend" and
     * "click/wish_hotrecommend", and likewise the highvalue pair.
     */
    public static final String SHOW_WISH_HOTRECOMMEND = "show/wish_hotrecommend";
    public static final String CLICK_WISH_HOTRECOMMEND = "click/wish_hotrecommend";
    public static final String SHOW_TARGET_HIGHVALUE_GUIDE = "show/target_highvalue_guide";
    public static final String CLICK_TARGET_HIGHVALUE_GUIDE = "click/target_highvalue_guide";
    public static final String EVENT_ID_SHOW_WISH_LOVEHEART = "show/wish_loveheart";
    public static final String EVENT_ID_CLICK_WISH_LOVEHEART = "click/wish_loveheart";
    public static final String EVENT_ID_SHOW_ANCHOR_OFFLINE_LOVEHEART = "show/anchor_offline_loveheart";

    /**
     * From here the EVENT_ID_ values mostly come as "show/" and "click/" pairs over the same tail.
     */
    public static final String EVENT_ID_SHOW_LIVEROOM_ONLINE_USER = "show/liveroom_online_user";
    public static final String EVENT_ID_SHOW_SEND_GIFT_ENTRANCE = "show/send_gift_entrance";
    public static final String EVENT_ID_CLICK_SEND_GIFT_ENTRANCE = "click/send_gift_entrance";
    public static final String EVENT_ID_SHOW_GUARD_ENTRANCE = "show/guard_entrance";
    public static final String EVENT_ID_CLICK_GUARD_ENTRANCE = "click/guard_entrance";
    public static final String EVENT_ID_SHOW_PUBLIC_GIFT_WALL_INFO = "show/public_gift_wall_info";
    public static final String EVENT_ID_CLICK_PUBLIC_GIFT_WALL_INFO = "click/public_gift_wall_info";
    public static final String EVENT_ID_CLICK_ANCHOR_MYLEVEL = "click/anchor_mylevel";
    public static final String EVENT_ID_SHOW_ANCHOR_LIVE_FUNCTION = "show/anchor_live_function";
    public static final String EVENT_ID_CLICK_ANCHOR_LIVE_FUNCTION = "click/anchor_live_function";
    public static final String EVENT_ID_SHOW_ANCHOR_LIVE_PREVIEW_POPUP = "show/anchor_live_preview_popup";
    public static final String EVENT_ID_CLICK_ANCHOR_LIVE_PREVIEW_POPUP = "click/anchor_live_preview_popup";
    /**
     * The names say GAME_RECOMMEND, but the values read "setting_game_icon" and
     * "setting_game_entrance".
     */
    public static final String EVENT_ID_SHOW_SETTING_GAME_RECOMMEND = "show/setting_game_icon";
    public static final String EVENT_ID_CLICK_SETTING_GAME_RECOMMEND = "click/setting_game_icon";
    public static final String EVENT_ID_CLICK_SETTING_GAME_RECOMMEND_ENTRANCE = "click/setting_game_entrance";
    public static final String EVENT_ID_SHOW_QUALITY_SPEED_TIPS = "show/quality_speed_tips";
    public static final String EVENT_ID_CLICK_QUALITY_SPEED_TIPS = "click/quality_speed_tips";
    /**
     * "click/quality_speed" is a prefix of "click/quality_speed_tips", so startsWith matches both.
     */
    public static final String EVENT_ID_CLICK_QUALITY_SPEED = "click/quality_speed";
    public static final String EVENT_ID_SHOW_LIVE_POOR_NETWORK_TOAST = "show/live_poor_network_toast";
    public static final String EVENT_ID_SHOW_LIVE_CHANGE_NETWORK_POPUP = "show/live_change_network_popup";
    public static final String EVENT_ID_CLICK_LIVE_CHANGE_NETWORK_POPUP = "click/live_change_network_popup";

    // 开播页面系统通知show事件
    public static final String PUNISHMENT_NOTIFICATION = "sys/pageshow/punishment_notification";
    public static final String LEVELUP_POP_NOTIFICATION_NEW = "sys/pageshow/levelup_notification";
    /**
     * The only value written wholly in upper case among the slash paths;
     * "SYS/PAGESHOW/NOTIFICATION_POPUP/DASHBOARD".equals("sys/pageshow/notification_popup/dashboard")
     * is false.
     */
    public static final String SYS_PAGESHOW_NOTIFICATION_POPUP_DASHBOARD = "SYS/PAGESHOW/NOTIFICATION_POPUP/DASHBOARD";

    // 开播页面系统通知点击事件
    public static final String LEVELUP_POP_NOTIFICATION_CLICK = "usr/click/button/levelup_notification";
    /**
     * The view_details and close values share the tail "notification_popup" but differ in the
     * third segment.
     */
    public static final String USR_CLICK_VIEW_DETAILS_NOTIFICATION_POPUP = "usr/click/view_details/notification_popup";
    public static final String USR_CLICK_CLOSE_NOTIFICATION_POPUP = "usr/click/close/notification_popup";
    /**
     * From here back to snake_case values with no slash, for example "close_popup_submit".
     */
    public static final String LEVELUP_POP_DETAILS_CLICK = "levelup_pop_details_click";
    public static final String CLOSE_POPUP_SUBMIT = "close_popup_submit";
    public static final String CLOSE_POPUP_BACK = "close_popup_back";
    public static final String END_POPUP_SUBMIT_CLICK = "end_popup_submit_click";
    public static final String END_POPUP_CANCEL_CLICK = "end_popup_cancel_click";
    public static final String END_POPUP_RESULT_CLICK = "end_popup_result_click";
    public static final String CONFIRM_POPUP_SUBMIT_CLICK = "confirm_popup_submit_click";
    public static final String CONFIRM_POPUP_BACK_CLICK = "confirm_popup_back_click";

    /**
     * These three start "streamer/show/clarity/"; even the click value keeps the "show" segment
     * and ends "/click".
     */
    public static final String SHOW_CLARITY_GOLIVE = "streamer/show/clarity/golive";
    public static final String SHOW_CLARITY_DEFAULT = "streamer/show/clarity/default";
    public static final String SHOW_CLARITY_CLICK = "streamer/show/clarity/click";

    public static final String DISCORD_AUTH_SHARE_CLICK = "discord_auth_share_click";

    /**
     * "enline" is part of these five values; the "click" and "appraise" pairs differ only in the
     * final digit.
     */
    public static final String ENLINE_APPRAISEFW_SHOW = "enline_appraisefw_show";
    public static final String ENLINE_APPRAISEFW_CLICK1 = "enline_appraisefw_click1";
    public static final String ENLINE_APPRAISEFW_CLICK2 = "enline_appraisefw_click2";
    public static final String ENLINE_APPRAISEFW_APPRAISE1 = "enline_appraisefw_appraise1";
    public static final String ENLINE_APPRAISEFW_APPRAISE2 = "enline_appraisefw_appraise2";

    /**
     * "usr/add/theme/guess" and "usr/start/theme/guess" differ only in the second segment.
     */
    public static final String USR_ADD_THEME_GUESS = "usr/add/theme/guess";
    public static final String USR_START_THEME_GUESS = "usr/start/theme/guess";

    /**
     * Each stream-live value maps to a stream-game value by swapping that one word:
     * "usr/click/stream-live-share".replace("stream-live", "stream-game") gives
     * "usr/click/stream-game-share".
     */
    public static final String USR_CLICK_STREAM_LIVE_ACTIVITY = "usr/click/stream-live-activity";
    public static final String USR_CLICK_STREAM_LIVE_SHARE = "usr/click/stream-live-share";
    public static final String USR_CLICK_STREAM_LIVE_CHAIN = "usr/click/stream-live-chain";
    public static final String USR_CLICK_STREAM_LIVE_DEFINITION = "usr/click/stream-live-definition";
    public static final String USR_CLICK_STREAM_GAME_ACTIVITY = "usr/click/stream-game-activity";
    public static final String USR_CLICK_STREAM_GAME_SHARE = "usr/click/stream-game-share";
    public static final String USR_CLICK_STREAM_GAME_CHAIN = "usr/click/stream-game-chain";
    public static final String USR_CLICK_STREAM_GAME_DEFINITION = "usr/click/stream-game-definition";
}
