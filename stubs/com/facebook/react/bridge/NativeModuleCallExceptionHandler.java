// Stand-in for com.facebook.react.bridge.NativeModuleCallExceptionHandler (React Native, not in this
// build): receives exceptions thrown while native modules run.
package com.facebook.react.bridge;

public interface NativeModuleCallExceptionHandler {
    void handleException(Exception e);
}
