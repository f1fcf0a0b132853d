/*
 * A flat table of public int constants, one per name, so other code can refer to a number by name
 * instead of writing it out. There are no methods and no state that changes, so no call order
 * matters. Every field is static and final and is set from a literal, and the only constructor is
 * private. Values are written partly in hexadecimal and partly in decimal. Each value is larger
 * than the one declared above it, so no two names share a number, and all of them lie between
 * 0x7f090000 and 0x7f0914c5.
 */
package com.dallevex.nimogameassist;

/**
 * The class is final and has only a private constructor, so it can be neither extended nor
 * instantiated from outside, and every member is reached through the class name. Each field is a
 * static final int set from a literal, which Java treats as a constant variable. Code that names a
 * field gets the number built into it, so a value changed here reaches other classes only after
 * they are compiled again. Because they are constants, the fields can also serve as case labels in
 * a switch, where two fields with the same value would be rejected as duplicate labels.
 */
public final class R$id {
	/**
	 * This starts a hexadecimal run in which each value is one more than the one above, beginning
	 * at 0x7f090000 (2131296256 in decimal). The constant at position k, counting ALT as zero,
	 * equals 0x7f090000 + k. For example, TextView is at position 11 and so equals 0x7f09000b.
	 * Every value is positive, because the top byte 0x7f is below 0x80.
	 */
	public static final int ALT = 0x7f090000;
	public static final int CTRL = 0x7f090001;
	/**
	 * CW270 comes before CW90 because names are ordered by character code, not by numeric size,
	 * and '2' sorts below '9'.
	 */
	public static final int CW270 = 0x7f090002;
	public static final int CW90 = 0x7f090003;
	public static final int FIT_XY = 0x7f090004;
	public static final int FUNCTION = 0x7f090005;
	/**
	 * Java identifiers are case-sensitive, so this mixed-case name is a field distinct from any
	 * lower-case spelling of the same words.
	 */
	public static final int ImageButton = 0x7f090006;
	public static final int META = 0x7f090007;
	public static final int SHIFT = 0x7f090008;
	public static final int SYM = 0x7f090009;
	public static final int SpeechSetContainer = 0x7f09000a;
	public static final int TextView = 0x7f09000b;
	/**
	 * WRAP_CONTENT (0x7f09000c, decimal 2131296268) and wrap_content near the end of the class
	 * (2131301558) are separate fields with different values. Using one where the other was meant
	 * still compiles but produces a different number.
	 */
	public static final int WRAP_CONTENT = 0x7f09000c;
	/**
	 * Capitalised names end here and lower-case names begin, because every capital letter has a
	 * lower character code than any lower-case letter.
	 */
	public static final int about_about_info = 0x7f09000d;
	public static final int about_agreement_layout = 0x7f09000e;
	public static final int about_back = 0x7f09000f;
	public static final int about_logo = 0x7f090010;
	public static final int about_logo_text = 0x7f090011;
	public static final int about_message_click = 0x7f090012;
	public static final int about_pay = 0x7f090013;
	public static final int about_pay_line = 0x7f090014;
	public static final int about_private_policy = 0x7f090015;
	public static final int about_protocol_layout = 0x7f090016;
	public static final int about_quit = 0x7f090017;
	public static final int about_subscribe = 0x7f090018;
	public static final int about_subscribe_line = 0x7f090019;
	public static final int about_title_rl = 0x7f09001a;
	public static final int about_udb_test = 0x7f09001b;
	public static final int about_us_item_layout = 0x7f09001c;
	public static final int about_version_text = 0x7f09001d;
	public static final int about_web_back = 0x7f09001e;
	public static final int about_web_data = 0x7f09001f;
	public static final int about_web_text = 0x7f090020;
	public static final int about_web_title_rl = 0x7f090021;
	public static final int about_web_title_text = 0x7f090022;
	public static final int about_web_view = 0x7f090023;
	public static final int accessibility_action_clickable_span = 0x7f090024;
	public static final int accessibility_actions = 0x7f090025;
	/**
	 * The numbered suffixes sort as text: _1 is followed by _10 through _19, then _2, _20 and so
	 * on. The number in a name therefore does not predict its value: _10 is 0x7f090028, while _2
	 * is 0x7f090032, ten higher.
	 */
	public static final int accessibility_custom_action_0 = 0x7f090026;
	public static final int accessibility_custom_action_1 = 0x7f090027;
	public static final int accessibility_custom_action_10 = 0x7f090028;
	public static final int accessibility_custom_action_11 = 0x7f090029;
	public static final int accessibility_custom_action_12 = 0x7f09002a;
	public static final int accessibility_custom_action_13 = 0x7f09002b;
	public static final int accessibility_custom_action_14 = 0x7f09002c;
	public static final int accessibility_custom_action_15 = 0x7f09002d;
	public static final int accessibility_custom_action_16 = 0x7f09002e;
	public static final int accessibility_custom_action_17 = 0x7f09002f;
	public static final int accessibility_custom_action_18 = 0x7f090030;
	public static final int accessibility_custom_action_19 = 0x7f090031;
	/**
	 * This entry sits after _19 because names are compared character by character, and '2' is
	 * above '1'. Since 0x32 is 50, this is position 50 counted from ALT at zero.
	 */
	public static final int accessibility_custom_action_2 = 0x7f090032;
	public static final int accessibility_custom_action_20 = 0x7f090033;
	public static final int accessibility_custom_action_21 = 0x7f090034;
	public static final int accessibility_custom_action_22 = 0x7f090035;
	public static final int accessibility_custom_action_23 = 0x7f090036;
	public static final int accessibility_custom_action_24 = 0x7f090037;
	public static final int accessibility_custom_action_25 = 0x7f090038;
	public static final int accessibility_custom_action_26 = 0x7f090039;
	public static final int accessibility_custom_action_27 = 0x7f09003a;
	public static final int accessibility_custom_action_28 = 0x7f09003b;
	public static final int accessibility_custom_action_29 = 0x7f09003c;
	public static final int accessibility_custom_action_3 = 0x7f09003d;
	public static final int accessibility_custom_action_30 = 0x7f09003e;
	public static final int accessibility_custom_action_31 = 0x7f09003f;
	public static final int accessibility_custom_action_4 = 0x7f090040;
	public static final int accessibility_custom_action_5 = 0x7f090041;
	public static final int accessibility_custom_action_6 = 0x7f090042;
	public static final int accessibility_custom_action_7 = 0x7f090043;
	public static final int accessibility_custom_action_8 = 0x7f090044;
	/**
	 * This is the last of the numbered entries _0 to _31. Together they fill 0x7f090026 through
	 * 0x7f090045, which is 69 - 38 + 1 = 32 values, one for each suffix.
	 */
	public static final int accessibility_custom_action_9 = 0x7f090045;
	public static final int accessibility_hint = 0x7f090046;
	public static final int accessibility_label = 0x7f090047;
	public static final int accessibility_role = 0x7f090048;
	public static final int accessibility_state = 0x7f090049;
	public static final int accessibility_value = 0x7f09004a;
	public static final int account_back = 0x7f09004b;
	public static final int account_commission_detail = 0x7f09004c;
	public static final int account_commission_layout = 0x7f09004d;
	public static final int account_confirm_edit = 0x7f09004e;
	public static final int account_edit = 0x7f09004f;
	public static final int account_gemstone_detail = 0x7f090050;
	public static final int account_gemstone_help = 0x7f090051;
	public static final int account_gemstone_layout = 0x7f090052;
	public static final int account_help_back = 0x7f090053;
	public static final int account_help_title = 0x7f090054;
	public static final int account_help_title_rl = 0x7f090055;
	public static final int account_help_title_scroll_ll = 0x7f090056;
	public static final int account_name = 0x7f090057;
	public static final int account_title_rl = 0x7f090058;
	public static final int account_type1_content = 0x7f090059;
	public static final int account_type1_i_know = 0x7f09005a;
	public static final int account_type1_img = 0x7f09005b;
	public static final int account_type2_content = 0x7f09005c;
	public static final int account_type2_i_know = 0x7f09005d;
	public static final int account_type2_see_detail = 0x7f09005e;
	public static final int account_type3_content = 0x7f09005f;
	public static final int account_type3_i_know = 0x7f090060;
	public static final int account_type3_img = 0x7f090061;
	public static final int account_type3_see_detail = 0x7f090062;
	public static final int account_type4_content = 0x7f090063;
	public static final int account_type4_i_know = 0x7f090064;
	public static final int achieve_share_container = 0x7f090065;
	public static final int achievement_text = 0x7f090066;
	/**
	 * action0 comes before action_bar because '0' (0x30) has a lower code than '_' (0x5f). For the
	 * same reason action_text, which has '_' after "action", comes before actions, because '_' is
	 * below 's'.
	 */
	public static final int action0 = 0x7f090067;
	public static final int action_bar = 0x7f090068;
	public static final int action_bar_activity_content = 0x7f090069;
	public static final int action_bar_container = 0x7f09006a;
	public static final int action_bar_root = 0x7f09006b;
	public static final int action_bar_spinner = 0x7f09006c;
	public static final int action_bar_subtitle = 0x7f09006d;
	public static final int action_bar_title = 0x7f09006e;
	public static final int action_container = 0x7f09006f;
	public static final int action_context_bar = 0x7f090070;
	public static final int action_divider = 0x7f090071;
	public static final int action_image = 0x7f090072;
	public static final int action_menu_divider = 0x7f090073;
	public static final int action_menu_presenter = 0x7f090074;
	public static final int action_mode_bar = 0x7f090075;
	public static final int action_mode_bar_stub = 0x7f090076;
	public static final int action_mode_close_button = 0x7f090077;
	public static final int action_text = 0x7f090078;
	public static final int actions = 0x7f090079;
	public static final int active_id = 0x7f09007a;
	public static final int active_need_login = 0x7f09007b;
	public static final int active_state = 0x7f09007c;
	public static final int active_title = 0x7f09007d;
	public static final int active_url = 0x7f09007e;
	public static final int activities_entry = 0x7f09007f;
	public static final int activity_chooser_view_content = 0x7f090080;
	public static final int activity_finish_add_follow_tv = 0x7f090081;
	public static final int activity_finish_bullet_tv = 0x7f090082;
	public static final int activity_finish_gem_tv = 0x7f090083;
	public static final int activity_finish_goldcoin_tv = 0x7f090084;
	public static final int activity_finish_header_iv = 0x7f090085;
	public static final int activity_finish_name_tv = 0x7f090086;
	public static final int activity_finish_people_num_tv = 0x7f090087;
	public static final int activity_play_barrier = 0x7f090088;
	public static final int activity_web = 0x7f090089;
	public static final int adapt_height = 0x7f09008a;
	public static final int adapt_width = 0x7f09008b;
	public static final int add = 0x7f09008c;
	/**
	 * addReflection precedes add_container because 'R' (0x52) is below '_' (0x5f).
	 */
	public static final int addReflection = 0x7f09008d;
	public static final int add_container = 0x7f09008e;
	public static final int add_img = 0x7f09008f;
	public static final int add_text = 0x7f090090;
	/**
	 * adjustWidth (0x7f090091) and adjust_width (0x7f090093) are different fields two apart. They
	 * differ only in spelling style, so take care to pick the intended one.
	 */
	public static final int adjustWidth = 0x7f090091;
	public static final int adjust_height = 0x7f090092;
	public static final int adjust_width = 0x7f090093;
	public static final int adjustement_enlarge_sb = 0x7f090094;
	public static final int adjustement_retouch_sb = 0x7f090095;
	public static final int adjustement_smooth_sb = 0x7f090096;
	public static final int administrator_item_layout = 0x7f090097;
	public static final int agree_lottery_reules_cb = 0x7f090098;
	public static final int agreement_layout = 0x7f090099;
	public static final int agreen_button = 0x7f09009a;
	public static final int agreen_data = 0x7f09009b;
	public static final int agreen_layout = 0x7f09009c;
	public static final int agreen_tips2_text = 0x7f09009d;
	public static final int agreen_tips_text = 0x7f09009e;
	public static final int agreen_tips_text2 = 0x7f09009f;
	public static final int aiv_video_cover = 0x7f0900a0;
	public static final int album_layout = 0x7f0900a1;
	public static final int album_num_text = 0x7f0900a2;
	public static final int album_recycler = 0x7f0900a3;
	public static final int album_text = 0x7f0900a4;
	public static final int album_tools_layout = 0x7f0900a5;
	/**
	 * alertTitle comes before the alert_ names because 'T' sorts below '_'.
	 */
	public static final int alertTitle = 0x7f0900a6;
	public static final int alert_window_animation_view = 0x7f0900a7;
	public static final int alert_window_layout = 0x7f0900a8;
	public static final int all = 0x7f0900a9;
	public static final int alum_recycler = 0x7f0900aa;
	public static final int alum_text = 0x7f0900ab;
	public static final int always = 0x7f0900ac;
	public static final int amount = 0x7f0900ad;
	public static final int amount_edit = 0x7f0900ae;
	public static final int anchor_assist_view = 0x7f0900af;
	public static final int anchor_daily_task_view = 0x7f0900b0;
	public static final int anchor_layout = 0x7f0900b1;
	public static final int anchor_level_layout = 0x7f0900b2;
	public static final int anchor_level_view = 0x7f0900b3;
	public static final int anchor_link = 0x7f0900b4;
	public static final int anim = 0x7f0900b5;
	public static final int anim_anchor_streaming = 0x7f0900b6;
	public static final int anim_banner_combo = 0x7f0900b7;
	public static final int anim_combo_blast = 0x7f0900b8;
	public static final int anim_crown = 0x7f0900b9;
	public static final int anim_lottery_interactive = 0x7f0900ba;
	public static final int anim_online_expended = 0x7f0900bb;
	public static final int anim_reward = 0x7f0900bc;
	public static final int anim_shine = 0x7f0900bd;
	public static final int anim_streaming = 0x7f0900be;
	public static final int animation_content = 0x7f0900bf;
	public static final int animation_message = 0x7f0900c0;
	public static final int animation_message_container = 0x7f0900c1;
	public static final int announcement_content_layout = 0x7f0900c2;
	public static final int app_draw_btn = 0x7f0900c3;
	public static final int app_language_item_layout = 0x7f0900c4;
	public static final int app_lock_got_it = 0x7f0900c5;
	public static final int app_lock_lottie = 0x7f0900c6;
	public static final int app_lock_not_show = 0x7f0900c7;
	public static final int app_lock_text = 0x7f0900c8;
	public static final int app_picker_list_item_icon = 0x7f0900c9;
	public static final int app_picker_list_item_label = 0x7f0900ca;
	public static final int appbar_layout = 0x7f0900cb;
	public static final int areaEndDrawROI = 0x7f0900cc;
	public static final int areaStartDrawROI = 0x7f0900cd;
	public static final int arrow_image = 0x7f0900ce;
	public static final int arrow_img = 0x7f0900cf;
	public static final int assistant_message_center_delete = 0x7f0900d0;
	public static final int assistant_message_center_mute = 0x7f0900d1;
	public static final int async = 0x7f0900d2;
	public static final int at_pop_layout = 0x7f0900d3;
	public static final int at_tips_text = 0x7f0900d4;
	public static final int at_user_layout = 0x7f0900d5;
	public static final int audience_link_layout_item_id = 0x7f0900d6;
	public static final int audience_list = 0x7f0900d7;
	public static final int auto = 0x7f0900d8;
	public static final int auto_center = 0x7f0900d9;
	public static final int auto_send_hi = 0x7f0900da;
	public static final int automatic = 0x7f0900db;
	public static final int av_avatar = 0x7f0900dc;
	public static final int avatar = 0x7f0900dd;
	/**
	 * avatar2 comes before avatar_1 because '2' (0x32) sorts below '_'.
	 */
	public static final int avatar2 = 0x7f0900de;
	public static final int avatar_1 = 0x7f0900df;
	public static final int avatar_2 = 0x7f0900e0;
	public static final int avatar_gift = 0x7f0900e1;
	public static final int avatar_layout = 0x7f0900e2;
	public static final int avatar_rel = 0x7f0900e3;
	public static final int avatar_user_card = 0x7f0900e4;
	public static final int avatar_view = 0x7f0900e5;
	public static final int back = 0x7f0900e6;
	public static final int back_arrow_layout = 0x7f0900e7;
	public static final int back_btn = 0x7f0900e8;
	public static final int back_home_btn = 0x7f0900e9;
	public static final int back_img = 0x7f0900ea;
	public static final int background = 0x7f0900eb;
	public static final int backpack_gift_tips = 0x7f0900ec;
	public static final int backpack_rv = 0x7f0900ed;
	public static final int bags_layout = 0x7f0900ee;
	public static final int ban_grid_view = 0x7f0900ef;
	public static final int ban_layout = 0x7f0900f0;
	public static final int ban_manager_btn = 0x7f0900f1;
	public static final int ban_tips = 0x7f0900f2;
	public static final int banner = 0x7f0900f3;
	public static final int banner_avatar_icon = 0x7f0900f4;
	public static final int banner_data_key = 0x7f0900f5;
	public static final int banner_first_avatar = 0x7f0900f6;
	public static final int banner_first_avatar_layout = 0x7f0900f7;
	public static final int banner_pos_key = 0x7f0900f8;
	public static final int banner_second_avatar = 0x7f0900f9;
	public static final int banner_second_avatar_layout = 0x7f0900fa;
	public static final int barcode_image_view = 0x7f0900fb;
	public static final int barrier = 0x7f0900fc;
	public static final int base_height = 0x7f0900fd;
	public static final int base_width = 0x7f0900fe;
	public static final int baseline = 0x7f0900ff;
	public static final int basic_progressbar = 0x7f090100;
	public static final int basic_tag_cache = 0x7f090101;
	public static final int basic_tv_progress = 0x7f090102;
	public static final int beautify_layout = 0x7f090103;
	public static final int beauty_item_layout = 0x7f090104;
	public static final int beauty_seek_bar = 0x7f090105;
	public static final int beauty_seek_bar_img = 0x7f090106;
	public static final int beauty_seek_bar_process = 0x7f090107;
	public static final int begin_game_dialog_begin = 0x7f090108;
	public static final int begin_game_dialog_cancel = 0x7f090109;
	public static final int begin_game_dialog_text = 0x7f09010a;
	public static final int begin_game_image = 0x7f09010b;
	public static final int begin_game_name = 0x7f09010c;
	public static final int begin_game_name_rl = 0x7f09010d;
	public static final int begin_guessing_empty_tips = 0x7f09010e;
	public static final int begin_guessing_recyclerview = 0x7f09010f;
	public static final int begin_guessing_tips = 0x7f090110;
	public static final int begin_live_bit_item = 0x7f090111;
	public static final int beginning = 0x7f090112;
	public static final int bg_image = 0x7f090113;
	public static final int binding_phone = 0x7f090114;
	public static final int birthday_layout = 0x7f090115;
	public static final int birthday_text = 0x7f090116;
	public static final int birthday_title = 0x7f090117;
	public static final int bit_rate = 0x7f090118;
	public static final int block_back_btn = 0x7f090119;
	public static final int block_layout = 0x7f09011a;
	public static final int block_more_layout = 0x7f09011b;
	public static final int blocking = 0x7f09011c;
	public static final int blue_gem_help = 0x7f09011d;
	public static final int bold = 0x7f09011e;
	public static final int bonus = 0x7f09011f;
	public static final int bookmark_title = 0x7f090120;
	public static final int bookmark_url = 0x7f090121;
	public static final int border_view = 0x7f090122;
	public static final int bothSide = 0x7f090123;
	public static final int bottom = 0x7f090124;
	public static final int bottom_divider = 0x7f090125;
	public static final int bottom_frame_layout = 0x7f090126;
	public static final int bottom_framelayout = 0x7f090127;
	public static final int bottom_layout = 0x7f090128;
	public static final int bottom_layout_container = 0x7f090129;
	public static final int bottom_line = 0x7f09012a;
	public static final int bottom_menu = 0x7f09012b;
	public static final int bottom_separator = 0x7f09012c;
	public static final int bottom_to_top = 0x7f09012d;
	public static final int bottom_tools_line = 0x7f09012e;
	public static final int bottom_view = 0x7f09012f;
	public static final int box_count = 0x7f090130;
	/**
	 * Capitals after the prefix sort before lower case, so br_GAME_LAND, br_GAME_VERTICAL and
	 * br_SHOW take 0x7f090131 to 0x7f090133, ahead of br_bottom at 0x7f090134.
	 */
	public static final int br_GAME_LAND = 0x7f090131;
	public static final int br_GAME_VERTICAL = 0x7f090132;
	public static final int br_SHOW = 0x7f090133;
	public static final int br_bottom = 0x7f090134;
	public static final int br_cs_user_info = 0x7f090135;
	public static final int br_daily_task_web_view_layout = 0x7f090136;
	public static final int br_directionBottom = 0x7f090137;
	public static final int br_directionLeft = 0x7f090138;
	public static final int br_directionRight = 0x7f090139;
	public static final int br_directionTop = 0x7f09013a;
	public static final int br_download_btn = 0x7f09013b;
	public static final int br_enter_left_bg1 = 0x7f09013c;
	public static final int br_enter_left_bg2 = 0x7f09013d;
	public static final int br_enter_right_bg1 = 0x7f09013e;
	public static final int br_enter_right_bg2 = 0x7f09013f;
	public static final int br_finish_video_fenge_icon_tv = 0x7f090140;
	public static final int br_icon_tab_text = 0x7f090141;
	public static final int br_im_message_click = 0x7f090142;
	public static final int br_im_setting_message = 0x7f090143;
	public static final int br_im_switch_bg = 0x7f090144;
	public static final int br_im_switch_button_false = 0x7f090145;
	public static final int br_im_switch_button_true = 0x7f090146;
	public static final int br_im_switch_rl = 0x7f090147;
	public static final int br_iv_icon = 0x7f090148;
	public static final int br_level_head_start = 0x7f090149;
	public static final int br_link_content_edit = 0x7f09014a;
	public static final int br_link_content_title = 0x7f09014b;
	public static final int br_link_invite_begin = 0x7f09014c;
	public static final int br_link_pk_record = 0x7f09014d;
	public static final int br_link_random_text = 0x7f09014e;
	/**
	 * The suffixes are ordered as text, 10, 15, 20 and then 5. As a result br_link_time_5 gets the
	 * largest value of the four, 0x7f090152, and br_link_time_10 gets the smallest, 0x7f09014f.
	 */
	public static final int br_link_time_10 = 0x7f09014f;
	public static final int br_link_time_15 = 0x7f090150;
	public static final int br_link_time_20 = 0x7f090151;
	public static final int br_link_time_5 = 0x7f090152;
	public static final int br_link_time_group = 0x7f090153;
	public static final int br_luckdraw_tab_text = 0x7f090154;
	public static final int br_mine_item_img = 0x7f090155;
	public static final int br_mine_item_line = 0x7f090156;
	public static final int br_mine_item_redpoint = 0x7f090157;
	public static final int br_mine_item_redpoint_right = 0x7f090158;
	public static final int br_mine_item_text = 0x7f090159;
	public static final int br_music_seek = 0x7f09015a;
	/**
	 * The same text ordering gives 1, 10, 3, 5 here. br_penalty_time_10 (0x7f09015c) therefore
	 * lies between _1 (0x7f09015b) and _3 (0x7f09015d).
	 */
	public static final int br_penalty_time_1 = 0x7f09015b;
	public static final int br_penalty_time_10 = 0x7f09015c;
	public static final int br_penalty_time_3 = 0x7f09015d;
	public static final int br_penalty_time_5 = 0x7f09015e;
	public static final int br_pickme_comments = 0x7f09015f;
	public static final int br_pickme_newfollowers_num = 0x7f090160;
	public static final int br_pickme_participants_num = 0x7f090161;
	public static final int br_room_beauty = 0x7f090162;
	public static final int br_root_layot = 0x7f090163;
	public static final int br_seat_start = 0x7f090164;
	public static final int br_sensitive_i_know_text = 0x7f090165;
	public static final int br_top = 0x7f090166;
	public static final int br_tv_text = 0x7f090167;
	public static final int br_user_invite_anchor_red_num = 0x7f090168;
	public static final int br_view = 0x7f090169;
	public static final int br_vote_barrage2_edit = 0x7f09016a;
	public static final int br_vote_barrage2_title = 0x7f09016b;
	public static final int br_vote_barrage3_edit = 0x7f09016c;
	public static final int br_vote_barrage3_title = 0x7f09016d;
	public static final int br_vote_barrage_edit = 0x7f09016e;
	public static final int br_vote_barrage_title = 0x7f09016f;
	public static final int br_vote_begin = 0x7f090170;
	public static final int br_vote_close = 0x7f090171;
	public static final int br_vote_decoration = 0x7f090172;
	public static final int br_vote_theme_edit = 0x7f090173;
	public static final int br_vote_theme_title = 0x7f090174;
	public static final int br_vote_time_title = 0x7f090175;
	public static final int br_vote_tips = 0x7f090176;
	public static final int br_vote_title = 0x7f090177;
	public static final int br_wish_flowlayout = 0x7f090178;
	public static final int br_wish_goal_edit = 0x7f090179;
	public static final int br_wish_promise_edit = 0x7f09017a;
	public static final int br_wish_promise_edit_status = 0x7f09017b;
	public static final int br_wish_promise_switch_layout = 0x7f09017c;
	public static final int br_wish_start = 0x7f09017d;
	public static final int br_wish_start_edit = 0x7f09017e;
	public static final int broadcast_language_item_layout = 0x7f09017f;
	public static final int broadcasting_title = 0x7f090180;
	public static final int broadcasting_webview = 0x7f090181;
	public static final int browser_actions_header_text = 0x7f090182;
	public static final int browser_actions_menu_item_icon = 0x7f090183;
	public static final int browser_actions_menu_item_text = 0x7f090184;
	public static final int browser_actions_menu_items = 0x7f090185;
	public static final int browser_actions_menu_view = 0x7f090186;
	/**
	 * btnCancel and btnSubmit come before every btn_ name because 'C' and 'S' sort below '_'.
	 * btnCancel (0x7f090187) is a different field from btn_cancel (2131296660, which is
	 * 0x7f090194).
	 */
	public static final int btnCancel = 0x7f090187;
	public static final int btnSubmit = 0x7f090188;
	public static final int btn_2d_virtual_land = 0x7f090189;
	public static final int btn_3d = 0x7f09018a;
	public static final int btn_3d_virtual_land = 0x7f09018b;
	public static final int btn_activate = 0x7f09018c;
	public static final int btn_active = 0x7f09018d;
    /**
     * This value is written in decimal, but it is the same kind of int literal as those around it.
     * 2131296654 - 2131296256 = 398 = 0x18e, so it equals 0x7f09018e, exactly between btn_active
     * (0x7f09018d) and btn_beauty (0x7f09018f). Neither the notation nor the indentation changes
     * the value.
     */
    public static final int btn_back = 2131296654;
	public static final int btn_beauty = 0x7f09018f;
	public static final int btn_begin = 0x7f090190;
	public static final int btn_bg_virtual_land = 0x7f090191;
	public static final int btn_bind_now = 0x7f090192;
	public static final int btn_camre = 0x7f090193;
    /**
     * 2131296660 - 2131296256 = 404 = 0x194, so this is 0x7f090194. It follows btn_camre
     * (0x7f090193) and precedes btn_capture (0x7f090195), which keeps the run unbroken.
     */
    public static final int btn_cancel = 2131296660;
	public static final int btn_capture = 0x7f090195;
	public static final int btn_confirm = 0x7f090196;
	public static final int btn_confrim = 0x7f090197;
	public static final int btn_copy = 0x7f090198;
	public static final int btn_cover = 0x7f090199;
	public static final int btn_delete = 0x7f09019a;
	public static final int btn_detail = 0x7f09019b;
    /**
     * 2131296668 is 412 past 0x7f090000. 412 = 256 + 156 = 0x19c, so this equals 0x7f09019c,
     * between btn_detail (0x7f09019b) and btn_download (0x7f09019d).
     */
    public static final int btn_done = 2131296668;
	public static final int btn_download = 0x7f09019d;
	public static final int btn_feedback = 0x7f09019e;
	public static final int btn_filters = 0x7f09019f;
	public static final int btn_finish = 0x7f0901a0;
	public static final int btn_finish_live_close = 0x7f0901a1;
	public static final int btn_five = 0x7f0901a2;
	public static final int btn_forget_password = 0x7f0901a3;
	public static final int btn_four = 0x7f0901a4;
	public static final int btn_gift = 0x7f0901a5;
    /**
     * 2131296678 is 422 past 0x7f090000, and 422 = 0x1a6. That gives 0x7f0901a6, which lies
     * between btn_gift (0x7f0901a5) and btn_icon_login (0x7f0901a7).
     */
    public static final int btn_grid_task_action = 2131296678;
	public static final int btn_icon_login = 0x7f0901a7;
	public static final int btn_invite = 0x7f0901a8;
	public static final int btn_live = 0x7f0901a9;
	public static final int btn_live_room_tool = 0x7f0901aa;
	public static final int btn_login = 0x7f0901ab;
	public static final int btn_modify_send = 0x7f0901ac;
	public static final int btn_more = 0x7f0901ad;
	public static final int btn_msg_dialog_confirm = 0x7f0901ae;
	public static final int btn_my_image = 0x7f0901af;
	public static final int btn_negative = 0x7f0901b0;
    /**
     * 2131296689 is 433 past 0x7f090000, and 433 = 0x1b1. It therefore equals 0x7f0901b1, one
     * above btn_negative (0x7f0901b0) and one below btn_one (0x7f0901b2).
     */
    public static final int btn_ok = 2131296689;
	public static final int btn_one = 0x7f0901b2;
	public static final int btn_page = 0x7f0901b3;
	public static final int btn_password_lock = 0x7f0901b4;
	public static final int btn_password_verify = 0x7f0901b5;
	public static final int btn_pk_invite_start = 0x7f0901b6;
	public static final int btn_pk_random_start = 0x7f0901b7;
	public static final int btn_positive = 0x7f0901b8;
	public static final int btn_prepare = 0x7f0901b9;
	public static final int btn_private = 0x7f0901ba;
	public static final int btn_quick_login = 0x7f0901bb;
	public static final int btn_quit = 0x7f0901bc;
	public static final int btn_rebind_phone = 0x7f0901bd;
	public static final int btn_register = 0x7f0901be;
	public static final int btn_resend = 0x7f0901bf;
    /**
     * 2131296704 is 448 past 0x7f090000, and 448 = 0x1c0. That places it at 0x7f0901c0, right
     * after btn_resend (0x7f0901bf) and before btn_save (0x7f0901c1).
     */
    public static final int btn_reset = 2131296704;
	public static final int btn_save = 0x7f0901c1;
	public static final int btn_send_code = 0x7f0901c2;
	public static final int btn_send_msg = 0x7f0901c3;
	public static final int btn_share = 0x7f0901c4;
	public static final int btn_sounrd = 0x7f0901c5;
    /**
     * This and the next two decimal values, 2131296710, 2131296711 and 2131296712, equal
     * 0x7f0901c6, 0x7f0901c7 and 0x7f0901c8. They sit between btn_sounrd (0x7f0901c5) and
     * btn_team_pk_invite_start (0x7f0901c9). btn_start comes before btn_start_over because it is a
     * prefix of it.
     */
    public static final int btn_start = 2131296710;
    public static final int btn_start_over = 2131296711;
    public static final int btn_switch = 2131296712;
	public static final int btn_team_pk_invite_start = 0x7f0901c9;
	public static final int btn_three = 0x7f0901ca;
	public static final int btn_to_bind_phone = 0x7f0901cb;
	public static final int btn_two = 0x7f0901cc;
	public static final int btn_update_version_cancle = 0x7f0901cd;
	public static final int btn_update_version_updatenow = 0x7f0901ce;
	/**
	 * This is the last hexadecimal literal. 0x1cf is 463, so counting ALT as zero, the hexadecimal
	 * run holds 464 constants.
	 */
	public static final int bubble = 0x7f0901cf;

