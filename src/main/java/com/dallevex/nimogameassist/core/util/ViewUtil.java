/*
 * View helpers for converting dp to pixels, finding a view's center in window coordinates, reading
 * the screen height and hiding the soft keyboard; dip2px and dp2px simply delegate to dpToPx.
 */
package com.dallevex.nimogameassist.core.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ViewUtil{

    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static Point getViewCenter(View v) {
        int pos[] = new int[2];
        v.getLocationInWindow(pos);
        // Adds half the size to the top-left window position, and the compound assignment
        // truncates the float back to int: left 100 and width 51 give 125.
        pos[0] += v.getWidth() / 2.0f;
        pos[1] += v.getHeight() / 2.0f;

        return new Point(pos[0], pos[1]);
    }

    public static int getScreenHeight(Context context) {
        if (context == null) {
            // A null context gives 0 instead of throwing.
            return 0;
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int screenHeight;
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        Class[] paramtype = {Point.class};

        try {
            // Calls Display.getSize reflectively and falls back to the older getHeight when the
            // method is missing or the call fails; other runtime exceptions propagate.
            Method method = Display.class.getMethod("getSize", paramtype);
            method.invoke(display,size);
            screenHeight = size.y;
        } catch (NoSuchMethodException e) {
            screenHeight = display.getHeight();
        } catch (InvocationTargetException e) {
            screenHeight = display.getHeight();
        } catch (IllegalAccessException e) {
            screenHeight = display.getHeight();
        }
        return screenHeight;

    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        View view =activity.getCurrentFocus();
        // Acts only when the input manager is active and the activity has a focused view to supply
        // a window token.
        if(imm.isActive()&&view!=null){
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideKeyboardFromView(Context context, View view) {
        InputMethodManager keyboard = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if(keyboard != null) {
            // HIDE_NOT_ALWAYS leaves a keyboard up if the user explicitly forced it open; a null
            // manager skips the call.
            keyboard.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static int dip2px(Context context, float dpValue) {
        return dpToPx(context, dpValue);
    }

    public static int dp2px(Context context, float dpValue) {
        return dpToPx(context, dpValue);
    }
}
