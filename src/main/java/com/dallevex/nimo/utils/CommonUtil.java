package com.dallevex.nimo.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.dallevex.nimo.base.NiMoAppApi;

import huya.com.network.util.NetworkUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * Small helpers shared by the components: empty checks, screen sizes, right-to-left layout, dates,
 * the clipboard and the device's ids.
 */
public class CommonUtil {

    private static final String TAG = "CommonUtil";

    /**
     * Left-to-right embedding and its end mark, so digits such as a phone number keep their order
     * inside right-to-left text.
     */
    private static final String LRE = "\u202A";
    private static final String PDF = "\u202C";

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    /**
     * True when the text parses as a JSON object or array, e.g. "{}" or "[1]"; false for null,
     * blank or plain text.
     */
    public static boolean isGoodJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        String text = json.trim();
        try {
            if (text.startsWith("[")) {
                new JSONArray(text);
            } else {
                new JSONObject(text);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The key of the given crypto type (NetworkConstant.CRYPTO_TYPE_AES_DEFAULT or _NEW), as NetworkUtil gives it.
     */
    public static String getKey(int keyType) {
        return NetworkUtil.getKey(keyType);
    }

    public static boolean isLayoutRTL() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }

    public static boolean isLayoutRTL(Context context) {
        if (context == null) {
            return isLayoutRTL();
        }
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * With followRtl true the view takes the locale's direction; with false it is kept
     * left-to-right whatever the locale.
     */
    public static void setLayoutDirection(View view, boolean followRtl) {
        if (view == null) {
            return;
        }
        view.setLayoutDirection(followRtl && isLayoutRTL() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
    }

    public static void setTextViewRTL(TextView textView) {
        if (textView != null && isLayoutRTL()) {
            textView.setTextDirection(View.TEXT_DIRECTION_RTL);
        }
    }

    public static void setTextViewLTR(TextView textView) {
        if (textView != null) {
            textView.setTextDirection(View.TEXT_DIRECTION_LTR);
        }
    }

    /**
     * In a right-to-left locale, "+62 812" is wrapped in a left-to-right embedding so it reads
     * the same as in English; otherwise the text is returned as it is.
     */
    public static String mixLTRDigitAndText(String text) {
        if (text == null || !isLayoutRTL()) {
            return text;
        }
        return LRE + text + PDF;
    }

    /**
     * Mirrors the view horizontally in a right-to-left locale, so arrows and animations point the
     * reading way.
     */
    public static void rotateView(View view) {
        if (view != null && isLayoutRTL()) {
            view.setRotationY(180f);
        }
    }

    public static void setMargin(View view, int left, int top, int right, int bottom) {
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        view.setLayoutParams(params);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The full height of the display, the system bars included.
     */
    public static int getScreenFullHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return getScreenHeight(context);
        }
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getRealMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * Height of the bar below the app's window (the navigation bar), 0 when there is none.
     */
    public static int getBottomStatusHeight(Context context) {
        return Math.max(0, getScreenFullHeight(context) - getScreenHeight(context));
    }

    public static boolean isLandscape(Context context) {
        return context != null
                && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * The activity's current orientation as an ActivityInfo.SCREEN_ORIENTATION_* value: 1
     * portrait, 0 landscape, 9 reverse portrait, 8 reverse landscape.
     */
    public static int getScreenOrientation(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        int rotation = display.getRotation();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        boolean naturalPortrait = ((rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) && height > width)
                || ((rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) && width > height);
        if (naturalPortrait) {
            switch (rotation) {
                case Surface.ROTATION_90:
                    return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                case Surface.ROTATION_180:
                    return ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                case Surface.ROTATION_270:
                    return ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                default:
                    return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            }
        }
        switch (rotation) {
            case Surface.ROTATION_90:
                return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            case Surface.ROTATION_180:
                return ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
            case Surface.ROTATION_270:
                return ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
            default:
                return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        }
    }

    public static boolean isAboveAndroid_JELLY_BEAN() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN;
    }

    /**
     * Focuses the view and opens the soft keyboard for it; with delay true it opens once the
     * view has been laid out.
     */
    public static void showSoftKeyBoard(Context context, final View view, boolean delay) {
        if (context == null || view == null) {
            return;
        }
        final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        view.requestFocus();
        if (delay) {
            view.post(new Runnable() {
                @Override
                public void run() {
                    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                }
            });
        } else {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void copyTextToClipboard(Context context, String text) {
        if (context == null || text == null) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    /**
     * v1 / v2 rounded half up to scale decimals, e.g. div(100, 3, 2) is 33.33. A zero divisor gives 0.
     */
    public static double div(double v1, double v2, int scale) {
        if (v2 == 0) {
            return 0;
        }
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        return b1.divide(b2, scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * String.format in the default locale; a format that does not match its arguments is
     * returned unformatted.
     */
    public static String formatString(String format, Object... args) {
        if (format == null) {
            return "";
        }
        try {
            return String.format(Locale.getDefault(), format, args);
        } catch (Exception e) {
            LogUtil.e(TAG, "formatString error: %s", e.getMessage());
            return format;
        }
    }

    /**
     * Millisecond time as "yyyy-MM-dd", e.g. 0 gives "1970-01-01" in UTC.
     */
    public static String stampToDate(long timeStamp) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(timeStamp));
    }

    /**
     * Millisecond time as "yyyy-MM-dd HH:mm:ss".
     */
    public static String stampToDateDetail(long timeStamp) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(timeStamp));
    }

    public static String getAndroidId() {
        return getAndroidId(NiMoAppApi.getApplication());
    }

    public static String getAndroidId(Context context) {
        if (context == null) {
            return "";
        }
        try {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The MAC address of the wlan interface as "aa:bb:cc:dd:ee:ff", "" when it cannot be read.
     */
    public static String getMacFromWifi() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(nif.getName())) {
                    continue;
                }
                byte[] mac = nif.getHardwareAddress();
                if (mac == null) {
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    sb.append(String.format("%02x", b));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "getMacFromWifi error: %s", e.getMessage());
        }
        return "";
    }

    /**
     * The Wi-Fi IPv4 address as dotted text, "" when there is no Wi-Fi connection.
     */
    public static String getWIFILocalIpAdress() {
        try {
            Context context = NiMoAppApi.getApplication();
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifiManager == null) {
                return "";
            }
            WifiInfo info = wifiManager.getConnectionInfo();
            int ip = info == null ? 0 : info.getIpAddress();
            if (ip == 0) {
                return "";
            }
            return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >> 24) & 0xFF);
        } catch (Exception e) {
            return "";
        }
    }
}
