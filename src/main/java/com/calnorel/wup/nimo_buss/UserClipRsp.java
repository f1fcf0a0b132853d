/*
 * Carries a result code and message and converts them between JCE binary form and Android Parcels.
 * writeTo and readFrom share tag 0 for iCode and tag 1 for sMessage. The Parcel path stores the
 * JCE bytes as one byte array, which CREATOR reads back through readFrom, so both forms rely on
 * one encoding.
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

public class UserClipRsp extends JceStruct
  implements Cloneable, Parcelable
{
  /**
   * Reading relies on writeToParcel having stored exactly one byte array holding the JCE encoding.
   */
  public static final Parcelable.Creator<UserClipRsp> CREATOR = new Parcelable.Creator() {
    public UserClipRsp createFromParcel(Parcel parcel) {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      UserClipRsp rsp = new UserClipRsp();
      rsp.readFrom(stream);
      return rsp;
    }

    public UserClipRsp[] newArray(int size)
    {
      return new UserClipRsp[size];
    }
  };
  public int iCode = 0;
  public String sMessage = "";

  /**
   * Field initializers run first, so the setters receive 0 and the empty string.
   */
  public UserClipRsp()
  {
    setICode(this.iCode);
    setSMessage(this.sMessage);
  }

  public UserClipRsp(int iCode, String sMessage)
  {
    setICode(iCode);
    setSMessage(sMessage);
  }

  public String className()
  {
    return "NimoBuss.UserClipRsp";
  }

  public Object clone()
  {
    Object cloned = null;
    try {
      cloned = super.clone();
    } catch (CloneNotSupportedException e) {
    }
    return cloned;
  }

  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.iCode, "iCode");
    displayer.display(this.sMessage, "sMessage");
  }

  /**
   * Requires an identical runtime class, then compares iCode and sMessage through JceUtil,
   * stopping at the first mismatch.
   */
  public boolean equals(Object o)
  {
    if (this == o)
      return true;
    if ((o == null) || (getClass() != o.getClass()))
      return false;

    UserClipRsp other = (UserClipRsp)o;
    return (JceUtil.equals(this.iCode, other.iCode)) && (JceUtil.equals(this.sMessage, other.sMessage));
  }

  public String fullClassName()
  {
    return "com.calnorel.wup.nimo_buss.UserClipRsp";
  }

  public int getICode()
  {
    return this.iCode;
  }

  public String getSMessage()
  {
    return this.sMessage;
  }

  /**
   * Starting from 1, Arrays.hashCode turns the two field hashes h0 and h1 into 31*(31+h0)+h1, that
   * is 961+31*h0+h1, over the same fields equals compares.
   */
  public int hashCode()
  {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sMessage) });
  }

  /**
   * The int read passes the current iCode as the fallback for a missing tag 0, but readString is
   * given no current value, so sMessage takes whatever it returns even when tag 1 is absent.
   */
  public void readFrom(JceInputStream stream)
  {
    setICode(stream.read(this.iCode, 0, false));
    setSMessage(stream.readString(1, false));
  }

  public void setICode(int iCode)
  {
    this.iCode = iCode;
  }

  public void setSMessage(String sMessage)
  {
    this.sMessage = sMessage;
  }

  /**
   * A null message is omitted, so tag 1 is simply absent from the encoding, while iCode is always
   * written.
   */
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.iCode, 0);
    if (this.sMessage != null)
    {
      stream.write(this.sMessage, 1);
    }
  }

  /**
   * flags is ignored; the JCE bytes make up the whole parcel payload.
   */
  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }

  public int describeContents()
  {
    return 0;
  }
}
