/*
 * Holds the last recorded top fragment name in a shared static string and flags two fragment names
 * as banned.
 */
package com.dallevex.nimogameassist.monitor.fragment;

import android.text.TextUtils;

public class LiveFragmentRecord {
    public static String sTopFragment = "";

    public static boolean isBanFragment(String fragment) {
        return TextUtils.equals("SupportRequestManagerFragment", fragment) || TextUtils.equals("ReportFragment", fragment);
    }
}
