/*
 * Result-code exception that can also carry an arbitrary payload object; the payload stays null
 * unless the three-argument constructor is used.
 */
package com.dallevex.nimogameassist.core.http.exception;

public class TafException extends BaseException {
    public Object jceStruct;

    public TafException(Object jceStruct, String msg, int code){
        this(msg, code);
        this.jceStruct = jceStruct;
    }

    public TafException(String msg, int code) {
        super(msg, code);
    }
}
