/*
 * Holds process-wide link settings as static fields, plus seven seat layouts. Each layout places a
 * video stream as a rectangle in unit coordinates (0 to 1 on both axes), keyed by slot index. The
 * sidebar and picture-in-picture layouts are built on first request and cached; the five split and
 * grid layouts are built at class load. getLayoutScale turns layoutMode, fixedLayout and a height
 * mode into a scale factor. The three setters write a flag back to preferences only when it
 * changes.
 */
package com.dallevex.nimogameassist.audience.link.base.model;

import android.graphics.RectF;

import app.prefs.PrefHelper;

/**
 * Process-wide static state. Only fixedLayout, showSytaTo and showNormalLinkGuide are persisted.
 * The other fields return to their defaults in each new process.
 */
public class LinkLayoutConfig {

    /**
     * Filled by the matching getter on its first call and then returned as is; nothing clears
     * them.
     */
    private static com.dallevex.link.linklayout.LinkLayoutParams cachedSingleLayout;
    private static com.dallevex.link.linklayout.LinkLayoutParams cachedSidebarLayout;
    /**
     * Read by getLayoutScale, which checks 7, 3 and 9, and by LinkSDKHelper.sortUsersForRender,
     * which checks 9; any other value, the default 1 included, takes the fallback paths.
     */
    public static int layoutMode = 1;
    public static boolean fixedLayout = true;
    public static boolean allowVideoLink = true;
    public static boolean allowAutoUpMic = false;
    public static boolean showSytaTo = true;
    public static boolean showNormalLinkGuide = true;

    /**
     * Screen x/y of the link entry and the PK entry buttons, read by the link guide dialogs to point
     * at them.
     */
    public static int[] linkEntryLocation = new int[2];
    public static int[] pkEntryLocation = new int[2];

    public static int[] seatRows;
    public static int[] seatColumns;

    static {
        // Static initializers run in source order, so this block runs after the field defaults
        // above and its stored values replace them; each flag reads true when nothing is stored
        // yet.
        fixedLayout = PrefHelper.readBoolean("LinkConfig","is_fixed_layout", true);
        showSytaTo = PrefHelper.readBoolean("LinkConfig","is_show_link_mic", true);
        showNormalLinkGuide = PrefHelper.readBoolean("LinkConfig","is_show_normal_link_guide", true);
    }

    /**
     * Builds six tiles in a right-hand column, with key 0 as the main view filling the rest of a
     * 4:5 output.
     */
    public static com.dallevex.link.linklayout.LinkLayoutParams getSidebarLayout() {
        if (cachedSidebarLayout != null) {
            return cachedSidebarLayout;
        }

        final int itemCount = 6;
        final float scale = 5.0f;
        final float itemHeight = 1.0f / itemCount;
        // On the 4:5 output this makes the side tiles square. itemHeight is 1/6 and itemWidth is
        // 5*(1/6)/4 = 5/24 ≈ 0.208, so a tile is 5/24*4 ≈ 0.833 wide and 1/6*5 ≈ 0.833 high in
        // output units. left comes to 19/24 ≈ 0.792.
        final float itemWidth = scale * itemHeight / (scale - 1);
        final float left = 1.0f - itemWidth;
        com.dallevex.link.linklayout.LinkLayoutParams.Builder configBuilder = new com.dallevex.link.linklayout.LinkLayoutParams.Builder()
                .setAspectRatioType(3)
                .setOutputSizeRatio(4, 5);

        float lastBottom = 0;
        // Keys 1 to 6 stack from the top: key i spans y from (i-1)/6 to i/6, so key 6 ends at the
        // bottom edge.
        for (int index = 1; index <= itemCount; index++) {
            float top = itemHeight * (index - 1);
            lastBottom = top + itemHeight;
            RectF rect = new RectF(left, top, 1.0f, lastBottom);
            configBuilder.addPutRectByKey(index, rect);
        }
        // Key 0 is added after the loop because it takes its height from lastBottom, which the
        // loop leaves at 1.
        configBuilder.addPutRectByKey(0, new RectF(0.0f, 0.0f, left, lastBottom));
        cachedSidebarLayout = configBuilder.build();
        return cachedSidebarLayout;
    }

