package com.dallevex.nimogameassist;

/**
 * Every field is a compile-time constant, so Java copies its value into each class that reads it
 * when that class is compiled. If a value here changes, any caller compiled against the old value
 * keeps the old ID until it is rebuilt, and then shows a different string or fails the lookup. All
 * values share the Android resource ID packing. For example, 2131820997 is 0x7F1101C5: package
 * byte 0x7F, type byte 0x11, and entry index 0x01C5 within that type. Fields are read only by
 * value, so their order in the file has no effect.
 */
public final class R$string {
  /**
   * This field sits first in the file, but its value 2131820997 falls between
   * biggift_result_public (2131820996) and bind_appeal_click (2131820998). Values follow the
   * lexical order of the names, not the order of the declarations. Moving or re-sorting fields
   * changes nothing, but editing the number does.
   */
  public static final int bigstreamer_related_recommend = 2131820997;
	
  /**
   * The names with and without the br_ prefix are separate constants with different values. For
   * example, biggift_box_collect1 is 2131820980 and br_biggift_box_collect1 is 2131821394. Using
   * one in place of the other compiles without complaint but resolves to a different resource.
   */
  public static final int biggift_box_collect1 = 2131820980;
	
  public static final int biggift_box_collect2 = 2131820981;
	
  public static final int biggift_collect_coin_info = 2131820982;
	
  public static final int biggift_collect_diamond_info = 2131820983;
	
  public static final int biggift_collect_nothing_info = 2131820984;
	
  public static final int biggift_collect_point_info = 2131820985;
	
  public static final int biggift_guide_banner = 2131820986;
	
  public static final int biggift_guide_button = 2131820987;
	
  public static final int biggift_guide_detail = 2131820988;
	
  public static final int biggift_guide_detail_first = 2131820989;
	
  public static final int biggift_guide_detail_four = 2131820990;
	
  public static final int biggift_guide_detail_three = 2131820991;
	
  public static final int biggift_guide_detail_two = 2131820992;
	
  public static final int biggift_point_info_know = 2131820993;
	
  public static final int biggift_point_info_look = 2131820994;
	
  public static final int biggift_prize_info = 2131820995;
	
  public static final int biggift_result_public = 2131820996;
	
  public static final int bind_appeal_click = 2131820998;
	
  public static final int bind_card_guide = 2131820999;
	
  public static final int bind_card_mistake = 2131821000;
	
  public static final int bind_card_new = 2131821001;
	
  public static final int bind_lost = 2131821002;
	
  public static final int bind_now = 2131821003;
	
  public static final int bind_phone = 2131821004;
	
  public static final int bind_phone_4_security = 2131821005;
	
  public static final int bind_phone_privileges = 2131821006;
	
  public static final int bind_success = 2131821007;
	
  public static final int bind_success_toast = 2131821008;
	
  public static final int birthday = 2131821009;
	
  public static final int birthdayparty_01 = 2131821010;
	
  public static final int birthdayparty_02 = 2131821011;
	
  public static final int blackcard_confirm_reshipment = 2131821012;
	
  public static final int blackcard_description_tips = 2131821013;
	
  public static final int blackcard_description_tips1 = 2131821014;
	
  public static final int blackcard_no_query = 2131821015;
	
  public static final int blackcard_no_query1 = 2131821016;
	
  public static final int blackcard_not_received = 2131821017;
	
  public static final int blackcard_querying = 2131821018;
	
  public static final int blackcard_resume_shipping = 2131821019;
	
  public static final int blackcard_success_reshipment = 2131821020;
	
  public static final int blackcard_whether_resume = 2131821021;
	
  /**
   * The series block_01 to block_12 runs 2131821022 to 2131821033 with a step of exactly one. The
   * two-digit zero padding keeps lexical order the same as numeric order. A thirteenth entry named
   * block_13 would keep that property, but an unpadded name would not.
   */
  public static final int block_01 = 2131821022;
	
  public static final int block_02 = 2131821023;
	
  public static final int block_03 = 2131821024;
	
  public static final int block_04 = 2131821025;
	
  public static final int block_05 = 2131821026;
	
  public static final int block_06 = 2131821027;
	
