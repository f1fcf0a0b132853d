/*
 * Paints an outline under a text view's normal text by drawing its layout a second time with the
 * shared text paint switched to stroke style. onDraw changes the paint's style, width and color,
 * draws, then puts all three back before super.onDraw fills the glyphs over the stroke.
 */
package com.dallevex.nimo.commons.views.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text with an outline: setStrokeStyle(color, width) draws the glyphs' stroke in that color
 * under the normal fill. Without a stroke it draws as a plain TextView.
 */
public class StrokeTextViewV2 extends AppCompatTextView {
    private int mStrokeColor;
    /**
     * Stroke width in pixels, converted from dp by setStrokeStyle; 0, the default, turns the
     * outline off.
     */
    private float mStrokeWidth;

    public StrokeTextViewV2(Context context) {
        super(context);
    }

    public StrokeTextViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StrokeTextViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * width is in dp.
     */
    public void setStrokeStyle(int color, float width) {
        mStrokeColor = color;
        mStrokeWidth = width * getResources().getDisplayMetrics().density;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (mStrokeWidth > 0 && layout != null) {
            // The outline is the text layout drawn once more with a stroking paint, under the fill.
            TextPaint paint = getPaint();
            // This is the paint super.onDraw uses, so its old values are saved here and restored
            // below; otherwise the fill would draw as an outline.
            int color = paint.getColor();
            Paint.Style style = paint.getStyle();
            float strokeWidth = paint.getStrokeWidth();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(mStrokeWidth);
            paint.setColor(mStrokeColor);
            int count = canvas.save();
            // Moves the origin to where the text starts, so the stroke lines up with the fill
            // drawn afterwards.
            canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop() + getTextVerticalOffset(layout));
            layout.draw(canvas);
            canvas.restoreToCount(count);
            paint.setStyle(style);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(color);
        }
        super.onDraw(canvas);
    }

    private int getTextVerticalOffset(Layout layout) {
        int gravity = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
        int boxht = getMeasuredHeight() - getExtendedPaddingTop() - getExtendedPaddingBottom();
        int textht = layout.getHeight();
        // Top gravity, or text that fills the box, needs no shift. With a 100 px box and 40 px of
        // text, bottom gravity gives 60 and center gives (100 − 40) >> 1 = 30.
        if (gravity == Gravity.TOP || textht >= boxht) {
            return 0;
        }
        return gravity == Gravity.BOTTOM ? boxht - textht : (boxht - textht) >> 1;
    }
}
