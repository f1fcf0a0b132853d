/*
 * Holds an optional UserId and five numbers (lRoomId, iPageSize, iPage, iPosX, iPosY), serialised
 * as JCE tags 0 to 5 in field order. writeTo emits those tags, skipping user when it is null.
 * readFrom reads the same tags in the same ascending order, each one optional and defaulting to
 * the field's current value. Android parcelling does not write fields one by one: writeToParcel
 * stores the whole JCE encoding as a byte array, and CREATOR decodes it into a new object through
 * readFrom. equals, hashCode and display cover the same six fields, so adding a field means
 * updating all of them as well as both tag lists.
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

public class GetRoomAudienceListReq
  extends JceStruct
  implements Cloneable, Parcelable {

  /**
   * Decodes the byte array written by writeToParcel into a fresh object, relying on readFrom using
   * the tags that writeTo wrote.
   */
  public static final Parcelable.Creator<GetRoomAudienceListReq> CREATOR = new Parcelable.Creator<GetRoomAudienceListReq>() {
	public GetRoomAudienceListReq createFromParcel(Parcel paramParcel) {
      Parcel localParcel = paramParcel;
      byte[] arrayOfByte = localParcel.createByteArray();
      JceInputStream localJceInputStream = new JceInputStream();
      localJceInputStream.warp(arrayOfByte);
      GetRoomAudienceListReq localGetRoomAudienceListReq = new GetRoomAudienceListReq();
      localGetRoomAudienceListReq.readFrom(localJceInputStream);
      return localGetRoomAudienceListReq;
      }
    
    public GetRoomAudienceListReq[] newArray(int size) {
      return new GetRoomAudienceListReq[size];
    }
  };
  
  /**
   * Shared template for decoding tag 0. It is created lazily on the first readFrom and reused by
   * all later reads of any instance.
   */
  static UserId cache_user;
  public UserId user = null;
  public long lRoomId = 0L;
  public int iPageSize = 0;
  public int iPage = 0;
  public int iPosX = 0;
  public int iPosY = 0;
  
  /**
   * Each setter gets the field's own initial value, so user stays null and every number stays 0.
   */
  public GetRoomAudienceListReq() {
    setUser(this.user);
    setLRoomId(this.lRoomId);
    setIPageSize(this.iPageSize);
    setIPage(this.iPage);
    setIPosX(this.iPosX);
    setIPosY(this.iPosY);
  }
  
  /**
   * The parameters follow tag order, 0 through 5.
   */
  public GetRoomAudienceListReq(UserId user, long lRoomId, int iPageSize, int iPage, int iPosX, int iPosY) {
    setUser(user);
    setLRoomId(lRoomId);
    setIPageSize(iPageSize);
    setIPage(iPage);
    setIPosX(iPosX);
    setIPosY(iPosY);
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
  
  public String className() { return "Nimo.GetRoomAudienceListReq"; }
  
  public int describeContents() { return 0; }
  
  public void display(StringBuilder paramStringBuilder, int level) {
    JceDisplayer localJceDisplayer = new JceDisplayer(paramStringBuilder, level);
    localJceDisplayer.display(this.user, "user");
    localJceDisplayer.display(this.lRoomId, "lRoomId");
    localJceDisplayer.display(this.iPageSize, "iPageSize");
    localJceDisplayer.display(this.iPage, "iPage");
    localJceDisplayer.display(this.iPosX, "iPosX");
    localJceDisplayer.display(this.iPosY, "iPosY");
  }
  
  /**
   * Identity short-cuts to true, and null or another runtime class gives false. The six fields are
   * then compared with JceUtil.equals in tag order, and the first difference returns false.
   */
  public boolean equals(Object paramObject) {
    if (this == paramObject)
        return true;
      if ((paramObject == null) || (getClass() != paramObject.getClass())) {
        return false;
      }
    GetRoomAudienceListReq localGetRoomAudienceListReq = (GetRoomAudienceListReq)paramObject;
      if (!JceUtil.equals(this.user, localGetRoomAudienceListReq.user)) {
        return false;
      }
      
      if (!JceUtil.equals(this.lRoomId, localGetRoomAudienceListReq.lRoomId)) {
        return false;
      }
      
      if (!JceUtil.equals(this.iPageSize, localGetRoomAudienceListReq.iPageSize)) {
        return false;
      }
      if (!JceUtil.equals(this.iPage, localGetRoomAudienceListReq.iPage)) {
        return false;
      }
      if (!JceUtil.equals(this.iPosX, localGetRoomAudienceListReq.iPosX)) {
        return false;
      }
      if (!JceUtil.equals(this.iPosY, localGetRoomAudienceListReq.iPosY)) {
          return false;
      }
    return true;
  }
  
  public String fullClassName() { return "com.calnorel.wup.nimobase.GetRoomAudienceListReq"; }
  
  public int getIPage() { return this.iPage; }
  
  public int getIPageSize() { return this.iPageSize; }
  
  public int getIPosX() { return this.iPosX; }
  
  public int getIPosY() { return this.iPosY; }
  
  public long getLRoomId() { return this.lRoomId; }
  
  public UserId getUser() { return this.user; }
  
  /**
   * Arrays.hashCode starts at 1 and applies result = 31*result + h to each of the six field hashes
   * in order. Because each position gets a different weight, swapping the iPosX and iPosY values
   * generally changes the hash.
   */
  public int hashCode() {
    int arrayOfInt[] = new int[6];
    int i = JceUtil.hashCode(this.user);
    arrayOfInt[0] = i;
    i = JceUtil.hashCode(this.lRoomId);
    arrayOfInt[1] = i;
    i = JceUtil.hashCode(this.iPageSize);
    arrayOfInt[2] = i;
    i = JceUtil.hashCode(this.iPage);
    arrayOfInt[3] = i;
    i = JceUtil.hashCode(this.iPosX);
    arrayOfInt[4] = i;
    i = JceUtil.hashCode(this.iPosY);
    arrayOfInt[5] = i;
    return Arrays.hashCode(arrayOfInt);
  }
  
  public void readFrom(JceInputStream paramJceInputStream) {
    if (cache_user == null)
    {
      cache_user = new UserId();
    }
    UserId localUserId = cache_user;
    // Tag 0 is optional and is read against the shared cache_user template.
    localUserId = (UserId)paramJceInputStream.read(localUserId, 0, false);
    setUser(localUserId);
    // Each number passes its current value as the default for its read. The local i is reused for
    // all four int tags, 2 to 5.
    long l = this.lRoomId;
    l = paramJceInputStream.read(l, 1, false);
    setLRoomId(l);
    int i = this.iPageSize;
    i = paramJceInputStream.read(i, 2, false);
    setIPageSize(i);
    i = this.iPage;
    i = paramJceInputStream.read(i, 3, false);
    setIPage(i);
    i = this.iPosX;
    i = paramJceInputStream.read(i, 4, false);
    setIPosX(i);
    i = this.iPosY;
    i = paramJceInputStream.read(i, 5, false);
    setIPosY(i);
  }
  
  public void setIPage(int iPage) {  this.iPage = iPage; }
  
  public void setIPageSize(int iPageSize) {  this.iPageSize = iPageSize; }
  
  public void setIPosX(int iPosX) {  this.iPosX = iPosX; }
  
  public void setIPosY(int iPosY) {  this.iPosY = iPosY; }
  
  public void setLRoomId(long lRoomId) {  this.lRoomId = lRoomId; }
  
  public void setUser(UserId user) { this.user = user; }
  
  public void writeTo(JceOutputStream paramJceOutputStream) {
    // A null user leaves tag 0 out of the stream. Tags 1 to 5 are always written, zeros included.
    UserId localUserId = this.user;
    if (localUserId != null)
    {
      localUserId = this.user;
      paramJceOutputStream.write(localUserId, 0);
    }
    long l = this.lRoomId;
    paramJceOutputStream.write(l, 1);
    int i = this.iPageSize;
    paramJceOutputStream.write(i, 2);
    i = this.iPage;
    paramJceOutputStream.write(i, 3);
    i = this.iPosX;
    paramJceOutputStream.write(i, 4);
    i = this.iPosY;
    paramJceOutputStream.write(i, 5);
  }
  
  /**
   * flags is not used. The parcel receives only the JCE byte array built by writeTo.
   */
  public void writeToParcel(Parcel paramParcel, int flags) {
    JceOutputStream localJceOutputStream = new JceOutputStream();
    writeTo(localJceOutputStream);
    byte[] arrayOfByte = localJceOutputStream.toByteArray();
    paramParcel.writeByteArray(arrayOfByte);
  }
}
