/*
 * Holds integer ids for attribute resources, one public static final int per attribute name, each
 * a compile-time constant that other code refers to by field name. Nothing here reads or writes
 * state at run time; the class carries only these constants and a private constructor. Every value
 * has the upper sixteen bits 0x7f04, and the values rise strictly from the first field to the
 * last, so no two fields share an id. The ids have holes between them, so callers must name each
 * field rather than derive one id from another by arithmetic.
 */
package com.dallevex.component.base.ui;

/**
 * The class is final and has only a private constructor, so it can be neither subclassed nor
 * instantiated, and every field is reached statically, as in R$attr.color. Each initializer is a
 * constant expression, so the Java compiler copies the number into any class that reads the field
 * instead of loading it at run time. After a value changes here, every class that uses it must be
 * recompiled, or it keeps the old number. Because the fields are constants, they can also serve as
 * switch case labels and as annotation arguments.
 */
public final class R$attr {
	/**
	 * Holds the lowest id in the class, 0x7f04001e, which is 2130968606 in decimal: 0x7f04 times
	 * 65536 gives 2130968576, and 0x1e adds 30 more. Integer.toString prints that decimal form, so
	 * this sum helps match a logged number to a field. The next three WaveView_ fields take 0x1f,
	 * 0x20 and 0x21 in the low half, each one above the last.
	 */
	public static final int WaveView_Color=0x7f04001e;
	public static final int WaveView_Duration=0x7f04001f;
	public static final int WaveView_Speed=0x7f040020;
	public static final int WaveView_initRadius=0x7f040021;
	/**
	 * Each id splits with plain bit operations. actionBarDivider >>> 16 gives 0x7f04, as it does
	 * for every field here, and actionBarDivider & 0xffff gives 0x22, the part that tells fields
	 * apart. The top byte 0x7f is below 0x80, so every value is a positive int, and signed
	 * comparison or sorting orders these ids the same way as the hex shown.
	 */
	public static final int actionBarDivider=0x7f040022;
	public static final int actionBarItemBackground=0x7f040023;
	public static final int actionBarPopupTheme=0x7f040024;
	public static final int actionBarSize=0x7f040025;
	public static final int actionBarSplitStyle=0x7f040026;
	public static final int actionBarStyle=0x7f040027;
	public static final int actionBarTabBarStyle=0x7f040028;
	public static final int actionBarTabStyle=0x7f040029;
	public static final int actionBarTabTextStyle=0x7f04002a;
	public static final int actionBarTheme=0x7f04002b;
	public static final int actionBarWidgetTheme=0x7f04002c;
	public static final int actionButtonStyle=0x7f04002d;
	public static final int actionDropDownStyle=0x7f04002e;
	public static final int actionLayout=0x7f04002f;
	public static final int actionMenuTextAppearance=0x7f040030;
	public static final int actionMenuTextColor=0x7f040031;
	public static final int actionModeBackground=0x7f040032;
	public static final int actionModeCloseButtonStyle=0x7f040033;
	/**
	 * This value skips 0x34. actionModeCloseButtonStyle holds 0x7f040033 and this field holds
	 * 0x7f040035, so no field has 0x7f040034, and actionModeWebSearchDrawable likewise skips 0x3f.
	 * A loop that steps from one id to the next by adding one would land on numbers this class
	 * never names.
	 */
	public static final int actionModeCloseDrawable=0x7f040035;
	public static final int actionModeCopyDrawable=0x7f040036;
	public static final int actionModeCutDrawable=0x7f040037;
	public static final int actionModeFindDrawable=0x7f040038;
	public static final int actionModePasteDrawable=0x7f040039;
	public static final int actionModePopupWindowStyle=0x7f04003a;
	public static final int actionModeSelectAllDrawable=0x7f04003b;
	public static final int actionModeShareDrawable=0x7f04003c;
	public static final int actionModeSplitBackground=0x7f04003d;
	public static final int actionModeStyle=0x7f04003e;
	public static final int actionModeWebSearchDrawable=0x7f040040;
	public static final int actionOverflowButtonStyle=0x7f040041;
	public static final int actionOverflowMenuStyle=0x7f040042;
	public static final int actionProviderClass=0x7f040043;
	public static final int actionViewClass=0x7f040044;
	public static final int activityChooserViewStyle=0x7f040045;
	public static final int alertDialogButtonGroupStyle=0x7f040047;
	public static final int alertDialogCenterButtons=0x7f040048;
	public static final int alertDialogStyle=0x7f040049;
	public static final int alertDialogTheme=0x7f04004a;
	/**
	 * allowStacking and allow_click_change_progress sit at 0x4d and 0x4e. In this listing the
	 * camel-case name comes before the underscored one, which matches ASCII order: 'S' is 0x53 and
	 * '_' is 0x5f. The same pattern shows with bgPressColors before bg_color and fontWeight before
	 * font_type_path, and values keep rising across each such pair.
	 */
	public static final int allowStacking=0x7f04004d;
	public static final int allow_click_change_progress=0x7f04004e;
	public static final int alpha=0x7f04004f;
	public static final int alphabeticModifiers=0x7f040050;
	public static final int angleOffset=0x7f040051;
	public static final int angleRange=0x7f040052;
	/**
	 * The value jumps from 0x52 at angleRange to 0x5b, leaving eight unnamed values, 0x53 through
	 * 0x5a. Smaller holes sit before asCircle at 0x5f and backColor at 0x6c, and a larger one,
	 * 0x74 through 0x9d, comes before barLength.
	 */
	public static final int arrowHeadLength=0x7f04005b;
	public static final int arrowShaftLength=0x7f04005c;
	public static final int asCircle=0x7f04005f;
	public static final int autoCompleteTextViewStyle=0x7f040064;
	public static final int autoSizeMaxTextSize=0x7f040065;
	public static final int autoSizeMinTextSize=0x7f040066;
	public static final int autoSizePresetSizes=0x7f040067;
	public static final int autoSizeStepGranularity=0x7f040068;
	public static final int autoSizeTextType=0x7f040069;
	public static final int backColor=0x7f04006c;
	public static final int backIcon=0x7f04006d;
	public static final int background=0x7f04006e;
	public static final int backgroundSplit=0x7f040070;
	public static final int backgroundStacked=0x7f040071;
	public static final int backgroundTint=0x7f040072;
	public static final int backgroundTintMode=0x7f040073;
	public static final int barLength=0x7f04009e;
	public static final int bgColor=0x7f0400a8;
	public static final int bgColorAngle=0x7f0400a9;
	public static final int bgColors=0x7f0400aa;
	public static final int bgColorsPercent=0x7f0400ab;
	public static final int bgPressColors=0x7f0400ac;
	public static final int bg_color=0x7f0400ad;
	public static final int borderlessButtonStyle=0x7f0400b3;
	public static final int bottomLeftRadius=0x7f0400b5;
	public static final int bottomRightRadius=0x7f0400b7;
	/**
	 * Marks the widest hole in the class. bottomRightRadius ends at 0x7f0400b7 and
	 * buttonBarButtonStyle starts at 0x7f040171, so the 185 values from 0xb8 through 0x170 have no
	 * field. That is 0x170 minus 0xb8 plus one, which is 0xb9.
	 */
	public static final int buttonBarButtonStyle=0x7f040171;
	public static final int buttonBarNegativeButtonStyle=0x7f040172;
	public static final int buttonBarNeutralButtonStyle=0x7f040173;
	public static final int buttonBarPositiveButtonStyle=0x7f040174;
	public static final int buttonBarStyle=0x7f040175;
	public static final int buttonCompat=0x7f040176;
	public static final int buttonGravity=0x7f040177;
	public static final int buttonIconDimen=0x7f040178;
	public static final int buttonPanelSideLayout=0x7f040179;
	public static final int buttonStyle=0x7f04017b;
	public static final int buttonStyleSmall=0x7f04017c;
	public static final int buttonTint=0x7f04017d;
	public static final int buttonTintMode=0x7f04017e;
	public static final int checkboxStyle=0x7f04019b;
	public static final int checkedTextViewStyle=0x7f0401a0;
	/**
	 * The five civ_ fields take the unbroken run 0x1c4 through 0x1c8, so within this prefix
	 * consecutive names happen to have consecutive ids. Other prefixes below break that pattern,
	 * so no code should count on it.
	 */
	public static final int civ_border_color=0x7f0401c4;
	public static final int civ_border_overlay=0x7f0401c5;
	public static final int civ_border_width=0x7f0401c6;
	public static final int civ_circle_background_color=0x7f0401c7;
	public static final int civ_fill_color=0x7f0401c8;
	public static final int closeIcon=0x7f0401ca;
	public static final int closeItemLayout=0x7f0401d1;
	public static final int collapseContentDescription=0x7f0401d4;
	public static final int collapseIcon=0x7f0401d5;
	public static final int color=0x7f0401d9;
	public static final int colorAccent=0x7f0401da;
	public static final int colorBackgroundFloating=0x7f0401db;
	public static final int colorButtonNormal=0x7f0401dc;
	public static final int colorControlActivated=0x7f0401dd;
	public static final int colorControlHighlight=0x7f0401de;
	public static final int colorControlNormal=0x7f0401df;
	public static final int colorError=0x7f0401e0;
	public static final int colorPrimary=0x7f0401e1;
	public static final int colorPrimaryDark=0x7f0401e2;
	public static final int colorSwitchThumbNormal=0x7f0401e5;
	public static final int commitIcon=0x7f0401f4;
	public static final int contentDescription=0x7f0401f9;
	public static final int contentInsetEnd=0x7f0401fc;
	public static final int contentInsetEndWithActions=0x7f0401fd;
	public static final int contentInsetLeft=0x7f0401fe;
	public static final int contentInsetRight=0x7f0401ff;
	public static final int contentInsetStart=0x7f040200;
	public static final int contentInsetStartWithNavigation=0x7f040201;
	public static final int controlBackground=0x7f040208;
	public static final int coordinatorLayoutStyle=0x7f040209;
	public static final int customNavigationLayout=0x7f040215;
	public static final int defaultQueryHint=0x7f040217;
	public static final int dialogCornerRadius=0x7f040219;
	public static final int dialogPreferredPadding=0x7f04021a;
	public static final int dialogTheme=0x7f04021b;
	public static final int displayOptions=0x7f04021d;
	public static final int divider=0x7f04021e;
	public static final int dividerHorizontal=0x7f040222;
	public static final int dividerPadding=0x7f040223;
	public static final int dividerVertical=0x7f040224;
	public static final int dividerWidth=0x7f040225;
	/**
	 * Eighteen donut_ fields fill 0x226 through 0x237 with no hole: 0x237 minus 0x226 is 17, plus
	 * one. The run starts right after dividerWidth at 0x225, so the ids from 0x222 through 0x237
	 * are unbroken across two name families.
	 */
	public static final int donut_background_color=0x7f040226;
	public static final int donut_circle_starting_degree=0x7f040227;
	public static final int donut_finished_color=0x7f040228;
	public static final int donut_finished_stroke_width=0x7f040229;
	public static final int donut_inner_bottom_text=0x7f04022a;
	public static final int donut_inner_bottom_text_color=0x7f04022b;
	public static final int donut_inner_bottom_text_size=0x7f04022c;
	public static final int donut_inner_drawable=0x7f04022d;
	public static final int donut_max=0x7f04022e;
	public static final int donut_prefix_text=0x7f04022f;
	public static final int donut_progress=0x7f040230;
	public static final int donut_show_text=0x7f040231;
	public static final int donut_suffix_text=0x7f040232;
	public static final int donut_text=0x7f040233;
	public static final int donut_text_color=0x7f040234;
	public static final int donut_text_size=0x7f040235;
	public static final int donut_unfinished_color=0x7f040236;
	public static final int donut_unfinished_stroke_width=0x7f040237;
	public static final int drawableBottomCompat=0x7f04023c;
	public static final int drawableEndCompat=0x7f04023d;
	public static final int drawableLeftCompat=0x7f04023e;
	public static final int drawableRightCompat=0x7f04023f;
	public static final int drawableSize=0x7f040240;
	public static final int drawableStartCompat=0x7f040241;
	public static final int drawableTint=0x7f040242;
	public static final int drawableTintMode=0x7f040243;
	public static final int drawableTopCompat=0x7f040244;
	public static final int drawerArrowStyle=0x7f040245;
	public static final int dropDownListViewStyle=0x7f040246;
	public static final int dropdownListPreferredItemHeight=0x7f040247;
	public static final int editTextBackground=0x7f04024b;
	public static final int editTextColor=0x7f04024c;
	public static final int editTextStyle=0x7f04024d;
	public static final int elevation=0x7f04024e;
	public static final int enableFootDivider=0x7f040252;
	public static final int exitShow=0x7f04025d;
	public static final int expandActivityOverflowButtonDrawable=0x7f04025e;
	public static final int fastScrollEnabled=0x7f040272;
	public static final int fastScrollHorizontalThumbDrawable=0x7f040273;
	public static final int fastScrollHorizontalTrackDrawable=0x7f040274;
	public static final int fastScrollVerticalThumbDrawable=0x7f040275;
	public static final int fastScrollVerticalTrackDrawable=0x7f040276;
	public static final int firstBaselineToTopHeight=0x7f04027e;
	/**
	 * The font fields run without a hole from 0x285 to 0x28c. Then fontProviderQuery at 0x28c and
	 * fontStyle at 0x28e leave 0x28d unnamed. font_type_path at 0x291 follows fontWeight directly,
	 * even though its naming style differs.
	 */
	public static final int font=0x7f040285;
	public static final int fontFamily=0x7f040286;
	public static final int fontProviderAuthority=0x7f040287;
	public static final int fontProviderCerts=0x7f040288;
	public static final int fontProviderFetchStrategy=0x7f040289;
	public static final int fontProviderFetchTimeout=0x7f04028a;
	public static final int fontProviderPackage=0x7f04028b;
	public static final int fontProviderQuery=0x7f04028c;
	public static final int fontStyle=0x7f04028e;
	public static final int fontVariationSettings=0x7f04028f;
	public static final int fontWeight=0x7f040290;
	public static final int font_type_path=0x7f040291;
	public static final int forwardColor=0x7f040293;
	public static final int frame_animation=0x7f040294;
	public static final int gapBetweenBars=0x7f040297;
	public static final int goIcon=0x7f04029b;
	public static final int gray_bg_color=0x7f04029c;
	public static final int height=0x7f0402a7;
	public static final int hideOnContentScroll=0x7f0402ae;
	public static final int homeAsUpIndicator=0x7f0402b8;
	public static final int homeLayout=0x7f0402b9;
	public static final int hyzs_divider_line_color=0x7f0402bd;
	public static final int hyzs_frame_scale=0x7f0402be;
	public static final int hyzs_type=0x7f0402bf;
	public static final int icon=0x7f0402c6;
	public static final int iconTint=0x7f0402cc;
	public static final int iconTintMode=0x7f0402cd;
	public static final int iconifiedByDefault=0x7f0402cf;
	public static final int imageButtonStyle=0x7f0402d2;
	public static final int image_border_color=0x7f0402d3;
	public static final int image_border_width=0x7f0402d4;
	public static final int indeterminateProgressStyle=0x7f0402d6;
	public static final int initialActivityCount=0x7f0402dd;
	public static final int injectListener=0x7f0402df;
	public static final int isLightTheme=0x7f0402e4;
	public static final int itemPadding=0x7f0402f3;
	public static final int item_bg_color=0x7f0402fb;
	public static final int item_gray_bg_color=0x7f0402fd;
	public static final int keylines=0x7f040303;
	public static final int land_dialog_bg=0x7f04030d;
	public static final int lastBaselineToBottomHeight=0x7f04030f;
	public static final int layout=0x7f040310;
	public static final int layoutManager=0x7f040311;
	public static final int layout_alignByCentre=0x7f040312;
	public static final int layout_anchor=0x7f040314;
	public static final int layout_anchorGravity=0x7f040315;
	public static final int layout_behavior=0x7f040316;
	public static final int layout_dodgeInsetEdges=0x7f040342;
	public static final int layout_insetEdge=0x7f04034f;
	public static final int layout_isInCenter=0x7f040350;
	public static final int layout_keyline=0x7f040351;
	public static final int left2Icon=0x7f04035b;
	public static final int left2Show=0x7f04035c;
	public static final int left2Text=0x7f04035d;
	public static final int length=0x7f040360;
	public static final int lineHeight=0x7f040363;
	public static final int listChoiceBackgroundIndicator=0x7f040365;
	public static final int listChoiceIndicatorMultipleAnimated=0x7f040366;
	public static final int listChoiceIndicatorSingleAnimated=0x7f040367;
	public static final int listDividerAlertDialog=0x7f040368;
	public static final int listItemLayout=0x7f040369;
	public static final int listLayout=0x7f04036a;
	public static final int listMenuViewStyle=0x7f04036b;
	public static final int listPopupWindowStyle=0x7f04036c;
	/**
	 * The list-prefixed fields from listChoiceBackgroundIndicator at 0x365 through
	 * listPreferredItemPaddingStart at 0x373 form one unbroken run of fifteen ids. After it, logo
	 * starts again at 0x377.
	 */
	public static final int listPreferredItemHeight=0x7f04036d;
	public static final int listPreferredItemHeightLarge=0x7f04036e;
	public static final int listPreferredItemHeightSmall=0x7f04036f;
	public static final int listPreferredItemPaddingEnd=0x7f040370;
	public static final int listPreferredItemPaddingLeft=0x7f040371;
	public static final int listPreferredItemPaddingRight=0x7f040372;
	public static final int listPreferredItemPaddingStart=0x7f040373;
	public static final int logo=0x7f040377;
	public static final int logoDescription=0x7f040378;
	public static final int loop=0x7f040379;
	/**
	 * The sixteen lottie_ fields that follow are not contiguous. Their range 0x37c to 0x38f covers
	 * twenty values, and 0x37e, 0x380, 0x384 and 0x388 inside it have no field. So the count of a
	 * family cannot be worked out from its first and last id.
	 */
	public static final int lottieAnimationViewStyle=0x7f04037b;
	public static final int lottie_autoPlay=0x7f04037c;
	public static final int lottie_cacheComposition=0x7f04037d;
	public static final int lottie_colorFilter=0x7f04037f;
	public static final int lottie_enableMergePathsForKitKatAndAbove=0x7f040381;
	public static final int lottie_fallbackRes=0x7f040382;
	public static final int lottie_fileName=0x7f040383;
	public static final int lottie_ignoreDisabledSystemAnimations=0x7f040385;
	public static final int lottie_imageAssetsFolder=0x7f040386;
	public static final int lottie_loop=0x7f040387;
	public static final int lottie_progress=0x7f040389;
	public static final int lottie_rawRes=0x7f04038a;
	public static final int lottie_renderMode=0x7f04038b;
	public static final int lottie_repeatCount=0x7f04038c;
	public static final int lottie_repeatMode=0x7f04038d;
	public static final int lottie_speed=0x7f04038e;
	public static final int lottie_url=0x7f04038f;
	public static final int maxButtonHeight=0x7f040399;
	public static final int measureWithLargestChild=0x7f0403a0;
	public static final int menu=0x7f0403a1;
	public static final int multiChoiceItemLayout=0x7f0403a8;
	public static final int navigationContentDescription=0x7f0403a9;
	public static final int navigationIcon=0x7f0403aa;
	public static final int navigationMode=0x7f0403ab;
	public static final int nonScroll=0x7f0403af;
	public static final int normal_drawable=0x7f0403b2;
	public static final int numericModifiers=0x7f0403b6;
	public static final int overlapAnchor=0x7f0403bd;
	public static final int paddingBottomNoButtons=0x7f0403bf;
	public static final int paddingEnd=0x7f0403c0;
	public static final int paddingStart=0x7f0403c1;
	public static final int paddingTopNoTitle=0x7f0403c2;
	public static final int panelBackground=0x7f0403c4;
	public static final int panelMenuListTheme=0x7f0403c5;
	public static final int panelMenuListWidth=0x7f0403c6;
	public static final int percent=0x7f0403cc;
	public static final int popupMenuStyle=0x7f0403d1;
	public static final int popupTheme=0x7f0403d2;
	public static final int popupWindowStyle=0x7f0403d3;
	public static final int port_dialog_bg=0x7f0403d4;
	public static final int preserveIconSpacing=0x7f0403d7;
	public static final int press_to_show_text=0x7f0403d8;
	public static final int progressBarPadding=0x7f0403de;
	public static final int progressBarStyle=0x7f0403df;
	/**
	 * The nine ptr_ fields fill 0x402 through 0x40a. queryBackground and queryHint then continue
	 * at 0x40b and 0x40c with no hole, so an unbroken run of ids can cross from one name family
	 * into another. A range check on values cannot tell the families apart.
	 */
	public static final int ptr_content=0x7f040402;
	public static final int ptr_duration_to_close=0x7f040403;
	public static final int ptr_duration_to_close_header=0x7f040404;
	public static final int ptr_header=0x7f040405;
	public static final int ptr_keep_header_when_refresh=0x7f040406;
	public static final int ptr_pull_to_fresh=0x7f040407;
	public static final int ptr_ratio_of_header_height_to_refresh=0x7f040408;
	public static final int ptr_resistance=0x7f040409;
	public static final int ptr_rotate_ani_time=0x7f04040a;
	public static final int queryBackground=0x7f04040b;
	public static final int queryHint=0x7f04040c;
	public static final int r=0x7f04040e;
	public static final int radioButtonStyle=0x7f04040f;
	public static final int radius=0x7f040410;
	public static final int ratingBarStyle=0x7f040417;
	public static final int ratingBarStyleIndicator=0x7f040418;
	public static final int ratingBarStyleSmall=0x7f040419;
	/**
	 * The seven rb_ fields take 0x41b through 0x421 without a hole. recyclerViewStyle then jumps
	 * ahead to 0x432.
	 */
	public static final int rb_color=0x7f04041b;
	public static final int rb_duration=0x7f04041c;
	public static final int rb_radius=0x7f04041d;
	public static final int rb_rippleAmount=0x7f04041e;
	public static final int rb_scale=0x7f04041f;
	public static final int rb_strokeWidth=0x7f040420;
	public static final int rb_type=0x7f040421;
	public static final int recyclerViewStyle=0x7f040432;
	public static final int reverseLayout=0x7f040439;
	public static final int rf_bottomLeftRadius=0x7f04043a;
	public static final int rf_bottomRightRadius=0x7f04043b;
	public static final int rf_radius=0x7f04043c;
	public static final int rf_topLeftRadius=0x7f04043d;
	public static final int rf_topRightRadius=0x7f04043e;
	public static final int right2Icon=0x7f04043f;
	public static final int right2Show=0x7f040440;
	public static final int right2Text=0x7f040441;
	public static final int rightIcon=0x7f040442;
	public static final int rightShow=0x7f040443;
	public static final int rightText=0x7f040444;
	/**
	 * The eight riv_ fields fill 0x44b through 0x452 in a single run, directly after rightText at
	 * 0x444 and a hole of six values.
	 */
	public static final int riv_height=0x7f04044b;
	public static final int riv_height_to_width_ratio=0x7f04044c;
	public static final int riv_is_height_fix_drawable_size_ratio=0x7f04044d;
	public static final int riv_is_width_fix_drawable_size_ratio=0x7f04044e;
	public static final int riv_max_height_when_height_fix_drawable=0x7f04044f;
	public static final int riv_max_width_when_width_fix_drawable=0x7f040450;
	public static final int riv_width=0x7f040451;
	public static final int riv_width_to_height_ratio=0x7f040452;
	public static final int searchHintIcon=0x7f04045c;
	public static final int searchIcon=0x7f04045d;
	public static final int searchViewStyle=0x7f04045e;
	public static final int seekBarRotation=0x7f040461;
	public static final int seekBarStyle=0x7f040462;
	public static final int seek_bar_background_color=0x7f040463;
	/**
	 * Twenty-one fields starting with sel_background fill 0x465 through 0x479 without a hole.
	 * seek_bar_background_color sits at 0x463, so only 0x464 separates the two groups.
	 */
	public static final int sel_background=0x7f040465;
	public static final int sel_background_border_color=0x7f040466;
	public static final int sel_background_border_pressed=0x7f040467;
	public static final int sel_background_border_selected=0x7f040468;
	public static final int sel_background_border_width=0x7f040469;
	public static final int sel_background_corner_bottomLeft=0x7f04046a;
	public static final int sel_background_corner_bottomRight=0x7f04046b;
	public static final int sel_background_corner_topLeft=0x7f04046c;
	public static final int sel_background_corner_topRight=0x7f04046d;
	public static final int sel_background_corners=0x7f04046e;
	public static final int sel_background_pressed=0x7f04046f;
	public static final int sel_background_ripple=0x7f040470;
	public static final int sel_background_ripple_mask=0x7f040471;
	public static final int sel_background_ripple_mask_corner_bottomLeft=0x7f040472;
	public static final int sel_background_ripple_mask_corner_bottomRight=0x7f040473;
	public static final int sel_background_ripple_mask_corner_topLeft=0x7f040474;
	public static final int sel_background_ripple_mask_corner_topRight=0x7f040475;
	public static final int sel_background_ripple_mask_corners=0x7f040476;
	public static final int sel_background_ripple_mask_shape=0x7f040477;
	public static final int sel_background_selected=0x7f040478;
	public static final int sel_background_shape=0x7f040479;
	public static final int selectableItemBackground=0x7f04047b;
	public static final int selectableItemBackgroundBorderless=0x7f04047c;
	public static final int separateLine=0x7f040484;
	public static final int separateLineColor=0x7f040485;
	public static final int setAnimDuration=0x7f040486;
	public static final int setInterval=0x7f040487;
	public static final int setSingleLine=0x7f040488;
	public static final int setTextColor=0x7f040489;
	public static final int setTextSize=0x7f04048a;
	/**
	 * The four set_ fields take 0x48b through 0x48e, right after the camel-case setTextSize at
	 * 0x48a. After them, showAsAction jumps ahead to 0x4b2.
	 */
	public static final int set_direction=0x7f04048b;
	public static final int set_flags=0x7f04048c;
	public static final int set_gravity=0x7f04048d;
	public static final int set_typeface=0x7f04048e;
	public static final int showAsAction=0x7f0404b2;
	public static final int showDividers=0x7f0404b6;
	public static final int showText=0x7f0404bb;
	public static final int showTitle=0x7f0404bc;
	public static final int show_origin=0x7f0404bd;
	public static final int show_text_thumb=0x7f0404be;
	public static final int singleChoiceItemLayout=0x7f0404bf;
	/**
	 * The eight siv_ fields occupy 0x4c2 through 0x4c9 with no gap.
	 */
	public static final int siv_border_color=0x7f0404c2;
	public static final int siv_border_size=0x7f0404c3;
	public static final int siv_round_radius=0x7f0404c4;
	public static final int siv_round_radius_leftBottom=0x7f0404c5;
	public static final int siv_round_radius_leftTop=0x7f0404c6;
	public static final int siv_round_radius_rightBottom=0x7f0404c7;
	public static final int siv_round_radius_rightTop=0x7f0404c8;
	public static final int siv_shape=0x7f0404c9;
	public static final int spanCount=0x7f0404ce;
	public static final int spinBars=0x7f0404cf;
	public static final int spinnerDropDownItemStyle=0x7f0404d0;
	public static final int spinnerStyle=0x7f0404d1;
	public static final int splitTrack=0x7f0404d2;
	public static final int srcCompat=0x7f0404d3;
	public static final int stackFromEnd=0x7f0404d4;
	public static final int startAngle=0x7f0404d5;
	public static final int state_above_anchor=0x7f0404db;
	public static final int statusBarBackground=0x7f0404e1;
	/**
	 * stroke, strokeColor and strokeWidth take 0x501, 0x503 and 0x505, every other value. So even
	 * names that share a stem need not be adjacent in value.
	 */
	public static final int stroke=0x7f040501;
	public static final int strokeColor=0x7f040503;
	public static final int strokeWidth=0x7f040505;
	public static final int stubEmpty=0x7f040508;
	public static final int stubError=0x7f040509;
	public static final int stubImage=0x7f04050a;
	public static final int subMenuArrow=0x7f04050b;
	public static final int submitBackground=0x7f04050d;
	public static final int subtitle=0x7f04050e;
	public static final int subtitleTextAppearance=0x7f04050f;
	public static final int subtitleTextColor=0x7f040510;
	public static final int subtitleTextStyle=0x7f040511;
	public static final int suggestionRowLayout=0x7f040512;
	public static final int switchMinWidth=0x7f040515;
	public static final int switchPadding=0x7f040516;
	public static final int switchStyle=0x7f040517;
	public static final int switchTextAppearance=0x7f040518;
	public static final int tab_dist=0x7f040533;
	public static final int tab_layout=0x7f040535;
	public static final int tab_style=0x7f040538;
	public static final int tab_text_selected_color=0x7f040539;
	public static final int tab_text_unselected_color=0x7f04053a;
	public static final int tab_width=0x7f04053b;
	public static final int tabs_left_padding=0x7f04053c;
	public static final int tc_can_swipe=0x7f04053e;
	public static final int tc_divider_color=0x7f04053f;
	public static final int tc_divider_width=0x7f040540;
	public static final int textAllCaps=0x7f040542;
	public static final int textAppearanceLargePopupMenu=0x7f04054d;
	public static final int textAppearanceListItem=0x7f04054e;
	public static final int textAppearanceListItemSecondary=0x7f04054f;
	public static final int textAppearanceListItemSmall=0x7f040550;
	public static final int textAppearancePopupMenuHeader=0x7f040552;
	public static final int textAppearanceSearchResultSubtitle=0x7f040553;
	public static final int textAppearanceSearchResultTitle=0x7f040554;
	public static final int textAppearanceSmallPopupMenu=0x7f040555;
	public static final int textColorAlertDialogListItem=0x7f040559;
	public static final int textColorSearchUrl=0x7f04055a;
	public static final int textLocale=0x7f04055f;
	public static final int text_color_level_1=0x7f040563;
	public static final int text_color_level_2=0x7f040564;
	public static final int text_color_level_3=0x7f040565;
	public static final int text_color_level_4=0x7f040566;
	public static final int text_color_level_5=0x7f040567;
	public static final int text_input_bg_color=0x7f04056a;
	/**
	 * The thirteen text_seek_ fields fill 0x56b through 0x577. text_input_bg_color at 0x56a
	 * continues the run one below them, and tg_background resumes at 0x579 after a single hole.
	 */
	public static final int text_seek_Vertical=0x7f04056b;
	public static final int text_seek_background_color=0x7f04056c;
	public static final int text_seek_hide_text=0x7f04056d;
	public static final int text_seek_max=0x7f04056e;
	public static final int text_seek_min=0x7f04056f;
	public static final int text_seek_progress=0x7f040570;
	public static final int text_seek_progress_color=0x7f040571;
	public static final int text_seek_progress_width=0x7f040572;
	public static final int text_seek_text_color=0x7f040573;
	public static final int text_seek_text_offset=0x7f040574;
	public static final int text_seek_text_size=0x7f040575;
	public static final int text_seek_text_thumb=0x7f040576;
	public static final int text_seek_thumb=0x7f040577;
	public static final int tg_background=0x7f040579;
	public static final int tg_height=0x7f04057a;
	public static final int theme=0x7f04057b;
	public static final int thickness=0x7f04057c;
	public static final int thumbTextPadding=0x7f04057d;
	public static final int thumbTint=0x7f04057e;
	public static final int thumbTintMode=0x7f04057f;
	public static final int tickMark=0x7f040580;
	public static final int tickMarkTint=0x7f040581;
	public static final int tickMarkTintMode=0x7f040582;
	public static final int tint=0x7f040586;
	public static final int tintMode=0x7f040587;
	public static final int title=0x7f040588;
	public static final int titleMargin=0x7f04058a;
	public static final int titleMarginBottom=0x7f04058b;
	public static final int titleMarginEnd=0x7f04058c;
	public static final int titleMarginStart=0x7f04058d;
	public static final int titleMarginTop=0x7f04058e;
	public static final int titleMargins=0x7f04058f;
	public static final int titleRightIcon=0x7f040590;
	public static final int titleRightIconShow=0x7f040591;
	public static final int titleTextAppearance=0x7f040592;
	public static final int titleTextColor=0x7f040593;
	public static final int titleTextSize=0x7f040594;
	public static final int titleTextStyle=0x7f040595;
	/**
	 * The twenty-six tl_ fields fill 0x597 through 0x5b0. That is the longest unbroken run of
	 * values in the class.
	 */
	public static final int tl_divider_color=0x7f040597;
	public static final int tl_divider_padding=0x7f040598;
	public static final int tl_divider_width=0x7f040599;
	public static final int tl_indicator_color=0x7f04059a;
	public static final int tl_indicator_corner_radius=0x7f04059b;
	public static final int tl_indicator_height=0x7f04059c;
	public static final int tl_indicator_layout_gravity=0x7f04059d;
	public static final int tl_indicator_layout_style=0x7f04059e;
	public static final int tl_indicator_margin_bottom=0x7f04059f;
	public static final int tl_indicator_margin_left=0x7f0405a0;
	public static final int tl_indicator_margin_right=0x7f0405a1;
	public static final int tl_indicator_margin_top=0x7f0405a2;
	public static final int tl_indicator_width=0x7f0405a3;
	public static final int tl_indicator_width_equal_title=0x7f0405a4;
	public static final int tl_layout_textBold=0x7f0405a5;
	public static final int tl_tabItemResId=0x7f0405a6;
	public static final int tl_tab_padding=0x7f0405a7;
	public static final int tl_tab_space_equal=0x7f0405a8;
	public static final int tl_tab_width=0x7f0405a9;
	public static final int tl_textAllCaps=0x7f0405aa;
	public static final int tl_textSelectColor=0x7f0405ab;
	public static final int tl_textUnselectColor=0x7f0405ac;
	public static final int tl_textsize=0x7f0405ad;
	public static final int tl_underline_color=0x7f0405ae;
	public static final int tl_underline_height=0x7f0405af;
	public static final int tl_underline_layout_gravity=0x7f0405b0;
	public static final int toolbarNavigationButtonStyle=0x7f0405b3;
	public static final int toolbarStyle=0x7f0405b4;
	public static final int tooltipForegroundColor=0x7f0405b5;
	public static final int tooltipFrameBackground=0x7f0405b6;
	public static final int tooltipText=0x7f0405b7;
	public static final int topLeftRadius=0x7f0405b8;
	public static final int topRightRadius=0x7f0405b9;
	public static final int track=0x7f0405bb;
	public static final int trackTint=0x7f0405bc;
	public static final int trackTintMode=0x7f0405bd;
	public static final int ttcIndex=0x7f0405c0;
	/**
	 * viewInflaterClass at 0x5f8 follows ttcIndex at 0x5c0, leaving the 55 values from 0x5c1
	 * through 0x5f7 without a field.
	 */
	public static final int viewInflaterClass=0x7f0405f8;
	public static final int view_pager_dot_bg=0x7f0405fa;
	public static final int voiceIcon=0x7f0405fc;
	/**
	 * The ten window fields from here to the end fill 0x606 through 0x60f with no hole.
	 */
	public static final int windowActionBar=0x7f040606;
	public static final int windowActionBarOverlay=0x7f040607;
	public static final int windowActionModeOverlay=0x7f040608;
	public static final int windowFixedHeightMajor=0x7f040609;
	public static final int windowFixedHeightMinor=0x7f04060a;
	public static final int windowFixedWidthMajor=0x7f04060b;
	public static final int windowFixedWidthMinor=0x7f04060c;
	public static final int windowMinWidthMajor=0x7f04060d;
	public static final int windowMinWidthMinor=0x7f04060e;
	/**
	 * Holds the highest id in the class, 0x7f04060f, which is 2130970127 in decimal: 2130968576
	 * plus 0x60f, which is 1551. Every field lies between WaveView_Color and this value inclusive.
	 * A bounds check against those two rejects any id outside the set, though an id inside the
	 * bounds may still be one of the holes.
	 */
	public static final int windowNoTitle=0x7f04060f;

	/**
	 * The constructor is empty and private, so only code inside this class could create an
	 * instance, and none does. The class serves only as a namespace for its constants.
	 */
	private R$attr() {}
}
