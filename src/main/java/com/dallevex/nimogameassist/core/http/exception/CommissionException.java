/*
 * Unchecked exception carrying a message and an integer result code.
 */
package com.dallevex.nimogameassist.core.http.exception;

public class CommissionException extends BaseException{

    public CommissionException(String msg, int code) {
        super(msg, code);
    }
}
