/*
 * Holds one string resource ID constant, and its private constructor blocks instantiation.
 */
package com.duowan.metricDispatch;

public final class R$string {
  public static final int app_name = 2131820817;

  private R$string() {
  }
}
