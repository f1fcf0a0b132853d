package com.dallevex.nimogameassist;

/**
 * Generated table of view id constants, one per name, all in the app's own resource package (0x7f)
 * under type 0x09. Each value is a compile-time constant, so it is inlined into every class that
 * reads it. A renumbered value only reaches callers once they are recompiled, so entries should be
 * regenerated, not edited by hand.
 */
public final class R$id {
	/**
	 * Values follow the packed 0xPPTTEEEE layout: package byte 0x7f, type byte 0x09, then a 16-bit
	 * entry index. Names are sorted by raw character code, so every uppercase-initial name comes
	 * before any lowercase one. Entries count up from 0 in that order, making this first name
	 * entry 0.
	 */
	public static final int ALT = 0x7f090000;
	public static final int CTRL = 0x7f090001;
	public static final int CW270 = 0x7f090002;
	public static final int CW90 = 0x7f090003;
	public static final int FIT_XY = 0x7f090004;
	public static final int FUNCTION = 0x7f090005;
	/**
	 * Plain character-code order puts "ImageButton" after "FUNCTION" because 'I' (0x49) is greater
	 * than 'F' (0x46). Ordering ignores what the names mean.
	 */
	public static final int ImageButton = 0x7f090006;
	public static final int META = 0x7f090007;
	public static final int SHIFT = 0x7f090008;
	public static final int SYM = 0x7f090009;
	/**
	 * "SpeechSetContainer" sorts after "SYM" because the second characters compare as 'Y' (0x59)
	 * against 'p' (0x70). Lowercase letters always rank above uppercase ones.
	 */
	public static final int SpeechSetContainer = 0x7f09000a;
	public static final int TextView = 0x7f09000b;
	public static final int WRAP_CONTENT = 0x7f09000c;
	/**
	 * Worked example of the index field: 0x7f09000d minus the base 0x7f090000 leaves 0x000d, which
	 * is entry 13. That matches its position as the fourteenth name.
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
	 * Numbered names are ordered as text, not as numbers. Here "_0", "_1" are followed by "_10"
	 * through "_19" and only then "_2". Code that computes an id from a number plus an offset
	 * would pick the wrong view.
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
	 * "_2" lands at index 0x32, after the ten two-digit "_1x" names. The relation between suffix
	 * and value is neither linear nor monotonic.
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
	/**
	 * The single-digit suffixes 3 to 9 are interleaved with the "_2x" and "_3x" runs. Each id must
	 * be read from its own field, never computed from its suffix.
	 */
	public static final int accessibility_custom_action_3 = 0x7f09003d;
	public static final int accessibility_custom_action_30 = 0x7f09003e;
	public static final int accessibility_custom_action_31 = 0x7f09003f;
	public static final int accessibility_custom_action_4 = 0x7f090040;
	public static final int accessibility_custom_action_5 = 0x7f090041;
	public static final int accessibility_custom_action_6 = 0x7f090042;
	public static final int accessibility_custom_action_7 = 0x7f090043;
	public static final int accessibility_custom_action_8 = 0x7f090044;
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
	public static final int addReflection = 0x7f09008d;
	public static final int add_container = 0x7f09008e;
	public static final int add_img = 0x7f09008f;
	public static final int add_text = 0x7f090090;
	/**
	 * "adjustWidth" sorts before "adjust_height" because 'W' (0x57) is less than '_' (0x5f).
	 * Renaming between camelCase and underscore style changes the position, and with it the values
	 * of every later entry.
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
	 * "avatar2" comes before "avatar_1" since '2' (0x32) is less than '_' (0x5f). Adding or
	 * removing any name shifts the index of every entry after it, so stored or cached numeric ids
	 * go stale after regeneration.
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
	 * The uppercase part after "br_" sorts ahead of "br_bottom" because 'G' (0x47) is less than
	 * 'b' (0x62). Mixed-case names cluster at the front of their shared prefix.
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
	public static final int br_link_time_10 = 0x7f09014f;
	public static final int br_link_time_15 = 0x7f090150;
	public static final int br_link_time_20 = 0x7f090151;
	/**
	 * The time options run 10, 15, 20, 5 in value order, not by duration. Anything that maps these
	 * ids to minutes must use an explicit lookup rather than comparing id values.
	 */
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
	 * Same text ordering as the link times: 1, 10, 3, 5. The numeric suffix carries no ordering
	 * meaning for the ids.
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
	 * "btnCancel" and "btnSubmit" precede every "btn_" name because uppercase letters sort below
	 * '_' (0x5f). Two naming styles for buttons therefore sit in separate blocks.
	 */
	public static final int btnCancel = 0x7f090187;
	public static final int btnSubmit = 0x7f090188;
	public static final int btn_2d_virtual_land = 0x7f090189;
	public static final int btn_3d = 0x7f09018a;
	public static final int btn_3d_virtual_land = 0x7f09018b;
	public static final int btn_activate = 0x7f09018c;
	public static final int btn_active = 0x7f09018d;
	public static final int btn_back;
	public static final int btn_beauty = 0x7f09018f;
	public static final int btn_begin = 0x7f090190;
	public static final int btn_bg_virtual_land = 0x7f090191;
	public static final int btn_bind_now = 0x7f090192;
	public static final int btn_camre = 0x7f090193;
	public static final int btn_cancel;
	public static final int btn_capture = 0x7f090195;
	public static final int btn_confirm = 0x7f090196;
	public static final int btn_confrim = 0x7f090197;
	public static final int btn_copy = 0x7f090198;
	public static final int btn_cover = 0x7f090199;
	public static final int btn_delete = 0x7f09019a;
	public static final int btn_detail = 0x7f09019b;
	public static final int btn_done;
	public static final int btn_download = 0x7f09019d;
	public static final int btn_feedback = 0x7f09019e;
	public static final int btn_filters = 0x7f09019f;
	public static final int btn_finish = 0x7f0901a0;
	public static final int btn_finish_live_close = 0x7f0901a1;
	public static final int btn_five = 0x7f0901a2;
	public static final int btn_forget_password = 0x7f0901a3;
	public static final int btn_four = 0x7f0901a4;
	public static final int btn_gift = 0x7f0901a5;
	public static final int btn_grid_task_action;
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
	public static final int btn_ok;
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
	public static final int btn_reset;
	public static final int btn_save = 0x7f0901c1;
	public static final int btn_send_code = 0x7f0901c2;
	public static final int btn_send_msg = 0x7f0901c3;
	public static final int btn_share = 0x7f0901c4;
	public static final int btn_sounrd = 0x7f0901c5;
	public static final int btn_start;
	public static final int btn_start_over;
	public static final int btn_switch;
	public static final int btn_team_pk_invite_start = 0x7f0901c9;
	public static final int btn_three = 0x7f0901ca;
	public static final int btn_to_bind_phone = 0x7f0901cb;
	public static final int btn_two = 0x7f0901cc;
	public static final int btn_update_version_cancle = 0x7f0901cd;
	public static final int btn_update_version_updatenow = 0x7f0901ce;
	/**
	 * The highest index shown is 0x01cf, that is 463, so the type holds at least 464 entries. The
	 * 16-bit entry field caps one type at 65536 ids.
	 */
	public static final int bubble = 0x7f0901cf;
}
