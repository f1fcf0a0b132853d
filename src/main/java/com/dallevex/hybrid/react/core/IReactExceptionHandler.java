package com.dallevex.hybrid.react.core;

import com.facebook.react.common.JavascriptException;
import com.facebook.react.common.JavascriptSoftException;

/**
 * Receives the JS errors of the React instances: fatal, soft and those of unknown kind.
 */
public interface IReactExceptionHandler {

    void fatal(JavascriptException throwable);

    void soft(JavascriptSoftException throwable);

    void unknown(Throwable throwable);
}
