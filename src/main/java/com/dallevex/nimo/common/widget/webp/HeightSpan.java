/*
 * Draws an image span sized from a dp height rather than from the drawable's own size. During
 * layout getSize runs first: it works out drawableHeight from the line's font metrics or from
 * height, sets the drawable's bounds through getResizedDrawable, and reports the width plus both
 * margins. draw then reuses those bounds and positions the image vertically. Expression mode makes
 * the image square and a few dp shorter, while icon mode keeps the drawable's aspect ratio.
 */
package com.dallevex.nimo.common.widget.webp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.utils.DensityUtil;

public class HeightSpan extends AbsImageSpan {

    /**
     * Pixel height set by getSize; while it is 0, getResizedDrawable leaves the drawable's bounds
     * as they are.
     */
    private int drawableHeight = 0;
    /**
     * Target height in dp; when it is 0 or less, the line's ascent-to-descent height is used
     * instead.
     */
    private int height = 16;
    private final int heightPadding = 5;  // 表情高度 = height - heightPadding
    private boolean isExpression = false;  // 区分是图标还是表情
    private int marginLeft = 4, marginRight = 4;


    public HeightSpan(Drawable b) {
        super(b);
    }

    public HeightSpan(Drawable b, int height) {
        super(b);
        this.height = height;
    }

    public HeightSpan(Context context, Bitmap bitmap, int height) {
        super(context, bitmap);
        this.height = height;
    }

    private Paint.FontMetricsInt fm;

    /**
     * Icons are scaled to keep their intrinsic ratio, e.g. a 60x30 drawable at height 40 becomes
     * 80 wide, while expressions are drawn as a square.
     */
    private Drawable getResizedDrawable() {
        Drawable d = this.getDrawable();
        if (drawableHeight != 0) {
            int widthPix = drawableHeight;
            //非表情的图标。根据原来的宽高比设定图片的宽，避免拉伸
            if (!isExpression) {
                widthPix = (int) (drawableHeight * 1f * d.getIntrinsicWidth() /  d.getIntrinsicHeight());
            }

            d.setBounds(new Rect(0, 0, widthPix, drawableHeight));
        }

        return d;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getResizedDrawable();
        canvas.save();
        int transY;  //竖直位置
        //横坐标 x 加上左边距
        float transX = x + marginLeft;
        fm = paint.getFontMetricsInt();

        // Expressions are centred between the line's top and bottom; a negative result falls back
        // to placing the top of the image at the baseline plus ascent.
        if (isExpression)  // 表情
        {
            transY = (bottom - top - b.getBounds().bottom) / 2 + top;
            if (transY < 0)   // 移到基线显示
            {
                transY = y + fm.ascent; // y是基线位置
            }
        } else          // 图标
        {
            // Icons are centred on the midpoint of ascent and descent around the baseline, e.g.
            // y=100, ascent=-30, descent=8 gives a midpoint of 89, so a 40px image starts at 69.
            transY = (fm.descent + y + y + fm.ascent) / 2 - b.getBounds().bottom / 2;
        }

        canvas.translate(transX, transY);
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {

        // text line
        if (fm != null) {
            this.fm = fm;
            int ascent = fm.ascent;
            int descent = fm.descent;

            // The text height is only a fallback for when height is not positive.
            drawableHeight = descent - ascent;

            if (height > 0) {
                // Expressions shrink by heightPadding unless that would leave nothing, e.g. 16
                // gives 11, but 4 stays 4.
                int temp = height - heightPadding;
                if (temp <= 0) {
                    temp = height;
                }
                temp = DensityUtil.dip2px(NiMoAppApi.getApplication(), !isExpression ? height : temp);
                drawableHeight = temp;
            }
        }

        // drawable
        Drawable drawable = getResizedDrawable();
        Rect rect = drawable.getBounds();

        // The reported advance includes both margins, so draw shifts the image right by marginLeft
        // to leave that space.
        return rect.right + marginLeft + marginRight;

    }

    /**
     * No attachment or cleanup work is needed for a static span.
     */
    @Override
    public void attach(TextView view) {

    }

    @Override
    public void recycle() {

    }

    public void setExpression(boolean isExpression) {
        this.isExpression = isExpression;
    }

    public void setMarginLeft(int margin) {
        marginLeft = margin;
    }

    public void setMarginRight(int margin) {
        marginRight = margin;
    }
}
