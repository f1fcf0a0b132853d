/*
 * Makes a banner's ViewPager2 page scrolls take the banner's configured scroll time by replacing
 * the layout manager inside it. hookScrollSpeed puts an instance of this class on the inner
 * RecyclerView. It then writes that same instance into ViewPager2's own mLayoutManager field and
 * into the mLayoutManager fields of its page transformer and scroll event adapters, so they all
 * read the new manager. From then on, each smoothScrollToPosition call builds a scroller whose
 * deceleration time is the banner's scroll time.
 */
package com.dallevex.banner.util;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dallevex.banner.Banner;

import java.lang.reflect.Field;

public class ScrollSpeedManger extends LinearLayoutManager {

    /**
     * Read on every smooth scroll, so a later change to the banner's scroll time applies to the
     * next scroll.
     */
    private Banner banner;

    public ScrollSpeedManger(Banner banner, LinearLayoutManager linearLayoutManager) {
        // Keeps the orientation of the manager being replaced; reverse layout is always false.
        super(banner.getContext(), linearLayoutManager.getOrientation(), false);
        this.banner = banner;
    }


    public static void hookScrollSpeed(final Banner banner) {
        // A scroll time below 100 leaves ViewPager2 untouched; for example, 50 returns here and
        // the default scroll speed stays.
        if(banner.getScrollTime()<100){
            return;
        }
        try {
            ViewGroup viewPager2 = banner.getViewPager2();
            // A ClassCastException here, or a missing field below, lands in the catch block.
            RecyclerView recyclerView = (RecyclerView) viewPager2.getChildAt(0);
            //去掉回弹效果
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            ScrollSpeedManger mLayoutManager = new ScrollSpeedManger(banner, (LinearLayoutManager) recyclerView.getLayoutManager());
            recyclerView.setLayoutManager(mLayoutManager);

            // ViewPager2 and its internal adapters keep their own layout manager references
            Field LayoutManager = ViewPager2.class.getDeclaredField("mLayoutManager");
            LayoutManager.setAccessible(true);
            LayoutManager.set(viewPager2, mLayoutManager);

            // The adapter fields are read after the layout manager swap, so each adapter found
            // gets the same new instance.
            Field pagerSnapHelperField = ViewPager2.class.getDeclaredField("mPageTransformerAdapter");
            pagerSnapHelperField.setAccessible(true);
            Object mPageTransformerAdapter = pagerSnapHelperField.get(viewPager2);
            // When an adapter is null, its field is skipped and the remaining steps still run.
            if (mPageTransformerAdapter != null) {
                Class<?> mPageTransformerAdapterClass = mPageTransformerAdapter.getClass();
                Field mLayoutManagerField = mPageTransformerAdapterClass.getDeclaredField("mLayoutManager");
                mLayoutManagerField.setAccessible(true);
                mLayoutManagerField.set(mPageTransformerAdapter, mLayoutManager);
            }

            Field mScrollEventAdapterField = ViewPager2.class.getDeclaredField("mScrollEventAdapter");
            mScrollEventAdapterField.setAccessible(true);
            Object mScrollEventAdapter = mScrollEventAdapterField.get(viewPager2);
            if (mScrollEventAdapter != null) {
                Class<?> mScrollEventAdapterClass = mScrollEventAdapter.getClass();
                Field mLayoutManagerField = mScrollEventAdapterClass.getDeclaredField("mLayoutManager");
                mLayoutManagerField.setAccessible(true);
                mLayoutManagerField.set(mScrollEventAdapter, mLayoutManager);
            }
        }catch (Exception e){
            // A failure stops the remaining steps, but steps already done stay in effect, such as
            // the new manager already set on the RecyclerView.
            e.printStackTrace();
        }
    }

    @Override
    public void smoothScrollToPosition(final RecyclerView recyclerView, RecyclerView.State state, int position) {

        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            // Each scroll lasts the banner's configured scroll time
            @Override
            protected int calculateTimeForDeceleration(int dx) {
                // Ignores dx, so a one-page jump and a ten-page jump both decelerate over the same
                // duration.
                return banner.getScrollTime();
            }
        };
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
