/*
 * Holds preset layouts for two to five children plus one special two-child layout, and picks one
 * through selectLayout. Each preset is a shared static LinkLayoutConfig whose slot rects use
 * coordinates from 0 to 1, with an aspect ratio, an offset pair and a type attached. Portrait and
 * landscape presets differ for each count, so the same number of children can get different slot
 * shapes and ratios depending on orientation. selectLayout returns these same instances on every
 * call rather than new ones.
 */
package com.dallevex.link.linklayout;

import android.graphics.RectF;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LinkLayoutParamsConst {

    /**
     * Public rect in the same 0 to 1 units as the slots: it covers the right quarter of the width
     * and the lower half of the height.
     */
    public static final RectF pipRect = new RectF(0.75f, 0.5f, 1f, 1f);

    /**
     * Two children side by side, each half the width and the full height. Portrait and landscape
     * differ only in ratio, offset and type.
     */
    private static final LinkLayoutConfig portrait2Layout = new LinkLayoutConfig.Builder().addRect(new RectF(0f, 0f, 0.5f, 1f)).addRect(new RectF(0.5f, 0f, 1f, 1f)).setAspectRatio(16, 11).setOffset(8, 11).setType(AspectRatioType.RATIO_RM).build();
    private static final LinkLayoutConfig landscape2Layout = new LinkLayoutConfig.Builder().addRect(new RectF(0f, 0f, 0.5f, 1f)).addRect(new RectF(0.5f, 0f, 1f, 1f)).setAspectRatio(16, 9).setOffset(8, 9).setType(AspectRatioType.RATIO_MM).build();

    /**
     * Three children: a large slot on the left two thirds, with the right third split into top and
     * bottom halves.
     */
    private static final LinkLayoutConfig portrait3Layout = new LinkLayoutConfig.Builder().addRect(new RectF(0f, 0f, 0.66666667f, 1f)).addRect(new RectF(0.66666667f, 0f, 1f, 0.5f)).addRect(new RectF(0.66666667f, 0.5f, 1f, 1f)).setAspectRatio(3, 2).setOffset(1, 1).setType(3).build();
    private static final LinkLayoutConfig landscape3Layout = new LinkLayoutConfig.Builder().addRect(new RectF(0f, 0f, 0.66666667f, 1f)).addRect(new RectF(0.66666667f, 0f, 1f, 0.5f)).addRect(new RectF(0.66666667f, 0.5f, 1f, 1f)).setAspectRatio(12, 9).setOffset(8, 9).setType(AspectRatioType.RATIO_MM).build();

    /**
     * Portrait four gives the first child the left three quarters and stacks three equal slots in
     * the right quarter. Landscape four keeps the left half for the first child and fills three of
     * the four quarter-size cells on the right.
     */
    private static final LinkLayoutConfig portrait4Layout = new LinkLayoutConfig.Builder().addRect(new RectF(0f, 0f, 0.75f, 1f)).addRect(new RectF(0.75f, 0f, 1f, 0.33333334f)).addRect(new RectF(0.75f, 0.33333334f, 1f, 0.66666667f)).addRect(new RectF(0.75f, 0.66666667f, 1f, 1f)).setAspectRatio(4, 3).setOffset(1, 1).setType(3).build();
    private static final LinkLayoutConfig landscape4Layout = new LinkLayoutConfig.Builder().addRect(new RectF(0f, 0f, 0.5f, 1f)).addRect(new RectF(0.5f, 0f, 0.75f, 0.5f)).addRect(new RectF(0.75f, 0f, 1f, 0.5f)).addRect(new RectF(0.5f, 0.5f, 0.75f, 1f)).setAspectRatio(16, 9).setOffset(8, 9).setType(AspectRatioType.RATIO_MM).build();

    /**
     * Five children: the left half holds the first child, and the right half is split into a two
     * by two grid of quarter-size cells.
     */
    private static final LinkLayoutConfig portrait5Layout = new LinkLayoutConfig.Builder().addRect(new RectF(0f, 0f, 0.5f, 1f)).addRect(new RectF(0.5f, 0f, 0.75f, 0.5f)).addRect(new RectF(0.75f, 0f, 1f, 0.5f)).addRect(new RectF(0.5f, 0.5f, 0.75f, 1f)).addRect(new RectF(0.75f, 0.5f, 1f, 1f)).setAspectRatio(16, 11).setOffset(8, 11).setType(AspectRatioType.RATIO_RM).build();
    private static final LinkLayoutConfig landscape5Layout = new LinkLayoutConfig.Builder().addRect(new RectF(0f, 0f, 0.5f, 1f)).addRect(new RectF(0.5f, 0f, 0.75f, 0.5f)).addRect(new RectF(0.75f, 0f, 1f, 0.5f)).addRect(new RectF(0.5f, 0.5f, 0.75f, 1f)).addRect(new RectF(0.75f, 0.5f, 1f, 1f)).setAspectRatio(16, 9).setOffset(8, 9).setType(AspectRatioType.RATIO_MM).build();

    /**
     * Uses the same two halves as the two-child layouts but with its own ratio, offset and type.
     * selectLayout returns it whenever specialContentFit is set, whatever the child count.
     */
    private static final LinkLayoutConfig specialLayout = new LinkLayoutConfig.Builder().addRect(new RectF(0f, 0f, 0.5f, 1f)).addRect(new RectF(0.5f, 0f, 1f, 1f)).setAspectRatio(11, 10).setOffset(55, 100).setType(AspectRatioType.RATIO_DS).build();

    /**
     * specialContentFit overrides both orientation and count. Otherwise counts 2 to 5 choose a
     * preset by orientation, and any other count returns null, which callers must handle. For
     * example, landscape with 3 children returns landscape3Layout with ratio 12:9, while a count
     * of 1 or 6 returns null.
     */
    public static LinkLayoutConfig selectLayout(boolean landscape, boolean specialContentFit, int childCount) {
        if (specialContentFit) {
            return specialLayout;
        } else {
            switch (childCount) {
                case 2:
                    return landscape ? landscape2Layout : portrait2Layout;
                case 3:
                    return landscape ? landscape3Layout : portrait3Layout;
                case 4:
                    return landscape ? landscape4Layout : portrait4Layout;
                case 5:
                    return landscape ? landscape5Layout : portrait5Layout;
            }
        }
        return null;
    }

    /**
     * With source-only retention the compiler drops this annotation, so it documents the allowed
     * type values without any check at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AspectRatioType {
        //11:10
        int RATIO_DS = 1;
        //16:11
        int RATIO_RM = 4;
        //16:9/12:9
        int RATIO_MM = 0;
    }
}
