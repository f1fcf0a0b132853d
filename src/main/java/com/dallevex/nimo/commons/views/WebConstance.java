/*
 * Holds the preference file name and keys for web settings, including the brand list that
 * NimoWebView reads on API 21 and 22.
 */
package com.dallevex.nimo.commons.views;

import kotlin.Metadata;

@Metadata
public final class WebConstance {
    public static final WebConstance INSTANCE = new WebConstance();
    public static final String PREFERENCE_KEY_LAST_PRELOAD_TIMESTAMP = "last_preload_timestamp";
    public static final String PREFERENCE_KEY_LOLLIPOP_WEB_BRAND_WHITE_LIST = "lollipop_web_brand_white_list";
    public static final String WEB_PREFERENCE = "web_preference";

    private WebConstance() {
    }
}
