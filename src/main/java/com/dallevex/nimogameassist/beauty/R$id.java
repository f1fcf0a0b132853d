/*
 * Supplies named integer identifiers for views and view tags as compile-time constants, one public
 * static final int per name, with no methods and no mutable state. Each value has the upper half
 * 0x7f09. In this listing the values climb as the names climb in character-code order, and some
 * entry numbers are skipped. Callers pass a field wherever an id is expected, such as
 * View.findViewById or a switch over View.getId(). Because each field is a constant expression,
 * javac copies its number into every class that reads it, so a changed value reaches callers only
 * when they are recompiled as well.
 */
package com.dallevex.nimogameassist.beauty;

/**
 * The dollar sign is a legal identifier character, so this is an ordinary top-level class named
 * R$id, and source must refer to it by that full name. A nested class id inside a class R of this
 * package would get the same binary name, so the two could not both be compiled into this package.
 */
public final class R$id {
  /**
   * ALT takes entry 0x0000, the start of the block, because the listing sorts by character code
   * and uppercase comes before lowercase: 'A' is 65 and 'a' is 97. That is why the capitalized
   * names, ImageButton and TextView included, come before accessibility_action_clickable_span.
   * Printed in decimal, as a log line would show it, 0x7f090000 is 2130706432 + 589824 =
   * 2131296256.
   */
  public static final int ALT = 0x7f090000;

  /**
   * CTRL (0x7f090001) sits right after ALT because 'C' follows 'A'. A switch over these ids needs
   * one case label per field, and Java allows a field as a case label only because it is a
   * compile-time constant.
   */
  public static final int CTRL = 0x7f090001;

  /**
   * CW270 sorts before CW90 even though 270 is the larger number, because names compare character
   * by character and '2' (50) comes before '9' (57). The values 0x7f090002 and 0x7f090003 follow
   * that string order, not the numeric suffix.
   */
  public static final int CW270 = 0x7f090002;

  public static final int CW90 = 0x7f090003;

  public static final int FIT_XY = 0x7f090004;

  public static final int FUNCTION = 0x7f090005;

  /**
   * This field is an int, not the platform widget class with the same simple name.
   * R$id.ImageButton yields 0x7f090006, which can be passed wherever a view id is expected but
   * cannot be used as a type.
   */
  public static final int ImageButton = 0x7f090006;

  public static final int META = 0x7f090007;

  public static final int SHIFT = 0x7f090008;

  public static final int SYM = 0x7f090009;

  /**
   * SYM is 0x7f090009 and TextView is 0x7f09000b, so entry 0x000a has no field here. Neighbouring
   * ids are therefore not always one apart, and no id should be derived by adding an offset to
   * another.
   */
  public static final int TextView = 0x7f09000b;

  /**
   * WRAP_CONTENT (0x7f09000c) and the lowercase wrap_content (0x7f0914b6) are separate fields
   * because Java names are case sensitive. They differ by 0x14aa, so passing one where the other
   * was meant finds a different view or none.
   */
  public static final int WRAP_CONTENT = 0x7f09000c;

  /**
   * Entry 0x0024 is followed by 0x0026 for accessibility_custom_action_0, which leaves 0x0025
   * without a field in this class.
   */
  public static final int accessibility_action_clickable_span = 0x7f090024;

  /**
   * The suffixes _0 through _31 fill 0x7f090026 to 0x7f090045 with no gap, which is 0x45 - 0x26 +
   * 1 = 32 entries. They are ordered as strings, though: _0, _1, _10 … _19, _2, _20 …, so the id
   * for suffix n is not 0x7f090026 + n.
   */
  public static final int accessibility_custom_action_0 = 0x7f090026;

  public static final int accessibility_custom_action_1 = 0x7f090027;

  /**
   * Worked case: _10 is 0x7f090028, two after _0, while _2 is 0x7f090032. Adding 2 to _0 lands on
   * _10, not _2, so any mapping from an action index to these ids needs an explicit table.
   */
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
   * _2 comes after _19 (0x7f090031) at 0x7f090032 because "2" compares greater than "19" at the
   * first character.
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
   * _9 is the last of the run at 0x7f090045 because '9' is greater than the '3' of "31" at the
   * first character. The next field, action0, jumps to 0x7f090067.
   */
  public static final int accessibility_custom_action_9 = 0x7f090045;

  public static final int action0 = 0x7f090067;

  public static final int action_bar = 0x7f090068;

  /**
   * action_bar (0x68) comes before action_bar_activity_content (0x69) and the other action_bar_
   * names because a string sorts ahead of any longer string it is a prefix of. The same rule puts
   * button before buttonPanel and scroll before scrollIndicatorDown.
   */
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

  /**
   * actions (0x79) comes after action_text (0x78) because the underscore, character 95, sorts
   * below 's' at 115. activity_chooser_view_content then follows at 0x80, since 'o' in "actio"
   * sorts below 'v' in "activ".
   */
  public static final int actions = 0x7f090079;

  public static final int activity_chooser_view_content = 0x7f090080;

  public static final int add = 0x7f09008c;

  public static final int adjust_height = 0x7f090092;

  public static final int adjust_width = 0x7f090093;

  public static final int alertTitle = 0x7f0900a6;

  public static final int all = 0x7f0900a9;

  public static final int always = 0x7f0900ac;

  public static final int async = 0x7f0900d2;

  public static final int auto = 0x7f0900d8;

  public static final int auto_center = 0x7f0900d9;

  /**
   * automatic (0xdb) comes after auto_center (0xd9) because '_' (95) sorts below 'm' (109). Entry
   * 0xda has no field.
   */
  public static final int automatic = 0x7f0900db;

  public static final int back_btn = 0x7f0900e8;

  public static final int banner_data_key = 0x7f0900f5;

