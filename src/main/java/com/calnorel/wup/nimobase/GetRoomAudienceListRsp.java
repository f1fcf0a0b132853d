/*
 * Holds a room id, several int counters and a list of RoomListUserInfo, encoded as JCE tags 0 to 6
 * in declaration order. writeTo writes the six numbers unconditionally and writes the list at tag
 * 6 only when it is non-null. readFrom mirrors that order, reading every tag as optional with the
 * current field value as its default. The static cache_vUserList holds one RoomListUserInfo that
 * the stream uses as the element template for tag 6, and every instance shares it. Parcel support
 * wraps the JCE bytes in a single byte array, so writeTo and readFrom are the only place the
 * layout is defined.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

 public class GetRoomAudienceListRsp
  extends JceStruct
  implements Cloneable, Parcelable
{
  /**
   * Rebuilds an object from the bytes that writeToParcel stored, so it depends on readFrom
   * matching the tags that writeTo wrote.
   */
  public static final Parcelable.Creator<GetRoomAudienceListRsp> CREATOR = new Parcelable.Creator<GetRoomAudienceListRsp>() {
	public GetRoomAudienceListRsp createFromParcel(Parcel paramParcel) {
      Parcel localParcel = paramParcel;
      byte[] arrayOfByte = localParcel.createByteArray();
      JceInputStream localJceInputStream = new JceInputStream();
      localJceInputStream.warp(arrayOfByte);
      GetRoomAudienceListRsp localGetRoomAudienceListRsp = new GetRoomAudienceListRsp();
      localGetRoomAudienceListRsp.readFrom(localJceInputStream);
      return localGetRoomAudienceListRsp;
      }
    
    public GetRoomAudienceListRsp[] newArray(int size) {
      return new GetRoomAudienceListRsp[size];
    }
  };
  /**
   * Created on the first readFrom with exactly one RoomListUserInfo, which serves as the element
   * template for decoding tag 6. It is static and shared across instances.
   */
  static ArrayList<RoomListUserInfo> cache_vUserList;
  public long lRoomId = 0L;
  /**
   * Stored and encoded as an int at tag 1. lGuestNum is likewise an int at tag 2, and lRoomId is
   * the only long.
   */
  public int lTotalAudienceNum = 0;
  public int lGuestNum = 0;
  public int iPageSize = 0;
  public int iMaxPage = 0;
  public int iCurPage = 0;
  public ArrayList<RoomListUserInfo> vUserList = null;
  
  /**
   * Feeds each field back its own initial value, leaving every number at 0 and vUserList null.
   */
  public GetRoomAudienceListRsp() {
    setLRoomId(this.lRoomId);
    setLTotalAudienceNum(this.lTotalAudienceNum);
    setLGuestNum(this.lGuestNum);
    setIPageSize(this.iPageSize);
    setIMaxPage(this.iMaxPage);
    setICurPage(this.iCurPage);
    setVUserList(this.vUserList);
  }
  
  /**
   * The parameters follow tag order, 0 through 6.
   */
  public GetRoomAudienceListRsp(long lRoomId, int lTotalAudienceNum, int lGuestNum, int iPageSize, int iMaxPage, int iCurPage, ArrayList<RoomListUserInfo> vUserList) {
    setLRoomId(lRoomId);
    setLTotalAudienceNum(lTotalAudienceNum);
    setLGuestNum(lGuestNum);
    setIPageSize(iPageSize);
    setIMaxPage(iMaxPage);
    setICurPage(iCurPage);
    setVUserList(vUserList);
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
  
  public String className() { return "Nimo.GetRoomAudienceListRsp"; }
  
  public int describeContents() { return 0; }
  
  public void display(StringBuilder paramStringBuilder, int level) {
    JceDisplayer localJceDisplayer = new JceDisplayer(paramStringBuilder, level);
    localJceDisplayer.display(this.lRoomId, "lRoomId");
    localJceDisplayer.display(this.lTotalAudienceNum, "lTotalAudienceNum");
    localJceDisplayer.display(this.lGuestNum, "lGuestNum");
    localJceDisplayer.display(this.iPageSize, "iPageSize");
    localJceDisplayer.display(this.iMaxPage, "iMaxPage");
    localJceDisplayer.display(this.iCurPage, "iCurPage");
    localJceDisplayer.display(this.vUserList, "vUserList");
  }
  
  /**
   * After the identity, null and class checks, the seven fields are compared in tag order with
   * JceUtil.equals, and the first mismatch returns false.
   */
  public boolean equals(Object paramObject) {
    if (this == paramObject)
        return true;
      if ((paramObject == null) || (getClass() != paramObject.getClass())) {
        return false;
      }
    GetRoomAudienceListRsp localGetRoomAudienceListRsp = (GetRoomAudienceListRsp)paramObject;
      if (!JceUtil.equals(this.lRoomId, localGetRoomAudienceListRsp.lRoomId)) {
        return false;
      }
      if (!JceUtil.equals(this.lTotalAudienceNum, localGetRoomAudienceListRsp.lTotalAudienceNum))
        return false;
      if (!JceUtil.equals(this.lGuestNum, localGetRoomAudienceListRsp.lGuestNum)) {
        return false;
      }
      if (!JceUtil.equals(this.iPageSize, localGetRoomAudienceListRsp.iPageSize))
        return false;
      if (!JceUtil.equals(this.iMaxPage, localGetRoomAudienceListRsp.iMaxPage))
        return false;
      if (!JceUtil.equals(this.iCurPage, localGetRoomAudienceListRsp.iCurPage)) {
        return false;
      }
      if (!JceUtil.equals(this.vUserList, localGetRoomAudienceListRsp.vUserList)) {
          return false;
      }
    return true;
  }
  
  public String fullClassName() { return "com.calnorel.wup.nimobase.GetRoomAudienceListRsp"; }
  
  public int getICurPage() { return this.iCurPage; }
  
  public int getIMaxPage() { return this.iMaxPage; }
  
  public int getIPageSize() { return this.iPageSize; }
  
  public int getLGuestNum() { return this.lGuestNum; }
  
  public long getLRoomId() { return this.lRoomId; }
  
  public int getLTotalAudienceNum() { return this.lTotalAudienceNum; }
  
  public ArrayList<RoomListUserInfo> getVUserList() { return this.vUserList; }
  
  /**
   * The seven field hashes are folded by Arrays.hashCode as result = 31*result + h, starting from
   * 1. If every field hash were 0, the result would be 31^7 wrapped to int, which is 1742810335.
   * equals uses the same seven fields.
   */
  public int hashCode() {
    int arrayOfInt[] = new int[7];
    int i = JceUtil.hashCode(this.lRoomId);
    arrayOfInt[0] = i;
    i = JceUtil.hashCode(this.lTotalAudienceNum);
    arrayOfInt[1] = i;
    i = JceUtil.hashCode(this.lGuestNum);
    arrayOfInt[2] = i;
    i = JceUtil.hashCode(this.iPageSize);
    arrayOfInt[3] = i;
    i = JceUtil.hashCode(this.iMaxPage);
    arrayOfInt[4] = i;
    i = JceUtil.hashCode(this.iCurPage);
    arrayOfInt[5] = i;
    i = JceUtil.hashCode(this.vUserList);
    arrayOfInt[6] = i;
    return Arrays.hashCode(arrayOfInt);
  }
  
  /**
   * Reads tags 0 to 5 in ascending order, passing each field's current value as the default. The
   * local l carries the long tag, and i is reused for the five int tags.
   */
  public void readFrom(JceInputStream paramJceInputStream) {
    long l = this.lRoomId;
    l = paramJceInputStream.read(l, 0, false);
    setLRoomId(l);
    int i = this.lTotalAudienceNum;
    i = paramJceInputStream.read(i, 1, false);
    setLTotalAudienceNum(i);
    i = this.lGuestNum;
    i = paramJceInputStream.read(i, 2, false);
    setLGuestNum(i);
    i = this.iPageSize;
    i = paramJceInputStream.read(i, 3, false);
    setIPageSize(i);
    i = this.iMaxPage;
    i = paramJceInputStream.read(i, 4, false);
    setIMaxPage(i);
    i = this.iCurPage;
    i = paramJceInputStream.read(i, 5, false);
    setICurPage(i);
    // The template list is built only once, and later reads of any instance reuse it.
    if (cache_vUserList == null)
    {
      cache_vUserList = new ArrayList();
      RoomListUserInfo localRoomListUserInfo = new RoomListUserInfo();
      cache_vUserList.add(localRoomListUserInfo);
    }
    ArrayList localArrayList = cache_vUserList;
    // The unchecked cast trusts that the stream returns a list of RoomListUserInfo, as the
    // template element suggests.
    ArrayList<RoomListUserInfo> localUserList = (ArrayList<RoomListUserInfo>)paramJceInputStream.read(localArrayList, 6, false);
    setVUserList(localUserList);
  }
  
  public void setICurPage(int iCurPage) {  this.iCurPage = iCurPage; }
  
  public void setIMaxPage(int iMaxPage) {  this.iMaxPage = iMaxPage; }
  
  public void setIPageSize(int iPageSize) {  this.iPageSize = iPageSize; }
  
  public void setLGuestNum(int lGuestNum) {  this.lGuestNum = lGuestNum; }
  
  public void setLRoomId(long lRoomId) {  this.lRoomId = lRoomId; }
  
  public void setLTotalAudienceNum(int lTotalAudienceNum) {  this.lTotalAudienceNum = lTotalAudienceNum; }
  
  public void setVUserList(ArrayList<RoomListUserInfo> vUserList) { this.vUserList = vUserList; }
  
  /**
   * The numeric tags 0 to 5 are always written, even when they are 0.
   */
  public void writeTo(JceOutputStream paramJceOutputStream) {
    long l = this.lRoomId;
    paramJceOutputStream.write(l, 0);
    int i = this.lTotalAudienceNum;
    paramJceOutputStream.write(i, 1);
    i = this.lGuestNum;
    paramJceOutputStream.write(i, 2);
    i = this.iPageSize;
    paramJceOutputStream.write(i, 3);
    i = this.iMaxPage;
    paramJceOutputStream.write(i, 4);
    i = this.iCurPage;
    paramJceOutputStream.write(i, 5);
    ArrayList localArrayList = this.vUserList;
    // A null vUserList is left out, so tag 6 is absent from the stream.
    if (localArrayList != null)
    {
      localArrayList = this.vUserList;
      paramJceOutputStream.write(localArrayList, 6);
    }
  }
  
  /**
   * flags is ignored. Only the JCE byte array from writeTo goes into the parcel.
   */
  public void writeToParcel(Parcel paramParcel, int flags) {
    JceOutputStream localJceOutputStream = new JceOutputStream();
    writeTo(localJceOutputStream);
    byte[] arrayOfByte = localJceOutputStream.toByteArray();
    paramParcel.writeByteArray(arrayOfByte);
  }
}
