package com.dallevex.nimogameassist.adapter.level;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a grid. For a vertical grid the gap is split across the columns
 * so every column gets the same width, and rows after the first get a top gap; a horizontal grid
 * does the same with rows and columns swapped. With includeEdge the outer border gets a gap too.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;

    public GridSpacingItemDecoration(int orientation, int spanCount, int spacing, boolean includeEdge) {
        this.orientation = orientation;
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || spanCount <= 0) {
            return;
        }
        int span = position % spanCount;
        int start;
        int end;
        int before = 0;
        int after = 0;
        if (includeEdge) {
            start = spacing - span * spacing / spanCount;
            end = (span + 1) * spacing / spanCount;
            if (position < spanCount) {
                before = spacing;
            }
            after = spacing;
        } else {
            start = span * spacing / spanCount;
            end = spacing - (span + 1) * spacing / spanCount;
            if (position >= spanCount) {
                before = spacing;
            }
        }
        if (orientation == RecyclerView.HORIZONTAL) {
            outRect.set(before, start, after, end);
        } else {
            outRect.set(start, before, end, after);
        }
    }
}