  public static final int banner_pos_key = 0x7f0900f8;

  public static final int base_height = 0x7f0900fd;

  public static final int base_width = 0x7f0900fe;

  /**
   * A field here does not mean that any inflated layout holds a view with this id.
   * View.findViewById returns null when no view in the searched hierarchy carries 0x7f090103, so
   * callers must handle null.
   */
  public static final int beautify_layout = 0x7f090103;

  public static final int beginning = 0x7f090112;

  public static final int blocking = 0x7f09011c;

  public static final int bold = 0x7f09011e;

  public static final int bothSide = 0x7f090123;

  public static final int bottom = 0x7f090124;

  public static final int bottom_separator = 0x7f09012c;

  public static final int bottom_to_top = 0x7f09012d;

  public static final int box_count = 0x7f090130;

  public static final int browser_actions_header_text = 0x7f090182;

  public static final int browser_actions_menu_item_icon = 0x7f090183;

  public static final int browser_actions_menu_item_text = 0x7f090184;

  public static final int browser_actions_menu_items = 0x7f090185;

  public static final int browser_actions_menu_view = 0x7f090186;

  /**
   * btnCancel (0x187) and btnSubmit (0x188) come before btn_2d_virtual_land (0x189) because
   * capital 'C' and 'S' sort below '_'. In a switch on View.getId() each needs its own case, and
   * two fields sharing a value would make duplicate case labels, which is a compile error.
   */
  public static final int btnCancel = 0x7f090187;

  public static final int btnSubmit = 0x7f090188;

  /**
   * Digits sort below letters, so btn_2d_virtual_land (0x189), btn_3d (0x18a) and
   * btn_3d_virtual_land (0x18b) all come before btn_beauty (0x18f).
   */
  public static final int btn_2d_virtual_land = 0x7f090189;

  public static final int btn_3d = 0x7f09018a;

  public static final int btn_3d_virtual_land = 0x7f09018b;

  public static final int btn_beauty = 0x7f09018f;

  public static final int btn_bg_virtual_land = 0x7f090191;

  public static final int btn_filters = 0x7f09019f;

  public static final int btn_my_image = 0x7f0901af;

  public static final int btn_negative = 0x7f0901b0;

  public static final int btn_ok = 0x7f0901b1;

  public static final int btn_positive = 0x7f0901b8;

  public static final int button = 0x7f0901d0;

  /**
   * buttonPanel (0x1d1) lies between button (0x1d0) and button_divider_a (0x1d2) because 'P' (80)
   * sorts below '_' (95).
   */
  public static final int buttonPanel = 0x7f0901d1;

  public static final int button_divider_a = 0x7f0901d2;

  public static final int button_divider_b = 0x7f0901d3;

  public static final int button_divider_c = 0x7f0901d4;

  public static final int button_negative = 0x7f0901d6;

  public static final int button_neutral = 0x7f0901d7;

  public static final int button_positive = 0x7f0901d8;

  public static final int call_to_action_view = 0x7f0901db;

  public static final int cancel = 0x7f0901df;

  public static final int cancel_action = 0x7f0901e0;

  public static final int cancel_button = 0x7f0901e1;

  public static final int center = 0x7f0901f8;

  public static final int center_horizontal = 0x7f0901fc;

  public static final int center_vertical = 0x7f0901fe;

  /**
   * checkbox (0x20f) comes before checked (0x210) because 'b' sorts below 'e' at the sixth
   * character.
   */
  public static final int checkbox = 0x7f09020f;

  public static final int checked = 0x7f090210;

  public static final int chronometer = 0x7f090217;

  public static final int circle = 0x7f090218;

  public static final int circle_progress_bar = 0x7f090219;

  public static final int cl_game_menu = 0x7f090220;

  public static final int cl_right = 0x7f090232;

  public static final int cl_right_normal = 0x7f090233;

  public static final int clip_horizontal = 0x7f090241;

  public static final int clip_vertical = 0x7f090242;

  public static final int collapseActionView = 0x7f09024d;

  /**
   * This line and the nine after it fill 0x7f090251 through 0x7f09025a, ten consecutive entries
   * with no gap.
   */
  public static final int com_facebook_body_frame = 0x7f090251;

  public static final int com_facebook_button_xout = 0x7f090252;

  public static final int com_facebook_device_auth_instructions = 0x7f090253;

  public static final int com_facebook_fragment_container = 0x7f090254;

  public static final int com_facebook_login_fragment_progress_bar = 0x7f090255;

  public static final int com_facebook_smart_instructions_0 = 0x7f090256;

  public static final int com_facebook_smart_instructions_or = 0x7f090257;

  public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 0x7f090258;

  public static final int com_facebook_tooltip_bubble_view_text_body = 0x7f090259;

  public static final int com_facebook_tooltip_bubble_view_top_pointer = 0x7f09025a;

  public static final int common_exception = 0x7f090267;

  public static final int common_loading = 0x7f090268;

  public static final int common_loading_view = 0x7f09026a;

  public static final int common_no_data = 0x7f09026b;

  public static final int common_toolbar = 0x7f09026c;

  /**
   * con_layout (0x26e) comes before confirm (0x26f) because '_' (95) sorts below 'f' (102) at the
   * fourth character.
   */
  public static final int con_layout = 0x7f09026e;

  public static final int confirm = 0x7f09026f;

  public static final int confirmation_code = 0x7f090272;

  public static final int container = 0x7f090276;

  public static final int content = 0x7f090279;

  public static final int contentPanel = 0x7f09027a;

  public static final int content_container = 0x7f09027b;

  public static final int coordinator = 0x7f090289;

  public static final int cpv_downloading_progress = 0x7f090297;

  public static final int custom = 0x7f09029c;

  public static final int customPanel = 0x7f09029d;

