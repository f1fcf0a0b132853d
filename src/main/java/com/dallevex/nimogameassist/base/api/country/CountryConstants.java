/*
 * Groups shared string constants for area codes, a dial prefix, the device type and language ids.
 * Because this is an annotation type, each member is implicitly public static final and the type
 * has no instances.
 */
package com.dallevex.nimogameassist.base.api.country;

import androidx.annotation.Keep;

@Keep
public @interface CountryConstants {
    // 国际码
    String COUNTRY_AREA_CODE = "62";
    // 国际码（拨号）
    String TEL_PREFIX = "086";
    // 国内码
    String CN_COUNTRY_AREA_CODE = "86";

    // 设备类型
    String DEVICE_TYPE = "aos";

    // 语言类型常量
    String LANGUAGE_ID_RU = "1049";

    /**
     * Values are strings, so comparisons against them need equals rather than ==.
     */
    String LANGUAGE_ID_IN = "1057";

    String LANGUAGE_ID_AR = "1025";

    String LANGUAGE_ID_MS = "1086";

    String LANGUAGE_ID_MY = "1109";

    String LANGUAGE_ID_ES = "1034";

    String LANGUAGE_ID_VI = "1066";

    String LANGUAGE_ID_PT = "1046";

    String LANGUAGE_ID_TR = "1055";

    String LANGUAGE_ID_ZH = "1028";

    String LANGUAGE_ID_US = "1033";

    String LANGUAGE_ID_TH = "1054";

    String LANGUAGE_ID_JA = "1041";

    String LANGUAGE_ID_HI = "1081";

    String LANGUAGE_ID_TL = "1124";
}
