package com.dallevex.nimogameassist.ui.liveroom.torlarex.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * An icon of a chat line (badge, decoration), drawn at its bounds' size and centred on the line,
 * with rightPadding pixels of space after it.
 *
 * The badges of one line can share one ImageSpanLineHeight: the first span drawn stores the
 * line's top, bottom and its centre line (in tranY), and the others on the same line centre on
 * that, so icons of different heights sit on one centre line. A span without a shared
 * holder gets its own.
 */
public class ShowImageSpan extends ImageSpan {
    private final ImageSpanLineHeight lineHeight;
    private final int rightPadding;

    public ShowImageSpan(@NonNull Drawable drawable) {
        this(drawable, new ImageSpanLineHeight(), 0);
    }

    public ShowImageSpan(@NonNull Drawable drawable, ImageSpanLineHeight lineHeight, int rightPadding) {
        super(drawable);
        this.lineHeight = lineHeight != null ? lineHeight : new ImageSpanLineHeight();
        this.rightPadding = Math.max(0, rightPadding);
        if (drawable.getBounds().isEmpty()) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Rect rect = getDrawable().getBounds();
        if (fm != null) {
            // The line grows to hold the icon when it is taller than the text, half above and
            // half below the text's centre.
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            int textHeight = pfm.descent - pfm.ascent;
            int iconHeight = rect.height();
            if (iconHeight > textHeight) {
                int extra = (iconHeight - textHeight) / 2;
                fm.ascent = pfm.ascent - extra;
                fm.descent = pfm.descent + (iconHeight - textHeight - extra);
            } else {
                fm.ascent = pfm.ascent;
                fm.descent = pfm.descent;
            }
            fm.top = fm.ascent;
            fm.bottom = fm.descent;
        }
        return rect.right + rightPadding;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // The centre of the text on this line, from its baseline y; the first span drawn on a line
        // keeps it for the others of the same line.
        int centre = y + (fm.descent + fm.ascent) / 2;
        if (lineHeight.top == top && lineHeight.bottom == bottom && lineHeight.tranY != 0) {
            centre = lineHeight.tranY;
        } else {
            lineHeight.top = top;
            lineHeight.bottom = bottom;
            lineHeight.tranY = centre;
        }
        int transY = centre - drawable.getBounds().height() / 2;
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
