/*
 * Maps names to fixed int IDs. Each field of R$string is a static final int set by a literal, so
 * the class has no state that changes, no methods and no required order of calls. The first block
 * writes its values in decimal and the later block in hex, but both fall in one run. It starts at
 * 2131826282 (0x7f11166a) for list_effect_tip1 and ends at 0x7f1119c0 for nm_local_hot, and values
 * mostly rise with the sort order of the names. Every initializer is a constant expression, so
 * javac copies the number into each class that reads the field, and such a read does not even
 * start initialization of R$string.
 */
package com.dallevex.nimogameassist.permission;

/**
 * The class is final, so no subclass can add or hide fields. It declares no constructor, so Java
 * supplies a default public one, but an instance carries nothing because every field is static.
 * Any int here can serve as a switch case label or an annotation element, because a static final
 * primitive with a literal initializer is a constant variable.
 */
public final class R$string {

    /**
     * list_effect_tip1 through list_effect_tip5 take 2131826282 to 2131826286, one apart, in the
     * order of the digit in their names. Callers get these numbers inlined at compile time, so a
     * caller compiled earlier keeps using the old number after a value here is edited, until that
     * caller is rebuilt.
     */
    public final static int list_effect_tip1 = 2131826282;
    public final static int list_effect_tip2 = 2131826283;
    public final static int list_effect_tip3 = 2131826284;
    public final static int list_effect_tip4 = 2131826285;
    public final static int list_effect_tip5 = 2131826286;
    /**
     * list_enter is 2131826287, which is 0x7f11166f in the hex notation the later fields use. Both
     * notations name the same int, so comparing a decimal field with a hex one is an ordinary int
     * comparison.
     */
    public final static int list_enter = 2131826287;
    /**
     * list_tip (2131826288) and list_tip2 (2131826289) are separate IDs, and nothing links a base
     * name to its numbered variant. Adding one happens to work for this pair but fails elsewhere:
     * liveshow_follow_guide1 is 2131826474 while liveshow_follow_guide2 is 2131826477, so each
     * variant must be named directly.
     */
    public final static int list_tip = 2131826288;
    public final static int list_tip2 = 2131826289;

