/*
 * A FrameLayout that shows one IPagerNavigator and relays pager callbacks to it. ViewPagerHelper
 * registers a listener that calls the three onPage methods, and each of them does nothing until a
 * navigator is set. setNavigator detaches the old navigator and clears the children. It then adds
 * the new navigator if it is a View, and only after that calls onAttachToMagicIndicator; for
 * CommonNavigator, that call builds its views.
 */
package com.dallevex.nimo.commons.views.widget.titlendicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dallevex.nimo.commons.views.widget.titlendicator.abs.IPagerNavigator;

/**
 * Tab strip over a pager: holds one navigator view and hands it the pager's scroll events
 * (ViewPagerHelper binds a pager to it).
 */
public class MagicIndicator extends FrameLayout {
    private IPagerNavigator mNavigator;

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mNavigator != null) {
            mNavigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageSelected(int position) {
        if (mNavigator != null) {
            mNavigator.onPageSelected(position);
        }
    }

    public void onPageScrollStateChanged(int state) {
        if (mNavigator != null) {
            mNavigator.onPageScrollStateChanged(state);
        }
    }

    public IPagerNavigator getNavigator() {
        return mNavigator;
    }

    /**
     * Replaces the shown navigator; a navigator that is a View fills this indicator.
     */
    public void setNavigator(IPagerNavigator navigator) {
        // Setting the same instance again is skipped, so the navigator is not detached and rebuilt
        // for nothing.
        if (mNavigator == navigator) {
            return;
        }
        if (mNavigator != null) {
            mNavigator.onDetachFromMagicIndicator();
        }
        mNavigator = navigator;
        // This also runs when the new navigator is null, which leaves the indicator empty.
        removeAllViews();
        if (mNavigator instanceof View) {
            LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            addView((View) mNavigator, lp);
            // Attach runs after addView, so the navigator already sits inside this indicator when
            // it builds its views. A navigator that is not a View is still stored and receives
            // page events, but it never gets onAttachToMagicIndicator.
            mNavigator.onAttachToMagicIndicator();
        }
    }
}
