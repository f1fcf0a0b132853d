/*
 * Builds WindowManager layout params for overlay windows. These windows never take key focus, lay
 * out across the whole screen and blend translucently.
 */
package app.overlay;

import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.dallevex.nimogameassist.core.util.DialogStyleHelper;

public class WindowParamsFactory {
    public static WindowManager.LayoutParams createDefaultParams() {
        return createParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static WindowManager.LayoutParams createParams(int width, int height) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                width,
                height,
                DialogStyleHelper.getWindowType(),
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                PixelFormat.TRANSLUCENT);
        params.format = PixelFormat.TRANSLUCENT;
        // Top-left gravity makes x and y plain offsets from the screen's top-left corner, which is
        // what ViewLayoutUtil clamps and moves.
        params.gravity = Gravity.TOP | Gravity.LEFT;
        return params;
    }
}
