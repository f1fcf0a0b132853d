/*
 * Sets the status bar colour, transparency and icon tint across Android versions.
 * setStatusBarDarkMode tries two vendor reflection hooks first and then the light-status-bar flag,
 * and reports which one worked. adjustContentPadding uses that report to re-pad the content.
 * setColor tints the bar itself on Lollipop and later, and on KitKat lays a coloured view over a
 * translucent bar. The short public methods at the end route to setTransparentStatusBar, setColor
 * or setStatusBarDarkMode.
 */
package com.dallevex.nimogameassist.core.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtil2 {

    public static boolean setMeizuDarkIcon(Window window, boolean darkIcon) {
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams attributes = window.getAttributes();
                // Reads a static flag bit and a per-window int field by reflection. If either
                // field is absent, the catch returns false.
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(attributes);
                if (darkIcon) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }

                // Sets or clears only that bit, keeping the others, and then reapplies the
                // attributes so the window picks up the change.
                meizuFlags.setInt(attributes, value);
                window.setAttributes(attributes);
                result = true;
            } catch (Exception ignored) {
                // not a Meizu system
            }
        }

        return result;
    }

    public static boolean setMiuiDarkIcon(Window window, boolean darkIcon) {
        boolean result = false;
        if (window != null) {
            Class clazz = window.getClass();

            try {
                Class layoutParamsClass = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParamsClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                // The field is static, so the object passed to getInt is not used.
                int darkModeFlag = field.getInt(layoutParamsClass);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (darkIcon) {
                    // setExtraFlags takes a value and a mask: (flag, flag) sets the dark-mode bit
                    // and (0, flag) clears it.
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);
                }

                result = true;
            } catch (Exception ignored) {
                // not a MIUI system
            }
        }

        return result;
    }

    /**
     * Returns 1 when setMiuiDarkIcon succeeded, 2 when setMeizuDarkIcon succeeded, 3 when the
     * Marshmallow flag was used, and 0 when nothing applied or the device is older than KitKat.
     * Each hook runs only if the one before it failed.
     */
    public static int setStatusBarDarkMode(Activity activity, boolean darkMode) {
        byte result = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (setMiuiDarkIcon(activity.getWindow(), darkMode)) {
                result = 1;
            } else if (setMeizuDarkIcon(activity.getWindow(), darkMode)) {
                result = 2;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // setSystemUiVisibility replaces all flags, so LAYOUT_FULLSCREEN is set in both
                // cases and only the light-status-bar bit follows darkMode.
                activity.getWindow().getDecorView().setSystemUiVisibility(darkMode ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN : View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                result = 3;
            }
        }

        return result;
    }

    private static StatusBarView createStatusBarView(Activity activity, @ColorInt int color, int alpha) {
        StatusBarView statusBarView = new StatusBarView(activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        statusBarView.setLayoutParams(params);
        // Shares the same blended colour as the Lollipop path of setColor.
        statusBarView.setBackgroundColor(blendColor(color, alpha));
        return statusBarView;
    }

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // If the resource is not found, the identifier is 0 and getDimensionPixelSize throws
        // Resources.NotFoundException.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        result = context.getResources().getDimensionPixelSize(resourceId);
        return result;
    }

    public static void adjustContentPadding(Activity activity) {
        try {
            // Called with false, so any dark icons are cleared as a side effect. Padding is
            // changed only when a vendor hook succeeded (mode 1 or 2).
            int mode = setStatusBarDarkMode(activity, false);
            if (mode == 1 || mode == 2) {
                ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
                if (content != null) {
                    SystemBarInfo systemBarInfo = new SystemBarInfo(activity);
                    ViewGroup child = null;
                    // Without an action bar, the first content child fits system windows itself.
                    // With one, the content is padded by hand with 42dp plus the status bar height
                    // on top, and the right and bottom insets from SystemBarInfo.
                    if (activity.getActionBar() == null) {
                        child = (ViewGroup) content.getChildAt(0);
                        if (child != null) {
                            child.setFitsSystemWindows(true);
                        }
                    } else {
                        content.setFitsSystemWindows(false);
                        content.setPadding(0, DisplayUtil.dpToPx(activity.getApplicationContext(), 42.0F) + systemBarInfo.getConfig().getStatusBarHeight(), systemBarInfo.getConfig().getInsetRight(), systemBarInfo.getConfig().getInsetBottom());
                    }

                    content.setClipToPadding(true);
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    setTranslucentFlag(activity, false);
                    (new SystemBarInfo(activity)).requestApplyInsets(activity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void setColor(Activity activity, @ColorInt int color) {
        // Uses a default alpha of 112, which darkens each channel to about 56% of its value.
        setColor(activity, color, 112);
    }

    public static void setColor(Activity activity, @ColorInt int color, int statusBarAlpha) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setStatusBarColor only shows when the window draws system bar backgrounds and the
            // translucent flag is off.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(blendColor(color, statusBarAlpha));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            int count = decorView.getChildCount();
            // Reuses the StatusBarView added by an earlier call, if it is still the last decor
            // child, so repeated calls do not stack views.
            if (count > 0 && decorView.getChildAt(count - 1) instanceof StatusBarView) {
                decorView.getChildAt(count - 1).setBackgroundColor(blendColor(color, statusBarAlpha));
            } else {
                StatusBarView statusBarView = createStatusBarView(activity, color, statusBarAlpha);
                decorView.addView(statusBarView);
            }

            // Without this, the content would lay out under the overlay view.
            setContentFitsSystemWindows(activity);
        }

    }

    private static void setContentFitsSystemWindows(Activity activity) {
        ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
        // The content view must already have a child; otherwise this throws NullPointerException.
        ViewGroup parentView = (ViewGroup) contentView.getChildAt(0);
        parentView.setFitsSystemWindows(true);
        parentView.setClipToPadding(true);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setTranslucentFlag(Activity activity, boolean translucentFlag) {
        Window window = activity.getWindow();
        if (translucentFlag) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

    }

    public static void setTransparentStatusBar(Activity activity, boolean isTransparent) {
        // Passing false does nothing; the bar is not restored.
        if (isTransparent) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
                // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content draw under the transparent
                // bar.
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }

    }

    private static int blendColor(@ColorInt int color, int alpha) {
        // a is the share of each channel kept: alpha 0 keeps the colour unchanged, and alpha 255
        // gives black. With alpha 112, a ≈ 0.561, so a red of 255 becomes (int)(143.0 + 0.5) =
        // 143.
        float a = 1.0F - alpha / 255.0F;
        int red = color >> 16 & 255;
        int green = color >> 8 & 255;
        int blue = color & 255;
        red = (int) ((double) ((float) red * a) + 0.5D);
        green = (int) ((double) ((float) green * a) + 0.5D);
        blue = (int) ((double) ((float) blue * a) + 0.5D);
        // OR-ing in 0xFF000000 makes the result fully opaque, whatever alpha the input colour had.
        return -16777216 | red << 16 | green << 8 | blue;
    }

    // The names the screens use for the calls above.

    /**
     * Lays the screen under a transparent status bar.
     */
    public static void init(Activity activity) {
        setTransparentStatusBar(activity, true);
    }

    /**
     * Same as init.
     */
    public static void setTransparent(Activity activity) {
        setTransparentStatusBar(activity, true);
    }

    public static void setTranslucent(Activity activity) {
        setTransparentStatusBar(activity, true);
    }

    public static void setTranslucentStatus(Activity activity) {
        setTransparentStatusBar(activity, true);
    }

    public static void setStatusBar(Activity activity) {
        setTransparentStatusBar(activity, true);
    }

    public static void setStatusBarTransparent(Activity activity) {
        setTransparentStatusBar(activity, true);
    }

    public static void applyStatusBarTransparent(Activity activity) {
        setTransparentStatusBar(activity, true);
    }

    /**
     * The colour as given, not blended.
     */
    public static void setStatusBarColor(Activity activity, @ColorInt int color) {
        // Alpha 0 makes blendColor keep every channel, and the result is made fully opaque.
        setColor(activity, color, 0);
    }

    /**
     * A light status bar: dark icons on it.
     */
    public static void setLightMode(Activity activity, boolean light) {
        // The light flag is passed as darkMode, and the return code from setStatusBarDarkMode is
        // dropped.
        setStatusBarDarkMode(activity, light);
    }

    public static void setLightStatusBar(Activity activity, boolean light) {
        setStatusBarDarkMode(activity, light);
    }

    public static void setStatusBarLightMode(Activity activity, boolean light) {
        setStatusBarDarkMode(activity, light);
    }

    /**
     * Same as setLightMode, with the flag named for the icons.
     */
    public static void setDarkMode(Activity activity, boolean darkIcons) {
        setStatusBarDarkMode(activity, darkIcons);
    }
}
