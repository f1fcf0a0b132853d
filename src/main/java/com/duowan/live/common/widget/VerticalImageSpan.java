/*
 * An ImageSpan that centers its drawable vertically in a text line. getSize rewrites the line's
 * font metrics around the drawable's midpoint and reports the span's width. draw shifts the canvas
 * so the drawable sits midway between the line's top and bottom, then moves it up by half the
 * lineHeight given at construction.
 */
package com.duowan.live.common.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class VerticalImageSpan extends ImageSpan {

    /**
     * Only draw reads this value, and half of it is subtracted from the vertical offset. With 0,
     * the image is centered exactly in the line.
     */
    private int lineHeight = 0;

    public VerticalImageSpan(Drawable drawable, int lineHeight) {
        super(drawable);
        this.lineHeight = lineHeight;
    }


    public VerticalImageSpan(Context context, Bitmap bitmap, int lineHeight) {
        super(context, bitmap);
        this.lineHeight = lineHeight;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        if (d == null) {
            // A width of 1 keeps the span measurable when no drawable exists; draw then paints
            // nothing.
            return 1;
        }
        Rect rect = d.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;
            // The metrics span exactly drHeight pixels, raised by a quarter of the font height.
            // For example, with fontHeight 40 and drHeight 60: halfSize is 10 and centerV is 30,
            // so ascent and top become -40, and descent and bottom become 20.
            int halfSize = fontHeight / 4;
            int centerV = drHeight / 2;
            int y = centerV - halfSize;
            int top = centerV + halfSize;
            fm.ascent = -top;
            fm.top = -top;
            fm.bottom = y;
            fm.descent = y;
        }
        // The width is the bounds' right edge, not its width, so any left offset in the bounds is
        // added to it.
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        // save and restore keep the translation from moving text or spans drawn later on this
        // canvas.
        canvas.save();
        Rect rect = d.getBounds();
        int drHeight = rect.bottom;
        // For example, with top 0, bottom 60, an image 40 high and lineHeight 10: transY is 10,
        // and the image is drawn at y 5.
        int transY = (bottom - top - drHeight) / 2;
        canvas.translate(x, transY + top - lineHeight / 2);
        d.draw(canvas);
        canvas.restore();
    }
}
