/*
 * Holds the string constants that tag device vendors and system versions, along with the system
 * property names read elsewhere to detect them. The @StringDef annotations let lint restrict
 * annotated String values to these constants. With SOURCE retention they leave nothing at runtime.
 */
package com.dallevex.nimo.utils;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Description : 不同厂商的手机Rom版本标识以及信息
 */

public class RomInfo {

    @StringDef({RomType.XIAOMI, RomType.HUAWEI, RomType.OPPO, RomType.VIVO, RomType.QIKU, RomType.FLYME, RomType.SAMSUM,
            RomType.XIAOMI_V5, RomType.XIAOMI_V6, RomType.XIAOMI_V7, RomType.XIAOMI_V8, RomType.XIAOMI_V9, RomType.XIAOMI_OTHER,
            RomType.HUWEI_EMUI_3_1, RomType.HUAWEI_EMUI_4_0, RomType.OTHER_MOBILE_ROM})
    @Retention(RetentionPolicy.SOURCE)
    public @interface RomType {

        String XIAOMI = "xiaomi";
        // These version tags share the RomType annotation with the vendor tags, so lint accepts
        // either kind wherever RomType is required.
        String XIAOMI_V5 = "5";
        String XIAOMI_V6 = "6";
        String XIAOMI_V7 = "7";
        String XIAOMI_V8 = "8";
        String XIAOMI_V9 = "9";
        String XIAOMI_OTHER = "xiaomiVersionOther";
        String HUAWEI = "huawei";
        String HUWEI_EMUI_3_1 = "3.1";
        String HUAWEI_EMUI_4_0 = "4.0";
        String OPPO = "oppo";
        String VIVO = "vivo";
        String QIKU = "qiku";
        String FLYME = "flyme";
        String SAMSUM = "samsung";
        String OTHER_MOBILE_ROM = "other";
    }

    @StringDef({RomVersionKey.MIUI_VERSION_KEY, RomVersionKey.HUAWEI_EMUI_VERSION_KEY, RomVersionKey.VIVO_VERSION_KEY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface RomVersionKey {
        // RomUtil passes these names to getSystemProperty, and a non-empty value marks the
        // matching system.
        String MIUI_VERSION_KEY = "ro.miui.ui.version.name";
        String HUAWEI_EMUI_VERSION_KEY = "ro.build.version.emui";
        String VIVO_VERSION_KEY = "ro.vivo.os.version";
    }
}
