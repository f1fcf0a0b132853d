/*
 * Holds a panel reply made of an error code, an event state, three optional nested structs for
 * award, game and rest info, and an error message, and converts it to and from JCE binary form and
 * Android parcels. writeTo emits tags 0 to 5 in field order, and readFrom decodes the same tags
 * through the setters, so the two methods must stay in step. Each nested struct has its own static
 * cache instance, shared by all objects and created the first time readFrom reaches it.
 * writeToParcel and CREATOR carry the JCE encoding as a single byte array.
 */
package com.calnorel.wup.pickmestruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetPickMePanelRsp extends JceStruct implements Cloneable, Parcelable {
  /**
   * Three static instances, one per nested type, handed to the stream in readFrom as the types to
   * decode tags 2, 3 and 4 against; each stays null until the first decode.
   */
  static PickMeAwardInfo cache_tAwardInfo;
  static PickMeGameInfo cache_tGameInfo;
  static PickMeRestInfo cache_tRestInfo;

  /**
   * 错误码
   */
  public int iErrCode = 0;

  /**
   * 活动状态
   */
  public int iEventState = 0;

  public PickMeAwardInfo tAwardInfo = null;

  public PickMeGameInfo tGameInfo = null;

  public PickMeRestInfo tRestInfo = null;

  /**
   * 错误信息
   */
  public String sErrMsg = "";

  /**
   * Shallow: the clone shares the three nested struct objects and the message string with the
   * source, and it returns null only if super.clone throws.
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
    _ds.display(iErrCode, "iErrCode");
    _ds.display(iEventState, "iEventState");
    _ds.display(tAwardInfo, "tAwardInfo");
    _ds.display(tGameInfo, "tGameInfo");
    _ds.display(tRestInfo, "tRestInfo");
    _ds.display(sErrMsg, "sErrMsg");
  }

  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (null == o || getClass() != o.getClass()) {
      return false;
    }
    GetPickMePanelRsp _t = (GetPickMePanelRsp) o;
    // All six fields take part, matching the six values mixed in hashCode below, so equal replies
    // hash alike.
    return ( JceUtil.equals(iErrCode, _t.iErrCode) && JceUtil.equals(iEventState, _t.iEventState) && JceUtil.equals(tAwardInfo, _t.tAwardInfo) && JceUtil.equals(tGameInfo, _t.tGameInfo) && JceUtil.equals(tRestInfo, _t.tRestInfo) && JceUtil.equals(sErrMsg, _t.sErrMsg) );
  }

  public int getIErrCode() {
  return iErrCode;
  }
  public int getIEventState() {
  return iEventState;
  }
  public String className() { return "Nimo.GetPickMePanelRsp"; }
  public String getSErrMsg() {
  return sErrMsg;
  }
  public PickMeAwardInfo getTAwardInfo() {
  return tAwardInfo;
  }
  public PickMeGameInfo getTGameInfo() {
  return tGameInfo;
  }
  public PickMeRestInfo getTRestInfo() {
  return tRestInfo;
  }
  public String fullClassName() { return "com.calnorel.wup.pickmestruct.GetPickMePanelRsp";}
  public int hashCode() {
    return Arrays.hashCode(new int[]{ JceUtil.hashCode(iErrCode),JceUtil.hashCode(iEventState),JceUtil.hashCode(tAwardInfo),JceUtil.hashCode(tGameInfo),JceUtil.hashCode(tRestInfo),JceUtil.hashCode(sErrMsg)});
  }
  /**
   * Reads tags 0 and 1 as ints, tags 2 to 4 as nested structs and tag 5 as a string, each marked
   * optional by the false flag.
   */
  public void readFrom(JceInputStream _is) {
    setIErrCode(_is.read(iErrCode, 0, false));
    setIEventState(_is.read(iEventState, 1, false));
    // Each cache is checked and created just before its own read, so the three are made
    // independently of one another.
    if (null == cache_tAwardInfo) {
      cache_tAwardInfo = new PickMeAwardInfo();
    }
    setTAwardInfo((PickMeAwardInfo) _is.read(cache_tAwardInfo, 2, false));
    if (null == cache_tGameInfo) {
      cache_tGameInfo = new PickMeGameInfo();
    }
    setTGameInfo((PickMeGameInfo) _is.read(cache_tGameInfo, 3, false));
    if (null == cache_tRestInfo) {
      cache_tRestInfo = new PickMeRestInfo();
    }
    setTRestInfo((PickMeRestInfo) _is.read(cache_tRestInfo, 4, false));
    setSErrMsg(_is.readString(5, false));
  }
  public void setIErrCode(int iErrCode) {
    this.iErrCode = iErrCode;
  }
  public void setIEventState(int iEventState) {
    this.iEventState = iEventState;
  }
  public void setSErrMsg(String sErrMsg) {
    this.sErrMsg = sErrMsg;
  }
  public void setTAwardInfo(PickMeAwardInfo tAwardInfo) {
    this.tAwardInfo = tAwardInfo;
  }
  public void setTGameInfo(PickMeGameInfo tGameInfo) {
    this.tGameInfo = tGameInfo;
  }
  public void setTRestInfo(PickMeRestInfo tRestInfo) {
    this.tRestInfo = tRestInfo;
  }
  public void writeTo(JceOutputStream _os) {
    // The code and the state are always written, and the later tags only when non-null. For a
    // reply (0, 3, award, null, null, "") the output has tags 0, 1, 2 and 5, since the empty
    // message is non-null and is still written.
    _os.write(iErrCode, 0);
    _os.write(iEventState, 1);
    if (null != tAwardInfo) {
      _os.write(tAwardInfo, 2);
    }
    if (null != tGameInfo) {
      _os.write(tGameInfo, 3);
    }
    if (null != tRestInfo) {
      _os.write(tRestInfo, 4);
    }
    if (null != sErrMsg) {
      _os.write(sErrMsg, 5);
    }
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
      JceOutputStream os = new JceOutputStream();
      this.writeTo(os);
      // The parcel stores only the JCE bytes, and createFromParcel below decodes them with
      // readFrom.
      parcel.writeByteArray(os.toByteArray());
  }

  @Override
  public int describeContents() {
      return 0;
  }

  /**
   * Leaves every field at its declared default: zero code and state, no nested structs and an
   * empty message.
   */
  public GetPickMePanelRsp() {
      this.setIErrCode(iErrCode);
      this.setIEventState(iEventState);
      this.setTAwardInfo(tAwardInfo);
      this.setTGameInfo(tGameInfo);
      this.setTRestInfo(tRestInfo);
      this.setSErrMsg(sErrMsg);
  }

  /**
   * Stores the nested structs and the message by reference; passing null for any of them drops
   * that tag from writeTo.
   */
  public GetPickMePanelRsp(int iErrCode, int iEventState, PickMeAwardInfo tAwardInfo, PickMeGameInfo tGameInfo, PickMeRestInfo tRestInfo, String sErrMsg) {
    this.setIErrCode(iErrCode);
    this.setIEventState(iEventState);
    this.setTAwardInfo(tAwardInfo);
    this.setTGameInfo(tGameInfo);
    this.setTRestInfo(tRestInfo);
    this.setSErrMsg(sErrMsg);
  }

  public static final Creator<GetPickMePanelRsp> CREATOR = new Creator<GetPickMePanelRsp>() {
      public GetPickMePanelRsp createFromParcel(Parcel parcel) {
          byte[] arr = parcel.createByteArray();
          JceInputStream is = new JceInputStream();
          is.warp(arr);

          // Starts from a default instance, and then readFrom overwrites each field with what the
          // stream yields for its tag.
          GetPickMePanelRsp _t = new GetPickMePanelRsp();
          _t.readFrom(is);
          return _t;
      }

      public GetPickMePanelRsp[] newArray(int size) {
          return new GetPickMePanelRsp[size];
      }
  };
}
