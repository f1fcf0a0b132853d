/*
 * Reports screen metrics. Width and height are read together from the default display and kept in
 * static fields that later calls reuse. The large-screen flag and the diagonal are computed fresh
 * on every call.
 */
package deviceinfo;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public class DisplayInfo {

    /**
     * A value of 0 means not read yet; both fields are filled in the same step.
     */
    private static int screenWidth;
    private static int screenHeight;

    public static long getScreenHeight(Context context) {
        // If the read failed and left 0, each call tries again.
        if (screenHeight == 0) {
            getScreenSizeString(context);
        }
        return screenHeight;
    }

    public static String getScreenSizeString(Context context) {
        try {
            // A re-read happens only when both fields are 0; if just one is 0, the cached pair is
            // returned unchanged.
            if (screenWidth == 0 && screenHeight == 0) {
                WindowManager windowManager = (WindowManager)
                    context.getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics dm = new DisplayMetrics();
                windowManager.getDefaultDisplay().getMetrics(dm);
                screenWidth = dm.widthPixels;
                screenHeight = dm.heightPixels;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Example: a 1080 by 2340 display gives "W:1080; H:2340".
        return "W:" + screenWidth + "; H:" + screenHeight;
    }

    public static long getScreenWidth(Context context) {
        if (screenWidth == 0) {
            getScreenSizeString(context);
        }
        return screenWidth;
    }

    public static String isLargeScreen(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        int screenLayout = configuration.screenLayout;
        // The mask keeps only the size class. The size values rise from small to xlarge, so the >=
        // test also counts xlarge as large.
        screenLayout &= Configuration.SCREENLAYOUT_SIZE_MASK;
        if (screenLayout >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
            return "1";
        } else {
            return "0";
        }
    }

    public static String getScreenDiagonalInches(Context context) {
        WindowManager wm = (WindowManager)
            context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();

        double x = Math.pow(display.getWidth(), 2);
        double y = Math.pow(display.getHeight(), 2);

        DisplayMetrics dm = new DisplayMetrics();

        display.getMetrics(dm);
        // Pixels divided by dots per inch give physical inches. Example: 1080 px at 400 dpi is 2.7
        // in and 2340 px at 400 dpi is 5.85 in, so the result is sqrt(7.29 + 34.22), about 6.44.
        double x_d = Math.pow((dm.widthPixels / dm.xdpi), 2);
        double y_d = Math.pow((dm.heightPixels / dm.ydpi), 2);

        double value = Math.sqrt(x_d + y_d);
        return String.valueOf(value);
    }
}
