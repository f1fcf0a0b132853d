// Stand-in for com.facebook.react.common.LifecycleState (React Native, not rebuilt here).
package com.facebook.react.common;

public enum LifecycleState {
    BEFORE_CREATE,
    BEFORE_RESUME,
    RESUMED
}
