/*
 * Maps names to the integer ids that Android's resource system uses for colour resources, with one
 * public static final int per colour. Each value follows the packed resource id layout: the high
 * byte 0x7f is the application package, the next byte 0x06 is the resource type shared by every
 * entry here, and the low 16 bits are the entry index. Callers pass these ints to resource lookups
 * rather than holding colour values, and no state or call order is involved.
 */
package com.dallevex.build.baseui;

/**
 * Silences every compiler warning for this class, so its many constant fields raise no
 * diagnostics.
 */
@SuppressWarnings("all")
public final class R$color {
	/**
	 * Private and empty so the class can't be instantiated; it only holds static constants.
	 */
	private R$color() {
	}

	/**
	 * Worked example: 0x7f06068c splits into package byte 0x7f, type byte 0x06 and entry index
	 * 0x068c. Because the initializer is a literal on a static final int, javac inlines the value
	 * into each class that references it, so a change here reaches callers only once they are
	 * recompiled.
	 */
	public static final int hyzs_actionbar_blue = 0x7f06068c;
	public static final int hyzs_black = 0x7f06068f;
	/**
	 * Across this class the ids rise in the same order as the names sort character by character;
	 * for example hyzs_black at 0x7f06068f comes before hyzs_black_transparent_10 at 0x7f060691.
	 */
	public static final int hyzs_black_transparent_10 = 0x7f060691;
	public static final int hyzs_black_transparent_15 = 0x7f060692;
	public static final int hyzs_black_transparent_20 = 0x7f060693;
	public static final int hyzs_black_transparent_22 = 0x7f060694;
	public static final int hyzs_black_transparent_25 = 0x7f060695;
	public static final int hyzs_black_transparent_30 = 0x7f060696;
	public static final int hyzs_black_transparent_40 = 0x7f060697;
	public static final int hyzs_black_transparent_50 = 0x7f060698;
	public static final int hyzs_black_transparent_60 = 0x7f060699;
	public static final int hyzs_black_transparent_65 = 0x7f06069a;
	public static final int hyzs_black_transparent_70 = 0x7f06069b;
	public static final int hyzs_black_transparent_80 = 0x7f06069c;
	public static final int hyzs_black_transparent_85 = 0x7f06069d;
	public static final int hyzs_black_transparent_90 = 0x7f06069e;
	public static final int hyzs_btn_color_normal = 0x7f06069f;
	/**
	 * Ids are not contiguous: hyzs_btn_color_normal has entry 0x069f and this one has 0x06a3, so
	 * an id can't be derived by adding one to its neighbour.
	 */
	public static final int hyzs_color_0e95e2 = 0x7f0606a3;
	public static final int hyzs_color_11ffa200 = 0x7f0606a4;
	public static final int hyzs_color_222222 = 0x7f0606a6;
	public static final int hyzs_color_26478fff = 0x7f0606a7;
	public static final int hyzs_color_272727 = 0x7f0606a8;
	public static final int hyzs_color_333333 = 0x7f0606ab;
	public static final int hyzs_color_425c7c = 0x7f0606ac;
	public static final int hyzs_color_478fff = 0x7f0606ad;
	public static final int hyzs_color_4ab2ed = 0x7f0606ae;
	public static final int hyzs_color_5896e9 = 0x7f0606af;
	public static final int hyzs_color_58a0c2 = 0x7f0606b0;
	public static final int hyzs_color_5db133 = 0x7f0606b1;
	/**
	 * Sorting is by character code, so hyzs_color_66_50 at 0x06b2 precedes hyzs_color_6ab6e7 at
	 * 0x06b3, because the digit '6' sorts below the letter 'a'.
	 */
	public static final int hyzs_color_66_50 = 0x7f0606b2;
	public static final int hyzs_color_6ab6e7 = 0x7f0606b3;
	public static final int hyzs_color_6ea8d5 = 0x7f0606b4;
	public static final int hyzs_color_85898c = 0x7f0606b5;
	public static final int hyzs_color_888888 = 0x7f0606b6;
	public static final int hyzs_color_999999 = 0x7f0606b7;
	public static final int hyzs_color_9b9b9b = 0x7f0606b8;
	public static final int hyzs_color_a34b18 = 0x7f0606b9;
	public static final int hyzs_color_aaaaaa = 0x7f0606ba;
	public static final int hyzs_color_aeaebe = 0x7f0606bb;
	public static final int hyzs_color_b1b0b8 = 0x7f0606bc;
	public static final int hyzs_color_b56505 = 0x7f0606bd;
	public static final int hyzs_color_bfbfbf = 0x7f0606be;
	/**
	 * This short name sits between hyzs_color_bfbfbf and hyzs_color_c56b00 purely by character
	 * order, and its entry 0x06c2 skips three indices after 0x06be.
	 */
	public static final int hyzs_color_c2 = 0x7f0606c2;
	public static final int hyzs_color_c56b00 = 0x7f0606c3;
	public static final int hyzs_color_c77d4c = 0x7f0606c4;
	public static final int hyzs_color_c7c7c7 = 0x7f0606c5;
	public static final int hyzs_color_cacaca = 0x7f0606c6;
	public static final int hyzs_color_cccbcb = 0x7f0606c7;
	public static final int hyzs_color_d1d1d1 = 0x7f0606c8;
	public static final int hyzs_color_d4d4d4 = 0x7f0606c9;
	public static final int hyzs_color_d7d7d7 = 0x7f0606ca;
	public static final int hyzs_color_d8d8d8 = 0x7f0606cb;
	public static final int hyzs_color_d9 = 0x7f0606cc;
	public static final int hyzs_color_dbdbdb = 0x7f0606cd;
	public static final int hyzs_color_dedede = 0x7f0606ce;
	public static final int hyzs_color_e0e0e0 = 0x7f0606cf;
	public static final int hyzs_color_e18302 = 0x7f0606d0;
	public static final int hyzs_color_e1e1e1 = 0x7f0606d1;
	public static final int hyzs_color_e28403 = 0x7f0606d2;
	public static final int hyzs_color_e7ddba = 0x7f0606d3;
	public static final int hyzs_color_e8e8e8 = 0x7f0606d4;
	/**
	 * A suffixed name sorts right after its stem when the next differing character is lower: this
	 * entry (0x06d5) follows hyzs_color_e8e8e8 (0x06d4) and precedes hyzs_color_e8e8ed (0x06d6),
	 * since '8' sorts below 'd'.
	 */
	public static final int hyzs_color_e8e8e8_90 = 0x7f0606d5;
	public static final int hyzs_color_e8e8ed = 0x7f0606d6;
	public static final int hyzs_color_e9e9ec = 0x7f0606d7;
	public static final int hyzs_color_ececec = 0x7f0606d8;
	public static final int hyzs_color_eeeeee = 0x7f0606da;
	public static final int hyzs_color_f0f0f0 = 0x7f0606db;
	public static final int hyzs_color_f1f1f1 = 0x7f0606dc;
	public static final int hyzs_color_f3f3f3 = 0x7f0606dd;
	public static final int hyzs_color_f4f4f4 = 0x7f0606de;
	public static final int hyzs_color_f59e08 = 0x7f0606df;
	public static final int hyzs_color_f5f5f5 = 0x7f0606e0;
	public static final int hyzs_color_f7f7f8 = 0x7f0606e1;
	public static final int hyzs_color_f8f8f8 = 0x7f0606e2;
	public static final int hyzs_color_f9b182 = 0x7f0606e3;
	public static final int hyzs_color_faf7ef = 0x7f0606e4;
	public static final int hyzs_color_fafafa = 0x7f0606e5;
	public static final int hyzs_color_ff2000 = 0x7f0606e6;
	public static final int hyzs_color_ff5c5c = 0x7f0606e7;
	public static final int hyzs_color_ff6600 = 0x7f0606e8;
	public static final int hyzs_color_ff6a69 = 0x7f0606e9;
	public static final int hyzs_color_ff6b68 = 0x7f0606ea;
	public static final int hyzs_color_ff9000 = 0x7f0606eb;
	public static final int hyzs_color_ff9600 = 0x7f0606ec;
	public static final int hyzs_color_ff9752 = 0x7f0606ed;
	public static final int hyzs_color_ff9900 = 0x7f0606ee;
	public static final int hyzs_color_ffa200 = 0x7f0606ef;
	/**
	 * The same rule places this entry between hyzs_color_ffa200 and hyzs_color_ffa201, because the
	 * stem ends in '0' and '0' sorts below '1'.
	 */
	public static final int hyzs_color_ffa200_transparency_10 = 0x7f0606f0;
	public static final int hyzs_color_ffa201 = 0x7f0606f1;
	public static final int hyzs_color_ffd155 = 0x7f0606f3;
	public static final int hyzs_color_ffd988 = 0x7f0606f4;
	public static final int hyzs_color_fff8d8 = 0x7f0606f5;
	public static final int hyzs_color_green = 0x7f0606f6;
	public static final int hyzs_color_red = 0x7f0606f7;
	public static final int hyzs_color_yellow = 0x7f0606f8;
	/**
	 * Like every field here, this is a constant variable, so it can serve as a case label in a
	 * switch over resource ids.
	 */
	public static final int hyzs_dark = 0x7f060703;
	public static final int hyzs_dialog_blue = 0x7f060704;
	public static final int hyzs_gray = 0x7f06070d;
	public static final int hyzs_gray141414 = 0x7f06070e;
	public static final int hyzs_gray22 = 0x7f06070f;
	public static final int hyzs_gray33 = 0x7f060710;
	public static final int hyzs_gray33_30 = 0x7f060711;
	public static final int hyzs_gray33_40 = 0x7f060712;
	public static final int hyzs_gray33_80 = 0x7f060713;
	public static final int hyzs_gray383838 = 0x7f060714;
	public static final int hyzs_gray3f = 0x7f060715;
	public static final int hyzs_gray55 = 0x7f060716;
	public static final int hyzs_gray66 = 0x7f060717;
	public static final int hyzs_gray88 = 0x7f060718;
	public static final int hyzs_gray99 = 0x7f060719;
	/**
	 * The underscore, character code 0x5f, sorts after the digits and before lowercase letters,
	 * which is why these hyzs_gray_transparent_ entries come after hyzs_gray99 and before
	 * hyzs_grayca.
	 */
	public static final int hyzs_gray_transparent_10 = 0x7f06071b;
	public static final int hyzs_gray_transparent_20 = 0x7f06071c;
	public static final int hyzs_gray_transparent_30 = 0x7f06071d;
	public static final int hyzs_gray_transparent_50 = 0x7f06071e;
	public static final int hyzs_gray_transparent_70 = 0x7f06071f;
	public static final int hyzs_grayca = 0x7f060720;
	public static final int hyzs_graycc = 0x7f060721;
	public static final int hyzs_graye7 = 0x7f060722;
	public static final int hyzs_grayef = 0x7f060723;
	public static final int hyzs_orange = 0x7f060724;
	public static final int hyzs_pressed = 0x7f060727;
	public static final int hyzs_preview_black = 0x7f060728;
	public static final int hyzs_text_black = 0x7f060734;
	public static final int hyzs_text_black_for_name = 0x7f060735;
	public static final int hyzs_text_blue = 0x7f060736;
	public static final int hyzs_text_green = 0x7f060737;
	public static final int hyzs_text_light_black = 0x7f060738;
	public static final int hyzs_text_light_white = 0x7f060739;
	public static final int hyzs_text_lighter_black = 0x7f06073a;
	public static final int hyzs_text_lighter_white = 0x7f06073b;
	public static final int hyzs_text_orange = 0x7f06073c;
	public static final int hyzs_text_red = 0x7f06073d;
	public static final int hyzs_text_white = 0x7f06073e;
	public static final int hyzs_tip_orange = 0x7f06073f;
	public static final int hyzs_transparent = 0x7f060742;
	public static final int hyzs_transparent_10percent = 0x7f060743;
	public static final int hyzs_transparent_20percent = 0x7f060744;
	public static final int hyzs_transparent_26percent = 0x7f060745;
	public static final int hyzs_transparent_30percent = 0x7f060746;
	public static final int hyzs_transparent_50percent = 0x7f060747;
	/**
	 * Sits after hyzs_transparent_50percent (0x0747) because, after the shared '5', the digit '0'
	 * sorts below the letter 'p'.
	 */
	public static final int hyzs_transparent_5percent = 0x7f060748;
	public static final int hyzs_transparent_60percent = 0x7f060749;
	public static final int hyzs_transparent_black = 0x7f06074a;
	public static final int hyzs_transparent_half = 0x7f06074b;
	/**
	 * These ints carry no type information, so the compiler accepts a colour id anywhere an int is
	 * expected; only the 0x06 type byte marks it as a colour.
	 */
	public static final int hyzs_umeng_fb_color_btn_normal = 0x7f06074d;
	public static final int hyzs_umeng_fb_color_btn_pressed = 0x7f06074e;
	public static final int hyzs_videoshow_transparent = 0x7f060750;
	public static final int hyzs_white = 0x7f060753;
	public static final int hyzs_white_transparency_10_percent = 0x7f060754;
	public static final int hyzs_white_transparency_20_percent = 0x7f060755;
	public static final int hyzs_white_transparency_30_percent = 0x7f060756;
	public static final int hyzs_white_transparency_40_percent = 0x7f060757;
	public static final int hyzs_white_transparency_50_percent = 0x7f060758;
	public static final int hyzs_white_transparency_60_percent = 0x7f060759;
	public static final int hyzs_white_transparency_70_percent = 0x7f06075a;
	public static final int hyzs_white_transparency_80_percent = 0x7f06075b;
	public static final int hyzs_white_transparency_85_percent = 0x7f06075c;
	/**
	 * The highest index in the class, 0x075d, matches this name sorting last.
	 */
	public static final int hyzs_white_transparency_90_percent = 0x7f06075d;
}
