package com.dallevex.mtp.data.exception;

/**
 * The transporter failed to carry the request.
 */
public class TransportException extends DataException {

    public TransportException(String message) {
        super(message);
    }

    public TransportException(String message, Throwable cause) {
        super(message, cause);
    }
}
