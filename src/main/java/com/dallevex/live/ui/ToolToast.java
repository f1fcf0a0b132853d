/*
 * Shows a short app-wide message, preferring a TopSnackBar and falling back to a centered system
 * Toast when the bar cannot be shown. A single instance is created when its holder class is first
 * loaded. It keeps weak references to the last bar and the last Toast, so the next call can hide
 * or reuse them without keeping them alive.
 */
package com.dallevex.live.ui;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.duowan.auk.ArkValue;

import java.lang.ref.WeakReference;

public class ToolToast {

    private static final int DEFAULT_DURATION = 3000;

    private static class ToastHolder {
        @SuppressLint("StaticFieldLeak")
        private static ToolToast instance = new ToolToast();
    }

    private static ToolToast getInstance() {
        return ToastHolder.instance;
    }

    private WeakReference<Toast> mToast;
    private WeakReference<TopSnackBar> mTopSnackBar;

    public static void show(@StringRes int resid, boolean isBackground) {
        show(ArkValue.gContext.getString(resid), isBackground);
    }

    @SuppressLint("ShowToast")
    public static void show(String text, boolean isBackground) {
        ToolToast tool = ToolToast.getInstance();
        // The previous bar is dropped without its exit animation, so the new bar replaces it at
        // once.
        if (tool.mTopSnackBar != null && tool.mTopSnackBar.get() != null) {
            tool.mTopSnackBar.get().enableHideAnim(false);
            tool.mTopSnackBar.get().hideToast();
        }
        TopSnackBar topSnackbar = TopSnackBar.make(isBackground, text, DEFAULT_DURATION);
        // Only a bar that failed to show, for example when called off the main thread, falls back
        // to the system Toast.
        if (topSnackbar.showToast()) {
            tool.mTopSnackBar = new WeakReference<>(topSnackbar);
            return;
        } else {
            //System Toast
            if (tool.mToast == null || tool.mToast.get() == null) {
                Toast toast = Toast.makeText(ArkValue.gContext, text, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                tool.mToast = new WeakReference<>(toast);

                toast.show();
            } else {
                Toast toast = tool.mToast.get();
                toast.setText(text);

                toast.show();
            }
        }
    }


}
