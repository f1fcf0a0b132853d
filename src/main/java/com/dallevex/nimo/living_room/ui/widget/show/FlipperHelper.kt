/*
 * Keeps the two daily-task views inside a FlipperContainer and keeps its flipping in step with how
 * many of them are present. attach() hooks each view's visibilityCallback, so a change adds or
 * removes that view. processes() then flips with two or more children and stops otherwise.
 */
package com.dallevex.nimo.living_room.ui.widget.show

import android.view.View

import com.dallevex.nimo.living_room.ui.widget.show.daily.AnchorDailyTaskView
import com.dallevex.nimo.living_room.ui.widget.show.daily.DailyTaskContainer

class FlipperHelper(private val dailyView: DailyTaskContainer,
                    private val newDailyView: AnchorDailyTaskView,
                    private val parent:FlipperContainer) {

    private fun processes() {
        // Deferred with post, so the child count is read on a later pass of the UI thread, after
        // the add or remove.
        parent.post {
            if(parent.childCount > 1){
                parent.startFlipping()
            } else {
                if (parent.isFlipping) {
                    parent.stopFlipping()
                }
            }
        }
    }

    private fun showOrHideChildView(view: View, visibility: Int) {
        if(visibility == View.VISIBLE){
            // A view that already has a parent is not added again, so repeated VISIBLE calls never
            // create a duplicate child.
            if(view.parent == null){
                // 已有子view时，新加入的view先隐藏，由翻页切换显示
                if(parent.childCount > 0){
                    view.visibility = View.GONE
                }
                parent.addView(view)
            }

        } else {
            parent.removeView(view)
        }
    }

    fun attach(){
        dailyView.visibilityCallback = { visibility->
            showOrHideChildView(dailyView,visibility)
            processes()
        }

        newDailyView.visibilityCallback = { visibility ->
            showOrHideChildView(newDailyView,visibility)
            processes()
        }
    }
}
