/*
 * Declares one int constant per named string resource. Each value is the resource's numeric ID, so
 * code can refer to a string by a readable name instead of a raw number. The class has no methods
 * and no instance state, and every member is a public static final int set from a literal, so
 * there is no call order and nothing to initialise. The values are written in four separate runs,
 * alternating between decimal and hexadecimal literals. The numeric ranges of those runs do not
 * overlap.
 */
package com.dallevex.nimogameassist;

/**
 * Declared final, so no subclass can add fields or hide these names. With no constructor declared,
 * Java supplies a public no-argument one, but an instance would hold nothing because every member
 * is static. '$' is a legal identifier character, so the public type name R$string compiles only
 * while it matches the file name exactly.
 */
public final class R$string {
  /**
   * Each field here is a compile-time constant, so javac copies the number into every class that
   * reads it rather than loading it from this class at run time. After a value changes, every
   * class that uses it must be recompiled, or it keeps the old number. This value, 2131820997, is
   * 0x7f1101c5: 2131820544 is 0x7f110000, and the remainder 453 is 0x1c5. Numerically it falls
   * between biggift_result_public and bind_appeal_click, although it is declared before both.
   */
  public static final int bigstreamer_related_recommend = 2131820997;
	
  /**
   * Fields are bound by name, not by their position in the source, so the out-of-sequence entry
   * above shifts nothing here. biggift_box_collect1 is 2131820980 (0x7f1101b4), the smallest
   * number in this first decimal run. From here the run climbs by one per declaration through
   * biggift_result_public at 2131820996.
   */
  public static final int biggift_box_collect1 = 2131820980;
	
  public static final int biggift_box_collect2 = 2131820981;
	
  public static final int biggift_collect_coin_info = 2131820982;
	
  public static final int biggift_collect_diamond_info = 2131820983;
	
  public static final int biggift_collect_nothing_info = 2131820984;
	
  public static final int biggift_collect_point_info = 2131820985;
	
  public static final int biggift_guide_banner = 2131820986;
	
  public static final int biggift_guide_button = 2131820987;
	
  /**
   * The detail steps are numbered by word suffix: first, four, three, two. They take 2131820989,
   * 2131820990, 2131820991 and 2131820992 in alphabetical order of those words, not in counting
   * order. So biggift_guide_detail_first + 1 is biggift_guide_detail_four, and code that wants the
   * second step must name biggift_guide_detail_two directly.
   */
  public static final int biggift_guide_detail = 2131820988;
	
  public static final int biggift_guide_detail_first = 2131820989;
	
  public static final int biggift_guide_detail_four = 2131820990;
	
  public static final int biggift_guide_detail_three = 2131820991;
	
  public static final int biggift_guide_detail_two = 2131820992;
	
  public static final int biggift_point_info_know = 2131820993;
	
  public static final int biggift_point_info_look = 2131820994;
	
  public static final int biggift_prize_info = 2131820995;
	
  public static final int biggift_result_public = 2131820996;
	
  /**
   * At 2131820998 this sits one above bigstreamer_related_recommend (2131820997). That is where
   * the field declared at the top rejoins the ascending sequence.
   */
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
	
  /**
   * birthdayparty_01 and birthdayparty_02 are 2131821010 and 2131821011, one apart as their padded
   * suffixes suggest. birthday, declared just above at 2131821009, sorts ahead of both because it
   * is a prefix of their names.
   */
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
   * The twelve block_ constants run from 2131821022 to 2131821033, one step per name. Their
   * suffixes are zero-padded, so alphabetical and numeric order agree here, and block_01 + 11
   * gives block_12 (2131821022 + 11 = 2131821033). That arithmetic holds only for padded families
   * like this one; unpadded families later in the class break it.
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
	
  /**
   * blocking_numfail (2131821034) follows block_12 (2131821033) because "block_" sorts before
   * "blocking". A name that merely shares a stem with a family can therefore sit directly after
   * that family's last value.
   */
  public static final int blocking_numfail = 2131821034;
	
  public static final int bonus_coupons_cancel_toast1 = 2131821035;
	
  public static final int bonus_coupons_notuse_toast1 = 2131821036;
	
  public static final int bonus_coupons_notuse_toast2 = 2131821037;
	
  public static final int bonus_detail = 2131821038;
	
  /**
   * bonus_detail through bonus_detail3 use single-digit suffixes and take 2131821038 to
   * 2131821041. Here adding the suffix to bonus_detail happens to give the matching constant,
   * which holds only because no suffix has two digits.
   */
  public static final int bonus_detail1 = 2131821039;
	
  public static final int bonus_detail2 = 2131821040;
	
  public static final int bonus_detail3 = 2131821041;
	
  public static final int bonus_increase = 2131821042;
	
  public static final int bonus_increase2 = 2131821043;
	
  public static final int bonus_lvl = 2131821044;
	
  public static final int bonus_lvlup = 2131821045;
	
  /**
   * The three lvlup content constants occupy 2131821046 to 2131821048, directly after bonus_lvlup
   * at 2131821045. A plain name sorts before its longer underscore-suffixed variants.
   */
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
	
  /**
   * Most names from here on start with br_. A br_ constant and an unprefixed one with the same
   * tail are different fields with different numbers: br_biggift_box_collect1 is 2131821394 while
   * biggift_box_collect1 is 2131820980. Swapping one for the other selects a different resource,
   * and the compiler cannot catch it because both are plain ints.
   */
  public static final int br_about_agree = 2131821058;
	
  public static final int br_about_protocol = 2131821059;
	
  public static final int br_about_version = 2131821060;
	
  public static final int br_about_web = 2131821061;
	
  /**
   * The commission, gemstone, info and withdraw account entries all share the br_account_ stem.
   * They sort by the next word, so the three commission_ detail variants (2131821063 to
   * 2131821065) come right after br_account_commission at 2131821062.
   */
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
	
  /**
   * br_account_info_withdraw_payoneer (2131821077) is the last of the br_account_info_ group.
   * br_account_limit follows at 2131821078 because "info" sorts before "limit".
   */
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
	
  /**
   * The no_payoneer variant (2131821091) precedes br_account_with_draw_payoneer (2131821092),
   * since "no_" sorts before "payoneer". The three payoneer forms then take 2131821092, 2131821093
   * and 2131821094.
   */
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
   * The value jumps here from 2131821101 (br_activate_guardian) to 2131821105. Two declarations
   * next to each other are not guaranteed to differ by one, so each ID must be read from its own
   * field and not derived from a neighbour.
   */
  public static final int br_add_fail_liveroom_cover = 2131821105;
	
  public static final int br_add_house_pipe_2 = 2131821106;
	
  public static final int br_add_option = 2131821107;
	
  public static final int br_add_option_tips = 2131821108;
	
  public static final int br_add_success_tips = 2131821109;
	
  public static final int br_affect_your_privileges = 2131821110;
	
  /**
   * br_affect_your_privileges is 2131821110 and this constant is 2131821112. That is a step of
   * two, another spot where neighbour arithmetic would land on a number that no field in this
   * class declares.
   */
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
	
  /**
   * The br_app_clip_ constants fill 2131821123 through 2131821147 in alphabetical order of their
   * tails. So br_app_clip_newtips2 (2131821137) sits between myvideo and playing, not beside any
   * other "tips" entry.
   */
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
	
  /**
   * The draw group runs from 2131821148 to 2131821184 in spelling order. Related wording such as
   * surediamondcontent, surediamondno, surediamondtitle and surediamondyes therefore receives
   * 2131821177 through 2131821180, interleaved by spelling rather than grouped by role.
   */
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
	
  /**
   * The five launch_game variants follow the base br_app_game_launch_game (2131821187) at
   * 2131821188 to 2131821192 in the order more, nogame, other, text, used. That is alphabetical,
   * not any workflow order.
   */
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
	
  /**
   * br_app_invite_title, title1 and title2 are 2131821198, 2131821199 and 2131821200. The bare
   * name sorts first, so title1 is one above title and title2 is two above it.
   */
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
	
  /**
   * br_app_name (2131821231) sits in the middle of the br_app_ block, between br_app_myfan_number
   * and br_app_usercard_chat, purely because of its spelling.
   */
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
   * These eleven numbered constants follow the string order of their names. br_autosayhi_1 is
   * 2131821252, the next value 2131821253 is br_autosayhi_10, 2131821254 is _11, and
   * br_autosayhi_2 comes only at 2131821255. A loop that adds an index to br_autosayhi_1 would
   * pick _10 as its second item, so entries have to be chosen by name or listed explicitly.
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
	
  /**
   * br_autosayhi_9, at 2131821262, closes the group. It is ten above br_autosayhi_1 even though
   * its suffix is only eight higher, because _10 and _11 sit in between.
   */
  public static final int br_autosayhi_9 = 2131821262;
	
  public static final int br_avatar_authority1_popup = 2131821263;
	
  public static final int br_avatar_authority_popup_button1 = 2131821264;
	
  public static final int br_avatar_authority_toast = 2131821265;
	
  /**
   * br_avatar_authority_toast is 2131821265 and this value is 2131821267. The next declaration,
   * br_avatar_camera1_popup, is 2131821269, so the numbers in this stretch advance by two.
   */
  public static final int br_avatar_blacklist_tips2 = 2131821267;
	
  public static final int br_avatar_camera1_popup = 2131821269;
	
  /**
   * br_back_to_desktop is 2131821277, eight above br_avatar_camera1_popup at 2131821269. This is
   * the widest step in this part of the first decimal run.
   */
  public static final int br_back_to_desktop = 2131821277;
	
  public static final int br_badge_privilege = 2131821278;
	
  public static final int br_badge_show_ft = 2131821279;
	
  public static final int br_banned_in_the_area = 2131821280;
	
  public static final int br_banned_list_empty_2 = 2131821281;
	
  public static final int br_banned_list_search_empty_2 = 2131821282;
	
  public static final int br_banner_show = 2131821283;
	
  /**
   * The barrage translation family follows the same string ordering: _1 is 2131821284, _10 is
   * 2131821285, _11 is 2131821286 and _2 is 2131821287. _9 closes the group at 2131821294. The
   * eleven values are contiguous, but a suffix does not give a member's offset.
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
	
  /**
   * br_be_fan_detail is 2131821295 and this value is 2131821297. The beauty_ entries that follow
   * then climb by one up to br_beauty_filter.
   */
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
	
  /**
   * With single-digit suffixes only, br_beauty_feature_1 to _6 map straight onto 2131821307 to
   * 2131821312. So _6 is _1 + 5, unlike the two-digit shape and skin families below.
   */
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
   * br_beauty_feature_shape_1 through _11 occupy 2131821327 to 2131821337. _10 and _11 take
   * 2131821328 and 2131821329, and _2 only arrives at 2131821330, so shape_2 is three above
   * shape_1.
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
   * In the skin family, _1 is 2131821338 and _10 is 2131821339, and _2 through _9 then fill
   * 2131821340 to 2131821347. Ten names cover ten consecutive values, but not in suffix order.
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
   * br_beauty_filter is 2131821348 and br_beauty_note_1 is 2131821355, a step of seven. The four
   * note constants then run 2131821355 to 2131821358, so br_beauty_note_4 is br_beauty_note_1 + 3.
   */
  public static final int br_beauty_note_1 = 2131821355;
	
  public static final int br_beauty_note_2 = 2131821356;
	
  public static final int br_beauty_note_3 = 2131821357;
	
  public static final int br_beauty_note_4 = 2131821358;
	
  public static final int br_beauty_reset_tip = 2131821359;
	
  public static final int br_beauty_retouch = 2131821360;
	
  public static final int br_beauty_smooth = 2131821361;
	
  public static final int br_beauty_sticker = 2131821362;
	
  /**
   * The br_bet_ entries begin at 2131821363. Names sharing a stem are ordered by the next word, so
   * add_button, add_category_tips and add_failure_tips come before addcategory_button: "_" sorts
   * before "c".
   */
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
   * br_bet_management_tab is 2131821382 and br_bet_odds_info is 2131821384, a step of two inside
   * the bet group.
   */
  public static final int br_bet_odds_info = 2131821384;
	
  public static final int br_bet_option_a_prompt = 2131821385;
	
  public static final int br_bet_option_b_prompt = 2131821386;
	
  public static final int br_bet_option_info = 2131821387;
	
  public static final int br_bet_panel_closed = 2131821388;
	
  /**
   * br_bet_panel_closed is 2131821388 and br_bet_pool_info is 2131821390. Any table or map that
   * pairs these IDs with positions must use the field values, not assume a dense range.
   */
  public static final int br_bet_pool_info = 2131821390;
	
  public static final int br_bet_title = 2131821391;
	
  public static final int br_bet_undone_tips = 2131821392;
	
  public static final int br_biggift_before_collect_info = 2131821393;
	
  /**
   * This br_ form, 2131821394, is 414 above the unprefixed biggift_box_collect1 (2131820980). The
   * two families hold parallel names at unrelated numbers, so converting one to the other requires
   * a name-by-name mapping, not an offset.
   */
  public static final int br_biggift_box_collect1 = 2131821394;
	
