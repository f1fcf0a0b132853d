/*
 * Unchecked exception carrying a message and an integer result code.
 */
package com.dallevex.nimogameassist.core.http.exception;

public class FansSubscribeException extends BaseException{

    public FansSubscribeException(String msg, int code) {
        super(msg, code);
    }
}
