/*
 * Holds the int identifiers of animator resources as compile-time constants that all share the
 * 0x7f02 upper half, with a private constructor so the class is never instantiated.
 */
package com.duowan.live.virtuallivebus.impl;

public final class R$animator
{

    public static final int design_appbar_state_list_animator = 0x7f020002;
    public static final int design_fab_hide_motion_spec = 0x7f020003;
    public static final int design_fab_show_motion_spec = 0x7f020004;
    /**
     * The value 0x7f020004 above jumps to 0x7f02000b here, so IDs follow name order but are not
     * dense; from here to the end they run without gaps up to 0x7f020019, fifteen entries.
     */
    public static final int hyzs_channel_setting_bottom_bar_in = 0x7f02000b;
    public static final int hyzs_channel_setting_bottom_bar_out = 0x7f02000c;
    public static final int hyzs_channel_setting_right_bar_in = 0x7f02000d;
    public static final int hyzs_channel_setting_right_bar_out = 0x7f02000e;
    public static final int hyzs_dailog_null_in = 0x7f02000f;
    public static final int hyzs_dailog_null_out = 0x7f020010;
    public static final int mtrl_btn_state_list_anim = 0x7f020011;
    public static final int mtrl_btn_unelevated_state_list_anim = 0x7f020012;
    public static final int mtrl_chip_state_list_anim = 0x7f020013;
    public static final int mtrl_fab_hide_motion_spec = 0x7f020014;
    public static final int mtrl_fab_show_motion_spec = 0x7f020015;
    public static final int mtrl_fab_transformation_sheet_collapse_spec = 0x7f020016;
    public static final int mtrl_fab_transformation_sheet_expand_spec = 0x7f020017;
    public static final int virtual_channel_setting_right_bar_in = 0x7f020018;
    public static final int virtual_channel_setting_right_bar_out = 0x7f020019;

    private R$animator()
    {
    }
}
