package com.dallevex.sdk.uploader.model;

/**
 * A failure that the upload server reported (or a local one of the upload), with its code.
 */
public class RecordUploadException extends Exception {

    public final int mCode;

    public RecordUploadException(int code, String message) {
        super(message);
        this.mCode = code;
    }
}
