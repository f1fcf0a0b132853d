/*
 * Pairs two jump kinds with the codes 1 and 2, and converts a code or an exact name to its
 * instance, or to null when nothing matches.
 */
package com.calnorel.wup.nimobase;

public final class SystemChatMessageJumpType {
  /**
   * Filled by the constructor at slots 0 and 1; it is declared before the instances so that it
   * exists when they register.
   */
  private static SystemChatMessageJumpType[] allValues  = new SystemChatMessageJumpType[2];

  public  static final int _kFullScreenHTTPS = 1;

  public static final SystemChatMessageJumpType kFullScreenHTTPS = new SystemChatMessageJumpType(0, _kFullScreenHTTPS, "kFullScreenHTTPS");
  public  static final int _kHalfScreenHTTPS = 2;

  public static final SystemChatMessageJumpType kHalfScreenHTTPS = new SystemChatMessageJumpType(1, _kHalfScreenHTTPS, "kHalfScreenHTTPS");
  /**
   * For example, convert(2) returns kHalfScreenHTTPS and convert(3) returns null.
   */
  public static SystemChatMessageJumpType convert(int value) {
    for(int i=0; i<allValues.length; i++)
      if(allValues[i].value()==value) return allValues[i];
    return null;
  }
  public int value() {
    return value;
  }
  public static SystemChatMessageJumpType convert(String value) {
    for(int i=0; i<allValues.length; i++)
      if(allValues[i].toString().equals(value)) return allValues[i];
    return null;
  }
  public String toString() {
    return name;
  }
  private SystemChatMessageJumpType(int index, int value, String name) {
    this.name = name;
    this.value = value;
    SystemChatMessageJumpType.allValues[index] = this;
  }
  private String name = new String();
  private int value = 0;
}
