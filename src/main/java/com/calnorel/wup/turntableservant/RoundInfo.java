/*
 * Records one round by its index and an optional eliminated participant, and converts the pair to
 * and from Jce tagged bytes under tags 0 and 1. Reading the nested participant needs a
 * ParticipantUserInfo prototype, which is created on the first read and then shared by every
 * RoundInfo. writeTo leaves tag 1 out while the participant is null. Parceling stores the same Jce
 * encoding as a single byte array and decodes it with readFrom.
 */
package com.calnorel.wup.turntableservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class RoundInfo extends JceStruct
  implements Cloneable, Parcelable
{
  /** Prototype instance telling the Jce reader the struct type. */
  static ParticipantUserInfo cache_tDisuseUser;

  /**
   * Restores a round by decoding the byte array written by writeToParcel.
   */
  public static final Parcelable.Creator<RoundInfo> CREATOR = new Parcelable.Creator()
  {
    public RoundInfo createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream inputStream = new JceInputStream();
      inputStream.warp(bytes);
      RoundInfo info = new RoundInfo();
      info.readFrom(inputStream);
      return info;
    }

    public RoundInfo[] newArray(int size)
    {
      return new RoundInfo[size];
    }
  };

  /**轮次索引*/
  public int iRoundIndex;

  /**淘汰用户*/
  public ParticipantUserInfo tDisuseUser;

  /**
   * The eliminated user starts null, so a fresh round encodes only its index under tag 0.
   */
  public RoundInfo()
  {
    this.iRoundIndex = 0;
    this.tDisuseUser = null;
    setIRoundIndex(this.iRoundIndex);
    setTDisuseUser(this.tDisuseUser);
  }

  public RoundInfo(int roundIndex, ParticipantUserInfo disuseUser)
  {
    setIRoundIndex(roundIndex);
    setTDisuseUser(disuseUser);
  }

  public String className()
  {
    return "Nimo.RoundInfo";
  }

  public Object clone()
  {
    Object copy = null;
    try
    {
      copy = super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      // cloning is supported; on failure null is returned
    }
    return copy;
  }

  public int describeContents()
  {
    return 0;
  }

  public void display(StringBuilder builder, int indent)
  {
    JceDisplayer displayer = new JceDisplayer(builder, indent);
    displayer.display(this.iRoundIndex, "iRoundIndex");
    displayer.display(this.tDisuseUser, "tDisuseUser");
  }

  /**
   * Compares the index and the nested participant through JceUtil, which covers both being null.
   * hashCode combines the same two fields.
   */
  public boolean equals(Object other)
  {
    if (this == other)
      return true;
    if ((other == null) || (getClass() != other.getClass()))
      return false;
    RoundInfo info = (RoundInfo)other;
    if ((JceUtil.equals(this.iRoundIndex, info.iRoundIndex)) && (JceUtil.equals(this.tDisuseUser, info.tDisuseUser)))
      return true;
    return false;
  }

  public String fullClassName()
  {
    return "com.calnorel.wup.turntableservant.RoundInfo";
  }

  public int getIRoundIndex()
  {
    return this.iRoundIndex;
  }

  public ParticipantUserInfo getTDisuseUser()
  {
    return this.tDisuseUser;
  }

  public int hashCode()
  {
    return Arrays.hashCode(new Object[] { Integer.valueOf(JceUtil.hashCode(this.iRoundIndex)), Integer.valueOf(JceUtil.hashCode(this.tDisuseUser)) });
  }

  public void readFrom(JceInputStream stream)
  {
    // A missing tag 0 leaves the index at its current value.
    setIRoundIndex(stream.read(this.iRoundIndex, 0, false));
    // The reader needs an instance to learn the struct type for tag 1. It is built once and reused
    // for every later read.
    if (cache_tDisuseUser == null)
      cache_tDisuseUser = new ParticipantUserInfo();
    // The decoded value is cast back to ParticipantUserInfo before it is stored.
    setTDisuseUser((ParticipantUserInfo)stream.read(cache_tDisuseUser, 1, false));
  }

  public void setIRoundIndex(int roundIndex)
  {
    this.iRoundIndex = roundIndex;
  }

  public void setTDisuseUser(ParticipantUserInfo disuseUser)
  {
    this.tDisuseUser = disuseUser;
  }

  public void writeTo(JceOutputStream stream)
  {
    // The index is always written. The participant is written under tag 1 only when non-null, so a
    // round 3 with no eliminated user encodes tag 0 alone.
    stream.write(this.iRoundIndex, 0);
    ParticipantUserInfo disuseUser = this.tDisuseUser;
    if (disuseUser != null)
      stream.write(this.tDisuseUser, 1);
  }

  /**
   * Writes the Jce encoding as one byte array. The flags argument is unused.
   */
  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream outputStream = new JceOutputStream();
    writeTo(outputStream);
    parcel.writeByteArray(outputStream.toByteArray());
  }
}
