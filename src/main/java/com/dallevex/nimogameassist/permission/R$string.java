package com.dallevex.nimogameassist.permission;

/**
 * Each field maps one string resource name to its int id, one constant per name. The ids rise by
 * one per field in character order of the names, with only a few skips. Every field is a static
 * final int with a constant initializer, so javac copies the number into each class that reads it.
 * Changing a value here has no effect on callers already compiled against the old one until they
 * are rebuilt.
 */
public final class R$string {

    /**
     * A worked example of the packed 0xPPTTEEEE id layout: 2131826282 is 0x7F11166A. That is
     * package byte 0x7F, type byte 0x11 and entry 0x166A (5738). Check: 0x7F000000 (2130706432) +
     * 0x11 * 65536 (1114112) + 5738 = 2131826282. Every id in this class shares the 0x7F11 prefix
     * and differs only in the entry part.
     */
    public final static int list_effect_tip1 = 2131826282;
    public final static int list_effect_tip2 = 2131826283;
    public final static int list_effect_tip3 = 2131826284;
    public final static int list_effect_tip4 = 2131826285;
    public final static int list_effect_tip5 = 2131826286;
    public final static int list_enter = 2131826287;
    /**
     * list_tip = 2131826288 precedes list_tip2 = 2131826289. A shorter name that is a prefix of a
     * longer one always sorts first in this ordering.
     */
    public final static int list_tip = 2131826288;
    public final static int list_tip2 = 2131826289;

