/*
 * Holds one record of seven fields, six ints and one long, and converts it between JCE binary form
 * and Android Parcels. writeTo and readFrom use tags 0 through 6 in declaration order, and the
 * Parcel path wraps the same JCE bytes in a byte array, so both forms carry identical content.
 * equals, hashCode and display each walk all seven fields. SendHeartStatusNotify nests this type
 * both as list elements and as a single field, and relies on this encoding for them.
 */
package com.calnorel.wup.sendheartbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class SendHeartStatus extends JceStruct implements Cloneable, Parcelable
{
  public int iID = 0;

  public int iSource = 0;

  public int iArgument = 0;

  public int iAllClaimed = 0;

  public int iNowCount = 0;

  public int iLimitCount = 0;

  public long lLastUpdateTime = 0L;

  /**
   * Routes each field's initial value through its setter, leaving every field at 0; CREATOR and
   * SendHeartStatusNotify start from this state before readFrom fills it.
   */
  public SendHeartStatus()
  {
    setIID(this.iID);
    setISource(this.iSource);
    setIArgument(this.iArgument);
    setIAllClaimed(this.iAllClaimed);
    setINowCount(this.iNowCount);
    setILimitCount(this.iLimitCount);
    setLLastUpdateTime(this.lLastUpdateTime);
  }

  /**
   * Stores the seven arguments in declaration order, which is also tag order 0 to 6. No range
   * checks are applied, so negative counts, or a now count above the limit, are kept as given.
   */
  public SendHeartStatus(int id, int source, int argument, int allClaimed, int nowCount, int limitCount, long lastUpdateTime)
  {
    setIID(id);
    setISource(source);
    setIArgument(argument);
    setIAllClaimed(allClaimed);
    setINowCount(nowCount);
    setILimitCount(limitCount);
    setLLastUpdateTime(lastUpdateTime);
  }

  public String className()
  {
    return "Nimo.SendHeartStatus";
  }

  /**
   * Returns null if super.clone throws CloneNotSupportedException; callers receive the copy as
   * Object and must cast it.
   */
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
    displayer.display(this.iID, "iID");
    displayer.display(this.iSource, "iSource");
    displayer.display(this.iArgument, "iArgument");
    displayer.display(this.iAllClaimed, "iAllClaimed");
    displayer.display(this.iNowCount, "iNowCount");
    displayer.display(this.iLimitCount, "iLimitCount");
    displayer.display(this.lLastUpdateTime, "lLastUpdateTime");
  }

  /**
   * Compares all seven fields and requires the exact same runtime class; two records that differ
   * only in lLastUpdateTime are unequal.
   */
  public boolean equals(Object other)
  {
    boolean result = true;
    if (this == other)
      return result;
    if ((other == null) || (getClass() != other.getClass()))
      return false;
    SendHeartStatus that = (SendHeartStatus)other;
    if ((!JceUtil.equals(this.iID, that.iID)) || (!JceUtil.equals(this.iSource, that.iSource)) || (!JceUtil.equals(this.iArgument, that.iArgument)) || (!JceUtil.equals(this.iAllClaimed, that.iAllClaimed)) || (!JceUtil.equals(this.iNowCount, that.iNowCount)) || (!JceUtil.equals(this.iLimitCount, that.iLimitCount)) || (!JceUtil.equals(this.lLastUpdateTime, that.lLastUpdateTime)))
      result = false;
    return result;
  }

  public String fullClassName()
  {
    return "com.calnorel.wup.sendheartbase.SendHeartStatus";
  }

  public int getIAllClaimed()
  {
    return this.iAllClaimed;
  }

  public int getIArgument()
  {
    return this.iArgument;
  }

  public int getIID()
  {
    return this.iID;
  }

  public int getILimitCount()
  {
    return this.iLimitCount;
  }

  public int getINowCount()
  {
    return this.iNowCount;
  }

  public int getISource()
  {
    return this.iSource;
  }

  public long getLLastUpdateTime()
  {
    return this.lLastUpdateTime;
  }

  /**
   * Hashes the same seven fields that equals compares, so equal records give equal hashes.
   */
  public int hashCode()
  {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.iID), JceUtil.hashCode(this.iSource), JceUtil.hashCode(this.iArgument), JceUtil.hashCode(this.iAllClaimed), JceUtil.hashCode(this.iNowCount), JceUtil.hashCode(this.iLimitCount), JceUtil.hashCode(this.lLastUpdateTime) });
  }

  /**
   * Reads tags 0 to 6 in the order writeTo writes them. Each tag is optional, and the current
   * field value is passed alongside it. Changing any tag number here without changing writeTo
   * breaks round trips.
   */
  public void readFrom(JceInputStream stream)
  {
    setIID(stream.read(this.iID, 0, false));
    setISource(stream.read(this.iSource, 1, false));
    setIArgument(stream.read(this.iArgument, 2, false));
    setIAllClaimed(stream.read(this.iAllClaimed, 3, false));
    setINowCount(stream.read(this.iNowCount, 4, false));
    setILimitCount(stream.read(this.iLimitCount, 5, false));
    setLLastUpdateTime(stream.read(this.lLastUpdateTime, 6, false));
  }

  public void setIAllClaimed(int allClaimed)
  {
    this.iAllClaimed = allClaimed;
  }

  public void setIArgument(int argument)
  {
    this.iArgument = argument;
  }

  public void setIID(int id)
  {
    this.iID = id;
  }

  public void setILimitCount(int limitCount)
  {
    this.iLimitCount = limitCount;
  }

  public void setINowCount(int nowCount)
  {
    this.iNowCount = nowCount;
  }

  public void setISource(int source)
  {
    this.iSource = source;
  }

  public void setLLastUpdateTime(long lastUpdateTime)
  {
    this.lLastUpdateTime = lastUpdateTime;
  }

  /**
   * Writes every field unconditionally, so tags 0 to 6 are always present; for example, an iID of
   * 4 and an iLimitCount of 10 land under tags 0 and 5.
   */
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.iID, 0);
    stream.write(this.iSource, 1);
    stream.write(this.iArgument, 2);
    stream.write(this.iAllClaimed, 3);
    stream.write(this.iNowCount, 4);
    stream.write(this.iLimitCount, 5);
    stream.write(this.lLastUpdateTime, 6);
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }

  /**
   * Rebuilds a record by wrapping the parcel's byte array in a JCE stream and decoding it into a
   * default instance, mirroring writeToParcel.
   */
  public static final Parcelable.Creator<SendHeartStatus> CREATOR = new Parcelable.Creator()
  {
    public SendHeartStatus createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      SendHeartStatus status = new SendHeartStatus();
      status.readFrom(stream);
      return status;
    }

    public SendHeartStatus[] newArray(int size)
    {
      return new SendHeartStatus[size];
    }
  };
}
