/*
 * Holds one optional UserId and converts it between the JCE tagged binary form and an Android
 * Parcel. writeTo puts tUserId at tag 0 only when it is set, and readFrom reads tag 0 back as
 * optional, so both sides must keep the same tag. Parcelling also goes through JCE: writeToParcel
 * encodes with writeTo into a byte array, and CREATOR rebuilds a new object from that array with
 * readFrom.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetRedDotConfigReq
  extends JceStruct
  implements Cloneable, Parcelable
{
  /**
   * Rebuilds an instance from the byte array that writeToParcel stored, so it works only while
   * writeTo and readFrom agree on tags.
   */
  public static final Parcelable.Creator<GetRedDotConfigReq> CREATOR = new Parcelable.Creator<GetRedDotConfigReq>() {
	public GetRedDotConfigReq createFromParcel(Parcel paramParcel) {
      Parcel localParcel = paramParcel;
      byte[] arrayOfByte = localParcel.createByteArray();
      JceInputStream localJceInputStream = new JceInputStream();
      localJceInputStream.warp(arrayOfByte);
      GetRedDotConfigReq localGetRedDotConfigReq = new GetRedDotConfigReq();
      localGetRedDotConfigReq.readFrom(localJceInputStream);
      return localGetRedDotConfigReq;
      }
    
    public GetRedDotConfigReq[] newArray(int size) {
      return new GetRedDotConfigReq[size];
    }
  };
  /**
   * Template object passed to the stream when reading tag 0. It is created on the first readFrom
   * and then shared by every instance of the class.
   */
  static UserId cache_tUserId;
  public UserId tUserId = null;
  
  public GetRedDotConfigReq() {
    setTUserId(null);
  }
  
  public GetRedDotConfigReq(UserId tUserId) {
    setTUserId(tUserId);
  }
  
  public Object clone() {
    // Stays null, and is returned as null, only if super.clone throws CloneNotSupportedException.
    Object localObject = null;
    try {
      Object localClone = super.clone();
      localObject = localClone;
      return localObject;
    } catch (CloneNotSupportedException localCloneNotSupportedException) {}
    return localObject;
  }
  
  public String className() { return "Nimo.GetRedDotConfigReq"; }
  
  public int describeContents() { return 0; }
  
  public void display(StringBuilder paramStringBuilder, int level) {
    JceDisplayer localJceDisplayer = new JceDisplayer(paramStringBuilder, level);
    localJceDisplayer.display(this.tUserId, "tUserId");
  }
  
  public boolean equals(Object paramObject) {
    if (this == paramObject) {
        return true;
      }
        if ((paramObject == null) || (getClass() != paramObject.getClass())) {
          return false;
      }
        GetRedDotConfigReq localGetRedDotConfigReq = (GetRedDotConfigReq)paramObject;
    return JceUtil.equals(this.tUserId, localGetRedDotConfigReq.tUserId);
  }
  
  public String fullClassName() { return "com.duowan.NimoStreamer.GetRedDotConfigReq"; }
  
  public UserId getTUserId() { return this.tUserId; }
  
  /**
   * Arrays.hashCode over a single element h gives 31 + h, where h is the JceUtil hash of tUserId.
   * equals compares the same one field, which keeps the two consistent.
   */
  public int hashCode() {
    int arrayOfInt[] = new int[1];
    int i = JceUtil.hashCode(this.tUserId);
    arrayOfInt[0] = i;
    return Arrays.hashCode(arrayOfInt);
  }
  
  public void readFrom(JceInputStream paramJceInputStream) {
    if (cache_tUserId == null)
    {
      cache_tUserId = new UserId();
    }
    UserId localUserId = cache_tUserId;
    // The false argument marks tag 0 as optional for this read.
    localUserId = (UserId)paramJceInputStream.read(localUserId, 0, false);
    setTUserId(localUserId);
  }
  
  public void setTUserId(UserId tUserId) { this.tUserId = tUserId; }
  
  public void writeTo(JceOutputStream paramJceOutputStream) {
    UserId localUserId = this.tUserId;
    // A null tUserId is not written at all, so tag 0 is absent from the encoded bytes.
    if (localUserId != null)
        {
          localUserId = this.tUserId;
          paramJceOutputStream.write(localUserId, 0);
        }
  }
  
  public void writeToParcel(Parcel paramParcel, int flags) {
    JceOutputStream localJceOutputStream = new JceOutputStream();
    writeTo(localJceOutputStream);
    byte[] arrayOfByte = localJceOutputStream.toByteArray();
    paramParcel.writeByteArray(arrayOfByte);
  }
}
