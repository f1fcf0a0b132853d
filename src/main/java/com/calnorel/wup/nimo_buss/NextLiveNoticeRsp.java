/*
 * Holds a response with two long timestamps and a description string, and converts it between JCE
 * tagged bytes, Android Parcels and indented text. writeTo and readFrom put the three fields at
 * tags 0, 1 and 2 in the same order. The Parcel path only wraps those same bytes, so writeToParcel
 * and CREATOR.createFromParcel must stay in step with them. equals and hashCode cover the same
 * three fields.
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

public class NextLiveNoticeRsp extends JceStruct implements Cloneable, Parcelable {
  /**
   * Rebuilds an instance from a Parcel by reading back the single byte array that writeToParcel
   * wrote, wrapping it in a JCE input stream and decoding it with readFrom into a fresh object;
   * any other parcel layout would be misread.
   */
  public static final Parcelable.Creator<NextLiveNoticeRsp> CREATOR = (Parcelable.Creator<NextLiveNoticeRsp>)new Parcelable.Creator()
    {
      public NextLiveNoticeRsp createFromParcel(Parcel parcel) {
        byte[] bytes = parcel.createByteArray();
        JceInputStream jceInputStream = new JceInputStream();
        jceInputStream.warp(bytes);
        NextLiveNoticeRsp nextLiveNoticeRsp = new NextLiveNoticeRsp();
        nextLiveNoticeRsp.readFrom(jceInputStream);
        return nextLiveNoticeRsp;
      }
      
      public NextLiveNoticeRsp[] newArray(int size) {
        return new NextLiveNoticeRsp[size];
      }
    };
  
  public long nextLiveNoticeTimestamp = 0L;
  
  public long nextLiveNoticeEndTime = 0L;
  
  public String desc = "";
  
  /**
   * The setters only reassign the field initializers, so a new instance holds 0, 0 and an empty
   * desc.
   */
  public NextLiveNoticeRsp() {
    setNextLiveNoticeTimestamp(this.nextLiveNoticeTimestamp);
    setNextLiveNoticeEndTime(this.nextLiveNoticeEndTime);
    setDesc(this.desc);
  }
  
  public NextLiveNoticeRsp(long nextLiveNoticeTimestamp, long nextLiveNoticeEndTime, String desc) {
    setNextLiveNoticeTimestamp(nextLiveNoticeTimestamp);
    setNextLiveNoticeEndTime(nextLiveNoticeEndTime);
    setDesc(desc);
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
    return "NimoBuss.NextLiveNoticeRsp";
  }
  
  public void display(StringBuilder builder, int indent) {
    JceDisplayer jceDisplayer = new JceDisplayer(builder, indent);
    jceDisplayer.display(this.nextLiveNoticeTimestamp, "nextLiveNoticeTimestamp");
    jceDisplayer.display(this.nextLiveNoticeEndTime, "nextLiveNoticeEndTime");
    jceDisplayer.display(this.desc, "desc");
  }
  
  /**
   * Equal only to an instance of exactly this class whose three fields all match through
   * JceUtil.equals; a subclass instance never compares equal.
   */
  public boolean equals(Object other) {
    boolean bool = true;
    if (this == other)
      return true; 
    if (other == null || getClass() != other.getClass())
      return false; 
    return (!JceUtil.equals(this.nextLiveNoticeTimestamp, ((NextLiveNoticeRsp)other).nextLiveNoticeTimestamp) || 
      !JceUtil.equals(this.nextLiveNoticeEndTime, ((NextLiveNoticeRsp)other).nextLiveNoticeEndTime) || 
      !JceUtil.equals(this.desc, ((NextLiveNoticeRsp)other).desc)) ? false : bool;
  }
  
  public String fullClassName() {
    return "com.calnorel.wup.nimo_buss.NextLiveNoticeRsp";
  }
  
  public String getDesc() {
    return this.desc;
  }
  
  public long getNextLiveNoticeEndTime() {
    return this.nextLiveNoticeEndTime;
  }
  
  public long getNextLiveNoticeTimestamp() {
    return this.nextLiveNoticeTimestamp;
  }
  
  public int hashCode() {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.nextLiveNoticeTimestamp), JceUtil.hashCode(this.nextLiveNoticeEndTime), JceUtil.hashCode(this.desc) });
  }
  
  /**
   * Tag numbers here must match writeTo. The numeric reads pass in the current value with the tag
   * marked optional, while readString takes no such value, so desc is replaced by whatever the
   * stream returns when tag 2 is absent.
   */
  public void readFrom(JceInputStream stream) {
    setNextLiveNoticeTimestamp(stream.read(this.nextLiveNoticeTimestamp, 0, false));
    setNextLiveNoticeEndTime(stream.read(this.nextLiveNoticeEndTime, 1, false));
    setDesc(stream.readString(2, false));
  }
  
  public void setDesc(String desc) {
    this.desc = desc;
  }
  
  public void setNextLiveNoticeEndTime(long nextLiveNoticeEndTime) {
    this.nextLiveNoticeEndTime = nextLiveNoticeEndTime;
  }
  
  public void setNextLiveNoticeTimestamp(long nextLiveNoticeTimestamp) {
    this.nextLiveNoticeTimestamp = nextLiveNoticeTimestamp;
  }
  
  /**
   * Both timestamps are always written, but a null desc drops tag 2 entirely; for example, times
   * 100 and 200 with a null desc yield bytes for tags 0 and 1 only.
   */
  public void writeTo(JceOutputStream stream) {
    stream.write(this.nextLiveNoticeTimestamp, 0);
    stream.write(this.nextLiveNoticeEndTime, 1);
    if (this.desc != null)
      stream.write(this.desc, 2); 
  }
  
  public int describeContents() {
    return 0;
  }
  
  /**
   * flags is ignored; the whole struct travels as one JCE byte array, the form createFromParcel
   * expects.
   */
  public void writeToParcel(Parcel parcel, int flags) {
    JceOutputStream jceOutputStream = new JceOutputStream();
    writeTo(jceOutputStream);
    parcel.writeByteArray(jceOutputStream.toByteArray());
  }
}
