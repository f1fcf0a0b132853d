package com.dallevex.sdk.live.utils;

/**
 * Turns the app id the app is given as text into the number the media engine takes; text that is
 * no number gives 0.
 */
public class AppIdConverter {

    public static int convert(String appId) {
        if (appId == null) {
            return 0;
        }
        try {
            return Integer.parseInt(appId.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
