// Stand-in for com.tencent.mars.comm.NetStatusUtil (Mars, not served here): the mobile network
// operator's name and its MCC+MNC code.
package com.tencent.mars.comm;

import android.content.Context;
import android.telephony.TelephonyManager;

public class NetStatusUtil {
    public static String getISPName(Context context) {
        TelephonyManager manager = telephony(context);
        String name = manager == null ? null : manager.getNetworkOperatorName();
        return name == null ? "" : name;
    }

    /** MCC and MNC as one number (e.g. 46000), 0 when unknown. */
    public static int getISPCode(Context context) {
        TelephonyManager manager = telephony(context);
        String operator = manager == null ? null : manager.getNetworkOperator();
        if (operator == null || operator.length() < 5) {
            return 0;
        }
        try {
            return Integer.parseInt(operator);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static TelephonyManager telephony(Context context) {
        if (context == null) {
            return null;
        }
        try {
            return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
