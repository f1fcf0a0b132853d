package com.dallevex.nimo.common.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Typefaces loaded from the app's assets, each created once and kept for the process.
 */
public class FontCache {

    private static final Map<String, Typeface> CACHE = new HashMap<>();

    /**
     * Null when the asset can't be loaded.
     */
    public static synchronized Typeface getTypeface(String assetPath, Context context) {
        Typeface typeface = CACHE.get(assetPath);
        if (typeface == null && context != null) {
            try {
                typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), assetPath);
                CACHE.put(assetPath, typeface);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return typeface;
    }
}