  public static final int custom_view = 0x7f09029e;

  public static final int cv_desc = 0x7f0902cd;

  public static final int dark = 0x7f0902d1;

  public static final int dataBinding = 0x7f0902d2;

  public static final int date_picker = 0x7f0902d5;

  public static final int day = 0x7f0902d6;

  public static final int decor_content_parent = 0x7f0902da;

  public static final int default_activity_button = 0x7f0902dc;

  public static final int design_bottom_sheet = 0x7f0902e6;

  public static final int design_menu_item_action_area = 0x7f0902e7;

  public static final int design_menu_item_action_area_stub = 0x7f0902e8;

  public static final int design_menu_item_text = 0x7f0902e9;

  public static final int design_navigation_view = 0x7f0902ea;

  public static final int dialog_button = 0x7f0902f0;

  public static final int dialog_loading_lottie_view = 0x7f0902f9;

  public static final int disableHome = 0x7f09031e;

  public static final int display_always = 0x7f090320;

  public static final int download_progressbar = 0x7f09032a;

  public static final int edit_query = 0x7f09033a;

  public static final int end = 0x7f09034c;

  public static final int end_padder = 0x7f09034d;

  public static final int enterAlways = 0x7f09034f;

  public static final int enterAlwaysCollapsed = 0x7f090350;

  public static final int error_icon = 0x7f090353;

  public static final int error_text = 0x7f090354;

  public static final int exitUntilCollapsed = 0x7f090374;

  public static final int expand_activities_button = 0x7f090389;

  public static final int expand_collapse = 0x7f09038b;

  public static final int expand_text = 0x7f09038c;

  public static final int expanded_menu = 0x7f09038e;

  public static final int fft_common_toolBar_normal_root = 0x7f0903b4;

  public static final int fill = 0x7f0903b5;

  /**
   * fillRipple (0x3b6) sits between fill (0x3b5) and fill_horizontal (0x3b7) because 'R' sorts
   * below '_'. filled (0x3b9) comes after both, since '_' sorts below 'e'.
   */
  public static final int fillRipple = 0x7f0903b6;

  public static final int fill_horizontal = 0x7f0903b7;

  public static final int fill_vertical = 0x7f0903b8;

  public static final int filled = 0x7f0903b9;

  public static final int fixed = 0x7f0903cd;

  /**
   * flEmpty (0x3ce) comes before fl_3d (0x3cf) because 'E' (69) sorts below '_' (95).
   */
  public static final int flEmpty = 0x7f0903ce;

  public static final int fl_3d = 0x7f0903cf;

  public static final int fl_beauty = 0x7f0903d3;

  public static final int fl_filters = 0x7f0903de;

  public static final int fl_my_image = 0x7f0903ed;

  public static final int footer_load_more_loading = 0x7f090440;

  public static final int footer_load_more_text = 0x7f090441;

  public static final int forever = 0x7f090446;

  public static final int fragment_container_view_tag = 0x7f09044a;

  public static final int ghost_view = 0x7f09047c;

  public static final int glide_custom_view_target_tag = 0x7f0904ad;

  public static final int gone = 0x7f0904af;

  public static final int group_divider = 0x7f0904b5;

  public static final int hardware = 0x7f090514;

  public static final int header_refresh_arrow = 0x7f090522;

  public static final int header_refresh_image = 0x7f090523;

  public static final int header_refresh_text = 0x7f090524;

  public static final int heart_off = 0x7f090525;

  public static final int heart_on = 0x7f090526;

  public static final int height = 0x7f090527;

  public static final int home = 0x7f090538;

  public static final int homeAsUp = 0x7f090539;

  public static final int horizontal = 0x7f09053a;

  public static final int hour = 0x7f09053d;

  public static final int hyzs_iv_gesture_empty = 0x7f09054f;

  public static final int ibtn_download = 0x7f090557;

  public static final int icon = 0x7f090560;

  public static final int icon_group = 0x7f090562;

  public static final int icon_only = 0x7f090566;

  public static final int ifRoom = 0x7f09056e;

  public static final int image = 0x7f09056f;

  public static final int imgEdit = 0x7f090583;

  public static final int imgIconbgModel = 0x7f090584;

  public static final int imgVirtual2DNew = 0x7f090585;

  public static final int imgVirtual3DNew = 0x7f090586;

  public static final int imgVirtualCancel = 0x7f090587;

  public static final int imgVirtualDressItemBody = 0x7f090588;

  public static final int imgVirtualDressSave = 0x7f090589;

  public static final int imgVirtualDressStatus = 0x7f09058a;

  public static final int imgVirtualIndica = 0x7f09058b;

  public static final int imgVirtualRecomm = 0x7f09058c;

  public static final int imgVirtualRecommItem = 0x7f09058d;

  public static final int imgVirtualSub = 0x7f09058e;

  public static final int img_empty_icon = 0x7f090592;

  public static final int img_exception_icon = 0x7f090593;

  public static final int indicator_container = 0x7f0905e5;

  public static final int info = 0x7f0905e7;

  public static final int inline = 0x7f0905ea;

  public static final int invisible = 0x7f0905ed;

  public static final int italic = 0x7f0905f5;

  public static final int italic_bold = 0x7f0905f6;

  public static final int item_touch_helper_previous_elevation = 0x7f090618;

  public static final int iv_blur = 0x7f09065d;

  public static final int iv_cancel = 0x7f090668;

  public static final int iv_close = 0x7f09067d;

  public static final int iv_common_exception = 0x7f090683;

  public static final int iv_common_no_data = 0x7f090684;

  public static final int iv_common_right = 0x7f090685;

  public static final int iv_confirm = 0x7f090686;

  public static final int iv_delete = 0x7f0906a2;

  public static final int iv_download_icon = 0x7f0906ac;

