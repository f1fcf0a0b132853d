/*
 * Singleton whose only state is a static "bottom" flag, so every reader and writer going through
 * INSTANCE sees the same value.
 */
package com.dallevex.nimo.impl.util;

public final class PublicHelper {
    public static final PublicHelper INSTANCE;
    private static boolean isBottom;

    public final boolean isBottom() {
        return isBottom;
    }

    public final void setBottom(boolean bottom) {
        isBottom = bottom;
    }

    private PublicHelper() {
    }

    static {
        PublicHelper publicHelper = new PublicHelper();
        INSTANCE = publicHelper;
    }
}
