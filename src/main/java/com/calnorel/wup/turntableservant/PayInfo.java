/*
 * Describes a payment as three ints, a pay type, a number and a count, and converts them to and
 * from Jce tagged bytes under tags 0, 1 and 2. All fields are primitives, so writeTo always emits
 * every tag, while readFrom treats each tag as optional and keeps the current value when one is
 * missing. Parceling goes through the same encoding, stored as a single byte array.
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

public class PayInfo extends JceStruct
  implements Cloneable, Parcelable
{
  /**
   * Decodes a PayInfo from the parcel's byte array through readFrom.
   */
  public static final Parcelable.Creator<PayInfo> CREATOR = new Parcelable.Creator()
  {
    public PayInfo createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream inputStream = new JceInputStream();
      inputStream.warp(bytes);
      PayInfo info = new PayInfo();
      info.readFrom(inputStream);
      return info;
    }

    public PayInfo[] newArray(int size)
    {
      return new PayInfo[size];
    }
  };

  /**支付类型*/
  public int iPayType;

  /**支付数量*/
  public int iPayNum;

  /**支付次数*/
  public int iPayCount;

  /**
   * The count defaults to 1 rather than 0, and this is also the value a fresh object keeps when
   * tag 2 is absent on read.
   */
  public PayInfo()
  {
    this.iPayType = 0;
    this.iPayNum = 0;
    this.iPayCount = 1;
    setIPayType(this.iPayType);
    setIPayNum(this.iPayNum);
    setIPayCount(this.iPayCount);
  }

  public PayInfo(int payType, int payNum, int payCount)
  {
    setIPayType(payType);
    setIPayNum(payNum);
    setIPayCount(payCount);
  }

  public String className()
  {
    return "Nimo.PayInfo";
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
    displayer.display(this.iPayNum, "iPayNum");
    displayer.display(this.iPayCount, "iPayCount");
  }

  /**
   * Requires the exact same class and equal type, number and count. hashCode uses the same three
   * fields.
   */
  public boolean equals(Object other)
  {
    if (this == other)
      return true;
    if ((other == null) || (getClass() != other.getClass()))
      return false;
    PayInfo info = (PayInfo)other;
    if ((JceUtil.equals(this.iPayType, info.iPayType)) && (JceUtil.equals(this.iPayNum, info.iPayNum)) && (JceUtil.equals(this.iPayCount, info.iPayCount)))
      return true;
    return false;
  }

  public String fullClassName()
  {
    return "com.calnorel.wup.turntableservant.PayInfo";
  }

  public int getIPayCount()
  {
    return this.iPayCount;
  }

  public int getIPayNum()
  {
    return this.iPayNum;
  }

  public int getIPayType()
  {
    return this.iPayType;
  }

  public int hashCode()
  {
    return Arrays.hashCode(new Object[] { Integer.valueOf(JceUtil.hashCode(this.iPayType)), Integer.valueOf(JceUtil.hashCode(this.iPayNum)), Integer.valueOf(JceUtil.hashCode(this.iPayCount)) });
  }

  /**
   * Each read passes the current field as its fallback. For example, decoding bytes that hold only
   * tags 0 and 1 into a new object leaves iPayCount at 1.
   */
  public void readFrom(JceInputStream stream)
  {
    setIPayType(stream.read(this.iPayType, 0, false));
    setIPayNum(stream.read(this.iPayNum, 1, false));
    setIPayCount(stream.read(this.iPayCount, 2, false));
  }

  public void setIPayCount(int payCount)
  {
    this.iPayCount = payCount;
  }

  public void setIPayNum(int payNum)
  {
    this.iPayNum = payNum;
  }

  public void setIPayType(int payType)
  {
    this.iPayType = payType;
  }

  /**
   * All three ints are written unconditionally, in tag order. No null checks are needed here.
   */
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.iPayType, 0);
    stream.write(this.iPayNum, 1);
    stream.write(this.iPayCount, 2);
  }

  /**
   * Writes the Jce encoding as one byte array. The flags argument is ignored.
   */
  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream outputStream = new JceOutputStream();
    writeTo(outputStream);
    parcel.writeByteArray(outputStream.toByteArray());
  }
}
