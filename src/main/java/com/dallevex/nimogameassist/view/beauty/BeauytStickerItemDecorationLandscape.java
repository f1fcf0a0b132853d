/*
 * Item offsets for a 2-column sticker grid: the outer columns get side padding, the first row gets
 * top padding and every item gets bottom padding.
 */
package com.dallevex.nimogameassist.view.beauty;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dimens.DensityUtil2;

public class BeauytStickerItemDecorationLandscape extends RecyclerView.ItemDecoration {
    /**
     * Must match the grid's span count for column and row detection; the landscape grid in
     * BeautyRecyclerViewLayout uses 2.
     */
    private int spanCount = 2;
    // 两侧边距
    private int sidePadding;
    // Y轴间距
    private int verticalPadding;
    // 内部间距
    private int innerPadding;

    public BeauytStickerItemDecorationLandscape(Context context) {
        this.sidePadding = DensityUtil2.dpToPx(context, 38.0F);
        this.verticalPadding = DensityUtil2.dpToPx(context, 18.0F);
        this.innerPadding = DensityUtil2.dpToPx(context, 28.0F);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        // Example: position 3 gives column 1, so right = sidePadding and no top; position 0 gives
        // left = sidePadding plus a top. With spanCount 2 the innerPadding branch is never
        // reached.
        int column = pos % spanCount;

        if(column==0) {
            outRect.left = sidePadding;
        }
        else if(column==(spanCount-1)) {
            outRect.right = sidePadding;
        }
        else {
            outRect.left = innerPadding;
        }

        if (pos < spanCount) {
            outRect.top = verticalPadding;
        }

        outRect.bottom = verticalPadding;
    }
}