    // 直播间
    public final static int live = 2131826290;
    /**
     * From live onward each field in this block is exactly one more than the one before it, with
     * no value skipped. For example, live_change is 2131826291 (0x7f111673), and the run reaches
     * living_toast_voice_mute at 2131826524 (0x7f11175c).
     */
    public final static int live_change = 2131826291;
    public final static int live_channel = 2131826292;
    /**
     * live_chat_content_report_success (2131826293) comes before live_chat_content_selected_report
     * (2131826294) because "r" precedes "s". In this run the values follow the character order of
     * the names.
     */
    public final static int live_chat_content_report_success = 2131826293;
    public final static int live_chat_content_selected_report = 2131826294;
    /**
     * live_coin_guessguide and live_coin_guessguidesure are 2131826295 and 2131826296. A name that
     * extends another sorts right after it, so here the longer name gets the next number.
     */
    public final static int live_coin_guessguide = 2131826295;
    public final static int live_coin_guessguidesure = 2131826296;
    /**
     * The fourteen live_coingain_ fields run from 2131826297 to 2131826310.
     * live_coingain_guidecontent (2131826302) comes directly before
     * live_coingain_guidecontent_title (2131826303), and both come before live_coingain_guideno
     * (2131826304), because the shorter name is a prefix of the longer one.
     */
    public final static int live_coingain_commentcontent = 2131826297;
    public final static int live_coingain_commenttitle = 2131826298;
    public final static int live_coingain_gainend = 2131826299;
    public final static int live_coingain_gainfail = 2131826300;
    public final static int live_coingain_gainsuccess = 2131826301;
    public final static int live_coingain_guidecontent = 2131826302;
    public final static int live_coingain_guidecontent_title = 2131826303;
    public final static int live_coingain_guideno = 2131826304;
    public final static int live_coingain_guidetitle = 2131826305;
    public final static int live_coingain_guideyes = 2131826306;
    public final static int live_coingain_logingain = 2131826307;
    public final static int live_coingain_nologin = 2131826308;
    public final static int live_coingain_title = 2131826309;
    public final static int live_coingain_waiting = 2131826310;
    /**
     * live_coinsend_fail (2131826311) follows the coingain group because "coing" sorts before
     * "coins"; live_copy_button follows at 2131826312.
     */
    public final static int live_coinsend_fail = 2131826311;
    public final static int live_copy_button = 2131826312;
    /**
     * The thirty-six live_draw_ fields fill 2131826313 to 2131826348. live_draw_gift_name
     * (2131826328) and live_draw_giftname (2131826331) are different constants whose names differ
     * by one underscore, and the same holds for live_draw_giftbuttion and
     * live_draw_giftbuttiontips. Picking the wrong member of such a pair still compiles and simply
     * yields a different ID.
     */
    public final static int live_draw_commentcopy = 2131826313;
    public final static int live_draw_commentway = 2131826314;
    public final static int live_draw_commentwinlist = 2131826315;
    public final static int live_draw_commentwinyou = 2131826316;
    public final static int live_draw_draw = 2131826317;
    public final static int live_draw_drawend = 2131826318;
    public final static int live_draw_end = 2131826319;
    public final static int live_draw_faildraw = 2131826320;
    public final static int live_draw_fansbutton = 2131826321;
    public final static int live_draw_fansbuttonother = 2131826322;
    public final static int live_draw_fansfailtips = 2131826323;
    public final static int live_draw_fansothertime = 2131826324;
    public final static int live_draw_fanssustips = 2131826325;
    public final static int live_draw_fanstips = 2131826326;
    public final static int live_draw_gift = 2131826327;
    public final static int live_draw_gift_name = 2131826328;
    public final static int live_draw_giftbuttion = 2131826329;
    public final static int live_draw_giftbuttiontips = 2131826330;
    public final static int live_draw_giftname = 2131826331;
    public final static int live_draw_giftstreamer = 2131826332;
    public final static int live_draw_giftsystem = 2131826333;
    public final static int live_draw_joinperson = 2131826334;
    public final static int live_draw_noopen = 2131826335;
    public final static int live_draw_openmessage = 2131826336;
    public final static int live_draw_person = 2131826337;
    public final static int live_draw_personwin = 2131826338;
    public final static int live_draw_picturecontent = 2131826339;
    public final static int live_draw_records = 2131826340;
    public final static int live_draw_recordtitle = 2131826341;
    public final static int live_draw_share = 2131826342;
    public final static int live_draw_sharecontent = 2131826343;
    public final static int live_draw_sharefriend = 2131826344;
    public final static int live_draw_shareway = 2131826345;
    public final static int live_draw_windraw = 2131826346;
    public final static int live_draw_winmessage = 2131826347;
    public final static int live_draw_winmessagegift = 2131826348;
    /**
     * live_float_activate_text is 2131826349 (0x7f1116ad). The three live_float_ fields sit
     * between live_draw_winmessagegift and live_gift_confirm_count because "f" falls between "d"
     * and "g".
     */
    public final static int live_float_activate_text = 2131826349;
    public final static int live_float_permission_fail_text = 2131826350;
    public final static int live_float_permission_title = 2131826351;
    /**
     * live_gift_confirm_count (2131826352) precedes live_giftdraw_button (2131826353) because an
     * underscore (0x5F) is lower than any lowercase letter. "live_gift_" therefore sorts before
     * "live_giftd".
     */
    public final static int live_gift_confirm_count = 2131826352;
    public final static int live_giftdraw_button = 2131826353;
    public final static int live_giftdraw_if = 2131826354;
    public final static int live_lag_text = 2131826355;
    public final static int live_link_share = 2131826356;
    public final static int live_lucky_badword = 2131826357;
    public final static int live_lucky_badwordtips = 2131826358;
    /**
     * live_manager_cancel_text (2131826359) is a different ID from manager_cancel_text
     * (0x7f11181c) and message_manager_cancel_text (0x7f1118a7) further down. The set_text and
     * cancelbutton_text names repeat across these families in the same way, so a change to one
     * family must be made to each field separately.
     */
    public final static int live_manager_cancel_text = 2131826359;
    public final static int live_manager_cancelbutton_text = 2131826360;
    /**
     * live_manager_notalk_hour (2131826361) precedes live_manager_notalk_min (2131826362) only
     * because "h" sorts before "m"; the order of their values carries no other meaning.
     */
    public final static int live_manager_notalk_hour = 2131826361;
    public final static int live_manager_notalk_min = 2131826362;
    public final static int live_manager_set_text = 2131826363;
    public final static int live_manager_title = 2131826364;
    public final static int live_multinode_draw_explain = 2131826365;
    public final static int live_open_agreement_title = 2131826366;
    public final static int live_openself_content = 2131826367;
    public final static int live_openself_title = 2131826368;
    /**
     * The five live_preview fields are 2131826369 to 2131826373, with the bare live_preview first,
     * since a name always sorts before any longer name that begins with it.
     */
    public final static int live_preview = 2131826369;
    public final static int live_preview_nextlive = 2131826370;
    public final static int live_preview_notice = 2131826371;
    public final static int live_preview_notonlive = 2131826372;
    public final static int live_preview_pushnotice = 2131826373;
    /**
     * live_punishment_content1 and live_punishment_content2 are 2131826374 and 2131826375. With
     * single-digit suffixes the digit order and the value order agree, which stops being true once
     * a group has ten or more numbered members.
     */
    public final static int live_punishment_content1 = 2131826374;
    public final static int live_punishment_content2 = 2131826375;
    /**
     * The live_rank_ fields cover 2131826376 to 2131826383. live_rank_notice1 and
     * live_rank_notice2 are 2131826379 and 2131826380, and live_rank_welcome closes the group at
     * 0x7f1116cf.
     */
    public final static int live_rank_content = 2131826376;
    public final static int live_rank_gift = 2131826377;
    public final static int live_rank_nodata = 2131826378;
    public final static int live_rank_notice1 = 2131826379;
    public final static int live_rank_notice2 = 2131826380;
    public final static int live_rank_tip = 2131826381;
    public final static int live_rank_title = 2131826382;
    public final static int live_rank_welcome = 2131826383;
    /**
     * live_room_record_tips (2131826388) comes before tips1 to tips3 (2131826389 to 2131826391),
     * so tipsN equals 2131826388 + N for N from 1 to 3. This formula holds only for this group.
     */
    public final static int live_room_record_acu = 2131826384;
    public final static int live_room_record_date = 2131826385;
    public final static int live_room_record_spectator = 2131826386;
    public final static int live_room_record_time = 2131826387;
    public final static int live_room_record_tips = 2131826388;
    public final static int live_room_record_tips1 = 2131826389;
    public final static int live_room_record_tips2 = 2131826390;
    public final static int live_room_record_tips3 = 2131826391;
    public final static int live_scenarized_toast = 2131826392;
    public final static int live_screenshot_button = 2131826393;
    public final static int live_screenshot_text = 2131826394;
    /**
     * The ten live_specialcoin_ fields span 2131826395 to 2131826404. live_specialcoin_guide
     * (2131826399) leads guidecopy, guidecopytoast, guidemessage, guidetips and guidetitle, each
     * one higher than the one before.
     */
    public final static int live_specialcoin_code = 2131826395;
    public final static int live_specialcoin_codetitle = 2131826396;
    public final static int live_specialcoin_enter = 2131826397;
    public final static int live_specialcoin_gift = 2131826398;
    public final static int live_specialcoin_guide = 2131826399;
    public final static int live_specialcoin_guidecopy = 2131826400;
    public final static int live_specialcoin_guidecopytoast = 2131826401;
    public final static int live_specialcoin_guidemessage = 2131826402;
    public final static int live_specialcoin_guidetips = 2131826403;
    public final static int live_specialcoin_guidetitle = 2131826404;
    /**
     * live_status_label (2131826405) and the two live_streamervote_ fields follow the specialcoin
     * group, since "st" sorts after "sp".
     */
    public final static int live_status_label = 2131826405;
    public final static int live_streamervote_explain = 2131826406;
    public final static int live_streamervote_explain_tile = 2131826407;
    /**
     * live_vipseat is 2131826408, and live_vipseat_rules_1 to _3 take 2131826413 to 2131826415.
     * Identifiers such as live_vipseat_dimonds must be referenced exactly as declared; renaming
     * one breaks every source that names it, while the number stays the same.
     */
    public final static int live_vipseat = 2131826408;
    public final static int live_vipseat_current = 2131826409;
    public final static int live_vipseat_dimonds = 2131826410;
    public final static int live_vipseat_empty = 2131826411;
    public final static int live_vipseat_gotvipseat = 2131826412;
    public final static int live_vipseat_rules_1 = 2131826413;
    public final static int live_vipseat_rules_2 = 2131826414;
    public final static int live_vipseat_rules_3 = 2131826415;
    public final static int live_vipseat_sit = 2131826416;
    /**
     * live_vote_support1 and live_vote_support2 (2131826417, 2131826418) come before
     * live_vote_support_popup1 (2131826419) because the digits 0x31 and 0x32 sort below the
     * underscore (0x5F). live_vote_support_toast closes the live_ names at 2131826421, which is
     * 0x7f1116f5.
     */
    public final static int live_vote_support1 = 2131826417;
    public final static int live_vote_support2 = 2131826418;
    public final static int live_vote_support_popup1 = 2131826419;
    public final static int live_vote_support_popup2 = 2131826420;
    public final static int live_vote_support_toast = 2131826421;
    /**
     * liveannouce_privilege (2131826422, 0x7f1116f6) follows every live_ name. Its fifth character
     * is "a" while theirs is "_", and "_" (0x5F) is below "a" (0x61).
     */
    public final static int liveannouce_privilege = 2131826422;
    /**
     * The four livehouse_giglist fields take 2131826423 to 2131826426, with the bare
     * livehouse_giglist first and livehouse_giglist_notification_nextshow last.
     */
    public final static int livehouse_giglist = 2131826423;
    public final static int livehouse_giglist_check = 2131826424;
    public final static int livehouse_giglist_empty = 2131826425;
    public final static int livehouse_giglist_notification_nextshow = 2131826426;
    /**
     * The forty-seven liveroom_ fields run with no gap from liveroom_banner_opening at 2131826427
     * to liveroom_votetalk_theme at 2131826473.
     */
    public final static int liveroom_banner_opening = 2131826427;
    public final static int liveroom_banner_sharing = 2131826428;
    public final static int liveroom_chat_gift_record = 2131826429;
    public final static int liveroom_chat_setting_coin_message = 2131826430;
    public final static int liveroom_chat_setting_fellow_message = 2131826431;
    public final static int liveroom_chat_setting_gift_effects = 2131826432;
    public final static int liveroom_chat_setting_inside_message = 2131826433;
    public final static int liveroom_chat_setting_title = 2131826434;
    public final static int liveroom_click_avatar = 2131826435;
    public final static int liveroom_cover_add_title = 2131826436;
    public final static int liveroom_cover_privilege = 2131826437;
    public final static int liveroom_default_content = 2131826438;
    public final static int liveroom_default_sharetext = 2131826439;
    public final static int liveroom_dice_tips = 2131826440;
    public final static int liveroom_dice_title = 2131826441;
    public final static int liveroom_exclusive_privilege = 2131826442;
    public final static int liveroom_firstcharge_banner = 2131826443;
    public final static int liveroom_gift_record_price = 2131826444;
    public final static int liveroom_gift_record_tips3 = 2131826445;
    public final static int liveroom_gift_record_tips4 = 2131826446;
    public final static int liveroom_gift_record_title = 2131826447;
    public final static int liveroom_giftbar_gift = 2131826448;
    public final static int liveroom_giftbar_tip = 2131826449;
    /**
     * liveroom_leaderboard1 to liveroom_leaderboard6 are 2131826450 to 2131826455, so leaderboardN
     * equals 2131826449 + N for N from 1 to 6.
     */
    public final static int liveroom_leaderboard1 = 2131826450;
    public final static int liveroom_leaderboard2 = 2131826451;
    public final static int liveroom_leaderboard3 = 2131826452;
    public final static int liveroom_leaderboard4 = 2131826453;
    public final static int liveroom_leaderboard5 = 2131826454;
    public final static int liveroom_leaderboard6 = 2131826455;
    public final static int liveroom_live_replay = 2131826456;
    public final static int liveroom_live_replay_more = 2131826457;
    public final static int liveroom_login = 2131826458;
    public final static int liveroom_match_content = 2131826459;
    public final static int liveroom_pickme_content = 2131826460;
    public final static int liveroom_presshold_tip = 2131826461;
    public final static int liveroom_pulldown_tip = 2131826462;
    public final static int liveroom_rps_title = 2131826463;
    public final static int liveroom_share_content1 = 2131826464;
    public final static int liveroom_slidup_tip = 2131826465;
    public final static int liveroom_system_message = 2131826466;
    public final static int liveroom_votetalk = 2131826467;
    public final static int liveroom_votetalk_guide = 2131826468;
    public final static int liveroom_votetalk_number = 2131826469;
    public final static int liveroom_votetalk_over = 2131826470;
    public final static int liveroom_votetalk_repeat = 2131826471;
    public final static int liveroom_votetalk_stand = 2131826472;
    public final static int liveroom_votetalk_theme = 2131826473;
    /**
     * Here digit order and value order part ways. liveshow_follow_guide1 is 2131826474, but
     * guide10 (2131826475) and guide11 (2131826476) sort before guide2 (2131826477), because names
     * are compared character by character. For N from 2 to 9, guideN equals 2131826475 + N, so
     * guide5 is 2131826480. The formula guide1 + (N - 1) gives the wrong field for every N above
     * 1.
     */
    public final static int liveshow_follow_guide1 = 2131826474;
    public final static int liveshow_follow_guide10 = 2131826475;
    public final static int liveshow_follow_guide11 = 2131826476;
    public final static int liveshow_follow_guide2 = 2131826477;
    public final static int liveshow_follow_guide3 = 2131826478;
    public final static int liveshow_follow_guide4 = 2131826479;
    public final static int liveshow_follow_guide5 = 2131826480;
    public final static int liveshow_follow_guide6 = 2131826481;
    public final static int liveshow_follow_guide7 = 2131826482;
    public final static int liveshow_follow_guide8 = 2131826483;
    public final static int liveshow_follow_guide9 = 2131826484;
    /**
     * liveshow_new_follow follows the same pattern. new_follow1 is 2131826485 and new_follow10 is
     * 2131826486, and new_follow2 to new_follow9 equal 2131826485 + N, so new_follow9 is
     * 2131826494.
     */
    public final static int liveshow_new_follow1 = 2131826485;
    public final static int liveshow_new_follow10 = 2131826486;
    public final static int liveshow_new_follow2 = 2131826487;
    public final static int liveshow_new_follow3 = 2131826488;
    public final static int liveshow_new_follow4 = 2131826489;
    public final static int liveshow_new_follow5 = 2131826490;
    public final static int liveshow_new_follow6 = 2131826491;
    public final static int liveshow_new_follow7 = 2131826492;
    public final static int liveshow_new_follow8 = 2131826493;
    public final static int liveshow_new_follow9 = 2131826494;
    /**
     * liveshow_privacy_settings_record_notification (2131826495) sorts after the new_follow group
     * because "p" follows "n".
     */
    public final static int liveshow_privacy_settings_record_notification = 2131826495;
    /**
     * The livestream_ fields (2131826496 to 2131826498) follow all liveshow_ names because the
     * sixth character "t" sorts after "h".
     */
    public final static int livestream_announcement = 2131826496;
    public final static int livestream_announcement_content = 2131826497;
    public final static int livestream_shiftshop_guide = 2131826498;
    /**
     * The living_ names come after every live name because their fourth character "i" sorts after
     * "e". living_alert_video_load_failed is 2131826499.
     */
    public final static int living_alert_video_load_failed = 2131826499;
    public final static int living_cdn_title_line = 2131826500;
    /**
     * living_lottery_result1 and living_lottery_result2 (2131826506, 2131826507) come before
     * living_lottery_talker (2131826508). living_lottery_text1 and living_lottery_text2 sit at
     * 2131826509 and 2131826510.
     */
    public final static int living_lottery_done = 2131826501;
    public final static int living_lottery_example = 2131826502;
    public final static int living_lottery_follower = 2131826503;
    public final static int living_lottery_notdone = 2131826504;
    public final static int living_lottery_prize = 2131826505;
    public final static int living_lottery_result1 = 2131826506;
    public final static int living_lottery_result2 = 2131826507;
    public final static int living_lottery_talker = 2131826508;
    public final static int living_lottery_text1 = 2131826509;
    public final static int living_lottery_text2 = 2131826510;
    public final static int living_lottery_viewer = 2131826511;
    public final static int living_multiline_tip = 2131826512;
    public final static int living_no_barrage = 2131826513;
    public final static int living_report_room_alter = 2131826514;
    public final static int living_report_success = 2131826515;
    /**
     * living_room_btn_send (2131826516) precedes living_room_tab_anchor and living_room_tab_chat
     * (2131826517, 2131826518) because "b" sorts before "t".
     */
    public final static int living_room_btn_send = 2131826516;
    public final static int living_room_tab_anchor = 2131826517;
    public final static int living_room_tab_chat = 2131826518;
    public final static int living_screenshot_btn = 2131826519;
    /**
     * living_setting_tab1 and living_setting_tab2 are 2131826520 and 2131826521, and
     * living_tab_subscribe follows at 2131826522.
     */
    public final static int living_setting_tab1 = 2131826520;
    public final static int living_setting_tab2 = 2131826521;
    public final static int living_tab_subscribe = 2131826522;
    public final static int living_toast_pause = 2131826523;
    public final static int living_toast_voice_mute = 2131826524;

