/*
 * Holds a response with a result code, an error message, a reward status, two anchor counts and a
 * list of PromoteInfo entries, and converts it to and from JCE bytes. readFrom and writeTo use the
 * same tags, 0 to 5, for the same fields, which lets either one decode what the other produced.
 * Android Parcel transfer reuses that path: writeToParcel stores the JCE bytes as one byte array,
 * and CREATOR rebuilds the object by reading them back. equals, hashCode and display all cover the
 * same six fields.
 */
package com.calnorel.wup.gamepromoteservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GetGamePromoteInfoRsp
  extends JceStruct
  implements Cloneable, Parcelable
{
  public static final Parcelable.Creator<GetGamePromoteInfoRsp> CREATOR = new Parcelable.Creator<GetGamePromoteInfoRsp>()
  {
    // Decodes the single byte array that writeToParcel stored into a fresh instance through
    // readFrom, so any int tag missing from the bytes keeps its zero default.
    public GetGamePromoteInfoRsp createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      GetGamePromoteInfoRsp rsp = new GetGamePromoteInfoRsp();
      rsp.readFrom(stream);
      return rsp;
    }
    
    public GetGamePromoteInfoRsp[] newArray(int size)
    {
      return new GetGamePromoteInfoRsp[size];
    }
  };
  /**
   * Shared by every instance and filled once, on the first readFrom, with a single empty
   * PromoteInfo that the stream uses as a sample of the element type for tag 5.
   */
  static ArrayList<PromoteInfo> cache_vRewardConf;
  public int iAnchorTotalNum = 0;
  public int iAnchorUnclaimedNum = 0;
  public int iCode = 0;
  public int iRewardStatus = 0;
  public String sErrMsg = "";
  public ArrayList<PromoteInfo> vRewardConf = null;
  
  /**
   * Passes each field's initializer value back through its setter, so a new instance has zero
   * numbers, an empty message and a null list.
   */
  public GetGamePromoteInfoRsp()
  {
    setICode(0);
    setSErrMsg(this.sErrMsg);
    setIRewardStatus(this.iRewardStatus);
    setIAnchorTotalNum(this.iAnchorTotalNum);
    setIAnchorUnclaimedNum(this.iAnchorUnclaimedNum);
    setVRewardConf(this.vRewardConf);
  }
  
  public GetGamePromoteInfoRsp(int iCode, String sErrMsg, int iRewardStatus, int iAnchorTotalNum, int iAnchorUnclaimedNum, ArrayList<PromoteInfo> vRewardConf)
  {
    setICode(iCode);
    setSErrMsg(sErrMsg);
    setIRewardStatus(iRewardStatus);
    setIAnchorTotalNum(iAnchorTotalNum);
    setIAnchorUnclaimedNum(iAnchorUnclaimedNum);
    setVRewardConf(vRewardConf);
  }
  
  public Object clone()
  {
    Object result = null;
    try
    {
      // Object.clone makes a shallow copy, so the clone and the original share one vRewardConf
      // list and its PromoteInfo entries.
      Object cloned = super.clone();
      result = cloned;
    }
    catch (CloneNotSupportedException e)
    {
      // not reached: the class implements Cloneable
    }
    return result;
  }
  
  public String className()
  {
    return "Nimo.GetGamePromoteInfoRsp";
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
    displayer.display(this.iRewardStatus, "iRewardStatus");
    displayer.display(this.iAnchorTotalNum, "iAnchorTotalNum");
    displayer.display(this.iAnchorUnclaimedNum, "iAnchorUnclaimedNum");
    displayer.display(this.vRewardConf, "vRewardConf");
  }
  
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if ((other == null) || (getClass() != other.getClass())) {
      return false;
    }
    GetGamePromoteInfoRsp rsp = (GetGamePromoteInfoRsp)other;
    // Compares the same six fields that hashCode hashes, which keeps equal responses at equal hash
    // codes.
    return (JceUtil.equals(this.iCode, rsp.iCode)) && (JceUtil.equals(this.sErrMsg, rsp.sErrMsg)) && (JceUtil.equals(this.iRewardStatus, rsp.iRewardStatus)) && (JceUtil.equals(this.iAnchorTotalNum, rsp.iAnchorTotalNum)) && (JceUtil.equals(this.iAnchorUnclaimedNum, rsp.iAnchorUnclaimedNum)) && (JceUtil.equals(this.vRewardConf, rsp.vRewardConf));
  }
  
  public String fullClassName()
  {
    return "com.calnorel.wup.gamepromoteservant.GetGamePromoteInfoRsp";
  }
  
  public int getIAnchorTotalNum()
  {
    return this.iAnchorTotalNum;
  }
  
  public int getIAnchorUnclaimedNum()
  {
    return this.iAnchorUnclaimedNum;
  }
  
  public int getICode()
  {
    return this.iCode;
  }
  
  public int getIRewardStatus()
  {
    return this.iRewardStatus;
  }
  
  public String getSErrMsg()
  {
    return this.sErrMsg;
  }
  
  public ArrayList<PromoteInfo> getVRewardConf()
  {
    return this.vRewardConf;
  }
  
  public int hashCode()
  {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sErrMsg), JceUtil.hashCode(this.iRewardStatus), JceUtil.hashCode(this.iAnchorTotalNum), JceUtil.hashCode(this.iAnchorUnclaimedNum), JceUtil.hashCode(this.vRewardConf) });
  }
  
  public void readFrom(JceInputStream stream)
  {
    // With required set to false, each int read gets the current field value as its fallback. For
    // example, bytes holding only tag 0 set iCode and leave the other counts unchanged.
    setICode(stream.read(this.iCode, 0, false));
    // Unlike the int reads, this string read is given no fallback value.
    setSErrMsg(stream.readString(1, false));
    setIRewardStatus(stream.read(this.iRewardStatus, 2, false));
    setIAnchorTotalNum(stream.read(this.iAnchorTotalNum, 3, false));
    setIAnchorUnclaimedNum(stream.read(this.iAnchorUnclaimedNum, 4, false));
    // The template is built here, before the first list read, because stream.read needs a sample
    // element to know it must decode PromoteInfo items.
    if (cache_vRewardConf == null)
    {
      cache_vRewardConf = new ArrayList();
      PromoteInfo promoteInfo = new PromoteInfo();
      cache_vRewardConf.add(promoteInfo);
    }
    setVRewardConf((ArrayList)stream.read(cache_vRewardConf, 5, false));
  }
  
  public void setIAnchorTotalNum(int iAnchorTotalNum)
  {
    this.iAnchorTotalNum = iAnchorTotalNum;
  }
  
  public void setIAnchorUnclaimedNum(int iAnchorUnclaimedNum)
  {
    this.iAnchorUnclaimedNum = iAnchorUnclaimedNum;
  }
  
  public void setICode(int iCode)
  {
    this.iCode = iCode;
  }
  
  public void setIRewardStatus(int iRewardStatus)
  {
    this.iRewardStatus = iRewardStatus;
  }
  
  public void setSErrMsg(String sErrMsg)
  {
    this.sErrMsg = sErrMsg;
  }
  
  public void setVRewardConf(ArrayList<PromoteInfo> vRewardConf)
  {
    this.vRewardConf = vRewardConf;
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.iCode, 0);
    // A null message or list is left out instead of written, so tag 1 or 5 is absent from the
    // bytes; the three ints are written every time.
    if (this.sErrMsg != null) {
      stream.write(this.sErrMsg, 1);
    }
    stream.write(this.iRewardStatus, 2);
    stream.write(this.iAnchorTotalNum, 3);
    stream.write(this.iAnchorUnclaimedNum, 4);
    if (this.vRewardConf != null) {
      stream.write(this.vRewardConf, 5);
    }
  }
  
  /**
   * flags is not used; the whole object goes into the parcel as one JCE byte array, which CREATOR
   * reads back.
   */
  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }
}
