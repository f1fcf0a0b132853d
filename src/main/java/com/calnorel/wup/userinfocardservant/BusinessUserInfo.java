/*
 * Carries eight fields, five numbers (two of them long) and three strings, and encodes them in the
 * JCE tagged format. Tags run from 0 to 4 and from 6 to 8; neither readFrom nor writeTo uses tag
 * 5, and both must keep the same numbering. Parceling wraps that encoding in one byte array
 * through writeToParcel and CREATOR. equals, hashCode and display walk all eight fields in tag
 * order.
 */
package com.calnorel.wup.userinfocardservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class BusinessUserInfo extends JceStruct
  implements Cloneable, Parcelable
{
  /**
   * Wraps the parcel's byte array in a JceInputStream and fills a default instance through
   * readFrom, so an absent numeric tag keeps its default of 0 or 0L.
   */
  public static final Parcelable.Creator<BusinessUserInfo> CREATOR = new Parcelable.Creator<BusinessUserInfo>()
  {
    @Override
    public BusinessUserInfo createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      BusinessUserInfo info = new BusinessUserInfo();
      info.readFrom(stream);
      return info;
    }

    @Override
    public BusinessUserInfo[] newArray(int size)
    {
      return new BusinessUserInfo[size];
    }
  };
  public int iFollowers = 0;
  public int iIsAnchor = 0;
  public int iPersonalizedLevel = 0;
  /**
   * The two ids are longs, written at tags 1 and 2 and read back with long fallbacks.
   */
  public long lNimoId = 0L;
  public long lUDBId = 0L;
  public String sNickName = "";
  public String sPKGradeIcon = "";
  public String sPersonalizedId = "";

  /**
   * Passes each initializer through its setter, giving zeros and empty strings rather than nulls.
   */
  public BusinessUserInfo()
  {
    setIIsAnchor(this.iIsAnchor);
    setLUDBId(this.lUDBId);
    setLNimoId(this.lNimoId);
    setSNickName(this.sNickName);
    setIFollowers(this.iFollowers);
    setSPersonalizedId(this.sPersonalizedId);
    setIPersonalizedLevel(this.iPersonalizedLevel);
    setSPKGradeIcon(this.sPKGradeIcon);
  }

  /**
   * The arguments follow tag order, not the order in which the fields are declared.
   */
  public BusinessUserInfo(int iIsAnchor, long lUDBId, long lNimoId, String sNickName, int iFollowers, String sPersonalizedId, int iPersonalizedLevel, String sPKGradeIcon)
  {
    setIIsAnchor(iIsAnchor);
    setLUDBId(lUDBId);
    setLNimoId(lNimoId);
    setSNickName(sNickName);
    setIFollowers(iFollowers);
    setSPersonalizedId(sPersonalizedId);
    setIPersonalizedLevel(iPersonalizedLevel);
    setSPKGradeIcon(sPKGradeIcon);
  }

  public String className()
  {
    return "Nimo.BusinessUserInfo";
  }

  @Override
  public Object clone()
  {
    Object result = null;
    try
    {
      Object cloned = super.clone();
      result = cloned;
      return result;
    }
    catch (CloneNotSupportedException e)
    {
    }
    return result;
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void display(StringBuilder builder, int level)
  {
    // Prints the fields with their labels in tag order into the caller's builder at the given
    // level.
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.iIsAnchor, "iIsAnchor");
    displayer.display(this.lUDBId, "lUDBId");
    displayer.display(this.lNimoId, "lNimoId");
    displayer.display(this.sNickName, "sNickName");
    displayer.display(this.iFollowers, "iFollowers");
    displayer.display(this.sPersonalizedId, "sPersonalizedId");
    displayer.display(this.iPersonalizedLevel, "iPersonalizedLevel");
    displayer.display(this.sPKGradeIcon, "sPKGradeIcon");
  }

  @Override
  public boolean equals(Object o)
  {
    if (this == o)
      return true;
    if ((o == null) || (getClass() != o.getClass()))
      return false;
    BusinessUserInfo other = (BusinessUserInfo)o;
    // Compares all eight fields in tag order and stops at the first mismatch; the long ids are
    // compared as longs.
    return (JceUtil.equals(this.iIsAnchor, other.iIsAnchor)) && (JceUtil.equals(this.lUDBId, other.lUDBId)) && (JceUtil.equals(this.lNimoId, other.lNimoId)) && (JceUtil.equals(this.sNickName, other.sNickName)) && (JceUtil.equals(this.iFollowers, other.iFollowers)) && (JceUtil.equals(this.sPersonalizedId, other.sPersonalizedId)) && (JceUtil.equals(this.iPersonalizedLevel, other.iPersonalizedLevel)) && (JceUtil.equals(this.sPKGradeIcon, other.sPKGradeIcon));
  }

  public String fullClassName()
  {
    return "com.calnorel.wup.userinfocardservant.BusinessUserInfo";
  }

  public int getIFollowers()
  {
    return this.iFollowers;
  }

  public int getIIsAnchor()
  {
    return this.iIsAnchor;
  }

  public int getIPersonalizedLevel()
  {
    return this.iPersonalizedLevel;
  }

  public long getLNimoId()
  {
    return this.lNimoId;
  }

  public long getLUDBId()
  {
    return this.lUDBId;
  }

  public String getSNickName()
  {
    return this.sNickName;
  }

  public String getSPKGradeIcon()
  {
    return this.sPKGradeIcon;
  }

  public String getSPersonalizedId()
  {
    return this.sPersonalizedId;
  }

  @Override
  public int hashCode()
  {
    // Folds eight per-field hashes with h = 31*h + e starting at h = 1. The long ids go through
    // JceUtil.hashCode first, so the array holds only ints.
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.iIsAnchor), JceUtil.hashCode(this.lUDBId), JceUtil.hashCode(this.lNimoId), JceUtil.hashCode(this.sNickName), JceUtil.hashCode(this.iFollowers), JceUtil.hashCode(this.sPersonalizedId), JceUtil.hashCode(this.iPersonalizedLevel), JceUtil.hashCode(this.sPKGradeIcon) });
  }

  @Override
  public void readFrom(JceInputStream stream)
  {
    // Each numeric read passes the current field value as its fallback, so on a fresh instance an
    // absent tag leaves 0 or 0L.
    setIIsAnchor(stream.read(this.iIsAnchor, 0, false));
    setLUDBId(stream.read(this.lUDBId, 1, false));
    setLNimoId(stream.read(this.lNimoId, 2, false));
    setSNickName(stream.readString(3, false));
    setIFollowers(stream.read(this.iFollowers, 4, false));
    // Tag 6 follows tag 4 directly; tag 5 is not read, which matches writeTo.
    setSPersonalizedId(stream.readString(6, false));
    setIPersonalizedLevel(stream.read(this.iPersonalizedLevel, 7, false));
    setSPKGradeIcon(stream.readString(8, false));
  }

  public void setIFollowers(int iFollowers)
  {
    this.iFollowers = iFollowers;
  }

  public void setIIsAnchor(int iIsAnchor)
  {
    this.iIsAnchor = iIsAnchor;
  }

  public void setIPersonalizedLevel(int iPersonalizedLevel)
  {
    this.iPersonalizedLevel = iPersonalizedLevel;
  }

  public void setLNimoId(long lNimoId)
  {
    this.lNimoId = lNimoId;
  }

  public void setLUDBId(long lUDBId)
  {
    this.lUDBId = lUDBId;
  }

  public void setSNickName(String sNickName)
  {
    this.sNickName = sNickName;
  }

  public void setSPKGradeIcon(String sPKGradeIcon)
  {
    this.sPKGradeIcon = sPKGradeIcon;
  }

  public void setSPersonalizedId(String sPersonalizedId)
  {
    this.sPersonalizedId = sPersonalizedId;
  }

  @Override
  public void writeTo(JceOutputStream stream)
  {
    // Numeric fields are always passed to the stream, while each string is skipped when it is
    // null.
    stream.write(this.iIsAnchor, 0);
    stream.write(this.lUDBId, 1);
    stream.write(this.lNimoId, 2);
    if (this.sNickName != null)
      stream.write(this.sNickName, 3);
    stream.write(this.iFollowers, 4);
    // Tag 5 is skipped here as in readFrom; if only one side's tag numbers changed, values would
    // be read into the wrong fields or not read at all.
    if (this.sPersonalizedId != null)
      stream.write(this.sPersonalizedId, 6);
    stream.write(this.iPersonalizedLevel, 7);
    if (this.sPKGradeIcon != null)
      stream.write(this.sPKGradeIcon, 8);
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    // Encodes through writeTo and stores the bytes as one array for CREATOR to decode.
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }
}
