/*
 * Holds a room id, a user id, an int type and a message string as a JCE struct that can also be
 * passed through an Android Parcel. writeTo and readFrom use tags 0 to 3 in the same order, and a
 * change to one must be matched in the other. The Parcel path stores the bytes from writeTo and
 * decodes them again with readFrom. equals, hashCode and display cover the same four fields.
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

public class NoticeUserEvent
  extends JceStruct
  implements Cloneable, Parcelable
{
  /**
   * Decodes from the byte array that writeToParcel stored; the new instance starts from the
   * constructor defaults, and readFrom overwrites what the stream carries.
   */
  public static final Parcelable.Creator<NoticeUserEvent> CREATOR = new Parcelable.Creator<NoticeUserEvent>()
  {
    @Override
    public NoticeUserEvent createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      NoticeUserEvent event = new NoticeUserEvent();
      event.readFrom(stream);
      return event;
    }
    
    @Override
    public NoticeUserEvent[] newArray(int size)
    {
      return new NoticeUserEvent[size];
    }
  };
  public long lRoomId = 0L;
  public long lUid = 0L;
  public int iType = 0;
  /**
   * Starts as an empty string rather than null, so writeTo emits tag 3 unless a caller sets null.
   */
  public String sMessage = "";
  
  /**
   * Runs each default through its setter, giving 0, 0, 0 and an empty message.
   */
  public NoticeUserEvent()
  {
    setLRoomId(this.lRoomId);
    setLUid(this.lUid);
    setIType(this.iType);
    setSMessage(this.sMessage);
  }
  
  public NoticeUserEvent(long roomId, long uid, int type, String message)
  {
    setLRoomId(roomId);
    setLUid(uid);
    setIType(type);
    setSMessage(message);
  }
  
  public String className()
  {
    return "Nimo.NoticeUserEvent";
  }
  
  @Override
  public Object clone()
  {
    Object copy = null;
    try
    {
      copy = super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      // Cloneable is implemented, so this is not expected; null is returned.
    }
    return copy;
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
  
  @Override
  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.lRoomId, "lRoomId");
    displayer.display(this.lUid, "lUid");
    displayer.display(this.iType, "iType");
    displayer.display(this.sMessage, "sMessage");
  }
  
  @Override
  public boolean equals(Object object)
  {
    boolean result = true;
    if (this == object) {
      return true;
    }
    if ((object != null) && (getClass() == object.getClass()))
    {
      NoticeUserEvent other = (NoticeUserEvent)object;
      // Compares all four fields through JceUtil; objects of a subclass never match because
      // getClass must be identical.
      if ((!JceUtil.equals(this.lRoomId, other.lRoomId)) || (!JceUtil.equals(this.lUid, other.lUid)) || (!JceUtil.equals(this.iType, other.iType)) || (!JceUtil.equals(this.sMessage, other.sMessage))) {
        result = false;
      }
      return result;
    }
    return false;
  }
  
  public String fullClassName()
  {
    return "com.calnorel.wup.nimobase.NoticeUserEvent";
  }
  
  public int getIType()
  {
    return this.iType;
  }
  
  public long getLRoomId()
  {
    return this.lRoomId;
  }
  
  public long getLUid()
  {
    return this.lUid;
  }
  
  public String getSMessage()
  {
    return this.sMessage;
  }
  
  @Override
  public int hashCode()
  {
    // Uses the same four fields as equals, keeping equal objects at equal hash codes.
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.iType), JceUtil.hashCode(this.sMessage) });
  }
  
  @Override
  public void readFrom(JceInputStream stream)
  {
    // Each numeric read passes the current value as the fallback for a missing optional tag.
    setLRoomId(stream.read(this.lRoomId, 0, false));
    setLUid(stream.read(this.lUid, 1, false));
    setIType(stream.read(this.iType, 2, false));
    // Unlike the numeric fields, the message read passes no fallback value.
    setSMessage(stream.readString(3, false));
  }
  
  public void setIType(int iType)
  {
    this.iType = iType;
  }
  
  public void setLRoomId(long lRoomId)
  {
    this.lRoomId = lRoomId;
  }
  
  public void setLUid(long lUid)
  {
    this.lUid = lUid;
  }
  
  public void setSMessage(String sMessage)
  {
    this.sMessage = sMessage;
  }
  
  @Override
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.lRoomId, 0);
    stream.write(this.lUid, 1);
    stream.write(this.iType, 2);
    // A null message is left out, so the encoded struct carries only tags 0 to 2.
    if (this.sMessage != null) {
      stream.write(this.sMessage, 3);
    }
  }
  
  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    // The JCE encoding from writeTo becomes a single byte array in the Parcel; flags are ignored.
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }
}
