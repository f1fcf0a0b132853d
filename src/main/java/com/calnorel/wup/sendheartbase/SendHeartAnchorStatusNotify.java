/*
 * Holds one notification of a room ID, an anchor UID and an anchor heart count, and converts it
 * between JCE binary form and Android Parcels. writeTo and readFrom encode the three fields under
 * tags 0, 1 and 2. writeToParcel stores that JCE encoding as a single byte array, and CREATOR
 * reads the array back through readFrom into a fresh default instance, so both paths share one
 * wire layout. equals and hashCode cover the same three fields.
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

public class SendHeartAnchorStatusNotify extends JceStruct implements Cloneable, Parcelable
{
  public long lRoomID = 0L;

  public long lAnchorUID = 0L;

  public int iAnchorHeartCount = 0;

  /**
   * Passes each field's own initial value back through its setter, so a new instance holds 0 in
   * all three fields.
   */
  public SendHeartAnchorStatusNotify()
  {
    setLRoomID(this.lRoomID);
    setLAnchorUID(this.lAnchorUID);
    setIAnchorHeartCount(this.iAnchorHeartCount);
  }

  public SendHeartAnchorStatusNotify(long roomId, long anchorUid, int anchorHeartCount)
  {
    setLRoomID(roomId);
    setLAnchorUID(anchorUid);
    setIAnchorHeartCount(anchorHeartCount);
  }

  public String className()
  {
    return "Nimo.SendHeartAnchorStatusNotify";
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
    displayer.display(this.lAnchorUID, "lAnchorUID");
    displayer.display(this.iAnchorHeartCount, "iAnchorHeartCount");
  }

  /**
   * Requires the exact same runtime class, so a subclass instance never equals a base instance,
   * even when the fields match.
   */
  public boolean equals(Object other)
  {
    boolean result = true;
    if (this == other)
      return result;
    if ((other == null) || (getClass() != other.getClass()))
      return false;
    SendHeartAnchorStatusNotify that = (SendHeartAnchorStatusNotify)other;
    if ((!JceUtil.equals(this.lRoomID, that.lRoomID)) || (!JceUtil.equals(this.lAnchorUID, that.lAnchorUID)) || (!JceUtil.equals(this.iAnchorHeartCount, that.iAnchorHeartCount)))
      result = false;
    return result;
  }

  public String fullClassName()
  {
    return "com.calnorel.wup.sendheartbase.SendHeartAnchorStatusNotify";
  }

  public int getIAnchorHeartCount()
  {
    return this.iAnchorHeartCount;
  }

  public long getLAnchorUID()
  {
    return this.lAnchorUID;
  }

  public long getLRoomID()
  {
    return this.lRoomID;
  }

  /**
   * Folds the three per-field hashes through Arrays.hashCode over the same fields that equals
   * compares, so equal instances hash alike.
   */
  public int hashCode()
  {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.lRoomID), JceUtil.hashCode(this.lAnchorUID), JceUtil.hashCode(this.iAnchorHeartCount) });
  }

  /**
   * The tags here must match writeTo: values written as 5, 7 and 3 under tags 0, 1 and 2 come back
   * as lRoomID 5, lAnchorUID 7 and iAnchorHeartCount 3. Each read is optional and receives the
   * current field value alongside the tag.
   */
  public void readFrom(JceInputStream stream)
  {
    setLRoomID(stream.read(this.lRoomID, 0, false));
    setLAnchorUID(stream.read(this.lAnchorUID, 1, false));
    setIAnchorHeartCount(stream.read(this.iAnchorHeartCount, 2, false));
  }

  public void setIAnchorHeartCount(int anchorHeartCount)
  {
    this.iAnchorHeartCount = anchorHeartCount;
  }

  public void setLAnchorUID(long anchorUid)
  {
    this.lAnchorUID = anchorUid;
  }

  public void setLRoomID(long roomId)
  {
    this.lRoomID = roomId;
  }

  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.lRoomID, 0);
    stream.write(this.lAnchorUID, 1);
    stream.write(this.iAnchorHeartCount, 2);
  }

  /**
   * flags is ignored; the parcel gets one byte array, which createFromParcel must read back with
   * createByteArray.
   */
  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }

  public static final Parcelable.Creator<SendHeartAnchorStatusNotify> CREATOR = new Parcelable.Creator()
  {
    public SendHeartAnchorStatusNotify createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      SendHeartAnchorStatusNotify notify = new SendHeartAnchorStatusNotify();
      notify.readFrom(stream);
      return notify;
    }

    public SendHeartAnchorStatusNotify[] newArray(int size)
    {
      return new SendHeartAnchorStatusNotify[size];
    }
  };
}
