/*
 * Carries a panel request with an optional user, a room number, an anchor flag stored as an int
 * and a request source type, and converts it between JCE binary form and Android parcels. writeTo
 * puts the fields under tags 0 to 3, and readFrom reads the same tags back in order, storing each
 * through its setter. The parcel path wraps that JCE byte array, so any change to a tag or field
 * must be made in writeTo and readFrom together. cache_tUserId is a static instance shared across
 * all objects and created on the first readFrom.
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

public class GetPickMePanelReq extends JceStruct implements Cloneable, Parcelable {
  /**
   * One instance shared by the whole class; readFrom hands it to the stream as the type to decode
   * tag 0 against.
   */
  static UserId cache_tUserId;

  public UserId tUserId = null;

  /**
   * 房间号
   */
  public long lRoomId = 0;

  /**
   * 是否是主播
   */
  public int iIsAnchor = 0;

  /**
   * 拉取来源端
   */
  public int iReqSourceType = 0;

  /**
   * Shallow copy, so the clone and the source share one UserId object.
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
    _ds.display(lRoomId, "lRoomId");
    _ds.display(iIsAnchor, "iIsAnchor");
    _ds.display(iReqSourceType, "iReqSourceType");
  }

  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (null == o || getClass() != o.getClass()) {
      return false;
    }
    GetPickMePanelReq _t = (GetPickMePanelReq) o;
    // All four fields take part, matching hashCode below, and the getClass check above means
    // subclass instances never compare equal.
    return ( JceUtil.equals(tUserId, _t.tUserId) && JceUtil.equals(lRoomId, _t.lRoomId) && JceUtil.equals(iIsAnchor, _t.iIsAnchor) && JceUtil.equals(iReqSourceType, _t.iReqSourceType) );
  }

  public String className() { return "Nimo.GetPickMePanelReq"; }
  public int getIIsAnchor() {
  return iIsAnchor;
  }
  public int getIReqSourceType() {
  return iReqSourceType;
  }
  public long getLRoomId() {
  return lRoomId;
  }
  public UserId getTUserId() {
  return tUserId;
  }
  public String fullClassName() { return "com.calnorel.wup.pickmestruct.GetPickMePanelReq";}
  public int hashCode() {
    return Arrays.hashCode(new int[]{ JceUtil.hashCode(tUserId),JceUtil.hashCode(lRoomId),JceUtil.hashCode(iIsAnchor),JceUtil.hashCode(iReqSourceType)});
  }
  public void readFrom(JceInputStream _is) {
    if (null == cache_tUserId) {
      cache_tUserId = new UserId();
    }
    // Tags must mirror writeTo: 0 user, 1 room, 2 anchor flag, 3 source type, each read as
    // optional.
    setTUserId((UserId) _is.read(cache_tUserId, 0, false));
    setLRoomId(_is.read(lRoomId, 1, false));
    setIIsAnchor(_is.read(iIsAnchor, 2, false));
    setIReqSourceType(_is.read(iReqSourceType, 3, false));
  }
  public void setIIsAnchor(int iIsAnchor) {
    this.iIsAnchor = iIsAnchor;
  }
  public void setIReqSourceType(int iReqSourceType) {
    this.iReqSourceType = iReqSourceType;
  }
  public void setLRoomId(long lRoomId) {
    this.lRoomId = lRoomId;
  }
  public void setTUserId(UserId tUserId) {
    this.tUserId = tUserId;
  }
  public void writeTo(JceOutputStream _os) {
    // Only the user can be absent. With tUserId null, lRoomId 7, iIsAnchor 1 and iReqSourceType 2,
    // the output holds tags 1, 2 and 3 only.
    if (null != tUserId) {
      _os.write(tUserId, 0);
    }
    _os.write(lRoomId, 1);
    _os.write(iIsAnchor, 2);
    _os.write(iReqSourceType, 3);
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
      JceOutputStream os = new JceOutputStream();
      this.writeTo(os);
      // The flags argument is ignored; the parcel carries exactly the writeTo bytes.
      parcel.writeByteArray(os.toByteArray());
  }

  @Override
  public int describeContents() {
      return 0;
  }

  /**
   * Fields keep their declared defaults: no user and zero for the room, the anchor flag and the
   * source type.
   */
  public GetPickMePanelReq() {
      this.setTUserId(tUserId);
      this.setLRoomId(lRoomId);
      this.setIIsAnchor(iIsAnchor);
      this.setIReqSourceType(iReqSourceType);
  }

  /**
   * Stores the user by reference, so later changes to that UserId object show in this request.
   */
  public GetPickMePanelReq(UserId tUserId, long lRoomId, int iIsAnchor, int iReqSourceType) {
    this.setTUserId(tUserId);
    this.setLRoomId(lRoomId);
    this.setIIsAnchor(iIsAnchor);
    this.setIReqSourceType(iReqSourceType);
  }

  public static final Creator<GetPickMePanelReq> CREATOR = new Creator<GetPickMePanelReq>() {
      public GetPickMePanelReq createFromParcel(Parcel parcel) {
          byte[] arr = parcel.createByteArray();
          JceInputStream is = new JceInputStream();
          is.warp(arr);

          // Built empty first, and then readFrom fills it from the unwrapped bytes.
          GetPickMePanelReq _t = new GetPickMePanelReq();
          _t.readFrom(is);
          return _t;
      }

      public GetPickMePanelReq[] newArray(int size) {
          return new GetPickMePanelReq[size];
      }
  };
}
