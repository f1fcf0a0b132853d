/*
 * Static helpers that gather device, app and network facts, plus small string and hashing
 * utilities. Several getters cache their first result in static fields so later calls skip the
 * system lookup. Those caches use no locking and are never refreshed if the underlying setting
 * changes. Hashing runs toUtf8, then MD5, then toHexString, and newRandomId applies that chain to
 * a random UUID. Most failures are absorbed: methods return null, 0, -1 or an empty string instead
 * of throwing, except md5 and toUtf8.
 */
package stats.util;

import dimens.ProcessUtils;
import dimens.AppInfo;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Calendar;
import java.util.Locale;
import java.util.UUID;

public class DeviceInfo2 {

    private final static Object lock = new Object();
    /**
     * Only read and written through isEnabled and setEnabled; nothing else here checks it.
     */
    private static boolean enabled;

    public static byte[] toUtf8(String s) throws UnsupportedEncodingException {
        return s.getBytes("UTF-8");
    }

    /**
     * Each byte becomes exactly two lower-case hex digits: adding 0x100 forces a three-digit
     * result whose leading 1 is then dropped. For 0x0a, 10 + 256 = 266 gives "10a", then "0a"; for
     * byte -1, 255 + 256 = 511 gives "1ff", then "ff". A null array yields an empty string.
     */
    public static String toHexString(byte[] buf) throws UnsupportedEncodingException {
        StringBuilder s = new StringBuilder();

        if (buf != null) {
            for (int i = 0; i < buf.length; ++i) {
                s.append(Integer.toString((buf[i] & 0xff) + 0x100, 16)
                        .substring(1));
            }
        }

        return s.toString();
    }

    public static boolean isEmpty(String str) {
        return (str == null || str.length() == 0);
    }

    /**
     * Returns a 32-character lower-case hex digest; throws if s is null or the algorithm is
     * unavailable.
     */
    public static String md5(String s) throws Exception {
        return toHexString(MessageDigest.getInstance("md5").digest(toUtf8(s)));
    }

    /**
     * Gives a random 32-hex-character id, or null if hashing throws.
     */
    public static String newRandomId() {
        try {
            return md5(UUID.randomUUID().toString());
        } catch (Exception ex) {
            return null;
        }
    }

    public static String getDeviceId(Context context) {
        return AppInfo.getDeviceId(context);
    }

    public static SharedPreferences getStatisticsPrefs(Context context) {
        return context.getSharedPreferences("statistics_huya", Context.MODE_PRIVATE);
    }

    private static boolean cpuInfoRead;
    private static String cpuHardware;

    /**
     * cpuInfoRead is set before the file is read, so a failed or unmatched read is never retried
     * and later calls keep returning null.
     */
    public static String getCpuHardware() {
        if (cpuInfoRead) {
            return cpuHardware;
        }

        cpuInfoRead = true;
        BufferedReader reader = null;
        String line = null;

        try {
            FileReader fr = new FileReader("/proc/cpuinfo");
            reader = new BufferedReader(fr);
            while ((line = reader.readLine()) != null) {
                // Each matching line overwrites the result, so the last line containing Hardware
                // wins. The value is the text between the first and second colon, lower-cased but
                // not trimmed, so it keeps any leading space. A matching line without a colon
                // throws inside the try and ends the scan with whatever was found earlier.
                if (line.contains("Hardware")) {
                    cpuHardware = line.split(":")[1].toLowerCase();
                }
            }
            reader.close();
        } catch (Throwable thr) {

        }

        return cpuHardware;
    }

