/*
 * Defines four box task types with the codes 1 to 4, and converts a code or an exact name to its
 * instance, or to null when none matches.
 */
package com.calnorel.wup.nimobase;

public final class UserBoxTaskType {
  private static UserBoxTaskType[] allValues  = new UserBoxTaskType[4];
  public  static final int _kBOX_TYPE_RANDOM = 2;
  public static final UserBoxTaskType kBOX_TYPE_RANDOM = new UserBoxTaskType(1, 2, "kBOX_TYPE_RANDOM");
  public  static final int _kBOX_TYPE_SPECIAL = 3;
  /**
   * The instances are built out of slot order, but each writes to its own index, so once static
   * setup ends the slots hold NORMAL, RANDOM, SPECIAL and SURPRISE, codes 1 to 4.
   */
  public static final UserBoxTaskType kBOX_TYPE_SURPRISE = new UserBoxTaskType(3, 4, "kBOX_TYPE_SURPRISE");
  public static final UserBoxTaskType kBOX_TYPE_SPECIAL = new UserBoxTaskType(2, 3, "kBOX_TYPE_SPECIAL");
  public  static final int _kBOX_TYPE_NORMAL = 1;
  public static final UserBoxTaskType kBOX_TYPE_NORMAL = new UserBoxTaskType(0, 1, "kBOX_TYPE_NORMAL");
  public  static final int _kBOX_TYPE_SURPRISE = 4;

  /**
   * convert(4) is found last, in slot 3, even though SURPRISE was built first.
   */
  public static UserBoxTaskType convert(int value) {
    for(int i=0; i<allValues.length; i++)
      if(allValues[i].value()==value) return allValues[i];
     return null;
  }
  public int value() {
    return value;
  }
  public static UserBoxTaskType convert(String value) {
    for(int i=0; i<allValues.length; i++)
      if(allValues[i].toString().equals(value)) return allValues[i];
     return null;
  }
  public String toString() {
    return name;
  }
  private UserBoxTaskType(int index, int value, String name) {
    this.name = name;
    this.value = value;
    UserBoxTaskType.allValues[index] = this;
  }
  private String name = new String();
  private int value = 0;
}
