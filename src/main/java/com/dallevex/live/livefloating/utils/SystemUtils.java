/*
 * Builds WindowManager.LayoutParams for overlay windows by passing work to WindowManagerHelper.
 * The presets differ only in size and flags: one that takes focus while letting outside touches
 * pass, a plain fullscreen one for input, and one that takes neither touch nor focus.
 */
package com.dallevex.live.livefloating.utils;

import android.os.Build;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.dallevex.live.utils.system.WindowManagerHelper;

public class SystemUtils {
    /**
     * Set once at class load according to SDK level, with one window type constant for Android O
     * and later and another for earlier versions. It is public and not final, so any code can
     * reassign it.
     */
    public static int OVERLAY_TYPE = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? 2038 : 2010;

    /**
     * 宽高为WRAP_CONTENT的默认系统窗口参数
     */
    public static WindowManager.LayoutParams getDefaultSystemWindowParams() {
        return getDefaultSystemWindowParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 可获取焦点的系统窗口参数
     */
    public static WindowManager.LayoutParams getFocusableWindowParams(int width, int height) {
        // FLAG_NOT_TOUCH_MODAL sends touches outside the window to the windows behind it.
        // FLAG_NOT_FOCUSABLE is absent, so the window can still take focus.
        return getDefaultSystemWindowParams(width, height, WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
    }

    /**
     * 输入窗口的系统窗口参数
     */
    public static WindowManager.LayoutParams getInputWindowParams(int width, int height) {
        return getDefaultSystemWindowParams(width, height,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * 不可接受touch事件、不可获取焦点的系统窗口参数
     */
    public static WindowManager.LayoutParams getUntouchableSystemWindowParams(int width, int height) {
        return getDefaultSystemWindowParams(width, height,
                WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                        | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    public static WindowManager.LayoutParams getDefaultSystemWindowParams(int width, int height) {
        return WindowManagerHelper.getDefaultSystemWindowParams(width, height);
    }

    public static WindowManager.LayoutParams getDefaultSystemWindowParams(int width, int height, int flags) {
        return WindowManagerHelper.getDefaultSystemWindowParams(width, height, flags);
    }
}
