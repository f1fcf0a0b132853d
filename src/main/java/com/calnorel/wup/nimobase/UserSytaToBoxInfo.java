/*
 * Holds one box record (an app id, an icon URL, three box URLs and two String-to-String maps) and
 * moves it between JCE binary form and Android Parcels. writeTo and readFrom tie each field to a
 * fixed tag from 0 to 6. writeToParcel and CREATOR wrap those two methods around a byte array, so
 * a Parcel round trip is a JCE round trip.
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
import java.util.HashMap;
import java.util.Map;

public class UserSytaToBoxInfo extends JceStruct implements Cloneable, Parcelable {

  public int iAppId;
  public String sIconUrl;
  public String sBoxUrl_2_3;
  public String sBoxUrl_1_1;
  public String sBoxUrl_4_3;
  public Map<String, String> mNameLang;
  public Map<String, String> mExtraData;

  public String className() {
    return "Nimo.UserSytaToBoxInfo";
  }

  public String fullClassName() {
    return "com.calnorel.wup.nimobase.UserSytaToBoxInfo";
  }

  /**
   * Starts from empty strings and null maps, and the setters then store the same values again; a
   * fresh instance therefore writes tags 0 to 4 but leaves out both maps.
   */
  public UserSytaToBoxInfo() {
    iAppId = 0;
    sIconUrl = "";
    sBoxUrl_2_3 = "";
    sBoxUrl_1_1 = "";
    sBoxUrl_4_3 = "";
    mNameLang = null;
    mExtraData = null;
    setIAppId(iAppId);
    setSIconUrl(sIconUrl);
    setSBoxUrl_2_3(sBoxUrl_2_3);
    setSBoxUrl_1_1(sBoxUrl_1_1);
    setSBoxUrl_4_3(sBoxUrl_4_3);
    setMNameLang(mNameLang);
    setMExtraData(mExtraData);
  }

  /**
   * Stores the arguments as given, with no copying or null checks; a null string or map passed
   * here is later left out by writeTo.
   */
  public UserSytaToBoxInfo(int iAppId, String sIconUrl, String sBoxUrl_2_3, String sBoxUrl_1_1, String sBoxUrl_4_3, Map<String, String> mNameLang, Map<String, String> mExtraData) {
    setIAppId(iAppId);
    setSIconUrl(sIconUrl);
    setSBoxUrl_2_3(sBoxUrl_2_3);
    setSBoxUrl_1_1(sBoxUrl_1_1);
    setSBoxUrl_4_3(sBoxUrl_4_3);
    setMNameLang(mNameLang);
    setMExtraData(mExtraData);
  }

  public int getIAppId() {
    return iAppId;
  }
  public void setIAppId(int iAppId) {
    this.iAppId = iAppId;
  }

  public String getSIconUrl() {
    return sIconUrl;
  }
  public void setSIconUrl(String sIconUrl) {
    this.sIconUrl = sIconUrl;
  }

  public String getSBoxUrl_2_3() {
    return sBoxUrl_2_3;
  }
  public void setSBoxUrl_2_3(String sBoxUrl_2_3) {
    this.sBoxUrl_2_3 = sBoxUrl_2_3;
  }

  public String getSBoxUrl_1_1() {
    return sBoxUrl_1_1;
  }
  public void setSBoxUrl_1_1(String sBoxUrl_1_1) {
    this.sBoxUrl_1_1 = sBoxUrl_1_1;
  }

  public String getSBoxUrl_4_3() {
    return sBoxUrl_4_3;
  }
  public void setSBoxUrl_4_3(String sBoxUrl_4_3) {
    this.sBoxUrl_4_3 = sBoxUrl_4_3;
  }

  public Map<String, String> getMNameLang() {
    return mNameLang;
  }
  public void setMNameLang(Map<String, String> mNameLang) {
    this.mNameLang = mNameLang;
  }

  public Map<String, String> getMExtraData() {
    return mExtraData;
  }
  public void setMExtraData(Map<String, String> mExtraData) {
    this.mExtraData = mExtraData;
  }

  /**
   * Equal only to an object of exactly this class whose seven fields all match through
   * JceUtil.equals; hashCode folds the same seven fields, so equal objects hash alike.
   */
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    UserSytaToBoxInfo that = (UserSytaToBoxInfo) o;

    return JceUtil.equals(iAppId, that.iAppId) &&
           JceUtil.equals(sIconUrl, that.sIconUrl) &&
           JceUtil.equals(sBoxUrl_2_3, that.sBoxUrl_2_3) &&
           JceUtil.equals(sBoxUrl_1_1, that.sBoxUrl_1_1) &&
           JceUtil.equals(sBoxUrl_4_3, that.sBoxUrl_4_3) &&
           JceUtil.equals(mNameLang, that.mNameLang) &&
           JceUtil.equals(mExtraData, that.mExtraData);
  }

  public int hashCode() {
    return Arrays.hashCode(new int[] {
                            JceUtil.hashCode(iAppId),
                            JceUtil.hashCode(sIconUrl),
                            JceUtil.hashCode(sBoxUrl_2_3),
                            JceUtil.hashCode(sBoxUrl_1_1),
                            JceUtil.hashCode(sBoxUrl_4_3),
                            JceUtil.hashCode(mNameLang),
                            JceUtil.hashCode(mExtraData)});
  }

  /**
   * Object.clone copies fields one by one, so the clone shares both maps with the original, and a
   * change made through one is seen by the other.
   */
  public Object clone() {
    Object o = null;
    try {
      o = super.clone();
    } catch (CloneNotSupportedException ignore) {
    }
    return o;
  }

  public void writeTo(JceOutputStream _os) {
    // The app id is always written, even when it is 0; each later field is written only when
    // non-null, so a reader finds that tag absent.
    _os.write(iAppId, 0);

    if (null != sIconUrl) {
      _os.write(sIconUrl, 1);
    }
    if (null != sBoxUrl_2_3) {
      _os.write(sBoxUrl_2_3, 2);
    }
    if (null != sBoxUrl_1_1) {
      _os.write(sBoxUrl_1_1, 3);
    }
    if (null != sBoxUrl_4_3) {
      _os.write(sBoxUrl_4_3, 4);
    }
    if (null != mNameLang) {
      _os.write(mNameLang, 5);
    }
    if (null != mExtraData) {
      _os.write(mExtraData, 6);
    }
  }

  @ Override
  public void readFrom(JceInputStream _is) {
    // Every tag is read as optional; for tag 0 the current iAppId is passed as the value to keep
    // when the tag is missing.
    this.setIAppId(_is.read(iAppId, 0, false));

    this.setSIconUrl(_is.readString(1, false));

    this.setSBoxUrl_2_3(_is.readString(2, false));

    this.setSBoxUrl_1_1(_is.readString(3, false));

    this.setSBoxUrl_4_3(_is.readString(4, false));

    // The one-entry map is passed to read as a sample of the expected String-to-String shape; it
    // is built once and kept in a static field shared by all instances.
    if (cache_mNameLang == null) {
      cache_mNameLang = new HashMap<String, String>();

      cache_mNameLang.put("", "");
    }
    this.setMNameLang((Map<String, String>) _is.read(cache_mNameLang, 5, false));

    if (cache_mExtraData == null) {
      cache_mExtraData = new HashMap<String, String>();

      cache_mExtraData.put("", "");
    }
    this.setMExtraData((Map<String, String>) _is.read(cache_mExtraData, 6, false));
  }

  /**
   * Appends each field with its name to the builder at the given indent level, in tag order.
   */
  public void display(StringBuilder _os, int _level) {
    JceDisplayer _ds = new JceDisplayer(_os, _level);
    _ds.display(iAppId,"iAppId");
    _ds.display(sIconUrl,"sIconUrl");
    _ds.display(sBoxUrl_2_3,"sBoxUrl_2_3");
    _ds.display(sBoxUrl_1_1,"sBoxUrl_1_1");
    _ds.display(sBoxUrl_4_3,"sBoxUrl_4_3");
    _ds.display(mNameLang,"mNameLang");
    _ds.display(mExtraData,"mExtraData");
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    JceOutputStream _os = new JceOutputStream();
    writeTo(_os);
    dest.writeByteArray(_os.toByteArray());
  }

  /**
   * Mirrors writeToParcel: it reads back the single byte array, wraps it in a JCE stream and fills
   * a new default instance through readFrom.
   */
  public static final Creator<UserSytaToBoxInfo> CREATOR = new Creator<UserSytaToBoxInfo>() {
    @Override
    public UserSytaToBoxInfo createFromParcel(Parcel source) {
      byte[] buf = source.createByteArray();
      JceInputStream _is = new JceInputStream();
      _is.warp(buf);

      UserSytaToBoxInfo _t = new UserSytaToBoxInfo();
      _t.readFrom(_is);

      return _t;
    }

    @Override
    public UserSytaToBoxInfo[] newArray(int size) {
      return new UserSytaToBoxInfo[size];
    }
  };

  /**
   * Static samples, created on the first readFrom and reused by every later read.
   */
  static Map<String, String> cache_mNameLang;
  static Map<String, String> cache_mExtraData;
}
