/*
 * Holds a nested UserId tUser at tag 0 and lAUid, lBUid and iBlockStatus at tags 1 to 3, and
 * encodes them as Jce tagged bytes. writeTo and readFrom define the layout. writeToParcel and
 * CREATOR move the same bytes through an Android Parcel as one byte array. readFrom decodes tUser
 * against cache_tUser, a single static UserId that every instance of this class shares. equals,
 * hashCode and display all go through the same four fields in tag order.
 */
package com.calnorel.wupbean.userprivilegeteservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class SetUserBlockStatusReq extends JceStruct
  implements Cloneable, Parcelable {

  public static final Parcelable.Creator<SetUserBlockStatusReq> CREATOR = new Parcelable.Creator<SetUserBlockStatusReq>()
  {
    public SetUserBlockStatusReq createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      // A fresh instance is filled only from the bytes, so any tag they lack keeps the constructor
      // default.
      SetUserBlockStatusReq req = new SetUserBlockStatusReq();
      req.readFrom(stream);
      return req;
    }

    public SetUserBlockStatusReq[] newArray(int size)
    {
      return new SetUserBlockStatusReq[size];
    }
  };
  public int iBlockStatus = 0;
  public long lAUid = 0L;
  public long lBUid = 0L;
  public UserId tUser = null;

  // Prototype instance the stream decodes tUser against.
  static UserId cache_tUser;

  /**
   * Re-applying the initializer values leaves tUser null until a caller or readFrom sets it.
   */
  public SetUserBlockStatusReq()
  {
    setTUser(this.tUser);
    setLAUid(this.lAUid);
    setLBUid(this.lBUid);
    setIBlockStatus(this.iBlockStatus);
  }

  public SetUserBlockStatusReq(UserId tUser, long lAUid, long lBUid, int iBlockStatus)
  {
    setTUser(tUser);
    setLAUid(lAUid);
    setLBUid(lBUid);
    setIBlockStatus(iBlockStatus);
  }

  public String className()
  {
    return "Nimo.SetUserBlockStatusReq";
  }

  public Object clone()
  {
    try
    {
      // The copy is shallow, so the clone and the original share the same tUser object.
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
    displayer.display(this.tUser, "tUser");
    displayer.display(this.lAUid, "lAUid");
    displayer.display(this.lBUid, "lBUid");
    displayer.display(this.iBlockStatus, "iBlockStatus");
  }

  public boolean equals(Object other)
  {
    if (this == other)
      return true;
    if ((other == null) || (getClass() != other.getClass()))
      return false;
    SetUserBlockStatusReq req = (SetUserBlockStatusReq)other;
    if ((!JceUtil.equals(this.tUser, req.tUser)) || (!JceUtil.equals(this.lAUid, req.lAUid)) || (!JceUtil.equals(this.lBUid, req.lBUid)) || (!JceUtil.equals(this.iBlockStatus, req.iBlockStatus)))
      return false;
    return true;
  }

  public String fullClassName() {
        return "com.calnorel.wup.userprivilegeteservant.SetUserBlockStatusReq";
    }

  public int getIBlockStatus() {
        return this.iBlockStatus;
    }

  public long getLAUid() {
        return this.lAUid;
    }

  public long getLBUid() {
        return this.lBUid;
    }

  public UserId getTUser() {
        return this.tUser;
    }

  public int hashCode()
  {
    // For hashes h0..h3 the result is (((31 + h0) * 31 + h1) * 31 + h2) * 31 + h3, and the null
    // tUser case goes through JceUtil.hashCode too.
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lAUid), JceUtil.hashCode(this.lBUid), JceUtil.hashCode(this.iBlockStatus) });
  }

  public void readFrom(JceInputStream stream)
  {
    // The shared prototype is created lazily on the first read and then reused by every later
    // readFrom call.
    if (cache_tUser == null)
      cache_tUser = new UserId();
    setTUser((UserId)stream.read(cache_tUser, 0, false));
    // The long and int reads fall back to the current field values when their tags are absent,
    // because required is false.
    setLAUid(stream.read(this.lAUid, 1, false));
    setLBUid(stream.read(this.lBUid, 2, false));
    setIBlockStatus(stream.read(this.iBlockStatus, 3, false));
  }

  public void setIBlockStatus(int iBlockStatus) {
        this.iBlockStatus = iBlockStatus;
    }

  public void setLAUid(long lAUid) {
        this.lAUid = lAUid;
    }

  public void setLBUid(long lBUid) {
        this.lBUid = lBUid;
    }

  public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

  public void writeTo(JceOutputStream stream)
  {
    // A null tUser is not written, so tag 0 is missing from the output and a reader sees only tags
    // 1 to 3.
    if (this.tUser != null)
      stream.write(this.tUser, 0);
    stream.write(this.lAUid, 1);
    stream.write(this.lBUid, 2);
    stream.write(this.iBlockStatus, 3);
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    // Only the Jce bytes go into the parcel, and flags plays no part.
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }
}
