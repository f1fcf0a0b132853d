/*
 * Keeps the label and System.nanoTime of the latest mark call in static fields, overwriting the
 * previous pair.
 */
package com.dallevex.svkit;

import androidx.annotation.Keep;

@Keep
public class SvTimeMark {
    public static long time;
    public static String str = "";

    static public void mark(String str) {
        SvTimeMark.str = str;
        time = System.nanoTime();
    }

}
