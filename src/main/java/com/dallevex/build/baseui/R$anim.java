/*
 * Holds the integer ids of four animation resources, all sharing the 0x7f01 package and type
 * prefix.
 */
package com.dallevex.build.baseui;

@SuppressWarnings("all")
public final class R$anim {
	private R$anim() {
	}

	public static final int hyzs_umeng_fb_slide_in_from_left = 0x7f010066;
	public static final int hyzs_umeng_fb_slide_in_from_right = 0x7f010067;
	public static final int hyzs_umeng_fb_slide_out_from_left = 0x7f010068;
	public static final int hyzs_umeng_fb_slide_out_from_right = 0x7f010069;
}
