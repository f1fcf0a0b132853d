/*
 * Static helpers for screen geometry in pixels, plus a helper that renders a View into a bitmap.
 * Navigation-bar height, status-bar height, display size and density are cached in static fields
 * after the first read. A cached zero means "not read yet", so a read that yields zero is repeated
 * on each call. The real-size getters choose by API level among getRealSize, reflected raw getters
 * and DisplayMetrics, and they return -1 for a null activity or a failed reflection call.
 * getDisplayWidth and getDisplayHeight return the shorter and the longer side, so their results do
 * not depend on orientation.
 */
package com.dallevex.nimo.impl.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.WindowManager;

import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.utils.LogUtil;

import java.lang.reflect.Method;

public class SystemUI {
    private static int sNavigationHeight;
    private static int sStatusHeight;
    private static int sDisplayWidth;
    private static int sDisplayHeight;
    private static float sDensity;

    public static Bitmap convertViewToBitmap(View view) {
        // The old drawing cache is dropped so that getDrawingCache below renders afresh instead of
        // returning a stale image.
        view.destroyDrawingCache();
        // makeMeasureSpec(0, 0) means size 0 in UNSPECIFIED mode, so the view measures to the size
        // it wants. layout then places it at the origin with that size.
        view.measure(MeasureSpec.makeMeasureSpec(0, 0),
                MeasureSpec.makeMeasureSpec(0, 0));
        view.layout(0, 0, view.getMeasuredWidth(),
                view.getMeasuredHeight());
        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = view.getDrawingCache(true);
        if (bitmap == null) {
            return null;
        }
        // Copying detaches the result from the view's drawing cache, which the view may rebuild or
        // destroy later.
        bitmap =
                bitmap.copy(bitmap.getConfig(), bitmap.isMutable());
        return bitmap;
    }

