package com.dallevex.mtp.data.exception;

/**
 * The response came back but could not be read.
 */
public class ParseException extends DataException {

    public ParseException(String message) {
        super(message);
    }

    public ParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
