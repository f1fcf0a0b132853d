/*
 * Flat record with a room id, one more long, twelve ints and two strings, with no nested structs
 * and so no static cache. All sixteen fields map to JCE tags 0 to 15, written by writeTo and read
 * back by readFrom in the same order, and both constructors set them in that order too. equals
 * compares every field, while hashCode returns 0 for every instance.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

/**
 * Declared final, so the class-literal check in equals gives the same result as comparing
 * getClass.
 */
public final class GetLiveStatRsp extends JceStruct
  implements Cloneable
{
  public int iCola = 0;
  public int iEndTime = 0;
  public int iExp = 0;
  public int iFreeGiftNum = 0;
  public int iGiftCount = 0;
  public int iGiftNum = 0;
  public int iGiftPeopleNum = 0;
  public int iMaxAttendee = 0;
  public int iMsgCount = 0;
  public int iShareCount = 0;
  public int iStartTime = 0;
  public int iTotalTime = 0;
  public long lCoin = 0L;
  public long lRoomId = 0L;
  public String sDev = "";
  public String sVersion = "";

  /**
   * Passes each initializer back through its setter, so every number starts at 0 and both strings
   * start empty rather than null.
   */
  public GetLiveStatRsp()
  {
    setLRoomId(this.lRoomId);
    setIStartTime(this.iStartTime);
    setITotalTime(this.iTotalTime);
    setIGiftCount(this.iGiftCount);
    setIMaxAttendee(this.iMaxAttendee);
    setIShareCount(this.iShareCount);
    setLCoin(this.lCoin);
    setIMsgCount(this.iMsgCount);
    setICola(this.iCola);
    setIGiftNum(this.iGiftNum);
    setIFreeGiftNum(this.iFreeGiftNum);
    setIGiftPeopleNum(this.iGiftPeopleNum);
    setIEndTime(this.iEndTime);
    setIExp(this.iExp);
    setSDev(this.sDev);
    setSVersion(this.sVersion);
  }

  /**
   * Arguments follow tag order 0 to 15, not the alphabetical order of the field declarations; for
   * example the seventh argument is lCoin, which goes out at tag 6.
   */
  public GetLiveStatRsp(long lRoomId, int iStartTime, int iTotalTime, int iGiftCount, int iMaxAttendee, int iShareCount, long lCoin, int iMsgCount, int iCola, int iGiftNum, int iFreeGiftNum, int iGiftPeopleNum, int iEndTime, int iExp, String sDev, String sVersion)
  {
    setLRoomId(lRoomId);
    setIStartTime(iStartTime);
    setITotalTime(iTotalTime);
    setIGiftCount(iGiftCount);
    setIMaxAttendee(iMaxAttendee);
    setIShareCount(iShareCount);
    setLCoin(lCoin);
    setIMsgCount(iMsgCount);
    setICola(iCola);
    setIGiftNum(iGiftNum);
    setIFreeGiftNum(iFreeGiftNum);
    setIGiftPeopleNum(iGiftPeopleNum);
    setIEndTime(iEndTime);
    setIExp(iExp);
    setSDev(sDev);
    setSVersion(sVersion);
  }

  public String className()
  {
    return "Nimo.GetLiveStatRsp";
  }

  /**
   * Object.clone copies every field; all of them are primitives or strings, so the copy holds no
   * mutable object shared with the original.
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
    // Lists fields in tag order rather than declaration order, each labelled by its name at the
    // given indent level.
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.lRoomId, "lRoomId");
    displayer.display(this.iStartTime, "iStartTime");
    displayer.display(this.iTotalTime, "iTotalTime");
    displayer.display(this.iGiftCount, "iGiftCount");
    displayer.display(this.iMaxAttendee, "iMaxAttendee");
    displayer.display(this.iShareCount, "iShareCount");
    displayer.display(this.lCoin, "lCoin");
    displayer.display(this.iMsgCount, "iMsgCount");
    displayer.display(this.iCola, "iCola");
    displayer.display(this.iGiftNum, "iGiftNum");
    displayer.display(this.iFreeGiftNum, "iFreeGiftNum");
    displayer.display(this.iGiftPeopleNum, "iGiftPeopleNum");
    displayer.display(this.iEndTime, "iEndTime");
    displayer.display(this.iExp, "iExp");
    displayer.display(this.sDev, "sDev");
    displayer.display(this.sVersion, "sVersion");
  }

  public boolean equals(Object o)
  {
    if (this == o)
      return true;
    if (o == null)
      return false;
    // Since the class is final, comparing with the class literal rejects every object that is not
    // exactly this type.
    if (GetLiveStatRsp.class != o.getClass())
      return false;
    GetLiveStatRsp other = (GetLiveStatRsp)o;
    // Compares all sixteen fields with JceUtil.equals, so two records that differ only in sVersion
    // are unequal.
    return (JceUtil.equals(this.lRoomId, other.lRoomId)) && (JceUtil.equals(this.iStartTime, other.iStartTime)) && (JceUtil.equals(this.iTotalTime, other.iTotalTime)) && (JceUtil.equals(this.iGiftCount, other.iGiftCount)) && (JceUtil.equals(this.iMaxAttendee, other.iMaxAttendee)) && (JceUtil.equals(this.iShareCount, other.iShareCount)) && (JceUtil.equals(this.lCoin, other.lCoin)) && (JceUtil.equals(this.iMsgCount, other.iMsgCount)) && (JceUtil.equals(this.iCola, other.iCola)) && (JceUtil.equals(this.iGiftNum, other.iGiftNum)) && (JceUtil.equals(this.iFreeGiftNum, other.iFreeGiftNum)) && (JceUtil.equals(this.iGiftPeopleNum, other.iGiftPeopleNum)) && (JceUtil.equals(this.iEndTime, other.iEndTime)) && (JceUtil.equals(this.iExp, other.iExp)) && (JceUtil.equals(this.sDev, other.sDev)) && (JceUtil.equals(this.sVersion, other.sVersion));
  }

  public String fullClassName()
  {
    return "com.duowan.Nimo.GetLiveStatRsp";
  }

  public int getICola()
  {
    return this.iCola;
  }

  public int getIEndTime()
  {
    return this.iEndTime;
  }

  public int getIExp()
  {
    return this.iExp;
  }

  public int getIFreeGiftNum()
  {
    return this.iFreeGiftNum;
  }

  public int getIGiftCount()
  {
    return this.iGiftCount;
  }

  public int getIGiftNum()
  {
    return this.iGiftNum;
  }

  public int getIGiftPeopleNum()
  {
    return this.iGiftPeopleNum;
  }

  public int getIMaxAttendee()
  {
    return this.iMaxAttendee;
  }

  public int getIMsgCount()
  {
    return this.iMsgCount;
  }

  public int getIShareCount()
  {
    return this.iShareCount;
  }

  public int getIStartTime()
  {
    return this.iStartTime;
  }

  public int getITotalTime()
  {
    return this.iTotalTime;
  }

  public long getLCoin()
  {
    return this.lCoin;
  }

  public long getLRoomId()
  {
    return this.lRoomId;
  }

  public String getSDev()
  {
    return this.sDev;
  }

  public String getSVersion()
  {
    return this.sVersion;
  }

  /**
   * Returns 0 for every instance, so objects that are equal under equals share a hash code; the
   * exception is created, thrown and caught inside the method, and its stack trace is printed on
   * each call.
   */
  public int hashCode()
  {
    try
    {
      Exception e = new Exception("Need define key first!");
      throw e;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return 0;
  }

  /**
   * Reads tags 0 to 15 in the order writeTo writes them; each numeric read is given the current
   * field value, its tag and false for not required, and both strings go through readString.
   */
  public void readFrom(JceInputStream stream)
  {
    setLRoomId(stream.read(this.lRoomId, 0, false));
    setIStartTime(stream.read(this.iStartTime, 1, false));
    setITotalTime(stream.read(this.iTotalTime, 2, false));
    setIGiftCount(stream.read(this.iGiftCount, 3, false));
    setIMaxAttendee(stream.read(this.iMaxAttendee, 4, false));
    setIShareCount(stream.read(this.iShareCount, 5, false));
    // Tag 6 holds a long like tag 0, and the long overload of read is chosen because lCoin is
    // declared long, so changing a field's width changes which read overload runs.
    setLCoin(stream.read(this.lCoin, 6, false));
    setIMsgCount(stream.read(this.iMsgCount, 7, false));
    setICola(stream.read(this.iCola, 8, false));
    setIGiftNum(stream.read(this.iGiftNum, 9, false));
    setIFreeGiftNum(stream.read(this.iFreeGiftNum, 10, false));
    setIGiftPeopleNum(stream.read(this.iGiftPeopleNum, 11, false));
    setIEndTime(stream.read(this.iEndTime, 12, false));
    setIExp(stream.read(this.iExp, 13, false));
    setSDev(stream.readString(14, false));
    setSVersion(stream.readString(15, false));
  }

  public void setICola(int iCola)
  {
    this.iCola = iCola;
  }

  public void setIEndTime(int iEndTime)
  {
    this.iEndTime = iEndTime;
  }

  public void setIExp(int iExp)
  {
    this.iExp = iExp;
  }

  public void setIFreeGiftNum(int iFreeGiftNum)
  {
    this.iFreeGiftNum = iFreeGiftNum;
  }

  public void setIGiftCount(int iGiftCount)
  {
    this.iGiftCount = iGiftCount;
  }

  public void setIGiftNum(int iGiftNum)
  {
    this.iGiftNum = iGiftNum;
  }

  public void setIGiftPeopleNum(int iGiftPeopleNum)
  {
    this.iGiftPeopleNum = iGiftPeopleNum;
  }

  public void setIMaxAttendee(int iMaxAttendee)
  {
    this.iMaxAttendee = iMaxAttendee;
  }

  public void setIMsgCount(int iMsgCount)
  {
    this.iMsgCount = iMsgCount;
  }

  public void setIShareCount(int iShareCount)
  {
    this.iShareCount = iShareCount;
  }

  public void setIStartTime(int iStartTime)
  {
    this.iStartTime = iStartTime;
  }

  public void setITotalTime(int iTotalTime)
  {
    this.iTotalTime = iTotalTime;
  }

  public void setLCoin(long lCoin)
  {
    this.lCoin = lCoin;
  }

  public void setLRoomId(long lRoomId)
  {
    this.lRoomId = lRoomId;
  }

  public void setSDev(String sDev)
  {
    this.sDev = sDev;
  }

  public void setSVersion(String sVersion)
  {
    this.sVersion = sVersion;
  }

  public void writeTo(JceOutputStream stream)
  {
    // All fourteen numeric fields are written on every call, including fields whose value is 0.
    stream.write(this.lRoomId, 0);
    stream.write(this.iStartTime, 1);
    stream.write(this.iTotalTime, 2);
    stream.write(this.iGiftCount, 3);
    stream.write(this.iMaxAttendee, 4);
    stream.write(this.iShareCount, 5);
    stream.write(this.lCoin, 6);
    stream.write(this.iMsgCount, 7);
    stream.write(this.iCola, 8);
    stream.write(this.iGiftNum, 9);
    stream.write(this.iFreeGiftNum, 10);
    stream.write(this.iGiftPeopleNum, 11);
    stream.write(this.iEndTime, 12);
    stream.write(this.iExp, 13);
    // Only the strings may be skipped: with sDev null and sVersion set, the stream holds tags 0 to
    // 13 and 15 but no tag 14.
    if (this.sDev != null)
      stream.write(this.sDev, 14);
    if (this.sVersion != null)
      stream.write(this.sVersion, 15);
  }
}
