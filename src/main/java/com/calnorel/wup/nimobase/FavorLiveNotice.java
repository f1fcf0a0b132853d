/*
 * Holds a notice record and converts it to and from tagged JCE binary form. The record has a
 * SenderInfo, two strings, a room id and two ints, stored under tags 0 to 5 in declaration order.
 * writeTo and readFrom define that form, and writeToParcel and CREATOR carry the same bytes across
 * Android Parcel boundaries. equals, hashCode and display all visit the same six fields. A new
 * field must be added to each of them and given an unused tag in both writeTo and readFrom.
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

public class FavorLiveNotice extends JceStruct implements Cloneable, Parcelable {
  public SenderInfo tUserInfo = null;
  public String sAvatar = "";
  public long lRoomId = 0L;
  public int iFavorNum = 0;
  public int iShowMode = 0;
  public String sOpSeq = "";

  /**
   * Each default is passed through its setter, so a subclass that overrides a setter also sees the
   * initial values.
   */
  public FavorLiveNotice() {
    setTUserInfo(this.tUserInfo);
    setSAvatar(this.sAvatar);
    setLRoomId(this.lRoomId);
    setIFavorNum(this.iFavorNum);
    setIShowMode(this.iShowMode);
    setSOpSeq(this.sOpSeq);
  }

  /**
   * Returns whatever super.clone yields; null comes back only when that call throws
   * CloneNotSupportedException.
   */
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
    displayer.display(this.tUserInfo, "tUserInfo");
    displayer.display(this.sAvatar, "sAvatar");
    displayer.display(this.lRoomId, "lRoomId");
    displayer.display(this.iFavorNum, "iFavorNum");
    displayer.display(this.iShowMode, "iShowMode");
    displayer.display(this.sOpSeq, "sOpSeq");
  }

  /**
   * Objects of any other class, subclasses included, are never equal; the six fields compared here
   * are the same six that hashCode combines.
   */
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if ((other == null) || (getClass() != other.getClass())) {
      return false;
    }
    FavorLiveNotice notice = (FavorLiveNotice) other;
    return
        (JceUtil.equals(this.tUserInfo, notice.tUserInfo)) && (JceUtil.equals(this.sAvatar, notice.sAvatar) && (JceUtil.equals(this.lRoomId, notice.lRoomId)) && (JceUtil.equals(this.iFavorNum, notice.iFavorNum)) && (JceUtil.equals(this.iShowMode, notice.iShowMode)) && (JceUtil.equals(this.sOpSeq, notice.sOpSeq)));
  }

  public String className() {
    return "Nimo.FavorLiveNotice";
  }

  public int describeContents() {
    return 0;
  }

  public String fullClassName() {
    return "com.calnorel.wup.nimobase.FavorLiveNotice";
  }

  public int getIFavorNum() {
    return this.iFavorNum;
  }

  public int getIShowMode() {
    return this.iShowMode;
  }

  public long getLRoomId() {
    return this.lRoomId;
  }

  public String getSAvatar() {
    return this.sAvatar;
  }

  public String getSOpSeq() {
    return this.sOpSeq;
  }

  public SenderInfo getTUserInfo() {
    return this.tUserInfo;
  }

  public int hashCode() {
    return
        Arrays.hashCode(new int[] { JceUtil.hashCode(this.tUserInfo), JceUtil.hashCode(this.sAvatar), JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.iFavorNum), JceUtil.hashCode(this.iShowMode), JceUtil.hashCode(this.sOpSeq) });
  }

  public void readFrom(JceInputStream stream) {
    // A static SenderInfo, created on first use and shared by every instance, is given to the
    // stream as the sample for the struct type to decode at tag 0.
    if (cache_tUserInfo == null) {
      cache_tUserInfo = new SenderInfo();
    }
    // Each tag is read as not required, so a missing tag does not fail the read; the primitives
    // pass their current value as the fallback, which is zero on a fresh instance.
    setTUserInfo((SenderInfo) stream.read(cache_tUserInfo, 0, false));
    setSAvatar(stream.readString(1, false));
    setLRoomId(stream.read(this.lRoomId, 2, false));
    setIFavorNum(stream.read(this.iFavorNum, 3, false));
    setIShowMode(stream.read(this.iShowMode, 4, false));
    setSOpSeq(stream.readString(5, false));
  }

  public void setIFavorNum(int iFavorNum) {
    this.iFavorNum = iFavorNum;
  }

  public void setIShowMode(int iShowMode) {
    this.iShowMode = iShowMode;
  }

  public void setLRoomId(long lRoomId) {
    this.lRoomId = lRoomId;
  }

  public void setSAvatar(String sAvatar) {
    this.sAvatar = sAvatar;
  }

  public void setSOpSeq(String sOpSeq) {
    this.sOpSeq = sOpSeq;
  }

  public void setTUserInfo(SenderInfo tUserInfo) {
    this.tUserInfo = tUserInfo;
  }

  /**
   * Null object fields are skipped, so their tags are absent, while the three primitives are
   * always written; with only sAvatar null, the output holds tags 0, 2, 3, 4 and 5.
   */
  public void writeTo(JceOutputStream stream) {
    if (this.tUserInfo != null) {
      stream.write(this.tUserInfo, 0);
    }
    if (this.sAvatar != null) {
      stream.write(this.sAvatar, 1);
    }
    stream.write(this.lRoomId, 2);
    stream.write(this.iFavorNum, 3);
    stream.write(this.iShowMode, 4);
    if (this.sOpSeq != null) {
      stream.write(this.sOpSeq, 5);
    }
  }

  /**
   * Serializes through writeTo and stores the bytes as one byte array; flags is ignored.
   */
  public void writeToParcel(Parcel parcel, int flags) {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }

  /**
   * Reverses writeToParcel by reading that single byte array, wrapping it in a JceInputStream and
   * filling a fresh instance through readFrom.
   */
  public static final Parcelable.Creator<FavorLiveNotice> CREATOR = new Parcelable.Creator() {
    public FavorLiveNotice createFromParcel(Parcel parcel) {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      FavorLiveNotice notice = new FavorLiveNotice();
      notice.readFrom(stream);
      return notice;
    }

    public FavorLiveNotice[] newArray(int size) {
      return new FavorLiveNotice[size];
    }
  };
  static SenderInfo cache_tUserInfo;

  public FavorLiveNotice(SenderInfo tUserInfo, String sAvatar, long lRoomId, int iFavorNum, int iShowMode, String sOpSeq) {
    setTUserInfo(tUserInfo);
    setSAvatar(sAvatar);
    setLRoomId(lRoomId);
    setIFavorNum(iFavorNum);
    setIShowMode(iShowMode);
    setSOpSeq(sOpSeq);
  }
}
