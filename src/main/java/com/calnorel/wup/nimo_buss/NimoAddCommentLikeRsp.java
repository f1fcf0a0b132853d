/*
 * Carries a single message string at JCE tag 0 and converts it between JCE bytes, Android Parcels
 * and indented text; writeToParcel and CREATOR wrap the same bytes that writeTo and readFrom
 * handle.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class NimoAddCommentLikeRsp extends JceStruct implements Cloneable, Parcelable {
  /**
   * Unpacks the one byte array written by writeToParcel and decodes it with readFrom into a fresh
   * response.
   */
  public static final Parcelable.Creator<NimoAddCommentLikeRsp> CREATOR = (Parcelable.Creator<NimoAddCommentLikeRsp>)new Parcelable.Creator()
    {
      public NimoAddCommentLikeRsp createFromParcel(Parcel parcel) {
        byte[] bytes = parcel.createByteArray();
        JceInputStream jceInputStream = new JceInputStream();
        jceInputStream.warp(bytes);
        NimoAddCommentLikeRsp nimoAddCommentLikeRsp = new NimoAddCommentLikeRsp();
        nimoAddCommentLikeRsp.readFrom(jceInputStream);
        return nimoAddCommentLikeRsp;
      }
      
      public NimoAddCommentLikeRsp[] newArray(int size) {
        return new NimoAddCommentLikeRsp[size];
      }
    };
  
  public String sMessage = "";
  
  public NimoAddCommentLikeRsp() {
    setSMessage(this.sMessage);
  }
  
  public NimoAddCommentLikeRsp(String sMessage) {
    setSMessage(sMessage);
  }
  
  public Object clone() {
    Object object = null;
    try {
      object = super.clone();
    } catch (CloneNotSupportedException cloneNotSupportedException) {
    } 
    return object;
  }
  
  public String className() {
    return "NimoBuss.NimoAddCommentLikeRsp";
  }
  
  public void display(StringBuilder builder, int indent) {
    (new JceDisplayer(builder, indent)).display(this.sMessage, "sMessage");
  }
  
  /**
   * Equal only to another instance of exactly this class whose sMessage matches through
   * JceUtil.equals.
   */
  public boolean equals(Object other) {
    if (this == other)
      return true; 
    if (other == null || getClass() != other.getClass())
      return false; 
    return JceUtil.equals(this.sMessage, ((NimoAddCommentLikeRsp)other).sMessage);
  }
  
  public String fullClassName() {
    return "com.calnorel.wup.nimo_buss.NimoAddCommentLikeRsp";
  }
  
  public String getSMessage() {
    return this.sMessage;
  }
  
  public int hashCode() {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.sMessage) });
  }
  
  /**
   * Overwrites sMessage with whatever readString returns for tag 0, since no current value is
   * passed in.
   */
  public void readFrom(JceInputStream stream) {
    setSMessage(stream.readString(0, false));
  }
  
  public void setSMessage(String sMessage) {
    this.sMessage = sMessage;
  }
  
  /**
   * A null sMessage writes no field at all, so readFrom on those bytes finds no tag 0.
   */
  public void writeTo(JceOutputStream stream) {
    if (this.sMessage != null)
      stream.write(this.sMessage, 0); 
  }
  
  public int describeContents() {
    return 0;
  }
  
  /**
   * Serialises through writeTo and puts the bytes into the Parcel as one array; flags is unused.
   */
  public void writeToParcel(Parcel parcel, int flags) {
    JceOutputStream jceOutputStream = new JceOutputStream();
    writeTo(jceOutputStream);
    parcel.writeByteArray(jceOutputStream.toByteArray());
  }
}
