/*
 * Detects the device vendor and system version from Build fields, system properties and the
 * version code of an installed package. Most property reads go through getSystemProperty, which
 * starts a getprop process on each call; only checkIsMiUiRom caches its answer, in static fields.
 * The push-related checks combine the vendor test with that package version code and with an API
 * level read by reflection.
 */
package com.dallevex.nimo.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.dallevex.nimo.base.NiMoAppApi;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

public class RomUtil {

    private static final String TAG = "RomUtil";

    private static final String MiUiPropertyKey = "ro.miui.ui.version.name";

    /**
     * Cache for checkIsMiUiRom. Once mHasCheckIsMiUiRom is set, mIsMiUiRom holds the answer, so
     * the getprop process runs once per app process.
     */
    private static boolean mIsMiUiRom = false;
    private static boolean mHasCheckIsMiUiRom = false;
    private static final int READ_BIT_1024 = 1024;

    private RomUtil() {
    }

    public static boolean checkIs360Rom() {
        return Build.MANUFACTURER.contains("qiku");
    }

    public static boolean checkIsMiUiRom() {

        if (mHasCheckIsMiUiRom) {
            return mIsMiUiRom;
        }

        mIsMiUiRom = !TextUtils.isEmpty(getSystemProperty(MiUiPropertyKey));
        mHasCheckIsMiUiRom = true;

        return mIsMiUiRom;
    }

    public static boolean checkIsMeizuRom() {
        String display = Build.DISPLAY;
        if (TextUtils.isEmpty(display))
            return false;
        // The lowercase check also covers the first one, so any casing of "flyme" in Build.DISPLAY
        // matches.
        return display.contains("flyme") || display.toLowerCase().contains("flyme");
    }

    public static boolean checkIsHuaweiRom() {
        return Build.MANUFACTURER.equalsIgnoreCase(RomInfo.RomType.HUAWEI);
    }

    public static boolean checkIsOppoRom() {
        String manufacturer = Build.MANUFACTURER;
        return !TextUtils.isEmpty(manufacturer)
                && manufacturer.equalsIgnoreCase(RomInfo.RomType.OPPO)
                ;
    }

    public static boolean checkIsSamsumRom() {
        return Build.MANUFACTURER.equalsIgnoreCase(RomInfo.RomType.SAMSUM)
                ;
    }


    public static boolean checkIsVivoRom() {
        return !TextUtils.isEmpty(getSystemProperty(RomInfo.RomVersionKey.VIVO_VERSION_KEY));
    }

    public static String getEmuiVersion() {
        String emuiVersion = null;
        try {
            String version = getSystemProperty(RomInfo.RomVersionKey.HUAWEI_EMUI_VERSION_KEY);
            if (TextUtils.isEmpty(version)) {
                emuiVersion = null;
            } else {
                // Keeps the text after the first underscore, e.g. "X_9.1.0" gives "9.1.0". With no
                // underscore, indexOf is -1, so the whole value is kept.
                emuiVersion = version.substring(version.indexOf("_") + 1);
            }
        } catch (Exception e) {
            LogUtil.e("RomUtil", e.getMessage());
            // Any exception while reading or slicing reports HUAWEI_EMUI_4_0 instead of null.
            emuiVersion = RomInfo.RomType.HUAWEI_EMUI_4_0;
        }
        return emuiVersion;
    }

    public static int getMiuiVersion() {
        String version = getSystemProperty(MiUiPropertyKey);
        if (version != null) {
            try {
                // Drops the first character before parsing, so "V12" gives 12. An empty value, or
                // one that is not a single character followed by digits, ends in -1.
                return Integer.parseInt(version.substring(1));
            } catch (Exception e) {
                LogUtil.e(TAG, "get miui version code error, version : " + version + " e: " + e);
            }
        }
        return -1;
    }

    public static String getSystemProperty(String propName) {
        String line;
        BufferedReader input = null;
        Process p = null;
        try {
            // Runs getprop as a separate process and takes only the first line of its output;
            // readLine gives null if nothing was printed.
            p = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), READ_BIT_1024);
            line = input.readLine();
            input.close();
        } catch (Exception ex) {
            LogUtil.e(TAG, "Unable to read sysprop " + propName, ex);
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    LogUtil.e(TAG, "Exception while closing InputStream" + e.getStackTrace().toString());
                }
            }
            // The process is destroyed on every path, so it does not outlive the call.
            if (p != null) {
                p.destroy();
            }
        }
        return line;
    }

    public static int huaWeiEmuiCode() {
        int emuiApiLevel = 0;
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method getString = systemProperties.getDeclaredMethod("get", new Class[]{String.class});
            // Reads the property through the platform's SystemProperties.get by reflection. A
            // missing or non-numeric value leaves the result at 0.
            String emuiApiLevelStr = (String) getString.invoke(systemProperties, new Object[]{"ro.build.hw_emui_api_level"});
            if (CommonUtil.isEmpty(emuiApiLevelStr)) {
                return 0;
            }
            emuiApiLevel = Integer.parseInt(emuiApiLevelStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtil.d(TAG, "emuiApiLevel=" + emuiApiLevel);
        return emuiApiLevel;
    }

    /**
     * 华为服务版本号
     */
    public static int huaWeiServiceCode() {
        PackageInfo info = null;
        int versionCode = 0;
        PackageManager mgr = NiMoAppApi.application.getPackageManager();
        try {
            // Version code of the named package, or 0 when it is not installed.
            info = mgr.getPackageInfo("com.huawei.hwid", 0);
            if (info != null) {
                versionCode = info.versionCode;
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public static boolean isHuaWeiPushVersion(){
        // Both thresholds must hold here, while isHuaWeiFireBasePushVersion joins different
        // thresholds with "or". So with a service code of 25000000 and an API level of 9, both
        // methods return false.
        return checkIsHuaweiRom() && (huaWeiServiceCode() >= 30000300 && huaWeiEmuiCode() >= 9);
    }

    public static boolean isHuaWeiFireBasePushVersion(){
        return checkIsHuaweiRom() && (huaWeiServiceCode() <= 20601300 || huaWeiEmuiCode() < 9);
    }

    public static boolean isXiaoMINotRunConfigurationChanged(){
        String modle = Build.MODEL;
        // Build.MODEL must equal "MI MAX" exactly or contain "MI NOTE" in upper case, and
        // getMiuiVersion must report 8.
        return ("MI MAX".equals(modle) || modle.contains("MI NOTE")) && (RomUtil.getMiuiVersion() == 8) ;
    }

    public static boolean isOppoR9(){
		try {
			if (RomUtil.checkIsOppoRom()) {
				String model = Build.MODEL;
				// Matches "r9" in any casing of Build.MODEL.
				return model.contains("r9") || model.toLowerCase().contains("r9");
			}
		} catch (Exception e) {
            LogUtil.e(TAG, e.getMessage());
        }
        return false;
    }
}
