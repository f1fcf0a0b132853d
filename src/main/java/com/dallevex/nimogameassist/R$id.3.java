package com.dallevex.nimogameassist;

/**
 * Holds the view ID constants that layouts and code use to find views. Every field is static final
 * with a constant initializer, so javac copies each number into every class that reads it. Editing
 * a value here by hand does not reach callers that are already compiled; this class and its users
 * have to be rebuilt together. Because the fields are compile-time constants, they can also be
 * used as switch case labels.
 */
public final class R$id {
    /**
     * Each value follows the Android resource ID layout 0xPPTTEEEE: a package byte, a type byte,
     * then a 16-bit entry index. For example, 2131296654 is 0x7F09018E, which is package 0x7F,
     * type 0x09 and entry 0x018E (398). Every constant here carries the same 0x7F09 prefix, so
     * only the low 16 bits tell them apart.
     */
    public static final int btn_back = 2131296654;
    /**
     * The values rise in the same order as the names sort alphabetically, so entries are numbered
     * by sorted name. Adding or renaming an id can shift the number of every name that sorts after
     * it. The raw ints should therefore not be saved or compared across builds; compare them only
     * with these fields.
     */
    public static final int btn_cancel = 2131296660;
    /**
     * Within this class, values are strictly increasing, so no two names share a number. A map
     * keyed by these IDs gets exactly one entry per name, and a switch over them has no duplicate
     * labels.
     */
    public static final int btn_done = 2131296668;
    /**
     * The top byte 0x7F leaves the sign bit clear, so every ID is positive. None of them can equal
     * View.NO_ID (-1), which views report when they have no ID set.
     */
    public static final int btn_grid_task_action = 2131296678;
    public static final int btn_ok = 2131296689;
    public static final int btn_reset = 2131296704;
    public static final int btn_start = 2131296710;
    public static final int btn_start_over = 2131296711;
    public static final int btn_switch = 2131296712;
    public static final int cb_join = 2131296754;
    public static final int customer_back = 2131296932;
    public static final int dialog_loading_lottie_view = 2131297017;
    public static final int et_air_raid = 2131297110;
    public static final int et_air_raid_message = 2131297111;
    public static final int et_live_setting_enter_title = 2131297120;
    public static final int et_option = 2131297126;
    public static final int et_price_num = 2131297128;
    public static final int et_room_announcement = 2131297131;
    public static final int et_theme_name = 2131297135;
    public static final int fans_badge_view = 2131297183;
    public static final int gift_box_empty_figt = 2131297409;
    public static final int gift_box_has_figt = 2131297410;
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
    public static final int tv_task_desc = 2131300887;
    public static final int tv_task_exp = 2131300888;
    public static final int tv_task_name = 2131300889;
    public static final int tv_task_progress = 2131300890;
    public static final int tv_title = 2131300906;
    public static final int tv_turn_on = 2131300925;
    public static final int tv_user_name = 2131300944;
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
     * From here to the end of the list the values are consecutive, one apart. view_free_icon is
     * 2131301334 (0x7F0913D6, entry 5078), and zv_local is 2131301573 (0x7F0914C5, entry 5317).
     * That is 240 constants in an unbroken run.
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
    /**
     * If any of these IDs is passed as a key to View.setTag(int, Object), it is accepted. That
     * method rejects keys whose top byte is below 2, and these all have 0x7F. The value stays
     * distinct from other app-defined IDs because it lives in the same 0x7F09 block.
     */
    public static final int view_tag_instance_handle = 2131301419;
    public static final int view_tag_native_id = 2131301420;
    public static final int view_throw_gift_container = 2131301421;
    public static final int view_throw_position = 2131301422;
    public static final int view_time_line = 2131301423;
    public static final int view_top_user = 2131301424;
    /**
     * These three names end in _owner; like every other entry, they are plain int IDs whose
     * numbers come from their place in the sorted order. Any code reading a tag stored under them
     * must use these fields, not literal numbers.
     */
    public static final int view_tree_lifecycle_owner = 2131301425;
    public static final int view_tree_saved_state_registry_owner = 2131301426;
    public static final int view_tree_view_model_store_owner = 2131301427;
    public static final int view_user_level = 2131301428;
    public static final int view_video_crop = 2131301429;
    public static final int viewfinder_view = 2131301430;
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
    /**
     * This is an ordinary ID in the same run. Its number, 2131301449, sits between visible and
     * voice_room_info_layout only because of where its name sorts.
     */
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
    /**
     * The vs_ names are numbered in sort order like the rest, so vs_empty (2131301495) comes right
     * after vp_sticker (2131301494). Inserting a new name between them would move every value from
     * this line on.
     */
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
     * zv_local has the largest value in the class, 2131301573 (0x7F0914C5). Every valid constant
     * here lies between 0x7F09018E and 0x7F0914C5 inclusive, so an int outside that range is not
     * one of these IDs.
     */
    public static final int zv_local = 2131301573;

    /**
     * The private constructor, together with the final class, means R$id is never instantiated or
     * subclassed. It serves only as a namespace for the static constants.
     */
    private R$id() {
    }
}