  public static final int iv_drawable_left = 0x7f0906ad;

  public static final int iv_drawable_right = 0x7f0906ae;

  public static final int iv_gesture = 0x7f0906cf;

  public static final int iv_icon = 0x7f0906e6;

  public static final int iv_icon_bg = 0x7f0906e7;

  public static final int iv_icon_bg_model = 0x7f0906e8;

  public static final int iv_icon_custom = 0x7f0906e9;

  public static final int iv_icon_right = 0x7f0906ea;

  public static final int iv_magic = 0x7f090726;

  public static final int iv_penalty_cover = 0x7f09074e;

  public static final int iv_progress = 0x7f090761;

  public static final int iv_right_game_close = 0x7f09077e;

  public static final int iv_right_game_menu = 0x7f09077f;

  public static final int iv_right_icon = 0x7f090780;

  public static final int iv_select = 0x7f090796;

  public static final int iv_sure = 0x7f0907b9;

  /**
   * iv_virtual_Game (0x7e9) comes before iv_virtual_bg (0x7ea) because capital 'G' (71) sorts
   * below 'b' (98). A lookup that assumes case-insensitive order would search in the wrong place.
   */
  public static final int iv_virtual_Game = 0x7f0907e9;

  public static final int iv_virtual_bg = 0x7f0907ea;

  public static final int iv_virtual_camera = 0x7f0907eb;

  public static final int iv_virtual_close = 0x7f0907ec;

  public static final int iv_virtual_edit = 0x7f0907ed;

  public static final int iv_virtual_emotion = 0x7f0907ee;

  public static final int iv_virtual_emotion_back = 0x7f0907ef;

  public static final int iv_virtual_game_back = 0x7f0907f0;

  public static final int labeled = 0x7f090806;

  public static final int land = 0x7f090807;

  public static final int large = 0x7f090813;

  public static final int largeLabel = 0x7f090814;

  public static final int layoutContent = 0x7f090830;

  public static final int layout_image_update = 0x7f090845;

  public static final int left = 0x7f090869;

  public static final int left_to_right = 0x7f090874;

  public static final int light = 0x7f090897;

  public static final int line = 0x7f09089c;

  public static final int line1 = 0x7f09089d;

  public static final int line3 = 0x7f09089f;

  public static final int linear = 0x7f0908a4;

  public static final int listMode = 0x7f0908bd;

  public static final int list_bottom_dialog = 0x7f0908be;

  public static final int list_item = 0x7f0908bf;

  public static final int list_view_id = 0x7f0908c1;

  /**
   * llEditContent through llVirtualRecommItem (0x940 to 0x94d) come before ll_custom (0x95b)
   * because each capital letter sorts below '_'. The whole ll group follows list_view_id at 0x8c1.
   */
  public static final int llEditContent = 0x7f090940;

  public static final int llInCludeHair = 0x7f090941;

  public static final int llNotInCludeHair = 0x7f090942;

  public static final int llViewAnimale = 0x7f090943;

  public static final int llViewFemale = 0x7f090944;

  public static final int llViewMale = 0x7f090945;

  public static final int llVirtualDressCommonDetail = 0x7f090946;

  public static final int llVirtualDressContent = 0x7f090947;

  public static final int llVirtualDressStatus = 0x7f090948;

  public static final int llVirtualDressSuitDetail = 0x7f090949;

  public static final int llVirtualNewModelRootLand = 0x7f09094a;

  public static final int llVirtualNewOne = 0x7f09094b;

  public static final int llVirtualNewTwo = 0x7f09094c;

  public static final int llVirtualRecommItem = 0x7f09094d;

  public static final int ll_custom = 0x7f09095b;

  public static final int ll_empty_tips = 0x7f090962;

  public static final int ll_loading = 0x7f090975;

  public static final int ll_seek_layout_one = 0x7f09098b;

  public static final int ll_seek_layout_three = 0x7f09098c;

  public static final int ll_seek_layout_two = 0x7f09098d;

  public static final int ll_show_cate_layout = 0x7f09098f;

  public static final int ll_tab = 0x7f090995;

  public static final int ll_virtual_dialog_root = 0x7f09099d;

  public static final int ll_virtual_emotion = 0x7f09099e;

  public static final int ll_virtual_game = 0x7f09099f;

  public static final int ll_virtual_image_container = 0x7f0909a0;

  public static final int ll_virtual_image_container2 = 0x7f0909a1;

  public static final int ll_virtual_model_land = 0x7f0909a2;

  public static final int loading_fv = 0x7f0909f3;

  public static final int loading_layout = 0x7f0909f5;

  public static final int loading_lottie_view = 0x7f0909f6;

  public static final int loading_text = 0x7f0909f8;

  public static final int loading_tip_tv = 0x7f0909f9;

  public static final int loading_view = 0x7f0909fb;

  public static final int lottie_layer_name = 0x7f090a0d;

  public static final int lv_container = 0x7f090a2b;

  /**
   * The names from mAnimaleRecyclerView to mVirtualRandomRecyclerView take four consecutive
   * entries, 0xa32 to 0xa35. They sit ahead of manual (0xa4e) because capitals sort below 'a'.
   */
  public static final int mAnimaleRecyclerView = 0x7f090a32;

  public static final int mFemaleRecyclerView = 0x7f090a33;

  public static final int mMaleRecyclerView = 0x7f090a34;

  public static final int mVirtualRandomRecyclerView = 0x7f090a35;

  public static final int manual = 0x7f090a4e;

  public static final int masked = 0x7f090a52;

  public static final int media_actions = 0x7f090a54;

  public static final int message = 0x7f090a5f;

  public static final int message_divider = 0x7f090a65;

  public static final int message_icon = 0x7f090a68;

  public static final int middle = 0x7f090a74;

