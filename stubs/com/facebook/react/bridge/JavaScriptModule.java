// Stand-in for com.facebook.react.bridge.JavaScriptModule (React Native, not in this build): a
// JavaScript-side module that Java calls through a proxy.
package com.facebook.react.bridge;

public interface JavaScriptModule {
}
