/*
 * Unchecked exception carrying a message and an integer result code.
 */
package com.dallevex.nimogameassist.core.http.exception;

public class CustomServiceException extends BaseException{

    public CustomServiceException(String msg, int code) {
        super(msg, code);
    }
}
