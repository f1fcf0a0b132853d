/*
 * Carries a room id and an int state as a JCE struct, with the room id at tag 0 and the state at
 * tag 1. Unlike the state request, the room id here is tag 0. Both fields are primitives, so
 * writeTo always writes both tags, and readFrom reads both as optional, passing the current values
 * as fallback arguments.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class GetPushStateRsp extends JceStruct implements Cloneable {
  public long lRoomId = 0L;
  public int state = 0;

  public GetPushStateRsp()
  {
    setLRoomId(this.lRoomId);
    setState(this.state);
  }

  /**
   * pushState is stored in the state field, which goes out as tag 1.
   */
  public GetPushStateRsp(long roomId, int pushState)
  {
    setLRoomId(roomId);
    setState(pushState);
  }

  public String className()
  {
    return "Nimo.GetPushStateRsp";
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
    displayer.display(this.lRoomId, "lRoomId");
    displayer.display(this.state, "state");
  }

  /**
   * Only another GetPushStateRsp with an equal room id and state matches.
   */
  public boolean equals(Object other)
  {
    if (this == other)
      return true;
    if (other == null)
      return false;
    if (GetPushStateRsp.class != other.getClass())
      return false;
    GetPushStateRsp rsp = (GetPushStateRsp)other;
    return JceUtil.equals(this.lRoomId, rsp.lRoomId) && JceUtil.equals(this.state, rsp.state);
  }

  public String fullClassName()
  {
    return "com.duowan.Nimo.GetPushStateRsp";
  }

  public long getLRoomId()
  {
    return this.lRoomId;
  }

  public int getState()
  {
    return this.state;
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
    setLRoomId(stream.read(this.lRoomId, 0, false));
    setState(stream.read(this.state, 1, false));
  }

  public void setLRoomId(long lRoomId)
  {
    this.lRoomId = lRoomId;
  }

  public void setState(int state)
  {
    this.state = state;
  }

  /**
   * Tag numbers must match readFrom: 0 for lRoomId and 1 for state.
   */
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.lRoomId, 0);
    stream.write(this.state, 1);
  }
}
