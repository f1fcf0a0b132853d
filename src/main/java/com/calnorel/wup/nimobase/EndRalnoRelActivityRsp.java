/*
 * Holds a reply made of an integer error code and an error message, and converts it to and from
 * the Jce tagged binary format. readFrom and writeTo must agree on the layout: the code at tag 0
 * and the message at tag 1. display, equals and hashCode cover the same two fields in that order.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class EndRalnoRelActivityRsp
  extends JceStruct
  implements Cloneable
{
  public int iErrCode = 0;
  public String sErrMsg = "";
  
  public EndRalnoRelActivityRsp()
  {
    setIErrCode(0);
    setSErrMsg(this.sErrMsg);
  }
  
  public EndRalnoRelActivityRsp(int errCode, String errMsg)
  {
    setIErrCode(errCode);
    setSErrMsg(errMsg);
  }
  
  public String className()
  {
    return "Nimo.EndRalnoRelActivityRsp";
  }
  
  public Object clone()
  {
    Object result = null;
    try
    {
      Object cloned = super.clone();
      result = cloned;
    }
    catch (CloneNotSupportedException e) {}
    return result;
  }
  
  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.iErrCode, "iErrCode");
    displayer.display(this.sErrMsg, "sErrMsg");
  }
  
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if ((other == null) || (getClass() != other.getClass())) {
      return false;
    }
    EndRalnoRelActivityRsp rsp = (EndRalnoRelActivityRsp)other;
    return (JceUtil.equals(this.iErrCode, rsp.iErrCode)) && (JceUtil.equals(this.sErrMsg, rsp.sErrMsg));
  }
  
  public String fullClassName()
  {
    return "com.duowan.Nimo.EndRalnoRelActivityRsp";
  }
  
  public int getIErrCode()
  {
    return this.iErrCode;
  }
  
  public String getSErrMsg()
  {
    return this.sErrMsg;
  }
  
  public int hashCode()
  {
    // For field hashes a and b, Arrays.hashCode gives 31*(31*1+a)+b, that is 961+31a+b, so
    // swapping the two fields would change the result.
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.iErrCode), JceUtil.hashCode(this.sErrMsg) });
  }
  
  public void readFrom(JceInputStream stream)
  {
    // The current code is passed as the default, so when tag 0 is absent the field keeps the value
    // it already had.
    setIErrCode(stream.read(this.iErrCode, 0, false));
    setSErrMsg(stream.readString(1, false));
  }
  
  public void setIErrCode(int iErrCode)
  {
    this.iErrCode = iErrCode;
  }
  
  public void setSErrMsg(String sErrMsg)
  {
    this.sErrMsg = sErrMsg;
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.iErrCode, 0);
    // A null message is left out of the stream, so tag 1 is missing on the wire and the reader
    // gets whatever readString yields for an absent tag.
    if (this.sErrMsg != null) {
      stream.write(this.sErrMsg, 1);
    }
  }
}
