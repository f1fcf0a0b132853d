/*
 * Carries two integers, iNewStatus and iEndTs, encoded as JCE tags 0 and 1 in that order by both
 * writeTo and readFrom. Parcel transport stores the encoded bytes as one byte array, and CREATOR
 * decodes it back through readFrom. The struct has no strings or nested structs, so writeTo writes
 * both tags on every call. equals, hashCode and display each cover both fields.
 */
package com.calnorel.wup.giftboxstruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class LuckyGiftSuperScoreChangeNotice
  extends JceStruct
  implements Cloneable, Parcelable
{
  /**
   * Decodes the byte array from writeToParcel into a fresh instance. That instance's zero values
   * are the fallbacks for any tag missing from the bytes.
   */
  public static final Parcelable.Creator<LuckyGiftSuperScoreChangeNotice> CREATOR = new Parcelable.Creator<LuckyGiftSuperScoreChangeNotice>()
  {
    public LuckyGiftSuperScoreChangeNotice createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      LuckyGiftSuperScoreChangeNotice notice = new LuckyGiftSuperScoreChangeNotice();
      notice.readFrom(stream);
      return notice;
    }
    
    public LuckyGiftSuperScoreChangeNotice[] newArray(int size)
    {
      return new LuckyGiftSuperScoreChangeNotice[size];
    }
  };
  public int iEndTs = 0;
  public int iNewStatus = 0;
  
  /**
   * The setter calls store the field initializers, so both values start at zero.
   */
  public LuckyGiftSuperScoreChangeNotice()
  {
    setINewStatus(this.iNewStatus);
    setIEndTs(this.iEndTs);
  }
  
  /**
   * newStatus comes first and endTs second, matching tags 0 and 1.
   */
  public LuckyGiftSuperScoreChangeNotice(int newStatus, int endTs)
  {
    setINewStatus(newStatus);
    setIEndTs(endTs);
  }
  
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
  
  public String className()
  {
    return "Nimo.LuckyGiftSuperScoreChangeNotice";
  }
  
  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.iNewStatus, "iNewStatus");
    displayer.display(this.iEndTs, "iEndTs");
  }
  
  public boolean equals(Object object)
  {
    if (this == object) {
      return true;
    }
    // Uses an exact class match rather than instanceof, so a subclass instance never counts as
    // equal.
    if ((object == null) || (getClass() != object.getClass())) {
      return false;
    }
    LuckyGiftSuperScoreChangeNotice other = (LuckyGiftSuperScoreChangeNotice)object;
    return (JceUtil.equals(this.iNewStatus, other.iNewStatus)) && (JceUtil.equals(this.iEndTs, other.iEndTs));
  }
  
  public String fullClassName()
  {
    return "com.calnorel.wup.giftboxstruct.LuckyGiftSuperScoreChangeNotice";
  }
  
  public int getIEndTs()
  {
    return this.iEndTs;
  }
  
  public int getINewStatus()
  {
    return this.iNewStatus;
  }
  
  public int hashCode()
  {
    // Combines the same two fields that equals compares, so equal notices always hash alike.
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.iNewStatus), JceUtil.hashCode(this.iEndTs) });
  }
  
  public void readFrom(JceInputStream stream)
  {
    // Required is false for both reads, so if a tag is absent the value the field already holds is
    // passed as the fallback.
    setINewStatus(stream.read(this.iNewStatus, 0, false));
    setIEndTs(stream.read(this.iEndTs, 1, false));
  }
  
  public void setIEndTs(int iEndTs)
  {
    this.iEndTs = iEndTs;
  }
  
  public void setINewStatus(int iNewStatus)
  {
    this.iNewStatus = iNewStatus;
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.iNewStatus, 0);
    stream.write(this.iEndTs, 1);
  }
  
  /**
   * flags is unused. The byte array written here is what createFromParcel reads back with
   * createByteArray.
   */
  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }
  
  public int describeContents()
  {
    return 0;
  }
}
