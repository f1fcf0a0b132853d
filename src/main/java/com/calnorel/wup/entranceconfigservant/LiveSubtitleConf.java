/*
 * Holds one subtitle setting, an integer iLang and a string sTopic, and moves it between the JCE
 * wire format and an Android Parcel. writeTo and readFrom use tags 0 and 1 for the two fields. The
 * Parcel path reuses that encoding: writeToParcel stores the JCE bytes as one byte array, and
 * CREATOR decodes them into a fresh default instance through readFrom. equals and hashCode both
 * use these same two fields, so equal objects hash alike.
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

public class LiveSubtitleConf extends JceStruct implements Cloneable, Parcelable
{
  public int iLang = 0;
  public String sTopic = "";

  /**
   * Keeps the declared defaults of 0 and an empty string; CREATOR builds this way before readFrom
   * overwrites the fields.
   */
  public LiveSubtitleConf()
  {
    setILang(this.iLang);
    setSTopic(this.sTopic);
  }

  public LiveSubtitleConf(int lang, String topic)
  {
    setILang(lang);
    setSTopic(topic);
  }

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
    return "Nimo.LiveSubtitleConf";
  }

  public void display(StringBuilder builder, int indent)
  {
    JceDisplayer displayer = new JceDisplayer(builder, indent);
    displayer.display(this.iLang, "iLang");
    displayer.display(this.sTopic, "sTopic");
  }

  public int describeContents() {
    return 0; } 
  /**
   * Requires the exact same runtime class, so a subclass instance never equals a LiveSubtitleConf
   * even when its fields match.
   */
  public boolean equals(Object other) { if (this == other)
      return true;
    if (other == null)
      return false;
    if (getClass() != other.getClass())
      return false;
    LiveSubtitleConf conf = (LiveSubtitleConf)other;
    return (JceUtil.equals(this.iLang, conf.iLang)) && (JceUtil.equals(this.sTopic, conf.sTopic));
  }

  public String fullClassName() {
    return "com.calnorel.wup.entranceconfigservant.LiveSubtitleConf";
  }

  public int getILang() {
    return this.iLang;
  }

  public String getSTopic() {
    return this.sTopic;
  }

  /**
   * Arrays.hashCode over the per-field hashes h0 and h1 gives 31*(31+h0)+h1, that is 961 + 31*h0 +
   * h1.
   */
  public int hashCode() {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.iLang), JceUtil.hashCode(this.sTopic) });
  }

  public void readFrom(JceInputStream stream)
  {
    // Tag numbers must match the ones writeTo uses; false marks each tag as optional.
    setILang(stream.read(this.iLang, 0, false));
    setSTopic(stream.readString(1, false));
  }

  public void setILang(int iLang) {
    this.iLang = iLang;
  }

  public void setSTopic(String sTopic) {
    this.sTopic = sTopic;
  }

  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.iLang, 0);
    // A null sTopic is left out of the output, so a reader finds tag 1 absent.
    if (this.sTopic != null)
    {
      stream.write(this.sTopic, 1);
    }
  }

  public void writeToParcel(Parcel parcel, int flags) {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }

  public static final Parcelable.Creator<LiveSubtitleConf> CREATOR = new Parcelable.Creator<LiveSubtitleConf>()
  {
    public LiveSubtitleConf createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      LiveSubtitleConf conf = new LiveSubtitleConf();
      conf.readFrom(stream);
      return conf;
    }

    public LiveSubtitleConf[] newArray(int size) {
      return new LiveSubtitleConf[size];
    }
  };
}
