/*
 * Carries a request made of a UserId, a room id and an int count, encoded as JCE tags 0, 1 and 2.
 * writeTo and readFrom must agree on those tag numbers. writeToParcel and CREATOR move the encoded
 * bytes through an Android Parcel. equals and hashCode cover the same three fields, so equal
 * requests hash alike.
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

public class FavorLiveReq extends JceStruct implements Cloneable, Parcelable {
  public UserId tUser = null;
  public long lRoomId = 0L;
  public int iFavorNum = 0;

  /**
   * Routes the defaults through the setters, leaving tUser null until a caller or readFrom sets
   * it.
   */
  public FavorLiveReq() {
    setTUser(this.tUser);
    setLRoomId(this.lRoomId);
    setIFavorNum(this.iFavorNum);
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
    displayer.display(this.tUser, "tUser");
    displayer.display(this.lRoomId, "lRoomId");
    displayer.display(this.iFavorNum, "iFavorNum");
  }

  /**
   * Only exact FavorLiveReq instances can match; each field goes through JceUtil.equals, so two
   * requests with null tUser and the same numbers are equal.
   */
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if ((other == null) || (getClass() != other.getClass())) {
      return false;
    }
    FavorLiveReq req = (FavorLiveReq) other;
    return
        (JceUtil.equals(this.tUser, req.tUser)) && (JceUtil.equals(this.lRoomId, req.lRoomId) && (JceUtil.equals(this.iFavorNum, req.iFavorNum)));
  }

  public String className() {
    return "Nimo.FavorLiveReq";
  }

  public int describeContents() {
    return 0;
  }

  public String fullClassName() {
    return "com.calnorel.wup.nimobase.FavorLiveReq";
  }

  public int getIFavorNum() {
    return this.iFavorNum;
  }

  public long getLRoomId() {
    return this.lRoomId;
  }

  public UserId getTUser() {
    return this.tUser;
  }

  public int hashCode() {
    return
        Arrays.hashCode(new int[] { JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.iFavorNum) });
  }

  public void readFrom(JceInputStream stream) {
    // The static UserId is built once and shared by all instances; the stream uses it as the
    // sample that fixes the struct type read at tag 0.
    if (cache_tUser == null) {
      cache_tUser = new UserId();
    }
    setTUser((UserId) stream.read(cache_tUser, 0, false));
    // Absent tags do not fail the read because none is required; lRoomId and iFavorNum fall back
    // to their current values, zero on a new instance.
    setLRoomId(stream.read(this.lRoomId, 1, false));
    setIFavorNum(stream.read(this.iFavorNum, 2, false));
  }

  public void setIFavorNum(int iFavorNum) {
    this.iFavorNum = iFavorNum;
  }

  public void setLRoomId(long lRoomId) {
    this.lRoomId = lRoomId;
  }

  public void setTUser(UserId tUser) {
    this.tUser = tUser;
  }

  /**
   * A null tUser leaves tag 0 out of the output, while tags 1 and 2 are always written, even when
   * zero.
   */
  public void writeTo(JceOutputStream stream) {
    if (this.tUser != null) {
      stream.write(this.tUser, 0);
    }
    stream.write(this.lRoomId, 1);
    stream.write(this.iFavorNum, 2);
  }

  public void writeToParcel(Parcel parcel, int flags) {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }

  /**
   * Reads back the one byte array written by writeToParcel and decodes it into a new request
   * through readFrom.
   */
  public static final Parcelable.Creator<FavorLiveReq> CREATOR = new Parcelable.Creator() {
    public FavorLiveReq createFromParcel(Parcel parcel) {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      FavorLiveReq req = new FavorLiveReq();
      req.readFrom(stream);
      return req;
    }

    public FavorLiveReq[] newArray(int size) {
      return new FavorLiveReq[size];
    }
  };
  static UserId cache_tUser;

  public FavorLiveReq(UserId tUser, long lRoomId, int iFavorNum) {
    setTUser(tUser);
    setLRoomId(lRoomId);
    setIFavorNum(iFavorNum);
  }
}
