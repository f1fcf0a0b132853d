package com.dallevex.nimo.commons.views.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that puts a FragmentPagerAdapter behind a FragmentPagerAdapterWrapper, so the pager
 * keeps its own data observers apart from the adapter's; getAdapter still hands back the
 * adapter that was set.
 */
public class ViewPagerWrapper extends ViewPager {

    public ViewPagerWrapper(Context context) {
        super(context);
    }

    public ViewPagerWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        if (adapter instanceof androidx.fragment.app.FragmentPagerAdapter
                && !(adapter instanceof FragmentPagerAdapterWrapper)) {
            super.setAdapter(new FragmentPagerAdapterWrapper((androidx.fragment.app.FragmentPagerAdapter) adapter));
        } else {
            super.setAdapter(adapter);
        }
    }

    @Override
    public PagerAdapter getAdapter() {
        PagerAdapter adapter = super.getAdapter();
        if (adapter instanceof FragmentPagerAdapterWrapper) {
            return ((FragmentPagerAdapterWrapper) adapter).getInnerAdapter();
        }
        return adapter;
    }
}
