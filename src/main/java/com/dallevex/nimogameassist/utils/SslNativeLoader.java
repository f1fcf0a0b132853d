/*
 * Loads the native library once, when the class first initialises, and records whether that
 * succeeded.
 */
package com.dallevex.nimogameassist.utils;

public class SslNativeLoader {
    private static boolean loaded;

    static {
        try {
            System.loadLibrary("hyssl");
            loaded = true;
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
            loaded = false;
        }
    }

    public static boolean isLoaded() {
        return loaded;
    }
}
