/*
 * Item decoration that spaces the cells of a grid list. Every row after the first gets the full
 * space above it. Horizontally, each inner side of a cell gets half the space, while the grid's
 * outer left and right edges get none.
 */
package com.duowan.live.virtual.dress.ui.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class VirtualRecycleGridDivider extends RecyclerView.ItemDecoration {

    private int space;
    private Paint mPaint;
    private int color;

    /**
     * Defaults to a space of 1 and color 0. Halving 1 gives 0, so only the vertical gaps appear.
     */
    public VirtualRecycleGridDivider() {
        this(1);
    }

    public VirtualRecycleGridDivider(int space) {
        this(space, 0);
    }

    public VirtualRecycleGridDivider(int space, int color) {
        this.space = space;
        this.color = color;
        initPaint();
    }

    private void initPaint() {
        /* 分割线的画笔初始化 */
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(space);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Requires a GridLayoutManager; any other manager makes this cast throw
        // ClassCastException.
        GridLayoutManager recyclerManager = (GridLayoutManager) parent.getLayoutManager();
        parent.getChildCount();
        int spanCount = recyclerManager.getSpanCount();
        // Integer halving: a space of 10 gives 5 per inner side, and an odd space of 5 gives 2.
        int eachSpace = space / 2;
        int childPos = parent.getChildAdapterPosition(view);

        if (childPos < spanCount) {// 第一排
            int cur = childPos % spanCount;
            if (cur == 0) { // 第一个
                outRect.set(0, 0, eachSpace, 0);
            } else if (cur == spanCount - 1) { // 最后一个
                outRect.set(eachSpace, 0, 0, 0);
            } else {
                outRect.set(eachSpace, 0, eachSpace, 0);
            }
        } else {
            // Example with space 10 and 3 spans: position 4 sits in row two, column 1, a middle
            // cell, so it gets left 5, top 10, right 5, bottom 0.
            int cur = childPos % spanCount;
            if (cur == 0) { // 第一个
                outRect.set(0, space, eachSpace, 0);
            } else if (cur == spanCount - 1) { // 最后一个
                outRect.set(eachSpace, space, 0, 0);
            } else {
                outRect.set(eachSpace, space, eachSpace, 0);
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }
}
