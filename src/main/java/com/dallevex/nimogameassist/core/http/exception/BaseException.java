/*
 * Unchecked exception that carries an integer result code alongside its message.
 */
package com.dallevex.nimogameassist.core.http.exception;

public class BaseException extends RuntimeException {
    public int code = -1;

    public BaseException(String msg, int code) {
        super(msg);
        this.code = code;
    }
}
