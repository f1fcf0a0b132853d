/*
 * Shared constants: the ids used by the beauty panel tabs and a client identity string built from
 * a client type, a version and a channel.
 */
package com.dallevex.live.beauty.base.properties;

import com.duowan.auk.asignal.StringProperty;

public class LiveBeautyConst {

    public static StringProperty sAppVersion = new StringProperty("4.24.20", "");

    public static final String SEGMENTATION = "&";
    public static final String OFFICAL = "official";
    public static final String CLIENT_TYPE = "adr_zs";
    public static final String VERSION = "4.24.20";

    /**
     * Built once at class load from whatever sAppVersion.get() returns at that moment, e.g.
     * "adr_zs&<version>&official". Later changes to sAppVersion do not alter this static final
     * string.
     */
    public static final String HuYaUA = CLIENT_TYPE + SEGMENTATION + sAppVersion.get() + SEGMENTATION + OFFICAL;

    public static final int BEAUTIFY_ID = 1;

    public static final int BEAUTY_ID = 11;

    public static final int GESTURE_ID = 12;

    public static final int EFFECT_ID = 13;

    public static final int VIRTUAL_ID = 14;

    public static final int THEME_ID = 15;

    public static final int SMART_ASSIST_ID = 17;
}
