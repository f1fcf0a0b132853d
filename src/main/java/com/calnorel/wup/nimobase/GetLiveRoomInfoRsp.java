/*
 * Holds the reply to a live room lookup: a room id, a nested LiveRoomInfo, a nested
 * GetVideoListRsp, a result code and an error message. writeTo and readFrom encode and decode
 * these fields as JCE tags 0 to 4 in the same order. writeToParcel and CREATOR reuse that pair to
 * pass the struct through an Android Parcel as a single byte array. equals, hashCode and display
 * cover the same five fields.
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

public class GetLiveRoomInfoRsp extends JceStruct
  implements Cloneable, Parcelable
{
  /**
   * Shared by every instance and created on the first readFrom; it is passed to stream.read for
   * tag 1 to name the struct type to decode.
   */
  static LiveRoomInfo cache_tLiveRoomInfo;
  static GetVideoListRsp cache_tVideoListRsp;
  /**
   * Reverses writeToParcel: the one byte array taken from the parcel is wrapped in a JCE stream
   * and decoded by readFrom, so both sides must move exactly one byte array.
   */
  public static final Parcelable.Creator<GetLiveRoomInfoRsp> CREATOR = new Parcelable.Creator<GetLiveRoomInfoRsp>()
  {
    public GetLiveRoomInfoRsp createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      GetLiveRoomInfoRsp rsp = new GetLiveRoomInfoRsp();
      rsp.readFrom(stream);
      return rsp;
    }

    public GetLiveRoomInfoRsp[] newArray(int size)
    {
      return new GetLiveRoomInfoRsp[size];
    }
  };
  public int iCode = 0;
  public long lRoomId = 0L;
  public String sErrMsg = "";
  public LiveRoomInfo tLiveRoomInfo = null;
  public GetVideoListRsp tVideoListRsp = null;

  /**
   * Runs each setter with the field initializer values, so a new instance has room id 0, code 0,
   * an empty message and null nested structs.
   */
  public GetLiveRoomInfoRsp()
  {
    setLRoomId(this.lRoomId);
    setTLiveRoomInfo(this.tLiveRoomInfo);
    setTVideoListRsp(this.tVideoListRsp);
    setICode(this.iCode);
    setSErrMsg(this.sErrMsg);
  }

  public GetLiveRoomInfoRsp(long lRoomId, LiveRoomInfo tLiveRoomInfo, GetVideoListRsp tVideoListRsp, int iCode, String sErrMsg)
  {
    setLRoomId(lRoomId);
    setTLiveRoomInfo(tLiveRoomInfo);
    setTVideoListRsp(tVideoListRsp);
    setICode(iCode);
    setSErrMsg(sErrMsg);
  }

  public String className()
  {
    return "Nimo.GetLiveRoomInfoRsp";
  }

  /**
   * Object.clone makes a shallow copy, so the clone shares the nested LiveRoomInfo and
   * GetVideoListRsp objects with the original.
   */
  public Object clone()
  {
    Object o = null;
    try
    {
      o = super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      // not reached: the class is Cloneable
    }
    return o;
  }

  public int describeContents()
  {
    return 0;
  }

  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.lRoomId, "lRoomId");
    displayer.display(this.tLiveRoomInfo, "tLiveRoomInfo");
    displayer.display(this.tVideoListRsp, "tVideoListRsp");
    displayer.display(this.iCode, "iCode");
    displayer.display(this.sErrMsg, "sErrMsg");
  }

  public boolean equals(Object o)
  {
    if (this == o)
      return true;
    // Comparing getClass rather than using instanceof keeps a subclass instance unequal to this
    // class, which keeps equals symmetric.
    if ((o == null) || (getClass() != o.getClass()))
      return false;
    GetLiveRoomInfoRsp other = (GetLiveRoomInfoRsp)o;
    return (JceUtil.equals(this.lRoomId, other.lRoomId)) && (JceUtil.equals(this.tLiveRoomInfo, other.tLiveRoomInfo)) && (JceUtil.equals(this.tVideoListRsp, other.tVideoListRsp)) && (JceUtil.equals(this.iCode, other.iCode)) && (JceUtil.equals(this.sErrMsg, other.sErrMsg));
  }

  public String fullClassName()
  {
    return "com.calnorel.wup.nimobase.GetLiveRoomInfoRsp";
  }

  public int getICode()
  {
    return this.iCode;
  }

  public long getLRoomId()
  {
    return this.lRoomId;
  }

  public String getSErrMsg()
  {
    return this.sErrMsg;
  }

  public LiveRoomInfo getTLiveRoomInfo()
  {
    return this.tLiveRoomInfo;
  }

  public GetVideoListRsp getTVideoListRsp()
  {
    return this.tVideoListRsp;
  }

  public int hashCode()
  {
    // Hashes the same five fields that equals compares, so equal objects give equal hash codes.
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.tLiveRoomInfo), JceUtil.hashCode(this.tVideoListRsp), JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sErrMsg) });
  }

  public void readFrom(JceInputStream stream)
  {
    // These tag numbers must match writeTo; changing one side only would make the other side read
    // values into the wrong fields.
    setLRoomId(stream.read(this.lRoomId, 0, false));
    if (cache_tLiveRoomInfo == null)
      cache_tLiveRoomInfo = new LiveRoomInfo();
    setTLiveRoomInfo((LiveRoomInfo)stream.read(cache_tLiveRoomInfo, 1, false));
    if (cache_tVideoListRsp == null)
      cache_tVideoListRsp = new GetVideoListRsp();
    setTVideoListRsp((GetVideoListRsp)stream.read(cache_tVideoListRsp, 2, false));
    setICode(stream.read(this.iCode, 3, false));
    setSErrMsg(stream.readString(4, false));
  }

  public void setICode(int iCode)
  {
    this.iCode = iCode;
  }

  public void setLRoomId(long lRoomId)
  {
    this.lRoomId = lRoomId;
  }

  public void setSErrMsg(String sErrMsg)
  {
    this.sErrMsg = sErrMsg;
  }

  public void setTLiveRoomInfo(LiveRoomInfo tLiveRoomInfo)
  {
    this.tLiveRoomInfo = tLiveRoomInfo;
  }

  public void setTVideoListRsp(GetVideoListRsp tVideoListRsp)
  {
    this.tVideoListRsp = tVideoListRsp;
  }

  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.lRoomId, 0);
    // Null nested structs and a null message are left out of the stream, while the room id and
    // code are written on every call.
    if (this.tLiveRoomInfo != null)
      stream.write(this.tLiveRoomInfo, 1);
    if (this.tVideoListRsp != null)
      stream.write(this.tVideoListRsp, 2);
    stream.write(this.iCode, 3);
    if (this.sErrMsg != null)
      stream.write(this.sErrMsg, 4);
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    // Encodes the whole struct into a fresh JCE buffer and writes it as one byte array, which
    // CREATOR reads back.
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }
}