    /**
     * The blank line above is no break in the numbering: loaded_all_text is 2131826525, one past
     * living_toast_voice_mute, and loading is 2131826526.
     */
    public final static int loaded_all_text = 2131826525;
    public final static int loading = 2131826526;
    /**
     * The location_ fields take 2131826527 to 2131826529 (0x7f111761). log_in_now below is
     * 2131826531, so location_popup_title + 1 gives 2131826530, which no field here holds.
     */
    public final static int location_nomorenotice_remind = 2131826527;
    public final static int location_popup_text = 2131826528;
    public final static int location_popup_title = 2131826529;

    /**
     * log_in_now (2131826531) and log_in_to_follow (2131826532) precede logged_in (2131826533)
     * because "log_" sorts before "logg": the underscore 0x5F is below "g" at 0x67.
     */
    public final static int log_in_now = 2131826531;
    public final static int log_in_to_follow = 2131826532;
    public final static int logged_in = 2131826533;
    public final static int login = 2131826534;
    public final static int login_btn = 2131826535;
    public final static int login_coin_guide = 2131826536;
    public final static int login_first = 2131826537;
    public final static int login_float_freecoin = 2131826538;
    public final static int login_followpage_topguide = 2131826539;
    public final static int login_guide_optimization = 2131826540;
    public final static int login_lastchoice = 2131826541;
    public final static int login_means_agree = 2131826542;
    public final static int login_mepage_topguide = 2131826543;
    public final static int login_new_tag = 2131826544;
    public final static int login_new_tag_guide = 2131826545;
    public final static int login_new_tag_receive = 2131826546;
    /**
     * login_new_token_fail (2131826547) is the last login_new_ field. login_out_button_text comes
     * next at 2131826548 because "n" precedes "o".
     */
    public final static int login_new_token_fail = 2131826547;
    public final static int login_out_button_text = 2131826548;
    /**
     * The five login_phone_error_popup_ fields are 2131826549 to 2131826553, with known and title
     * sorting before title2, which takes 2131826553.
     */
    public final static int login_phone_error_popup_content1 = 2131826549;
    public final static int login_phone_error_popup_content2 = 2131826550;
    public final static int login_phone_error_popup_known = 2131826551;
    public final static int login_phone_error_popup_title = 2131826552;
    public final static int login_phone_error_popup_title2 = 2131826553;
    /**
     * login_protection1 to login_protection9 each have one digit, so protectionN equals 2131826553
     * + N. login_protection1 is 2131826554 and login_protection9 is 2131826562.
     */
    public final static int login_protection1 = 2131826554;
    public final static int login_protection2 = 2131826555;
    public final static int login_protection3 = 2131826556;
    public final static int login_protection4 = 2131826557;
    public final static int login_protection5 = 2131826558;
    public final static int login_protection6 = 2131826559;
    public final static int login_protection7 = 2131826560;
    public final static int login_protection8 = 2131826561;
    public final static int login_protection9 = 2131826562;
    public final static int login_right_now = 2131826563;
    public final static int login_withothermethod = 2131826564;
    /**
     * logout (2131826565) sorts after every login name ("logi" before "logo") and before the
     * logpage_ fields at 2131826566 to 2131826570.
     */
    public final static int logout = 2131826565;
    public final static int logpage_agreement = 2131826566;
    public final static int logpage_convention = 2131826567;
    public final static int logpage_policy = 2131826568;
    public final static int logpage_text = 2131826569;
    public final static int logpage_text2 = 2131826570;
    public final static int look_at_the_details = 2131826571;

    /**
     * The three lottery_ fields are 2131826572 to 2131826574, which is 0x7f11178c to 0x7f11178e.
     */
    public final static int lottery_diamond_privilege = 2131826572;
    public final static int lottery_physical_privilege = 2131826573;
    public final static int lottery_show_ft = 2131826574;

