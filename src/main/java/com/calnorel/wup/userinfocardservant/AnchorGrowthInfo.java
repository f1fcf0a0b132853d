/*
 * Carries one string and five ints and encodes them in the JCE tagged format, with the string at
 * tag 0 and the ints at tags 1 to 5, in the same order as the full constructor's parameters.
 * readFrom and writeTo must keep identical tags. Android parceling wraps that encoding in a single
 * byte array. equals, hashCode and display each walk the same six fields in tag order, so a new
 * field has to be added to each of them, to both stream methods and to the constructors.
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

public class AnchorGrowthInfo extends JceStruct
  implements Cloneable, Parcelable
{
  /**
   * Unwraps the byte array written by writeToParcel into a JceInputStream and fills a new default
   * instance through readFrom, so any int whose tag is absent stays at its default of 0.
   */
  public static final Parcelable.Creator<AnchorGrowthInfo> CREATOR = new Parcelable.Creator<AnchorGrowthInfo>()
  {
    @Override
    public AnchorGrowthInfo createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      AnchorGrowthInfo info = new AnchorGrowthInfo();
      info.readFrom(stream);
      return info;
    }

    @Override
    public AnchorGrowthInfo[] newArray(int size)
    {
      return new AnchorGrowthInfo[size];
    }
  };
  public int iFlag1 = 0;
  public int iFlag2 = 0;
  public int iLike = 0;
  public int iLikeStatus = 0;
  public int iStarLightSwitch = 0;
  public String sRankIcon = "";

  /**
   * Routes the initializer values through the setters, which leaves an empty icon string and five
   * zero ints.
   */
  public AnchorGrowthInfo()
  {
    setSRankIcon(this.sRankIcon);
    setILike(this.iLike);
    setIStarLightSwitch(this.iStarLightSwitch);
    setIFlag1(this.iFlag1);
    setILikeStatus(this.iLikeStatus);
    setIFlag2(this.iFlag2);
  }

  /**
   * The parameters follow tag order, which is not the alphabetical order in which the fields are
   * declared.
   */
  public AnchorGrowthInfo(String sRankIcon, int iLike, int iStarLightSwitch, int iFlag1, int iLikeStatus, int iFlag2)
  {
    setSRankIcon(sRankIcon);
    setILike(iLike);
    setIStarLightSwitch(iStarLightSwitch);
    setIFlag1(iFlag1);
    setILikeStatus(iLikeStatus);
    setIFlag2(iFlag2);
  }

  public String className()
  {
    return "Nimo.AnchorGrowthInfo";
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
    // Writes each field with its label into the caller's builder at the given level, in tag order.
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.sRankIcon, "sRankIcon");
    displayer.display(this.iLike, "iLike");
    displayer.display(this.iStarLightSwitch, "iStarLightSwitch");
    displayer.display(this.iFlag1, "iFlag1");
    displayer.display(this.iLikeStatus, "iLikeStatus");
    displayer.display(this.iFlag2, "iFlag2");
  }

  @Override
  public boolean equals(Object o)
  {
    if (this == o)
      return true;
    if ((o == null) || (getClass() != o.getClass()))
      return false;
    AnchorGrowthInfo other = (AnchorGrowthInfo)o;
    // Checks the fields in tag order and stops at the first difference; the same six fields feed
    // hashCode, which keeps the equals and hashCode contract.
    return (JceUtil.equals(this.sRankIcon, other.sRankIcon)) && (JceUtil.equals(this.iLike, other.iLike)) && (JceUtil.equals(this.iStarLightSwitch, other.iStarLightSwitch)) && (JceUtil.equals(this.iFlag1, other.iFlag1)) && (JceUtil.equals(this.iLikeStatus, other.iLikeStatus)) && (JceUtil.equals(this.iFlag2, other.iFlag2));
  }

  public String fullClassName()
  {
    return "com.calnorel.wup.userinfocardservant.AnchorGrowthInfo";
  }

  public int getIFlag1()
  {
    return this.iFlag1;
  }

  public int getIFlag2()
  {
    return this.iFlag2;
  }

  public int getILike()
  {
    return this.iLike;
  }

  public int getILikeStatus()
  {
    return this.iLikeStatus;
  }

  public int getIStarLightSwitch()
  {
    return this.iStarLightSwitch;
  }

  public String getSRankIcon()
  {
    return this.sRankIcon;
  }

  @Override
  public int hashCode()
  {
    // With six per-field hashes e0 to e5, Arrays.hashCode yields 31^6 + 31^5*e0 + 31^4*e1 + ... +
    // e5, with int arithmetic wrapping on overflow.
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.sRankIcon), JceUtil.hashCode(this.iLike), JceUtil.hashCode(this.iStarLightSwitch), JceUtil.hashCode(this.iFlag1), JceUtil.hashCode(this.iLikeStatus), JceUtil.hashCode(this.iFlag2) });
  }

  @Override
  public void readFrom(JceInputStream stream)
  {
    setSRankIcon(stream.readString(0, false));
    // Each int read is given the current field value as its fallback, so on a fresh instance a
    // missing tag leaves 0.
    setILike(stream.read(this.iLike, 1, false));
    setIStarLightSwitch(stream.read(this.iStarLightSwitch, 2, false));
    setIFlag1(stream.read(this.iFlag1, 3, false));
    setILikeStatus(stream.read(this.iLikeStatus, 4, false));
    setIFlag2(stream.read(this.iFlag2, 5, false));
  }

  public void setIFlag1(int iFlag1)
  {
    this.iFlag1 = iFlag1;
  }

  public void setIFlag2(int iFlag2)
  {
    this.iFlag2 = iFlag2;
  }

  public void setILike(int iLike)
  {
    this.iLike = iLike;
  }

  public void setILikeStatus(int iLikeStatus)
  {
    this.iLikeStatus = iLikeStatus;
  }

  public void setIStarLightSwitch(int iStarLightSwitch)
  {
    this.iStarLightSwitch = iStarLightSwitch;
  }

  public void setSRankIcon(String sRankIcon)
  {
    this.sRankIcon = sRankIcon;
  }

  @Override
  public void writeTo(JceOutputStream stream)
  {
    // Only the string is null-checked; the five ints are always passed to the stream.
    if (this.sRankIcon != null)
      stream.write(this.sRankIcon, 0);
    stream.write(this.iLike, 1);
    stream.write(this.iStarLightSwitch, 2);
    stream.write(this.iFlag1, 3);
    stream.write(this.iLikeStatus, 4);
    stream.write(this.iFlag2, 5);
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
