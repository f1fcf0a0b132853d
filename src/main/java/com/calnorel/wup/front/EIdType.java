/*
 * Two shared instances pairing codes 1 and 2 with their names, with table-scanning lookups from
 * code or name that return null on no match.
 */
package com.calnorel.wup.front;

public final class EIdType
{
  public static final int _kUserId = 1;
  public static final int _kGuid = 2;
  private static EIdType[] __values = new EIdType[2];
  public static final EIdType kUserId = new EIdType(0, _kUserId, "kUserId");
  public static final EIdType kGuid = new EIdType(1, _kGuid, "kGuid");

  public static EIdType convert(int val)
  {
    for(int i = 0; i < __values.length; ++i)
    {
      if(__values[i].value() == val)
      {
        return __values[i];
      }
    }
    return null;
  }

  public static EIdType convert(String val)
  {
    for(int i = 0; i < __values.length; ++i)
    {
      if(__values[i].toString().equals(val))
      {
        return __values[i];
      }
    }
    return null;
  }

  public int value()
  {
    return __value;
  }

  public String toString()
  {
    return __T;
  }

  /**
   * index is the 0-based slot in the lookup table, while val is the separate code returned by
   * value(); here val is index plus one.
   */
  private EIdType(int index, int val, String s)
  {
    __T = s;
    __value = val;
    __values[index] = this;
  }

  private String __T = new String();
  private int __value;
}