  public static final int min = 0x7f090a75;

  public static final int mini = 0x7f090aa2;

  public static final int mint_cell_root = 0x7f090aa3;

  public static final int month = 0x7f090aa8;

  public static final int mtrl_child_content_container = 0x7f090ab6;

  public static final int mtrl_internal_children_alpha_tag = 0x7f090ab7;

  public static final int multiply = 0x7f090abb;

  public static final int navigation_header_container = 0x7f090aef;

  public static final int nestedScrollView = 0x7f090af0;

  public static final int net_retry_button = 0x7f090af1;

  public static final int net_work_error_img = 0x7f090af2;

  public static final int net_work_error_layout = 0x7f090af3;

  public static final int net_work_error_text = 0x7f090af4;

  public static final int network_exception = 0x7f090af5;

  public static final int never = 0x7f090af7;

  public static final int never_display = 0x7f090af8;

  public static final int no_data_img = 0x7f090b07;

  public static final int no_data_layout = 0x7f090b08;

  public static final int no_data_text = 0x7f090b09;

  public static final int no_result = 0x7f090b0a;

  public static final int no_wifi_layout = 0x7f090b0d;

  public static final int none = 0x7f090b0e;

  public static final int normal = 0x7f090b0f;

  public static final int notification_background = 0x7f090b13;

  public static final int notification_container = 0x7f090b14;

  public static final int notification_main_column = 0x7f090b15;

  public static final int notification_main_column_container = 0x7f090b16;

  public static final int off = 0x7f090b1a;

  public static final int on = 0x7f090b20;

  public static final int onAttachStateChangeListener = 0x7f090b21;

  public static final int onDateChanged = 0x7f090b22;

  public static final int open_graph = 0x7f090b35;

  public static final int options1 = 0x7f090bef;

  public static final int options2 = 0x7f090bf0;

  public static final int options3 = 0x7f090bf1;

  public static final int optionspicker = 0x7f090bf2;

  public static final int outline = 0x7f090bfa;

  public static final int outmost_container = 0x7f090bfb;

  public static final int oval = 0x7f090bfc;

  public static final int packed = 0x7f090bfd;

  public static final int page = 0x7f090bfe;

  public static final int parallax = 0x7f090c02;

  public static final int parent = 0x7f090c03;

  public static final int parentPanel = 0x7f090c04;

  public static final int parent_matrix = 0x7f090c05;

  public static final int percent = 0x7f090c2c;

  /**
   * picker_day through picker_year take 0xc69 to 0xc6d in alphabetical order (day, hour, minute,
   * month, year), not calendar order. A mapping from a date or time field to its id therefore
   * cannot be derived by position.
   */
  public static final int picker_day = 0x7f090c69;

  public static final int picker_hour = 0x7f090c6a;

  public static final int picker_minute = 0x7f090c6b;

  public static final int picker_month = 0x7f090c6c;

  public static final int picker_year = 0x7f090c6d;

  public static final int pin = 0x7f090c6e;

  public static final int port = 0x7f090c97;

  public static final int progress_bar = 0x7f090caf;

  public static final int progress_button = 0x7f090cb0;

  public static final int progress_circular = 0x7f090cb1;

  public static final int progress_horizontal = 0x7f090cb2;

  public static final int ptr_classic_header_rotate_view = 0x7f090cba;

  public static final int ptr_classic_header_rotate_view_header_last_update = 0x7f090cbb;

  public static final int ptr_classic_header_rotate_view_header_text = 0x7f090cbc;

  public static final int ptr_classic_header_rotate_view_header_title = 0x7f090cbd;

  public static final int ptr_classic_header_rotate_view_progressbar = 0x7f090cbe;

  public static final int quote_tweet_holder = 0x7f090ce0;

  public static final int radio = 0x7f090ce1;

  public static final int rect = 0x7f090d34;

  public static final int recyclerViewCategory = 0x7f090d38;

  public static final int recyclerViewCategoryDressTab = 0x7f090d39;

  public static final int recyclerViewColor = 0x7f090d3a;

  public static final int recyclerViewImageColor = 0x7f090d3b;

  public static final int recyclerViewImageDetail = 0x7f090d3c;

  public static final int recyclerViewImageDetailSuit = 0x7f090d3d;

  public static final int recyclerViewList = 0x7f090d3e;

  public static final int recycler_view = 0x7f090d40;

  public static final int recycleview_emotion_virtual = 0x7f090d43;

  public static final int red_point = 0x7f090d46;

  public static final int red_point_count = 0x7f090d47;

  public static final int refresh_container = 0x7f090d49;

  public static final int restart = 0x7f090d4f;

  public static final int retry_btn = 0x7f090d54;

  public static final int reverse = 0x7f090d59;

  public static final int right = 0x7f090d5c;

  public static final int right_icon = 0x7f090d63;

  public static final int right_side = 0x7f090d6a;

  public static final int right_to_left = 0x7f090d6b;

  public static final int ring = 0x7f090d6c;

  public static final int rlDownProgress = 0x7f090d70;

  public static final int rlListItemVirtual = 0x7f090d71;

  public static final int rlVirtualDressNew = 0x7f090d72;

  public static final int rlVirtualDressRoot = 0x7f090d73;

  public static final int rlVirtualModifyContentLand = 0x7f090d74;

  public static final int rlVirtualViewRandom = 0x7f090d75;

  public static final int rlVirtualtitle = 0x7f090d76;

  public static final int rl_custom_color_layout = 0x7f090d7a;

  public static final int rl_root_view = 0x7f090d88;

  public static final int rl_seek_bar = 0x7f090d8a;

  public static final int rl_title = 0x7f090d8c;

  public static final int rl_toast_container = 0x7f090d8d;

  public static final int rl_virtual_emotion_land = 0x7f090d8e;

