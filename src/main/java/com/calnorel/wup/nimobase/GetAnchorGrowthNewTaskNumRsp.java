/*
 * Carries a four-field reply and converts it to and from JCE tagged binary form and an Android
 * Parcel. The fields are an integer code, an error message, a long id and an integer count.
 * writeTo puts the fields under tags 0 to 3, and readFrom reads the same tags back, each as
 * optional. writeToParcel wraps the writeTo output in one byte array, and CREATOR unwraps that
 * array and passes it to readFrom. equals, hashCode and display cover the same four fields, so a
 * new field belongs in all of them and in both stream methods.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetAnchorGrowthNewTaskNumRsp
  extends JceStruct
  implements Cloneable, Parcelable
{
  public static final Parcelable.Creator<GetAnchorGrowthNewTaskNumRsp> CREATOR = new Parcelable.Creator()
  {
    public GetAnchorGrowthNewTaskNumRsp createFromParcel(Parcel parcel)
    {
      // The parcel holds the single byte array written by writeToParcel, so the whole array is
      // read before the JCE stream is built over it.
      Object result = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp((byte[])result);
      result = new GetAnchorGrowthNewTaskNumRsp();
      ((GetAnchorGrowthNewTaskNumRsp)result).readFrom(stream);
      return (GetAnchorGrowthNewTaskNumRsp)result;
    }
    
    public GetAnchorGrowthNewTaskNumRsp[] newArray(int size)
    {
      return new GetAnchorGrowthNewTaskNumRsp[size];
    }
  };
  /**
   * Tag numbers must match in readFrom and writeTo: iCode 0, sErrMsg 1, lUid 2, iNum 3.
   */
  public int iCode = 0;
  public int iNum = 0;
  public long lUid = 0L;
  public String sErrMsg = "";
  
  public GetAnchorGrowthNewTaskNumRsp()
  {
    // Re-applies the initializer values through the setters, so a new instance holds code 0, an
    // empty message, id 0 and count 0.
    setICode(0);
    setSErrMsg(this.sErrMsg);
    setLUid(this.lUid);
    setINum(this.iNum);
  }
  
  public GetAnchorGrowthNewTaskNumRsp(int iCode, String sErrMsg, long lUid, int iNum)
  {
    setICode(iCode);
    setSErrMsg(sErrMsg);
    setLUid(lUid);
    setINum(iNum);
  }
  
  public String className()
  {
    return "Nimo.GetAnchorGrowthNewTaskNumRsp";
  }
  
  /**
   * Returns null instead of throwing when super.clone raises CloneNotSupportedException.
   */
  public Object clone()
  {
    try
    {
      Object copy = super.clone();
      return copy;
    }
    catch (CloneNotSupportedException e) {}
    return null;
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.iCode, "iCode");
    displayer.display(this.sErrMsg, "sErrMsg");
    displayer.display(this.lUid, "lUid");
    displayer.display(this.iNum, "iNum");
  }
  
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if ((other == null) || (getClass() != other.getClass())) {
      return false;
    }
    other = (GetAnchorGrowthNewTaskNumRsp)other;
    return (JceUtil.equals(this.iCode, ((GetAnchorGrowthNewTaskNumRsp)other).iCode)) && (JceUtil.equals(this.sErrMsg, ((GetAnchorGrowthNewTaskNumRsp)other).sErrMsg)) && (JceUtil.equals(this.lUid, ((GetAnchorGrowthNewTaskNumRsp)other).lUid)) && (JceUtil.equals(this.iNum, ((GetAnchorGrowthNewTaskNumRsp)other).iNum));
  }
  
  public String fullClassName()
  {
    return "com.duowan.Nimo.GetAnchorGrowthNewTaskNumRsp";
  }
  
  public int getICode()
  {
    return this.iCode;
  }
  
  public int getINum()
  {
    return this.iNum;
  }
  
  public long getLUid()
  {
    return this.lUid;
  }
  
  public String getSErrMsg()
  {
    return this.sErrMsg;
  }
  
  public int hashCode()
  {
    // Combines the per-field JceUtil hashes in the same field order that equals compares, so equal
    // objects hash the same.
    return Arrays.hashCode(new Object[] { Integer.valueOf(JceUtil.hashCode(this.iCode)), Integer.valueOf(JceUtil.hashCode(this.sErrMsg)), Integer.valueOf(JceUtil.hashCode(this.lUid)), Integer.valueOf(JceUtil.hashCode(this.iNum)) });
  }
  
  public void readFrom(JceInputStream stream)
  {
    // Each numeric read passes the field's current value as the fallback for a missing optional
    // tag, so a stream without tag 3 leaves iNum at 0 on a fresh instance.
    setICode(stream.read(this.iCode, 0, false));
    setSErrMsg(stream.readString(1, false));
    setLUid(stream.read(this.lUid, 2, false));
    setINum(stream.read(this.iNum, 3, false));
  }
  
  public void setICode(int iCode)
  {
    this.iCode = iCode;
  }
  
  public void setINum(int iNum)
  {
    this.iNum = iNum;
  }
  
  public void setLUid(long lUid)
  {
    this.lUid = lUid;
  }
  
  public void setSErrMsg(String sErrMsg)
  {
    this.sErrMsg = sErrMsg;
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.iCode, 0);
    // A null message is left out of the stream; code 5, message null, id 7, count 2 writes only
    // tags 0, 2 and 3.
    if (this.sErrMsg != null) {
      stream.write(this.sErrMsg, 1);
    }
    stream.write(this.lUid, 2);
    stream.write(this.iNum, 3);
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }
}
