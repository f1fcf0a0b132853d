/*
 * Wraps a single int result code as JCE tag 0. writeTo and readFrom encode and decode it, and the
 * Parcelable members move those bytes through an Android Parcel.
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

public class FavorLiveRsp extends JceStruct implements Cloneable, Parcelable {
  public int iCode = 0;

  public FavorLiveRsp() {
    setICode(this.iCode);
  }

  public Object clone() {
    Object result = null;
    try {
      Object cloned = super.clone();
      return cloned;
    } catch (CloneNotSupportedException e) {
    }
    return result;
  }

  public void display(StringBuilder builder, int level) {
    // Prints only iCode, at the indent level the caller gives.
    new JceDisplayer(builder, level).display(this.iCode, "iCode");
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if ((other == null) || (getClass() != other.getClass())) {
      return false;
    }
    FavorLiveRsp rsp = (FavorLiveRsp) other;
    return
        JceUtil.equals(this.iCode, rsp.iCode);
  }

  public String className() {
    return "Nimo.FavorLiveRsp";
  }

  public int describeContents() {
    return 0;
  }

  public String fullClassName() {
    return "com.calnorel.wup.nimobase.FavorLiveRsp";
  }

  public int getICode() {
    return this.iCode;
  }

  public int hashCode() {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.iCode) });
  }

  public void readFrom(JceInputStream stream) {
    // Tag 0 is optional, so a stream without it keeps the current value, which is zero on a
    // freshly built response.
    setICode(stream.read(this.iCode, 0, false));
  }

  public void setICode(int iCode) {
    this.iCode = iCode;
  }

  public void writeTo(JceOutputStream stream) {
    // Tag 0 is always written, so a zero code still appears in the output.
    stream.write(this.iCode, 0);
  }

  /**
   * The parcel holds exactly one byte array, which CREATOR reads back with createByteArray before
   * decoding.
   */
  public void writeToParcel(Parcel parcel, int flags) {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }

  public static final Parcelable.Creator<FavorLiveRsp> CREATOR = new Parcelable.Creator() {
    public FavorLiveRsp createFromParcel(Parcel parcel) {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      FavorLiveRsp rsp = new FavorLiveRsp();
      rsp.readFrom(stream);
      return rsp;
    }

    public FavorLiveRsp[] newArray(int size) {
      return new FavorLiveRsp[size];
    }
  };

  public FavorLiveRsp(int iCode) {
    setICode(iCode);
  }
}
