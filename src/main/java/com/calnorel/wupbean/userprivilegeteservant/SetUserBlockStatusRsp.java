/*
 * Holds an int iCode at tag 0 and a String sMessage at tag 1, and converts them to and from Jce
 * tagged bytes. writeTo and readFrom are the single codec. writeToParcel and CREATOR pass the same
 * bytes through an Android Parcel as one byte array. equals, hashCode and display all compare or
 * print just these two fields.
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

public class SetUserBlockStatusRsp extends JceStruct
  implements Cloneable, Parcelable {

  public static final Parcelable.Creator<SetUserBlockStatusRsp> CREATOR = new Parcelable.Creator<SetUserBlockStatusRsp>()
  {
    public SetUserBlockStatusRsp createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      SetUserBlockStatusRsp rsp = new SetUserBlockStatusRsp();
      // The byte array from the parcel is decoded with readFrom into a new instance.
      rsp.readFrom(stream);
      return rsp;
    }

    public SetUserBlockStatusRsp[] newArray(int size)
    {
      return new SetUserBlockStatusRsp[size];
    }
  };
  public int iCode = 0;
  public String sMessage = "";

  /**
   * These calls just store the initializer values 0 and the empty string again.
   */
  public SetUserBlockStatusRsp()
  {
    setICode(this.iCode);
    setSMessage(this.sMessage);
  }

  /**
   * sMessage may be null here, and writeTo then omits tag 1.
   */
  public SetUserBlockStatusRsp(int iCode, String sMessage)
  {
    setICode(iCode);
    setSMessage(sMessage);
  }

  public String className()
  {
    return "Nimo.SetUserBlockStatusRsp";
  }

  public Object clone()
  {
    try
    {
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
  }

  public boolean equals(Object other)
  {
    if (this == other)
      return true;
    if ((other == null) || (getClass() != other.getClass()))
      return false;
    SetUserBlockStatusRsp rsp = (SetUserBlockStatusRsp)other;
    if ((!JceUtil.equals(this.iCode, rsp.iCode)) || (!JceUtil.equals(this.sMessage, rsp.sMessage)))
      return false;
    return true;
  }

  public String fullClassName() {
        return "com.calnorel.wup.userprivilegeteservant.SetUserBlockStatusRsp";
    }

  public int getICode() {
        return this.iCode;
    }

  public String getSMessage() {
        return this.sMessage;
    }

  public int hashCode()
  {
    // With per-field hashes h0 and h1, Arrays.hashCode gives (31 + h0) * 31 + h1, which is 961 +
    // 31 * h0 + h1.
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sMessage) });
  }

  public void readFrom(JceInputStream stream)
  {
    // iCode passes its current value as the default, so an absent tag 0 leaves it unchanged.
    setICode(stream.read(this.iCode, 0, false));
    setSMessage(stream.readString(1, false));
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
    // Because a null sMessage is skipped, the output then holds only tag 0.
    if (this.sMessage != null)
      stream.write(this.sMessage, 1);
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    // The parcel carries only these Jce bytes, so createFromParcel must read one byte array.
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }
}
