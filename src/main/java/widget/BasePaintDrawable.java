/*
 * Base drawable that owns one Paint, preset to anti-aliased fill in opaque gray, and routes color,
 * alpha and color-filter changes to it; subclasses draw with that paint.
 */
package widget;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public abstract class BasePaintDrawable extends Drawable {
    protected Paint paint;

    protected BasePaintDrawable() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(0xffaaaaaa);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent whatever the paint alpha is, so the drawable is never treated as
        // fully opaque.
        return PixelFormat.TRANSLUCENT;
    }
}
