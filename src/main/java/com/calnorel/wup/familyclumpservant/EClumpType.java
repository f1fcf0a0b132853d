/*
 * Two shared instances, each pairing a code with a name, with lookups from either form back to the
 * instance; unknown input gives null.
 */
package com.calnorel.wup.familyclumpservant;

public final class EClumpType
{
  public static final int _ECNormal = 1;
  public static final int _ECRE = 2;
  private static EClumpType[] __values = new EClumpType[2];
  public static final EClumpType ECNormal = new EClumpType(0, _ECNormal, "ECNormal");
  public static final EClumpType ECRE = new EClumpType(1, _ECRE, "ECRE");

  /**
   * Scans the table in order: convert(2) checks ECNormal's code 1, then matches ECRE, while a code
   * such as 0 or 3 yields null.
   */
  public static EClumpType convert(int val)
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

  /**
   * A null name yields null, since equals returns false for null.
   */
  public static EClumpType convert(String val)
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

  private EClumpType(int index, int val, String s)
  {
    __T = s;
    __value = val;
    __values[index] = this;
  }

  private String __T = new String();
  private int __value;
}
