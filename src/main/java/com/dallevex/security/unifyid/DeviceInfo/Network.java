/*
 * Classifies the active connection into a carrier-type code, lists network interfaces with their
 * MAC and IP addresses, caches the wlan0 MAC address, and turns Wi-Fi scan results into JSON.
 * getCarrierType calls isNetworkAvailable first. It then tests for Wi-Fi and Ethernet, and only
 * after that reads the SIM operator, which it combines with the speed tier from getNetSpeedType.
 * The static mac field is the only state shared between calls, and only getMacFromHardware reads
 * or writes it. Failures are caught and turned into fallback results (NET_UNKNOW, tier 0, a
 * partial map, a placeholder MAC) rather than thrown. HyDeviceNetInfo is a plain holder for
 * network values of this kind.
 */
package com.dallevex.security.unifyid.DeviceInfo;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Network {

    /**
     * Process-wide cache for getMacFromHardware. The method looks the address up again only while
     * this is empty or equal to its placeholder string, so once a real address is stored, every
     * later call returns it unchanged.
     */
    static String mac = "";

    /**
     * Codes returned by getCarrierType. Each operator gets three consecutive values for its 2G, 3G
     * and 4G tiers. Because the interface is private, callers outside this class only ever see the
     * raw ints 1 to 13.
     */
    private interface CarrierType {
        int NET_CLOSE = 1;
        int NET_UNKNOW = 2;
        int NET_LAN = 3;
        int NET_WIFI = 4;
        int NET_UNION_2G = 5;
        int NET_UNION_3G = 6;
        int NET_UNION_4G = 7;
        int NET_MOBILE_2G = 8;
        int NET_MOBILE_3G = 9;
        int NET_MOBILE_4G = 10;
        int NET_TELECOM_2G = 11;
        int NET_TELECOM_3G = 12;
        int NET_TELECOM_4G = 13;

    }

    /**
     * Returns true when the active network is connected, or when it is available and still
     * connecting. A null context, no active network or any Throwable from the lookup gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        boolean isAvailable = false;
        try {
            ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = connMgr.getActiveNetworkInfo();
            if (mNetworkInfo == null) {
                return false;
            }
            // Example: an active network that reports CONNECTING and available counts as available
            // even though it is not yet connected.
            if (mNetworkInfo.isConnected() || (mNetworkInfo.isAvailable() && mNetworkInfo.isConnectedOrConnecting())) {
                isAvailable = true;
            }

        } catch (Throwable localThrowable) {

        }
        return isAvailable;
    }

    /**
     * Checks are tried in a fixed order, and the first match wins: null context gives NET_UNKNOW,
     * no usable network gives NET_CLOSE, then Wi-Fi, then Ethernet, then the SIM operator.
     * Example: SIM state READY, operator "46001" and speed tier 2 give NET_UNION_3G. An
     * unrecognised operator, a SIM that is not ready, tier 0 or any exception falls through to
     * NET_UNKNOW.
     */
    public static int getCarrierType(Context context){
        if (context == null) {
            return  CarrierType.NET_UNKNOW;
        }
        try {
            if (!isNetworkAvailable(context)) {
                return CarrierType.NET_CLOSE;
            }
            //wifi
            WifiManager wm = ((WifiManager) context.getSystemService("wifi"));
            // This tests the active network type, so an enabled Wi-Fi radio that is not carrying
            // the active network does not return NET_WIFI.
            NetworkInfo activeInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            // wm is only checked for null; whether the result is NET_WIFI depends entirely on the
            // type of the active network.
            if ((wm != null) && (activeInfo != null) && (activeInfo.getType() == ConnectivityManager.TYPE_WIFI)) {
                return CarrierType.NET_WIFI;
            }
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Reached only when the active network is not Wi-Fi, so a device carrying both Wi-Fi
            // and Ethernet reports whichever is active.
            if (connectivityManager.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_ETHERNET) {
                return CarrierType.NET_LAN;
            }
            //mobile
            TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // The operator string is compared by exact equality against fixed codes, and it is
            // consulted only once the SIM reports SIM_STATE_READY.
            String iNumeric = telManager.getSimOperator();
            //check sim is ready
            if (telManager.getSimState() == TelephonyManager.SIM_STATE_READY) {
                if ((iNumeric.equals("46000")) || (iNumeric.equals("46002")) || (iNumeric.equals("46007")) || (iNumeric.equals("46020"))) {
                    //china mobile
                    int netSpeedType = getNetSpeedType(connectivityManager);
                    if (netSpeedType == 1) {
                        return CarrierType.NET_MOBILE_2G;
                    }
                    if (netSpeedType == 2) {
                        return CarrierType.NET_MOBILE_3G;
                    }
                    if (netSpeedType == 3) {
                        return CarrierType.NET_MOBILE_4G;
                    }
                } else if ((iNumeric.equals("46001")) || (iNumeric.equals("46006"))) {
                    //china union
                    int netSpeedType = getNetSpeedType(connectivityManager);
                    if (netSpeedType == 1) {
                        return CarrierType.NET_UNION_2G;
                    }
                    if (netSpeedType == 2) {
                        return CarrierType.NET_UNION_3G;
                    }
                    if (netSpeedType == 3) {
                        return CarrierType.NET_UNION_4G;
                    }
                } else if ((iNumeric.equals("46003")) || (iNumeric.equals("46005"))) {
                    //china telecom
                    int netSpeedType = getNetSpeedType(connectivityManager);
                    if (netSpeedType == 1) {
                        return CarrierType.NET_TELECOM_2G;
                    }
                    if (netSpeedType == 2) {
                        return CarrierType.NET_TELECOM_3G;
                    }
                    if (netSpeedType == 3) {
                        return CarrierType.NET_TELECOM_4G;
                    }
                }
            }
        } catch (Exception localException) {

        }
        return CarrierType.NET_UNKNOW;
    }

    /**
     * Maps the connection to a speed tier: 1 for the 2G-style subtypes listed, 2 for the 3G-style
     * ones, 3 for LTE, and 0 otherwise. The mobile network's state must be CONNECTED or
     * CONNECTING. The subtype tested, however, is taken from the active network. Example: mobile
     * CONNECTED and an active subtype of HSPA give 2. Any exception is printed and gives 0.
     */
    public static int getNetSpeedType(ConnectivityManager cm) {
        try {
            NetworkInfo activeNetInfo = cm.getActiveNetworkInfo();    // 获取当前活动的网络连接信息
            NetworkInfo mobNetInfo = cm.getNetworkInfo(
                    ConnectivityManager.TYPE_MOBILE);
            if (mobNetInfo == null) {
                return 0;
            }
            NetworkInfo.State mobile = mobNetInfo.getState();
            String strSubTypeName = mobNetInfo.getSubtypeName();
            if (mobile == null) {
                return 0;
            }
            // A mobile network that is disconnected or suspended skips the switch and ends at the
            // final return of 0.
            if ((mobile == NetworkInfo.State.CONNECTED) || (mobile == NetworkInfo.State.CONNECTING)) {
                switch (activeNetInfo.getSubtype()) {
                    case     TelephonyManager.NETWORK_TYPE_GPRS:
                        return 1;
                    case     TelephonyManager.NETWORK_TYPE_CDMA:
                        return 1;
                    case     TelephonyManager.NETWORK_TYPE_EDGE:
                        return 1;
                    case     TelephonyManager.NETWORK_TYPE_1xRTT:
                    case     TelephonyManager.NETWORK_TYPE_IDEN:
                        return 1;
                    case     TelephonyManager.NETWORK_TYPE_LTE: // 4G
                        return 3;
                    case     TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case     TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case     TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case     TelephonyManager.NETWORK_TYPE_HSDPA:
                    case     TelephonyManager.NETWORK_TYPE_HSPA:
                    case     TelephonyManager.NETWORK_TYPE_HSUPA:
                    case     TelephonyManager.NETWORK_TYPE_UMTS:
                    case     TelephonyManager.NETWORK_TYPE_EHRPD:
                    case     15://HSPAP
                        return 2;
                    default:
                        // 中国移动 联通 电信 三种3G制式
                        if (strSubTypeName.equalsIgnoreCase("TD-SCDMA") || strSubTypeName.equalsIgnoreCase("WCDMA")
                                || strSubTypeName.equalsIgnoreCase("CDMA2000")) {
                            return 2;
                        } else {
                            return 0;
                        }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * Builds a map from each interface name to "MAC-ip1-ip2…". Interfaces that have no hardware
     * address are skipped. If an exception occurs partway through, the entries added so far are
     * still returned.
     */
    public static Map<String, String> getMacNet() {
        Map<String, String> macMap = new HashMap<>();
        List<NetworkInterface> interfaces;
        try {
            interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                String ipAddr = "";
                //获取MAC地址
                byte[] mac = intf.getHardwareAddress();
                if (mac == null) {
                    continue;
                }
                StringBuilder buf = new StringBuilder();
                // Each byte becomes two uppercase hex digits and a colon. Example: bytes 0x0A and
                // 0xFF give "0A:FF:", which the next step trims to "0A:FF".
                for (byte aMac : mac) {
                    buf.append(String.format("%02X:", aMac));
                }
                // A zero-length hardware address leaves the builder empty. In that case there is
                // no colon to trim, and the value starts directly with the IP part.
                if (buf.length() > 0) {
                    buf.deleteCharAt(buf.length() - 1);
                }


                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    ipAddr = ipAddr + "-" + inetAddress.getHostAddress();
                }

                macMap.put(intf.getName(), buf.append(ipAddr).toString());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return macMap;
    }

    /**
     * Only interfaces named wlan0, compared ignoring case, are examined. Each one found overwrites
     * the cache, using the same hex-and-colon format as getMacNet. If no wlan0 exists, the cached
     * value is returned as it was, which may be empty. An exception stores the placeholder, so the
     * next call tries again.
     */
    public static String getMacFromHardware() {


        if (TextUtils.isEmpty(mac) || "02:00:00:00:00:00".equals(mac)) {
            try {
                List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
                for (NetworkInterface nif : all) {
                    if (!nif.getName().equalsIgnoreCase("wlan0")) {
                        continue;
                    }
                    byte[] macBytes = nif.getHardwareAddress();
                    if (macBytes == null) {
                        mac = "02:00:00:00:00:00";

                    }
                    StringBuilder res1 = new StringBuilder();
                    for (byte b : macBytes) {
                        res1.append(String.format("%02X:", b));
                    }

                    if (res1.length() > 0) {
                        res1.deleteCharAt(res1.length() - 1);
                    }
                    // Writing the field here is what makes later calls skip the interface scan.
                    mac = res1.toString();

                }
            } catch (Exception e) {
                mac = "02:00:00:00:00:00";
            }


        }

        return mac;
    }

    /**
     * Reads the last Wi-Fi scan results the platform holds; it does not start a new scan. Entries
     * with an empty SSID are dropped. Entries are deduplicated on SSID plus capabilities, and the
     * first one wins. Example: two access points named "Home", both "[WPA2-PSK-CCMP]", produce one
     * entry that carries the first BSSID.
     */
    public static String getWifiList(Context context) {


        WifiManager wifi= (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        List<ScanResult> scanResults = wifi.getScanResults();

        List<Map<String,String>> wifiList = new ArrayList<>();
        if (!(scanResults == null || scanResults.size() <= 0)) {
            Map<String, Integer> nMap = new HashMap<>();
            for (int i = 0; i < scanResults.size(); i++) {
                ScanResult scanResult = scanResults.get(i);

                if (scanResult.SSID.isEmpty()) {
                    continue;
                }

                String nKey = scanResult.SSID + " " + scanResult.capabilities;
                if (nMap.containsKey(nKey)) {
                    continue;
                }
                nMap.put(nKey, i);
                Map<String,String> nInfo=  new HashMap<>();
                nInfo.put("BSSID", scanResult.BSSID);
                nInfo.put("SSID", scanResult.SSID);
                nInfo.put("capabilities", scanResult.capabilities);
                // The channel-width and operator fields are added only on API 23 and above, so
                // entries from older devices simply lack those keys.
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
                    nInfo.put("centerFreq0", String.valueOf(scanResult.centerFreq0));
                    nInfo.put("centerFreq1", String.valueOf(scanResult.centerFreq1));
                    nInfo.put("channelWidth", String.valueOf(scanResult.channelWidth));
                    if (scanResult.operatorFriendlyName!=null){
                        nInfo.put("operatorFriendlyName", scanResult.operatorFriendlyName.toString());
                    }

                }
                nInfo.put("frequency", String.valueOf(scanResult.frequency));
                nInfo.put("level", String.valueOf(scanResult.level));
                wifiList.add(nInfo);
            }
        }

        // Gson writes the list of string maps as a JSON array, so no results, or only hidden
        // networks, give "[]".
        return new Gson().toJson(wifiList);
    }


    /**
     * Mutable holder whose fields are public and also have getters and setters. netMap starts as
     * an empty HashMap rather than null. wifiList is typed Object, so whatever is assigned to it
     * is stored as is.
     */
    public static class HyDeviceNetInfo {
        public Map<String,String> netMap= new HashMap<>();

        public int netCarry;

        public String iccid;

        public String telephoneNumber;

        public String simOperatorName;

        public String networkOperatorName;

        public String voiceMailNumber;

        public String multiCardInfo;

        public Object wifiList;



        public Map<String,String> getNetMap() {
            return netMap;
        }

        public void setNetMap(Map<String,String> netMap) {
            this.netMap = netMap;
        }

        public int getNetCarry() {
            return netCarry;
        }

        public void setNetCarry(int netCarry) {
            this.netCarry = netCarry;
        }

        public String getIccid() {
            return iccid;
        }

        public void setIccid(String iccid) {
            this.iccid = iccid;
        }

        public String getTelephoneNumber() {
            return telephoneNumber;
        }

        public void setTelephoneNumber(String telephoneNumber) {
            this.telephoneNumber = telephoneNumber;
        }

        public String getSimOperatorName() {
            return simOperatorName;
        }

        public void setSimOperatorName(String simOperatorName) {
            this.simOperatorName = simOperatorName;
        }

        public String getNetworkOperatorName() {
            return networkOperatorName;
        }

        public String getVoiceMailNumber() {
            return voiceMailNumber;
        }

        public void setVoiceMailNumber(String voiceMailNumber) {
            this.voiceMailNumber = voiceMailNumber;
        }

        public void setNetworkOperatorName(String networkOperatorName) {
            this.networkOperatorName = networkOperatorName;
        }


        public String getMultiCardInfo() {
            return multiCardInfo;
        }

        public void setMultiCardInfo(String multiCardInfo) {
            this.multiCardInfo = multiCardInfo;
        }

        public Object getWifiList() { return wifiList; }

        public void setWifiList(Object wifiList) { this.wifiList = wifiList; }
    }



}
