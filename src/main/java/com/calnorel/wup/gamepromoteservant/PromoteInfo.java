/*
 * Holds one reward entry, made of a reward type and an amount, encoded as JCE tags 0 and 1; it is
 * the element type of the reward list in GetGamePromoteInfoRsp. writeToParcel and CREATOR carry it
 * across Android Parcels as a single JCE byte array.
 */
package com.calnorel.wup.gamepromoteservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class PromoteInfo
  extends JceStruct
  implements Cloneable, Parcelable
{
  public static final Parcelable.Creator<PromoteInfo> CREATOR = new Parcelable.Creator<PromoteInfo>()
  {
    // Decodes the byte array from writeToParcel into a fresh instance; a tag absent from the bytes
    // leaves that field at zero.
    public PromoteInfo createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      PromoteInfo info = new PromoteInfo();
      info.readFrom(stream);
      return info;
    }
    
    public PromoteInfo[] newArray(int size)
    {
      return new PromoteInfo[size];
    }
  };
  public int iAmount = 0;
  public int iRewardType = 0;
  
  /**
   * Zero-valued instance; GetGamePromoteInfoRsp.readFrom uses one of these as the sample element
   * for decoding its list.
   */
  public PromoteInfo()
  {
    setIRewardType(0);
    setIAmount(this.iAmount);
  }
  
  public PromoteInfo(int iRewardType, int iAmount)
  {
    setIRewardType(iRewardType);
    setIAmount(iAmount);
  }
  
  public Object clone()
  {
    Object result = null;
    try
    {
      Object cloned = super.clone();
      result = cloned;
    }
    catch (CloneNotSupportedException e)
    {
      // not reached: the class implements Cloneable
    }
    return result;
  }
  
  public String className()
  {
    return "Nimo.PromoteInfo";
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.iRewardType, "iRewardType");
    displayer.display(this.iAmount, "iAmount");
  }
  
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if ((other == null) || (getClass() != other.getClass())) {
      return false;
    }
    PromoteInfo info = (PromoteInfo)other;
    // Covers both fields, matching hashCode, so list entries compare by value.
    return (JceUtil.equals(this.iRewardType, info.iRewardType)) && (JceUtil.equals(this.iAmount, info.iAmount));
  }
  
  public String fullClassName()
  {
    return "com.calnorel.wup.gamepromoteservant.PromoteInfo";
  }
  
  public int getIAmount()
  {
    return this.iAmount;
  }
  
  public int getIRewardType()
  {
    return this.iRewardType;
  }
  
  public int hashCode()
  {
    // For field hashes h1 and h2, Arrays.hashCode gives 31*(31*1+h1)+h2, that is 961+31*h1+h2, so
    // swapping the two values generally changes the result.
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.iRewardType), JceUtil.hashCode(this.iAmount) });
  }
  
  public void readFrom(JceInputStream stream)
  {
    // Reads tag 0 and then tag 1, the tags writeTo emits; each read falls back to the current
    // field value when its tag is missing.
    setIRewardType(stream.read(this.iRewardType, 0, false));
    setIAmount(stream.read(this.iAmount, 1, false));
  }
  
  public void setIAmount(int iAmount)
  {
    this.iAmount = iAmount;
  }
  
  public void setIRewardType(int iRewardType)
  {
    this.iRewardType = iRewardType;
  }
  
  public void writeTo(JceOutputStream stream)
  {
    // Both ints are written unconditionally, so the encoding always carries tags 0 and 1.
    stream.write(this.iRewardType, 0);
    stream.write(this.iAmount, 1);
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }
}
