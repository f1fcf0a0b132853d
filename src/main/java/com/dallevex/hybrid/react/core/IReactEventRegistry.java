package com.dallevex.hybrid.react.core;

import com.facebook.react.bridge.ReadableMap;

/**
 * Receives the events JS posts to the native side.
 */
public interface IReactEventRegistry {

    void postEventToNative(String eventName, ReadableMap params);
}
