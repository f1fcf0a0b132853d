// Stand-in for com.facebook.react.bridge.Promise (React Native, not rebuilt here): how a native
// module method answers a JavaScript call.
package com.facebook.react.bridge;

public interface Promise {
    void resolve(Object value);

    void reject(String code, String message);

    void reject(String code, Throwable throwable);

    void reject(String code, String message, Throwable throwable);

    void reject(Throwable throwable);

    void reject(String code, WritableMap userInfo);

    void reject(String code, String message, WritableMap userInfo);
}
