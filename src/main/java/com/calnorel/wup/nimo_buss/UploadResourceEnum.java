/*
 * Enum-style type with two upload resource kinds, PICTURE (1) and VIDEO (2). The private
 * constructor registers both in a two-slot static array, and convert looks them up by number or
 * name, returning null on no match.
 */
package com.calnorel.wup.nimo_buss;

public final class UploadResourceEnum {

  public static final int _PICTURE = 1; //图片
  public static final int _VIDEO = 2;    //视频

  /**
   * convert(1) returns PICTURE and convert(2) returns VIDEO; any other number, including 0,
   * returns null.
   */
  public static UploadResourceEnum convert(int n) {
    for (int i = 0; i < UploadResourceEnum.values.length; i++) {
      if (UploadResourceEnum.values[i].value() == n) return UploadResourceEnum.values[i];
    }
    return null;
  }

  public static UploadResourceEnum convert(String s) {
    for (int i = 0; i < UploadResourceEnum.values.length; i++) {
      if (UploadResourceEnum.values[i].toString().equals(s))
        return UploadResourceEnum.values[i];
    }
    return null;
  }

  public int value() {
    return this.value;
  }

  @Override
  public String toString() {
    return this.name;
  }

  private UploadResourceEnum(int index, int n, String s) {
    this.name = s;
    this.value = n;
    UploadResourceEnum.values[index] = this;
  }

  private String name = new String();

  private int value;

  private static com.calnorel.wup.nimo_buss.UploadResourceEnum[] values = new com.calnorel.wup.nimo_buss.UploadResourceEnum[2];
  public static final com.calnorel.wup.nimo_buss.UploadResourceEnum PICTURE = new com.calnorel.wup.nimo_buss.UploadResourceEnum(0, 1, "PICTURE");
  public static final com.calnorel.wup.nimo_buss.UploadResourceEnum VIDEO = new com.calnorel.wup.nimo_buss.UploadResourceEnum(1, 2, "VIDEO");
}
