/*
 * Holds seven int constants whose names and values both ascend, for other code to pass as
 * identifiers; no instance can be created.
 */
package com.dallevex.mtp.hyns.wrapper;

public final class R$id {
  public static final int download_progressbar = 0x7f09032a;

  public static final int ibtn_download = 0x7f090557;

  public static final int iv_icon = 0x7f0906e6;

  public static final int notification_container = 0x7f090b14;

  public static final int tv_detail = 0x7f091087;

  public static final int tv_name = 0x7f091141;

  public static final int tv_speed = 0x7f0911f5;

  private R$id() {}
}
