/*
 * Unchecked exception carrying a message and an integer result code.
 */
package com.dallevex.nimogameassist.core.http.exception;

public class BusinessException extends BaseException {

    public BusinessException(String msg, int code) {
        super(msg, code);
    }

}