  public static final int rl_virtual_game_land = 0x7f090d8f;

  /**
   * rliconParent (0xd92) comes after every rl_ name, the last being rl_virtual_game_land at 0xd8f,
   * because '_' (95) sorts below 'i' (105). rlDownProgress through rlVirtualtitle (0xd70 to 0xd76)
   * come before the rl_ names because their capitals sort below '_'.
   */
  public static final int rliconParent = 0x7f090d92;

  public static final int root_container = 0x7f090dc4;

  public static final int rv_magic = 0x7f090de9;

  public static final int rv_topbar = 0x7f090df6;

  public static final int ryview_allcolor = 0x7f090dfc;

  public static final int save_non_transition_alpha = 0x7f090e05;

  public static final int sb_adjust_value = 0x7f090e0a;

  public static final int screen = 0x7f090e0e;

  public static final int scroll = 0x7f090e10;

  public static final int scrollIndicatorDown = 0x7f090e11;

  public static final int scrollIndicatorUp = 0x7f090e12;

  public static final int scrollView = 0x7f090e13;

  /**
   * scroll_view (0xe15) comes right before scrollable (0xe16) because '_' (95) sorts just below
   * 'a' (97).
   */
  public static final int scroll_view = 0x7f090e15;

  public static final int scrollable = 0x7f090e16;

  public static final int search_badge = 0x7f090e17;

  public static final int search_bar = 0x7f090e18;

  public static final int search_button = 0x7f090e1c;

  public static final int search_close_btn = 0x7f090e1d;

  public static final int search_edit_frame = 0x7f090e1e;

  public static final int search_go_btn = 0x7f090e1f;

  public static final int search_mag_icon = 0x7f090e20;

  public static final int search_plate = 0x7f090e21;

  public static final int search_src_text = 0x7f090e22;

  public static final int search_voice_btn = 0x7f090e23;

  public static final int second = 0x7f090e24;

  public static final int select_dialog_listview = 0x7f090e2d;

  public static final int selected = 0x7f090e38;

  public static final int separate_line = 0x7f090e45;

  public static final int shape_id = 0x7f090e7a;

  public static final int shortcut = 0x7f090e8f;

  public static final int showCustom = 0x7f090e90;

  public static final int showHome = 0x7f090e91;

  public static final int showTitle = 0x7f090e92;

  public static final int small = 0x7f090eac;

  public static final int smallLabel = 0x7f090ead;

  public static final int smart = 0x7f090eae;

  public static final int snackbar_action = 0x7f090eaf;

  public static final int snackbar_text = 0x7f090eb0;

  public static final int snap = 0x7f090eb1;

  public static final int software = 0x7f090eb9;

  public static final int spacer = 0x7f090ecb;

  public static final int special_effects_controller_view_tag = 0x7f090ecc;

  public static final int split_action_bar = 0x7f090ee9;

  public static final int spread = 0x7f090eea;

  public static final int spread_inside = 0x7f090eeb;

  public static final int src_atop = 0x7f090eef;

  public static final int src_in = 0x7f090ef0;

  public static final int src_over = 0x7f090ef1;

  public static final int standard = 0x7f090ef3;

  public static final int start = 0x7f090efa;

  public static final int status_bar_latest_event_content = 0x7f090f01;

  public static final int statusbar_view = 0x7f090f06;

  /**
   * statusbarutil_fake_status_bar_view (0xf07) follows statusbar_view (0xf06) because '_' sorts
   * below 'u'. status_bar_latest_event_content (0xf01) comes before both because its '_' sorts
   * below 'b'.
   */
  public static final int statusbarutil_fake_status_bar_view = 0x7f090f07;

  public static final int statusbarutil_translucent_view = 0x7f090f08;

  public static final int stretch = 0x7f090f17;

  public static final int strike = 0x7f090f18;

  public static final int strokeRipple = 0x7f090f19;

  public static final int submenuarrow = 0x7f090f1b;

  public static final int submit_area = 0x7f090f1c;

  public static final int swipe_load_more_footer = 0x7f090f29;

  public static final int swipe_refresh_header = 0x7f090f2a;

  public static final int swipe_target = 0x7f090f2b;

  public static final int switch_right = 0x7f090f3c;

  public static final int tabMode = 0x7f090f44;

  public static final int tab_3d = 0x7f090f49;

  public static final int tab_beauty = 0x7f090f4a;

  public static final int tab_filters = 0x7f090f4d;

  public static final int tab_layout = 0x7f090f53;

  public static final int tab_my_image = 0x7f090f54;

  public static final int tab_res_image = 0x7f090f57;

  /**
   * Any of these values can serve as a key for View.setTag(int, Object), which rejects a key whose
   * top byte is below 2. 0x7f090f5c has top byte 0x7f, so it passes. A tag stored under one key is
   * read back only with that same key.
   */
  public static final int tag_accessibility_actions = 0x7f090f5c;

  public static final int tag_accessibility_clickable_spans = 0x7f090f5d;

  public static final int tag_accessibility_heading = 0x7f090f5e;

  public static final int tag_accessibility_pane_title = 0x7f090f5f;

  public static final int tag_id = 0x7f090f60;

  public static final int tag_on_apply_window_listener = 0x7f090f63;

  public static final int tag_on_receive_content_listener = 0x7f090f64;

  public static final int tag_on_receive_content_mime_types = 0x7f090f65;

  public static final int tag_recycle_view = 0x7f090f66;

  public static final int tag_screen_reader_focusable = 0x7f090f67;

  public static final int tag_state_description = 0x7f090f68;

  public static final int tag_transition_group = 0x7f090f69;

  public static final int tag_unhandled_key_event_manager = 0x7f090f6a;

  public static final int tag_unhandled_key_listeners = 0x7f090f6b;

