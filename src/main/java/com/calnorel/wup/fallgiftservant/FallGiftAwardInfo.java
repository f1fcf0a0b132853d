/*
 * Holds one award, made of three integers (a type, an id and a count), and moves it between the
 * JCE wire format and an Android Parcel. writeTo emits the fields under tags 0, 1 and 2, and
 * readFrom reads the same tags back, so the numbering of the two methods must stay in step.
 * Parcels carry the JCE bytes as a single byte array, which CREATOR decodes through a new default
 * instance. FallGiftConfigInfo embeds this struct under its own tag 5.
 */
package com.calnorel.wup.fallgiftservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class FallGiftAwardInfo extends JceStruct implements Cloneable, Parcelable
{
  public int iAwardType = 0;
  public int iAwardId = 0;
  public int iAwardNum = 0;

  /**
   * All three fields stay 0 here; createFromParcel builds the instance this way and then fills it
   * through readFrom.
   */
  public FallGiftAwardInfo()
  {
    setIAwardType(this.iAwardType);
    setIAwardId(this.iAwardId);
    setIAwardNum(this.iAwardNum);
  }

  public FallGiftAwardInfo(int awardType, int awardId, int awardNum)
  {
    setIAwardType(awardType);
    setIAwardId(awardId);
    setIAwardNum(awardNum);
  }

  public Object clone() {
    Object object = null;
    try
    {
      object = super.clone();
    }
    catch (CloneNotSupportedException e)
    {
    }
    return object;
  }

  public String className()
  {
    return "Nimo.FallGiftAwardInfo";
  }

  public void display(StringBuilder builder, int indent)
  {
    JceDisplayer displayer = new JceDisplayer(builder, indent);
    displayer.display(this.iAwardType, "iAwardType");
    displayer.display(this.iAwardId, "iAwardId");
    displayer.display(this.iAwardNum, "iAwardNum");
  }

  public int describeContents() {
    return 0; } 
  /**
   * All three fields are ints, so after the exact-class check equality is a plain value
   * comparison.
   */
  public boolean equals(Object other) { if (this == other)
      return true;
    if (other == null)
      return false;
    if (getClass() != other.getClass())
      return false;
    FallGiftAwardInfo info = (FallGiftAwardInfo)other;
    return (JceUtil.equals(this.iAwardType, info.iAwardType)) && (JceUtil.equals(this.iAwardId, info.iAwardId)) && (JceUtil.equals(this.iAwardNum, info.iAwardNum));
  }

  public String fullClassName() {
    return "com.calnorel.wup.fallgiftservant.FallGiftAwardInfo";
  }

  public int getIAwardId() {
    return this.iAwardId;
  }

  public int getIAwardNum() {
    return this.iAwardNum;
  }

  public int getIAwardType() {
    return this.iAwardType;
  }

  /**
   * With per-field hashes h0, h1 and h2, Arrays.hashCode yields 29791 + 961*h0 + 31*h1 + h2.
   */
  public int hashCode() {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.iAwardType), JceUtil.hashCode(this.iAwardId), JceUtil.hashCode(this.iAwardNum) });
  }

  public void readFrom(JceInputStream stream)
  {
    // Each current field value is passed to read along with its tag, and false marks every tag as
    // optional.
    setIAwardType(stream.read(this.iAwardType, 0, false));
    setIAwardId(stream.read(this.iAwardId, 1, false));
    setIAwardNum(stream.read(this.iAwardNum, 2, false));
  }

  public void setIAwardId(int iAwardId) {
    this.iAwardId = iAwardId;
  }

  public void setIAwardNum(int iAwardNum) {
    this.iAwardNum = iAwardNum;
  }

  public void setIAwardType(int iAwardType) {
    this.iAwardType = iAwardType;
  }

  /**
   * No null checks are needed because every field is a primitive, so all three tags are always
   * written.
   */
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.iAwardType, 0);
    stream.write(this.iAwardId, 1);
    stream.write(this.iAwardNum, 2);
  }

  public void writeToParcel(Parcel parcel, int flags) {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }

  public static final Parcelable.Creator<FallGiftAwardInfo> CREATOR = new Parcelable.Creator<FallGiftAwardInfo>()
  {
    public FallGiftAwardInfo createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      FallGiftAwardInfo info = new FallGiftAwardInfo();
      info.readFrom(stream);
      return info;
    }

    public FallGiftAwardInfo[] newArray(int size) {
      return new FallGiftAwardInfo[size];
    }
  };
}
