/*
 * Holds a three-field record under tags 0 to 2 and converts it between the JCE binary format and
 * Android parcels. readFrom and writeTo share the same tag numbers, and the parcel holds the
 * writeTo bytes as one byte array that CREATOR decodes again through readFrom.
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

public class PickMePartic
  extends JceStruct
  implements Parcelable, Cloneable
{
  public static final Parcelable.Creator<PickMePartic> CREATOR = new Parcelable.Creator<PickMePartic>()
  {
    // Expects one byte array at the current parcel position, as written by writeToParcel, and
    // decodes it with readFrom into a fresh default instance.
    public PickMePartic createFromParcel(Parcel source)
    {
      byte[] bytes = source.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      PickMePartic partic = new PickMePartic();
      partic.readFrom(stream);
      return partic;
    }
    
    public PickMePartic[] newArray(int size)
    {
      return new PickMePartic[size];
    }
  };
  public int iCount = 0;
  public long lUid = 0L;
  /**
   * Starts empty rather than null, so a default instance still writes tag 2.
   */
  public String sMessage = "";
  
  /**
   * Re-applies the initial values through the setters, leaving lUid 0, iCount 0 and sMessage
   * empty.
   */
  public PickMePartic()
  {
    setLUid(0L);
    setICount(this.iCount);
    setSMessage(this.sMessage);
  }
  
  public PickMePartic(long lUid, int iCount, String sMessage)
  {
    setLUid(lUid);
    setICount(iCount);
    setSMessage(sMessage);
  }
  
  /**
   * Equal only for the same runtime class with equal lUid, iCount and sMessage, which are the same
   * fields that hashCode combines.
   */
  public boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }
    PickMePartic other = (PickMePartic)o;
    if ((!JceUtil.equals(this.lUid, other.lUid)) || (!JceUtil.equals(this.iCount, other.iCount)) || (!JceUtil.equals(this.sMessage, other.sMessage))) {
      return false;
    }
    return true;
  }
  
  public String fullClassName()
  {
    return "com.calnorel.wup.nimobase.PickMePartic";
  }
  
  public int getICount()
  {
    return this.iCount;
  }
  
  public long getLUid()
  {
    return this.lUid;
  }
  
  public String getSMessage()
  {
    return this.sMessage;
  }
  
  public int hashCode()
  {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.iCount), JceUtil.hashCode(this.sMessage) });
  }
  
  /**
   * All three tags are optional. lUid and iCount keep their current values when absent, while
   * sMessage takes whatever readString returns, since no default is passed.
   */
  public void readFrom(JceInputStream inputStream)
  {
    setLUid(inputStream.read(this.lUid, 0, false));
    setICount(inputStream.read(this.iCount, 1, false));
    setSMessage(inputStream.readString(2, false));
  }
  
  public void setICount(int iCount)
  {
    this.iCount = iCount;
  }
  
  public void setLUid(long lUid)
  {
    this.lUid = lUid;
  }
  
  public void setSMessage(String sMessage)
  {
    this.sMessage = sMessage;
  }
  
  public String className()
  {
    return "Nimo.PickMePartic";
  }
  
  /**
   * Returns null instead of throwing if super.clone() raises CloneNotSupportedException.
   */
  public Object clone()
  {
    try
    {
      Object copy = super.clone();
      return copy;
    }
    catch (CloneNotSupportedException e) {}
    return null;
  }
  
  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.lUid, "lUid");
    displayer.display(this.iCount, "iCount");
    displayer.display(this.sMessage, "sMessage");
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  /**
   * A null sMessage leaves tag 2 out of the output.
   */
  public void writeTo(JceOutputStream outputStream)
  {
    outputStream.write(this.lUid, 0);
    outputStream.write(this.iCount, 1);
    if (this.sMessage != null) {
      outputStream.write(this.sMessage, 2);
    }
  }
  
  /**
   * Stores the writeTo bytes as a single byte array and ignores flags.
   */
  public void writeToParcel(Parcel dest, int flags)
  {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    dest.writeByteArray(stream.toByteArray());
  }
}
