/*
 * Binding id table holding a single entry, _all, with id 0.
 */
package com.dallevex.nimo.persional_api;

public class BR {
  public static final int _all = 0;
}
