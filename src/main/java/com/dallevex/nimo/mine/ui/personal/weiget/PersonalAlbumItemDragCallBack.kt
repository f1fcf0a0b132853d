/*
 * Limits drag-to-reorder in a RecyclerView: grid layouts may drag in all four directions, other
 * layouts only vertically, and swiping is turned off. While a drag runs, ItemTouchHelper calls
 * onMove for each target the item passes over. A move is refused if the two holders have different
 * view types or either one is type 2. Otherwise the adapter positions go to the listener from
 * setListener, which must reorder the data itself.
 */
package com.dallevex.nimo.mine.ui.personal.weiget

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * @Description 个人主页回调类
 */
open class PersonalAlbumItemDragCallBack : ItemTouchHelper.Callback() {
    private var listener: IOnItemMoveListener? = null

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        val layoutManager = recyclerView.layoutManager
        // Grid and staggered layouts place items in two dimensions, so they get horizontal drag
        // too. Any other layout manager, including a null one, gets vertical drag only.
        val dragFlags = if ((layoutManager is GridLayoutManager)
            || (layoutManager is StaggeredGridLayoutManager)
        ) {
            ItemTouchHelper.LEFT or
                    ItemTouchHelper.UP or ItemTouchHelper.RIGHT or ItemTouchHelper.DOWN
        } else {
            ItemTouchHelper.UP or ItemTouchHelper.DOWN
        }
        // items of view type 2 cannot be dragged
        if (viewHolder.itemViewType == 2) {
            return 0
        }

        // Swipe flags are 0, so only dragging is enabled.
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        try {
            // Returning false tells ItemTouchHelper the move did not happen, so the dragged item
            // stays among items of its own type.
            return if (viewHolder.itemViewType == 2 || target.itemViewType == 2 || (viewHolder.itemViewType != target.itemViewType)) {
                false
            } else {

                if (listener != null) {
                    val fromIndex = viewHolder.adapterPosition
                    val toIndex = target.adapterPosition
                    listener!!.onItemMove(fromIndex, toIndex)
                }
                // True is returned even with no listener set, although then nothing reorders the
                // data.
                true

            }
        } catch (e: Throwable) {
            // Any exception from reading positions or from the listener is swallowed, and the move
            // is reported as not done.
            return false
        }
    }

    /**
     * Left empty because getMovementFlags enables no swipe direction.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    fun setListener(listener: IOnItemMoveListener?) {
        this.listener = listener
    }


}
