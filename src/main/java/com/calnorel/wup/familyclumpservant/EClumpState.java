/*
 * Keeps one shared instance per state, each pairing an integer code with its name. Instances
 * register in a static table as they are built, and the convert methods scan that table to map a
 * code or name back to its instance, or yield null.
 */
package com.calnorel.wup.familyclumpservant;

public final class EClumpState
{
  public static final int _ETOnGoing = 1;
  public static final int _ETFinished = 2;
  public static final int _ETExit = 3;
  /**
   * Declared before the instances so the array already exists when their constructors fill it.
   */
  private static EClumpState[] __values = new EClumpState[3];
  public static final EClumpState ETOnGoing = new EClumpState(0, _ETOnGoing, "ETOnGoing");
  public static final EClumpState ETFinished = new EClumpState(1, _ETFinished, "ETFinished");
  public static final EClumpState ETExit = new EClumpState(2, _ETExit, "ETExit");

  public static EClumpState convert(int val)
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

  public static EClumpState convert(String val)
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

  private EClumpState(int index, int val, String s)
  {
    __T = s;
    __value = val;
    __values[index] = this;
  }

  private String __T = new String();
  private int __value;
}
