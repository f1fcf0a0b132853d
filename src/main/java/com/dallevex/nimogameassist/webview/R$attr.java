/*
 * Maps attribute names to fixed integer resource IDs, so code can name a styleable or theme
 * attribute without writing out the number. The class holds only public static final int fields
 * and a private constructor, so it keeps no mutable state and needs no call order; callers just
 * read a field. Every value begins with 0x7f04. In the Android package-type-entry ID layout, that
 * puts all of them in the application package under one resource type, and the low four hex digits
 * are the entry number. Fields appear in ASCII name order, and their IDs rise along that same
 * order.
 */
package com.dallevex.nimogameassist.webview;

/**
 * Declared final and given only a private constructor, so it can be neither extended nor
 * instantiated and acts purely as a namespace of int constants. The dollar sign is a literal
 * character in this top-level class name, which Java allows in identifiers, so references have to
 * spell it R$attr.
 */
public final class R$attr {

	/**
	 * NiMoDividerColor opens a run of nineteen NiMo names that ends at NiMoUnderlineMargin and
	 * fills IDs 0x7f040006 through 0x7f040018 with no hole: 0x18 minus 0x06 is 18, plus one for
	 * the inclusive start. Each field is a static final int set from a literal, so the Java
	 * compiler copies the number into any class that reads it. Editing a value here does not reach
	 * already compiled callers until they are rebuilt.
	 */
	public static final int NiMoDividerColor=0x7f040006;
	/**
	 * Like every value here, 0x7f040007 is below 0x80000000, so the sign bit is clear. The number
	 * stays positive in any signed comparison or sort and never wraps to a negative int.
	 */
	public static final int NiMoDividerPadding=0x7f040007;
	/**导航条下面滚动提示条的颜色*/
	public static final int NiMoIndicatorColor=0x7f040008;
	/**导航条下面滚动提示条的高度*/
	public static final int NiMoIndicatorHeight=0x7f040009;
	/**导航条下面滚动提示条的偏移量*/
	public static final int NiMoIndicatorOffset=0x7f04000a;
	/**导航条下面滚动提示条的左右padding*/
	public static final int NiMoIndicatorPadding=0x7f04000b;
	/**导航条下面滚动提示条的宽度*/
	public static final int NiMoIndicatorWidth=0x7f04000c;
	/**
	 * NiMoScrollOffset is the eighth name in the run, so its entry is 0x06 plus 7, which gives
	 * 0x0D. That position-to-ID arithmetic holds only inside an unbroken run such as this one and
	 * must not be carried past its end.
	 */
	public static final int NiMoScrollOffset=0x7f04000d;
	/**选中导航条的文字大小*/
	public static final int NiMoSelectedTabTextSize=0x7f04000e;
	/**导航条是否自适应*/
	public static final int NiMoSelfAdaption=0x7f04000f;
	/**导航条自适应时左右margin的值*/
	public static final int NiMoSelfAdaptionMarginLeftMargin=0x7f040010;
	/**导航条是否可以扩展至整个屏幕*/
	public static final int NiMoShouldExpand=0x7f040011;
	/**滚动信息单元条背景*/
	public static final int NiMoTabBackground=0x7f040012;
	/**导航条上的每个标签的左右padding*/
	public static final int NiMoTabPaddingLeftRight=0x7f040013;
	/**
	 * NiMoTabsAlignStyle sits at 0x14, fourteen entries after 0x06. Its br_ twin at 0x7f0400d1 is
	 * likewise fourteen after that run's start of 0xC3, because both runs list the same nineteen
	 * names in the same ASCII order.
	 */
	public static final int NiMoTabsAlignStyle=0x7f040014;
	/**是否全部大写*/
	public static final int NiMoTextAllCaps=0x7f040015;
	/**导航条的底部黑线颜色*/
	public static final int NiMoUnderlineColor=0x7f040016;
	/**导航条的底部线宽度*/
	public static final int NiMoUnderlineHeight=0x7f040017;
	/**
	 * This run closes at 0x18, and the next field, actionBarDivider, jumps to 0x7f040022. IDs in
	 * this class rise with the names but are not dense, so resolve a value by its field name and
	 * never by adding one to a neighbour's ID.
	 */
	public static final int NiMoUnderlineMargin=0x7f040018;
	/**
	 * Names follow plain ASCII byte order, which ranks every uppercase letter below every
	 * lowercase one; that is why the NiMo names sit above actionBarDivider. An ID from this class
	 * is the key that Theme.resolveAttribute, or the attribute array passed to
	 * obtainStyledAttributes, takes. The int only identifies which attribute to look up and holds
	 * no colour, size or style of its own.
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
	public static final int actionModeCloseContentDescription=0x7f040034;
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
	public static final int actionModeTheme=0x7f04003f;
	public static final int actionModeWebSearchDrawable=0x7f040040;
	public static final int actionOverflowButtonStyle=0x7f040041;
	public static final int actionOverflowMenuStyle=0x7f040042;
	public static final int actionProviderClass=0x7f040043;
	public static final int actionViewClass=0x7f040044;
	public static final int activityChooserViewStyle=0x7f040045;
	public static final int adjustType=0x7f040046;
	public static final int alertDialogButtonGroupStyle=0x7f040047;
	public static final int alertDialogCenterButtons=0x7f040048;
	public static final int alertDialogStyle=0x7f040049;
	public static final int alertDialogTheme=0x7f04004a;
	public static final int allowStacking=0x7f04004d;
	public static final int alpha=0x7f04004f;
	public static final int alphabeticModifiers=0x7f040050;
	public static final int animAlphaStart=0x7f040053;
	public static final int animDuration=0x7f040054;
	public static final int arrowDirection=0x7f04005a;
	public static final int arrowHeadLength=0x7f04005b;
	public static final int arrowShaftLength=0x7f04005c;
	public static final int arrowSize=0x7f04005d;
	public static final int arrowX=0x7f04005e;
	/**
	 * aspect_radio (0x60) and aspect_ratio (0x61) on the next line are two separate attributes
	 * with adjacent IDs. A value written under one is never returned by a lookup of the other, so
	 * a layout must use the exact name that the reading view queries.
	 */
	public static final int aspect_radio=0x7f040060;
	public static final int aspect_ratio=0x7f040061;
	public static final int aspect_type=0x7f040062;
	/**
	 * autoCompleteTextViewStyle comes after the aspect_ names because 's' (0x73) is below 'u'
	 * (0x75). The comparison runs byte by byte, so the first differing character decides a name's
	 * place and therefore its relative ID.
	 */
	public static final int autoCompleteTextViewStyle=0x7f040064;
	public static final int autoSizeMaxTextSize=0x7f040065;
	public static final int autoSizeMinTextSize=0x7f040066;
	public static final int autoSizePresetSizes=0x7f040067;
	public static final int autoSizeStepGranularity=0x7f040068;
	public static final int autoSizeTextType=0x7f040069;
	/**
	 * background, backgroundSplit, backgroundStacked, backgroundTint, backgroundTintMode and
	 * background_color share one stem but take six distinct entries from 0x6E to 0x74. The
	 * underscore form lands last because '_' (0x5F) ranks above every uppercase letter in ASCII.
	 */
	public static final int background=0x7f04006e;
	public static final int backgroundSplit=0x7f040070;
	public static final int backgroundStacked=0x7f040071;
	public static final int backgroundTint=0x7f040072;
	public static final int backgroundTintMode=0x7f040073;
	public static final int background_color=0x7f040074;
	/**
	 * The twenty-two banner2_ names from here through banner2_round_top_right fill the unbroken
	 * range 0x75 to 0x8A, since 0x8A minus 0x75 is 21. banner_ratio lands later at 0x9D, because
	 * '2' (0x32) sorts below '_' (0x5F), so every banner2_ name precedes banner_ratio.
	 */
	public static final int banner2_auto_loop=0x7f040075;
	public static final int banner2_indicator_gravity=0x7f040076;
	public static final int banner2_indicator_height=0x7f040077;
	public static final int banner2_indicator_margin=0x7f040078;
	public static final int banner2_indicator_marginBottom=0x7f040079;
	public static final int banner2_indicator_marginLeft=0x7f04007a;
	public static final int banner2_indicator_marginRight=0x7f04007b;
	public static final int banner2_indicator_marginTop=0x7f04007c;
	public static final int banner2_indicator_normal_color=0x7f04007d;
	public static final int banner2_indicator_normal_width=0x7f04007e;
	public static final int banner2_indicator_radius=0x7f04007f;
	public static final int banner2_indicator_selected_color=0x7f040080;
	public static final int banner2_indicator_selected_width=0x7f040081;
	public static final int banner2_indicator_space=0x7f040082;
	public static final int banner2_infinite_loop=0x7f040083;
	public static final int banner2_loop_time=0x7f040084;
	public static final int banner2_orientation=0x7f040085;
	/**
	 * banner2_radius and the four banner2_round_ corner names are five independent IDs. Nothing in
	 * this class ties a corner entry to the overall radius, so any precedence between them is
	 * decided by whatever reads them.
	 */
	public static final int banner2_radius=0x7f040086;
	public static final int banner2_round_bottom_left=0x7f040087;
	public static final int banner2_round_bottom_right=0x7f040088;
	public static final int banner2_round_top_left=0x7f040089;
	public static final int banner2_round_top_right=0x7f04008a;
	public static final int banner_ratio=0x7f04009d;
	public static final int barLength=0x7f04009e;
	public static final int barrierAllowsGoneWidgets=0x7f04009f;
	public static final int barrierDirection=0x7f0400a0;
	/**
	 * The six behavior_ names take 0xA1 to 0xA6 one after another. They follow barrierDirection at
	 * 0xA0 because "ba" sorts before "be".
	 */
	public static final int behavior_autoHide=0x7f0400a1;
	public static final int behavior_fitToContents=0x7f0400a2;
	public static final int behavior_hideable=0x7f0400a3;
	public static final int behavior_overlapTop=0x7f0400a4;
	public static final int behavior_peekHeight=0x7f0400a5;
	public static final int behavior_skipCollapsed=0x7f0400a6;
	public static final int borderWidth=0x7f0400b2;
	public static final int borderlessButtonStyle=0x7f0400b3;
	public static final int bottomAppBarStyle=0x7f0400b4;
	public static final int bottomNavigationStyle=0x7f0400b6;
	public static final int bottomSheetDialogTheme=0x7f0400b8;
	public static final int bottomSheetStyle=0x7f0400b9;
	/**
	 * Nine box names, boxBackgroundColor through boxStrokeWidth, run without a hole from 0xBA to
	 * 0xC2. br_NiMoDividerColor follows directly at 0xC3 because "bo" sorts before "br".
	 */
	public static final int boxBackgroundColor=0x7f0400ba;
	public static final int boxBackgroundMode=0x7f0400bb;
	public static final int boxCollapsedPaddingTop=0x7f0400bc;
	public static final int boxCornerRadiusBottomEnd=0x7f0400bd;
	public static final int boxCornerRadiusBottomStart=0x7f0400be;
	public static final int boxCornerRadiusTopEnd=0x7f0400bf;
	public static final int boxCornerRadiusTopStart=0x7f0400c0;
	public static final int boxStrokeColor=0x7f0400c1;
	public static final int boxStrokeWidth=0x7f0400c2;
	/**
	 * The br_NiMo fields repeat the NiMo names with a br_ prefix and take their own run of
	 * nineteen IDs, 0xC3 to 0xD5. Attribute lookups match by ID, so a value set for
	 * NiMoIndicatorColor is invisible to a reader of br_NiMoIndicatorColor, and the reverse. Keep
	 * the two sets in step wherever both are used.
	 */
	public static final int br_NiMoDividerColor=0x7f0400c3;
	public static final int br_NiMoDividerPadding=0x7f0400c4;
	/**导航条下面滚动提示条的颜色*/
	public static final int br_NiMoIndicatorColor=0x7f0400c5;
	/**导航条下面滚动提示条的高度*/
	public static final int br_NiMoIndicatorHeight=0x7f0400c6;
	/**导航条下面滚动提示条的偏移量*/
	public static final int br_NiMoIndicatorOffset=0x7f0400c7;
	/**导航条下面滚动提示条的左右padding*/
	public static final int br_NiMoIndicatorPadding=0x7f0400c8;
	/**导航条下面滚动提示条的宽度*/
	public static final int br_NiMoIndicatorWidth=0x7f0400c9;
	/**
	 * At 0xCA this field is seven entries into its run (0xCA minus 0xC3), matching
	 * NiMoScrollOffset's seven from 0x06. A per-field offset worked out for one prefix set
	 * therefore fits the other while both runs stay unbroken.
	 */
	public static final int br_NiMoScrollOffset=0x7f0400ca;
	/**选中导航条的文字大小*/
	public static final int br_NiMoSelectedTabTextSize=0x7f0400cb;
	/**导航条是否自适应*/
	public static final int br_NiMoSelfAdaption=0x7f0400cc;
	/**导航条自适应时左右margin的值*/
	public static final int br_NiMoSelfAdaptionMarginLeftMargin=0x7f0400cd;
	/**导航条是否可以扩展至整个屏幕*/
	public static final int br_NiMoShouldExpand=0x7f0400ce;
	/**滚动信息单元条背景*/
	public static final int br_NiMoTabBackground=0x7f0400cf;
	/**导航条上的每个标签的左右padding*/
	public static final int br_NiMoTabPaddingLeftRight=0x7f0400d0;
	public static final int br_NiMoTabsAlignStyle=0x7f0400d1;
	/**是否全部大写*/
	public static final int br_NiMoTextAllCaps=0x7f0400d2;
	/**导航条的底部黑线颜色*/
	public static final int br_NiMoUnderlineColor=0x7f0400d3;
	/**导航条的底部线宽度*/
	public static final int br_NiMoUnderlineHeight=0x7f0400d4;
	/**
	 * br_NiMoUnderlineMargin ends its run at 0xD5, and br_canClick resumes at 0xE3. The br_ prefix
	 * does not mark one contiguous range; the br_ names below are spread between 0xE3 and 0x168.
	 */
	public static final int br_NiMoUnderlineMargin=0x7f0400d5;
	public static final int br_canClick=0x7f0400e3;
	public static final int br_columnSpacing=0x7f0400e9;
	/**是否支持手机号码*/
	public static final int br_hasphone=0x7f0400f3;
	public static final int br_itemLayout=0x7f0400ff;
	/**
	 * The eight br_la_ names from here to br_la_w fill 0x100 to 0x107. They repeat, name for name
	 * and in the same order, the la_ group at 0x304 to 0x30B: for example, br_la_play_mode is
	 * 0x100 plus 3 and la_play_mode is 0x304 plus 3. As with the NiMo pair, the two prefixes never
	 * share an ID, so a value given under one name is not read under the other.
	 */
	public static final int br_la_colors=0x7f040100;
	public static final int br_la_duration=0x7f040101;
	public static final int br_la_k=0x7f040102;
	public static final int br_la_play_mode=0x7f040103;
	public static final int br_la_positions=0x7f040104;
	public static final int br_la_radius=0x7f040105;
	public static final int br_la_repeat=0x7f040106;
	public static final int br_la_w=0x7f040107;
	/**
	 * br_lineSpacing (0x109) and the unprefixed lineSpacing (0x364) are distinct IDs. Confirm
	 * which form a view queries before setting either one in a layout.
	 */
	public static final int br_lineSpacing=0x7f040109;
	public static final int br_linkCancelColor=0x7f04010a;
	public static final int br_linkNormlColor=0x7f04010b;
	public static final int br_linkString=0x7f04010c;
	/**
	 * br_loadMoreEnabled and br_loadMoreFooterLayout, at 0x10E and 0x10F, have unprefixed
	 * counterparts at 0x374 and 0x375. Each pair is adjacent, but the numbers differ, so the two
	 * forms stay independent.
	 */
	public static final int br_loadMoreEnabled=0x7f04010e;
	public static final int br_loadMoreFooterLayout=0x7f04010f;
	public static final int br_maxHeight=0x7f040110;
	public static final int br_normalCancelColor=0x7f04011d;
	public static final int br_normalColor=0x7f04011e;
	public static final int br_normalString=0x7f04011f;
	public static final int br_numColumns=0x7f040121;
	/**
	 * br_refreshEnabled, br_refreshFinalMoveOffset and br_refreshHeaderLayout (0x13B to 0x13D)
	 * likewise shadow refreshEnabled, refreshFinalMoveOffset and refreshHeaderLayout at 0x435 to
	 * 0x437. Each set is contiguous on its own.
	 */
	public static final int br_refreshEnabled=0x7f04013b;
	public static final int br_refreshFinalMoveOffset=0x7f04013c;
	public static final int br_refreshHeaderLayout=0x7f04013d;
	public static final int br_scaleRatio=0x7f04013e;
	/**
	 * br_swipe, at 0x168, is the last br_ name, while the unprefixed swipe sits at 0x513.
	 * buttonBarButtonStyle resumes at 0x171 because 'r' (0x72) sorts below 'u' (0x75).
	 */
	public static final int br_swipe=0x7f040168;
	public static final int buttonBarButtonStyle=0x7f040171;
	public static final int buttonBarNegativeButtonStyle=0x7f040172;
	public static final int buttonBarNeutralButtonStyle=0x7f040173;
	public static final int buttonBarPositiveButtonStyle=0x7f040174;
	public static final int buttonBarStyle=0x7f040175;
	public static final int buttonCompat=0x7f040176;
	public static final int buttonGravity=0x7f040177;
	public static final int buttonIconDimen=0x7f040178;
	public static final int buttonPanelSideLayout=0x7f040179;
	public static final int buttonSize=0x7f04017a;
	public static final int buttonStyle=0x7f04017b;
	public static final int buttonStyleSmall=0x7f04017c;
	public static final int buttonTint=0x7f04017d;
	public static final int buttonTintMode=0x7f04017e;
	/**
	 * button_style (0x183) sorts after buttonTintMode (0x17E) and the other buttonX names because
	 * '_' ranks above uppercase letters in ASCII. The underscore form follows its camel-case
	 * siblings here just as background_color and stroke_color do.
	 */
	public static final int button_style=0x7f040183;
	/**
	 * The seven card names fill 0x185 to 0x18B in a row, and the cell group follows directly.
	 */
	public static final int cardBackgroundColor=0x7f040185;
	public static final int cardCornerRadius=0x7f040186;
	public static final int cardElevation=0x7f040187;
	public static final int cardMaxElevation=0x7f040188;
	public static final int cardPreventCornerOverlap=0x7f040189;
	public static final int cardUseCompatPadding=0x7f04018a;
	public static final int cardViewStyle=0x7f04018b;
	/**
	 * The fourteen cell names from cellIsChoose to cellType take 0x18C to 0x199 with no gap: 0x199
	 * minus 0x18C is 13, plus one for the inclusive start. Left and right text, colour and
	 * drawable each get their own entry, so a left value never implies a right one.
	 */
	public static final int cellIsChoose=0x7f04018c;
	public static final int cellIsShowDrawableRight=0x7f04018d;
	public static final int cellIsSwitchOpen=0x7f04018e;
	public static final int cellLeftDrawable=0x7f04018f;
	public static final int cellLeftText=0x7f040190;
	public static final int cellLeftTextColor=0x7f040191;
	public static final int cellLeftTextDesc=0x7f040192;
	public static final int cellLeftTextDescColor=0x7f040193;
	public static final int cellLeftTextDescMaxLines=0x7f040194;
	public static final int cellRightDrawable=0x7f040195;
	public static final int cellRightText=0x7f040196;
	public static final int cellRightTextColor=0x7f040197;
	public static final int cellSingleLine=0x7f040198;
	public static final int cellType=0x7f040199;
	public static final int chainUseRtl=0x7f04019a;
	public static final int checkboxStyle=0x7f04019b;
	public static final int checkedChip=0x7f04019c;
	public static final int checkedIcon=0x7f04019d;
	public static final int checkedIconEnabled=0x7f04019e;
	public static final int checkedIconVisible=0x7f04019f;
	public static final int checkedTextViewStyle=0x7f0401a0;
	/**
	 * The eighteen chip names fill 0x1A1 to 0x1B2. Together with the card, cell, chainUseRtl,
	 * checkboxStyle and checked names above, the 46 fields from cardBackgroundColor to chipStyle
	 * cover 0x185 to 0x1B2 with every entry present.
	 */
	public static final int chipBackgroundColor=0x7f0401a1;
	public static final int chipCornerRadius=0x7f0401a2;
	public static final int chipEndPadding=0x7f0401a3;
	public static final int chipGroupStyle=0x7f0401a4;
	public static final int chipIcon=0x7f0401a5;
	public static final int chipIconEnabled=0x7f0401a6;
	public static final int chipIconSize=0x7f0401a7;
	public static final int chipIconTint=0x7f0401a8;
	public static final int chipIconVisible=0x7f0401a9;
	public static final int chipMinHeight=0x7f0401aa;
	public static final int chipSpacing=0x7f0401ab;
	public static final int chipSpacingHorizontal=0x7f0401ac;
	public static final int chipSpacingVertical=0x7f0401ad;
	public static final int chipStandaloneStyle=0x7f0401ae;
	public static final int chipStartPadding=0x7f0401af;
	public static final int chipStrokeColor=0x7f0401b0;
	public static final int chipStrokeWidth=0x7f0401b1;
	public static final int chipStyle=0x7f0401b2;
	public static final int circleAlignBorder=0x7f0401be;
	public static final int circleCenterVertical=0x7f0401bf;
	public static final int circleColor=0x7f0401c0;
	public static final int circleCrop=0x7f0401c1;
	public static final int circleMarginLeft=0x7f0401c2;
	public static final int circleRadius=0x7f0401c3;
	public static final int closeIcon=0x7f0401ca;
	public static final int closeIconEnabled=0x7f0401cb;
	public static final int closeIconEndPadding=0x7f0401cc;
	public static final int closeIconSize=0x7f0401cd;
	public static final int closeIconStartPadding=0x7f0401ce;
	public static final int closeIconTint=0x7f0401cf;
	public static final int closeIconVisible=0x7f0401d0;
	public static final int closeItemLayout=0x7f0401d1;
	public static final int collapseContentDescription=0x7f0401d4;
	public static final int collapseIcon=0x7f0401d5;
	public static final int collapseIndicator=0x7f0401d6;
	public static final int collapsedTitleGravity=0x7f0401d7;
	public static final int collapsedTitleTextAppearance=0x7f0401d8;
	/**
	 * color (0x1D9) precedes colorAccent and the other colorX names because a name that is a
	 * prefix of another sorts first. The same rule places font before fontFamily and title before
	 * titleEnabled.
	 */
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
	public static final int colorScheme=0x7f0401e3;
	public static final int colorSecondary=0x7f0401e4;
	public static final int colorSwitchThumbNormal=0x7f0401e5;
	/**
	 * The fourteen com_facebook_ names take 0x1E6 to 0x1F3 without a gap. commitIcon follows at
	 * 0x1F4 because "com_" sorts before "comm", '_' (0x5F) being below 'm' (0x6D).
	 */
	public static final int com_facebook_auxiliary_view_position=0x7f0401e6;
	public static final int com_facebook_confirm_logout=0x7f0401e7;
	public static final int com_facebook_foreground_color=0x7f0401e8;
	public static final int com_facebook_horizontal_alignment=0x7f0401e9;
	public static final int com_facebook_is_cropped=0x7f0401ea;
	public static final int com_facebook_login_button_radius=0x7f0401eb;
	public static final int com_facebook_login_button_transparency=0x7f0401ec;
	public static final int com_facebook_login_text=0x7f0401ed;
	public static final int com_facebook_logout_text=0x7f0401ee;
	public static final int com_facebook_object_id=0x7f0401ef;
	public static final int com_facebook_object_type=0x7f0401f0;
	public static final int com_facebook_preset_size=0x7f0401f1;
	public static final int com_facebook_style=0x7f0401f2;
	public static final int com_facebook_tooltip_mode=0x7f0401f3;
	public static final int commitIcon=0x7f0401f4;
	/**
	 * constraintSet (0x1F5) and constraint_referenced_ids (0x1F6) are consecutive even though they
	 * use different spelling styles, because uppercase 'S' ranks below '_'.
	 */
	public static final int constraintSet=0x7f0401f5;
	public static final int constraint_referenced_ids=0x7f0401f6;
	/**
	 * The sixteen content names fill 0x1F8 to 0x207. contentDescriptionOff and
	 * contentDescriptionOn are separate entries from contentDescription itself, so a lookup of the
	 * base name neither falls back to nor is filled from either variant.
	 */
	public static final int content=0x7f0401f8;
	public static final int contentDescription=0x7f0401f9;
	public static final int contentDescriptionOff=0x7f0401fa;
	public static final int contentDescriptionOn=0x7f0401fb;
	public static final int contentInsetEnd=0x7f0401fc;
	public static final int contentInsetEndWithActions=0x7f0401fd;
	public static final int contentInsetLeft=0x7f0401fe;
	public static final int contentInsetRight=0x7f0401ff;
	public static final int contentInsetStart=0x7f040200;
	public static final int contentInsetStartWithNavigation=0x7f040201;
	public static final int contentPadding=0x7f040202;
	public static final int contentPaddingBottom=0x7f040203;
	public static final int contentPaddingLeft=0x7f040204;
	public static final int contentPaddingRight=0x7f040205;
	public static final int contentPaddingTop=0x7f040206;
	public static final int contentScrim=0x7f040207;
	public static final int controlBackground=0x7f040208;
	public static final int coordinatorLayoutStyle=0x7f040209;
	/**
	 * corner (0x20A), cornerRadius (0x20B), radius (0x410) and the four radius_ corner names are
	 * all separate IDs. Rounding set under one spelling is unseen by a reader of another.
	 */
	public static final int corner=0x7f04020a;
	public static final int cornerRadius=0x7f04020b;
	public static final int counterEnabled=0x7f04020c;
	public static final int counterMaxLength=0x7f04020d;
	public static final int counterOverflowTextAppearance=0x7f04020e;
	public static final int counterTextAppearance=0x7f04020f;
	public static final int currentItemPosition=0x7f040214;
	public static final int customNavigationLayout=0x7f040215;
	public static final int defaultQueryHint=0x7f040217;
	public static final int dialogCornerRadius=0x7f040219;
	public static final int dialogPreferredPadding=0x7f04021a;
	public static final int dialogTheme=0x7f04021b;
	public static final int displayOptions=0x7f04021d;
	public static final int divider=0x7f04021e;
	public static final int dividerHorizontal=0x7f040222;
	/**
	 * dividerPadding (0x223) is a different attribute from NiMoDividerPadding and
	 * br_NiMoDividerPadding. The three paddings differ only in prefix, and each has its own entry.
	 */
	public static final int dividerPadding=0x7f040223;
	public static final int dividerVertical=0x7f040224;
	/**
	 * The nine drawable names fill 0x23C to 0x244. drawableSize and the two tint entries sort
	 * among the edge names purely by spelling, between Right and Start.
	 */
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
	public static final int edge_position=0x7f040249;
	public static final int edge_width=0x7f04024a;
	public static final int editTextBackground=0x7f04024b;
	public static final int editTextColor=0x7f04024c;
	public static final int editTextStyle=0x7f04024d;
	public static final int elevation=0x7f04024e;
	public static final int emptyVisibility=0x7f040251;
	public static final int endFillColor=0x7f040254;
	public static final int endStrokeColor=0x7f040255;
	/**
	 * endYear (0x256) and startYear (0x4D9) sit far apart only because of their first letters. The
	 * distance between their IDs says nothing about how the two values relate.
	 */
	public static final int endYear=0x7f040256;
	public static final int enforceMaterialTheme=0x7f040257;
	public static final int enforceTextAppearance=0x7f040258;
	public static final int errorEnabled=0x7f04025a;
	public static final int errorTextAppearance=0x7f04025b;
	public static final int expandActivityOverflowButtonDrawable=0x7f04025e;
	public static final int expandCollapseToggleId=0x7f04025f;
	public static final int expandIndicator=0x7f040260;
	public static final int expandToggleOnTextClick=0x7f040261;
	/**
	 * expandToggleType (0x262) comes before expandableTextId (0x263) because uppercase 'T' ranks
	 * below lowercase 'a'. A case-insensitive sort would reverse them, so do not use one to
	 * predict positions here.
	 */
	public static final int expandToggleType=0x7f040262;
	public static final int expandableTextId=0x7f040263;
	public static final int expanded=0x7f040264;
	public static final int expandedTitleGravity=0x7f040265;
	public static final int expandedTitleMargin=0x7f040266;
	public static final int expandedTitleMarginBottom=0x7f040267;
	public static final int expandedTitleMarginEnd=0x7f040268;
	public static final int expandedTitleMarginStart=0x7f040269;
	public static final int expandedTitleMarginTop=0x7f04026a;
	public static final int expandedTitleTextAppearance=0x7f04026b;
	public static final int fabAlignmentMode=0x7f04026c;
	public static final int fabCradleMargin=0x7f04026d;
	public static final int fabCradleRoundedCornerRadius=0x7f04026e;
	public static final int fabCradleVerticalOffset=0x7f04026f;
	public static final int fabCustomSize=0x7f040270;
	public static final int fabSize=0x7f040271;
	public static final int fastScrollEnabled=0x7f040272;
	public static final int fastScrollHorizontalThumbDrawable=0x7f040273;
	public static final int fastScrollHorizontalTrackDrawable=0x7f040274;
	public static final int fastScrollVerticalThumbDrawable=0x7f040275;
	public static final int fastScrollVerticalTrackDrawable=0x7f040276;
	public static final int firstBaselineToTopHeight=0x7f04027e;
	public static final int floatingActionButtonStyle=0x7f040282;
	/**
	 * The twelve font names, font through fontWeight, fill 0x285 to 0x290 without a hole, since
	 * 0x290 minus 0x285 is 11.
	 */
	public static final int font=0x7f040285;
	public static final int fontFamily=0x7f040286;
	public static final int fontProviderAuthority=0x7f040287;
	public static final int fontProviderCerts=0x7f040288;
	public static final int fontProviderFetchStrategy=0x7f040289;
	public static final int fontProviderFetchTimeout=0x7f04028a;
	public static final int fontProviderPackage=0x7f04028b;
	public static final int fontProviderQuery=0x7f04028c;
	public static final int fontProviderSystemFontFamily=0x7f04028d;
	public static final int fontStyle=0x7f04028e;
	public static final int fontVariationSettings=0x7f04028f;
	public static final int fontWeight=0x7f040290;
	public static final int foregroundInsidePadding=0x7f040292;
	public static final int gapBetweenBars=0x7f040297;
	public static final int gapWidth=0x7f040299;
	public static final int goIcon=0x7f04029b;
	public static final int halfVisibleItemCount=0x7f0402a0;
	public static final int hasNotification=0x7f0402a5;
	public static final int headerLayout=0x7f0402a6;
	public static final int height=0x7f0402a7;
	public static final int helperText=0x7f0402aa;
	public static final int helperTextEnabled=0x7f0402ab;
	public static final int helperTextTextAppearance=0x7f0402ac;
	public static final int hideMotionSpec=0x7f0402ad;
	public static final int hideOnContentScroll=0x7f0402ae;
	public static final int hideOnScroll=0x7f0402af;
	/**
	 * The four hide_*_shadow names sort after hideOnScroll because '_' follows uppercase 'O'. Each
	 * edge name has its own entry, and no combined entry covers all four.
	 */
	public static final int hide_bottom_shadow=0x7f0402b0;
	public static final int hide_left_shadow=0x7f0402b2;
	public static final int hide_right_shadow=0x7f0402b3;
	public static final int hide_top_shadow=0x7f0402b4;
	public static final int hintAnimationEnabled=0x7f0402b5;
	public static final int hintEnabled=0x7f0402b6;
	public static final int hintTextAppearance=0x7f0402b7;
	public static final int homeAsUpIndicator=0x7f0402b8;
	public static final int homeLayout=0x7f0402b9;
	public static final int hoveredFocusedTranslationZ=0x7f0402ba;
	public static final int icon=0x7f0402c6;
	public static final int iconEndPadding=0x7f0402c7;
	public static final int iconGravity=0x7f0402c8;
	public static final int iconPadding=0x7f0402c9;
	public static final int iconSize=0x7f0402ca;
	public static final int iconStartPadding=0x7f0402cb;
	public static final int iconTint=0x7f0402cc;
	public static final int iconTintMode=0x7f0402cd;
	public static final int iconifiedByDefault=0x7f0402cf;
	public static final int imageAspectRatio=0x7f0402d0;
	public static final int imageAspectRatioAdjust=0x7f0402d1;
	public static final int imageButtonStyle=0x7f0402d2;
	public static final int indeterminateProgressStyle=0x7f0402d6;
	public static final int indicator=0x7f0402d7;
	public static final int initialActivityCount=0x7f0402dd;
	public static final int insetForeground=0x7f0402e1;
	public static final int isLightTheme=0x7f0402e4;
	public static final int itemBackground=0x7f0402ea;
	public static final int itemHeightSpace=0x7f0402ec;
	public static final int itemHorizontalPadding=0x7f0402ed;
	public static final int itemHorizontalTranslationEnabled=0x7f0402ee;
	public static final int itemIconPadding=0x7f0402ef;
	public static final int itemIconSize=0x7f0402f0;
	public static final int itemIconTint=0x7f0402f1;
	public static final int itemMaxWidthText=0x7f0402f2;
	public static final int itemPadding=0x7f0402f3;
	public static final int itemSpacing=0x7f0402f4;
	/**
	 * itemTextAppearance, itemTextAppearanceActive and itemTextAppearanceInactive are three
	 * entries, 0x2F5 to 0x2F7. This class does not derive the Active or Inactive form from the
	 * base one.
	 */
	public static final int itemTextAppearance=0x7f0402f5;
	public static final int itemTextAppearanceActive=0x7f0402f6;
	public static final int itemTextAppearanceInactive=0x7f0402f7;
	public static final int itemTextColor=0x7f0402f8;
	public static final int itemTextSize=0x7f0402f9;
	public static final int itemWidthSpace=0x7f0402fa;
	public static final int keylines=0x7f040303;
	/**
	 * The la_ group (0x304 to 0x30B) is the unprefixed twin of br_la_. la_w at 0x30B is followed
	 * by labelVisibilityMode at 0x30C because '_' (0x5F) is below 'b' (0x62).
	 */
	public static final int la_colors=0x7f040304;
	public static final int la_duration=0x7f040305;
	public static final int la_k=0x7f040306;
	public static final int la_play_mode=0x7f040307;
	public static final int la_positions=0x7f040308;
	public static final int la_radius=0x7f040309;
	public static final int la_repeat=0x7f04030a;
	public static final int la_w=0x7f04030b;
	public static final int labelVisibilityMode=0x7f04030c;
	public static final int lastBaselineToBottomHeight=0x7f04030f;
	public static final int layout=0x7f040310;
	public static final int layoutManager=0x7f040311;
	public static final int layout_anchor=0x7f040314;
	public static final int layout_anchorGravity=0x7f040315;
	public static final int layout_behavior=0x7f040316;
	public static final int layout_collapseMode=0x7f040317;
	public static final int layout_collapseParallaxMultiplier=0x7f040318;
	/**
	 * From layout_constrainedHeight at 0x319 to layout_constraintWidth_percent at 0x341, 41 names
	 * run unbroken, since 0x341 minus 0x319 is 40. Each _creator name sorts ahead of its _to
	 * siblings because 'c' is below 't', and a bare name such as layout_constraintCircle precedes
	 * its longer forms.
	 */
	public static final int layout_constrainedHeight=0x7f040319;
	public static final int layout_constrainedWidth=0x7f04031a;
	public static final int layout_constraintBaseline_creator=0x7f04031b;
	public static final int layout_constraintBaseline_toBaselineOf=0x7f04031c;
	public static final int layout_constraintBottom_creator=0x7f04031d;
	public static final int layout_constraintBottom_toBottomOf=0x7f04031e;
	public static final int layout_constraintBottom_toTopOf=0x7f04031f;
	public static final int layout_constraintCircle=0x7f040320;
	public static final int layout_constraintCircleAngle=0x7f040321;
	public static final int layout_constraintCircleRadius=0x7f040322;
	public static final int layout_constraintDimensionRatio=0x7f040323;
	public static final int layout_constraintEnd_toEndOf=0x7f040324;
	public static final int layout_constraintEnd_toStartOf=0x7f040325;
	public static final int layout_constraintGuide_begin=0x7f040326;
	public static final int layout_constraintGuide_end=0x7f040327;
	public static final int layout_constraintGuide_percent=0x7f040328;
	public static final int layout_constraintHeight_default=0x7f040329;
	public static final int layout_constraintHeight_max=0x7f04032a;
	public static final int layout_constraintHeight_min=0x7f04032b;
	public static final int layout_constraintHeight_percent=0x7f04032c;
	public static final int layout_constraintHorizontal_bias=0x7f04032d;
	public static final int layout_constraintHorizontal_chainStyle=0x7f04032e;
	public static final int layout_constraintHorizontal_weight=0x7f04032f;
	public static final int layout_constraintLeft_creator=0x7f040330;
	public static final int layout_constraintLeft_toLeftOf=0x7f040331;
	public static final int layout_constraintLeft_toRightOf=0x7f040332;
	public static final int layout_constraintRight_creator=0x7f040333;
	public static final int layout_constraintRight_toLeftOf=0x7f040334;
	public static final int layout_constraintRight_toRightOf=0x7f040335;
	public static final int layout_constraintStart_toEndOf=0x7f040336;
	public static final int layout_constraintStart_toStartOf=0x7f040337;
	public static final int layout_constraintTop_creator=0x7f040338;
	public static final int layout_constraintTop_toBottomOf=0x7f040339;
	public static final int layout_constraintTop_toTopOf=0x7f04033a;
	public static final int layout_constraintVertical_bias=0x7f04033b;
	public static final int layout_constraintVertical_chainStyle=0x7f04033c;
	public static final int layout_constraintVertical_weight=0x7f04033d;
	public static final int layout_constraintWidth_default=0x7f04033e;
	public static final int layout_constraintWidth_max=0x7f04033f;
	public static final int layout_constraintWidth_min=0x7f040340;
	public static final int layout_constraintWidth_percent=0x7f040341;
	public static final int layout_dodgeInsetEdges=0x7f040342;
	public static final int layout_editor_absoluteX=0x7f040343;
	public static final int layout_editor_absoluteY=0x7f040344;
	/**
	 * The six layout_goneMargin names fill 0x348 to 0x34D. Start and Left, like End and Right, are
	 * separate lookups, and this class does not merge them.
	 */
	public static final int layout_goneMarginBottom=0x7f040348;
	public static final int layout_goneMarginEnd=0x7f040349;
	public static final int layout_goneMarginLeft=0x7f04034a;
	public static final int layout_goneMarginRight=0x7f04034b;
	public static final int layout_goneMarginStart=0x7f04034c;
	public static final int layout_goneMarginTop=0x7f04034d;
	public static final int layout_insetEdge=0x7f04034f;
	public static final int layout_keyline=0x7f040351;
	public static final int layout_optimizationLevel=0x7f040356;
	public static final int layout_scrollFlags=0x7f040358;
	public static final int layout_scrollInterpolator=0x7f040359;
	public static final int liftOnScroll=0x7f040361;
	public static final int lineHeight=0x7f040363;
	public static final int lineSpacing=0x7f040364;
	public static final int listChoiceBackgroundIndicator=0x7f040365;
	public static final int listChoiceIndicatorMultipleAnimated=0x7f040366;
	public static final int listChoiceIndicatorSingleAnimated=0x7f040367;
	public static final int listDividerAlertDialog=0x7f040368;
	public static final int listItemLayout=0x7f040369;
	public static final int listLayout=0x7f04036a;
	public static final int listMenuViewStyle=0x7f04036b;
	public static final int listPopupWindowStyle=0x7f04036c;
	public static final int listPreferredItemHeight=0x7f04036d;
	public static final int listPreferredItemHeightLarge=0x7f04036e;
	public static final int listPreferredItemHeightSmall=0x7f04036f;
	public static final int listPreferredItemPaddingEnd=0x7f040370;
	public static final int listPreferredItemPaddingLeft=0x7f040371;
	public static final int listPreferredItemPaddingRight=0x7f040372;
	public static final int listPreferredItemPaddingStart=0x7f040373;
	public static final int loadMoreEnabled=0x7f040374;
	public static final int loadMoreFooterLayout=0x7f040375;
	public static final int logo=0x7f040377;
	public static final int logoDescription=0x7f040378;
	/**
	 * lottieAnimationViewStyle (0x37B) precedes the lottie_ names because 'A' ranks below '_'. The
	 * lottie_ values then run from 0x37C to 0x390 but skip 0x384 and 0x388, so their IDs cannot be
	 * reckoned from their position.
	 */
	public static final int lottieAnimationViewStyle=0x7f04037b;
	public static final int lottie_autoPlay=0x7f04037c;
	public static final int lottie_cacheComposition=0x7f04037d;
	public static final int lottie_clipToCompositionBounds=0x7f04037e;
	public static final int lottie_colorFilter=0x7f04037f;
	public static final int lottie_defaultFontFileExtension=0x7f040380;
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
	public static final int lottie_useCompositionFrameRate=0x7f040390;
	public static final int marqueeEnterAnim=0x7f040392;
	public static final int marqueeInterval=0x7f040393;
	public static final int marqueeLeaveAnim=0x7f040394;
	public static final int materialButtonStyle=0x7f040395;
	public static final int materialCardViewStyle=0x7f040396;
	public static final int maxActionInlineWidth=0x7f040398;
	public static final int maxButtonHeight=0x7f040399;
	public static final int maxCollapsedLines=0x7f04039a;
	public static final int maxImageSize=0x7f04039c;
	public static final int measureWithLargestChild=0x7f0403a0;
	public static final int menu=0x7f0403a1;
	public static final int multiChoiceItemLayout=0x7f0403a8;
	public static final int navigationContentDescription=0x7f0403a9;
	public static final int navigationIcon=0x7f0403aa;
	public static final int navigationMode=0x7f0403ab;
	public static final int navigationViewStyle=0x7f0403ac;
	public static final int nestedScrollViewStyle=0x7f0403ad;
	/**正常状态下的图片*/
	public static final int normal_drawable=0x7f0403b2;
	public static final int numberStyle=0x7f0403b5;
	public static final int numericModifiers=0x7f0403b6;
	public static final int overlapAnchor=0x7f0403bd;
	public static final int paddingBottomNoButtons=0x7f0403bf;
	public static final int paddingEnd=0x7f0403c0;
	public static final int paddingStart=0x7f0403c1;
	public static final int paddingTopNoTitle=0x7f0403c2;
	public static final int panelBackground=0x7f0403c4;
	public static final int panelMenuListTheme=0x7f0403c5;
	public static final int panelMenuListWidth=0x7f0403c6;
	public static final int passwordToggleContentDescription=0x7f0403c7;
	public static final int passwordToggleDrawable=0x7f0403c8;
	public static final int passwordToggleEnabled=0x7f0403c9;
	public static final int passwordToggleTint=0x7f0403ca;
	public static final int passwordToggleTintMode=0x7f0403cb;
	public static final int popupMenuStyle=0x7f0403d1;
	public static final int popupTheme=0x7f0403d2;
	public static final int popupWindowStyle=0x7f0403d3;
	public static final int preserveIconSpacing=0x7f0403d7;
	public static final int pressedTranslationZ=0x7f0403d9;
	public static final int primaryColor=0x7f0403da;
	/**
	 * progressBarPadding and progressBarStyle (0x3DE, 0x3DF) are separate from progress_color and
	 * progress_width (0x3E4, 0x3E5). The underscore pair sorts later because '_' follows 'B'.
	 */
	public static final int progressBarPadding=0x7f0403de;
	public static final int progressBarStyle=0x7f0403df;
	public static final int progress_color=0x7f0403e4;
	public static final int progress_width=0x7f0403e5;
	public static final int queryBackground=0x7f04040b;
	public static final int queryHint=0x7f04040c;
	public static final int queryPatterns=0x7f04040d;
	public static final int radioButtonStyle=0x7f04040f;
	/**
	 * radius and its four radius_ corner names take the consecutive entries 0x410 to 0x414. A
	 * reader that wants per-corner values queries five IDs, and this class defines no default
	 * linking a corner to radius.
	 */
	public static final int radius=0x7f040410;
	public static final int radius_bottom_left=0x7f040411;
	public static final int radius_bottom_right=0x7f040412;
	public static final int radius_top_left=0x7f040413;
	public static final int radius_top_right=0x7f040414;
	public static final int ratingBarStyle=0x7f040417;
	public static final int ratingBarStyleIndicator=0x7f040418;
	public static final int ratingBarStyleSmall=0x7f040419;
	public static final int recyclerViewStyle=0x7f040432;
	public static final int refreshEnabled=0x7f040435;
	public static final int refreshFinalMoveOffset=0x7f040436;
	public static final int refreshHeaderLayout=0x7f040437;
	public static final int reverseLayout=0x7f040439;
	public static final int ring_color=0x7f040446;
	public static final int rippleColor=0x7f040448;
	/**
	 * scaleRate (0x455) and br_scaleRatio (0x13E) differ in spelling as well as prefix. They are
	 * not a prefixed pair like the NiMo or la_ names.
	 */
	public static final int scaleRate=0x7f040455;
	public static final int scaleSelectedItem=0x7f040457;
	public static final int scopeUris=0x7f040458;
	public static final int scrimAnimationDuration=0x7f040459;
	public static final int scrimBackground=0x7f04045a;
	public static final int scrimVisibleHeightTrigger=0x7f04045b;
	public static final int searchHintIcon=0x7f04045c;
	public static final int searchIcon=0x7f04045d;
	public static final int searchViewStyle=0x7f04045e;
	public static final int secondaryColor=0x7f040460;
	public static final int seekBarStyle=0x7f040462;
	public static final int selectableItemBackground=0x7f04047b;
	public static final int selectableItemBackgroundBorderless=0x7f04047c;
	public static final int selectedBackgroundColor=0x7f04047d;
	public static final int selectedBorderColor=0x7f04047e;
	public static final int selectedTextColor=0x7f04047f;
	public static final int selectedTextSize=0x7f040480;
	/**被选中时候的图片*/
	public static final int selected_drawable=0x7f040482;
	/**
	 * shadowSize (0x490) and the six shadow_ names (0x491 to 0x496) are seven unbroken entries.
	 * shadowSize comes first because 'S' ranks below '_'.
	 */
	public static final int shadowSize=0x7f040490;
	public static final int shadow_background_color=0x7f040491;
	public static final int shadow_color=0x7f040492;
	public static final int shadow_effect_blur=0x7f040493;
	public static final int shadow_offsetX=0x7f040494;
	public static final int shadow_offsetY=0x7f040495;
	public static final int shadow_radius=0x7f040496;
	public static final int shortcutMatchRequired=0x7f0404b0;
	public static final int showAsAction=0x7f0404b2;
	public static final int showDividers=0x7f0404b6;
	public static final int showMotionSpec=0x7f0404b7;
	public static final int showSelectedBackground=0x7f0404b9;
	public static final int showSelectedBorder=0x7f0404ba;
	public static final int showText=0x7f0404bb;
	public static final int showTitle=0x7f0404bc;
	public static final int singleChoiceItemLayout=0x7f0404bf;
	public static final int singleLine=0x7f0404c0;
	public static final int singleSelection=0x7f0404c1;
	public static final int snackbarButtonStyle=0x7f0404ca;
	public static final int snackbarStyle=0x7f0404cb;
	public static final int spanCount=0x7f0404ce;
	public static final int spinBars=0x7f0404cf;
	public static final int spinnerDropDownItemStyle=0x7f0404d0;
	public static final int spinnerStyle=0x7f0404d1;
	public static final int splitTrack=0x7f0404d2;
	public static final int srcCompat=0x7f0404d3;
	public static final int stackFromEnd=0x7f0404d4;
	public static final int startFillColor=0x7f0404d7;
	public static final int startStrokeColor=0x7f0404d8;
	public static final int startYear=0x7f0404d9;
	public static final int state_above_anchor=0x7f0404db;
	public static final int state_collapsed=0x7f0404dc;
	public static final int state_collapsible=0x7f0404dd;
	public static final int state_liftable=0x7f0404de;
	public static final int state_lifted=0x7f0404df;
	public static final int state_toggled_on=0x7f0404e0;
	public static final int statusBarBackground=0x7f0404e1;
	public static final int statusBarScrim=0x7f0404e2;
	/**
	 * The twenty-nine stl_ names from stl_clickable to stl_underlineThickness fill 0x4E3 to 0x4FF
	 * with no gap, since 0x4FF minus 0x4E3 is 28. Singular and plural forms, such as
	 * stl_dividerColor and stl_dividerColors or stl_indicatorColor and stl_indicatorColors, are
	 * separate entries. Nothing here decides which one a reader prefers when both are set.
	 */
	public static final int stl_clickable=0x7f0404e3;
	public static final int stl_customTabTextLayoutId=0x7f0404e4;
	public static final int stl_customTabTextViewId=0x7f0404e5;
	public static final int stl_defaultTabBackground=0x7f0404e6;
	public static final int stl_defaultTabTextAllCaps=0x7f0404e7;
	public static final int stl_defaultTabTextColor=0x7f0404e8;
	public static final int stl_defaultTabTextHorizontalPadding=0x7f0404e9;
	public static final int stl_defaultTabTextMinWidth=0x7f0404ea;
	public static final int stl_defaultTabTextSize=0x7f0404eb;
	public static final int stl_distributeEvenly=0x7f0404ec;
	public static final int stl_dividerColor=0x7f0404ed;
	public static final int stl_dividerColors=0x7f0404ee;
	public static final int stl_dividerThickness=0x7f0404ef;
	public static final int stl_drawDecorationAfterTab=0x7f0404f0;
	public static final int stl_indicatorAlwaysInCenter=0x7f0404f1;
	public static final int stl_indicatorColor=0x7f0404f2;
	public static final int stl_indicatorColors=0x7f0404f3;
	public static final int stl_indicatorCornerRadius=0x7f0404f4;
	public static final int stl_indicatorGravity=0x7f0404f5;
	public static final int stl_indicatorInFront=0x7f0404f6;
	public static final int stl_indicatorInterpolation=0x7f0404f7;
	public static final int stl_indicatorThickness=0x7f0404f8;
	public static final int stl_indicatorWidth=0x7f0404f9;
	public static final int stl_indicatorWithoutPadding=0x7f0404fa;
	public static final int stl_overlineColor=0x7f0404fb;
	public static final int stl_overlineThickness=0x7f0404fc;
	public static final int stl_titleOffset=0x7f0404fd;
	public static final int stl_underlineColor=0x7f0404fe;
	public static final int stl_underlineThickness=0x7f0404ff;
	/**
	 * strokeColor (0x503), strokeSize (0x504) and strokeWidth (0x505) precede stroke_color (0x506)
	 * and stroke_width (0x507). Camel-case and underscore spellings of the same idea are distinct
	 * attributes, and this class never aliases them.
	 */
	public static final int strokeColor=0x7f040503;
	public static final int strokeSize=0x7f040504;
	public static final int strokeWidth=0x7f040505;
	public static final int stroke_color=0x7f040506;
	public static final int stroke_width=0x7f040507;
	public static final int subMenuArrow=0x7f04050b;
	public static final int submitBackground=0x7f04050d;
	public static final int subtitle=0x7f04050e;
	public static final int subtitleTextAppearance=0x7f04050f;
	public static final int subtitleTextColor=0x7f040510;
	public static final int subtitleTextStyle=0x7f040511;
	public static final int suggestionRowLayout=0x7f040512;
	public static final int swipe=0x7f040513;
	public static final int switchMinWidth=0x7f040515;
	public static final int switchPadding=0x7f040516;
	public static final int switchStyle=0x7f040517;
	public static final int switchTextAppearance=0x7f040518;
	/**
	 * The twenty-six tab names fill 0x519 to 0x532 in one run. tabBackground has no link by ID to
	 * NiMoTabBackground, stl_defaultTabBackground or itemBackground, which each carry their own
	 * entry.
	 */
	public static final int tabBackground=0x7f040519;
	public static final int tabContentStart=0x7f04051a;
	public static final int tabGravity=0x7f04051b;
	public static final int tabIconTint=0x7f04051c;
	public static final int tabIconTintMode=0x7f04051d;
	public static final int tabIndicator=0x7f04051e;
	public static final int tabIndicatorAnimationDuration=0x7f04051f;
	public static final int tabIndicatorColor=0x7f040520;
	public static final int tabIndicatorFullWidth=0x7f040521;
	public static final int tabIndicatorGravity=0x7f040522;
	public static final int tabIndicatorHeight=0x7f040523;
	public static final int tabInlineLabel=0x7f040524;
	public static final int tabMaxWidth=0x7f040525;
	public static final int tabMinWidth=0x7f040526;
	public static final int tabMode=0x7f040527;
	public static final int tabPadding=0x7f040528;
	public static final int tabPaddingBottom=0x7f040529;
	public static final int tabPaddingEnd=0x7f04052a;
	public static final int tabPaddingStart=0x7f04052b;
	public static final int tabPaddingTop=0x7f04052c;
	public static final int tabRippleColor=0x7f04052d;
	public static final int tabSelectedTextColor=0x7f04052e;
	public static final int tabStyle=0x7f04052f;
	public static final int tabTextAppearance=0x7f040530;
	public static final int tabTextColor=0x7f040531;
	public static final int tabUnboundedRipple=0x7f040532;
	/**正常状态下的文字*/
	public static final int text=0x7f040541;
	/**
	 * textAllCaps (0x542) is separate from NiMoTextAllCaps, br_NiMoTextAllCaps and
	 * stl_defaultTabTextAllCaps. Four IDs share one idea, and a layout value reaches only the
	 * reader that queries its exact ID.
	 */
	public static final int textAllCaps=0x7f040542;
	/**
	 * The twenty-one textAppearance names fill 0x543 to 0x557. Digits sort below letters, so Body1
	 * and Body2 come before Button, and Headline1 to Headline6 take 0x547 to 0x54C in numeric
	 * order.
	 */
	public static final int textAppearanceBody1=0x7f040543;
	public static final int textAppearanceBody2=0x7f040544;
	public static final int textAppearanceButton=0x7f040545;
	public static final int textAppearanceCaption=0x7f040546;
	public static final int textAppearanceHeadline1=0x7f040547;
	public static final int textAppearanceHeadline2=0x7f040548;
	public static final int textAppearanceHeadline3=0x7f040549;
	public static final int textAppearanceHeadline4=0x7f04054a;
	public static final int textAppearanceHeadline5=0x7f04054b;
	public static final int textAppearanceHeadline6=0x7f04054c;
	public static final int textAppearanceLargePopupMenu=0x7f04054d;
	public static final int textAppearanceListItem=0x7f04054e;
	public static final int textAppearanceListItemSecondary=0x7f04054f;
	public static final int textAppearanceListItemSmall=0x7f040550;
	public static final int textAppearanceOverline=0x7f040551;
	public static final int textAppearancePopupMenuHeader=0x7f040552;
	public static final int textAppearanceSearchResultSubtitle=0x7f040553;
	public static final int textAppearanceSearchResultTitle=0x7f040554;
	public static final int textAppearanceSmallPopupMenu=0x7f040555;
	public static final int textAppearanceSubtitle1=0x7f040556;
	public static final int textAppearanceSubtitle2=0x7f040557;
	public static final int textColorAlertDialogListItem=0x7f040559;
	public static final int textColorSearchUrl=0x7f04055a;
	public static final int textEndPadding=0x7f04055c;
	/**渐变的文字*/
	public static final int textGradual=0x7f04055d;
	/**输入框*/
	public static final int textInputStyle=0x7f04055e;
	public static final int textLocale=0x7f04055f;
	public static final int textStartPadding=0x7f040561;
	/**正常状态下文字颜色*/
	public static final int text_color=0x7f040562;
	/**默认文字大小*/
	public static final int text_size=0x7f040578;
	/**
	 * theme (0x57B) follows text_size (0x578) because 'h' (0x68) is above 'e' (0x65), which places
	 * every text name ahead of it.
	 */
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
	/**
	 * titleMargin (0x58A) and titleMargins (0x58F) are different attributes. The four side margins
	 * sort between them because 'B', 'E', 'S' and 'T' all rank below lowercase 's'.
	 */
	public static final int title=0x7f040588;
	public static final int titleEnabled=0x7f040589;
	public static final int titleMargin=0x7f04058a;
	public static final int titleMarginBottom=0x7f04058b;
	public static final int titleMarginEnd=0x7f04058c;
	public static final int titleMarginStart=0x7f04058d;
	public static final int titleMarginTop=0x7f04058e;
	public static final int titleMargins=0x7f04058f;
	public static final int titleTextAppearance=0x7f040592;
	public static final int titleTextColor=0x7f040593;
	public static final int titleTextStyle=0x7f040595;
	public static final int toggleOnClick=0x7f0405b1;
	public static final int toolbarId=0x7f0405b2;
	public static final int toolbarNavigationButtonStyle=0x7f0405b3;
	public static final int toolbarStyle=0x7f0405b4;
	public static final int tooltipForegroundColor=0x7f0405b5;
	public static final int tooltipFrameBackground=0x7f0405b6;
	public static final int tooltipText=0x7f0405b7;
	public static final int track=0x7f0405bb;
	public static final int trackTint=0x7f0405bc;
	public static final int trackTintMode=0x7f0405bd;
	public static final int trans_pos=0x7f0405be;
	public static final int trans_width=0x7f0405bf;
	public static final int ttcIndex=0x7f0405c0;
	/**
	 * The nine tw__ names, with a doubled underscore, fill 0x5C9 to 0x5D1 in one run. type follows
	 * at 0x5D2 because 'w' (0x77) ranks below 'y' (0x79).
	 */
	public static final int tw__action_color=0x7f0405c9;
	public static final int tw__action_highlight_color=0x7f0405ca;
	public static final int tw__container_bg_color=0x7f0405cb;
	public static final int tw__frame_layout_aspect_ratio=0x7f0405cc;
	public static final int tw__frame_layout_dimension_to_adjust=0x7f0405cd;
	public static final int tw__primary_text_color=0x7f0405ce;
	public static final int tw__tweet_actions_enabled=0x7f0405cf;
	public static final int tw__tweet_id=0x7f0405d0;
	public static final int tw__twitter_logo=0x7f0405d1;
	public static final int type=0x7f0405d2;
	/**
	 * useCompatPadding (0x5E5) is a separate entry from cardUseCompatPadding (0x18A), so setting
	 * one does not set the other.
	 */
	public static final int useCompatPadding=0x7f0405e5;
	public static final int viewInflaterClass=0x7f0405f8;
	public static final int voiceIcon=0x7f0405fc;
	public static final int waveColor=0x7f0405fd;
	public static final int waveCount=0x7f0405fe;
	public static final int wheelCyclic=0x7f0405ff;
	/**
	 * The ten window names close the table at 0x606 to 0x60F, the highest IDs here. Major and
	 * Minor variants of each fixed or minimum size are separate entries, with Major first because
	 * 'a' precedes 'i'.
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
	public static final int windowNoTitle=0x7f04060f;

	/**
	 * The private, empty constructor stops code outside this class from making an instance, and
	 * nothing inside creates one. Callers only ever read the static fields.
	 */
	private R$attr() {}

}
