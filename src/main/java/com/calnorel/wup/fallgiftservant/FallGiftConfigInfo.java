/*
 * Describes one falling-gift configuration: five integer settings plus an optional nested
 * FallGiftAwardInfo, encoded in the JCE wire format and passed through Android Parcels. The
 * integers use tags 0 to 4 and the nested award uses tag 5; writeTo omits tag 5 when tAwardInfo is
 * null. readFrom decodes the nested struct with a static FallGiftAwardInfo template shared by
 * every instance of this class. writeToParcel and CREATOR reuse the JCE encoding, so any tag
 * change must be made in readFrom and writeTo together.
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

public class FallGiftConfigInfo extends JceStruct
  implements Cloneable, Parcelable
{
  /**
   * Template passed to the stream when reading tag 5. readFrom creates it on first use, and every
   * instance reuses it after that.
   */
  static FallGiftAwardInfo cache_tAwardInfo;
  public int iFallGiftId = 0;
  public int iFallGiftType = 0;
  public int iTime = 0;
  public int iMinLimitNum = 0;
  public int iMaxLimitNum = 0;
  /**
   * Null by default, in which case writeTo leaves tag 5 out of the output.
   */
  public FallGiftAwardInfo tAwardInfo = null;

  public FallGiftConfigInfo()
  {
    setIFallGiftId(this.iFallGiftId);
    setIFallGiftType(this.iFallGiftType);
    setITime(this.iTime);
    setIMinLimitNum(this.iMinLimitNum);
    setIMaxLimitNum(this.iMaxLimitNum);
    setTAwardInfo(this.tAwardInfo);
  }

  /**
   * The award object is stored by reference, not copied, so later changes to it show through this
   * config.
   */
  public FallGiftConfigInfo(int fallGiftId, int fallGiftType, int time, int minLimitNum, int maxLimitNum, FallGiftAwardInfo awardInfo)
  {
    setIFallGiftId(fallGiftId);
    setIFallGiftType(fallGiftType);
    setITime(time);
    setIMinLimitNum(minLimitNum);
    setIMaxLimitNum(maxLimitNum);
    setTAwardInfo(awardInfo);
  }

  /**
   * Object.clone copies fields shallowly, so a clone shares the same tAwardInfo object as the
   * original.
   */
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
    return "Nimo.FallGiftConfigInfo";
  }

  public void display(StringBuilder builder, int indent)
  {
    JceDisplayer displayer = new JceDisplayer(builder, indent);
    displayer.display(this.iFallGiftId, "iFallGiftId");
    displayer.display(this.iFallGiftType, "iFallGiftType");
    displayer.display(this.iTime, "iTime");
    displayer.display(this.iMinLimitNum, "iMinLimitNum");
    displayer.display(this.iMaxLimitNum, "iMaxLimitNum");
    displayer.display(this.tAwardInfo, "tAwardInfo");
  }

  public int describeContents() {
    return 0; } 
  /**
   * Two configs are equal only when all six fields match, including the nested award.
   */
  public boolean equals(Object other) { if (this == other)
      return true;
    if (other == null)
      return false;
    if (getClass() != other.getClass())
      return false;
    FallGiftConfigInfo info = (FallGiftConfigInfo)other;
    return (JceUtil.equals(this.iFallGiftId, info.iFallGiftId)) && (JceUtil.equals(this.iFallGiftType, info.iFallGiftType)) && (JceUtil.equals(this.iTime, info.iTime)) && (JceUtil.equals(this.iMinLimitNum, info.iMinLimitNum)) && (JceUtil.equals(this.iMaxLimitNum, info.iMaxLimitNum)) && (JceUtil.equals(this.tAwardInfo, info.tAwardInfo));
  }

  public String fullClassName() {
    return "com.calnorel.wup.fallgiftservant.FallGiftConfigInfo";
  }

  public int getIFallGiftId() {
    return this.iFallGiftId;
  }

  public int getIFallGiftType() {
    return this.iFallGiftType;
  }

  public int getIMaxLimitNum() {
    return this.iMaxLimitNum;
  }

  public int getIMinLimitNum() {
    return this.iMinLimitNum;
  }

  public int getITime() {
    return this.iTime;
  }

  public FallGiftAwardInfo getTAwardInfo() {
    return this.tAwardInfo;
  }

  /**
   * Combines the same six fields that equals compares, in declaration order, with the 31-based
   * Arrays.hashCode.
   */
  public int hashCode() {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.iFallGiftId), JceUtil.hashCode(this.iFallGiftType), JceUtil.hashCode(this.iTime), JceUtil.hashCode(this.iMinLimitNum), JceUtil.hashCode(this.iMaxLimitNum), JceUtil.hashCode(this.tAwardInfo) });
  }

  public void readFrom(JceInputStream stream)
  {
    setIFallGiftId(stream.read(this.iFallGiftId, 0, false));
    setIFallGiftType(stream.read(this.iFallGiftType, 1, false));
    setITime(stream.read(this.iTime, 2, false));
    setIMinLimitNum(stream.read(this.iMinLimitNum, 3, false));
    setIMaxLimitNum(stream.read(this.iMaxLimitNum, 4, false));
    // The template is built only on the first readFrom call, and later calls reuse the same
    // object.
    if (cache_tAwardInfo == null)
    {
      cache_tAwardInfo = new FallGiftAwardInfo();
    }
    // The template is passed as the type to decode, and the returned value, cast back to
    // FallGiftAwardInfo, becomes tAwardInfo.
    setTAwardInfo((FallGiftAwardInfo)stream.read(cache_tAwardInfo, 5, false));
  }

  public void setIFallGiftId(int iFallGiftId) {
    this.iFallGiftId = iFallGiftId;
  }

  public void setIFallGiftType(int iFallGiftType) {
    this.iFallGiftType = iFallGiftType;
  }

  public void setIMaxLimitNum(int iMaxLimitNum) {
    this.iMaxLimitNum = iMaxLimitNum;
  }

  public void setIMinLimitNum(int iMinLimitNum) {
    this.iMinLimitNum = iMinLimitNum;
  }

  public void setITime(int iTime) {
    this.iTime = iTime;
  }

  public void setTAwardInfo(FallGiftAwardInfo tAwardInfo) {
    this.tAwardInfo = tAwardInfo;
  }

  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.iFallGiftId, 0);
    stream.write(this.iFallGiftType, 1);
    stream.write(this.iTime, 2);
    stream.write(this.iMinLimitNum, 3);
    stream.write(this.iMaxLimitNum, 4);
    // A null award is skipped, leaving tag 5 absent; the five ints are always written.
    if (this.tAwardInfo != null)
    {
      stream.write(this.tAwardInfo, 5);
    }
  }

  public void writeToParcel(Parcel parcel, int flags) {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }

  public static final Parcelable.Creator<FallGiftConfigInfo> CREATOR = new Parcelable.Creator<FallGiftConfigInfo>()
  {
    public FallGiftConfigInfo createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      FallGiftConfigInfo info = new FallGiftConfigInfo();
      info.readFrom(stream);
      return info;
    }

    public FallGiftConfigInfo[] newArray(int size) {
      return new FallGiftConfigInfo[size];
    }
  };
}
