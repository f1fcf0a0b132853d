/*
 * Builds a tab screen in code from three children: a TabGroup strip, a divider View and a
 * NonSwipeableViewPager. Their arrangement comes from styled attributes. The two-argument
 * constructor fills the fields in readAttributes before init reads them, so that order matters.
 * Style 0 stacks strip, divider and pager vertically, and style 1 places pager, divider and strip
 * side by side with the strip on the right. Page changes come back through onPageSelected, which
 * moves the selected flag between entries in tabs unless the Listener vetoes it.
 */
package com.duowan.live.common.widget.tabview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewpager.widget.ViewPager;

import com.duowan.live.common.widget.NonSwipeableViewPager;
import com.dallevex.component.base.ui.R;

import java.util.ArrayList;
import java.util.List;

public class TabContainer extends LinearLayout implements TabView.Listener, ViewPager.OnPageChangeListener {
    /**
     * Entries whose selected state onPageSelected toggles; currentTab is an index into this list.
     */
    private List<TabView> tabs = new ArrayList<>();
    private List<View> tabViews = new ArrayList<>();
    private TabGroup tabGroup;
    private NonSwipeableViewPager viewPager;
    private View divider;
    private ViewGroup scrollContainer;
    private Listener listener;
    private int currentTab = 0;

    private boolean canSwipe = false;
    private int tabStyle = 0;
    private float tabWidth = 0;
    private float tabsLeftPadding = 0;
    private float tabDist = 0;
    private int tgBackground = 0;
    /**
     * Strip thickness: its height in style 0 and its width in style 1. The one-argument
     * constructor keeps this raw 80 px, while readAttributes defaults it to 80 dp converted to
     * pixels.
     */
    private float tabHeight = 80;
    private int dividerColor = 0xffffff;
    private float dividerWidth = 0;
    private int tabLayoutId = 0;

    /**
     * Rounds to the nearest pixel, for example 80 dp at density 2.75 gives 220 px.
     */
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * With no attributes, init runs on the field defaults: style 0, a full-width strip, a
     * zero-thickness divider and swiping off.
     */
    public TabContainer(Context context) {
        super(context, null);
        init();
    }

    public TabContainer(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        readAttributes(context, attrs);
        init();
    }

