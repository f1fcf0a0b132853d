/*
 * Dialog subclass that guards both calls: show walks the context's wrapper chain to find an
 * activity and returns while it is finishing or destroyed, dismiss returns unless showing, and any
 * exception from the platform call is caught and logged.
 */
package com.dallevex.nimo.commons.ui.dialog.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.annotation.NonNull;

import com.dallevex.nimo.utils.LogUtil;

/**
 * Dialog that shows only while its activity is alive and dismisses only while showing, so a late
 * show or dismiss after the activity has gone does not throw.
 */
public class SafeDialog extends Dialog {
    private static final String TAG = "SafeDialog";

    public SafeDialog(@NonNull Context context) {
        super(context);
    }

    public SafeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    private boolean isActivityAlive() {
        Context context = getContext();
        // Unwraps ContextWrapper layers, such as a themed wrapper, until an Activity or a context
        // that is not a wrapper is reached.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        // No activity in the chain is treated as alive, so the dialog still shows.
        return true;
    }

    @Override
    public void show() {
        if (!isActivityAlive()) {
            return;
        }
        try {
            super.show();
        } catch (Exception e) {
            LogUtil.e(TAG, "show failed: " + e.getMessage());
        }
    }

    @Override
    public void dismiss() {
        // isShowing is false before the first show and after a dismissal, so a repeated dismiss
        // returns here.
        if (!isShowing()) {
            return;
        }
        try {
            super.dismiss();
        } catch (Exception e) {
            LogUtil.e(TAG, "dismiss failed: " + e.getMessage());
        }
    }
}
