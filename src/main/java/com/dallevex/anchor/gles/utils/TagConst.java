/*
 * Builds log tags with a fixed prefix, e.g. parentTag("Render") returns "GLES_Render", formatted
 * under Locale.US so the device locale cannot change it.
 */
package com.dallevex.anchor.gles.utils;

import java.util.Locale;

/**
 * TAG格式化
 *
 */

public class TagConst {

    private static final String GLES = "GLES";

    /**
     * 构造一个Tag: GLES_[name]
     */
    public static String parentTag(String name) {
        return String.format(Locale.US, "%s_%s", GLES, name);
    }

}