  public static final int br_biggift_box_collect2 = 2131821395;
	
  public static final int br_biggift_collect_coin_info = 2131821396;
	
  public static final int br_biggift_collect_diamond_info = 2131821397;
	
  /**
   * br_biggift_collect_nothing_info is 2131821398 (0x7f110356), the largest value in this first
   * decimal run. The next numbered declarations switch to hex and start from 0x7f1106fe, so this
   * run and that one cannot collide.
   */
  public static final int br_biggift_collect_nothing_info = 2131821398;

    /**
     * String resource identifiers.
     */

  public static final int br_liveshow_effect_favoriteempty=0x7f1106fd;
  /**
   * Hex and decimal literals both yield int. 0x7f1106fe is 2131822334: 0x6fe is 1790, added to
   * 2131820544. Every literal in this run is below 0x7fffffff, so each is a positive int and needs
   * no cast or suffix.
   */
  public static final int br_liveshow_enablemirroring=0x7f1106fe;
  public static final int br_liveshow_endlive_current=0x7f1106ff;
  public static final int br_liveshow_endlive_switchvoice=0x7f110700;
  /**
   * The facial effect sub-entries take 0x7f110702 through 0x7f11070a in alphabetical order of
   * their short tails. The plain br_liveshow_facialeffect, at 0x7f110701, precedes them all.
   */
  public static final int br_liveshow_facialeffect=0x7f110701;
  public static final int br_liveshow_facialeffect_bq=0x7f110702;
  public static final int br_liveshow_facialeffect_bx=0x7f110703;
  public static final int br_liveshow_facialeffect_copywriting=0x7f110704;
  public static final int br_liveshow_facialeffect_deselectall=0x7f110705;
  public static final int br_liveshow_facialeffect_dz=0x7f110706;
  public static final int br_liveshow_facialeffect_gesturemagic=0x7f110707;
  public static final int br_liveshow_facialeffect_ssbx=0x7f110708;
  public static final int br_liveshow_facialeffect_sshs=0x7f110709;
  public static final int br_liveshow_facialeffect_szzk=0x7f11070a;
  /**
   * br_liveshow_privacy_settings is 0x7f11071e, which is 20 above br_liveshow_facialeffect_szzk at
   * 0x7f11070a (0x71e − 0x70a = 0x14 = 20). Neighbouring names in this run are not always one
   * apart either.
   */
  public static final int br_liveshow_privacy_settings=0x7f11071e;
  public static final int br_liveshow_privacy_settings_clip=0x7f11071f;
  public static final int br_liveshow_privacy_settings_record=0x7f110720;
  public static final int br_liveshow_privacy_settings_record_details=0x7f110721;
  public static final int br_liveshow_videochat_ban=0x7f110722;
  /**
   * The livestreaming tools constants are consecutive from 0x7f110723 to 0x7f11072b. The base name
   * comes first, then airraid, beautify, effects, mirror, music, photo, rotate and stickers, in
   * spelling order.
   */
  public static final int br_livestreaming_tools=0x7f110723;
  public static final int br_livestreaming_tools_airraid=0x7f110724;
  public static final int br_livestreaming_tools_beautify=0x7f110725;
  public static final int br_livestreaming_tools_effects=0x7f110726;
  public static final int br_livestreaming_tools_mirror=0x7f110727;
  public static final int br_livestreaming_tools_music=0x7f110728;
  public static final int br_livestreaming_tools_photo=0x7f110729;
  public static final int br_livestreaming_tools_rotate=0x7f11072a;
  public static final int br_livestreaming_tools_stickers=0x7f11072b;
  /**
   * The three living game tabs are 0x7f11072c, 0x7f11072d and 0x7f11072e, in the order bet, draw,
   * vote: alphabetical, not necessarily the order any screen shows them.
   */
  public static final int br_living_game_bet_tab=0x7f11072c;
  public static final int br_living_game_draw_tab=0x7f11072d;
  public static final int br_living_game_vote_tab=0x7f11072e;
  public static final int br_living_lottery_follower=0x7f11072f;
  public static final int br_living_lottery_talker=0x7f110730;
  public static final int br_living_lottery_text1=0x7f110731;
  public static final int br_living_lottery_text2=0x7f110732;
  public static final int br_living_lottery_viewer=0x7f110733;
  public static final int br_living_screenshot_btn=0x7f110734;
  public static final int br_living_setting_tab1=0x7f110735;
  public static final int br_living_setting_tab2=0x7f110736;
  public static final int br_living_start_happy=0x7f110737;
  public static final int br_living_toast_pause=0x7f110738;
  public static final int br_living_toast_voice_mute=0x7f110739;
  public static final int br_loaded_all=0x7f11073a;
  /**
   * br_loaded_all is 0x7f11073a and this is 0x7f11073c, a step of two. The lock entries that
   * follow resume single steps.
   */
  public static final int br_local_lan_ip=0x7f11073c;
  public static final int br_lock_app=0x7f11073d;
  public static final int br_lock_room_invite_empty=0x7f11073e;
  public static final int br_lock_room_system_tips=0x7f11073f;
  public static final int br_drabetia_invite_fail=0x7f110740;
  /**
   * The value moves from 0x7f110740 on the line above to 0x7f110742 here, so the login group does
   * not start straight after the previous field.
   */
  public static final int br_login_banned=0x7f110742;
  public static final int br_login_call_phone=0x7f110744;
  public static final int br_login_click=0x7f110745;
  public static final int br_login_forget_psd=0x7f110746;
  public static final int br_login_means_agree=0x7f110747;
  public static final int br_login_network_error=0x7f110748;
  public static final int br_login_not_register_tips=0x7f110749;
  public static final int br_login_not_register_tips_cancel=0x7f11074a;
  public static final int br_login_not_register_tips_now=0x7f11074b;
  public static final int br_login_other_device=0x7f11074c;
  public static final int br_login_password_change=0x7f11074d;
  /**
   * The login group takes one value per name from 0x7f110742 through 0x7f110756. A suffix such as
   * _popup_content2 is just part of the spelling and does not imply a content1 in this class.
   */
  public static final int br_login_phone_error_popup_content2=0x7f11074e;
  public static final int br_login_phone_number=0x7f11074f;
  public static final int br_login_phone_password=0x7f110750;
  public static final int br_login_psd_error_too_more=0x7f110751;
  public static final int br_login_success=0x7f110752;
  public static final int br_login_third_error=0x7f110753;
  public static final int br_login_third_tip=0x7f110754;
  public static final int br_login_to_signup=0x7f110755;
  public static final int br_login_verification_fail=0x7f110756;
  public static final int br_logpage_privacy_policy=0x7f110757;
  public static final int br_logpage_privacy_policy_about=0x7f110758;
  public static final int br_logpage_text_1=0x7f110759;
  public static final int br_logpage_user_agreement=0x7f11075a;
  public static final int br_lottery_diamond_privilege=0x7f11075b;
  public static final int br_lottery_physical_privilege=0x7f11075c;
  public static final int br_lottery_show_ft=0x7f11075d;
  public static final int br_lottory_sensitive_launch_failure_msg=0x7f11075e;
  /**
   * The two lucky gift superrewards banners are 0x7f11075f and 0x7f110760, numbered 1 and 2 in
   * that order. Single-digit suffixes keep numeric and string order in step.
   */
  public static final int br_lucky_gift_banner_superrewards1=0x7f11075f;
  public static final int br_lucky_gift_banner_superrewards2=0x7f110760;
  public static final int br_lucky_gift_gifbanner=0x7f110761;
  public static final int br_lucky_gift_super_prize=0x7f110762;
  /**
   * br_luckyturntable_fee is 0x7f110764, and the group runs to 0x7f11076f. Between number (0x766)
   * and participate (0x768) the value steps by two.
   */
  public static final int br_luckyturntable_fee=0x7f110764;
  public static final int br_luckyturntable_insufficient=0x7f110765;
  public static final int br_luckyturntable_number=0x7f110766;
  public static final int br_luckyturntable_participate=0x7f110768;
  public static final int br_luckyturntable_ruls_text1=0x7f110769;
  public static final int br_luckyturntable_ruls_text2=0x7f11076a;
  public static final int br_luckyturntable_ruls_text3=0x7f11076b;
  public static final int br_luckyturntable_ruls_text4=0x7f11076c;
  public static final int br_luckyturntable_ruls_title=0x7f11076d;
  public static final int br_luckyturntable_spend=0x7f11076e;
  public static final int br_luckyturntable_start=0x7f11076f;
  public static final int br_ludo_version_toast=0x7f110770;
  public static final int br_main_forbid_allow_talking_2=0x7f110771;
  /**
   * In spelling order the day counts come out as 30, 365, 90, at 0x7f110772, 0x7f110773 and
   * 0x7f110774. The largest number in the names sits in the middle, so these digits do not rank
   * the values.
   */
  public static final int br_main_forbid_days_30_2=0x7f110772;
  public static final int br_main_forbid_days_365_2=0x7f110773;
  public static final int br_main_forbid_days_90_2=0x7f110774;
  public static final int br_main_forbid_how_long_2=0x7f110775;
  public static final int br_main_forbid_makesurelifttheban_2=0x7f110776;
  public static final int br_main_forbid_talking_2=0x7f110777;
  /**
   * The five main tab constants run 0x7f110778 to 0x7f11077c in the order entertainment, game,
   * help, message, recruitment: alphabetical, not any tab layout.
   */
  public static final int br_main_tab_entertainment=0x7f110778;
  public static final int br_main_tab_game=0x7f110779;
  public static final int br_main_tab_help=0x7f11077a;
  public static final int br_main_tab_message=0x7f11077b;
  public static final int br_main_tab_recruitment=0x7f11077c;
  public static final int br_manager_add_text=0x7f11077d;
  public static final int br_manager_addbutton_text=0x7f11077e;
  public static final int br_manager_addfail_text=0x7f11077f;
  public static final int br_manager_cancel_text=0x7f110780;
  public static final int br_manager_cancelbutton_text=0x7f110781;
  public static final int br_manager_cancelfail_text=0x7f110782;
  public static final int br_manager_enough_text=0x7f110783;
  public static final int br_manager_listtab_title=0x7f110784;
  public static final int br_manager_privilege=0x7f110785;
  public static final int br_manager_self_text=0x7f110786;
  public static final int br_manager_set_text=0x7f110787;
  public static final int br_me_famehall=0x7f110788;
  /**
   * br_me_famehall is 0x7f110788 and this is 0x7f11078a. The following two entries also step by
   * two, reaching br_me_sensitive_words at 0x7f11078c and br_me_streamer_freshrequest at
   * 0x7f11078e.
   */
  public static final int br_me_my_follower=0x7f11078a;
  public static final int br_me_sensitive_words=0x7f11078c;
  public static final int br_me_streamer_freshrequest=0x7f11078e;
  public static final int br_me_streamer_recruit=0x7f11078f;
  public static final int br_me_wallet_detail_type1=0x7f110790;
  /**
   * br_message_center_delete, at 0x7f110795, is five above br_me_wallet_detail_type1 at
   * 0x7f110790, and br_message_center_yesterday follows at 0x7f110796.
   */
  public static final int br_message_center_delete=0x7f110795;
  public static final int br_message_center_yesterday=0x7f110796;
  /**
   * br_message_center_yesterday is 0x7f110796 and this is 0x7f110798, a step of two before the two
   * forbid-message constants.
   */
  public static final int br_message_forbid_bannedtocomment_2=0x7f110798;
  public static final int br_message_forbid_detailsofbannedtocomment_2=0x7f110799;
  public static final int br_message_manager_cancel_text=0x7f11079a;
  public static final int br_message_manager_set_text=0x7f11079b;
  public static final int br_message_setting_switch=0x7f11079c;
  public static final int br_message_wait10_cut=0x7f11079d;
  public static final int br_mine_about_name=0x7f11079e;
  public static final int br_mine_announcement_default_txt=0x7f11079f;
  public static final int br_mine_announcement_name=0x7f1107a0;
  public static final int br_mine_announcement_newdefault_txt=0x7f1107a1;
  public static final int br_mine_announcement_saved_txt=0x7f1107a2;
  public static final int br_mine_followers_name=0x7f1107a3;
  public static final int br_mine_gems_name=0x7f1107a4;
  public static final int br_mine_help_name=0x7f1107a5;
  public static final int br_mine_profile_name=0x7f1107a6;
  public static final int br_mine_quality_name=0x7f1107a7;
  public static final int br_mine_settings_name=0x7f1107a8;
  public static final int br_mine_usd_name=0x7f1107a9;
  public static final int br_mine_voice_room_record=0x7f1107aa;
  public static final int br_mobile_phone=0x7f1107ab;
  public static final int br_mobile_post_video_20=0x7f1107ac;
  public static final int br_modify_bet_category=0x7f1107ad;
  public static final int br_modify_bet_category_fail=0x7f1107ae;
  public static final int br_modify_bet_category_success=0x7f1107af;
  public static final int br_modify_password=0x7f1107b0;
  public static final int br_modify_password_tips=0x7f1107b1;
  /**
   * br_modify_password_tips is 0x7f1107b1 and br_msg_for_stop_virtual_model is 0x7f1107b4, a step
   * of three.
   */
  public static final int br_msg_for_stop_virtual_model=0x7f1107b4;
  public static final int br_multiplatform_pickme_notice=0x7f1107b5;
  /**
   * Options 1 to 3 take 0x7f1107b6 to 0x7f1107b8, and the title follows at 0x7f1107b9 because
   * "option" sorts before "title".
   */
  public static final int br_multiplayer_chat_authority_option1=0x7f1107b6;
  public static final int br_multiplayer_chat_authority_option2=0x7f1107b7;
  public static final int br_multiplayer_chat_authority_option3=0x7f1107b8;
  public static final int br_multiplayer_chat_authority_title=0x7f1107b9;
  /**
   * The br_multiplayer_connection_ family is contiguous from 0x7f1107ba to 0x7f1107e0. Its many
   * tails sort by spelling, so connecting (0x7be) comes before end (0x7c0) and upto3 and upto4
   * close it.
   */
  public static final int br_multiplayer_connection=0x7f1107ba;
  public static final int br_multiplayer_connection_cancelled=0x7f1107bb;
  public static final int br_multiplayer_connection_check=0x7f1107bc;
  public static final int br_multiplayer_connection_connected=0x7f1107bd;
  public static final int br_multiplayer_connection_connecting=0x7f1107be;
  public static final int br_multiplayer_connection_empty=0x7f1107bf;
  public static final int br_multiplayer_connection_end=0x7f1107c0;
  public static final int br_multiplayer_connection_end_confirm=0x7f1107c1;
  public static final int br_multiplayer_connection_everyone=0x7f1107c2;
  public static final int br_multiplayer_connection_exit=0x7f1107c3;
  public static final int br_multiplayer_connection_exit_confirm=0x7f1107c4;
  public static final int br_multiplayer_connection_exit_success=0x7f1107c5;
  public static final int br_multiplayer_connection_expired=0x7f1107c6;
  public static final int br_multiplayer_connection_friends=0x7f1107c7;
  public static final int br_multiplayer_connection_invitation_record=0x7f1107c8;
  public static final int br_multiplayer_connection_invite=0x7f1107c9;
  public static final int br_multiplayer_connection_invite_cannel=0x7f1107ca;
  public static final int br_multiplayer_connection_invite_canneled=0x7f1107cb;
  public static final int br_multiplayer_connection_invited=0x7f1107cc;
  public static final int br_multiplayer_connection_inviting=0x7f1107cd;
  public static final int br_multiplayer_connection_invted_record=0x7f1107ce;
  public static final int br_multiplayer_connection_join=0x7f1107cf;
  public static final int br_multiplayer_connection_join_myself=0x7f1107d0;
  public static final int br_multiplayer_connection_kicked=0x7f1107d1;
  public static final int br_multiplayer_connection_no_record=0x7f1107d2;
  public static final int br_multiplayer_connection_noone=0x7f1107d3;
  public static final int br_multiplayer_connection_offline=0x7f1107d4;
  public static final int br_multiplayer_connection_online=0x7f1107d5;
  public static final int br_multiplayer_connection_over=0x7f1107d6;
  public static final int br_multiplayer_connection_recently=0x7f1107d7;
  public static final int br_multiplayer_connection_rejected=0x7f1107d8;
  public static final int br_multiplayer_connection_rejected_toast=0x7f1107d9;
  public static final int br_multiplayer_connection_remove=0x7f1107da;
  public static final int br_multiplayer_connection_setting=0x7f1107db;
  public static final int br_multiplayer_connection_streamer=0x7f1107dc;
  public static final int br_multiplayer_connection_unavailable=0x7f1107dd;
  public static final int br_multiplayer_connection_unavailable2=0x7f1107de;
  /**
   * upto3 and upto4 are 0x7f1107df and 0x7f1107e0. Single digits keep these two in numeric order.
   */
  public static final int br_multiplayer_connection_upto3=0x7f1107df;
  public static final int br_multiplayer_connection_upto4=0x7f1107e0;
  public static final int br_multiplayer_exchange_me=0x7f1107e1;
  public static final int br_multiplayer_exchange_panel=0x7f1107e2;
  /**
   * The br_music_ group runs 0x7f1107e3 to 0x7f1107f2. br_music_add, add_local_music and added
   * appear in that order because the bare stem sorts first and "_" sorts before "e".
   */
  public static final int br_music_add=0x7f1107e3;
  public static final int br_music_add_local_music=0x7f1107e4;
  public static final int br_music_added=0x7f1107e5;
  public static final int br_music_clear_all_tip=0x7f1107e6;
  public static final int br_music_complete=0x7f1107e7;
  public static final int br_music_confirm=0x7f1107e8;
  public static final int br_music_disclaimer=0x7f1107e9;
  public static final int br_music_disclaimer_text=0x7f1107ea;
  public static final int br_music_function_tip=0x7f1107eb;
  public static final int br_music_play_in_order=0x7f1107ec;
  public static final int br_music_play_repeat=0x7f1107ed;
  public static final int br_music_playlist=0x7f1107ee;
  public static final int br_music_rescan=0x7f1107ef;
  public static final int br_music_scanning=0x7f1107f0;
  public static final int br_music_shuffle_play=0x7f1107f1;
  public static final int br_music_unknown_player=0x7f1107f2;
  public static final int br_my_fan=0x7f1107f3;
  public static final int br_my_fan_badge=0x7f1107f4;
  public static final int br_my_followers=0x7f1107f5;
  public static final int br_my_followers_number=0x7f1107f6;
  public static final int br_my_goldenbean=0x7f1107f7;
  public static final int br_mybag_name=0x7f1107f8;
  /**
   * br_mybag_name is 0x7f1107f8 and br_network_error is 0x7f1107fc, a step of four.
   */
  public static final int br_network_error=0x7f1107fc;
  public static final int br_network_error_retry=0x7f1107fd;
  public static final int br_network_error_tips=0x7f1107fe;
  public static final int br_network_error_txt=0x7f1107ff;
  public static final int br_never_remind=0x7f110800;
  /**
   * br_never_remind is 0x7f110800 and br_new_send_heart4 is 0x7f110805. heart5 follows at
   * 0x7f110806.
   */
  public static final int br_new_send_heart4=0x7f110805;
  public static final int br_new_send_heart5=0x7f110806;
  /**
   * br_new_send_heart5 is 0x7f110806 and br_new_streamer_location is 0x7f11080b, a step of five.
   * The three location variants then fill 0x80c to 0x80e.
   */
  public static final int br_new_streamer_location=0x7f11080b;
  public static final int br_new_streamer_location_confirm=0x7f11080c;
  public static final int br_new_streamer_location_feedback=0x7f11080d;
  public static final int br_new_streamer_location_tips=0x7f11080e;
  public static final int br_newfeature_tips=0x7f11080f;
  public static final int br_newroyal_streamers_gem_rewards=0x7f110810;
  public static final int br_news_audience_coming=0x7f110811;
  public static final int br_news_center_details=0x7f110812;
  public static final int br_news_center_nimo=0x7f110813;
  public static final int br_news_center_nomorenews=0x7f110814;
  public static final int br_news_center_nonews=0x7f110815;
  public static final int br_news_center_system=0x7f110816;
  public static final int br_news_center_title=0x7f110817;
  public static final int br_news_center_title_streamer=0x7f110818;
  public static final int br_news_houseman_coming=0x7f110819;
  public static final int br_news_me_mynews=0x7f11081a;
  public static final int br_news_streamer_cameback=0x7f11081b;
  public static final int br_news_streamer_leave=0x7f11081c;
  /**
   * Every content/title pair in this news-system group is adjacent, with content first because
   * "content" sorts before "title". For example, cashchange is 0x7f11081f then 0x7f110820.
   * feedbacktitle stands alone at 0x7f11082b, and the pairs after it keep the same one-apart
   * pattern.
   */
  public static final int br_news_system_allnotalkcontent=0x7f11081d;
  public static final int br_news_system_allnotalktitle=0x7f11081e;
  public static final int br_news_system_cashchangecontent=0x7f11081f;
  public static final int br_news_system_cashchangetitle=0x7f110820;
  public static final int br_news_system_changecontent=0x7f110821;
  public static final int br_news_system_changetitle=0x7f110822;
  public static final int br_news_system_coincutcontent=0x7f110823;
  public static final int br_news_system_coincuttitle=0x7f110824;
  public static final int br_news_system_coinsendcontent=0x7f110825;
  public static final int br_news_system_coinsendtitle=0x7f110826;
  public static final int br_news_system_diamondcutcontent=0x7f110827;
  public static final int br_news_system_diamondcuttitle=0x7f110828;
  public static final int br_news_system_diamondsendcontent=0x7f110829;
  public static final int br_news_system_diamondsendtitle=0x7f11082a;
  public static final int br_news_system_feedbacktitle=0x7f11082b;
  public static final int br_news_system_gemchangecontent=0x7f11082c;
  public static final int br_news_system_gemchangetitle=0x7f11082d;
  public static final int br_news_system_gemcutcontent=0x7f11082e;
  public static final int br_news_system_gemcuttitle=0x7f11082f;
  public static final int br_news_system_gemsendcontent=0x7f110830;
  public static final int br_news_system_gemsendtitle=0x7f110831;
  public static final int br_news_system_nolivecontent=0x7f110832;
  public static final int br_news_system_nolivetitle=0x7f110833;
  public static final int br_news_system_notalkcontent=0x7f110834;
  public static final int br_news_system_notalktitle=0x7f110835;
  public static final int br_news_system_phonecontent=0x7f110836;
  public static final int br_news_system_phonetitle=0x7f110837;
  public static final int br_news_system_rechargecontent=0x7f110838;
  public static final int br_news_system_rechargetitle=0x7f110839;
  public static final int br_news_system_resetcontent=0x7f11083a;
  public static final int br_news_system_resettitle=0x7f11083b;
  public static final int br_news_system_withdrawcontent=0x7f11083c;
  public static final int br_news_system_withdrawtitle=0x7f11083d;
  public static final int br_news_vip_coming=0x7f11083e;
  public static final int br_newusertag_5=0x7f11083f;
  public static final int br_next=0x7f110840;
  /**
   * br_next is 0x7f110840 and this constant is 0x7f110842, a step of two.
   */
  public static final int br_niitiate_limit_tips=0x7f110842;
  public static final int br_nm_royal_audience=0x7f110843;
  public static final int br_nm_royal_audience_details=0x7f110844;
  public static final int br_nm_royal_renewal=0x7f110845;
  public static final int br_nm_royal_update=0x7f110846;
  public static final int br_no_collection=0x7f110847;
  public static final int br_no_delete_liveroom_cover=0x7f110848;
  /**
   * br_no_delete_liveroom_cover is 0x7f110848 and br_no_initiate_info is 0x7f11084a. br_no_talking
   * then follows at 0x7f11084c, so both steps here are two.
   */
  public static final int br_no_initiate_info=0x7f11084a;
  public static final int br_no_talking=0x7f11084c;
  public static final int br_no_talking_duration=0x7f11084d;
  /**
   * hour_1, hours_24 and minutes_10 take 0x7f11084e, 0x7f11084f and 0x7f110850 by spelling
   * ("hour_" < "hours" < "minutes"). Their numbers do not order the durations the names mention.
   */
  public static final int br_no_talking_hour_1=0x7f11084e;
  public static final int br_no_talking_hours_24=0x7f11084f;
  public static final int br_no_talking_minutes_10=0x7f110850;
  public static final int br_nomodify_avatar=0x7f110851;
  public static final int br_nomodify_avatar_popup=0x7f110852;
  public static final int br_nomodify_live_annouce=0x7f110853;
  public static final int br_nomodify_nickname=0x7f110854;
  public static final int br_nomodify_room_name=0x7f110855;
  public static final int br_nostreamer_show_ft=0x7f110856;
  public static final int br_not_create_fan=0x7f110857;
  public static final int br_not_support_cammera=0x7f110858;
  public static final int br_not_support_photolibrary=0x7f110859;
  public static final int br_not_support_upgrade=0x7f11085a;
  public static final int br_notalking_success=0x7f11085b;
  public static final int br_odly_15033_txt=0x7f11085c;
  public static final int br_official_remind_streamer=0x7f11085d;
  public static final int br_ok=0x7f11085e;
  public static final int br_onhook_20reminder=0x7f11085f;
  public static final int br_onhook_30reminder=0x7f110860;
  /**
   * The five br_online_viewers constants run 0x7f110861 to 0x7f110865 with single-digit suffixes,
   * so viewersN equals viewers1 + N − 1, for example viewers5 = 0x861 + 4 = 0x865.
   */
  public static final int br_online_viewers1=0x7f110861;
  public static final int br_online_viewers2=0x7f110862;
  public static final int br_online_viewers3=0x7f110863;
  public static final int br_online_viewers4=0x7f110864;
  public static final int br_online_viewers5=0x7f110865;
  public static final int br_opengame_admin_ent=0x7f110866;
  public static final int br_opengame_admin_push=0x7f110867;
  public static final int br_opengame_admin_pushout=0x7f110868;
  public static final int br_opengame_admin_pushtoast=0x7f110869;
  public static final int br_opengame_admin_pushuser=0x7f11086a;
  public static final int br_opengame_admin_set=0x7f11086b;
  public static final int br_opengame_admin_tips=0x7f11086c;
  public static final int br_opengame_admin_toast=0x7f11086d;
  public static final int br_order_black_cut=0x7f11086e;
  public static final int br_order_wait10_cut=0x7f11086f;
  public static final int br_order_wait5_cut=0x7f110870;
  public static final int br_other_streaming_now=0x7f110871;
  public static final int br_paid_roon_close_tips=0x7f110872;
  public static final int br_paid_roon_close_tips_button=0x7f110873;
  public static final int br_paid_roon_close_tips_confirm=0x7f110874;
  public static final int br_paid_roon_close_tips_confirm_description=0x7f110875;
  public static final int br_paid_roon_close_tips_description=0x7f110876;
  public static final int br_paid_roon_switch_tips_button=0x7f110877;
  public static final int br_paid_roon_switch_tips_confirm=0x7f110878;
  public static final int br_paid_roon_switch_tips_confirm_decription=0x7f110879;
  /**
   * br_paidpotential_list_1 is 0x7f11087a and _2 is 0x7f110885, eleven higher. Then _26 comes at
   * 0x7f11088c, _27 to _29 at 0x88d to 0x88f, and _3 to _8 at 0x890 to 0x895.
   */
  public static final int br_paidpotential_list_1=0x7f11087a;
  public static final int br_paidpotential_list_2=0x7f110885;
  public static final int br_paidpotential_list_26=0x7f11088c;
  public static final int br_paidpotential_list_27=0x7f11088d;
  public static final int br_paidpotential_list_28=0x7f11088e;
  public static final int br_paidpotential_list_29=0x7f11088f;
  public static final int br_paidpotential_list_3=0x7f110890;
  public static final int br_paidpotential_list_4=0x7f110891;
  public static final int br_paidpotential_list_5=0x7f110892;
  public static final int br_paidpotential_list_6=0x7f110893;
  public static final int br_paidpotential_list_7=0x7f110894;
  public static final int br_paidpotential_list_8=0x7f110895;
  /**
   * br_paidpotential_list_8 is 0x7f110895 and br_password_digits_long is 0x7f110897. The next
   * declaration, br_personal_avatar, jumps again to 0x7f11089c.
   */
  public static final int br_password_digits_long=0x7f110897;
  public static final int br_personal_avatar=0x7f11089c;
  public static final int br_personal_avatar_channel_array1=0x7f11089d;
  public static final int br_personal_avatar_channel_array2=0x7f11089e;
  public static final int br_personal_avatar_choose=0x7f11089f;
  public static final int br_personal_avatar_update_fail=0x7f1108a0;
  public static final int br_personal_avatar_update_success=0x7f1108a1;
  /**
   * br_personal_avatar_update_success is 0x7f1108a1 and br_personal_info is 0x7f1108a3, a step of
   * two. The nickname entries that follow are consecutive.
   */
  public static final int br_personal_info=0x7f1108a3;
  public static final int br_personal_nickname=0x7f1108a4;
  public static final int br_personal_nickname_done=0x7f1108a5;
  public static final int br_personal_nickname_edit_fail=0x7f1108a6;
  public static final int br_personal_nickname_eidt=0x7f1108a7;
  public static final int br_personal_nickname_empty=0x7f1108a8;
  public static final int br_personal_nickname_head_empty=0x7f1108a9;
  public static final int br_personal_nickname_success=0x7f1108aa;
  public static final int br_personal_nickname_unallowed_content=0x7f1108ab;
  public static final int br_personal_sex=0x7f1108ac;
  public static final int br_personal_sex_channel_array1=0x7f1108ad;
  public static final int br_personal_sex_channel_array2=0x7f1108ae;
  public static final int br_personal_sex_choose=0x7f1108af;
  /**
   * female (0x7f1108b0) precedes male (0x7f1108b1) only because of spelling. The two array entries
   * just above, 0x7f1108ad and 0x7f1108ae, are not tied to these two by value.
   */
  public static final int br_personal_sex_female=0x7f1108b0;
  public static final int br_personal_sex_male=0x7f1108b1;
  public static final int br_phone_login=0x7f1108b2;
  public static final int br_php_streamer_become_famous=0x7f1108b3;
  public static final int br_php_streamer_earn_money=0x7f1108b4;
  public static final int br_php_streamer_gift_income=0x7f1108b5;
  public static final int br_php_streamer_grow_up=0x7f1108b6;
  public static final int br_php_streamer_monthly_salary=0x7f1108b7;
  public static final int br_php_streamer_not_a_one_man_battle=0x7f1108b8;
  public static final int br_php_streamer_packing_plan=0x7f1108b9;
  public static final int br_php_streamer_super_star=0x7f1108ba;
  public static final int br_php_streamer_with_the_world=0x7f1108bb;
  /**
   * br_pic_saved_fail is 0x7f1108bc, which is 2131822780 (0x8bc = 2236). The decimal run declared
   * after the next block picks up at 2131822781 with br_pic_saved_success, so the hex and decimal
   * runs join end to end.
   */
  public static final int br_pic_saved_fail=0x7f1108bc;

