/*
 * Holds iCode, sMessage, iBlockStatus and iBeBlockedStatus and converts them to and from Jce
 * tagged bytes under tags 0 to 3 in that order. writeTo and readFrom are the only encoding path.
 * writeToParcel and CREATOR wrap them, so an Android Parcel carries the same Jce bytes as one byte
 * array. equals, hashCode and display cover the same four fields, so a new field needs adding to
 * each of them.
 */
package com.calnorel.wupbean.userprivilegeteservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetUserBlockStatusRsp extends JceStruct
  implements Cloneable, Parcelable
{
  public static final Parcelable.Creator<GetUserBlockStatusRsp> CREATOR = new Parcelable.Creator<GetUserBlockStatusRsp>()
  {
    public GetUserBlockStatusRsp createFromParcel(Parcel parcel)
    {
      // The parcel must hold exactly the one array writeToParcel wrote, and readFrom decodes it
      // into a fresh instance.
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      GetUserBlockStatusRsp rsp = new GetUserBlockStatusRsp();
      rsp.readFrom(stream);
      return rsp;
    }

    public GetUserBlockStatusRsp[] newArray(int size)
    {
      return new GetUserBlockStatusRsp[size];
    }
  };
  public int iBeBlockedStatus = 0;
  public int iBlockStatus = 0;
  public int iCode = 0;
  public String sMessage = "";

  /**
   * The setters only store their argument, so these calls keep the initializer values of zero and
   * the empty string.
   */
  public GetUserBlockStatusRsp()
  {
    setICode(this.iCode);
    setSMessage(this.sMessage);
    setIBlockStatus(this.iBlockStatus);
    setIBeBlockedStatus(this.iBeBlockedStatus);
  }

  /**
   * A null sMessage is accepted here, and writeTo then leaves tag 1 out of the bytes.
   */
  public GetUserBlockStatusRsp(int iCode, String sMessage, int iBlockStatus, int iBeBlockedStatus)
  {
    setICode(iCode);
    setSMessage(sMessage);
    setIBlockStatus(iBlockStatus);
    setIBeBlockedStatus(iBeBlockedStatus);
  }

  public String className()
  {
    return "Nimo.GetUserBlockStatusRsp";
  }

  public Object clone()
  {
    try
    {
      // This is Object.clone, so the copy is shallow; the catch makes the method return null
      // instead of throwing.
      Object cloned = super.clone();
      return cloned;
    }
    catch (CloneNotSupportedException e)
    {
    }
    return null;
  }

  public int describeContents() {
        return 0;
    }

  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.iCode, "iCode");
    displayer.display(this.sMessage, "sMessage");
    displayer.display(this.iBlockStatus, "iBlockStatus");
    displayer.display(this.iBeBlockedStatus, "iBeBlockedStatus");
  }

  public boolean equals(Object other)
  {
    if (this == other)
      return true;
    // Comparing getClass means a subclass instance never equals a plain one.
    if ((other == null) || (getClass() != other.getClass()))
      return false;
    GetUserBlockStatusRsp rsp = (GetUserBlockStatusRsp)other;
    if ((!JceUtil.equals(this.iCode, rsp.iCode)) || (!JceUtil.equals(this.sMessage, rsp.sMessage)) || (!JceUtil.equals(this.iBlockStatus, rsp.iBlockStatus)) || (!JceUtil.equals(this.iBeBlockedStatus, rsp.iBeBlockedStatus)))
      return false;
    return true;
  }

  public String fullClassName() {
        return "com.duowan.Nimo.GetUserBlockStatusRsp";
  }

  public int getIBeBlockedStatus() {
        return this.iBeBlockedStatus;
    }

  public int getIBlockStatus() {
        return this.iBlockStatus;
    }

  public int getICode() {
        return this.iCode;
    }

  public String getSMessage() {
        return this.sMessage;
    }

  public int hashCode()
  {
    // Arrays.hashCode folds the per-field hashes h0..h3 as (((31 + h0) * 31 + h1) * 31 + h2) * 31
    // + h3, so the array order matters.
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sMessage), JceUtil.hashCode(this.iBlockStatus), JceUtil.hashCode(this.iBeBlockedStatus) });
  }

  public void readFrom(JceInputStream stream)
  {
    // Each int read passes the current field value as its default with required set to false, so a
    // missing tag leaves the field at its prior value.
    setICode(stream.read(this.iCode, 0, false));
    setSMessage(stream.readString(1, false));
    setIBlockStatus(stream.read(this.iBlockStatus, 2, false));
    setIBeBlockedStatus(stream.read(this.iBeBlockedStatus, 3, false));
  }

  public void setIBeBlockedStatus(int iBeBlockedStatus) {
        this.iBeBlockedStatus = iBeBlockedStatus;
    }

  public void setIBlockStatus(int iBlockStatus) {
        this.iBlockStatus = iBlockStatus;
    }

  public void setICode(int iCode) {
        this.iCode = iCode;
    }

  public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.iCode, 0);
    // When sMessage is null, tag 1 is simply absent from the encoded bytes.
    if (this.sMessage != null)
      stream.write(this.sMessage, 1);
    stream.write(this.iBlockStatus, 2);
    stream.write(this.iBeBlockedStatus, 3);
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    // flags is unused because the parcel receives only the Jce byte array.
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }
}
