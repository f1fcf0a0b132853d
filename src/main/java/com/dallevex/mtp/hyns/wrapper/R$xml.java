/*
 * Holds one int constant in a final class with only a private constructor.
 */
package com.dallevex.mtp.hyns.wrapper;

public final class R$xml {
  public static final int mtp_file_paths = 0x7f140004;

  private R$xml() {}
}
