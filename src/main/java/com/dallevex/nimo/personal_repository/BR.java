/*
 * Holds one binding-variable id constant, _all, with value 0.
 */
package com.dallevex.nimo.personal_repository;

@SuppressWarnings("unused")
public class BR {
  public static final int _all = 0;
}
