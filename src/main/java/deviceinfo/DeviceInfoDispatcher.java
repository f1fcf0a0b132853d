/*
 * Maps integer codes to device and app facts. Each code is dispatched to the info classes in this
 * package, and the value comes back as a long or a String. The context is captured once at class
 * load, and only when the native module reports that it is loaded. If the module is not loaded,
 * every long lookup returns -1 and every string lookup returns null for the life of the process. A
 * code that matches no case returns the initial default, and getDoubleInfo returns -2 for every
 * code.
 */
package deviceinfo;

import android.content.Context;

import com.dallevex.security.hydeviceid.NativeBridge;

import app.network3.AppContextHolder;

public class DeviceInfoDispatcher {
    /**
     * Assigned only in the static block, so loading the native module later does not change the
     * answer of any getter.
     */
    private static Context appContext;

    static {
        if (NativeBridge.nativeModuleLoaded) {
            appContext = AppContextHolder.getContext();
        } else {
            appContext = null;
        }
    }

    // -1 when the native module is not loaded, -2 for an unknown code
    public static long getLongInfo(int code) {
        if (appContext==null) {
            return -1;
        }

        // Stays -2 when the code matches no case, for example code 8.
        long result = -2;
        switch (code) {
            case 3:
                // Codes 3 to 6 and 21 return kilobytes, and 0 when the value cannot be read or
                // external storage is not mounted.
                result = StorageInfo.getTotalMemoryKb(appContext);
                break;
            case 4:
                result = StorageInfo.getDataTotalKb(appContext);
                break;
            case 5:
                result = StorageInfo.getDataAvailableKb(appContext);
                break;
            case 6:
                result = StorageInfo.getExternalTotalKb(appContext);
                break;
            case 21:
                result = StorageInfo.getExternalAvailableKb(appContext);
                break;
            case 22:
                // Width and height come from the cache in DisplayInfo, which is filled on the
                // first request.
                result = DisplayInfo.getScreenWidth(appContext);
                break;

            case 23:
                result = DisplayInfo.getScreenHeight(appContext);
                break;
            case 7:
                // Returns the category number documented on NetworkInfoUtil.getNetworkType.
                result = NetworkInfoUtil.getNetworkType(appContext);
                break;

            case 401:
                // Codes 401 and 402 read the battery broadcast afresh on each call.
                result = BatteryInfo.getVoltage();
                break;

            case 402:
                result = BatteryInfo.getTemperature();
                break;
        }

        return result;
    }

    // null when the native module is not loaded or the code is unknown
    public static String getStringInfo(int code) {
        if (appContext==null) {
            return null;
        }

        // A matched case can also yield null, for example a failed version lookup, so a null
        // result alone does not show whether the code was recognized.
        String result = null;
        switch (code) {
            case 1:
                result = AppInfo.getAppId();
                break;
            case 2:
                result = AppInfo.getAppVersion();
                break;
            case 9:
                result = NetworkInfoUtil.getMacAddress();
                break;
            case 12:
                result = DisplayInfo.getScreenSizeString(appContext);
                break;
            case 13:
                // This call can block the calling thread for about one second while it waits for
                // sensor readings.
                result = SensorInfo.getSensorInfoJson(appContext);
                break;
            case 11:
                result = NetworkInfoUtil.getWifiScanResultsJson(appContext);
                break;

            case 24:
                // Codes 24 and 25 return numbers as strings: "1" or "0", and a decimal inch value.
                result = DisplayInfo.isLargeScreen(appContext);
                break;

            case 25:
                result = DisplayInfo.getScreenDiagonalInches(appContext);
                break;

            case 14:
                result = BeautyController.getBeautyValue(appContext);
                break;
            case 15:
                result = BeautyController.getBeautyStatus(appContext);
                break;
            case 16:
                result = BeautyController.getBeautyMode(appContext);
                break;
            case 17:
                result = BeautyController.getBeautyLevel(appContext);
                break;
            case 18:
                result = BeautyController.getBeautyScore(appContext);
                break;
            case 19:
                result = BeautyController.getBeautyType(appContext);
                break;
            case 300:
                result = BeautyController.getBeautyConfig(appContext);
                break;
            case 304:
                result = BeautyController.getBeautyVersion();
                break;
            case 201:
                // Codes 201 and 202 walk every installed package on each call, so their cost grows
                // with the number of apps.
                result = AppInfo.getInstalledPackagesInfo(appContext);
                break;

            case 202:
                result = AppInfo.getPackagesByOrigin(appContext);
                break;

            case 20:
                result = AppInfo.getSdkVersion();
                break;

            case 500:
                result = DelegatingInfoProvider.getSdkChannel();
                break;
        }

        return result;
    }

    public static double getDoubleInfo(int code) {
        // The code is ignored and the context is not checked, so the result is -2 even when the
        // native module is absent.
        double result = -2;
        return result;
    }
}
