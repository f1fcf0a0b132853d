package com.dallevex.mtp.data.exception;

/**
 * The app lacks a permission the request needs.
 */
public class PermissionException extends DataException {

    public PermissionException(String message) {
        super(message);
    }

    public PermissionException(String message, Throwable cause) {
        super(message, cause);
    }
}