    /**
     * Key 0 fills the 9:16 frame, and keys 1 and 2 are overlays on its right edge starting at x
     * 0.68. Each overlay is 0.18 high, and together they stack from y 0.202 to 0.562.
     */
    public static com.dallevex.link.linklayout.LinkLayoutParams getPipLayout() {
        if (cachedSingleLayout != null) {
            return cachedSingleLayout;
        }

        cachedSingleLayout = new com.dallevex.link.linklayout.LinkLayoutParams.Builder()
                .addPutRectByKey(0, new RectF(0, 0, 1.0f, 1.0f))
                .addPutRectByKey(1, new RectF(0.68f, 0.202f, 1.0f, 0.382f))
                .addPutRectByKey(2, new RectF(0.68f, 0.382f, 1.0f, 0.562f))
                .setOutputSizeRatio(9, 16)
                .setAspectRatioType(3)
                .build();
        return cachedSingleLayout;
    }

    /**
     * These five layouts are built when the class loads, after the preference block above; this
     * one puts two halves side by side on a 3:2 output.
     */
    public static final com.dallevex.link.linklayout.LinkLayoutParams twoSplitLayout = new com.dallevex.link.linklayout.LinkLayoutParams.Builder()
            .addPutRectByKey(0, new RectF(0, 0, 0.5f, 1.0f))
            .addPutRectByKey(1, new RectF(0.5f, 0, 1.0f, 1.0f))
            .setOutputSizeRatio(3, 2)
            .setAspectRatioType(3)
            .build();

    /**
     * Key 0 is the left half; keys 1 and 2 split the right half into top and bottom.
     */
    public static final com.dallevex.link.linklayout.LinkLayoutParams threeSplitLayout = new com.dallevex.link.linklayout.LinkLayoutParams.Builder()
            .addPutRectByKey(0, new RectF(0, 0, 0.5f, 1.0f))
            .addPutRectByKey(1, new RectF(0.5f, 0, 1.0f, 0.5f))
            .addPutRectByKey(2, new RectF(0.5f, 0.5f, 1.0f, 1.0f))
            .setOutputSizeRatio(3, 2)
            .setAspectRatioType(3)
            .build();

    /**
     * A 2×2 grid read row by row: keys 0 and 1 on top, 2 and 3 below.
     */
    public static final com.dallevex.link.linklayout.LinkLayoutParams fourGridLayout = new com.dallevex.link.linklayout.LinkLayoutParams.Builder()
            .addPutRectByKey(0, new RectF(0.0f, 0.0f, 0.5f, 0.5f))
            .addPutRectByKey(1, new RectF(0.5f, 0.0f, 1.0f, 0.5f))
            .addPutRectByKey(2, new RectF(0.0f, 0.5f, 0.5f, 1.0f))
            .addPutRectByKey(3, new RectF(0.5f, 0.5f, 1.0f, 1.0f))
            .setOutputSizeRatio(3, 2)
            .setAspectRatioType(3)
            .build();

    /**
     * On a 3×3 grid of thirds, key 0 covers the top-left 2×2 block, keys 1 and 2 the right column
     * beside it and keys 3 to 5 the bottom row.
     */
    public static final com.dallevex.link.linklayout.LinkLayoutParams sixGridLayout = new com.dallevex.link.linklayout.LinkLayoutParams.Builder()
            .addPutRectByKey(0, new RectF(0.0f, 0.0f, 2.0f / 3.0f, 2.0f / 3.0f))
            .addPutRectByKey(1, new RectF(2.0f / 3.0f, 0.0f, 1.0f, 1.0f / 3.0f))
            .addPutRectByKey(2, new RectF(2.0f / 3.0f, 1.0f / 3.0f, 1.0f, 2.0f / 3.0f))
            .addPutRectByKey(3, new RectF(0.0f, 2.0f / 3.0f, 1.0f / 3.0f, 1.0f))
            .addPutRectByKey(4, new RectF(1.0f / 3.0f, 2.0f / 3.0f, 2.0f / 3.0f, 1.0f))
            .addPutRectByKey(5, new RectF(2.0f / 3.0f, 2.0f / 3.0f, 1.0f, 1.0f))
            .setOutputSizeRatio(1, 1)
            .setAspectRatioType(3)
            .build();

