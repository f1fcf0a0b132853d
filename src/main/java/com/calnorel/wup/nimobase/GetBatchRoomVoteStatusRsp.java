/*
 * Carries a reply holding a code, an error message and a map from long room id to
 * RoomVoteStatusData. It converts this to and from JCE tagged bytes and an Android Parcel.
 * readFrom decodes tags 0 to 2 in that order. For tag 2 it uses a static one-entry map, keyed by
 * 0L with a blank status object, as the template for the key and value types. writeTo writes the
 * same tags and skips a null message or map. equals, hashCode and display cover all three fields.
 */
package com.calnorel.wup.nimobase;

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

public class GetBatchRoomVoteStatusRsp
  extends JceStruct
  implements Cloneable, Parcelable
{
  public static final Parcelable.Creator<GetBatchRoomVoteStatusRsp> CREATOR = new Parcelable.Creator()
  {
    public GetBatchRoomVoteStatusRsp createFromParcel(Parcel parcel)
    {
      // The parcel is expected to hold the one byte array written by writeToParcel.
      Object result = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp((byte[])result);
      result = new GetBatchRoomVoteStatusRsp();
      ((GetBatchRoomVoteStatusRsp)result).readFrom(stream);
      return (GetBatchRoomVoteStatusRsp)result;
    }
    
    public GetBatchRoomVoteStatusRsp[] newArray(int size)
    {
      return new GetBatchRoomVoteStatusRsp[size];
    }
  };
  /**
   * All instances share this field, and the first readFrom creates it; it is a decoding template,
   * not the result.
   */
  static Map<Long, RoomVoteStatusData> cache_mVoteStatusData;
  public int iCode = 0;
  /**
   * Null until set or read, and writeTo then omits tag 2.
   */
  public Map<Long, RoomVoteStatusData> mVoteStatusData = null;
  public String sErrMsg = "";
  
  public GetBatchRoomVoteStatusRsp()
  {
    // Re-applies the defaults of code 0, an empty message and a null map through the setters.
    setICode(0);
    setSErrMsg(this.sErrMsg);
    setMVoteStatusData(this.mVoteStatusData);
  }
  
  public GetBatchRoomVoteStatusRsp(int iCode, String sErrMsg, Map<Long, RoomVoteStatusData> mVoteStatusData)
  {
    setICode(iCode);
    setSErrMsg(sErrMsg);
    setMVoteStatusData(mVoteStatusData);
  }
  
  public String className()
  {
    return "Nimo.GetBatchRoomVoteStatusRsp";
  }
  
  public Object clone()
  {
    try
    {
      Object copy = super.clone();
      return copy;
    }
    catch (CloneNotSupportedException e) {}
    // Returns null instead of throwing when super.clone raises CloneNotSupportedException.
    return null;
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.iCode, "iCode");
    displayer.display(this.sErrMsg, "sErrMsg");
    displayer.display(this.mVoteStatusData, "mVoteStatusData");
  }
  
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if ((other == null) || (getClass() != other.getClass())) {
      return false;
    }
    other = (GetBatchRoomVoteStatusRsp)other;
    return (JceUtil.equals(this.iCode, ((GetBatchRoomVoteStatusRsp)other).iCode)) && (JceUtil.equals(this.sErrMsg, ((GetBatchRoomVoteStatusRsp)other).sErrMsg)) && (JceUtil.equals(this.mVoteStatusData, ((GetBatchRoomVoteStatusRsp)other).mVoteStatusData));
  }
  
  public String fullClassName()
  {
    return "com.calnorel.wup.nimobase.GetBatchRoomVoteStatusRsp";
  }
  
  public int getICode()
  {
    return this.iCode;
  }
  
  public Map<Long, RoomVoteStatusData> getMVoteStatusData()
  {
    return this.mVoteStatusData;
  }
  
  public String getSErrMsg()
  {
    return this.sErrMsg;
  }
  
  public int hashCode()
  {
    // Hashes the same three fields that equals compares, in the same order.
    return Arrays.hashCode(new Object[] { Integer.valueOf(JceUtil.hashCode(this.iCode)), Integer.valueOf(JceUtil.hashCode(this.sErrMsg)), Integer.valueOf(JceUtil.hashCode(this.mVoteStatusData)) });
  }
  
  public void readFrom(JceInputStream stream)
  {
    // The current iCode is the fallback if tag 0 is absent from the stream.
    setICode(stream.read(this.iCode, 0, false));
    setSErrMsg(stream.readString(1, false));
    if (cache_mVoteStatusData == null)
    {
      // The key 0L and the blank data object only show the reader that keys are longs and values
      // are RoomVoteStatusData.
      cache_mVoteStatusData = new HashMap();
      Long roomId = Long.valueOf(0L);
      RoomVoteStatusData data = new RoomVoteStatusData();
      cache_mVoteStatusData.put(roomId, data);
    }
    setMVoteStatusData((Map)stream.read(cache_mVoteStatusData, 2, false));
  }
  
  public void setICode(int iCode)
  {
    this.iCode = iCode;
  }
  
  public void setMVoteStatusData(Map<Long, RoomVoteStatusData> mVoteStatusData)
  {
    this.mVoteStatusData = mVoteStatusData;
  }
  
  public void setSErrMsg(String sErrMsg)
  {
    this.sErrMsg = sErrMsg;
  }
  
  public void writeTo(JceOutputStream stream)
  {
    // The code is always written; the message and the map are written only when non-null, so code
    // 1 with message "x" and no map writes tags 0 and 1.
    stream.write(this.iCode, 0);
    if (this.sErrMsg != null) {
      stream.write(this.sErrMsg, 1);
    }
    if (this.mVoteStatusData != null) {
      stream.write(this.mVoteStatusData, 2);
    }
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream stream = new JceOutputStream();
    // The writeTo bytes go into the parcel as one byte array, and createFromParcel decodes them
    // again.
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }
}
