/*
 * Maps names to int identifiers, one public static int field per name, with nothing computed
 * beyond five field assignments. Most fields are constant variables whose values sit in their
 * declarations, so Java copies each value into any code that reads it. Five blank finals instead
 * get their values in the static initializer at the end, so reads of them go through this class at
 * run time. Fields follow ASCII name order, uppercase before lowercase, except for two
 * declarations, and neighbouring values usually rise with gaps, so no id should be worked out from
 * another by arithmetic.
 */
package com.dallevex.nimogameassist.rtmp;

/**
 * Being final with only a private constructor, the class can't be subclassed or instantiated from
 * outside, so all use is reading its static fields, for example as the int argument of a view
 * lookup. Each field is an int, and the values shown stay below Integer.MAX_VALUE (2147483647):
 * the highest one, year at 2131301569, leaves 16182078 of headroom, so none of them wraps to a
 * negative number.
 */
public final class R$id {
   /**
    * Uppercase names come first because the order is by ASCII code, where 'A' to 'Z' (65 to 90)
    * sort before '_' (95) and 'a' to 'z' (97 to 122). Anyone adding a field by hand should keep
    * this order so a name is easy to find. A value need not fit the order, since nothing here
    * checks it.
    */
   public static final int ALT = 2131296256;
   public static final int CTRL = 2131296257;
   public static final int CW270 = 2131296258;
   public static final int CW90 = 2131296259;
   public static final int FIT_XY = 2131296260;
   public static final int FUNCTION = 2131296261;
   /**
    * ImageButton sits between FUNCTION and META because its first letter 'I' falls between 'F' and
    * 'M'. Its mixed case puts it with the fully uppercase names, not with the lowercase block that
    * starts at accessibility_action_clickable_span.
    */
   public static final int ImageButton = 2131296262;
   public static final int META = 2131296263;
   public static final int SHIFT = 2131296264;
   public static final int SYM = 2131296265;
   /**
    * TextView is 2131296267, two above SYM at 2131296265, not one. Gaps like this are common in
    * the table, so code that walks ids by adding 1 would land on values that no field shown here
    * holds.
    */
   public static final int TextView = 2131296267;
   public static final int WRAP_CONTENT = 2131296268;
   /**
    * The accessibility_ fields begin the lowercase block. Their values rise in name order, but the
    * jump from WRAP_CONTENT at 2131296268 to 2131296292 shows that lowercase values don't pick up
    * where the uppercase ones stop.
    */
   public static final int accessibility_action_clickable_span = 2131296292;
   /**
    * The numbered actions run from _0 to _31, but their values follow the text order of the names,
    * not the numeric suffix. A worked case: 2131296294 plus 2 gives 2131296296, which is
    * accessibility_custom_action_10, not _2. The id for _2 is 2131296306. Code that needs the id
    * for an index n must map each n to its named field and never add n to this value.
    */
   public static final int accessibility_custom_action_0 = 2131296294;
   public static final int accessibility_custom_action_1 = 2131296295;
   /**
    * _10 comes straight after _1 because text order compares "1" then "0" against "1" then
    * nothing, and the shorter name sorts first. So _10 through _19 (2131296296 to 2131296305) all
    * fall between _1 and _2.
    */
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
    * _2 follows _19 since '2' sorts after '1' in the first digit of the suffix. The same holds for
    * _3 after _29 and _4 after _31.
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
   public static final int accessibility_custom_action_3 = 2131296317;
   public static final int accessibility_custom_action_30 = 2131296318;
   public static final int accessibility_custom_action_31 = 2131296319;
   public static final int accessibility_custom_action_4 = 2131296320;
   public static final int accessibility_custom_action_5 = 2131296321;
   public static final int accessibility_custom_action_6 = 2131296322;
   public static final int accessibility_custom_action_7 = 2131296323;
   public static final int accessibility_custom_action_8 = 2131296324;
   /**
    * _9 has the highest value of the 32 numbered actions, 2131296325, though 31 is the highest
    * suffix. A loop over the numbered actions that runs from the lowest to the highest value would
    * reach them in the order 0, 1, 10 to 19, 2, 20 to 29, 3, 30, 31, 4 to 9.
    */
   public static final int accessibility_custom_action_9 = 2131296325;
   /**
    * action0 has no underscore and so is a different name from accessibility_custom_action_0. Its
    * value 2131296359 is 34 above accessibility_custom_action_9, another gap where no field shown
    * here sits.
    */
   public static final int action0 = 2131296359;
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
   public static final int actions = 2131296377;
   public static final int activity_chooser_view_content = 2131296384;
   public static final int add = 2131296396;
   public static final int adjust_height = 2131296402;
   public static final int adjust_width = 2131296403;
   public static final int alertTitle = 2131296422;
   public static final int all = 2131296425;
   public static final int always = 2131296428;
   public static final int async = 2131296466;
   public static final int auto = 2131296472;
   public static final int auto_center = 2131296473;
   public static final int automatic = 2131296475;
   public static final int back_btn = 2131296488;
   public static final int banner_data_key = 2131296501;
   public static final int banner_pos_key = 2131296504;
   public static final int base_height = 2131296509;
   public static final int base_width = 2131296510;
   public static final int beautify_layout = 2131296515;
   public static final int beginning = 2131296530;
   public static final int blocking = 2131296540;
   public static final int bold = 2131296542;
   public static final int bothSide = 2131296547;
   public static final int bottom = 2131296548;
   public static final int bottom_separator = 2131296556;
   public static final int bottom_to_top = 2131296557;
   public static final int box_count = 2131296560;
   public static final int browser_actions_header_text = 2131296642;
   public static final int browser_actions_menu_item_icon = 2131296643;
   public static final int browser_actions_menu_item_text = 2131296644;
   public static final int browser_actions_menu_items = 2131296645;
   public static final int browser_actions_menu_view = 2131296646;
   public static final int btnCancel = 2131296647;
   public static final int btnSubmit = 2131296648;
   /**
    * btn_2d_virtual_land and btn_3d come before btn_beauty because digits (48 to 57 in ASCII) sort
    * before lowercase letters. Between 2d and 3d the first characters '2' and '3' decide.
    */
   public static final int btn_2d_virtual_land = 2131296649;
   public static final int btn_3d = 2131296650;
   public static final int btn_3d_virtual_land = 2131296651;
   public static final int btn_beauty = 2131296655;
   /**
    * btn_camre is a blank final with no value in its declaration. The static initializer must
    * assign it exactly once, or the class won't compile. That block gives it 2131296659. Its
    * neighbours here don't bound it: btn_bg_virtual_land, declared after it, holds the lower value
    * 2131296657, while btn_filters holds 2131296671.
    */
   public static final int btn_camre;
   /**
    * btn_cover is another blank final, later set to 2131296665. Unlike a constant it can't be a
    * case label in a switch or an annotation element value, since neither accepts a value that is
    * only known once the class is initialized.
    */
   public static final int btn_cover;
   /**
    * This declaration comes after btn_camre and btn_cover even though "btn_bg" sorts before
    * "btn_c", so declaration order breaks the name order here. Its value 2131296657 is still below
    * the values the static initializer gives those two.
    */
   public static final int btn_bg_virtual_land = 2131296657;
   public static final int btn_filters = 2131296671;
   public static final int btn_live = 2131296681;
   public static final int btn_my_image = 2131296687;
   public static final int btn_negative = 2131296688;
   public static final int btn_ok = 2131296689;
   public static final int btn_positive = 2131296696;
   /**
    * btn_private is a blank final, set to 2131296698 in the static initializer. That lies between
    * btn_positive at 2131296696 and button at 2131296720, in line with where the name sorts.
    */
   public static final int btn_private;
   /**
    * btn_sounrd keeps its spelling as declared. Renaming it would break any code that reads it by
    * name. The static initializer sets it to 2131296709, which falls below button at 2131296720.
    */
   public static final int btn_sounrd;
   public static final int button = 2131296720;
   public static final int buttonPanel = 2131296721;
   /**
    * The three divider ids are consecutive, 2131296722 to 2131296724, because their names differ
    * only in the last letter. That is a result of their sort order, not a rule, so callers should
    * still name each field rather than add 1 or 2 to the first.
    */
   public static final int button_divider_a = 2131296722;
   public static final int button_divider_b = 2131296723;
   public static final int button_divider_c = 2131296724;
   public static final int button_negative = 2131296726;
   public static final int button_neutral = 2131296727;
   public static final int button_positive = 2131296728;
   public static final int call_to_action_view = 2131296731;
   public static final int camera_ly = 2131296734;
   public static final int cancel = 2131296735;
   public static final int cancel_action = 2131296736;
   public static final int cancel_button = 2131296737;
   public static final int center = 2131296760;
   public static final int center_horizontal = 2131296764;
   public static final int center_vertical = 2131296766;
   public static final int checkbox = 2131296783;
   public static final int checked = 2131296784;
   public static final int chronometer = 2131296791;
   public static final int circle = 2131296792;
   public static final int circle_progress_bar = 2131296793;
   public static final int cl_game_menu = 2131296800;
   public static final int cl_right = 2131296818;
   public static final int cl_right_normal = 2131296819;
   public static final int clip_horizontal = 2131296833;
   public static final int clip_vertical = 2131296834;
   public static final int collapseActionView = 2131296845;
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
   public static final int common_exception = 2131296871;
   public static final int common_loading = 2131296872;
   public static final int common_loading_view = 2131296874;
   public static final int common_no_data = 2131296875;
   public static final int common_toolbar = 2131296876;
   public static final int con_layout = 2131296878;
   public static final int confirm = 2131296879;
   public static final int confirmation_code = 2131296882;
   public static final int container = 2131296886;
   public static final int content = 2131296889;
   public static final int contentPanel = 2131296890;
   public static final int content_container = 2131296891;
   public static final int coordinator = 2131296905;
   public static final int cpv_downloading_progress = 2131296919;
   public static final int custom = 2131296924;
   public static final int customPanel = 2131296925;
   public static final int custom_view = 2131296926;
   public static final int cv_desc = 2131296973;
   public static final int dark = 2131296977;
   public static final int dataBinding = 2131296978;
   public static final int date_picker = 2131296981;
   public static final int day = 2131296982;
   public static final int decor_content_parent = 2131296986;
   public static final int default_activity_button = 2131296988;
   public static final int design_bottom_sheet = 2131296998;
   public static final int design_menu_item_action_area = 2131296999;
   public static final int design_menu_item_action_area_stub = 2131297000;
   public static final int design_menu_item_text = 2131297001;
   public static final int design_navigation_view = 2131297002;
   public static final int dialog_button = 2131297008;
   public static final int dialog_loading_lottie_view = 2131297017;
   public static final int disableHome = 2131297054;
   public static final int display_always = 2131297056;
   public static final int download_progressbar = 2131297066;
   public static final int edit_query = 2131297082;
   public static final int end = 2131297100;
   public static final int end_padder = 2131297101;
   public static final int enterAlways = 2131297103;
   public static final int enterAlwaysCollapsed = 2131297104;
   public static final int error_icon = 2131297107;
   public static final int error_text = 2131297108;
   public static final int exitUntilCollapsed = 2131297140;
   public static final int expand_activities_button = 2131297161;
   public static final int expand_collapse = 2131297163;
   public static final int expand_text = 2131297164;
   public static final int expanded_menu = 2131297166;
   public static final int fft_common_toolBar_normal_root = 2131297204;
   public static final int fill = 2131297205;
   public static final int fillRipple = 2131297206;
   public static final int fill_horizontal = 2131297207;
   public static final int fill_vertical = 2131297208;
   public static final int filled = 2131297209;
   public static final int fixed = 2131297229;
   public static final int flEmpty = 2131297230;
   public static final int fl_3d = 2131297231;
   public static final int fl_beauty = 2131297235;
   public static final int fl_filters = 2131297246;
   public static final int fl_my_image = 2131297261;
   public static final int footer_load_more_loading = 2131297344;
   public static final int footer_load_more_text = 2131297345;
   public static final int forever = 2131297350;
   public static final int fragment_container_view_tag = 2131297354;
   public static final int ghost_view = 2131297404;
   public static final int glide_custom_view_target_tag = 2131297453;
   public static final int gone = 2131297455;
   public static final int group_divider = 2131297461;
   public static final int hardware = 2131297556;
   public static final int header_refresh_arrow = 2131297570;
   public static final int header_refresh_image = 2131297571;
   public static final int header_refresh_text = 2131297572;
   public static final int heart_off = 2131297573;
   public static final int heart_on = 2131297574;
   public static final int height = 2131297575;
   public static final int home = 2131297592;
   public static final int homeAsUp = 2131297593;
   public static final int horizontal = 2131297594;
   /**
    * hour (2131297597) and the other time units are spread across the table by name, not grouped.
    * day, hour, month, second and year sit far apart, so a time-unit picker can't step from one to
    * the next by adding to an id.
    */
   public static final int hour = 2131297597;
   public static final int hyzs_iv_gesture_empty = 2131297615;
   public static final int ibtn_download = 2131297623;
   public static final int icon = 2131297632;
   public static final int icon_group = 2131297634;
   public static final int icon_only = 2131297638;
   public static final int ifRoom = 2131297646;
   public static final int image = 2131297647;
   public static final int imgEdit = 2131297667;
   public static final int imgIconbgModel = 2131297668;
   public static final int imgVirtual2DNew = 2131297669;
   public static final int imgVirtual3DNew = 2131297670;
   public static final int imgVirtualCancel = 2131297671;
   public static final int imgVirtualDressItemBody = 2131297672;
   public static final int imgVirtualDressSave = 2131297673;
   public static final int imgVirtualDressStatus = 2131297674;
   public static final int imgVirtualIndica = 2131297675;
   public static final int imgVirtualRecomm = 2131297676;
   public static final int imgVirtualRecommItem = 2131297677;
   public static final int imgVirtualSub = 2131297678;
   public static final int img_empty_icon = 2131297682;
   public static final int img_exception_icon = 2131297683;
   public static final int indicator_container = 2131297765;
   public static final int info = 2131297767;
   public static final int inline = 2131297770;
   public static final int invisible = 2131297773;
   public static final int italic = 2131297781;
   public static final int italic_bold = 2131297782;
   public static final int item_touch_helper_previous_elevation = 2131297816;
   public static final int iv_blur = 2131297885;
   public static final int iv_cancel = 2131297896;
   public static final int iv_close = 2131297917;
   public static final int iv_common_exception = 2131297923;
   public static final int iv_common_no_data = 2131297924;
   public static final int iv_common_right = 2131297925;
   public static final int iv_confirm = 2131297926;
   public static final int iv_delete = 2131297954;
   public static final int iv_download_icon = 2131297964;
   public static final int iv_drawable_left = 2131297965;
   public static final int iv_drawable_right = 2131297966;
   public static final int iv_gesture = 2131297999;
   public static final int iv_icon = 2131298022;
   public static final int iv_icon_bg = 2131298023;
   public static final int iv_icon_bg_model = 2131298024;
   public static final int iv_icon_custom = 2131298025;
   public static final int iv_icon_right = 2131298026;
   public static final int iv_magic = 2131298086;
   public static final int iv_penalty_cover = 2131298126;
   public static final int iv_progress = 2131298145;
   public static final int iv_right_game_close = 2131298174;
   public static final int iv_right_game_menu = 2131298175;
   public static final int iv_right_icon = 2131298176;
   public static final int iv_select = 2131298198;
   public static final int iv_sure = 2131298233;
   /**
    * iv_virtual_Game sorts before iv_virtual_bg because 'G' (71) is lower than 'b' (98). Its value
    * 2131298281 is one below iv_virtual_bg at 2131298282. Changing the case of the letter would
    * move the name in the sort and still leave the stored value unchanged.
    */
   public static final int iv_virtual_Game = 2131298281;
   public static final int iv_virtual_bg = 2131298282;
   public static final int iv_virtual_camera = 2131298283;
   public static final int iv_virtual_close = 2131298284;
   public static final int iv_virtual_edit = 2131298285;
   public static final int iv_virtual_emotion = 2131298286;
   public static final int iv_virtual_emotion_back = 2131298287;
   public static final int iv_virtual_game_back = 2131298288;
   public static final int labeled = 2131298310;
   public static final int land = 2131298311;
   public static final int large = 2131298323;
   public static final int largeLabel = 2131298324;
   public static final int layoutContent = 2131298352;
   public static final int layout_image_update = 2131298373;
   public static final int left = 2131298409;
   public static final int left_to_right = 2131298420;
   public static final int light = 2131298455;
   public static final int line = 2131298460;
   /**
    * line1 is 2131298461 and line3 is 2131298463, two apart. Code that lists these lines should
    * name each field, not take line1 plus an offset.
    */
   public static final int line1 = 2131298461;
   public static final int line3 = 2131298463;
   public static final int linear = 2131298468;
   public static final int listMode = 2131298493;
   public static final int list_bottom_dialog = 2131298494;
   public static final int list_item = 2131298495;
   public static final int list_view_id = 2131298497;
   public static final int llEditContent = 2131298624;
   public static final int llInCludeHair = 2131298625;
   public static final int llNotInCludeHair = 2131298626;
   public static final int llViewAnimale = 2131298627;
   public static final int llViewFemale = 2131298628;
   public static final int llViewMale = 2131298629;
   public static final int llVirtualDressCommonDetail = 2131298630;
   public static final int llVirtualDressContent = 2131298631;
   public static final int llVirtualDressStatus = 2131298632;
   public static final int llVirtualDressSuitDetail = 2131298633;
   public static final int llVirtualNewModelRootLand = 2131298634;
   public static final int llVirtualNewOne = 2131298635;
   public static final int llVirtualNewTwo = 2131298636;
   public static final int llVirtualRecommItem = 2131298637;
   public static final int ll_custom = 2131298651;
   public static final int ll_empty_tips = 2131298658;
   public static final int ll_loading = 2131298677;
   /**
    * The seek layouts end in English number words, which sort as text: one (2131298699), then
    * three (2131298700), then two (2131298701). So ll_seek_layout_two is not ll_seek_layout_one
    * plus 1, and "three" sits between them.
    */
   public static final int ll_seek_layout_one = 2131298699;
   public static final int ll_seek_layout_three = 2131298700;
   public static final int ll_seek_layout_two = 2131298701;
   public static final int ll_show_cate_layout = 2131298703;
   public static final int ll_tab = 2131298709;
   public static final int ll_virtual_dialog_root = 2131298717;
   public static final int ll_virtual_emotion = 2131298718;
   public static final int ll_virtual_game = 2131298719;
   public static final int ll_virtual_image_container = 2131298720;
   public static final int ll_virtual_image_container2 = 2131298721;
   public static final int ll_virtual_model_land = 2131298722;
   public static final int loading_fv = 2131298803;
   public static final int loading_layout = 2131298805;
   public static final int loading_lottie_view = 2131298806;
   public static final int loading_text = 2131298808;
   public static final int loading_tip_tv = 2131298809;
   public static final int loading_view = 2131298811;
   public static final int lottie_layer_name = 2131298829;
   public static final int lv_container = 2131298859;
   public static final int mAnimaleRecyclerView = 2131298866;
   public static final int mFemaleRecyclerView = 2131298867;
   public static final int mMaleRecyclerView = 2131298868;
   public static final int mVirtualRandomRecyclerView = 2131298869;
   public static final int manual = 2131298894;
   public static final int masked = 2131298898;
   public static final int media_actions = 2131298900;
   public static final int message = 2131298911;
   public static final int message_divider = 2131298917;
   public static final int message_icon = 2131298920;
   public static final int middle = 2131298932;
   public static final int min = 2131298933;
   public static final int mini = 2131298978;
   public static final int mint_cell_root = 2131298979;
   public static final int month = 2131298984;
   public static final int mtrl_child_content_container = 2131298998;
   public static final int mtrl_internal_children_alpha_tag = 2131298999;
   public static final int multiply = 2131299003;
   public static final int navigation_header_container = 2131299055;
   public static final int nestedScrollView = 2131299056;
   public static final int net_retry_button = 2131299057;
   public static final int net_work_error_img = 2131299058;
   public static final int net_work_error_layout = 2131299059;
   public static final int net_work_error_text = 2131299060;
   public static final int network_exception = 2131299061;
   public static final int never = 2131299063;
   public static final int never_display = 2131299064;
   public static final int no_data_img = 2131299079;
   public static final int no_data_layout = 2131299080;
   public static final int no_data_text = 2131299081;
   public static final int no_result = 2131299082;
   public static final int no_wifi_layout = 2131299085;
   public static final int none = 2131299086;
   public static final int normal = 2131299087;
   public static final int notification_background = 2131299091;
   public static final int notification_container = 2131299092;
   public static final int notification_main_column = 2131299093;
   public static final int notification_main_column_container = 2131299094;
   public static final int off = 2131299098;
   public static final int on = 2131299104;
   public static final int onAttachStateChangeListener = 2131299105;
   public static final int onDateChanged = 2131299106;
   public static final int open_graph = 2131299125;
   /**
    * options1 to options3 run from 2131299311 to 2131299313 in step with their suffix. That only
    * works because the suffixes are single digits. A tenth entry named options10 would sort
    * between options1 and options2 and break any arithmetic based on this run.
    */
   public static final int options1 = 2131299311;
   public static final int options2 = 2131299312;
   public static final int options3 = 2131299313;
   public static final int optionspicker = 2131299314;
   public static final int outline = 2131299322;
   public static final int outmost_container = 2131299323;
   public static final int oval = 2131299324;
   public static final int packed = 2131299325;
   public static final int page = 2131299326;
   public static final int parallax = 2131299330;
   public static final int parent = 2131299331;
   public static final int parentPanel = 2131299332;
   public static final int parent_matrix = 2131299333;
   public static final int percent = 2131299372;
   /**
    * The picker ids sort by unit name, so day, hour, minute, month, year run from 2131299433 to
    * 2131299437 in that order. That is neither the order of time units nor the order a date picker
    * might lay them out.
    */
   public static final int picker_day = 2131299433;
   public static final int picker_hour = 2131299434;
   public static final int picker_minute = 2131299435;
   public static final int picker_month = 2131299436;
   public static final int picker_year = 2131299437;
   public static final int pin = 2131299438;
   public static final int port = 2131299479;
   public static final int progress_bar = 2131299503;
   public static final int progress_button = 2131299504;
   public static final int progress_circular = 2131299505;
   public static final int progress_horizontal = 2131299506;
   public static final int ptr_classic_header_rotate_view = 2131299514;
   public static final int ptr_classic_header_rotate_view_header_last_update = 2131299515;
   public static final int ptr_classic_header_rotate_view_header_text = 2131299516;
   public static final int ptr_classic_header_rotate_view_header_title = 2131299517;
   public static final int ptr_classic_header_rotate_view_progressbar = 2131299518;
   public static final int quote_tweet_holder = 2131299552;
   public static final int radio = 2131299553;
   public static final int rect = 2131299636;
   public static final int recyclerViewCategory = 2131299640;
   public static final int recyclerViewCategoryDressTab = 2131299641;
   public static final int recyclerViewColor = 2131299642;
   public static final int recyclerViewImageColor = 2131299643;
   public static final int recyclerViewImageDetail = 2131299644;
   public static final int recyclerViewImageDetailSuit = 2131299645;
   public static final int recyclerViewList = 2131299646;
   public static final int recycler_view = 2131299648;
   public static final int recycleview_emotion_virtual = 2131299651;
   public static final int red_point = 2131299654;
   public static final int red_point_count = 2131299655;
   public static final int refresh_container = 2131299657;
   public static final int restart = 2131299663;
   public static final int retry_btn = 2131299668;
   public static final int reverse = 2131299673;
   public static final int right = 2131299676;
   public static final int right_icon = 2131299683;
   public static final int right_side = 2131299690;
   public static final int right_to_left = 2131299691;
   public static final int ring = 2131299692;
   public static final int rlDownProgress = 2131299696;
   public static final int rlListItemVirtual = 2131299697;
   public static final int rlVirtualDressNew = 2131299698;
   public static final int rlVirtualDressRoot = 2131299699;
   public static final int rlVirtualModifyContentLand = 2131299700;
   public static final int rlVirtualViewRandom = 2131299701;
   public static final int rlVirtualtitle = 2131299702;
   public static final int rl_custom_color_layout = 2131299706;
   public static final int rl_root_view = 2131299720;
   public static final int rl_seek_bar = 2131299722;
   public static final int rl_title = 2131299724;
   public static final int rl_toast_container = 2131299725;
   public static final int rl_virtual_emotion_land = 2131299726;
   public static final int rl_virtual_game_land = 2131299727;
   public static final int rliconParent = 2131299730;
   public static final int root_container = 2131299780;
   public static final int rv_magic = 2131299817;
   public static final int rv_topbar = 2131299830;
   public static final int ryview_allcolor = 2131299836;
   public static final int save_non_transition_alpha = 2131299845;
   public static final int sb_adjust_value = 2131299850;
   public static final int screen = 2131299854;
   public static final int scroll = 2131299856;
   public static final int scrollIndicatorDown = 2131299857;
   public static final int scrollIndicatorUp = 2131299858;
   public static final int scrollView = 2131299859;
   public static final int scroll_view = 2131299861;
   public static final int scrollable = 2131299862;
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
   public static final int select_dialog_listview = 2131299885;
   public static final int selected = 2131299896;
   public static final int separate_line = 2131299909;
   public static final int shape_id = 2131299962;
   public static final int shortcut = 2131299983;
   public static final int showCustom = 2131299984;
   public static final int showHome = 2131299985;
   public static final int showTitle = 2131299986;
   public static final int small = 2131300012;
   public static final int smallLabel = 2131300013;
   public static final int smart = 2131300014;
   public static final int snackbar_action = 2131300015;
   public static final int snackbar_text = 2131300016;
   public static final int snap = 2131300017;
   public static final int software = 2131300025;
   public static final int spacer = 2131300043;
   public static final int special_effects_controller_view_tag = 2131300044;
   public static final int split_action_bar = 2131300073;
   public static final int spread = 2131300074;
   public static final int spread_inside = 2131300075;
   public static final int src_atop = 2131300079;
   public static final int src_in = 2131300080;
   public static final int src_over = 2131300081;
   public static final int standard = 2131300083;
   public static final int start = 2131300090;
   public static final int status_bar_latest_event_content = 2131300097;
   public static final int statusbar_view = 2131300102;
   public static final int statusbarutil_fake_status_bar_view = 2131300103;
   public static final int statusbarutil_translucent_view = 2131300104;
   public static final int stretch = 2131300119;
   public static final int strike = 2131300120;
   public static final int strokeRipple = 2131300121;
   public static final int submenuarrow = 2131300123;
   public static final int submit_area = 2131300124;
   public static final int swipe_load_more_footer = 2131300137;
   public static final int swipe_refresh_header = 2131300138;
   public static final int swipe_target = 2131300139;
   public static final int switch_right = 2131300156;
   public static final int tabMode = 2131300164;
   public static final int tab_3d = 2131300169;
   public static final int tab_beauty = 2131300170;
   public static final int tab_filters = 2131300173;
   public static final int tab_layout = 2131300179;
   public static final int tab_my_image = 2131300180;
   public static final int tab_res_image = 2131300183;
   public static final int tag_accessibility_actions = 2131300188;
   public static final int tag_accessibility_clickable_spans = 2131300189;
   public static final int tag_accessibility_heading = 2131300190;
   public static final int tag_accessibility_pane_title = 2131300191;
   public static final int tag_id = 2131300192;
   public static final int tag_on_apply_window_listener = 2131300195;
   public static final int tag_on_receive_content_listener = 2131300196;
   public static final int tag_on_receive_content_mime_types = 2131300197;
   public static final int tag_recycle_view = 2131300198;
   public static final int tag_screen_reader_focusable = 2131300199;
   public static final int tag_state_description = 2131300200;
   public static final int tag_transition_group = 2131300201;
   public static final int tag_unhandled_key_event_manager = 2131300202;
   public static final int tag_unhandled_key_listeners = 2131300203;
   public static final int tag_window_insets_animation_callback = 2131300206;
   public static final int text = 2131300219;
   public static final int text2 = 2131300221;
   public static final int textSpacerNoButtons = 2131300222;
   public static final int textSpacerNoTitle = 2131300223;
   public static final int textWatcher = 2131300226;
   public static final int text_input_password_toggle = 2131300227;
   public static final int textinput_counter = 2131300252;
   public static final int textinput_error = 2131300253;
   public static final int textinput_helper_text = 2131300254;
   public static final int time = 2131300261;
   public static final int timepicker = 2131300270;
   public static final int tip = 2131300271;
   public static final int title = 2131300291;
   public static final int titleDividerNoCustom = 2131300292;
   public static final int title_container = 2131300293;
   public static final int title_divider = 2131300295;
   public static final int title_template = 2131300302;
   public static final int title_text_view = 2131300305;
   public static final int top = 2131300318;
   public static final int topPanel = 2131300320;
   public static final int top_to_bottom = 2131300322;
   public static final int touch_outside = 2131300328;
   public static final int touchview_virtual = 2131300329;
   public static final int transition_current_scene = 2131300332;
   public static final int transition_layout_save = 2131300333;
   public static final int transition_position = 2131300334;
   public static final int transition_scene_layoutid_cache = 2131300335;
   public static final int transition_transform = 2131300336;
   public static final int translucent_view = 2131300337;
   public static final int try_btn = 2131300339;
   public static final int tvTitle = 2131300340;
   public static final int tv_action = 2131300346;
   public static final int tv_back = 2131300394;
   public static final int tv_bottom_cancel = 2131300408;
   public static final int tv_bottom_dialog_item = 2131300410;
   public static final int tv_bottom_title = 2131300413;
   /**
    * tv_camera is the last of the five blank finals. The static initializer sets it to 2131300421,
    * which lies between tv_bottom_title at 2131300413 and tv_cancel at 2131300422, where its name
    * falls in the order. Reading it from another class runs this class's static initializer first
    * if it hasn't run yet.
    */
   public static final int tv_camera;
   public static final int tv_cancel = 2131300422;
   public static final int tv_cancel_all = 2131300423;
   public static final int tv_common_exception = 2131300452;
   public static final int tv_common_no_dta = 2131300453;
   public static final int tv_common_right = 2131300454;
   public static final int tv_confirm = 2131300456;
   public static final int tv_custom = 2131300477;
   public static final int tv_date = 2131300482;
   public static final int tv_detail = 2131300487;
   public static final int tv_dialog_cancel = 2131300489;
   public static final int tv_dialog_confirm = 2131300490;
   public static final int tv_dialog_tips = 2131300491;
   public static final int tv_empty_action = 2131300515;
   public static final int tv_empty_tip = 2131300517;
   public static final int tv_exception_tip = 2131300522;
   public static final int tv_heads_up_content = 2131300593;
   public static final int tv_heads_up_title = 2131300594;
   public static final int tv_left_2 = 2131300624;
   public static final int tv_left_text = 2131300629;
   public static final int tv_left_text_description = 2131300630;
   public static final int tv_message = 2131300659;
   public static final int tv_msg = 2131300666;
   public static final int tv_name = 2131300673;
   public static final int tv_no_wifi = 2131300706;
   public static final int tv_penalty_cover_content = 2131300734;
   public static final int tv_right_2 = 2131300808;
   public static final int tv_right_start_icon = 2131300811;
   public static final int tv_right_text = 2131300812;
   public static final int tv_save = 2131300825;
   /**
    * The two seek labels are consecutive, 2131300834 and 2131300835, because "left" sorts just
    * before "right" with no other name between them here.
    */
   public static final int tv_seek_left_one = 2131300834;
   public static final int tv_seek_right_one = 2131300835;
   public static final int tv_settings = 2131300846;
   public static final int tv_speed = 2131300853;
   public static final int tv_tab_title = 2131300884;
   public static final int tv_tip = 2131300900;
   public static final int tv_tips = 2131300903;
   public static final int tv_title = 2131300906;
   public static final int tv_toast = 2131300910;
   /**
    * The tw__ names keep their double underscore as declared. They sort before tweet_media_view
    * because '_' (95) is lower than 'e' (101), so tweet_media_view at 2131301013 follows
    * tw__web_view at 2131301012.
    */
   public static final int tw__aspect_ratio_media_container = 2131300978;
   public static final int tw__author_attribution = 2131300979;
   public static final int tw__author_avatar = 2131300980;
   public static final int tw__char_count = 2131300981;
   public static final int tw__composer_close = 2131300982;
   public static final int tw__composer_header = 2131300983;
   public static final int tw__composer_profile_divider = 2131300984;
   public static final int tw__composer_scroll_view = 2131300985;
   public static final int tw__composer_toolbar = 2131300986;
   public static final int tw__composer_toolbar_divider = 2131300987;
   public static final int tw__composer_view = 2131300988;
   public static final int tw__current_time = 2131300989;
   public static final int tw__duration = 2131300990;
   public static final int tw__edit_tweet = 2131300991;
   public static final int tw__entity_index = 2131300992;
   public static final int tw__gif_badge = 2131300993;
   public static final int tw__image_view = 2131300994;
   public static final int tw__post_tweet = 2131300995;
   public static final int tw__progress = 2131300996;
   public static final int tw__spinner = 2131300997;
   public static final int tw__state_control = 2131300998;
   public static final int tw__tweet_action_bar = 2131300999;
   public static final int tw__tweet_author_avatar = 2131301000;
   public static final int tw__tweet_author_full_name = 2131301001;
   public static final int tw__tweet_author_screen_name = 2131301002;
   public static final int tw__tweet_like_button = 2131301003;
   public static final int tw__tweet_media_badge = 2131301004;
   public static final int tw__tweet_retweeted_by = 2131301005;
   public static final int tw__tweet_share_button = 2131301006;
   public static final int tw__tweet_text = 2131301007;
   public static final int tw__tweet_timestamp = 2131301008;
   public static final int tw__twitter_logo = 2131301009;
   public static final int tw__video_duration = 2131301010;
   public static final int tw__view_pager = 2131301011;
   public static final int tw__web_view = 2131301012;
   /**
    * tweet_media_view comes right after the tw__ run even though the names start alike, because
    * the character after "tw" differs. Code that matches names with a prefix would have to treat
    * "tw__" and "tweet" as separate groups.
    */
   public static final int tweet_media_view = 2131301013;
   public static final int two_btn_msg_dialog_btns = 2131301014;
   public static final int two_btn_msg_dialog_cancle = 2131301015;
   public static final int two_btn_msg_dialog_close = 2131301016;
   public static final int two_btn_msg_dialog_confirm = 2131301017;
   public static final int two_btn_msg_dialog_msg = 2131301018;
   public static final int two_btn_msg_dialog_title = 2131301019;
   public static final int txtConfirm = 2131301023;
   public static final int txtName = 2131301024;
   public static final int txtNameVirtialModify = 2131301025;
   public static final int txtSave = 2131301026;
   public static final int txtTitle = 2131301027;
   public static final int txtVirtualCancel = 2131301028;
   public static final int txtVirtualDressItem = 2131301029;
   public static final int txtVirtualDressStatus = 2131301030;
   public static final int txtVirtualLoading = 2131301031;
   public static final int txtVirtualRecomm = 2131301032;
   public static final int txtVirtualRecommItem = 2131301033;
   public static final int txtVirtualRecommNext = 2131301034;
   public static final int type_choose = 2131301066;
   public static final int type_info = 2131301067;
   public static final int type_more = 2131301068;
   public static final int type_switch = 2131301069;
   public static final int unchecked = 2131301076;
   public static final int underline = 2131301077;
   public static final int uniform = 2131301078;
   public static final int unknown = 2131301081;
   public static final int unlabeled = 2131301082;
   public static final int up = 2131301084;
   public static final int useLogo = 2131301089;
   public static final int v_no_blur = 2131301187;
   public static final int vertical = 2131301263;
   public static final int vf_content_layout = 2131301265;
   public static final int video_control_view = 2131301270;
   public static final int video_progress_view = 2131301291;
   public static final int video_view = 2131301301;
   public static final int view = 2131301307;
   public static final int view_offset_helper = 2131301358;
   public static final int view_pager = 2131301360;
   public static final int view_tree_lifecycle_owner = 2131301425;
   public static final int view_tree_saved_state_registry_owner = 2131301426;
   public static final int view_tree_view_model_store_owner = 2131301427;
   public static final int virtualEmotionLine = 2131301447;
   public static final int visible = 2131301448;
   public static final int visible_removing_fragment_view_tag = 2131301449;
   public static final int vs_empty = 2131301495;
   public static final int vs_exception = 2131301496;
   public static final int wide = 2131301526;
   public static final int width = 2131301527;
   public static final int withText = 2131301544;
   public static final int wrap = 2131301557;
   public static final int wrap_content = 2131301558;
   /**
    * year is the last declaration and its value 2131301569 is 11 above wrap_content. Fields added
    * after it should keep the name order, and their values are not checked against it.
    */
   public static final int year = 2131301569;

   // Assigned here so these ids are not compile-time constants.
   static {
      // Each blank final declared above gets its value here, in the order written. Java requires
      // each one to be assigned exactly once, so deleting a line here or assigning a field a
      // second time fails to compile. This block runs once, when the class is first initialized.
      // Reading a constant field such as ALT from another class doesn't start that initialization,
      // but reading btn_camre does.
      btn_camre = 2131296659;
      btn_cover = 2131296665;
      btn_private = 2131296698;
      btn_sounrd = 2131296709;
      tv_camera = 2131300421;
   }

   /**
    * Holding the only constructor as private, with no static method that calls it, means no code
    * outside this class can create an R$id. The empty body does nothing because the class keeps no
    * instance state.
    */
   private R$id() {
   }
}
