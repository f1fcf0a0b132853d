/*
 * Carries a turntable status response made of an error code, an error message and a map from long
 * keys to TurntableStatusInfo, and converts it to and from Jce tagged bytes. writeTo emits the
 * fields under tags 0, 1 and 2, and readFrom reads the same tags back, so both must keep the same
 * tag for each field. Android parceling reuses this encoding: writeToParcel stores the Jce bytes
 * as one byte array, and CREATOR rebuilds an object by wrapping those bytes and calling readFrom.
 * The static prototype map is shared by every instance and is built on the first read.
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
import java.util.HashMap;
import java.util.Map;

public class GetTurntableStatusInfoRsp extends JceStruct
  implements Cloneable, Parcelable
{
  /** Prototype map telling the Jce reader the key and value types. */
  static Map<Long, TurntableStatusInfo> cache_mTurntableStatusInfo;

  /**
   * Rebuilds a response from a parcel by reading back the single byte array that writeToParcel
   * wrote and decoding it with readFrom on a freshly constructed object.
   */
  public static final Parcelable.Creator<GetTurntableStatusInfoRsp> CREATOR = new Parcelable.Creator()
  {
    public GetTurntableStatusInfoRsp createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream inputStream = new JceInputStream();
      inputStream.warp(bytes);
      GetTurntableStatusInfoRsp rsp = new GetTurntableStatusInfoRsp();
      rsp.readFrom(inputStream);
      return rsp;
    }

    public GetTurntableStatusInfoRsp[] newArray(int size)
    {
      return new GetTurntableStatusInfoRsp[size];
    }
  };

  /**错误码*/
  public int iErrCode;

  /**错误信息*/
  public String sErrMsg;

  /**
   * Status entries keyed by long. The field is null until it is set or read, and it is left out of
   * the encoded bytes while null.
   */
  public Map<Long, TurntableStatusInfo> mTurntableStatusInfo;

  /**
   * Defaults are error code 0, an empty message and a null map. The setters then store those same
   * values again.
   */
  public GetTurntableStatusInfoRsp()
  {
    this.iErrCode = 0;
    this.sErrMsg = "";
    this.mTurntableStatusInfo = null;
    setIErrCode(this.iErrCode);
    setSErrMsg(this.sErrMsg);
    setMTurntableStatusInfo(this.mTurntableStatusInfo);
  }

  public GetTurntableStatusInfoRsp(int errCode, String errMsg, Map<Long, TurntableStatusInfo> turntableStatusInfo)
  {
    setIErrCode(errCode);
    setSErrMsg(errMsg);
    setMTurntableStatusInfo(turntableStatusInfo);
  }

  public String className()
  {
    return "Nimo.GetTurntableStatusInfoRsp";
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
    displayer.display(this.iErrCode, "iErrCode");
    displayer.display(this.sErrMsg, "sErrMsg");
    displayer.display(this.mTurntableStatusInfo, "mTurntableStatusInfo");
  }

  /**
   * Compares all three fields through JceUtil, so the map is compared by contents rather than by
   * identity. hashCode combines the same three fields, which keeps equal objects hashing alike.
   */
  public boolean equals(Object other)
  {
    if (this == other)
      return true;
    if ((other == null) || (getClass() != other.getClass()))
      return false;
    GetTurntableStatusInfoRsp rsp = (GetTurntableStatusInfoRsp)other;
    if ((JceUtil.equals(this.iErrCode, rsp.iErrCode)) && (JceUtil.equals(this.sErrMsg, rsp.sErrMsg)) && (JceUtil.equals(this.mTurntableStatusInfo, rsp.mTurntableStatusInfo)))
      return true;
    return false;
  }

  public String fullClassName()
  {
    return "com.calnorel.wup.turntableservant.GetTurntableStatusInfoRsp";
  }

  public int getIErrCode()
  {
    return this.iErrCode;
  }

  public Map<Long, TurntableStatusInfo> getMTurntableStatusInfo()
  {
    return this.mTurntableStatusInfo;
  }

  public String getSErrMsg()
  {
    return this.sErrMsg;
  }

  public int hashCode()
  {
    return Arrays.hashCode(new Object[] { Integer.valueOf(JceUtil.hashCode(this.iErrCode)), Integer.valueOf(JceUtil.hashCode(this.sErrMsg)), Integer.valueOf(JceUtil.hashCode(this.mTurntableStatusInfo)) });
  }

  public void readFrom(JceInputStream stream)
  {
    // The current field value is passed as the fallback, so a missing tag 0 leaves the code
    // unchanged, which is 0 on a fresh object.
    setIErrCode(stream.read(this.iErrCode, 0, false));
    setSErrMsg(stream.readString(1, false));
    // Builds the prototype once, with a single 0L key and an empty TurntableStatusInfo, so the
    // reader knows which key and value types to decode under tag 2. Later reads on any instance
    // reuse it.
    if (cache_mTurntableStatusInfo == null)
    {
      cache_mTurntableStatusInfo = new HashMap();
      Long key = Long.valueOf(0L);
      TurntableStatusInfo info = new TurntableStatusInfo();
      cache_mTurntableStatusInfo.put(key, info);
    }
    setMTurntableStatusInfo((Map)stream.read(cache_mTurntableStatusInfo, 2, false));
  }

  public void setIErrCode(int errCode)
  {
    this.iErrCode = errCode;
  }

  public void setMTurntableStatusInfo(Map<Long, TurntableStatusInfo> turntableStatusInfo)
  {
    this.mTurntableStatusInfo = turntableStatusInfo;
  }

  public void setSErrMsg(String errMsg)
  {
    this.sErrMsg = errMsg;
  }

  public void writeTo(JceOutputStream stream)
  {
    // The error code is always written, but a null message or map is skipped. For example, code 5
    // with a null message and a non-null map encodes only tags 0 and 2.
    stream.write(this.iErrCode, 0);
    String errMsg = this.sErrMsg;
    if (errMsg != null)
      stream.write(this.sErrMsg, 1);
    Map statusInfo = this.mTurntableStatusInfo;
    if (statusInfo != null)
      stream.write(this.mTurntableStatusInfo, 2);
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    // Encodes with writeTo into a fresh stream and stores the result as one byte array. The flags
    // argument is not used.
    JceOutputStream outputStream = new JceOutputStream();
    writeTo(outputStream);
    parcel.writeByteArray(outputStream.toByteArray());
  }
}
