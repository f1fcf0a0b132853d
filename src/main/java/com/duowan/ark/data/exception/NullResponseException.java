package com.duowan.ark.data.exception;

/**
 * A function that expects a response got none.
 */
public class NullResponseException extends ValidationException {

    public NullResponseException() {
        super("response is null");
    }
}
