/*
 * Integer codes for how a player view fits video into its bounds, plus a private deformation
 * tolerance of 0.01.
 */
package com.dallevex.nimo.player.ui;

import kotlin.Metadata;

@Metadata
public final class PlayerViewKt {

    public static final int ADAPT_HEIGHT = 1;

    public static final int ADAPT_WIDTH = 0;

    public static final int FILL = 5;

    private static final float MAX_ASPECT_RATIO_DEFORMATION_FRACTION = 0.01F;

    public static final int ZOOM_CENTER = 4;

    public static final int ZOOM_END = 3;

    public static final int ZOOM_START = 2;

    /**
     * Evaluates to 6, which differs from each of the other codes, 0 through 5.
     */
    public static final int ADAPT_VIDEO = ADAPT_WIDTH + 6;
}
