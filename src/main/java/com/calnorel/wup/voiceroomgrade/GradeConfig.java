/*
 * Describes one grade entry: a grade number, a price, a manager limit and a member limit, encoded
 * at JCE tags 0 to 3 in that order. All four fields are primitives, so writeTo emits every tag
 * without null checks. readFrom uses each field's current value as the fallback when a tag is
 * missing. GetLantaRenGradeConfigRsp decodes its list elements as this type. The Parcel and text
 * forms follow the same pattern as the other structs.
 */
package com.calnorel.wup.voiceroomgrade;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GradeConfig extends JceStruct implements Cloneable, Parcelable {
  public int iGrade = 0;

  /**
   * No range check is made on this or the other three values. Whatever the setters receive is
   * encoded as given.
   */
  public long lPrice = 0L;

  public long lMaxManagerCount = 0L;

  public long lMaxMemberCount = 0L;

  public GradeConfig() {
    setIGrade(iGrade);
    setLPrice(lPrice);
    setLMaxManagerCount(lMaxManagerCount);
    setLMaxMemberCount(lMaxMemberCount);
  }

  /**
   * The argument order matches the tag order, 0 through 3.
   */
  public GradeConfig(int iGrade, long lPrice, long lMaxManagerCount, long lMaxMemberCount) {
    setIGrade(iGrade);
    setLPrice(lPrice);
    setLMaxManagerCount(lMaxManagerCount);
    setLMaxMemberCount(lMaxMemberCount);
  }

  public void setIGrade(int iGrade) {
    this.iGrade = iGrade;
  }

  public int getIGrade() {
    return iGrade;
  }

  public void setLPrice(long lPrice) {
    this.lPrice = lPrice;
  }

  public long getLPrice() {
    return lPrice;
  }

  public void setLMaxManagerCount(long lMaxManagerCount) {
    this.lMaxManagerCount = lMaxManagerCount;
  }

  public long getLMaxManagerCount() {
    return lMaxManagerCount;
  }

  public void setLMaxMemberCount(long lMaxMemberCount) {
    this.lMaxMemberCount = lMaxMemberCount;
  }

  public long getLMaxMemberCount() {
    return lMaxMemberCount;
  }

  @Override
  public void writeTo(JceOutputStream _os) {
    // Writes follow tag numbers upward, and readFrom reads the same tags in the same order. A new
    // field would need a new tag number in both methods.
    _os.write(iGrade, 0);
    _os.write(lPrice, 1);
    _os.write(lMaxManagerCount, 2);
    _os.write(lMaxMemberCount, 3);
  }

  @Override
  public void readFrom(JceInputStream _is) {
    this.setIGrade( _is.read(iGrade, 0, false));
    this.setLPrice( _is.read(lPrice, 1, false));
    // If tag 2 is missing on a freshly built entry, lMaxManagerCount stays 0, since its current
    // value is the fallback.
    this.setLMaxManagerCount( _is.read(lMaxManagerCount, 2, false));
    this.setLMaxMemberCount( _is.read(lMaxMemberCount, 3, false));
  }

  public String className() {
    return "Nimo.GradeConfig";
  }

  public String fullClassName() {
    return "com.calnorel.wup.voiceroomgrade.GradeConfig";
  }

  @Override
  public void display(StringBuilder _os, int _level) {
    JceDisplayer _ds = new JceDisplayer(_os, _level);
    _ds.display(iGrade, "iGrade");
    _ds.display(lPrice, "lPrice");
    _ds.display(lMaxManagerCount, "lMaxManagerCount");
    _ds.display(lMaxMemberCount, "lMaxMemberCount");
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    GradeConfig t2 = (GradeConfig) o;
    return (
                        JceUtil.equals(iGrade, t2.iGrade) &&
          JceUtil.equals(lPrice, t2.lPrice) &&
          JceUtil.equals(lMaxManagerCount, t2.lMaxManagerCount) &&
          JceUtil.equals(lMaxMemberCount, t2.lMaxMemberCount) 
    );
  }

  @Override
  public int hashCode() {
    // With four fields, the hash is
    // 923521+29791*h(iGrade)+961*h(lPrice)+31*h(lMaxManagerCount)+h(lMaxMemberCount). All-zero
    // field hashes give 923521.
    return Arrays.hashCode(new int[] {
                        JceUtil.hashCode(iGrade),
      JceUtil.hashCode(lPrice),
      JceUtil.hashCode(lMaxManagerCount),
      JceUtil.hashCode(lMaxMemberCount),
      

    });
  }

  //Parcelable
  public static final Parcelable.Creator<GradeConfig> CREATOR = new Parcelable.Creator<GradeConfig>() {
    public GradeConfig createFromParcel(Parcel in) {
      // Reads the single byte array that writeToParcel stored and decodes tags 0 to 3 into a new
      // entry.
      byte[] bytes = in.createByteArray();
      JceInputStream in2 = new JceInputStream();
      in2.warp(bytes);
      GradeConfig _d = new GradeConfig ();
      _d.readFrom(in2);
      return _d;
    }

    public GradeConfig[] newArray(int size) {
      return new GradeConfig[size];
    }
  };

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel out, int flags) {
    JceOutputStream os = new JceOutputStream();
    writeTo(os);
    byte[] bytes = os.toByteArray();
    out.writeByteArray(bytes);
  }

  @Override
  public Object clone() {
    // A CloneNotSupportedException from super.clone is swallowed, and null is returned in that
    // case.
    Object o = null;
    try {
       o = super.clone();
    } catch (CloneNotSupportedException e) {

    }
    return o;
  }

}
