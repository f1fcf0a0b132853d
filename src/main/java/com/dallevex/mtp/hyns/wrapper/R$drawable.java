/*
 * Holds eight int constants, declared in string order of their names with values that rise in the
 * same order. It has no methods, and the private constructor keeps it from being instantiated.
 */
package com.dallevex.mtp.hyns.wrapper;

public final class R$drawable {
  public static final int background_to_pause = 0x7f080067;

  public static final int background_to_pause_selector = 0x7f080068;

  public static final int background_to_resume = 0x7f080069;

  public static final int background_to_resume_selector = 0x7f08006a;

  public static final int download_progress_horizontal = 0x7f080b39;

  public static final int mtp_huya_download_icon = 0x7f081033;

  public static final int mtp_huya_notification_icon = 0x7f081034;

  public static final int remoteviews_notification_icon = 0x7f0810ec;

  private R$drawable() {}
}
