/*
 * Holds the result of a start-activity request: an int error code, an error message and an id
 * string. Both constructors and readFrom make every assignment through the three setters. writeTo
 * emits the fields in tag order and leaves out any string that is null.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * Response struct with tags iErrCode 0, sErrMsg 1, sRalnoRelId 2. It is not Parcelable, so it
 * travels only through writeTo and readFrom.
 */
public class StartRalnoRelActivityRsp
  extends JceStruct
  implements Cloneable
{
  public String className()
  {
    return "Nimo.StartRalnoRelActivityRsp";
  }
  
  public String fullClassName()
  {
    return "com.duowan.Nimo.StartRalnoRelActivityRsp";
  }
  
  public void display(StringBuilder paramStringBuilder, int level)
  {
    JceDisplayer localJceDisplayer = new JceDisplayer(paramStringBuilder, level);
    localJceDisplayer.display(this.iErrCode, "iErrCode");
    localJceDisplayer.display(this.sErrMsg, "sErrMsg");
    localJceDisplayer.display(this.sRalnoRelId, "sRalnoRelId");
  }
  
  /**
   * Equality needs the exact same class plus matching values in all three fields under
   * JceUtil.equals.
   */
  public boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if ((paramObject == null) || (getClass() != paramObject.getClass())) {
      return false;
    }
    StartRalnoRelActivityRsp localStartRalnoRelActivityRsp = (StartRalnoRelActivityRsp)paramObject;
    return (JceUtil.equals(this.iErrCode, localStartRalnoRelActivityRsp.iErrCode)) && (JceUtil.equals(this.sErrMsg, localStartRalnoRelActivityRsp.sErrMsg)) && (JceUtil.equals(this.sRalnoRelId, localStartRalnoRelActivityRsp.sRalnoRelId));
  }
  
  public int getIErrCode()
  {
    return this.iErrCode;
  }
  
  public String getSErrMsg()
  {
    return this.sErrMsg;
  }
  
  public String getSRalnoRelId()
  {
    return this.sRalnoRelId;
  }
  
  /**
   * With three fields, Arrays.hashCode expands to ((31 + a) * 31 + b) * 31 + c, where a, b and c
   * are JceUtil's hashes of iErrCode, sErrMsg and sRalnoRelId.
   */
  public int hashCode()
  {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.iErrCode), JceUtil.hashCode(this.sErrMsg), JceUtil.hashCode(this.sRalnoRelId) });
  }
  
  /**
   * Only the int read passes the current value. The two string reads replace the fields with
   * whatever the stream yields for tags 1 and 2.
   */
  public void readFrom(JceInputStream paramJceInputStream)
  {
    setIErrCode(paramJceInputStream.read(this.iErrCode, 0, false));
    setSErrMsg(paramJceInputStream.readString(1, false));
    setSRalnoRelId(paramJceInputStream.readString(2, false));
  }
  
  public void setIErrCode(int iErrCode)
  {
    this.iErrCode = iErrCode;
  }
  
  public void setSErrMsg(String sErrMsg)
  {
    this.sErrMsg = sErrMsg;
  }
  
  public void setSRalnoRelId(String sRalnoRelId)
  {
    this.sRalnoRelId = sRalnoRelId;
  }
  
  /**
   * For example, a response with sRalnoRelId set to null writes tags 0 and 1 only.
   */
  public void writeTo(JceOutputStream paramJceOutputStream)
  {
    paramJceOutputStream.write(this.iErrCode, 0);
    if (this.sErrMsg != null) {
      paramJceOutputStream.write(this.sErrMsg, 1);
    }
    if (this.sRalnoRelId != null) {
      paramJceOutputStream.write(this.sRalnoRelId, 2);
    }
  }
  
  /**
   * Null strings are accepted here and are simply skipped by writeTo.
   */
  public StartRalnoRelActivityRsp(int iErrCode, String sErrMsg, String sRalnoRelId)
  {
    setIErrCode(iErrCode);
    setSErrMsg(sErrMsg);
    setSRalnoRelId(sRalnoRelId);
  }
  
  /**
   * Passing the two strings back to their own setters leaves them unchanged; only setIErrCode is
   * given an explicit value.
   */
  public StartRalnoRelActivityRsp()
  {
    setIErrCode(0);
    setSErrMsg(this.sErrMsg);
    setSRalnoRelId(this.sRalnoRelId);
  }

  /**
   * Initializers run before the constructor bodies, so this.sErrMsg and this.sRalnoRelId already
   * hold "" there.
   */
  public int iErrCode = 0;
  public String sErrMsg = "";
  public String sRalnoRelId = "";
}
