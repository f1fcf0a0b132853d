// Stand-in for com.facebook.react.bridge.LifecycleEventListener (React Native, not rebuilt here).
package com.facebook.react.bridge;

public interface LifecycleEventListener {
    void onHostResume();

    void onHostPause();

    void onHostDestroy();
}
