/*
 * Unchecked exception that carries only a message, so callers need not declare it.
 */
package com.dallevex.svkit.edit;

public class SvException extends RuntimeException {
    public SvException(String message) {
        super(message);
    }
}
