/*
 * Carries a paged room manager list request made of a user id, a room id, a page size, a page
 * number and a type. It converts this data to JCE tagged binary at tags 0 through 4, and readFrom
 * mirrors writeTo tag for tag. As a Parcelable it passes through a Parcel as the bytes from
 * writeTo, which CREATOR decodes again with readFrom, so both paths share one encoding.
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

public class GetRoomManagerListReq
  extends JceStruct
  implements Cloneable, Parcelable
{
  /**
   * Rebuilds a request from a parcel. It expects the byte array written by writeToParcel and
   * decodes it with readFrom on a fresh instance.
   */
  public static final Parcelable.Creator<GetRoomManagerListReq> CREATOR = new Parcelable.Creator<GetRoomManagerListReq>() {
    public GetRoomManagerListReq createFromParcel(Parcel parcel)
    {
      JceInputStream stream = new JceInputStream();
      stream.warp(parcel.createByteArray());
      GetRoomManagerListReq req = new GetRoomManagerListReq();
      req.readFrom(stream);
      return req;
    }
    
    public GetRoomManagerListReq[] newArray(int size)
    {
      return new GetRoomManagerListReq[size];
    }
  };
  /**
   * Template UserId for reading tag 0. It is created lazily in readFrom and shared by every
   * instance.
   */
  static UserId cache_user;
  public int iPage = 0;
  public int iPageSize = 0;
  public int iType = 0;
  public long lRoomId = 0L;
  public UserId user = null;
  
  /**
   * Gives a null user and zero numbers. The setters only reassign the field initializers.
   */
  public GetRoomManagerListReq()
  {
    setUser(null);
    setLRoomId(this.lRoomId);
    setIPageSize(this.iPageSize);
    setIPage(this.iPage);
    setIType(this.iType);
  }
  
  /**
   * The setters run in tag order. Note that pageSize comes before page, in both the parameter list
   * and the tags.
   */
  public GetRoomManagerListReq(UserId user, long roomId, int pageSize, int page, int type)
  {
    setUser(user);
    setLRoomId(roomId);
    setIPageSize(pageSize);
    setIPage(page);
    setIType(type);
  }
  
  public String className()
  {
    return "Nimo.GetRoomManagerListReq";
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
  
  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.user, "user");
    displayer.display(this.lRoomId, "lRoomId");
    displayer.display(this.iPageSize, "iPageSize");
    displayer.display(this.iPage, "iPage");
    displayer.display(this.iType, "iType");
  }
  
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if ((other == null) || (getClass() != other.getClass())) {
      return false;
    }
    // Compares the five serialized fields. getClass() keeps subclass instances from ever comparing
    // equal.
    GetRoomManagerListReq req = (GetRoomManagerListReq)other;
    return (JceUtil.equals(this.user, req.user)) && (JceUtil.equals(this.lRoomId, req.lRoomId)) && (JceUtil.equals(this.iPageSize, req.iPageSize)) && (JceUtil.equals(this.iPage, req.iPage)) && (JceUtil.equals(this.iType, req.iType));
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public String fullClassName()
  {
    return "com.calnorel.wup.nimobase.GetRoomManagerListReq";
  }
  
  public int getIPage()
  {
    return this.iPage;
  }
  
  public int getIPageSize()
  {
    return this.iPageSize;
  }
  
  public int getIType()
  {
    return this.iType;
  }
  
  public long getLRoomId()
  {
    return this.lRoomId;
  }
  
  public UserId getUser()
  {
    return this.user;
  }
  
  public int hashCode()
  {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.user), JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.iPageSize), JceUtil.hashCode(this.iPage), JceUtil.hashCode(this.iType) });
  }
  
  /**
   * Reads tags 0 to 4 in order, each as optional. For the numeric fields the current value is
   * passed as the fallback.
   */
  public void readFrom(JceInputStream stream)
  {
    if (cache_user == null) {
      cache_user = new UserId();
    }
    setUser((UserId)stream.read(cache_user, 0, false));
    setLRoomId(stream.read(this.lRoomId, 1, false));
    setIPageSize(stream.read(this.iPageSize, 2, false));
    setIPage(stream.read(this.iPage, 3, false));
    setIType(stream.read(this.iType, 4, false));
  }
  
  public void setIPage(int page)
  {
    this.iPage = page;
  }
  
  public void setIPageSize(int pageSize)
  {
    this.iPageSize = pageSize;
  }
  
  public void setIType(int type)
  {
    this.iType = type;
  }
  
  public void setLRoomId(long roomId)
  {
    this.lRoomId = roomId;
  }
  
  public void setUser(UserId user)
  {
    this.user = user;
  }
  
  public void writeTo(JceOutputStream stream)
  {
    // A null user is not written, so tag 0 is absent. The four numeric tags are always present.
    if (this.user != null) {
      stream.write(this.user, 0);
    }
    stream.write(this.lRoomId, 1);
    stream.write(this.iPageSize, 2);
    stream.write(this.iPage, 3);
    stream.write(this.iType, 4);
  }
  
  /**
   * Wraps the JCE bytes from writeTo in the parcel as a single byte array, which CREATOR unwraps.
   */
  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }
}
