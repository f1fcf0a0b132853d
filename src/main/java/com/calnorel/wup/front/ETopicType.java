/*
 * Twenty-one shared instances, each pairing a code from 1 to 21 with its name, plus lookups that
 * map a code or an exact name back to the instance. Instances fill a static table in declaration
 * order as the class initializes. Both lookups walk that table from the start and return the first
 * match or null.
 */
package com.calnorel.wup.front;

public final class ETopicType
{
  public static final int _kRoom = 1;
  public static final int _kCountry = 2;
  public static final int _kPlatform = 3;
  public static final int _kLang = 4;
  public static final int _kCountryLang = 5;
  public static final int _kCountryLangPlat = 6;
  public static final int _kLangPlat = 7;
  public static final int _kRoomLang = 8;
  public static final int _kRoomTypeLang = 9;
  public static final int _kRoomType = 10;
  public static final int _kAnchorCountry = 11;
  public static final int _kAnchorCountryType = 12;
  public static final int _kRoomPlat = 13;
  public static final int _kRoomUserLang = 14;
  public static final int _kRoomCountryLangPlat = 15;
  public static final int _kAppId = 16;
  public static final int _kAnchorLang = 17;
  public static final int _kAnchorLangPlat = 18;
  public static final int _kAnchorCountryLang = 19;
  public static final int _kAnchorCountryLangPlat = 20;
  public static final int _kRoomPunish = 21;
  /**
   * Declared before the instances and sized to their count. Each constructor writes its own slot,
   * so this line must precede them and grow with them.
   */
  private static ETopicType[] __values = new ETopicType[21];
  public static final ETopicType kRoom = new ETopicType(0, _kRoom, "kRoom");
  public static final ETopicType kCountry = new ETopicType(1, _kCountry, "kCountry");
  public static final ETopicType kPlatform = new ETopicType(2, _kPlatform, "kPlatform");
  public static final ETopicType kLang = new ETopicType(3, _kLang, "kLang");
  public static final ETopicType kCountryLang = new ETopicType(4, _kCountryLang, "kCountryLang");
  public static final ETopicType kCountryLangPlat = new ETopicType(5, _kCountryLangPlat, "kCountryLangPlat");
  public static final ETopicType kLangPlat = new ETopicType(6, _kLangPlat, "kLangPlat");
  public static final ETopicType kRoomLang = new ETopicType(7, _kRoomLang, "kRoomLang");
  public static final ETopicType kRoomTypeLang = new ETopicType(8, _kRoomTypeLang, "kRoomTypeLang");
  public static final ETopicType kRoomType = new ETopicType(9, _kRoomType, "kRoomType");
  public static final ETopicType kAnchorCountry = new ETopicType(10, _kAnchorCountry, "kAnchorCountry");
  public static final ETopicType kAnchorCountryType = new ETopicType(11, _kAnchorCountryType, "kAnchorCountryType");
  public static final ETopicType kRoomPlat = new ETopicType(12, _kRoomPlat, "kRoomPlat");
  public static final ETopicType kRoomUserLang = new ETopicType(13, _kRoomUserLang, "kRoomUserLang");
  public static final ETopicType kRoomCountryLangPlat = new ETopicType(14, _kRoomCountryLangPlat, "kRoomCountryLangPlat");
  public static final ETopicType kAppId = new ETopicType(15, _kAppId, "kAppId");
  public static final ETopicType kAnchorLang = new ETopicType(16, _kAnchorLang, "kAnchorLang");
  public static final ETopicType kAnchorLangPlat = new ETopicType(17, _kAnchorLangPlat, "kAnchorLangPlat");
  public static final ETopicType kAnchorCountryLang = new ETopicType(18, _kAnchorCountryLang, "kAnchorCountryLang");
  public static final ETopicType kAnchorCountryLangPlat = new ETopicType(19, _kAnchorCountryLangPlat, "kAnchorCountryLangPlat");
  public static final ETopicType kRoomPunish = new ETopicType(20, _kRoomPunish, "kRoomPunish");

  /**
   * Codes here run 1 to 21 in table order, so code v is found after v comparisons. For example,
   * convert(21) scans all 21 entries to reach kRoomPunish, while 0 or 22 returns null.
   */
  public static ETopicType convert(int val)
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
   * A null argument returns null because String.equals(null) is false. The match is exact and
   * case-sensitive, so "kroom" returns null.
   */
  public static ETopicType convert(String val)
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

  /**
   * Returns the code, not the table position: kRoom has value 1 at index 0.
   */
  public int value()
  {
    return __value;
  }

  public String toString()
  {
    return __T;
  }

  /**
   * Field initializers run before this body, so the empty default name is replaced here before the
   * instance is placed in the table.
   */
  private ETopicType(int index, int val, String s)
  {
    __T = s;
    __value = val;
    __values[index] = this;
  }

  private String __T = new String();
  private int __value;
}