    // 直播间
    public final static int live = 2131826290;
    public final static int live_change = 2131826291;
    public final static int live_channel = 2131826292;
    public final static int live_chat_content_report_success = 2131826293;
    public final static int live_chat_content_selected_report = 2131826294;
    public final static int live_coin_guessguide = 2131826295;
    public final static int live_coin_guessguidesure = 2131826296;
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
    public final static int live_coinsend_fail = 2131826311;
    public final static int live_copy_button = 2131826312;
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
    /**
     * Callers reach each constant by this exact field name, spelled as it stands here. Renaming a
     * field has to be matched at every use site or compilation fails there.
     */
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
    public final static int live_float_activate_text = 2131826349;
    public final static int live_float_permission_fail_text = 2131826350;
    public final static int live_float_permission_title = 2131826351;
    public final static int live_gift_confirm_count = 2131826352;
    public final static int live_giftdraw_button = 2131826353;
    public final static int live_giftdraw_if = 2131826354;
    public final static int live_lag_text = 2131826355;
    public final static int live_link_share = 2131826356;
    public final static int live_lucky_badword = 2131826357;
    public final static int live_lucky_badwordtips = 2131826358;
    public final static int live_manager_cancel_text = 2131826359;
    public final static int live_manager_cancelbutton_text = 2131826360;
    /**
     * hour sorts before min, so notalk_hour = 2131826361 and notalk_min = 2131826362. Nothing in
     * the ids reflects which unit is larger.
     */
    public final static int live_manager_notalk_hour = 2131826361;
    public final static int live_manager_notalk_min = 2131826362;
    public final static int live_manager_set_text = 2131826363;
    public final static int live_manager_title = 2131826364;
    public final static int live_multinode_draw_explain = 2131826365;
    public final static int live_open_agreement_title = 2131826366;
    public final static int live_openself_content = 2131826367;
    public final static int live_openself_title = 2131826368;
    public final static int live_preview = 2131826369;
    public final static int live_preview_nextlive = 2131826370;
    public final static int live_preview_notice = 2131826371;
    public final static int live_preview_notonlive = 2131826372;
    public final static int live_preview_pushnotice = 2131826373;
    public final static int live_punishment_content1 = 2131826374;
    public final static int live_punishment_content2 = 2131826375;
    public final static int live_rank_content = 2131826376;
    public final static int live_rank_gift = 2131826377;
    public final static int live_rank_nodata = 2131826378;
    public final static int live_rank_notice1 = 2131826379;
    public final static int live_rank_notice2 = 2131826380;
    public final static int live_rank_tip = 2131826381;
    public final static int live_rank_title = 2131826382;
    public final static int live_rank_welcome = 2131826383;
    public final static int live_room_record_acu = 2131826384;
    public final static int live_room_record_date = 2131826385;
    public final static int live_room_record_spectator = 2131826386;
    public final static int live_room_record_time = 2131826387;
    /**
     * The bare tips name sorts ahead of its numbered variants. So live_room_record_tips =
     * 2131826388 is followed by tips1, tips2 and tips3 at 2131826389 through 2131826391.
     */
    public final static int live_room_record_tips = 2131826388;
    public final static int live_room_record_tips1 = 2131826389;
    public final static int live_room_record_tips2 = 2131826390;
    public final static int live_room_record_tips3 = 2131826391;
    public final static int live_scenarized_toast = 2131826392;
    public final static int live_screenshot_button = 2131826393;
    public final static int live_screenshot_text = 2131826394;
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
    public final static int live_status_label = 2131826405;
    public final static int live_streamervote_explain = 2131826406;
    public final static int live_streamervote_explain_tile = 2131826407;
    public final static int live_vipseat = 2131826408;
    public final static int live_vipseat_current = 2131826409;
    public final static int live_vipseat_dimonds = 2131826410;
    public final static int live_vipseat_empty = 2131826411;
    public final static int live_vipseat_gotvipseat = 2131826412;
    public final static int live_vipseat_rules_1 = 2131826413;
    public final static int live_vipseat_rules_2 = 2131826414;
    public final static int live_vipseat_rules_3 = 2131826415;
    public final static int live_vipseat_sit = 2131826416;
    public final static int live_vote_support1 = 2131826417;
    public final static int live_vote_support2 = 2131826418;
    public final static int live_vote_support_popup1 = 2131826419;
    public final static int live_vote_support_popup2 = 2131826420;
    public final static int live_vote_support_toast = 2131826421;
    /**
     * This name sorts after every live_ name because '_' (0x5F) comes before 'a' (0x61) in
     * character order. So it takes 2131826422, right after live_vote_support_toast at 2131826421.
     */
    public final static int liveannouce_privilege = 2131826422;
    public final static int livehouse_giglist = 2131826423;
    public final static int livehouse_giglist_check = 2131826424;
    public final static int livehouse_giglist_empty = 2131826425;
    public final static int livehouse_giglist_notification_nextshow = 2131826426;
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
    public final static int liveshow_follow_guide1 = 2131826474;
    /**
     * Ordering is by characters, not by the numeric suffix. So guide10 and guide11 fall between
     * guide1 and guide2: guide1 = 2131826474, guide10 = 2131826475, guide11 = 2131826476, guide2 =
     * 2131826477. The id of guideN cannot be computed as guide1 plus N minus one.
     */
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
    public final static int liveshow_new_follow1 = 2131826485;
    /**
     * The same character ordering holds here. new_follow10 = 2131826486 sits between new_follow1 =
     * 2131826485 and new_follow2 = 2131826487, so the suffix number does not give the offset.
     */
    public final static int liveshow_new_follow10 = 2131826486;
    public final static int liveshow_new_follow2 = 2131826487;
    public final static int liveshow_new_follow3 = 2131826488;
    public final static int liveshow_new_follow4 = 2131826489;
    public final static int liveshow_new_follow5 = 2131826490;
    public final static int liveshow_new_follow6 = 2131826491;
    public final static int liveshow_new_follow7 = 2131826492;
    public final static int liveshow_new_follow8 = 2131826493;
    public final static int liveshow_new_follow9 = 2131826494;
    public final static int liveshow_privacy_settings_record_notification = 2131826495;
    public final static int livestream_announcement = 2131826496;
    public final static int livestream_announcement_content = 2131826497;
    public final static int livestream_shiftshop_guide = 2131826498;
    public final static int living_alert_video_load_failed = 2131826499;
    public final static int living_cdn_title_line = 2131826500;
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
    public final static int living_room_btn_send = 2131826516;
    public final static int living_room_tab_anchor = 2131826517;
    public final static int living_room_tab_chat = 2131826518;
    public final static int living_screenshot_btn = 2131826519;
    public final static int living_setting_tab1 = 2131826520;
    public final static int living_setting_tab2 = 2131826521;
    public final static int living_tab_subscribe = 2131826522;
    public final static int living_toast_pause = 2131826523;
    public final static int living_toast_voice_mute = 2131826524;

