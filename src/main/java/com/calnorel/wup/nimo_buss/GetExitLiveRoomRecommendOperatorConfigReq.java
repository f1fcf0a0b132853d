/*
 * Holds the request fields baseParam and roomId and converts them between Java objects, the tagged
 * JCE binary format and Android Parcels. writeTo encodes baseParam under tag 0 and roomId under
 * tag 1, and readFrom decodes the same tags, so the two methods must be changed together. Parcel
 * transport is built on top of this: writeToParcel stores the JCE bytes as one byte array, and
 * CREATOR rebuilds an instance by wrapping those bytes and calling readFrom.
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

public class GetExitLiveRoomRecommendOperatorConfigReq extends JceStruct implements Cloneable, Parcelable {
  /**
   * Created lazily on the first readFrom and passed to stream.read so the reader knows which
   * struct type belongs at tag 0. It is static, so every instance of this class shares it.
   */
  static BaseParam cache_baseParam;
  
  /**
   * The field initializers have already set null and 0 before this body runs, so these assignments
   * and setter calls leave the same defaults.
   */
  public GetExitLiveRoomRecommendOperatorConfigReq() {
    this.baseParam = null;
    this.roomId = 0L;
    setBaseParam(this.baseParam);
    setRoomId(this.roomId);
  }
  
  public GetExitLiveRoomRecommendOperatorConfigReq(BaseParam baseParam, long roomId) {
    setBaseParam(baseParam);
    setRoomId(roomId);
  }
  
  public String className() {
    return "NimoBuss.GetExitLiveRoomRecommendOperatorConfigReq";
  }
  
  /**
   * Returns null instead of throwing when super.clone raises CloneNotSupportedException.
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
    jceDisplayer.display(this.roomId, "roomId");
  }
  
  public boolean equals(Object obj) {
    if (this == obj)
      return true; 
    if (obj == null || getClass() != obj.getClass())
      return false; 
    if (!JceUtil.equals(this.baseParam, ((GetExitLiveRoomRecommendOperatorConfigReq)obj).baseParam) || !JceUtil.equals(this.roomId, ((GetExitLiveRoomRecommendOperatorConfigReq)obj).roomId))
      return false; 
    return true;
  }
  
  public String fullClassName() {
    return "com.calnorel.wup.nimo_buss.GetExitLiveRoomRecommendOperatorConfigReq";
  }
  
  public BaseParam getBaseParam() {
    return this.baseParam;
  }
  
  public long getRoomId() {
    return this.roomId;
  }
  
  /**
   * Hashes exactly the fields that equals compares, so equal objects hash alike. For two per-field
   * hashes h0 and h1, Arrays.hashCode gives 31*(31+h0)+h1; for example, h0=0 and h1=5 give 966.
   */
  public int hashCode() {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.roomId) });
  }
  
  /**
   * Both reads pass false, so the tags are optional. An absent roomId keeps the current value,
   * which is passed in as the default.
   */
  public void readFrom(JceInputStream stream) {
    if (cache_baseParam == null)
      cache_baseParam = new BaseParam(); 
    setBaseParam((BaseParam)stream.read(cache_baseParam, 0, false));
    setRoomId(stream.read(this.roomId, 1, false));
  }
  
  public void setBaseParam(BaseParam baseParam) {
    this.baseParam = baseParam;
  }
  
  public void setRoomId(long roomId) {
    this.roomId = roomId;
  }
  
  public void writeTo(JceOutputStream stream) {
    // A null baseParam is left out of the output instead of being encoded. roomId is always
    // written because a primitive long cannot be null.
    if (this.baseParam != null)
      stream.write(this.baseParam, 0); 
    stream.write(this.roomId, 1);
  }
  
  public void writeToParcel(Parcel parcel, int flags) {
    JceOutputStream jceOutputStream = new JceOutputStream();
    writeTo(jceOutputStream);
    parcel.writeByteArray(jceOutputStream.toByteArray());
  }
  
  /**
   * Decodes the byte array that writeToParcel stored by running readFrom on a default-constructed
   * instance.
   */
  public static final Parcelable.Creator<GetExitLiveRoomRecommendOperatorConfigReq> CREATOR = new Parcelable.Creator<GetExitLiveRoomRecommendOperatorConfigReq>() {
      public GetExitLiveRoomRecommendOperatorConfigReq createFromParcel(Parcel parcel) {
        byte[] data = parcel.createByteArray();
        JceInputStream jceInputStream = new JceInputStream();
        jceInputStream.warp(data);
        GetExitLiveRoomRecommendOperatorConfigReq getExitLiveRoomRecommendOperatorConfigReq = new GetExitLiveRoomRecommendOperatorConfigReq();
        getExitLiveRoomRecommendOperatorConfigReq.readFrom(jceInputStream);
        return getExitLiveRoomRecommendOperatorConfigReq;
      }
      
      public GetExitLiveRoomRecommendOperatorConfigReq[] newArray(int size) {
        return new GetExitLiveRoomRecommendOperatorConfigReq[size];
      }
    };
  
  /**
   * Returning 0 tells Android the parcel carries no file descriptors or other special objects.
   */
  public int describeContents() {
    return 0;
  }
  
  public BaseParam baseParam = null;
  
  public long roomId = 0L;
}