    /**
     * Names starting lucky_ come before the luckybox_, luckydraw_, luckygift_ and luckyturntable_
     * names, because an underscore at the sixth character sorts below every lowercase letter.
     * lucky_gift_banner_superrewards1 opens this range at 2131826575.
     */
    public final static int lucky_gift_banner_superrewards1 = 2131826575;
    public final static int lucky_gift_banner_superrewards2 = 2131826576;
    public final static int lucky_gift_gifbanner = 2131826577;
    public final static int lucky_gift_super_prize = 2131826578;
    public final static int lucky_giftsop_intro_banner = 2131826579;
    public final static int lucky_giftsop_intro_banner_content = 2131826580;
    public final static int lucky_giftsop_intro_banner_sure = 2131826581;
    /**
     * lucky_treasure (2131826582) is followed by lucky_treasure_giftbanner,
     * lucky_treasure_ordinary_info and lucky_treasure_poolbanner at 2131826583 to 2131826585.
     */
    public final static int lucky_treasure = 2131826582;
    public final static int lucky_treasure_giftbanner = 2131826583;
    public final static int lucky_treasure_ordinary_info = 2131826584;
    public final static int lucky_treasure_poolbanner = 2131826585;
    public final static int luckybox_banner_check = 2131826586;
    public final static int luckybox_banner_tips = 2131826587;
    public final static int luckydraw_pendant_tips = 2131826588;
    /**
     * The twenty-six luckygift_ fields span 2131826589 to 2131826614. luckygift_rewardtip1 to
     * rewardtip3 are 2131826601 to 2131826603, and luckygift_tip1 to tip3 are 2131826612 to
     * 2131826614.
     */
    public final static int luckygift_calculate = 2131826589;
    public final static int luckygift_diamondpool = 2131826590;
    public final static int luckygift_diamondreward = 2131826591;
    public final static int luckygift_explanation = 2131826592;
    public final static int luckygift_gift = 2131826593;
    public final static int luckygift_mydiamand = 2131826594;
    public final static int luckygift_myrecord = 2131826595;
    public final static int luckygift_nexpool = 2131826596;
    public final static int luckygift_nextturn = 2131826597;
    public final static int luckygift_opentime = 2131826598;
    public final static int luckygift_receive = 2131826599;
    public final static int luckygift_record = 2131826600;
    public final static int luckygift_rewardtip1 = 2131826601;
    public final static int luckygift_rewardtip2 = 2131826602;
    public final static int luckygift_rewardtip3 = 2131826603;
    /**
     * luckygift_sendtip (2131826604) sorts ahead of luckygift_sent (2131826605) because "d"
     * precedes "t". senttip2 to senttip4 follow at 2131826606 to 2131826608, then sentuser at
     * 2131826609.
     */
    public final static int luckygift_sendtip = 2131826604;
    public final static int luckygift_sent = 2131826605;
    public final static int luckygift_senttip2 = 2131826606;
    public final static int luckygift_senttip3 = 2131826607;
    public final static int luckygift_senttip4 = 2131826608;
    public final static int luckygift_sentuser = 2131826609;
    public final static int luckygift_thisturn = 2131826610;
    public final static int luckygift_time = 2131826611;
    public final static int luckygift_tip1 = 2131826612;
    public final static int luckygift_tip2 = 2131826613;
    public final static int luckygift_tip3 = 2131826614;
    /**
     * The luckyturntable_ fields run from 2131826615 to 2131826627 (0x7f1117c3).
     * luckyturntable_number_full (2131826619) directly follows luckyturntable_number (2131826618),
     * and the four ruls_text fields take 2131826621 to 2131826624, with ruls_title at 2131826625.
     */
    public final static int luckyturntable_closed = 2131826615;
    public final static int luckyturntable_fee = 2131826616;
    public final static int luckyturntable_insufficient = 2131826617;
    public final static int luckyturntable_number = 2131826618;
    public final static int luckyturntable_number_full = 2131826619;
    public final static int luckyturntable_participate = 2131826620;
    public final static int luckyturntable_ruls_text1 = 2131826621;
    public final static int luckyturntable_ruls_text2 = 2131826622;
    public final static int luckyturntable_ruls_text3 = 2131826623;
    public final static int luckyturntable_ruls_text4 = 2131826624;
    public final static int luckyturntable_ruls_title = 2131826625;
    public final static int luckyturntable_spend = 2131826626;
    public final static int luckyturntable_start = 2131826627;

    //ludo
    public final static int ludo_balance_recharge_icon = 2131826628;
    /**
     * The ludo_ block starts at 2131826628 (0x7f1117c4) with the field just under the comment
     * above. ludo_balance_tips is 2131826629 and ludo_balance_tips2 is 2131826630.
     */
    public final static int ludo_balance_tips = 2131826629;
    public final static int ludo_balance_tips2 = 2131826630;
    public final static int ludo_cancel_icon = 2131826631;
    public final static int ludo_close_cancel = 2131826632;
    public final static int ludo_close_confirm = 2131826633;
    public final static int ludo_close_confirm_tips = 2131826634;
    public final static int ludo_entry_fee = 2131826635;
    public final static int ludo_gaming_kick_tips = 2131826636;
    public final static int ludo_icon = 2131826637;
    public final static int ludo_invitation = 2131826638;
    public final static int ludo_invitation_join_icon = 2131826639;
    public final static int ludo_invitation_refuse_icon = 2131826640;
    public final static int ludo_invite = 2131826641;
    public final static int ludo_invite_audience = 2131826642;
    public final static int ludo_invite_contasts = 2131826643;
    public final static int ludo_invite_icon = 2131826644;
    public final static int ludo_invite_no_content = 2131826645;
    public final static int ludo_invite_online_users = 2131826646;
    public final static int ludo_invite_players = 2131826647;
    public final static int ludo_invited_icon = 2131826648;
    public final static int ludo_join = 2131826649;
    public final static int ludo_loading = 2131826650;
    /**
     * ludo_mode (2131826651) precedes ludo_mode_coins, ludo_mode_coins_tips and
     * ludo_mode_coins_tips_not_open (2131826652 to 2131826654), each name being a prefix of the
     * next. ludo_mode_diamonds and ludo_mode_winner follow.
     */
    public final static int ludo_mode = 2131826651;
    public final static int ludo_mode_coins = 2131826652;
    public final static int ludo_mode_coins_tips = 2131826653;
    public final static int ludo_mode_coins_tips_not_open = 2131826654;
    public final static int ludo_mode_diamonds = 2131826655;
    public final static int ludo_mode_winner = 2131826656;
    public final static int ludo_no_mic_toast = 2131826657;
    public final static int ludo_operate_toast = 2131826658;
    /**
     * ludo_ranking is 2131826659 and ludo_ranking2 is 2131826660, and ranking_daily through
     * ranking_weeky take 2131826661 to 2131826665. The digit 2 (0x32) sorts before the underscore
     * (0x5F).
     */
    public final static int ludo_ranking = 2131826659;
    public final static int ludo_ranking2 = 2131826660;
    public final static int ludo_ranking_daily = 2131826661;
    public final static int ludo_ranking_global = 2131826662;
    public final static int ludo_ranking_region = 2131826663;
    public final static int ludo_ranking_rewards = 2131826664;
    public final static int ludo_ranking_weeky = 2131826665;
    public final static int ludo_ready_icon = 2131826666;
    /**
     * The six ludo_result_ fields are 2131826667 to 2131826672, ordered by the word after the
     * prefix: bonus, goodgame, lose, prize, rank, win.
     */
    public final static int ludo_result_bonus = 2131826667;
    public final static int ludo_result_goodgame = 2131826668;
    public final static int ludo_result_lose = 2131826669;
    public final static int ludo_result_prize = 2131826670;
    public final static int ludo_result_rank = 2131826671;
    public final static int ludo_result_win = 2131826672;
    /**
     * ludo_rules1 to ludo_rules7 do not form their own run. ludo_rules4 is 2131826676, and
     * rules4_1 to rules4_4 take 2131826677 to 2131826680, so ludo_rules5 is 2131826681 rather than
     * 2131826677. ludo_rules_title (2131826684) comes last because "_" (0x5F) sorts after "7"
     * (0x37).
     */
    public final static int ludo_rules1 = 2131826673;
    public final static int ludo_rules2 = 2131826674;
    public final static int ludo_rules3 = 2131826675;
    public final static int ludo_rules4 = 2131826676;
    public final static int ludo_rules4_1 = 2131826677;
    public final static int ludo_rules4_2 = 2131826678;
    public final static int ludo_rules4_3 = 2131826679;
    public final static int ludo_rules4_4 = 2131826680;
    public final static int ludo_rules5 = 2131826681;
    public final static int ludo_rules6 = 2131826682;
    public final static int ludo_rules7 = 2131826683;
    public final static int ludo_rules_title = 2131826684;
    /**
     * ludo_start_icon, ludo_start_not_ready_toast and ludo_start_toast are 2131826685 to
     * 2131826687, and ludo_version_toast follows at 2131826688.
     */
    public final static int ludo_start_icon = 2131826685;
    public final static int ludo_start_not_ready_toast = 2131826686;
    public final static int ludo_start_toast = 2131826687;
    public final static int ludo_version_toast = 2131826688;
    /**
     * lvl_gem is 2131826689 (0x7f111801), while the next field, mail, is 2131826691. These two are
     * not one apart, and no field in this class holds 2131826690.
     */
    public final static int lvl_gem = 2131826689;

    /**
     * mail (2131826691) and mail_me_gamescentre (2131826692) come just before the main_forbid_
     * fields, which start at 2131826693.
     */
    public final static int mail = 2131826691;
    public final static int mail_me_gamescentre = 2131826692;

    /**
     * main_forbid_allow_talking_1 to main_forbid_how_long_1 take 2131826693 to 2131826697, and the
     * group continues in hex past the comment below. main_forbid_how_long_1 is 0x7f111809, one
     * below main_forbid_makesurelifttheban_1 at 0x7f11180a, so the change of notation leaves no
     * gap.
     */
    public final static int main_forbid_allow_talking_1 = 2131826693;
    public final static int main_forbid_days_30_1 = 2131826694;
    public final static int main_forbid_days_365_1 = 2131826695;
    public final static int main_forbid_days_90_1 = 2131826696;
    public final static int main_forbid_how_long_1 = 2131826697;

    // Excerpt of the string resource ID constants of the R.string class. This part holds
    // the fields from main_forbid_makesurelifttheban_1 through nm_local_hot.

  public static final int main_forbid_makesurelifttheban_1 = 0x7f11180a;

  /**
   * main_forbid_talking_1 is 0x7f11180b, or 2131826699 in decimal. From here on the fields use the
   * "public static final" modifier order and hex literals, which Java treats exactly like the
   * "public final static" decimal form above.
   */
  public static final int main_forbid_talking_1 = 0x7f11180b;

