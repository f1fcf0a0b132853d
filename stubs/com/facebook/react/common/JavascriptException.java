// Stand-in for com.facebook.react.common.JavascriptException (React Native, not rebuilt here): an
// error thrown by JavaScript code.
package com.facebook.react.common;

public class JavascriptException extends RuntimeException {
    public JavascriptException(String jsStackTrace) {
        super(jsStackTrace);
    }
}
