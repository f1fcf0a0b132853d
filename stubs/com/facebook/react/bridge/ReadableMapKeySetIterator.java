// Stand-in for com.facebook.react.bridge.ReadableMapKeySetIterator (React Native, not rebuilt here).
package com.facebook.react.bridge;

public interface ReadableMapKeySetIterator {
    boolean hasNextKey();

    String nextKey();
}
