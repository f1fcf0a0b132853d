/*
 * Holds nine tagged fields, one of them a String-to-String map, and converts them to and from JCE
 * bytes. writeTo emits tags 0 through 8 in declaration order, readFrom reads the same tags back,
 * and the Parcelable members carry that byte form through an Android Parcel. The map is the only
 * field that starts out null. It is also the only field whose decoding needs the static template
 * cacheMNameMultiLang, which is created on the first readFrom call. equals and hashCode cover all
 * nine fields, the map included. FunnyGameNotice nests an instance of this class as its tag 3
 * field.
 */
package com.calnorel.wup.gamehallbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class FunnyGameInfo extends JceStruct implements Cloneable, Parcelable {
  /**
   * Used only as the type template passed to the stream in readFrom, and shared by every instance
   * of the class.
   */
  static Map<String, String> cacheMNameMultiLang;

  public int iActId = 0;
  public String sIcon = "";
  public String sPic = "";
  public String sSmallPic = "";
  public String sUrl = "";
  public String sName = "";
  /**
   * Defaults to null, unlike the other fields, so a new instance omits tag 6 from writeTo until a
   * map is set.
   */
  public Map<String, String> mNameMultiLang = null;
  public int iWeight = 0;
  public String sDesc = "";

  /**
   * Re-assigns each field its declared default through its setter, which leaves the map null and
   * every other field at zero or empty.
   */
  public FunnyGameInfo() {
    setIActId(this.iActId);
    setSIcon(this.sIcon);
    setSPic(this.sPic);
    setSSmallPic(this.sSmallPic);
    setSUrl(this.sUrl);
    setSName(this.sName);
    setMNameMultiLang(this.mNameMultiLang);
    setIWeight(this.iWeight);
    setSDesc(this.sDesc);
  }

  /**
   * Keeps the map argument by reference, so later changes made through the caller's map show up in
   * this object and in its encoding.
   */
  public FunnyGameInfo(int iActId, String sIcon, String sPic, String sSmallPic, String sUrl, String sName, Map<String, String> mNameMultiLang, int iWeight, String sDesc) {
    setIActId(iActId);
    setSIcon(sIcon);
    setSPic(sPic);
    setSSmallPic(sSmallPic);
    setSUrl(sUrl);
    setSName(sName);
    setMNameMultiLang(mNameMultiLang);
    setIWeight(iWeight);
    setSDesc(sDesc);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Object clone() {
    Object object = null;
    try {
      object = super.clone();
    } catch (CloneNotSupportedException e) {
    }
    return object;
  }

  @Override
  public void display(final StringBuilder builder, final int n) {
    final JceDisplayer jceDisplayer = new JceDisplayer(builder, n);
    jceDisplayer.display(this.iActId, "iActId");
    jceDisplayer.display(this.sIcon, "sIcon");
    jceDisplayer.display(this.sPic, "sPic");
    jceDisplayer.display(this.sSmallPic, "sSmallPic");
    jceDisplayer.display(this.sUrl, "sUrl");
    jceDisplayer.display(this.sName, "sName");
    jceDisplayer.display(this.mNameMultiLang, "mNameMultiLang");
    jceDisplayer.display(this.iWeight, "iWeight");
    jceDisplayer.display(this.sDesc, "sDesc");
  }

  @Override
  public boolean equals(final Object o) {
    boolean equal = false;
    if (this == o) {
      return true;
    }
    if (null == o || this.getClass() != o.getClass()) {
      return false;
    }
    final FunnyGameInfo funnyGameInfo = (FunnyGameInfo)o;
    // All nine fields must match, and the map takes part in the comparison like any other field.
    if (JceUtil.equals(this.iActId, funnyGameInfo.iActId) && JceUtil.equals(this.sIcon, funnyGameInfo.sIcon) && JceUtil.equals(this.sPic, funnyGameInfo.sPic) && JceUtil.equals(this.sSmallPic, funnyGameInfo.sSmallPic) && JceUtil.equals(this.sUrl, funnyGameInfo.sUrl) && JceUtil.equals(this.sName, funnyGameInfo.sName) && JceUtil.equals(this.mNameMultiLang, funnyGameInfo.mNameMultiLang) && JceUtil.equals(this.iWeight, funnyGameInfo.iWeight) && JceUtil.equals(this.sDesc, funnyGameInfo.sDesc)) {
      equal = true;
    }
    return equal;
  }

  public String fullClassName() {
    return "com.calnorel.wup.gamehallbase.FunnyGameInfo";
  }

  public int getIActId() {
    return this.iActId;
  }

  public int getIWeight() {
    return this.iWeight;
  }

  public Map<String, String> getMNameMultiLang() {
    return this.mNameMultiLang;
  }

  public String getSDesc() {
    return this.sDesc;
  }

  public String getSIcon() {
    return this.sIcon;
  }

  public String getSName() {
    return this.sName;
  }

  public String getSPic() {
    return this.sPic;
  }

  public String getSSmallPic() {
    return this.sSmallPic;
  }

  public String getSUrl() {
    return this.sUrl;
  }

  @Override
  public int hashCode() {
    // Built from the same nine fields and in the same order as equals, so equal instances hash
    // alike.
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.iActId), JceUtil.hashCode(this.sIcon), JceUtil.hashCode(this.sPic), JceUtil.hashCode(this.sSmallPic), JceUtil.hashCode(this.sUrl), JceUtil.hashCode(this.sName), JceUtil.hashCode(this.mNameMultiLang), JceUtil.hashCode(this.iWeight), JceUtil.hashCode(this.sDesc) });
  }

  @Override
  public void readFrom(final JceInputStream jceInputStream) {
    // Numeric reads fall back to the current field value when their tag is absent, because
    // required is false.
    this.setIActId(jceInputStream.read(this.iActId, 0, false));
    this.setSIcon(jceInputStream.readString(1, false));
    this.setSPic(jceInputStream.readString(2, false));
    this.setSSmallPic(jceInputStream.readString(3, false));
    this.setSUrl(jceInputStream.readString(4, false));
    this.setSName(jceInputStream.readString(5, false));
    // The template map tells the stream the key and value types to read.
    if (null == FunnyGameInfo.cacheMNameMultiLang) {
      // Created on the first decode by any instance and then reused by every later readFrom call.
      FunnyGameInfo.cacheMNameMultiLang = new HashMap<>();
      FunnyGameInfo.cacheMNameMultiLang.put("", "");
    }
    // The cast adapts the stream's return value to the setter's Map parameter. Tag 6 is optional
    // here, which matches writeTo skipping a null map.
    this.setMNameMultiLang((Map)jceInputStream.read(FunnyGameInfo.cacheMNameMultiLang, 6, false));
    this.setIWeight(jceInputStream.read(this.iWeight, 7, false));
    this.setSDesc(jceInputStream.readString(8, false));
  }

  public void setIActId(final int iActId) {
    this.iActId = iActId;
  }

  public void setIWeight(final int iWeight) {
    this.iWeight = iWeight;
  }

  public void setMNameMultiLang(final Map<String, String> mNameMultiLang) {
    this.mNameMultiLang = mNameMultiLang;
  }

  public void setSDesc(final String sDesc) {
    this.sDesc = sDesc;
  }

  public void setSIcon(final String sIcon) {
    this.sIcon = sIcon;
  }

  public void setSName(final String sName) {
    this.sName = sName;
  }

  public void setSPic(final String sPic) {
    this.sPic = sPic;
  }

  public void setSSmallPic(final String sSmallPic) {
    this.sSmallPic = sSmallPic;
  }

  public void setSUrl(final String sUrl) {
    this.sUrl = sUrl;
  }

  @Override
  public void writeTo(final JceOutputStream jceOutputStream) {
    // iActId and iWeight are always written. The six strings and the map are written only when
    // non-null, so readFrom has to treat tags 1 to 6 and tag 8 as optional, which its false flags
    // do.
    jceOutputStream.write(this.iActId, 0);
    if (null != this.sIcon) {
      jceOutputStream.write(this.sIcon, 1);
    }
    if (null != this.sPic) {
      jceOutputStream.write(this.sPic, 2);
    }
    if (null != this.sSmallPic) {
      jceOutputStream.write(this.sSmallPic, 3);
    }
    if (null != this.sUrl) {
      jceOutputStream.write(this.sUrl, 4);
    }
    if (null != this.sName) {
      jceOutputStream.write(this.sName, 5);
    }
    if (null != this.mNameMultiLang) {
      jceOutputStream.write(this.mNameMultiLang, 6);
    }
    jceOutputStream.write(this.iWeight, 7);
    if (null != this.sDesc) {
      jceOutputStream.write(this.sDesc, 8);
    }
  }

  @Override
  public void writeToParcel(final Parcel parcel, final int n) {
    // Stores the full JCE encoding, nested map included, as a single byte array; the flags
    // argument n is not used.
    final JceOutputStream jceOutputStream = new JceOutputStream();
    this.writeTo(jceOutputStream);
    parcel.writeByteArray(jceOutputStream.toByteArray());
  }

  /**
   * Returns a dotted name separate from fullClassName's Java path.
   */
  public String className() {
    return "Nimo.FunnyGameInfo";
  }

  public static final Creator<FunnyGameInfo> CREATOR;
  
  static {
    // Decodes the byte array written by writeToParcel into a default-constructed instance through
    // readFrom, so both sides must agree on the tag layout.
    CREATOR = new Creator<FunnyGameInfo>() {
      @Override
      public FunnyGameInfo createFromParcel(final Parcel parcel) {
        final JceInputStream jceInputStream = new JceInputStream();
        jceInputStream.warp(parcel.createByteArray());
        final FunnyGameInfo funnyGameInfo = new FunnyGameInfo();
        funnyGameInfo.readFrom(jceInputStream);
        return funnyGameInfo;
      }
      
      @Override
      public FunnyGameInfo[] newArray(final int n) {
        return new FunnyGameInfo[n];
      }
    };
  }
}
