/*
 * Holds a reply made of a result code, lRoomId, a status and iEndTs, encoded as JCE tags 0 to 3.
 * readFrom and writeTo must keep the same tag for each field, and writeTo writes all four every
 * time. Android Parcel transfer wraps those JCE bytes in one byte array, and equals, hashCode and
 * display cover the same four fields.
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

public class GetLuckyPoolRsp
  extends JceStruct
  implements Cloneable, Parcelable
{
  public static final Parcelable.Creator<GetLuckyPoolRsp> CREATOR = new Parcelable.Creator<GetLuckyPoolRsp>()
  {
    // Decodes the byte array from writeToParcel through readFrom on a fresh instance, so fields
    // whose tags are missing stay 0.
    public GetLuckyPoolRsp createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      GetLuckyPoolRsp rsp = new GetLuckyPoolRsp();
      rsp.readFrom(stream);
      return rsp;
    }
    
    public GetLuckyPoolRsp[] newArray(int size)
    {
      return new GetLuckyPoolRsp[size];
    }
  };
  public int iCode = 0;
  public int iEndTs = 0;
  public int iStatus = 0;
  public long lRoomId = 0L;
  
  public GetLuckyPoolRsp()
  {
    // Sets each of the four fields to its initializer value, 0, through its setter.
    setICode(0);
    setLRoomId(this.lRoomId);
    setIStatus(this.iStatus);
    setIEndTs(this.iEndTs);
  }
  
  public GetLuckyPoolRsp(int iCode, long lRoomId, int iStatus, int iEndTs)
  {
    setICode(iCode);
    setLRoomId(lRoomId);
    setIStatus(iStatus);
    setIEndTs(iEndTs);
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
    return "Nimo.GetLuckyPoolRsp";
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.iCode, "iCode");
    displayer.display(this.lRoomId, "lRoomId");
    displayer.display(this.iStatus, "iStatus");
    displayer.display(this.iEndTs, "iEndTs");
  }
  
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if ((other == null) || (getClass() != other.getClass())) {
      return false;
    }
    GetLuckyPoolRsp rsp = (GetLuckyPoolRsp)other;
    // Compares all four fields, the same ones hashCode uses, so equal replies hash alike.
    return (JceUtil.equals(this.iCode, rsp.iCode)) && (JceUtil.equals(this.lRoomId, rsp.lRoomId)) && (JceUtil.equals(this.iStatus, rsp.iStatus)) && (JceUtil.equals(this.iEndTs, rsp.iEndTs));
  }
  
  public String fullClassName()
  {
    return "com.calnorel.wup.giftboxstruct.GetLuckyPoolRsp";
  }
  
  public int getICode()
  {
    return this.iCode;
  }
  
  public int getIEndTs()
  {
    return this.iEndTs;
  }
  
  public int getIStatus()
  {
    return this.iStatus;
  }
  
  public long getLRoomId()
  {
    return this.lRoomId;
  }
  
  public int hashCode()
  {
    // lRoomId is a long but enters the array as JceUtil's int hash, like the ints. Arrays.hashCode
    // starts at 1 and applies result = 31*result+h for each hash in field order.
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.iStatus), JceUtil.hashCode(this.iEndTs) });
  }
  
  public void readFrom(JceInputStream stream)
  {
    // Tags 0 to 3 must match writeTo. If tag 2 were written for iEndTs but read here into iStatus,
    // the two values would land in each other's fields.
    setICode(stream.read(this.iCode, 0, false));
    setLRoomId(stream.read(this.lRoomId, 1, false));
    setIStatus(stream.read(this.iStatus, 2, false));
    setIEndTs(stream.read(this.iEndTs, 3, false));
  }
  
  public void setICode(int iCode)
  {
    this.iCode = iCode;
  }
  
  public void setIEndTs(int iEndTs)
  {
    this.iEndTs = iEndTs;
  }
  
  public void setIStatus(int iStatus)
  {
    this.iStatus = iStatus;
  }
  
  public void setLRoomId(long lRoomId)
  {
    this.lRoomId = lRoomId;
  }
  
  public void writeTo(JceOutputStream stream)
  {
    // Every field is written, so a zero iStatus or iEndTs still appears in the bytes under its
    // tag.
    stream.write(this.iCode, 0);
    stream.write(this.lRoomId, 1);
    stream.write(this.iStatus, 2);
    stream.write(this.iEndTs, 3);
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    // flags is not used; writeTo's output goes into the parcel as one byte array.
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }
}
