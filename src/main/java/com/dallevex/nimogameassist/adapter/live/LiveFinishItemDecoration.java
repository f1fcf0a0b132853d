/*
 * Adds and paints white dividers under summary rows, choosing per row from the LiveFinishData
 * stored as the view's tag. getItemOffsets reserves the gap and onDraw fills it, and both follow
 * the same rules. Ids other than 2 and 3 always get a divider. Id 2 loses its divider and is
 * pulled 5dp closer to the next row when compact mode and hidden tips dividers are both on. Id 3
 * loses its divider whenever tips dividers are hidden. The two setters change these rules for
 * later layout and draw passes.
 */
package com.dallevex.nimogameassist.adapter.live;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.im.R;
import com.dallevex.nimogameassist.bean.live.LiveFinishData;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.DisplayUtil;

public class LiveFinishItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Divider thickness: 2dp, converted to pixels once at construction.
     */
    private int dividerHeight = 0;
    private boolean hideTipsDivider = false;
    private boolean compactMode = false;
    private Paint dividerPaint = null;
    private Drawable dividerDrawable = null;

    public LiveFinishItemDecoration() {
        dividerPaint = new Paint();
        dividerHeight = DisplayUtil.dpToPx(App.get(), 2.0f);

        dividerDrawable = App.get().getDrawable(2131232972);
    }

    private void drawDivider(Canvas c, RecyclerView recyclerView, View child) {
        dividerPaint.setColor(recyclerView.getContext().getResources().getColor(R.color.white));
        // The rectangle runs from the left edge to the child's right edge. It starts at the
        // child's bottom and is as tall as the offset reserved below it.
        c.drawRect(0,child.getBottom(),child.getRight(),child.getBottom()+dividerHeight,dividerPaint);
    }

    public void setCompactMode(boolean compactMode) {
        this.compactMode = compactMode;
    }


    public void setHideTipsDivider(boolean hideDivider) {
        hideTipsDivider = hideDivider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Rows without a LiveFinishData tag get no offset, so they sit flush against the next row.
        Object data = view.getTag();
        if (data == null) {
            return;
        }
        if (data instanceof LiveFinishData) {
            int itemId = ((LiveFinishData)data).getItemId();
            switch (itemId) {
                // Although default is listed first, it only covers ids other than 2 and 3.
                default:
                    outRect.set(0,0,0,dividerHeight);
                    break;

                case 2: {
                    if (hideTipsDivider && compactMode) {
                        // A negative bottom offset overlaps the next row by 5dp instead of leaving
                        // a gap.
                        outRect.set(0,0,0,-DisplayUtil.dpToPx(App.get(), 5.0f));
                    } else {
                        outRect.set(0,0,0,dividerHeight);
                    }
                }
                break;
                case 3:{
                    // 不隐藏分割线的前提下才提供分割线
                    if (!hideTipsDivider) {
                        outRect.set(0,0,0,dividerHeight);
                    }
                }
                break;

            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount ; i++) {
            final View child = parent.getChildAt(i);

            Object data = child.getTag();
            // Skips children without a LiveFinishData tag, so only rows bound with summary data
            // get dividers.
            if (!(data instanceof LiveFinishData)) {
                continue;
            }
            int itemId = ((LiveFinishData)data).getItemId();
            switch (itemId) {
                default:
                    // 白色分割线
                    drawDivider(c, parent, child);
                    break;

                case 2:{
                    // 隐藏了分割线并且使用紧凑模式时不绘制分割线
                    if (!(hideTipsDivider && compactMode)) {
                        drawDivider(c, parent, child);
                    }
                }
                break;

                case 3:{
                    // 不隐藏分割线的前提下才提供分割线
                    if (!hideTipsDivider) {
                        drawDivider(c, parent, child);
                    }
                }
                break;

            }
        }
    }
}
