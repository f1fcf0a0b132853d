/*
 * Holds process-wide static state for the image module: an application Context, the screen size
 * captured once in init, a main-thread Handler and a default loader. The screen getters depend on
 * init having run, because the sizes stay 0 until init reads them from the WindowManager.
 * getContext can still find a Context without init by asking the framework's current
 * ActivityThread for its Application through reflection. The Handler, the loader and the
 * reflective Context are each created on first use and then reused.
 */
package huya.com.image.config;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import huya.com.image.loader.GlideLoader;
import huya.com.image.loader.ILoader;
import reflection.ReflectionUtils;

public class GlobalConfig {


    public static String tag;

    private static Handler mainHandler;

    public static boolean enabled;

    private static ILoader loader;

    private static int screenWidth;
    private static int screenHeight;


    /**
     * The Context is stored before the WindowManager lookup, because the next line reads it
     * through getContext; if con is null, getContext falls back to the reflective lookup.
     */
    public static void init(Context con) {
        context = con;
        WindowManager wm = (WindowManager) getContext().getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        // If the service is unavailable, the sizes keep their previous values, which are 0 on
        // first use.
        if (wm != null) {
            screenWidth = wm.getDefaultDisplay().getWidth();
            screenHeight = wm.getDefaultDisplay().getHeight();
        }
    }

    public static Context context;


    public static Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }


    public static Context  getContext() {
        if (context == null) {
            context =  getApplicationByReflection();
        }
        return context;
    }

    public static ILoader getLoader() {
        if (loader == null) {
            loader = new GlideLoader();
        }
        return loader;
    }

    /**
     * Chooses between the two sizes captured by init using the orientation at call time, so a
     * rotation after init needs no new init; when the orientation is neither landscape nor
     * portrait, it returns the captured height.
     */
    public static int getScreenWidth() {
        if (getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return screenHeight < screenWidth ? screenHeight : screenWidth;
        } else if (getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            return screenHeight > screenWidth ? screenHeight : screenWidth;
        } else {
            return screenHeight;
        }
    }

    /**
     * Mirrors getScreenWidth with the comparisons swapped; the fallback case returns the captured
     * width.
     */
    public static int getScreenHeight() {
        if (getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return screenHeight > screenWidth ? screenHeight : screenWidth;
        } else if (getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            return screenHeight < screenWidth ? screenHeight : screenWidth;
        } else {
            return screenWidth;
        }
    }

    /**
     * Returns null when any reflective step or the cast throws; the exception is only printed, so
     * getContext also returns null in that case.
     */
    private static Context getApplicationByReflection() {
        Application app = null;
        try {
            Class<?> activityThread = ReflectionUtils.forName("android.app.ActivityThread");
            Object thread = ReflectionUtils.invokeStatic(activityThread, "currentActivityThread", null);
            app = (Application) ReflectionUtils.invokeMethod(thread, "getApplication", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return app;
    }


}
