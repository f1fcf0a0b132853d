/*
 * HeightSpan for images that are not WebP, with no behaviour of its own.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex.dynamic;

import android.graphics.drawable.Drawable;

public class PngSpan extends HeightSpan {
    public PngSpan(Drawable d) {
        super(d);
    }
}