    /**
     * The run continues in decimal with no break. 2131296720 - 2131296256 = 464 = 0x1d0, one above
     * bubble, and each following value again adds one. To compare a decimal value with the
     * hexadecimal ones, subtract 2131296256 and convert the remainder. For example, content below
     * is 2131296889, which is 633 past that base, or 0x7f090279.
     */
    public static final int button = 2131296720;
    public static final int buttonPanel = 2131296721;
    public static final int button_divider_a = 2131296722;
    public static final int button_divider_b = 2131296723;
    public static final int button_divider_c = 2131296724;
    public static final int button_iknow = 2131296725;
    public static final int button_negative = 2131296726;
    public static final int button_neutral = 2131296727;
    public static final int button_positive = 2131296728;
    public static final int cache_image_view = 2131296729;
    public static final int cache_layout = 2131296730;
    public static final int call_to_action_view = 2131296731;
    public static final int camera = 2131296732;
    public static final int camera_live_container = 2131296733;
    public static final int camera_ly = 2131296734;
    public static final int cancel = 2131296735;
    public static final int cancel_action = 2131296736;
    public static final int cancel_button = 2131296737;
    public static final int cancel_text = 2131296738;
    public static final int canvas_finish_img = 2131296739;
    public static final int caption_content_ly = 2131296740;
    public static final int caption_in_out_loop_view = 2131296741;
    public static final int caption_rv = 2131296742;
    public static final int caption_style_finish_img0 = 2131296743;
    public static final int caption_style_ly = 2131296744;
    public static final int card_birthday = 2131296745;
    public static final int card_video_page = 2131296746;
    public static final int catalyst_redbox_title = 2131296747;
    public static final int category_view = 2131296748;
    public static final int cb_auto_layout = 2131296749;
    public static final int cb_coins = 2131296750;
    public static final int cb_diamonds = 2131296751;
    public static final int cb_is_close = 2131296752;
    public static final int cb_is_open = 2131296753;
    public static final int cb_join = 2131296754;
    public static final int cb_no_notice_today = 2131296755;
    public static final int cb_not_accept_15_minutes = 2131296756;
    public static final int cb_pk_four_leafed_mode = 2131296757;
    public static final int cb_pk_four_leafed_swith = 2131296758;
    public static final int cb_remind = 2131296759;
    /**
     * center comes first as a prefix. centerCrop and centerInside then precede center_framelayout
     * because capitals sort below '_'.
     */
    public static final int center = 2131296760;
    public static final int centerCrop = 2131296761;
    public static final int centerInside = 2131296762;
    public static final int center_framelayout = 2131296763;
    public static final int center_horizontal = 2131296764;
    public static final int center_line = 2131296765;
    public static final int center_vertical = 2131296766;
    public static final int chains = 2131296767;
    public static final int change_head_view = 2131296768;
    public static final int change_pwd_item_layout = 2131296769;
    public static final int channel_chat_browser = 2131296770;
    public static final int channel_chat_new_msg = 2131296771;
    public static final int channel_chat_view_pager = 2131296772;
    public static final int channel_name = 2131296773;
    public static final int charroom_view = 2131296774;
    public static final int chat_input_layout = 2131296775;
    public static final int chat_line = 2131296776;
    public static final int chat_normal = 2131296777;
    public static final int chatroom_mode_view = 2131296778;
    public static final int check_ban = 2131296779;
    public static final int check_ban_text = 2131296780;
    public static final int check_block = 2131296781;
    public static final int check_block_text = 2131296782;
    public static final int checkbox = 2131296783;
    public static final int checked = 2131296784;
    public static final int choice_anyone = 2131296785;
    public static final int choice_followers = 2131296786;
    public static final int choice_followings = 2131296787;
    public static final int chooise_item_item_name_tv = 2131296788;
    public static final int chooise_item_listview = 2131296789;
    public static final int choose_layout = 2131296790;
    public static final int chronometer = 2131296791;
    public static final int circle = 2131296792;
    public static final int circle_progress_bar = 2131296793;
    public static final int cl_anchor_info = 2131296794;
    public static final int cl_at_seat_state_content = 2131296795;
    public static final int cl_bg = 2131296796;
    public static final int cl_bg_root = 2131296797;
    public static final int cl_content = 2131296798;
    public static final int cl_content_layout = 2131296799;
    public static final int cl_game_menu = 2131296800;
    public static final int cl_garage = 2131296801;
    public static final int cl_gift = 2131296802;
    public static final int cl_level = 2131296803;
    public static final int cl_medal = 2131296804;
    public static final int cl_navigation_bar = 2131296805;
    public static final int cl_open_live_info_layout_id = 2131296806;
    public static final int cl_open_live_ranking_hourly_ranking_item = 2131296807;
    public static final int cl_open_live_state_layout_id = 2131296808;
    public static final int cl_open_live_top5_panel_view = 2131296809;
    public static final int cl_option_area = 2131296810;
    public static final int cl_option_global = 2131296811;
    public static final int cl_option_room = 2131296812;
    public static final int cl_percent = 2131296813;
    public static final int cl_rank_top5_panel_container = 2131296814;
    public static final int cl_ranking_body_1_container = 2131296815;
    public static final int cl_ranking_title_container = 2131296816;
    public static final int cl_real_time = 2131296817;
    public static final int cl_right = 2131296818;
    public static final int cl_right_normal = 2131296819;
    public static final int cl_room_host_content = 2131296820;
    public static final int cl_root = 2131296821;
    public static final int cl_root_layout = 2131296822;
    public static final int cl_task_status_container = 2131296823;
    public static final int cl_tips = 2131296824;
    public static final int cl_title_container = 2131296825;
    public static final int cl_user_info = 2131296826;
    public static final int cl_video_page = 2131296827;
    public static final int cl_wish_item = 2131296828;
    public static final int clan_country = 2131296829;
    public static final int clan_layout = 2131296830;
    public static final int clan_text = 2131296831;
    public static final int click_image = 2131296832;
    public static final int clip_horizontal = 2131296833;
    public static final int clip_vertical = 2131296834;
    public static final int close = 2131296835;
    public static final int close_btn = 2131296836;
    public static final int close_game_dialog = 2131296837;
    public static final int close_image = 2131296838;
    public static final int close_img = 2131296839;
    public static final int close_layout = 2131296840;
    public static final int close_left_btn = 2131296841;
    public static final int clt_root = 2131296842;
    public static final int code_edit = 2131296843;
    public static final int code_layout = 2131296844;
    public static final int collapseActionView = 2131296845;
    public static final int collapse_layout = 2131296846;
    public static final int column = 2131296847;
    public static final int column_reverse = 2131296848;
    public static final int com_facebook_body_frame = 2131296849;
    public static final int com_facebook_button_xout = 2131296850;
    public static final int com_facebook_device_auth_instructions = 2131296851;
    public static final int com_facebook_fragment_container = 2131296852;
    public static final int com_facebook_login_fragment_progress_bar = 2131296853;
    public static final int com_facebook_smart_instructions_0 = 2131296854;
    public static final int com_facebook_smart_instructions_or = 2131296855;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131296856;
    public static final int com_facebook_tooltip_bubble_view_text_body = 2131296857;
    public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131296858;
    public static final int comment_img = 2131296859;
    public static final int comment_layout = 2131296860;
    public static final int comment_text = 2131296861;
    public static final int commission_data = 2131296862;
    public static final int commission_details_back = 2131296863;
    public static final int commission_details_list = 2131296864;
    public static final int commission_details_mouth = 2131296865;
    public static final int commission_details_title_rl = 2131296866;
    public static final int commission_help = 2131296867;
    public static final int commission_tips = 2131296868;
    public static final int commission_web_data = 2131296869;
    public static final int commission_withdraw_text = 2131296870;
    public static final int common_exception = 2131296871;
    public static final int common_loading = 2131296872;
    public static final int common_loading_container = 2131296873;
    public static final int common_loading_view = 2131296874;
    public static final int common_no_data = 2131296875;
    public static final int common_toolbar = 2131296876;
    public static final int community_convention_item_layout = 2131296877;
    public static final int con_layout = 2131296878;
    public static final int confirm = 2131296879;
    public static final int confirm_btn = 2131296880;
    public static final int confirm_text = 2131296881;
    public static final int confirmation_code = 2131296882;
    public static final int connect_wifi_ip = 2131296883;
    public static final int conscribe_ad_close = 2131296884;
    public static final int conscribe_ad_layout = 2131296885;
    public static final int container = 2131296886;
    public static final int container_id = 2131296887;
    public static final int contant_content_ed = 2131296888;
    public static final int content = 2131296889;
    public static final int contentPanel = 2131296890;
    public static final int content_container = 2131296891;
    public static final int content_layout = 2131296892;
    public static final int content_ll = 2131296893;
    public static final int content_text = 2131296894;
    public static final int contents_supplement_text_view = 2131296895;
    public static final int contents_text_view = 2131296896;
    public static final int contract_btn = 2131296897;
    public static final int controller_play_btn = 2131296898;
    public static final int controller_playing_time = 2131296899;
    public static final int controller_seek_bar = 2131296900;
    public static final int controller_total_time = 2131296901;
    public static final int controller_ui = 2131296902;
    public static final int controls_shadow = 2131296903;
    public static final int controls_wrapper = 2131296904;
    public static final int coordinator = 2131296905;
    public static final int copy_image = 2131296906;
    public static final int count = 2131296907;
    public static final int count_down = 2131296908;
    public static final int count_num = 2131296909;
    public static final int count_single = 2131296910;
    public static final int count_text = 2131296911;
    public static final int country_code = 2131296912;
    public static final int cover = 2131296913;
    public static final int cover_img = 2131296914;
    public static final int cover_simple1_text = 2131296915;
    public static final int cover_simple2_text = 2131296916;
    public static final int cover_title_rl = 2131296917;
    public static final int cpv_count_down = 2131296918;
    public static final int cpv_downloading_progress = 2131296919;
    public static final int cpv_task = 2131296920;
    public static final int crash_reporting_present = 2131296921;
    public static final int crl_root_view = 2131296922;
    public static final int currentPlaytime = 2131296923;
    public static final int custom = 2131296924;
    public static final int customPanel = 2131296925;
    public static final int custom_view = 2131296926;
    public static final int customer_answer_back = 2131296927;
    public static final int customer_answer_feedback = 2131296928;
    public static final int customer_answer_scroll_ll = 2131296929;
    public static final int customer_answer_title = 2131296930;
    public static final int customer_answer_title_rl = 2131296931;
    public static final int customer_back = 2131296932;
    public static final int customer_online_back = 2131296933;
    public static final int customer_online_close = 2131296934;
    public static final int customer_online_data = 2131296935;
    public static final int customer_online_text = 2131296936;
    public static final int customer_online_title = 2131296937;
    public static final int customer_online_title_text = 2131296938;
    public static final int customer_qa_data = 2131296939;
    public static final int customer_qa_hot_item_rl = 2131296940;
    public static final int customer_qa_hot_item_tv = 2131296941;
    public static final int customer_qa_hot_listview = 2131296942;
    public static final int customer_qa_hot_tv = 2131296943;
    public static final int customer_qa_recyclerview = 2131296944;
    public static final int customer_qa_submit_scroll = 2131296945;
    public static final int customer_qa_type = 2131296946;
    public static final int customer_qa_type_data = 2131296947;
    public static final int customer_qa_type_feedback = 2131296948;
    public static final int customer_qa_type_item_rl = 2131296949;
    public static final int customer_qa_type_item_type = 2131296950;
    public static final int customer_qa_type_tips1 = 2131296951;
    public static final int customer_qa_type_tips2 = 2131296952;
    public static final int customer_question_data = 2131296953;
    public static final int customer_submit = 2131296954;
    public static final int customer_submit_back = 2131296955;
    public static final int customer_submit_button = 2131296956;
    public static final int customer_submit_contact_edit = 2131296957;
    public static final int customer_submit_contact_layout = 2131296958;
    public static final int customer_submit_edit = 2131296959;
    public static final int customer_submit_edit_layout = 2131296960;
    public static final int customer_submit_result_text = 2131296961;
    public static final int customer_submit_title_rl = 2131296962;
    public static final int customer_title_rl = 2131296963;
    public static final int customer_type_back = 2131296964;
    public static final int customer_type_detail_rl = 2131296965;
    public static final int customer_type_detail_tv = 2131296966;
    public static final int customer_type_list = 2131296967;
    public static final int customer_type_submit = 2131296968;
    public static final int customer_type_title = 2131296969;
    public static final int customer_type_title_rl = 2131296970;
    public static final int customer_webview = 2131296971;
    public static final int cut_line = 2131296972;
    public static final int cv_desc = 2131296973;
    public static final int daily_level_view = 2131296974;
    public static final int daily_task_layout = 2131296975;
    public static final int daily_time_view = 2131296976;
    public static final int dark = 2131296977;
    public static final int dataBinding = 2131296978;
    public static final int data_status_container = 2131296979;
    public static final int data_status_scrollview = 2131296980;
    public static final int date_picker = 2131296981;
    public static final int day = 2131296982;
    public static final int decode = 2131296983;
    public static final int decode_failed = 2131296984;
    public static final int decode_succeeded = 2131296985;
    public static final int decor_content_parent = 2131296986;
    public static final int decrement = 2131296987;
    public static final int default_activity_button = 2131296988;
    public static final int default_gift_nav = 2131296989;
    public static final int default_img = 2131296990;
    public static final int delete = 2131296991;
    public static final int delete_img = 2131296992;
    public static final int des_layout = 2131296993;
    public static final int des_line = 2131296994;
    public static final int des_text = 2131296995;
    public static final int des_text2 = 2131296996;
    public static final int description = 2131296997;
    public static final int design_bottom_sheet = 2131296998;
    public static final int design_menu_item_action_area = 2131296999;
    public static final int design_menu_item_action_area_stub = 2131297000;
    public static final int design_menu_item_text = 2131297001;
    public static final int design_navigation_view = 2131297002;
    public static final int details_entry = 2131297003;
    public static final int dialog_ban_layout = 2131297004;
    public static final int dialog_ban_mic_layout = 2131297005;
    public static final int dialog_begin_other_text = 2131297006;
    public static final int dialog_broadcasting_ll = 2131297007;
    public static final int dialog_button = 2131297008;
    public static final int dialog_close = 2131297009;
    public static final int dialog_close_btn = 2131297010;
    public static final int dialog_content = 2131297011;
    public static final int dialog_des = 2131297012;
    public static final int dialog_game_rules = 2131297013;
    public static final int dialog_invite_layout = 2131297014;
    public static final int dialog_invite_text = 2131297015;
    public static final int dialog_layout = 2131297016;
    public static final int dialog_loading_lottie_view = 2131297017;
    public static final int dialog_luck_draw_time_tv = 2131297018;
    public static final int dialog_network_delayed_tv = 2131297019;
    public static final int dialog_network_fluent_tv = 2131297020;
    public static final int dialog_show_video_close_btn = 2131297021;
    public static final int dialog_show_video_view = 2131297022;
    public static final int dialog_switch_delayed_layout = 2131297023;
    public static final int dialog_switch_fluent_layout = 2131297024;
    public static final int dialog_test_speed_hint = 2131297025;
    public static final int dialog_test_speed_view = 2131297026;
    public static final int dialog_title = 2131297027;
    public static final int dialog_title_view = 2131297028;
    public static final int dialog_top_bg = 2131297029;
    public static final int dialog_user_layout = 2131297030;
    public static final int dialog_userinfo_copy_iv = 2131297031;
    public static final int dialog_userinfo_head_icon = 2131297032;
    public static final int dialog_userinfo_icon_layout = 2131297033;
    public static final int dialog_userinfo_iv = 2131297034;
    public static final int dialog_userinfo_name_tv = 2131297035;
    public static final int dialog_userinfo_round = 2131297036;
    public static final int dialog_userinfo_royal_img = 2131297037;
    public static final int dialog_userinfo_setmanger_layout = 2131297038;
    public static final int dialog_userinfo_setmanger_tv = 2131297039;
    public static final int dialog_userinfo_sex_tv = 2131297040;
    public static final int dialog_userinfo_udbid_tv = 2131297041;
    public static final int diamond_count_container = 2131297042;
    public static final int diamond_img = 2131297043;
    public static final int diamond_input_goback = 2131297044;
    public static final int diamond_input_layout = 2131297045;
    public static final int diamond_num = 2131297046;
    public static final int diamond_number_et = 2131297047;
    public static final int diamond_number_layout = 2131297048;
    public static final int diamond_number_tv = 2131297049;
    public static final int diamond_text = 2131297050;
    public static final int diamount_count_text = 2131297051;
    public static final int dimensions = 2131297052;
    public static final int direct = 2131297053;
    public static final int disableHome = 2131297054;
    public static final int display = 2131297055;
    public static final int display_always = 2131297056;
    public static final int divider = 2131297057;
    public static final int divider_line_pk_score = 2131297058;
    public static final int divider_password = 2131297059;
    public static final int divider_verify = 2131297060;
    public static final int done = 2131297061;
    public static final int dot = 2131297062;
    public static final int double_month_task = 2131297063;
    public static final int download_btn = 2131297064;
    public static final int download_icon = 2131297065;
    public static final int download_progressbar = 2131297066;
    public static final int draw_layout = 2131297067;
    public static final int draw_rect = 2131297068;
    /**
     * The suffixes sort as text, 10min, 30min and then 5min. So duration_of_time_5min gets the
     * highest of the three, 2131297071, even though it names the shortest span.
     */
    public static final int duration_of_time_10min = 2131297069;
    public static final int duration_of_time_30min = 2131297070;
    public static final int duration_of_time_5min = 2131297071;
    public static final int duration_time_layout = 2131297072;
    public static final int duration_time_more_layout = 2131297073;
    public static final int dynamic_image = 2131297074;
    public static final int dynamic_recycler_view = 2131297075;
    public static final int edit_gift_count = 2131297076;
    public static final int edit_gift_title = 2131297077;
    public static final int edit_input_cancal = 2131297078;
    public static final int edit_layout = 2131297079;
    public static final int edit_nick_name_back = 2131297080;
    public static final int edit_nick_name_title = 2131297081;
    public static final int edit_query = 2131297082;
    public static final int edit_text = 2131297083;
    public static final int edit_video_clip_editshare = 2131297084;
    public static final int edit_video_clip_save = 2131297085;
    public static final int edit_video_et = 2131297086;
    public static final int edit_video_view = 2131297087;
    public static final int editor_view = 2131297088;
    public static final int edt_view = 2131297089;
    public static final int effect_list_layout = 2131297090;
    public static final int emoji_item_iv = 2131297091;
    public static final int emoji_recyclerView = 2131297092;
    public static final int empty_icon = 2131297093;
    public static final int empty_img = 2131297094;
    public static final int empty_layout = 2131297095;
    public static final int empty_pic = 2131297096;
    public static final int empty_rel = 2131297097;
    public static final int empty_text = 2131297098;
    public static final int empty_view = 2131297099;
    public static final int end = 2131297100;
    public static final int end_padder = 2131297101;
    public static final int end_stream_btn = 2131297102;
    public static final int enterAlways = 2131297103;
    public static final int enterAlwaysCollapsed = 2131297104;
    public static final int enter_effect_view = 2131297105;
    public static final int entrance_btn = 2131297106;
    public static final int error_icon = 2131297107;
    public static final int error_text = 2131297108;
    public static final int et_VideoBitrate = 2131297109;
    public static final int et_air_raid = 2131297110;
    public static final int et_air_raid_message = 2131297111;
    public static final int et_anchor_announcement = 2131297112;
    public static final int et_birthday = 2131297113;
    public static final int et_desc = 2131297114;
    public static final int et_frameRate = 2131297115;
    public static final int et_group_desc = 2131297116;
    public static final int et_group_name = 2131297117;
    public static final int et_height = 2131297118;
    public static final int et_input = 2131297119;
    public static final int et_live_setting_enter_title = 2131297120;
    public static final int et_maxVideoBitrate = 2131297121;
    public static final int et_minVideoBitrate = 2131297122;
    public static final int et_mobile = 2131297123;
    public static final int et_msg = 2131297124;
    public static final int et_nickname = 2131297125;
    public static final int et_option = 2131297126;
    public static final int et_password = 2131297127;
    public static final int et_price_num = 2131297128;
    public static final int et_punishment_content = 2131297129;
    public static final int et_respect = 2131297130;
    public static final int et_room_announcement = 2131297131;
    public static final int et_search = 2131297132;
    public static final int et_synthetic_voice = 2131297133;
    public static final int et_text = 2131297134;
    public static final int et_theme_name = 2131297135;
    public static final int et_verify = 2131297136;
    public static final int et_verify_code = 2131297137;
    public static final int et_width = 2131297138;
    public static final int ev_search = 2131297139;
    public static final int exitUntilCollapsed = 2131297140;
    public static final int exomedia_controls_current_time = 2131297141;
    public static final int exomedia_controls_description = 2131297142;
    public static final int exomedia_controls_end_time = 2131297143;
    public static final int exomedia_controls_extra_container = 2131297144;
    public static final int exomedia_controls_fast_forward_btn = 2131297145;
    public static final int exomedia_controls_interactive_container = 2131297146;
    public static final int exomedia_controls_leanback_ripple = 2131297147;
    public static final int exomedia_controls_next_btn = 2131297148;
    public static final int exomedia_controls_parent = 2131297149;
    public static final int exomedia_controls_play_pause_btn = 2131297150;
    public static final int exomedia_controls_previous_btn = 2131297151;
    public static final int exomedia_controls_rewind_btn = 2131297152;
    public static final int exomedia_controls_sub_title = 2131297153;
    public static final int exomedia_controls_text_container = 2131297154;
    public static final int exomedia_controls_title = 2131297155;
    public static final int exomedia_controls_video_loading = 2131297156;
    public static final int exomedia_controls_video_progress = 2131297157;
    public static final int exomedia_controls_video_seek = 2131297158;
    public static final int exomedia_video_preview_image = 2131297159;
    public static final int exomedia_video_view = 2131297160;
    public static final int expand_activities_button = 2131297161;
    public static final int expand_btn = 2131297162;
    public static final int expand_collapse = 2131297163;
    public static final int expand_text = 2131297164;
    public static final int expand_text_view = 2131297165;
    public static final int expanded_menu = 2131297166;
    public static final int face_detect_debug_info = 2131297167;
    public static final int facedetect_debug_setting_layout = 2131297168;
    public static final int failed_img_layout = 2131297169;
    public static final int fake = 2131297170;
    public static final int fan_follow = 2131297171;
    public static final int fan_follow_text = 2131297172;
    public static final int fan_follow_text_layout = 2131297173;
    public static final int fan_head = 2131297174;
    public static final int fan_layout = 2131297175;
    public static final int fan_name = 2131297176;
    public static final int fan_number = 2131297177;
    public static final int fan_rank_list_view = 2131297178;
    public static final int fan_red_point_new = 2131297179;
    public static final int fan_text = 2131297180;
    public static final int fans_back = 2131297181;
    public static final int fans_badge = 2131297182;
    public static final int fans_badge_view = 2131297183;
    public static final int fans_content_item_layout = 2131297184;
    public static final int fans_data = 2131297185;
    public static final int fans_group_detail = 2131297186;
    public static final int fans_item_layout = 2131297187;
    /**
     * This is the end of the consecutive decimal run. 2131297188 - 2131296256 = 932 = 0x3a4, so it
     * equals 0x7f0903a4. From button at 464 to here, the run covers 932 - 464 + 1 = 469 constants.
     */
    public static final int fans_recycleview = 2131297188;

