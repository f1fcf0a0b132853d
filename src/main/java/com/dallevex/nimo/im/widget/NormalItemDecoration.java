/*
 * Draws a 1dp divider under list rows and reserves that space for it. Rows opt out by carrying
 * Integer.MIN_VALUE as a view tag under the key given to the constructor; getItemOffsets then adds
 * no bottom offset and onDraw skips them. Rows with no tag under that key, or any other integer,
 * get the divider. The line is inset 16dp on the start side, switching sides in right-to-left
 * layouts.
 */
package com.dallevex.nimo.im.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager;
import com.dallevex.nimo.im.R;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.DensityUtil;
import com.dallevex.nimo.utils.ResourceUtils;

public class NormalItemDecoration extends RecyclerView.ItemDecoration {

    private Paint mPaint;
    private int mBottom;
    private int mLeft;
    private int dividerColor;
    /**
     * Key passed to View.getTag(int); the tag stored under it must be an Integer, since both
     * methods cast it to int.
     */
    private int tagRecycleViewId = 0;

    public NormalItemDecoration(int tagRecycleViewId) {
        dividerColor = ResourceUtils.getColor(ComponentFeatureManager.getContext(), R.color.common_bg_divider);
        this.tagRecycleViewId = tagRecycleViewId;
        mPaint = new Paint();
        // Sizes are converted from dp to pixels once, at construction, using the app context's
        // density.
        mBottom = DensityUtil.dip2px(ComponentFeatureManager.getContext(), 1.0f);
        mLeft = DensityUtil.dip2px(ComponentFeatureManager.getContext(), 16.0f);
    }

    /**
     * Same as the other constructor but with a caller-supplied color in place of the
     * common_bg_divider resource.
     */
    public NormalItemDecoration(int color, int tagRecycleViewId) {
        this.dividerColor = color;
        this.tagRecycleViewId = tagRecycleViewId;
        mPaint = new Paint();
        mBottom = DensityUtil.dip2px(ComponentFeatureManager.getContext(), 1.0f);
        mLeft = DensityUtil.dip2px(ComponentFeatureManager.getContext(), 16.0f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        Object tag = null;
        if (view != null) {
            tag = view.getTag(tagRecycleViewId);
        }

        if (tag != null) {
            // Unboxing cast: a tag that is not an Integer throws ClassCastException here.
            if (((int) tag) != Integer.MIN_VALUE) {
                outRect.set(0, 0, 0, mBottom);
            }
        } else {
            outRect.set(0, 0, 0, mBottom);
        }

    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        mPaint.setColor(dividerColor);
        // Stops one short of childCount, so the last attached child gets no line drawn although
        // getItemOffsets still reserved its 1dp; with 5 children, lines go under children 0 to 3.
        for (int i = 0; i < childCount - 1; i++) {
            View view = parent.getChildAt(i);
            Object tag = view.getTag(tagRecycleViewId);
            if (tag != null && ((int) tag) == Integer.MIN_VALUE) {
                continue;
            }
            //item最后留出16dp
            if (CommonUtil.isLayoutRTL(parent.getContext())) {
                // With view right at 1080 px and mLeft at 48 px (density 3), RTL draws from 0 to
                // 1032, leaving the gap at the right, which is the start side; LTR below draws
                // from 48 to 1080.
                c.drawRect(0, view.getBottom(), view.getRight() - mLeft, view.getBottom() + mBottom, mPaint);
            } else {
                c.drawRect(mLeft, view.getBottom(), view.getRight(), view.getBottom() + mBottom, mPaint);
            }
        }
    }
}
