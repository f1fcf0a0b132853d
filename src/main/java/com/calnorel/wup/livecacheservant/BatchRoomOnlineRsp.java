/*
 * Holds a result code, an error message and a map from room id to an Integer online value as a Jce
 * response struct that can cross Android parcels. writeTo always writes the code under tag 0 and
 * writes the message and map under tags 1 and 2 only when they are non-null. readFrom reads the
 * same three tags. Decoding the map depends on a static prototype map that the first readFrom
 * creates and all instances share. For parcel transfer, the encoded bytes are stored as one array,
 * which CREATOR decodes into a new instance.
 */
package com.calnorel.wup.livecacheservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class BatchRoomOnlineRsp
  extends JceStruct
  implements Cloneable, Parcelable
{
  public static final Parcelable.Creator<BatchRoomOnlineRsp> CREATOR = new Parcelable.Creator<BatchRoomOnlineRsp>()
  {
    public BatchRoomOnlineRsp createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream jceInputStream = new JceInputStream();
      jceInputStream.warp(bytes);
      BatchRoomOnlineRsp rsp = new BatchRoomOnlineRsp();
      rsp.readFrom(jceInputStream);
      return rsp;
    }
    
    public BatchRoomOnlineRsp[] newArray(int size)
    {
      return new BatchRoomOnlineRsp[size];
    }
  };
  /**
   * Prototype for decoding tag 2. It is filled once in readFrom and then reused by every instance.
   */
  static Map<Long, Integer> cacheMRoomsIsOnline;
  public int iCode = 0;
  public Map<Long, Integer> mRoomsIsOnline = null;
  public String sErrMsg = "";
  
  /**
   * A default instance has code 0, an empty message and a null map, so writeTo emits tags 0 and 1
   * but not 2.
   */
  public BatchRoomOnlineRsp()
  {
    setICode(this.iCode);
    setSErrMsg(this.sErrMsg);
    setMRoomsIsOnline(this.mRoomsIsOnline);
  }
  
  public BatchRoomOnlineRsp(int code, String errMsg, Map<Long, Integer> roomsIsOnline)
  {
    setICode(code);
    setSErrMsg(errMsg);
    setMRoomsIsOnline(roomsIsOnline);
  }
  
  public Object clone()
  {
    try
    {
      Object cloned = super.clone();
      return cloned;
    }
    catch (CloneNotSupportedException e) {}
    return null;
  }
  
  public String className()
  {
    return "Nimo.BatchRoomOnlineRsp";
  }
  
  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.iCode, "iCode");
    displayer.display(this.sErrMsg, "sErrMsg");
    displayer.display(this.mRoomsIsOnline, "mRoomsIsOnline");
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public boolean equals(Object other)
  {
    boolean bool = true;
    if (this == other) {
      return true;
    }
    if ((other != null) && (getClass() == other.getClass())) {
      BatchRoomOnlineRsp rsp = (BatchRoomOnlineRsp)other;
      // All three fields must match for equality. These are the same fields that hashCode
      // combines.
      if ((!JceUtil.equals(this.iCode, rsp.iCode)) || (!JceUtil.equals(this.sErrMsg, rsp.sErrMsg)) || (!JceUtil.equals(this.mRoomsIsOnline, rsp.mRoomsIsOnline))) {
        bool = false;
      }
      return bool;
    }
    return false;
  }
  
  public String fullClassName()
  {
    return "com.calnorel.wup.livecacheservant.BatchRoomOnlineRsp";
  }
  
  public int getICode()
  {
    return this.iCode;
  }
  
  public Map<Long, Integer> getMRoomsIsOnline()
  {
    return this.mRoomsIsOnline;
  }
  
  public String getSErrMsg()
  {
    return this.sErrMsg;
  }
  
  public int hashCode()
  {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sErrMsg), JceUtil.hashCode(this.mRoomsIsOnline) });
  }
  
  public void readFrom(JceInputStream stream)
  {
    // The code is read as optional with the current value as its default, so a missing tag 0 keeps
    // that value, which is 0 on a new instance.
    setICode(stream.read(this.iCode, 0, false));
    setSErrMsg(stream.readString(1, false));
    if (cacheMRoomsIsOnline == null)
    {
      cacheMRoomsIsOnline = new HashMap<>();
      Long defaultRoomId = Long.valueOf(0L);
      Integer defaultOnline = Integer.valueOf(0);
      cacheMRoomsIsOnline.put(defaultRoomId, defaultOnline);
    }
    setMRoomsIsOnline((Map)stream.read(cacheMRoomsIsOnline, 2, false));
  }
  
  public void setICode(int iCode)
  {
    this.iCode = iCode;
  }
  
  public void setMRoomsIsOnline(Map<Long, Integer> mRoomsIsOnline)
  {
    this.mRoomsIsOnline = mRoomsIsOnline;
  }
  
  public void setSErrMsg(String sErrMsg)
  {
    this.sErrMsg = sErrMsg;
  }
  
  public void writeTo(JceOutputStream stream)
  {
    // The int code has no null case, so tag 0 is present in every encoding of this struct.
    stream.write(this.iCode, 0);
    if (this.sErrMsg != null) {
      stream.write(this.sErrMsg, 1);
    }
    if (this.mRoomsIsOnline != null) {
      stream.write(this.mRoomsIsOnline, 2);
    }
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream jceOutputStream = new JceOutputStream();
    writeTo(jceOutputStream);
    parcel.writeByteArray(jceOutputStream.toByteArray());
  }
}
