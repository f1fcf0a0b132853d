package com.dallevex.mtp.data.exception;

/**
 * No transport strategy could carry the request.
 */
public class NoStrategyException extends DataException {

    public NoStrategyException(String message) {
        super(message);
    }

    public NoStrategyException(String message, Throwable cause) {
        super(message, cause);
    }
}
