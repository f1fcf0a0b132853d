/*
 * Holds one data-binding id constant, _all, with the value 0.
 */
package com.dallevex.nimo.component.buss_views;

public class BR {
  public static final int _all = 0;
}
