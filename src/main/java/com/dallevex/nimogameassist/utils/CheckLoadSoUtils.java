/*
 * Loads the native library "hyssl" once, when the class initialises, and records the outcome. An
 * UnsatisfiedLinkError is caught, so isIsLoadSoSuccess reports false instead of the error
 * propagating.
 */
package com.dallevex.nimogameassist.utils;

public class CheckLoadSoUtils {
    //加载库，如果出现unsatisfiedLinkError，也不要抛到上层
    private static boolean isLoadSoSuccess = false;

    public CheckLoadSoUtils() {
    }



    static {
        try {
            System.loadLibrary("hyssl");
            isLoadSoSuccess = true;
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
            isLoadSoSuccess = false;
        }
    }


    public static boolean isIsLoadSoSuccess() {
        return isLoadSoSuccess;
    }
}
