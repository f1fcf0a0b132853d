/*
 * Encodes a request that pairs a user with a room id as a JCE struct, with the user at tag 0 and
 * the room id at tag 1. writeTo and readFrom must keep those tag numbers in step, and decoding
 * relies on a static UserId template shared by all instances.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class GetRoomStatusReq extends JceStruct
  implements Cloneable
{
  public UserId sUser = null;
  public long lRoomId = 0L;

  public GetRoomStatusReq()
  {
    // The user is set to null outright, and the room id is reassigned its declared default of 0.
    setSUser(null);
    setLRoomId(this.lRoomId);
  }

  public String className()
  {
    return "Nimo.GetRoomStatusReq";
  }
  public String fullClassName() {
    return "com.duowan.Nimo.GetRoomStatusReq";
  }
  public Object clone() {
    Object o = null;
    try {
      o = super.clone();
    }
    catch (CloneNotSupportedException localCloneNotSupportedException)
    {
    }
    return o; }

  public void display(StringBuilder paramStringBuilder, int level) {
    JceDisplayer localJceDisplayer = new JceDisplayer(paramStringBuilder, level);
    localJceDisplayer.display(this.sUser, "sUser");
    localJceDisplayer.display(this.lRoomId, "lRoomId");
  }
  public boolean equals(Object paramObject) {
    if (this == paramObject)
      return true;
    if (paramObject == null)
      return false;
    // Only an object of exactly this final class can pass; any other type returns false before the
    // cast.
    if (GetRoomStatusReq.class != paramObject.getClass())
      return false;
    GetRoomStatusReq localGetRoomStatusReq = (GetRoomStatusReq)paramObject;
    return (JceUtil.equals(this.sUser, localGetRoomStatusReq.sUser)) && (JceUtil.equals(this.lRoomId, localGetRoomStatusReq.lRoomId));
  }

  public long getLRoomId()
  {
    return this.lRoomId;
  }

  public UserId getSUser()
  {
    return this.sUser;
  }

  /**
   * Whatever the fields hold, each call prints the stack trace of a caught exception and returns
   * 0.
   */
  public int hashCode()
  {
    try {
      throw new Exception("Need define key first!");
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
    return 0;
  }
  public void readFrom(JceInputStream paramJceInputStream) {
    // Built lazily on the first readFrom of any instance, this template tells the stream which
    // struct type sits at tag 0.
    if (cache_sUser == null) {
      cache_sUser = new UserId();
    }
    setSUser((UserId)paramJceInputStream.read(cache_sUser, 0, false));
    // Passing the current room id means an absent tag 1 leaves the value unchanged.
    setLRoomId(paramJceInputStream.read(this.lRoomId, 1, false));
  }

  public void setLRoomId(long lRoomId) {
    this.lRoomId = lRoomId;
  }

  public void setSUser(UserId sUser) {
    this.sUser = sUser;
  }
  public void writeTo(JceOutputStream paramJceOutputStream) {
    // When the user is null, tag 0 is skipped, so the encoding carries only the room id at tag 1.
    if (this.sUser != null) {
      paramJceOutputStream.write(this.sUser, 0);
    }
    paramJceOutputStream.write(this.lRoomId, 1);
  }
  public GetRoomStatusReq(UserId sUser, long lRoomId) {
    setSUser(sUser);
    setLRoomId(lRoomId);
  }
  static UserId cache_sUser;
}
