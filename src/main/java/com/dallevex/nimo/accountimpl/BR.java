/*
 * Declares only the data-binding id _all, with value 0.
 */
package com.dallevex.nimo.accountimpl;

public class BR {
  public static final int _all = 0;
}
