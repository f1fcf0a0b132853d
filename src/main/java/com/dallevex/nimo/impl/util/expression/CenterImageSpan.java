/*
 * An ImageSpan that changes the line's font metrics to the drawable's height, so the image sits
 * centred among the text, and draws the image against the line bottom. getSize caches the drawable
 * through a WeakReference and reports the drawable's right edge as the span width.
 */
package com.dallevex.nimo.impl.util.expression;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

public class CenterImageSpan extends ImageSpan {
    private int initialDescent = 0;
    private int extraSpace = 0;

    private WeakReference<Drawable> mDrawableRef;

    public CenterImageSpan(Drawable b) {
        this(b, ALIGN_BOTTOM);
    }

    public CenterImageSpan(Drawable b, int verticalAlignment) {
        super(b, verticalAlignment);
    }

    public CenterImageSpan(Context context, Bitmap b) {
        super(context, b);
    }

    private Drawable getCachedDrawable() {
        WeakReference<Drawable> wr = mDrawableRef;
        Drawable d = null;
        if (wr != null)
            d = wr.get();
        if (d == null) {
            d = getDrawable();
            mDrawableRef = new WeakReference<>(d);
        }

        return d;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getCachedDrawable();
        Rect rect = d.getBounds();

        if (fm != null) {
            // Trace: ascent -20 and descent 5 give text 25 tall; with a 35-pixel drawable, delta
            // is 10, so descent becomes 10 and ascent -25, which splits the extra 10 pixels evenly
            // above and below. When the drawable is shorter than the text, the fields keep their
            // values from the last taller case, starting at 0.
            int delta = rect.bottom - (fm.descent - fm.ascent);
            if (delta >= 0) {
                initialDescent = fm.descent;
                extraSpace = delta;
            }
            fm.descent = initialDescent + extraSpace / 2;
            fm.bottom = fm.descent;
            fm.top = fm.ascent = -rect.bottom + fm.descent;
        }

        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        canvas.save();
        // Shifts the drawable so its bottom edge meets the line bottom passed in.
        int transY = bottom - b.getBounds().bottom;
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

}
