/*
 * Carries a user and a room id as a JCE struct, with the user at tag 0 and the room id at tag 1.
 * writeTo omits tag 0 when user is null and always writes the room id, while readFrom reads both
 * tags as optional. equals matches only the exact class and compares both fields with JceUtil.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class GetPushStateReq extends JceStruct implements Cloneable {
  /**
   * Shared prototype passed to the tag-0 read, created on the first readFrom call from any
   * instance.
   */
  static UserId cache_user;
  public UserId user = null;
  public long lRoomId = 0L;

  public GetPushStateReq()
  {
    setUser(this.user);
    setLRoomId(this.lRoomId);
  }

  /**
   * roomId is stored as lRoomId, which goes out as tag 1.
   */
  public GetPushStateReq(UserId user, long roomId)
  {
    setUser(user);
    setLRoomId(roomId);
  }

  public String className()
  {
    return "Nimo.GetPushStateReq";
  }

  /**
   * Returns the superclass clone, or null when CloneNotSupportedException is caught.
   */
  public Object clone()
  {
    Object result = null;
    try
    {
      Object copy = super.clone();
      result = copy;
      return result;
    }
    catch (CloneNotSupportedException e)
    {
    }
    return result;
  }

  public void display(StringBuilder builder, int indent)
  {
    JceDisplayer displayer = new JceDisplayer(builder, indent);
    displayer.display(this.user, "user");
    displayer.display(this.lRoomId, "lRoomId");
  }

  public boolean equals(Object other)
  {
    if (this == other)
      return true;
    if (other == null)
      return false;
    if (GetPushStateReq.class != other.getClass())
      return false;
    GetPushStateReq req = (GetPushStateReq)other;
    return JceUtil.equals(this.user, req.user) && JceUtil.equals(this.lRoomId, req.lRoomId);
  }

  public String fullClassName()
  {
    return "com.duowan.Nimo.GetPushStateReq";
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
    try
    {
      throw new Exception("Need define key first!");
    }
    catch (Exception e)
    {
      e.printStackTrace();
		return 0;
	}
  }

  public void readFrom(JceInputStream stream)
  {
    if (cache_user == null)
      cache_user = new UserId();
    setUser((UserId)stream.read(cache_user, 0, false));
    // The current lRoomId is the fallback argument for the optional tag-1 read.
    setLRoomId(stream.read(this.lRoomId, 1, false));
  }

  public void setLRoomId(long lRoomId)
  {
    this.lRoomId = lRoomId;
  }

  public void setUser(UserId user)
  {
    this.user = user;
  }

  /**
   * Tags here must match readFrom: 0 for user, written only when non-null, and 1 for lRoomId,
   * written on every call.
   */
  public void writeTo(JceOutputStream stream)
  {
    if (this.user != null)
      stream.write(this.user, 0);
    stream.write(this.lRoomId, 1);
  }
}