  public static final int block_07 = 2131821028;
	
  public static final int block_08 = 2131821029;
	
  public static final int block_09 = 2131821030;
	
  public static final int block_10 = 2131821031;
	
  public static final int block_11 = 2131821032;
	
  public static final int block_12 = 2131821033;
	
  public static final int blocking_numfail = 2131821034;
	
  public static final int bonus_coupons_cancel_toast1 = 2131821035;
	
  public static final int bonus_coupons_notuse_toast1 = 2131821036;
	
  public static final int bonus_coupons_notuse_toast2 = 2131821037;
	
  public static final int bonus_detail = 2131821038;
	
  public static final int bonus_detail1 = 2131821039;
	
  public static final int bonus_detail2 = 2131821040;
	
  public static final int bonus_detail3 = 2131821041;
	
  public static final int bonus_increase = 2131821042;
	
  public static final int bonus_increase2 = 2131821043;
	
  public static final int bonus_lvl = 2131821044;
	
  public static final int bonus_lvlup = 2131821045;
	
  public static final int bonus_lvlup_content1 = 2131821046;
	
  public static final int bonus_lvlup_content2 = 2131821047;
	
  public static final int bonus_lvlup_content3 = 2131821048;
	
  public static final int bonus_new_content = 2131821049;
	
  public static final int bonus_new_title = 2131821050;
	
  public static final int bonus_rate = 2131821051;
	
  public static final int bottom_sheet_behavior = 2131821052;
	
  public static final int box_popup_all = 2131821053;
	
  public static final int box_popup_ff_1 = 2131821054;
	
  public static final int box_popup_mbll_1 = 2131821055;
	
  public static final int box_popup_mbll_2 = 2131821056;
	
  public static final int box_wrong_account = 2131821057;
	
  public static final int br_about_agree = 2131821058;
	
  public static final int br_about_protocol = 2131821059;
	
  public static final int br_about_version = 2131821060;
	
  public static final int br_about_web = 2131821061;
	
  public static final int br_account_commission = 2131821062;
	
  public static final int br_account_commission_detail = 2131821063;
	
  public static final int br_account_commission_help = 2131821064;
	
  public static final int br_account_commission_no_data = 2131821065;
	
  public static final int br_account_gemstone = 2131821066;
	
  public static final int br_account_gemstone_detail = 2131821067;
	
  public static final int br_account_gemstone_no_data = 2131821068;
	
  public static final int br_account_info_commission = 2131821069;
	
  public static final int br_account_info_commission_proportion = 2131821070;
	
  public static final int br_account_info_commission_withdraw = 2131821071;
	
  public static final int br_account_info_gems = 2131821072;
	
  public static final int br_account_info_gems_text = 2131821073;
	
  public static final int br_account_info_withdraw = 2131821074;
	
  public static final int br_account_info_withdraw_amount = 2131821075;
	
  public static final int br_account_info_withdraw_help = 2131821076;
	
  public static final int br_account_info_withdraw_payoneer = 2131821077;
	
  public static final int br_account_limit = 2131821078;
	
  public static final int br_account_look_detail = 2131821079;
	
  public static final int br_account_phone_num = 2131821080;
	
  public static final int br_account_recharge_now = 2131821081;
	
  public static final int br_account_title = 2131821082;
	
  public static final int br_account_title_help = 2131821083;
	
  public static final int br_account_unit_coin = 2131821084;
	
  public static final int br_account_with_draw_bind_phone = 2131821085;
	
  public static final int br_account_with_draw_code = 2131821086;
	
  public static final int br_account_with_draw_get_code = 2131821087;
	
  public static final int br_account_with_draw_input_phone = 2131821088;
	
  public static final int br_account_with_draw_money = 2131821089;
	
  public static final int br_account_with_draw_name = 2131821090;
	
  public static final int br_account_with_draw_no_payoneer = 2131821091;
	
  public static final int br_account_with_draw_payoneer = 2131821092;
	
  public static final int br_account_with_draw_payoneer1 = 2131821093;
	
  public static final int br_account_with_draw_payoneer2 = 2131821094;
	
  public static final int br_account_with_draw_title = 2131821095;
	
