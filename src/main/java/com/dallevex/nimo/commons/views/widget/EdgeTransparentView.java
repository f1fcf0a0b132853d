/*
 * Fades each child towards all four edges. drawChild draws the child into an offscreen layer, then
 * erases a strip drawSize deep along each edge with a DST_OUT paint, then merges the layer back.
 * The paint's gradient, built in onSizeChanged, covers only the top strip; the other three edges
 * reuse it by rotating the canvas about the view's centre.
 */
package com.dallevex.nimo.commons.views.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.dallevex.nimo.component.commons.views.R;
import com.dallevex.nimo.utils.ResourceUtils;

/**
 * Frame whose children fade out towards its four edges over 20dp, as EdgeTransparentLinearLayout
 * does with its default settings: each child is drawn into a layer whose edge strips are erased
 * through a gradient.
 */
public class EdgeTransparentView extends FrameLayout {
    /**
     * Under DST_OUT only alpha matters: full alpha at the edge erases the child there, zero alpha
     * further in leaves it untouched.
     */
    private final int[] mGradientColors = new int[] {0xffffffff, 0x00ffffff};
    private final float[] mGradientPosition = new float[] {0, 1};
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float drawSize;
    private int mWidth, mHeight;

    public EdgeTransparentView(Context context) {
        this(context, null);
    }

    public EdgeTransparentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        // Depth in px of each faded strip.
        drawSize = ResourceUtils.getDimen(context, R.dimen.dp20);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
        // CLAMP holds the end colour past drawSize, and its zero alpha means nothing beyond the
        // strip is erased.
        mPaint.setShader(new LinearGradient(0, 0, 0, drawSize, mGradientColors, mGradientPosition, Shader.TileMode.CLAMP));
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // The layer keeps the DST_OUT erase on this child's pixels; without it the erase would
        // also cut through whatever is already drawn on the canvas below.
        int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        boolean result = super.drawChild(canvas, child, drawingTime);
        // Half of height minus width. After the quarter turn it moves the strip onto a side edge
        // and stretches it to the full height: width 100 and height 300 give offset 100, a strip
        // from −100 to 200, 300 long.
        float offset = (mHeight - mWidth) / 2.0f;
        for (int degree : new int[] {0, 90, 180, 270}) {
            int count = canvas.save();
            canvas.rotate(degree, mWidth / 2.0f, mHeight / 2.0f);
            if (degree == 90 || degree == 270) {
                // The side strips reuse the top strip turned by a quarter, stretched to the height.
                canvas.translate(0, offset);
                canvas.drawRect(-offset, 0, mWidth + offset, drawSize, mPaint);
            } else {
                canvas.drawRect(0, 0, mWidth, drawSize, mPaint);
            }
            canvas.restoreToCount(count);
        }
        // Restoring past the saved layer composites the faded child onto the canvas.
        canvas.restoreToCount(saveCount);
        return result;
    }
}
