package com.dallevex.nimogameassist.core.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

/**
 * System-bar measurements of one activity's window: the status bar height and the right and
 * bottom system-window insets (where a navigation bar sits), read when the object is built.
 */
public class SystemBarInfo {

    private final SystemBarConfig config;

    public SystemBarInfo(Activity activity) {
        this.config = new SystemBarConfig(activity);
    }

    public SystemBarConfig getConfig() {
        return config;
    }

    /**
     * Asks the window to hand its insets out again, so views that fit system windows are laid
     * out for the window flags just changed.
     */
    public void requestApplyInsets(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            activity.getWindow().getDecorView().requestApplyInsets();
        }
    }

    public static class SystemBarConfig {
        private final int statusBarHeight;
        private final int insetRight;
        private final int insetBottom;

        SystemBarConfig(Activity activity) {
            statusBarHeight = StatusBarUtil2.getStatusBarHeight(activity);
            int right = 0;
            int bottom = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                View decor = activity.getWindow().getDecorView();
                WindowInsets insets = decor.getRootWindowInsets();
                // Insets exist only once the window is attached; before that both stay 0.
                if (insets != null) {
                    right = insets.getSystemWindowInsetRight();
                    bottom = insets.getSystemWindowInsetBottom();
                }
            }
            insetRight = right;
            insetBottom = bottom;
        }

        public int getStatusBarHeight() {
            return statusBarHeight;
        }

        public int getInsetRight() {
            return insetRight;
        }

        public int getInsetBottom() {
            return insetBottom;
        }
    }
}
