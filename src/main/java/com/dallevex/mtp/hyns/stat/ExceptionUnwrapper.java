package com.dallevex.mtp.hyns.stat;

import com.dallevex.mtp.data.exception.DataException;
import com.dallevex.mtp.hyns.NSException;

/**
 * Finds what really went wrong under the wrappers a failed call is handed back in.
 */
public final class ExceptionUnwrapper {

    private ExceptionUnwrapper() {
    }

    /**
     * Skips NSExceptions and plain DataExceptions that only wrap a cause, and returns the first
     * throwable that says more: a WupError, a network failure, an IOException. The given exception
     * itself when it wraps nothing.
     */
    public static Throwable unwrap(DataException exception) {
        Throwable current = exception;
        while (current != null && current.getCause() != null && current.getCause() != current
                && (current instanceof NSException || current.getClass() == DataException.class)) {
            current = current.getCause();
        }
        return current;
    }
}
