/*
 * Replacement span that draws its text in a two-color linear gradient, blue to red unless other
 * colors are set. getSize measures the text and stores its width in mSize. draw then uses that
 * width as the length of a horizontal gradient, so draw relies on getSize having run first for the
 * same text.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex.span;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.style.ReplacementSpan;

/**
 * 自定义文字颜色渐变Span
 */
public class LinearGradientFontSpan2 extends ReplacementSpan {
    private int startColor = Color.BLUE;
    private int endColor = Color.RED;
    private boolean isLeftToRight = true;

    private int mSize;


    public LinearGradientFontSpan2() {

    }

    public LinearGradientFontSpan2(int startColor, int endColor, boolean isLeftToRight) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.isLeftToRight = isLeftToRight;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        // fm is not touched, so the line keeps the paint's own metrics.
        mSize = (int) paint.measureText(text, start, end);
        return mSize;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top,
                     int y, int bottom, Paint paint) {

        LinearGradient linearGradient;

        if (isLeftToRight) {
            linearGradient = new LinearGradient(0, 0, mSize, 0, startColor, endColor, Shader.TileMode
                    .REPEAT);
        } else {
            // The vertical gradient spans descent minus ascent. For example, an ascent of -30 and
            // a descent of 8 give a 38-pixel gradient.
            float textHeight = paint.descent() - paint.ascent();
            linearGradient = new LinearGradient(0, 0, 0, textHeight, startColor, endColor, Shader.TileMode
                    .REPEAT);
        }

        paint.setShader(linearGradient);

        // The text is drawn at the baseline y that the layout supplies, with the gradient shader
        // set on that paint.
        canvas.drawText(text, start, end, x, y, paint);
    }

    public void setLeftToRight(boolean leftToRight) {
        isLeftToRight = leftToRight;
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
    }
}
