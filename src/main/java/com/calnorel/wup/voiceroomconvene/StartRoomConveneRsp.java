/*
 * Holds a reply made of a numeric code and an error message, and converts it to and from JCE
 * bytes, an Android Parcel and labeled text. writeTo and readFrom use tag 0 for the code and tag 1
 * for the message. The Parcel methods reuse them by storing the whole JCE encoding as one byte
 * array.
 */
package com.calnorel.wup.voiceroomconvene;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class StartRoomConveneRsp extends JceStruct implements Cloneable, Parcelable {
  public int iCode = 0;

  public String sErrMsg = "";

  /**
   * Calling the setters with the fields' own values leaves the initializer defaults in place: 0
   * and "".
   */
  public StartRoomConveneRsp() {
    setICode(iCode);
    setSErrMsg(sErrMsg);
  }

  public StartRoomConveneRsp(int iCode, String sErrMsg) {
    setICode(iCode);
    setSErrMsg(sErrMsg);
  }

  public void setICode(int iCode) {
    this.iCode = iCode;
  }

  public int getICode() {
    return iCode;
  }

  public void setSErrMsg(String sErrMsg) {
    this.sErrMsg = sErrMsg;
  }

  public String getSErrMsg() {
    return sErrMsg;
  }

  @Override
  public void writeTo(JceOutputStream _os) {
    _os.write(iCode, 0);
    // A null message is skipped. The encoding then has no tag 1, so a reader treats the message as
    // absent.
    if (sErrMsg != null) {
      _os.write(sErrMsg, 1);
    }
  }

  @Override
  public void readFrom(JceInputStream _is) {
    // The required flag is false, so the current iCode is passed as the value to keep when tag 0
    // is missing. On a fresh object that value is 0.
    this.setICode( _is.read(iCode, 0, false));
    // No fallback value is passed here. When tag 1 is missing, the field takes whatever readString
    // returns rather than keeping "".
    this.setSErrMsg( _is.readString(1, false));
  }

  public String className() {
    return "Nimo.StartRoomConveneRsp";
  }

  public String fullClassName() {
    return "com.calnorel.wup.voiceroomconvene.StartRoomConveneRsp";
  }

  @Override
  public void display(StringBuilder _os, int _level) {
    JceDisplayer _ds = new JceDisplayer(_os, _level);
    _ds.display(iCode, "iCode");
    _ds.display(sErrMsg, "sErrMsg");
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    StartRoomConveneRsp t2 = (StartRoomConveneRsp) o;
    return (
                        JceUtil.equals(iCode, t2.iCode) &&
          JceUtil.equals(sErrMsg, t2.sErrMsg) 
    );
  }

  @Override
  public int hashCode() {
    // Arrays.hashCode folds the field hashes as 31*(31+h(iCode))+h(sErrMsg). If h(iCode) is 1 and
    // h(sErrMsg) is 0, the result is 31*32+0 = 992.
    return Arrays.hashCode(new int[] {
                        JceUtil.hashCode(iCode),
      JceUtil.hashCode(sErrMsg),
      

    });
  }

  //Parcelable
  public static final Parcelable.Creator<StartRoomConveneRsp> CREATOR = new Parcelable.Creator<StartRoomConveneRsp>() {
    public StartRoomConveneRsp createFromParcel(Parcel in) {
      // Reads back the single byte array that writeToParcel stored. Both sides must agree on this
      // one-array layout for the JCE decode below to see the right bytes.
      byte[] bytes = in.createByteArray();
      JceInputStream in2 = new JceInputStream();
      in2.warp(bytes);
      StartRoomConveneRsp _d = new StartRoomConveneRsp ();
      _d.readFrom(in2);
      return _d;
    }

    public StartRoomConveneRsp[] newArray(int size) {
      return new StartRoomConveneRsp[size];
    }
  };

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel out, int flags) {
    JceOutputStream os = new JceOutputStream();
    writeTo(os);
    byte[] bytes = os.toByteArray();
    out.writeByteArray(bytes);
  }

  @Override
  public Object clone() {
    Object o = null;
    // If super.clone throws CloneNotSupportedException, the exception is swallowed and null is
    // returned.
    try {
       o = super.clone();
    } catch (CloneNotSupportedException e) {

    }
    return o;
  }

}
