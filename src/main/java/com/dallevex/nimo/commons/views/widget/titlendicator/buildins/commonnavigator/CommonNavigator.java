/*
 * Builds a tab row from a CommonNavigatorAdapter and drives it from pager events. init discards
 * all child views and builds a title LinearLayout and an indicator FrameLayout, stacked in one
 * FrameLayout and wrapped in a HorizontalScrollView unless adjust mode is on. After each layout,
 * onLayout records every title's bounds in mPositionDataList and hands that list to the indicator.
 * onPageScrolled sets how far the two neighbouring titles have left or entered, scrolls the row
 * and forwards the event to the indicator; onPageSelected switches the selected title. init runs
 * on setAdapter, on attach to a MagicIndicator and on adapter change notifications.
 */
package com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.dallevex.nimo.commons.views.widget.titlendicator.abs.IPagerNavigator;
import com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;
import com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of titles with an indicator under them, built by a CommonNavigatorAdapter. In adjust mode
 * the titles share the width; otherwise they keep their own width and the row scrolls to keep the
 * selected title in view. Titles are told how far they are entering or leaving as the pager
 * scrolls, and the indicator gets the titles' positions after each layout.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    /**
     * Null in adjust mode; onPageScrolled uses this null to skip scrolling.
     */
    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private FrameLayout mIndicatorContainer;
    private IPagerIndicator mIndicator;
    private CommonNavigatorAdapter mAdapter;
    private boolean mAdjustMode;
    private boolean mSkimOver;
    /**
     * On by default, so a rebuild or resize ends with the current page drawn as selected and the
     * indicator placed under it.
     */
    private boolean mReselectWhenLayout = true;
    private int mLeftPadding;
    private int mRightPadding;
    /**
     * Index of the selected title; it is kept across init and clamped there when the count
     * shrinks.
     */
    private int mCurrentIndex;
    /**
     * Mirrors the pager's scroll state as reported to onPageScrollStateChanged. An IDLE state
     * enables the full enter and leave updates in onPageSelected and the reselect in onLayout.
     */
    private int mScrollState = ViewPager.SCROLL_STATE_IDLE;
    /**
     * preparePositionData fills this list with one entry per title child, in order. The indicator
     * receives this same instance, so it sees later refills.
     */
    private final List<PositionData> mPositionDataList = new ArrayList<>();

    /**
     * Registered with the adapter in setAdapter, so every notifyDataSetChanged rebuilds all views
     * through init.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            init();
        }

        @Override
        public void onInvalidated() {
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        // Skipping the same adapter also keeps the observer from being registered twice.
        if (mAdapter == adapter) {
            return;
        }
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
            // The index is reset only for a new adapter; in other rebuilds init clamps it instead.
            mCurrentIndex = 0;
            init();
        } else {
            // With no adapter, init still removes the old titles and leaves empty containers.
            init();
        }
    }

    public boolean isAdjustMode() {
        return mAdjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        // Only init reads this flag, so a change takes effect at the next rebuild: a new adapter,
        // an attach or a data change.
        mAdjustMode = adjustMode;
    }

    /**
     * Whether titles passed over in a long scroll also get onEnter/onLeave.
     */
    public boolean isSkimOver() {
        return mSkimOver;
    }

    public void setSkimOver(boolean skimOver) {
        mSkimOver = skimOver;
    }

    /**
     * Whether the current title is selected again after each layout.
     */
    public boolean isReselectWhenLayout() {
        return mReselectWhenLayout;
    }

    public void setReselectWhenLayout(boolean reselectWhenLayout) {
        mReselectWhenLayout = reselectWhenLayout;
    }

    /**
     * Padding before the first and after the last title, in pixels.
     */
    public void setPagerTitleMargin(int left, int right) {
        mLeftPadding = left;
        mRightPadding = right;
        if (mTitleContainer != null) {
            // When the views exist the padding is updated in place; otherwise init applies the
            // stored values when it builds them.
            mTitleContainer.setPadding(mLeftPadding, 0, mRightPadding, 0);
        }
    }

    public IPagerIndicator getPagerIndicator() {
        return mIndicator;
    }

    public IPagerTitleView getPagerTitleView(int index) {
        // The bounds check makes out-of-range indexes, such as position + 1 on the last page,
        // return null instead of throwing.
        if (mTitleContainer == null || index < 0 || index >= mTitleContainer.getChildCount()) {
            return null;
        }
        // The cast relies on init, which adds only IPagerTitleView instances to this container.
        return (IPagerTitleView) mTitleContainer.getChildAt(index);
    }

    @Override
    public void notifyDataSetChanged() {
        if (mAdapter != null) {
            // Goes through the adapter so that the registered observer runs init.
            mAdapter.notifyDataSetChanged();
        }
    }

    private void init() {
        // Everything is rebuilt from scratch, and the old title and indicator views are dropped.
        removeAllViews();
        FrameLayout content = new FrameLayout(getContext());
        mTitleContainer = new LinearLayout(getContext());
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        mTitleContainer.setPadding(mLeftPadding, 0, mRightPadding, 0);
        mIndicatorContainer = new FrameLayout(getContext());
        // In scroll mode, WRAP_CONTENT lets the row grow wider than the screen; adjust mode fills
        // the width so the weights can divide it.
        content.addView(mTitleContainer, new LayoutParams(mAdjustMode ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        content.addView(mIndicatorContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (mAdjustMode) {
            mScrollView = null;
            addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            mScrollView = new HorizontalScrollView(getContext());
            mScrollView.setHorizontalScrollBarEnabled(false);
            // Fill viewport stretches a row that is shorter than the navigator to the navigator's
            // full width.
            mScrollView.setFillViewport(true);
            mScrollView.addView(content, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            addView(mScrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Cleared before the early return for a null adapter, so no old indicator stays
        // referenced.
        mIndicator = null;
        if (mAdapter == null) {
            return;
        }
        int count = mAdapter.getCount();
        if (mCurrentIndex >= count) {
            // Clamps the index after the list shrinks: an index of 4 with a new count of 3 becomes
            // 2, and a count of 0 gives 0.
            mCurrentIndex = Math.max(0, count - 1);
        }
        for (int i = 0; i < count; i++) {
            IPagerTitleView titleView = mAdapter.getTitleView(getContext(), i);
            // A title that is not a View is skipped and gets no child slot in the container.
            if (titleView instanceof View) {
                LinearLayout.LayoutParams lp;
                if (mAdjustMode) {
                    // Zero width plus a weight splits the row by the getTitleWeight shares;
                    // weights 1, 1 and 2 give a quarter, a quarter and a half.
                    lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                    lp.weight = mAdapter.getTitleWeight(getContext(), i);
                } else {
                    lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
                mTitleContainer.addView((View) titleView, lp);
            }
        }
        // The indicator is created after the titles are added and receives their positions only at
        // the next onLayout.
        mIndicator = mAdapter.getIndicator(getContext());
        if (mIndicator instanceof View) {
            mIndicatorContainer.addView((View) mIndicator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Puts every title into a final state at once, before any layout or pager event: the
        // current one fully selected and entered, all others fully left.
        for (int i = 0; i < count; i++) {
            IPagerTitleView titleView = getPagerTitleView(i);
            if (titleView != null) {
                if (i == mCurrentIndex) {
                    titleView.onSelected(i, count);
                    titleView.onEnter(i, count, 1, false);
                } else {
                    titleView.onDeselected(i, count);
                    titleView.onLeave(i, count, 1, false);
                }
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // super runs first so the titles have their final bounds before preparePositionData reads
        // them.
        super.onLayout(changed, left, top, right, bottom);
        if (mAdapter == null || mTitleContainer == null) {
            return;
        }
        preparePositionData();
        if (mIndicator != null) {
            mIndicator.onPositionDataProvide(mPositionDataList);
        }
        // Skipped while the pager is moving, so a layout pass in the middle of a scroll does not
        // snap the titles and indicator back to the current page.
        if (mReselectWhenLayout && mScrollState == ViewPager.SCROLL_STATE_IDLE) {
            onPageSelected(mCurrentIndex);
            // An offset of 0 places the indicator and the scroll position exactly on the current
            // title.
            onPageScrolled(mCurrentIndex, 0, 0);
        }
    }

    private void preparePositionData() {
        mPositionDataList.clear();
        // Bounds are read in the title container's coordinates; that container sits at the origin
        // of the same frame the indicator container fills, so they match the indicator's
        // coordinates.
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View v = mTitleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = v.getLeft();
            data.mTop = v.getTop();
            data.mRight = v.getRight();
            data.mBottom = v.getBottom();
            if (v instanceof IMeasurablePagerTitleView) {
                IMeasurablePagerTitleView measurable = (IMeasurablePagerTitleView) v;
                data.mContentLeft = measurable.getContentLeft();
                data.mContentTop = measurable.getContentTop();
                data.mContentRight = measurable.getContentRight();
                data.mContentBottom = measurable.getContentBottom();
            } else {
                // A title that cannot report content bounds uses its full bounds, so in
                // wrap-content mode the line then follows the title's edges.
                data.mContentLeft = data.mLeft;
                data.mContentTop = data.mTop;
                data.mContentRight = data.mRight;
                data.mContentBottom = data.mBottom;
            }
            mPositionDataList.add(data);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mAdapter == null) {
            return;
        }
        int count = mAdapter.getCount();
        if (count == 0) {
            return;
        }
        IPagerTitleView current = getPagerTitleView(position);
        IPagerTitleView next = getPagerTitleView(position + 1);
        // positionOffset is how far the pager has moved from position toward position + 1. At 0
        // nothing changes here, so a settled page keeps the state that onPageSelected set. An
        // offset of 0.3, for example, makes the current title 30% left and the next title 30%
        // entered.
        if (positionOffset > 0) {
            if (current != null) {
                current.onLeave(position, count, positionOffset, true);
            }
            if (next != null) {
                next.onEnter(position + 1, count, positionOffset, true);
            }
        }
        // During a drag or settle, every other title is forced fully left, so titles crossed in a
        // long jump do not stay half-highlighted; i < position tells whether that title lies to
        // the left.
        if (mScrollState != ViewPager.SCROLL_STATE_IDLE) {
            for (int i = 0; i < count; i++) {
                if (i != position && i != position + 1) {
                    IPagerTitleView other = getPagerTitleView(i);
                    if (other != null) {
                        other.onLeave(i, count, 1, i < position);
                    }
                }
            }
        }
        // Runs only in scroll mode and once positions exist, and centres the view on a point
        // between the two titles' centres. With centres at 100 and 300 and an offset of 0.5 the
        // point is 200; a 360px-wide scroll view then scrolls to 200 - 180 = 20.
        // HorizontalScrollView clamps this to its scroll range.
        if (mScrollView != null && position < mPositionDataList.size()) {
            PositionData from = mPositionDataList.get(position);
            PositionData to = position + 1 < mPositionDataList.size() ? mPositionDataList.get(position + 1) : from;
            float center = from.horizontalCenter() + (to.horizontalCenter() - from.horizontalCenter()) * positionOffset;
            mScrollView.scrollTo((int) (center - mScrollView.getWidth() / 2f), 0);
        }
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (mAdapter == null) {
            return;
        }
        int count = mAdapter.getCount();
        // Out-of-range positions are ignored, so mCurrentIndex stays within the title range.
        if (position < 0 || position >= count) {
            return;
        }
        mCurrentIndex = position;
        for (int i = 0; i < count; i++) {
            IPagerTitleView titleView = getPagerTitleView(i);
            if (titleView == null) {
                continue;
            }
            if (i == position) {
                titleView.onSelected(i, count);
                // While the pager is scrolling, onPageScrolled controls the enter and leave
                // percentages, so only the selected flag changes here and the animation is not cut
                // short.
                if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
                    titleView.onEnter(i, count, 1, false);
                }
            } else {
                titleView.onDeselected(i, count);
                if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
                    titleView.onLeave(i, count, 1, false);
                }
            }
        }
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // The state is stored before forwarding, so the onPageScrolled and onPageSelected calls
        // that follow see the new state.
        mScrollState = state;
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onAttachToMagicIndicator() {
        // Building on attach ensures the views exist once the navigator is inside a
        // MagicIndicator, even if setAdapter ran earlier.
        init();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }
}
