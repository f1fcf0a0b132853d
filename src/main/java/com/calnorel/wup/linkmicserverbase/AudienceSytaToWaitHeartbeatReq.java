/*
 * Carries a UserId at tag 0 and an anchor UID (a long) at tag 1 as a JCE struct that can also
 * cross Android process boundaries as a Parcelable. writeTo and readFrom define the binary layout
 * by tag number. The Parcelable path reuses them: writeToParcel encodes with writeTo into one byte
 * array, and CREATOR wraps that array in a JceInputStream and calls readFrom on a fresh instance.
 * The static cache_tUser is shared by all instances and is created lazily on the first readFrom.
 */
package com.calnorel.wup.linkmicserverbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class AudienceSytaToWaitHeartbeatReq
   extends JceStruct
   implements Cloneable, Parcelable
{
  /**
   * Shared prototype passed to the stream as the struct type to decode at tag 0; readFrom builds
   * it once, the first time it runs.
   */
  static UserId cache_tUser;
  /**
   * Rebuilds an instance from the byte array written by writeToParcel, so both sides must go
   * through writeTo and readFrom with the same tags.
   */
  public static final Parcelable.Creator<AudienceSytaToWaitHeartbeatReq> CREATOR = new Parcelable.Creator()
  {
    public AudienceSytaToWaitHeartbeatReq createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      AudienceSytaToWaitHeartbeatReq req = new AudienceSytaToWaitHeartbeatReq();
      req.readFrom(stream);
      return req;
    }
    
    public AudienceSytaToWaitHeartbeatReq[] newArray(int size)
    {
      return new AudienceSytaToWaitHeartbeatReq[size];
    }
  };
  /**
   * Defaults to 0, and readFrom keeps the current value when tag 1 is absent because that value is
   * passed as the fallback.
   */
  public long lAnchorUID = 0L;
  public UserId tUser = null;
  
  /**
   * Routes the defaults through the setters, so every field is assigned the same way as in the
   * two-argument constructor.
   */
  public AudienceSytaToWaitHeartbeatReq()
  {
    setTUser(null);
    setLAnchorUID(this.lAnchorUID);
  }
  
  public AudienceSytaToWaitHeartbeatReq(UserId user, long anchorUid)
  {
    setTUser(user);
    setLAnchorUID(anchorUid);
  }
  
  public Object clone()
  {
    Object result = null;
    try
    {
      Object copy = super.clone();
      result = copy;
    }
    catch (CloneNotSupportedException e)
    {
    }
    return result;
  }
  
  public String className()
  {
    return "Nimo.AudienceSytaToWaitHeartbeatReq";
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public void display(StringBuilder builder, int indent)
  {
    JceDisplayer displayer = new JceDisplayer(builder, indent);
    displayer.display(this.tUser, "tUser");
    displayer.display(this.lAnchorUID, "lAnchorUID");
  }
  
  /**
   * Uses getClass rather than instanceof, so a subclass instance never equals a plain one even
   * when its fields are identical.
   */
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if ((other == null) || (getClass() != other.getClass())) {
      return false;
    }
    other = (AudienceSytaToWaitHeartbeatReq)other;
    return (JceUtil.equals(this.tUser, ((AudienceSytaToWaitHeartbeatReq)other).tUser)) && (JceUtil.equals(this.lAnchorUID, ((AudienceSytaToWaitHeartbeatReq)other).lAnchorUID));
  }
  
  public String fullClassName()
  {
    return "com.calnorel.wup.linkmicserverbase.AudienceSytaToWaitHeartbeatReq";
  }
  
  public long getLAnchorUID()
  {
    return this.lAnchorUID;
  }
  
  public UserId getTUser()
  {
    return this.tUser;
  }
  
  /**
   * Combines the per-field hashes of the same two fields that equals compares, so equal objects
   * get equal hashes.
   */
  public int hashCode()
  {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lAnchorUID) });
  }
  
  /**
   * Tag numbers here must match writeTo, with tUser at 0 and lAnchorUID at 1; both are read as
   * optional, so a stream missing either tag does not throw.
   */
  public void readFrom(JceInputStream stream)
  {
    if (cache_tUser == null) {
      cache_tUser = new UserId();
    }
    setTUser((UserId)stream.read(cache_tUser, 0, false));
    setLAnchorUID(stream.read(this.lAnchorUID, 1, false));
  }
  
  public void setLAnchorUID(long lAnchorUID)
  {
    this.lAnchorUID = lAnchorUID;
  }
  
  public void setTUser(UserId tUser)
  {
    this.tUser = tUser;
  }
  
  public void writeTo(JceOutputStream stream)
  {
    // A null tUser is left out of the stream entirely, so a reader sees tag 0 as absent.
    if (this.tUser != null) {
      stream.write(this.tUser, 0);
    }
    stream.write(this.lAnchorUID, 1);
  }
  
  /**
   * flags is not used; the whole struct travels as one length-prefixed byte array.
   */
  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }
}
