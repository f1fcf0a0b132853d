/*
 * Carries one int and three strings in a form that can be written to and read from the JCE tagged
 * binary format, with the int at tag 0 and the strings at tags 1 to 3. writeTo and readFrom must
 * use matching tag numbers, because the tag is what ties a stored value to its field. Android
 * parceling reuses the same path: writeToParcel stores the encoded bytes as one byte array, and
 * CREATOR decodes them into a new instance. equals, hashCode and display all walk the same four
 * fields in tag order.
 */
package com.calnorel.wup.userinfocard;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class PlatformInfo extends JceStruct
  implements Cloneable, Parcelable
{
  /**
   * Rebuilds an instance by wrapping the byte array that writeToParcel stored in a JceInputStream
   * and running readFrom on a default instance, so the parcel has to contain exactly that one
   * array.
   */
  public static final Parcelable.Creator<PlatformInfo> CREATOR = new Parcelable.Creator<PlatformInfo>()
  {
    @Override
    public PlatformInfo createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      PlatformInfo info = new PlatformInfo();
      info.readFrom(stream);
      return info;
    }

    @Override
    public PlatformInfo[] newArray(int size)
    {
      return new PlatformInfo[size];
    }
  };
  public int iPlatformType = 0;
  public String sHomePageUrl = "";
  public String sPlatformName = "";
  public String sPlatformUserNick = "";

  /**
   * Passes each field's initializer through its setter, so a new instance starts with type 0 and
   * three empty strings rather than nulls.
   */
  public PlatformInfo()
  {
    setIPlatformType(this.iPlatformType);
    setSPlatformName(this.sPlatformName);
    setSPlatformUserNick(this.sPlatformUserNick);
    setSHomePageUrl(this.sHomePageUrl);
  }

  public PlatformInfo(int iPlatformType, String sPlatformName, String sPlatformUserNick, String sHomePageUrl)
  {
    setIPlatformType(iPlatformType);
    setSPlatformName(sPlatformName);
    setSPlatformUserNick(sPlatformUserNick);
    setSHomePageUrl(sHomePageUrl);
  }

  /**
   * Returns a fixed dotted name that differs from the Java package path returned by fullClassName.
   */
  public String className()
  {
    return "Nimo.PlatformInfo";
  }

  @Override
  public Object clone()
  {
    Object result = null;
    try
    {
      Object cloned = super.clone();
      result = cloned;
      return result;
    }
    catch (CloneNotSupportedException e)
    {
    }
    return result;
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
    displayer.display(this.iPlatformType, "iPlatformType");
    displayer.display(this.sPlatformName, "sPlatformName");
    displayer.display(this.sPlatformUserNick, "sPlatformUserNick");
    displayer.display(this.sHomePageUrl, "sHomePageUrl");
  }

  @Override
  public boolean equals(Object o)
  {
    if (this == o)
      return true;
    if ((o == null) || (getClass() != o.getClass()))
      return false;
    PlatformInfo other = (PlatformInfo)o;
    // Checks the fields in tag order and stops at the first mismatch; hashCode hashes the same
    // four fields, so equal instances hash alike.
    return (JceUtil.equals(this.iPlatformType, other.iPlatformType)) && (JceUtil.equals(this.sPlatformName, other.sPlatformName)) && (JceUtil.equals(this.sPlatformUserNick, other.sPlatformUserNick)) && (JceUtil.equals(this.sHomePageUrl, other.sHomePageUrl));
  }

  public String fullClassName()
  {
    return "com.calnorel.wup.userinfocard.PlatformInfo";
  }

  public int getIPlatformType()
  {
    return this.iPlatformType;
  }

  public String getSHomePageUrl()
  {
    return this.sHomePageUrl;
  }

  public String getSPlatformName()
  {
    return this.sPlatformName;
  }

  public String getSPlatformUserNick()
  {
    return this.sPlatformUserNick;
  }

  @Override
  public int hashCode()
  {
    // Arrays.hashCode folds the per-field hashes as h = 31*h + e from h = 1, so for hashes a, b,
    // c, d the result is 923521 + 29791*a + 961*b + 31*c + d, with int overflow wrapping.
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.iPlatformType), JceUtil.hashCode(this.sPlatformName), JceUtil.hashCode(this.sPlatformUserNick), JceUtil.hashCode(this.sHomePageUrl) });
  }

  @Override
  public void readFrom(JceInputStream stream)
  {
    // The current type value is passed in as the fallback, so on a fresh instance an absent tag 0
    // leaves 0; the three string tags are read as not required.
    setIPlatformType(stream.read(this.iPlatformType, 0, false));
    setSPlatformName(stream.readString(1, false));
    setSPlatformUserNick(stream.readString(2, false));
    setSHomePageUrl(stream.readString(3, false));
  }

  public void setIPlatformType(int iPlatformType)
  {
    this.iPlatformType = iPlatformType;
  }

  public void setSHomePageUrl(String sHomePageUrl)
  {
    this.sHomePageUrl = sHomePageUrl;
  }

  public void setSPlatformName(String sPlatformName)
  {
    this.sPlatformName = sPlatformName;
  }

  public void setSPlatformUserNick(String sPlatformUserNick)
  {
    this.sPlatformUserNick = sPlatformUserNick;
  }

  @Override
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.iPlatformType, 0);
    // A null string is skipped rather than written, so that field's tag is simply missing from the
    // output, while the type is always passed to the stream.
    if (this.sPlatformName != null)
      stream.write(this.sPlatformName, 1);
    if (this.sPlatformUserNick != null)
      stream.write(this.sPlatformUserNick, 2);
    if (this.sHomePageUrl != null)
      stream.write(this.sHomePageUrl, 3);
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    // Encodes through writeTo into a fresh buffer and stores it as one length-prefixed byte array,
    // the form that CREATOR reads back with createByteArray.
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }
}
