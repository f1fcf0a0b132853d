/*
 * Styles the host activity's toolbar views for subclasses through protected setters. Each setter
 * fetches its view from the activity and skips the work when the activity has none. It then
 * resolves the DayNightColor against the activity, so the day or night value in use is applied.
 * The back and share buttons go through one shared helper.
 */
package com.dallevex.hybrid.react.ui.impl;

import android.widget.TextView;

import com.dallevex.hybrid.framework.ui.CrossPlatformHostActivity;
import com.dallevex.hybrid.framework.ui.CrossPlatformToolbarHost;
import com.dallevex.hybrid.framework.ui.DayNightColor;

/**
 * A toolbar host over the host screen's toolbar views: title, bar color and the back and share
 * buttons, each with its day and night colors.
 */
public abstract class AbsCrossPlatformToolbarHost implements CrossPlatformToolbarHost {

    private final CrossPlatformHostActivity mActivity;

    public AbsCrossPlatformToolbarHost(CrossPlatformHostActivity activity) {
        mActivity = activity;
    }

    protected void setTitleStyle(String title, DayNightColor color) {
        TextView titleView = mActivity.getTitleView();
        if (titleView != null) {
            titleView.setText(title);
            // The color is resolved on every call, so a later call after a day or night switch
            // applies the new value.
            titleView.setTextColor(color.getColor(mActivity));
        }
    }

    protected void setActionBarStyle(DayNightColor color) {
        if (mActivity.getToolbar() != null) {
            mActivity.getToolbar().setBackgroundColor(color.getColor(mActivity));
        }
    }

    protected void setBackButtonStyle(boolean visible, DayNightColor color) {
        styleButton(mActivity.getBackButton(), visible, color);
    }

    protected void setShareButtonStyle(boolean visible, DayNightColor color) {
        styleButton(mActivity.getShareButton(), visible, color);
    }

    /**
     * GONE rather than INVISIBLE, so a hidden button frees its space in the toolbar; the color is
     * set even while the button is hidden.
     */
    private void styleButton(TextView button, boolean visible, DayNightColor color) {
        if (button != null) {
            button.setVisibility(visible ? TextView.VISIBLE : TextView.GONE);
            button.setTextColor(color.getColor(mActivity));
        }
    }
}
