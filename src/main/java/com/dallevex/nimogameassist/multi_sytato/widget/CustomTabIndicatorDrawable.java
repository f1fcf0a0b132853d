/*
 * Draws a tab indicator as a rounded bar of fixed width and height, centred horizontally under the
 * current tab and resting on the bottom edge of the strip view. The tab edges are read from the
 * strip view's private fields by reflection on every draw.
 */
package com.dallevex.nimogameassist.multi_sytato.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.dallevex.nimogameassist.R;

import java.lang.reflect.Field;

public class CustomTabIndicatorDrawable extends Drawable {


    private Paint mPaint;
    private View mStripView;
    private int mIndicatorWidth;
    private int mIndicatorHeight;
    private int mCornerRadius;


    public CustomTabIndicatorDrawable(View stripView) {
        mStripView = stripView;
        mPaint = new Paint();
        mPaint.setColor(Color.parseColor("#FF5364"));
        // Default radius, height and width come from dimension resources as whole pixel sizes.
        mCornerRadius = stripView.getResources().getDimensionPixelSize(R.dimen.br_dp2);
        mIndicatorHeight = stripView.getResources().getDimensionPixelSize(R.dimen.br_dp3);
        mIndicatorWidth = stripView.getResources().getDimensionPixelSize(R.dimen.br_dp34);
    }

    public CustomTabIndicatorDrawable(View stripView, int color, int cornerRadius, int indicatorWidth, int indicatorHeight) {
        mStripView = stripView;
        mPaint = new Paint();
        mPaint.setColor(color);
        mPaint.setAntiAlias(true);
        mCornerRadius = cornerRadius;
        mIndicatorWidth = indicatorWidth;
        mIndicatorHeight = indicatorHeight;
    }

    @Override
    public void draw(Canvas canvas) {

        int indicatorLeft = getIntValue("indicatorLeft");
        int indicatorRight = getIntValue("indicatorRight");

        //两边的padding
        int margin = (indicatorRight - indicatorLeft - mIndicatorWidth) / 2;

        // A tab narrower than the bar, or failed reads that give both edges 0, make margin zero or
        // negative, so nothing is drawn.
        if (margin > 0) {
            RectF rectF = new RectF(indicatorLeft + margin, mStripView.getHeight() - mIndicatorHeight, indicatorRight - margin, mStripView.getHeight());
            canvas.drawRoundRect(rectF, mCornerRadius, mCornerRadius, mPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return 0;
    }

    private int getIntValue(String name) {
        try {
            // getDeclaredField looks only at the strip view's own class, not its superclasses; any
            // failure is printed and reads as 0.
            Field field = mStripView.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (int) field.get(mStripView);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

}
