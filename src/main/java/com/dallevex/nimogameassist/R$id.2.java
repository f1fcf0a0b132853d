package com.dallevex.nimogameassist;

/**
 * Generated table of view id constants, one per distinct id name, with no behaviour of its own.
 * Every field is a static final int set to a literal, so Java treats it as a compile-time constant
 * and copies the number into each class that reads it. Editing a value here therefore changes
 * nothing for callers that are not recompiled; they keep the old number. Renaming or removing a
 * field breaks every reference to it at compile time rather than at run time.
 */
public final class R$id {
    /**
     * Values follow the Android resource id layout 0xPPTTEEEE: package byte, type byte, then a
     * 16-bit entry index. 2131296720 is 0x7F0901D0, so package 0x7F, type 0x09, entry 0x01D0
     * (464). Because the top byte is 0x7F, every value here stays below 2147483647 and is positive
     * as a signed int. This table is in the same numbering space as the app's other resource
     * tables, and ids of other types differ in the type byte, so an id from another type never
     * equals one of these.
     */
    public static final int button = 2131296720;
    /**
     * Entries are numbered in strict name order, one apart, with no gaps. The order is by
     * character code, not by word, so an uppercase letter (0x50 for P) sorts before an underscore
     * (0x5F). That puts "buttonPanel" between "button" and "button_divider_a". Adding, removing or
     * renaming one id shifts the number of every id after it in this order.
     */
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
    public static final int center = 2131296760;
    /**
     * Same character-code rule: "centerCrop" and "centerInside" come before "center_framelayout"
     * because 'C' and 'I' sort below '_'.
     */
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
    /**
     * An underscore (0x5F) sorts below a lowercase letter (0x61 and up), so every "cl_" entry ends
     * before "clan_country" begins.
     */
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
    /**
     * Names that carry a library prefix share this one numbering run with the app's own names.
     * They are placed purely by the sort order, not grouped apart.
     */
    public static final int com_facebook_body_frame = 2131296849;
    public static final int com_facebook_button_xout = 2131296850;
    public static final int com_facebook_device_auth_instructions = 2131296851;
    public static final int com_facebook_fragment_container = 2131296852;
    public static final int com_facebook_login_fragment_progress_bar = 2131296853;
    /**
     * Digits sort below letters, so "_0" comes before "_or" and gets the lower number.
     */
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
    /**
     * Numbering stays contiguous across the change in decimal width: 2131296999 is followed by
     * 2131297000, entry 0x02E7 then 0x02E8. Nothing here depends on the decimal digit count.
     */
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
     * Comparison is character by character, not numeric, so "10min" < "30min" < "5min" because '1'
     * < '3' < '5'. The 5-minute id therefore gets the highest of the three numbers, 2131297071.
     * Code must not rely on these three values being in duration order.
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
    /**
     * Uppercase 'V' (0x56) sorts below lowercase 'a', so "et_VideoBitrate" takes the first "et_"
     * number ahead of "et_air_raid". The id name keeps its case; a lookup by name with different
     * case does not match this entry.
     */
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
     * Last entry in the run. Entries go from 0x01D0 (464) to 0x03A4 (932), which is 469 values,
     * one for each field in the class. No two fields share a value, so comparing a view's id
     * against these constants identifies at most one name.
     */
    public static final int fans_recycleview = 2131297188;
}
