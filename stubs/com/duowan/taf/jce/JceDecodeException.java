// Stand-in for the JCE (TAF) runtime's decode error, which is outside code that can't be had: thrown when
// the bytes don't hold what a read asks for (a required field absent, a type that doesn't match).
package com.duowan.taf.jce;

public class JceDecodeException extends RuntimeException {

    public JceDecodeException(String message) {
        super(message);
    }
}
