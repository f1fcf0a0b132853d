/*
 * Item decoration for the two-column guide game grid: every item gets the bottom gap, and only
 * items in the second column get the left gap.
 */
package com.dallevex.nimogameassist.view.guide;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * <p>
 * 用于设置引导页列表 item 之间的间距
 *
 */
public class GuideRecycleViewDecoration extends RecyclerView.ItemDecoration {

    /**
     * item之间的左侧间距
     */
    private int leftOffset;

    /**
     * item之间的bottom间距
     */
    private int bottomOffset;

    public GuideRecycleViewDecoration(int leftOffset, int bottomOffset) {
        this.leftOffset = leftOffset;
        this.bottomOffset = bottomOffset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Uses the layout position, so with two columns the even positions (0, 2, 4) sit in the
        // first column and get left 0, while 1, 3 and 5 keep leftOffset. A different span count
        // would break this parity rule.
        int index = parent.getChildLayoutPosition(view);
        outRect.left = leftOffset;
        outRect.bottom = bottomOffset;
        // 每行第一列不设置左侧间距
        if (index % 2 == 0) {
            outRect.left = 0;
        }
    }
}