    private void init() {
        tabGroup = new TabGroup(getContext());
        tabGroup.setTabStyle(tabStyle);
        tabGroup.setTabWidth(tabWidth);
        tabGroup.setTabDist(tabDist);

        viewPager = new NonSwipeableViewPager(getContext());
        viewPager.setCanSwipe(canSwipe);
        viewPager.addOnPageChangeListener(this);

        divider = new View(getContext());
        divider.setBackgroundColor(dividerColor);

        // Style 0: the strip sits on top, the divider below it, and the pager fills the remaining
        // height through weight 1 with zero height.
        if (tabStyle == 0) {
            tabGroup.setPadding((int) tabsLeftPadding, 0, 0, 0);
            setOrientation(VERTICAL);
            // A tabWidth of 0 adds the strip directly at full width. WRAP_CONTENT, which
            // getLayoutDimension reports as -2, centres it inside a horizontal LinearLayout. Any
            // other value, including a fixed size or MATCH_PARENT, wraps it in a
            // HorizontalScrollView so the tabs can scroll sideways.
            if (tabWidth == 0) {
                addView(tabGroup, new LayoutParams(LayoutParams.MATCH_PARENT, (int) tabHeight));
            } else if (tabWidth == LayoutParams.WRAP_CONTENT) {
                LinearLayout linearLayout = new LinearLayout(getContext());
                linearLayout.setOrientation(HORIZONTAL);
                linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
                scrollContainer = linearLayout;
                addView(scrollContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                scrollContainer.addView(tabGroup, new LayoutParams(LayoutParams.MATCH_PARENT, (int) tabHeight));
            } else {
                HorizontalScrollView scrollView = new HorizontalScrollView(getContext());
                scrollView.setBackgroundColor(tgBackground);
                scrollContainer = scrollView;
                addView(scrollContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                scrollContainer.addView(tabGroup, new LayoutParams(LayoutParams.MATCH_PARENT, (int) tabHeight));
                scrollView.setHorizontalScrollBarEnabled(false);
            }
            addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT, (int) dividerWidth));
            addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.f));
        } else if (tabStyle == 1) {
            tabGroup.setPadding(0, (int) tabsLeftPadding, 0, 0);
            setOrientation(HORIZONTAL);
            addView(viewPager, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1.f));
            addView(divider, new LayoutParams((int) dividerWidth, LayoutParams.MATCH_PARENT));
            if (tabWidth == 0) {
                addView(tabGroup, new LayoutParams((int) tabHeight, LayoutParams.MATCH_PARENT));
            } else if (tabWidth == LayoutParams.WRAP_CONTENT) {
                addView(tabGroup, new LayoutParams((int) tabHeight, LayoutParams.WRAP_CONTENT));
            } else {
                ScrollView scrollView = new ScrollView(getContext());
                scrollView.setBackgroundColor(tgBackground);
                scrollContainer = scrollView;
                scrollContainer.setVerticalScrollBarEnabled(false);
                addView(scrollContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
                scrollContainer.addView(tabGroup, new LayoutParams((int) tabHeight, LayoutParams.MATCH_PARENT));
            }
        } else {
            throw new IllegalArgumentException("mTabStyle error");
        }
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.HyzsTabContainer);

        tabStyle = ta.getInt(R.styleable.HyzsTabContainer_tab_style, 0);
        tabWidth = ta.getLayoutDimension(R.styleable.HyzsTabContainer_tab_width, 0);
        tabDist = ta.getDimension(R.styleable.HyzsTabContainer_tab_dist, 0);
        tabsLeftPadding = ta.getDimension(R.styleable.HyzsTabContainer_tabs_left_padding, 0);
        // The default tab item layout depends on the style read just above, so tab_style must be
        // read first.
        int defaultTabId = tabStyle == 0 ? R.layout.hyzs_common_ui_layout_top_tab_view : R.layout.hyzs_common_ui_layout_right_tab_view;
        tabLayoutId = ta.getResourceId(R.styleable.HyzsTabContainer_tab_layout, defaultTabId);
        tgBackground = ta.getInt(R.styleable.HyzsTabContainer_tg_background, 0);
        tabHeight = ta.getDimension(R.styleable.HyzsTabContainer_tg_height, dpToPx(getContext(), 80));
        dividerColor = ta.getInt(R.styleable.HyzsTabContainer_tc_divider_color, context.getResources().getColor(R.color.hyzs_white_transparency_20_percent));
        dividerWidth = ta.getDimension(R.styleable.HyzsTabContainer_tc_divider_width, 0);
        canSwipe = ta.getBoolean(R.styleable.HyzsTabContainer_tc_can_swipe, false);
        ta.recycle();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public int getTabCount() {
        return tabs.size();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Does nothing unless swiping is enabled. The listener sees the new and previous index before
     * anything changes, and returning true keeps the old highlight and currentTab. Otherwise the
     * old tab is deselected if its index is within tabs, and position must be a valid index into
     * tabs.
     */
    @Override
    public void onPageSelected(int position) {
        if (!canSwipe)
            return;
        if (listener != null) {
            if (listener.onTabSelected(position, currentTab)) {
                return;
            }
        }
        if (currentTab >= 0 && currentTab < tabs.size()) {
            tabs.get(currentTab).setSelected(false);
        }
        tabs.get(position).setSelected(true);
        currentTab = position;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setOffscreenPageLimit(int limit) {
        if (viewPager == null) {
            return;
        }
        viewPager.setOffscreenPageLimit(limit);
    }

    /**
     * Returning true from onTabSelected consumes the change and stops TabContainer from updating
     * its selection.
     */
    public interface Listener {
        boolean onTabSelected(int index, int lastTab);
    }
}
