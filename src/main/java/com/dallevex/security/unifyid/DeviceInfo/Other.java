/*
 * Exposes to this package the error-summary string kept by HyDeviceResultHandler.
 */
package com.dallevex.security.unifyid.DeviceInfo;

import com.dallevex.security.hydeviceid.HyDeviceResultHandler;

public class Other {
    static String getDeviceResult() {
        return HyDeviceResultHandler.getErrorInfoStr();
    }
}
