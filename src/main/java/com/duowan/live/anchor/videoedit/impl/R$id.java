/*
 * Holds a flat table of named int constants, one per identifier, so other code can refer to each
 * id by name rather than by raw number. The class has no state or behaviour beyond these fields
 * and cannot be instantiated, so reading a field is the only way to use it.
 */
package com.duowan.live.anchor.videoedit.impl;

/**
 * Final with a private constructor, so the type can be neither subclassed nor instantiated. Every
 * field below is a public static final int set from a literal, which makes each one a Java
 * constant variable. The compiler copies such values into any class that reads them, so changing a
 * number here has no effect on already-compiled callers until they are rebuilt. The same rule lets
 * these names serve as case labels in a switch, as long as no two labels in one switch share a
 * value.
 */
public final class R$id {
    /**
     * CW270 and CW90 hold the adjacent values 2131296258 and 2131296259, so the two names stay
     * distinct even though both start with CW. Code that compares an id against one of them must
     * use the matching constant, not arithmetic on the other.
     */
    public static final int CW270 = 2131296258;
    public static final int CW90 = 2131296259;
    /**
     * FIT_XY, SpeechSetContainer and WRAP_CONTENT sit apart from the lowercase names that follow
     * and carry some of the smallest values in the table. Their values are not consecutive: FIT_XY
     * is 2131296260 and SpeechSetContainer is 2131296266, so no ids can be derived by counting
     * between neighbours.
     */
    public static final int FIT_XY = 2131296260;
    public static final int SpeechSetContainer = 2131296266;
    /**
     * Java identifiers are case-sensitive, so WRAP_CONTENT here (2131296268) and wrap_content
     * further down (2131301558) are separate constants with separate values. Using one where the
     * other is expected compiles cleanly but compares against a different number.
     */
    public static final int WRAP_CONTENT = 2131296268;
    /**
     * accessibility_action_clickable_span is 2131296292, two below accessibility_custom_action_0
     * (2131296294), so there is a gap of one unused value between them in this table.
     */
    public static final int accessibility_action_clickable_span = 2131296292;
    /**
     * The 32 accessibility_custom_action_N fields take the consecutive values 2131296294 through
     * 2131296325, but they are numbered in text order of their names, not numeric order of N.
     * After _0 and _1 come _10 through _19, then _2, then _20 through _29, then _3, then _30 and
     * _31, then _4 through _9. An id therefore cannot be computed as the _0 value plus N; for
     * example, _10 is 2131296296, not 2131296304.
     */
    public static final int accessibility_custom_action_0 = 2131296294;
    public static final int accessibility_custom_action_1 = 2131296295;
    public static final int accessibility_custom_action_10 = 2131296296;
    public static final int accessibility_custom_action_11 = 2131296297;
    public static final int accessibility_custom_action_12 = 2131296298;
    public static final int accessibility_custom_action_13 = 2131296299;
    public static final int accessibility_custom_action_14 = 2131296300;
    public static final int accessibility_custom_action_15 = 2131296301;
    public static final int accessibility_custom_action_16 = 2131296302;
    public static final int accessibility_custom_action_17 = 2131296303;
    public static final int accessibility_custom_action_18 = 2131296304;
    public static final int accessibility_custom_action_19 = 2131296305;
    /**
     * Worked example of the ordering rule: _2 comes after _19 and so gets 2131296306, twelve above
     * _0. Adding 2 to _0 (2131296294) would give 2131296296, which is the value of _10.
     */
    public static final int accessibility_custom_action_2 = 2131296306;
    public static final int accessibility_custom_action_20 = 2131296307;
    public static final int accessibility_custom_action_21 = 2131296308;
    public static final int accessibility_custom_action_22 = 2131296309;
    public static final int accessibility_custom_action_23 = 2131296310;
    public static final int accessibility_custom_action_24 = 2131296311;
    public static final int accessibility_custom_action_25 = 2131296312;
    public static final int accessibility_custom_action_26 = 2131296313;
    public static final int accessibility_custom_action_27 = 2131296314;
    public static final int accessibility_custom_action_28 = 2131296315;
    public static final int accessibility_custom_action_29 = 2131296316;
    /**
     * _3 is 2131296317, after _29 (2131296316) and before _30 (2131296318), following the same
     * text ordering.
     */
    public static final int accessibility_custom_action_3 = 2131296317;
    public static final int accessibility_custom_action_30 = 2131296318;
    /**
     * _31 (2131296319) is the last of the two-digit names; the single digits _4 through _9 then
     * take 2131296320 to 2131296325. The full block covers 2131296325 − 2131296294 + 1 = 32
     * values, one per field, with no gap inside it.
     */
    public static final int accessibility_custom_action_31 = 2131296319;
    public static final int accessibility_custom_action_4 = 2131296320;
    public static final int accessibility_custom_action_5 = 2131296321;
    public static final int accessibility_custom_action_6 = 2131296322;
    public static final int accessibility_custom_action_7 = 2131296323;
    public static final int accessibility_custom_action_8 = 2131296324;
    public static final int accessibility_custom_action_9 = 2131296325;
    /**
     * action0 jumps to 2131296359, 34 above the last accessibility value (2131296325). Gaps like
     * this recur throughout, so a value missing from this table is not evidence of a mistake, and
     * no field can be found by adding an offset to its neighbour.
     */
    public static final int action0 = 2131296359;
    /**
     * The action_bar family runs consecutively from 2131296360 (action_bar) to 2131296366
     * (action_bar_title). Names that merely share this prefix, such as action_container just
     * after, are separate constants with their own values.
     */
    public static final int action_bar = 2131296360;
    public static final int action_bar_activity_content = 2131296361;
    public static final int action_bar_container = 2131296362;
    public static final int action_bar_root = 2131296363;
    public static final int action_bar_spinner = 2131296364;
    public static final int action_bar_subtitle = 2131296365;
    public static final int action_bar_title = 2131296366;
    public static final int action_container = 2131296367;
    public static final int action_context_bar = 2131296368;
    public static final int action_divider = 2131296369;
    public static final int action_image = 2131296370;
    public static final int action_menu_divider = 2131296371;
    public static final int action_menu_presenter = 2131296372;
    public static final int action_mode_bar = 2131296373;
    public static final int action_mode_bar_stub = 2131296374;
    public static final int action_mode_close_button = 2131296375;
    public static final int action_text = 2131296376;
    /**
     * actions (2131296377) and action0 (2131296359) differ only by suffix yet hold unrelated
     * values, so a lookup must match the exact name.
     */
    public static final int actions = 2131296377;
    public static final int activity_chooser_view_content = 2131296384;
    public static final int add = 2131296396;
    public static final int aiv_video_cover = 2131296416;
    public static final int alertTitle = 2131296422;
    /**
     * areaEndDrawROI (2131296460) comes before areaStartDrawROI (2131296461) because the names
     * sort that way. The value order says nothing about which comes first in use, so code must not
     * treat the lower value as the start.
     */
    public static final int areaEndDrawROI = 2131296460;
    public static final int areaStartDrawROI = 2131296461;
    public static final int async = 2131296466;
    public static final int auto = 2131296472;
    public static final int automatic = 2131296475;
    public static final int baseline = 2131296511;
    public static final int basic_progressbar = 2131296512;
    public static final int basic_tag_cache = 2131296513;
    public static final int basic_tv_progress = 2131296514;
    public static final int bit_rate = 2131296536;
    public static final int blocking = 2131296540;
    public static final int bold = 2131296542;
    public static final int bothSide = 2131296547;
    public static final int bottom = 2131296548;
    public static final int bottom_to_top = 2131296557;
    /**
     * btnCancel and btnSubmit (2131296647 and 2131296648) are separate from the hyzs_btn_cancel
     * and hyzs_btn_submit pair further down (2131297613 and 2131297614). Code that matches a
     * cancel or submit id has to name the exact constant it means.
     */
    public static final int btnCancel = 2131296647;
    public static final int btnSubmit = 2131296648;
    public static final int btn_capture = 2131296661;
    public static final int button = 2131296720;
    public static final int buttonPanel = 2131296721;
    /**
     * button_divider_a, _b and _c hold the consecutive values 2131296722 to 2131296724, in letter
     * order of their suffixes.
     */
    public static final int button_divider_a = 2131296722;
    public static final int button_divider_b = 2131296723;
    public static final int button_divider_c = 2131296724;
    public static final int button_iknow = 2131296725;
    /**
     * button_negative, button_neutral and button_positive hold 2131296726, 2131296727 and
     * 2131296728 by name order. The values carry no meaning of negative, zero or positive.
     */
    public static final int button_negative = 2131296726;
    public static final int button_neutral = 2131296727;
    public static final int button_positive = 2131296728;
    public static final int camera = 2131296732;
    public static final int cancel_action = 2131296736;
    public static final int canvas_finish_img = 2131296739;
    public static final int caption_content_ly = 2131296740;
    public static final int caption_in_out_loop_view = 2131296741;
    /**
     * caption_rv (2131296742) and rv_caption_font (2131299807) both name lists of caption items by
     * their names alone, but they are distinct constants far apart in value.
     */
    public static final int caption_rv = 2131296742;
    /**
     * caption_style_finish_img0 has a trailing 0 in its name with no matching 1 in this table; it
     * is a single constant valued 2131296743.
     */
    public static final int caption_style_finish_img0 = 2131296743;
    public static final int caption_style_ly = 2131296744;
    public static final int cb_no_notice_today = 2131296755;
    public static final int center = 2131296760;
    public static final int change_head_view = 2131296768;
    /**
     * checkbox (2131296783) and checked (2131296784) are adjacent in value only because their
     * names sort next to each other. They are not a pair by design, as far as this code shows.
     */
    public static final int checkbox = 2131296783;
    public static final int checked = 2131296784;
    public static final int chronometer = 2131296791;
    public static final int circle = 2131296792;
    public static final int circle_progress_bar = 2131296793;
    public static final int cl_root = 2131296821;
    public static final int container = 2131296886;
    public static final int content = 2131296889;
    public static final int contentPanel = 2131296890;
    public static final int content_container = 2131296891;
    public static final int coordinator = 2131296905;
    public static final int count = 2131296907;
    public static final int count_single = 2131296910;
    public static final int crl_root_view = 2131296922;
    public static final int currentPlaytime = 2131296923;
    public static final int custom = 2131296924;
    public static final int customPanel = 2131296925;
    public static final int custom_view = 2131296926;
    public static final int cv_desc = 2131296973;
    /**
     * The date and time unit names day (2131296982), hour (2131297597), month (2131298984), second
     * (2131299876) and year (2131301569) are spread through the table by name order. Their values
     * grow in that text order, not in the order of the time units.
     */
    public static final int day = 2131296982;
    public static final int decor_content_parent = 2131296986;
    public static final int decrement = 2131296987;
    public static final int default_activity_button = 2131296988;
    public static final int design_bottom_sheet = 2131296998;
    public static final int design_menu_item_action_area = 2131296999;
    public static final int design_menu_item_action_area_stub = 2131297000;
    public static final int design_menu_item_text = 2131297001;
    public static final int design_navigation_view = 2131297002;
    public static final int dialog_button = 2131297008;
    /**
     * display is 2131297055, and dot right after is 2131297062, a gap of seven, another sign that
     * neighbours are not spaced by one.
     */
    public static final int display = 2131297055;
    public static final int dot = 2131297062;
    public static final int download_progressbar = 2131297066;
    public static final int draw_layout = 2131297067;
    public static final int draw_rect = 2131297068;
    public static final int edit_query = 2131297082;
    public static final int empty_view = 2131297099;
    public static final int end = 2131297100;
    public static final int end_padder = 2131297101;
    public static final int et_input = 2131297119;
    public static final int et_synthetic_voice = 2131297133;
    public static final int expand_activities_button = 2131297161;
    public static final int expanded_menu = 2131297166;
    /**
     * fill, fillRipple and filled take 2131297205, 2131297206 and 2131297209, with two values
     * skipped before filled.
     */
    public static final int fill = 2131297205;
    public static final int fillRipple = 2131297206;
    public static final int filled = 2131297209;
    public static final int fit_image = 2131297228;
    public static final int fixed = 2131297229;
    public static final int fl_btn = 2131297236;
    public static final int fl_transition_span = 2131297278;
    public static final int forever = 2131297350;
    public static final int fragment_container_view_tag = 2131297354;
    public static final int fragmet_video_crop = 2131297357;
    public static final int frame_rate = 2131297359;
    public static final int free = 2131297361;
    public static final int fy_finish_img = 2131297365;
    public static final int galaxy = 2131297366;
    public static final int ghost_view = 2131297404;
    /**
     * girl_1 and girl_2 (2131297448, 2131297449) pair with man_1 and man_2 later (2131298872,
     * 2131298873). Each pair is consecutive, but the two pairs are far apart, so the numbers
     * cannot be used to group them.
     */
    public static final int girl_1 = 2131297448;
    public static final int girl_2 = 2131297449;
    public static final int gl_surfaceview = 2131297452;
    public static final int gone = 2131297455;
    public static final int group_divider = 2131297461;
    public static final int group_video = 2131297464;
    public static final int hardware = 2131297556;
    public static final int home = 2131297592;
    public static final int horizontal = 2131297594;
    public static final int hour = 2131297597;
    /**
     * The hyzs_ names run from 2131297613 to 2131297622 with one value skipped after
     * hyzs_btn_submit. The topbar and topbar_gift pair are adjacent at 2131297616 and 2131297617.
     */
    public static final int hyzs_btn_cancel = 2131297613;
    public static final int hyzs_btn_submit = 2131297614;
    public static final int hyzs_latout_timepickerview_topbar = 2131297616;
    public static final int hyzs_latout_timepickerview_topbar_gift = 2131297617;
    /**
     * hyzs_tv_end_time (2131297618) sorts and numbers before hyzs_tv_start_time (2131297620). As
     * with the area ROI pair, lower values do not mark a start.
     */
    public static final int hyzs_tv_end_time = 2131297618;
    public static final int hyzs_tv_end_time_selector = 2131297619;
    public static final int hyzs_tv_start_time = 2131297620;
    public static final int hyzs_tv_start_time_selector = 2131297621;
    public static final int hyzs_tv_time_segmentation = 2131297622;
    public static final int ibtn_download = 2131297623;
    public static final int icon = 2131297632;
    public static final int icon_group = 2131297634;
    public static final int image = 2131297647;
    public static final int imageView1 = 2131297648;
    public static final int img_empty_icon = 2131297682;
    public static final int img_exception_icon = 2131297683;
    public static final int increment = 2131297763;
    public static final int info = 2131297767;
    public static final int invisible = 2131297773;
    public static final int italic = 2131297781;
    public static final int italic_bold = 2131297782;
    public static final int item_add_img = 2131297783;
    public static final int item_cancel_img = 2131297786;
    /**
     * item_color, item_color_none and item_color_select are consecutive at 2131297788 to
     * 2131297790. They are separate from iv_change_sound, iv_change_sound_none and
     * iv_change_sound_select at 2131297899 to 2131297901, which follow the same name pattern.
     */
    public static final int item_color = 2131297788;
    public static final int item_color_none = 2131297789;
    public static final int item_color_select = 2131297790;
    public static final int item_download_img = 2131297794;
    public static final int item_img = 2131297801;
    public static final int item_sticker_img = 2131297812;
    public static final int item_touch_helper_previous_elevation = 2131297816;
    public static final int item_touch_img = 2131297817;
    public static final int item_view_ly = 2131297833;
    public static final int iv_add_video = 2131297838;
    public static final int iv_bg_video_duration = 2131297883;
    public static final int iv_blur = 2131297885;
    public static final int iv_caption_font_select = 2131297897;
    public static final int iv_change_sound = 2131297899;
    public static final int iv_change_sound_none = 2131297900;
    public static final int iv_change_sound_select = 2131297901;
    public static final int iv_clip = 2131297916;
    public static final int iv_close = 2131297917;
    /**
     * The crop-ratio names iv_crop_16_9, iv_crop_1_1, iv_crop_4_3 and iv_crop_9_16 take 2131297936
     * to 2131297939 in text order of their suffixes. Their order does not follow the size of the
     * ratio, and they are separate from both the ratio_* and the ve_ratio_* constants below.
     */
    public static final int iv_crop_16_9 = 2131297936;
    public static final int iv_crop_1_1 = 2131297937;
    public static final int iv_crop_4_3 = 2131297938;
    public static final int iv_crop_9_16 = 2131297939;
    public static final int iv_crop_back_img = 2131297940;
    public static final int iv_crop_free = 2131297941;
    public static final int iv_crop_sure = 2131297942;
    /**
     * iv_crop_tite (2131297943) is used exactly as named; any code that refers to it must spell it
     * the same way.
     */
    public static final int iv_crop_tite = 2131297943;
    public static final int iv_edit_action = 2131297968;
    public static final int iv_font_download = 2131297993;
    public static final int iv_icon = 2131298022;
    public static final int iv_img = 2131298030;
    public static final int iv_interact = 2131298032;
    public static final int iv_left_seek = 2131298052;
    public static final int iv_music_close = 2131298093;
    public static final int iv_progress = 2131298145;
    public static final int iv_right_seek = 2131298178;
    public static final int iv_seek_bar = 2131298193;
    public static final int iv_seek_bg = 2131298194;
    public static final int iv_seek_line = 2131298195;
    public static final int iv_seek_line_bottom = 2131298196;
    public static final int iv_seek_line_up = 2131298197;
    public static final int iv_selected = 2131298199;
    public static final int iv_send = 2131298206;
    public static final int iv_speechSet_back = 2131298218;
    public static final int iv_synthetic_voice_close = 2131298236;
    public static final int iv_synthetic_voice_show_caption = 2131298237;
    public static final int iv_tag_delete = 2131298238;
    /**
     * The label_ block runs from 2131298301 to 2131298310 with no gaps, including label_tips1 to
     * label_tips4 at 2131298305 to 2131298308. The block ends at labeled, whose name sorts right
     * after label_weikaibo.
     */
    public static final int label_dongtai = 2131298301;
    public static final int label_huyashipin = 2131298302;
    public static final int label_more = 2131298303;
    public static final int label_shipin = 2131298304;
    public static final int label_tips1 = 2131298305;
    public static final int label_tips2 = 2131298306;
    public static final int label_tips3 = 2131298307;
    public static final int label_tips4 = 2131298308;
    public static final int label_weikaibo = 2131298309;
    public static final int labeled = 2131298310;
    public static final int largeLabel = 2131298324;
    public static final int layoutview = 2131298408;
    public static final int left = 2131298409;
    public static final int left_to_right = 2131298420;
    public static final int line = 2131298460;
    /**
     * line1 is 2131298461 and line3 is 2131298463. The value between them belongs to no field
     * here, so there is no line2 constant to refer to.
     */
    public static final int line1 = 2131298461;
    public static final int line3 = 2131298463;
    public static final int linear = 2131298468;
    public static final int listMode = 2131298493;
    public static final int list_item = 2131298495;
    public static final int list_view_id = 2131298497;
    public static final int liveWindow = 2131298503;
    /**
     * The ll_ prefix covers many unrelated names, from ll_data_empty (2131298652) to ll_volume
     * (2131298723), with many gaps inside. Only the adjacent pair ll_field_left and ll_field_right
     * share consecutive values (2131298661, 2131298662).
     */
    public static final int ll_data_empty = 2131298652;
    public static final int ll_field_left = 2131298661;
    public static final int ll_field_right = 2131298662;
    public static final int ll_in_and_out = 2131298672;
    public static final int ll_iv_line = 2131298674;
    public static final int ll_loading = 2131298677;
    public static final int ll_loop = 2131298678;
    public static final int ll_opacity = 2131298682;
    public static final int ll_phone_selector = 2131298685;
    public static final int ll_progress = 2131298689;
    public static final int ll_ratio_free = 2131298691;
    public static final int ll_seek = 2131298698;
    public static final int ll_set = 2131298702;
    public static final int ll_speaker_select = 2131298704;
    public static final int ll_tool_toast = 2131298712;
    public static final int ll_track = 2131298713;
    public static final int ll_view_music_empty = 2131298714;
    public static final int ll_view_sticker_empty = 2131298715;
    public static final int ll_volume = 2131298723;
    public static final int loading_fv = 2131298803;
    public static final int loading_img = 2131298804;
    public static final int loading_tip_tv = 2131298809;
    public static final int lottie_layer_name = 2131298829;
    public static final int lv_container = 2131298859;
    public static final int lv_export = 2131298861;
    public static final int ly_bottom = 2131298864;
    public static final int ly_top = 2131298865;
    public static final int m_loading_msg_tv = 2131298870;
    /**
     * man_1 and man_2, like girl_1 and girl_2, are numbered by suffix order.
     */
    public static final int man_1 = 2131298872;
    public static final int man_2 = 2131298873;
    public static final int masked = 2131298898;
    public static final int media_actions = 2131298900;
    public static final int message = 2131298911;
    public static final int message_divider = 2131298917;
    public static final int middle = 2131298932;
    public static final int min = 2131298933;
    public static final int mini = 2131298978;
    public static final int month = 2131298984;
    public static final int move_view_container = 2131298989;
    public static final int mtrl_child_content_container = 2131298998;
    public static final int mtrl_internal_children_alpha_tag = 2131298999;
    public static final int multiThumbnailSequenceView = 2131299002;
    public static final int multiply = 2131299003;
    /**
     * The music_ names span 2131299006 to 2131299040. The volume group at the end
     * (music_volume_finish_img to music_volume_value_tv) is consecutive from 2131299036 to
     * 2131299040.
     */
    public static final int music_bottom_ly = 2131299006;
    public static final int music_download_img = 2131299007;
    public static final int music_finish_img = 2131299008;
    public static final int music_img = 2131299010;
    public static final int music_list_ly = 2131299019;
    public static final int music_list_view = 2131299020;
    public static final int music_play_img = 2131299026;
    public static final int music_search_ly = 2131299029;
    public static final int music_search_view = 2131299030;
    public static final int music_song_tv = 2131299031;
    public static final int music_time_tv = 2131299032;
    public static final int music_use_btn = 2131299035;
    /**
     * music_volume_finish_img (2131299036) and video_volume_finish_img (2131301303) name similar
     * roles for music and video. They are distinct values, and code handling one must not assume
     * it also matches the other.
     */
    public static final int music_volume_finish_img = 2131299036;
    public static final int music_volume_ly = 2131299037;
    public static final int music_volume_seekbar = 2131299038;
    public static final int music_volume_title_tv = 2131299039;
    public static final int music_volume_value_tv = 2131299040;
    public static final int navigation_header_container = 2131299055;
    /**
     * none (2131299086) and normal (2131299087) are adjacent by name sort only; they are
     * independent constants.
     */
    public static final int none = 2131299086;
    public static final int normal = 2131299087;
    public static final int not_show = 2131299090;
    public static final int notification_background = 2131299091;
    public static final int notification_container = 2131299092;
    public static final int notification_main_column = 2131299093;
    public static final int notification_main_column_container = 2131299094;
    /**
     * off is 2131299098 and on is 2131299104. The two are not adjacent, so code must not rely on
     * on being off plus one.
     */
    public static final int off = 2131299098;
    public static final int on = 2131299104;
    /**
     * options1, options2, options3 and optionspicker run consecutively from 2131299311 to
     * 2131299314, with the numbered names sorting before the word suffix.
     */
    public static final int options1 = 2131299311;
    public static final int options2 = 2131299312;
    public static final int options3 = 2131299313;
    public static final int optionspicker = 2131299314;
    public static final int outline = 2131299322;
    public static final int outmost_container = 2131299323;
    public static final int oval = 2131299324;
    public static final int packed = 2131299325;
    public static final int parallax = 2131299330;
    public static final int parent = 2131299331;
    public static final int parentPanel = 2131299332;
    public static final int parent_matrix = 2131299333;
    public static final int pb_video_music = 2131299362;
    public static final int pb_video_stickers = 2131299363;
    public static final int percent = 2131299372;
    /**
     * The photo_ names from photoDisplay (2131299412) to photo_none_tv (2131299421) form one
     * unbroken run. The camel-case names sort before the underscored ones here.
     */
    public static final int photoDisplay = 2131299412;
    public static final int photoSeekButton = 2131299413;
    public static final int photoStopButton = 2131299414;
    public static final int photo_finish_img = 2131299415;
    public static final int photo_move_img = 2131299416;
    public static final int photo_move_ly = 2131299417;
    public static final int photo_move_tv = 2131299418;
    public static final int photo_none_img = 2131299419;
    public static final int photo_none_ly = 2131299420;
    public static final int photo_none_tv = 2131299421;
    public static final int pin = 2131299438;
    public static final int playBarLayout = 2131299464;
    public static final int playImage = 2131299465;
    public static final int play_progressBar = 2131299470;
    public static final int play_seekBar = 2131299471;
    public static final int player_layout = 2131299474;
    public static final int player_rl = 2131299475;
    public static final int progress_circular = 2131299505;
    public static final int progress_horizontal = 2131299506;
    /**
     * The five ptr_classic_header_rotate_view names hold 2131299514 to 2131299518, the bare name
     * first and its longer suffixed forms after it.
     */
    public static final int ptr_classic_header_rotate_view = 2131299514;
    public static final int ptr_classic_header_rotate_view_header_last_update = 2131299515;
    public static final int ptr_classic_header_rotate_view_header_text = 2131299516;
    public static final int ptr_classic_header_rotate_view_header_title = 2131299517;
    public static final int ptr_classic_header_rotate_view_progressbar = 2131299518;
    public static final int radio = 2131299553;
    /**
     * ratio_16_9 to ratio_9_16 hold 2131299567 to 2131299572 in text order: 16_9, 2_3, 3_2, 3_4,
     * 4_3, 9_16. ratio_16_9 therefore has the lowest value even though 16 is the largest leading
     * number.
     */
    public static final int ratio_16_9 = 2131299567;
    public static final int ratio_2_3 = 2131299568;
    public static final int ratio_3_2 = 2131299569;
    public static final int ratio_3_4 = 2131299570;
    public static final int ratio_4_3 = 2131299571;
    public static final int ratio_9_16 = 2131299572;
    public static final int rc_layout = 2131299574;
    public static final int rcv_adjust = 2131299576;
    public static final int record_finish_img = 2131299602;
    public static final int record_ly = 2131299603;
    public static final int record_tv = 2131299604;
    public static final int rect = 2131299636;
    public static final int recycler_view = 2131299648;
    public static final int red_dot = 2131299653;
    public static final int red_point = 2131299654;
    public static final int red_point_num = 2131299656;
    public static final int resolution_tv = 2131299662;
    public static final int restart = 2131299663;
    public static final int reverse = 2131299673;
    public static final int right = 2131299676;
    public static final int right_icon = 2131299683;
    public static final int right_side = 2131299690;
    public static final int right_to_left = 2131299691;
    public static final int ring = 2131299692;
    /**
     * rl0 is a single constant valued 2131299695, with no other numbered rl name in this table.
     */
    public static final int rl0 = 2131299695;
    public static final int rl_change_cover = 2131299703;
    public static final int rl_photo_selector = 2131299718;
    public static final int rl_time = 2131299723;
    public static final int rl_toast_container = 2131299725;
    public static final int root = 2131299779;
    public static final int round = 2131299789;
    public static final int rv_caption_font = 2131299807;
    public static final int rv_change_sound = 2131299808;
    public static final int rv_home_menu = 2131299812;
    public static final int rv_list = 2131299815;
    public static final int rv_rvg_pager = 2131299821;
    public static final int rv_synthetic_voice_change_sound = 2131299826;
    public static final int rv_topbar = 2131299830;
    public static final int rv_video_frame = 2131299833;
    public static final int rv_video_menu = 2131299834;
    public static final int rv_video_speed = 2131299835;
    /**
     * The sample_ names form one consecutive run from 2131299837 to 2131299845 when
     * save_non_transition_alpha is counted at the end. The speed names fast, normal, slow,
     * veryfast and veryslow sit at 2131299840 to 2131299844 in text order rather than speed order.
     */
    public static final int sample_aspect_blank1 = 2131299837;
    public static final int sample_aspect_blank2 = 2131299838;
    public static final int sample_aspect_rect = 2131299839;
    public static final int sample_tv_fast = 2131299840;
    public static final int sample_tv_normal = 2131299841;
    public static final int sample_tv_slow = 2131299842;
    public static final int sample_tv_veryfast = 2131299843;
    public static final int sample_tv_veryslow = 2131299844;
    public static final int save_non_transition_alpha = 2131299845;
    public static final int sb_opacity = 2131299851;
    public static final int sb_volume = 2131299852;
    /**
     * scroll_track holds 2131299860, larger than the three fields on the next lines,
     * scrollIndicatorDown, scrollIndicatorUp and scrollView (2131299857 to 2131299859). The lines
     * are therefore not in value order at this point, so any code that walks these fields assuming
     * rising values would misplace it.
     */
    public static final int scroll_track = 2131299860;
    public static final int scrollIndicatorDown = 2131299857;
    public static final int scrollIndicatorUp = 2131299858;
    public static final int scrollView = 2131299859;
    /**
     * scrollable (2131299862) resumes the rising sequence after scroll_track, leaving 2131299861
     * unassigned in this table.
     */
    public static final int scrollable = 2131299862;
    /**
     * The search_ names run from 2131299863 to 2131299875 with gaps after search_bar. They sit
     * next to the music_search_ and sticker_search_ names only by shared wording, not by value.
     */
    public static final int search_badge = 2131299863;
    public static final int search_bar = 2131299864;
    public static final int search_button = 2131299868;
    public static final int search_close_btn = 2131299869;
    public static final int search_edit_frame = 2131299870;
    public static final int search_go_btn = 2131299871;
    public static final int search_mag_icon = 2131299872;
    public static final int search_plate = 2131299873;
    public static final int search_src_text = 2131299874;
    public static final int search_voice_btn = 2131299875;
    public static final int second = 2131299876;
    public static final int seekBar_rate = 2131299881;
    public static final int seekBar_volume = 2131299882;
    public static final int seekbar_anim = 2131299883;
    public static final int seekbar_anim_loop = 2131299884;
    public static final int select_dialog_listview = 2131299885;
    public static final int selected = 2131299896;
    public static final int separate_line = 2131299909;
    public static final int shielded_tag = 2131299982;
    public static final int shortcut = 2131299983;
    public static final int show_always = 2131299987;
    public static final int show_on_touch = 2131300000;
    /**
     * The slide_ names, from slide_field_left to slide_seek, take 2131300007 to 2131300011. They
     * pair by wording with ll_field_left and iv_left_seek, but those constants hold unrelated
     * values.
     */
    public static final int slide_field_left = 2131300007;
    public static final int slide_left_seek = 2131300008;
    public static final int slide_left_thumb = 2131300009;
    public static final int slide_right_thumb = 2131300010;
    public static final int slide_seek = 2131300011;
    public static final int smallLabel = 2131300013;
    public static final int snackbar_action = 2131300015;
    public static final int snackbar_text = 2131300016;
    public static final int software = 2131300025;
    public static final int spaceLayout = 2131300036;
    public static final int spacer = 2131300043;
    public static final int special_effects_controller_view_tag = 2131300044;
    public static final int speech_switch = 2131300045;
    public static final int split_action_bar = 2131300073;
    public static final int spread = 2131300074;
    public static final int spread_inside = 2131300075;
    public static final int square = 2131300076;
    public static final int squareProgressBar1 = 2131300077;
    public static final int square_progress_bar = 2131300078;
    /**
     * src_atop, src_in and src_over are consecutive at 2131300079 to 2131300081, in text order of
     * their suffixes.
     */
    public static final int src_atop = 2131300079;
    public static final int src_in = 2131300080;
    public static final int src_over = 2131300081;
    public static final int standard = 2131300083;
    public static final int start = 2131300090;
    public static final int status_bar_latest_event_content = 2131300097;
    public static final int sticker_all_ly = 2131300105;
    public static final int sticker_content_fy = 2131300106;
    public static final int sticker_list_view = 2131300107;
    public static final int sticker_search_container = 2131300108;
    public static final int sticker_search_img = 2131300109;
    public static final int stretch = 2131300119;
    public static final int strike = 2131300120;
    public static final int strokeRipple = 2131300121;
    public static final int submenuarrow = 2131300123;
    public static final int submit_area = 2131300124;
    public static final int tabMode = 2131300164;
    public static final int tab_font_style = 2131300175;
    public static final int tab_res_image = 2131300183;
    /**
     * tab_strip_music, tab_strip_sec and tab_strip_stciker hold 2131300184 to 2131300186. The last
     * name is used exactly as spelled here.
     */
    public static final int tab_strip_music = 2131300184;
    public static final int tab_strip_sec = 2131300185;
    public static final int tab_strip_stciker = 2131300186;
    /**
     * The tag_ constants span 2131300188 to 2131300206 with several gaps, for example between
     * tag_id (2131300192) and tag_on_apply_window_listener (2131300195). Each is a distinct value,
     * so an id meant to key one tag cannot be reached by offset from another.
     */
    public static final int tag_accessibility_actions = 2131300188;
    public static final int tag_accessibility_clickable_spans = 2131300189;
    public static final int tag_accessibility_heading = 2131300190;
    public static final int tag_accessibility_pane_title = 2131300191;
    public static final int tag_id = 2131300192;
    public static final int tag_on_apply_window_listener = 2131300195;
    public static final int tag_on_receive_content_listener = 2131300196;
    public static final int tag_on_receive_content_mime_types = 2131300197;
    public static final int tag_screen_reader_focusable = 2131300199;
    public static final int tag_state_description = 2131300200;
    public static final int tag_transition_group = 2131300201;
    public static final int tag_unhandled_key_event_manager = 2131300202;
    public static final int tag_unhandled_key_listeners = 2131300203;
    public static final int tag_window_insets_animation_callback = 2131300206;
    /**
     * The template_ names take 2131300213 to 2131300216 in one unbroken run.
     */
    public static final int template_content_ly = 2131300213;
    public static final int template_empty_fl = 2131300214;
    public static final int template_notice_tv = 2131300215;
    public static final int template_upload_tv = 2131300216;
    public static final int text = 2131300219;
    public static final int text2 = 2131300221;
    public static final int textSpacerNoButtons = 2131300222;
    public static final int textSpacerNoTitle = 2131300223;
    public static final int textView = 2131300225;
    public static final int text_input_password_toggle = 2131300227;
    public static final int textinput_counter = 2131300252;
    public static final int textinput_error = 2131300253;
    public static final int textinput_helper_text = 2131300254;
    public static final int time = 2131300261;
    /**
     * timelineEditor (2131300268) and timeline_editor (2131300269) differ only in case and
     * underscore but are separate constants one apart. Code must use the exact name it expects.
     */
    public static final int timelineEditor = 2131300268;
    public static final int timeline_editor = 2131300269;
    public static final int timepicker = 2131300270;
    public static final int tip = 2131300271;
    public static final int title = 2131300291;
    public static final int titleDividerNoCustom = 2131300292;
    public static final int title_divider = 2131300295;
    public static final int title_template = 2131300302;
    public static final int top = 2131300318;
    public static final int topPanel = 2131300320;
    public static final int top_to_bottom = 2131300322;
    public static final int totalDuration = 2131300325;
    public static final int touch_outside = 2131300328;
    public static final int trackView = 2131300330;
    public static final int track_frame_view = 2131300331;
    /**
     * The five transition_ names run from transition_current_scene (2131300332) to
     * transition_transform (2131300336) with no gaps.
     */
    public static final int transition_current_scene = 2131300332;
    public static final int transition_layout_save = 2131300333;
    public static final int transition_position = 2131300334;
    public static final int transition_scene_layoutid_cache = 2131300335;
    public static final int transition_transform = 2131300336;
    /**
     * tvTitle (2131300340) and tv_title (2131300906) are two distinct constants, as are textView
     * and other similarly spelled names. Case and underscores both count in the match.
     */
    public static final int tvTitle = 2131300340;
    public static final int tv_action = 2131300346;
    public static final int tv_back = 2131300394;
    public static final int tv_cancel = 2131300422;
    public static final int tv_caption_background = 2131300425;
    public static final int tv_caption_name = 2131300426;
    public static final int tv_caption_stroke = 2131300427;
    public static final int tv_caption_text = 2131300428;
    public static final int tv_capture = 2131300429;
    public static final int tv_change_cover = 2131300430;
    public static final int tv_change_sound = 2131300431;
    public static final int tv_detail = 2131300487;
    /**
     * tv_dialog_cancel and tv_dialog_confirm are adjacent at 2131300489 and 2131300490. tv_cancel
     * (2131300422) and tv_ok (2131300715) are separate constants with unrelated values.
     */
    public static final int tv_dialog_cancel = 2131300489;
    public static final int tv_dialog_confirm = 2131300490;
    public static final int tv_duration = 2131300504;
    public static final int tv_edit_action = 2131300508;
    public static final int tv_empty_action = 2131300515;
    public static final int tv_empty_tip = 2131300517;
    public static final int tv_exception_tip = 2131300522;
    public static final int tv_first_name = 2131300539;
    public static final int tv_heads_up_content = 2131300593;
    public static final int tv_heads_up_title = 2131300594;
    public static final int tv_in_anim = 2131300605;
    public static final int tv_left_2 = 2131300624;
    public static final int tv_local = 2131300650;
    public static final int tv_message = 2131300659;
    public static final int tv_more = 2131300665;
    public static final int tv_msg = 2131300666;
    public static final int tv_music_title = 2131300667;
    public static final int tv_name = 2131300673;
    public static final int tv_ok = 2131300715;
    public static final int tv_opacity = 2131300716;
    public static final int tv_out_time = 2131300728;
    public static final int tv_progress = 2131300769;
    public static final int tv_progress_tips = 2131300771;
    public static final int tv_right_2 = 2131300808;
    public static final int tv_save = 2131300825;
    /**
     * tv_seek_time (2131300836) and tv_seek_time2 (2131300837) are consecutive. The trailing 2
     * belongs to the name and adds nothing to the value beyond the name-sort order.
     */
    public static final int tv_seek_time = 2131300836;
    public static final int tv_seek_time2 = 2131300837;
    public static final int tv_settings = 2131300846;
    public static final int tv_shielded_count = 2131300850;
    public static final int tv_speed = 2131300853;
    public static final int tv_sticker_title = 2131300861;
    public static final int tv_sticker_title_left = 2131300862;
    /**
     * The tv_synthetic_voice_ names hold 2131300873 to 2131300876 in one run. The matching
     * iv_synthetic_voice_ and rv_synthetic_voice_ names sit elsewhere with their own values.
     */
    public static final int tv_synthetic_voice_finish = 2131300873;
    public static final int tv_synthetic_voice_show_caption = 2131300874;
    public static final int tv_synthetic_voice_title = 2131300875;
    public static final int tv_synthetic_voice_type = 2131300876;
    public static final int tv_tab_title = 2131300884;
    public static final int tv_tag = 2131300885;
    public static final int tv_title = 2131300906;
    public static final int tv_toast = 2131300910;
    public static final int tv_tool_toast = 2131300913;
    public static final int tv_video_duration = 2131300950;
    public static final int tv_volume = 2131300962;
    public static final int unchecked = 2131301076;
    public static final int underline = 2131301077;
    public static final int uniform = 2131301078;
    public static final int unlabeled = 2131301082;
    public static final int unread_count_text = 2131301083;
    public static final int up = 2131301084;
    public static final int v_no_blur = 2131301187;
    public static final int veRecyclerview = 2131301202;
    /**
     * The ve_ prefix covers the long run from ve_back_img (2131301203) to ve_volume_ly
     * (2131301262) with no gaps, so within this block each name is exactly one above the name
     * before it in text order.
     */
    public static final int ve_back_img = 2131301203;
    public static final int ve_blur_tv = 2131301204;
    public static final int ve_cancel_btn = 2131301205;
    public static final int ve_change_sound_finish_img = 2131301206;
    public static final int ve_change_sound_ly = 2131301207;
    public static final int ve_close_img = 2131301208;
    public static final int ve_color_tv = 2131301209;
    public static final int ve_edit = 2131301210;
    public static final int ve_empty_add_tv = 2131301211;
    public static final int ve_empty_delete_tv = 2131301212;
    public static final int ve_empty_finish_img = 2131301213;
    public static final int ve_empty_fl = 2131301214;
    public static final int ve_et_search = 2131301215;
    public static final int ve_export_tv = 2131301216;
    public static final int ve_filter_action_ly = 2131301217;
    public static final int ve_filter_bottom_ly = 2131301218;
    public static final int ve_filter_finish_img = 2131301219;
    public static final int ve_filter_ly = 2131301220;
    public static final int ve_finish_img = 2131301221;
    public static final int ve_input_ed = 2131301222;
    public static final int ve_intensitySeekBar = 2131301223;
    public static final int ve_item_filter_img = 2131301224;
    public static final int ve_item_fl = 2131301225;
    public static final int ve_item_img = 2131301226;
    public static final int ve_item_mask = 2131301227;
    public static final int ve_item_tv = 2131301228;
    public static final int ve_local_music = 2131301229;
    public static final int ve_local_sticker = 2131301230;
    public static final int ve_next_btn = 2131301231;
    public static final int ve_ok_btn = 2131301232;
    public static final int ve_opacity_finish_img = 2131301233;
    public static final int ve_opacity_ly = 2131301234;
    public static final int ve_opacity_seekbar = 2131301235;
    public static final int ve_opacity_tv = 2131301236;
    public static final int ve_progress_tv = 2131301237;
    public static final int ve_quit_btn = 2131301238;
    public static final int ve_quit_save_btn = 2131301239;
    /**
     * ve_ratio_16_9, ve_ratio_9_16 and ve_ratio_free are 2131301240 to 2131301242. They are not
     * the same constants as ratio_16_9 and ratio_9_16 above, nor as ll_ratio_free or iv_crop_free.
     */
    public static final int ve_ratio_16_9 = 2131301240;
    public static final int ve_ratio_9_16 = 2131301241;
    public static final int ve_ratio_free = 2131301242;
    public static final int ve_record_ly = 2131301243;
    public static final int ve_result_tv = 2131301244;
    public static final int ve_rv_music = 2131301245;
    public static final int ve_search_cancel = 2131301246;
    public static final int ve_search_loading = 2131301247;
    public static final int ve_search_nodata = 2131301248;
    public static final int ve_search_rv = 2131301249;
    public static final int ve_seek_ly = 2131301250;
    public static final int ve_send_img = 2131301251;
    /**
     * ve_tab_id (2131301252) and ve_vd_tab_id (2131301257) are different constants, five apart in
     * value.
     */
    public static final int ve_tab_id = 2131301252;
    public static final int ve_thumb_rv = 2131301253;
    public static final int ve_title_rl = 2131301254;
    public static final int ve_title_tv = 2131301255;
    public static final int ve_url_edit = 2131301256;
    public static final int ve_vd_tab_id = 2131301257;
    public static final int ve_video_speed_finish_img = 2131301258;
    public static final int ve_video_speed_ly = 2131301259;
    public static final int ve_view_rv = 2131301260;
    public static final int ve_volume_finish_img = 2131301261;
    public static final int ve_volume_ly = 2131301262;
    public static final int vertical = 2131301263;
    public static final int vf_content_layout = 2131301265;
    /**
     * The video_ names span 2131301266 to 2131301306 with gaps, for example after
     * video_caption_view (2131301267) and before video_crop_iv_seek_line (2131301271).
     */
    public static final int video_canvas_view = 2131301266;
    public static final int video_caption_view = 2131301267;
    public static final int video_crop_iv_seek_line = 2131301271;
    public static final int video_crop_ll_iv_line = 2131301272;
    public static final int video_crop_ll_seek = 2131301273;
    public static final int video_default_img = 2131301274;
    public static final int video_empty_action_view = 2131301275;
    public static final int video_filter_view = 2131301277;
    public static final int video_finish_img = 2131301278;
    public static final int video_layout = 2131301282;
    public static final int video_live_sticker_view = 2131301283;
    /**
     * video_material_help_close and the three video_material_help_ label names share the run
     * 2131301284 to 2131301287. They match the label_dongtai, label_shipin and label_weikaibo
     * wording above but not their values.
     */
    public static final int video_material_help_close = 2131301284;
    public static final int video_material_help_dongtai = 2131301285;
    public static final int video_material_help_shipin = 2131301286;
    public static final int video_material_help_weikaibo = 2131301287;
    public static final int video_music_view = 2131301288;
    public static final int video_notice = 2131301289;
    public static final int video_ruler_view = 2131301293;
    public static final int video_sticker_view = 2131301294;
    public static final int video_transition_view = 2131301299;
    public static final int video_tv_empty_tip = 2131301300;
    public static final int video_volume_finish_img = 2131301303;
    public static final int video_volume_ly = 2131301304;
    public static final int video_volume_seekbar = 2131301305;
    public static final int video_volume_value_tv = 2131301306;
    public static final int view_bg = 2131301320;
    public static final int view_crop = 2131301324;
    public static final int view_free_icon = 2131301334;
    public static final int view_input = 2131301351;
    public static final int view_line = 2131301354;
    public static final int view_offset_helper = 2131301358;
    public static final int view_point = 2131301361;
    public static final int view_synthetic_voice = 2131301418;
    public static final int view_time_line = 2131301423;
    /**
     * view_tree_lifecycle_owner, view_tree_saved_state_registry_owner and
     * view_tree_view_model_store_owner are consecutive at 2131301425 to 2131301427.
     */
    public static final int view_tree_lifecycle_owner = 2131301425;
    public static final int view_tree_saved_state_registry_owner = 2131301426;
    public static final int view_tree_view_model_store_owner = 2131301427;
    public static final int view_video_crop = 2131301429;
    public static final int visible = 2131301448;
    public static final int visible_removing_fragment_view_tag = 2131301449;
    /**
     * The vp_ names are 2131301486, 2131301487, 2131301490, 2131301493 and 2131301494. The gaps
     * mean no pager id can be derived from another.
     */
    public static final int vp_anim_pager = 2131301486;
    public static final int vp_font = 2131301487;
    public static final int vp_music = 2131301490;
    public static final int vp_sec = 2131301493;
    public static final int vp_sticker = 2131301494;
    /**
     * vs_empty and vs_exception (2131301495, 2131301496) begin one unbroken run. The six
     * vs_layout_ names continue it through 2131301502.
     */
    public static final int vs_empty = 2131301495;
    public static final int vs_exception = 2131301496;
    public static final int vs_layout_change_sound = 2131301497;
    public static final int vs_layout_music_change_sound = 2131301498;
    public static final int vs_layout_music_synthetic_voice = 2131301499;
    public static final int vs_layout_opacity = 2131301500;
    public static final int vs_layout_video_speed = 2131301501;
    public static final int vs_layout_volume = 2131301502;
    public static final int vw_force = 2131301504;
    /**
     * wrap (2131301557) and wrap_content (2131301558) are consecutive. wrap_content is a different
     * constant from WRAP_CONTENT near the top of the class.
     */
    public static final int wrap = 2131301557;
    public static final int wrap_content = 2131301558;
    public static final int year = 2131301569;
    /**
     * zv_local closes the table at 2131301573, the largest value here. It is still a separate
     * constant from tv_local (2131300650) despite the shared suffix.
     */
    public static final int zv_local = 2131301573;

    /**
     * The private constructor stops any instance from being created, including from inside the
     * package. Access goes only through the static fields.
     */
    private R$id() {
    }
}
