/*
 * Gives every grid cell the top spacing, and the left spacing to each cell except the first in its
 * row, judged by adapter position modulo spanCount. With spanCount 3, positions 0, 3 and 6 get no
 * left offset.
 */
package com.duowan.live.anchor.uploadvideo.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int leftSpacing;
    private int spanCount;
    private int topSpacing;

    public GridSpacingItemDecoration(int spanCount, int topSpacing, int leftSpacing) {
        this.spanCount = spanCount;
        this.topSpacing = topSpacing;
        this.leftSpacing = leftSpacing;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        if (recyclerView.getChildAdapterPosition(view) % this.spanCount != 0) {
            rect.left = this.leftSpacing;
        }
        rect.top = this.topSpacing;
    }
}
