package com.dallevex.nimogameassist.view.floating;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.WindowManager;

/**
 * The main button of a floating action menu. The live tools overlay uses its own avatar view as
 * the main button, so only the window parameters for a system-overlay button are here.
 */
public class FloatingActionButton {

    public static class Builder {

        /**
         * Window parameters for a button drawn over other apps: wrap-content, not focusable,
         * translucent, placed from the top-left corner (callers set x/y and may change the type).
         */
        public static WindowManager.LayoutParams getDefaultLayoutParams(Context context) {
            int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                    : WindowManager.LayoutParams.TYPE_PHONE;
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    type,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT);
            params.format = PixelFormat.RGBA_8888;
            params.gravity = Gravity.TOP | Gravity.LEFT;
            return params;
        }
    }
}
