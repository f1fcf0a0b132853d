/*
 * An ImageSpan that reserves horizontal padding on both sides of its drawable and places it
 * vertically. getSize widens the advance by both paddings. When asked for font metrics, it reports
 * a line box whose centre sits a quarter font height above the baseline. draw then shifts the
 * drawable right by the start padding and centres it either on the text's ascent-descent midpoint
 * or in the line's top-bottom box.
 */
package com.dallevex.nimogameassist.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimogameassist.core.App;

public class MarginImageSpan extends ImageSpan {
    private int alignMode = 0;
    private boolean extraFlag = true;
    private boolean baselineAligned = true; // 是否基线对齐
    /**
     * Both paddings come from the br_dp4 dimension through the application context; endPadding
     * only widens the reserved width and never moves the drawing.
     */
    private int startPadding = ResourceUtils.getDimenInt(App.get(), R.dimen.br_dp4);
    private int endPadding = ResourceUtils.getDimenInt(App.get(), R.dimen.br_dp4);

    public MarginImageSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
    }

    public MarginImageSpan(Context context, Bitmap bitmap, boolean baselineAligned) {
        super(context, bitmap);
        this.baselineAligned = baselineAligned;
    }

    public MarginImageSpan(Drawable drawable, int alignMode) {
        super(drawable);
        this.alignMode = alignMode;
    }

    public MarginImageSpan(Drawable drawable, int alignMode, boolean extraFlag) {
        super(drawable);
        this.alignMode = alignMode;
        this.extraFlag = extraFlag;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Rect bounds = this.getDrawable().getBounds();
        if (fm != null) {
            // 图片中心位于基线上方四分之一字高处
            Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
            int fontHeight = fontMetrics.bottom - fontMetrics.top;
            int halfDrawableHeight = (bounds.bottom - bounds.top) / 2;
            int quarterFontHeight = fontHeight / 4;
            // Example: drawable 40 px tall, font top-to-bottom 48 px: half is 20 and quarter is
            // 12, so ascent is -32 and descent is 8, putting the drawable's centre 12 px above the
            // baseline.
            fm.top = fm.ascent = -(halfDrawableHeight + quarterFontHeight);
            fm.bottom = fm.descent = halfDrawableHeight - quarterFontHeight;
        }

        // bounds.right is used as the width, which equals the drawable width only when its left
        // bound is 0.
        return this.startPadding + bounds.right + this.endPadding;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = this.getDrawable();
        float transX;
        int transY;
        if (this.baselineAligned) {
            Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
            transX = this.startPadding + x;
            // Example: baseline y 100, ascent -40, descent 10 gives a midpoint of 85, so a
            // drawable with bottom 30 is translated to 70.
            transY = (fontMetrics.descent + y + y + fontMetrics.ascent) / 2 - drawable.getBounds().bottom / 2;
        } else {
            transX = this.startPadding + x;
            transY = (bottom - top - drawable.getBounds().bottom) / 2 + top;
        }

        canvas.save();
        canvas.translate(transX, (float) transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
