/*
 * Holds one int constant in a final class that cannot be instantiated.
 */
package com.dallevex.mtp.dimens;

public final class R$string {
    private R$string() {
    }

    public static final int mtp_app_name = 2131826940;
}
