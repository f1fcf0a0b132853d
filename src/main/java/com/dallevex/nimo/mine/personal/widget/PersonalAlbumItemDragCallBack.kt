/*
 * Drives drag-to-reorder for a RecyclerView through ItemTouchHelper. It allows drags on every item
 * except view type 2 and passes each accepted move to the attached listener, which must reorder
 * its own data. Swiping is disabled.
 */
package com.dallevex.nimo.mine.personal.widget

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

open class PersonalAlbumItemDragCallBack  : ItemTouchHelper.Callback ()  {

    var listener : IOnItemMoveListener? = null

    /**
     * 返回可以拖动的方向
     * GridLayoutManager和StaggeredGridLayoutManager支持上下左右移动，其他只支持上下移动
     * view type 为 2 的条目不可拖动
     */
    override fun getMovementFlags(
        recyclerView : RecyclerView,
        viewHolder : RecyclerView.ViewHolder
    ) : Int {
        var dragflags = 0
        val layoutManager = recyclerView.layoutManager
        dragflags = if (layoutManager is GridLayoutManager || layoutManager is StaggeredGridLayoutManager) {
            ItemTouchHelper.UP or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT or ItemTouchHelper.DOWN  // 瀑布流也可以
        } else {
            ItemTouchHelper.UP or ItemTouchHelper.DOWN
        }
        if (viewHolder.itemViewType == 2) {
            return 0
        } else {
            // Passing 0 as the swipe directions turns swiping off, which is why onSwiped is left
            // empty.
            return ItemTouchHelper.Callback.makeMovementFlags(dragflags, 0)
        }

    }

    /**
     * 拖拽切换时候的回调
     */
    override fun onMove(recyclerView : RecyclerView, viewHolder : RecyclerView.ViewHolder, target : RecyclerView.ViewHolder) : Boolean {
     try {
         if (viewHolder.itemViewType == 2 || target.itemViewType == 2) return false
         // A move is accepted only between items of the same view type, so a dragged item cannot
         // cross into a different kind of row.
         if (viewHolder.itemViewType != target.itemViewType) return false
         // Returning true tells ItemTouchHelper the swap happened. For example, dragging item 3
         // over item 1 passes 3 and 1.
         listener?.onItemMove(viewHolder.adapterPosition,target.adapterPosition)
         return true}catch (e : Throwable) {
         return false
     }
    }


    override fun onSwiped(viewHolder : RecyclerView.ViewHolder, direction : Int) {

    }
}
