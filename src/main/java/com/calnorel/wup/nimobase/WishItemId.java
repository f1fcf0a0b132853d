/*
 * Defines four wish items, kWish1 to kWish3 as codes 1 to 3 and kFollowerWish as code 4, and
 * converts a code or an exact name to its instance, or to null.
 */
package com.calnorel.wup.nimobase;

public class WishItemId {
  public static final int _kWish2 = 2;
  public static final int _kWish3 = 3;
  public static final int _kWish1 = 1;
  public static final int _kFollowerWish = 4;
  /**
   * Sized for exactly the four instances below; each constructor fills the slot it is given, and
   * both convert methods read every slot.
   */
  private static WishItemId[] allValues  = new WishItemId[4];
  public static final WishItemId kWish1 = new WishItemId(0, 1, "kWish1");
  public static final WishItemId kWish2 = new WishItemId(1, 2, "kWish2");
  public static final WishItemId kWish3 = new WishItemId(2, 3, "kWish3");
  public static final WishItemId kFollowerWish = new WishItemId(3, 4, "kFollowerWish");
  public static WishItemId convert(int value) {
    for(int i=0; i<allValues.length; i++)
      if(allValues[i].value()==value) return allValues[i];
     return null;
  }
  public int value() {
    return value;
  }
  public static WishItemId convert(String value) {
    for(int i=0; i<allValues.length; i++)
      if(allValues[i].toString().equals(value)) return allValues[i];
     return null;
  }
  public String toString() {
    return name;
  }
  private  WishItemId(int index, int value, String name) {
    this.name = name;
    this.value = value;
    WishItemId.allValues[index] = this;
  }
  private  String name = new String();
  private  int value = 0;
}