  /**
   * male (0x7f11180c) follows the main_ names because its third character "l" comes after "i".
   */
  public static final int male = 0x7f11180c;

  /**
   * The twelve mall_commodity_ fields run from 0x7f11180d to 0x7f111818. mall_commodity_sort
   * (0x7f111812) precedes sort_ascending and sort_decending, and names such as
   * mall_commodity_comfirm and mall_commodity_type_deciration must be written exactly as declared.
   */
  public static final int mall_commodity_comfirm = 0x7f11180d;

  public static final int mall_commodity_exchange = 0x7f11180e;

  public static final int mall_commodity_gotit = 0x7f11180f;

  public static final int mall_commodity_no_balance = 0x7f111810;

  public static final int mall_commodity_soldout = 0x7f111811;

  public static final int mall_commodity_sort = 0x7f111812;

  public static final int mall_commodity_sort_ascending = 0x7f111813;

  public static final int mall_commodity_sort_decending = 0x7f111814;

  public static final int mall_commodity_stock = 0x7f111815;

  public static final int mall_commodity_type_deciration = 0x7f111816;

  public static final int mall_commodity_type_gift = 0x7f111817;

  public static final int mall_commodity_wear = 0x7f111818;

  /**
   * The eleven manager_ fields fill 0x7f111819 to 0x7f111823. manager_add_text comes before
   * manager_addbutton_text and manager_addfail_text because "_" (0x5F) sorts below "b" and "f".
   */
  public static final int manager_add_text = 0x7f111819;

  public static final int manager_addbutton_text = 0x7f11181a;

  public static final int manager_addfail_text = 0x7f11181b;

  public static final int manager_cancel_text = 0x7f11181c;

  public static final int manager_cancelbutton_text = 0x7f11181d;

  public static final int manager_cancelfail_text = 0x7f11181e;

  public static final int manager_enough_text = 0x7f11181f;

  public static final int manager_listtab_title = 0x7f111820;

  public static final int manager_privilege = 0x7f111821;

  public static final int manager_self_text = 0x7f111822;

  public static final int manager_set_text = 0x7f111823;

  /**
   * march (0x7f111824) and may (0x7f11183e) are 26 apart, because every name that sorts between
   * "mar" and "may" takes a value between them.
   */
  public static final int march = 0x7f111824;

  /**
   * The match_tips_ fields are 0x7f111825 to 0x7f111829, and matchcenter_ takes 0x7f11182a onward,
   * because "match_" sorts before "matchc".
   */
  public static final int match_tips_check_it = 0x7f111825;

  public static final int match_tips_check_match = 0x7f111826;

  public static final int match_tips_cheer_up = 0x7f111827;

  public static final int match_tips_joined = 0x7f111828;

  public static final int match_tips_playing = 0x7f111829;

  /**
   * There are sixteen matchcenter_ values, ending at 0x7f111839. matchcenter_replay (0x7f111832)
   * and matchcenter_replay_tag (0x7f111833) are adjacent, as are the three matchcenter_schedule_
   * fields at 0x7f111834 to 0x7f111836.
   */
  public static final int matchcenter_audience = 0x7f11182a;

  public static final int matchcenter_category_noviewer = 0x7f11182b;

  public static final int matchcenter_esport = 0x7f11182c;

  public static final int matchcenter_hot = 0x7f11182d;

  public static final int matchcenter_live = 0x7f11182e;

  public static final int matchcenter_livematch = 0x7f11182f;

  public static final int matchcenter_more = 0x7f111830;

  public static final int matchcenter_nodata = 0x7f111831;

  public static final int matchcenter_replay = 0x7f111832;

  public static final int matchcenter_replay_tag = 0x7f111833;

  public static final int matchcenter_schedule_all = 0x7f111834;

  public static final int matchcenter_schedule_name = 0x7f111835;

  public static final int matchcenter_schedule_room = 0x7f111836;

  public static final int matchcenter_starplayer = 0x7f111837;

  public static final int matchcenter_title = 0x7f111838;

  public static final int matchcenter_video = 0x7f111839;

  /**
   * The matchvideo_ fields are 0x7f11183a to 0x7f11183d, which is 2131826746 to 2131826749 in
   * decimal.
   */
  public static final int matchvideo_featured = 0x7f11183a;

  public static final int matchvideo_latest = 0x7f11183b;

  public static final int matchvideo_popular = 0x7f11183c;

  public static final int matchvideo_replay = 0x7f11183d;

  public static final int may = 0x7f11183e;

  /**
   * The me_ fields run from me_backpack_entrance at 0x7f11183f to me_wallet_new at 0x7f111871,
   * ordered by the characters after the prefix.
   */
  public static final int me_backpack_entrance = 0x7f11183f;

  public static final int me_famehall = 0x7f111840;

  public static final int me_function_content = 0x7f111841;

  public static final int me_function_gfx = 0x7f111842;

  public static final int me_function_interfuce = 0x7f111843;

  public static final int me_group = 0x7f111844;

  public static final int me_guardian_entrance = 0x7f111845;

  public static final int me_invite_entercode = 0x7f111846;

  public static final int me_invite_invitefriends = 0x7f111847;

  public static final int me_invite_nojoin = 0x7f111848;

  public static final int me_invite_tips = 0x7f111849;

  public static final int me_login_button = 0x7f11184a;

  public static final int me_login_text = 0x7f11184b;

  public static final int me_modifyfacecam_rquire = 0x7f11184c;

  public static final int me_my_follower = 0x7f11184d;

  public static final int me_mygift_medalwall = 0x7f11184e;

  public static final int me_mymedalwall = 0x7f11184f;

  /**
   * As with liveshow_follow_guide, me_newversion1 (0x7f111850) is followed by me_newversion10 and
   * me_newversion11 (0x7f111851, 0x7f111852), and me_newversion2 comes only at 0x7f111853. For N
   * from 2 to 9 the value is 0x7f111851 + N, so me_newversion9 is 0x7f11185a.
   */
  public static final int me_newversion1 = 0x7f111850;

  public static final int me_newversion10 = 0x7f111851;

  public static final int me_newversion11 = 0x7f111852;

  public static final int me_newversion2 = 0x7f111853;

  public static final int me_newversion3 = 0x7f111854;

  public static final int me_newversion4 = 0x7f111855;

  public static final int me_newversion5 = 0x7f111856;

  public static final int me_newversion6 = 0x7f111857;

  public static final int me_newversion7 = 0x7f111858;

  public static final int me_newversion8 = 0x7f111859;

  public static final int me_newversion9 = 0x7f11185a;

  public static final int me_rate_tag = 0x7f11185b;

  public static final int me_sensitive_words = 0x7f11185c;

  /**
   * me_settings_privacy (0x7f11185d) leads the me_settings_privacy_followlist fields at 0x7f11185e
   * to 0x7f111863, which include the followerswitch and followingswitch pair and tips1 to tips3.
   */
  public static final int me_settings_privacy = 0x7f11185d;

  public static final int me_settings_privacy_followlist = 0x7f11185e;

  public static final int me_settings_privacy_followlist_followerswitch = 0x7f11185f;

  public static final int me_settings_privacy_followlist_followingswitch = 0x7f111860;

  public static final int me_settings_privacy_followlist_tips1 = 0x7f111861;

  public static final int me_settings_privacy_followlist_tips2 = 0x7f111862;

  public static final int me_settings_privacy_followlist_tips3 = 0x7f111863;

  public static final int me_shop_entrance = 0x7f111864;

  /**
   * The me_signin_ fields occupy 0x7f111865 to 0x7f11186a. me_signin_nosms and me_signin_nosms_u
   * are adjacent at 0x7f111869 and 0x7f11186a.
   */
  public static final int me_signin_done = 0x7f111865;

  public static final int me_signin_feedback = 0x7f111866;

  public static final int me_signin_go = 0x7f111867;

  public static final int me_signin_no = 0x7f111868;

  public static final int me_signin_nosms = 0x7f111869;

  public static final int me_signin_nosms_u = 0x7f11186a;

  public static final int me_streamer_center = 0x7f11186b;

  public static final int me_streamer_center_text = 0x7f11186c;

  public static final int me_streamer_freshrequest = 0x7f11186d;

  public static final int me_streamer_recruit = 0x7f11186e;

  public static final int me_title = 0x7f11186f;

  public static final int me_wallet_detail_type1 = 0x7f111870;

  public static final int me_wallet_new = 0x7f111871;

  /**
   * medal_wall_usercenter_entry (0x7f111872) comes before the medall_wall_ fields (0x7f111873 to
   * 0x7f111877) because "medal_" sorts ahead of "medall". The two prefixes are distinct
   * identifiers.
   */
  public static final int medal_wall_usercenter_entry = 0x7f111872;

  public static final int medall_wall_event_over = 0x7f111873;

  public static final int medall_wall_event_over_here = 0x7f111874;

  public static final int medall_wall_go = 0x7f111875;

  public static final int medall_wall_lighting_time = 0x7f111876;

  public static final int medall_wall_not_lit = 0x7f111877;

