package com.dallevex.live.videoeditsdk.simple;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.dallevex.live.videoeditsdk.simple";
  public static final String BUILD_TYPE = "release";
  public static final String SVKIT_VERSION = "1.3.85-dev14-nimo";

  public static final String SDK_VERSION = "2.1.30-nimo-sdk-30-fix";

  public static final String CLIENT_VERSION = "4.15.2";

  // Fields from default config.
  public static final int VERSION_CODE = 1488;
  public static final String VERSION_NAME = "4.15.2";
}