  public static final int tag_window_insets_animation_callback = 0x7f090f6e;

  /**
   * text (0xf7b) and text2 (0xf7d) are two apart, which leaves 0xf7c without a field.
   * textSpacerNoButtons follows at 0xf7e because the digit '2' sorts below 'S'.
   */
  public static final int text = 0x7f090f7b;

  public static final int text2 = 0x7f090f7d;

  public static final int textSpacerNoButtons = 0x7f090f7e;

  public static final int textSpacerNoTitle = 0x7f090f7f;

  public static final int textWatcher = 0x7f090f82;

  public static final int text_input_password_toggle = 0x7f090f83;

  /**
   * textinput_counter (0xf9c) comes after text_input_password_toggle (0xf83) because '_' sorts
   * below 'i' at the fifth character.
   */
  public static final int textinput_counter = 0x7f090f9c;

  public static final int textinput_error = 0x7f090f9d;

  public static final int textinput_helper_text = 0x7f090f9e;

  public static final int time = 0x7f090fa5;

  public static final int timepicker = 0x7f090fae;

  public static final int tip = 0x7f090faf;

  public static final int title = 0x7f090fc3;

  public static final int titleDividerNoCustom = 0x7f090fc4;

  public static final int title_container = 0x7f090fc5;

  public static final int title_divider = 0x7f090fc7;

  public static final int title_template = 0x7f090fce;

  public static final int title_text_view = 0x7f090fd1;

  public static final int top = 0x7f090fde;

  public static final int topPanel = 0x7f090fe0;

  public static final int top_to_bottom = 0x7f090fe2;

  public static final int touch_outside = 0x7f090fe8;

  public static final int touchview_virtual = 0x7f090fe9;

  public static final int transition_current_scene = 0x7f090fec;

  public static final int transition_layout_save = 0x7f090fed;

  public static final int transition_position = 0x7f090fee;

  public static final int transition_scene_layoutid_cache = 0x7f090fef;

  public static final int transition_transform = 0x7f090ff0;

  public static final int translucent_view = 0x7f090ff1;

  /**
   * tvTitle (0xff4) sits after try_btn (0xff3) because 'r' sorts below 'v', and before tv_action
   * (0xffa) because 'T' sorts below '_'.
   */
  public static final int try_btn = 0x7f090ff3;

  public static final int tvTitle = 0x7f090ff4;

  public static final int tv_action = 0x7f090ffa;

  public static final int tv_back = 0x7f09102a;

  public static final int tv_bottom_cancel = 0x7f091038;

  public static final int tv_bottom_dialog_item = 0x7f09103a;

  public static final int tv_bottom_title = 0x7f09103d;

  public static final int tv_cancel = 0x7f091046;

  public static final int tv_cancel_all = 0x7f091047;

  public static final int tv_common_exception = 0x7f091064;

  public static final int tv_common_no_dta = 0x7f091065;

  public static final int tv_common_right = 0x7f091066;

  public static final int tv_confirm = 0x7f091068;

  public static final int tv_custom = 0x7f09107d;

  public static final int tv_date = 0x7f091082;

  public static final int tv_detail = 0x7f091087;

  public static final int tv_dialog_cancel = 0x7f091089;

  public static final int tv_dialog_confirm = 0x7f09108a;

  public static final int tv_dialog_tips = 0x7f09108b;

  public static final int tv_empty_action = 0x7f0910a3;

  public static final int tv_empty_tip = 0x7f0910a5;

  public static final int tv_exception_tip = 0x7f0910aa;

  public static final int tv_heads_up_content = 0x7f0910f1;

  public static final int tv_heads_up_title = 0x7f0910f2;

  public static final int tv_left_2 = 0x7f091110;

  public static final int tv_left_text = 0x7f091115;

  public static final int tv_left_text_description = 0x7f091116;

  public static final int tv_message = 0x7f091133;

  public static final int tv_msg = 0x7f09113a;

  public static final int tv_name = 0x7f091141;

  public static final int tv_no_wifi = 0x7f091162;

  public static final int tv_penalty_cover_content = 0x7f09117e;

  public static final int tv_right_2 = 0x7f0911c8;

  public static final int tv_right_start_icon = 0x7f0911cb;

  public static final int tv_right_text = 0x7f0911cc;

  public static final int tv_save = 0x7f0911d9;

  public static final int tv_seek_left_one = 0x7f0911e2;

  public static final int tv_seek_right_one = 0x7f0911e3;

  /**
   * tv_settings (0x11ee) comes after tv_seek_right_one (0x11e3) because 'e' sorts below 't' at the
   * sixth character.
   */
  public static final int tv_settings = 0x7f0911ee;

  public static final int tv_speed = 0x7f0911f5;

  public static final int tv_tab_title = 0x7f091214;

  public static final int tv_tip = 0x7f091224;

  public static final int tv_tips = 0x7f091227;

  public static final int tv_title = 0x7f09122a;

  public static final int tv_toast = 0x7f09122e;

  /**
   * The tw__ names follow the tv_ names, the last being tv_toast at 0x122e, because 'w' sorts
   * above 'v'. They start at 0x1272 and run with no gap to tw__web_view at 0x1294, which is 0x22 +
   * 1 = 35 entries.
   */
  public static final int tw__aspect_ratio_media_container = 0x7f091272;

  public static final int tw__author_attribution = 0x7f091273;

  public static final int tw__author_avatar = 0x7f091274;

  public static final int tw__char_count = 0x7f091275;

  public static final int tw__composer_close = 0x7f091276;

  public static final int tw__composer_header = 0x7f091277;

  public static final int tw__composer_profile_divider = 0x7f091278;

  public static final int tw__composer_scroll_view = 0x7f091279;

  public static final int tw__composer_toolbar = 0x7f09127a;

