/*
 * Wraps one UserId under tag 0 as a request struct encoded with JCE. It carries that struct across
 * Android parcels by storing the encoding as a byte array. readFrom uses a lazily created static
 * UserId as the read template, and writeTo leaves tag 0 out entirely while tUser is null.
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

public class GetUserBlockListReq
  extends JceStruct
  implements Cloneable, Parcelable
{
  public static final Parcelable.Creator<GetUserBlockListReq> CREATOR = new Parcelable.Creator<GetUserBlockListReq>()
  {
    // Wraps the parcel's byte array in a JceInputStream and fills a new instance through readFrom,
    // reversing writeToParcel.
    public GetUserBlockListReq createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      GetUserBlockListReq req = new GetUserBlockListReq();
      req.readFrom(stream);
      return req;
    }
    
    public GetUserBlockListReq[] newArray(int size)
    {
      return new GetUserBlockListReq[size];
    }
  };
  static UserId cache_tUser;
  public UserId tUser = null;
  
  public GetUserBlockListReq()
  {
    setTUser(null);
  }
  
  public GetUserBlockListReq(UserId tUser)
  {
    setTUser(tUser);
  }
  
  /**
   * Returns a shallow copy, so the clone shares the same UserId object. It returns null if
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
    return "Nimo.GetUserBlockListReq";
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public void display(StringBuilder builder, int level)
  {
    new JceDisplayer(builder, level).display(this.tUser, "tUser");
  }
  
  /**
   * Equal only for the exact same class with JceUtil-equal tUser values; hashCode hashes the same
   * single field.
   */
  public boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }
    o = (GetUserBlockListReq)o;
    return JceUtil.equals(this.tUser, ((GetUserBlockListReq)o).tUser);
  }
  
  public String fullClassName()
  {
    return "com.duowan.Nimo.GetUserBlockListReq";
  }
  
  public UserId getTUser()
  {
    return this.tUser;
  }
  
  public int hashCode()
  {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.tUser) });
  }
  
  /**
   * cache_tUser is shared by all instances and only tells the stream which struct type to decode
   * for the optional tag 0.
   */
  public void readFrom(JceInputStream stream)
  {
    if (cache_tUser == null) {
      cache_tUser = new UserId();
    }
    setTUser((UserId)stream.read(cache_tUser, 0, false));
  }
  
  public void setTUser(UserId tUser)
  {
    this.tUser = tUser;
  }
  
  public void writeTo(JceOutputStream stream)
  {
    if (this.tUser != null) {
      stream.write(this.tUser, 0);
    }
  }
  
  /**
   * Encodes through writeTo and stores the result as one byte array, the form CREATOR expects.
   */
  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }
}
