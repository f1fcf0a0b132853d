/*
 * Holds one int resource id constant; the private constructor blocks instantiation.
 */
package com.dallevex.libnightshift;

public final class R$string {
    public static final int app_name = 2131820817;

    private R$string() {
    }
}
