/*
 * Carries a request holding one optional UserId under JCE tag 0, with conversion to tagged bytes
 * and to an Android Parcel through those bytes. readFrom decodes tag 0 using a static UserId as
 * the type template. writeTo encodes the UserId only when it is set. equals, hashCode and display
 * each work on that one field.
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

public class GetAnchorTaskPannelReq
  extends JceStruct
  implements Cloneable, Parcelable
{
  public static final Parcelable.Creator<GetAnchorTaskPannelReq> CREATOR = new Parcelable.Creator()
  {
    public GetAnchorTaskPannelReq createFromParcel(Parcel parcel)
    {
      // The parcel holds exactly the byte array that writeToParcel produced, and readFrom decodes
      // it.
      Object result = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp((byte[])result);
      result = new GetAnchorTaskPannelReq();
      ((GetAnchorTaskPannelReq)result).readFrom(stream);
      return (GetAnchorTaskPannelReq)result;
    }
    
    public GetAnchorTaskPannelReq[] newArray(int size)
    {
      return new GetAnchorTaskPannelReq[size];
    }
  };
  /**
   * All instances share this field, and the first readFrom call creates it; it tells the reader
   * which struct type to decode for tag 0.
   */
  static UserId cache_tUser;
  public UserId tUser = null;
  
  public GetAnchorTaskPannelReq()
  {
    // The no-argument constructor leaves the user unset, so writeTo writes no bytes for such an
    // instance.
    setTUser(null);
  }
  
  public GetAnchorTaskPannelReq(UserId tUser)
  {
    setTUser(tUser);
  }
  
  public String className()
  {
    return "Nimo.GetAnchorTaskPannelReq";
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
    new JceDisplayer(builder, level).display(this.tUser, "tUser");
  }
  
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if ((other == null) || (getClass() != other.getClass())) {
      return false;
    }
    other = (GetAnchorTaskPannelReq)other;
    return JceUtil.equals(this.tUser, ((GetAnchorTaskPannelReq)other).tUser);
  }
  
  public String fullClassName()
  {
    return "com.duowan.Nimo.GetAnchorTaskPannelReq";
  }
  
  public UserId getTUser()
  {
    return this.tUser;
  }
  
  public int hashCode()
  {
    return Arrays.hashCode(new Object[] { Integer.valueOf(JceUtil.hashCode(this.tUser)) });
  }
  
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
    // With tUser null nothing is written, and the parcel gets an empty byte array.
    if (this.tUser != null) {
      stream.write(this.tUser, 0);
    }
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }
}
