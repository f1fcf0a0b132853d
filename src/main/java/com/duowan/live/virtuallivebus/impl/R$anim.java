/*
 * Maps animation resource names to fixed int identifiers; the class holds no state or behavior,
 * only public static final int constants and a private constructor. Because each field is a
 * compile-time constant, Java copies its value into any class that reads it, so a changed value
 * reaches other compiled classes only after they are recompiled as well. Every value here shares
 * the same upper half, 0x7f01, and only the lower 16 bits tell entries apart.
 */
package com.duowan.live.virtuallivebus.impl;

public final class R$anim
{

    /**
     * Values rise in declaration order but are not contiguous: after 0x7f01000b below, the next is
     * 0x7f01001f, a jump of 20, so an ID must never be computed by adding an offset to another
     * one.
     */
    public static final int abc_fade_in = 0x7f010000;
    public static final int abc_fade_out = 0x7f010001;
    public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
    public static final int abc_popup_enter = 0x7f010003;
    public static final int abc_popup_exit = 0x7f010004;
    public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
    public static final int abc_slide_in_bottom = 0x7f010006;
    public static final int abc_slide_in_top = 0x7f010007;
    public static final int abc_slide_out_bottom = 0x7f010008;
    public static final int abc_slide_out_top = 0x7f010009;
    public static final int abc_tooltip_enter = 0x7f01000a;
    public static final int abc_tooltip_exit = 0x7f01000b;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01001f;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010020;
    public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010021;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010022;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010023;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010024;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010025;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010026;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010027;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010028;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010029;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f01002a;
    /**
     * Another break in the sequence: 0x7f01002a above jumps to 0x7f010043 here, a gap of 25.
     */
    public static final int design_bottom_sheet_slide_in = 0x7f010043;
    public static final int design_bottom_sheet_slide_out = 0x7f010044;
    public static final int design_snackbar_in = 0x7f010045;
    public static final int design_snackbar_out = 0x7f010046;
    public static final int fragment_fast_out_extra_slow_in = 0x7f010049;
    /**
     * From here to the end of the constants the values run without gaps from 0x7f01004e to
     * 0x7f010069, which is 28 entries, one per name in alphabetical order.
     */
    public static final int hyzs_bottom_in = 0x7f01004e;
    public static final int hyzs_bottom_out = 0x7f01004f;
    public static final int hyzs_common_right_in = 0x7f010050;
    public static final int hyzs_common_right_out = 0x7f010051;
    public static final int hyzs_pop_hide_center = 0x7f010052;
    public static final int hyzs_pop_hide_down = 0x7f010053;
    public static final int hyzs_pop_hide_left = 0x7f010054;
    public static final int hyzs_pop_hide_right = 0x7f010055;
    public static final int hyzs_pop_hide_up = 0x7f010056;
    public static final int hyzs_pop_show_center = 0x7f010057;
    public static final int hyzs_pop_show_down = 0x7f010058;
    public static final int hyzs_pop_show_left = 0x7f010059;
    public static final int hyzs_pop_show_right = 0x7f01005a;
    public static final int hyzs_pop_show_up = 0x7f01005b;
    public static final int hyzs_text_banner_anim_bottom_in = 0x7f01005c;
    public static final int hyzs_text_banner_anim_bottom_out = 0x7f01005d;
    public static final int hyzs_text_banner_anim_left_in = 0x7f01005e;
    public static final int hyzs_text_banner_anim_left_out = 0x7f01005f;
    public static final int hyzs_text_banner_anim_right_in = 0x7f010060;
    public static final int hyzs_text_banner_anim_right_out = 0x7f010061;
    public static final int hyzs_text_banner_anim_top_in = 0x7f010062;
    public static final int hyzs_text_banner_anim_top_out = 0x7f010063;
    public static final int hyzs_transparent_in = 0x7f010064;
    public static final int hyzs_transparent_out = 0x7f010065;
    public static final int hyzs_umeng_fb_slide_in_from_left = 0x7f010066;
    public static final int hyzs_umeng_fb_slide_in_from_right = 0x7f010067;
    public static final int hyzs_umeng_fb_slide_out_from_left = 0x7f010068;
    public static final int hyzs_umeng_fb_slide_out_from_right = 0x7f010069;

    /**
     * The private constructor blocks instantiation, since the class serves only as a namespace for
     * its static constants.
     */
    private R$anim()
    {
    }
}
