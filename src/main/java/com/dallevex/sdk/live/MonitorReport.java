package com.dallevex.sdk.live;

import com.dallevex.sdk.live.utils.NetworkUtils;

/**
 * The values the media monitor reports carry beside their own: the network type as text.
 */
public class MonitorReport {

    public static String getNetWorkType() {
        switch (NetworkUtils.getMyNetworkType(HYMedia.getInstance().getContext())) {
            case NetworkUtils.NETWORK_WIFI:
                return "wifi";
            case NetworkUtils.NETWORK_MOBILE:
                return "mobile";
            case NetworkUtils.NETWORK_ETHERNET:
                return "ethernet";
            default:
                return "none";
        }
    }
}
