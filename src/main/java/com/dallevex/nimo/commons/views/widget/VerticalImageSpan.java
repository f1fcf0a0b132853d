package com.dallevex.nimo.commons.views.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * Image span drawn centred on the text line, with 4dp of space on each side; the host app's
 * com.dallevex.nimogameassist.view.VerticalImageSpan does the same for its own screens.
 */
public class VerticalImageSpan extends ImageSpan {

    private static final int MARGIN = Math.round(4 * Resources.getSystem().getDisplayMetrics().density);

    private boolean isImageCenterInLine = true;

    public VerticalImageSpan(Drawable drawable) {
        super(drawable);
    }

    public VerticalImageSpan(Drawable drawable, int verticalAlignment) {
        super(drawable, verticalAlignment);
    }

    /**
     * With needTransY false the image is centred in the whole line box instead of on the text.
     */
    public VerticalImageSpan(Drawable drawable, int verticalAlignment, boolean needTransY) {
        super(drawable, verticalAlignment);
        this.isImageCenterInLine = needTransY;
    }

    public VerticalImageSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
    }

    public VerticalImageSpan(Context context, Bitmap bitmap, int verticalAlignment) {
        super(context, bitmap, verticalAlignment);
    }

    public VerticalImageSpan(Context context, Bitmap bitmap, boolean isImageCenterInLine) {
        super(context, bitmap);
        this.isImageCenterInLine = isImageCenterInLine;
    }

    /**
     * Reserves line height centred a quarter font height above the baseline, so a drawable 40
     * high in a font 20 high spans ascent -25 to descent 15.
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Rect rect = getDrawable().getBounds();
        if (fontMetricsInt != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int halfDrawableHeight = (rect.bottom - rect.top) / 2;
            int fontHeightQuarter = fontHeight / 4;
            fontMetricsInt.top = fontMetricsInt.ascent = -(halfDrawableHeight + fontHeightQuarter);
            fontMetricsInt.bottom = fontMetricsInt.descent = halfDrawableHeight - fontHeightQuarter;
        }
        return MARGIN + rect.right + MARGIN;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        float transY;
        if (isImageCenterInLine) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            transY = (y + fmPaint.descent + y + fmPaint.ascent) / 2 - drawable.getBounds().bottom / 2;
        } else {
            transY = (bottom - top - drawable.getBounds().bottom) / 2 + top;
        }
        canvas.save();
        canvas.translate(x + MARGIN, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
