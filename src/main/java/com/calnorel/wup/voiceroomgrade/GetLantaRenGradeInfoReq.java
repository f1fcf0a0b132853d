/*
 * Request carrying a UserId at JCE tag 0 and an owner uid (long) at tag 1, with the same Parcel
 * wrapping and text display as the other structs. The user is decoded against a static template
 * created on first read. The uid is read with its current value as the fallback.
 */
package com.calnorel.wup.voiceroomgrade;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetLantaRenGradeInfoReq extends JceStruct implements Cloneable, Parcelable {
  public UserId tUser = null;

  /**
   * Defaults to 0. Being a primitive, it is always encoded, even when it is 0.
   */
  public long lOwnerUid = 0L;

  public GetLantaRenGradeInfoReq() {
    setTUser(tUser);
    setLOwnerUid(lOwnerUid);
  }

  public GetLantaRenGradeInfoReq(UserId tUser, long lOwnerUid) {
    setTUser(tUser);
    setLOwnerUid(lOwnerUid);
  }

  public void setTUser(UserId tUser) {
    this.tUser = tUser;
  }

  public UserId getTUser() {
    return tUser;
  }

  public void setLOwnerUid(long lOwnerUid) {
    this.lOwnerUid = lOwnerUid;
  }

  public long getLOwnerUid() {
    return lOwnerUid;
  }

  @Override
  public void writeTo(JceOutputStream _os) {
    // Only the user is optional on write. Tag 1 is written even when tag 0 was skipped, so a
    // reader may see tag 1 without tag 0.
    if (tUser != null) {
      _os.write(tUser, 0);
    }
    _os.write(lOwnerUid, 1);
  }

  /**
   * Distinct from the same-named field in GetLantaRenGradeConfigReq, because each class owns its
   * own static template.
   */
  static UserId cache_tUser;
  @Override
  public void readFrom(JceInputStream _is) {
    if (null == cache_tUser) {
      cache_tUser = new UserId();
    }
    this.setTUser( (UserId) _is.read(cache_tUser, 0, false));
    // The current lOwnerUid is the fallback. A missing tag 1 leaves 0 on a new object, or the
    // previous value if readFrom is called again on a filled one.
    this.setLOwnerUid( _is.read(lOwnerUid, 1, false));
  }

  public String className() {
    return "Nimo.GetLantaRenGradeInfoReq";
  }

  public String fullClassName() {
    return "com.calnorel.wup.voiceroomgrade.GetLantaRenGradeInfoReq";
  }

  @Override
  public void display(StringBuilder _os, int _level) {
    JceDisplayer _ds = new JceDisplayer(_os, _level);
    _ds.display(tUser, "tUser");
    _ds.display(lOwnerUid, "lOwnerUid");
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    GetLantaRenGradeInfoReq t2 = (GetLantaRenGradeInfoReq) o;
    return (
                        JceUtil.equals(tUser, t2.tUser) &&
          JceUtil.equals(lOwnerUid, t2.lOwnerUid) 
    );
  }

  @Override
  public int hashCode() {
    // The hash is 31*(31+h(tUser))+h(lOwnerUid). For example, hashes 0 and 7 give 961+7 = 968.
    return Arrays.hashCode(new int[] {
                        JceUtil.hashCode(tUser),
      JceUtil.hashCode(lOwnerUid),
      

    });
  }

  //Parcelable
  public static final Parcelable.Creator<GetLantaRenGradeInfoReq> CREATOR = new Parcelable.Creator<GetLantaRenGradeInfoReq>() {
    public GetLantaRenGradeInfoReq createFromParcel(Parcel in) {
      // The byte array read here must be exactly what writeToParcel wrote, or readFrom decodes the
      // wrong tags.
      byte[] bytes = in.createByteArray();
      JceInputStream in2 = new JceInputStream();
      in2.warp(bytes);
      GetLantaRenGradeInfoReq _d = new GetLantaRenGradeInfoReq ();
      _d.readFrom(in2);
      return _d;
    }

    public GetLantaRenGradeInfoReq[] newArray(int size) {
      return new GetLantaRenGradeInfoReq[size];
    }
  };

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel out, int flags) {
    JceOutputStream os = new JceOutputStream();
    writeTo(os);
    byte[] bytes = os.toByteArray();
    out.writeByteArray(bytes);
  }

  @Override
  public Object clone() {
    // A CloneNotSupportedException from super.clone is swallowed, leaving null as the result.
    Object o = null;
    try {
       o = super.clone();
    } catch (CloneNotSupportedException e) {

    }
    return o;
  }

}
