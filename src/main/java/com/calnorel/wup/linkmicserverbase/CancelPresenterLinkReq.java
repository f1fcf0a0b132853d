/*
 * Pairs a UserId at tag 0 with a room id (a long) at tag 1 as a JCE struct. Unlike the Parcelable
 * types in this package it is final and only travels through JceOutputStream and JceInputStream.
 * writeTo and readFrom must agree on these tag numbers. readFrom lazily creates the static
 * cache_tUser, which is shared by all instances and serves as the type prototype for tag 0.
 */
package com.calnorel.wup.linkmicserverbase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

public final class CancelPresenterLinkReq
  extends JceStruct
  implements Cloneable
{
  /**
   * Prototype for decoding tag 0; readFrom creates it on first use and every instance shares it.
   */
  static UserId cache_tUser;
  public long lRoomId = 0L;
  public UserId tUser = null;
  
  /**
   * Passes the field initializers through the setters, giving a null user and room id 0.
   */
  public CancelPresenterLinkReq()
  {
    setTUser(null);
    setLRoomId(this.lRoomId);
  }
  
  public CancelPresenterLinkReq(UserId user, long roomId)
  {
    setTUser(user);
    setLRoomId(roomId);
  }
  
  public Object clone()
  {
    Object result = null;
    try
    {
      Object copy = super.clone();
      result = copy;
    }
    catch (CloneNotSupportedException e)
    {
    }
    return result;
  }
  
  public String className()
  {
    return "Nimo.CancelPresenterLinkReq";
  }
  
  public void display(StringBuilder builder, int indent)
  {
    JceDisplayer displayer = new JceDisplayer(builder, indent);
    displayer.display(this.tUser, "tUser");
    displayer.display(this.lRoomId, "lRoomId");
  }
  
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    // Compares against the class literal; because the class is final, this matches a getClass
    // check.
    if ((other == null) || (CancelPresenterLinkReq.class != other.getClass())) {
      return false;
    }
    other = (CancelPresenterLinkReq)other;
    return (JceUtil.equals(this.tUser, ((CancelPresenterLinkReq)other).tUser)) && (JceUtil.equals(this.lRoomId, ((CancelPresenterLinkReq)other).lRoomId));
  }
  
  public String fullClassName()
  {
    return "com.duowan.Nimo.CancelPresenterLinkReq";
  }
  
  public long getLRoomId()
  {
    return this.lRoomId;
  }
  
  public UserId getTUser()
  {
    return this.tUser;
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
    }
    return 0;
  }
  
  /**
   * Reads in tag order, with tUser at 0 and lRoomId at 1, and treats both as optional.
   */
  public void readFrom(JceInputStream stream)
  {
    if (cache_tUser == null) {
      cache_tUser = new UserId();
    }
    setTUser((UserId)stream.read(cache_tUser, 0, false));
    // lRoomId passes its current value as the fallback, so a missing tag 1 leaves it unchanged (0
    // on a fresh instance).
    setLRoomId(stream.read(this.lRoomId, 1, false));
  }
  
  public void setLRoomId(long lRoomId)
  {
    this.lRoomId = lRoomId;
  }
  
  public void setTUser(UserId tUser)
  {
    this.tUser = tUser;
  }
  
  public void writeTo(JceOutputStream stream)
  {
    // A null tUser is omitted; lRoomId is a primitive and is always written at tag 1.
    if (this.tUser != null) {
      stream.write(this.tUser, 0);
    }
    stream.write(this.lRoomId, 1);
  }
}
