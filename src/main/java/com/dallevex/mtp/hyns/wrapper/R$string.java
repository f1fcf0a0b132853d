/*
 * Holds nine int constants, named in string order with ascending values, for other code to use as
 * identifiers. The private constructor blocks instantiation.
 */
package com.dallevex.mtp.hyns.wrapper;

public final class R$string {
  public static final int app_name = 0x7f110111;

  public static final int download_cancel = 0x7f11117b;

  public static final int download_compeleted = 0x7f11117c;

  public static final int download_failed = 0x7f11117d;

  public static final int download_file_not_exist = 0x7f11117e;

  public static final int download_md5_failed = 0x7f11117f;

  public static final int download_pause = 0x7f111180;

  public static final int download_waiting = 0x7f111181;

  public static final int mtp_app_name = 0x7f1118fc;

  private R$string() {}
}