    /**
     * Builds local time as yyyyMMddHHmmss, with every field after the year zero-padded to two
     * digits. Calendar months start at 0, hence the +1: index 2 becomes 3 and is written "03".
     * Hour 9 on the 24-hour clock is written "09".
     */
    public static String getTimestamp() {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DAY_OF_MONTH);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);
        int second = cal.get(Calendar.SECOND);
        StringBuilder sb = new StringBuilder();
        sb.append(year);
        if (month < 10) {
            sb.append(0).append(month);
        } else {
            sb.append(month);
        }
        if (day < 10) {
            sb.append(0).append(day);
        } else {
            sb.append(day);
        }
        if (hour < 10) {
            sb.append(0).append(hour);
        } else {
            sb.append(hour);
        }
        if (minute < 10) {
            sb.append(0).append(minute);
        } else {
            sb.append(minute);
        }
        if (second < 10) {
            sb.append(0).append(second);
        } else {
            sb.append(second);
        }
        return sb.toString();
    }

    public static String locale;

    /**
     * Caches language-country from the default locale on the first call, e.g. "en-US"; a locale
     * with no country gives "en-". The field is public, so callers can also overwrite the cached
     * value.
     */
    public static String getLocale() {
        if (locale != null) {
            return locale;
        }

        Locale locale = Locale.getDefault();
        DeviceInfo2.locale = locale.getLanguage() + "-" + locale.getCountry();

        return DeviceInfo2.locale;
    }

    /**
     * Maps the active connection to a code: 0 none or unknown, 1 2G, 2 3G, 3 Wi-Fi, 4 4G, 5 5G,
     * matching the names in getNetworkName. Any exception during the lookup, including a null
     * service, returns 0. For example, subtype 13 lies in 12 to 15 and gives 4, while subtype 4
     * matches no case and falls through to 1.
     */
    public static int getNetworkType(Context context) {
        //判断网络连接类型

        NetworkInfo networkInfo;
        try {

            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            networkInfo = connectivityManager.getActiveNetworkInfo();

            if (networkInfo == null) {
                return 0;
            }
        } catch (Exception e) {
            return 0;
        }
        int nType = networkInfo.getType();
        if (nType == ConnectivityManager.TYPE_WIFI) {
            return 3;
        }
        if (nType == ConnectivityManager.TYPE_MOBILE) {
            int nSubType = networkInfo.getSubtype();
            Log.e("nettype: ", "" + nSubType);

            // 3G: 1xRTT, UMTS, EVDO_0, EVDO_A, HSDPA, HSPA, HSUPA
            if (nSubType == 7
                    || nSubType == 3
                    || nSubType == 5
                    || nSubType == 6
                    || nSubType == 8
                    || nSubType == 10
                    || nSubType == 9) {
                return 2;
            }
            if (nSubType == 20) {//5g
                return 5;
            }
            // 4G: EVDO_B, LTE, EHRPD, HSPAP; everything else counts as 2G
            return nSubType >= 12 && nSubType <= 15 ? 4 : 1;
        }

        return 0;
    }

    public static String getNetworkName(Context context) {
        String newGTwifi = "UNKNOWN";
        // Any code outside 1 to 5, including 0 for no connection, stays UNKNOWN.
        switch (getNetworkType(context)) {
            case 1:
                newGTwifi = "2G";
                break;
            case 2:
                newGTwifi = "3G";
                break;
            case 3:
                newGTwifi = "WIFI";
                break;
            case 4:
                newGTwifi = "4G";
                break;
            case 5:
                newGTwifi = "5G";
                break;
        }
        Log.e("nettype: ", newGTwifi);
        return newGTwifi;
    }

    public static String androidVersion;

    public static String getAndroidVersion() {
        if (androidVersion != null) {
            return androidVersion;
        }

        // No separator is added, so release 12 yields "Android12".
        androidVersion = "Android" + Build.VERSION.RELEASE;
        return androidVersion;
    }

    public static String packageName;

    public static String getPackageName(Context context) {
        // A failed lookup leaves the field null, so the next call tries again; only a success is
        // cached.
        if (packageName == null) {
            try {
                PackageInfo packageInfo = context.getPackageManager().
                        getPackageInfo(context.getPackageName(), 0);
                packageName = packageInfo.packageName;
            } catch (Throwable thr) {

            }
        }
        return packageName;
    }

    private static String screenSize;

    /**
     * Full display size as width.height in pixels, e.g. "1080.2340". A missing WindowManager
     * caches an empty string, while an exception leaves the field null so the next call retries.
     */
    public static String getScreenSize(Context context) {
        if (screenSize != null) {
            return screenSize;
        }
        try {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (wm == null) {
                screenSize = "";
                return screenSize;
            }
            Point p = new Point();

            wm.getDefaultDisplay().getRealSize(p);
            screenSize = p.x + "." + p.y;
        } catch (Exception ex) {
        }

        return screenSize;
    }

    private static String model;
    private static String brand;

    public static String getModel() {
        // Uses isEmpty rather than a null check, so an empty Build value is read again on every
        // call.
        if (TextUtils.isEmpty(model)) {
            model = Build.MODEL;
        }
        return model;
    }

    public static String getBrand() {
        if (TextUtils.isEmpty(brand)) {
            brand = Build.BRAND;
        }
        return brand;
    }

    /**
     * Returns -1 when the package lookup fails.
     */
    public static int getVersionCode(Context context) {
        int versionCode = -1;
        try {
            String pkName = context.getPackageName();
            versionCode = context.getPackageManager().getPackageInfo(pkName, 0).versionCode;
        } catch (Exception e) {
            versionCode = -1;
        }
        return versionCode;
    }

    public static boolean isAppDebug(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * True only when the current process name equals the package name; false when the package name
     * can't be resolved.
     */
    public static boolean isOwnPackageName(Context context) {
        String currentPkg = getPackageName(context);
        if (TextUtils.isEmpty(currentPkg)) {
            return false;
        }
        String procName = ProcessUtils.getProcessName(context);
        return currentPkg.equals(procName);
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        DeviceInfo2.enabled = enabled;
    }

    /**
     * Packs the UUID into 16 bytes, most significant half first, in ByteBuffer's default
     * big-endian order.
     */
    public static byte[] uuidToBytes(UUID uuid) {
        byte[] buf = new byte[16];
        ByteBuffer b = ByteBuffer.wrap(buf);
        b.putLong(uuid.getMostSignificantBits());
        b.putLong(uuid.getLeastSignificantBits());

        return b.array();
    }

    public static String nullToEmpty(String value) {
        if (value == null) {
            return "";
        }

        return value;
    }
}
