package com.duowan.ark.data.exception;

import com.dallevex.mtp.data.exception.DataException;

/**
 * A decoded response that fails the function's check of it.
 */
public class ValidationException extends DataException {

    public ValidationException(String message) {
        super(message);
    }
}
