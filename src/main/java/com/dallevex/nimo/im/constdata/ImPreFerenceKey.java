/*
 * Names preference keys as implicit constants of an annotation type.
 */
package com.dallevex.nimo.im.constdata;

public @interface ImPreFerenceKey {
    String HOME_PREFERENCE = "home_preference";
    String IM_SETTING_GUIDE= "im_setting_guide";
    String IM_SETTING_VERSION= "im_setting_version";
}
