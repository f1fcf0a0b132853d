/*
 * Fourteen shared instances, each pairing a non-consecutive integer code with its name, plus
 * lookups from code or name back to the instance. The codes fall in three bands: 100 to 109, 201
 * to 202, and 300 to 301.
 */
package com.calnorel.wup.front;

public final class EPktType
{
  public static final int _kTLoginReq = 100;
  public static final int _kTLoginRsp = 101;
  public static final int _kTLogoutReq = 102;
  public static final int _kTLogoutRsp = 103;
  public static final int _kTSubReq = 104;
  public static final int _kTSubRsp = 105;
  public static final int _kTUnsubReq = 106;
  public static final int _kTUnsubRsp = 107;
  public static final int _kTHeartBeatReq = 108;
  public static final int _kTHeartBeatRsp = 109;
  public static final int _kTUnbindGuidReq = 201;
  public static final int _kTUnbindGuidRsp = 202;
  public static final int _kTUpMsg = 300;
  public static final int _kTDownMsg = 301;
  /**
   * Its length must equal the number of instances. If it is too small, class initialization fails;
   * an unfilled slot would make the convert loops throw NullPointerException.
   */
  private static EPktType[] __values = new EPktType[14];
  public static final EPktType kTLoginReq = new EPktType(0, _kTLoginReq, "kTLoginReq");
  public static final EPktType kTLoginRsp = new EPktType(1, _kTLoginRsp, "kTLoginRsp");
  public static final EPktType kTLogoutReq = new EPktType(2, _kTLogoutReq, "kTLogoutReq");
  public static final EPktType kTLogoutRsp = new EPktType(3, _kTLogoutRsp, "kTLogoutRsp");
  public static final EPktType kTSubReq = new EPktType(4, _kTSubReq, "kTSubReq");
  public static final EPktType kTSubRsp = new EPktType(5, _kTSubRsp, "kTSubRsp");
  public static final EPktType kTUnsubReq = new EPktType(6, _kTUnsubReq, "kTUnsubReq");
  public static final EPktType kTUnsubRsp = new EPktType(7, _kTUnsubRsp, "kTUnsubRsp");
  public static final EPktType kTHeartBeatReq = new EPktType(8, _kTHeartBeatReq, "kTHeartBeatReq");
  public static final EPktType kTHeartBeatRsp = new EPktType(9, _kTHeartBeatRsp, "kTHeartBeatRsp");
  public static final EPktType kTUnbindGuidReq = new EPktType(10, _kTUnbindGuidReq, "kTUnbindGuidReq");
  public static final EPktType kTUnbindGuidRsp = new EPktType(11, _kTUnbindGuidRsp, "kTUnbindGuidRsp");
  public static final EPktType kTUpMsg = new EPktType(12, _kTUpMsg, "kTUpMsg");
  public static final EPktType kTDownMsg = new EPktType(13, _kTDownMsg, "kTDownMsg");

  /**
   * Linear scan over all fourteen entries, so a code between bands, such as 110 or 200, fails
   * every comparison and returns null rather than a nearby value.
   */
  public static EPktType convert(int val)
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
   * Compares against the constant's name, not the code as text, so "100" returns null.
   */
  public static EPktType convert(String val)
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
   * Table slots are positional and independent of the codes: kTUnbindGuidReq sits at index 10 but
   * carries code 201.
   */
  private EPktType(int index, int val, String s)
  {
    __T = s;
    __value = val;
    __values[index] = this;
  }

  private String __T = new String();
  private int __value;
}
