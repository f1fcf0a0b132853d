/*
 * Holds an optional UserId, tUser, and a long lAnchorUID, converted between JCE tags 0 and 1 and
 * Android Parcels. writeTo skips tUser when it is null but always writes lAnchorUID. readFrom
 * reads both tags as optional in the same order, using the lazily built static cache_tUser as the
 * struct template. Parcelling stores the whole JCE encoding as one byte array, and CREATOR
 * rebuilds a new object from it through readFrom.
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

public class GetRoomBackgroundReq
  extends JceStruct
  implements Cloneable, Parcelable
{
  public static final Parcelable.Creator<GetRoomBackgroundReq> CREATOR = new Parcelable.Creator<GetRoomBackgroundReq>() {

	// Wraps the stored byte array in a JceInputStream and decodes it into a fresh object, so it
	// depends on readFrom and writeTo sharing tags.
	public GetRoomBackgroundReq createFromParcel(Parcel paramParcel) {
          Parcel localParcel = paramParcel;
          byte[] arrayOfByte = localParcel.createByteArray();
          JceInputStream localJceInputStream = new JceInputStream();
          localJceInputStream.warp(arrayOfByte);
          GetRoomBackgroundReq localGetRoomBackgroundReq = new GetRoomBackgroundReq();
          localGetRoomBackgroundReq.readFrom(localJceInputStream);
          return localGetRoomBackgroundReq;
      }
    
      public GetRoomBackgroundReq[] newArray(int size) { return new GetRoomBackgroundReq[size]; }
  };
  
  /**
   * Template for decoding tag 0. It is created on the first readFrom and is static, so every
   * instance reuses it.
   */
  static UserId cache_tUser;
  public UserId tUser = null;
  public long lAnchorUID = 0L;
  
  /**
   * Passes the fields their own initial values, leaving tUser null and lAnchorUID 0.
   */
  public GetRoomBackgroundReq() {
    setTUser(this.tUser);
    setLAnchorUID(this.lAnchorUID);
  }
  
  public GetRoomBackgroundReq(UserId tUser, long lAnchorUID) {
    setTUser(tUser);
    setLAnchorUID(lAnchorUID);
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
  
  public String className() { return "Nimo.GetRoomBackgroundReq"; }
  
  public int describeContents() { return 0; }
  
  public void display(StringBuilder paramStringBuilder, int level) {
    JceDisplayer localJceDisplayer = new JceDisplayer(paramStringBuilder, level);
    localJceDisplayer.display(this.tUser, "tUser");
    localJceDisplayer.display(this.lAnchorUID, "lAnchorUID");
  }
  
  public boolean equals(Object paramObject) {
    if (this == paramObject)
        return true;
      if ((paramObject == null) || (getClass() != paramObject.getClass())) {
        return false;
      }
    GetRoomBackgroundReq localGetRoomBackgroundReq = (GetRoomBackgroundReq)paramObject;
      if (!JceUtil.equals(this.tUser, localGetRoomBackgroundReq.tUser)) {
        return false;
      }
      if (!JceUtil.equals(this.lAnchorUID, localGetRoomBackgroundReq.lAnchorUID)) {
          return false;
      }
    return true;
  }
  
  public String fullClassName() { return "com.calnorel.wup.nimobase.GetRoomBackgroundReq"; }
  
  public long getLAnchorUID() { return this.lAnchorUID; }
  
  public UserId getTUser() { return this.tUser; }
  
  /**
   * With a as the tUser hash and b as the lAnchorUID hash, Arrays.hashCode gives 31*(31+a)+b = 961
   * + 31a + b. The two fields match the ones equals compares.
   */
  public int hashCode() {
    int arrayOfInt[] = new int[2];
    int i = JceUtil.hashCode(this.tUser);
    arrayOfInt[0] = i;
    i = JceUtil.hashCode(this.lAnchorUID);
    arrayOfInt[1] = i;
    return Arrays.hashCode(arrayOfInt);
  }
  
  public void readFrom(JceInputStream paramJceInputStream) {
    if (cache_tUser == null)
    {
      cache_tUser = new UserId();
    }
    UserId localUserId = cache_tUser;
    // Tag 0 is optional and is decoded against the shared cache_tUser template.
    localUserId = (UserId)paramJceInputStream.read(localUserId, 0, false);
    setTUser(localUserId);
    // The current lAnchorUID is the default for tag 1, which is 0 on an object made by CREATOR.
    long l = this.lAnchorUID;
    l = paramJceInputStream.read(l, 1, false);
    setLAnchorUID(l);
  }
  
  public void setLAnchorUID(long lAnchorUID) {  this.lAnchorUID = lAnchorUID; }
  
  public void setTUser(UserId tUser) { this.tUser = tUser; }
  
  public void writeTo(JceOutputStream paramJceOutputStream) {
    // A null tUser is left out of tag 0, while lAnchorUID is written at tag 1 even when it is 0.
    UserId localUserId = this.tUser;
    if (localUserId != null)
    {
      localUserId = this.tUser;
      paramJceOutputStream.write(localUserId, 0);
    }
    long l = this.lAnchorUID;
    paramJceOutputStream.write(l, 1);
  }
  
  /**
   * flags is not used. The parcel holds just the byte array produced by writeTo.
   */
  public void writeToParcel(Parcel paramParcel, int flags) {
    JceOutputStream localJceOutputStream = new JceOutputStream();
    writeTo(localJceOutputStream);
    byte[] arrayOfByte = localJceOutputStream.toByteArray();
    paramParcel.writeByteArray(arrayOfByte);
  }
}
