/*
 * Holds a reply that describes a room's state as a JCE struct of sixteen fields, numbered as tags
 * 0 to 15 in declaration order, and makes it Parcelable by carrying the JCE bytes inside a parcel.
 * readFrom and writeTo walk the tags in the same ascending order, and display, equals and hashCode
 * cover the same sixteen fields in that order. A field that is added or removed must therefore
 * change in all five places and in both constructors. Three static templates, shared by all
 * instances and created lazily in readFrom, tell the stream what the two lists hold and which
 * struct tag 14 holds.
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

public class GetRoomMcInfoRsp extends JceStruct implements Cloneable, Parcelable {
  public long lRoomId = 0L;
  public long lUid = 0L;
  public long sStreamKey = 0L;

  public int iStatus = 0;

  /**
   * Starts true, and readFrom passes the current value as the fallback, so a reply decoded without
   * tag 4 reads as true.
   */
  public boolean isAutoMc = true;

  /**
   * Also starts true and falls back the same way when tag 5 is absent.
   */
  public boolean isVisableMc = true;

  public int iTimeOut1 = 0;

  public int iMaxMembers = 0;
  /**
   * Null until it is set or decoded; while it is null, writeTo leaves out tag 8.
   */
  public ArrayList<McUser> vUserList = null;

  public int iType = 0;
  /**
   * Starts empty rather than null; unlike the other fields, readFrom reads tag 10 without passing
   * the current value as a fallback.
   */
  public String sJson = "";

  /**
   * Starts true like the two flags above, and keeps that value when tag 11 is absent.
   */
  public boolean bIsWait = true;

  public int iWaitsNum = 0;

  public int iShowState = 0;
  /**
   * Null until it is set or decoded; writeTo omits tag 14 and tag 15 while these references are
   * null.
   */
  public PresenterLinkInfo tInfo = null;

  public ArrayList<ShowMicBox> vShowMicBox = null;
/**
 * Each setter call reassigns a field its own default, so a new reply starts with the values
 * declared above: zeros, three true flags, an empty string, and null for both lists and the linked
 * info.
 */
public GetRoomMcInfoRsp(){
	setLRoomId(lRoomId);
	setLUid(lUid);
	setSStreamKey(sStreamKey);
	setIStatus(iStatus);
	setIsAutoMc(isAutoMc);
	setIsVisableMc(isVisableMc);
	setITimeOut1(iTimeOut1);
	setIMaxMembers(iMaxMembers);
	setVUserList(vUserList);
	setIType(iType);
	setSJson(sJson);
	setBIsWait(bIsWait);
	setIWaitsNum(iWaitsNum);
	setIShowState(iShowState);
	setTInfo(tInfo);
	setVShowMicBox(vShowMicBox);
}


public String className()
{
  return "Nimo.GetRoomMcInfoRsp";
}
public String fullClassName() {
  return "com.calnorel.wup.nimobase.GetRoomMcInfoRsp";
}
/**
 * If super.clone throws CloneNotSupportedException, the exception is swallowed and null is
 * returned.
 */
public Object clone() {
  Object o = null;
  try {
    o = super.clone();
  }
  catch (CloneNotSupportedException localCloneNotSupportedException)
  {
  }
  return o; }

