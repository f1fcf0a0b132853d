/*
 * Popup window that wraps every content view in a private LinearLayout root so it can hear of
 * configuration changes, which a PopupWindow, not being a View, does not get itself. The root
 * forwards each change to onConfigurationChanged, an empty hook that subclasses override.
 */
package com.dallevex.live.beauty.provider.view;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;

public class OrientationPopupWindow extends PopupWindow {

    private RootView mRootView;

    public OrientationPopupWindow(Context context) {
        super(context);

        // Created once per window and reused across every setContentView call.
        mRootView = new RootView(context);




    }

    private class RootView extends LinearLayout {

        public RootView(Context context) {
            super(context);
        }

        @Override
        protected void onConfigurationChanged(Configuration newConfig) {
            super.onConfigurationChanged(newConfig);

            // Runs after the view's own handling and hands the new configuration to the outer
            // window's hook.
            OrientationPopupWindow.this.onConfigurationChanged(newConfig);
        }

        public RootView(Context context, @Nullable AttributeSet attrs) {
            super(context, attrs);
        }

        public RootView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        public RootView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }
    }

    protected void onConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void setContentView(View contentView) {
        // Clears the previous content so the root holds one child at a time.
        mRootView.removeAllViews();

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mRootView.addView(contentView, layoutParams);

        // The popup's real content is always the root, never the passed view directly.
        super.setContentView(mRootView);
    }
}
