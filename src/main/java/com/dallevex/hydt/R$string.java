/*
 * Resource id constant for the app_name string; the private constructor blocks instantiation.
 */
package com.dallevex.hydt;

public final class R$string {

    private R$string() {
    }

    public static final int app_name = 2131820817;
}
