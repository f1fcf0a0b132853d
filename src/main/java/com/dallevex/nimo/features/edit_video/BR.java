package com.dallevex.nimo.features.edit_video;

/**
 * This class enumerates all of the BR symbols for this library.
 */
public class BR {
  /**
   * Id 0 is the catch-all symbol; DataBinderMapperImpl maps it to "_all".
   */
  public static final int _all = 0;
}
