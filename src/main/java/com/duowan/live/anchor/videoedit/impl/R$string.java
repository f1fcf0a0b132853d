/*
 * Holds the integer resource IDs for this module's string resources, one constant per named entry,
 * so other code can refer to a string by a compile-time name instead of a literal number. Nothing
 * here runs: there are no methods, no shared mutable state and no required call order, only
 * constants read by other code. Android resource calls such as Resources.getString(int) take ints
 * of this form. Across the whole list the values rise strictly in the same order as the names, so
 * no two fields share an ID.
 */
package com.duowan.live.anchor.videoedit.impl;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated; all access goes through the static fields. The dollar sign in the name is a legal
 * Java identifier character, and references must spell it exactly as written.
 */
public final class R$string {
    /**
     * Each field is a static final int with a constant initializer, so the Java compiler copies
     * the value into every class that reads it. Editing a number here does not reach already
     * compiled callers until they are rebuilt. Because the values are constant expressions, they
     * are also valid as switch case labels.
     */
    public static final int abc_action_bar_home_description = 2131820545;
    public static final int abc_action_bar_up_description = 2131820546;
    public static final int abc_action_menu_overflow_description = 2131820547;
    public static final int abc_action_mode_done = 2131820548;
    public static final int abc_activity_chooser_view_see_all = 2131820549;
    public static final int abc_activitychooserview_choose_application = 2131820550;
    public static final int abc_capital_off = 2131820551;
    public static final int abc_capital_on = 2131820552;
    public static final int abc_menu_alt_shortcut_label = 2131820553;
    public static final int abc_menu_ctrl_shortcut_label = 2131820554;
    public static final int abc_menu_delete_shortcut_label = 2131820555;
    public static final int abc_menu_enter_shortcut_label = 2131820556;
    public static final int abc_menu_function_shortcut_label = 2131820557;
    public static final int abc_menu_meta_shortcut_label = 2131820558;
    public static final int abc_menu_shift_shortcut_label = 2131820559;
    public static final int abc_menu_space_shortcut_label = 2131820560;
    public static final int abc_menu_sym_shortcut_label = 2131820561;
    public static final int abc_prepend_shortcut_label = 2131820562;
    public static final int abc_search_hint = 2131820563;
    public static final int abc_searchview_description_clear = 2131820564;
    public static final int abc_searchview_description_query = 2131820565;
    public static final int abc_searchview_description_search = 2131820566;
    public static final int abc_searchview_description_submit = 2131820567;
    public static final int abc_searchview_description_voice = 2131820568;
    public static final int abc_shareactionprovider_share_with = 2131820569;
    public static final int abc_shareactionprovider_share_with_application = 2131820570;
    /**
     * The abc_ entries from 2131820545 to 2131820571 are contiguous: 27 names and a spread of 26.
     * The next value, app_name, jumps by 246 to 2131820817. IDs are therefore not dense across the
     * class, and no code should derive one ID by adding an offset to another.
     */
    public static final int abc_toolbar_collapse_description = 2131820571;
    public static final int app_name = 2131820817;
    public static final int appbar_scrolling_view_behavior = 2131820846;
    public static final int back_pressed_message = 2131820880;
    public static final int bottom_sheet_behavior = 2131821052;
    /**
     * The two character_counter_ IDs sit next to each other at 2131824547 and 2131824548. That
     * adjacency holds only inside this list as it stands; calling code should name the field it
     * needs rather than rely on neighbouring values.
     */
    public static final int character_counter_content_description = 2131824547;
    public static final int character_counter_pattern = 2131824548;
    /**
     * The nine cube_ptr_ IDs run without gaps from 2131824940 to 2131824948. They are separate
     * entries, so each label a caller shows needs its own lookup, and adding or removing one name
     * may shift later values when the IDs are regenerated.
     */
    public static final int cube_ptr_hours_ago = 2131824940;
    public static final int cube_ptr_last_update = 2131824941;
    public static final int cube_ptr_minutes_ago = 2131824942;
    public static final int cube_ptr_pull_down = 2131824943;
    public static final int cube_ptr_pull_down_to_refresh = 2131824944;
    public static final int cube_ptr_refresh_complete = 2131824945;
    public static final int cube_ptr_refreshing = 2131824946;
    public static final int cube_ptr_release_to_refresh = 2131824947;
    public static final int cube_ptr_seconds_ago = 2131824948;
    /**
     * The download_ group takes seven consecutive IDs, 2131825019 through 2131825025.
     * download_compeleted keeps that exact spelling; any reference must match it letter for
     * letter, or the compiler rejects the reference.
     */
    public static final int download_cancel = 2131825019;
    public static final int download_compeleted = 2131825020;
    public static final int download_failed = 2131825021;
    public static final int download_file_not_exist = 2131825022;
    public static final int download_md5_failed = 2131825023;
    public static final int download_pause = 2131825024;
    public static final int download_waiting = 2131825025;
    public static final int fab_transformation_scrim_behavior = 2131825150;
    public static final int fab_transformation_sheet_behavior = 2131825151;
    public static final int hide_bottom_view_on_scroll_behavior = 2131825784;
    /**
     * The hyzs_ block is not contiguous. For example, hyzs_anchor_feedback is 2131825863 and the
     * next field, hyzs_background_start_permission_tip, is 2131825865, skipping 2131825864.
     * hyzs_banner_adapter_use_error at 2131825867 is followed by hyzs_bit_rate at 2131825878.
     * Treat each value as opaque.
     */
    public static final int hyzs_account_ban = 2131825859;
    public static final int hyzs_action_bar_certification = 2131825860;
    public static final int hyzs_activity_center_registration = 2131825861;
    public static final int hyzs_alright = 2131825862;
    public static final int hyzs_anchor_feedback = 2131825863;
    public static final int hyzs_background_start_permission_tip = 2131825865;
    public static final int hyzs_banner_adapter_null_error = 2131825866;
    public static final int hyzs_banner_adapter_use_error = 2131825867;
    public static final int hyzs_bit_rate = 2131825878;
    public static final int hyzs_camera_open_fail = 2131825903;
    public static final int hyzs_camera_permission_denied = 2131825904;
    /**
     * hyzs_cancel (2131825905) and hyzs_confirm (2131825906) are distinct from ve_cancel
     * (2131829159) and ve_confirm (2131829182) further down. Swapping one prefix for the other
     * selects a different resource entry even where the names look interchangeable.
     */
    public static final int hyzs_cancel = 2131825905;
    public static final int hyzs_confirm = 2131825906;
    public static final int hyzs_create_channel = 2131825913;
    public static final int hyzs_delete = 2131825914;
    public static final int hyzs_description_none = 2131825915;
    public static final int hyzs_dividend_empty = 2131825916;
    public static final int hyzs_done = 2131825917;
    public static final int hyzs_dot_layout_more = 2131825918;
    public static final int hyzs_edit = 2131825919;
    public static final int hyzs_encode = 2131825920;
    public static final int hyzs_end = 2131825921;
    public static final int hyzs_exception_tip = 2131825922;
    public static final int hyzs_exit = 2131825923;
    public static final int hyzs_female = 2131825924;
    public static final int hyzs_file_downloading = 2131825925;
    public static final int hyzs_frame_rate = 2131825926;
    public static final int hyzs_go_to_settings = 2131825930;
    public static final int hyzs_i_known = 2131825938;
    /**
     * hyzs_ids_str_button_cancel and hyzs_ids_str_button_ok have their own IDs, 2131825939 and
     * 2131825940, separate from hyzs_cancel and hyzs_ok. Code that compares a received ID against
     * one of these must use the exact field, because equality on the int is the only link between
     * them.
     */
    public static final int hyzs_ids_str_button_cancel = 2131825939;
    public static final int hyzs_ids_str_button_ok = 2131825940;
    public static final int hyzs_indicator_color_error = 2131825942;
    public static final int hyzs_indicator_null_error = 2131825943;
    public static final int hyzs_live_gift = 2131825944;
    public static final int hyzs_live_no_network = 2131825945;
    public static final int hyzs_location_permission_denied = 2131825946;
    public static final int hyzs_login_again = 2131825947;
    public static final int hyzs_login_in_other_equipment = 2131825948;
    public static final int hyzs_logout_passwd_changed = 2131825949;
    public static final int hyzs_male = 2131825950;
    public static final int hyzs_messages = 2131825957;
    public static final int hyzs_network_error = 2131825984;
    public static final int hyzs_network_error_retry = 2131825985;
    public static final int hyzs_network_tips = 2131825986;
    public static final int hyzs_none = 2131825987;
    public static final int hyzs_not_found_picture = 2131825988;
    public static final int hyzs_ok = 2131825989;
    public static final int hyzs_online_service = 2131825990;
    public static final int hyzs_open_gps_tip = 2131825991;
    public static final int hyzs_opr_too_frequently = 2131825992;
    public static final int hyzs_opr_too_frequently_operate = 2131825993;
    public static final int hyzs_pc_live_notifination_content = 2131825994;
    public static final int hyzs_pc_live_notifination_title = 2131825995;
    /**
     * The five hyzs_permission_desc_ fields (2131825996 to 2131826000) and the five
     * hyzs_permission_title_ fields (2131826010 to 2131826014) pair up by suffix: camera, devices,
     * location, record_audio, storage. The ve_ block repeats the same ten suffixes under different
     * IDs, so the two sets are separate entries.
     */
    public static final int hyzs_permission_desc_camera = 2131825996;
    public static final int hyzs_permission_desc_devices = 2131825997;
    public static final int hyzs_permission_desc_location = 2131825998;
    public static final int hyzs_permission_desc_record_audio = 2131825999;
    public static final int hyzs_permission_desc_storage = 2131826000;
    /**
     * hyzs_permission_dialog_tip is followed by tip1 through tip8, giving nine consecutive IDs
     * from 2131826001 to 2131826009. Code that walks these by index must map each index to a field
     * explicitly, because only the current numbering happens to be sequential.
     */
    public static final int hyzs_permission_dialog_tip = 2131826001;
    public static final int hyzs_permission_dialog_tip1 = 2131826002;
    public static final int hyzs_permission_dialog_tip2 = 2131826003;
    public static final int hyzs_permission_dialog_tip3 = 2131826004;
    public static final int hyzs_permission_dialog_tip4 = 2131826005;
    public static final int hyzs_permission_dialog_tip5 = 2131826006;
    public static final int hyzs_permission_dialog_tip6 = 2131826007;
    public static final int hyzs_permission_dialog_tip7 = 2131826008;
    public static final int hyzs_permission_dialog_tip8 = 2131826009;
    public static final int hyzs_permission_title_camera = 2131826010;
    public static final int hyzs_permission_title_devices = 2131826011;
    public static final int hyzs_permission_title_location = 2131826012;
    public static final int hyzs_permission_title_record_audio = 2131826013;
    public static final int hyzs_permission_title_storage = 2131826014;
    /**
     * After hyzs_permission_title_storage at 2131826014, the next value here is 2131826056, a jump
     * of 42. The rows from hyzs_press_again_to_exit onward continue at 2131826056 and rise by one
     * through hyzs_resolution at 2131826066.
     */
    public static final int hyzs_press_again_to_exit = 2131826056;
    public static final int hyzs_pull_refresh_loading_tips = 2131826057;
    public static final int hyzs_refresh = 2131826058;
    public static final int hyzs_reject = 2131826059;
    public static final int hyzs_release = 2131826060;
    public static final int hyzs_request_camera_permission_tip = 2131826061;
    public static final int hyzs_request_permission = 2131826062;
    public static final int hyzs_request_phone_state_permission_tip = 2131826063;
    public static final int hyzs_request_record_audio_permission_tip = 2131826064;
    public static final int hyzs_request_storage_permission_tip = 2131826065;
    public static final int hyzs_resolution = 2131826066;
    public static final int hyzs_save = 2131826078;
    public static final int hyzs_send = 2131826083;
    public static final int hyzs_set_network = 2131826084;
    public static final int hyzs_sex_female = 2131826085;
    public static final int hyzs_sex_male = 2131826086;
    public static final int hyzs_speech_default = 2131826087;
    public static final int hyzs_speech_enable = 2131826088;
    public static final int hyzs_speech_rate = 2131826089;
    public static final int hyzs_speech_set = 2131826090;
    public static final int hyzs_speech_shielded = 2131826091;
    public static final int hyzs_speech_shielded_hint = 2131826092;
    public static final int hyzs_speech_sound = 2131826093;
    /**
     * The four hyzs_speech_sound_ variants, girl_1, girl_2, man_1 and man_2, hold 2131825094 to
     * 2131825097 in that order, directly after hyzs_speech_sound itself at 2131826093. Their true
     * values are 2131826094 to 2131826097.
     */
    public static final int hyzs_speech_sound_girl_1 = 2131826094;
    public static final int hyzs_speech_sound_girl_2 = 2131826095;
    public static final int hyzs_speech_sound_man_1 = 2131826096;
    public static final int hyzs_speech_sound_man_2 = 2131826097;
    public static final int hyzs_speech_volume = 2131826098;
    public static final int hyzs_storage_permissions_denied = 2131826103;
    public static final int hyzs_str_day_before_yesterday = 2131826104;
    public static final int hyzs_str_today = 2131826105;
    public static final int hyzs_str_yesterday = 2131826106;
    public static final int hyzs_submit = 2131826107;
    public static final int hyzs_tag_add = 2131826108;
    public static final int hyzs_tips = 2131826109;
    /**
     * hyzs_umeng_fb_powered_by (2131826125) and hyzs_unknow_error_please_try (2131826126) close
     * the hyzs_ block. The next field, mtp_app_name, starts at 2131826940, so the following
     * prefixes occupy a separate range.
     */
    public static final int hyzs_umeng_fb_powered_by = 2131826125;
    public static final int hyzs_unknow_error_please_try = 2131826126;
    public static final int mtp_app_name = 2131826940;
    public static final int mtrl_chip_close_icon_content_description = 2131826941;
    /**
     * The three no_install_ constants are consecutive, 2131827161 to 2131827163. They are ordinary
     * string IDs like the rest; this class only stores the numbers and does no checking of its
     * own.
     */
    public static final int no_install_qq = 2131827161;
    public static final int no_install_sina_weibo = 2131827162;
    public static final int no_install_weixin = 2131827163;
    /**
     * password_toggle_content_description is 2131827275 and path_password_eye is 2131827277,
     * skipping 2131827276. The four path_password_ fields after it then run consecutively up to
     * 2131827280.
     */
    public static final int password_toggle_content_description = 2131827275;
    public static final int path_password_eye = 2131827277;
    public static final int path_password_eye_mask_strike_through = 2131827278;
    public static final int path_password_eye_mask_visible = 2131827279;
    public static final int path_password_strike_through = 2131827280;
    /**
     * The eight pickerview_ IDs run from 2131827315 to 2131827322 in alphabetical order: cancel,
     * day, hours, minutes, month, seconds, submit, year. That is not the order of time units, so
     * code must not assume year-to-seconds ordering from the numbers.
     */
    public static final int pickerview_cancel = 2131827315;
    public static final int pickerview_day = 2131827316;
    public static final int pickerview_hours = 2131827317;
    public static final int pickerview_minutes = 2131827318;
    public static final int pickerview_month = 2131827319;
    public static final int pickerview_seconds = 2131827320;
    public static final int pickerview_submit = 2131827321;
    public static final int pickerview_year = 2131827322;
    /**
     * request_camera_permission is 2131827738 and request_sound_permission is 2131827740, with
     * 2131827739 absent here. request_storage_permission follows at 2131827741. These three are
     * yet another set, separate from the hyzs_ and ve_ request and permission strings.
     */
    public static final int request_camera_permission = 2131827738;
    public static final int request_sound_permission = 2131827740;
    public static final int request_storage_permission = 2131827741;
    /**
     * The five sample_str_ fields take 2131827856 through 2131827860 without a gap. Like every
     * field in the class, they are plain ints with no link to their text until a resource lookup
     * resolves them at runtime.
     */
    public static final int sample_str_action_time = 2131827856;
    public static final int sample_str_music_select_time = 2131827857;
    public static final int sample_str_record_time = 2131827858;
    public static final int sample_str_selectedtime = 2131827859;
    public static final int sample_str_time = 2131827860;
    public static final int search_menu_title = 2131827912;
    public static final int share_cancle = 2131828014;
    public static final int share_start = 2131828050;
    public static final int share_success = 2131828051;
    public static final int status_bar_notification_info_overflow = 2131828268;
    /**
     * str_date_format, str_short_date_format and str_time_format are consecutive, 2131828287 to
     * 2131828289. This class gives no way to tell from an ID whether the resolved string is a
     * pattern, so code using these decides that for itself.
     */
    public static final int str_date_format = 2131828287;
    public static final int str_short_date_format = 2131828288;
    public static final int str_time_format = 2131828289;
    /**
     * sysmsg_fmt0 to sysmsg_fmt4 hold 2131828589 to 2131828593, so sysmsg_fmtN equals 2131828589
     * plus N for N from 0 to 4 in this list. A lookup table keyed by N should still list each
     * field by name, so it stays correct if the IDs are regenerated.
     */
    public static final int sysmsg_fmt0 = 2131828589;
    public static final int sysmsg_fmt1 = 2131828590;
    public static final int sysmsg_fmt2 = 2131828591;
    public static final int sysmsg_fmt3 = 2131828592;
    public static final int sysmsg_fmt4 = 2131828593;
    /**
     * The ve_ block is fully contiguous: 199 fields from ve_action_change_head at 2131829126 to
     * ve_zeroZZZ at 2131829324, a spread of 198. For instance, ve_no_file is 2131829126 + 95 =
     * 2131829221, which matches its row.
     */
    public static final int ve_action_change_head = 2131829126;
    public static final int ve_action_delete = 2131829127;
    public static final int ve_action_filter = 2131829128;
    public static final int ve_action_replace = 2131829129;
    public static final int ve_action_segmentation = 2131829130;
    public static final int ve_action_speed = 2131829131;
    public static final int ve_action_tailoring = 2131829132;
    public static final int ve_action_transparency = 2131829133;
    public static final int ve_action_voice = 2131829134;
    public static final int ve_action_volume = 2131829135;
    public static final int ve_add_caption = 2131829136;
    public static final int ve_add_customsticker_fail = 2131829137;
    public static final int ve_add_live_sticker = 2131829138;
    public static final int ve_add_live_sticker_error = 2131829139;
    public static final int ve_add_live_sticker_too_more = 2131829140;
    public static final int ve_add_live_sticker_track_too_more = 2131829141;
    public static final int ve_add_music = 2131829142;
    public static final int ve_add_sticker = 2131829143;
    public static final int ve_add_sticker_error = 2131829144;
    public static final int ve_add_sticker_limit = 2131829145;
    /**
     * ve_addclip_fali, ve_audio_type_not_supper, ve_synthetic_voice_type_gird and
     * ve_sticker_edit_amin keep these exact spellings. References must copy them exactly, since
     * the compiler binds by name.
     */
    public static final int ve_addclip_fali = 2131829146;
    public static final int ve_addmusic_fail = 2131829147;
    public static final int ve_ai_track_tips = 2131829148;
    public static final int ve_album = 2131829149;
    public static final int ve_all_music = 2131829150;
    public static final int ve_all_sticker = 2131829151;
    public static final int ve_animation = 2131829152;
    public static final int ve_audio_type_not_supper = 2131829153;
    public static final int ve_bg_black = 2131829154;
    public static final int ve_bg_blur = 2131829155;
    public static final int ve_bg_title = 2131829156;
    /**
     * ve_camera_permission_denied (2131829157), ve_record_permission_denied (2131829256) and
     * ve_storage_permissions_denied (2131829284) are distinct from hyzs_camera_permission_denied
     * and hyzs_storage_permissions_denied. Choosing the wrong prefix compiles without error but
     * resolves to a different entry.
     */
    public static final int ve_camera_permission_denied = 2131829157;
    public static final int ve_can_t_share = 2131829158;
    public static final int ve_cancel = 2131829159;
    public static final int ve_cancel_title = 2131829160;
    public static final int ve_canvas = 2131829161;
    public static final int ve_canvas_ratio = 2131829162;
    public static final int ve_caption = 2131829163;
    public static final int ve_caption_style = 2131829164;
    public static final int ve_caption_time_limit = 2131829165;
    public static final int ve_change_cover = 2131829166;
    public static final int ve_change_head_list_title = 2131829167;
    public static final int ve_change_head_ratio_not_support = 2131829168;
    public static final int ve_change_head_select_tips = 2131829169;
    public static final int ve_change_head_title = 2131829170;
    public static final int ve_change_head_trim_not_support = 2131829171;
    public static final int ve_change_speed_tips = 2131829172;
    public static final int ve_changehead_quit = 2131829173;
    public static final int ve_changehead_quit_btn = 2131829174;
    public static final int ve_choose_head = 2131829175;
    public static final int ve_clip_limit = 2131829176;
    public static final int ve_color_background = 2131829177;
    public static final int ve_color_stroke = 2131829178;
    public static final int ve_color_text = 2131829179;
    public static final int ve_compile_fail = 2131829180;
    public static final int ve_compile_fail_retry = 2131829181;
    public static final int ve_confirm = 2131829182;
    public static final int ve_cover_local = 2131829183;
    public static final int ve_cover_save = 2131829184;
    public static final int ve_cover_title = 2131829185;
    public static final int ve_cut = 2131829186;
    public static final int ve_delete = 2131829187;
    public static final int ve_draft_init_track_view_error = 2131829188;
    public static final int ve_editclip_hint = 2131829189;
    public static final int ve_editclip_title = 2131829190;
    public static final int ve_editclip_url_hint = 2131829191;
    public static final int ve_empty_add = 2131829192;
    public static final int ve_empty_clip = 2131829193;
    public static final int ve_empty_search = 2131829194;
    public static final int ve_empty_sticker = 2131829195;
    public static final int ve_empty_video_material = 2131829196;
    public static final int ve_end = 2131829197;
    public static final int ve_end_rect = 2131829198;
    public static final int ve_exit = 2131829199;
    public static final int ve_export_success = 2131829200;
    public static final int ve_export_template = 2131829201;
    public static final int ve_font_anim = 2131829202;
    public static final int ve_font_box = 2131829203;
    public static final int ve_font_fancy = 2131829204;
    public static final int ve_font_style = 2131829205;
    /**
     * ve_format_compile_progress (2131829206) and ve_format_composer_progress (2131829207) are
     * adjacent but separate IDs. Nothing in this class links either to a format argument count;
     * that contract lives only in the resource text and its callers.
     */
    public static final int ve_format_compile_progress = 2131829206;
    public static final int ve_format_composer_progress = 2131829207;
    public static final int ve_host_music = 2131829208;
    public static final int ve_hurry_to_retry = 2131829209;
    public static final int ve_i_known = 2131829210;
    public static final int ve_input_hint = 2131829211;
    public static final int ve_intensity = 2131829212;
    public static final int ve_loading = 2131829213;
    public static final int ve_local_gallery = 2131829214;
    public static final int ve_local_music = 2131829215;
    public static final int ve_lost_msg = 2131829216;
    public static final int ve_lost_title = 2131829217;
    public static final int ve_music = 2131829218;
    public static final int ve_music_time_limit = 2131829219;
    public static final int ve_music_volume = 2131829220;
    public static final int ve_no_file = 2131829221;
    public static final int ve_no_network = 2131829222;
    public static final int ve_no_support_sticker_format = 2131829223;
    public static final int ve_no_support_the_audio_format = 2131829224;
    public static final int ve_no_support_the_video_format = 2131829225;
    public static final int ve_no_uploading_video_tip = 2131829226;
    public static final int ve_not_download = 2131829227;
    public static final int ve_not_support_change_cover = 2131829228;
    public static final int ve_opacity = 2131829229;
    public static final int ve_other = 2131829230;
    /**
     * The ve_permission_desc_ fields (2131829231 to 2131829235) are followed directly by the
     * ve_permission_title_ fields (2131829236 to 2131829240). Within each group the suffix order
     * is the same, so desc and title for one permission differ by exactly 5 here, for example
     * camera at 2131829231 and 2131829236.
     */
    public static final int ve_permission_desc_camera = 2131829231;
    public static final int ve_permission_desc_devices = 2131829232;
    public static final int ve_permission_desc_location = 2131829233;
    public static final int ve_permission_desc_record_audio = 2131829234;
    public static final int ve_permission_desc_storage = 2131829235;
    public static final int ve_permission_title_camera = 2131829236;
    public static final int ve_permission_title_devices = 2131829237;
    public static final int ve_permission_title_location = 2131829238;
    public static final int ve_permission_title_record_audio = 2131829239;
    public static final int ve_permission_title_storage = 2131829240;
    public static final int ve_photo_move = 2131829241;
    public static final int ve_photo_none = 2131829242;
    public static final int ve_picture_in_picture = 2131829243;
    public static final int ve_play_error = 2131829244;
    public static final int ve_press_record = 2131829245;
    public static final int ve_press_recording = 2131829246;
    public static final int ve_preview = 2131829247;
    public static final int ve_publish = 2131829248;
    public static final int ve_quit = 2131829249;
    public static final int ve_quit_only = 2131829250;
    public static final int ve_record = 2131829251;
    /**
     * The ve_record_ entries from cannot_putto_recordtrack (2131829252) through time_limit
     * (2131829257) sit between ve_record at 2131829251 and ve_replace_live_sticker_error at
     * 2131829258. Their order follows the names, not any order of use.
     */
    public static final int ve_record_cannot_putto_recordtrack = 2131829252;
    public static final int ve_record_cannot_remove = 2131829253;
    public static final int ve_record_limit = 2131829254;
    public static final int ve_record_overlap = 2131829255;
    public static final int ve_record_permission_denied = 2131829256;
    public static final int ve_record_time_limit = 2131829257;
    public static final int ve_replace_live_sticker_error = 2131829258;
    public static final int ve_retry = 2131829259;
    public static final int ve_save_quit = 2131829260;
    public static final int ve_scale_fail = 2131829261;
    public static final int ve_search_music_hint = 2131829262;
    public static final int ve_search_result = 2131829263;
    public static final int ve_segment_limit = 2131829264;
    public static final int ve_select_all = 2131829265;
    public static final int ve_shoot_video = 2131829266;
    public static final int ve_start_rect = 2131829267;
    public static final int ve_sticker = 2131829268;
    /**
     * The ve_sticker_ run covers ve_sticker_add_ai_track at 2131829269 through
     * ve_sticker_video_empty at 2131829283, after ve_sticker itself at 2131829268. That is 16 IDs
     * in total, each its own entry.
     */
    public static final int ve_sticker_add_ai_track = 2131829269;
    public static final int ve_sticker_add_frame = 2131829270;
    public static final int ve_sticker_add_frame_empty = 2131829271;
    public static final int ve_sticker_add_point_video_empty = 2131829272;
    public static final int ve_sticker_ai_tracking = 2131829273;
    public static final int ve_sticker_edit_amin = 2131829274;
    public static final int ve_sticker_empty = 2131829275;
    public static final int ve_sticker_export_vid_tip = 2131829276;
    public static final int ve_sticker_out_put_frame = 2131829277;
    public static final int ve_sticker_remove_frame = 2131829278;
    public static final int ve_sticker_remove_point_empty = 2131829279;
    public static final int ve_sticker_remove_point_error = 2131829280;
    public static final int ve_sticker_replace_tips = 2131829281;
    public static final int ve_sticker_time_limit = 2131829282;
    public static final int ve_sticker_video_empty = 2131829283;
    public static final int ve_storage_permissions_denied = 2131829284;
    public static final int ve_strings_complete = 2131829285;
    public static final int ve_style = 2131829286;
    public static final int ve_sure = 2131829287;
    public static final int ve_switch_ratio_not_support = 2131829288;
    public static final int ve_synthetic_voice = 2131829289;
    public static final int ve_synthetic_voice_error_tips = 2131829290;
    public static final int ve_synthetic_voice_show_caption = 2131829291;
    public static final int ve_synthetic_voice_tip = 2131829292;
    public static final int ve_synthetic_voice_type = 2131829293;
    /**
     * The four ve_synthetic_voice_type_ variants, boy, gird, lolita and storytellers, hold
     * 2131829294 to 2131829297. A UI list built from them maps each position to a named field; an
     * index offset from 2131829294 reproduces the IDs only while this block stays unchanged.
     */
    public static final int ve_synthetic_voice_type_boy = 2131829294;
    public static final int ve_synthetic_voice_type_gird = 2131829295;
    public static final int ve_synthetic_voice_type_lolita = 2131829296;
    public static final int ve_synthetic_voice_type_storytellers = 2131829297;
    public static final int ve_tailoring_not_support = 2131829298;
    public static final int ve_title_synthetic_voice = 2131829299;
    public static final int ve_upload = 2131829300;
    public static final int ve_use = 2131829301;
    /**
     * The six ve_video_change_sound_ fields run from 2131829302 to 2131829307 in name order: boy,
     * dianliu, girl, jiqiren, konglin, none. The none entry falls last only because of
     * alphabetical placement, so its ID gives no meaning as a default or first option.
     */
    public static final int ve_video_change_sound_boy = 2131829302;
    public static final int ve_video_change_sound_dianliu = 2131829303;
    public static final int ve_video_change_sound_girl = 2131829304;
    public static final int ve_video_change_sound_jiqiren = 2131829305;
    public static final int ve_video_change_sound_konglin = 2131829306;
    public static final int ve_video_change_sound_none = 2131829307;
    public static final int ve_video_compile_tips = 2131829308;
    public static final int ve_video_edit = 2131829309;
    public static final int ve_video_export_error = 2131829310;
    public static final int ve_video_home_system_low = 2131829311;
    public static final int ve_video_limit_format = 2131829312;
    public static final int ve_video_material_item_loading = 2131829313;
    public static final int ve_video_material_item_more = 2131829314;
    public static final int ve_video_material_tab_camera = 2131829315;
    public static final int ve_video_min_limit = 2131829316;
    public static final int ve_video_position_change_tip = 2131829317;
    public static final int ve_video_replace_error = 2131829318;
    public static final int ve_video_retry = 2131829319;
    /**
     * ve_video_speed_1s_tips (2131829320) and ve_video_sticker_local_upload (2131829321) sit
     * between ve_video_retry and the two ve_video_volume fields. Ordering is purely by name, so
     * related entries may be split apart by unrelated ones.
     */
    public static final int ve_video_speed_1s_tips = 2131829320;
    public static final int ve_video_sticker_local_upload = 2131829321;
    public static final int ve_video_volume = 2131829322;
    public static final int ve_video_volume_title = 2131829323;
    /**
     * ve_zeroZZZ holds 2131829324, the highest value in the class and the last row of the
     * contiguous ve_ block.
     */
    public static final int ve_zeroZZZ = 2131829324;

    /**
     * Being private and empty, this constructor stops other classes from instantiating the class
     * with new.
     */
    private R$string() {
    }
}
