/*
 * Wraps a single integer status as JCE tag 0. writeTo always emits it, and readFrom restores it,
 * keeping the current value when the tag is absent. The Parcelable methods carry the same encoding
 * as one byte array, decoded by CREATOR into a fresh instance.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetExchangeStatusRsp
  extends JceStruct
  implements Cloneable, Parcelable
{
  public static final Parcelable.Creator<GetExchangeStatusRsp> CREATOR = new Parcelable.Creator<GetExchangeStatusRsp>()
  {
    @Override
    public GetExchangeStatusRsp createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      GetExchangeStatusRsp rsp = new GetExchangeStatusRsp();
      rsp.readFrom(stream);
      return rsp;
    }
    
    @Override
    public GetExchangeStatusRsp[] newArray(int size)
    {
      return new GetExchangeStatusRsp[size];
    }
  };
  /**
   * Starts at 0, so a response rebuilt by CREATOR from bytes lacking tag 0 reports status 0.
   */
  public int status = 0;
  
  public GetExchangeStatusRsp()
  {
    setStatus(this.status);
  }
  
  public GetExchangeStatusRsp(int status)
  {
    setStatus(status);
  }
  
  public String className()
  {
    return "NimoBuss.GetExchangeStatusRsp";
  }
  
  @Override
  public Object clone()
  {
    Object copy = null;
    try
    {
      copy = super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      // cannot happen, this class implements Cloneable
    }
    return copy;
  }
  
  @Override
  public void display(StringBuilder builder, int level)
  {
    new JceDisplayer(builder, level).display(this.status, "status");
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
  
  @Override
  public boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }
    GetExchangeStatusRsp other = (GetExchangeStatusRsp)o;
    // Equality and hashCode both rest on status alone, so two responses with the same status are
    // interchangeable as map keys.
    return JceUtil.equals(this.status, other.status);
  }
  
  public String fullClassName()
  {
    return "com.calnorel.wup.nimo_buss.GetExchangeStatusRsp";
  }
  
  public int getStatus()
  {
    return this.status;
  }
  
  @Override
  public int hashCode()
  {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.status) });
  }
  
  @Override
  public void readFrom(JceInputStream stream)
  {
    // The current status is passed as the fallback, so a stream without tag 0 leaves the field
    // unchanged instead of failing.
    setStatus(stream.read(this.status, 0, false));
  }
  
  public void setStatus(int status)
  {
    this.status = status;
  }
  
  @Override
  public void writeTo(JceOutputStream stream)
  {
    // status is written unconditionally, so every encoding holds tag 0, even when the value is 0.
    stream.write(this.status, 0);
  }
  
  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    // Encodes through writeTo so the parcelled bytes decode with readFrom in createFromParcel.
    JceOutputStream out = new JceOutputStream();
    writeTo(out);
    parcel.writeByteArray(out.toByteArray());
  }
}
