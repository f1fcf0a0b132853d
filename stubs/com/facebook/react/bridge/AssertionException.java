// Stand-in for com.facebook.react.bridge.AssertionException (React Native, not rebuilt here).
package com.facebook.react.bridge;

public class AssertionException extends RuntimeException {
    public AssertionException(String detailMessage) {
        super(detailMessage);
    }
}
