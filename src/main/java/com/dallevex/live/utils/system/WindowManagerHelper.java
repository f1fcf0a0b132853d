/*
 * Builds WindowManager.LayoutParams for overlay windows. A static block picks the overlay window
 * type once per process from the platform level. The overloads layer defaults: wrap-content size,
 * then flags for a non-focusable, full-screen, screen-on window, then format, gravity, cutout and
 * keyboard settings.
 */
package com.dallevex.live.utils.system;

import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.WindowManager;

public class WindowManagerHelper {

    /**
     * API 26 and up use TYPE_APPLICATION_OVERLAY, API 23 to 25 use TYPE_SYSTEM_ERROR, and older
     * levels use TYPE_TOAST.
     */
    private static int OVERLAY_TYPE;

    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            OVERLAY_TYPE = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            OVERLAY_TYPE = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
        } else {
            OVERLAY_TYPE = WindowManager.LayoutParams.TYPE_TOAST;
        }
    }

    public static WindowManager.LayoutParams getDefaultSystemWindowParams() {
        return getDefaultSystemWindowParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public static WindowManager.LayoutParams getDefaultSystemWindowParams(int width, int height) {
        // FLAG_NOT_FOCUSABLE leaves key input with the window behind, and FLAG_NOT_TOUCH_MODAL
        // passes touches outside this window on to windows behind it.
        return getDefaultSystemWindowParams(width, height,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                        | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                        | WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static WindowManager.LayoutParams getDefaultSystemWindowParams(int width, int height, int flags) {

        WindowManager.LayoutParams params = new WindowManager.LayoutParams(width, height,
                WindowManagerHelper.OVERLAY_TYPE,
                flags, -3);

        // Replaces the format passed to the constructor, so that argument has no effect.
        params.format = PixelFormat.TRANSLUCENT;
        // With START and TOP gravity, params.x and params.y are offsets from the top start corner.
        params.gravity = Gravity.START | Gravity.TOP;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Lets the window extend into a display cutout on the short edges.
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        // The window is neither resized nor panned when the soft keyboard opens.
        params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING;

        return params;
    }
}
