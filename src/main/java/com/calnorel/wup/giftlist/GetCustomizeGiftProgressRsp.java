/*
 * Describes a record of seven fields (a result code, a message, a nested CustomizeGiftInfo, two
 * int periods and two long time values) that converts to and from Jce bytes. writeTo and readFrom
 * use the same numbered tags 0 to 6. writeToParcel and CREATOR wrap those same bytes in a single
 * Parcel byte array, so every path to and from bytes shares that one tag layout. equals, hashCode
 * and display each walk all seven fields in tag order.
 */
package com.calnorel.wup.giftlist;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetCustomizeGiftProgressRsp
  extends JceStruct
  implements Cloneable, Parcelable
{
  /**
   * Rebuilds an instance from a Parcel by reading the one byte array that writeToParcel stored and
   * decoding it with readFrom, so both sides must keep that single-array layout.
   */
  public static final Parcelable.Creator<GetCustomizeGiftProgressRsp> CREATOR = new Parcelable.Creator<GetCustomizeGiftProgressRsp>()
  {
    @Override
    public GetCustomizeGiftProgressRsp createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      GetCustomizeGiftProgressRsp rsp = new GetCustomizeGiftProgressRsp();
      rsp.readFrom(stream);
      return rsp;
    }
    
    @Override
    public GetCustomizeGiftProgressRsp[] newArray(int size)
    {
      return new GetCustomizeGiftProgressRsp[size];
    }
  };
  /**
   * Shared by every instance and created on the first readFrom; it is passed to the stream at tag
   * 2 so the stream knows which struct type to decode there.
   */
  static CustomizeGiftInfo cache_tGiftInfo;
  public int iCode = 0;
  public int iNowPeriod = 0;
  public int iTargetPeriod = 0;
  public long lEndTimestamp = 0L;
  public long lRemainSec = 0L;
  public CustomizeGiftInfo tGiftInfo = null;
  public String sMessage = "";
  
  /**
   * Keeps the field defaults: zero numbers, an empty message and a null gift info.
   */
  public GetCustomizeGiftProgressRsp()
  {
    setICode(0);
    setSMessage(this.sMessage);
    setTGiftInfo(this.tGiftInfo);
    setINowPeriod(this.iNowPeriod);
    setITargetPeriod(this.iTargetPeriod);
    setLEndTimestamp(this.lEndTimestamp);
    setLRemainSec(this.lRemainSec);
  }
  
  /**
   * Sets all seven fields through their setters, storing values as given with no range or null
   * checks.
   */
  public GetCustomizeGiftProgressRsp(int code, String message, CustomizeGiftInfo giftInfo, int nowPeriod, int targetPeriod, long endTimestamp, long remainSec)
  {
    setICode(code);
    setSMessage(message);
    setTGiftInfo(giftInfo);
    setINowPeriod(nowPeriod);
    setITargetPeriod(targetPeriod);
    setLEndTimestamp(endTimestamp);
    setLRemainSec(remainSec);
  }
  
  /**
   * Copies through super.clone(); if that throws CloneNotSupportedException, the exception is
   * swallowed and null is returned.
   */
  @Override
  public Object clone()
  {
    Object result = null;
    try
    {
      Object cloned = super.clone();
      result = cloned;
    }
    catch (CloneNotSupportedException e)
    {
    }
    return result;
  }
  
  /**
   * Name in the Jce schema's namespace, separate from the Java name that fullClassName returns.
   */
  public String className()
  {
    return "Nimo.GetCustomizeGiftProgressRsp";
  }
  
  @Override
  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.iCode, "iCode");
    displayer.display(this.sMessage, "sMessage");
    displayer.display(this.tGiftInfo, "tGiftInfo");
    displayer.display(this.iNowPeriod, "iNowPeriod");
    displayer.display(this.iTargetPeriod, "iTargetPeriod");
    displayer.display(this.lEndTimestamp, "lEndTimestamp");
    displayer.display(this.lRemainSec, "lRemainSec");
  }
  
  @Override
  public boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }
    GetCustomizeGiftProgressRsp other = (GetCustomizeGiftProgressRsp)o;
    // Fields are compared in tag order through JceUtil.equals, and the first mismatch ends the
    // check; hashCode must cover the same seven fields so that equal objects hash alike.
    if ((!JceUtil.equals(this.iCode, other.iCode)) || (!JceUtil.equals(this.sMessage, other.sMessage)) || (!JceUtil.equals(this.tGiftInfo, other.tGiftInfo)) || (!JceUtil.equals(this.iNowPeriod, other.iNowPeriod)) || (!JceUtil.equals(this.iTargetPeriod, other.iTargetPeriod)) || (!JceUtil.equals(this.lEndTimestamp, other.lEndTimestamp))) {
      return false;
    }
    return JceUtil.equals(this.lRemainSec, other.lRemainSec);
  }
  
  public String fullClassName()
  {
    return "com.calnorel.wup.giftlist.GetCustomizeGiftProgressRsp";
  }
  
  public int getICode()
  {
    return this.iCode;
  }
  
  public int getINowPeriod()
  {
    return this.iNowPeriod;
  }
  
  public int getITargetPeriod()
  {
    return this.iTargetPeriod;
  }
  
  public long getLEndTimestamp()
  {
    return this.lEndTimestamp;
  }
  
  public long getLRemainSec()
  {
    return this.lRemainSec;
  }
  
  public String getSMessage()
  {
    return this.sMessage;
  }
  
  public CustomizeGiftInfo getTGiftInfo()
  {
    return this.tGiftInfo;
  }
  
  @Override
  public int hashCode()
  {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sMessage), JceUtil.hashCode(this.tGiftInfo), JceUtil.hashCode(this.iNowPeriod), JceUtil.hashCode(this.iTargetPeriod), JceUtil.hashCode(this.lEndTimestamp), JceUtil.hashCode(this.lRemainSec) });
  }
  
  /**
   * Reads tags 0 to 6 in order, each marked optional by the false argument; numeric reads are
   * handed the field's current value to fall back on when the tag is absent.
   */
  @Override
  public void readFrom(JceInputStream stream)
  {
    setICode(stream.read(this.iCode, 0, false));
    setSMessage(stream.readString(1, false));
    // The shared prototype must exist before tag 2 is read, hence the lazy creation just ahead of
    // that read.
    if (cache_tGiftInfo == null) {
      cache_tGiftInfo = new CustomizeGiftInfo();
    }
    setTGiftInfo((CustomizeGiftInfo)stream.read(cache_tGiftInfo, 2, false));
    setINowPeriod(stream.read(this.iNowPeriod, 3, false));
    setITargetPeriod(stream.read(this.iTargetPeriod, 4, false));
    setLEndTimestamp(stream.read(this.lEndTimestamp, 5, false));
    setLRemainSec(stream.read(this.lRemainSec, 6, false));
  }
  
  public void setICode(int iCode)
  {
    this.iCode = iCode;
  }
  
  public void setINowPeriod(int iNowPeriod)
  {
    this.iNowPeriod = iNowPeriod;
  }
  
  public void setITargetPeriod(int iTargetPeriod)
  {
    this.iTargetPeriod = iTargetPeriod;
  }
  
  public void setLEndTimestamp(long lEndTimestamp)
  {
    this.lEndTimestamp = lEndTimestamp;
  }
  
  public void setLRemainSec(long lRemainSec)
  {
    this.lRemainSec = lRemainSec;
  }
  
  public void setSMessage(String sMessage)
  {
    this.sMessage = sMessage;
  }
  
  public void setTGiftInfo(CustomizeGiftInfo tGiftInfo)
  {
    this.tGiftInfo = tGiftInfo;
  }
  
  /**
   * Writes tags 0 to 6 to match readFrom; a null message or gift info is skipped rather than
   * written, so a record with both null emits only tags 0, 3, 4, 5 and 6.
   */
  @Override
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.iCode, 0);
    if (this.sMessage != null) {
      stream.write(this.sMessage, 1);
    }
    if (this.tGiftInfo != null) {
      stream.write(this.tGiftInfo, 2);
    }
    stream.write(this.iNowPeriod, 3);
    stream.write(this.iTargetPeriod, 4);
    stream.write(this.lEndTimestamp, 5);
    stream.write(this.lRemainSec, 6);
  }
  
  /**
   * Encodes with writeTo into a fresh JceOutputStream and stores the result as one byte array,
   * which CREATOR reads back; flags is not consulted.
   */
  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }
  
  /**
   * No file descriptors are placed in the parcel, so no content flags are reported.
   */
  @Override
  public int describeContents()
  {
    return 0;
  }
}