  /**
   * merryact_entryroom1 is 0x7f11187b, four above medall_wall_not_lit at 0x7f111877, so no field
   * here holds 0x7f111878 to 0x7f11187a. The hex values are not consecutive across every prefix.
   */
  public static final int merryact_entryroom1 = 0x7f11187b;

  public static final int merryact_entryroom2 = 0x7f11187c;

  public static final int merryact_entryroom3 = 0x7f11187d;

  /**
   * The sixty message_ fields run without a gap from 0x7f11187e to 0x7f1118b9.
   */
  public static final int message_accept_message_requests = 0x7f11187e;

  public static final int message_accept_notice = 0x7f11187f;

  public static final int message_block_account = 0x7f111880;

  public static final int message_block_account_notice = 0x7f111881;

  public static final int message_blocked_accounts = 0x7f111882;

  public static final int message_center = 0x7f111883;

  public static final int message_center_delete = 0x7f111884;

  public static final int message_center_yesterday = 0x7f111885;

  /**
   * In the message_chat_ blacklist fields, each _tip variant directly follows its base name.
   * blacklist_cancel is 0x7f111888 and blacklist_cancel_tip is 0x7f111889; blacklist_confirm is
   * 0x7f11188a and blacklist_confirm_tip is 0x7f11188b.
   */
  public static final int message_chat_add_blacklist = 0x7f111886;

  public static final int message_chat_blacklist = 0x7f111887;

  public static final int message_chat_blacklist_cancel = 0x7f111888;

  public static final int message_chat_blacklist_cancel_tip = 0x7f111889;

  public static final int message_chat_blacklist_confirm = 0x7f11188a;

  public static final int message_chat_blacklist_confirm_tip = 0x7f11188b;

  public static final int message_chat_blacklist_full_tip = 0x7f11188c;

  public static final int message_chat_no_blacklist = 0x7f11188d;

  public static final int message_chat_user_in_blacklist = 0x7f11188e;

  public static final int message_follow_guide = 0x7f11188f;

  /**
   * The message_forbid_ fields end in "_1" like the main_forbid_ fields but have their own values,
   * 0x7f111890 and 0x7f111891.
   */
  public static final int message_forbid_bannedtocomment_1 = 0x7f111890;

  public static final int message_forbid_detailsofbannedtocomment_1 = 0x7f111891;

  public static final int message_homeguide_content = 0x7f111892;

  public static final int message_homeguide_nobutton = 0x7f111893;

  public static final int message_homeguide_okbutton = 0x7f111894;

  public static final int message_homeguide_title = 0x7f111895;

  public static final int message_liveguide_content = 0x7f111896;

  public static final int message_liveguide_nobutton = 0x7f111897;

  public static final int message_liveguide_okbutton = 0x7f111898;

  public static final int message_liveguide_title = 0x7f111899;

  /**
   * The thirteen message_manage_group_ fields take 0x7f11189a to 0x7f1118a6.
   * message_manage_group_leave (0x7f1118a1) sits just before message_manage_group_leave_a_message
   * (0x7f1118a2).
   */
  public static final int message_manage_group_download_nimo = 0x7f11189a;

  public static final int message_manage_group_everyone = 0x7f11189b;

  public static final int message_manage_group_exlusive_to_someone = 0x7f11189c;

  public static final int message_manage_group_follow_and_join = 0x7f11189d;

  public static final int message_manage_group_group_intro = 0x7f11189e;

  public static final int message_manage_group_group_owner = 0x7f11189f;

  public static final int message_manage_group_join = 0x7f1118a0;

  public static final int message_manage_group_leave = 0x7f1118a1;

  public static final int message_manage_group_leave_a_message = 0x7f1118a2;

  public static final int message_manage_group_myfollow = 0x7f1118a3;

  public static final int message_manage_group_myfollower = 0x7f1118a4;

  public static final int message_manage_group_not_eligible_to_join = 0x7f1118a5;

  public static final int message_manage_group_permission = 0x7f1118a6;

  public static final int message_manager_cancel_text = 0x7f1118a7;

  public static final int message_manager_set_text = 0x7f1118a8;

  public static final int message_message_from_follower_reminder = 0x7f1118a9;

  public static final int message_message_from_stranger = 0x7f1118aa;

  public static final int message_message_limit_first_notice = 0x7f1118ab;

  public static final int message_message_limit_max_notice = 0x7f1118ac;

  public static final int message_message_reply_reminder = 0x7f1118ad;

  public static final int message_message_request_from_stranger = 0x7f1118ae;

  /**
   * message_mute (0x7f1118af) and message_mute_notifications (0x7f1118b0) are adjacent, but
   * message_unmute is nine away at 0x7f1118b9 because it sorts under "u".
   */
  public static final int message_mute = 0x7f1118af;

  public static final int message_mute_notifications = 0x7f1118b0;

  public static final int message_no_message_from_blocked_reminder = 0x7f1118b1;

  public static final int message_receive = 0x7f1118b2;

  public static final int message_reject = 0x7f1118b3;

  public static final int message_reply = 0x7f1118b4;

  public static final int message_send_message_fail_notice = 0x7f1118b5;

  public static final int message_show_error = 0x7f1118b6;

  public static final int message_unblock = 0x7f1118b7;

  public static final int message_unblock_notice = 0x7f1118b8;

  public static final int message_unmute = 0x7f1118b9;

  /**
   * messenger_picture_tooltip (0x7f1118ba) follows every message_ name because "messa" sorts
   * before "messe".
   */
  public static final int messenger_picture_tooltip = 0x7f1118ba;

  public static final int mexico = 0x7f1118bb;

  public static final int microphone = 0x7f1118bc;

  public static final int microphone_popup_text = 0x7f1118bd;

  public static final int microphone_popup_title = 0x7f1118be;

  /**
   * The eleven mine_ fields span 0x7f1118bf to 0x7f1118c9, and miss_streamers (0x7f1118ca) follows
   * because "n" precedes "s".
   */
  public static final int mine_about = 0x7f1118bf;

  public static final int mine_anchor = 0x7f1118c0;

  public static final int mine_announcement_default_txt = 0x7f1118c1;

  public static final int mine_announcement_name = 0x7f1118c2;

  public static final int mine_commission = 0x7f1118c3;

  public static final int mine_fans = 0x7f1118c4;

  public static final int mine_feedback = 0x7f1118c5;

  public static final int mine_score = 0x7f1118c6;

  public static final int mine_setting = 0x7f1118c7;

  public static final int mine_wallet = 0x7f1118c8;

  public static final int mine_whatsapp = 0x7f1118c9;

  public static final int miss_streamers = 0x7f1118ca;

  public static final int mixi_liveroom1 = 0x7f1118cb;

  public static final int mixi_liveroom2 = 0x7f1118cc;

  public static final int mixi_liveroom3 = 0x7f1118cd;

  public static final int mixi_liveroom4 = 0x7f1118ce;

  public static final int mixi_liveroom5 = 0x7f1118cf;

  public static final int mixi_liveroom6 = 0x7f1118d0;

  public static final int mixi_liveroom7 = 0x7f1118d1;

  public static final int mixi_liveroom8 = 0x7f1118d2;

  public static final int mixi_liveroom9 = 0x7f1118d3;

  public static final int mobile_phone = 0x7f1118d4;

  /**
   * The nineteen mobile_post_video_ fields run from 0x7f1118d5 to 0x7f1118e7 in name order: _1,
   * then _10 to _13, then _15 to _19, then _2, then _20, then _3 to _9. _15 (0x7f1118da, decimal
   * 2131826906) directly follows _13 (0x7f1118d9), so neither the suffix nor the declared position
   * turns into a value by simple arithmetic.
   */
  public static final int mobile_post_video_1 = 0x7f1118d5;

  public static final int mobile_post_video_10 = 0x7f1118d6;

  public static final int mobile_post_video_11 = 0x7f1118d7;

  public static final int mobile_post_video_12 = 0x7f1118d8;

  public static final int mobile_post_video_13 = 0x7f1118d9;

  public static final int mobile_post_video_15 = 0x7f1118da;

  public static final int mobile_post_video_16 = 0x7f1118db;

  public static final int mobile_post_video_17 = 0x7f1118dc;

  public static final int mobile_post_video_18 = 0x7f1118dd;

  public static final int mobile_post_video_19 = 0x7f1118de;

  public static final int mobile_post_video_2 = 0x7f1118df;

  public static final int mobile_post_video_20 = 0x7f1118e0;

  public static final int mobile_post_video_3 = 0x7f1118e1;

  public static final int mobile_post_video_4 = 0x7f1118e2;

  public static final int mobile_post_video_5 = 0x7f1118e3;

  public static final int mobile_post_video_6 = 0x7f1118e4;

  public static final int mobile_post_video_7 = 0x7f1118e5;

  public static final int mobile_post_video_8 = 0x7f1118e6;

  public static final int mobile_post_video_9 = 0x7f1118e7;

  /**
   * modify_password and modify_password_tips are 0x7f1118e8 and 0x7f1118e9.
   * modifyfacecam_nomorenotice_remind (0x7f1118ea) follows because "_" sorts before "f", and
   * modifying_password (0x7f1118eb) comes after it because "f" precedes "i".
   */
  public static final int modify_password = 0x7f1118e8;

