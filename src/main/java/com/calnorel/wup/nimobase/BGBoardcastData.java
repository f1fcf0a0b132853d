/*
 * Carries a fourteen-field broadcast record (type, room, status, box count, countdown, three
 * strings, four longs and two more ints) as a Jce struct. readFrom and writeTo bind each field to
 * a fixed tag from 0 to 13 in declaration order. The parcel path stores the writeTo bytes, and the
 * CREATOR rebuilds an instance from them through readFrom, so tag changes affect both encoding and
 * parcels. equals, hashCode, display and both constructors each list every field, so adding or
 * removing one means editing all of them together.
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

public class BGBoardcastData
  extends JceStruct
  implements Cloneable, Parcelable
{
  static int cache_eBoardcastType;
  // Parcels carry the Jce-encoded bytes of the struct.
  public static final Parcelable.Creator<BGBoardcastData> CREATOR = new Parcelable.Creator<BGBoardcastData>()
  {
    public BGBoardcastData createFromParcel(Parcel parcel)
    {
      // Reads the byte array written by writeToParcel and decodes it into a new instance; a
      // freshly built object supplies the defaults for any missing numeric tag.
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      BGBoardcastData data = new BGBoardcastData();
      data.readFrom(stream);
      return data;
    }
    
    public BGBoardcastData[] newArray(int size)
    {
      return new BGBoardcastData[size];
    }
  };
  /**
   * Declaration order matches tag order 0 to 13, which readFrom, writeTo, display and hashCode all
   * follow.
   */
  public int eBoardcastType = 0;
  public long lRoomId = 0L;
  public int iStatus = 0;
  public int iBoxNum = 0;
  public int iCountDown = 0;
  public String sBoxIcon = "";
  public String sNickName = "";
  public String sAvatarUrl = "";
  public long lEndTime = 0L;
  public long lDataTime = 0L;
  public long lCurSeqId = 0L;
  public long lNextSeqId = 0L;
  public int iAwardingTime = 0;
  public int iGiftId = 0;
  
  /**
   * Runs each field's initializer value back through its setter, so a new instance starts with
   * zero numbers and empty strings.
   */
  public BGBoardcastData()
  {
    setEBoardcastType(this.eBoardcastType);
    setLRoomId(this.lRoomId);
    setIStatus(this.iStatus);
    setIBoxNum(this.iBoxNum);
    setICountDown(this.iCountDown);
    setSBoxIcon(this.sBoxIcon);
    setSNickName(this.sNickName);
    setSAvatarUrl(this.sAvatarUrl);
    setLEndTime(this.lEndTime);
    setLDataTime(this.lDataTime);
    setLCurSeqId(this.lCurSeqId);
    setLNextSeqId(this.lNextSeqId);
    setIAwardingTime(this.iAwardingTime);
    setIGiftId(this.iGiftId);
  }
  
  /**
   * Arguments come in tag order and are stored without checks; null strings are accepted and later
   * omitted by writeTo.
   */
  public BGBoardcastData(int eBoardcastType, long lRoomId, int iStatus, int iBoxNum, int iCountDown, String sBoxIcon, String sNickName, String sAvatarUrl, long lEndTime, long lDataTime, long lCurSeqId, long lNextSeqId, int iAwardingTime, int iGiftId)
  {
    setEBoardcastType(eBoardcastType);
    setLRoomId(lRoomId);
    setIStatus(iStatus);
    setIBoxNum(iBoxNum);
    setICountDown(iCountDown);
    setSBoxIcon(sBoxIcon);
    setSNickName(sNickName);
    setSAvatarUrl(sAvatarUrl);
    setLEndTime(lEndTime);
    setLDataTime(lDataTime);
    setLCurSeqId(lCurSeqId);
    setLNextSeqId(lNextSeqId);
    setIAwardingTime(iAwardingTime);
    setIGiftId(iGiftId);
  }
  
  /**
   * Shallow copy via Object.clone, with the String references shared. Returns null if the
   * superclass throws CloneNotSupportedException.
   */
  public Object clone()
  {
    Object cloned = null;
    try
    {
      cloned = super.clone();
      return cloned;
    }
    catch (CloneNotSupportedException e) {}
    return cloned;
  }
  
  public void display(StringBuilder builder, int level)
  {
    // Appends each field with its name at the given indentation level, in tag order, for debug
    // output.
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.eBoardcastType, "eBoardcastType");
    displayer.display(this.lRoomId, "lRoomId");
    displayer.display(this.iStatus, "iStatus");
    displayer.display(this.iBoxNum, "iBoxNum");
    displayer.display(this.iCountDown, "iCountDown");
    displayer.display(this.sBoxIcon, "sBoxIcon");
    displayer.display(this.sNickName, "sNickName");
    displayer.display(this.sAvatarUrl, "sAvatarUrl");
    displayer.display(this.lEndTime, "lEndTime");
    displayer.display(this.lDataTime, "lDataTime");
    displayer.display(this.lCurSeqId, "lCurSeqId");
    displayer.display(this.lNextSeqId, "lNextSeqId");
    displayer.display(this.iAwardingTime, "iAwardingTime");
    displayer.display(this.iGiftId, "iGiftId");
  }
  
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if ((other == null) || (getClass() != other.getClass())) {
      return false;
    }
    BGBoardcastData data = (BGBoardcastData)other;
    // Compares all fourteen fields with JceUtil.equals; the && chain stops at the first mismatch.
    return (JceUtil.equals(this.eBoardcastType, data.eBoardcastType)) && (JceUtil.equals(this.lRoomId, data.lRoomId)) && (JceUtil.equals(this.iStatus, data.iStatus)) && (JceUtil.equals(this.iBoxNum, data.iBoxNum)) && (JceUtil.equals(this.iCountDown, data.iCountDown)) && (JceUtil.equals(this.sBoxIcon, data.sBoxIcon)) && (JceUtil.equals(this.sNickName, data.sNickName)) && (JceUtil.equals(this.sAvatarUrl, data.sAvatarUrl)) && (JceUtil.equals(this.lEndTime, data.lEndTime)) && (JceUtil.equals(this.lDataTime, data.lDataTime)) && (JceUtil.equals(this.lCurSeqId, data.lCurSeqId)) && (JceUtil.equals(this.lNextSeqId, data.lNextSeqId)) && (JceUtil.equals(this.iAwardingTime, data.iAwardingTime)) && (JceUtil.equals(this.iGiftId, data.iGiftId));
  }
  
  public int describeContents()
  {
    // Zero means the parcel carries no file descriptors; it only ever holds one byte array.
    return 0;
  }
  
  public String fullClassName()
  {
    return "com.calnorel.wup.nimobase.BGBoardcastData";
  }
  
  public String className()
  {
    // The Jce-side struct name, distinct from the Java name returned by fullClassName.
    return "Nimo.BGBoardcastData";
  }
  
  public int getEBoardcastType()
  {
    return this.eBoardcastType;
  }
  
  public int getIAwardingTime()
  {
    return this.iAwardingTime;
  }
  
  public int getIBoxNum()
  {
    return this.iBoxNum;
  }
  
  public int getICountDown()
  {
    return this.iCountDown;
  }
  
  public int getIGiftId()
  {
    return this.iGiftId;
  }
  
  public int getIStatus()
  {
    return this.iStatus;
  }
  
  public long getLCurSeqId()
  {
    return this.lCurSeqId;
  }
  
  public long getLDataTime()
  {
    return this.lDataTime;
  }
  
  public long getLEndTime()
  {
    return this.lEndTime;
  }
  
  public long getLNextSeqId()
  {
    return this.lNextSeqId;
  }
  
  public long getLRoomId()
  {
    return this.lRoomId;
  }
  
  public String getSAvatarUrl()
  {
    return this.sAvatarUrl;
  }
  
  public String getSBoxIcon()
  {
    return this.sBoxIcon;
  }
  
  public String getSNickName()
  {
    return this.sNickName;
  }
  
  public int hashCode()
  {
    // Array length 14 must equal the field count; Arrays.hashCode starts at 1 and applies result =
    // 31 * result + h[i] for each slot in order.
    int[] hashes = new int[14];
    hashes[0] = JceUtil.hashCode(this.eBoardcastType);
    hashes[1] = JceUtil.hashCode(this.lRoomId);
    hashes[2] = JceUtil.hashCode(this.iStatus);
    hashes[3] = JceUtil.hashCode(this.iBoxNum);
    hashes[4] = JceUtil.hashCode(this.iCountDown);
    hashes[5] = JceUtil.hashCode(this.sBoxIcon);
    hashes[6] = JceUtil.hashCode(this.sNickName);
    hashes[7] = JceUtil.hashCode(this.sAvatarUrl);
    hashes[8] = JceUtil.hashCode(this.lEndTime);
    hashes[9] = JceUtil.hashCode(this.lDataTime);
    hashes[10] = JceUtil.hashCode(this.lCurSeqId);
    hashes[11] = JceUtil.hashCode(this.lNextSeqId);
    hashes[12] = JceUtil.hashCode(this.iAwardingTime);
    hashes[13] = JceUtil.hashCode(this.iGiftId);
    return Arrays.hashCode(hashes);
  }
  
  public void readFrom(JceInputStream stream)
  {
    // Tags here must match writeTo one for one. Each numeric read passes the field's current value
    // as the fallback, so a stream lacking tag 12 leaves iAwardingTime unchanged.
    setEBoardcastType(stream.read(this.eBoardcastType, 0, false));
    setLRoomId(stream.read(this.lRoomId, 1, false));
    setIStatus(stream.read(this.iStatus, 2, false));
    setIBoxNum(stream.read(this.iBoxNum, 3, false));
    setICountDown(stream.read(this.iCountDown, 4, false));
    setSBoxIcon(stream.readString(5, false));
    setSNickName(stream.readString(6, false));
    setSAvatarUrl(stream.readString(7, false));
    setLEndTime(stream.read(this.lEndTime, 8, false));
    setLDataTime(stream.read(this.lDataTime, 9, false));
    setLCurSeqId(stream.read(this.lCurSeqId, 10, false));
    setLNextSeqId(stream.read(this.lNextSeqId, 11, false));
    setIAwardingTime(stream.read(this.iAwardingTime, 12, false));
    setIGiftId(stream.read(this.iGiftId, 13, false));
  }
  
  public void setEBoardcastType(int eBoardcastType)
  {
    this.eBoardcastType = eBoardcastType;
  }
  
  public void setIAwardingTime(int iAwardingTime)
  {
    this.iAwardingTime = iAwardingTime;
  }
  
  public void setIBoxNum(int iBoxNum)
  {
    this.iBoxNum = iBoxNum;
  }
  
  public void setICountDown(int iCountDown)
  {
    this.iCountDown = iCountDown;
  }
  
  public void setIGiftId(int iGiftId)
  {
    this.iGiftId = iGiftId;
  }
  
  public void setIStatus(int iStatus)
  {
    this.iStatus = iStatus;
  }
  
  public void setLCurSeqId(long lCurSeqId)
  {
    this.lCurSeqId = lCurSeqId;
  }
  
  public void setLDataTime(long lDataTime)
  {
    this.lDataTime = lDataTime;
  }
  
  public void setLEndTime(long lEndTime)
  {
    this.lEndTime = lEndTime;
  }
  
  public void setLNextSeqId(long lNextSeqId)
  {
    this.lNextSeqId = lNextSeqId;
  }
  
  public void setLRoomId(long lRoomId)
  {
    this.lRoomId = lRoomId;
  }
  
  public void setSAvatarUrl(String sAvatarUrl)
  {
    this.sAvatarUrl = sAvatarUrl;
  }
  
  public void setSBoxIcon(String sBoxIcon)
  {
    this.sBoxIcon = sBoxIcon;
  }
  
  public void setSNickName(String sNickName)
  {
    this.sNickName = sNickName;
  }
  
  public void writeTo(JceOutputStream stream)
  {
    // Numeric tags are always written, even when their value is zero.
    stream.write(this.eBoardcastType, 0);
    stream.write(this.lRoomId, 1);
    stream.write(this.iStatus, 2);
    stream.write(this.iBoxNum, 3);
    stream.write(this.iCountDown, 4);
    // Each string tag is written only when non-null. With sNickName null, the bytes carry tags 0
    // to 5 and 7 to 13 but no tag 6.
    if (this.sBoxIcon != null) {
      stream.write(this.sBoxIcon, 5);
    }
    if (this.sNickName != null) {
      stream.write(this.sNickName, 6);
    }
    if (this.sAvatarUrl != null) {
      stream.write(this.sAvatarUrl, 7);
    }
    stream.write(this.lEndTime, 8);
    stream.write(this.lDataTime, 9);
    stream.write(this.lCurSeqId, 10);
    stream.write(this.lNextSeqId, 11);
    stream.write(this.iAwardingTime, 12);
    stream.write(this.iGiftId, 13);
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    // Serializes through writeTo so createFromParcel can read the same Jce bytes back; flags is
    // not used.
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }
}