    /**
     * The blank line above only groups names visually. The ids stay contiguous across it, going
     * from 2131826524 to 2131826525.
     */
    public final static int loaded_all_text = 2131826525;
    public final static int loading = 2131826526;
    public final static int location_nomorenotice_remind = 2131826527;
    public final static int location_popup_text = 2131826528;
    public final static int location_popup_title = 2131826529;

    /**
     * The step from location_popup_title (2131826529) to this field is two. No field in this class
     * holds 2131826530, so an id cannot be found by counting fields from a known one.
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
    public final static int login_new_token_fail = 2131826547;
    public final static int login_out_button_text = 2131826548;
    public final static int login_phone_error_popup_content1 = 2131826549;
    public final static int login_phone_error_popup_content2 = 2131826550;
    public final static int login_phone_error_popup_known = 2131826551;
    public final static int login_phone_error_popup_title = 2131826552;
    public final static int login_phone_error_popup_title2 = 2131826553;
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
    public final static int logout = 2131826565;
    public final static int logpage_agreement = 2131826566;
    public final static int logpage_convention = 2131826567;
    public final static int logpage_policy = 2131826568;
    public final static int logpage_text = 2131826569;
    public final static int logpage_text2 = 2131826570;
    public final static int look_at_the_details = 2131826571;

    public final static int lottery_diamond_privilege = 2131826572;
    public final static int lottery_physical_privilege = 2131826573;
    public final static int lottery_show_ft = 2131826574;

    public final static int lucky_gift_banner_superrewards1 = 2131826575;
    public final static int lucky_gift_banner_superrewards2 = 2131826576;
    public final static int lucky_gift_gifbanner = 2131826577;
    public final static int lucky_gift_super_prize = 2131826578;
    public final static int lucky_giftsop_intro_banner = 2131826579;
    public final static int lucky_giftsop_intro_banner_content = 2131826580;
    public final static int lucky_giftsop_intro_banner_sure = 2131826581;
    public final static int lucky_treasure = 2131826582;
    public final static int lucky_treasure_giftbanner = 2131826583;
    public final static int lucky_treasure_ordinary_info = 2131826584;
    public final static int lucky_treasure_poolbanner = 2131826585;
    public final static int luckybox_banner_check = 2131826586;
    public final static int luckybox_banner_tips = 2131826587;
    public final static int luckydraw_pendant_tips = 2131826588;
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
    public final static int luckyturntable_closed = 2131826615;
    public final static int luckyturntable_fee = 2131826616;
    public final static int luckyturntable_insufficient = 2131826617;
    public final static int luckyturntable_number = 2131826618;
    public final static int luckyturntable_number_full = 2131826619;
    public final static int luckyturntable_participate = 2131826620;
    /**
     * All four luckyturntable_ruls_text names and luckyturntable_ruls_title must keep this
     * spelling together. Callers that pair them by prefix rely on the shared form.
     */
    public final static int luckyturntable_ruls_text1 = 2131826621;
    public final static int luckyturntable_ruls_text2 = 2131826622;
    public final static int luckyturntable_ruls_text3 = 2131826623;
    public final static int luckyturntable_ruls_text4 = 2131826624;
    public final static int luckyturntable_ruls_title = 2131826625;
    public final static int luckyturntable_spend = 2131826626;
    public final static int luckyturntable_start = 2131826627;

