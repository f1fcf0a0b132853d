/*
 * Carries a user and a list of room ids as a Jce request struct that can also cross Android
 * parcels. writeTo puts the user under tag 1 and the id list under tag 2, skipping either one when
 * it is null, and readFrom reads the same two tags. To tell the stream which types to decode,
 * readFrom uses two static prototype objects that it creates on its first call and that every
 * instance shares. For parcel transfer, the encoded bytes are stored as one array, and CREATOR
 * decodes them into a new instance.
 */
package com.calnorel.wup.livecacheservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.ArrayList;
import java.util.Arrays;

public class BatchRoomOnlineReq
  extends JceStruct
  implements Cloneable, Parcelable
{
  public static final Parcelable.Creator<BatchRoomOnlineReq> CREATOR = new Parcelable.Creator<BatchRoomOnlineReq>()
  {
    public BatchRoomOnlineReq createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream jceInputStream = new JceInputStream();
      jceInputStream.warp(bytes);
      BatchRoomOnlineReq req = new BatchRoomOnlineReq();
      req.readFrom(jceInputStream);
      return req;
    }
    
    public BatchRoomOnlineReq[] newArray(int size)
    {
      return new BatchRoomOnlineReq[size];
    }
  };
  /**
   * Static prototypes handed to the stream during reads. They are built lazily in readFrom and
   * shared across all instances.
   */
  static UserId cacheTUser;
  static ArrayList<Long> cacheVRoomId;
  public UserId tUser = null;
  public ArrayList<Long> vRoomId = null;
  
  /**
   * Both fields start null, so a default instance writes no tags at all until they are set.
   */
  public BatchRoomOnlineReq()
  {
    setTUser(this.tUser);
    setVRoomId(this.vRoomId);
  }
  
  public BatchRoomOnlineReq(UserId tUser, ArrayList<Long> roomIds)
  {
    setTUser(tUser);
    setVRoomId(roomIds);
  }
  
  public Object clone()
  {
    try
    {
      Object cloned = super.clone();
      return cloned;
    }
    catch (CloneNotSupportedException e) {}
    return null;
  }
  
  public String className()
  {
    return "Nimo.BatchRoomOnlineReq";
  }
  
  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.tUser, "tUser");
    displayer.display(this.vRoomId, "vRoomId");
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public boolean equals(Object other)
  {
    boolean bool = true;
    if (this == other) {
      return true;
    }
    if ((other != null) && (getClass() == other.getClass())) {
      BatchRoomOnlineReq req = (BatchRoomOnlineReq)other;
      if ((!JceUtil.equals(this.tUser, req.tUser)) || (!JceUtil.equals(this.vRoomId, req.vRoomId))) {
        bool = false;
      }
      return bool;
    }
    return false;
  }
  
  public String fullClassName()
  {
    return "com.calnorel.wup.livecacheservant.BatchRoomOnlineReq";
  }
  
  public UserId getTUser()
  {
    return this.tUser;
  }
  
  public ArrayList<Long> getVRoomId()
  {
    return this.vRoomId;
  }
  
  public int hashCode()
  {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.vRoomId) });
  }
  
  /**
   * Tags start at 1, and nothing is read or written under tag 0.
   */
  public void readFrom(JceInputStream stream)
  {
    if (cacheTUser == null) {
      cacheTUser = new UserId();
    }
    setTUser((UserId)stream.read(cacheTUser, 1, false));
    // The list prototype holds one 0L so the stream can see that the elements are Long. It is
    // built only once, on the first read.
    if (cacheVRoomId == null)
    {
      cacheVRoomId = new ArrayList<>();
      Long defaultRoomId = Long.valueOf(0L);
      cacheVRoomId.add(defaultRoomId);
    }
    setVRoomId((ArrayList)stream.read(cacheVRoomId, 2, false));
  }
  
  public void setTUser(UserId tUser)
  {
    this.tUser = tUser;
  }
  
  public void setVRoomId(ArrayList<Long> vRoomId)
  {
    this.vRoomId = vRoomId;
  }
  
  /**
   * Null fields are left out of the encoding rather than written, so the receiving side sees those
   * tags as absent.
   */
  public void writeTo(JceOutputStream stream)
  {
    if (this.tUser != null) {
      stream.write(this.tUser, 1);
    }
    if (this.vRoomId != null) {
      stream.write(this.vRoomId, 2);
    }
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream jceOutputStream = new JceOutputStream();
    writeTo(jceOutputStream);
    parcel.writeByteArray(jceOutputStream.toByteArray());
  }
}
