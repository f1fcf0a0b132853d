/*
 * Carries a request made of a BaseParam struct, a current room id, an event id and three strings,
 * and converts it between JCE tagged bytes at tags 0 to 5, Android Parcels and indented text.
 * readFrom and writeTo must keep the same tag for each field, and the Parcel path only wraps the
 * bytes they produce. During readFrom, every instance shares one static BaseParam template that is
 * created on the first decode.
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

public class NextScheduleReq extends JceStruct implements Cloneable, Parcelable {
  /**
   * Reads back the one byte array from writeToParcel and decodes it with readFrom into a new
   * request, so it depends on writeTo's tag layout.
   */
  public static final Parcelable.Creator<NextScheduleReq> CREATOR = (Parcelable.Creator<NextScheduleReq>)new Parcelable.Creator()
    {
      public NextScheduleReq createFromParcel(Parcel parcel) {
        byte[] bytes = parcel.createByteArray();
        JceInputStream jceInputStream = new JceInputStream();
        jceInputStream.warp(bytes);
        NextScheduleReq nextScheduleReq = new NextScheduleReq();
        nextScheduleReq.readFrom(jceInputStream);
        return nextScheduleReq;
      }
      
      public NextScheduleReq[] newArray(int size) {
        return new NextScheduleReq[size];
      }
    };
  
  /**
   * Null by default, so a request built with the no-argument constructor writes no tag 0 until a
   * BaseParam is set.
   */
  public BaseParam baseParam = null;
  
  public long currentRoomId = 0L;
  
  public long eventId = 0L;
  
  public String language = "";
  
  public String lcid = "";
  
  public String requestSource = "";
  
  /**
   * Static and shared by every instance; it is created only once, on the first readFrom, and is
   * then passed to the stream as the BaseParam argument for tag 0 on every later decode.
   */
  static BaseParam cache_baseParam;
  
  /**
   * Setters reassign the defaults: a null baseParam, zero ids and empty strings.
   */
  public NextScheduleReq() {
    setBaseParam(this.baseParam);
    setCurrentRoomId(this.currentRoomId);
    setEventId(this.eventId);
    setLanguage(this.language);
    setLcid(this.lcid);
    setRequestSource(this.requestSource);
  }
  
  public NextScheduleReq(BaseParam baseParam, long currentRoomId, long eventId, String language, String lcid, String requestSource) {
    setBaseParam(baseParam);
    setCurrentRoomId(currentRoomId);
    setEventId(eventId);
    setLanguage(language);
    setLcid(lcid);
    setRequestSource(requestSource);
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
    return "NimoBuss.NextScheduleReq";
  }
  
  public void display(StringBuilder builder, int indent) {
    JceDisplayer jceDisplayer = new JceDisplayer(builder, indent);
    jceDisplayer.display(this.baseParam, "baseParam");
    jceDisplayer.display(this.currentRoomId, "currentRoomId");
    jceDisplayer.display(this.eventId, "eventId");
    jceDisplayer.display(this.language, "language");
    jceDisplayer.display(this.lcid, "lcid");
    jceDisplayer.display(this.requestSource, "requestSource");
  }
  
  /**
   * True only for another instance of exactly this class whose six fields all match through
   * JceUtil.equals; the checks run in declaration order and stop at the first mismatch.
   */
  public boolean equals(Object other) {
    boolean bool = true;
    if (this == other)
      return true; 
    if (other == null || getClass() != other.getClass())
      return false; 
    return (!JceUtil.equals(this.baseParam, ((NextScheduleReq)other).baseParam) || 
      !JceUtil.equals(this.currentRoomId, ((NextScheduleReq)other).currentRoomId) || 
      !JceUtil.equals(this.eventId, ((NextScheduleReq)other).eventId) || 
      !JceUtil.equals(this.language, ((NextScheduleReq)other).language) || 
      !JceUtil.equals(this.lcid, ((NextScheduleReq)other).lcid) || 
      !JceUtil.equals(this.requestSource, ((NextScheduleReq)other).requestSource)) ? false : bool;
  }
  
  public String fullClassName() {
    return "com.calnorel.wup.nimo_buss.NextScheduleReq";
  }
  
  public BaseParam getBaseParam() {
    return this.baseParam;
  }
  
  public long getCurrentRoomId() {
    return this.currentRoomId;
  }
  
  public long getEventId() {
    return this.eventId;
  }
  
  public String getLanguage() {
    return this.language;
  }
  
  public String getLcid() {
    return this.lcid;
  }
  
  public String getRequestSource() {
    return this.requestSource;
  }
  
  /**
   * Combines the six per-field JceUtil hashes in the same field order that equals uses.
   */
  public int hashCode() {
    return Arrays.hashCode(new int[] { 
          JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.currentRoomId), JceUtil.hashCode(this.eventId), JceUtil.hashCode(this.language), JceUtil.hashCode(this.lcid), JceUtil.hashCode(this.requestSource) });
  }
  
  /**
   * The template must exist before tag 0 is read, hence the lazy check. The id reads pass in their
   * current values with the tag marked optional, while the strings at tags 3 to 5 are set from
   * readString, which takes no such value.
   */
  public void readFrom(JceInputStream stream) {
    if (cache_baseParam == null)
      cache_baseParam = new BaseParam(); 
    setBaseParam((BaseParam)stream.read(cache_baseParam, 0, false));
    setCurrentRoomId(stream.read(this.currentRoomId, 1, false));
    setEventId(stream.read(this.eventId, 2, false));
    setLanguage(stream.readString(3, false));
    setLcid(stream.readString(4, false));
    setRequestSource(stream.readString(5, false));
  }
  
  public void setBaseParam(BaseParam baseParam) {
    this.baseParam = baseParam;
  }
  
  public void setCurrentRoomId(long currentRoomId) {
    this.currentRoomId = currentRoomId;
  }
  
  public void setEventId(long eventId) {
    this.eventId = eventId;
  }
  
  public void setLanguage(String language) {
    this.language = language;
  }
  
  public void setLcid(String lcid) {
    this.lcid = lcid;
  }
  
  public void setRequestSource(String requestSource) {
    this.requestSource = requestSource;
  }
  
  /**
   * Both ids are always emitted, but baseParam and each string are skipped when null; for example,
   * a request with a BaseParam set and only language null produces tags 0, 1, 2, 4 and 5.
   */
  public void writeTo(JceOutputStream stream) {
    if (this.baseParam != null)
      stream.write(this.baseParam, 0); 
    stream.write(this.currentRoomId, 1);
    stream.write(this.eventId, 2);
    if (this.language != null)
      stream.write(this.language, 3); 
    if (this.lcid != null)
      stream.write(this.lcid, 4); 
    if (this.requestSource != null)
      stream.write(this.requestSource, 5); 
  }
  
  public int describeContents() {
    return 0;
  }
  
  /**
   * Serialises through writeTo and stores the result as a single byte array; flags is not
   * consulted.
   */
  public void writeToParcel(Parcel parcel, int flags) {
    JceOutputStream jceOutputStream = new JceOutputStream();
    writeTo(jceOutputStream);
    parcel.writeByteArray(jceOutputStream.toByteArray());
  }
}
