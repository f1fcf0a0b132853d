/*
 * Horizontal spacing for list items: the item at adapter position 0 gets a left offset, every
 * other item none, and each item a right offset. Both sizes are given in dp and converted to
 * pixels once in the constructor, for example 12 and 8 dp.
 */
package com.duowan.live.anchor.uploadvideo.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.duowan.live.one.util.DensityUtil2;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int firstLeftSpacing;
    private int rightSpacing;

    public SpaceItemDecoration(int firstLeftSpacingDp, int rightSpacingDp) {
        this.firstLeftSpacing = DensityUtil2.dp2px(firstLeftSpacingDp);
        this.rightSpacing = DensityUtil2.dp2px(rightSpacingDp);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        if (recyclerView.getChildAdapterPosition(view) == 0) {
            rect.left = this.firstLeftSpacing;
        } else {
            rect.left = 0;
        }
        rect.right = this.rightSpacing;
    }
}