  public static final int br_account_with_draw_validate = 2131821096;
	
  public static final int br_account_with_draw_validate_submit = 2131821097;
	
  public static final int br_account_with_draw_validate_tips = 2131821098;
	
  public static final int br_account_withdraw_help = 2131821099;
	
  public static final int br_act_pkshow_joinnow = 2131821100;
	
  public static final int br_activate_guardian = 2131821101;
	
  /**
   * Consecutive fields here differ by four: br_activate_guardian is 2131821101 and this one is
   * 2131821105. Never derive an ID by adding an offset to a neighbouring field; refer to the named
   * constant instead.
   */
  public static final int br_add_fail_liveroom_cover = 2131821105;
	
  public static final int br_add_house_pipe_2 = 2131821106;
	
  public static final int br_add_option = 2131821107;
	
  public static final int br_add_option_tips = 2131821108;
	
  public static final int br_add_success_tips = 2131821109;
	
  public static final int br_affect_your_privileges = 2131821110;
	
  public static final int br_anchor_privacy_policy = 2131821112;
	
  public static final int br_announcement_addtag = 2131821113;
	
  public static final int br_announcement_age = 2131821114;
	
  public static final int br_announcement_country = 2131821115;
	
  public static final int br_announcement_notdisplay = 2131821116;
	
  public static final int br_announcement_reminder = 2131821117;
	
  public static final int br_announcement_yearsold = 2131821118;
	
  public static final int br_app_attention = 2131821119;
	
  public static final int br_app_attention_text1 = 2131821120;
	
  public static final int br_app_attention_text2 = 2131821121;
	
  public static final int br_app_attention_text3 = 2131821122;
	
  public static final int br_app_clip_clipby = 2131821123;
	
  public static final int br_app_clip_delete = 2131821124;
	
  public static final int br_app_clip_deletemakesure = 2131821125;
	
  public static final int br_app_clip_edit = 2131821126;
	
  public static final int br_app_clip_editshare = 2131821127;
	
  public static final int br_app_clip_empty = 2131821128;
	
  public static final int br_app_clip_empty2 = 2131821129;
	
  public static final int br_app_clip_exitedit = 2131821130;
	
  public static final int br_app_clip_generatefail = 2131821131;
	
  public static final int br_app_clip_generating = 2131821132;
	
  public static final int br_app_clip_gotoedit = 2131821133;
	
  public static final int br_app_clip_micchange = 2131821134;
	
  public static final int br_app_clip_myvideo = 2131821135;
	
  public static final int br_app_clip_name = 2131821136;
	
  public static final int br_app_clip_newtips2 = 2131821137;
	
  public static final int br_app_clip_playing = 2131821138;
	
  public static final int br_app_clip_postsuccess = 2131821139;
	
  public static final int br_app_clip_publishfail = 2131821140;
	
  public static final int br_app_clip_save = 2131821141;
	
  public static final int br_app_clip_saved = 2131821142;
	
  public static final int br_app_clip_savefail = 2131821143;
	
  public static final int br_app_clip_savesuccess = 2131821144;
	
  public static final int br_app_clip_share = 2131821145;
	
  public static final int br_app_clip_sharetofriend = 2131821146;
	
  public static final int br_app_clip_shareword2 = 2131821147;
	
  public static final int br_app_draw_commentcontent = 2131821148;
	
  public static final int br_app_draw_commentdraw = 2131821149;
	
  public static final int br_app_draw_custom = 2131821150;
	
  public static final int br_app_draw_diamonds = 2131821151;
	
  public static final int br_app_draw_diamondsamount = 2131821152;
	
  public static final int br_app_draw_diamondsguide = 2131821153;
	
  public static final int br_app_draw_drawadd = 2131821154;
	
  public static final int br_app_draw_drawagain = 2131821155;
	
  public static final int br_app_draw_drawfail = 2131821156;
	
  public static final int br_app_draw_drawfailtips = 2131821157;
	
  public static final int br_app_draw_drawshare = 2131821158;
	
  public static final int br_app_draw_drawsharecontent = 2131821159;
	
  public static final int br_app_draw_drawsuccess = 2131821160;
	
