/*
 * Chooses how a LinearLayoutManager smooth-scrolls to a position: normally it centers the target
 * item with a slower deceleration. If the target equals the position recorded by
 * setSelectedPosition, it aligns the item to the start edge instead and clears the record, so the
 * same request after that centers again.
 */
package com.dallevex.nimogameassist.beauty.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CenterHelper {
    /**
     * -1 means nothing is recorded; positions start at 0, so it never matches a target.
     */
    private int selectedPosition = -1;

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    public void smoothScrollToCenter(RecyclerView recyclerView, RecyclerView.State state, int position, LinearLayoutManager linearLayoutManager) {
        RecyclerView.SmoothScroller smoothScroller;
        // The record is used once, so a second scroll to the same position centers it.
        if (selectedPosition == position) {
            selectedPosition = -1;
            smoothScroller = new CenterHelper.StartSmoothScroller(recyclerView.getContext());
        } else {
            smoothScroller = new CenterHelper.CenterSmoothScroller(recyclerView.getContext());
        }
        smoothScroller.setTargetPosition(position);
        linearLayoutManager.startSmoothScroll(smoothScroller);
    }

    public interface ICenterManager {
        void setCenterPosition(int position);
    }

    private static class StartSmoothScroller extends LinearSmoothScroller {
        StartSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd,
                                    int snapPreference) {
            // Moves the item's start edge onto the box start: with boxStart 0 and viewStart 120
            // the result is -120.
            return boxStart - viewStart;
        }

        @Override
        protected int calculateTimeForDeceleration(int dx) {
            return super.calculateTimeForDeceleration(dx);
        }
    }

    private static class CenterSmoothScroller extends LinearSmoothScroller {

        //减速的比例尺度
        private final int decelerationScale = 4;

        CenterSmoothScroller(Context context) {
            super(context);
        }

        /**
         * 计算在水平滚动的时候,使Item居中效果的位移
         * viewStart 所view的左边缘
         */
        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd,
                                    int snapPreference) {
            // Box 0 to 1000 has center 500 and view 100 to 300 has center 200, so dt is 300;
            // halves use integer division.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }

        @Override
        protected int calculateTimeForDeceleration(int dx) {
            // Takes four times as long as the base deceleration, so centering scrolls settle more
            // slowly.
            return decelerationScale * super.calculateTimeForDeceleration(dx);
        }
    }
}
