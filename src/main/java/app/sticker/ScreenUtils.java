/*
 * Reads the default display's size from the window service. getScreenSize fills a Point and leaves
 * it at (0,0) when getSystemService returns no WindowManager. getScreenWidth returns 0 for a null
 * context. It then calls Display.getSize through reflection and falls back to Display.getWidth if
 * the lookup or the invocation throws.
 */
package app.sticker;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import com.duowan.auk.util.L;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ScreenUtils {

    public static Point getScreenSize(Context context) {
        Point size = new Point();
        WindowManager w = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
        if (w != null) {
            w.getDefaultDisplay().getSize(size);
        }
        return size;
    }

    public static int getScreenWidth(Context context) {
        if (context == null) {
            return 0;
        }

        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

        // Looking up getSize by reflection means a missing method ends in a caught
        // NoSuchMethodException, which leads to the getWidth fallback, rather than a failed direct
        // call.
        Class[] paramsType = new Class[1];
        paramsType[0] = Point.class;
        Point point = new Point();
        try {
            Method local = Display.class.getMethod("getSize", paramsType);
            local.invoke(display, point);
            return point.x;
        } catch (NoSuchMethodException e) {
            L.error("ViewUtils", "Exception:" + e);
        } catch (InvocationTargetException e) {
            L.error("ViewUtils", "Exception:" + e);
        } catch (IllegalAccessException e) {
            L.error("ViewUtils", "Exception:" + e);
        }

        // This fallback is reached only after one of the three caught exceptions.
        return display.getWidth();
    }

}
