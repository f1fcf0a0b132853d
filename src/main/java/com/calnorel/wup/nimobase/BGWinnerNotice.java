/*
 * Represents a room notice naming a getter, a sender and an award (type, localized name, count) as
 * a Jce struct. Fields map to tags 0 to 5 in declaration order, and readFrom and writeTo must
 * agree on them. Parcels reuse the same encoding: writeToParcel stores the writeTo bytes, and the
 * CREATOR decodes them into a new instance through readFrom. equals, hashCode and display cover
 * the same six fields, so a new field must be added to each of them and to both constructors.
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

public class BGWinnerNotice
  extends JceStruct
  implements Cloneable, Parcelable
{
  // Parcels carry the Jce-encoded bytes of the struct.
  public static final Parcelable.Creator<BGWinnerNotice> CREATOR = new Parcelable.Creator<BGWinnerNotice>()
  {
    public BGWinnerNotice createFromParcel(Parcel parcel)
    {
      // Takes the byte array stored by writeToParcel and points the stream at it with warp. It
      // then fills a default-constructed notice via readFrom.
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      BGWinnerNotice notice = new BGWinnerNotice();
      notice.readFrom(stream);
      return notice;
    }
    
    public BGWinnerNotice[] newArray(int size)
    {
      return new BGWinnerNotice[size];
    }
  };
  /**
   * Declared in tag order 0 to 5; the three strings sit at tags 1, 2 and 4.
   */
  public long lRoomId = 0L;
  public String sGeterName = "";
  public String sSenderName = "";
  public int iAwardType = 0;
  public String sAwardNameLang = "";
  public int iAwardNum = 0;
  
  public BGWinnerNotice()
  {
    setLRoomId(this.lRoomId);
    setSGeterName(this.sGeterName);
    setSSenderName(this.sSenderName);
    setIAwardType(this.iAwardType);
    setSAwardNameLang(this.sAwardNameLang);
    setIAwardNum(this.iAwardNum);
  }
  
  /**
   * Stores all six values in tag order through their setters with no validation; null strings are
   * allowed and later skipped by writeTo.
   */
  public BGWinnerNotice(long lRoomId, String sGeterName, String sSenderName, int iAwardType, String sAwardNameLang, int iAwardNum)
  {
    setLRoomId(lRoomId);
    setSGeterName(sGeterName);
    setSSenderName(sSenderName);
    setIAwardType(iAwardType);
    setSAwardNameLang(sAwardNameLang);
    setIAwardNum(iAwardNum);
  }
  
  /**
   * Shallow copy from Object.clone sharing String references; returns null if the superclass
   * throws CloneNotSupportedException.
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
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.lRoomId, "lRoomId");
    displayer.display(this.sGeterName, "sGeterName");
    displayer.display(this.sSenderName, "sSenderName");
    displayer.display(this.iAwardType, "iAwardType");
    displayer.display(this.sAwardNameLang, "sAwardNameLang");
    displayer.display(this.iAwardNum, "iAwardNum");
  }
  
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if ((other == null) || (getClass() != other.getClass())) {
      return false;
    }
    BGWinnerNotice notice = (BGWinnerNotice)other;
    // Compares all six fields via JceUtil.equals, matching the fields hashCode uses, so equal
    // notices hash alike.
    return (JceUtil.equals(this.lRoomId, notice.lRoomId)) && (JceUtil.equals(this.sGeterName, notice.sGeterName)) && (JceUtil.equals(this.sSenderName, notice.sSenderName)) && (JceUtil.equals(this.iAwardType, notice.iAwardType)) && (JceUtil.equals(this.sAwardNameLang, notice.sAwardNameLang)) && (JceUtil.equals(this.iAwardNum, notice.iAwardNum));
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public String fullClassName()
  {
    return "com.calnorel.wup.nimobase.BGWinnerNotice";
  }
  
  public String className()
  {
    return "Nimo.BGWinnerNotice";
  }
  
  public int getIAwardNum()
  {
    return this.iAwardNum;
  }
  
  public int getIAwardType()
  {
    return this.iAwardType;
  }
  
  public long getLRoomId()
  {
    return this.lRoomId;
  }
  
  public String getSAwardNameLang()
  {
    return this.sAwardNameLang;
  }
  
  public String getSGeterName()
  {
    return this.sGeterName;
  }
  
  public String getSSenderName()
  {
    return this.sSenderName;
  }
  
  public int hashCode()
  {
    // Six slots, one per field; Arrays.hashCode combines them as result = 31 * result + h[i]
    // starting from 1, so the order of slots changes the result.
    int[] hashes = new int[6];
    hashes[0] = JceUtil.hashCode(this.lRoomId);
    hashes[1] = JceUtil.hashCode(this.sGeterName);
    hashes[2] = JceUtil.hashCode(this.sSenderName);
    hashes[3] = JceUtil.hashCode(this.iAwardType);
    hashes[4] = JceUtil.hashCode(this.sAwardNameLang);
    hashes[5] = JceUtil.hashCode(this.iAwardNum);
    return Arrays.hashCode(hashes);
  }
  
  public void readFrom(JceInputStream stream)
  {
    // Tags must mirror writeTo. Numeric reads fall back to the field's current value when their
    // optional tag is absent, so a fresh instance keeps zero there.
    setLRoomId(stream.read(this.lRoomId, 0, false));
    setSGeterName(stream.readString(1, false));
    setSSenderName(stream.readString(2, false));
    setIAwardType(stream.read(this.iAwardType, 3, false));
    setSAwardNameLang(stream.readString(4, false));
    setIAwardNum(stream.read(this.iAwardNum, 5, false));
  }
  
  public void setIAwardNum(int iAwardNum)
  {
    this.iAwardNum = iAwardNum;
  }
  
  public void setIAwardType(int iAwardType)
  {
    this.iAwardType = iAwardType;
  }
  
  public void setLRoomId(long lRoomId)
  {
    this.lRoomId = lRoomId;
  }
  
  public void setSAwardNameLang(String sAwardNameLang)
  {
    this.sAwardNameLang = sAwardNameLang;
  }
  
  public void setSGeterName(String sGeterName)
  {
    this.sGeterName = sGeterName;
  }
  
  public void setSSenderName(String sSenderName)
  {
    this.sSenderName = sSenderName;
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.lRoomId, 0);
    // Strings are written only when non-null. With sSenderName null, the bytes contain tags 0, 1,
    // 3, 4 and 5, skipping tag 2.
    if (this.sGeterName != null) {
      stream.write(this.sGeterName, 1);
    }
    if (this.sSenderName != null) {
      stream.write(this.sSenderName, 2);
    }
    stream.write(this.iAwardType, 3);
    if (this.sAwardNameLang != null) {
      stream.write(this.sAwardNameLang, 4);
    }
    stream.write(this.iAwardNum, 5);
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    // Writes the Jce bytes from writeTo as one byte array, which is the form createFromParcel
    // expects to read back.
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }
}