  public static final int br_app_draw_drawsuccessshare = 2131821161;
	
  public static final int br_app_draw_drawtitle = 2131821162;
	
  public static final int br_app_draw_entercommentguide = 2131821163;
	
  public static final int br_app_draw_entercontent = 2131821164;
	
  public static final int br_app_draw_enterlink = 2131821165;
	
  public static final int br_app_draw_enterprizeguide = 2131821166;
	
  public static final int br_app_draw_giftname = 2131821167;
	
  public static final int br_app_draw_gifttype = 2131821168;
	
  public static final int br_app_draw_lawdocs = 2131821169;
	
  public static final int br_app_draw_linkpath = 2131821170;
	
  public static final int br_app_draw_minutes = 2131821171;
	
  public static final int br_app_draw_personlimited = 2131821172;
	
  public static final int br_app_draw_playdocs = 2131821173;
	
  public static final int br_app_draw_refresh = 2131821174;
	
  public static final int br_app_draw_sharedraw = 2131821175;
	
  public static final int br_app_draw_startdraw = 2131821176;
	
  public static final int br_app_draw_surediamondcontent = 2131821177;
	
  public static final int br_app_draw_surediamondno = 2131821178;
	
  public static final int br_app_draw_surediamondtitle = 2131821179;
	
  public static final int br_app_draw_surediamondyes = 2131821180;
	
  public static final int br_app_draw_suredocs = 2131821181;
	
  public static final int br_app_draw_timeset = 2131821182;
	
  public static final int br_app_draw_toast = 2131821183;
	
  public static final int br_app_draw_winperson = 2131821184;
	
  public static final int br_app_flash = 2131821185;
	
  public static final int br_app_follow_title = 2131821186;
	
  public static final int br_app_game_launch_game = 2131821187;
	
  public static final int br_app_game_launch_game_more = 2131821188;
	
  public static final int br_app_game_launch_game_nogame = 2131821189;
	
  public static final int br_app_game_launch_game_other = 2131821190;
	
  public static final int br_app_game_launch_game_text = 2131821191;
	
  public static final int br_app_game_launch_game_used = 2131821192;
	
  public static final int br_app_giftdraw_giftchoice = 2131821193;
	
  public static final int br_app_giftdraw_giftdraw = 2131821194;
	
  public static final int br_app_giftdraw_hour = 2131821195;
	
  public static final int br_app_im_pushswitch = 2131821196;
	
  public static final int br_app_invite_content = 2131821197;
	
  public static final int br_app_invite_title = 2131821198;
	
  public static final int br_app_invite_title1 = 2131821199;
	
  public static final int br_app_invite_title2 = 2131821200;
	
  public static final int br_app_live_cover_setting_cancel = 2131821201;
	
  public static final int br_app_live_cover_setting_text = 2131821202;
	
  public static final int br_app_live_cover_setting_upload = 2131821203;
	
  public static final int br_app_live_giftdraw = 2131821204;
	
  public static final int br_app_live_giftsetting = 2131821205;
	
  public static final int br_app_message_chatfollow = 2131821206;
	
  public static final int br_app_message_chatlist = 2131821207;
	
  public static final int br_app_message_chatsetting = 2131821208;
	
  public static final int br_app_message_manyset = 2131821209;
	
  public static final int br_app_message_myfollow = 2131821210;
	
  public static final int br_app_message_neterror = 2131821211;
	
  public static final int br_app_message_newsallread = 2131821212;
	
  public static final int br_app_message_newsclean = 2131821213;
	
  public static final int br_app_message_newsfail = 2131821214;
	
  public static final int br_app_message_newstips = 2131821215;
	
  public static final int br_app_message_newstitle = 2131821216;
	
  public static final int br_app_message_newstranger = 2131821217;
	
  public static final int br_app_message_nofollownews = 2131821218;
	
  public static final int br_app_message_nonews = 2131821219;
	
  public static final int br_app_message_nostranger = 2131821220;
	
  public static final int br_app_message_nosupport = 2131821221;
	
  public static final int br_app_message_sensitive = 2131821222;
	
  public static final int br_app_message_setac = 2131821223;
	
