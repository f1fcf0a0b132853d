/*
 * Combines a tab strip and a pager, both inflated from one layout, into a tabbed page container
 * that is set up in builder style. Callers add pages, may set the initial position, custom tab
 * layout ids and listeners, and then call build. build attaches an adapter over the page list,
 * wires the pager and tab click events, and selects the initial page. Selection and click events
 * are fanned out as one selected call for the chosen index and one deselected call for every other
 * index.
 */
package com.dallevex.nimogameassist.view.tabViewPager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.view.smartTab.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

public class TabViewPager extends LinearLayout {

    /**
     * Pages in the order they were added; the adapter and the notify loops read this list live.
     */
    private List<BaseTabViewPagerData> viewList;

    private MessageViewPager viewPager;
    private SmartTabLayout tabLayout;

    private int currentItem = 0;
    /**
     * Custom tab layout and title view ids; zero means the fallback tab layout is used.
     */
    private int inflatedLayoutId = 0;
    private int inflatedViewId = 0;
    private ITabViewPagerChangeListener changeListener;
    private ITabViewPagerTabClickListener tabClickListener;

    public TabViewPager(Context context) {
        super(context);
        viewList = new ArrayList<>();
        initViews();
    }

    public TabViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewList = new ArrayList<>();
        initViews();
    }

    public TabViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewList = new ArrayList<>();
        initViews();
    }

    private void setUpViewPager() {
        // With no pages nothing is wired and the pager gets no adapter.
        if (viewList != null && viewList.size() > 0) {
            PagerAdapter adapter = new PagerAdapter() {
                @Override
                public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                    // Page items are the page views themselves, so comparing by identity is
                    // enough.
                    return view == o;
                }

                @Override
                public int getCount() {
                    return viewList != null ? viewList.size() : 0;
                }

                @NonNull
                @Override
                public Object instantiateItem(@NonNull ViewGroup container, int position) {
                    // A page without a view gets a placeholder object, and nothing is added to the
                    // container.
                    if (viewList == null || viewList.get(position) == null || viewList.get(position).getView() == null) {
                        return new Object();
                    }
                    container.addView(viewList.get(position).getView());
                    return viewList.get(position).getView();
                }

                @Override
                public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                    if (viewList != null && viewList.get(position) != null
                            && viewList.get(position).getView() != null && viewList.size() > position) {
                        container.removeView(viewList.get(position).getView());
                    }
                }

                @Nullable
                @Override
                public CharSequence getPageTitle(int position) {
                    if (viewList == null || viewList.size() <= position) {
                        return "";
                    } else {
                        BaseTabViewPagerData data = viewList.get(position);
                        if (data == null) {
                            return "";
                        }
                        return data.getTitle();
                    }
                }

            };
            viewPager.setAdapter(adapter);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    if (changeListener != null) {
                        changeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    // Listener failures are printed instead of being thrown out of the pager
                    // callback.
                    try {
                        notifyPageSelected(position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    if (changeListener != null) {
                        changeListener.onPageScrollStateChanged(state);
                    }
                }
            });
            // Keeps every page attached, so page views are not destroyed while switching tabs.
            viewPager.setOffscreenPageLimit(viewList.size());
            // Custom ids are applied only if the layout really contains the title view id;
            // otherwise no tab view is set here.
            if (inflatedLayoutId > 0 && inflatedViewId > 0) {
                View view = View.inflate(getContext(), inflatedLayoutId, null);
                if (view != null && view.findViewById(inflatedViewId) != null) {
                    tabLayout.setCustomTabView(inflatedLayoutId, inflatedViewId);
                }
            } else {
                // Without custom ids the fallback tab layout is used, with title_text as its title
                // view.
                tabLayout.setCustomTabView(2131493093,
                        R.id.title_text);
            }
            tabLayout.setViewPager(viewPager);
            tabLayout.setOnTabClickListener(new SmartTabLayout.OnTabClickListener() {
                @Override
                public void onTabClicked(int position) {
                    try {
                        if (tabClickListener != null) {
                            notifyTabClicked(position);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // An initial position at or beyond the page count is ignored, and the pager stays on
            // its current item.
            if (currentItem < viewList.size()) {
                try {
                    // Recorded before setCurrentItem, because a pager already on that item sends
                    // no page-selected event; the listeners are then notified by hand below.
                    boolean unchanged = viewPager.getCurrentItem() == currentItem;
                    viewPager.setCurrentItem(currentItem);
                    // Click listeners always receive the initial selection, as if that tab had
                    // been clicked.
                    notifyTabClicked(currentItem);
                    if (unchanged) {
                        notifyPageSelected(currentItem);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void initViews() {
        // Inflates the container layout into this view and keeps its tab strip and pager; every
        // constructor calls this after creating the page list.
        View.inflate(getContext(), 2131493568, this);
        tabLayout = findViewById(R.id.document_tabs);
        viewPager = findViewById(R.id.document_view_pager);
    }

    private void notifyPageSelected(int position) {
        if (changeListener == null) return;
        // With three pages and position 1: selected for 1, then deselected for 0 and 2.
        changeListener.onTabSelected(position, tabLayout.getTabAt(position));
        for (int i = 0; i < viewList.size(); i++) {
            if (i != position) {
                changeListener.onTabDeselected(i, tabLayout.getTabAt(i));
            }
        }
    }

    /**
     * Same fan-out as notifyPageSelected, but sent to the click listener.
     */
    private void notifyTabClicked(int position) {
        if (tabClickListener == null) return;
        tabClickListener.onTabClickSelected(position, tabLayout.getTabAt(position));
        for (int i = 0; i < viewList.size(); i++) {
            if (i != position) {
                tabClickListener.onTabClickDeselected(i, tabLayout.getTabAt(i));
            }
        }
    }

    public TabViewPager addPage(BaseTabViewPagerData page) {
        if (viewList != null && page != null) {
            viewList.add(page);
        }
        return this;
    }

    public TabViewPager setScrollEnabled(boolean isEnabled) {
        if (viewPager != null) {
            // Forwarded to the pager and can be set before or after build.
            viewPager.setCanScroll(isEnabled);
        }
        return this;
    }

    /**
     * Returns the backing list itself, so pages added through it are seen by build.
     */
    public List<BaseTabViewPagerData> getViewList() {
        return viewList;
    }

    public ITabViewPagerChangeListener getiTabViewPagerChangeListener() {
        return changeListener;
    }

    /**
     * Run this after pages and options are set; the custom ids and initial position are read only
     * here.
     */
    public void build() {
        if (viewList != null && viewList.size() > 0)
            setUpViewPager();
    }

    public TabViewPager setInitialPosition(int position) {
        currentItem = position;
        return this;
    }

    public TabViewPager setCustomTabLayoutIds(int layoutId, int id) {
        inflatedLayoutId = layoutId;
        inflatedViewId = id;
        return this;
    }

    public TabViewPager setOnChangeListener(ITabViewPagerChangeListener listener) {
        changeListener = listener;
        return this;
    }

    public TabViewPager setOnTabClickListener(ITabViewPagerTabClickListener listener) {
        tabClickListener = listener;
        return this;
    }

    public interface ITabViewPagerChangeListener {
        void onTabSelected(int position, View view);

        void onTabDeselected(int position, View view);

        void onPageScrollStateChanged(int state);

        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
    }

    public interface ITabViewPagerTabClickListener {
        void onTabClickSelected(int position, View view);

        void onTabClickDeselected(int position, View view);
    }
}
