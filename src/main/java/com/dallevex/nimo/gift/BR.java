/*
 * Declares one constant, _all with value 0, which DataBinderMapperImpl maps back to the string
 * "_all".
 */
package com.dallevex.nimo.gift;

public class BR {
  public static final int _all = 0;
}
