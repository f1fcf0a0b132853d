/*
 * Holds a reply made of an error code, an optional nested PickMeDetailInfo and an error message,
 * and converts it to and from JCE binary form and Android parcels. writeTo emits tag 0 for the
 * code, tag 1 for the nested struct and tag 2 for the message, and readFrom reads those tags back
 * in the same order through the setters. writeToParcel and CREATOR store the whole JCE encoding as
 * one byte array, so both depend on writeTo and readFrom agreeing. cache_tPMDetailInfo is a single
 * static instance shared by all objects and made on the first decode.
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

public class GetPickMeDetailInfoRsp extends JceStruct implements Cloneable, Parcelable {
  static PickMeDetailInfo cache_tPMDetailInfo;

  /**
   * 错误码
   */
  public int iErrCode = 0;

  /**
   * 详细信息
   */
  public PickMeDetailInfo tPMDetailInfo = null;

  /**
   * 错误信息
   */
  public String sErrMsg = "";

  /**
   * Shallow copy: the clone shares the nested detail object and the message string; it returns
   * null only if super.clone throws.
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
    _ds.display(tPMDetailInfo, "tPMDetailInfo");
    _ds.display(sErrMsg, "sErrMsg");
  }

  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (null == o || getClass() != o.getClass()) {
      return false;
    }
    GetPickMeDetailInfoRsp _t = (GetPickMeDetailInfoRsp) o;
    // Uses the same three fields as hashCode, so equal replies produce equal hashes.
    return ( JceUtil.equals(iErrCode, _t.iErrCode) && JceUtil.equals(tPMDetailInfo, _t.tPMDetailInfo) && JceUtil.equals(sErrMsg, _t.sErrMsg) );
  }

  public int getIErrCode() {
  return iErrCode;
  }
  public String className() { return "Nimo.GetPickMeDetailInfoRsp"; }
  public String getSErrMsg() {
  return sErrMsg;
  }
  public PickMeDetailInfo getTPMDetailInfo() {
  return tPMDetailInfo;
  }
  public String fullClassName() { return "com.calnorel.wup.pickmestruct.GetPickMeDetailInfoRsp";}
  public int hashCode() {
    return Arrays.hashCode(new int[]{ JceUtil.hashCode(iErrCode),JceUtil.hashCode(tPMDetailInfo),JceUtil.hashCode(sErrMsg)});
  }
  /**
   * Each read uses the tag writeTo assigned (0 code, 1 detail, 2 message), and all three are read
   * as optional.
   */
  public void readFrom(JceInputStream _is) {
    setIErrCode(_is.read(iErrCode, 0, false));
    // Created once, on the first decode by any instance, and then reused as the pattern for tag 1.
    if (null == cache_tPMDetailInfo) {
      cache_tPMDetailInfo = new PickMeDetailInfo();
    }
    setTPMDetailInfo((PickMeDetailInfo) _is.read(cache_tPMDetailInfo, 1, false));
    setSErrMsg(_is.readString(2, false));
  }
  public void setIErrCode(int iErrCode) {
    this.iErrCode = iErrCode;
  }
  public void setSErrMsg(String sErrMsg) {
    this.sErrMsg = sErrMsg;
  }
  public void setTPMDetailInfo(PickMeDetailInfo tPMDetailInfo) {
    this.tPMDetailInfo = tPMDetailInfo;
  }
  public void writeTo(JceOutputStream _os) {
    _os.write(iErrCode, 0);
    // A null detail and a null message are both skipped; for example, a reply built as (5, null,
    // null) encodes only tag 0 holding 5.
    if (null != tPMDetailInfo) {
      _os.write(tPMDetailInfo, 1);
    }
    if (null != sErrMsg) {
      _os.write(sErrMsg, 2);
    }
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
      JceOutputStream os = new JceOutputStream();
      this.writeTo(os);
      // The parcel holds just the JCE byte array, and CREATOR below reads it back with
      // createByteArray before decoding.
      parcel.writeByteArray(os.toByteArray());
  }

  @Override
  public int describeContents() {
      return 0;
  }

  /**
   * Leaves all three fields at their declared defaults: code 0, no detail and an empty message.
   */
  public GetPickMeDetailInfoRsp() {
      this.setIErrCode(iErrCode);
      this.setTPMDetailInfo(tPMDetailInfo);
      this.setSErrMsg(sErrMsg);
  }

  public GetPickMeDetailInfoRsp(int iErrCode, PickMeDetailInfo tPMDetailInfo, String sErrMsg) {
    this.setIErrCode(iErrCode);
    this.setTPMDetailInfo(tPMDetailInfo);
    this.setSErrMsg(sErrMsg);
  }

  public static final Creator<GetPickMeDetailInfoRsp> CREATOR = new Creator<GetPickMeDetailInfoRsp>() {
      public GetPickMeDetailInfoRsp createFromParcel(Parcel parcel) {
          byte[] arr = parcel.createByteArray();
          JceInputStream is = new JceInputStream();
          is.warp(arr);

          GetPickMeDetailInfoRsp _t = new GetPickMeDetailInfoRsp();
          _t.readFrom(is);
          return _t;
      }

      public GetPickMeDetailInfoRsp[] newArray(int size) {
          return new GetPickMeDetailInfoRsp[size];
      }
  };
}
