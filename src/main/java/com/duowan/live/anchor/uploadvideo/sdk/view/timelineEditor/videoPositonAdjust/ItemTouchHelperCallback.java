/*
 * Turns RecyclerView ItemTouchHelper gestures into ItemTouchListener callbacks. Long-press drag
 * and swipe are both enabled, and each drag step, gesture end, selection and swipe is passed on as
 * adapter positions. Grid and staggered-grid layouts may drag in all four directions and cannot
 * swipe. Any other layout drags horizontally and swipes vertically. During a swipe the item is
 * drawn here, fading and sliding vertically, and clearView restores its alpha when the gesture
 * ends.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.timelineEditor.videoPositonAdjust;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private ItemTouchListener listener;
    /**
     * Alpha an item returns to after a gesture, and the base value that the swipe fade is
     * subtracted from.
     */
    private float releasedAlpha = 1.0F;

    public ItemTouchHelperCallback(ItemTouchListener listener) {
        this.listener = listener;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Undoes any fade left on the view by onChildDraw, because RecyclerView reuses views that
        // a swipe has faded.
        viewHolder.itemView.setAlpha(releasedAlpha);
        if (listener != null) {
            // Marks the end of the gesture with isFinish set; the adapter in this document only
            // relays such calls and does not reorder data for them.
            listener.onItemMoved(viewHolder.getAdapterPosition(), viewHolder.getOldPosition(), true);
        }
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager ||
                recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            // 网格/瀑布流布局：上下左右都可拖动，不可滑动
            return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN |
                    ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        } else {
            // 线性布局：左右拖动，上下滑动
            return ItemTouchHelper.Callback.makeMovementFlags(
                    ItemTouchHelper.START | ItemTouchHelper.END,
                    ItemTouchHelper.UP |
                            ItemTouchHelper.DOWN);
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // A swipe fades the item in proportion to its vertical offset. On a 200 px tall item, dY
        // of -50 gives alpha 1.0 - 50/200 = 0.75.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            //滑动时改变Item的透明度
            float alpha = releasedAlpha - Math.abs(dY) / viewHolder.itemView.getHeight();
            viewHolder.itemView.setAlpha(alpha);
            // Only the vertical offset is applied, so a swiped item moves up or down but never
            // sideways.
            viewHolder.itemView.setTranslationY(dY);
        } else {
            // Drag and idle states use ItemTouchHelper's default drawing, which translates the
            // item by dX and dY.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder srcVH, RecyclerView.ViewHolder targetVH) {
        // Returning false for differing view types makes ItemTouchHelper leave both items where
        // they are.
        if (srcVH.getItemViewType() != targetVH.getItemViewType()) {
            return false;
        }
        // Called on each drag step with isFinish false, so the listener reorders data once per
        // swap while the finger is still down.
        listener.onItemMoved(srcVH.getAdapterPosition(), targetVH.getAdapterPosition(), false);
        return true;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Selection is reported only when a drag or swipe starts; ItemTouchHelper passes a null
        // holder with the IDLE state, so this check also keeps that holder from being read.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (listener != null) {
                listener.onItemSelected(viewHolder.getAdapterPosition());
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        listener.onItemSwiped(viewHolder.getAdapterPosition());
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

}