    //ludo
    public final static int ludo_balance_recharge_icon = 2131826628;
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
    /**
     * This name is referenced as written, like every field in this class. A changed spelling
     * breaks each caller that uses the current one.
     */
    public final static int ludo_invite_contasts = 2131826643;
    public final static int ludo_invite_icon = 2131826644;
    public final static int ludo_invite_no_content = 2131826645;
    public final static int ludo_invite_online_users = 2131826646;
    public final static int ludo_invite_players = 2131826647;
    public final static int ludo_invited_icon = 2131826648;
    public final static int ludo_join = 2131826649;
    public final static int ludo_loading = 2131826650;
    public final static int ludo_mode = 2131826651;
    public final static int ludo_mode_coins = 2131826652;
    public final static int ludo_mode_coins_tips = 2131826653;
    public final static int ludo_mode_coins_tips_not_open = 2131826654;
    public final static int ludo_mode_diamonds = 2131826655;
    public final static int ludo_mode_winner = 2131826656;
    public final static int ludo_no_mic_toast = 2131826657;
    public final static int ludo_operate_toast = 2131826658;
    public final static int ludo_ranking = 2131826659;
    /**
     * '2' (0x32) sorts before '_' (0x5F). This places ludo_ranking2 = 2131826660 ahead of
     * ludo_ranking_daily = 2131826661, while ludo_ranking = 2131826659 stays first.
     */
    public final static int ludo_ranking2 = 2131826660;
    public final static int ludo_ranking_daily = 2131826661;
    public final static int ludo_ranking_global = 2131826662;
    public final static int ludo_ranking_region = 2131826663;
    public final static int ludo_ranking_rewards = 2131826664;
    /**
     * The other ludo_ranking_ names sort ahead of this one: daily, global, region and rewards. So
     * it takes 2131826665, the last of the group.
     */
    public final static int ludo_ranking_weeky = 2131826665;
    public final static int ludo_ready_icon = 2131826666;
    public final static int ludo_result_bonus = 2131826667;
    public final static int ludo_result_goodgame = 2131826668;
    public final static int ludo_result_lose = 2131826669;
    public final static int ludo_result_prize = 2131826670;
    public final static int ludo_result_rank = 2131826671;
    public final static int ludo_result_win = 2131826672;
    public final static int ludo_rules1 = 2131826673;
    public final static int ludo_rules2 = 2131826674;
    public final static int ludo_rules3 = 2131826675;
    public final static int ludo_rules4 = 2131826676;
    /**
     * The four ludo_rules4_ names sort directly after ludo_rules4 and before ludo_rules5. As a
     * result ludo_rules5 is 2131826681, not 2131826677.
     */
    public final static int ludo_rules4_1 = 2131826677;
    public final static int ludo_rules4_2 = 2131826678;
    public final static int ludo_rules4_3 = 2131826679;
    public final static int ludo_rules4_4 = 2131826680;
    public final static int ludo_rules5 = 2131826681;
    public final static int ludo_rules6 = 2131826682;
    public final static int ludo_rules7 = 2131826683;
    public final static int ludo_rules_title = 2131826684;
    public final static int ludo_start_icon = 2131826685;
    public final static int ludo_start_not_ready_toast = 2131826686;
    public final static int ludo_start_toast = 2131826687;
    public final static int ludo_version_toast = 2131826688;
    /**
     * lvl_gem = 2131826689 is the last l name here. The next id in the sequence belongs to no
     * field, and the m names resume at 2131826691.
     */
    public final static int lvl_gem = 2131826689;

    /**
     * The step from lvl_gem (2131826689) to mail is two. No field in this class holds 2131826690.
     */
    public final static int mail = 2131826691;
    public final static int mail_me_gamescentre = 2131826692;

    /**
     * The digits in these names order as text, so 30 comes first, then 365, then 90. The ids
     * follow that order: days_30_1 = 2131826694, days_365_1 = 2131826695, days_90_1 = 2131826696.
     */
    public final static int main_forbid_allow_talking_1 = 2131826693;
    public final static int main_forbid_days_30_1 = 2131826694;
    public final static int main_forbid_days_365_1 = 2131826695;
    public final static int main_forbid_days_90_1 = 2131826696;
    public final static int main_forbid_how_long_1 = 2131826697;
}
