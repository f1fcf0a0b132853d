/*
 * Item decoration that adds extra space below only the last item of a list whose layout manager is
 * a LinearLayoutManager. Every other item, and every other layout manager, keeps the offsets left
 * by super, so the space shows only after scrolling to the end.
 */
package com.dallevex.nimo.im.widget

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager
import com.dallevex.nimo.im.R

class SpaceItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (parent.layoutManager is LinearLayoutManager){
            val layoutManager = parent.layoutManager as LinearLayoutManager
            val itemCount = layoutManager.itemCount
            // For example, with 5 items the last child has adapter position 4, and 4 + 1 == 5
            // matches. A view with no adapter position returns -1, and -1 + 1 == 0 would match an
            // empty list, which the itemCount > 0 check excludes.
            if (itemCount == parent.getChildAdapterPosition(view) + 1) {
                if (itemCount > 0) {
                    // The four-index set writes left, top, right and bottom, so only the bottom
                    // gets dp30. It is truncated to whole pixels and read through
                    // ComponentFeatureManager's context rather than the parent's.
                    outRect[0 , 0, 0] = ComponentFeatureManager.getContext().resources.getDimension(R.dimen.dp30).toInt()
                }
            }
        }

    }
}
