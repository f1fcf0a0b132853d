/*
 * LinearLayout that fades chosen edges of its children to transparent. The paint combines DST_OUT
 * with a gradient from opaque white to transparent over drawSize pixels, so drawing it erases what
 * lies beneath fully at the edge and progressively less further in. drawChild draws each child
 * into an offscreen layer, erases a strip at the top, reuses the same strip rotated about the
 * center for the other edges, then merges the layer back. onSizeChanged caches the size and
 * rebuilds the gradient before any drawing uses them.
 */
package com.dallevex.nimo.commons.views.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.dallevex.nimo.component.commons.views.R;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.ResourceUtils;

/**
 * Description: 边缘透明线性布局
 */
public class EdgeTransparentLinearLayout extends LinearLayout {

    /**
     * Bit flags read from trans_pos: top 1, bottom 2, left 4, right 8; Gravity.NO_GRAVITY (0)
     * fades all four edges.
     */
    private int position; //透明显示位置，可设置组合值
    private int topMask = 1; //上面
    private final int bottomMask = 1 << 1; //下面
    private final int leftMask = 1 << 2;
    private final int rightMask = 1 << 3;

    private int mWidth, mHeight;
    private float drawSize;

    private final int[] mGradientColors = new int[] {0xffffffff, 0x00ffffff}; // 渐变颜色
    private final float[] mGradientPosition = new float[] {0, 1}; // 渐变位置
    private Paint mPaint;

    public EdgeTransparentLinearLayout(Context context) {
        this(context, null);
    }

    public EdgeTransparentLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EdgeTransparentLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.EdgeTransparentLinearLayout);
        position = ta.getInt(R.styleable.EdgeTransparentLinearLayout_trans_pos, Gravity.NO_GRAVITY);
        // Strip depth in pixels, defaulting to R.dimen.dp20.
        drawSize = ta.getDimension(R.styleable.EdgeTransparentLinearLayout_trans_width, ResourceUtils.getDimen(getContext(), R.dimen.dp20));
        ta.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = getWidth();
        mHeight = getHeight();
        initShader();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // The offscreen layer makes DST_OUT erase only this child's pixels, not what the parent
        // drew behind them; restoreToCount at the end composites the result.
        int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
        boolean result = super.drawChild(canvas, child, drawingTime);
        //顶部
        if (position == Gravity.NO_GRAVITY || (position & topMask) != 0) {
            canvas.drawRect(0, 0, mWidth, drawSize, mPaint);
        }
        //底部
        if (position == Gravity.NO_GRAVITY || (position & bottomMask) != 0) {
            int saveCount1 = canvas.save();
            // A 180-degree turn about the center moves the top strip to the bottom, with its fully
            // erased end on the bottom edge.
            canvas.rotate(180, mWidth / 2.0f, mHeight / 2.0f);
            canvas.drawRect(0, 0, mWidth, drawSize, mPaint);
            canvas.restoreToCount(saveCount1);
        }
        //侧边
        float offset = (mHeight - mWidth) / 2.0f;
        // Under RTL layout the left flag fades the right edge and the right flag fades the left,
        // so the flags follow layout direction.
        if (CommonUtil.isLayoutRTL()) {
            if (position == Gravity.NO_GRAVITY || (position & leftMask) != 0) {
                int saveCount1 = canvas.save();
                canvas.rotate(90, mWidth / 2.0f, mHeight / 2.0f);
                canvas.translate(0, offset);
                canvas.drawRect(0 - offset, 0, mWidth + offset, drawSize, mPaint);
                canvas.restoreToCount(saveCount1);
            }
            if (position == Gravity.NO_GRAVITY || (position & rightMask) != 0) {
                int saveCount1 = canvas.save();
                canvas.rotate(270, mWidth / 2.0f, mHeight / 2.0f);
                canvas.translate(0, offset);
                canvas.drawRect(0 - offset, 0, mWidth + offset, drawSize, mPaint);
                canvas.restoreToCount(saveCount1);
            }
        } else {
            if (position == Gravity.NO_GRAVITY || (position & leftMask) != 0) {
                int saveCount1 = canvas.save();
                canvas.rotate(270, mWidth / 2.0f, mHeight / 2.0f);
                canvas.translate(0, offset);
                canvas.drawRect(0 - offset, 0, mWidth + offset, drawSize, mPaint);
                canvas.restoreToCount(saveCount1);
            }
            if (position == Gravity.NO_GRAVITY || (position & rightMask) != 0) {
                int saveCount1 = canvas.save();
                canvas.rotate(90, mWidth / 2.0f, mHeight / 2.0f);
                canvas.translate(0, offset);
                canvas.drawRect(0 - offset, 0, mWidth + offset, drawSize, mPaint);
                canvas.restoreToCount(saveCount1);
            }
        }

        canvas.restoreToCount(saveCount);
        return result;
    }

    private void initShader() {
        // Vertical gradient from y 0 to drawSize; CLAMP keeps everything beyond drawSize
        // transparent, so that part of the strip erases nothing.
        mPaint.setShader(new LinearGradient(0, 0, 0, drawSize, mGradientColors, mGradientPosition, Shader.TileMode.CLAMP));
    }
}
