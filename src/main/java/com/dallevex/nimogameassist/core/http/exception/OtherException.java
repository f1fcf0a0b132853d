/*
 * Unchecked exception carrying a message and an integer result code.
 */
package com.dallevex.nimogameassist.core.http.exception;

public class OtherException extends BaseException{

    public OtherException(String msg, int code) {
        super(msg, code);
    }
}
