/*
 * Holds only a log tag string, assigned once in a static initializer.
 */
package com.dallevex.nimo.mystery;

public final class MysteryApiImplKt {
    static final String TAG;

    static {
        TAG = "MysteryApiImpl";
    }
}
