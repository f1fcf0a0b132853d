// Stand-in for com.facebook.react.common.JavascriptSoftException (the code's React Native fork, not
// rebuilt here): a JavaScript error that is reported without ending the app.
package com.facebook.react.common;

public class JavascriptSoftException extends RuntimeException {
    public JavascriptSoftException(String jsStackTrace) {
        super(jsStackTrace);
    }
}
