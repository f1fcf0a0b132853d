/*
 * Unchecked exception carrying a message and an integer result code.
 */
package com.dallevex.nimogameassist.core.http.exception;

public class UserException extends BaseException{

    public UserException(String msg, int code) {
        super(msg, code);
    }
}
