/*
 * Holds three boolean-resource identifiers as int constants sharing the 0x7f05 upper half; the
 * values are resource IDs, not the boolean values themselves.
 */
package com.duowan.live.virtuallivebus.impl;

public final class R$bool
{

    public static final int abc_action_bar_embed_tabs = 0x7f050000;
    public static final int abc_config_actionMenuItemAllCaps = 0x7f050001;
    public static final int mtrl_btn_textappearance_all_caps = 0x7f050003;

    private R$bool()
    {
    }
}
