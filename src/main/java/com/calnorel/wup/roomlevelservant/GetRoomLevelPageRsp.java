/*
 * Holds the reply to a room level page request: a result code with an error message, the page
 * info, the room's tasks in both a keyed map and a list, the level privilege configs and a manager
 * value. Each field has a fixed JCE tag from 0 to 6. writeTo and readFrom must use the same tags
 * and types for the bytes to round-trip. The Parcelable path is built on those two methods:
 * writeToParcel stores the JCE bytes as one byte array, and CREATOR reads them back into a fresh
 * instance. readFrom shares four static prototype objects across all instances.
 */
package com.calnorel.wup.roomlevelservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class GetRoomLevelPageRsp extends JceStruct implements Cloneable, Parcelable {
  public int iCode = 0;
  
  public String sErrMsg = "";
  
  public RoomLevelPageInfo tLevelPageInfo = null;
  
  public Map<Integer, RoomLevelTaskInfo> mTaskInfo = null;
  
  public ArrayList<RoomLevelTaskInfo> vTaskInfo = null;
  
  public ArrayList<LevelPrivilegeConfig> vLevelPrivilege = null;
  
  public int iManager = 0;
  
  /**
   * Passes each field's current default back through its setter, so a new instance starts with
   * code 0, an empty message, null object fields and manager 0. CREATOR relies on this as the
   * blank state before readFrom.
   */
  public GetRoomLevelPageRsp() {
    setICode(0);
    setSErrMsg(this.sErrMsg);
    setTLevelPageInfo(this.tLevelPageInfo);
    setMTaskInfo(this.mTaskInfo);
    setVTaskInfo(this.vTaskInfo);
    setVLevelPrivilege(this.vLevelPrivilege);
    setIManager(this.iManager);
  }
  
  /**
   * Stores the given references as they are; the map and lists are not copied, so later changes by
   * the caller show through this object.
   */
  public GetRoomLevelPageRsp(int iCode, String sErrMsg, RoomLevelPageInfo tLevelPageInfo, Map<Integer, RoomLevelTaskInfo> mTaskInfo, ArrayList<RoomLevelTaskInfo> vTaskInfo, ArrayList<LevelPrivilegeConfig> vLevelPrivilege, int iManager) {
    setICode(iCode);
    setSErrMsg(sErrMsg);
    setTLevelPageInfo(tLevelPageInfo);
    setMTaskInfo(mTaskInfo);
    setVTaskInfo(vTaskInfo);
    setVLevelPrivilege(vLevelPrivilege);
    setIManager(iManager);
  }
  
  /**
   * Shallow copy: the clone shares the same page info, map and lists as this object. If
   * super.clone throws CloneNotSupportedException, the exception is swallowed and null is
   * returned.
   */
  public Object clone() {
    Object object = null;
    try {
      object = super.clone();
    } catch (CloneNotSupportedException cloneNotSupportedException) {}
    return object;
  }
  
  /**
   * Appends each field to the builder at the given indent level, in tag order and labelled with
   * its field name. Nested structs and collections go through JceDisplayer's overloads.
   */
  public void display(StringBuilder builder, int level) {
    JceDisplayer jceDisplayer = new JceDisplayer(builder, level);
    jceDisplayer.display(this.iCode, "iCode");
    jceDisplayer.display(this.sErrMsg, "sErrMsg");
    jceDisplayer.display((JceStruct)this.tLevelPageInfo, "tLevelPageInfo");
    jceDisplayer.display(this.mTaskInfo, "mTaskInfo");
    jceDisplayer.display(this.vTaskInfo, "vTaskInfo");
    jceDisplayer.display(this.vLevelPrivilege, "vLevelPrivilege");
    jceDisplayer.display(this.iManager, "iManager");
  }
  
  public int describeContents() {
    return 0;
  }
  
  /**
   * Equal only to an object of exactly this class whose seven fields all match under
   * JceUtil.equals. A subclass instance is never equal. Comparison stops at the first differing
   * field.
   */
  public boolean equals(Object object) {
    if (this == object)
      return true; 
    if (object == null || getClass() != object.getClass())
      return false; 
    return !JceUtil.equals(this.iCode, ((GetRoomLevelPageRsp)object).iCode) ? false : (!JceUtil.equals(this.sErrMsg, ((GetRoomLevelPageRsp)object).sErrMsg) ? false : (!JceUtil.equals(this.tLevelPageInfo, ((GetRoomLevelPageRsp)object).tLevelPageInfo) ? false : (!JceUtil.equals(this.mTaskInfo, ((GetRoomLevelPageRsp)object).mTaskInfo) ? false : (!JceUtil.equals(this.vTaskInfo, ((GetRoomLevelPageRsp)object).vTaskInfo) ? false : (!JceUtil.equals(this.vLevelPrivilege, ((GetRoomLevelPageRsp)object).vLevelPrivilege) ? false : (!JceUtil.equals(this.iManager, ((GetRoomLevelPageRsp)object).iManager) ? false : true))))));
  }
  
  public String fullClassName() {
    return "com.calnorel.wup.roomlevelservant.GetRoomLevelPageRsp";
  }
  
  public int getICode() {
    return this.iCode;
  }
  
  public int getIManager() {
    return this.iManager;
  }
  
  public Map<Integer, RoomLevelTaskInfo> getMTaskInfo() {
    return this.mTaskInfo;
  }
  
  public String getSErrMsg() {
    return this.sErrMsg;
  }
  
  public RoomLevelPageInfo getTLevelPageInfo() {
    return this.tLevelPageInfo;
  }
  
  public ArrayList<LevelPrivilegeConfig> getVLevelPrivilege() {
    return this.vLevelPrivilege;
  }
  
  public ArrayList<RoomLevelTaskInfo> getVTaskInfo() {
    return this.vTaskInfo;
  }
  
  public int hashCode() {
    // Hashes the same seven fields that equals compares, so objects that are equal give the same
    // hash.
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sErrMsg), JceUtil.hashCode((JceStruct)this.tLevelPageInfo), JceUtil.hashCode(this.mTaskInfo), JceUtil.hashCode(this.vTaskInfo), JceUtil.hashCode(this.vLevelPrivilege), JceUtil.hashCode(this.iManager) });
  }
  
  /**
   * Fields are read in tag order 0 to 6, and every tag is optional (false). Changing a tag here
   * without the same change in writeTo breaks decoding of existing data.
   */
  public void readFrom(JceInputStream stream) {
    // The current iCode is passed as the fallback, so a message without tag 0 leaves iCode as it
    // was.
    setICode(stream.read(this.iCode, 0, false));
    setSErrMsg(stream.readString(1, false));
    // The cache objects are only prototypes that tell the stream which struct or element type to
    // decode. They are built on the first call and reused by every later call and instance.
    if (cache_tLevelPageInfo == null)
      cache_tLevelPageInfo = new RoomLevelPageInfo(); 
    setTLevelPageInfo((RoomLevelPageInfo)stream.read((JceStruct)cache_tLevelPageInfo, 2, false));
    // The map prototype needs one entry, key 0 mapped to an empty RoomLevelTaskInfo, to give the
    // decoder its key and value types.
    if (cache_mTaskInfo == null) {
      cache_mTaskInfo = new HashMap<Integer, RoomLevelTaskInfo>();
      Integer integer = Integer.valueOf(0);
      RoomLevelTaskInfo roomLevelTaskInfo = new RoomLevelTaskInfo();
      cache_mTaskInfo.put(integer, roomLevelTaskInfo);
    } 
    setMTaskInfo((Map)stream.read(cache_mTaskInfo, 3, false));
    // As with the map, the single empty element only marks the element type for tag 4. The same
    // pattern follows for tag 5.
    if (cache_vTaskInfo == null) {
      cache_vTaskInfo = new ArrayList<RoomLevelTaskInfo>();
      RoomLevelTaskInfo roomLevelTaskInfo = new RoomLevelTaskInfo();
      cache_vTaskInfo.add(roomLevelTaskInfo);
    } 
    setVTaskInfo((ArrayList)stream.read(cache_vTaskInfo, 4, false));
    if (cache_vLevelPrivilege == null) {
      cache_vLevelPrivilege = new ArrayList<LevelPrivilegeConfig>();
      LevelPrivilegeConfig levelPrivilegeConfig = new LevelPrivilegeConfig();
      cache_vLevelPrivilege.add(levelPrivilegeConfig);
    } 
    setVLevelPrivilege((ArrayList)stream.read(cache_vLevelPrivilege, 5, false));
    setIManager(stream.read(this.iManager, 6, false));
  }
  
  public void setICode(int iCode) {
    this.iCode = iCode;
  }
  
  public void setIManager(int iManager) {
    this.iManager = iManager;
  }
  
  public void setMTaskInfo(Map<Integer, RoomLevelTaskInfo> mTaskInfo) {
    this.mTaskInfo = mTaskInfo;
  }
  
  public void setSErrMsg(String sErrMsg) {
    this.sErrMsg = sErrMsg;
  }
  
  public void setTLevelPageInfo(RoomLevelPageInfo tLevelPageInfo) {
    this.tLevelPageInfo = tLevelPageInfo;
  }
  
  public void setVLevelPrivilege(ArrayList<LevelPrivilegeConfig> vLevelPrivilege) {
    this.vLevelPrivilege = vLevelPrivilege;
  }
  
  public void setVTaskInfo(ArrayList<RoomLevelTaskInfo> vTaskInfo) {
    this.vTaskInfo = vTaskInfo;
  }
  
  public String className() {
    return "Nimo.GetRoomLevelPageRsp";
  }
  
  /**
   * Tags 0 and 6 are always written. The string, struct, map and list fields are skipped when
   * null, so the reader finds those tags missing and falls back to its optional handling.
   */
  public void writeTo(JceOutputStream stream) {
    stream.write(this.iCode, 0);
    String str = this.sErrMsg;
    if (str != null)
      stream.write(str, 1); 
    RoomLevelPageInfo roomLevelPageInfo = this.tLevelPageInfo;
    if (roomLevelPageInfo != null)
      stream.write((JceStruct)roomLevelPageInfo, 2); 
    Map<Integer, RoomLevelTaskInfo> map = this.mTaskInfo;
    if (map != null)
      stream.write(map, 3); 
    ArrayList arrayList = this.vTaskInfo;
    if (arrayList != null)
      stream.write(arrayList, 4); 
    // The same local is reused for the privilege list, which has a different element type; this
    // works only because the local is a raw ArrayList.
    arrayList = this.vLevelPrivilege;
    if (arrayList != null)
      stream.write(arrayList, 5); 
    stream.write(this.iManager, 6);
  }
  
  /**
   * flags is ignored. The parcel holds only the JCE encoding, so the parcel format changes
   * whenever writeTo changes.
   */
  public void writeToParcel(Parcel parcel, int flags) {
    JceOutputStream jceOutputStream = new JceOutputStream();
    writeTo(jceOutputStream);
    parcel.writeByteArray(jceOutputStream.toByteArray());
  }
  
  public static final Parcelable.Creator<GetRoomLevelPageRsp> CREATOR = new Parcelable.Creator<GetRoomLevelPageRsp>() {
      // Mirrors writeToParcel: it reads the byte array, wraps it in a JceInputStream and decodes
      // it into a newly built default instance.
      public GetRoomLevelPageRsp createFromParcel(Parcel parcel) {
        byte[] bytes = parcel.createByteArray();
        JceInputStream jceInputStream = new JceInputStream();
        jceInputStream.warp(bytes);
        GetRoomLevelPageRsp getRoomLevelPageRsp = new GetRoomLevelPageRsp();
        getRoomLevelPageRsp.readFrom(jceInputStream);
        return getRoomLevelPageRsp;
      }
      
      public GetRoomLevelPageRsp[] newArray(int size) {
        return new GetRoomLevelPageRsp[size];
      }
    };
  
  /**
   * Static prototypes used only by readFrom. They are created lazily and never changed after their
   * single element is added.
   */
  static RoomLevelPageInfo cache_tLevelPageInfo;
  
  static Map<Integer, RoomLevelTaskInfo> cache_mTaskInfo;
  
  static ArrayList<RoomLevelTaskInfo> cache_vTaskInfo;
  
  static ArrayList<LevelPrivilegeConfig> cache_vLevelPrivilege;
}
