/*
 * Carries a six-field reply (result code, error text, user id, stream key and two
 * blocklist-intercept values) and converts it to and from the Jce tagged binary format. writeTo
 * emits each field under a fixed tag, 0 to 5, and readFrom reads the same tags back, so the two
 * must stay in step with each other and with the remote schema. Android Parcel support reuses that
 * encoding: writeToParcel stores the Jce bytes as one byte array, and CREATOR rebuilds the object
 * by wrapping those bytes and calling readFrom. equals, hashCode and display all cover the same
 * six fields.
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

public class InvitaUpMcRsp
  extends JceStruct
  implements Cloneable, Parcelable
{
  public int iBlacklistInterceptFinishTime = 0;
  public int iBlacklistInterceptType = 0;
  public int iRet = 0;
  public String sErrMsg = "";
  public long sStreamKey = 0L;
  public long lUId = 0L;

  /**
   * Rebuilds an instance from a Parcel by reading back the single byte array written by
   * writeToParcel and decoding it with readFrom, so a field left out of writeTo does not survive a
   * Parcel round-trip.
   */
  public static final Creator<InvitaUpMcRsp> CREATOR = new Creator<InvitaUpMcRsp>() {
        @Override
        public InvitaUpMcRsp createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream inputStream = new JceInputStream();
            inputStream.warp(bytes);
            InvitaUpMcRsp rsp = new InvitaUpMcRsp();
            rsp.readFrom(inputStream);
            return rsp;
        }

        @Override
        public InvitaUpMcRsp[] newArray(int size) {
            return new InvitaUpMcRsp[size];
        }
    };

  /**
   * Passes each field's initial value through its setter, so a new instance holds 0 in the numbers
   * and an empty error string until readFrom or the setters change them.
   */
  public InvitaUpMcRsp()
  {
    setIRet(this.iRet);
    setSErrMsg(this.sErrMsg);
    setLUId(this.lUId);
    setSStreamKey(this.sStreamKey);
    setIBlacklistInterceptType(this.iBlacklistInterceptType);
    setIBlacklistInterceptFinishTime(this.iBlacklistInterceptFinishTime);
  }
  public InvitaUpMcRsp(int iRet, String sErrMsg, long lUId, long sStreamKey, int iBlacklistInterceptType, int iBlacklistInterceptFinishTime) {
    setIRet(iRet);
    setSErrMsg(sErrMsg);
    setLUId(lUId);
    setSStreamKey(sStreamKey);
    setIBlacklistInterceptType(iBlacklistInterceptType);
    setIBlacklistInterceptFinishTime(iBlacklistInterceptFinishTime);
  }

  public Object clone()
  {
    // If super.clone throws CloneNotSupportedException, the exception is dropped and the method
    // returns null.
    Object cloned = null;
    try
    {
      cloned = super.clone();
      return cloned;
    }
    catch (CloneNotSupportedException e)
    {
    }
    return cloned;
  }

  public String className()
  {
    return "Nimo.InvitaUpMcRsp";
  }

  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.iRet, "iRet");
    displayer.display(this.sErrMsg, "sErrMsg");
    displayer.display(this.lUId, "lUId");
    displayer.display(this.sStreamKey, "sStreamKey");
    displayer.display(this.iBlacklistInterceptType, "iBlacklistInterceptType");
    displayer.display(this.iBlacklistInterceptFinishTime, "iBlacklistInterceptFinishTime");
  }

  public int describeContents() {
    return 0;
  }

  public boolean equals(Object other) {
    if (this == other)
      return true;
    if (other == null)
      return false;
    // Comparing getClass rather than using instanceof means a subclass instance is never equal to
    // a plain InvitaUpMcRsp.
    if (getClass() != other.getClass()) {
      return false;
    }
    InvitaUpMcRsp rsp = (InvitaUpMcRsp)other;
    return (JceUtil.equals(this.iRet, rsp.iRet)) &&
      (JceUtil.equals(this.sErrMsg, rsp.sErrMsg)) &&
      (JceUtil.equals(this.lUId, rsp.lUId)) &&
      (JceUtil.equals(this.sStreamKey, rsp.sStreamKey)) &&
      (JceUtil.equals(this.iBlacklistInterceptType, rsp.iBlacklistInterceptType)) &&
      (JceUtil.equals(this.iBlacklistInterceptFinishTime, rsp.iBlacklistInterceptFinishTime));
  }

  public String fullClassName()
  {
    return "com.duowan.Nimo.InvitaUpMcRsp";
  }

  public int getIBlacklistInterceptFinishTime()
  {
    return this.iBlacklistInterceptFinishTime;
  }

  public int getIBlacklistInterceptType()
  {
    return this.iBlacklistInterceptType;
  }

  public int getIRet()
  {
    return this.iRet;
  }

  public long getLUId()
  {
    return this.lUId;
  }

  public String getSErrMsg()
  {
    return this.sErrMsg;
  }

  public long getSStreamKey()
  {
    return this.sStreamKey;
  }

  public int hashCode()
  {
    // Hashes the same six fields that equals compares, so equal objects produce equal hashes.
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.iRet), JceUtil.hashCode(this.sErrMsg), JceUtil.hashCode(this.lUId), JceUtil.hashCode(this.sStreamKey), JceUtil.hashCode(this.iBlacklistInterceptType), JceUtil.hashCode(this.iBlacklistInterceptFinishTime) });
  }

  public void readFrom(JceInputStream inputStream)
  {
    // The false argument marks each tag as optional, and the current value is passed as the
    // default, so a numeric tag missing from the input leaves that field unchanged.
    setIRet(inputStream.read(this.iRet, 0, false));
    // readString takes no default value, so unlike the numeric reads the current error text is not
    // offered as the fallback for a missing tag 1.
    setSErrMsg(inputStream.readString(1, false));
    setLUId(inputStream.read(this.lUId, 2, false));
    setSStreamKey(inputStream.read(this.sStreamKey, 3, false));
    setIBlacklistInterceptType(inputStream.read(this.iBlacklistInterceptType, 4, false));
    setIBlacklistInterceptFinishTime(inputStream.read(this.iBlacklistInterceptFinishTime, 5, false));
  }

  public void setIBlacklistInterceptFinishTime(int iBlacklistInterceptFinishTime)
  {
    this.iBlacklistInterceptFinishTime = iBlacklistInterceptFinishTime;
  }

  public void setIBlacklistInterceptType(int iBlacklistInterceptType)
  {
    this.iBlacklistInterceptType = iBlacklistInterceptType;
  }

  public void setIRet(int iRet)
  {
    this.iRet = iRet;
  }

  public void setLUId(long lUId)
  {
    this.lUId = lUId;
  }

  public void setSErrMsg(String sErrMsg)
  {
    this.sErrMsg = sErrMsg;
  }

  public void setSStreamKey(long sStreamKey)
  {
    this.sStreamKey = sStreamKey;
  }

  public void writeTo(JceOutputStream outputStream)
  {
    outputStream.write(this.iRet, 0);
    // A null error message is not written at all, so tag 1 is simply absent from the output, while
    // the numeric fields are always written.
    if (this.sErrMsg != null)
      outputStream.write(this.sErrMsg, 1);
    outputStream.write(this.lUId, 2);
    outputStream.write(this.sStreamKey, 3);
    outputStream.write(this.iBlacklistInterceptType, 4);
    outputStream.write(this.iBlacklistInterceptFinishTime, 5);
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream outputStream = new JceOutputStream();
    writeTo(outputStream);
    // The whole struct travels as one byte array, which createFromParcel reads back with
    // createByteArray; flags are not used.
    parcel.writeByteArray(outputStream.toByteArray());
  }
}
