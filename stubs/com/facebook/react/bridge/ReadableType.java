// Stand-in for com.facebook.react.bridge.ReadableType (React Native, not rebuilt here): the kinds of
// value a bridge map or array holds.
package com.facebook.react.bridge;

public enum ReadableType {
    Null,
    Boolean,
    Number,
    String,
    Map,
    Array
}
