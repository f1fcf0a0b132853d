/*
 * Holds twelve public fields (two ints, two longs and eight strings) and converts them to and from
 * JCE bytes. writeTo and readFrom map the fields to tags 0 through 11 in declaration order.
 * writeToParcel and CREATOR carry that same byte form inside an Android Parcel. A round trip
 * therefore runs writeTo, byte array, parcel, byte array, then readFrom into a fresh instance.
 * equals and hashCode cover all twelve fields, and display prints them under their field names.
 * The tag numbers must stay identical on the writing and reading sides, or values land in the
 * wrong fields.
 */
package com.calnorel.wup.front;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class TubeId extends JceStruct implements Cloneable, Parcelable {
  static int cacheIdType;

  /**
   * Every field starts with a non-null default, so a new instance encodes all twelve tags. A
   * string field drops out of the encoding only after it is set to null.
   */
  public int iIdType = 0;
  public long lUserid = 0L;
  public String sToken = "";
  public String sGuid = "";
  public long lRequestId = 0L;
  public String sUDBVer = "";
  public int iRegOrigin = 0;
  public String sUA = "";
  public String sCountry = "";
  public String sRegion = "";
  public String sOpSeq = "";
  public String sLang = "";

  /**
   * Assigns each field its own initializer value again through the setter, so the state is exactly
   * the declared defaults: zeros and empty strings.
   */
  public TubeId() {
    setIIdType(this.iIdType);
    setLUserid(this.lUserid);
    setSToken(this.sToken);
    setSGuid(this.sGuid);
    setLRequestId(this.lRequestId);
    setSUDBVer(this.sUDBVer);
    setIRegOrigin(this.iRegOrigin);
    setSUA(this.sUA);
    setSCountry(this.sCountry);
    setSRegion(this.sRegion);
    setSOpSeq(this.sOpSeq);
    setSLang(this.sLang);
  }

  /**
   * Stores every argument as given, with no checks. A null string argument is kept as null, and
   * writeTo later leaves that tag out.
   */
  public TubeId(int iIdType, long lUserid, String sToken, String sGuid, long lRequestId, String sUDBVer, int iRegOrigin, String sUA, String sCountry, String sRegion, String sOpSeq, String sLang) {
    setIIdType(iIdType);
    setLUserid(lUserid);
    setSToken(sToken);
    setSGuid(sGuid);
    setLRequestId(lRequestId);
    setSUDBVer(sUDBVer);
    setIRegOrigin(iRegOrigin);
    setSUA(sUA);
    setSCountry(sCountry);
    setSRegion(sRegion);
    setSOpSeq(sOpSeq);
    setSLang(sLang);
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
    jceDisplayer.display(this.iIdType, "iIdType");
    jceDisplayer.display(this.lUserid, "lUserid");
    jceDisplayer.display(this.sToken, "sToken");
    jceDisplayer.display(this.sGuid, "sGuid");
    jceDisplayer.display(this.lRequestId, "lRequestId");
    jceDisplayer.display(this.sUDBVer, "sUDBVer");
    jceDisplayer.display(this.iRegOrigin, "iRegOrigin");
    jceDisplayer.display(this.sUA, "sUA");
    jceDisplayer.display(this.sCountry, "sCountry");
    jceDisplayer.display(this.sRegion, "sRegion");
    jceDisplayer.display(this.sOpSeq, "sOpSeq");
    jceDisplayer.display(this.sLang, "sLang");
  }

  @Override
  public boolean equals(final Object o) {
    boolean equal = false;
    if (this == o) {
      return true;
    }
    // Requires the exact same runtime class, so a subclass instance never equals a TubeId even
    // when every field matches.
    if (null == o || this.getClass() != o.getClass()) {
      return false;
    }
    final TubeId tubeId = (TubeId)o;
    if (JceUtil.equals(this.iIdType, tubeId.iIdType) && JceUtil.equals(this.lUserid, tubeId.lUserid) && JceUtil.equals(this.sToken, tubeId.sToken) && JceUtil.equals(this.sGuid, tubeId.sGuid) && JceUtil.equals(this.lRequestId, tubeId.lRequestId) && JceUtil.equals(this.sUDBVer, tubeId.sUDBVer) && JceUtil.equals(this.iRegOrigin, tubeId.iRegOrigin) && JceUtil.equals(this.sUA, tubeId.sUA) && JceUtil.equals(this.sCountry, tubeId.sCountry) && JceUtil.equals(this.sRegion, tubeId.sRegion) && JceUtil.equals(this.sOpSeq, tubeId.sOpSeq) && JceUtil.equals(this.sLang, tubeId.sLang)) {
      equal = true;
    }
    return equal;
  }

  public String fullClassName() {
    return "com.calnorel.wup.front.TubeId";
  }

  public int getIIdType() {
    return this.iIdType;
  }

  public int getIRegOrigin() {
    return this.iRegOrigin;
  }

  public long getLRequestId() {
    return this.lRequestId;
  }

  public long getLUserid() {
    return this.lUserid;
  }

  public String getSCountry() {
    return this.sCountry;
  }

  public String getSGuid() {
    return this.sGuid;
  }

  public String getSLang() {
    return this.sLang;
  }

  public String getSOpSeq() {
    return this.sOpSeq;
  }

  public String getSRegion() {
    return this.sRegion;
  }

  public String getSToken() {
    return this.sToken;
  }

  public String getSUA() {
    return this.sUA;
  }

  public String getSUDBVer() {
    return this.sUDBVer;
  }

  @Override
  public int hashCode() {
    // Hashes the same twelve fields, in the same order, that equals compares, so equal instances
    // always give equal hashes.
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.iIdType), JceUtil.hashCode(this.lUserid), JceUtil.hashCode(this.sToken), JceUtil.hashCode(this.sGuid), JceUtil.hashCode(this.lRequestId), JceUtil.hashCode(this.sUDBVer), JceUtil.hashCode(this.iRegOrigin), JceUtil.hashCode(this.sUA), JceUtil.hashCode(this.sCountry), JceUtil.hashCode(this.sRegion), JceUtil.hashCode(this.sOpSeq), JceUtil.hashCode(this.sLang) });
  }

  @Override
  public void readFrom(final JceInputStream jceInputStream) {
    // Each numeric read passes the field's current value as the fallback with required set to
    // false, so a missing tag leaves that field unchanged. The tag numbers here must mirror
    // writeTo.
    this.setIIdType(jceInputStream.read(this.iIdType, 0, false));
    this.setLUserid(jceInputStream.read(this.lUserid, 1, false));
    // String reads take no fallback value, so what an absent string tag yields is decided by
    // readString and not by the field's prior value.
    this.setSToken(jceInputStream.readString(2, false));
    this.setSGuid(jceInputStream.readString(3, false));
    this.setLRequestId(jceInputStream.read(this.lRequestId, 4, false));
    this.setSUDBVer(jceInputStream.readString(5, false));
    this.setIRegOrigin(jceInputStream.read(this.iRegOrigin, 6, false));
    this.setSUA(jceInputStream.readString(7, false));
    this.setSCountry(jceInputStream.readString(8, false));
    this.setSRegion(jceInputStream.readString(9, false));
    this.setSOpSeq(jceInputStream.readString(10, false));
    this.setSLang(jceInputStream.readString(11, false));
  }

  public void setIIdType(final int iIdType) {
    this.iIdType = iIdType;
  }

  public void setIRegOrigin(final int iRegOrigin) {
    this.iRegOrigin = iRegOrigin;
  }

  public void setLRequestId(final long lRequestId) {
    this.lRequestId = lRequestId;
  }

  public void setLUserid(final long lUserid) {
    this.lUserid = lUserid;
  }

  public void setSCountry(final String sCountry) {
    this.sCountry = sCountry;
  }

  public void setSGuid(final String sGuid) {
    this.sGuid = sGuid;
  }

  public void setSLang(final String sLang) {
    this.sLang = sLang;
  }

  public void setSOpSeq(final String sOpSeq) {
    this.sOpSeq = sOpSeq;
  }

  public void setSRegion(final String sRegion) {
    this.sRegion = sRegion;
  }

  public void setSToken(final String sToken) {
    this.sToken = sToken;
  }

  public void setSUA(final String sUA) {
    this.sUA = sUA;
  }

  public void setSUDBVer(final String sUDBVer) {
    this.sUDBVer = sUDBVer;
  }

  @Override
  public void writeTo(final JceOutputStream jceOutputStream) {
    // Numeric fields are always written, while each string is written only when non-null. A null
    // string therefore reaches readFrom as an absent tag.
    jceOutputStream.write(this.iIdType, 0);
    jceOutputStream.write(this.lUserid, 1);
    if (null != this.sToken)
      jceOutputStream.write(this.sToken, 2);
    if (null != this.sGuid)
      jceOutputStream.write(this.sGuid, 3);
    jceOutputStream.write(this.lRequestId, 4);
    if (null != this.sUDBVer)
      jceOutputStream.write(this.sUDBVer, 5);
    jceOutputStream.write(this.iRegOrigin, 6);
    if (null != this.sUA)
      jceOutputStream.write(this.sUA, 7);
    if (null != this.sCountry)
      jceOutputStream.write(this.sCountry, 8);
    if (null != this.sRegion)
      jceOutputStream.write(this.sRegion, 9);
    if (null != this.sOpSeq)
      jceOutputStream.write(this.sOpSeq, 10);
    if (null != this.sLang)
      jceOutputStream.write(this.sLang, 11);
  }

  @Override
  public void writeToParcel(final Parcel parcel, final int n) {
    final JceOutputStream jceOutputStream = new JceOutputStream();
    this.writeTo(jceOutputStream);
    parcel.writeByteArray(jceOutputStream.toByteArray());
  }

  /**
   * Returns a dotted name that differs from the Java class path that fullClassName gives, so a
   * rename has to consider both strings.
   */
  public String className() {
    return "Nimo.TubeId";
  }

  public static final Creator<TubeId> CREATOR;
  
  static {
    // Rebuilds an instance by wrapping the byte array that writeToParcel stored and decoding it
    // with readFrom into a default-constructed object. Numeric tags missing from the bytes
    // therefore keep their zero defaults.
    CREATOR = new Creator<TubeId>() {
      @Override
      public TubeId createFromParcel(final Parcel parcel) {
        final JceInputStream jceInputStream = new JceInputStream();
        jceInputStream.warp(parcel.createByteArray());
        final TubeId tubeId = new TubeId();
        tubeId.readFrom(jceInputStream);
        return tubeId;
      }
      
      @Override
      public TubeId[] newArray(final int n) {
        return new TubeId[n];
      }
    };
  }
}
