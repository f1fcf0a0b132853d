/*
 * Carries one UserId as a request body and converts it to and from JCE bytes at tag 0. It goes to
 * an Android Parcel by wrapping that encoding in a byte array, and to labeled text through
 * JceDisplayer. readFrom passes the stream a static template object, cache_tUser, which is created
 * on the first read by any instance.
 */
package com.calnorel.wup.voiceroomgrade;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetLantaRenGradeConfigReq extends JceStruct implements Cloneable, Parcelable {
  public UserId tUser = null;

  public GetLantaRenGradeConfigReq() {
    setTUser(tUser);
  }

  public GetLantaRenGradeConfigReq(UserId tUser) {
    setTUser(tUser);
  }

  public void setTUser(UserId tUser) {
    this.tUser = tUser;
  }

  public UserId getTUser() {
    return tUser;
  }

  @Override
  public void writeTo(JceOutputStream _os) {
    // A null user writes nothing at all, so the encoded request is then empty.
    if (tUser != null) {
      _os.write(tUser, 0);
    }
  }

  /**
   * Static, so every instance of this class shares one template. It is created lazily in readFrom
   * and handed to the stream when tag 0 is decoded.
   */
  static UserId cache_tUser;
  @Override
  public void readFrom(JceInputStream _is) {
    if (null == cache_tUser) {
      cache_tUser = new UserId();
    }
    // The stream's result is cast back to UserId. Because required is false, a missing tag 0 does
    // not raise an error here.
    this.setTUser( (UserId) _is.read(cache_tUser, 0, false));
  }

  public String className() {
    return "Nimo.GetLantaRenGradeConfigReq";
  }

  public String fullClassName() {
    return "com.calnorel.wup.voiceroomgrade.GetLantaRenGradeConfigReq";
  }

  @Override
  public void display(StringBuilder _os, int _level) {
    JceDisplayer _ds = new JceDisplayer(_os, _level);
    _ds.display(tUser, "tUser");
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    GetLantaRenGradeConfigReq t2 = (GetLantaRenGradeConfigReq) o;
    return (
                        JceUtil.equals(tUser, t2.tUser) 
    );
  }

  @Override
  public int hashCode() {
    // With one field, the hash is 31+h(tUser). For example, a user hash of 5 gives 36.
    return Arrays.hashCode(new int[] {
                        JceUtil.hashCode(tUser),
      

    });
  }

  //Parcelable
  public static final Parcelable.Creator<GetLantaRenGradeConfigReq> CREATOR = new Parcelable.Creator<GetLantaRenGradeConfigReq>() {
    public GetLantaRenGradeConfigReq createFromParcel(Parcel in) {
      // Mirrors writeToParcel: one byte array holding the JCE encoding, decoded into a new
      // instance through readFrom.
      byte[] bytes = in.createByteArray();
      JceInputStream in2 = new JceInputStream();
      in2.warp(bytes);
      GetLantaRenGradeConfigReq _d = new GetLantaRenGradeConfigReq ();
      _d.readFrom(in2);
      return _d;
    }

    public GetLantaRenGradeConfigReq[] newArray(int size) {
      return new GetLantaRenGradeConfigReq[size];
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
    try {
       o = super.clone();
    } catch (CloneNotSupportedException e) {

    }
    return o;
  }

}
