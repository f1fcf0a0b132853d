/*
 * Draws one small ImageView dot per ViewPager page in a horizontal row and highlights the dot of
 * the selected page. setViewPager registers this view as the pager's page-change listener and
 * builds the dots from the adapter's count, so the pager needs its adapter before that call. Each
 * page callback is passed on to an optional outside listener; for onPageSelected the dots are
 * restyled first. A dot's look comes from drawable ids once they are set, otherwise from color
 * resource ids. Size and spacing setters only change dots built by a later createDots call.
 */
package com.dallevex.nimogameassist.view.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dallevex.nimogameassist.core.util.CommonUtil2;

/**
 * 普通通用指示器
 */

public class PageIndicatorView extends LinearLayout implements PageIndicator {
    private ViewPager viewPager;

    /**
     * Used for both the width and the height of each dot's layout params; stays WRAP_CONTENT until
     * setDotSize is called.
     */
    private int indicatorWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int indicatorHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

    /**
     * -1 means no drawable is set, so dots fall back to the color resources below; the same holds
     * for unselectedResId.
     */
    private int selectedResId = -1;
    private int selectedColor = android.R.color.white;
    private int unselectedResId = -1;
    private int unselectedColor = android.R.color.darker_gray;
    /**
     * Space put between neighbouring dots; the first dot gets none.
     */
    private int dotPadding = 40;
    private int currentItem;
    private ViewPager.OnPageChangeListener pageChangeListener;

    public PageIndicatorView(Context context) {
        super(context);
        // With zero pages this only clears children and sets horizontal orientation; real dots
        // appear after setViewPager.
        createDots(0);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        createDots(0);
    }

    private void refreshPageCount() {
        // The adapter's count sets how many dots are built, so the method throws if the pager has
        // no adapter yet.
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) {
            throw new RuntimeException(
                    "The ViewPager must set the adpter first befor invoking setViewPager(ViewPager view)");
        }

        createDots(adapter.getCount());
    }

    private void bindViewPager(ViewPager view) {
        viewPager = view;
        // Registering this view is what lets onPageSelected restyle the dots as the user swipes.
        viewPager.addOnPageChangeListener(this);
        refreshPageCount();
    }

    /**
     * Restyles every child as a dot: the one at position gets the selected resource and all others
     * the unselected one. colorChange picks the color ids over the drawable ids; it assumes every
     * child is an ImageView.
     */
    private void refreshDots(boolean colorChange, int position) {
        int childCount = getChildCount();
        ImageView imageView;
        for (int i = 0; i < childCount; i++) {
            imageView = (ImageView) getChildAt(i);
            if (i == position) {
                if (colorChange) {
                    imageView.setImageResource(selectedColor);
                } else {
                    imageView.setImageResource(selectedResId);
                }
            } else {
                if (colorChange) {
                    imageView.setImageResource(unselectedColor);
                } else {
                    imageView.setImageResource(unselectedResId);
                }
            }
        }
    }

    public void createDots(int photoCount) {

        // Clearing first lets the method be called again, for example after the page count
        // changes, without stacking old dots.
        if (this.getChildCount() != 0) {
            removeAllViews();
        }

        setOrientation(HORIZONTAL);

        for (int i = 0; i < photoCount; i++) {
            ImageView dot = new ImageView(getContext());

            LayoutParams params = new LayoutParams(indicatorWidth, indicatorHeight);
            // Margins go on the side facing the previous dot, which is the right side in RTL and
            // the left side otherwise; with 3 pages and dotPadding 40, dots 1 and 2 each get a
            // 40px gap and dot 0 none.
            if (i != 0) {
                if (CommonUtil2.isRtlLayout(getContext())) {
                    params.setMargins(0, 0, dotPadding, 0);
                } else {
                    params.setMargins(dotPadding, 0, 0, 0);
                }
                if (unselectedResId == -1) {
                    dot.setBackgroundColor(this.getResources().getColor(unselectedColor));
                } else {
                    dot.setImageResource(unselectedResId);
                }
            } else {
                // Dot 0 starts in the selected look, matching a pager that opens on its first
                // page.
                if (selectedResId == -1) {
                    dot.setBackgroundColor(this.getResources().getColor(selectedColor));
                } else {
                    dot.setImageResource(selectedResId);
                }
            }

            addView(dot, params);
        }
    }

    public void setDotDrawables(int selectedResId, int unselectedResId) {
        this.selectedResId = selectedResId;
        this.unselectedResId = unselectedResId;

        // Repaints the current dots at once, marking position 0 as selected whatever page is
        // showing.
        refreshDots(false, 0);
    }

    /**
     * Only stored; existing dots keep their size until createDots runs again.
     */
    public void setDotSize(int w, int h) {
        indicatorWidth = w;
        indicatorHeight = h;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        if (pageChangeListener != null) {
            pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Uses the color ids when no selected drawable has been set, else the drawables.
        refreshDots(selectedResId == -1 ? true : false, position);

        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(position);
        }
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        // Needs setViewPager to have run first, since viewPager is read here.
        viewPager.setCurrentItem(currentItem);
        // Restyles the dots and tells the outside listener directly, besides whatever the pager
        // itself reports.
        onPageSelected(currentItem);
    }

    public void setDotPadding(int dotPadding) {
        this.dotPadding = dotPadding;
    }

    public void setIsVisibility(int visibility) {
        // Only 0 (the value of VISIBLE) shows the view; any other value, including GONE, becomes
        // INVISIBLE.
        if (visibility == 0) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(INVISIBLE);
        }
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    public void setViewPager(ViewPager view) {
        bindViewPager(view);
    }
}
