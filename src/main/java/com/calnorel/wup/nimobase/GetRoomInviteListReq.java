/*
 * Holds a request made of a user id, an integer type, a length and a long position, and converts
 * it to and from the JCE tagged binary format. writeTo and readFrom use the same tags (0, 1, 3,
 * 4), so data written by one is restored by the other. display, equals and hashCode cover the same
 * four fields.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetRoomInviteListReq
  extends JceStruct
  implements Cloneable
{
  /**
   * Template UserId passed to the stream reader for tag 0. It is created on the first readFrom
   * call and then shared by every instance of the class.
   */
  static UserId cache_tUser;
  public int iLen = 0;
  public int iType = 0;
  public long lPos = 0L;
  public UserId tUser = null;
  
  /**
   * Leaves every field at its declared default, a null user and zeros, by sending each one through
   * its setter.
   */
  public GetRoomInviteListReq()
  {
    setTUser(null);
    setIType(this.iType);
    setILen(this.iLen);
    setLPos(this.lPos);
  }
  
  public GetRoomInviteListReq(UserId user, int type, int len, long pos)
  {
    setTUser(user);
    setIType(type);
    setILen(len);
    setLPos(pos);
  }
  
  public String className()
  {
    return "Nimo.GetRoomInviteListReq";
  }
  
  /**
   * Delegates to the superclass copy and returns null instead of throwing if cloning is refused.
   */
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
    displayer.display(this.tUser, "tUser");
    displayer.display(this.iType, "iType");
    displayer.display(this.iLen, "iLen");
    displayer.display(this.lPos, "lPos");
  }
  
  /**
   * Compares the four serialized fields. The getClass() check means an instance of a subclass
   * never equals an instance of this class.
   */
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if ((other == null) || (getClass() != other.getClass())) {
      return false;
    }
    GetRoomInviteListReq req = (GetRoomInviteListReq)other;
    return (JceUtil.equals(this.tUser, req.tUser)) && (JceUtil.equals(this.iType, req.iType)) && (JceUtil.equals(this.iLen, req.iLen)) && (JceUtil.equals(this.lPos, req.lPos));
  }
  
  public String fullClassName()
  {
    return "com.duowan.Nimo.GetRoomInviteListReq";
  }
  
  public int getILen()
  {
    return this.iLen;
  }
  
  public int getIType()
  {
    return this.iType;
  }
  
  public long getLPos()
  {
    return this.lPos;
  }
  
  public UserId getTUser()
  {
    return this.tUser;
  }
  
  public int hashCode()
  {
    // Combines the per-field hashes of the same four fields that equals compares, so equal objects
    // hash alike.
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.iType), JceUtil.hashCode(this.iLen), JceUtil.hashCode(this.lPos) });
  }
  
  public void readFrom(JceInputStream stream)
  {
    if (cache_tUser == null) {
      cache_tUser = new UserId();
    }
    // Every read passes false, so each tag is optional. For the number fields the current value is
    // passed as the fallback.
    setTUser((UserId)stream.read(cache_tUser, 0, false));
    setIType(stream.read(this.iType, 1, false));
    setILen(stream.read(this.iLen, 3, false));
    setLPos(stream.read(this.lPos, 4, false));
  }
  
  public void setILen(int len)
  {
    this.iLen = len;
  }
  
  public void setIType(int type)
  {
    this.iType = type;
  }
  
  public void setLPos(long pos)
  {
    this.lPos = pos;
  }
  
  public void setTUser(UserId user)
  {
    this.tUser = user;
  }
  
  public void writeTo(JceOutputStream stream)
  {
    // A null user is not written, so tag 0 is missing from the output. The three number fields are
    // always written.
    if (this.tUser != null) {
      stream.write(this.tUser, 0);
    }
    stream.write(this.iType, 1);
    stream.write(this.iLen, 3);
    stream.write(this.lPos, 4);
  }
}
