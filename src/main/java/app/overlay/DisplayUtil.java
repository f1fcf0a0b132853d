/*
 * Converts dp to pixels and reports the screen size from the application's current display
 * metrics.
 */
package app.overlay;

import android.graphics.Point;
import android.util.DisplayMetrics;

import app.capture.CapturePushManager;

public class DisplayUtil {
    public static float getDensity() {
        return CapturePushManager.getInstance().getApplication().getResources().getDisplayMetrics().density;
    }

    public static int dpToPx(float dp) {
        // Rounds to the nearest pixel, so 40dp at density 2.75 gives 110.
        return Math.round(dp * getDensity());
    }

    public static Point getScreenSize() {
        DisplayMetrics metrics = CapturePushManager.getInstance().getApplication().getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }
}
