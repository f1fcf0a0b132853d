/*
 * Fixes three message sources with the codes 1 to 3, and converts a code or an exact name to its
 * instance, or to null when none matches.
 */
package com.calnorel.wup.nimobase;

public final class SystemChatMessageSource {
  private static SystemChatMessageSource[] allValues  = new SystemChatMessageSource[3];
  /**
   * The codes are passed as literals that agree with the _ constants at the end of the class;
   * those are compile-time constants, so their later position does not matter.
   */
  public static final SystemChatMessageSource kGuardianMessage = new SystemChatMessageSource(0, 1, "kGuardianMessage");
  public static final SystemChatMessageSource KGameRecommendMessage = new SystemChatMessageSource(1, 2, "KGameRecommendMessage");
  public static final SystemChatMessageSource kGiftWallActivity = new SystemChatMessageSource(2, 3, "kGiftWallActivity");
  public static SystemChatMessageSource convert(int value) {
    for(int i=0; i<allValues.length; i++)
      if(allValues[i].value()==value) return allValues[i];
     return null;
  }
  public int value() {
    return value;
  }
  /**
   * Case-sensitive: the second source must be asked for as KGameRecommendMessage, with a capital
   * K.
   */
  public static SystemChatMessageSource convert(String value) {
    for(int i=0; i<allValues.length; i++)
      if(allValues[i].toString().equals(value)) return allValues[i];
     return null;
  }
  public String toString() {
    return name;
  }
  private SystemChatMessageSource(int index, int value, String name) {
    this.name = name;
    this.value = value;
    SystemChatMessageSource.allValues[index] = this;
  }
  private  String name = new String();
  private  int value = 0;
  public  static final int _kGuardianMessage = 1;
  public  static final int _KGameRecommendMessage = 2;
  public  static final int _kGiftWallActivity = 3;
}
