package com.dallevex.sdk.uploader.model;

/**
 * Settings of the upload requests: whether the domain query goes to the production host over
 * https, and the upload domain in use (when null, HttpConst picks one from its flags).
 */
public class RecorderConstants {

    public static volatile boolean mUseHttps = true;

    public static volatile String mUploadDomain = null;
}
