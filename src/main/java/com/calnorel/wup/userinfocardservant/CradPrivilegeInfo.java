/*
 * Carries one privilege record (a type, a value, an icon string, a description, two owner ids, a
 * state, a weight and a string map) as a Jce struct, and lets it cross Android components as a
 * Parcelable. Both transports share one encoding: writeTo emits the fields under tags 0 to 8,
 * readFrom reads the same tags back, and the Parcel path wraps that Jce byte array instead of
 * writing fields one by one. equals and hashCode cover all nine fields, so instances behave as
 * value objects.
 */
package com.calnorel.wup.userinfocardservant;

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

public class CradPrivilegeInfo extends JceStruct
    implements Cloneable, Parcelable {
  /**
   * Sample map handed to the Jce reader for tag 8; it is static, so one instance is built on the
   * first readFrom and then reused by every later read in the class.
   */
  static Map<String, String> cache_mExtraData;
  /**
   * Rebuilds an instance from a Parcel filled by writeToParcel: it takes the single byte array,
   * wraps it in a JceInputStream and decodes it with readFrom, so this read must mirror that one
   * writeByteArray call.
   */
  public static final Creator<CradPrivilegeInfo> CREATOR = new Creator<CradPrivilegeInfo>() {
    @Override
    public CradPrivilegeInfo createFromParcel(Parcel source) {
      byte[] tmpData = source.createByteArray();
      JceInputStream jceInputStream = new JceInputStream();
      jceInputStream.warp(tmpData);
      CradPrivilegeInfo tmpInstance = new CradPrivilegeInfo();
      tmpInstance.readFrom(jceInputStream);
      return tmpInstance;
    }

    @Override
    public CradPrivilegeInfo[] newArray(int size) {
      return new CradPrivilegeInfo[size];
    }
  };

  public int iType = 0;
  public long lValue = 0;
  public String sIcon = "";
  public String sDesc = "";
  public long lOwnerUDBId = 0;
  public long lOwnerNimoId = 0;
  public int iState = 0;
  public int iWeight = 0;
  /**
   * Stays null until set or read, and while it is null writeTo leaves tag 8 out.
   */
  public Map<String, String> mExtraData = null;

  /**
   * Passes each field's initializer back through its setter, so a new instance holds zeros, empty
   * strings and a null map, which is the state readFrom starts from.
   */
  public CradPrivilegeInfo() {
    this.setIType(this.iType);
    this.setLValue(this.lValue);
    this.setSIcon(this.sIcon);
    this.setSDesc(this.sDesc);
    this.setLOwnerUDBId(this.lOwnerUDBId);
    this.setLOwnerNimoId(this.lOwnerNimoId);
    this.setIState(this.iState);
    this.setIWeight(this.iWeight);
    this.setMExtraData(this.mExtraData);
  }

  public CradPrivilegeInfo(int iType, long lValue, String sIcon, String sDesc, long lOwnerUDBId, long lOwnerNimoId, int iState, int iWeight, Map<String, String> mExtraData) {
    this.setIType(iType);
    this.setLValue(lValue);
    this.setSIcon(sIcon);
    this.setSDesc(sDesc);
    this.setLOwnerUDBId(lOwnerUDBId);
    this.setLOwnerNimoId(lOwnerNimoId);
    this.setIState(iState);
    this.setIWeight(iWeight);
    this.setMExtraData(mExtraData);
  }

  public String className() {
    return "Nimo.CradPrivilegeInfo";
  }

  /**
   * Returns null instead of throwing when super.clone raises CloneNotSupportedException, so
   * callers must check the result.
   */
  public Object clone() {
    Object o = null;

    try {
      o = super.clone();
    } catch (CloneNotSupportedException e) {
    }

    return o;
  }

  public void display(StringBuilder sb, int level) {
    JceDisplayer _ds = new JceDisplayer(sb, level);
    _ds.display(this.iType, "iType");
    _ds.display(this.lValue, "lValue");
    _ds.display(this.sIcon, "sIcon");
    _ds.display(this.sDesc, "sDesc");
    _ds.display(this.lOwnerUDBId, "lOwnerUDBId");
    _ds.display(this.lOwnerNimoId, "lOwnerNimoId");
    _ds.display(this.iState, "iState");
    _ds.display(this.iWeight, "iWeight");
    _ds.display(this.mExtraData, "mExtraData");
  }

  public boolean equals(Object o) {
    if(this == o) {
      return true;
    } else if(o == null) {
      return false;
    } else if(this.getClass() != o.getClass()) {
      return false;
    } else {
      CradPrivilegeInfo other = (CradPrivilegeInfo)o;
      // Compares the fields in declaration order through JceUtil and stops at the first mismatch;
      // all nine must match, the same set that hashCode uses.
      return !JceUtil.equals(this.iType, other.iType)?false:(!JceUtil.equals(this.lValue, other.lValue)?false:(!JceUtil.equals(this.sIcon, other.sIcon)?false:(!JceUtil.equals(this.sDesc, other.sDesc)?false:(!JceUtil.equals(this.lOwnerUDBId, other.lOwnerUDBId)?false:(!JceUtil.equals(this.lOwnerNimoId, other.lOwnerNimoId)?false:(!JceUtil.equals(this.iState, other.iState)?false:(!JceUtil.equals(this.iWeight, other.iWeight)?false:JceUtil.equals(this.mExtraData, other.mExtraData))))))));
    }
  }

  public String fullClassName() {
    return "com.calnorel.wup.userinfocardservant.CradPrivilegeInfo";
  }

  public int getIState() {
    return this.iState;
  }

  public int getIType() {
    return this.iType;
  }

  public int getIWeight() {
    return this.iWeight;
  }

  public long getLOwnerNimoId() {
    return this.lOwnerNimoId;
  }

  public long getLOwnerUDBId() {
    return this.lOwnerUDBId;
  }

  public long getLValue() {
    return this.lValue;
  }

  public Map<String, String> getMExtraData() {
    return this.mExtraData;
  }

  public String getSDesc() {
    return this.sDesc;
  }

  public String getSIcon() {
    return this.sIcon;
  }

  /**
   * Hashes the same nine fields that equals compares, so equal instances give equal hashes;
   * Arrays.hashCode folds them as 31*h+x starting from 1, so two element hashes 2 and 3 would give
   * (31*1+2)*31+3 = 1026.
   */
  public int hashCode() {
    int[] objs = new int[]{
      JceUtil.hashCode(this.iType), 
      JceUtil.hashCode(this.lValue), 
      JceUtil.hashCode(this.sIcon), 
      JceUtil.hashCode(this.sDesc), 
      JceUtil.hashCode(this.lOwnerUDBId), 
      JceUtil.hashCode(this.lOwnerNimoId), 
      JceUtil.hashCode(this.iState), 
      JceUtil.hashCode(this.iWeight), 
      JceUtil.hashCode(this.mExtraData)
    };
    return Arrays.hashCode(objs);
  }

  /**
   * Tag numbers here must match writeTo. Every read is optional, and the numeric reads pass the
   * current field value in as the fallback for a tag that is absent.
   */
  public void readFrom(JceInputStream _is) {
    this.setIType(_is.read(this.iType, 0, false));
    this.setLValue(_is.read(this.lValue, 1, false));
    this.setSIcon(_is.readString(2, false));
    this.setSDesc(_is.readString(3, false));
    this.setLOwnerUDBId(_is.read(this.lOwnerUDBId, 4, false));
    this.setLOwnerNimoId(_is.read(this.lOwnerNimoId, 5, false));
    this.setIState(_is.read(this.iState, 6, false));
    this.setIWeight(_is.read(this.iWeight, 7, false));
    // The reader needs a sample map to learn the key and value types, and one String entry is
    // enough for that; the sample is built only on the first call.
    if(cache_mExtraData == null) {
      cache_mExtraData = new HashMap();
      cache_mExtraData.put("", "");
    }

    this.setMExtraData((Map)_is.read(cache_mExtraData, 8, false));
  }

  public void setIState(int iState) {
    this.iState = iState;
  }

  public void setIType(int iType) {
    this.iType = iType;
  }

  public void setIWeight(int iWeight) {
    this.iWeight = iWeight;
  }

  public void setLOwnerNimoId(long lOwnerNimoId) {
    this.lOwnerNimoId = lOwnerNimoId;
  }

  public void setLOwnerUDBId(long lOwnerUDBId) {
    this.lOwnerUDBId = lOwnerUDBId;
  }

  public void setLValue(long lValue) {
    this.lValue = lValue;
  }

  public void setMExtraData(Map<String, String> mExtraData) {
    this.mExtraData = mExtraData;
  }

  public void setSDesc(String sDesc) {
    this.sDesc = sDesc;
  }

  public void setSIcon(String sIcon) {
    this.sIcon = sIcon;
  }

  /**
   * Writes tags 0 to 8 in order; the two strings and the map are skipped when null, while the
   * numeric fields are always written, even when they are 0.
   */
  public void writeTo(JceOutputStream _os) {
    _os.write(this.iType, 0);
    _os.write(this.lValue, 1);
    if(this.sIcon != null) {
      _os.write(this.sIcon, 2);
    }

    if(this.sDesc != null) {
      _os.write(this.sDesc, 3);
    }

    _os.write(this.lOwnerUDBId, 4);
    _os.write(this.lOwnerNimoId, 5);
    _os.write(this.iState, 6);
    _os.write(this.iWeight, 7);
    if(this.mExtraData != null) {
      _os.write(this.mExtraData, 8);
    }

  }

  public int describeContents() {
    return 0;
  }

  /**
   * Serializes through writeTo into a Jce byte array and stores it in the Parcel as one byte
   * array; flags are not used.
   */
  public void writeToParcel(Parcel parcel, int flags) {
    JceOutputStream jceOutputStream = new JceOutputStream();
    this.writeTo(jceOutputStream);
    parcel.writeByteArray(jceOutputStream.toByteArray());
  }
}
