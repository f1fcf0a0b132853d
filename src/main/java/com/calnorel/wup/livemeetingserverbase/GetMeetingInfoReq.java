/*
 * Holds a request made of a user identity and an anchor UID, and converts it to and from JCE
 * bytes. writeTo emits tUser at tag 0, only when it is non-null, and lAnchorUID at tag 1, and
 * readFrom decodes the same tags. The Parcelable side reuses that pair: writeToParcel stores the
 * encoded bytes as one byte array, and CREATOR rebuilds an instance by decoding them. equals,
 * hashCode and display all work over the same two fields.
 */
package com.calnorel.wup.livemeetingserverbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetMeetingInfoReq
  extends JceStruct
  implements Cloneable, Parcelable
{
  /**
   * Decodes the byte array written by writeToParcel, so the parcel must hold exactly that one
   * array at this position.
   */
  public static final Parcelable.Creator<GetMeetingInfoReq> CREATOR = new Parcelable.Creator<GetMeetingInfoReq>() {
    public GetMeetingInfoReq createFromParcel(Parcel parcel) {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      GetMeetingInfoReq req = new GetMeetingInfoReq();
      req.readFrom(stream);
      return req;
    }

    public GetMeetingInfoReq[] newArray(int size) {
      return new GetMeetingInfoReq[size];
    }
  };
  /**
   * Template passed to the stream when tag 0 is read; because it is static, it is created once and
   * shared by every instance.
   */
  static UserId cache_tUser;
  public long lAnchorUID = 0L;
  public UserId tUser = null;
  
  /**
   * Calls the setters with the field defaults, so a new instance starts with a null tUser and an
   * lAnchorUID of 0.
   */
  public GetMeetingInfoReq() {
    setTUser(null);
    setLAnchorUID(this.lAnchorUID);
  }
  
  public GetMeetingInfoReq(UserId tUser, long lAnchorUID)
  {
    setTUser(tUser);
    setLAnchorUID(lAnchorUID);
  }
  
  /**
   * Returns the result of super.clone cast to this type, or null if that call throws
   * CloneNotSupportedException.
   */
  public Object clone()
  {
    try {
      GetMeetingInfoReq copy = (GetMeetingInfoReq)super.clone();
      return copy;
    } catch (CloneNotSupportedException e) {}
    return null;
  }
  
  public String className()
  {
    return "Nimo.GetMeetingInfoReq";
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.tUser, "tUser");
    displayer.display(this.lAnchorUID, "lAnchorUID");
  }
  
  public boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    if ((o != null) && (getClass() == o.getClass()))
    {
      GetMeetingInfoReq other = (GetMeetingInfoReq)o;
      if (!JceUtil.equals(this.tUser, other.tUser)) return false; if (!JceUtil.equals(this.lAnchorUID, other.lAnchorUID)) return false; return true;
    }
    return false;
  }
  
  public String fullClassName()
  {
    return "com.calnorel.wup.livemeetingserverbase.GetMeetingInfoReq";
  }
  
  public long getLAnchorUID() {
    return this.lAnchorUID;
  }
  
  public UserId getTUser() {
    return this.tUser;
  }
  
  /**
   * Hashes the same fields that equals compares, using Arrays.hashCode; for per-field hashes 2 and
   * 5 the result is 31*(31*1+2)+5 = 1028.
   */
  public int hashCode()
  {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lAnchorUID) });
  }
  
  /**
   * Tags and their order here must match writeTo, and both fields are read as optional (false).
   */
  public void readFrom(JceInputStream stream) {
    if (cache_tUser == null) {
      cache_tUser = new UserId();
    }
    
    setTUser((UserId)stream.read(cache_tUser, 0, false));
    // The current value is passed as the fallback used when tag 1 is absent.
    setLAnchorUID(stream.read(this.lAnchorUID, 1, false));
  }
  
  public void setLAnchorUID(long lAnchorUID) {
    this.lAnchorUID = lAnchorUID;
  }
  
  public void setTUser(UserId tUser) {
    this.tUser = tUser;
  }
  
  /**
   * A null tUser is left out of the stream, so readFrom sees tag 0 as absent; lAnchorUID is always
   * written.
   */
  public void writeTo(JceOutputStream stream) {
    if (this.tUser != null) {
      stream.write(this.tUser, 0);
    }
    stream.write(this.lAnchorUID, 1);
  }
  
  public void writeToParcel(Parcel parcel, int flags) {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }
}