  public static final int br_app_message_setting = 2131821224;
	
  public static final int br_app_message_stranger = 2131821225;
	
  public static final int br_app_message_yesnews = 2131821226;
	
  public static final int br_app_msetting_allread = 2131821227;
	
  public static final int br_app_msetting_delete = 2131821228;
	
  public static final int br_app_myfan_fansnumber = 2131821229;
	
  public static final int br_app_myfan_number = 2131821230;
	
  public static final int br_app_name = 2131821231;
	
  public static final int br_app_usercard_chat = 2131821232;
	
  public static final int br_app_usercard_follow = 2131821233;
	
  public static final int br_app_usercard_followeach = 2131821234;
	
  public static final int br_app_usercard_followed = 2131821235;
	
  public static final int br_app_usercard_followguide = 2131821236;
	
  public static final int br_app_usercard_followno = 2131821237;
	
  public static final int br_app_usercard_followyes = 2131821238;
	
  public static final int br_app_usercard_home = 2131821239;
	
  public static final int br_appid = 2131821240;
	
  public static final int br_ar_effects_lags_1 = 2131821241;
	
  public static final int br_assistant_1 = 2131821242;
	
  public static final int br_assistant_2 = 2131821243;
	
  public static final int br_audience_count = 2131821244;
	
  public static final int br_audience_left_tips = 2131821245;
	
  public static final int br_audience_list_audience = 2131821246;
	
  public static final int br_audience_list_null = 2131821247;
	
  public static final int br_audience_list_visitor = 2131821248;
	
  public static final int br_audience_mic_connect_fali = 2131821249;
	
  public static final int br_audience_mic_connect_success = 2131821250;
	
  public static final int br_author_post_publish_7 = 2131821251;
	
  /**
   * Suffixes are sorted as text, so _10 and _11 come right after _1. Here _1 is 2131821252, _10 is
   * 2131821253, _11 is 2131821254 and _2 is 2131821255. Computing the ID for entry n as the value
   * of _1 plus (n minus one) gives _10's ID for n = 2. Pick entries by name, or from an array of
   * these constants in the intended order.
   */
  public static final int br_autosayhi_1 = 2131821252;
	
  public static final int br_autosayhi_10 = 2131821253;
	
  public static final int br_autosayhi_11 = 2131821254;
	
  public static final int br_autosayhi_2 = 2131821255;
	
  public static final int br_autosayhi_3 = 2131821256;
	
  public static final int br_autosayhi_4 = 2131821257;
	
  public static final int br_autosayhi_5 = 2131821258;
	
  public static final int br_autosayhi_6 = 2131821259;
	
  public static final int br_autosayhi_7 = 2131821260;
	
  public static final int br_autosayhi_8 = 2131821261;
	
  public static final int br_autosayhi_9 = 2131821262;
	
  public static final int br_avatar_authority1_popup = 2131821263;
	
  public static final int br_avatar_authority_popup_button1 = 2131821264;
	
  public static final int br_avatar_authority_toast = 2131821265;
	
  /**
   * The step from br_avatar_authority_toast (2131821265) to this field is two, and the next field,
   * br_avatar_camera1_popup, is two further on at 2131821269. Values in this block are therefore
   * not contiguous.
   */
  public static final int br_avatar_blacklist_tips2 = 2131821267;
	
  public static final int br_avatar_camera1_popup = 2131821269;
	
  /**
   * This value, 2131821277, is eight above the previous field's 2131821269. No range check over
   * these constants can assume a dense block.
   */
  public static final int br_back_to_desktop = 2131821277;
	
  public static final int br_badge_privilege = 2131821278;
	
  public static final int br_badge_show_ft = 2131821279;
	
  public static final int br_banned_in_the_area = 2131821280;
	
  public static final int br_banned_list_empty_2 = 2131821281;
	
  public static final int br_banned_list_search_empty_2 = 2131821282;
	
  public static final int br_banner_show = 2131821283;
	
  /**
   * The same text ordering applies as in the br_autosayhi series. Here _1 is 2131821284, _10 is
   * 2131821285, _11 is 2131821286 and _2 is 2131821287. An index-based lookup from _1 lands on the
   * wrong translation string for every n from 2 to 11.
   */
  public static final int br_barrage_translation_1 = 2131821284;
	
