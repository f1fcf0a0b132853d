/*
 * Integer codes for show-love gift levels: default 0, two general levels, and super 3.
 */
package com.dallevex.nimo.gift;

public final class ShowLoveGiftIdKt {

    public static final int SHOW_LOVE_DEFAULT = 0;
    public static final int SHOW_LOVE_GENERAL1 = 1;
    public static final int SHOW_LOVE_GENERAL2 = 2;
    public static final int SHOW_LOVE_SUPER = 3;

}
