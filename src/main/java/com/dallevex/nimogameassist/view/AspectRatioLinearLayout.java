/*
 * LinearLayout that derives one side of its size from the other, using a ratio read from XML
 * attributes. With a ratio of 0 it measures like a plain LinearLayout.
 */
package com.dallevex.nimogameassist.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.dallevex.nimogameassist.base.ui.R;

/**
 * @ClassName AspectRatioLinearLayout
 * @Description 可调整比例的线性layout
 */

public class AspectRatioLinearLayout extends LinearLayout {
    /**
     * Width divided by height; 0 disables the adjustment.
     */
    private final float aspectRatio;
    /**
     * 0 derives height from width; any other value derives width from height.
     */
    private final int aspectType;

    public AspectRatioLinearLayout(Context context) {
        this(context, null);
    }

    public AspectRatioLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AspectRatioLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final TypedArray style = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioLinearLayout);
        aspectRatio = style.getFloat(R.styleable.AspectRatioLinearLayout_aspect_radio, 0);
        aspectType = style.getInt(R.styleable.AspectRatioLinearLayout_aspect_type, 0);
        style.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (aspectRatio != 0) {
            if (aspectType == 0) {
                int widthSize = MeasureSpec.getSize(widthMeasureSpec);
                // getMode(1 << 30) yields EXACTLY, so the incoming height mode is ignored.
                // Example: a width of 300 with ratio 1.5 gives an exact height of 200, and the int
                // cast drops any fraction.
                int newHeightSpec = MeasureSpec.makeMeasureSpec((int) (widthSize / aspectRatio), MeasureSpec.getMode(1 << 30));
                heightMeasureSpec = newHeightSpec;
            } else {
                int heightSize = MeasureSpec.getSize(heightMeasureSpec);
                // Example: a height of 200 with ratio 1.5 gives an exact width of 300, whatever
                // width the parent offered.
                int newWidthSpec = MeasureSpec.makeMeasureSpec((int) (heightSize * aspectRatio), MeasureSpec.getMode(1 << 30));
                widthMeasureSpec = newWidthSpec;
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
