/*
 * Carries a request of three fields, an optional user, an anchor uid and a room number, and
 * converts it between JCE binary form and Android parcels. writeTo encodes the fields under tags 0
 * to 2, and readFrom decodes the same tags in the same order through the setters. writeToParcel
 * and CREATOR carry that JCE encoding as one byte array, so a parcel round trip is a JCE round
 * trip. The static cache_tUserId is shared by all instances and is created on the first readFrom.
 */
package com.calnorel.wup.pickmestruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetPickMeDetailInfoReq extends JceStruct implements Cloneable, Parcelable {
  /**
   * Shared by every instance and used only in readFrom, where it gives the stream an instance of
   * the nested type to decode tag 0 against.
   */
  static UserId cache_tUserId;

  public UserId tUserId = null;

  /**
   * 主播uid
   */
  public long lAnchorUid = 0;

  /**
   * 房间号
   */
  public long lRoomId = 0;

  /**
   * Shallow copy through Object.clone, so the copy shares the same UserId object; it returns null
   * only if super.clone throws.
   */
  public Object clone() {
    Object o = null;
    try {
      o = super.clone();
    } catch (CloneNotSupportedException ce) {
    }
    return o;
  }

  public void display(StringBuilder _os, int _level) {
    JceDisplayer _ds = new JceDisplayer(_os, _level);
    _ds.display(tUserId, "tUserId");
    _ds.display(lAnchorUid, "lAnchorUid");
    _ds.display(lRoomId, "lRoomId");
  }

  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (null == o || getClass() != o.getClass()) {
      return false;
    }
    GetPickMeDetailInfoReq _t = (GetPickMeDetailInfoReq) o;
    // Compares the same three fields that hashCode mixes, so equal objects hash alike; the
    // getClass check above keeps subclasses unequal.
    return ( JceUtil.equals(tUserId, _t.tUserId) && JceUtil.equals(lAnchorUid, _t.lAnchorUid) && JceUtil.equals(lRoomId, _t.lRoomId) );
  }

  public String className() { return "Nimo.GetPickMeDetailInfoReq"; }
  public long getLAnchorUid() {
  return lAnchorUid;
  }
  public long getLRoomId() {
  return lRoomId;
  }
  public UserId getTUserId() {
  return tUserId;
  }
  public String fullClassName() { return "com.duowan.Nimo.GetPickMeDetailInfoReq";}
  public int hashCode() {
    return Arrays.hashCode(new int[]{ JceUtil.hashCode(tUserId),JceUtil.hashCode(lAnchorUid),JceUtil.hashCode(lRoomId)});
  }
  public void readFrom(JceInputStream _is) {
    if (null == cache_tUserId) {
      cache_tUserId = new UserId();
    }
    // Each read names the tag that writeTo gives the field (0 user, 1 anchor uid, 2 room), and the
    // false flag marks each field as optional.
    setTUserId((UserId) _is.read(cache_tUserId, 0, false));
    setLAnchorUid(_is.read(lAnchorUid, 1, false));
    setLRoomId(_is.read(lRoomId, 2, false));
  }
  public void setLAnchorUid(long lAnchorUid) {
    this.lAnchorUid = lAnchorUid;
  }
  public void setLRoomId(long lRoomId) {
    this.lRoomId = lRoomId;
  }
  public void setTUserId(UserId tUserId) {
    this.tUserId = tUserId;
  }
  public void writeTo(JceOutputStream _os) {
    // A null user is left out of the encoding, while both longs are always written, so tags 1 and
    // 2 appear in every output.
    if (null != tUserId) {
      _os.write(tUserId, 0);
    }
    _os.write(lAnchorUid, 1);
    _os.write(lRoomId, 2);
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
      JceOutputStream os = new JceOutputStream();
      this.writeTo(os);
      // Only the JCE bytes go into the parcel and flags are unused; createFromParcel reads them
      // back with createByteArray.
      parcel.writeByteArray(os.toByteArray());
  }

  @Override
  public int describeContents() {
      return 0;
  }

  public GetPickMeDetailInfoReq() {
      this.setTUserId(tUserId);
      this.setLAnchorUid(lAnchorUid);
      this.setLRoomId(lRoomId);
  }

  public GetPickMeDetailInfoReq(UserId tUserId, long lAnchorUid, long lRoomId) {
    this.setTUserId(tUserId);
    this.setLAnchorUid(lAnchorUid);
    this.setLRoomId(lRoomId);
  }

  public static final Creator<GetPickMeDetailInfoReq> CREATOR = new Creator<GetPickMeDetailInfoReq>() {
      public GetPickMeDetailInfoReq createFromParcel(Parcel parcel) {
          byte[] arr = parcel.createByteArray();
          JceInputStream is = new JceInputStream();
          is.warp(arr);

          // Decodes through readFrom, so the bytes must have the layout that writeTo produced in
          // writeToParcel.
          GetPickMeDetailInfoReq _t = new GetPickMeDetailInfoReq();
          _t.readFrom(is);
          return _t;
      }

      public GetPickMeDetailInfoReq[] newArray(int size) {
          return new GetPickMeDetailInfoReq[size];
      }
  };
}
