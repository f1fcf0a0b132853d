/*
 * Holds a request made of a BaseParam, a comment id, an author id and an int comment type, and
 * converts it between JCE tagged bytes at tags 0 to 3, Android Parcels and indented text. writeTo
 * and readFrom must use matching tags, and the Parcel path carries exactly those bytes. All
 * instances share one static BaseParam template, created on the first decode.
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

public class NimoAddCommentLikeReq extends JceStruct implements Cloneable, Parcelable {
  /**
   * Pairs with writeToParcel: reads one byte array, wraps it in a JCE input stream and fills a new
   * request through readFrom.
   */
  public static final Parcelable.Creator<NimoAddCommentLikeReq> CREATOR = (Parcelable.Creator<NimoAddCommentLikeReq>)new Parcelable.Creator()
    {
      public NimoAddCommentLikeReq createFromParcel(Parcel parcel) {
        byte[] bytes = parcel.createByteArray();
        JceInputStream jceInputStream = new JceInputStream();
        jceInputStream.warp(bytes);
        NimoAddCommentLikeReq nimoAddCommentLikeReq = new NimoAddCommentLikeReq();
        nimoAddCommentLikeReq.readFrom(jceInputStream);
        return nimoAddCommentLikeReq;
      }
      
      public NimoAddCommentLikeReq[] newArray(int size) {
        return new NimoAddCommentLikeReq[size];
      }
    };
  
  public BaseParam baseParam = null;
  
  public String sCommentId = "";
  
  public String sAuthorId = "";
  
  public int commentType = 0;
  
  /**
   * Shared by every instance; it is created lazily on the first readFrom and then reused as the
   * BaseParam argument for tag 0.
   */
  static BaseParam cache_baseParam;
  
  /**
   * Leaves the defaults in place: a null baseParam, empty ids and comment type 0.
   */
  public NimoAddCommentLikeReq() {
    setBaseParam(this.baseParam);
    setSCommentId(this.sCommentId);
    setSAuthorId(this.sAuthorId);
    setCommentType(this.commentType);
  }
  
  public NimoAddCommentLikeReq(BaseParam baseParam, String sCommentId, String sAuthorId, int commentType) {
    setBaseParam(baseParam);
    setSCommentId(sCommentId);
    setSAuthorId(sAuthorId);
    setCommentType(commentType);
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
    return "NimoBuss.NimoAddCommentLikeReq";
  }
  
  public void display(StringBuilder builder, int indent) {
    JceDisplayer jceDisplayer = new JceDisplayer(builder, indent);
    jceDisplayer.display(this.baseParam, "baseParam");
    jceDisplayer.display(this.sCommentId, "sCommentId");
    jceDisplayer.display(this.sAuthorId, "sAuthorId");
    jceDisplayer.display(this.commentType, "commentType");
  }
  
  /**
   * Matches only an instance of exactly the same class, then compares all four fields through
   * JceUtil.equals; the first field that differs makes the result false.
   */
  public boolean equals(Object other) {
    boolean bool = true;
    if (this == other)
      return true; 
    if (other == null || getClass() != other.getClass())
      return false; 
    return (!JceUtil.equals(this.baseParam, ((NimoAddCommentLikeReq)other).baseParam) || 
      !JceUtil.equals(this.sCommentId, ((NimoAddCommentLikeReq)other).sCommentId) || 
      !JceUtil.equals(this.sAuthorId, ((NimoAddCommentLikeReq)other).sAuthorId) || 
      !JceUtil.equals(this.commentType, ((NimoAddCommentLikeReq)other).commentType)) ? false : bool;
  }
  
  public String fullClassName() {
    return "com.calnorel.wup.nimo_buss.NimoAddCommentLikeReq";
  }
  
  public BaseParam getBaseParam() {
    return this.baseParam;
  }
  
  public int getCommentType() {
    return this.commentType;
  }
  
  public String getSAuthorId() {
    return this.sAuthorId;
  }
  
  public String getSCommentId() {
    return this.sCommentId;
  }
  
  public int hashCode() {
    return Arrays.hashCode(new int[] {
          JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.sCommentId), JceUtil.hashCode(this.sAuthorId), JceUtil.hashCode(this.commentType) });
  }
  
  /**
   * Tags 0 to 3 here must stay aligned with writeTo. commentType passes in its current value with
   * the tag optional, whereas both id strings are overwritten by whatever readString returns.
   */
  public void readFrom(JceInputStream stream) {
    if (cache_baseParam == null)
      cache_baseParam = new BaseParam(); 
    setBaseParam((BaseParam)stream.read(cache_baseParam, 0, false));
    setSCommentId(stream.readString(1, false));
    setSAuthorId(stream.readString(2, false));
    setCommentType(stream.read(this.commentType, 3, false));
  }
  
  public void setBaseParam(BaseParam baseParam) {
    this.baseParam = baseParam;
  }
  
  public void setCommentType(int commentType) {
    this.commentType = commentType;
  }
  
  public void setSAuthorId(String sAuthorId) {
    this.sAuthorId = sAuthorId;
  }
  
  public void setSCommentId(String sCommentId) {
    this.sCommentId = sCommentId;
  }
  
  /**
   * commentType is always written, even when it is 0, but a null baseParam or id string drops its
   * tag; for example, a request with a BaseParam and both ids null writes only tags 0 and 3.
   */
  public void writeTo(JceOutputStream stream) {
    if (this.baseParam != null)
      stream.write(this.baseParam, 0); 
    if (this.sCommentId != null)
      stream.write(this.sCommentId, 1); 
    if (this.sAuthorId != null)
      stream.write(this.sAuthorId, 2); 
    stream.write(this.commentType, 3);
  }
  
  public int describeContents() {
    return 0;
  }
  
  /**
   * Encodes through writeTo into one byte array, the form CREATOR reads back; flags has no effect.
   */
  public void writeToParcel(Parcel parcel, int flags) {
    JceOutputStream jceOutputStream = new JceOutputStream();
    writeTo(jceOutputStream);
    parcel.writeByteArray(jceOutputStream.toByteArray());
  }
}
