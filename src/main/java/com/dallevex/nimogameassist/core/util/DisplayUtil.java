/*
 * Converts dp to pixels and reports screen size and orientation. Sizes come in two kinds:
 * Resources or default-display getMetrics values, which can leave out system decorations, and
 * "real" values from getRealMetrics or getRealSize, which include them. getFullScreenSize mixes
 * the two, pairing the resources width with the real height.
 */
package com.dallevex.nimogameassist.core.util;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.Method;

public class DisplayUtil {
    public static int dpToPx(Context context, float dpValue) {
        final float scale = getDisplayMetrics2(context).density;
        // Adding 0.5 before truncating rounds to nearest: 10 dp at density 2.75 is 27.5, plus 0.5
        // gives 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dpToPxInt(Context context, int dpValue) {
        final float scale = getDensity(context);
        return (int) (dpValue * scale + 0.5f);
    }

    public static float getDensity(Context context){
        return  context.getResources().getDisplayMetrics().density;
    }

    public static DisplayMetrics getDisplayMetrics2(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static Point getScreenSize(Context context){
        Point ret = new Point();
        DisplayMetrics dm = DisplayUtil.getDisplayMetrics2(context);
        ret.x = dm.widthPixels;
        ret.y = dm.heightPixels;
        return ret;
    }

    public static boolean isLandscape(Context context) {
        // An undefined orientation is neither landscape nor portrait, so both checks can return
        // false.
        return (getOrientation(context)  == Configuration.ORIENTATION_LANDSCAPE);
    }

    public static boolean isPortrait(Context context) {
        return (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT);
    }

    public static int getOrientation(Context context) {
        return context.getResources().getConfiguration().orientation;
    }

    //全面屏尺寸
    public static Point getFullScreenSize(Context context){
        // Width comes from the resources metrics while height is the real display height, so the
        // point can pair a decoration-excluded width with a decoration-included height.
        Point ret = new Point();
        DisplayMetrics dm = DisplayUtil.getDisplayMetrics2(context);
        ret.x  = dm.widthPixels;
        ret.y  = getFullHeight(context);
        return ret;
    }

    public static int getRealWidth(Context context){
        Display display =
                ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        int realWidth = metrics.widthPixels;

        // includes window decorations (statusbar bar/menu bar)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // On API 14 to 16, calls getRawWidth reflectively; any failure keeps the getMetrics
            // width.
            try {
                Method mGetRawW = Display.class.getMethod("getRawWidth");
                realWidth = (Integer) mGetRawW.invoke(display);
            } catch (Exception e) {
            }
        }
        // includes window decorations (statusbar bar/menu bar)
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // On API 17 and later, calls getRealSize reflectively; a failure likewise keeps the
            // getMetrics width.
            try {
                Point realSize = new Point();
                Display.class.getMethod("getRealSize", Point.class).invoke(display, realSize);
                realWidth = realSize.x;
            } catch (Exception e) {
            }
        } else {
            // Below API 14 the getMetrics width is the only value available.
            realWidth = metrics.widthPixels;
        }
        return realWidth;
    }

    public static int getScreenHeight(Context context){
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return  outMetrics.heightPixels;
    }

    public static int getRealHeight(Context context){
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // getRealMetrics, available from API 17, gives the full display height including
        // decorations.
        wm.getDefaultDisplay().getRealMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    public static int getFullHeight(Context context){
        // Just the real height; getFullScreenSize reads its height through here.
        int height = getRealHeight(context);
        return  height;
    }

    public static int getScreenWidth(Context context){
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return  outMetrics.widthPixels;
    }


}
