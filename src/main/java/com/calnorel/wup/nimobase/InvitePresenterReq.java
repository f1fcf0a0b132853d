/*
 * Holds an invite request naming a user, room A and presenter B, and encodes it in the Jce tagged
 * format with tUser at tag 0, lRoomIdA at tag 1 and lPresenterIdB at tag 2, which writeTo and
 * readFrom must keep matched. It has no Parcel support.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class InvitePresenterReq
  extends JceStruct
  implements Cloneable
{
  /**
   * Shared by every instance and created on the first readFrom call, this object is handed to the
   * stream only as the type template for decoding tag 0.
   */
  static UserId cache_tUser;
  public long lPresenterIdB = 0L;
  public long lRoomIdA = 0L;
  public UserId tUser = null;

  public InvitePresenterReq()
  {
    setTUser(this.tUser);
    setLRoomIdA(this.lRoomIdA);
    setLPresenterIdB(this.lPresenterIdB);
  }

  public InvitePresenterReq(UserId tUser, long lRoomIdA, long lPresenterIdB)
  {
    setTUser(tUser);
    setLRoomIdA(lRoomIdA);
    setLPresenterIdB(lPresenterIdB);
  }
  public Object clone() {
    Object cloned = null;
    try
    {
      cloned = super.clone();
      return cloned;
    }
    catch (CloneNotSupportedException e)
    {
    }
    return cloned;
  }

  public String className()
  {
    return "Nimo.InvitePresenterReq";
  }

  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.tUser, "tUser");
    displayer.display(this.lRoomIdA, "lRoomIdA");
    displayer.display(this.lPresenterIdB, "lPresenterIdB");
  }

  public boolean equals(Object other) {
    if (this == other)
      return true;
    if (other == null)
      return false;
    // The class is final, so comparing against the literal class gives the same result as
    // comparing getClass.
    if (InvitePresenterReq.class != other.getClass()) {
      return false;
    }
    InvitePresenterReq req = (InvitePresenterReq)other;
    return (JceUtil.equals(this.tUser, req.tUser)) && (JceUtil.equals(this.lRoomIdA, req.lRoomIdA)) && (JceUtil.equals(this.lPresenterIdB, req.lPresenterIdB));
  }

  public String fullClassName()
  {
    return "com.duowan.Nimo.InvitePresenterReq";
  }

  public long getLPresenterIdB()
  {
    return this.lPresenterIdB;
  }

  public long getLRoomIdA()
  {
    return this.lRoomIdA;
  }

  public UserId getTUser()
  {
    return this.tUser;
  }

  // No key fields are defined for this struct, so it only reports the problem and returns 0.
  public int hashCode()
  {
    try
    {
      // Each call prints a fresh stack trace, and because every instance hashes to 0, hashed
      // collections place all instances in one bucket and must rely on equals to tell them apart.
      throw new Exception("Need define key first!");
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return 0;
  }

  public void readFrom(JceInputStream inputStream)
  {
    if (cache_tUser == null)
    {
      cache_tUser = new UserId();
    }
    setTUser((UserId)inputStream.read(cache_tUser, 0, false));
    // Optional reads with the current field as the default, so a missing tag keeps the value the
    // object already holds.
    setLRoomIdA(inputStream.read(this.lRoomIdA, 1, false));
    setLPresenterIdB(inputStream.read(this.lPresenterIdB, 2, false));
  }

  public void setLPresenterIdB(long lPresenterIdB)
  {
    this.lPresenterIdB = lPresenterIdB;
  }

  public void setLRoomIdA(long lRoomIdA)
  {
    this.lRoomIdA = lRoomIdA;
  }

  public void setTUser(UserId tUser)
  {
    this.tUser = tUser;
  }

  public void writeTo(JceOutputStream outputStream)
  {
    // When tUser is null, tag 0 is omitted and only the two ids are written.
    if (this.tUser != null)
      outputStream.write(this.tUser, 0);
    outputStream.write(this.lRoomIdA, 1);
    outputStream.write(this.lPresenterIdB, 2);
  }
}
