/*
 * Base for cover updates: where a cover sits and in which passes it shows, with validity decided
 * per subclass.
 */
package com.dallevex.mint.client.base.video.cover;

import android.graphics.RectF;

public abstract class CoverData {
    /**
     * Bit flags tested with & in draw.
     */
    public static final int PREVIEW = 0x1;
    public static final int ENCODE = 0x1 << 1;
    public static final int BOTH = PREVIEW | ENCODE;

    /**
     * Rect fields are fractions of the target size; this one spans all of it.
     */
    public static final RectF FULL_RECTF = new RectF(0, 0, 1, 1);
    public RectF rect;
    public int showType;

    public CoverData(RectF rect, int showType) {
        this.rect = rect;
        this.showType = showType;
    }

    public abstract boolean isValid();
}
