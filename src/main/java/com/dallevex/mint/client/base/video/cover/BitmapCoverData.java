/*
 * Carries one bitmap plus the shared rect and show mask; it counts as valid whenever a bitmap is
 * set, even a recycled one.
 */
package com.dallevex.mint.client.base.video.cover;

import android.graphics.Bitmap;
import android.graphics.RectF;

public class BitmapCoverData extends CoverData {

    public Bitmap bitmap;

    public BitmapCoverData(RectF rect, int showType, Bitmap bitmap) {
        super(rect, showType);
        this.bitmap = bitmap;
    }

    @Override
    public boolean isValid() {
        return bitmap != null;
    }
}
