package com.dallevex.nimogameassist.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.text.TextUtilsCompat;
import androidx.core.view.ViewCompat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CommonUtil2 {

    /**
     * True for null, empty text or the literal word null in any letter case such as "NULL"; a
     * blank string like " " counts as not empty.
     */
    public static boolean isNullOrEmpty(String text) {

        return text == null || text.length() == 0 || text.equalsIgnoreCase("null")
                || text.isEmpty() || text.equals("");

    }

    private static String ipIntToString(final int ip) {
        return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "."
                + ((ip >> 16) & 0xFF) + "." + (ip >> 24 & 0xFF);
    }


    /**
     * Coordinates are relative to the window, not the screen. Half sizes are added as floats and
     * truncated, so a view at x 10 with width 5 gives center x 12.
     */
    public static Point getViewCenter(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);

        location[0] = (int) (location[0] + view.getWidth() / 2.0F);
        location[1] = (int) (location[1] + view.getHeight() / 2.0F);

        return new Point(location[0], location[1]);
    }

    /**
     * Parses "dd/MM/yyyy HH:mm" in the default locale and time zone; any exception, including text
     * that does not match, returns 0 after printing the stack trace.
     */
    public static long parseDateToMillis(String date) {

        long time = 0;

        try {
            SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy HH:mm");
            Date d = f.parse(date);
            time = d.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return time;
    }

    /**
     * Rewrites a compact "yyyyMMddHHmmss" timestamp as "dd/MM/yyyy HH:mm"; only a ParseException
     * falls back to the current time, so other exceptions reach the caller.
     */
    @SuppressWarnings("deprecation")
    public static String convertTimestamp(String date) {

        SimpleDateFormat timeStamp = new SimpleDateFormat("yyyyMMddHHmmss",
                Locale.getDefault());
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm",
                Locale.getDefault());
        String formatted_date = "";
        try {
            formatted_date = format.format(timeStamp.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
            formatted_date = format.format(new Date());
        }

        return formatted_date;
    }

    /**
     * Returns null when the telephony service lookup or the id call throws.
     */
    public static String getTelephonyDeviceId(Context context) {
        String deviceId = null;

        try {
            TelephonyManager tm = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            deviceId = tm.getDeviceId();
        } catch (Exception e) {

        }

        return deviceId;
    }

    /**
     * Walks the chain of base contexts until it reaches an Activity; returns null when the chain
     * ends at a context that is not a wrapper, or at a null base.
     */
    public static Activity getActivity(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper)
            context = ((ContextWrapper) context).getBaseContext();

        if (context instanceof Activity)
            return (Activity) context;

        return null;
    }


    /**
     * From API 24 the first entry of the locale list, before that the single deprecated locale
     * field.
     */
    public static Locale getLocale(Context context) {
        final Configuration configuration = context.getResources().getConfiguration();
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? configuration.getLocales().get(0) : configuration.locale;
    }

    /**
     * time is epoch milliseconds as decimal text; null or non-numeric text makes Long.valueOf
     * throw, and the current time is formatted instead.
     */
    public static String formatDateTime(String time) {

        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm",
                Locale.getDefault());
        String date_result = "";
        try {
            date_result = format.format(Long.valueOf(time));
        } catch (Exception e) {
            date_result = format.format(new Date());
        }

        return date_result;
    }

    /**
     * Same fallback as formatDateTime, but an invalid pattern makes the SimpleDateFormat
     * constructor throw before the try, so it reaches the caller.
     */
    public static String formatDateWithPattern(String pattern, String time) {

        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        String date_result = "";
        try {
            date_result = format.format(Long.valueOf(time));
        } catch (Exception e) {
            date_result = format.format(new Date());
        }

        return date_result;
    }

    public static String formatDateDots(long time) {

        SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        String date_result = "";
        try {
            date_result = format.format(Long.valueOf(time));
        } catch (Exception e) {
            date_result = format.format(new Date());
        }

        return date_result;
    }

    public static int getScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        return displayMetrics.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        return displayMetrics.widthPixels;
    }

    public static String getWifiIpAddress(Context context) {
        try {
            WifiManager wifiManager = (WifiManager) context
                    .getApplicationContext().getSystemService(
                            Context.WIFI_SERVICE);
            int ipAddress = wifiManager.getConnectionInfo().getIpAddress();
            return ipIntToString(ipAddress);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0.0.0.0";
    }


    /**
     * API 17 is the level where the layout-direction and relative-padding view calls used below
     * exist.
     */
    public static boolean isJellyBeanMr1Plus() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }

    /**
     * Always false below API 17, even for a right-to-left locale; otherwise asks androidx
     * TextUtilsCompat about the locale from getLocale.
     */
    public static boolean isRtlLayout(final Context context) {
        final Locale loc = getLocale(context);
        return isJellyBeanMr1Plus() &&
                (TextUtilsCompat.getLayoutDirectionFromLocale(loc) == ViewCompat.LAYOUT_DIRECTION_RTL);
    }

    /**
     * Same locale choice as getLocale but asked through the framework TextUtils with no API check;
     * any exception leaves the result false.
     */
    public static boolean isRtlConfig(Context context) {
        boolean isRTL = false;
        try {
            final Configuration configuration = context.getResources().getConfiguration();
            final int layoutDirection = TextUtils.getLayoutDirectionFromLocale(
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? configuration.getLocales().get(0) : configuration.locale);
            isRTL = (layoutDirection == View.LAYOUT_DIRECTION_RTL);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isRTL;
    }

    /**
     * resolveActivity is called twice: first to check that some activity handles the URL, then to
     * set that component explicitly so the intent goes straight to it. Without a handler only a
     * short toast is shown.
     */
    public static void openUrlInBrowser(Context context, String url) {
        Intent i = new Intent();
        i.setAction(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        if (i.resolveActivity(context.getPackageManager()) != null) {
            i.setComponent(i.resolveActivity(context.getPackageManager()));
            context.startActivity(i);

        } else {
            Toast.makeText(context, "No browser installed", Toast.LENGTH_SHORT).show();
        }
    }

    // Prefixes a left-to-right mark when the configured locale is right-to-left
    public static String applyRtlMark(Context context, String source) {
        return isRtlConfig(context) ? "\u200e" + source : source;
    }

    public static int parseIntOrZero(String source) {
        return parseIntOrDefault(source, 0);
    }

    /**
     * Null or empty text returns the default without parsing. Text that Integer.parseInt rejects,
     * such as " 5", "12a" or "3000000000", leaves the default in place after printing the trace.
     */
    public static int parseIntOrDefault(String source, int defaultValue) {
        if (TextUtils.isEmpty(source)) return defaultValue;
        try {
            defaultValue = Integer.parseInt(source);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    /**
     * Below API 11 the old text clipboard is used; from API 11 a plain-text ClipData with a fixed
     * label becomes the primary clip.
     */
    @SuppressWarnings("deprecation")
    public static void copyToClipboard(Context context, String text) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(text);
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            android.content.ClipData clip = android.content.ClipData.newPlainText("text label", text);
            clipboard.setPrimaryClip(clip);
        }
    }

    /**
     * Does nothing for a null view or below API 17. Otherwise sets left-to-right unless detection
     * is requested and isRtlLayout reports a right-to-left locale.
     */
    public static <T extends View> void setRtlDirection(final T view, final boolean shouldDetectRtl) {
        if (view == null) return;
        if (isJellyBeanMr1Plus()) {
            if (shouldDetectRtl) {
                if (isRtlLayout(view.getContext())) {
                    view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                } else {
                    view.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                }
            } else {
                view.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }
        }
    }

    /**
     * From API 17 start and end are relative and mirror under right-to-left; below it they map to
     * left and right.
     */
    public static <T extends View> void setPaddingCompat(final T view, final int start, final int top, final int end, final int bottom) {
        if (view == null) return;
        if (isJellyBeanMr1Plus()) {
            view.setPaddingRelative(start, top, end, bottom);
        } else {
            view.setPadding(start, top, end, bottom);
        }
    }
}
