/*
 * Pairs a nested UserId struct with an int gift id and converts the pair to and from Jce bytes,
 * with the user at tag 0 and the id at tag 1. writeTo and readFrom share that tag layout. The
 * Parcelable side carries the encoded bytes as one byte array.
 */
package com.calnorel.wup.giftlist;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetRandomEffectProgressReq
  extends JceStruct
  implements Cloneable, Parcelable
{
  /**
   * Reads the single byte array that writeToParcel stored and decodes it into a new instance
   * through readFrom.
   */
  public static final Parcelable.Creator<GetRandomEffectProgressReq> CREATOR = new Parcelable.Creator<GetRandomEffectProgressReq>()
  {
    @Override
    public GetRandomEffectProgressReq createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      GetRandomEffectProgressReq req = new GetRandomEffectProgressReq();
      req.readFrom(stream);
      return req;
    }
    
    @Override
    public GetRandomEffectProgressReq[] newArray(int size)
    {
      return new GetRandomEffectProgressReq[size];
    }
  };
  /**
   * Created on the first readFrom and then shared by all instances; it only tells the stream which
   * struct type to decode at tag 0.
   */
  static UserId cache_tUser;
  public int iGiftID = 0;
  public UserId tUser = null;
  
  /**
   * Leaves tUser null and iGiftID zero.
   */
  public GetRandomEffectProgressReq()
  {
    setTUser(this.tUser);
    setIGiftID(this.iGiftID);
  }
  
  public GetRandomEffectProgressReq(UserId user, int giftId)
  {
    setTUser(user);
    setIGiftID(giftId);
  }
  
  /**
   * Copies through super.clone(); a CloneNotSupportedException is swallowed and null is returned.
   */
  @Override
  public Object clone()
  {
    Object result = null;
    try
    {
      Object cloned = super.clone();
      result = cloned;
    }
    catch (CloneNotSupportedException e)
    {
    }
    return result;
  }
  
  public String className()
  {
    return "Nimo.GetRandomEffectProgressReq";
  }
  
  @Override
  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.tUser, "tUser");
    displayer.display(this.iGiftID, "iGiftID");
  }
  
  @Override
  public boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }
    GetRandomEffectProgressReq other = (GetRandomEffectProgressReq)o;
    // Equality needs both the user, compared through JceUtil.equals, and the gift id to match;
    // hashCode uses the same two fields.
    if (!JceUtil.equals(this.tUser, other.tUser)) {
      return false;
    }
    return JceUtil.equals(this.iGiftID, other.iGiftID);
  }
  
  public String fullClassName()
  {
    return "com.calnorel.wup.giftlist.GetRandomEffectProgressReq";
  }
  
  public int getIGiftID()
  {
    return this.iGiftID;
  }
  
  public UserId getTUser()
  {
    return this.tUser;
  }
  
  @Override
  public int hashCode()
  {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.iGiftID) });
  }
  
  /**
   * Both tags are optional reads; the cached UserId has to exist before tag 0 is read, so it is
   * created first.
   */
  @Override
  public void readFrom(JceInputStream stream)
  {
    if (cache_tUser == null) {
      cache_tUser = new UserId();
    }
    setTUser((UserId)stream.read(cache_tUser, 0, false));
    setIGiftID(stream.read(this.iGiftID, 1, false));
  }
  
  public void setIGiftID(int iGiftID)
  {
    this.iGiftID = iGiftID;
  }
  
  public void setTUser(UserId tUser)
  {
    this.tUser = tUser;
  }
  
  /**
   * A null user is left out, so a request with no user and gift id 5 encodes only the id 5 at tag
   * 1.
   */
  @Override
  public void writeTo(JceOutputStream stream)
  {
    if (this.tUser != null) {
      stream.write(this.tUser, 0);
    }
    stream.write(this.iGiftID, 1);
  }
  
  /**
   * Stores the writeTo bytes as one array that CREATOR decodes back.
   */
  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
}
