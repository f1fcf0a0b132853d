package com.dallevex.mtp.data.exception;

/**
 * No network was available to send the request.
 */
public class NoAvailableNetworkException extends DataException {

    public NoAvailableNetworkException(String message) {
        super(message);
    }

    public NoAvailableNetworkException(String message, Throwable cause) {
        super(message, cause);
    }
}
