package com.dallevex.live.virtualbase;

/**
 * The build flags of the virtual-image module, as its build generates them: isToNimo is set (not
 * isToBLive), and the module calls the public (not the inner) servants.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.dallevex.live.virtualbase";
  public static final String BUILD_TYPE = "release";

  // Fields from default config.
  public static final boolean isToNimo = true;
  public static final boolean isToBLive = false;
  public static final boolean isInnerApi = false;
}
