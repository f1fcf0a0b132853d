/*
 * Classifies the current connection into a numeric category, reads the wlan0 hardware address, and
 * turns visible Wi-Fi networks into JSON. getNetworkType first calls isNetworkConnected. It then
 * checks the active network's type, and for mobile links it combines the SIM operator code with
 * the generation from getMobileNetworkType. The MAC address is cached in a static field across
 * calls. Exceptions in getNetworkType and getMacAddress are caught and turned into the default
 * code or the placeholder address.
 */
package deviceinfo;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class NetworkInfoUtil {
    /**
     * The empty string and the all-placeholder address both count as unknown, so getMacAddress
     * searches again on the next call.
     */
    static String macAddress = "";

    /**
     * Category codes: 2 unknown (null context, exception, or unmatched operator or generation), 1
     * offline, 4 Wi-Fi, 3 Ethernet, 5 to 13 mobile by operator group and generation.
     */
    public static int getNetworkType(Context context) {
        // Remains 2 through any path that matches no later rule.
        int networkQuality = 2;
        if (context == null) {
            return networkQuality;
        }
        try {
            ConnectivityManager connectivityManager;
            // isNetworkConnected already handles a null active network; the active info is fetched
            // again below, and any exception from it is caught and yields 2.
            if (!isNetworkConnected(context)) {
                networkQuality = 1;

            } else {
                connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // The active network decides 4, so a Wi-Fi radio that is on but not in use does not.
                if (connectivityManager.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_WIFI) {
                    networkQuality = 4;
                } else {
                    if (connectivityManager.getActiveNetworkInfo().getType() ==
                        ConnectivityManager.TYPE_ETHERNET) {
                        networkQuality = 3;
                    } else {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                        String operator = telephonyManager.getSimOperator();
                        // Only a SIM in the ready state is classified; every other state leaves 2.
                        int sim_state = telephonyManager.getSimState();
                        // 判断SIM卡状况
                        if (sim_state == TelephonyManager.SIM_STATE_READY) {
                            // 根据返回值的不同表明运营商，在MCC + MNC (mobile network code + mobile country code)中
                            if (operator.equals("46000") || operator.equals("46002") ||
                                operator.equals("46007") || operator.equals("46020")) {
                                // The operator string is MCC plus MNC, and operators outside the
                                // listed groups leave 2. Within each group, generations 1, 2 and 3
                                // map to consecutive codes, and generation 0 leaves 2. Example:
                                // operator "46001" on an LTE subtype gives generation 3, so the
                                // result is 7.
                                int mobileNetWorkType = NetworkInfoUtil.getMobileNetworkType(connectivityManager);
                                if (mobileNetWorkType == 1) {
                                    // 2G
                                    networkQuality = 8;
                                } else if (mobileNetWorkType == 2) {
                                    // 3G
                                    networkQuality = 9;
                                } else if (mobileNetWorkType == 3) {
                                    // 4G
                                    networkQuality = 10;
                                }

                            } else if (operator.equals("46001") || operator.equals("46006")) {
                                // 中国联通
                                int mobileNetWorkType = NetworkInfoUtil.getMobileNetworkType(connectivityManager);
                                if (mobileNetWorkType == 1) {
                                    // 联通2G
                                    networkQuality = 5;
                                } else if (mobileNetWorkType == 2) {
                                    // 联通3G
                                    networkQuality = 6;
                                } else if (mobileNetWorkType == 3) {
                                    // 联通4G
                                    networkQuality = 7;
                                }

                            } else if (operator.equals("46003") || operator.equals("46005")) {
                                // 中国电信
                                int mobileNetWorkType = NetworkInfoUtil.getMobileNetworkType(connectivityManager);
                                if (mobileNetWorkType == 1) {
                                    // 2G
                                    networkQuality = 11;
                                } else if (mobileNetWorkType == 2) {
                                    // 3G
                                    networkQuality = 12;
                                } else if (mobileNetWorkType == 3) {
                                    // 4G
                                    networkQuality = 13;
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return networkQuality;
    }

    public static boolean isNetworkConnected(Context context) {
        // Also false when the active network is null or the lookup throws.
        boolean recv = false;
        if (context == null) {
            return recv;
        }
        try {
            ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo nt = cm.getActiveNetworkInfo();
            // A network that is available and still connecting counts as connected, not only one
            // that is fully connected.
            recv = nt != null && (nt.isConnected() || (nt.isAvailable() && nt.isConnectedOrConnecting()))
                ? true : false;
        } catch (Throwable e) {
            recv = false;
        }
        return recv;
    }

    public static String getMacAddress() {

        // Returns the cached address at once unless it is empty or the placeholder.
        if (!TextUtils.isEmpty(macAddress) && !"02:00:00:00:00:00".equals(macAddress)) {
            return macAddress;
        }

        try {

            // All interfaces are scanned, and only one named wlan0 (in any letter case) is used;
            // if none exists, the cache keeps its previous value.
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : interfaces) {
                if (networkInterface.getName().equalsIgnoreCase("wlan0")) {
                    byte[] addrs = networkInterface.getHardwareAddress();
                    if (addrs == null) {
                        macAddress = "02:00:00:00:00:00";
                    }

                    StringBuilder buf = new StringBuilder();
                    for (byte b : addrs) {
                        // Each byte becomes two uppercase hex digits and a colon, so bytes 0x0A
                        // and 0xFF give "0A:FF:", which the trim below turns into "0A:FF".
                        buf.append(String.format("%02X:", b));
                    }
                    // The guard keeps deleteCharAt from running on an empty buffer.
                    if (buf.length() > 0) {
                        buf.deleteCharAt(buf.length() - 1);
                    }

                    String mac = buf.toString();

                    macAddress = mac;
                }
            }
        } catch (Exception ex) {
            // Any failure stores the placeholder, which the next call treats as unknown and
            // retries.
            macAddress = "02:00:00:00:00:00";
        }

        return macAddress;
    }

    /**
     * Returns 1 for 2G, 2 for 3G, 3 for 4G, and 0 when there is no mobile network, the generation
     * is unknown, or an exception occurs. The state is taken from the mobile network, while the
     * subtype is taken from the active network.
     */
    public static int getMobileNetworkType(ConnectivityManager conn) {
        try {
            NetworkInfo activeNetInfo = conn.getActiveNetworkInfo();
            NetworkInfo netI = conn.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (null == netI) {
                return 0;
            }
            String _strSubTypeName = netI.getSubtypeName();
            NetworkInfo.State state = netI.getState();
            if (state == null) {
                return 0;
            }
            // A mobile network in any state other than connected or connecting falls through to 0.
            if (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING) {
                // 网络子类型
                int iSubType = activeNetInfo.getSubtype();
                // The numeric cases match the TelephonyManager network type constants named in the
                // comments.
                switch (iSubType) {
                    case 3: // NETWORK_TYPE_UMTS
                    case 5: // NETWORK_TYPE_EVDO_0
                    case 6: // NETWORK_TYPE_EVDO_A
                    case 8: // NETWORK_TYPE_HSDPA
                    case 9: // NETWORK_TYPE_HSUPA
                    case 10: // NETWORK_TYPE_HSPA
                    case 12: // NETWORK_TYPE_EVDO_B
                    case 14: // NETWORK_TYPE_EHRPD
                    case 15: // NETWORK_TYPE_HSPAP
                    {
                        return 2; // 3G
                    }
                    case 1: // NETWORK_TYPE_GPRS
                    case 2: // NETWORK_TYPE_EDGE
                    case 4: // NETWORK_TYPE_CDMA
                    case 7: // NETWORK_TYPE_1xRTT
                    case 11: // NETWORK_TYPE_IDEN
                    {
                        return 1; // 2G
                    }
                    case 13: // NETWORK_TYPE_LTE
                    {
                        return 3; // 4G
                    }
                    default: {

                        // Subtype numbers not listed above fall back on the subtype name.
                        // TD-SCDMA, WCDMA and CDMA2000 count as 3G, and any other name gives 0.
                        if (_strSubTypeName.equalsIgnoreCase("TD-SCDMA") ||
                            _strSubTypeName.equalsIgnoreCase("WCDMA")) {
                            // 3G
                            return 2;
                        } else if (_strSubTypeName.equalsIgnoreCase("CDMA2000")) {
                            // 3G
                            return 2;
                        } else {
                            return 0;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;

    }

    /**
     * Returns "[]" when the scan list is null or empty.
     */
    public static String getWifiScanResultsJson(Context context) {

        WifiManager mWifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        List<ScanResult> scanResults = mWifiManager.getScanResults();
        List<HashMap<String, String>> data = new ArrayList<HashMap<String, String>>();
        if (scanResults != null && scanResults.size() > 0) {
            HashMap<String, Integer> signalStrength = new HashMap<>();

            for (int i = 0; i < scanResults.size(); i++) {
                ScanResult scanResult = scanResults.get(i);
                // Entries with an empty SSID are skipped.
                if (scanResult.SSID.isEmpty()) {
                    continue;
                }
                // The key joins SSID and capabilities, for example "Home [WPA2-PSK-CCMP][ESS]". An
                // SSID seen from several access points is reported once, using the first entry in
                // scan order, while the same SSID with different security is kept separately.
                String ssidKey = scanResult.SSID + ' ' + scanResult.capabilities;
                if (signalStrength.containsKey(ssidKey)) {
                    continue;
                }
                // The stored index is never read back; only the key's presence matters.
                signalStrength.put(ssidKey, i);

                HashMap<String, String> item = new HashMap<String, String>();
                item.put("BSSID", scanResult.BSSID);
                item.put("SSID", scanResult.SSID);
                item.put("capabilities", scanResult.capabilities);
                // These fields are added only on API 23 and later, so the set of keys per item
                // depends on the OS version; operatorFriendlyName is also left out when it is
                // null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    item.put("centerFreq0", String.valueOf(scanResult.centerFreq0));
                    item.put("centerFreq1", String.valueOf(scanResult.centerFreq1));
                    item.put("channelWidth", String.valueOf(scanResult.channelWidth));
                    if (scanResult.operatorFriendlyName != null) {
                        item.put("operatorFriendlyName", scanResult.operatorFriendlyName.toString());
                    }
                }
                item.put("frequency", String.valueOf(scanResult.frequency));
                item.put("level", String.valueOf(scanResult.level));

                data.add(item);
            }

        }
        Gson gson = new Gson();
        return gson.toJson(data);
    }

}
