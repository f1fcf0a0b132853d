/*
 * Reply with a result code at tag 0, an error message at tag 1 and a current grade at tag 2. It
 * converts to and from JCE bytes, an Android Parcel (as one wrapped byte array) and labeled text.
 * The tag numbers in writeTo and readFrom must match. On read, the two integers fall back to their
 * current values when absent, but the message does not.
 */
package com.calnorel.wup.voiceroomgrade;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetLantaRenGradeInfoRsp extends JceStruct implements Cloneable, Parcelable {
  public int iCode = 0;

  public String sErrMsg = "";

  public int iCurGrade = 0;

  public GetLantaRenGradeInfoRsp() {
    setICode(iCode);
    setSErrMsg(sErrMsg);
    // Re-stores the initializer values 0, "" and 0, so a fresh object starts from those.
    setICurGrade(iCurGrade);
  }

  public GetLantaRenGradeInfoRsp(int iCode, String sErrMsg, int iCurGrade) {
    setICode(iCode);
    setSErrMsg(sErrMsg);
    setICurGrade(iCurGrade);
  }

  public void setICode(int iCode) {
    this.iCode = iCode;
  }

  public int getICode() {
    return iCode;
  }

  public void setSErrMsg(String sErrMsg) {
    this.sErrMsg = sErrMsg;
  }

  public String getSErrMsg() {
    return sErrMsg;
  }

  public void setICurGrade(int iCurGrade) {
    this.iCurGrade = iCurGrade;
  }

  public int getICurGrade() {
    return iCurGrade;
  }

  @Override
  public void writeTo(JceOutputStream _os) {
    _os.write(iCode, 0);
    // Only the message can be skipped. Tags 0 and 2 are always written, so tag 1 may be missing
    // between them.
    if (sErrMsg != null) {
      _os.write(sErrMsg, 1);
    }
    _os.write(iCurGrade, 2);
  }

  @Override
  public void readFrom(JceInputStream _is) {
    this.setICode( _is.read(iCode, 0, false));
    // No fallback is passed, so a missing tag 1 replaces "" with whatever readString returns.
    this.setSErrMsg( _is.readString(1, false));
    // Passing the current iCurGrade means a missing tag 2 keeps 0 on a new object.
    this.setICurGrade( _is.read(iCurGrade, 2, false));
  }

  public String className() {
    return "Nimo.GetLantaRenGradeInfoRsp";
  }

  public String fullClassName() {
    return "com.calnorel.wup.voiceroomgrade.GetLantaRenGradeInfoRsp";
  }

  @Override
  public void display(StringBuilder _os, int _level) {
    JceDisplayer _ds = new JceDisplayer(_os, _level);
    _ds.display(iCode, "iCode");
    _ds.display(sErrMsg, "sErrMsg");
    _ds.display(iCurGrade, "iCurGrade");
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    GetLantaRenGradeInfoRsp t2 = (GetLantaRenGradeInfoRsp) o;
    return (
                        JceUtil.equals(iCode, t2.iCode) &&
          JceUtil.equals(sErrMsg, t2.sErrMsg) &&
          JceUtil.equals(iCurGrade, t2.iCurGrade) 
    );
  }

  @Override
  public int hashCode() {
    // The hash is 29791+961*h(iCode)+31*h(sErrMsg)+h(iCurGrade). Field hashes 0, 0 and 3 give
    // 29794.
    return Arrays.hashCode(new int[] {
                        JceUtil.hashCode(iCode),
      JceUtil.hashCode(sErrMsg),
      JceUtil.hashCode(iCurGrade),
      

    });
  }

  //Parcelable
  public static final Parcelable.Creator<GetLantaRenGradeInfoRsp> CREATOR = new Parcelable.Creator<GetLantaRenGradeInfoRsp>() {
    public GetLantaRenGradeInfoRsp createFromParcel(Parcel in) {
      // Decodes the one byte array that writeToParcel stores. Changing either side alone breaks
      // the round trip.
      byte[] bytes = in.createByteArray();
      JceInputStream in2 = new JceInputStream();
      in2.warp(bytes);
      GetLantaRenGradeInfoRsp _d = new GetLantaRenGradeInfoRsp ();
      _d.readFrom(in2);
      return _d;
    }

    public GetLantaRenGradeInfoRsp[] newArray(int size) {
      return new GetLantaRenGradeInfoRsp[size];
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
    // The result is null if super.clone throws CloneNotSupportedException.
    Object o = null;
    try {
       o = super.clone();
    } catch (CloneNotSupportedException e) {

    }
    return o;
  }

}
