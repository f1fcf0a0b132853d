/*
 * Carries an invitation record of a room id, a target uid, an inviter, a game configuration and a
 * seat id as a JCE struct that can also cross Android process boundaries as a Parcelable. Both
 * paths share one encoding: writeToParcel runs writeTo and stores the bytes as a single array, and
 * CREATOR wraps that array in a JceInputStream and runs readFrom on a fresh instance. The nested
 * inviter and gameConf are JCE structs of their own, encoded under tags 2 and 3, and readFrom
 * decodes them through the static template instances.
 */
package com.calnorel.wup.ludogame;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class LudoInviteNotice
  extends JceStruct
  implements Cloneable, Parcelable
{
  public static final Parcelable.Creator<LudoInviteNotice> CREATOR = new Parcelable.Creator()
  {
    @Override
    public LudoInviteNotice createFromParcel(Parcel parcel)
    {
      // The parcel must hold exactly one byte array here, because that single array is all
      // writeToParcel puts into it.
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      LudoInviteNotice notice = new LudoInviteNotice();
      notice.readFrom(stream);
      return notice;
    }
    
    @Override
    public LudoInviteNotice[] newArray(int size)
    {
      return new LudoInviteNotice[size];
    }
  };
  // Template instances handed to JceInputStream when reading the nested structs
  static LudoRoomGameConf cache_gameConf;
  static LudoUserInfo cache_inviter;
  public LudoRoomGameConf gameConf = null;
  public LudoUserInfo inviter = null;
  public long roomid = 0L;
  public int seatId = 0;
  public long toUid = 0L;
  
  /**
   * Each setter is a plain assignment, so these calls just reassign the field defaults: 0 for the
   * numbers and null for the two nested structs.
   */
  public LudoInviteNotice()
  {
    setRoomid(this.roomid);
    setToUid(this.toUid);
    setInviter(this.inviter);
    setGameConf(this.gameConf);
    setSeatId(this.seatId);
  }
  
  /**
   * The argument order follows the wire tags 0 to 4, not the order in which the fields are
   * declared.
   */
  public LudoInviteNotice(long roomid, long toUid, LudoUserInfo inviter, LudoRoomGameConf gameConf, int seatId)
  {
    setRoomid(roomid);
    setToUid(toUid);
    setInviter(inviter);
    setGameConf(gameConf);
    setSeatId(seatId);
  }
  
  /**
   * If the superclass clone throws CloneNotSupportedException, the exception is swallowed and the
   * caller gets null.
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
  
  public String className()
  {
    return "NimoGame.LudoInviteNotice";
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
    displayer.display(this.roomid, "roomid");
    displayer.display(this.toUid, "toUid");
    displayer.display(this.inviter, "inviter");
    displayer.display(this.gameConf, "gameConf");
    displayer.display(this.seatId, "seatId");
  }
  
  /**
   * Compares the same five fields that hashCode hashes, so adding or removing a field in one
   * method needs the same change in the other.
   */
  @Override
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if ((other == null) || (getClass() != other.getClass())) {
      return false;
    }
    other = (LudoInviteNotice)other;
    if ((!JceUtil.equals(this.roomid, ((LudoInviteNotice)other).roomid)) || (!JceUtil.equals(this.toUid, ((LudoInviteNotice)other).toUid)) || (!JceUtil.equals(this.inviter, ((LudoInviteNotice)other).inviter)) || (!JceUtil.equals(this.gameConf, ((LudoInviteNotice)other).gameConf))) {
      return false;
    }
    return JceUtil.equals(this.seatId, ((LudoInviteNotice)other).seatId);
  }
  
  public String fullClassName()
  {
    return "com.calnorel.wup.ludogame.LudoInviteNotice";
  }
  
  public LudoRoomGameConf getGameConf()
  {
    return this.gameConf;
  }
  
  public LudoUserInfo getInviter()
  {
    return this.inviter;
  }
  
  public long getRoomid()
  {
    return this.roomid;
  }
  
  public int getSeatId()
  {
    return this.seatId;
  }
  
  public long getToUid()
  {
    return this.toUid;
  }
  
  @Override
  public int hashCode()
  {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.roomid), JceUtil.hashCode(this.toUid), JceUtil.hashCode(this.inviter), JceUtil.hashCode(this.gameConf), JceUtil.hashCode(this.seatId) });
  }
  
  /**
   * Reads tags 0 to 4 in the order writeTo wrote them, and every tag is optional; for the
   * primitive fields the current value is passed in as the fallback for an absent tag.
   */
  @Override
  public void readFrom(JceInputStream stream)
  {
    setRoomid(stream.read(this.roomid, 0, false));
    setToUid(stream.read(this.toUid, 1, false));
    // Created on the first decode and then shared by every instance and every later call.
    if (cache_inviter == null) {
      cache_inviter = new LudoUserInfo();
    }
    setInviter((LudoUserInfo)stream.read(cache_inviter, 2, false));
    if (cache_gameConf == null) {
      cache_gameConf = new LudoRoomGameConf();
    }
    setGameConf((LudoRoomGameConf)stream.read(cache_gameConf, 3, false));
    setSeatId(stream.read(this.seatId, 4, false));
  }
  
  public void setGameConf(LudoRoomGameConf gameConf)
  {
    this.gameConf = gameConf;
  }
  
  public void setInviter(LudoUserInfo inviter)
  {
    this.inviter = inviter;
  }
  
  public void setRoomid(long roomid)
  {
    this.roomid = roomid;
  }
  
  public void setSeatId(int seatId)
  {
    this.seatId = seatId;
  }
  
  public void setToUid(long toUid)
  {
    this.toUid = toUid;
  }
  
  /**
   * These tags must match those in readFrom exactly; a tag renumbered on one side only makes
   * decoded values land in the wrong field or get lost.
   */
  @Override
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.roomid, 0);
    stream.write(this.toUid, 1);
    // A null nested struct is left out, so the encoded bytes carry no tag 2 or tag 3 for it.
    if (this.inviter != null) {
      stream.write(this.inviter, 2);
    }
    if (this.gameConf != null) {
      stream.write(this.gameConf, 3);
    }
    stream.write(this.seatId, 4);
  }
  
  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }
}