  public static final int modify_password_tips = 0x7f1118e9;

  public static final int modifyfacecam_nomorenotice_remind = 0x7f1118ea;

  public static final int modifying_password = 0x7f1118eb;

  /**
   * month_exchange (0x7f1118ec) precedes more_features1 to more_features3 (0x7f1118ed to
   * 0x7f1118ef) because "mon" sorts before "mor".
   */
  public static final int month_exchange = 0x7f1118ec;

  public static final int more_features1 = 0x7f1118ed;

  public static final int more_features2 = 0x7f1118ee;

  public static final int more_features3 = 0x7f1118ef;

  public static final int more_text = 0x7f1118f0;

  /**
   * most_watch (0x7f1118f1) and msg_invite (0x7f1118fa) are nine apart, so no field here holds
   * 0x7f1118f2 to 0x7f1118f9.
   */
  public static final int most_watch = 0x7f1118f1;

  public static final int msg_invite = 0x7f1118fa;

  public static final int msg_invite_test = 0x7f1118fb;

  public static final int mtp_app_name = 0x7f1118fc;

  public static final int mtrl_chip_close_icon_content_description = 0x7f1118fd;

  public static final int multiplayer_connection_info_room = 0x7f1118fe;

  /**
   * The sixteen music_ fields are 0x7f1118ff to 0x7f11190e. For example, music_play_repeat is
   * 0x7f111909, which is 2131826953 in decimal.
   */
  public static final int music_add = 0x7f1118ff;

  public static final int music_add_local_music = 0x7f111900;

  public static final int music_added = 0x7f111901;

  public static final int music_clear_all_tip = 0x7f111902;

  public static final int music_complete = 0x7f111903;

  public static final int music_confirm = 0x7f111904;

  public static final int music_disclaimer = 0x7f111905;

  public static final int music_disclaimer_text = 0x7f111906;

  public static final int music_function_tip = 0x7f111907;

  public static final int music_play_in_order = 0x7f111908;

  public static final int music_play_repeat = 0x7f111909;

  public static final int music_playlist = 0x7f11190a;

  public static final int music_rescan = 0x7f11190b;

  public static final int music_scanning = 0x7f11190c;

  public static final int music_shuffle_play = 0x7f11190d;

  public static final int music_unknown_player = 0x7f11190e;

  /**
   * The my_ fields take 0x7f11190f to 0x7f111916. my_fan (0x7f111911) precedes my_fan_badge
   * (0x7f111912), and my_ranking1 and my_ranking2 close the group at 0x7f111915 and 0x7f111916.
   */
  public static final int my_content_preference_title = 0x7f11190f;

  public static final int my_diamond = 0x7f111910;

  public static final int my_fan = 0x7f111911;

  public static final int my_fan_badge = 0x7f111912;

  public static final int my_feedback = 0x7f111913;

  public static final int my_goldenbean = 0x7f111914;

  public static final int my_ranking1 = 0x7f111915;

  public static final int my_ranking2 = 0x7f111916;

  /**
   * In the mybag_ group, value order departs from name order. The six names ending in "_1" take
   * 0x7f111917 to 0x7f11191c, right after my_ranking2, while the rest, starting with mybag_cancel
   * here, take 0x7f11191d to 0x7f111928. So mybag_cancel (2131826973) is larger than
   * mybag_frameonoff_1 (2131826967) even though it is declared first.
   */
  public static final int mybag_cancel = 0x7f11191d;

  public static final int mybag_day = 0x7f11191e;

  public static final int mybag_frame = 0x7f11191f;

  public static final int mybag_frameonoff = 0x7f111920;

  /**
   * mybag_frameonoff_1 is 0x7f111917, while mybag_frameonoff just above is 0x7f111920. The pair is
   * not adjacent, and their difference of nine cannot be derived from either name.
   */
  public static final int mybag_frameonoff_1 = 0x7f111917;

  public static final int mybag_frameset = 0x7f111921;

  /**
   * mybag_frameset_1 (0x7f111918) is one above mybag_frameonoff_1, continuing the "_1" run whose
   * members are declared between the other mybag_ fields.
   */
  public static final int mybag_frameset_1 = 0x7f111918;

  public static final int mybag_hour = 0x7f111922;

  public static final int mybag_limit_min = 0x7f111923;

  public static final int mybag_name = 0x7f111924;

  public static final int mybag_offtoast_1 = 0x7f111919;

  public static final int mybag_onoff_1 = 0x7f11191a;

  public static final int mybag_ontoast_1 = 0x7f11191b;

  public static final int mybag_otherentry_1 = 0x7f11191c;

  public static final int mybag_permanent = 0x7f111925;

  public static final int mybag_props = 0x7f111926;

  public static final int mybag_use = 0x7f111927;

  public static final int mybag_voiceicon = 0x7f111928;

  /**
   * The mystery_ fields are 0x7f111929 to 0x7f11192d. mystery_card_describe and
   * mystery_card_detail precede mystery_describe because "c" sorts before "d".
   */
  public static final int mystery_card_describe = 0x7f111929;

  public static final int mystery_card_detail = 0x7f11192a;

  public static final int mystery_describe = 0x7f11192b;

  public static final int mystery_expiring = 0x7f11192c;

  public static final int mystery_switch = 0x7f11192d;

  /**
   * network_error (0x7f11192e) is directly followed by network_error_text (0x7f11192f), and
   * network_retry follows at 0x7f111930.
   */
  public static final int network_error = 0x7f11192e;

  public static final int network_error_text = 0x7f11192f;

  public static final int network_retry = 0x7f111930;

  public static final int never_mind = 0x7f111931;

  /**
   * The fifty-eight new_ fields run without a gap from 0x7f111932 to 0x7f11196b.
   * new_cannot_receive_code (0x7f111932) is directly followed by new_cannot_receive_code_help.
   */
  public static final int new_cannot_receive_code = 0x7f111932;

  public static final int new_cannot_receive_code_help = 0x7f111933;

  public static final int new_create_password = 0x7f111934;

  public static final int new_enter_mobile_phone = 0x7f111935;

  public static final int new_enter_sms_code = 0x7f111936;

  public static final int new_follow_page1 = 0x7f111937;

  public static final int new_follow_page2 = 0x7f111938;

  public static final int new_forgot_password_btn = 0x7f111939;

  public static final int new_im_personalinformation1 = 0x7f11193a;

  public static final int new_input_password = 0x7f11193b;

  /**
   * new_login_btn (0x7f11193d) follows new_login_appstore (0x7f11193c) because "a" precedes "b".
   * new_login_tips1 to new_login_tips4 are 0x7f11194d to 0x7f111950, and the new_login_ names end
   * at 0x7f111954.
   */
  public static final int new_login_appstore = 0x7f11193c;

  public static final int new_login_btn = 0x7f11193d;

  public static final int new_login_by_phone = 0x7f11193e;

  public static final int new_login_click_again = 0x7f11193f;

  public static final int new_login_comment_guide = 0x7f111940;

  public static final int new_login_facebook = 0x7f111941;

  public static final int new_login_follow_guide = 0x7f111942;

  public static final int new_login_gift_guide = 0x7f111943;

  public static final int new_login_google = 0x7f111944;

  public static final int new_login_guide = 0x7f111945;

  public static final int new_login_im = 0x7f111946;

  public static final int new_login_ins = 0x7f111947;

  public static final int new_login_line = 0x7f111948;

  public static final int new_login_mobile_phone = 0x7f111949;

  public static final int new_login_phone_logo = 0x7f11194a;

  public static final int new_login_phone_next = 0x7f11194b;

  public static final int new_login_stream = 0x7f11194c;

  public static final int new_login_tips1 = 0x7f11194d;

  public static final int new_login_tips2 = 0x7f11194e;

  public static final int new_login_tips3 = 0x7f11194f;

  public static final int new_login_tips4 = 0x7f111950;

  public static final int new_login_treasure_guide = 0x7f111951;

  public static final int new_login_twitter = 0x7f111952;

  public static final int new_login_vk = 0x7f111953;

  public static final int new_login_yandex = 0x7f111954;

  public static final int new_logout_remember_text = 0x7f111955;

  public static final int new_logout_text = 0x7f111956;

  public static final int new_logout_title = 0x7f111957;

  public static final int new_messages = 0x7f111958;

  public static final int new_other_login_methods = 0x7f111959;

  public static final int new_password_requirement = 0x7f11195a;

  public static final int new_reply = 0x7f11195b;

  public static final int new_resend_sms_code = 0x7f11195c;

  /**
   * new_send_heart1 to new_send_heart9 are 0x7f11195d to 0x7f111965, so new_send_heartN equals
   * 0x7f11195c + N for N from 1 to 9. No suffix in this group has two digits, so name order and
   * digit order agree.
   */
  public static final int new_send_heart1 = 0x7f11195d;

  public static final int new_send_heart2 = 0x7f11195e;

  public static final int new_send_heart3 = 0x7f11195f;

  public static final int new_send_heart4 = 0x7f111960;

  public static final int new_send_heart5 = 0x7f111961;

