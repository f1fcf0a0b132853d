/*
 * Holds the single binding-resource id, _all, which is fixed at zero.
 */
package com.dallevex.nimo.component.rank;

public class BR {
  public static final int _all = 0;
}
