/*
 * Describes a block-status request: a UserId at tag 0 and two longs, lAUid and lBUid, at tags 1
 * and 2. The request is encoded with JCE and carried through Android parcels as that encoding in
 * one byte array. readFrom reads the three tags in order, using a lazily created static UserId as
 * a template. writeTo writes them in the same order, skipping tag 0 while tUser is null.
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

public class GetUserBlockStatusReq
  extends JceStruct
  implements Cloneable, Parcelable
{
  public static final Parcelable.Creator<GetUserBlockStatusReq> CREATOR = new Parcelable.Creator<GetUserBlockStatusReq>()
  {
    public GetUserBlockStatusReq createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      GetUserBlockStatusReq req = new GetUserBlockStatusReq();
      req.readFrom(stream);
      return req;
    }
    
    public GetUserBlockStatusReq[] newArray(int size)
    {
      return new GetUserBlockStatusReq[size];
    }
  };
  static UserId cache_tUser;
  public long lAUid = 0L;
  public long lBUid = 0L;
  public UserId tUser = null;
  
  /**
   * tUser is left null and both longs stay 0, so a default request encodes only tags 1 and 2.
   */
  public GetUserBlockStatusReq()
  {
    setTUser(null);
    setLAUid(this.lAUid);
    setLBUid(this.lBUid);
  }
  
  public GetUserBlockStatusReq(UserId tUser, long lAUid, long lBUid)
  {
    setTUser(tUser);
    setLAUid(lAUid);
    setLBUid(lBUid);
  }
  
  /**
   * Returns a shallow copy that shares the UserId with the original. It returns null if
   * Object.clone throws.
   */
  public Object clone()
  {
    Object copy = null;
    try
    {
      Object cloned = super.clone();
      copy = cloned;
    }
    catch (CloneNotSupportedException e)
    {
    }
    return copy;
  }
  
  public String className()
  {
    return "Nimo.GetUserBlockStatusReq";
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.tUser, "tUser");
    displayer.display(this.lAUid, "lAUid");
    displayer.display(this.lBUid, "lBUid");
  }
  
  /**
   * Equal only for the exact same class when tUser, lAUid and lBUid all match by JceUtil.equals.
   * hashCode combines those three fields in the same order.
   */
  public boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }
    o = (GetUserBlockStatusReq)o;
    return (JceUtil.equals(this.tUser, ((GetUserBlockStatusReq)o).tUser)) && (JceUtil.equals(this.lAUid, ((GetUserBlockStatusReq)o).lAUid)) && (JceUtil.equals(this.lBUid, ((GetUserBlockStatusReq)o).lBUid));
  }
  
  public String fullClassName()
  {
    return "com.duowan.Nimo.GetUserBlockStatusReq";
  }
  
  public long getLAUid()
  {
    return this.lAUid;
  }
  
  public long getLBUid()
  {
    return this.lBUid;
  }
  
  public UserId getTUser()
  {
    return this.tUser;
  }
  
  public int hashCode()
  {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lAUid), JceUtil.hashCode(this.lBUid) });
  }
  
  /**
   * Each tag is optional. The longs pass their current value as the fallback, so a missing tag 1
   * or 2 keeps the value already held.
   */
  public void readFrom(JceInputStream stream)
  {
    if (cache_tUser == null) {
      cache_tUser = new UserId();
    }
    setTUser((UserId)stream.read(cache_tUser, 0, false));
    setLAUid(stream.read(this.lAUid, 1, false));
    setLBUid(stream.read(this.lBUid, 2, false));
  }
  
  public void setLAUid(long lAUid)
  {
    this.lAUid = lAUid;
  }
  
  public void setLBUid(long lBUid)
  {
    this.lBUid = lBUid;
  }
  
  public void setTUser(UserId tUser)
  {
    this.tUser = tUser;
  }
  
  /**
   * The two longs are written every time, even when 0, while tUser is written only when non-null.
   */
  public void writeTo(JceOutputStream stream)
  {
    if (this.tUser != null) {
      stream.write(this.tUser, 0);
    }
    stream.write(this.lAUid, 1);
    stream.write(this.lBUid, 2);
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }
}
