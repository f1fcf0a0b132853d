/*
 * Project name strings, each kept beside an ARGB color constant for that project.
 */
package com.duowan.live.bean;

public class LiveBeautyConst {
    public static final String PROJECT_LVIE              = "live";
    public static final int PROJECT_LVIE_COMMON_COLOR   = 0xffffa900;
    public static final String PROJECT_MAGICS            = "magics";
    public static final int PROJECT_MAGICS_COMMON_COLOR = 0xff1e6fff;
}
