/*
 * Declares one binding id constant, _all, with value zero.
 */
package com.dallevex.nimo.personal_impl;

public class BR {
  public static final int _all = 0;
}
