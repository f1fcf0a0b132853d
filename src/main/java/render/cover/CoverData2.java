/*
 * Base cover data: a region in output fractions and a mask bit set that draw matches against.
 */
package render.cover;

import android.graphics.RectF;

public abstract class CoverData2 {

    public static final RectF FULL_REGION = new RectF(0, 0, 1, 1);
    public int mask;
    public RectF region;

    public CoverData2(RectF region, int mask) {
        this.region = region;
        this.mask = mask;
    }
}
