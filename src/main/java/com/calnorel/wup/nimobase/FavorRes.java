/*
 * Pairs an int resource id with a URL string, encoded as JCE tags 0 and 1. writeTo and readFrom
 * define that encoding. The Parcelable members pass the same bytes through an Android Parcel.
 * equals and hashCode compare and hash exactly these two fields.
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

public class FavorRes extends JceStruct implements Cloneable, Parcelable {
  public int iResId = 0;
  public String sUrl = "";

  public FavorRes() {
    setIResId(this.iResId);
    setSUrl(this.sUrl);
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
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.iResId, "iResId");
    displayer.display(this.sUrl, "sUrl");
  }

  /**
   * Subclasses never match, because getClass must be identical; a null sUrl equals another null
   * sUrl through JceUtil.equals.
   */
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if ((other == null) || (getClass() != other.getClass())) {
      return false;
    }
    FavorRes res = (FavorRes) other;
    return
        (JceUtil.equals(this.iResId, res.iResId)) && (JceUtil.equals(this.sUrl, res.sUrl));
  }

  public String className() {
    return "Nimo.FavorRes";
  }

  public int describeContents() {
    return 0;
  }

  public String fullClassName() {
    return "com.calnorel.wup.nimobase.FavorRes";
  }

  public int getIResId() {
    return this.iResId;
  }

  public String getSUrl() {
    return this.sUrl;
  }

  /**
   * Hashes the same two values that equals compares, which keeps equal objects at equal hash
   * codes.
   */
  public int hashCode() {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.iResId), JceUtil.hashCode(this.sUrl) });
  }

  public void readFrom(JceInputStream stream) {
    // Both tags are optional; a missing tag 0 leaves iResId at its current value, zero on a new
    // instance.
    setIResId(stream.read(this.iResId, 0, false));
    setSUrl(stream.readString(1, false));
  }

  public void setIResId(int iResId) {
    this.iResId = iResId;
  }

  public void setSUrl(String sUrl) {
    this.sUrl = sUrl;
  }

  /**
   * iResId is always written under tag 0, but a null sUrl is skipped, so tag 1 is absent for it.
   */
  public void writeTo(JceOutputStream stream) {
    stream.write(this.iResId, 0);
    if (this.sUrl != null) {
      stream.write(this.sUrl, 1);
    }
  }

  public void writeToParcel(Parcel parcel, int flags) {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }

  /**
   * Rebuilds a FavorRes from the single byte array that writeToParcel stored, decoding it through
   * readFrom.
   */
  public static final Parcelable.Creator<FavorRes> CREATOR = new Parcelable.Creator() {
    public FavorRes createFromParcel(Parcel parcel) {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      FavorRes res = new FavorRes();
      res.readFrom(stream);
      return res;
    }

    public FavorRes[] newArray(int size) {
      return new FavorRes[size];
    }
  };

  public FavorRes(int iResId, String sUrl) {
    setIResId(iResId);
    setSUrl(sUrl);
  }
}