public void display(StringBuilder paramStringBuilder, int level) {
  JceDisplayer localJceDisplayer = new JceDisplayer(paramStringBuilder, level);
  localJceDisplayer.display(this.lRoomId, "lRoomId");
  localJceDisplayer.display(this.lUid, "lUid");
  localJceDisplayer.display(this.sStreamKey, "sStreamKey");
  localJceDisplayer.display(this.iStatus, "iStatus");
  localJceDisplayer.display(this.isAutoMc, "isAutoMc");
  localJceDisplayer.display(this.isVisableMc, "isVisableMc");
  localJceDisplayer.display(this.iTimeOut1, "iTimeOut1");
  localJceDisplayer.display(this.iMaxMembers, "iMaxMembers");
  localJceDisplayer.display(this.vUserList, "vUserList");
  localJceDisplayer.display(this.iType, "iType");
  localJceDisplayer.display(this.sJson, "sJson");
  localJceDisplayer.display(this.bIsWait, "bIsWait");
  localJceDisplayer.display(this.iWaitsNum, "iWaitsNum");
  localJceDisplayer.display(this.iShowState, "iShowState");
  localJceDisplayer.display(this.tInfo, "tInfo");
  localJceDisplayer.display(this.vShowMicBox, "vShowMicBox");
}
public boolean equals(Object paramObject) {
  if (this == paramObject)
    return true;
  if ((paramObject == null) || (getClass() != paramObject.getClass()))
    return false;
  GetRoomMcInfoRsp localGetRoomMcInfoRsp = (GetRoomMcInfoRsp)paramObject;
  // Evaluation stops at the first field pair that JceUtil.equals reports as different; the
  // getClass check before it means an instance of a subclass never equals this one.
  return (JceUtil.equals(this.lRoomId, localGetRoomMcInfoRsp.lRoomId)) && (JceUtil.equals(this.lUid, localGetRoomMcInfoRsp.lUid)) && (JceUtil.equals(this.sStreamKey, localGetRoomMcInfoRsp.sStreamKey)) && (JceUtil.equals(this.iStatus, localGetRoomMcInfoRsp.iStatus)) && (JceUtil.equals(this.isAutoMc, localGetRoomMcInfoRsp.isAutoMc)) && (JceUtil.equals(this.isVisableMc, localGetRoomMcInfoRsp.isVisableMc)) && (JceUtil.equals(this.iTimeOut1, localGetRoomMcInfoRsp.iTimeOut1)) && (JceUtil.equals(this.iMaxMembers, localGetRoomMcInfoRsp.iMaxMembers)) && (JceUtil.equals(this.vUserList, localGetRoomMcInfoRsp.vUserList)) && (JceUtil.equals(this.iType, localGetRoomMcInfoRsp.iType)) && (JceUtil.equals(this.sJson, localGetRoomMcInfoRsp.sJson)) && (JceUtil.equals(this.bIsWait, localGetRoomMcInfoRsp.bIsWait)) && (JceUtil.equals(this.iWaitsNum, localGetRoomMcInfoRsp.iWaitsNum)) && (JceUtil.equals(this.iShowState, localGetRoomMcInfoRsp.iShowState)) && (JceUtil.equals(this.tInfo, localGetRoomMcInfoRsp.tInfo)) && (JceUtil.equals(this.vShowMicBox, localGetRoomMcInfoRsp.vShowMicBox));
}
public boolean getBIsWait()
{
  return this.bIsWait;
}

public int getIMaxMembers() {
  return this.iMaxMembers;
}

public int getIShowState() {
  return this.iShowState;
}

public int getIStatus() {
  return this.iStatus;
}

public int getITimeOut1() {
  return this.iTimeOut1;
}

public int getIType() {
  return this.iType;
}

public int getIWaitsNum() {
  return this.iWaitsNum;
}

public boolean getIsAutoMc() {
  return this.isAutoMc;
}

public boolean getIsVisableMc() {
  return this.isVisableMc;
}

public long getLRoomId() {
  return this.lRoomId;
}

public long getLUid() {
  return this.lUid;
}

public String getSJson() {
  return this.sJson;
}

public long getSStreamKey() {
  return this.sStreamKey;
}

public PresenterLinkInfo getTInfo() {
  return this.tInfo;
}

public ArrayList<ShowMicBox> getVShowMicBox() {
  return this.vShowMicBox;
}

public ArrayList<McUser> getVUserList() {
  return this.vUserList;
}

