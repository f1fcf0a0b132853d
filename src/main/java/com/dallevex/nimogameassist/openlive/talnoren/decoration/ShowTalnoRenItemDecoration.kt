/*
 * Adds vertical spacing to grid cells according to an integer tag on each item view. Other layout
 * managers get the base offsets. Left and right offsets are never set, so horizontal spacing comes
 * from the grid alone.
 */
package com.dallevex.nimogameassist.openlive.talnoren.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimo.imnimoimpl.R
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.core.util.ResourceUtil

class ShowTalnoRenItemDecoration : RecyclerView.ItemDecoration() {
    /**
     * Pixel sizes are read lazily on first use and then kept for the life of the decoration.
     */
    private val dp10 by lazy {
        ResourceUtil.getDimensionPixelSize(
            App.get(),
            R.dimen.br_dp10
        )
    }
    private val dp20 by lazy {
        ResourceUtil.getDimensionPixelSize(
            App.get(),
            R.dimen.br_dp20
        )
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager !is GridLayoutManager) {
            super.getItemOffsets(outRect, view, parent, state)
        } else {
            // An untagged view leaves outRect unchanged. A tag is compared by equality with the
            // Int literals, so a non-Int tag such as the string "2" falls into else.
            if (view.tag != null) {
                when (view.tag) {
                    // Tag 2 pads both sides, so two stacked tag-2 cells are separated by dp10 plus
                    // dp10.
                    2 -> {
                        outRect.top = dp10
                        outRect.bottom = dp10
                    }
                    // Tag 3 adds space only below, leaving the cell flush with whatever is above
                    // it.
                    3 -> {
                        outRect.top = 0
                        outRect.bottom = dp20
                    }
                    else -> {
                        outRect.top = 0
                        outRect.bottom = 0
                    }
                }
            }
        }
    }
}
