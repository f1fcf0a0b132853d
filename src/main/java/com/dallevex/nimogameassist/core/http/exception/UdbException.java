/*
 * Result-code exception that declares its own code field, which hides the inherited one; the
 * constructor sets both to the same value.
 */
package com.dallevex.nimogameassist.core.http.exception;

public class UdbException extends BaseException {
    public int code = -1;

    public UdbException(String msg, int code) {
        super(msg, code);
        this.code = code;
    }
}
