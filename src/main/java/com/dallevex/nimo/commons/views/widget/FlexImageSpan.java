/*
 * Bitmap span that centres its image on the text's vertical middle. getSize widens the line's font
 * metrics when the image is taller than the font so the line makes room, and draw translates to
 * the same centre. Its width is the bitmap's right bound plus the padding.
 */
package com.dallevex.nimo.commons.views.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * Image span for a bitmap (a badge or icon) that stays centered on the line's text whatever the
 * line height, with extra space after it (padding, in px).
 */
public class FlexImageSpan extends ImageSpan {
    private final int mPadding;

    public FlexImageSpan(Context context, Bitmap bitmap, int padding) {
        super(context, bitmap);
        mPadding = padding;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        android.graphics.Rect rect = d.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            int fontHeight = pfm.descent - pfm.ascent;
            int drawableHeight = rect.bottom - rect.top;
            // Image top that centres it on the font box: ascent −30 and descent 10 (font 40) with
            // a 60 px image give top −40, so ascent grows to −40 and descent to 20.
            int top = pfm.ascent + (fontHeight - drawableHeight) / 2;
            fm.ascent = Math.min(pfm.ascent, top);
            fm.descent = Math.max(pfm.descent, top + drawableHeight);
            // top and bottom follow ascent and descent so the line's outer bounds match the room
            // made.
            fm.top = fm.ascent;
            fm.bottom = fm.descent;
        }
        return rect.right + mPadding;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                     @NonNull Paint paint) {
        Drawable d = getDrawable();
        // Drawing a recycled bitmap throws, so the span leaves its space blank.
        if (d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap().isRecycled()) {
            return;
        }
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // The font box's middle, y + (ascent + descent) / 2, less half the image height: the
        // centre getSize made room for.
        int transY = y + (fm.descent + fm.ascent) / 2 - d.getBounds().bottom / 2;
        canvas.save();
        canvas.translate(x, transY);
        d.draw(canvas);
        canvas.restore();
    }
}
