/*
 * Linear layout that, on construction, sizes its dots and reads the normal and selected image
 * resources from the VeIndicatorView attributes.
 */
package com.duowan.live.anchor.uploadvideo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.duowan.live.anchor.videoedit.impl.R;
import com.dallevex.live.utils.DensityUtil;

public class IndicatorView extends LinearLayout {
    private int dotMargin;
    private int dotSizeDp;
    private int normalDotSize;
    private int normalImageRes;
    private int selectedDotSize;
    private int selectedImageRes;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public IndicatorView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.dotMargin = 6;
        this.dotSizeDp = 15;
        // Dot sizes are kept in pixels: a normal dot is 6 dp and a selected dot is dotSizeDp, 15
        // dp, converted for the screen density.
        this.normalDotSize = DensityUtil.dip2px(context, 6);
        this.selectedDotSize = DensityUtil.dip2px(context, this.dotSizeDp);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.VeIndicatorView, 0, 0);
        try {
            // A missing attribute leaves the resource id at 0.
            this.normalImageRes = typedArray.getResourceId(R.styleable.VeIndicatorView_normalImg, 0);
            this.selectedImageRes = typedArray.getResourceId(R.styleable.VeIndicatorView_selectImg, 0);
        } finally {
            typedArray.recycle();
        }
    }
}