public int hashCode() {
  // There is one slot per field, in tag order; Arrays.hashCode folds them as r = 31*r + slot
  // starting from r = 1, so after slot 0 = 7 the running value is 31+7 = 38, and each later slot
  // multiplies it by 31 again before adding.
  int[] arrayOfInt = new int[16];
  arrayOfInt[0] = JceUtil.hashCode(this.lRoomId);
  arrayOfInt[1] = JceUtil.hashCode(this.lUid);
  arrayOfInt[2] = JceUtil.hashCode(this.sStreamKey);
  arrayOfInt[3] = JceUtil.hashCode(this.iStatus);
  arrayOfInt[4] = JceUtil.hashCode(this.isAutoMc);
  arrayOfInt[5] = JceUtil.hashCode(this.isVisableMc);
  arrayOfInt[6] = JceUtil.hashCode(this.iTimeOut1);
  arrayOfInt[7] = JceUtil.hashCode(this.iMaxMembers);
  arrayOfInt[8] = JceUtil.hashCode(this.vUserList);
  arrayOfInt[9] = JceUtil.hashCode(this.iType);
  arrayOfInt[10] = JceUtil.hashCode(this.sJson);
  arrayOfInt[11] = JceUtil.hashCode(this.bIsWait);
  arrayOfInt[12] = JceUtil.hashCode(this.iWaitsNum);
  arrayOfInt[13] = JceUtil.hashCode(this.iShowState);
  arrayOfInt[14] = JceUtil.hashCode(this.tInfo);
  arrayOfInt[15] = JceUtil.hashCode(this.vShowMicBox);
  return Arrays.hashCode(arrayOfInt);
}
public void readFrom(JceInputStream paramJceInputStream) {
  // Each primitive read passes the field's current value, so an absent optional tag leaves that
  // value in place.
  setLRoomId(paramJceInputStream.read(this.lRoomId, 0, false));
  setLUid(paramJceInputStream.read(this.lUid, 1, false));
  setSStreamKey(paramJceInputStream.read(this.sStreamKey, 2, false));
  setIStatus(paramJceInputStream.read(this.iStatus, 3, false));
  setIsAutoMc(paramJceInputStream.read(this.isAutoMc, 4, false));
  setIsVisableMc(paramJceInputStream.read(this.isVisableMc, 5, false));
  setITimeOut1(paramJceInputStream.read(this.iTimeOut1, 6, false));
  setIMaxMembers(paramJceInputStream.read(this.iMaxMembers, 7, false));
  // The template list holds one McUser so the stream has an element to take the element type from;
  // it is built once and shared by every instance.
  if (cache_vUserList == null) {
    cache_vUserList = new ArrayList();
    McUser localMcUser = new McUser();
    cache_vUserList.add(localMcUser);
  }
  setVUserList((ArrayList)paramJceInputStream.read(cache_vUserList, 8, false));
  setIType(paramJceInputStream.read(this.iType, 9, false));
  setSJson(paramJceInputStream.readString(10, false));
  setBIsWait(paramJceInputStream.read(this.bIsWait, 11, false));
  setIWaitsNum(paramJceInputStream.read(this.iWaitsNum, 12, false));
  setIShowState(paramJceInputStream.read(this.iShowState, 13, false));
  if (cache_tInfo == null) {
    cache_tInfo = new PresenterLinkInfo();
  }
  // cache_tInfo tells the stream which struct type tag 14 holds, and it is created only on the
  // first decode.
  setTInfo((PresenterLinkInfo)paramJceInputStream.read(cache_tInfo, 14, false));
  if (cache_vShowMicBox == null) {
    // Same one-element pattern as above, this time with a ShowMicBox element for tag 15.
    cache_vShowMicBox = new ArrayList();
    ShowMicBox localShowMicBox = new ShowMicBox();
    cache_vShowMicBox.add(localShowMicBox);
  }
  setVShowMicBox((ArrayList)paramJceInputStream.read(cache_vShowMicBox, 15, false));
}
public void setBIsWait(boolean bIsWait) {
  this.bIsWait = bIsWait;
}

public void setIMaxMembers(int iMaxMembers) {
  this.iMaxMembers = iMaxMembers;
}

public void setIShowState(int iShowState) {
  this.iShowState = iShowState;
}

public void setIStatus(int iStatus) {
  this.iStatus = iStatus;
}

public void setITimeOut1(int iTimeOut1) {
  this.iTimeOut1 = iTimeOut1;
}

public void setIType(int iType) {
  this.iType = iType;
}

public void setIWaitsNum(int iWaitsNum) {
  this.iWaitsNum = iWaitsNum;
}

public void setIsAutoMc(boolean isAutoMc) {
  this.isAutoMc = isAutoMc;
}

public void setIsVisableMc(boolean isVisableMc) {
  this.isVisableMc = isVisableMc;
}

public void setLRoomId(long lRoomId) {
  this.lRoomId = lRoomId;
}

public void setLUid(long lUid) {
  this.lUid = lUid;
}

public void setSJson(String sJson) {
  this.sJson = sJson;
}

public void setSStreamKey(long sStreamKey) {
  this.sStreamKey = sStreamKey;
}

