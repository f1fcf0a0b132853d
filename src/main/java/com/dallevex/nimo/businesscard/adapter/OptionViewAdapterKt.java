/*
 * Holds the display labels, as Chinese strings, for the album, card, honor and star-light pages.
 */
package com.dallevex.nimo.businesscard.adapter;

public final class OptionViewAdapterKt {
    public static final String PAGE_ALBUM = "相册";
    public static final String PAGE_ANCHOR_INFO = "名片";
    public static final String PAGE_HONOR = "荣誉";
    public static final String PAGE_STAR_LIGHT = "星光";
}
