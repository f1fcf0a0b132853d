/*
 * Reports an int result at tag 0 and a room id (a long) at tag 1 as a final JCE struct. Both
 * fields are primitives, so writeTo writes both tags every time. readFrom falls back to the
 * current values when a tag is missing. No prototype cache or null checks are involved.
 */
package com.calnorel.wup.linkmicserverbase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class CancelPresenterLinkRsp
  extends JceStruct
  implements Cloneable
{
  public int iResult = 0;
  public long lRoomId = 0L;
  
  /**
   * Passes the field initializers through the setters, so a default instance holds result 0 and
   * room id 0.
   */
  public CancelPresenterLinkRsp()
  {
    setIResult(this.iResult);
    setLRoomId(this.lRoomId);
  }
  
  public CancelPresenterLinkRsp(int result, long roomId)
  {
    setIResult(result);
    setLRoomId(roomId);
  }
  
  /**
   * Delegates to super.clone and returns null only if that throws CloneNotSupportedException.
   */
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
    return "Nimo.CancelPresenterLinkRsp";
  }
  
  public void display(StringBuilder builder, int indent)
  {
    JceDisplayer displayer = new JceDisplayer(builder, indent);
    displayer.display(this.iResult, "iResult");
    displayer.display(this.lRoomId, "lRoomId");
  }
  
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    // Compares against the class literal, which for a final class matches a getClass check.
    if ((other == null) || (CancelPresenterLinkRsp.class != other.getClass())) {
      return false;
    }
    other = (CancelPresenterLinkRsp)other;
    return (JceUtil.equals(this.iResult, ((CancelPresenterLinkRsp)other).iResult)) && (JceUtil.equals(this.lRoomId, ((CancelPresenterLinkRsp)other).lRoomId));
  }
  
  public String fullClassName()
  {
    return "com.duowan.Nimo.CancelPresenterLinkRsp";
  }
  
  public int getIResult()
  {
    return this.iResult;
  }
  
  public long getLRoomId()
  {
    return this.lRoomId;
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
  
  public void readFrom(JceInputStream stream)
  {
    // Reads tag 0 then tag 1. A stream holding only tag 1 leaves iResult at its prior value (0 on
    // a new instance), while lRoomId takes the decoded number.
    setIResult(stream.read(this.iResult, 0, false));
    setLRoomId(stream.read(this.lRoomId, 1, false));
  }
  
  public void setIResult(int iResult)
  {
    this.iResult = iResult;
  }
  
  public void setLRoomId(long lRoomId)
  {
    this.lRoomId = lRoomId;
  }
  
  /**
   * These tag numbers must stay aligned with readFrom; changing one side alone breaks decoding on
   * the other.
   */
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.iResult, 0);
    stream.write(this.lRoomId, 1);
  }
}
