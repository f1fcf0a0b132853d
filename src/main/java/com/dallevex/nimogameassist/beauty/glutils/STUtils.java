/*
 * Stores a context and a log tag for later use.
 */
package com.dallevex.nimogameassist.beauty.glutils;

import android.content.Context;

public class STUtils {
    private Context context;
    private String tag = "STUtils";

    public STUtils(Context context) {
        this.context = context;
    }
}
