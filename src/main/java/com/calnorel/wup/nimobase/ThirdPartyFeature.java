/*
 * Defines two features, kREPUSH as code 1 and kAUTO_POST as code 2, and converts a code or an
 * exact name to its instance, or to null.
 */
package com.calnorel.wup.nimobase;

public final class ThirdPartyFeature {
  public static final int _kAUTO_POST = 2;
  private static ThirdPartyFeature[] allValues  = new ThirdPartyFeature[2];
  public static final int _kREPUSH = 1;
  public static final ThirdPartyFeature kREPUSH = new ThirdPartyFeature(0, 1, "kREPUSH");
  public static final ThirdPartyFeature kAUTO_POST = new ThirdPartyFeature(1, 2, "kAUTO_POST");
  public static ThirdPartyFeature convert(int value) {
    for(int i=0; i<allValues.length; i++)
      if(allValues[i].value()==value) return allValues[i];
     return null;
  }
  public int value() {
    return value;
  }
  public static ThirdPartyFeature convert(String value) {
    for(int i=0; i<allValues.length; i++)
      if(allValues[i].toString().equals(value)) return allValues[i];
     return null;
  }
  public String toString() {
    return name;
  }
  /**
   * Registers itself at the given slot, so kREPUSH sits in slot 0 and kAUTO_POST in slot 1; this
   * works because allValues is created first.
   */
  private ThirdPartyFeature(int index, int value, String name) {
    this.name = name;
    this.value = value;
    ThirdPartyFeature.allValues[index] = this;
  }
  private  String name = new String();
  private  int value = 0;
}
