// Stand-in for the JCE (TAF) runtime's encode error, which is outside code that can't be had: thrown when
// a value can't be written (a type the format has no form for, a tag above 255).
package com.duowan.taf.jce;

public class JceEncodeException extends RuntimeException {

    public JceEncodeException(String message) {
        super(message);
    }
}