  public static final int br_barrage_translation_10 = 2131821285;
	
  public static final int br_barrage_translation_11 = 2131821286;
	
  public static final int br_barrage_translation_2 = 2131821287;
	
  public static final int br_barrage_translation_3 = 2131821288;
	
  public static final int br_barrage_translation_4 = 2131821289;
	
  public static final int br_barrage_translation_5 = 2131821290;
	
  public static final int br_barrage_translation_6 = 2131821291;
	
  public static final int br_barrage_translation_7 = 2131821292;
	
  public static final int br_barrage_translation_8 = 2131821293;
	
  public static final int br_barrage_translation_9 = 2131821294;
	
  public static final int br_be_fan_detail = 2131821295;
	
  public static final int br_beauty_beautify = 2131821297;
	
  public static final int br_beauty_collection = 2131821298;
	
  public static final int br_beauty_effect = 2131821299;
	
  public static final int br_beauty_effect_circles = 2131821300;
	
  public static final int br_beauty_effect_clarity = 2131821301;
	
  public static final int br_beauty_effect_mouth = 2131821302;
	
  public static final int br_beauty_effect_narrow = 2131821303;
	
  public static final int br_beauty_effect_slim = 2131821304;
	
  public static final int br_beauty_effect_span = 2131821305;
	
  public static final int br_beauty_effect_wrinkles = 2131821306;
	
  public static final int br_beauty_feature_1 = 2131821307;
	
  public static final int br_beauty_feature_2 = 2131821308;
	
  public static final int br_beauty_feature_3 = 2131821309;
	
  public static final int br_beauty_feature_4 = 2131821310;
	
  public static final int br_beauty_feature_5 = 2131821311;
	
  public static final int br_beauty_feature_6 = 2131821312;
	
  public static final int br_beauty_feature_eyes_1 = 2131821313;
	
  public static final int br_beauty_feature_eyes_2 = 2131821314;
	
  public static final int br_beauty_feature_eyes_3 = 2131821315;
	
  public static final int br_beauty_feature_eyes_4 = 2131821316;
	
  public static final int br_beauty_feature_nose_1 = 2131821317;
	
  public static final int br_beauty_feature_nose_2 = 2131821318;
	
  public static final int br_beauty_feature_nose_3 = 2131821319;
	
  public static final int br_beauty_feature_onekey_1 = 2131821320;
	
  public static final int br_beauty_feature_onekey_2 = 2131821321;
	
  public static final int br_beauty_feature_onekey_3 = 2131821322;
	
  public static final int br_beauty_feature_onekey_4 = 2131821323;
	
  public static final int br_beauty_feature_other_1 = 2131821324;
	
  public static final int br_beauty_feature_other_2 = 2131821325;
	
  public static final int br_beauty_feature_other_3 = 2131821326;
	
  /**
   * In this series _1 is 2131821327 and _10 is 2131821328, while _2 is 2131821330. A loop over
   * shape_1 to shape_11 has to list the constants explicitly; a base-plus-index scheme would not
   * reproduce the numeric order.
   */
  public static final int br_beauty_feature_shape_1 = 2131821327;
	
  public static final int br_beauty_feature_shape_10 = 2131821328;
	
  public static final int br_beauty_feature_shape_11 = 2131821329;
	
  public static final int br_beauty_feature_shape_2 = 2131821330;
	
  public static final int br_beauty_feature_shape_3 = 2131821331;
	
  public static final int br_beauty_feature_shape_4 = 2131821332;
	
  public static final int br_beauty_feature_shape_5 = 2131821333;
	
  public static final int br_beauty_feature_shape_6 = 2131821334;
	
  public static final int br_beauty_feature_shape_7 = 2131821335;
	
  public static final int br_beauty_feature_shape_8 = 2131821336;
	
  public static final int br_beauty_feature_shape_9 = 2131821337;
	
  /**
   * The skin series follows the same rule. _1 is 2131821338, _10 is 2131821339 and _2 is
   * 2131821340, so entry n is not _1 plus (n minus one) for any n above 1.
   */
  public static final int br_beauty_feature_skin_1 = 2131821338;
	
