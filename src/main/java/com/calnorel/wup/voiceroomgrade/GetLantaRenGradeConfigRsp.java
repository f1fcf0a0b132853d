/*
 * Carries a list of GradeConfig entries as a reply body at JCE tag 0, with the same Parcel
 * wrapping and text display as the other structs. readFrom decodes against a static template list
 * that holds one empty GradeConfig. That template is built the first time any instance reads.
 */
package com.calnorel.wup.voiceroomgrade;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GetLantaRenGradeConfigRsp extends JceStruct implements Cloneable, Parcelable {
  public ArrayList<GradeConfig> vGradeConf = null;

  public GetLantaRenGradeConfigRsp() {
    setVGradeConf(vGradeConf);
  }

  public GetLantaRenGradeConfigRsp(ArrayList<GradeConfig> vGradeConf) {
    setVGradeConf(vGradeConf);
  }

  public void setVGradeConf(ArrayList<GradeConfig> vGradeConf) {
    this.vGradeConf = vGradeConf;
  }

  public ArrayList<GradeConfig> getVGradeConf() {
    return vGradeConf;
  }

  @Override
  public void writeTo(JceOutputStream _os) {
    // A null list writes nothing, while a non-null empty list is still written under tag 0.
    if (vGradeConf != null) {
      _os.write(vGradeConf, 0);
    }
  }

  /**
   * Shared by all instances of this class and filled once. Its single sample element gives the
   * stream an element type to decode the list against.
   */
  static ArrayList<GradeConfig> cache_vGradeConf;
  @Override
  public void readFrom(JceInputStream _is) {
    if (null == cache_vGradeConf) {
      cache_vGradeConf = new ArrayList<GradeConfig>();
      // This one entry keeps the template from being empty, so the reader has a GradeConfig to
      // model each decoded element on.
      GradeConfig tmp_vGradeConf_0 = new GradeConfig();
      cache_vGradeConf.add(tmp_vGradeConf_0);
    }
    // The unchecked cast relies on the stream returning a list shaped like the template. Because
    // required is false, an absent tag 0 raises no error.
    this.setVGradeConf( (ArrayList<GradeConfig>) _is.read(cache_vGradeConf, 0, false));
  }

  public String className() {
    return "Nimo.GetLantaRenGradeConfigRsp";
  }

  public String fullClassName() {
    return "com.calnorel.wup.voiceroomgrade.GetLantaRenGradeConfigRsp";
  }

  @Override
  public void display(StringBuilder _os, int _level) {
    JceDisplayer _ds = new JceDisplayer(_os, _level);
    _ds.display(vGradeConf, "vGradeConf");
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    GetLantaRenGradeConfigRsp t2 = (GetLantaRenGradeConfigRsp) o;
    return (
                        JceUtil.equals(vGradeConf, t2.vGradeConf) 
    );
  }

  @Override
  public int hashCode() {
    // With one field, the hash is 31+h(vGradeConf). A list hash of 0 gives 31.
    return Arrays.hashCode(new int[] {
                        JceUtil.hashCode(vGradeConf),
      

    });
  }

  //Parcelable
  public static final Parcelable.Creator<GetLantaRenGradeConfigRsp> CREATOR = new Parcelable.Creator<GetLantaRenGradeConfigRsp>() {
    public GetLantaRenGradeConfigRsp createFromParcel(Parcel in) {
      // Reads the single byte array that writeToParcel stored, then decodes it with the same tag
      // layout as readFrom.
      byte[] bytes = in.createByteArray();
      JceInputStream in2 = new JceInputStream();
      in2.warp(bytes);
      GetLantaRenGradeConfigRsp _d = new GetLantaRenGradeConfigRsp ();
      _d.readFrom(in2);
      return _d;
    }

    public GetLantaRenGradeConfigRsp[] newArray(int size) {
      return new GetLantaRenGradeConfigRsp[size];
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
    Object o = null;
    try {
       o = super.clone();
    } catch (CloneNotSupportedException e) {

    }
    return o;
  }

}
