/*
 * Stores one entry made of a gift id, an effect id string, three further ints and a preview URL
 * string, and converts it to and from Jce bytes under tags 0 to 5. GetRandomEffectProgressRsp
 * keeps a list of these entries, so this tag layout is also what travels inside that response's
 * tag 2. The Parcelable side wraps the same bytes in one byte array.
 */
package com.calnorel.wup.giftlist;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class RandomEffectProgress
  extends JceStruct
  implements Cloneable, Parcelable
{
  /**
   * Decodes the byte array written by writeToParcel into a fresh instance through readFrom.
   */
  public static final Parcelable.Creator<RandomEffectProgress> CREATOR = new Parcelable.Creator<RandomEffectProgress>()
  {
    @Override
    public RandomEffectProgress createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      RandomEffectProgress progress = new RandomEffectProgress();
      progress.readFrom(stream);
      return progress;
    }
    
    @Override
    public RandomEffectProgress[] newArray(int size)
    {
      return new RandomEffectProgress[size];
    }
  };
  /**
   * The declaration order differs from the tag order; on the wire the order is iGiftID,
   * sAnimEffectID, iIsUnlocked, iIsSelectAvailable, iIsSRAnim, sPreviewUrl as tags 0 to 5.
   */
  public String sAnimEffectID = "";
  public String sPreviewUrl = "";
  public int iGiftID = 0;
  public int iIsSRAnim = 0;
  public int iIsSelectAvailable = 0;
  public int iIsUnlocked = 0;
  
  /**
   * Keeps the defaults: zero ints and empty strings.
   */
  public RandomEffectProgress()
  {
    setIGiftID(this.iGiftID);
    setSAnimEffectID(this.sAnimEffectID);
    setIIsUnlocked(this.iIsUnlocked);
    setIIsSelectAvailable(this.iIsSelectAvailable);
    setIIsSRAnim(this.iIsSRAnim);
    setSPreviewUrl(this.sPreviewUrl);
  }
  
  /**
   * The arguments follow tag order, not field declaration order, and are stored without checks, so
   * the int values are kept as given with no limit on their range.
   */
  public RandomEffectProgress(int giftId, String animEffectId, int isUnlocked, int isSelectAvailable, int isSRAnim, String previewUrl)
  {
    setIGiftID(giftId);
    setSAnimEffectID(animEffectId);
    setIIsUnlocked(isUnlocked);
    setIIsSelectAvailable(isSelectAvailable);
    setIIsSRAnim(isSRAnim);
    setSPreviewUrl(previewUrl);
  }
  
  /**
   * Copies through super.clone(); a CloneNotSupportedException is swallowed and null is returned.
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
    return "Nimo.RandomEffectProgress";
  }
  
  @Override
  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.iGiftID, "iGiftID");
    displayer.display(this.sAnimEffectID, "sAnimEffectID");
    displayer.display(this.iIsUnlocked, "iIsUnlocked");
    displayer.display(this.iIsSelectAvailable, "iIsSelectAvailable");
    displayer.display(this.iIsSRAnim, "iIsSRAnim");
    displayer.display(this.sPreviewUrl, "sPreviewUrl");
  }
  
  @Override
  public boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }
    RandomEffectProgress other = (RandomEffectProgress)o;
    // Compares the six fields in tag order and stops at the first mismatch; hashCode covers the
    // same six, so a field added to one must be added to the other.
    if ((!JceUtil.equals(this.iGiftID, other.iGiftID)) || (!JceUtil.equals(this.sAnimEffectID, other.sAnimEffectID)) || (!JceUtil.equals(this.iIsUnlocked, other.iIsUnlocked)) || (!JceUtil.equals(this.iIsSelectAvailable, other.iIsSelectAvailable)) || (!JceUtil.equals(this.iIsSRAnim, other.iIsSRAnim))) {
      return false;
    }
    return JceUtil.equals(this.sPreviewUrl, other.sPreviewUrl);
  }
  
  public String fullClassName()
  {
    return "com.calnorel.wup.giftlist.RandomEffectProgress";
  }
  
  public int getIGiftID()
  {
    return this.iGiftID;
  }
  
  public int getIIsSRAnim()
  {
    return this.iIsSRAnim;
  }
  
  public int getIIsSelectAvailable()
  {
    return this.iIsSelectAvailable;
  }
  
  public int getIIsUnlocked()
  {
    return this.iIsUnlocked;
  }
  
  public String getSAnimEffectID()
  {
    return this.sAnimEffectID;
  }
  
  public String getSPreviewUrl()
  {
    return this.sPreviewUrl;
  }
  
  @Override
  public int hashCode()
  {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.iGiftID), JceUtil.hashCode(this.sAnimEffectID), JceUtil.hashCode(this.iIsUnlocked), JceUtil.hashCode(this.iIsSelectAvailable), JceUtil.hashCode(this.iIsSRAnim), JceUtil.hashCode(this.sPreviewUrl) });
  }
  
  /**
   * Reads tags 0 to 5 as optional, in ascending order; each int read is handed the field's current
   * value to fall back on when its tag is missing.
   */
  @Override
  public void readFrom(JceInputStream stream)
  {
    setIGiftID(stream.read(this.iGiftID, 0, false));
    setSAnimEffectID(stream.readString(1, false));
    setIIsUnlocked(stream.read(this.iIsUnlocked, 2, false));
    setIIsSelectAvailable(stream.read(this.iIsSelectAvailable, 3, false));
    setIIsSRAnim(stream.read(this.iIsSRAnim, 4, false));
    setSPreviewUrl(stream.readString(5, false));
  }
  
  public void setIGiftID(int iGiftID)
  {
    this.iGiftID = iGiftID;
  }
  
  public void setIIsSRAnim(int iIsSRAnim)
  {
    this.iIsSRAnim = iIsSRAnim;
  }
  
  public void setIIsSelectAvailable(int iIsSelectAvailable)
  {
    this.iIsSelectAvailable = iIsSelectAvailable;
  }
  
  public void setIIsUnlocked(int iIsUnlocked)
  {
    this.iIsUnlocked = iIsUnlocked;
  }
  
  public void setSAnimEffectID(String sAnimEffectID)
  {
    this.sAnimEffectID = sAnimEffectID;
  }
  
  public void setSPreviewUrl(String sPreviewUrl)
  {
    this.sPreviewUrl = sPreviewUrl;
  }
  
  /**
   * Mirrors readFrom tag for tag; the two strings are skipped when null while the four ints are
   * always written, so an entry with a null preview URL encodes tags 0 to 4 only.
   */
  @Override
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.iGiftID, 0);
    if (this.sAnimEffectID != null) {
      stream.write(this.sAnimEffectID, 1);
    }
    stream.write(this.iIsUnlocked, 2);
    stream.write(this.iIsSelectAvailable, 3);
    stream.write(this.iIsSRAnim, 4);
    if (this.sPreviewUrl != null) {
      stream.write(this.sPreviewUrl, 5);
    }
  }
  
  /**
   * Encodes with writeTo and stores the bytes as one array that CREATOR decodes; flags is ignored.
   */
  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }
  
  /**
   * Reports no file descriptors in the parcel.
   */
  @Override
  public int describeContents()
  {
    return 0;
  }
}
