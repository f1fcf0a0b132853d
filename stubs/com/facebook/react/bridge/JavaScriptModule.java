// Stand-in for com.facebook.react.bridge.JavaScriptModule (React Native, not rebuilt here): a
// JavaScript-side module that Java calls through a proxy.
package com.facebook.react.bridge;

public interface JavaScriptModule {
}
