package com.dallevex.mtp.data.exception;

/**
 * The network failed while the data was on its way.
 */
public class DataNetworkException extends DataException {

    public DataNetworkException(String message) {
        super(message);
    }

    public DataNetworkException(String message, Throwable cause) {
        super(message, cause);
    }
}
