/*
 * Carries a request of a UserId and a list of long room ids, and converts it to and from JCE
 * tagged bytes and an Android Parcel. readFrom decodes tag 0 with a static UserId template and tag
 * 1 with a static one-element Long list template. writeTo writes each field only when it is
 * non-null. The parcel path wraps the writeTo output in one byte array, and CREATOR feeds that
 * array back through readFrom.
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

public class GetBatchRoomVoteStatusReq
  extends JceStruct
  implements Cloneable, Parcelable
{
  public static final Parcelable.Creator<GetBatchRoomVoteStatusReq> CREATOR = new Parcelable.Creator()
  {
    public GetBatchRoomVoteStatusReq createFromParcel(Parcel parcel)
    {
      // Reads back the single byte array that writeToParcel stored.
      Object result = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp((byte[])result);
      result = new GetBatchRoomVoteStatusReq();
      ((GetBatchRoomVoteStatusReq)result).readFrom(stream);
      return (GetBatchRoomVoteStatusReq)result;
    }
    
    public GetBatchRoomVoteStatusReq[] newArray(int size)
    {
      return new GetBatchRoomVoteStatusReq[size];
    }
  };
  /**
   * Both templates are shared by all instances and created on the first readFrom; they only tell
   * the reader which types to decode.
   */
  static UserId cache_userid;
  static ArrayList<Long> cache_vRoomIds;
  public UserId userid = null;
  public ArrayList<Long> vRoomIds = null;
  
  public GetBatchRoomVoteStatusReq()
  {
    // Both fields start null, so a default instance writes no tags.
    setUserid(null);
    setVRoomIds(this.vRoomIds);
  }
  
  public GetBatchRoomVoteStatusReq(UserId userid, ArrayList<Long> vRoomIds)
  {
    setUserid(userid);
    setVRoomIds(vRoomIds);
  }
  
  public String className()
  {
    return "Nimo.GetBatchRoomVoteStatusReq";
  }
  
  public Object clone()
  {
    try
    {
      Object copy = super.clone();
      return copy;
    }
    catch (CloneNotSupportedException e) {}
    // Returns null instead of throwing when super.clone raises CloneNotSupportedException.
    return null;
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.userid, "userid");
    displayer.display(this.vRoomIds, "vRoomIds");
  }
  
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if ((other == null) || (getClass() != other.getClass())) {
      return false;
    }
    other = (GetBatchRoomVoteStatusReq)other;
    return (JceUtil.equals(this.userid, ((GetBatchRoomVoteStatusReq)other).userid)) && (JceUtil.equals(this.vRoomIds, ((GetBatchRoomVoteStatusReq)other).vRoomIds));
  }
  
  public String fullClassName()
  {
    return "com.calnorel.wup.nimobase.GetBatchRoomVoteStatusReq";
  }
  
  public UserId getUserid()
  {
    return this.userid;
  }
  
  public ArrayList<Long> getVRoomIds()
  {
    return this.vRoomIds;
  }
  
  public int hashCode()
  {
    return Arrays.hashCode(new Object[] { Integer.valueOf(JceUtil.hashCode(this.userid)), Integer.valueOf(JceUtil.hashCode(this.vRoomIds)) });
  }
  
  public void readFrom(JceInputStream stream)
  {
    if (cache_userid == null) {
      cache_userid = new UserId();
    }
    // The UserId comes from tag 0, and the reader is given the cached template to know its struct
    // type.
    setUserid((UserId)stream.read(cache_userid, 0, false));
    if (cache_vRoomIds == null)
    {
      // The sample 0L marks the list elements as longs; decoded room ids replace it in what is
      // assigned to vRoomIds.
      cache_vRoomIds = new ArrayList();
      Long roomId = Long.valueOf(0L);
      cache_vRoomIds.add(roomId);
    }
    setVRoomIds((ArrayList)stream.read(cache_vRoomIds, 1, false));
  }
  
  public void setUserid(UserId userid)
  {
    this.userid = userid;
  }
  
  public void setVRoomIds(ArrayList<Long> vRoomIds)
  {
    this.vRoomIds = vRoomIds;
  }
  
  public void writeTo(JceOutputStream stream)
  {
    // Null fields are skipped; a user with room ids 101 and 202 writes tag 0 and then a
    // two-element list under tag 1.
    if (this.userid != null) {
      stream.write(this.userid, 0);
    }
    if (this.vRoomIds != null) {
      stream.write(this.vRoomIds, 1);
    }
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }
}
