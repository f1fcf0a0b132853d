/*
 * An ImageSpan that draws its drawable centred vertically in the line and reports a width that
 * includes a right-hand margin. getSize rewrites the font metrics so the line box fits around the
 * drawable's height, and draw translates the drawable to the middle of the line's top-to-bottom
 * range.
 */
package text.image;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;
import android.util.Log;

public class DrawableImageSpan extends ImageSpan {
    private BadgeCollector listener;
    private int margin;


    public DrawableImageSpan(Drawable drawable) {
        super(drawable);
    }

    public DrawableImageSpan(Drawable d, BadgeCollector listener, int margin) {
        this(d);
        this.listener = listener;
        this.margin = margin;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        // Example: top 0, bottom 60 and a bounds bottom of 40 give (60 - 40) / 2 + 0 = 10.
        int transY = ((bottom - top) - drawable.getBounds().bottom) / 2 + top;
        Log.e("textImageSpan", "showImagespane transY = " + transY);
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        Rect rect = drawable.getBounds();
        if (fm != null) {

            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top + 0;
            int centerY = drHeight / 2;
            int fontRadius = fontHeight / 4;
            // Example: a drawable 40 high with a font height of 20 gives centerY 20 and fontRadius
            // 5, so the ascent is -25 and the descent 15, which places the box 5 px above the
            // baseline.
            fm.ascent = -(centerY +fontRadius);
            fm.top = fm.ascent;
            fm.bottom = centerY-fontRadius;
            fm.descent = fm.bottom;

        }
        // The result uses bounds.right, not the width, so a non-zero left edge also adds to the
        // size.
        return rect.right + margin;//让右侧能够出现一个空格
    }
}