  public static final int tw__composer_toolbar_divider = 0x7f09127b;

  public static final int tw__composer_view = 0x7f09127c;

  public static final int tw__current_time = 0x7f09127d;

  public static final int tw__duration = 0x7f09127e;

  public static final int tw__edit_tweet = 0x7f09127f;

  public static final int tw__entity_index = 0x7f091280;

  public static final int tw__gif_badge = 0x7f091281;

  public static final int tw__image_view = 0x7f091282;

  public static final int tw__post_tweet = 0x7f091283;

  public static final int tw__progress = 0x7f091284;

  public static final int tw__spinner = 0x7f091285;

  public static final int tw__state_control = 0x7f091286;

  public static final int tw__tweet_action_bar = 0x7f091287;

  public static final int tw__tweet_author_avatar = 0x7f091288;

  public static final int tw__tweet_author_full_name = 0x7f091289;

  public static final int tw__tweet_author_screen_name = 0x7f09128a;

  public static final int tw__tweet_like_button = 0x7f09128b;

  public static final int tw__tweet_media_badge = 0x7f09128c;

  public static final int tw__tweet_retweeted_by = 0x7f09128d;

  public static final int tw__tweet_share_button = 0x7f09128e;

  public static final int tw__tweet_text = 0x7f09128f;

  public static final int tw__tweet_timestamp = 0x7f091290;

  public static final int tw__twitter_logo = 0x7f091291;

  public static final int tw__video_duration = 0x7f091292;

  public static final int tw__view_pager = 0x7f091293;

  public static final int tw__web_view = 0x7f091294;

  /**
   * tweet_media_view (0x1295) comes right after tw__web_view because that name's second underscore
   * (95) sorts below 'e' (101).
   */
  public static final int tweet_media_view = 0x7f091295;

  public static final int two_btn_msg_dialog_btns = 0x7f091296;

  public static final int two_btn_msg_dialog_cancle = 0x7f091297;

  public static final int two_btn_msg_dialog_close = 0x7f091298;

  public static final int two_btn_msg_dialog_confirm = 0x7f091299;

  public static final int two_btn_msg_dialog_msg = 0x7f09129a;

  public static final int two_btn_msg_dialog_title = 0x7f09129b;

  public static final int txtConfirm = 0x7f09129f;

  public static final int txtName = 0x7f0912a0;

  public static final int txtNameVirtialModify = 0x7f0912a1;

  public static final int txtSave = 0x7f0912a2;

  public static final int txtTitle = 0x7f0912a3;

  public static final int txtVirtualCancel = 0x7f0912a4;

  public static final int txtVirtualDressItem = 0x7f0912a5;

  public static final int txtVirtualDressStatus = 0x7f0912a6;

  public static final int txtVirtualLoading = 0x7f0912a7;

  public static final int txtVirtualRecomm = 0x7f0912a8;

  public static final int txtVirtualRecommItem = 0x7f0912a9;

  public static final int txtVirtualRecommNext = 0x7f0912aa;

  /**
   * The four type_ fields take 0x12ca to 0x12cd in a row, after the txt names, because 'x' sorts
   * below 'y'.
   */
  public static final int type_choose = 0x7f0912ca;

  public static final int type_info = 0x7f0912cb;

  public static final int type_more = 0x7f0912cc;

  public static final int type_switch = 0x7f0912cd;

  public static final int unchecked = 0x7f0912d4;

  public static final int underline = 0x7f0912d5;

  public static final int uniform = 0x7f0912d6;

  public static final int unknown = 0x7f0912d9;

  public static final int unlabeled = 0x7f0912da;

  public static final int up = 0x7f0912dc;

  public static final int useLogo = 0x7f0912e1;

  /**
   * v_no_blur (0x1343) comes before vertical (0x138f) because '_' sorts below 'e'.
   */
  public static final int v_no_blur = 0x7f091343;

  public static final int vertical = 0x7f09138f;

  public static final int vf_content_layout = 0x7f091391;

  public static final int video_control_view = 0x7f091396;

  public static final int video_progress_view = 0x7f0913ab;

  public static final int video_view = 0x7f0913b5;

  public static final int view = 0x7f0913bb;

  public static final int view_offset_helper = 0x7f0913ee;

  public static final int view_pager = 0x7f0913f0;

  /**
   * The three view_tree_ fields take 0x1431, 0x1432 and 0x1433 in a row, with no gap.
   */
  public static final int view_tree_lifecycle_owner = 0x7f091431;

  public static final int view_tree_saved_state_registry_owner = 0x7f091432;

  public static final int view_tree_view_model_store_owner = 0x7f091433;

  public static final int virtualEmotionLine = 0x7f091447;

  public static final int visible = 0x7f091448;

  public static final int visible_removing_fragment_view_tag = 0x7f091449;

  public static final int vs_empty = 0x7f091477;

  public static final int vs_exception = 0x7f091478;

  public static final int wide = 0x7f091496;

  public static final int width = 0x7f091497;

  public static final int withText = 0x7f0914a8;

  public static final int wrap = 0x7f0914b5;

  /**
   * wrap_content is one entry above wrap (0x14b5) because a string sorts ahead of any longer
   * string it is a prefix of. Its uppercase counterpart near the top is a distinct field with a
   * different value.
   */
  public static final int wrap_content = 0x7f0914b6;

  /**
   * year holds the highest entry, 0x14c1, so every value in this class lies between 0x7f090000 and
   * 0x7f0914c1, which is 2131296256 to 2131301569 in decimal. All of them are positive, so none
   * equals View.NO_ID, which is -1.
   */
  public static final int year = 0x7f0914c1;

  /**
   * The private constructor, together with the final class, stops code outside this class from
   * creating or subclassing an instance. All use goes through the static fields.
   */
  private R$id() {}
}
