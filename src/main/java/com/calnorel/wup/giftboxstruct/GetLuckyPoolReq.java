/*
 * Carries a single room id as JCE tag 0 and passes it between Android components as a Parcel
 * holding those JCE bytes.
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

public class GetLuckyPoolReq
  extends JceStruct
  implements Cloneable, Parcelable
{
  public static final Parcelable.Creator<GetLuckyPoolReq> CREATOR = new Parcelable.Creator<GetLuckyPoolReq>()
  {
    // Rebuilds the request from the byte array written by writeToParcel; if tag 0 is absent,
    // lRoomId stays 0.
    public GetLuckyPoolReq createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      GetLuckyPoolReq req = new GetLuckyPoolReq();
      req.readFrom(stream);
      return req;
    }
    
    public GetLuckyPoolReq[] newArray(int size)
    {
      return new GetLuckyPoolReq[size];
    }
  };
  public long lRoomId = 0L;
  
  public GetLuckyPoolReq()
  {
    setLRoomId(0L);
  }
  
  public GetLuckyPoolReq(long lRoomId)
  {
    setLRoomId(lRoomId);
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
    return "Nimo.GetLuckyPoolReq";
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public void display(StringBuilder builder, int level)
  {
    new JceDisplayer(builder, level).display(this.lRoomId, "lRoomId");
  }
  
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if ((other == null) || (getClass() != other.getClass())) {
      return false;
    }
    GetLuckyPoolReq req = (GetLuckyPoolReq)other;
    return JceUtil.equals(this.lRoomId, req.lRoomId);
  }
  
  public String fullClassName()
  {
    return "com.calnorel.wup.giftboxstruct.GetLuckyPoolReq";
  }
  
  public long getLRoomId()
  {
    return this.lRoomId;
  }
  
  public int hashCode()
  {
    // JceUtil.hashCode first reduces the long to an int h, and Arrays.hashCode over the
    // one-element array then gives 31*1+h, that is 31+h.
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.lRoomId) });
  }
  
  public void readFrom(JceInputStream stream)
  {
    // The current value, 0 on a new instance, is the fallback when tag 0 is missing.
    setLRoomId(stream.read(this.lRoomId, 0, false));
  }
  
  public void setLRoomId(long lRoomId)
  {
    this.lRoomId = lRoomId;
  }
  
  public void writeTo(JceOutputStream stream)
  {
    // Written unconditionally, so a zero room id still appears under tag 0.
    stream.write(this.lRoomId, 0);
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    // flags is ignored; the parcel receives the single byte array produced by writeTo.
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }
}
