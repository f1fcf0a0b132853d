/*
 * Draws a rounded bar at the bottom of an anchor view, between the anchor's private indicatorLeft
 * and indicatorRight fields, which are read by reflection on every draw. The bar is shrunk equally
 * from both sides until its width equals horizontalMargin. For example, left 100, right 300 and
 * horizontalMargin 40 give a margin of 80 and a bar from 180 to 220.
 */
package ui.indicator;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Field;

public class IndicatorDrawable extends Drawable {
    private Paint paint;
    private View anchorView;
    private int radius;
    private int horizontalMargin;
    private int indicatorHeight;

    public IndicatorDrawable(View view, @ColorInt int color, int radius, int horizontalMargin, int indicatorHeight) {
        this.anchorView = view;
        this.paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
        this.radius = radius;
        this.horizontalMargin = horizontalMargin;
        this.indicatorHeight = indicatorHeight;
    }

    /**
     * getDeclaredField searches only the anchor's own runtime class, not its superclasses. Any
     * failure yields 0.
     */
    private int readIntField(String fieldName) {
        try {
            Field field = anchorView.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            return (Integer) field.get(anchorView);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        int indicatorLeft = readIntField("indicatorLeft");
        int indicatorRight = readIntField("indicatorRight");

        int margin = (indicatorRight - indicatorLeft - horizontalMargin) / 2;

        // When the span is no wider than horizontalMargin, nothing is drawn.
        if (margin > 0) {
            RectF rect = new RectF(indicatorLeft + margin, anchorView.getHeight() - indicatorHeight,
                    indicatorRight - margin, anchorView.getHeight());
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }

    /**
     * Alpha and color filter are ignored, and the paint keeps its constructor color.
     */
    @Override
    public void setAlpha(@IntRange(from = 0, to = 255) int alpha) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }
}
