/*
 * Image span that scales its drawable to a fixed 16dp height whenever the line has positive font
 * height, keeping the aspect ratio. getSize computes the target height from the font metrics and
 * reports the scaled width. draw recomputes the bounds and paints the image from the text's ascent
 * line.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex.dynamic;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.dallevex.mtp.utils.DensityUtil;
import com.dallevex.nimogameassist.core.App;

/**
 * des: 调整大小
 */
public class HeightSpan extends AbsImageSpan {
    private int drawableHeight = 0;
    private Paint.FontMetricsInt fm;

    public HeightSpan(Drawable d) {
        super(d);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        if (fm != null) {
            this.fm = fm;
            // The font height only decides whether scaling happens: any positive height is
            // replaced by 16dp, while zero leaves drawableHeight at 0.
            drawableHeight = fm.descent - fm.ascent;
            if (drawableHeight > 0) {
                drawableHeight = DensityUtil.dip2px(App.get(), 16.0f);
            }
        }
        Drawable resizedDrawable = getResizedDrawable();
        // The width is the right edge of the bounds; with drawableHeight 0 these are whatever
        // bounds the drawable already had.
        return resizedDrawable.getBounds().right;
    }

    private Drawable getResizedDrawable() {
        Drawable drawable = getDrawable();
        if (drawableHeight == 0) {
            return drawable;
        }
        // The width keeps the intrinsic aspect ratio, for example a 32x16 image at a height of
        // 48px gets a width of 96.
        Rect newBounds = new Rect(0, 0,
                (int) ((drawableHeight * 1.0f * drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight())),
                drawableHeight);
        drawable.setBounds(newBounds);
        return drawable;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        Drawable resizedDrawable = getResizedDrawable();
        canvas.save();
        // Ascent is negative, so y + ascent moves up from the baseline and the image's top sits on
        // the text's ascent line.
        this.fm = paint.getFontMetricsInt();
        int transY = y + fm.ascent;
        canvas.translate(x, transY);
        resizedDrawable.draw(canvas);
        canvas.restore();
    }

    /**
     * A static image has nothing to bind to the view or release, so attach and recycle are empty.
     */
    @Override
    public void attach(TextView view) {

    }

    @Override
    public void recycle() {
    }
}
