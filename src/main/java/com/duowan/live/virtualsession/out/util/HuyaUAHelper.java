/*
 * Builds user-agent strings shaped as prefix&version&official.
 */
package com.duowan.live.virtualsession.out.util;

import android.text.TextUtils;

/**
 * User-Agent-Extended
 */
public class HuyaUAHelper {

    /**
     * An all-digit version is replaced by getVersion(): "41001" gives adr_zs&4.10.1&official,
     * while "4.9.0" contains dots and is kept as given.
     */
    public static String getCommonUa(String version) {
        return String.format("adr_zs&%s&official", TextUtils.isDigitsOnly(version) ? getVersion() : version);
    }


    public static String getGameUa(String version) {
        return String.format("adr_game&%s&official", TextUtils.isDigitsOnly(version) ? getVersion() : version);
    }

    public static String getVersion() {
        return "4.10.1";
    }

}
