/*
 * Holds a single int constant in a class that cannot be instantiated.
 */
package com.dallevex.mtp.hyns.wrapper;

public final class R$layout {
  public static final int remoteviews_download_notification = 0x7f0c0557;

  private R$layout() {}
}
