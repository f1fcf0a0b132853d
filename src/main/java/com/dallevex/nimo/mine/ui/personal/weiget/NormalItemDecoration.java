/*
 * Draws a thin divider under RecyclerView rows, inset 16 dp from the leading edge. getItemOffsets
 * reserves the divider height below each row, and onDraw paints into that space. Both use the same
 * rule to skip a row: the row's view carries Integer.MIN_VALUE as its tag under the key given to
 * the constructor. Untagged rows always get a divider. onDraw stops before the last attached
 * child, so the bottom visible row keeps its reserved space but gets no painted line.
 */
package com.dallevex.nimo.mine.ui.personal.weiget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.personal_impl.R;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.DensityUtil;
import com.dallevex.nimo.utils.ResourceUtils;

public class NormalItemDecoration extends RecyclerView.ItemDecoration {

    private Paint mPaint = new Paint();
    /**
     * Divider thickness in pixels, converted from 1 dp with the application context when the
     * decoration is created.
     */
    private int mBottom = DensityUtil.dip2px(NiMoAppApi.getApplication(), 1.0f);
    /**
     * Leading inset in pixels; at a density of 3, 16 dp becomes 48 px.
     */
    private int mLeft = DensityUtil.dip2px(NiMoAppApi.getApplication(), 16.0f);
    private int color;

    public NormalItemDecoration(int tagRecycleViewId, int color) {
        this.color = color;
        this.tagRecycleViewId = tagRecycleViewId;
    }

    public NormalItemDecoration(int tagRecycleViewId) {
        this.color = ResourceUtils.getColor(R.color.common_bg_divider);
        this.tagRecycleViewId = tagRecycleViewId;
    }

    /**
     * Tag key read from each row view. This initializer runs before either constructor body, so
     * the key set in the constructor is the one kept.
     */
    private int tagRecycleViewId = 0;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A tag stored under this key must be an Integer, because the cast below throws for any
        // other type.
        Object value = view != null ? view.getTag(tagRecycleViewId) : null;
        Integer offsetValue = 0;
        // A tagged row gets the 1 dp bottom offset unless its tag is Integer.MIN_VALUE, in which
        // case outRect is left unchanged.
        if (value != null) {
            offsetValue = (Integer) value;
            if (offsetValue != Integer.MIN_VALUE) {
                outRect.set(0, 0, 0, mBottom);
            }
        } else {
            outRect.set(0, 0, 0, mBottom);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        // The colour is applied on every draw pass because the Paint is shared by all rows.
        mPaint.setColor(color);
        for (int i = 0; i < count - 1; i++) {
            View child = parent.getChildAt(i);
            Object value = child.getTag(tagRecycleViewId);
            Integer offsetValue = 0;
            if (value != null) {
                offsetValue = (Integer) value;
                if (offsetValue.intValue() == Integer.MIN_VALUE) {
                    continue;
                }
            }
            // In RTL layouts the inset moves to the right end. With a child right edge of 1080 and
            // mLeft of 48, the line spans 0 to 1032 instead of 48 to 1080.
            if (CommonUtil.isLayoutRTL()) {
                c.drawRect(0, child.getBottom(),
                        child.getRight() - mLeft, child.getBottom() + mBottom, mPaint);
            } else {
                c.drawRect(mLeft, child.getBottom(),
                        child.getRight(), child.getBottom() + mBottom, mPaint);
            }
        }
    }
}
