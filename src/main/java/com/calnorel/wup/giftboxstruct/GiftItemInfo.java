/*
 * Holds one gift item's type, count, value, box award type, icon URL, id and name, and converts it
 * to and from the JCE tagged binary form. writeTo and readFrom use one fixed tag per field, 0
 * through 6, so the tag numbers and order in both methods must change together. Parcelable support
 * reuses the same encoding: writeToParcel stores the JCE bytes as a single byte array, and CREATOR
 * rebuilds an instance by passing those bytes to readFrom. equals, hashCode and display all cover
 * the same seven fields.
 */
package com.calnorel.wup.giftboxstruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GiftItemInfo
  extends JceStruct
  implements Cloneable, Parcelable
{
  /**
   * Rebuilds an instance from the byte array written by writeToParcel. A fresh default instance is
   * filled by readFrom, so its initial values are what readFrom offers as fallbacks.
   */
  public static final Parcelable.Creator<GiftItemInfo> CREATOR = new Parcelable.Creator<GiftItemInfo>()
  {
    public GiftItemInfo createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      GiftItemInfo info = new GiftItemInfo();
      info.readFrom(stream);
      return info;
    }
    
    public GiftItemInfo[] newArray(int size)
    {
      return new GiftItemInfo[size];
    }
  };
  public int iBoxAwardType = 0;
  public int iItemCount = 0;
  public int iItemId = 0;
  public int iItemType = 0;
  public int iItemValue = 0;
  public String sIconUrl = "";
  public String sItemName = "";
  
  /**
   * Routes every field through its setter with the initializer values, so a default instance has
   * zero numbers and empty strings.
   */
  public GiftItemInfo()
  {
    setIItemType(0);
    setIItemCount(this.iItemCount);
    setIItemValue(this.iItemValue);
    setIBoxAwardType(this.iBoxAwardType);
    setSIconUrl(this.sIconUrl);
    setIItemId(this.iItemId);
    setSItemName(this.sItemName);
  }
  
  /**
   * The arguments follow the tag order used by writeTo, not the field declaration order. For
   * example, itemId comes sixth, matching tag 5.
   */
  public GiftItemInfo(int itemType, int itemCount, int itemValue, int boxAwardType, String iconUrl, int itemId, String itemName)
  {
    setIItemType(itemType);
    setIItemCount(itemCount);
    setIItemValue(itemValue);
    setIBoxAwardType(boxAwardType);
    setSIconUrl(iconUrl);
    setIItemId(itemId);
    setSItemName(itemName);
  }
  
  public Object clone()
  {
    try
    {
      Object copy = super.clone();
      return copy;
    }
    catch (CloneNotSupportedException e) {}
    return null;
  }
  
  public String className()
  {
    return "Nimo.GiftItemInfo";
  }
  
  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.iItemType, "iItemType");
    displayer.display(this.iItemCount, "iItemCount");
    displayer.display(this.iItemValue, "iItemValue");
    displayer.display(this.iBoxAwardType, "iBoxAwardType");
    displayer.display(this.sIconUrl, "sIconUrl");
    displayer.display(this.iItemId, "iItemId");
    displayer.display(this.sItemName, "sItemName");
  }
  
  public boolean equals(Object object)
  {
    if (this == object) {
      return true;
    }
    // Uses a getClass comparison rather than instanceof, so an instance of a subclass is never
    // equal to a plain GiftItemInfo.
    if ((object == null) || (getClass() != object.getClass())) {
      return false;
    }
    GiftItemInfo other = (GiftItemInfo)object;
    return (JceUtil.equals(this.iItemType, other.iItemType)) && (JceUtil.equals(this.iItemCount, other.iItemCount)) && (JceUtil.equals(this.iItemValue, other.iItemValue)) && (JceUtil.equals(this.iBoxAwardType, other.iBoxAwardType)) && (JceUtil.equals(this.sIconUrl, other.sIconUrl)) && (JceUtil.equals(this.iItemId, other.iItemId)) && (JceUtil.equals(this.sItemName, other.sItemName));
  }
  
  public String fullClassName()
  {
    return "com.calnorel.wup.giftboxstruct.GiftItemInfo";
  }
  
  public int getIBoxAwardType()
  {
    return this.iBoxAwardType;
  }
  
  public int getIItemCount()
  {
    return this.iItemCount;
  }
  
  public int getIItemId()
  {
    return this.iItemId;
  }
  
  public int getIItemType()
  {
    return this.iItemType;
  }
  
  public int getIItemValue()
  {
    return this.iItemValue;
  }
  
  public String getSIconUrl()
  {
    return this.sIconUrl;
  }
  
  public String getSItemName()
  {
    return this.sItemName;
  }
  
  public int hashCode()
  {
    // Hashes the same seven fields that equals compares, so equal instances always produce equal
    // hash codes.
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.iItemType), JceUtil.hashCode(this.iItemCount), JceUtil.hashCode(this.iItemValue), JceUtil.hashCode(this.iBoxAwardType), JceUtil.hashCode(this.sIconUrl), JceUtil.hashCode(this.iItemId), JceUtil.hashCode(this.sItemName) });
  }
  
  /**
   * Each integer read passes the field's current value with required set to false, so that value
   * is the fallback for an absent tag. The tag numbers must match those in writeTo.
   */
  public void readFrom(JceInputStream stream)
  {
    setIItemType(stream.read(this.iItemType, 0, false));
    setIItemCount(stream.read(this.iItemCount, 1, false));
    setIItemValue(stream.read(this.iItemValue, 2, false));
    setIBoxAwardType(stream.read(this.iBoxAwardType, 3, false));
    // Unlike the integer reads, the string reads pass no current value.
    setSIconUrl(stream.readString(4, false));
    setIItemId(stream.read(this.iItemId, 5, false));
    setSItemName(stream.readString(6, false));
  }
  
  public void setIBoxAwardType(int iBoxAwardType)
  {
    this.iBoxAwardType = iBoxAwardType;
  }
  
  public void setIItemCount(int iItemCount)
  {
    this.iItemCount = iItemCount;
  }
  
  public void setIItemId(int iItemId)
  {
    this.iItemId = iItemId;
  }
  
  public void setIItemType(int iItemType)
  {
    this.iItemType = iItemType;
  }
  
  public void setIItemValue(int iItemValue)
  {
    this.iItemValue = iItemValue;
  }
  
  public void setSIconUrl(String sIconUrl)
  {
    this.sIconUrl = sIconUrl;
  }
  
  public void setSItemName(String sItemName)
  {
    this.sItemName = sItemName;
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.iItemType, 0);
    stream.write(this.iItemCount, 1);
    stream.write(this.iItemValue, 2);
    stream.write(this.iBoxAwardType, 3);
    // A null icon URL is left out instead of written, so tag 4 is missing from the encoded bytes
    // in that case.
    if (this.sIconUrl != null) {
      stream.write(this.sIconUrl, 4);
    }
    stream.write(this.iItemId, 5);
    // The same rule applies to the item name: when it is null, tag 6 is not written.
    if (this.sItemName != null) {
      stream.write(this.sItemName, 6);
    }
  }
  
  /**
   * flags is unused. The whole struct is flattened into one JCE byte array, which createFromParcel
   * reads back with createByteArray.
   */
  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }
  
  public int describeContents()
  {
    return 0;
  }
}
