/*
 * Carries a six-field invite reply (a result code, a nested PresenterInfo, two blocklist-intercept
 * values, a timeout and an error message) and converts it to and from the Jce tagged binary
 * format. writeTo and readFrom use the same tags, 0 for iResult through 5 for sErrMsg, and must
 * stay in step with each other and with the remote schema. For Android, writeToParcel stores the
 * Jce encoding as one byte array and CREATOR decodes it back through readFrom, so Parcel transport
 * and Jce share a single encoding. equals, hashCode and display cover the same six fields.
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

public class InvitePresenterRsp
  extends JceStruct
  implements Cloneable, Parcelable
{
  /**
   * A static template shared by all instances, created lazily on the first readFrom and passed to
   * the stream to say which struct type to decode for tag 1.
   */
  static PresenterInfo cache_tInfoB;
  public int iBlacklistInterceptFinishTime = 0;
  public int iBlacklistInterceptType = 0;
  public int iResult = 0;
  public int iTimeoutSec = 0;
  public String sErrMsg = "";
  public PresenterInfo tInfoB = null;

  /**
   * Reverses writeToParcel: the byte array is wrapped in a JceInputStream and decoded into a fresh
   * instance, so only fields handled by writeTo and readFrom survive the trip.
   */
  public static final Creator<InvitePresenterRsp> CREATOR = new Creator<InvitePresenterRsp>() {
        @Override
        public InvitePresenterRsp createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream inputStream = new JceInputStream();
            inputStream.warp(bytes);
            InvitePresenterRsp rsp = new InvitePresenterRsp();
            rsp.readFrom(inputStream);
            return rsp;
        }

        @Override
        public InvitePresenterRsp[] newArray(int size) {
            return new InvitePresenterRsp[size];
        }
    };

  /**
   * Runs each field's initial value through its setter, leaving 0 in the numbers, null in tInfoB
   * and an empty error string.
   */
  public InvitePresenterRsp()
  {
    setIResult(this.iResult);
    setTInfoB(this.tInfoB);
    setIBlacklistInterceptType(this.iBlacklistInterceptType);
    setIBlacklistInterceptFinishTime(this.iBlacklistInterceptFinishTime);
    setITimeoutSec(this.iTimeoutSec);
    setSErrMsg(this.sErrMsg);
  }

  public InvitePresenterRsp(int iResult, PresenterInfo tInfoB, int iBlacklistInterceptType, int iBlacklistInterceptFinishTime, int iTimeoutSec, String sErrMsg) {
    setIResult(iResult);
    setTInfoB(tInfoB);
    setIBlacklistInterceptType(iBlacklistInterceptType);
    setIBlacklistInterceptFinishTime(iBlacklistInterceptFinishTime);
    setITimeoutSec(iTimeoutSec);
    setSErrMsg(sErrMsg);
  }

  public Object clone()
  {
    // If super.clone throws CloneNotSupportedException, the exception is dropped and null is
    // returned.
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
    return "Nimo.InvitePresenterRsp";
  }

  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.iResult, "iResult");
    displayer.display(this.tInfoB, "tInfoB");
    displayer.display(this.iBlacklistInterceptType, "iBlacklistInterceptType");
    displayer.display(this.iBlacklistInterceptFinishTime, "iBlacklistInterceptFinishTime");
    displayer.display(this.iTimeoutSec, "iTimeoutSec");
    displayer.display(this.sErrMsg, "sErrMsg");
  }

  public int describeContents() {
    return 0;
  }

  public boolean equals(Object other) {
    if (this == other)
      return true;
    if (other == null)
      return false;
    // Comparing getClass means a subclass instance never equals a plain InvitePresenterRsp.
    if (getClass() != other.getClass()) {
      return false;
    }
    InvitePresenterRsp rsp = (InvitePresenterRsp)other;
    return (JceUtil.equals(this.iResult, rsp.iResult)) &&
      (JceUtil.equals(this.tInfoB, rsp.tInfoB)) &&
      (JceUtil.equals(this.iBlacklistInterceptType, rsp.iBlacklistInterceptType)) &&
      (JceUtil.equals(this.iBlacklistInterceptFinishTime, rsp.iBlacklistInterceptFinishTime)) &&
      (JceUtil.equals(this.iTimeoutSec, rsp.iTimeoutSec)) &&
      (JceUtil.equals(this.sErrMsg, rsp.sErrMsg));
  }

  public String fullClassName()
  {
    return "InvitePresenterRsp";
  }

  public int getIBlacklistInterceptFinishTime()
  {
    return this.iBlacklistInterceptFinishTime;
  }

  public int getIBlacklistInterceptType()
  {
    return this.iBlacklistInterceptType;
  }

  public int getIResult()
  {
    return this.iResult;
  }

  public int getITimeoutSec()
  {
    return this.iTimeoutSec;
  }

  public String getSErrMsg()
  {
    return this.sErrMsg;
  }

  public PresenterInfo getTInfoB()
  {
    return this.tInfoB;
  }

  public int hashCode()
  {
    // Hashes exactly the fields that equals compares, so equal objects get equal hashes.
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.iResult), JceUtil.hashCode(this.tInfoB), JceUtil.hashCode(this.iBlacklistInterceptType), JceUtil.hashCode(this.iBlacklistInterceptFinishTime), JceUtil.hashCode(this.iTimeoutSec), JceUtil.hashCode(this.sErrMsg) });
  }

  public void readFrom(JceInputStream inputStream)
  {
    // Each numeric read passes the current value as the default and marks the tag optional, so a
    // missing tag leaves that field as it was.
    setIResult(inputStream.read(this.iResult, 0, false));
    if (cache_tInfoB == null)
    {
      cache_tInfoB = new PresenterInfo();
    }
    // The stream's struct read returns JceStruct, hence the cast back to PresenterInfo.
    setTInfoB((PresenterInfo)inputStream.read(cache_tInfoB, 1, false));
    setIBlacklistInterceptType(inputStream.read(this.iBlacklistInterceptType, 2, false));
    setIBlacklistInterceptFinishTime(inputStream.read(this.iBlacklistInterceptFinishTime, 3, false));
    setITimeoutSec(inputStream.read(this.iTimeoutSec, 4, false));
    // readString has no default parameter, so a missing tag 5 does not fall back to the current
    // error text the way the numeric fields do.
    setSErrMsg(inputStream.readString(5, false));
  }

  public void setIBlacklistInterceptFinishTime(int iBlacklistInterceptFinishTime)
  {
    this.iBlacklistInterceptFinishTime = iBlacklistInterceptFinishTime;
  }

  public void setIBlacklistInterceptType(int iBlacklistInterceptType)
  {
    this.iBlacklistInterceptType = iBlacklistInterceptType;
  }

  public void setIResult(int iResult)
  {
    this.iResult = iResult;
  }

  public void setITimeoutSec(int iTimeoutSec)
  {
    this.iTimeoutSec = iTimeoutSec;
  }

  public void setSErrMsg(String sErrMsg)
  {
    this.sErrMsg = sErrMsg;
  }

  public void setTInfoB(PresenterInfo tInfoB)
  {
    this.tInfoB = tInfoB;
  }

  public void writeTo(JceOutputStream outputStream)
  {
    outputStream.write(this.iResult, 0);
    // A null nested info and a null error text are skipped rather than written, so tags 1 and 5
    // can be missing from the output while tags 0, 2, 3 and 4 are always present.
    if (this.tInfoB != null)
      outputStream.write(this.tInfoB, 1);
    outputStream.write(this.iBlacklistInterceptType, 2);
    outputStream.write(this.iBlacklistInterceptFinishTime, 3);
    outputStream.write(this.iTimeoutSec, 4);
    if (this.sErrMsg != null)
      outputStream.write(this.sErrMsg, 5);
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    // Encodes through writeTo and stores the bytes as one array; flags are ignored.
    JceOutputStream outputStream = new JceOutputStream();
    writeTo(outputStream);
    parcel.writeByteArray(outputStream.toByteArray());
  }
}