    /**
     * From here the values still rise but no longer step by one. This value, 2131297409
     * (0x7f090481), is 221 above fans_recycleview. gift_box_has_figt adds 1, and
     * iv_allow_record_hint then adds 429. No value in the class is derived from another, so a name
     * added in this stretch needs its own literal that no other field uses. To keep the rising
     * order the rest of the class follows, that literal should lie between the values of its
     * neighbours.
     */
    public static final int gift_box_empty_figt = 2131297409;
    public static final int gift_box_has_figt = 2131297410;
    /**
     * 2131297839 is 1583 past 0x7f090000. 1583 = 1536 + 47 = 0x62f, so in hexadecimal this is
     * 0x7f09062f.
     */
    public static final int iv_allow_record_hint = 2131297839;
    public static final int iv_avatar = 2131297848;
    public static final int iv_back = 2131297867;
    public static final int iv_check = 2131297904;
    public static final int iv_close = 2131297917;
    public static final int iv_custom_turntable_select = 2131297946;
    public static final int iv_edit_close = 2131297969;
    public static final int iv_empty = 2131297976;
    public static final int iv_fans_only_help = 2131297986;
    public static final int iv_gift_help = 2131298005;
    public static final int iv_grid_task_finish_icon = 2131298008;
    public static final int iv_grid_task_icon = 2131298009;
    public static final int iv_help = 2131298018;
    public static final int iv_lucky_turntable_select = 2131298083;
    public static final int iv_noble_level = 2131298106;
    public static final int iv_option_del = 2131298122;
    public static final int iv_selected = 2131298199;
    public static final int iv_task_finish_icon = 2131298240;
    public static final int iv_task_icon = 2131298241;
    public static final int iv_time_select = 2131298251;
    public static final int layout_empty = 2131298369;
    public static final int layout_live_begin_anim = 2131298375;
    public static final int layout_root = 2131298395;
    public static final int level_bg_time_select = 2131298422;
    public static final int level_selected_time_text = 2131298438;
    public static final int level_time_select_image = 2131298440;
    public static final int live_announcement_ll = 2131298504;
    public static final int live_has_begun_dinition_tv = 2131298510;
    public static final int live_room_announcement_edit = 2131298531;
    public static final int live_room_bit_hint_iv = 2131298533;
    public static final int live_room_bit_hint_tv = 2131298535;
    public static final int llt_room_lock_type_setting = 2131298762;
    public static final int loading_layout = 2131298805;
    public static final int loading_lottie_view = 2131298806;
    public static final int mask_view = 2131298897;
    public static final int open_live_begin_lottie_anim = 2131299144;
    public static final int open_live_begin_tips = 2131299145;
    public static final int open_live_loading_lottie_anim = 2131299198;
    public static final int open_live_loading_tips = 2131299199;
    public static final int open_live_setting_info_layout = 2131299220;
    public static final int open_live_setting_language = 2131299221;
    public static final int open_live_setting_lock_type = 2131299223;
    public static final int open_live_setting_streamer_kind = 2131299225;
    public static final int pb_air_raid_time = 2131299353;
    public static final int pb_task = 2131299360;
    public static final int rv_air_raid = 2131299801;
    public static final int rv_data_setting = 2131299809;
    public static final int rv_list = 2131299815;
    public static final int rv_task_list = 2131299827;
    public static final int rv_time_select = 2131299828;
    public static final int rv_turntable_edit = 2131299831;
    public static final int showlive_gift_box_recyclerview = 2131300004;
    public static final int switch_allow_clip = 2131300140;
    public static final int switch_allow_record = 2131300141;
    public static final int switch_fans_only = 2131300146;
    public static final int switch_follower_only = 2131300147;
    public static final int switch_level = 2131300155;
    public static final int tl_gift_panel = 2131300308;
    public static final int top_tool_view_group = 2131300323;
    public static final int total_coin_num_tv = 2131300326;
    public static final int tv_add_option = 2131300355;
    public static final int tv_air_raid_message = 2131300362;
    public static final int tv_air_raid_status = 2131300363;
    public static final int tv_announcement = 2131300371;
    public static final int tv_audience_count = 2131300386;
    public static final int tv_cancel = 2131300422;
    public static final int tv_close = 2131300442;
    public static final int tv_confirm = 2131300456;
    /**
     * tv_content sorts before tv_content_1 because it is a prefix of it. These five fields,
     * tv_content through tv_content_4, hold 2131300460 to 2131300464 with no gap.
     */
    public static final int tv_content = 2131300460;
    public static final int tv_content_1 = 2131300461;
    public static final int tv_content_2 = 2131300462;
    public static final int tv_content_3 = 2131300463;
    public static final int tv_content_4 = 2131300464;
    public static final int tv_custom_turntable = 2131300479;
    public static final int tv_custom_turntable_edit = 2131300480;
    public static final int tv_data_item = 2131300481;
    public static final int tv_desc = 2131300485;
    public static final int tv_edit_count = 2131300509;
    public static final int tv_fans_only = 2131300536;
    public static final int tv_go = 2131300575;
    public static final int tv_grid_task_exp = 2131300580;
    public static final int tv_grid_task_name = 2131300581;
    public static final int tv_help = 2131300597;
    public static final int tv_limit_time = 2131300640;
    public static final int tv_live_channel = 2131300643;
    public static final int tv_live_setting_enter_title = 2131300648;
    public static final int tv_lucky_turntable = 2131300652;
    public static final int tv_more = 2131300665;
    public static final int tv_my_follow = 2131300671;
    public static final int tv_name = 2131300673;
    public static final int tv_new_fans = 2131300678;
    public static final int tv_noble = 2131300707;
    public static final int tv_option = 2131300720;
    public static final int tv_option_count = 2131300723;
    public static final int tv_participant = 2131300730;
    public static final int tv_price_num = 2131300764;
    public static final int tv_registery_fee = 2131300799;
    public static final int tv_reset = 2131300805;
    public static final int tv_save = 2131300825;
    public static final int tv_selected_time = 2131300838;
    /**
     * The four tv_task_ fields take 2131300887 to 2131300890, one apart. The jump to tv_title
     * (2131300906) is 16.
     */
    public static final int tv_task_desc = 2131300887;
    public static final int tv_task_exp = 2131300888;
    public static final int tv_task_name = 2131300889;
    public static final int tv_task_progress = 2131300890;
    public static final int tv_title = 2131300906;
    public static final int tv_turn_on = 2131300925;
    public static final int tv_user_name = 2131300944;
    /**
     * 2131301165 is 221 above tv_user_name (2131300944). Steps in this stretch are irregular, so
     * only the rising order can be relied on, not the size of any step.
     */
    public static final int v_bg_fee = 2131301165;
    public static final int v_bg_grid_task_action = 2131301166;
    public static final int v_bg_participant = 2131301167;
    public static final int v_bg_time_select = 2131301168;
    public static final int v_custom_turntable = 2131301172;
    public static final int v_custom_turntable_bg = 2131301173;
    public static final int v_item_bg = 2131301180;
    public static final int v_lucky_turntable = 2131301185;
    public static final int v_lucky_turntable_bg = 2131301186;
    /**
     * A consecutive run starts again here and lasts to zv_local, each value adding one. 2131301334
     * is 148 above v_lucky_turntable_bg (2131301186). It is also 5078 past 0x7f090000, and 5078 =
     * 0x13d6, so it equals 0x7f0913d6.
     */
    public static final int view_free_icon = 2131301334;
    public static final int view_gift_btn_send = 2131301335;
    public static final int view_gift_effect = 2131301336;
    public static final int view_gift_effect_iv = 2131301337;
    public static final int view_gift_icon_container = 2131301338;
    public static final int view_gift_iv_prop = 2131301339;
    public static final int view_gift_level_hint = 2131301340;
    public static final int view_gift_optimize = 2131301341;
    public static final int view_gift_press_hint_iv = 2131301342;
    public static final int view_gift_send_count = 2131301343;
    public static final int view_gift_send_iv_level = 2131301344;
    public static final int view_gift_tv_prop = 2131301345;
    public static final int view_gradient = 2131301346;
    public static final int view_guaidian_avatar = 2131301347;
    public static final int view_inner_avatar = 2131301348;
    public static final int view_inner_border = 2131301349;
    public static final int view_inner_crown = 2131301350;
    public static final int view_input = 2131301351;
    public static final int view_item_decoration = 2131301352;
    public static final int view_layout = 2131301353;
    public static final int view_line = 2131301354;
    public static final int view_loading = 2131301355;
    public static final int view_margin = 2131301356;
    public static final int view_mid_gap = 2131301357;
    public static final int view_offset_helper = 2131301358;
    public static final int view_overlay = 2131301359;
    /**
     * view_pager (2131301360) is a different field from viewpager (2131301431) further down. The
     * underscore makes it sort among the view_ names.
     */
    public static final int view_pager = 2131301360;
    public static final int view_point = 2131301361;
    public static final int view_price_custom = 2131301362;
    public static final int view_price_first = 2131301363;
    public static final int view_price_second = 2131301364;
    public static final int view_price_third = 2131301365;
    public static final int view_profile_layout = 2131301366;
    public static final int view_progress = 2131301367;
    public static final int view_recyclerview = 2131301368;
    public static final int view_ring = 2131301369;
    public static final int view_ripple_bg = 2131301370;
    public static final int view_rule_pk_arrow = 2131301371;
    public static final int view_rule_pk_detail = 2131301372;
    public static final int view_rule_pk_rank_arrow = 2131301373;
    public static final int view_rule_pk_rank_detail = 2131301374;
    public static final int view_rule_pk_rank_title = 2131301375;
    public static final int view_rule_pk_title = 2131301376;
    public static final int view_rule_recent_arrow = 2131301377;
    public static final int view_rule_recent_detail = 2131301378;
    public static final int view_rule_recent_title = 2131301379;
    public static final int view_rule_team_pk_arrow = 2131301380;
    public static final int view_rule_team_pk_detail = 2131301381;
    public static final int view_rule_team_pk_title = 2131301382;
    public static final int view_send_gift_circle = 2131301383;
    /**
     * The view_stub_ names take 34 consecutive values, 2131301384 to 2131301417, in text order of
     * their suffixes. view_stub_week_star2 comes before view_stub_world_cup because 'e' is below
     * 'o'.
     */
    public static final int view_stub_activity_gift = 2131301384;
    public static final int view_stub_audience_list_view = 2131301385;
    public static final int view_stub_audio_list_view = 2131301386;
    public static final int view_stub_bean_gift = 2131301387;
    public static final int view_stub_birthday_gift = 2131301388;
    public static final int view_stub_blocked_mask = 2131301389;
    public static final int view_stub_common_activity = 2131301390;
    public static final int view_stub_contribute_gift = 2131301391;
    public static final int view_stub_customize_gift = 2131301392;
    public static final int view_stub_diamond_gift = 2131301393;
    public static final int view_stub_double_month_task_gift = 2131301394;
    public static final int view_stub_elf_treasure = 2131301395;
    public static final int view_stub_face_detect_debug_info = 2131301396;
    public static final int view_stub_fortune_gift = 2131301397;
    public static final int view_stub_fortune_tab = 2131301398;
    public static final int view_stub_garage_tips = 2131301399;
    public static final int view_stub_gift_treasure = 2131301400;
    public static final int view_stub_gift_wall_icon = 2131301401;
    public static final int view_stub_guardian_gift = 2131301402;
    public static final int view_stub_heart_gift = 2131301403;
    public static final int view_stub_inter_gift_tips = 2131301404;
    public static final int view_stub_lucky_cuttlefish = 2131301405;
    public static final int view_stub_lucky_gift = 2131301406;
    public static final int view_stub_one_diamond_icon = 2131301407;
    public static final int view_stub_random_gift = 2131301408;
    public static final int view_stub_royal_tips = 2131301409;
    public static final int view_stub_star_gift_tips = 2131301410;
    public static final int view_stub_svip_gift = 2131301411;
    public static final int view_stub_tips_family = 2131301412;
    public static final int view_stub_tips_show_love = 2131301413;
    public static final int view_stub_upgrade_gift = 2131301414;
    public static final int view_stub_user_level = 2131301415;
    public static final int view_stub_week_star2 = 2131301416;
    public static final int view_stub_world_cup = 2131301417;
    public static final int view_synthetic_voice = 2131301418;
    public static final int view_tag_instance_handle = 2131301419;
    public static final int view_tag_native_id = 2131301420;
    public static final int view_throw_gift_container = 2131301421;
    public static final int view_throw_position = 2131301422;
    public static final int view_time_line = 2131301423;
    public static final int view_top_user = 2131301424;
    public static final int view_tree_lifecycle_owner = 2131301425;
    public static final int view_tree_saved_state_registry_owner = 2131301426;
    public static final int view_tree_view_model_store_owner = 2131301427;
    public static final int view_user_level = 2131301428;
    public static final int view_video_crop = 2131301429;
    public static final int viewfinder_view = 2131301430;
    /**
     * viewpager sorts after every view_ name because 'p' (0x70) is above '_' (0x5f). It holds
     * 2131301431, unrelated to view_pager's 2131301360.
     */
    public static final int viewpager = 2131301431;
    public static final int vip_aws_anim_view = 2131301432;
    public static final int vip_enter_room_lottie_view = 2131301433;
    public static final int vip_enter_room_root = 2131301434;
    public static final int vip_fans_level = 2131301435;
    public static final int vip_frame_header = 2131301436;
    public static final int vip_header = 2131301437;
    public static final int vip_icon = 2131301438;
    public static final int vip_id_view = 2131301439;
    public static final int vip_iv_avatar = 2131301440;
    public static final int vip_iv_badge = 2131301441;
    public static final int vip_num_text = 2131301442;
    public static final int vip_sub = 2131301443;
    public static final int vip_time_animator = 2131301444;
    public static final int vip_tv_content = 2131301445;
    public static final int vip_tv_name_info = 2131301446;
    public static final int virtualEmotionLine = 2131301447;
    public static final int visible = 2131301448;
    public static final int visible_removing_fragment_view_tag = 2131301449;
    public static final int voice_room_info_layout = 2131301450;
    public static final int voice_room_level_icon = 2131301451;
    public static final int voice_room_seat_layout = 2131301452;
    public static final int voice_room_tools_layout = 2131301453;
    public static final int voicecommontSettingView = 2131301454;
    public static final int vote_end_button = 2131301455;
    public static final int vote_end_button_ll = 2131301456;
    public static final int vote_history = 2131301457;
    public static final int vote_item_progressbar = 2131301458;
    public static final int vote_layout = 2131301459;
    public static final int vote_line = 2131301460;
    public static final int vote_one_button_ll = 2131301461;
    public static final int vote_progress_item1 = 2131301462;
    public static final int vote_progress_item2 = 2131301463;
    public static final int vote_progress_item3 = 2131301464;
    public static final int vote_question = 2131301465;
    public static final int vote_question_close = 2131301466;
    public static final int vote_question_content = 2131301467;
    public static final int vote_question_layout = 2131301468;
    public static final int vote_situation_layout = 2131301469;
    public static final int vote_situation_name = 2131301470;
    public static final int vote_situation_percentage = 2131301471;
    public static final int vote_situation_progress = 2131301472;
    public static final int vote_situation_progress_container = 2131301473;
    public static final int vote_situation_progress_ll = 2131301474;
    public static final int vote_situation_sign = 2131301475;
    public static final int vote_situation_theme = 2131301476;
    public static final int vote_situation_ticket_num = 2131301477;
    public static final int vote_situation_time = 2131301478;
    public static final int vote_situation_time_progress = 2131301479;
    public static final int vote_situation_tips = 2131301480;
    public static final int vote_two_button_begin = 2131301481;
    public static final int vote_two_button_cancel = 2131301482;
    public static final int vote_two_button_ll = 2131301483;
    public static final int vote_two_button_rebegin = 2131301484;
    public static final int vp_anchor_play = 2131301485;
    public static final int vp_anim_pager = 2131301486;
    public static final int vp_font = 2131301487;
    public static final int vp_gift = 2131301488;
    public static final int vp_gift_page = 2131301489;
    public static final int vp_music = 2131301490;
    public static final int vp_pic_viewer = 2131301491;
    public static final int vp_pk_banner = 2131301492;
    public static final int vp_sec = 2131301493;
    public static final int vp_sticker = 2131301494;
    public static final int vs_empty = 2131301495;
    public static final int vs_exception = 2131301496;
    public static final int vs_layout_change_sound = 2131301497;
    public static final int vs_layout_music_change_sound = 2131301498;
    public static final int vs_layout_music_synthetic_voice = 2131301499;
    public static final int vs_layout_opacity = 2131301500;
    public static final int vs_layout_video_speed = 2131301501;
    public static final int vs_layout_volume = 2131301502;
    public static final int vs_sys_notification_setting_tips = 2131301503;
    public static final int vw_force = 2131301504;
    public static final int web = 2131301505;
    /**
     * webView (2131301506), web_view (2131301517) and webview (2131301521) are three distinct
     * fields. The capital V puts webView before all web_ names. webview comes after
     * webp_text_view_tag because 'v' is above 'p'.
     */
    public static final int webView = 2131301506;
    public static final int web_back = 2131301507;
    public static final int web_content_layout = 2131301508;
    public static final int web_data = 2131301509;
    public static final int web_fragment_layout = 2131301510;
    public static final int web_guide = 2131301511;
    public static final int web_nav_iv = 2131301512;
    public static final int web_nav_tv = 2131301513;
    public static final int web_share = 2131301514;
    public static final int web_title_rl = 2131301515;
    public static final int web_title_text = 2131301516;
    public static final int web_view = 2131301517;
    public static final int web_view_layout = 2131301518;
    public static final int webp_text_view_tag = 2131301519;
    public static final int webp_text_view_target_tag = 2131301520;
    public static final int webview = 2131301521;
    public static final int webview_show = 2131301522;
    public static final int week_star_2_detail = 2131301523;
    public static final int week_star_2_gift_layout = 2131301524;
    public static final int week_star_2_tips = 2131301525;
    public static final int wide = 2131301526;
    public static final int width = 2131301527;
    public static final int window_camera_textureView = 2131301528;
    public static final int winner_number_add = 2131301529;
    public static final int winner_number_max_hint_tv = 2131301530;
    public static final int winner_number_minus = 2131301531;
    public static final int winner_number_tv = 2131301532;
    public static final int wish_animation = 2131301533;
    public static final int wish_back_img = 2131301534;
    public static final int wish_button_end = 2131301535;
    public static final int wish_button_save = 2131301536;
    public static final int wish_container = 2131301537;
    public static final int wish_item_view = 2131301538;
    public static final int wish_more = 2131301539;
    public static final int wish_switch_layout = 2131301540;
    public static final int wish_viewpager = 2131301541;
    public static final int wish_web_view_layout = 2131301542;
    public static final int wish_widget_container = 2131301543;
    public static final int withText = 2131301544;
    public static final int withdraw_help = 2131301545;
    public static final int woman_layout = 2131301546;
    public static final int woman_select_layout = 2131301547;
    public static final int world_cup_bg = 2131301548;
    public static final int world_cup_coin = 2131301549;
    public static final int world_cup_coin_more = 2131301550;
    public static final int world_cup_coin_obtain = 2131301551;
    public static final int world_cup_coin_text = 2131301552;
    public static final int world_cup_details = 2131301553;
    public static final int world_cup_image = 2131301554;
    public static final int world_cup_tips = 2131301555;
    public static final int world_lottie_view = 2131301556;
    public static final int wrap = 2131301557;
    /**
     * This is the lower-case counterpart of WRAP_CONTENT. 2131301558 - 2131296256 = 5302 = 0x14b6,
     * so it equals 0x7f0914b6, far from WRAP_CONTENT's 0x7f09000c.
     */
    public static final int wrap_content = 2131301558;
    public static final int wrap_gift_combo = 2131301559;
    public static final int wrap_gift_content = 2131301560;
    public static final int wrap_pick_me_msg = 2131301561;
    public static final int wrap_pm_failed_gift = 2131301562;
    public static final int wrap_reverse = 2131301563;
    public static final int wrapper_controls = 2131301564;
    public static final int wrapper_reset_rotate = 2131301565;
    public static final int wrapper_rotate_by_angle = 2131301566;
    public static final int wrapper_states = 2131301567;
    public static final int wv_invitee_wave_view = 2131301568;
    public static final int year = 2131301569;
    public static final int zoom_center = 2131301570;
    public static final int zoom_end = 2131301571;
    public static final int zoom_start = 2131301572;
    /**
     * This is the largest value in the class, 5317 past 0x7f090000, which is 0x7f0914c5. It is
     * still below 0x7f0a0000, so every constant here has 7f09 as its upper four hexadecimal
     * digits. It is also 16182074 below Integer.MAX_VALUE (2147483647), so no literal comes near
     * the int limit.
     */
    public static final int zv_local = 2131301573;

    /**
     * This empty private constructor is the only constructor, so Java generates no default public
     * one, and no code outside the class can create an instance. Nothing inside the class calls it
     * either, so the type serves only as a holder of its static fields.
     */
    private R$id() {
    }
}
