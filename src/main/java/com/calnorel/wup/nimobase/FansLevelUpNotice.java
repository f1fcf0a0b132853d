/*
 * Reports that a user reached a fan level in a room: the room id as a long at tag 0, the user
 * nickname at tag 1 and the fan level at tag 2, all converted to and from Jce. Parceling stores
 * the Jce bytes from writeTo as one byte array, and CREATOR rebuilds a new instance with readFrom,
 * so the tag layout is the only contract between the two sides.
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

public class FansLevelUpNotice
  extends JceStruct
  implements Cloneable, Parcelable
{
  // Rebuilds the struct from the Jce bytes written by writeToParcel.
  public static final Parcelable.Creator<FansLevelUpNotice> CREATOR = new Parcelable.Creator<FansLevelUpNotice>()
  {
    public FansLevelUpNotice createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      FansLevelUpNotice notice = new FansLevelUpNotice();
      notice.readFrom(stream);
      return notice;
    }
    
    public FansLevelUpNotice[] newArray(int size)
    {
      return new FansLevelUpNotice[size];
    }
  };
  public int iFansLevel = 0;
  public long lRoomId = 0L;
  public String sUserNick = "";
  
  public FansLevelUpNotice()
  {
    setLRoomId(this.lRoomId);
    setSUserNick(this.sUserNick);
    // The setter calls keep room id 0, an empty nickname and level 0.
    setIFansLevel(this.iFansLevel);
  }
  
  public FansLevelUpNotice(long roomId, String userNick, int fansLevel)
  {
    setLRoomId(roomId);
    setSUserNick(userNick);
    setIFansLevel(fansLevel);
  }
  
  public String className()
  {
    return "Nimo.FansLevelUpNotice";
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
    displayer.display(this.lRoomId, "lRoomId");
    displayer.display(this.sUserNick, "sUserNick");
    displayer.display(this.iFansLevel, "iFansLevel");
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if ((other == null) || (getClass() != other.getClass())) {
      return false;
    }
    FansLevelUpNotice notice = (FansLevelUpNotice)other;
    // Equality needs the same room, nickname and level, checked in that order.
    return (JceUtil.equals(this.lRoomId, notice.lRoomId)) && (JceUtil.equals(this.sUserNick, notice.sUserNick)) && (JceUtil.equals(this.iFansLevel, notice.iFansLevel));
  }
  
  public String fullClassName()
  {
    return "com.calnorel.wup.nimobase.FansLevelUpNotice";
  }
  
  public int getIFansLevel()
  {
    return this.iFansLevel;
  }
  
  public long getLRoomId()
  {
    return this.lRoomId;
  }
  
  public String getSUserNick()
  {
    return this.sUserNick;
  }
  
  public int hashCode()
  {
    // With field hashes r, n and f the result is ((31+r)*31+n)*31+f; for r=0, n=0, f=1 that is
    // 31*31*31+1 = 29792.
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.sUserNick), JceUtil.hashCode(this.iFansLevel) });
  }
  
  public void readFrom(JceInputStream stream)
  {
    // The numeric fields pass their current value as the default, so missing tags leave them
    // unchanged, while the nickname is read with no such default.
    setLRoomId(stream.read(this.lRoomId, 0, false));
    setSUserNick(stream.readString(1, false));
    setIFansLevel(stream.read(this.iFansLevel, 2, false));
  }
  
  public void setIFansLevel(int iFansLevel)
  {
    this.iFansLevel = iFansLevel;
  }
  
  public void setLRoomId(long lRoomId)
  {
    this.lRoomId = lRoomId;
  }
  
  public void setSUserNick(String sUserNick)
  {
    this.sUserNick = sUserNick;
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.lRoomId, 0);
    // A null nickname is skipped, while the room id and level are written in every case.
    if (this.sUserNick != null) {
      stream.write(this.sUserNick, 1);
    }
    stream.write(this.iFansLevel, 2);
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    // The parcel flags are not used, so the bytes alone carry the notice.
    parcel.writeByteArray(stream.toByteArray());
  }
}
