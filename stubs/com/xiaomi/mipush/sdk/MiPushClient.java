// Stand-in for com.xiaomi.mipush.sdk.MiPushClient (Xiaomi push SDK, not served here): Xiaomi push is
// not available here, so the device has no registration id.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public final class MiPushClient {
    private MiPushClient() {
    }

    public static String getRegId(Context context) {
        return null;
    }
}
