// Stand-in for com.facebook.FacebookSdk (Facebook Android SDK; its Maven artifacts don't resolve here):
// Facebook sign-in and share are not available here, so initializing only records the context.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static volatile Context applicationContext;

    private FacebookSdk() {
    }

    public static void sdkInitialize(Context context) {
        applicationContext = context == null ? null : context.getApplicationContext();
    }

    public static boolean isInitialized() {
        return applicationContext != null;
    }
}
