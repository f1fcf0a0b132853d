/*
 * Carries a UserId, language and country strings and an int device type under JCE tags 0 to 3, and
 * converts them between the JCE encoding and an Android Parcel. readFrom and writeTo must keep the
 * same tag for each field. The Parcel form is the writeTo bytes stored as one byte array, which
 * CREATOR decodes through readFrom. A static UserId prototype, created on the first readFrom and
 * shared across instances, tells the stream which struct to build for tag 0.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class FlashParam extends JceStruct
  implements Cloneable, Parcelable
{
  /**
   * Decodes the byte array written by writeToParcel by running readFrom on a new default instance.
   */
  public static final Parcelable.Creator<FlashParam> CREATOR = new Parcelable.Creator<FlashParam>()
  {
    public FlashParam createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      FlashParam param = new FlashParam();
      param.readFrom(stream);
      return param;
    }

    public FlashParam[] newArray(int size)
    {
      return new FlashParam[size];
    }
  };
  /**
   * Prototype passed to the stream for tag 0, created lazily and shared by all instances.
   */
  static UserId cache_userId;
  public String countryCode = "";
  public int deviceType = 0;
  public String language = "";
  public UserId userId = null;

  /**
   * Starts with a null userId, an empty language and countryCode, and deviceType 0, all set
   * through the setters.
   */
  public FlashParam()
  {
    setUserId(this.userId);
    setLanguage(this.language);
    setCountryCode(this.countryCode);
    setDeviceType(this.deviceType);
  }

  /**
   * The setter stores userId by reference, so the caller's object is shared with this instance.
   */
  public FlashParam(UserId userId, String language, String countryCode, int deviceType)
  {
    setUserId(userId);
    setLanguage(language);
    setCountryCode(countryCode);
    setDeviceType(deviceType);
  }

  public Object clone()
  {
    try
    {
      Object copy = super.clone();
      return copy;
    }
    catch (CloneNotSupportedException e)
    {
    }
    return null;
  }

  public String className()
  {
    return "NimoBuss.FlashParam";
  }

  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.userId, "userId");
    displayer.display(this.language, "language");
    displayer.display(this.countryCode, "countryCode");
    displayer.display(this.deviceType, "deviceType");
  }

  public int describeContents()
  {
    return 0;
  }

  public String fullClassName()
  {
    return "com.calnorel.wup.nimo_buss.FlashParam";
  }

  /**
   * Requires an exact class match, then compares the same four fields that hashCode combines.
   */
  public boolean equals(Object obj)
  {
    if (this == obj)
      return true;
    if ((obj == null) || (getClass() != obj.getClass()))
      return false;
    FlashParam other = (FlashParam)obj;
    return JceUtil.equals(this.userId, other.userId)
      && JceUtil.equals(this.language, other.language)
      && JceUtil.equals(this.countryCode, other.countryCode)
      && JceUtil.equals(this.deviceType, other.deviceType);
  }

  public String getCountryCode()
  {
    return this.countryCode;
  }

  public int getDeviceType()
  {
    return this.deviceType;
  }

  public String getLanguage()
  {
    return this.language;
  }

  public UserId getUserId()
  {
    return this.userId;
  }

  /**
   * The fold depends on order, so swapping the language and countryCode values usually changes the
   * hash.
   */
  public int hashCode()
  {
    int[] hashes = new int[4];
    hashes[0] = JceUtil.hashCode(this.userId);
    hashes[1] = JceUtil.hashCode(this.language);
    hashes[2] = JceUtil.hashCode(this.countryCode);
    hashes[3] = JceUtil.hashCode(this.deviceType);
    return Arrays.hashCode(hashes);
  }

  /**
   * All four tags are optional. deviceType passes its current value as the fallback, so a missing
   * tag 3 keeps it.
   */
  public void readFrom(JceInputStream stream)
  {
    if (cache_userId == null)
      cache_userId = new UserId();
    setUserId((UserId)stream.read(cache_userId, 0, false));
    setLanguage(stream.readString(1, false));
    setCountryCode(stream.readString(2, false));
    setDeviceType(stream.read(this.deviceType, 3, false));
  }

  public void setCountryCode(String countryCode)
  {
    this.countryCode = countryCode;
  }

  public void setDeviceType(int deviceType)
  {
    this.deviceType = deviceType;
  }

  public void setLanguage(String language)
  {
    this.language = language;
  }

  public void setUserId(UserId userId)
  {
    this.userId = userId;
  }

  public void writeTo(JceOutputStream stream)
  {
    // A null userId, language or countryCode is left out of the encoding; deviceType is always
    // written.
    if (this.userId != null)
      stream.write(this.userId, 0);
    if (this.language != null)
      stream.write(this.language, 1);
    if (this.countryCode != null)
      stream.write(this.countryCode, 2);
    stream.write(this.deviceType, 3);
  }

  /**
   * Uses the format CREATOR expects: one byte array holding the JCE bytes. flags is not used.
   */
  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }
}
