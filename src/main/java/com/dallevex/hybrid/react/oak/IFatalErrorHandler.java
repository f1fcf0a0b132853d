package com.dallevex.hybrid.react.oak;

import com.facebook.react.devsupport.interfaces.StackFrame;

/**
 * The host app's handler of JS errors, with the message and the stack frames of each.
 */
public interface IFatalErrorHandler {

    enum ExceptionType {
        TYPE_FATAL,
        TYPE_SOFT,
        TYPE_UNKNOWN
    }

    void handleError(ExceptionType type, String message, StackFrame[] stackFrames);
}
