/*
 * Four shared instances, one per level, each carrying a code from 1 to 4 and its name. convert
 * maps a code or an exact name back to the instance, or returns null.
 */
package com.calnorel.wup.fortunegiftstruct;

public final class EFortuneGiftStreamerLevel
{
  public static final int _E_FORTUNE_GIFT_STREAMER_LEVEL_LOW = 1;
  public static final int _E_FORTUNE_GIFT_STREAMER_LEVEL_MID = 2;
  public static final int _E_FORTUNE_GIFT_STREAMER_LEVEL_HIGH = 3;
  public static final int _E_FORTUNE_GIFT_STREAMER_LEVEL_SUPER = 4;
  /**
   * Sized to the four instances below, and each constructor stores itself at its own index. Adding
   * a level therefore means enlarging this array, or class initialization fails with an
   * out-of-bounds error.
   */
  private static EFortuneGiftStreamerLevel[] __values = new EFortuneGiftStreamerLevel[4];
  public static final EFortuneGiftStreamerLevel E_FORTUNE_GIFT_STREAMER_LEVEL_LOW = new EFortuneGiftStreamerLevel(0, _E_FORTUNE_GIFT_STREAMER_LEVEL_LOW, "E_FORTUNE_GIFT_STREAMER_LEVEL_LOW");
  public static final EFortuneGiftStreamerLevel E_FORTUNE_GIFT_STREAMER_LEVEL_MID = new EFortuneGiftStreamerLevel(1, _E_FORTUNE_GIFT_STREAMER_LEVEL_MID, "E_FORTUNE_GIFT_STREAMER_LEVEL_MID");
  public static final EFortuneGiftStreamerLevel E_FORTUNE_GIFT_STREAMER_LEVEL_HIGH = new EFortuneGiftStreamerLevel(2, _E_FORTUNE_GIFT_STREAMER_LEVEL_HIGH, "E_FORTUNE_GIFT_STREAMER_LEVEL_HIGH");
  public static final EFortuneGiftStreamerLevel E_FORTUNE_GIFT_STREAMER_LEVEL_SUPER = new EFortuneGiftStreamerLevel(3, _E_FORTUNE_GIFT_STREAMER_LEVEL_SUPER, "E_FORTUNE_GIFT_STREAMER_LEVEL_SUPER");

  public static EFortuneGiftStreamerLevel convert(int val)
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

  public static EFortuneGiftStreamerLevel convert(String val)
  {
    for(int i = 0; i < __values.length; ++i)
    {
      // Matching is exact and case-sensitive, so "e_fortune_gift_streamer_level_low" returns null.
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
   * Private, so only the four constants exist, and instances returned by convert can be compared
   * with ==.
   */
  private EFortuneGiftStreamerLevel(int index, int val, String s)
  {
    __T = s;
    __value = val;
    __values[index] = this;
  }

  private String __T = new String();
  private int __value;
}
