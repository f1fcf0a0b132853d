/*
 * Holds a table of int identifier constants in the pattern of an Android R.id class, one public
 * static final field per name, with no methods and no state beyond the constants themselves. Names
 * are listed in ascending character-code order and the values rise strictly with them, so no two
 * fields share a value. Uppercase names such as CW270 come first and the lowercase runs follow.
 * The constants are only ever read by name, since the class has no instance and no code here
 * relates one field to another.
 */
package com.duowan.live.virtuallivebus.impl;

/**
 * Declared final with only static members, so it cannot be subclassed and serves purely as a
 * namespace for the constants below; nothing in this class reads or writes them at run time.
 */
public final class R$id {
    /**
     * CW270 precedes CW90 because names compare character by character and '2' has a lower code
     * than '9', not because 270 is smaller than 90; the values 2131296258 and 2131296259 follow
     * that same string order.
     */
    public static final int CW270 = 2131296258;
    public static final int CW90 = 2131296259;
    /**
     * Between FIT_XY (2131296260) and WRAP_CONTENT (2131296268) the values skip 2131296261 through
     * 2131296267, so consecutive fields are not guaranteed to differ by one and no id can be
     * computed from another by arithmetic.
     */
    public static final int FIT_XY = 2131296260;
    /**
     * WRAP_CONTENT is a different field from the lowercase wrap_content near the end of the class,
     * with value 2131296268 against 2131301558; Java names are case sensitive, so the two must not
     * be used interchangeably.
     */
    public static final int WRAP_CONTENT = 2131296268;
    public static final int accessibility_action_clickable_span = 2131296292;
    /**
     * The custom action ids 0 through 31 take the 32 unbroken values 2131296294 to 2131296325, but
     * in string order, so an index n does not map to 2131296294 + n; for example _2 is 2131296306,
     * not 2131296296.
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
     * _2 lands eleven values after _1 (2131296295) because the ten names _10 to _19 sort between
     * them.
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
     * _3 (2131296317) likewise comes after _20 to _29, and _30 and _31 sit between _3 and _4,
     * which is why _31 is not the last value in the run even though it is the highest index.
     */
    public static final int accessibility_custom_action_3 = 2131296317;
    public static final int accessibility_custom_action_30 = 2131296318;
    public static final int accessibility_custom_action_31 = 2131296319;
    public static final int accessibility_custom_action_4 = 2131296320;
    public static final int accessibility_custom_action_5 = 2131296321;
    public static final int accessibility_custom_action_6 = 2131296322;
    public static final int accessibility_custom_action_7 = 2131296323;
    public static final int accessibility_custom_action_8 = 2131296324;
    public static final int accessibility_custom_action_9 = 2131296325;
    /**
     * action0 sorts before action_bar because the digit '0' has a lower character code than the
     * underscore; from here to actions the 19 fields take the unbroken values 2131296359 to
     * 2131296377.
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
    public static final int alertTitle = 2131296422;
    /**
     * From add onward the values climb in uneven steps, for example async at 2131296466 to auto at
     * 2131296472, so the distance between two fields cannot be used to find a third.
     */
    public static final int async = 2131296466;
    public static final int auto = 2131296472;
    public static final int automatic = 2131296475;
    public static final int blocking = 2131296540;
    public static final int bold = 2131296542;
    public static final int bottom = 2131296548;
    public static final int bottom_to_top = 2131296557;
    /**
     * The btn_ fields run 2131296649, 650, 651, 655, 657, 671 and 687, leaving uneven gaps even
     * inside one name prefix, so each must be referenced by its own name.
     */
    public static final int btn_2d_virtual_land = 2131296649;
    public static final int btn_3d = 2131296650;
    public static final int btn_3d_virtual_land = 2131296651;
    public static final int btn_beauty = 2131296655;
    public static final int btn_bg_virtual_land = 2131296657;
    public static final int btn_filters = 2131296671;
    public static final int btn_my_image = 2131296687;
    public static final int button = 2131296720;
    /**
     * buttonPanel falls between button and button_divider_a because uppercase 'P' has a lower
     * character code than '_'; the three take the consecutive values 2131296720 to 2131296722.
     */
    public static final int buttonPanel = 2131296721;
    public static final int button_divider_a = 2131296722;
    public static final int button_divider_b = 2131296723;
    public static final int button_divider_c = 2131296724;
    public static final int button_negative = 2131296726;
    public static final int button_neutral = 2131296727;
    public static final int button_positive = 2131296728;
    public static final int cancel_action = 2131296736;
    public static final int center = 2131296760;
    public static final int checkbox = 2131296783;
    public static final int checked = 2131296784;
    public static final int chronometer = 2131296791;
    public static final int circle = 2131296792;
    public static final int circle_progress_bar = 2131296793;
    /**
     * Each field is a constant expression, so it can serve as a switch case label; Java rejects
     * duplicate case labels, which these strictly ascending values never produce.
     */
    public static final int container = 2131296886;
    public static final int content = 2131296889;
    public static final int contentPanel = 2131296890;
    public static final int coordinator = 2131296905;
    public static final int cpv_downloading_progress = 2131296919;
    public static final int custom = 2131296924;
    public static final int customPanel = 2131296925;
    public static final int custom_view = 2131296926;
    public static final int decor_content_parent = 2131296986;
    public static final int default_activity_button = 2131296988;
    public static final int design_bottom_sheet = 2131296998;
    public static final int design_menu_item_action_area = 2131296999;
    public static final int design_menu_item_action_area_stub = 2131297000;
    public static final int design_menu_item_text = 2131297001;
    public static final int design_navigation_view = 2131297002;
    public static final int dialog_button = 2131297008;
    public static final int download_progressbar = 2131297066;
    public static final int edit_query = 2131297082;
    public static final int end = 2131297100;
    public static final int end_padder = 2131297101;
    public static final int expand_activities_button = 2131297161;
    public static final int expanded_menu = 2131297166;
    public static final int fill = 2131297205;
    public static final int fillRipple = 2131297206;
    public static final int filled = 2131297209;
    public static final int fixed = 2131297229;
    /**
     * flEmpty (2131297230) sorts before fl_3d (2131297231) for the same reason as buttonPanel: 'E'
     * comes before '_' in character order, so camel-case and underscore names with a shared prefix
     * interleave this way.
     */
    public static final int flEmpty = 2131297230;
    public static final int fl_3d = 2131297231;
    public static final int fl_beauty = 2131297235;
    public static final int fl_filters = 2131297246;
    public static final int fl_my_image = 2131297261;
    public static final int forever = 2131297350;
    public static final int fragment_container_view_tag = 2131297354;
    public static final int ghost_view = 2131297404;
    public static final int gone = 2131297455;
    public static final int group_divider = 2131297461;
    public static final int hardware = 2131297556;
    public static final int home = 2131297592;
    public static final int ibtn_download = 2131297623;
    public static final int icon = 2131297632;
    public static final int icon_group = 2131297634;
    public static final int image = 2131297647;
    /**
     * The twelve img-prefixed camel-case fields from imgEdit to imgVirtualSub take the unbroken
     * values 2131297667 to 2131297678, and img_empty_icon follows at 2131297682 because '_' sorts
     * after 'V'.
     */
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
    public static final int info = 2131297767;
    public static final int invisible = 2131297773;
    public static final int italic = 2131297781;
    public static final int italic_bold = 2131297782;
    public static final int item_touch_helper_previous_elevation = 2131297816;
    public static final int iv_blur = 2131297885;
    public static final int iv_cancel = 2131297896;
    public static final int iv_delete = 2131297954;
    public static final int iv_download_icon = 2131297964;
    public static final int iv_icon = 2131298022;
    public static final int iv_icon_bg = 2131298023;
    public static final int iv_icon_bg_model = 2131298024;
    public static final int iv_icon_custom = 2131298025;
    public static final int iv_progress = 2131298145;
    public static final int iv_sure = 2131298233;
    /**
     * iv_virtual_Game (2131298281) comes before iv_virtual_bg (2131298282) since uppercase 'G' has
     * a lower character code than lowercase 'b'; any code relying on this list being ordered must
     * use character-code order, not case-insensitive order.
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
    public static final int largeLabel = 2131298324;
    public static final int layoutContent = 2131298352;
    public static final int layout_image_update = 2131298373;
    public static final int left = 2131298409;
    public static final int left_to_right = 2131298420;
    public static final int line = 2131298460;
    /**
     * line1 is 2131298461 and line3 is 2131298463; no field in this class takes 2131298462, so
     * there is no line2 constant here to refer to.
     */
    public static final int line1 = 2131298461;
    public static final int line3 = 2131298463;
    public static final int listMode = 2131298493;
    public static final int list_item = 2131298495;
    public static final int list_view_id = 2131298497;
    /**
     * The fourteen ll camel-case fields from llEditContent to llVirtualRecommItem take the
     * unbroken values 2131298624 to 2131298637; ll_custom then follows at 2131298651, fourteen
     * higher.
     */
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
    public static final int ll_loading = 2131298677;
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
    public static final int loading_tip_tv = 2131298809;
    public static final int lottie_layer_name = 2131298829;
    public static final int lv_container = 2131298859;
    /**
     * The four m-prefixed RecyclerView fields hold 2131298866 to 2131298869 in a row, ordered
     * mAnimale, mFemale, mMale, mVirtualRandom by string comparison.
     */
    public static final int mAnimaleRecyclerView = 2131298866;
    public static final int mFemaleRecyclerView = 2131298867;
    public static final int mMaleRecyclerView = 2131298868;
    public static final int mVirtualRandomRecyclerView = 2131298869;
    public static final int masked = 2131298898;
    public static final int media_actions = 2131298900;
    public static final int message = 2131298911;
    public static final int message_divider = 2131298917;
    public static final int mini = 2131298978;
    public static final int mtrl_child_content_container = 2131298998;
    public static final int mtrl_internal_children_alpha_tag = 2131298999;
    public static final int multiply = 2131299003;
    public static final int navigation_header_container = 2131299055;
    public static final int nestedScrollView = 2131299056;
    public static final int none = 2131299086;
    public static final int normal = 2131299087;
    public static final int notification_background = 2131299091;
    public static final int notification_container = 2131299092;
    public static final int notification_main_column = 2131299093;
    public static final int notification_main_column_container = 2131299094;
    public static final int off = 2131299098;
    public static final int on = 2131299104;
    public static final int outline = 2131299322;
    public static final int oval = 2131299324;
    public static final int packed = 2131299325;
    public static final int parallax = 2131299330;
    public static final int parent = 2131299331;
    public static final int parentPanel = 2131299332;
    public static final int parent_matrix = 2131299333;
    public static final int percent = 2131299372;
    public static final int pin = 2131299438;
    public static final int progress_button = 2131299504;
    public static final int progress_circular = 2131299505;
    public static final int progress_horizontal = 2131299506;
    public static final int ptr_classic_header_rotate_view = 2131299514;
    public static final int ptr_classic_header_rotate_view_header_last_update = 2131299515;
    public static final int ptr_classic_header_rotate_view_header_text = 2131299516;
    public static final int ptr_classic_header_rotate_view_header_title = 2131299517;
    public static final int ptr_classic_header_rotate_view_progressbar = 2131299518;
    public static final int radio = 2131299553;
    public static final int rect = 2131299636;
    /**
     * The recyclerView camel-case fields run 2131299640 to 2131299646; recycler_view follows at
     * 2131299648, and recycleview_emotion_virtual comes after it at 2131299651 because the 'r' in
     * recycler_ sorts before the 'v' in recyclev.
     */
    public static final int recyclerViewCategory = 2131299640;
    public static final int recyclerViewCategoryDressTab = 2131299641;
    public static final int recyclerViewColor = 2131299642;
    public static final int recyclerViewImageColor = 2131299643;
    public static final int recyclerViewImageDetail = 2131299644;
    public static final int recyclerViewImageDetailSuit = 2131299645;
    public static final int recyclerViewList = 2131299646;
    public static final int recycler_view = 2131299648;
    public static final int recycleview_emotion_virtual = 2131299651;
    public static final int restart = 2131299663;
    public static final int reverse = 2131299673;
    public static final int right = 2131299676;
    public static final int right_icon = 2131299683;
    public static final int right_side = 2131299690;
    public static final int right_to_left = 2131299691;
    public static final int ring = 2131299692;
    /**
     * rlDownProgress through rlVirtualtitle fill 2131299696 to 2131299702 without a break,
     * rl_custom_color_layout follows at 2131299706, and rliconParent sits after every rl_ name at
     * 2131299730 because lowercase 'i' sorts after '_'.
     */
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
    public static final int rl_virtual_emotion_land = 2131299726;
    public static final int rl_virtual_game_land = 2131299727;
    public static final int rliconParent = 2131299730;
    public static final int ryview_allcolor = 2131299836;
    public static final int save_non_transition_alpha = 2131299845;
    public static final int sb_adjust_value = 2131299850;
    public static final int screen = 2131299854;
    public static final int scrollIndicatorDown = 2131299857;
    public static final int scrollIndicatorUp = 2131299858;
    public static final int scrollView = 2131299859;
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
    public static final int select_dialog_listview = 2131299885;
    public static final int selected = 2131299896;
    public static final int separate_line = 2131299909;
    public static final int shortcut = 2131299983;
    public static final int smallLabel = 2131300013;
    public static final int snackbar_action = 2131300015;
    public static final int snackbar_text = 2131300016;
    public static final int software = 2131300025;
    public static final int spacer = 2131300043;
    public static final int split_action_bar = 2131300073;
    public static final int spread = 2131300074;
    public static final int spread_inside = 2131300075;
    public static final int src_atop = 2131300079;
    public static final int src_in = 2131300080;
    public static final int src_over = 2131300081;
    public static final int start = 2131300090;
    public static final int status_bar_latest_event_content = 2131300097;
    public static final int stretch = 2131300119;
    public static final int strike = 2131300120;
    public static final int strokeRipple = 2131300121;
    public static final int submenuarrow = 2131300123;
    public static final int submit_area = 2131300124;
    public static final int tabMode = 2131300164;
    /**
     * The tab_ fields take 2131300169, 2131300170, 2131300173, 2131300179 and 2131300180; no field
     * here holds the values in between, so tab ids cannot be reached by stepping from tab_3d.
     */
    public static final int tab_3d = 2131300169;
    public static final int tab_beauty = 2131300170;
    public static final int tab_filters = 2131300173;
    public static final int tab_layout = 2131300179;
    public static final int tab_my_image = 2131300180;
    /**
     * The tag_ fields run from 2131300188 to 2131300203 with holes at 2131300193 to 2131300198 and
     * at 2131300200, so like the others they are distinct values but not a dense range.
     */
    public static final int tag_accessibility_actions = 2131300188;
    public static final int tag_accessibility_clickable_spans = 2131300189;
    public static final int tag_accessibility_heading = 2131300190;
    public static final int tag_accessibility_pane_title = 2131300191;
    public static final int tag_id = 2131300192;
    public static final int tag_screen_reader_focusable = 2131300199;
    public static final int tag_transition_group = 2131300201;
    public static final int tag_unhandled_key_event_manager = 2131300202;
    public static final int tag_unhandled_key_listeners = 2131300203;
    public static final int text = 2131300219;
    public static final int text2 = 2131300221;
    public static final int textSpacerNoButtons = 2131300222;
    public static final int textSpacerNoTitle = 2131300223;
    public static final int text_input_password_toggle = 2131300227;
    public static final int textinput_counter = 2131300252;
    public static final int textinput_error = 2131300253;
    public static final int textinput_helper_text = 2131300254;
    public static final int time = 2131300261;
    public static final int title = 2131300291;
    public static final int titleDividerNoCustom = 2131300292;
    public static final int title_divider = 2131300295;
    public static final int title_template = 2131300302;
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
    public static final int tv_back = 2131300394;
    public static final int tv_custom = 2131300477;
    public static final int tv_detail = 2131300487;
    public static final int tv_dialog_cancel = 2131300489;
    public static final int tv_dialog_confirm = 2131300490;
    public static final int tv_dialog_tips = 2131300491;
    public static final int tv_empty_action = 2131300515;
    public static final int tv_empty_tip = 2131300517;
    public static final int tv_exception_tip = 2131300522;
    public static final int tv_left_2 = 2131300624;
    public static final int tv_msg = 2131300666;
    public static final int tv_name = 2131300673;
    public static final int tv_right_2 = 2131300808;
    public static final int tv_save = 2131300825;
    public static final int tv_seek_left_one = 2131300834;
    public static final int tv_seek_right_one = 2131300835;
    public static final int tv_speed = 2131300853;
    public static final int tv_tab_title = 2131300884;
    public static final int tv_title = 2131300906;
    /**
     * The twelve txt-prefixed fields from txtConfirm to txtVirtualRecommNext take the unbroken
     * values 2131301023 to 2131301034, ordered by name like every other run in the class.
     */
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
    public static final int unchecked = 2131301076;
    public static final int underline = 2131301077;
    public static final int uniform = 2131301078;
    public static final int unlabeled = 2131301082;
    public static final int up = 2131301084;
    public static final int v_no_blur = 2131301187;
    public static final int vf_content_layout = 2131301265;
    public static final int view_offset_helper = 2131301358;
    public static final int view_pager = 2131301360;
    public static final int virtualEmotionLine = 2131301447;
    /**
     * visible (2131301448) and visible_removing_fragment_view_tag (2131301449) are adjacent
     * because the shorter name is a prefix of the longer one, and a prefix always sorts first.
     */
    public static final int visible = 2131301448;
    public static final int visible_removing_fragment_view_tag = 2131301449;
    public static final int vs_empty = 2131301495;
    public static final int vs_exception = 2131301496;
    /**
     * wrap and wrap_content take the adjacent values 2131301557 and 2131301558, the highest in the
     * class; wrap_content differs from WRAP_CONTENT (2131296268) near the top only in case.
     */
    public static final int wrap = 2131301557;
    public static final int wrap_content = 2131301558;

    /**
     * Private and empty, so the class is never instantiated; each field is a compile-time constant
     * that Java inlines into the classes reading it, so changing a value here reaches callers only
     * once they are recompiled.
     */
    private R$id() {
    }
}
