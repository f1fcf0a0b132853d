/*
 * Encodes a request of a user and a room id as a JCE struct, with the user at tag 0 and the room
 * id at tag 1. readFrom and writeTo agree on those tags, and decoding uses a static UserId
 * template shared by every instance.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class GetRoomMcListReq extends JceStruct
  implements Cloneable
{
  public UserId sUser = null;
  public long lRoomId = 0L;

  public GetRoomMcListReq()
  {
    // Sets the user to null explicitly and reassigns the room id its default of 0.
    setSUser(null);
    setLRoomId(this.lRoomId);
  }

  public String className()
  {
    return "Nimo.GetRoomMcListReq";
  }
  public String fullClassName() {
    return "com.duowan.Nimo.GetRoomMcListReq";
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
    // Compares against the exact class; because the class is final, no subclass case can arise.
    if (GetRoomMcListReq.class != paramObject.getClass())
      return false;
    GetRoomMcListReq localGetRoomMcListReq = (GetRoomMcListReq)paramObject;
    return (JceUtil.equals(this.sUser, localGetRoomMcListReq.sUser)) && (JceUtil.equals(this.lRoomId, localGetRoomMcListReq.lRoomId));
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
   * Every call builds and catches an exception only to print its stack trace, then returns 0, so
   * all instances share one hash value.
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
    // The shared UserId template is created on the first decode by any instance and tells the
    // stream which struct type tag 0 holds.
    if (cache_sUser == null) {
      cache_sUser = new UserId();
    }
    setSUser((UserId)paramJceInputStream.read(cache_sUser, 0, false));
    // The current room id is the fallback when the optional tag 1 is absent.
    setLRoomId(paramJceInputStream.read(this.lRoomId, 1, false));
  }

  public void setLRoomId(long lRoomId) {
    this.lRoomId = lRoomId;
  }

  public void setSUser(UserId sUser) {
    this.sUser = sUser;
  }
  public void writeTo(JceOutputStream paramJceOutputStream) {
    // A null user is omitted, which leaves tag 0 out of the bytes so the room id is the only field
    // written.
    if (this.sUser != null) {
      paramJceOutputStream.write(this.sUser, 0);
    }
    paramJceOutputStream.write(this.lRoomId, 1);
  }
  public GetRoomMcListReq(UserId sUser, long lRoomId) {
    setSUser(sUser);
    setLRoomId(lRoomId);
  }
  static UserId cache_sUser;
}
