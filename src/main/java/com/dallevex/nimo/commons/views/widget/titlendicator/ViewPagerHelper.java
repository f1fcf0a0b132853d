/*
 * Connects a ViewPager to a MagicIndicator by adding a page-change listener that forwards all
 * three callbacks unchanged.
 */
package com.dallevex.nimo.commons.views.widget.titlendicator;

import androidx.viewpager.widget.ViewPager;

/**
 * Forwards a pager's page changes to a MagicIndicator.
 */
public class ViewPagerHelper {

    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        // If either argument is null, bind does nothing.
        if (magicIndicator == null || viewPager == null) {
            return;
        }
        // The listener is added, not set, so other listeners on the pager keep working; calling
        // bind twice forwards every event twice.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }
}
