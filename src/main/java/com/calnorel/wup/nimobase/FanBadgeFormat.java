/*
 * Describes a fan badge as text, a URL and an integer level, and converts it to and from Jce with
 * the text at tag 0, the URL at tag 1 and the level at tag 2. Android parceling wraps the same Jce
 * bytes: writeToParcel writes what writeTo produces, and CREATOR reads it back with readFrom into
 * a new instance. display, equals and hashCode walk the three fields in tag order.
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

public class FanBadgeFormat
  extends JceStruct
  implements Cloneable, Parcelable
{
  // Rebuilds the struct from the Jce bytes written by writeToParcel.
  public static final Parcelable.Creator<FanBadgeFormat> CREATOR = new Parcelable.Creator<FanBadgeFormat>()
  {
    public FanBadgeFormat createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      FanBadgeFormat format = new FanBadgeFormat();
      format.readFrom(stream);
      return format;
    }
    
    public FanBadgeFormat[] newArray(int size)
    {
      return new FanBadgeFormat[size];
    }
  };
  public int iLevel = 0;
  public String sText = "";
  public String sUrl = "";
  
  public FanBadgeFormat()
  {
    setSText(this.sText);
    setSUrl(this.sUrl);
    // Passing the initializer values through the setters leaves two empty strings and level 0.
    setILevel(this.iLevel);
  }
  
  public FanBadgeFormat(String text, String url, int level)
  {
    setSText(text);
    setSUrl(url);
    setILevel(level);
  }
  
  public String className()
  {
    return "Nimo.FanBadgeFormat";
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
    displayer.display(this.sText, "sText");
    displayer.display(this.sUrl, "sUrl");
    displayer.display(this.iLevel, "iLevel");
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
    FanBadgeFormat format = (FanBadgeFormat)other;
    // All three fields must match, and the short-circuit stops at the first difference, checking
    // the text first.
    return (JceUtil.equals(this.sText, format.sText)) && (JceUtil.equals(this.sUrl, format.sUrl)) && (JceUtil.equals(this.iLevel, format.iLevel));
  }
  
  public String fullClassName()
  {
    return "com.duowan.Nimo.FanBadgeFormat";
  }
  
  public int getILevel()
  {
    return this.iLevel;
  }
  
  public String getSText()
  {
    return this.sText;
  }
  
  public String getSUrl()
  {
    return this.sUrl;
  }
  
  public int hashCode()
  {
    // For field hashes t, u and l, Arrays.hashCode yields ((31+t)*31+u)*31+l; with t=1, u=2, l=3
    // that is (32*31+2)*31+3 = 994*31+3 = 30817.
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.sText), JceUtil.hashCode(this.sUrl), JceUtil.hashCode(this.iLevel) });
  }
  
  public void readFrom(JceInputStream stream)
  {
    // Both strings are read without a default, unlike the level, which keeps its current value
    // when tag 2 is absent.
    setSText(stream.readString(0, false));
    setSUrl(stream.readString(1, false));
    setILevel(stream.read(this.iLevel, 2, false));
  }
  
  public void setILevel(int iLevel)
  {
    this.iLevel = iLevel;
  }
  
  public void setSText(String sText)
  {
    this.sText = sText;
  }
  
  public void setSUrl(String sUrl)
  {
    this.sUrl = sUrl;
  }
  
  public void writeTo(JceOutputStream stream)
  {
    // Null strings are left out, so their tags do not appear, while the level at tag 2 is written
    // in every case.
    if (this.sText != null) {
      stream.write(this.sText, 0);
    }
    if (this.sUrl != null) {
      stream.write(this.sUrl, 1);
    }
    stream.write(this.iLevel, 2);
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }
}
