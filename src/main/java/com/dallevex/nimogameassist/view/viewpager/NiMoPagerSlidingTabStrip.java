package com.dallevex.nimogameassist.view.viewpager;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dallevex.astuetz.PagerSlidingTabStrip;

/**
 * PagerSlidingTabStrip whose adapter may give its own tab views (CustomTabProvider) instead of
 * page titles, and whose text tabs take a typeface.
 */
public class NiMoPagerSlidingTabStrip extends PagerSlidingTabStrip {

    /**
     * Implemented by the pager adapter. A weight of 0 or less keeps the tab at its own width.
     */
    public interface CustomTabProvider {
        View getCustomTabView(int position);

        float getCustomTabWeight(int position);
    }

    private ViewPager mViewPager;
    private Typeface mTabTypeface;
    private int mTabTypefaceStyle = Typeface.NORMAL;

    public NiMoPagerSlidingTabStrip(Context context) {
        super(context);
    }

    public NiMoPagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NiMoPagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setTypeface(Typeface typeface, int style) {
        mTabTypeface = typeface;
        mTabTypefaceStyle = style;
        applyTypeface();
    }

    @Override
    public void setViewPager(ViewPager pager) {
        mViewPager = pager;
        super.setViewPager(pager);
    }

    /**
     * Builds the title tabs, then swaps each for the provider's view; a click on it selects the
     * page. (super cleared the container first, so the provider's views have no parent here.)
     */
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        if (mViewPager != null && mViewPager.getAdapter() instanceof CustomTabProvider) {
            CustomTabProvider provider = (CustomTabProvider) mViewPager.getAdapter();
            for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
                final int position = i;
                View tab = provider.getCustomTabView(i);
                tab.setOnClickListener(v -> mViewPager.setCurrentItem(position));
                float weight = provider.getCustomTabWeight(i);
                LinearLayout.LayoutParams params = weight > 0
                        ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, weight)
                        : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                mTabsContainer.removeViewAt(i);
                mTabsContainer.addView(tab, i, params);
            }
        }
        applyTypeface();
    }

    private void applyTypeface() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            View tab = mTabsContainer.getChildAt(i);
            if (tab instanceof TextView) {
                ((TextView) tab).setTypeface(mTabTypeface, mTabTypefaceStyle);
            }
        }
    }
}