    @SuppressWarnings("SuspiciousNameCombination")
    public static int getNavigationBarHeight() {
        // A platform without a navigation bar leaves the value at 0, so in that case the resources
        // are queried again on every call.
        if (sNavigationHeight > 0) {
            return sNavigationHeight;
        }
        try {
            Resources rs = NiMoAppApi.getApplication().getResources();
            int id = rs.getIdentifier(
                    "config_showNavigationBar", "bool", "android");
            // The height is read only when the platform defines config_showNavigationBar as true.
            if (id != 0 && rs.getBoolean(id)) {
                id = rs.getIdentifier(
                        "navigation_bar_height", "dimen", "android");
                // If the dimen is not found, the identifier is 0 and getDimensionPixelSize throws.
                // The catch below then leaves the height at 0.
                sNavigationHeight = rs.getDimensionPixelSize(id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sNavigationHeight;
    }

    public static int getStatusBarHeight() {
        if (sStatusHeight > 0) {
            return sStatusHeight;
        }
        Resources rs = NiMoAppApi.getApplication().getResources();
        // Unlike the navigation-bar lookup there is no try here, so a missing resource throws to
        // the caller instead of returning 0.
        int id = rs.getIdentifier("status_bar_height", "dimen", "android");
        sStatusHeight = rs.getDimensionPixelSize(id);
        return sStatusHeight;
    }

    public static int getScreenRealHeight(Activity activity) {
        if (activity == null) {
            return -1;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // On API 17 and later, getRealSize gives the full physical size, including system bar
            // areas.
            return getScreenRealSizeAPI17(activity).y;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // On API 14 to 16 the raw size is read through hidden Display getters called by
            // reflection.
            return getRawSize(activity, "getRawHeight","getScreenRealHeight");
        } else {
            return getScreenSizeAPILower(activity, true);
        }
    }

    public static int getScreenRealWidth(Activity activity) {
        if (activity == null) {
            return -1;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return getScreenRealSizeAPI17(activity).x;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return getRawSize(activity, "getRawWidth","getScreenRealWidth");
        } else {
            return getScreenSizeAPILower(activity, false);
        }
    }

    // 通过反射调用 Display 的隐藏方法获取原始尺寸，失败返回 -1
    private static int getRawSize(Activity activity, String methodName,String tag) {
        try {
            Method mGetRawH = Display.class.getMethod(methodName);
            // invoke returns an Object, and the Integer cast unboxes it. Any failure ends in the
            // catch, and the result is -1.
            return (Integer) mGetRawH.invoke(activity.getWindowManager().getDefaultDisplay());
        } catch (Exception e) {
            LogUtil.e("SystemUI", "SystemUI "+tag+" Exception: " + e);
        }
        return -1;
    }

    private static int getScreenSizeAPILower(Activity activity, boolean isHeight) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        return isHeight ? dm.heightPixels : dm.widthPixels;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private static Point getScreenRealSizeAPI17(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);
        return point;
    }

    public static int getScreenMinSize(Activity activity) {
        // A null activity gives -1 from both getters, so the result here is -1 as well.
        return Math.min(getScreenRealHeight(activity), getScreenRealWidth(activity));
    }


    public static int getScreenMaxSize(Activity activity) {
        return Math.max(getScreenRealHeight(activity), getScreenRealWidth(activity));
    }


    /**
     * 获取屏幕的宽度，单位：px
     * @return 屏幕的宽度，单位：px
     */
    public static int getScreenWidth(Context context){
        // Not cached, unlike getDisplayWidth, so the result follows the current orientation.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static boolean isLandscape(Context context) {
        boolean result = false;
        try {
            // Any exception is swallowed, and the method then reports portrait (false).
            result = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        } catch (Exception e) {
            //nothing
        }
        return result;
    }

    /**
     * 当前屏幕是否是16：9
     */
    public static boolean is16V9Screen(Activity context) {
        int maxSize = getScreenMaxSize(context);
        int mixSize = getScreenMinSize(context);
        // This is an exact float comparison. For example, 1920 and 1080 give 1920f/1080f, which
        // equals 16f/9f and returns true. 2340 by 1080 gives about 2.17 and returns false. A zero
        // min side gives Infinity or NaN, which is never equal, so the result is false.
        return maxSize * 1.0f / mixSize == 16f / 9f;
    }

    /**
     * 获取当前屏幕宽度(不包含NavigationBar）
     */
    @SuppressWarnings("SuspiciousNameCombination")
    public static int getDisplayWidth() {
        getDisplay();
        return Math.min(sDisplayWidth, sDisplayHeight);
    }

    /**
     * 获取当前屏幕高度(不包含NavigationBar）
     */
    @SuppressWarnings("SuspiciousNameCombination")
    public static int getDisplayHeight() {
        getDisplay();
        return Math.max(sDisplayWidth, sDisplayHeight);
    }

    private static void getDisplay() {
        // Both sides are cached together. The early returns below leave them at 0, so the getters
        // return 0 and the next call tries again.
        if (sDisplayWidth > 0 && sDisplayHeight > 0) {
            return;
        }
        WindowManager wm = (WindowManager) NiMoAppApi.getApplication()
                .getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        Display display = wm.getDefaultDisplay();
        if (display == null) {
            return;
        }
        wm.getDefaultDisplay().getMetrics(metrics);
        // These values are read once and never refreshed. Rotation does not matter because the
        // getters take the min and max of the two sides.
        sDisplayWidth = metrics.widthPixels;
        sDisplayHeight = metrics.heightPixels;
    }

    /**
     * 获取屏幕的物理密度
     * @return 屏幕的物理密度，1DPI = (1PPI) * sDensity
     */
    public static float getDisplayDensity() {
        // Density is the dp-to-pixel scale: at 3.0, 10dp becomes 30px. It is cached after the
        // first read that gives a positive value.
        if (sDensity > 0) {
            return sDensity;
        }
        DisplayMetrics metrics = NiMoAppApi.getApplication().getResources().getDisplayMetrics();
        sDensity = metrics.density;
        return sDensity;
    }
}
