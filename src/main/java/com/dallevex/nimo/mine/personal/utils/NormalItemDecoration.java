/*
 * Adds a one-pixel-band divider under RecyclerView rows and lets individual rows opt out through a
 * view tag. getItemOffsets reserves mBottom pixels of space below a row, and onDraw paints a
 * rectangle into that space, inset by mLeft on the start side. Both methods read the same tag key,
 * which keeps the reserved space and the painted line in step.
 */
package com.dallevex.nimo.mine.personal.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager;
import com.dallevex.nimo.mine.personal.R;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.DensityUtil;
import com.dallevex.nimo.utils.ResourceUtils;

/**
 * Draws a divider below each item; items tagged with Integer.MIN_VALUE get none.
 */
public class NormalItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * This is the key passed to View.getTag(int). A row whose tag under this key is
     * Integer.MIN_VALUE gets neither an offset nor a line.
     */
    private int tagRecycleViewId = 0;
    private int dividerColor;

    private Paint mPaint = new Paint();
    /**
     * 1 dp and 16 dp are converted to pixels once per instance; for example, at density 3 they are
     * about 3 px and 48 px.
     */
    private int mBottom = DensityUtil.dip2px(ComponentFeatureManager.getContext(), 1);
    private int mLeft = DensityUtil.dip2px(ComponentFeatureManager.getContext(), 16);

    public NormalItemDecoration(int tagId) {
        dividerColor = ResourceUtils.getColor(ComponentFeatureManager.getContext(), R.color.common_bg_divider);
        this.tagRecycleViewId = tagId;
    }

    public NormalItemDecoration(int color, int tagId) {
        this.dividerColor = color;
        this.tagRecycleViewId = tagId;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        Object tag = null;
        if (view != null) tag = view.getTag(tagRecycleViewId);
        if (tag != null) {
            // A non-null tag must be an Integer, or this cast throws ClassCastException.
            if ((int) tag != Integer.MIN_VALUE)
                outRect.set(0, 0, 0, mBottom);
        } else {
            outRect.set(0, 0, 0, mBottom);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount;
        childCount = parent.getChildCount();
        mPaint.setColor(dividerColor);
        // The loop stops one short of childCount, so the last attached child never gets a line
        // even though getItemOffsets reserved space for it.
        for (int i = 0; i < childCount-1; i++) {
            View view = parent.getChildAt(i);
            Object tag = view.getTag(tagRecycleViewId);
            if (tag != null) {
                if ((int) tag == Integer.MIN_VALUE)
                    continue;
            }

            // In RTL layouts the inset moves to the right end, so the line runs from x = 0 to
            // right - mLeft instead of from mLeft to right.
            if(CommonUtil.isLayoutRTL(parent.getContext())) {
                c.drawRect(0, view.getBottom(),view.getRight()-mLeft, view.getBottom() + mBottom, mPaint);
            } else {
                c.drawRect(mLeft, view.getBottom(), view.getRight(), view.getBottom() + mBottom, mPaint);
            }
        }
    }
}
