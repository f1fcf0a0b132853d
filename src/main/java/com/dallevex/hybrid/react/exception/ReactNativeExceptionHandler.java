/*
 * Receives exceptions raised in React Native module calls and moves their handling onto the
 * crash-handler thread. There each exception is logged and forwarded to the app-wide handler from
 * HYReact. It is sorted as a soft JavaScript error, a fatal JavaScript error or any other failure.
 */
package com.dallevex.hybrid.react.exception;

import android.util.Log;

import com.facebook.react.bridge.NativeModuleCallExceptionHandler;
import com.facebook.react.common.JavascriptException;
import com.facebook.react.common.JavascriptSoftException;
import com.dallevex.hybrid.react.HYReact;
import com.dallevex.hybrid.react.ReactLog;
import com.dallevex.hybrid.react.utils.ThreadCenter;

public class ReactNativeExceptionHandler implements NativeModuleCallExceptionHandler {
    private static final String TAG = "ReactNativeExceptionHandler";
    @Override
    public void handleException(final Exception e) {
        // Only posts the work and returns at once, so the calling thread is not held up by logging
        // or by the app handler.
        ThreadCenter.crashHandler().post(() -> handleError(e));
    }

    private void handleError(Exception e){
        // The branches are tested top to bottom and the first match wins, so an exception matching
        // both JavaScript types is reported as soft.
        if(e instanceof JavascriptSoftException){
            ReactLog.error(TAG, "RNCrash-JavaSoftScript\n%s",e );
            HYReact.getReactExceptionHandler().soft((JavascriptSoftException)e);
        }else if(e instanceof JavascriptException){
            ReactLog.error(TAG, "RNCrash-JavaScript\n%s",e );
            HYReact.getReactExceptionHandler().fatal((JavascriptException)e);
        }else {
            // Only the native branch logs a full stack trace string; the JavaScript branches hand
            // the exception object itself to the formatter.
            String stackTrace = Log.getStackTraceString(e);
            ReactLog.error(TAG, "RNCrash-Native\n%s", stackTrace);
            HYReact.getReactExceptionHandler().unknown(e);
        }
    }
}
