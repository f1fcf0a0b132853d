/*
 * Five integer move-type constants, numbered 0 to 4; fixed alone is package-private.
 */
package com.dallevex.hybrid.floatwindow;

public class MoveType {
  static final int fixed = 0;
  public static final int inactive = 1;
  public static final int active = 2;
  public static final int slide = 3;
  public static final int back = 4;
}
