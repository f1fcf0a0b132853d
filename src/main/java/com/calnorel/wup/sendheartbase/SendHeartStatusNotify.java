/*
 * Carries a room ID, a user ID, a list of SendHeartStatus records, a current heart count and one
 * separate SendHeartStatus, and converts them between JCE binary form and Android Parcels. writeTo
 * encodes the fields under tags 0 to 4, omitting the list and the single status when they are
 * null. readFrom decodes the same tags, using two static prototype objects for the nested types.
 * The Parcel path stores the JCE bytes as one byte array, and CREATOR decodes them through
 * readFrom. equals and hashCode cover all five fields, including the nested list and status.
 */
package com.calnorel.wup.sendheartbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class SendHeartStatusNotify extends JceStruct implements Cloneable, Parcelable
{
  public long lRoomID = 0L;

  public long lUID = 0L;

  public ArrayList<SendHeartStatus> vStatus = null;

  public int iNowHeartCount = 0;

  public SendHeartStatus tNowCountdownStatus = null;

  /**
   * Leaves both longs and the count at 0, and the list and the countdown status null.
   */
  public SendHeartStatusNotify()
  {
    setLRoomID(this.lRoomID);
    setLUID(this.lUID);
    setVStatus(this.vStatus);
    setINowHeartCount(this.iNowHeartCount);
    setTNowCountdownStatus(this.tNowCountdownStatus);
  }

  /**
   * Keeps the given list and status references rather than copying them, so later changes to that
   * list show through this object.
   */
  public SendHeartStatusNotify(long roomId, long uid, ArrayList<SendHeartStatus> statusList, int nowHeartCount, SendHeartStatus nowCountdownStatus)
  {
    setLRoomID(roomId);
    setLUID(uid);
    setVStatus(statusList);
    setINowHeartCount(nowHeartCount);
    setTNowCountdownStatus(nowCountdownStatus);
  }

  public String className()
  {
    return "Nimo.SendHeartStatusNotify";
  }

  public Object clone()
  {
    Object cloned = null;
    try
    {
      Object copy = super.clone();
      cloned = copy;
    }
    catch (CloneNotSupportedException e)
    {
    }
    return cloned;
  }

  public int describeContents()
  {
    return 0;
  }

  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.lRoomID, "lRoomID");
    displayer.display(this.lUID, "lUID");
    displayer.display(this.vStatus, "vStatus");
    displayer.display(this.iNowHeartCount, "iNowHeartCount");
    displayer.display(this.tNowCountdownStatus, "tNowCountdownStatus");
  }

  /**
   * Requires the exact same runtime class and matches all five fields, including vStatus and
   * tNowCountdownStatus.
   */
  public boolean equals(Object other)
  {
    boolean result = true;
    if (this == other)
      return result;
    if ((other == null) || (getClass() != other.getClass()))
      return false;
    SendHeartStatusNotify that = (SendHeartStatusNotify)other;
    if ((!JceUtil.equals(this.lRoomID, that.lRoomID)) || (!JceUtil.equals(this.lUID, that.lUID)) || (!JceUtil.equals(this.vStatus, that.vStatus)) || (!JceUtil.equals(this.iNowHeartCount, that.iNowHeartCount)) || (!JceUtil.equals(this.tNowCountdownStatus, that.tNowCountdownStatus)))
      result = false;
    return result;
  }

  public String fullClassName()
  {
    return "com.calnorel.wup.sendheartbase.SendHeartStatusNotify";
  }

  public int getINowHeartCount()
  {
    return this.iNowHeartCount;
  }

  public long getLRoomID()
  {
    return this.lRoomID;
  }

  public long getLUID()
  {
    return this.lUID;
  }

  public SendHeartStatus getTNowCountdownStatus()
  {
    return this.tNowCountdownStatus;
  }

  public ArrayList<SendHeartStatus> getVStatus()
  {
    return this.vStatus;
  }

  public int hashCode()
  {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.lRoomID), JceUtil.hashCode(this.lUID), JceUtil.hashCode(this.vStatus), JceUtil.hashCode(this.iNowHeartCount), JceUtil.hashCode(this.tNowCountdownStatus) });
  }

  /**
   * Tags 0 to 4 must line up with writeTo. All of them are optional, so a stream that lacks tag 2
   * or tag 4, as writeTo produces for null fields, still decodes.
   */
  public void readFrom(JceInputStream stream)
  {
    setLRoomID(stream.read(this.lRoomID, 0, false));
    setLUID(stream.read(this.lUID, 1, false));
    // the prototype list tells the stream which element type to decode
    if (cache_vStatus == null)
    {
      cache_vStatus = new ArrayList();
      SendHeartStatus status = new SendHeartStatus();
      cache_vStatus.add(status);
    }
    setVStatus((ArrayList)stream.read(cache_vStatus, 2, false));
    setINowHeartCount(stream.read(this.iNowHeartCount, 3, false));
    // Creates the shared prototype lazily, once. Like cache_vStatus it is static, so every
    // instance of this class uses the same object as the type template for tag 4.
    if (cache_tNowCountdownStatus == null)
      cache_tNowCountdownStatus = new SendHeartStatus();
    setTNowCountdownStatus((SendHeartStatus)stream.read(cache_tNowCountdownStatus, 4, false));
  }

  public void setINowHeartCount(int nowHeartCount)
  {
    this.iNowHeartCount = nowHeartCount;
  }

  public void setLRoomID(long roomId)
  {
    this.lRoomID = roomId;
  }

  public void setLUID(long uid)
  {
    this.lUID = uid;
  }

  public void setTNowCountdownStatus(SendHeartStatus nowCountdownStatus)
  {
    this.tNowCountdownStatus = nowCountdownStatus;
  }

  public void setVStatus(ArrayList<SendHeartStatus> statusList)
  {
    this.vStatus = statusList;
  }

  /**
   * Skips tag 2 when vStatus is null and tag 4 when tNowCountdownStatus is null, so the encoded
   * size depends on which nested values are set; an empty but non-null list is still written.
   */
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.lRoomID, 0);
    stream.write(this.lUID, 1);
    if (this.vStatus != null)
      stream.write(this.vStatus, 2);
    stream.write(this.iNowHeartCount, 3);
    if (this.tNowCountdownStatus != null)
      stream.write(this.tNowCountdownStatus, 4);
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }

  /**
   * Unwraps the byte array written by writeToParcel and decodes it with readFrom into a fresh
   * default instance.
   */
  public static final Parcelable.Creator<SendHeartStatusNotify> CREATOR = new Parcelable.Creator()
  {
    public SendHeartStatusNotify createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      SendHeartStatusNotify notify = new SendHeartStatusNotify();
      notify.readFrom(stream);
      return notify;
    }

    public SendHeartStatusNotify[] newArray(int size)
    {
      return new SendHeartStatusNotify[size];
    }
  };
  /**
   * Static type templates, created on the first readFrom and shared by all instances for every
   * later read of tags 2 and 4.
   */
  static ArrayList<SendHeartStatus> cache_vStatus;
  static SendHeartStatus cache_tNowCountdownStatus;
}
