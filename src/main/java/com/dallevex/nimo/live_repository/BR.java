/*
 * Data binding id table that holds only the default `_all` id, 0.
 */
package com.dallevex.nimo.live_repository;

public class BR {
  public static final int _all = 0;
}