  public static final int new_send_heart6 = 0x7f111962;

  public static final int new_send_heart7 = 0x7f111963;

  public static final int new_send_heart8 = 0x7f111964;

  public static final int new_send_heart9 = 0x7f111965;

  public static final int new_signup_btn = 0x7f111966;

  public static final int new_signup_done = 0x7f111967;

  public static final int new_sms_code_sent = 0x7f111968;

  public static final int new_steramer_mean = 0x7f111969;

  /**
   * new_user_badge_3230 (0x7f11196a, decimal 2131827050) and new_user_badge_3231 (0x7f11196b)
   * differ by one in value, but the digits in their names are not part of the values.
   */
  public static final int new_user_badge_3230 = 0x7f11196a;

  public static final int new_user_badge_3231 = 0x7f11196b;

  /**
   * The newroyal_ fields take 0x7f11196c to 0x7f111972 and follow every new_ name because "_"
   * sorts below "r". renewbottom (0x7f111971) and renewbottom2 (0x7f111972) close the group.
   */
  public static final int newroyal_congra_linitedtime = 0x7f11196c;

  public static final int newroyal_linitedtime_renew_congratips = 0x7f11196d;

  public static final int newroyal_linitedtime_renew_congratips1 = 0x7f11196e;

  public static final int newroyal_linitedtime_renew_message = 0x7f11196f;

  public static final int newroyal_linitedtime_renew_tips = 0x7f111970;

  public static final int newroyal_linitedtime_renewbottom = 0x7f111971;

  public static final int newroyal_linitedtime_renewbottom2 = 0x7f111972;

  /**
   * The news_center_ fields are 0x7f111973 to 0x7f111978, followed by news_me_mynews and
   * news_system_cashchangecontentperson at 0x7f111979 and 0x7f11197a.
   */
  public static final int news_center_details = 0x7f111973;

  public static final int news_center_nimo = 0x7f111974;

  public static final int news_center_nomorenews = 0x7f111975;

  public static final int news_center_nonews = 0x7f111976;

  public static final int news_center_system = 0x7f111977;

  public static final int news_center_title = 0x7f111978;

  public static final int news_me_mynews = 0x7f111979;

  public static final int news_system_cashchangecontentperson = 0x7f11197a;

  /**
   * newuser_diamonddraw_1 (0x7f11197b) comes before the watch_reward fields because "d" precedes
   * "w".
   */
  public static final int newuser_diamonddraw_1 = 0x7f11197b;

  /**
   * newuser_watch_reward has suffixes 1 to 20, so name order scatters them. reward1 is 0x7f11197c,
   * reward10 to reward19 are 0x7f11197d to 0x7f111986, reward2 is 0x7f111987, reward20 is
   * 0x7f111988, and reward3 to reward9 are 0x7f111989 to 0x7f11198f. For N from 3 to 9 the value
   * is 0x7f111986 + N, so reward5 is 0x7f11198b; no single formula covers all twenty.
   */
  public static final int newuser_watch_reward1 = 0x7f11197c;

  public static final int newuser_watch_reward10 = 0x7f11197d;

  public static final int newuser_watch_reward11 = 0x7f11197e;

  public static final int newuser_watch_reward12 = 0x7f11197f;

  public static final int newuser_watch_reward13 = 0x7f111980;

  public static final int newuser_watch_reward14 = 0x7f111981;

  public static final int newuser_watch_reward15 = 0x7f111982;

  public static final int newuser_watch_reward16 = 0x7f111983;

  public static final int newuser_watch_reward17 = 0x7f111984;

  public static final int newuser_watch_reward18 = 0x7f111985;

  public static final int newuser_watch_reward19 = 0x7f111986;

  public static final int newuser_watch_reward2 = 0x7f111987;

  public static final int newuser_watch_reward20 = 0x7f111988;

  public static final int newuser_watch_reward3 = 0x7f111989;

  public static final int newuser_watch_reward4 = 0x7f11198a;

  public static final int newuser_watch_reward5 = 0x7f11198b;

  public static final int newuser_watch_reward6 = 0x7f11198c;

  public static final int newuser_watch_reward7 = 0x7f11198d;

  public static final int newuser_watch_reward8 = 0x7f11198e;

  public static final int newuser_watch_reward9 = 0x7f11198f;

  /**
   * newusertag_1 to newusertag_5 (0x7f111990 to 0x7f111994) come after the newuser_ names because
   * "_" sorts below "t". newusr_recommend_close (0x7f111995) follows because "e" precedes "r".
   */
  public static final int newusertag_1 = 0x7f111990;

  public static final int newusertag_2 = 0x7f111991;

  public static final int newusertag_3 = 0x7f111992;

  public static final int newusertag_4 = 0x7f111993;

  public static final int newusertag_5 = 0x7f111994;

  public static final int newusr_recommend_close = 0x7f111995;

  /**
   * next (0x7f111996) follows all the new names because its third character "x" sorts after "w".
   */
  public static final int next = 0x7f111996;

  /**
   * The nickname_ fields are 0x7f111997 to 0x7f11199f. nickname_edit (0x7f111999) precedes
   * nickname_edit_fail and nickname_edit_fail_duplicate (0x7f11199a, 0x7f11199b), each longer name
   * directly following the name it extends.
   */
  public static final int nickname = 0x7f111997;

  public static final int nickname_can_not_null = 0x7f111998;

  public static final int nickname_edit = 0x7f111999;

  public static final int nickname_edit_fail = 0x7f11199a;

  public static final int nickname_edit_fail_duplicate = 0x7f11199b;

  public static final int nickname_edit_success = 0x7f11199c;

  public static final int nickname_editing = 0x7f11199d;

  public static final int nickname_not_empty_begin = 0x7f11199e;

  public static final int nickname_unallowed = 0x7f11199f;

  /**
   * nightmode_button and nightmode_tip are 0x7f1119a0 and 0x7f1119a1.
   */
  public static final int nightmode_button = 0x7f1119a0;

  public static final int nightmode_tip = 0x7f1119a1;

  public static final int nimotv_for_streamer = 0x7f1119a2;

  /**
   * The nm_ fields run from 0x7f1119a3 to 0x7f1119c0. nm_catagory_live_recommend sorts before
   * nm_category_global because the names are ordered by their spelling as declared, and "a"
   * precedes "e" at the first character where they differ.
   */
  public static final int nm_catagory_live_recommend = 0x7f1119a3;

  public static final int nm_category_global = 0x7f1119a4;

  public static final int nm_category_local = 0x7f1119a5;

  /**
   * nm_chat_mode_fans_only and nm_chat_mode_slow (0x7f1119a6, 0x7f1119a7) come before nm_chatmaode
   * (0x7f1119a8) because "_" sorts below "m".
   */
  public static final int nm_chat_mode_fans_only = 0x7f1119a6;

  public static final int nm_chat_mode_slow = 0x7f1119a7;

  public static final int nm_chatmaode = 0x7f1119a8;

  public static final int nm_choose_country = 0x7f1119a9;

  public static final int nm_error_common_format = 0x7f1119aa;

  public static final int nm_error_login_expired = 0x7f1119ab;

  public static final int nm_land_guide_zoom_in_out = 0x7f1119ac;

  /**
   * nm_live_enter (0x7f1119ad) sorts before the nm_livelanguage_ names because "_" is below "l".
   */
  public static final int nm_live_enter = 0x7f1119ad;

  /**
   * The eighteen nm_livelanguage_ fields take 0x7f1119ae to 0x7f1119bf in alphabetical order of
   * the language word, so nm_livelanguage_english, third in that order, is 0x7f1119b0.
   */
  public static final int nm_livelanguage_arabic = 0x7f1119ae;

  public static final int nm_livelanguage_chinese = 0x7f1119af;

  public static final int nm_livelanguage_english = 0x7f1119b0;

  public static final int nm_livelanguage_filipino = 0x7f1119b1;

  public static final int nm_livelanguage_french = 0x7f1119b2;

  public static final int nm_livelanguage_german = 0x7f1119b3;

  public static final int nm_livelanguage_hindi = 0x7f1119b4;

  public static final int nm_livelanguage_indonesian = 0x7f1119b5;

  public static final int nm_livelanguage_italian = 0x7f1119b6;

  public static final int nm_livelanguage_japanese = 0x7f1119b7;

  public static final int nm_livelanguage_korean = 0x7f1119b8;

  public static final int nm_livelanguage_malay = 0x7f1119b9;

  public static final int nm_livelanguage_portuguese = 0x7f1119ba;

  public static final int nm_livelanguage_russian = 0x7f1119bb;

  public static final int nm_livelanguage_spanish = 0x7f1119bc;

  public static final int nm_livelanguage_thai = 0x7f1119bd;

  public static final int nm_livelanguage_turkish = 0x7f1119be;

  public static final int nm_livelanguage_vietnamese = 0x7f1119bf;

  /**
   * nm_local_hot, 0x7f1119c0 or 2131827136 in decimal, is the largest value in the class. Every
   * value here is positive and below Integer.MAX_VALUE, and no two fields share a value, so each
   * int maps back to exactly one name.
   */
  public static final int nm_local_hot = 0x7f1119c0;
}
