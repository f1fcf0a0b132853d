/*
 * Builds one TextView tab per adapter page inside a horizontal LinearLayout and keeps the tabs in
 * step with the pager through a private page-change listener. setViewPager must come first: it
 * registers that listener and calls notifyDataSetChanged, which rebuilds the tabs and reads mPager
 * without a null check. While the pager scrolls, the listener stores the page and its fraction,
 * scrolls the strip to keep that tab in view and redraws. onDraw then blends the indicator between
 * two tabs. Selecting a page restyles the tabs, and reaching idle snaps the scroll to the current
 * item.
 */
package com.dallevex.astuetz;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A scrolling row of text tabs bound to a ViewPager: one tab per page title, an indicator under
 * the current tab that follows the page scroll, and a thin underline across the strip. A click on
 * a tab goes to the listener first, then selects the page.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    public interface OnTabClickListener {
        void onTabClick(View view, int position);
    }

    protected LinearLayout mTabsContainer;
    private ViewPager mPager;
    private OnTabClickListener mTabClickListener;
    private final PageListener mPageListener = new PageListener();

    /**
     * Equals the adapter count after each rebuild; zero makes scrollToChild and onDraw do nothing.
     */
    private int mTabCount;
    /**
     * The page onPageScrolled last reported, and onDraw reads it; this is the scroll position,
     * which can differ from the selected item.
     */
    private int mCurrentPosition;
    /**
     * A fraction in 0..1 of the way from mCurrentPosition to the next page.
     */
    private float mCurrentPositionOffset;
    /**
     * The last scroll target, kept so a repeated target does not call scrollTo again.
     */
    private int mLastScrollX;

    private final Paint mRectPaint;
    /**
     * Colours are packed ARGB ints.
     */
    private int mIndicatorColor = 0xFFFF9600;
    private int mUnderlineColor = 0x1A000000;
    private int mTabTextColor = 0xFF666666;
    private int mSelectedTabTextColor = 0xFF222222;
    private int mIndicatorHeight;
    private int mUnderlineHeight;
    private int mTabPadding;
    private int mScrollOffset;
    private int mTabTextSize;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The container then stretches to at least the strip's width, so the underline drawn
        // across it spans the whole view even when the tabs are narrower.
        setFillViewport(true);
        // A ViewGroup skips onDraw unless this is cleared, and onDraw is what paints the underline
        // and indicator.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);

        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        mTabsContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mTabsContainer);

        // The sizes are stored in pixels; at density 2, for example, the 2dp indicator is 4px and
        // the 52dp scroll offset is 104px.
        mIndicatorHeight = dp(2);
        mUnderlineHeight = dp(1);
        mTabPadding = dp(12);
        mScrollOffset = dp(52);
        // Kept in pixels so that addTab can pass it with COMPLEX_UNIT_PX and avoid scaling it a
        // second time.
        mTabTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics());

        mRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRectPaint.setStyle(Paint.Style.FILL);
    }

    private int dp(int value) {
        // The cast truncates: 1dp at density 1.5 gives 1px, not 2.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        mTabClickListener = listener;
    }

    /**
     * Binds the strip to the pager, whose adapter must be set already, and builds the tabs.
     */
    public void setViewPager(ViewPager pager) {
        mPager = pager;
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        // Removing first means a repeat call with the same pager leaves a single registration.
        pager.removeOnPageChangeListener(mPageListener);
        pager.addOnPageChangeListener(mPageListener);
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        mTabsContainer.removeAllViews();
        PagerAdapter adapter = mPager.getAdapter();
        mTabCount = adapter.getCount();
        for (int i = 0; i < mTabCount; i++) {
            CharSequence title = adapter.getPageTitle(i);
            // A null page title gives an empty tab, so tab indexes still match page indexes.
            addTab(i, title == null ? "" : title.toString());
        }
        mCurrentPosition = mPager.getCurrentItem();
        // With no offset, the indicator sits fully under the current tab until the next scroll
        // callback.
        mCurrentPositionOffset = 0f;
        updateTabStyles();
        // Tab positions are only known after layout, so the first scroll waits for the next global
        // layout and the listener then unregisters itself so that it runs once.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                scrollToChild(mCurrentPosition, 0);
            }
        });
        invalidate();
    }

    private void addTab(final int position, String title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        tab.setFocusable(true);
        tab.setPadding(mTabPadding, 0, mTabPadding, 0);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTabTextSize);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTabClickListener != null) {
                    // The listener runs before the page changes and has no way to stop the change.
                    mTabClickListener.onTabClick(v, position);
                }
                mPager.setCurrentItem(position);
            }
        });
        mTabsContainer.addView(tab, position, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    private void updateTabStyles() {
        // The style follows the pager's selected item, not mCurrentPosition, which tracks the
        // scroll.
        int selected = mPager == null ? 0 : mPager.getCurrentItem();
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            View v = mTabsContainer.getChildAt(i);
            if (v instanceof TextView) {
                TextView tab = (TextView) v;
                boolean isSelected = i == selected;
                tab.setTextColor(isSelected ? mSelectedTabTextColor : mTabTextColor);
                tab.setTypeface(null, isSelected ? Typeface.BOLD : Typeface.NORMAL);
            }
        }
    }

    private void scrollToChild(int position, int offset) {
        if (mTabCount == 0 || position >= mTabsContainer.getChildCount()) {
            return;
        }
        // Example: a tab whose left edge is at 300px, with zero offset and a 104px mScrollOffset,
        // gives scrollX 196, leaving that tab 104px from the left edge.
        int newScrollX = mTabsContainer.getChildAt(position).getLeft() + offset;
        // The first tab with no offset scrolls to exactly its left edge (0), with no margin
        // subtracted.
        if (position > 0 || offset > 0) {
            newScrollX -= mScrollOffset;
        }
        if (newScrollX != mLastScrollX) {
            mLastScrollX = newScrollX;
            scrollTo(newScrollX, 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The position is checked against the current child count, since a rebuild with fewer
        // pages can leave it out of range.
        if (isInEditMode() || mTabCount == 0 || mCurrentPosition >= mTabsContainer.getChildCount()) {
            return;
        }
        final int height = getHeight();

        mRectPaint.setColor(mUnderlineColor);
        canvas.drawRect(0, height - mUnderlineHeight, mTabsContainer.getWidth(), height, mRectPaint);

        // The indicator slides from the current tab towards the next one as the page scrolls.
        View currentTab = mTabsContainer.getChildAt(mCurrentPosition);
        float lineLeft = currentTab.getLeft();
        float lineRight = currentTab.getRight();
        // Example: the current tab spans 0..100, the next 100..250, and the offset is 0.4; left
        // becomes 0.6*0+0.4*100=40 and right becomes 0.6*100+0.4*250=160.
        if (mCurrentPositionOffset > 0f && mCurrentPosition < mTabCount - 1) {
            View nextTab = mTabsContainer.getChildAt(mCurrentPosition + 1);
            lineLeft = mCurrentPositionOffset * nextTab.getLeft() + (1f - mCurrentPositionOffset) * lineLeft;
            lineRight = mCurrentPositionOffset * nextTab.getRight() + (1f - mCurrentPositionOffset) * lineRight;
        }
        mRectPaint.setColor(mIndicatorColor);
        // The indicator is inset by the tab padding on both sides, so it spans the text area and
        // not the whole tab.
        canvas.drawRect(lineLeft + mTabPadding, height - mIndicatorHeight, lineRight - mTabPadding, height, mRectPaint);
    }

    private class PageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // A callback can arrive for a page whose tab has not been built yet, so it is ignored.
            if (position >= mTabsContainer.getChildCount()) {
                return;
            }
            mCurrentPosition = position;
            mCurrentPositionOffset = positionOffset;
            // The scroll offset is the fraction times the current tab's width, so the strip moves
            // in step with the page.
            scrollToChild(position, (int) (positionOffset * mTabsContainer.getChildAt(position).getWidth()));
            invalidate();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                // When the scroll comes to rest, the strip snaps to the selected page with no
                // partial offset.
                scrollToChild(mPager.getCurrentItem(), 0);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // Only the tab text styles change here; the indicator's position comes from
            // onPageScrolled.
            updateTabStyles();
        }
    }
}
