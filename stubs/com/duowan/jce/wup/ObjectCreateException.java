// Stand-in for the JCE (TAF) runtime's wup ObjectCreateException, which is outside code that can't be had:
// a value packed in a UniPacket could not be decoded into the object asked for.
package com.duowan.jce.wup;

public class ObjectCreateException extends RuntimeException {

    public ObjectCreateException(Throwable cause) {
        super(cause);
    }
}