    /**
     * 2131823170 is 0x7f110a42, one above br_sayhi_text1 (2131823169 = 0x7f110a41), which is
     * declared at the end of the following run. This block is placed ahead of the run it
     * numerically continues, which affects only someone reading the values in order.
     */
    public static final int br_scan_the_computer = 2131823170;
    public static final int br_scanqrcode_authorization = 2131823171;
    public static final int br_scanqrcode_camera = 2131823172;
    public static final int br_scanqrcode_fail = 2131823173;
    public static final int br_scanqrcode_invalid = 2131823174;
    public static final int br_scanqrcode_login_cancel = 2131823175;
    public static final int br_scanqrcode_login_confirm = 2131823176;
    public static final int br_scanqrcode_login_title = 2131823177;
    public static final int br_scanqrcode_scan = 2131823178;
    public static final int br_schedule_violation_text1 = 2131823179;
    public static final int br_schedule_violation_text2 = 2131823180;
    public static final int br_schedule_violation_title = 2131823181;
    public static final int br_screen_recording_open_game1 = 2131823182;
    public static final int br_screen_recording_open_game2 = 2131823183;
    public static final int br_security_notifications = 2131823184;
    public static final int br_security_verification = 2131823185;
    /**
     * br_security_verification is 2131823185 and this is 2131823187, a step of two before the
     * select and send entries resume single steps.
     */
    public static final int br_select_mobile_game_in_the_pc_version = 2131823187;
    public static final int br_select_turntable = 2131823188;
    public static final int br_send_code_fail = 2131823189;
    public static final int br_send_code_success = 2131823190;
    public static final int br_send_invite = 2131823191;
    public static final int br_send_kiss = 2131823192;
    public static final int br_send_kiss_more_toast = 2131823193;
    public static final int br_send_sms_code = 2131823194;
    /**
     * 10_upper_limit, 30_bit_limit_tips and 30_upper_limit take 2131823195 to 2131823197 in
     * spelling order. The numbers in the names neither sort nor space these values.
     */
    public static final int br_sensitive_10_upper_limit = 2131823195;
    public static final int br_sensitive_30_bit_limit_tips = 2131823196;
    public static final int br_sensitive_30_upper_limit = 2131823197;
    public static final int br_sensitive_add = 2131823198;
    public static final int br_sensitive_alert_notes = 2131823199;
    public static final int br_sensitive_alert_notes_301 = 2131823200;
    public static final int br_sensitive_delete_sure = 2131823201;
    public static final int br_sensitive_fail = 2131823202;
    public static final int br_sensitive_notes = 2131823203;
    public static final int br_sensitive_ok = 2131823204;
    public static final int br_sensitive_setting_completed = 2131823205;
    public static final int br_sensitive_setting_confirm = 2131823206;
    /**
     * split_ab, split_no and split_yes are 2131823207, 2131823208 and 2131823209. The last,
     * 0x7f110a69, is the largest value written in decimal in this class.
     */
    public static final int br_sensitive_split_ab = 2131823207;
    public static final int br_sensitive_split_no = 2131823208;
    public static final int br_sensitive_split_yes = 2131823209;
    /**
     * At 2131822781 (0x7f1108bd) this is one above br_pic_saved_fail in the preceding hex run,
     * which is how the decimal and hex ranges join.
     */
    public static final int br_pic_saved_success = 2131822781;
    public static final int br_pickme_adminreminder = 2131822782;
    public static final int br_pickme_assignadmin = 2131822783;
    public static final int br_pickme_campaign_fail = 2131822784;
    public static final int br_pickme_comments = 2131822785;
    public static final int br_pickme_contactwinners = 2131822786;
    public static final int br_pickme_encouragement = 2131822787;
    public static final int br_pickme_letadminhandle = 2131822788;
    /**
     * br_pickme_liveshow_1 is 2131822789, _10 to _19 take 2131822790 to 2131822799, and _2 is
     * 2131822800. _20 and _21 are 2131822801 and 2131822802, and _3 to _9 end at 2131822809. So _3
     * is 14 above _1.
     */
    public static final int br_pickme_liveshow_1 = 2131822789;
    public static final int br_pickme_liveshow_10 = 2131822790;
    public static final int br_pickme_liveshow_11 = 2131822791;
    public static final int br_pickme_liveshow_12 = 2131822792;
    public static final int br_pickme_liveshow_13 = 2131822793;
    public static final int br_pickme_liveshow_14 = 2131822794;
    public static final int br_pickme_liveshow_15 = 2131822795;
    public static final int br_pickme_liveshow_16 = 2131822796;
    public static final int br_pickme_liveshow_17 = 2131822797;
    public static final int br_pickme_liveshow_18 = 2131822798;
    public static final int br_pickme_liveshow_19 = 2131822799;
    public static final int br_pickme_liveshow_2 = 2131822800;
    public static final int br_pickme_liveshow_20 = 2131822801;
    public static final int br_pickme_liveshow_21 = 2131822802;
    public static final int br_pickme_liveshow_3 = 2131822803;
    public static final int br_pickme_liveshow_4 = 2131822804;
    public static final int br_pickme_liveshow_5 = 2131822805;
    public static final int br_pickme_liveshow_6 = 2131822806;
    public static final int br_pickme_liveshow_7 = 2131822807;
    public static final int br_pickme_liveshow_8 = 2131822808;
    public static final int br_pickme_liveshow_9 = 2131822809;
    public static final int br_pickme_newfans = 2131822810;
    public static final int br_pickme_newfollowers = 2131822811;
    public static final int br_pickme_noparticipants = 2131822812;
    public static final int br_pickme_participants = 2131822813;
    public static final int br_pk_battle_ranking = 2131822814;
    public static final int br_pk_bonnus = 2131822815;
    public static final int br_pk_bonnus1 = 2131822816;
    public static final int br_pk_feed_sign_hotbattle = 2131822817;
    public static final int br_pk_invite = 2131822818;
    /**
     * br_pk_invite is 2131822818 and br_pk_invite_info_wins is 2131822820. The invite entries
     * below step by two again: refuse 2131822821, tips 2131822823, inviting 2131822825.
     */
    public static final int br_pk_invite_info_wins = 2131822820;
    public static final int br_pk_invite_refuse = 2131822821;
    public static final int br_pk_invite_tips = 2131822823;
    public static final int br_pk_inviting = 2131822825;
    public static final int br_pk_invte_inviting = 2131822826;
    public static final int br_pk_leaderboard = 2131822827;
    public static final int br_pk_mvp_rules = 2131822828;
    /**
     * br_pk_mvp_rules_1 is 2131822829, _10 to _12 follow at 2131822830 to 2131822832, and _2 is
     * 2131822833. _9 lands on 2131822840 and _badge closes at 2131822841.
     */
    public static final int br_pk_mvp_rules_1 = 2131822829;
    public static final int br_pk_mvp_rules_10 = 2131822830;
    public static final int br_pk_mvp_rules_11 = 2131822831;
    public static final int br_pk_mvp_rules_12 = 2131822832;
    public static final int br_pk_mvp_rules_2 = 2131822833;
    public static final int br_pk_mvp_rules_3 = 2131822834;
    public static final int br_pk_mvp_rules_4 = 2131822835;
    public static final int br_pk_mvp_rules_5 = 2131822836;
    public static final int br_pk_mvp_rules_6 = 2131822837;
    public static final int br_pk_mvp_rules_7 = 2131822838;
    public static final int br_pk_mvp_rules_8 = 2131822839;
    public static final int br_pk_mvp_rules_9 = 2131822840;
    public static final int br_pk_mvp_rules_badge = 2131822841;
    public static final int br_pk_noranking = 2131822842;
    /**
     * Single-digit suffixes keep the nine punishment content constants in order, from 2131822843
     * to 2131822851, so contentN equals content1 + N − 1.
     */
    public static final int br_pk_punishment_content1 = 2131822843;
    public static final int br_pk_punishment_content2 = 2131822844;
    public static final int br_pk_punishment_content3 = 2131822845;
    public static final int br_pk_punishment_content4 = 2131822846;
    public static final int br_pk_punishment_content5 = 2131822847;
    public static final int br_pk_punishment_content6 = 2131822848;
    public static final int br_pk_punishment_content7 = 2131822849;
    public static final int br_pk_punishment_content8 = 2131822850;
    public static final int br_pk_punishment_content9 = 2131822851;
    public static final int br_pk_random = 2131822852;
    /**
     * br_pk_random is 2131822852 and br_pk_random_matching is 2131822855, a step of three.
     */
    public static final int br_pk_random_matching = 2131822855;
    /**
     * The result tails sort by spelling: diamond 2131822856, gold 2131822857, king 2131822858,
     * nice1 to nice8 at 2131822859 to 2131822866, then noranking, platinum and silver at
     * 2131822867 to 2131822869. These numbers follow letters only.
     */
    public static final int br_pk_random_result_diamond = 2131822856;
    public static final int br_pk_random_result_gold = 2131822857;
    public static final int br_pk_random_result_king = 2131822858;
    public static final int br_pk_random_result_nice1 = 2131822859;
    public static final int br_pk_random_result_nice2 = 2131822860;
    public static final int br_pk_random_result_nice3 = 2131822861;
    public static final int br_pk_random_result_nice4 = 2131822862;
    public static final int br_pk_random_result_nice5 = 2131822863;
    public static final int br_pk_random_result_nice6 = 2131822864;
    public static final int br_pk_random_result_nice7 = 2131822865;
    public static final int br_pk_random_result_nice8 = 2131822866;
    public static final int br_pk_random_result_noranking = 2131822867;
    public static final int br_pk_random_result_platinum = 2131822868;
    public static final int br_pk_random_result_silver = 2131822869;
    public static final int br_pk_random_startmatch = 2131822870;
    /**
     * br_pk_random_startmatch is 2131822870 and br_pk_random_unmatch is 2131822873, a step of
     * three.
     */
    public static final int br_pk_random_unmatch = 2131822873;
    public static final int br_pk_remind = 2131822874;
    public static final int br_pk_remind_pking = 2131822876;
    public static final int br_pk_remind_voicechating = 2131822877;
    public static final int br_pk_rule1 = 2131822878;
    public static final int br_pk_rule2 = 2131822879;
    public static final int br_pk_rule3 = 2131822880;
    public static final int br_pk_rules = 2131822881;
    public static final int br_pk_setup_fourleafclover = 2131822882;
    public static final int br_pk_setup_tips = 2131822883;
    /**
     * br_pk_setup_tips is 2131822883 and br_pk_state_pking is 2131822886, a step of three.
     */
    public static final int br_pk_state_pking = 2131822886;
    public static final int br_pk_streamer_voice_off = 2131822887;
    public static final int br_pk_toast_other_left = 2131822888;
    /**
     * The six viewer props constants take 2131822890 to 2131822895 after the base name at
     * 2131822889. The _points, _send and _tips variants then continue from 2131822896 because
     * letters sort after digits.
     */
    public static final int br_pk_viewer_props = 2131822889;
    public static final int br_pk_viewer_props1 = 2131822890;
    public static final int br_pk_viewer_props2 = 2131822891;
    public static final int br_pk_viewer_props3 = 2131822892;
    public static final int br_pk_viewer_props4 = 2131822893;
    public static final int br_pk_viewer_props5 = 2131822894;
    public static final int br_pk_viewer_props6 = 2131822895;
    public static final int br_pk_viewer_props_points = 2131822896;
    public static final int br_pk_viewer_props_send = 2131822897;
    public static final int br_pk_viewer_props_tips = 2131822898;
    public static final int br_pk_viewer_props_tips1 = 2131822899;
    public static final int br_pk_viewer_props_tips2 = 2131822900;
    public static final int br_pk_viewer_voice_off = 2131822901;
    public static final int br_pk_win_times = 2131822902;
    public static final int br_pking = 2131822903;
    public static final int br_please_try_the_following_and_check_again = 2131822904;
    public static final int br_poor_networt_swtich_quality = 2131822905;
    public static final int br_pop_permissions_camera = 2131822906;
    public static final int br_pop_picture_writing = 2131822907;
    public static final int br_pop_system_inform_open = 2131822908;
    /**
     * br_pop_system_inform_open is 2131822908 and br_position_toast is 2131822910, a step of two.
     */
    public static final int br_position_toast = 2131822910;
    public static final int br_practice_badge_privilege = 2131822911;
    public static final int br_priority_order = 2131822912;
    public static final int br_privilege_instruction_title = 2131822913;
    public static final int br_privilege_level = 2131822914;
    public static final int br_privilege_level_gotten = 2131822915;
    public static final int br_privilege_level_unlock = 2131822916;
    public static final int br_prohibited_avatar = 2131822917;
    public static final int br_prohibited_live_annouce = 2131822918;
    public static final int br_prohibited_nickname = 2131822919;
    public static final int br_prohibited_room_name = 2131822920;
    /**
     * The projection family spans 2131822921 to 2131822957 in string order. _1, then _10 to _19,
     * then _2, then _20 to _29, then _3, then _30 to _37, then _4 to _9. So br_projection_4
     * (2131822952) is 31 above br_projection_1.
     */
    public static final int br_projection_1 = 2131822921;
    public static final int br_projection_10 = 2131822922;
    public static final int br_projection_11 = 2131822923;
    public static final int br_projection_12 = 2131822924;
    public static final int br_projection_13 = 2131822925;
    public static final int br_projection_14 = 2131822926;
    public static final int br_projection_15 = 2131822927;
    public static final int br_projection_16 = 2131822928;
    public static final int br_projection_17 = 2131822929;
    public static final int br_projection_18 = 2131822930;
    public static final int br_projection_19 = 2131822931;
    public static final int br_projection_2 = 2131822932;
    public static final int br_projection_20 = 2131822933;
    public static final int br_projection_21 = 2131822934;
    public static final int br_projection_22 = 2131822935;
    public static final int br_projection_23 = 2131822936;
    public static final int br_projection_24 = 2131822937;
    public static final int br_projection_25 = 2131822938;
    public static final int br_projection_26 = 2131822939;
    public static final int br_projection_27 = 2131822940;
    public static final int br_projection_28 = 2131822941;
    public static final int br_projection_29 = 2131822942;
    public static final int br_projection_3 = 2131822943;
    public static final int br_projection_30 = 2131822944;
    public static final int br_projection_31 = 2131822945;
    public static final int br_projection_32 = 2131822946;
    public static final int br_projection_33 = 2131822947;
    public static final int br_projection_34 = 2131822948;
    public static final int br_projection_35 = 2131822949;
    public static final int br_projection_36 = 2131822950;
    public static final int br_projection_37 = 2131822951;
    public static final int br_projection_4 = 2131822952;
    public static final int br_projection_5 = 2131822953;
    public static final int br_projection_6 = 2131822954;
    public static final int br_projection_7 = 2131822955;
    public static final int br_projection_8 = 2131822956;
    public static final int br_projection_9 = 2131822957;
    /**
     * br_projection_failed, at 2131822958, follows br_projection_9 (2131822957). Every digit
     * suffix in the family sorts before the word suffix "failed".
     */
    public static final int br_projection_failed = 2131822958;
    public static final int br_projection_failed_not_same_ip = 2131822959;
    /**
     * The five projection guides use single digits and run 2131822960 to 2131822964, one per step.
     */
    public static final int br_projection_guide1 = 2131822960;
    public static final int br_projection_guide2 = 2131822961;
    public static final int br_projection_guide3 = 2131822962;
    public static final int br_projection_guide4 = 2131822963;
    public static final int br_projection_guide5 = 2131822964;
    public static final int br_randomgift = 2131822965;
    public static final int br_randomgift_unlock_toas = 2131822966;
    public static final int br_rank_ahead = 2131822967;
    public static final int br_rank_behind = 2131822968;
    /**
     * br_rank_behind is 2131822968 and br_rank_help is 2131822970. The next field, br_rank_title,
     * jumps to 2131822973.
     */
    public static final int br_rank_help = 2131822970;
    public static final int br_rank_title = 2131822973;
    public static final int br_rank_to_next_level = 2131822974;
    public static final int br_rank_unlock_tips = 2131822975;
    public static final int br_ready_discord_auto = 2131822976;
    public static final int br_ready_screen_mirroring_step1 = 2131822977;
    public static final int br_ready_screen_mirroring_step2 = 2131822978;
    public static final int br_ready_screen_mirroring_title = 2131822979;
    public static final int br_ready_share_alert_text1 = 2131822980;
    public static final int br_ready_share_alert_text2 = 2131822981;
    public static final int br_ready_share_alert_title = 2131822982;
    public static final int br_rebind = 2131822983;
    public static final int br_rebind_phone = 2131822984;
    /**
     * br_rebind_phone is 2131822984 and br_recheck_cast is 2131822989, a step of five.
     */
    public static final int br_recheck_cast = 2131822989;
    public static final int br_recommend_seat_privilege = 2131822990;
    public static final int br_recommended_size = 2131822991;
    /**
     * br_record_screen_1 is 2131822992 and _10 to _14 are 2131822993 to 2131822997. _16 is
     * 2131822999, _2 is 2131823000 and _3 is 2131823001. _6 is 2131823004, so the second entry by
     * suffix is eight above the first.
     */
    public static final int br_record_screen_1 = 2131822992;
    public static final int br_record_screen_10 = 2131822993;
    public static final int br_record_screen_11 = 2131822994;
    public static final int br_record_screen_12 = 2131822995;
    public static final int br_record_screen_13 = 2131822996;
    public static final int br_record_screen_14 = 2131822997;
    public static final int br_record_screen_16 = 2131822999;
    public static final int br_record_screen_2 = 2131823000;
    public static final int br_record_screen_3 = 2131823001;
    public static final int br_record_screen_6 = 2131823004;
    public static final int br_record_screen_7 = 2131823005;
    public static final int br_record_screen_8 = 2131823006;
    public static final int br_record_screen_9 = 2131823007;
    /**
     * br_record_screen_9 is 2131823007 and this value is 2131823014, a step of seven into the
     * recruit entries.
     */
    public static final int br_recruit_avtivity_end = 2131823014;
    public static final int br_recruit_avtivity_ongoing = 2131823015;
    public static final int br_recruit_avtivity_prepare = 2131823016;
    public static final int br_recruit_go_live = 2131823017;
    public static final int br_recruit_new_avtivity_remind = 2131823018;
    public static final int br_register_failure = 2131823019;
    public static final int br_repeat_start_msg_back = 2131823020;
    public static final int br_repeat_start_msg_des = 2131823021;
    public static final int br_repeat_start_msg_go = 2131823022;
    public static final int br_repeat_start_msg_title = 2131823023;
    /**
     * text1 to text4 are 2131823024 to 2131823027, and text7 is 2131823030. The suffix and the
     * value both advance by three between text4 and text7.
     */
    public static final int br_report_pic_permission_text1 = 2131823024;
    public static final int br_report_pic_permission_text2 = 2131823025;
    public static final int br_report_pic_permission_text3 = 2131823026;
    public static final int br_report_pic_permission_text4 = 2131823027;
    public static final int br_report_pic_permission_text7 = 2131823030;
    public static final int br_resend_sms_code = 2131823031;
    public static final int br_resigter_code_resend = 2131823032;
    public static final int br_resigter_code_time = 2131823033;
    public static final int br_resigter_code_tips = 2131823034;
    public static final int br_resigter_input_phone = 2131823035;
    public static final int br_resigter_success = 2131823036;
    public static final int br_resigter_title = 2131823037;
    public static final int br_review_fail_liveroom_cover = 2131823038;
    public static final int br_reviewing_liveroom_cover = 2131823039;
    public static final int br_reward_curlv_text = 2131823040;
    /**
     * br_reward_curlv_text is 2131823040 and br_rich_follow_guide is 2131823046, a step of six.
     */
    public static final int br_rich_follow_guide = 2131823046;
    public static final int br_rich_notice = 2131823047;
    public static final int br_rich_respond_follow = 2131823048;
    public static final int br_rich_respond_thanks = 2131823049;
    public static final int br_rmtp_Liveing = 2131823050;
    public static final int br_rmtp_cover_hint = 2131823051;
    public static final int br_rmtp_privacy_hint = 2131823052;
    public static final int br_room_audience_has_left = 2131823053;
    public static final int br_room_beauty = 2131823054;
    public static final int br_room_beauty_bigeye = 2131823055;
    public static final int br_room_beauty_enlarge = 2131823056;
    public static final int br_room_beauty_face = 2131823057;
    public static final int br_room_beauty_makeup = 2131823058;
    public static final int br_room_beauty_reset = 2131823059;
    public static final int br_room_beauty_skin = 2131823060;
    public static final int br_room_beauty_white = 2131823061;
    public static final int br_room_fliter = 2131823062;
    public static final int br_room_fliter_og = 2131823063;
    public static final int br_room_guest_refuse_invite = 2131823064;
    public static final int br_room_management = 2131823065;
    public static final int br_room_management_channelmode = 2131823066;
    public static final int br_room_management_chat = 2131823067;
    public static final int br_room_management_message = 2131823068;
    public static final int br_room_management_pause = 2131823069;
    public static final int br_room_management_sensitivewords = 2131823070;
    public static final int br_room_management_settings = 2131823071;
    public static final int br_room_management_start = 2131823072;
    public static final int br_room_mic_agree_apply = 2131823073;
    public static final int br_room_mic_free_mic = 2131823074;
    public static final int br_room_mic_guest_list = 2131823075;
    public static final int br_room_mic_guest_null = 2131823076;
    public static final int br_room_mic_invite = 2131823077;
    public static final int br_room_mic_invite_accept = 2131823078;
    public static final int br_room_mic_invite_cancle = 2131823079;
    public static final int br_room_mic_invite_guest = 2131823080;
    public static final int br_room_mic_invitemes_sent = 2131823081;
    public static final int br_room_mic_setting = 2131823082;
    public static final int br_room_mic_vip = 2131823083;
    public static final int br_room_mic_vip_out = 2131823084;
    public static final int br_room_mic_waitting = 2131823085;
    public static final int br_room_mirroring_fail_cancel = 2131823086;
    public static final int br_room_mirroring_fail_out = 2131823087;
    public static final int br_room_mirroring_fail_text = 2131823088;
    public static final int br_room_news_setting = 2131823089;
    /**
     * The trailing underscore makes this a separate field from br_room_news_setting, with value
     * 2131823090 against 2131823089. Removing it would declare the same name twice, which Java
     * rejects at compile time.
     */
    public static final int br_room_news_setting_ = 2131823090;
    /**
     * The three room position constants take 2131823091 to 2131823093, so position1 + 2 gives
     * position3.
     */
    public static final int br_room_position1 = 2131823091;
    public static final int br_room_position2 = 2131823092;
    public static final int br_room_position3 = 2131823093;
    public static final int br_room_ranking = 2131823094;
    public static final int br_room_ranking_7day_title = 2131823095;
    public static final int br_room_ranking_null = 2131823096;
    public static final int br_room_sys_mes_music = 2131823097;
    public static final int br_room_toolbar_filter = 2131823098;
    public static final int br_room_toolbar_text = 2131823099;
    public static final int br_room_type_explanation = 2131823100;
    public static final int br_room_type_paid_welcome2_user = 2131823101;
    public static final int br_room_type_paid_welcome_streamer = 2131823102;
    public static final int br_room_type_paid_welcome_streamer2 = 2131823103;
    public static final int br_room_type_paid_welcome_user = 2131823104;
    public static final int br_room_type_private = 2131823105;
    public static final int br_room_type_private_feature_toast = 2131823106;
    public static final int br_room_type_private_invite = 2131823107;
    public static final int br_room_type_private_invite_1 = 2131823108;
    public static final int br_room_type_private_invite_list_fans = 2131823109;
    public static final int br_room_type_private_invite_list_null = 2131823110;
    public static final int br_room_type_private_invite_list_recent = 2131823111;
    public static final int br_room_type_private_invite_list_search_null = 2131823112;
    public static final int br_room_type_private_invite_list_search_tips = 2131823113;
    public static final int br_room_type_private_invite_push = 2131823114;
    public static final int br_room_type_private_invitedperson = 2131823115;
    /**
     * br_room_type_private_invitedperson is 2131823115 and this value is 2131823118, a step of
     * three.
     */
    public static final int br_room_type_private_share_toast = 2131823118;
    public static final int br_room_type_private_system_news = 2131823119;
    public static final int br_room_type_private_system_tips1 = 2131823120;
    public static final int br_room_type_private_system_tips2 = 2131823121;
    public static final int br_room_type_public = 2131823122;
    public static final int br_room_type_public_all = 2131823123;
    public static final int br_roomtype_limite = 2131823124;
    public static final int br_roomtype_paid = 2131823125;
    public static final int br_roomtype_paid_description = 2131823126;
    public static final int br_roomtype_paid_description1 = 2131823127;
    public static final int br_roomtype_paid_enter_paying_limit = 2131823128;
    public static final int br_roomtype_paid_enter_paying_limit_cancel = 2131823129;
    public static final int br_roomtype_paid_enter_welcome = 2131823130;
    public static final int br_roomtype_paid_enter_welcome1 = 2131823131;
    public static final int br_roomtype_paid_invite = 2131823132;
    public static final int br_roomtype_paid_invited = 2131823133;
    public static final int br_roomtype_paid_level_clover = 2131823134;
    public static final int br_roomtype_paid_level_gift = 2131823135;
    public static final int br_roomtype_paid_level_gift_exp = 2131823136;
    public static final int br_roomtype_paid_level_limit = 2131823137;
    public static final int br_roomtype_paid_level_share = 2131823138;
    public static final int br_roomtype_paid_level_share_exp = 2131823139;
    public static final int br_roomtype_paid_logo = 2131823140;
    public static final int br_roomtype_paid_pk_limit = 2131823141;
    public static final int br_roomtype_paid_price = 2131823142;
    public static final int br_roomtype_paid_room = 2131823143;
    public static final int br_roomtype_paid_set_price = 2131823144;
    public static final int br_roomtype_paid_set_price_text1 = 2131823145;
    public static final int br_roomtype_paid_set_price_text2 = 2131823146;
    public static final int br_roomtype_paid_sharing_limit = 2131823147;
    public static final int br_roomtype_paid_streaming = 2131823148;
    public static final int br_roomtype_paid_users = 2131823149;
    /**
     * br_roomtype_paid_users is 2131823149 and br_roomtype_private is 2131823151, a step of two.
     */
    public static final int br_roomtype_private = 2131823151;
    public static final int br_roomtype_private_description = 2131823152;
    public static final int br_roomtype_private_room = 2131823153;
    public static final int br_roomtype_public = 2131823154;
    public static final int br_roomtype_public_description = 2131823155;
    public static final int br_roomtype_public_room = 2131823156;
    public static final int br_roon_mic_invite_fail = 2131823157;
    /**
     * br_roon_mic_invite_fail is 2131823157 and br_royal_streamer_tips is 2131823159, a step of
     * two.
     */
    public static final int br_royal_streamer_tips = 2131823159;
    public static final int br_rtmp_live_punishment_content1 = 2131823160;
    /**
     * br_rules1 to br_rules5 occupy 2131823161 to 2131823165. br_rules_setting and
     * br_rules_timesetting follow, because digits sort before "_".
     */
    public static final int br_rules1 = 2131823161;
    public static final int br_rules2 = 2131823162;
    public static final int br_rules3 = 2131823163;
    public static final int br_rules4 = 2131823164;
    public static final int br_rules5 = 2131823165;
    public static final int br_rules_setting = 2131823166;
    public static final int br_rules_timesetting = 2131823167;
    public static final int br_save_turntable = 2131823168;
    /**
     * br_sayhi_text1 is 2131823169 (0x7f110a41), the last value in this run. The block declared
     * earlier starting with br_scan_the_computer continues it at 2131823170.
     */
    public static final int br_sayhi_text1 = 2131823169;

