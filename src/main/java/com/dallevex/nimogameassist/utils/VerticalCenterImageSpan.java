package com.dallevex.nimogameassist.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * 实现图文 垂直居中ImageSpan
 * <p>
 * 单行居中 showImage.setSpan(new VerticalCenterImageSpan(drawable), 0, showImage.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
 */
public class VerticalCenterImageSpan extends ImageSpan {

    public VerticalCenterImageSpan(Drawable drawable) {
        super(drawable);
    }

    /**
     * The vertical centre of the font's ascent-to-descent box around baseline y is found, then
     * half the drawable's bottom is subtracted. Example: y 100, ascent -40, descent 10 and bottom
     * 30 give (110 + 60) / 2 - 15 = 70, so the image spans 70 to 100, centred on 85.
     */
    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable b = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        int transY = (y +  fm.descent + y + fm.ascent) / 2  - b.getBounds().bottom / 2;
        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