    /**
     * Row-major 3×3 grid: key = row*3 + column, so key 4 is the centre cell.
     */
    public static final com.dallevex.link.linklayout.LinkLayoutParams nineGridLayout = new com.dallevex.link.linklayout.LinkLayoutParams.Builder()
            .addPutRectByKey(0, new RectF(0.0f, 0.0f, 1.0f / 3.0f, 1.0f / 3.0f))
            .addPutRectByKey(1, new RectF(1.0f / 3.0f, 0.0f, 2.0f / 3.0f, 1.0f / 3.0f))
            .addPutRectByKey(2, new RectF(2.0f / 3.0f, 0.0f, 1.0f, 1.0f / 3.0f))
            .addPutRectByKey(3, new RectF(0.0f, 1.0f / 3.0f, 1.0f / 3.0f, 2.0f / 3.0f))
            .addPutRectByKey(4, new RectF(1.0f / 3.0f, 1.0f / 3.0f, 2.0f / 3.0f, 2.0f / 3.0f))
            .addPutRectByKey(5, new RectF(2.0f / 3.0f, 1.0f / 3.0f, 1.0f, 2.0f / 3.0f))
            .addPutRectByKey(6, new RectF(0.0f, 2.0f / 3.0f, 1.0f / 3.0f, 1.0f))
            .addPutRectByKey(7, new RectF(1.0f / 3.0f, 2.0f / 3.0f, 2.0f / 3.0f, 1.0f))
            .addPutRectByKey(8, new RectF(2.0f / 3.0f, 2.0f / 3.0f, 1.0f, 1.0f))
            .setOutputSizeRatio(1, 1)
            .setAspectRatioType(3)
            .build();

    /**
     * Mode 7 gives 0.8 and mode 3 gives 9/16 = 0.5625, whatever the other inputs. heightMode only
     * matters in mode 9 without a fixed layout, where 2, 3 or 4 give 1.5. Every other case, such
     * as the default mode 1, gives 1.0.
     */
    public static float getLayoutScale(int heightMode) {
        if (layoutMode == 7) {
            return 0.8f;
        } else if (layoutMode == 3) {
            return 9.0f / 16.0f;
        } else {
            if (!fixedLayout && layoutMode == 9 && (heightMode == 2 || heightMode == 3 || heightMode == 4)) {
                return 1.5f;
            }
            return 1.0f;
        }
    }

    /**
     * Returns without writing when the value is unchanged; otherwise it sets the field first and
     * then stores it under the key the static block reads in the next process.
     */
    public static void setFixedLayout(boolean fixed) {
        if (fixedLayout == fixed) {
            return;
        }
        fixedLayout = fixed;
        PrefHelper.writeBoolean("LinkConfig","is_fixed_layout", fixedLayout);
    }

    public static void setShowSytaTo(boolean show) {
        if (showSytaTo == show) {
            return;
        }
        showSytaTo = show;
        // showSytaTo is stored under "is_show_link_mic", not under a key named after the field.
        PrefHelper.writeBoolean("LinkConfig","is_show_link_mic", showSytaTo);
    }

    public static void setShowNormalLinkGuide(boolean show) {
        if (showNormalLinkGuide == show) {
            return;
        }
        showNormalLinkGuide = show;
        PrefHelper.writeBoolean("LinkConfig","is_show_normal_link_guide", showNormalLinkGuide);
    }
}