  public static final int br_beauty_feature_skin_10 = 2131821339;
	
  public static final int br_beauty_feature_skin_2 = 2131821340;
	
  public static final int br_beauty_feature_skin_3 = 2131821341;
	
  public static final int br_beauty_feature_skin_4 = 2131821342;
	
  public static final int br_beauty_feature_skin_5 = 2131821343;
	
  public static final int br_beauty_feature_skin_6 = 2131821344;
	
  public static final int br_beauty_feature_skin_7 = 2131821345;
	
  public static final int br_beauty_feature_skin_8 = 2131821346;
	
  public static final int br_beauty_feature_skin_9 = 2131821347;
	
  public static final int br_beauty_filter = 2131821348;
	
  /**
   * This field, 2131821355, is seven above br_beauty_filter (2131821348). The br_beauty_note
   * entries themselves are consecutive, 2131821355 to 2131821358, because their single-digit
   * suffixes sort the same as text and as numbers.
   */
  public static final int br_beauty_note_1 = 2131821355;
	
  public static final int br_beauty_note_2 = 2131821356;
	
  public static final int br_beauty_note_3 = 2131821357;
	
  public static final int br_beauty_note_4 = 2131821358;
	
  public static final int br_beauty_reset_tip = 2131821359;
	
  public static final int br_beauty_retouch = 2131821360;
	
  public static final int br_beauty_smooth = 2131821361;
	
  public static final int br_beauty_sticker = 2131821362;
	
  public static final int br_bet_add_button = 2131821363;
	
  public static final int br_bet_add_category_tips = 2131821364;
	
  public static final int br_bet_add_failure_tips = 2131821365;
	
  public static final int br_bet_addcategory_button = 2131821366;
	
  public static final int br_bet_cancel_caption = 2131821367;
	
  public static final int br_bet_cannot_game = 2131821368;
	
  public static final int br_bet_cannot_notlive = 2131821369;
	
  public static final int br_bet_category_file_fail = 2131821370;
	
  public static final int br_bet_category_info = 2131821371;
	
  public static final int br_bet_category_prompt = 2131821372;
	
  public static final int br_bet_closed_info = 2131821373;
	
  public static final int br_bet_closed_time = 2131821374;
	
  public static final int br_bet_end_info = 2131821375;
	
  public static final int br_bet_failure_tips = 2131821376;
	
  public static final int br_bet_help_content = 2131821377;
	
  public static final int br_bet_help_info = 2131821378;
	
  public static final int br_bet_info_popup = 2131821379;
	
  public static final int br_bet_limit_tips = 2131821380;
	
  public static final int br_bet_manage_closed = 2131821381;
	
  public static final int br_bet_management_tab = 2131821382;
	
  /**
   * The value 2131821384 is two above br_bet_management_tab (2131821382). Code that walks the
   * br_bet_ fields by incrementing an ID would hit a value that is not any field in this class.
   */
  public static final int br_bet_odds_info = 2131821384;
	
  public static final int br_bet_option_a_prompt = 2131821385;
	
  public static final int br_bet_option_b_prompt = 2131821386;
	
  public static final int br_bet_option_info = 2131821387;
	
  public static final int br_bet_panel_closed = 2131821388;
	
  /**
   * This value, 2131821390, is two above br_bet_panel_closed (2131821388). Gaps in this block mean
   * the count of br_bet_ fields cannot be taken from the difference between the first and last
   * values.
   */
  public static final int br_bet_pool_info = 2131821390;
	
  public static final int br_bet_title = 2131821391;
	
  public static final int br_bet_undone_tips = 2131821392;
	
  public static final int br_biggift_before_collect_info = 2131821393;
	
  public static final int br_biggift_box_collect1 = 2131821394;
	
  public static final int br_biggift_box_collect2 = 2131821395;
	
  public static final int br_biggift_collect_coin_info = 2131821396;
	
  public static final int br_biggift_collect_diamond_info = 2131821397;
	
  public static final int br_biggift_collect_nothing_info = 2131821398;
}
