/*
 * Describes a promotion entry (an entrance id, icon URL, copy text and position) and converts it
 * to and from the JCE wire format and an Android Parcel. The fields travel under tags 0, 1, 3 and
 * 4, and this class does not use tag 2. readFrom and writeTo must keep the same numbers.
 * writeToParcel wraps the JCE bytes in one Parcel byte array, and CREATOR decodes them into a new
 * default instance through readFrom. equals, hashCode and display all cover the same four fields.
 */
package com.calnorel.wup.entranceconfigservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class PromotionSetting extends JceStruct implements Cloneable, Parcelable
{
  public int iEntranceId = 0;
  public String sIconUrl = "";
  public String sCopyWriting = "";
  public int iPosition = 0;

  /**
   * The field initialisers already set 0 and empty strings, and these setter calls keep those
   * values, which CREATOR relies on before readFrom.
   */
  public PromotionSetting()
  {
    setIEntranceId(this.iEntranceId);
    setSIconUrl(this.sIconUrl);
    setSCopyWriting(this.sCopyWriting);
    setIPosition(this.iPosition);
  }

  public PromotionSetting(int entranceId, String iconUrl, String copyWriting, int position)
  {
    setIEntranceId(entranceId);
    setSIconUrl(iconUrl);
    setSCopyWriting(copyWriting);
    setIPosition(position);
  }

  /**
   * Object.clone makes a field-by-field copy, so both objects share the same String references.
   * Strings are immutable, so that sharing has no side effects.
   */
  public Object clone() {
    Object object = null;
    try
    {
      object = super.clone();
    }
    catch (CloneNotSupportedException e)
    {
    }
    return object;
  }

  public String className()
  {
    return "Nimo.PromotionSetting";
  }

  public void display(StringBuilder builder, int indent)
  {
    JceDisplayer displayer = new JceDisplayer(builder, indent);
    displayer.display(this.iEntranceId, "iEntranceId");
    displayer.display(this.sIconUrl, "sIconUrl");
    displayer.display(this.sCopyWriting, "sCopyWriting");
    displayer.display(this.iPosition, "iPosition");
  }

  public int describeContents() {
    return 0; } 
  /**
   * Requires the same runtime class and equal values in all four fields, which are the same fields
   * hashed in hashCode.
   */
  public boolean equals(Object other) { if (this == other)
      return true;
    if (other == null)
      return false;
    if (getClass() != other.getClass())
      return false;
    PromotionSetting setting = (PromotionSetting)other;
    return (JceUtil.equals(this.iEntranceId, setting.iEntranceId)) && (JceUtil.equals(this.sIconUrl, setting.sIconUrl)) && (JceUtil.equals(this.sCopyWriting, setting.sCopyWriting)) && (JceUtil.equals(this.iPosition, setting.iPosition));
  }

  public String fullClassName() {
    return "com.calnorel.wup.entranceconfigservant.PromotionSetting";
  }

  public int getIEntranceId() {
    return this.iEntranceId;
  }

  public int getIPosition() {
    return this.iPosition;
  }

  public String getSCopyWriting() {
    return this.sCopyWriting;
  }

  public String getSIconUrl() {
    return this.sIconUrl;
  }

  /**
   * Arrays.hashCode folds the four per-field hashes h0 to h3 as 923521 + 29791*h0 + 961*h1 + 31*h2
   * + h3.
   */
  public int hashCode() {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.iEntranceId), JceUtil.hashCode(this.sIconUrl), JceUtil.hashCode(this.sCopyWriting), JceUtil.hashCode(this.iPosition) });
  }

  public void readFrom(JceInputStream stream)
  {
    setIEntranceId(stream.read(this.iEntranceId, 0, false));
    setSIconUrl(stream.readString(1, false));
    // Copy text comes from tag 3, not 2, to mirror writeTo; reading any other tag here would miss
    // it.
    setSCopyWriting(stream.readString(3, false));
    setIPosition(stream.read(this.iPosition, 4, false));
  }

  public void setIEntranceId(int iEntranceId) {
    this.iEntranceId = iEntranceId;
  }

  public void setIPosition(int iPosition) {
    this.iPosition = iPosition;
  }

  public void setSCopyWriting(String sCopyWriting) {
    this.sCopyWriting = sCopyWriting;
  }

  public void setSIconUrl(String sIconUrl) {
    this.sIconUrl = sIconUrl;
  }

  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.iEntranceId, 0);
    // Null strings are skipped, so their tags are simply absent from the output; the two int
    // fields are always written.
    if (this.sIconUrl != null)
    {
      stream.write(this.sIconUrl, 1);
    }
    if (this.sCopyWriting != null)
    {
      stream.write(this.sCopyWriting, 3);
    }
    stream.write(this.iPosition, 4);
  }

  public void writeToParcel(Parcel parcel, int flags) {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }

  public static final Parcelable.Creator<PromotionSetting> CREATOR = new Parcelable.Creator<PromotionSetting>()
  {
    public PromotionSetting createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      PromotionSetting setting = new PromotionSetting();
      setting.readFrom(stream);
      return setting;
    }

    public PromotionSetting[] newArray(int size) {
      return new PromotionSetting[size];
    }
  };
}
