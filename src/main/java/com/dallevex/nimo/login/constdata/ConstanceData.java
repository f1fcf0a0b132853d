/*
 * Maps the lowercase platform names carried in platform data to OpenType values. The static block
 * fills a private map once, when the class loads, and getOpenType only reads from it. Lookup is
 * exact and case-sensitive, so "Facebook" or an unknown name yields null.
 */
package com.dallevex.nimo.login.constdata;

import com.dallevex.nimo.entity.OpenType;

import java.util.HashMap;
import java.util.Map;

public class ConstanceData {
    public static final String THIRD_PLATFORM_TYPE_FACEBOOK = "facebook";
    public static final String THIRD_PLATFORM_TYPE_TWITTER = "twitter";
    public static final String THIRD_PLATFORM_TYPE_GOOGLE = "google";
    public static final String THIRD_PLATFORM_TYPE_LINE = "line";
    public static final String THIRD_PLATFORM_TYPE_INS = "instagram";
    public static final String THIRD_PLATFORM_TYPE_APPLE = "apple";
    public static final String THIRD_PLATFORM_TYPE_HUAWEI = "huawei";

    public static final String THIRD_PLATFORM_TYPE_VK = "vk";
    public static final String THIRD_PLATFORM_TYPE_YANDEX = "yandex";

    /**
     * Written only in the static block below and never changed afterward, so every later read sees
     * the same nine entries.
     */
    private static Map<String, OpenType> thirdOpenTypeMap = new HashMap<>();

    static {
        thirdOpenTypeMap.put(THIRD_PLATFORM_TYPE_FACEBOOK, OpenType.FB);
        thirdOpenTypeMap.put(THIRD_PLATFORM_TYPE_TWITTER, OpenType.TW);
        thirdOpenTypeMap.put(THIRD_PLATFORM_TYPE_GOOGLE, OpenType.GG);
        thirdOpenTypeMap.put(THIRD_PLATFORM_TYPE_LINE, OpenType.LINE);
        thirdOpenTypeMap.put(THIRD_PLATFORM_TYPE_INS, OpenType.INS);
        thirdOpenTypeMap.put(THIRD_PLATFORM_TYPE_APPLE, OpenType.APPLE);
        thirdOpenTypeMap.put(THIRD_PLATFORM_TYPE_HUAWEI, OpenType.HUAWEI);
        thirdOpenTypeMap.put(THIRD_PLATFORM_TYPE_VK, OpenType.VK);
        thirdOpenTypeMap.put(THIRD_PLATFORM_TYPE_YANDEX, OpenType.YANDEX);

    }

    /**
     * Returns null for null, unknown or differently cased names; filterPlatform skips those
     * entries.
     */
    public static OpenType getOpenType(String type) {
        return thirdOpenTypeMap.get(type);
    }

}
