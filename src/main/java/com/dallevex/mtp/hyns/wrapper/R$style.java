/*
 * Holds two int constants with consecutive values in a class that cannot be instantiated.
 */
package com.dallevex.mtp.hyns.wrapper;

public final class R$style {
  public static final int NotificationText = 0x7f120113;

  public static final int NotificationTitle = 0x7f120114;

  private R$style() {}
}
