// Part of the React Native stand-in (not rebuilt here): lets ReactInstanceManager register native
// modules with a context.
package com.facebook.react.bridge;

public final class ReactContextAccess {
    private ReactContextAccess() {
    }

    public static void addNativeModule(ReactContext context, NativeModule module) {
        context.addNativeModule(module);
    }
}
