/*
 * Uses HeightSpan's sizing unchanged and is the span WebpTarget builds for any loaded drawable
 * that is not a WebpDrawable.
 */
package com.dallevex.nimo.common.widget.webp;

import android.graphics.drawable.Drawable;

public class PngSpan extends HeightSpan {
    public PngSpan(Drawable b) {
        super(b);
    }

    public PngSpan(Drawable b, int height) {
        super(b, height);
    }
}
