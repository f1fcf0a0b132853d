/*
 * Carries baseParam and anchorId as a JCE struct that can also travel inside an Android Parcel.
 * writeTo puts baseParam at tag 0 and anchorId at tag 1, and readFrom reads those same tags back.
 * For Parcels, writeToParcel wraps the encoded bytes in a single byte array, and CREATOR reverses
 * this by decoding them with readFrom. The static cache_baseParam is shared by all instances as
 * the decode template for tag 0.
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

public class GetFanActivitySwitchReq extends JceStruct implements Cloneable, Parcelable {
  /**
   * Passed to stream.read so the decoder knows tag 0 holds a BaseParam. readFrom creates it on
   * first use.
   */
  static BaseParam cache_baseParam;
  
  /**
   * Java runs the field initializers before this body, so the setters only reassign null and 0.
   */
  public GetFanActivitySwitchReq() {
    this.baseParam = null;
    this.anchorId = 0L;
    setBaseParam(this.baseParam);
    setAnchorId(this.anchorId);
  }
  
  public GetFanActivitySwitchReq(BaseParam baseParam, long anchorId) {
    setBaseParam(baseParam);
    setAnchorId(anchorId);
  }
  
  public String className() {
    return "NimoBuss.GetFanActivitySwitchReq";
  }
  
  /**
   * On CloneNotSupportedException the exception is swallowed and null is returned.
   */
  public Object clone() {
    Object object = null;
    try {
      object = super.clone();
    } catch (CloneNotSupportedException e) {}
    return object;
  }
  
  public void display(StringBuilder builder, int level) {
    JceDisplayer jceDisplayer = new JceDisplayer(builder, level);
    jceDisplayer.display(this.baseParam, "baseParam");
    jceDisplayer.display(this.anchorId, "anchorId");
  }
  
  public boolean equals(Object obj) {
    if (this == obj)
      return true; 
    if (obj == null || getClass() != obj.getClass())
      return false; 
    if (!JceUtil.equals(this.baseParam, ((GetFanActivitySwitchReq)obj).baseParam) || !JceUtil.equals(this.anchorId, ((GetFanActivitySwitchReq)obj).anchorId))
      return false; 
    return true;
  }
  
  public long getAnchorId() {
    return this.anchorId;
  }
  
  public BaseParam getBaseParam() {
    return this.baseParam;
  }
  
  /**
   * Combines the same two fields that equals checks. With per-field hashes 2 and 3, the result is
   * 31*(31+2)+3 = 1026.
   */
  public int hashCode() {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.anchorId) });
  }
  
  /**
   * Reads are optional. A missing anchorId tag leaves the current value unchanged, because that
   * value is the default handed to stream.read.
   */
  public void readFrom(JceInputStream stream) {
    if (cache_baseParam == null)
      cache_baseParam = new BaseParam(); 
    setBaseParam((BaseParam)stream.read(cache_baseParam, 0, false));
    setAnchorId(stream.read(this.anchorId, 1, false));
  }
  
  public void setAnchorId(long anchorId) {
    this.anchorId = anchorId;
  }
  
  public void setBaseParam(BaseParam baseParam) {
    this.baseParam = baseParam;
  }
  
  /**
   * Only a non-null baseParam is emitted. Tag 1 is written every time.
   */
  public void writeTo(JceOutputStream stream) {
    if (this.baseParam != null)
      stream.write(this.baseParam, 0); 
    stream.write(this.anchorId, 1);
  }
  
  public void writeToParcel(Parcel parcel, int flags) {
    JceOutputStream jceOutputStream = new JceOutputStream();
    writeTo(jceOutputStream);
    parcel.writeByteArray(jceOutputStream.toByteArray());
  }
  
  public static final Parcelable.Creator<GetFanActivitySwitchReq> CREATOR = new Parcelable.Creator<GetFanActivitySwitchReq>() {
      // Mirrors writeToParcel by reading one byte array, wrapping it in a JceInputStream with
      // warp, and decoding it into a fresh instance.
      public GetFanActivitySwitchReq createFromParcel(Parcel parcel) {
        byte[] data = parcel.createByteArray();
        JceInputStream jceInputStream = new JceInputStream();
        jceInputStream.warp(data);
        GetFanActivitySwitchReq getFanActivitySwitchReq = new GetFanActivitySwitchReq();
        getFanActivitySwitchReq.readFrom(jceInputStream);
        return getFanActivitySwitchReq;
      }
      
      public GetFanActivitySwitchReq[] newArray(int size) {
        return new GetFanActivitySwitchReq[size];
      }
    };
  
  public int describeContents() {
    return 0;
  }
  
  public BaseParam baseParam = null;
  
  public long anchorId = 0L;
}
