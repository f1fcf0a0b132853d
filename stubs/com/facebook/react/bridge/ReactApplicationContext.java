// Stand-in for com.facebook.react.bridge.ReactApplicationContext (React Native, not rebuilt here): the
// ReactContext over the application.
package com.facebook.react.bridge;

import android.content.Context;

public class ReactApplicationContext extends ReactContext {
    public ReactApplicationContext(Context context) {
        super(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }
}
