/*
 * Dispatches numeric request flags to the device-info helper classes and returns the answer as a
 * string, a long or a double. The context that the helpers use is captured once, when this class
 * loads, and only if the native module reports itself loaded. Otherwise the context stays null,
 * and the string and long getters return their no-context values. Each flag is routed by at most
 * one of the two switches, so asking the wrong getter for a flag falls through to that getter's
 * default.
 */
package com.dallevex.security.unifyid.DeviceInfo;

import android.content.Context;

import com.dallevex.security.hydeviceid.NativeBridge;
import com.dallevex.security.utils.AndroidUtils;

public class DeviceInfo {
    /**
     * Set only by the static initializer below and never reassigned, so a native module that loads
     * after this class initializes leaves it null.
     */
    private static Context context=null;
    static {
        if (NativeBridge.nativeModuleLoaded){
            context= AndroidUtils.getContext();
        }
    }
    /**
     * Flag codes that callers pass in; the values are not contiguous, so a new flag needs a number
     * not used by any constant here.
     */
    public static final int GET_APPID=1;
    public static final int GET_APP_VERSION_NAME=2;
    public static final int GET_TOTAL_MEMORY=3;
    public static final int GET_INTERNAL_TOTAL_SPACE=4;
    public static final int GET_AVAILABLE_INTERNAL_TOTAL_SPACE=5;
    public static final int GET_EXTERNAL_MEMORY_SIZE=6;
    public static final int GET_AVAILABLE_EXTERNAL_MEMORY_SIZE=21;
    public static final int GET_MAC_ADDRESS =9;
    public static final int GET_CARRIER_TYPE=7;
    public static final int GET_MAC_NET=10;
    public static final int GET_WIFI_LIST=11;
    public static final int GET_SCREEN_SIZE=12;
    public static final int GET_SENSOR=13;
    public static final int GET_ICCID=14;
    public static final int GET_TELEPHONE_NUMBER=15;
    public static final int GET_SIM_OPERATOR_NAME=16;
    public static final int GET_NETWORK_OPERATOR_NAME=17;
    public static final int GET_VOICEMAIL_NUMBER=18;
    public static final int GET_MULTI_CARD_INFO=19;
    public static final int GET_SDK_VERSION_NAME=20;
    public static final int GET_SCREEN_WIDTH=22;
    public static final int GET_SCREEN_HEIGHT=23;
    public static final int GET_IS_PAD=24;
    public static final int GET_SCREEN_INCHES=25;
    public static final int GET_BATTERY_VOLTAGE=401;
    public static final int GET_BATTERY_TEMPERATURE=402;
    public static final int GET_ERRORCODE_JAVA=500;
    public static final int GET_PHONEACCOUNT=300;


    public static final int GET_APPLIST=201;
    public static final int GET_APPLIST2=202;




    public static final int GET_WIDEVINEID=304;

    public static String getDeviceInfoStr(int flag){
        // Null here means no context was captured; null is also returned for any flag without a
        // case in this switch.
        if (context==null){
            return null;
        }
        switch (flag){
            case GET_APPID:
                return AppInfo.getAppId();
            case GET_APP_VERSION_NAME:
                return AppInfo.getAppVersionName();
            case GET_ICCID:
                return Telephone.getICCID(context);
            case GET_MAC_ADDRESS:
                return Network.getMacFromHardware();
            case GET_WIFI_LIST:
                return Network.getWifiList(context);
            case GET_VOICEMAIL_NUMBER:
                return Telephone.getVoiceMailNumber(context);
            case GET_MULTI_CARD_INFO:
                return Telephone.getMultiCardInfo(context);
            case GET_SDK_VERSION_NAME:
                return AppInfo.getSDKVersionName();
            case GET_APPLIST:
                return AppInfo.getApplist(context);
            case GET_SIM_OPERATOR_NAME:
                return Telephone.getSimOperatorName(context);
            case GET_NETWORK_OPERATOR_NAME:
                return Telephone.getNetworkOperatorName(context);
            case GET_TELEPHONE_NUMBER:
                return Telephone.getTelephoneNumber(context);
            case GET_SENSOR:
                return Sensor.getSensor(context);
            case GET_SCREEN_SIZE:
                return Screen.getScreenSize(context);
            case GET_APPLIST2:
                return AppInfo.getApplist2(context);
            case GET_IS_PAD:
                return Screen.isPad(context);
            case GET_SCREEN_INCHES:
                return Screen.screenInches(context);
            case GET_ERRORCODE_JAVA:
                return Other.getDeviceResult();
            case GET_PHONEACCOUNT:
                return  Telephone.getPhoneAccount(context);
            case GET_WIDEVINEID:
                return  Telephone.getWidevineID();
            // Flags handled only by the long getter, such as GET_SCREEN_WIDTH, end up here and
            // return null.
            default:
                return null;
        }
    }

    public static long getDeviceInfoLong(int flag) {
        // -1 signals a missing context, distinct from -2 for an unhandled flag; for example,
        // getDeviceInfoLong(GET_APPID) returns -2 because GET_APPID is routed only by the string
        // getter.
        if (context==null){
            return -1;
        }
        switch (flag){
            case GET_TOTAL_MEMORY:
                return Memory.getTotalMemory(context);
            case GET_EXTERNAL_MEMORY_SIZE:
                return Memory.getExternalMemorySize(context);
            case GET_INTERNAL_TOTAL_SPACE:
                return Memory.getInternalToatalSpace(context);
            case GET_CARRIER_TYPE:
                return Network.getCarrierType(context);
            case GET_AVAILABLE_INTERNAL_TOTAL_SPACE:
                return Memory.getAvailableInternalToatalSpace(context);
            case GET_AVAILABLE_EXTERNAL_MEMORY_SIZE:
                return Memory.getAvailableExternalMemorySize(context);
            case GET_SCREEN_WIDTH:
                return Screen.getScreenWidth(context);
            case GET_SCREEN_HEIGHT:
                return Screen.getScreenHeight(context);
            case GET_BATTERY_VOLTAGE:
                // Battery readings fall back to the Battery helper's 99999 default when the
                // broadcast carries no value.
                return Battery.getBatteryVoltage();
            case GET_BATTERY_TEMPERATURE:
                return Battery.getBatteryTemperature();
            default:
                return -2;
        }
    }

    public static double getDeviceInfoDouble(int flag) {
        // No flag has a case here, so every call returns -2, and the context is not checked.
        switch (flag){
            default:
                return -2;
        }
    }
}