    /**
     * 0x7f111a8c is 2131827340 (0x1a8c = 6796). This is far from br_pickme_liveshow_6 at
     * 2131822805, so the br_ and unprefixed forms cannot be swapped. The padding spaces before "="
     * are whitespace only. The run is dense: 417 declarations cover every value from 0x7f111a8c to
     * 0x7f111c2c.
     */
    public static final int pickme_liveshow_6             = 0x7f111a8c;
    public static final int pickme_liveshow_7             = 0x7f111a8d;
    public static final int pickme_newfans                = 0x7f111a8e;
    public static final int pickme_newfollowers           = 0x7f111a8f;
    public static final int pickme_noparticipants         = 0x7f111a90;
    public static final int pickme_participants           = 0x7f111a91;
    public static final int pickme_participatesuccessfully = 0x7f111a92;
    public static final int pickme_share_content1         = 0x7f111a93;
    public static final int pickme_share_others           = 0x7f111a94;
    public static final int pickme_share_text1            = 0x7f111a95;
    public static final int pickme_share_text2            = 0x7f111a96;
    public static final int pickme_sharetext              = 0x7f111a97;
    public static final int pickme_subscription_required  = 0x7f111a98;
    public static final int pickme_winner_share           = 0x7f111a99;
    /**
     * pk_banner, at 0x7f111a9a, follows pickme_winner_share at 0x7f111a99, one step on as
     * everywhere in this run.
     */
    public static final int pk_banner                     = 0x7f111a9a;
    public static final int pk_bonnus                     = 0x7f111a9b;
    public static final int pk_bonnus1                    = 0x7f111a9c;
    public static final int pk_feed_sign_hotbattle        = 0x7f111a9d;
    public static final int pk_guide_sendgift             = 0x7f111a9e;
    public static final int pk_invite_info_wins           = 0x7f111a9f;
    public static final int pk_lose_remove_tips           = 0x7f111aa0;
    /**
     * pk_mvp_rules is 0x7f111aa1 (2131827361), while br_pk_mvp_rules is 2131822828. Unlike that
     * br_ family, _10 to _12 here again come right after _1, at 0x7f111aa3 to 0x7f111aa5.
     */
    public static final int pk_mvp_rules                  = 0x7f111aa1;
    public static final int pk_mvp_rules_1                = 0x7f111aa2;
    public static final int pk_mvp_rules_10               = 0x7f111aa3;
    public static final int pk_mvp_rules_11               = 0x7f111aa4;
    public static final int pk_mvp_rules_12               = 0x7f111aa5;
    public static final int pk_mvp_rules_2                = 0x7f111aa6;
    public static final int pk_mvp_rules_3                = 0x7f111aa7;
    public static final int pk_mvp_rules_4                = 0x7f111aa8;
    public static final int pk_mvp_rules_5                = 0x7f111aa9;
    public static final int pk_mvp_rules_6                = 0x7f111aaa;
    public static final int pk_mvp_rules_7                = 0x7f111aab;
    public static final int pk_mvp_rules_8                = 0x7f111aac;
    public static final int pk_mvp_rules_9                = 0x7f111aad;
    public static final int pk_mvp_rules_badge            = 0x7f111aae;
    public static final int pk_noranking                  = 0x7f111aaf;
    public static final int pk_random                     = 0x7f111ab0;
    /**
     * As in the br_ form, these result tails sort alphabetically. diamond is 0x7f111ab1, nice1 to
     * nice8 span 0x7f111ab4 to 0x7f111abb, and silver is 0x7f111abe.
     */
    public static final int pk_random_result_diamond      = 0x7f111ab1;
    public static final int pk_random_result_gold         = 0x7f111ab2;
    public static final int pk_random_result_king         = 0x7f111ab3;
    public static final int pk_random_result_nice1        = 0x7f111ab4;
    public static final int pk_random_result_nice2        = 0x7f111ab5;
    public static final int pk_random_result_nice3        = 0x7f111ab6;
    public static final int pk_random_result_nice4        = 0x7f111ab7;
    public static final int pk_random_result_nice5        = 0x7f111ab8;
    public static final int pk_random_result_nice6        = 0x7f111ab9;
    public static final int pk_random_result_nice7        = 0x7f111aba;
    public static final int pk_random_result_nice8        = 0x7f111abb;
    public static final int pk_random_result_noranking    = 0x7f111abc;
    public static final int pk_random_result_platinum     = 0x7f111abd;
    public static final int pk_random_result_silver       = 0x7f111abe;
    public static final int pk_rules                      = 0x7f111abf;
    public static final int pk_streamer_connecting        = 0x7f111ac0;
    public static final int pk_streamer_voice_off         = 0x7f111ac1;
    public static final int pk_toast_other_left           = 0x7f111ac2;
    public static final int pk_viewer_props               = 0x7f111ac3;
    public static final int pk_viewer_props1              = 0x7f111ac4;
    public static final int pk_viewer_props2              = 0x7f111ac5;
    public static final int pk_viewer_props3              = 0x7f111ac6;
    public static final int pk_viewer_props4              = 0x7f111ac7;
    public static final int pk_viewer_props5              = 0x7f111ac8;
    public static final int pk_viewer_props6              = 0x7f111ac9;
    public static final int pk_viewer_props_points        = 0x7f111aca;
    public static final int pk_viewer_props_send          = 0x7f111acb;
    public static final int pk_viewer_props_tips          = 0x7f111acc;
    public static final int pk_viewer_props_tips1         = 0x7f111acd;
    public static final int pk_viewer_props_tips2         = 0x7f111ace;
    public static final int pk_viewer_voice_off           = 0x7f111acf;
    public static final int pk_viewerguide_popup          = 0x7f111ad0;
    public static final int pk_win_times                  = 0x7f111ad1;
    public static final int please_confirm                = 0x7f111ad2;
    public static final int pls_enter_real_name           = 0x7f111ad3;
    public static final int pls_type_account_num_agin     = 0x7f111ad4;
    public static final int pls_type_valid_amount         = 0x7f111ad5;
    public static final int pls_type_verify_code          = 0x7f111ad6;
    /**
     * The eight pop_out_player constants run 0x7f111ad7 to 0x7f111ade with single-digit suffixes,
     * so playerN equals player1 + N − 1. For example, player8 is 0xad7 + 7 = 0xade.
     */
    public static final int pop_out_player1               = 0x7f111ad7;
    public static final int pop_out_player2               = 0x7f111ad8;
    public static final int pop_out_player3               = 0x7f111ad9;
    public static final int pop_out_player4               = 0x7f111ada;
    public static final int pop_out_player5               = 0x7f111adb;
    public static final int pop_out_player6               = 0x7f111adc;
    public static final int pop_out_player7               = 0x7f111add;
    public static final int pop_out_player8               = 0x7f111ade;
    public static final int pop_up_camera                 = 0x7f111adf;
    public static final int popular_clip                  = 0x7f111ae0;
    public static final int pornography_or_vulgar_performances = 0x7f111ae1;
    public static final int post_card_following           = 0x7f111ae2;
    public static final int post_card_more                = 0x7f111ae3;
    public static final int post_comment                  = 0x7f111ae4;
    public static final int post_edit_hashtag_guideline   = 0x7f111ae5;
    public static final int post_edit_hashtag_hot         = 0x7f111ae6;
    public static final int post_edit_hashtag_search      = 0x7f111ae7;
    public static final int post_edit_hashtag_title       = 0x7f111ae8;
    /**
     * post_live_schedule_1 to _8 take 0x7f111ae9 to 0x7f111af0, one per suffix. The eighth is
     * seven above the first.
     */
    public static final int post_live_schedule_1          = 0x7f111ae9;
    public static final int post_live_schedule_2          = 0x7f111aea;
    public static final int post_live_schedule_3          = 0x7f111aeb;
    public static final int post_live_schedule_4          = 0x7f111aec;
    public static final int post_live_schedule_5          = 0x7f111aed;
    public static final int post_live_schedule_6          = 0x7f111aee;
    public static final int post_live_schedule_7          = 0x7f111aef;
    public static final int post_live_schedule_8          = 0x7f111af0;
    public static final int power_camera_require          = 0x7f111af1;
    public static final int power_location_error_require  = 0x7f111af2;
    public static final int power_location_require        = 0x7f111af3;
    public static final int power_popup_use               = 0x7f111af4;
    public static final int power_readstorage_require     = 0x7f111af5;
    public static final int power_writestorage_require    = 0x7f111af6;
    public static final int practice_badge_privilege      = 0x7f111af7;
    public static final int priority_order                = 0x7f111af8;
    public static final int private_room_full_ios_system_toast = 0x7f111af9;
    public static final int private_room_full_streamer_tips = 0x7f111afa;
    public static final int private_room_full_user_tips   = 0x7f111afb;
    public static final int private_server_or_cheats      = 0x7f111afc;
    public static final int privilege_instruction_title   = 0x7f111afd;
    public static final int privilege_level               = 0x7f111afe;
    public static final int privilege_level_gotten        = 0x7f111aff;
    public static final int privilege_level_unlock        = 0x7f111b00;
    public static final int privilege_window_1            = 0x7f111b01;
    public static final int privilege_window_2            = 0x7f111b02;
    public static final int privilege_window_3            = 0x7f111b03;
    public static final int privilege_window_toast        = 0x7f111b04;
    public static final int progressbar_description       = 0x7f111b05;
    public static final int project_id                    = 0x7f111b06;
    public static final int punishment_warning_1          = 0x7f111b07;
    public static final int punishment_warning_2          = 0x7f111b08;
    public static final int punishment_warning_3          = 0x7f111b09;
    public static final int purchase_issue                = 0x7f111b0a;
    public static final int purptips                      = 0x7f111b0b;
    public static final int purptips1                     = 0x7f111b0c;
    public static final int purptips2                     = 0x7f111b0d;
    /**
     * All seven msg constants (0x7f111b0e to 0x7f111b14) come before all seven title constants
     * (0x7f111b15 to 0x7f111b1b). So msgN and titleN are always seven apart, for example 0xb11 and
     * 0xb18 for N = 4.
     */
    public static final int push_401_push_msg1            = 0x7f111b0e;
    public static final int push_401_push_msg2            = 0x7f111b0f;
    public static final int push_401_push_msg3            = 0x7f111b10;
    public static final int push_401_push_msg4            = 0x7f111b11;
    public static final int push_401_push_msg5            = 0x7f111b12;
    public static final int push_401_push_msg6            = 0x7f111b13;
    public static final int push_401_push_msg7            = 0x7f111b14;
    public static final int push_401_push_title1          = 0x7f111b15;
    public static final int push_401_push_title2          = 0x7f111b16;
    public static final int push_401_push_title3          = 0x7f111b17;
    public static final int push_401_push_title4          = 0x7f111b18;
    public static final int push_401_push_title5          = 0x7f111b19;
    public static final int push_401_push_title6          = 0x7f111b1a;
    public static final int push_401_push_title7          = 0x7f111b1b;
    public static final int push_bet1                     = 0x7f111b1c;
    public static final int push_button_click             = 0x7f111b1d;
    /**
     * The four push channel constants are 0x7f111b1e to 0x7f111b21 in the order activity, live,
     * message, other.
     */
    public static final int push_channel_activity          = 0x7f111b1e;
    public static final int push_channel_live             = 0x7f111b1f;
    public static final int push_channel_message          = 0x7f111b20;
    public static final int push_channel_other            = 0x7f111b21;
    /**
     * content_1 is 0x7f111b22, content_10 is 0x7f111b23, and content_2 to _9 run 0x7f111b24 to
     * 0x7f111b2b. The titles repeat the pattern from 0x7f111b2c, so content_N and title_N are
     * always ten apart.
     */
    public static final int push_follow_live_again_130_content_1 = 0x7f111b22;
    public static final int push_follow_live_again_130_content_10 = 0x7f111b23;
    public static final int push_follow_live_again_130_content_2 = 0x7f111b24;
    public static final int push_follow_live_again_130_content_3 = 0x7f111b25;
    public static final int push_follow_live_again_130_content_4 = 0x7f111b26;
    public static final int push_follow_live_again_130_content_5 = 0x7f111b27;
    public static final int push_follow_live_again_130_content_6 = 0x7f111b28;
    public static final int push_follow_live_again_130_content_7 = 0x7f111b29;
    public static final int push_follow_live_again_130_content_8 = 0x7f111b2a;
    public static final int push_follow_live_again_130_content_9 = 0x7f111b2b;
    public static final int push_follow_live_again_130_title_1 = 0x7f111b2c;
    public static final int push_follow_live_again_130_title_10 = 0x7f111b2d;
    public static final int push_follow_live_again_130_title_2 = 0x7f111b2e;
    public static final int push_follow_live_again_130_title_3 = 0x7f111b2f;
    public static final int push_follow_live_again_130_title_4 = 0x7f111b30;
    public static final int push_follow_live_again_130_title_5 = 0x7f111b31;
    public static final int push_follow_live_again_130_title_6 = 0x7f111b32;
    public static final int push_follow_live_again_130_title_7 = 0x7f111b33;
    public static final int push_follow_live_again_130_title_8 = 0x7f111b34;
    public static final int push_follow_live_again_130_title_9 = 0x7f111b35;
    /**
     * push_goldegg is 0x7f111b36, and goldegg1 to goldegg5 follow at 0x7f111b37 to 0x7f111b3b. The
     * bare name takes the lowest value.
     */
    public static final int push_goldegg                  = 0x7f111b36;
    public static final int push_goldegg1                 = 0x7f111b37;
    public static final int push_goldegg2                 = 0x7f111b38;
    public static final int push_goldegg3                 = 0x7f111b39;
    public static final int push_goldegg4                 = 0x7f111b3a;
    public static final int push_goldegg5                 = 0x7f111b3b;
    public static final int push_interactive_gift         = 0x7f111b3c;
    public static final int push_iphone_instant_notification_permission = 0x7f111b3d;
    /**
     * push_manage1 is 0x7f111b3e, _10 to _14 take 0x7f111b3f to 0x7f111b43, and _2 is 0x7f111b44.
     * _9 closes at 0x7f111b4b, so manage2 is six above manage1.
     */
    public static final int push_manage1                  = 0x7f111b3e;
    public static final int push_manage10                 = 0x7f111b3f;
    public static final int push_manage11                 = 0x7f111b40;
    public static final int push_manage12                 = 0x7f111b41;
    public static final int push_manage13                 = 0x7f111b42;
    public static final int push_manage14                 = 0x7f111b43;
    public static final int push_manage2                  = 0x7f111b44;
    public static final int push_manage3                  = 0x7f111b45;
    public static final int push_manage4                  = 0x7f111b46;
    public static final int push_manage5                  = 0x7f111b47;
    public static final int push_manage6                  = 0x7f111b48;
    public static final int push_manage7                  = 0x7f111b49;
    public static final int push_manage8                  = 0x7f111b4a;
    public static final int push_manage9                  = 0x7f111b4b;
    public static final int push_match_follow             = 0x7f111b4c;
    public static final int push_match_order              = 0x7f111b4d;
    public static final int push_notification_setting     = 0x7f111b4e;
    /**
     * The setting sub-entries fill 0x7f111b4f to 0x7f111b66 by spelling. engagement_chat precedes
     * engagement_chatnotification, and the popup1 and popup2 pair comes before popup_no and
     * popup_yes because digits sort before "_".
     */
    public static final int push_notification_setting_engagement = 0x7f111b4f;
    public static final int push_notification_setting_engagement_chat = 0x7f111b50;
    public static final int push_notification_setting_engagement_chatnotification = 0x7f111b51;
    public static final int push_notification_setting_engagement_comment = 0x7f111b52;
    public static final int push_notification_setting_engagement_like = 0x7f111b53;
    public static final int push_notification_setting_follow_feature = 0x7f111b54;
    public static final int push_notification_setting_follow_feature_text = 0x7f111b55;
    public static final int push_notification_setting_follow_live = 0x7f111b56;
    public static final int push_notification_setting_follow_text = 0x7f111b57;
    public static final int push_notification_setting_followed = 0x7f111b58;
    public static final int push_notification_setting_followpush = 0x7f111b59;
    public static final int push_notification_setting_permission = 0x7f111b5a;
    public static final int push_notification_setting_permission_off = 0x7f111b5b;
    public static final int push_notification_setting_permission_on = 0x7f111b5c;
    public static final int push_notification_setting_permission_text = 0x7f111b5d;
    public static final int push_notification_setting_popup1 = 0x7f111b5e;
    public static final int push_notification_setting_popup2 = 0x7f111b5f;
    public static final int push_notification_setting_popup_no = 0x7f111b60;
    public static final int push_notification_setting_popup_yes = 0x7f111b61;
    public static final int push_notification_setting_recommended = 0x7f111b62;
    public static final int push_notification_setting_recommended_live = 0x7f111b63;
    public static final int push_notification_setting_recommended_live_text = 0x7f111b64;
    public static final int push_notification_setting_recommended_video = 0x7f111b65;
    public static final int push_notification_setting_recommended_video_text = 0x7f111b66;
    public static final int push_ofnotification_contenta  = 0x7f111b67;
    public static final int push_ofnotification_contentb  = 0x7f111b68;
    public static final int push_ofnotification_contentc  = 0x7f111b69;
    public static final int push_ofnotification_title     = 0x7f111b6a;
    /**
     * push_permission_1 is 0x7f111b6b, _10 to _19 span 0x7f111b6c to 0x7f111b75, _2 is 0x7f111b76,
     * and _20 and _21 follow. _3 is 0x7f111b79, so the third entry by suffix is fourteen above the
     * first.
     */
    public static final int push_permission_1             = 0x7f111b6b;
    public static final int push_permission_10            = 0x7f111b6c;
    public static final int push_permission_11            = 0x7f111b6d;
    public static final int push_permission_12            = 0x7f111b6e;
    public static final int push_permission_13            = 0x7f111b6f;
    public static final int push_permission_14            = 0x7f111b70;
    public static final int push_permission_15            = 0x7f111b71;
    public static final int push_permission_16            = 0x7f111b72;
    public static final int push_permission_17            = 0x7f111b73;
    public static final int push_permission_18            = 0x7f111b74;
    public static final int push_permission_19            = 0x7f111b75;
    public static final int push_permission_2             = 0x7f111b76;
    public static final int push_permission_20            = 0x7f111b77;
    public static final int push_permission_21            = 0x7f111b78;
    public static final int push_permission_3             = 0x7f111b79;
    public static final int push_permission_4             = 0x7f111b7a;
    public static final int push_permission_5             = 0x7f111b7b;
    /**
     * The value after push_permission_5 (0x7f111b7b) belongs to push_permission_7 (0x7f111b7c). A
     * suffix of 6 would not map to 0x7f111b7c; the IDs here track declarations, not suffix
     * numbers.
     */
    public static final int push_permission_7             = 0x7f111b7c;
    public static final int push_permission_8             = 0x7f111b7d;
    public static final int push_permission_9             = 0x7f111b7e;
    public static final int push_permission_floating_layer = 0x7f111b7f;
    public static final int push_pickme                   = 0x7f111b80;
    public static final int push_pickme1                  = 0x7f111b81;
    public static final int push_style_click              = 0x7f111b82;
    public static final int push_vote1                    = 0x7f111b83;
    public static final int push_vote2                    = 0x7f111b84;
    public static final int qa                            = 0x7f111b85;
    public static final int qa_not_content                = 0x7f111b86;
    public static final int question_type                 = 0x7f111b87;
    public static final int radiogroup_description        = 0x7f111b88;
    public static final int randomgift                    = 0x7f111b89;
    public static final int randomgift_unlock_toast       = 0x7f111b8a;
    public static final int rank_ahead                    = 0x7f111b8b;
    public static final int rank_behind                   = 0x7f111b8c;
    public static final int rank_father                   = 0x7f111b8d;
    public static final int rank_help                     = 0x7f111b8e;
    public static final int rank_newstreamer_receiving    = 0x7f111b8f;
    public static final int rank_null                     = 0x7f111b90;
    public static final int rank_streamer_receiving       = 0x7f111b91;
    public static final int rank_title                    = 0x7f111b92;
    public static final int rank_to_next_level            = 0x7f111b93;
    public static final int rank_unlock_tips              = 0x7f111b94;
    public static final int ranking                       = 0x7f111b95;
    public static final int rate                          = 0x7f111b96;
    public static final int rate_comment                  = 0x7f111b97;
    public static final int rate_lowscore_popup_button_1  = 0x7f111b98;
    public static final int rate_lowscore_popup_button_2  = 0x7f111b99;
    /**
     * Both lowscore content entries sit between the two button entries and the title, at
     * 0x7f111b9a and 0x7f111b9b. The popup group follows the same button, content, title sequence
     * from 0x7f111b9d.
     */
    public static final int rate_lowscore_popup_content_1 = 0x7f111b9a;
    public static final int rate_lowscore_popup_content_2 = 0x7f111b9b;
    public static final int rate_lowscore_popup_title     = 0x7f111b9c;
    public static final int rate_popup_button_1           = 0x7f111b9d;
    public static final int rate_popup_button_2           = 0x7f111b9e;
    public static final int rate_popup_content_1          = 0x7f111b9f;
    public static final int rate_popup_title_1            = 0x7f111ba0;
    public static final int rate_remind                   = 0x7f111ba1;
    public static final int rate_star                     = 0x7f111ba2;
    public static final int rate_want_star                = 0x7f111ba3;
    public static final int rate_want_support             = 0x7f111ba4;
    public static final int rdiamond_close_tips           = 0x7f111ba5;
    public static final int rdiamond_close_tips_content   = 0x7f111ba6;
    public static final int rebind                        = 0x7f111ba7;
    public static final int rebind_phone                  = 0x7f111ba8;
    public static final int rebind_success_toast          = 0x7f111ba9;
    public static final int receive_coin_success          = 0x7f111baa;
    public static final int recharge_abnormal_tips        = 0x7f111bab;
    public static final int recharge_acsecurity_tips1     = 0x7f111bac;
    public static final int recharge_acsecurity_tips2     = 0x7f111bad;
    public static final int recharge_blacklist_tips       = 0x7f111bae;
    public static final int recharge_bonuscoupon          = 0x7f111baf;
    public static final int recharge_bonuscoupon_empty    = 0x7f111bb0;
    public static final int recharge_channel_riskcontrol_tips = 0x7f111bb1;
    public static final int recharge_double_scroll_tips   = 0x7f111bb2;
    public static final int recharge_double_tips1         = 0x7f111bb3;
    public static final int recharge_double_tips2         = 0x7f111bb4;
    public static final int recharge_double_tips3         = 0x7f111bb5;
    public static final int recharge_exchangerate_tips    = 0x7f111bb6;
    public static final int recharge_failed_purchase_tips = 0x7f111bb7;
    public static final int recharge_failedrequest_tips   = 0x7f111bb8;
    public static final int recharge_frequent_operation_tips = 0x7f111bb9;
    public static final int recharge_impossible_tips      = 0x7f111bba;
    /**
     * The trailing numbers are part of the names, not offsets. recharge_incentive_2451 to _2470
     * fill 0x7f111bbb to 0x7f111bce, twenty values for twenty names.
     */
    public static final int recharge_incentive_2451       = 0x7f111bbb;
    public static final int recharge_incentive_2452       = 0x7f111bbc;
    public static final int recharge_incentive_2453       = 0x7f111bbd;
    public static final int recharge_incentive_2454       = 0x7f111bbe;
    public static final int recharge_incentive_2455       = 0x7f111bbf;
    public static final int recharge_incentive_2456       = 0x7f111bc0;
    public static final int recharge_incentive_2457       = 0x7f111bc1;
    public static final int recharge_incentive_2458       = 0x7f111bc2;
    public static final int recharge_incentive_2459       = 0x7f111bc3;
    public static final int recharge_incentive_2460       = 0x7f111bc4;
    public static final int recharge_incentive_2461       = 0x7f111bc5;
    public static final int recharge_incentive_2462       = 0x7f111bc6;
    public static final int recharge_incentive_2463       = 0x7f111bc7;
    public static final int recharge_incentive_2464       = 0x7f111bc8;
    public static final int recharge_incentive_2465       = 0x7f111bc9;
    public static final int recharge_incentive_2466       = 0x7f111bca;
    public static final int recharge_incentive_2467       = 0x7f111bcb;
    public static final int recharge_incentive_2468       = 0x7f111bcc;
    public static final int recharge_incentive_2469       = 0x7f111bcd;
    public static final int recharge_incentive_2470       = 0x7f111bce;
    /**
     * The suffix jumps from 2470 to 2490, yet the value moves only from 0x7f111bce to 0x7f111bcf.
     * Suffix 2496 therefore ends at 0x7f111bd5, not twenty-six steps after 2470.
     */
    public static final int recharge_incentive_2490       = 0x7f111bcf;
    public static final int recharge_incentive_2491       = 0x7f111bd0;
    public static final int recharge_incentive_2492       = 0x7f111bd1;
    public static final int recharge_incentive_2493       = 0x7f111bd2;
    public static final int recharge_incentive_2494       = 0x7f111bd3;
    public static final int recharge_incentive_2495       = 0x7f111bd4;
    public static final int recharge_incentive_2496       = 0x7f111bd5;
    public static final int recharge_iosriskcontrol_tips  = 0x7f111bd6;
    public static final int recharge_itunnestore_tips     = 0x7f111bd7;
    public static final int recharge_networkfailed_tips   = 0x7f111bd8;
    public static final int recharge_now                  = 0x7f111bd9;
    public static final int recharge_orderfailed_tips     = 0x7f111bda;
    public static final int recharge_playstore_tips       = 0x7f111bdb;
    public static final int recharge_playstore_tips2      = 0x7f111bdc;
    public static final int recharge_reregister_tips      = 0x7f111bdd;
    public static final int recharge_riskcontrol_tips     = 0x7f111bde;
    public static final int recharge_success_first_know   = 0x7f111bdf;
    public static final int recharge_success_first_popup  = 0x7f111be0;
    public static final int recharge_upgrade_tips         = 0x7f111be1;
    public static final int recharge_upgradeios_tips      = 0x7f111be2;
    public static final int recharge_vip_dialog_bind_phone = 0x7f111be3;
    public static final int recharge_vip_dialog_content   = 0x7f111be4;
    public static final int recharge_vip_dialog_title     = 0x7f111be5;
    public static final int recharge_vip_dialog_unwanted  = 0x7f111be6;
    public static final int recharge_window_tips1         = 0x7f111be7;
    public static final int recharge_window_tips2         = 0x7f111be8;
    public static final int recode_success_toast          = 0x7f111be9;
    public static final int recommend_follow_button       = 0x7f111bea;
    public static final int recommend_follow_content      = 0x7f111beb;
    public static final int recommend_follow_title        = 0x7f111bec;
    public static final int recommend_seat_privilege      = 0x7f111bed;
    /**
     * record_screen_1 is 0x7f111bee and _10 to _16 take 0x7f111bef to 0x7f111bf5, including _15 at
     * 0x7f111bf4. _2 is 0x7f111bf6 and _9 is 0x7f111bfd. Unlike the br_record_screen run, this one
     * has no breaks.
     */
    public static final int record_screen_1               = 0x7f111bee;
    public static final int record_screen_10              = 0x7f111bef;
    public static final int record_screen_11              = 0x7f111bf0;
    public static final int record_screen_12              = 0x7f111bf1;
    public static final int record_screen_13              = 0x7f111bf2;
    public static final int record_screen_14              = 0x7f111bf3;
    public static final int record_screen_15              = 0x7f111bf4;
    public static final int record_screen_16              = 0x7f111bf5;
    public static final int record_screen_2               = 0x7f111bf6;
    public static final int record_screen_3               = 0x7f111bf7;
    public static final int record_screen_4               = 0x7f111bf8;
    public static final int record_screen_5               = 0x7f111bf9;
    public static final int record_screen_6               = 0x7f111bfa;
    public static final int record_screen_7               = 0x7f111bfb;
    public static final int record_screen_8               = 0x7f111bfc;
    public static final int record_screen_9               = 0x7f111bfd;
    /**
     * record_screen_post_1 to _6 are 0x7f111bfe to 0x7f111c03. Here the single-digit suffix minus
     * one gives the offset from post_1.
     */
    public static final int record_screen_post_1          = 0x7f111bfe;
    public static final int record_screen_post_2          = 0x7f111bff;
    public static final int record_screen_post_3          = 0x7f111c00;
    public static final int record_screen_post_4          = 0x7f111c01;
    public static final int record_screen_post_5          = 0x7f111c02;
    public static final int record_screen_post_6          = 0x7f111c03;
    public static final int recruit_avtivity_end          = 0x7f111c04;
    public static final int recruit_avtivity_ongoing      = 0x7f111c05;
    public static final int recruit_avtivity_prepare      = 0x7f111c06;
    public static final int recruit_go_live               = 0x7f111c07;
    public static final int recruit_new_avtivity_remind   = 0x7f111c08;
    public static final int register                      = 0x7f111c09;
    public static final int register_agreement            = 0x7f111c0a;
    public static final int register_failure              = 0x7f111c0b;
    public static final int register_step2_tips           = 0x7f111c0c;
    /**
     * register_success is 0x7f111c0d, one above register_step2_tips, and registering follows at
     * 0x7f111c0e: "_" sorts before "i", so every register_ name comes before registering.
     */
    public static final int register_success             = 0x7f111c0d;
    public static final int registering                   = 0x7f111c0e;
    public static final int replay_back_to_live_button    = 0x7f111c0f;
    public static final int replay_sharetext              = 0x7f111c10;
    public static final int replyer_name                  = 0x7f111c11;
    public static final int repor_livestream              = 0x7f111c12;
    public static final int report                        = 0x7f111c13;
    public static final int report_comment                = 0x7f111c14;
    public static final int report_comment_or_livestream  = 0x7f111c15;
    public static final int report_video                  = 0x7f111c16;
    public static final int report_video_makesure         = 0x7f111c17;
    public static final int reported                      = 0x7f111c18;
    public static final int request_be_fan                = 0x7f111c19;
    public static final int request_camera_permission     = 0x7f111c1a;
    public static final int request_frequently_tips_text  = 0x7f111c1b;
    public static final int request_sound_permission      = 0x7f111c1c;
    public static final int request_storage_permission    = 0x7f111c1d;
    public static final int request_use_fanbullet         = 0x7f111c1e;
    public static final int resend_sms_code               = 0x7f111c1f;
    public static final int reset_avatar_popup            = 0x7f111c20;
    public static final int reset_liveannouce_popup       = 0x7f111c21;
    public static final int reset_nickname_popup          = 0x7f111c22;
    public static final int reset_roomname_popup          = 0x7f111c23;
    public static final int resources_increase            = 0x7f111c24;
    public static final int retrieve_password             = 0x7f111c25;
    public static final int review_fail_liveroom_cover    = 0x7f111c26;
    public static final int reviewing_liveroom_cover      = 0x7f111c27;
    /**
     * The error suffixes sort as text: err1, err1003, err103, err6, err610, at 0x7f111c28 to
     * 0x7f111c2c. An error number can't be turned into its constant by arithmetic; each needs an
     * explicit name-to-field mapping.
     */
    public static final int reward_err1                   = 0x7f111c28;
    public static final int reward_err1003                = 0x7f111c29;
    public static final int reward_err103                 = 0x7f111c2a;
    public static final int reward_err6                   = 0x7f111c2b;
    /**
     * 0x7f111c2c is 2131827756 (0x1c2c = 7212), the largest value declared in this class and the
     * end of the dense final run.
     */
    public static final int reward_err610                 = 0x7f111c2c;
}
