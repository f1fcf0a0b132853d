/*
 * Describes one prize pool entry: pay type, current total prize count, item id, item name and item
 * icon. These are converted to and from Jce tagged bytes under tags 0 to 4. The three ints are
 * always written and the two strings only when non-null, and readFrom reads the same tags back as
 * optional fields. Android parceling wraps that same encoding in a single byte array, so changing
 * a tag affects both the wire format and the parcel contents.
 */
package com.calnorel.wup.turntableservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class PrizePoolInfo extends JceStruct
  implements Cloneable, Parcelable
{
  /**
   * Rebuilds an entry from the parcel by decoding the one byte array that writeToParcel stored.
   */
  public static final Parcelable.Creator<PrizePoolInfo> CREATOR = new Parcelable.Creator()
  {
    public PrizePoolInfo createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream inputStream = new JceInputStream();
      inputStream.warp(bytes);
      PrizePoolInfo info = new PrizePoolInfo();
      info.readFrom(inputStream);
      return info;
    }

    public PrizePoolInfo[] newArray(int size)
    {
      return new PrizePoolInfo[size];
    }
  };

  /**支付类型*/
  public int iPayType;

  /**当前总共多少件奖品*/
  public int iCurrentTotalNum;

  /**道具id*/
  public int iItemId;

  /**道具名称*/
  public String sItemName;

  /**道具图标*/
  public String sItemIcon;

  /**
   * Defaults are zero for every int and empty strings for name and icon. The setters then store
   * those same values again.
   */
  public PrizePoolInfo()
  {
    this.iPayType = 0;
    this.iCurrentTotalNum = 0;
    this.iItemId = 0;
    this.sItemName = "";
    this.sItemIcon = "";
    setIPayType(this.iPayType);
    setICurrentTotalNum(this.iCurrentTotalNum);
    setIItemId(this.iItemId);
    setSItemName(this.sItemName);
    setSItemIcon(this.sItemIcon);
  }

  /**
   * Takes all five values as given, with no range checks. A null name or icon is allowed and is
   * omitted by writeTo.
   */
  public PrizePoolInfo(int payType, int currentTotalNum, int itemId, String itemName, String itemIcon)
  {
    setIPayType(payType);
    setICurrentTotalNum(currentTotalNum);
    setIItemId(itemId);
    setSItemName(itemName);
    setSItemIcon(itemIcon);
  }

  public String className()
  {
    return "Nimo.PrizePoolInfo";
  }

  public Object clone()
  {
    Object copy = null;
    try
    {
      copy = super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      // cloning is supported; on failure null is returned
    }
    return copy;
  }

  public int describeContents()
  {
    return 0;
  }

  public void display(StringBuilder builder, int indent)
  {
    JceDisplayer displayer = new JceDisplayer(builder, indent);
    displayer.display(this.iPayType, "iPayType");
    displayer.display(this.iCurrentTotalNum, "iCurrentTotalNum");
    displayer.display(this.iItemId, "iItemId");
    displayer.display(this.sItemName, "sItemName");
    displayer.display(this.sItemIcon, "sItemIcon");
  }

  /**
   * Compares all five fields with JceUtil after an exact class check. hashCode mixes the same five
   * fields, keeping the two in step.
   */
  public boolean equals(Object other)
  {
    if (this == other)
      return true;
    if ((other == null) || (getClass() != other.getClass()))
      return false;
    PrizePoolInfo info = (PrizePoolInfo)other;
    if ((JceUtil.equals(this.iPayType, info.iPayType)) && (JceUtil.equals(this.iCurrentTotalNum, info.iCurrentTotalNum)) && (JceUtil.equals(this.iItemId, info.iItemId)) && (JceUtil.equals(this.sItemName, info.sItemName)) && (JceUtil.equals(this.sItemIcon, info.sItemIcon)))
      return true;
    return false;
  }

  public String fullClassName()
  {
    return "com.calnorel.wup.turntableservant.PrizePoolInfo";
  }

  public int getICurrentTotalNum()
  {
    return this.iCurrentTotalNum;
  }

  public int getIItemId()
  {
    return this.iItemId;
  }

  public int getIPayType()
  {
    return this.iPayType;
  }

  public String getSItemIcon()
  {
    return this.sItemIcon;
  }

  public String getSItemName()
  {
    return this.sItemName;
  }

  public int hashCode()
  {
    return Arrays.hashCode(new Object[] { Integer.valueOf(JceUtil.hashCode(this.iPayType)), Integer.valueOf(JceUtil.hashCode(this.iCurrentTotalNum)), Integer.valueOf(JceUtil.hashCode(this.iItemId)), Integer.valueOf(JceUtil.hashCode(this.sItemName)), Integer.valueOf(JceUtil.hashCode(this.sItemIcon)) });
  }

  /**
   * The int reads fall back to the current field values when a tag is missing, so a fresh object
   * keeps 0 for an absent tag 0, 1 or 2. Strings come from tags 3 and 4.
   */
  public void readFrom(JceInputStream stream)
  {
    setIPayType(stream.read(this.iPayType, 0, false));
    setICurrentTotalNum(stream.read(this.iCurrentTotalNum, 1, false));
    setIItemId(stream.read(this.iItemId, 2, false));
    setSItemName(stream.readString(3, false));
    setSItemIcon(stream.readString(4, false));
  }

  public void setICurrentTotalNum(int currentTotalNum)
  {
    this.iCurrentTotalNum = currentTotalNum;
  }

  public void setIItemId(int itemId)
  {
    this.iItemId = itemId;
  }

  public void setIPayType(int payType)
  {
    this.iPayType = payType;
  }

  public void setSItemIcon(String itemIcon)
  {
    this.sItemIcon = itemIcon;
  }

  public void setSItemName(String itemName)
  {
    this.sItemName = itemName;
  }

  /**
   * For example, pay type 2, total 10, item 33, name set and icon null encodes tags 0 to 3 and
   * skips tag 4.
   */
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.iPayType, 0);
    stream.write(this.iCurrentTotalNum, 1);
    stream.write(this.iItemId, 2);
    String itemName = this.sItemName;
    if (itemName != null)
      stream.write(this.sItemName, 3);
    String itemIcon = this.sItemIcon;
    if (itemIcon != null)
      stream.write(this.sItemIcon, 4);
  }

  /**
   * Encodes with writeTo and stores the bytes as one array for CREATOR to decode.
   */
  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream outputStream = new JceOutputStream();
    writeTo(outputStream);
    parcel.writeByteArray(outputStream.toByteArray());
  }
}
