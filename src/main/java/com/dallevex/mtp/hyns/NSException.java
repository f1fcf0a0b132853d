package com.dallevex.mtp.hyns;

import com.dallevex.mtp.data.exception.DataException;

/**
 * A call through NS failed. The cause tells why: a WupError for a server code, an IOException for
 * the transport, and so on.
 */
public class NSException extends DataException {

    public NSException(String message) {
        super(message);
    }

    public NSException(String message, Throwable cause) {
        super(message, cause);
    }

    public NSException(Throwable cause) {
        super(cause);
    }
}
