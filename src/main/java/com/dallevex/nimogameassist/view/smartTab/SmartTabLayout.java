/*
 * Builds the tab row from a ViewPager's adapter and keeps it in step with the pager. setViewPager
 * clears the strip, moves its page listener from the old pager to the new one and, if the new
 * pager has an adapter, fills the strip. From then on, the listener passes each scroll position
 * and offset to the strip and to scrollToTab, and marks the selected tab. A tab click finds the
 * tab's index among the strip's children, tells the OnTabClickListener, then moves the pager. For
 * a custom layout to be used, setCustomTabView has to come before setViewPager, and the pager
 * needs its adapter before it is bound.
 */
package com.dallevex.nimogameassist.view.smartTab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A scrollable row of tabs bound to a ViewPager: one tab per page titled with the adapter's page
 * title, the SmartTabStrip's indicator following the pager's scroll, and a click on a tab moving
 * the pager to that page. setCustomTabView(layoutId, textViewId) sets the layout each tab is inflated from.
 */
public class SmartTabLayout extends HorizontalScrollView {

    /**
     * Sizes in dp, turned into pixels by the display density in the constructor; at density 2 the
     * title offset becomes 48 px.
     */
    private static final int TITLE_OFFSET_DIPS = 24;
    private static final int TAB_PADDING_DIPS = 16;

    private final SmartTabStrip tabStrip;
    private final int titleOffset;
    private final int tabPadding;
    /**
     * -1 means no custom layout, so populateTabStrip builds a plain centered TextView for each
     * tab.
     */
    private int tabViewLayoutId = -1;
    private int tabViewTextViewId = -1;
    private ViewPager viewPager;
    /**
     * Kept so the next setViewPager can remove it from the old pager; without that, both pagers
     * would keep driving this row.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    private OnTabClickListener onTabClickListener;
    /**
     * One listener is shared by all tabs; it tells them apart by their index in the strip.
     */
    private final InternalTabClickListener internalTabClickListener = new InternalTabClickListener();

    public SmartTabLayout(Context context) {
        this(context, null);
    }

