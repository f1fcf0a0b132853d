/*
 * Encodes a paged request made of baseParam, anchorId, pageIndex and pageCount as a JCE struct
 * with tags 0 to 3, and carries it across Android Parcels. writeTo and readFrom use the same tag
 * for each field, so any new field needs a new tag in both. writeToParcel stores the encoded bytes
 * as one byte array, and CREATOR decodes them into a default-constructed instance via readFrom.
 * The static cache_baseParam is shared by all instances and serves as the type template for
 * decoding tag 0.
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

public class GetFanRankListReq extends JceStruct implements Cloneable, Parcelable {
  /**
   * Assigns every field through its setter. Each setter only stores the value, so no checks are
   * applied to pageIndex or pageCount.
   */
  public GetFanRankListReq(BaseParam baseParam, long anchorId, int pageIndex, int pageCount) {
    setBaseParam(baseParam);
    setAnchorId(anchorId);
    setPageIndex(pageIndex);
    setPageCount(pageCount);
  }
  
  public String className() {
    return "NimoBuss.GetFanRankListReq";
  }
  
  /**
   * Yields null rather than throwing if super.clone raises CloneNotSupportedException.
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
    jceDisplayer.display(this.pageIndex, "pageIndex");
    jceDisplayer.display(this.pageCount, "pageCount");
  }
  
  public boolean equals(Object obj) {
    if (this == obj)
      return true; 
    if (obj == null || getClass() != obj.getClass())
      return false; 
    if (!JceUtil.equals(this.baseParam, ((GetFanRankListReq)obj).baseParam) || !JceUtil.equals(this.anchorId, ((GetFanRankListReq)obj).anchorId) || !JceUtil.equals(this.pageIndex, ((GetFanRankListReq)obj).pageIndex) || !JceUtil.equals(this.pageCount, ((GetFanRankListReq)obj).pageCount))
      return false; 
    return true;
  }
  
  public String fullClassName() {
    return "com.calnorel.wup.nimo_buss.GetFanRankListReq";
  }
  
  public long getAnchorId() {
    return this.anchorId;
  }
  
  public BaseParam getBaseParam() {
    return this.baseParam;
  }
  
  public int getPageCount() {
    return this.pageCount;
  }
  
  public int getPageIndex() {
    return this.pageIndex;
  }
  
  /**
   * Hashes the four fields that equals compares, in the same order. With per-field hashes 0, 1, 2
   * and 3, the result is ((31*1+0)*31+1)*31*31+2*31+3 = 29791*31... more simply 923521+0+961+62+3
   * = 924547.
   */
  public int hashCode() {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.anchorId), JceUtil.hashCode(this.pageIndex), JceUtil.hashCode(this.pageCount) });
  }
  
  /**
   * Every tag is optional. Each primitive falls back to its current value when its tag is absent,
   * while tag 0 is decoded using the shared cache_baseParam template.
   */
  public void readFrom(JceInputStream stream) {
    if (cache_baseParam == null)
      cache_baseParam = new BaseParam(); 
    setBaseParam((BaseParam)stream.read(cache_baseParam, 0, false));
    setAnchorId(stream.read(this.anchorId, 1, false));
    setPageIndex(stream.read(this.pageIndex, 2, false));
    setPageCount(stream.read(this.pageCount, 3, false));
  }
  
  public void setAnchorId(long anchorId) {
    this.anchorId = anchorId;
  }
  
  public void setBaseParam(BaseParam baseParam) {
    this.baseParam = baseParam;
  }
  
  public void setPageCount(int pageCount) {
    this.pageCount = pageCount;
  }
  
  public void setPageIndex(int pageIndex) {
    this.pageIndex = pageIndex;
  }
  
  /**
   * baseParam is skipped when null. The three primitives are always written at tags 1, 2 and 3.
   */
  public void writeTo(JceOutputStream stream) {
    if (this.baseParam != null)
      stream.write(this.baseParam, 0); 
    stream.write(this.anchorId, 1);
    stream.write(this.pageIndex, 2);
    stream.write(this.pageCount, 3);
  }
  
  public void writeToParcel(Parcel parcel, int flags) {
    JceOutputStream jceOutputStream = new JceOutputStream();
    writeTo(jceOutputStream);
    parcel.writeByteArray(jceOutputStream.toByteArray());
  }
  
  /**
   * Placement in the class body has no effect; it is static and is created lazily by readFrom
   * before it is first used.
   */
  static BaseParam cache_baseParam;
  
  public static final Parcelable.Creator<GetFanRankListReq> CREATOR = new Parcelable.Creator<GetFanRankListReq>() {
      // Turns the byte array written by writeToParcel back into an object by wrapping it and
      // calling readFrom on a fresh instance.
      public GetFanRankListReq createFromParcel(Parcel parcel) {
        byte[] data = parcel.createByteArray();
        JceInputStream jceInputStream = new JceInputStream();
        jceInputStream.warp(data);
        GetFanRankListReq getFanRankListReq = new GetFanRankListReq();
        getFanRankListReq.readFrom(jceInputStream);
        return getFanRankListReq;
      }
      
      public GetFanRankListReq[] newArray(int size) {
        return new GetFanRankListReq[size];
      }
    };
  
  public int describeContents() {
    return 0;
  }
  
  public BaseParam baseParam = null;
  
  public long anchorId = 0L;
  
  /**
   * All field initializers, including pageIndex and pageCount declared below, run before this body
   * regardless of where they appear in the class. The body therefore just re-stores the defaults
   * null, 0, 0 and 0.
   */
  public GetFanRankListReq() {
    this.pageIndex = 0;
    this.pageCount = 0;
    setBaseParam(this.baseParam);
    setAnchorId(this.anchorId);
    setPageIndex(this.pageIndex);
    setPageCount(this.pageCount);
  }
  
  public int pageIndex = 0;
  
  public int pageCount = 0;
}
