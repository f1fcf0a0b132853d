/*
 * Enum-style type for five currency codes in the payment package, using the sparse numbers 1002,
 * 1003, 1004, 1041 and 3008 rather than a continuous range. The constructor stores each instance
 * in the static values array by its index. The convert methods search that array by number or by
 * name and return null when none matches.
 */
package com.calnorel.wup.nimo_buss_payment;

public final class CurrencyEnum {

  public static final int _DIAMOND = 1002;
  public static final int _COIN = 1003; //喵币
  public static final int _GEM = 1004;  //喵钻/gem
  public static final int _BONUS = 1041;    //免费礼物

  public static final int _CHIPS = 3008;    //筹码

  /**
   * Because the codes are sparse, lookup compares each stored value in turn; convert(1041) returns
   * BONUS after checking four slots, and convert(1005) returns null.
   */
  public static CurrencyEnum convert(int n) {
    for (int i = 0; i < CurrencyEnum.values.length; i++) {
      if (CurrencyEnum.values[i].value() == n) return CurrencyEnum.values[i];
    }
    return null;
  }

  public static CurrencyEnum convert(String s) {
    for (int i = 0; i < CurrencyEnum.values.length; i++) {
      if (CurrencyEnum.values[i].toString().equals(s)) return CurrencyEnum.values[i];
    }
    return null;
  }

  public int value() {
    return this.value;
  }

  @Override
  public String toString() {
    return this.name;
  }

  private CurrencyEnum(int index, int n, String s) {
    this.name = s;
    this.value = n;
    CurrencyEnum.values[index] = this;
  }

  private String name = new String();

  private int value;

  /**
   * Five slots, one per constant; the array must be assigned before the constants below run their
   * constructors.
   */
  private static com.calnorel.wup.nimo_buss_payment.CurrencyEnum[] values = new com.calnorel.wup.nimo_buss_payment.CurrencyEnum[5];
  public static final com.calnorel.wup.nimo_buss_payment.CurrencyEnum DIAMOND = new com.calnorel.wup.nimo_buss_payment.CurrencyEnum(0, 1002, "DIAMOND");
  public static final com.calnorel.wup.nimo_buss_payment.CurrencyEnum COIN = new com.calnorel.wup.nimo_buss_payment.CurrencyEnum(1, 1003, "COIN");
  public static final com.calnorel.wup.nimo_buss_payment.CurrencyEnum GEM = new com.calnorel.wup.nimo_buss_payment.CurrencyEnum(2, 1004, "GEM");
  public static final com.calnorel.wup.nimo_buss_payment.CurrencyEnum BONUS = new com.calnorel.wup.nimo_buss_payment.CurrencyEnum(3, 1041, "BONUS");
  public static final com.calnorel.wup.nimo_buss_payment.CurrencyEnum CHIPS = new com.calnorel.wup.nimo_buss_payment.CurrencyEnum(4, 3008, "CHIPS");
}
