/*
 * Holds the data-binding id table for this module, with only the catch-all id 0.
 */
package com.dallevex.nimo.personal_base;

public class BR {
  public static final int _all = 0;
}
