package com.dallevex.mtp.hyns;

import com.dallevex.mtp.hyns.wup.WupError;
import com.dallevex.mtp.hyns.wup.WupParser;

/**
 * Reads the business codes and the message out of a failed call.
 */
public final class NSErrorUtil {

    private NSErrorUtil() {
    }

    /**
     * The WupError inside the failure when there is one, else the innermost cause.
     */
    public static Throwable getRealException(NSException exception) {
        WupError error = WupParser.findWupError(exception);
        if (error != null) {
            return error;
        }
        Throwable current = exception;
        while (current != null && current.getCause() != null && current.getCause() != current) {
            current = current.getCause();
        }
        return current;
    }

    /**
     * The server code of a WupError; -1 for any other failure.
     */
    public static int getBusinessCode(Throwable throwable) {
        return throwable instanceof WupError ? ((WupError) throwable).mCode : -1;
    }

    /**
     * WUP replies carry one code only, so there is no sub code: always 0.
     */
    public static int getBusinessSubCode(Throwable throwable) {
        return 0;
    }

    public static String getErrorMessage(Throwable throwable) {
        if (throwable == null) {
            return "";
        }
        String message = throwable.getMessage();
        return message != null ? message : throwable.getClass().getName();
    }
}
