/*
 * Generated class holding the resource ID of the app_name string.
 */
package com.dallevex.mtp.didbase;

public final class R$string {
  public static final int app_name = 0x7f110111;
  private R$string() {}
}
