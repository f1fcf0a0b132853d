package com.dallevex.security.hydeviceid;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.dallevex.security.hydeviceid";
    public static final String BUILD_TYPE = "releaseObf";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "2.9.1.8-fix-v2";
    public static final String EncriptVersion = "1";
}
