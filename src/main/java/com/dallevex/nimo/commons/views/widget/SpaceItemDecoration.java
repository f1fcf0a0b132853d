/*
 * Adds spacing around RecyclerView items laid out in a fixed number of columns, indexed by layout
 * position from 0. getItemOffsets gives each item a top gap except in the first row, clears bottom
 * space in the last row, and splits the horizontal gap so every column loses the same total width.
 * Hidden items and TableLayout children get no vertical offset. The column helpers only compute
 * column membership from the position.
 */
package com.dallevex.nimo.commons.views.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.TableLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.utils.DensityUtil;
import com.dallevex.nimo.utils.LogUtil;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * With this column value no horizontal split is done, and any ordinary position counts as both
     * first and last row, since pos < Integer.MAX_VALUE and childSize - pos stay within it.
     */
    private static final int DEFAULT_COLUMN = Integer.MAX_VALUE;

    private int space;
    private int column;

    private boolean mIsGameRoom;
    private int marginTop;

    public SpaceItemDecoration(int space, int column) {
        this.space = space;
        this.column = column;
    }

    public SpaceItemDecoration(int space, int column, boolean isGameRoom, Context context) {
        this(space, column);
        mIsGameRoom = isGameRoom;
        // The game-room variant uses a 10dp top margin on the first row instead of 0, and 5px at
        // the bottom of the last row.
        marginTop = DensityUtil.dip2px(context, 10.0f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = space;
        int pos = parent.getChildLayoutPosition(view);
        // Counts the adapter's items, not the child views currently attached.
        int childSize = state.getItemCount();
        if (isFirstRow(pos)) {
            outRect.top = mIsGameRoom ? marginTop : 0;
        }
        if (isLastRow(pos, childSize)) {
            outRect.bottom = mIsGameRoom ? 5 : 0;
        }

        // Example with column 3 and space 30: interRate is 20, so columns 0, 1 and 2 get
        // left/right 0/20, 10/10 and 20/0; each item loses 20px and each gap between neighbours is
        // 30.
        if (column != DEFAULT_COLUMN) {
            float interRate = (column - 1) * space * 1.0f / column;
            outRect.left = (int) ((pos % column) * (space - interRate));
            outRect.right = (int) (interRate - (pos % column) * (space - interRate));
        }


        // Only vertical offsets are cleared here; the horizontal split above still applies.
        int vis = view.getVisibility();
        if (view instanceof TableLayout || vis == View.GONE || vis == View.INVISIBLE) {
            outRect.top = 0;
            outRect.bottom = 0;
            LogUtil.d("dq-chat", "chat item height 0");
        }
    }

    /**
     * 是否处于当前行的末尾列
     *
     * @param pos 序号
     * @return true=是，false=不是
     */
    boolean isEndColumn(int pos) {
        // Uses Java's %, so isSecondColumn at pos 0 tests -1 % column, which is 0 only when column
        // is 1.
        return isFirstColumn(pos + 1);
    }

    private boolean isFirstColumn(int pos) {
        return pos % column == 0;
    }

    /**
     * 是否处于当前行的第二列
     *
     * @param pos 序号
     * @return true=是，false=不是
     */
    boolean isSecondColumn(int pos) {
        return isFirstColumn(pos - 1);
    }

    /**
     * 是否处于当前行的倒数第二列
     *
     * @param pos 序号
     * @return true=是，false=不是
     */
    boolean isNearEndColumn(int pos) {
        return isEndColumn(pos + 1);
    }

    /**
     * 是否处于第一行
     *
     * @param pos 序号
     * @return true=是，false=不是
     */
    private boolean isFirstRow(int pos) {
        return pos < column;
    }

    /**
     * 是否处于最后一行
     *
     * @param pos        序号
     * @param childCount 总数
     * @return true=是，false=不是
     */
    private boolean isLastRow(int pos, int childCount) {
        // Marks the last column positions, not the last visual row; for example 10 items in 3
        // columns mark positions 7, 8 and 9.
        return childCount - pos <= column;

    }
}
