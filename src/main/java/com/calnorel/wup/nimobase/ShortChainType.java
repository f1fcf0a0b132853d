/*
 * Maps ten short-chain kinds to the int codes 1 to 10 and back, using a fixed set of instances in
 * place of a Java enum. Each private constructor call stores its instance in allValues at the slot
 * it is given, so the array has to exist before any instance is built. The two convert methods
 * then scan that array from slot 0 upward and return null when nothing matches.
 */
package com.calnorel.wup.nimobase;

public final class ShortChainType {
  private static ShortChainType[] allValues  = new ShortChainType[10];
  public  static final int _LIVE_CHANNEL = 1;
  public  static final int _ANCHOR_SHARE = 2;
  public  static final int _PICK_ME = 3;
  public  static final int _VIDEO_CLIP = 4;
  public  static final int _H5_ACTIVITY = 5;
  public  static final int _USER_REFERAL = 6;
  public  static final int _COMPETITION_DRAW = 7;
  public  static final int _AUTO_SHARE = 8;
  public  static final int _RE_STREAM = 9;
  public  static final int _OTHER = 10;
  public static final ShortChainType LIVE_CHANNEL = new ShortChainType(0, _LIVE_CHANNEL, "LIVE_CHANNEL");
  public static final ShortChainType ANCHOR_SHARE = new ShortChainType(1, _ANCHOR_SHARE, "ANCHOR_SHARE");
  public static final ShortChainType PICK_ME = new ShortChainType(2, _PICK_ME, "PICK_ME");
  public static final ShortChainType VIDEO_CLIP = new ShortChainType(3, _VIDEO_CLIP, "VIDEO_CLIP");
  public static final ShortChainType H5_ACTIVITY = new ShortChainType(4, _H5_ACTIVITY, "H5_ACTIVITY");
  public static final ShortChainType USER_REFERAL = new ShortChainType(5, _USER_REFERAL, "USER_REFERAL");
  public static final ShortChainType COMPETITION_DRAW = new ShortChainType(6, _COMPETITION_DRAW, "COMPETITION_DRAW");
  public static final ShortChainType AUTO_SHARE = new ShortChainType(7, _AUTO_SHARE, "AUTO_SHARE");
  public static final ShortChainType RE_STREAM = new ShortChainType(8, _RE_STREAM, "RE_STREAM");
  public static final ShortChainType OTHER = new ShortChainType(9, _OTHER, "OTHER");
  /**
   * Compares codes, not slots: convert(4) finds VIDEO_CLIP in slot 3, while an unknown code such
   * as 0 or 11 gives null.
   */
  public static ShortChainType convert(int value) {
    for(int i=0; i<allValues.length; i++)
      if(allValues[i].value()==value) return allValues[i];
     return null;
  }
  public int value() {
    return value;
  }
  /**
   * Matching is exact and case-sensitive on the name that toString returns; a null argument equals
   * no name, so it gives null.
   */
  public static ShortChainType convert(String value) {
    for(int i=0; i<allValues.length; i++)
      if(allValues[i].toString().equals(value)) return allValues[i];
     return null;
  }
  public String toString() {
    return name;
  }
  private ShortChainType(int index, int value, String name) {
    this.name = name;
    this.value = value;
    ShortChainType.allValues[index] = this;
  }
  private  String name = new String();
  private  int value = 0;
}
