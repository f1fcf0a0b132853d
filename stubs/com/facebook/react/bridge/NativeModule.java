// Stand-in for com.facebook.react.bridge.NativeModule (React Native, not rebuilt here): a Java module
// that JavaScript reaches by name.
package com.facebook.react.bridge;

public interface NativeModule {
    String getName();

    void initialize();

    boolean canOverrideExistingModule();

    void onCatalystInstanceDestroy();
}
