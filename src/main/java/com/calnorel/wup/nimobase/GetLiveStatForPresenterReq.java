/*
 * Request carrying a UserId struct and a room id, written by writeTo as JCE tags 0 and 1 and read
 * back by readFrom in the same order; equals, hashCode and display cover both fields.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetLiveStatForPresenterReq extends JceStruct
  implements Cloneable
{
  /**
   * Created once on the first readFrom and shared by all instances; it is passed to stream.read to
   * name the UserId type for tag 0.
   */
  static UserId cache_user;
  public long lRoomId = 0L;
  public UserId user = null;

  public GetLiveStatForPresenterReq()
  {
    setUser(this.user);
    setLRoomId(this.lRoomId);
  }

  public GetLiveStatForPresenterReq(UserId user, long lRoomId)
  {
    setUser(user);
    setLRoomId(lRoomId);
  }

  public String className()
  {
    return "Nimo.GetLiveStatForPresenterReq";
  }

  /**
   * Shallow copy: the clone shares the same UserId object as the original.
   */
  public Object clone()
  {
    Object o = null;
    try
    {
      o = super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      // not reached: the class is Cloneable
    }
    return o;
  }

  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.user, "user");
    displayer.display(this.lRoomId, "lRoomId");
  }

  public boolean equals(Object o)
  {
    if (this == o)
      return true;
    if ((o == null) || (getClass() != o.getClass()))
      return false;
    GetLiveStatForPresenterReq other = (GetLiveStatForPresenterReq)o;
    // Two requests are equal only when both user and room id match; hashCode mixes the same two
    // fields.
    return (JceUtil.equals(this.user, other.user)) && (JceUtil.equals(this.lRoomId, other.lRoomId));
  }

  public String fullClassName()
  {
    return "GetLiveStatForPresenterReq";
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
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.user), JceUtil.hashCode(this.lRoomId) });
  }

  public void readFrom(JceInputStream stream)
  {
    if (cache_user == null)
      cache_user = new UserId();
    setUser((UserId)stream.read(cache_user, 0, false));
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

  public void writeTo(JceOutputStream stream)
  {
    // A null user is left out of the stream, while the room id at tag 1 is written on every call.
    if (this.user != null)
      stream.write(this.user, 0);
    stream.write(this.lRoomId, 1);
  }
}