public void setTInfo(PresenterLinkInfo tInfo) {
  this.tInfo = tInfo;
}

public void setVShowMicBox(ArrayList<ShowMicBox> vShowMicBox) {
  this.vShowMicBox = vShowMicBox;
}

public void setVUserList(ArrayList<McUser> vUserList) {
  this.vUserList = vUserList;
}
public void writeTo(JceOutputStream paramJceOutputStream) {
  // Primitive fields are always written, even at their defaults, so tags 0 to 7, 9 and 11 to 13
  // appear in every encoding.
  paramJceOutputStream.write(this.lRoomId, 0);
  paramJceOutputStream.write(this.lUid, 1);
  paramJceOutputStream.write(this.sStreamKey, 2);
  paramJceOutputStream.write(this.iStatus, 3);
  paramJceOutputStream.write(this.isAutoMc, 4);
  paramJceOutputStream.write(this.isVisableMc, 5);
  paramJceOutputStream.write(this.iTimeOut1, 6);
  paramJceOutputStream.write(this.iMaxMembers, 7);
  // Null references are skipped rather than written, so tags 8, 10, 14 or 15 can be missing from
  // the bytes.
  if (this.vUserList != null) {
    paramJceOutputStream.write(this.vUserList, 8);
  }
  paramJceOutputStream.write(this.iType, 9);
  if (this.sJson != null) {
    paramJceOutputStream.write(this.sJson, 10);
  }
  paramJceOutputStream.write(this.bIsWait, 11);
  paramJceOutputStream.write(this.iWaitsNum, 12);
  paramJceOutputStream.write(this.iShowState, 13);
  if (this.tInfo != null) {
    paramJceOutputStream.write(this.tInfo, 14);
  }
  if (this.vShowMicBox != null) {
    paramJceOutputStream.write(this.vShowMicBox, 15);
  }
}
  /**
   * The setters store the given lists, string and linked info by reference.
   */
  public GetRoomMcInfoRsp(long lRoomId, long lUid, long sStreamKey, int iStatus, boolean isAutoMc, boolean isVisableMc, int iTimeOut1, int iMaxMembers, ArrayList<McUser> vUserList, int iType, String sJson, boolean bIsWait, int iWaitsNum, int iShowState, PresenterLinkInfo tInfo, ArrayList<ShowMicBox> vShowMicBox) {
    setLRoomId(lRoomId);
    setLUid(lUid);
    setSStreamKey(sStreamKey);
    setIStatus(iStatus);
    setIsAutoMc(isAutoMc);
    setIsVisableMc(isVisableMc);
    setITimeOut1(iTimeOut1);
    setIMaxMembers(iMaxMembers);
    setVUserList(vUserList);
    setIType(iType);
    setSJson(sJson);
    setBIsWait(bIsWait);
    setIWaitsNum(iWaitsNum);
    setIShowState(iShowState);
    setTInfo(tInfo);
    setVShowMicBox(vShowMicBox);
  }

/**
 * Decoding templates, shared across all instances, are created on the first readFrom and never
 * reset.
 */
static ArrayList<McUser> cache_vUserList;
	static PresenterLinkInfo cache_tInfo;
	static ArrayList<ShowMicBox> cache_vShowMicBox;
	public static final Parcelable.Creator<GetRoomMcInfoRsp> CREATOR = new Parcelable.Creator<GetRoomMcInfoRsp>() {
		@Override
		public GetRoomMcInfoRsp createFromParcel(Parcel source) {
			// Reads back the single byte array that writeToParcel wrote; readFrom then fills a
			// fresh instance whose default-constructor values act as fallbacks for absent tags.
			byte[] buff = source.createByteArray();
			JceInputStream jis = new JceInputStream();
			jis.warp(buff);
			GetRoomMcInfoRsp result = new GetRoomMcInfoRsp();
			result.readFrom(jis);
			return result;
		}

		@Override
		public GetRoomMcInfoRsp[] newArray(int size) {
			return new GetRoomMcInfoRsp[size];
		}
	};

	@Override
	public int describeContents() {
		// Returns 0 because only a byte array goes into the parcel, with no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The flags are not consulted; the whole struct is encoded with writeTo and written as one
		// byte array.
		JceOutputStream jout = new JceOutputStream();
		this.writeTo(jout);
		dest.writeByteArray(jout.toByteArray());
	}

}