    public SmartTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);
        // Lets the strip stretch to this view's width when the tabs together are narrower than it.
        setFillViewport(true);
        float density = getResources().getDisplayMetrics().density;
        titleOffset = (int) (TITLE_OFFSET_DIPS * density);
        tabPadding = (int) (TAB_PADDING_DIPS * density);
        tabStrip = new SmartTabStrip(context, attrs);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * Each tab is inflated from layoutResId and its title set on the TextView textViewId. Takes
     * effect for the tabs made by the next setViewPager.
     */
    public void setCustomTabView(int layoutResId, int textViewId) {
        tabViewLayoutId = layoutResId;
        tabViewTextViewId = textViewId;
    }

    /**
     * The tab view at position, or null when there is none.
     */
    public View getTabAt(int position) {
        return tabStrip.getChildAt(position);
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        onTabClickListener = listener;
    }

    /**
     * Replaces the tabs with one per page of the pager's adapter. A pager without an adapter
     * leaves the row empty.
     */
    public void setViewPager(ViewPager viewPager) {
        // Detach from the previous pager first, so its page changes stop moving this row.
        if (this.viewPager != null && pageChangeListener != null) {
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
            pageChangeListener = null;
        }
        // The old tabs are removed even when the new pager is null or has no adapter, which leaves
        // the row empty.
        tabStrip.removeAllViews();
        this.viewPager = viewPager;
        if (viewPager != null && viewPager.getAdapter() != null) {
            pageChangeListener = new InternalViewPagerListener();
            viewPager.addOnPageChangeListener(pageChangeListener);
            populateTabStrip();
        }
    }

    private void populateTabStrip() {
        PagerAdapter adapter = viewPager.getAdapter();
        // getPageTitle may return null, in which case the tab shows no text.
        for (int i = 0; i < adapter.getCount(); i++) {
            CharSequence title = adapter.getPageTitle(i);
            View tabView;
            if (tabViewLayoutId != -1) {
                // The strip is passed as parent but the tab is not attached, so the layout's own
                // LayoutParams are generated for the later addView.
                tabView = LayoutInflater.from(getContext()).inflate(tabViewLayoutId, tabStrip, false);
                View titleView = tabView.findViewById(tabViewTextViewId);
                // An id that is missing or is not a TextView leaves the tab without a title
                // instead of failing.
                if (titleView instanceof TextView) {
                    ((TextView) titleView).setText(title);
                }
            } else {
                TextView textView = new TextView(getContext());
                textView.setGravity(Gravity.CENTER);
                textView.setText(title);
                textView.setPadding(tabPadding, 0, tabPadding, 0);
                // The width wraps the title plus tabPadding on each side; the height fills the
                // strip.
                textView.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
                tabView = textView;
            }
            tabView.setOnClickListener(internalTabClickListener);
            tabStrip.addView(tabView);
            // Only the pager's current page starts selected; onPageSelected handles later changes.
            if (i == viewPager.getCurrentItem()) {
                tabView.setSelected(true);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Scroll to the current tab again after a size change, because the tabs' left edges are
        // only known once they are laid out.
        if (changed && viewPager != null) {
            scrollToTab(viewPager.getCurrentItem(), 0);
        }
    }

    /**
     * Scrolls so that the tab at index, moved on by offset toward the next one, sits titleOffset
     * from the start, or in the middle when the strip centers its indicator.
     */
    private void scrollToTab(int index, float offset) {
        int count = tabStrip.getChildCount();
        if (count == 0 || index < 0 || index >= count) {
            return;
        }
        View selected = tabStrip.getChildAt(index);
        int x = selected.getLeft();
        // Moves part of the way toward the next tab: left 100, next left 300 and offset 0.5 give x
        // = 100 + 0.5 * 200 = 200.
        if (offset > 0f && index + 1 < count) {
            x += (int) (offset * (tabStrip.getChildAt(index + 1).getLeft() - selected.getLeft()));
        }
        if (tabStrip.isIndicatorInCenter()) {
            // Example: a view 400 wide and a tab 100 wide take 150 off x, so the tab sits in the
            // middle.
            x -= (getWidth() - selected.getWidth()) / 2;
        } else if (index > 0 || offset > 0f) {
            // The first tab at rest keeps x at its own left, with no titleOffset pulled off.
            x -= titleOffset;
        }
        scrollTo(x, 0);
    }

    public interface TabColorizer {
        int getIndicatorColor(int position);

        int getDividerColor(int position);
    }

    public interface OnTabClickListener {
        void onTabClicked(int position);
    }

    private class InternalViewPagerListener implements ViewPager.OnPageChangeListener {

        /**
         * The latest scroll state reported by the pager, read by onPageSelected.
         */
        private int scrollState;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Positions that have no tab in the strip are ignored.
            if (position < 0 || position >= tabStrip.getChildCount()) {
                return;
            }
            tabStrip.setScrollPosition(position, positionOffset);
            scrollToTab(position, positionOffset);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            scrollState = state;
        }

        @Override
        public void onPageSelected(int position) {
            // During a drag or settle, onPageScrolled already moves the indicator; only a
            // selection made while idle needs to jump it here.
            if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                tabStrip.setScrollPosition(position, 0f);
                scrollToTab(position, 0);
            }
            // After this loop, only the tab of the selected page is selected.
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                tabStrip.getChildAt(i).setSelected(position == i);
            }
        }
    }

    private class InternalTabClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            // v is matched by identity against each child of the strip.
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                if (v == tabStrip.getChildAt(i)) {
                    if (onTabClickListener != null) {
                        onTabClickListener.onTabClicked(i);
                    }
                    // Runs after the click listener; the pager's onPageSelected then updates the
                    // selected tab.
                    viewPager.setCurrentItem(i);
                    return;
                }
            }
        }
    }
}
