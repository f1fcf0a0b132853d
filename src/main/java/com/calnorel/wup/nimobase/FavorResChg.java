/*
 * Carries a room id and a list of SpecialFavorRes entries as JCE tags 0 and 1. writeTo writes the
 * list only when it is non-null. readFrom decodes the list using a shared sample list.
 * writeToParcel and CREATOR move the encoded bytes through an Android Parcel. equals and hashCode
 * cover both fields.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class FavorResChg extends JceStruct implements Cloneable, Parcelable {
  public long lRoomId = 0L;
  public ArrayList<SpecialFavorRes> vSpecialRes = null;

  /**
   * Leaves vSpecialRes null by default, so callers must check it before iterating.
   */
  public FavorResChg() {
    setLRoomId(this.lRoomId);
    setVSpecialRes(this.vSpecialRes);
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
    displayer.display(this.lRoomId, "lRoomId");
    displayer.display(this.vSpecialRes, "vSpecialRes");
  }

  /**
   * Lists are compared through JceUtil.equals, and a null list is a distinct value from an empty
   * one in that comparison's inputs.
   */
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if ((other == null) || (getClass() != other.getClass())) {
      return false;
    }
    FavorResChg chg = (FavorResChg) other;
    return
        (JceUtil.equals(this.lRoomId, chg.lRoomId)) && (JceUtil.equals(this.vSpecialRes, chg.vSpecialRes));
  }

  public String className() {
    return "Nimo.FavorResChg";
  }

  public int describeContents() {
    return 0;
  }

  public String fullClassName() {
    return "com.calnorel.wup.nimobase.FavorResChg";
  }

  public long getLRoomId() {
    return this.lRoomId;
  }

  public ArrayList<SpecialFavorRes> getVSpecialRes() {
    return this.vSpecialRes;
  }

  public int hashCode() {
    return
        Arrays.hashCode(new int[] { JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.vSpecialRes) });
  }

  /**
   * Tag 0 is optional; if it is missing, lRoomId keeps its current value.
   */
  public void readFrom(JceInputStream stream) {
    setLRoomId(stream.read(this.lRoomId, 0, false));
    // The shared sample list gets one SpecialFavorRes so the stream knows the element type to
    // decode; it is built once, on the first readFrom of any instance.
    if (cache_vSpecialRes == null) {
      cache_vSpecialRes = new ArrayList();

      SpecialFavorRes res = new SpecialFavorRes();
      cache_vSpecialRes.add(res);
    }
    setVSpecialRes((ArrayList) stream.read(cache_vSpecialRes, 1, false));
  }

  public void setLRoomId(long lRoomId) {
    this.lRoomId = lRoomId;
  }

  public void setVSpecialRes(ArrayList<SpecialFavorRes> vSpecialRes) {
    this.vSpecialRes = vSpecialRes;
  }

  /**
   * A null list is skipped, so tag 1 is absent; an empty list is still written.
   */
  public void writeTo(JceOutputStream stream) {
    stream.write(this.lRoomId, 0);
    if (this.vSpecialRes != null) {
      stream.write(this.vSpecialRes, 1);
    }
  }

  public void writeToParcel(Parcel parcel, int flags) {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }

  /**
   * Decodes the single byte array that writeToParcel stored into a new FavorResChg through
   * readFrom.
   */
  public static final Parcelable.Creator<FavorResChg> CREATOR = new Parcelable.Creator() {
    public FavorResChg createFromParcel(Parcel parcel) {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      FavorResChg chg = new FavorResChg();
      chg.readFrom(stream);
      return chg;
    }

    public FavorResChg[] newArray(int size) {
      return new FavorResChg[size];
    }
  };
  /**
   * Static, so one sample list serves every instance's readFrom.
   */
  static ArrayList<SpecialFavorRes> cache_vSpecialRes;

  public FavorResChg(long lRoomId, ArrayList<SpecialFavorRes> vSpecialRes) {
    setLRoomId(lRoomId);
    setVSpecialRes(vSpecialRes);
  }
}
