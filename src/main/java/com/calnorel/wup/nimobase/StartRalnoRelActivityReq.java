/*
 * Bundles a request to start an activity: a UserId at tag 0, two long ids at tags 1 and 2, and a
 * RalnoRelSetting at tag 3. Both constructors and readFrom assign every field through its setter.
 * Two static templates, one per nested struct type, are created on the first readFrom and shared
 * by all instances. The class is not Parcelable, so it moves only through writeTo and readFrom.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.wealthseatservant.RalnoRelSetting;

import java.util.Arrays;

public class StartRalnoRelActivityReq
  extends JceStruct
  implements Cloneable
{
  public String className()
  {
    return "Nimo.StartRalnoRelActivityReq";
  }
  
  public String fullClassName()
  {
    return "StartRalnoRelActivityReq";
  }
  
  public void display(StringBuilder paramStringBuilder, int level)
  {
    JceDisplayer localJceDisplayer = new JceDisplayer(paramStringBuilder, level);
    localJceDisplayer.display(this.tUserId, "tUserId");
    localJceDisplayer.display(this.lAnchorUid, "lAnchorUid");
    localJceDisplayer.display(this.lRoomId, "lRoomId");
    localJceDisplayer.display(this.tSettingInfo, "tSettingInfo");
  }
  
  /**
   * Two requests are equal only when both are exactly this class and all four fields match under
   * JceUtil.equals.
   */
  public boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if ((paramObject == null) || (getClass() != paramObject.getClass())) {
      return false;
    }
    StartRalnoRelActivityReq localStartRalnoRelActivityReq = (StartRalnoRelActivityReq)paramObject;
    return (JceUtil.equals(this.tUserId, localStartRalnoRelActivityReq.tUserId)) && (JceUtil.equals(this.lAnchorUid, localStartRalnoRelActivityReq.lAnchorUid)) && (JceUtil.equals(this.lRoomId, localStartRalnoRelActivityReq.lRoomId)) && (JceUtil.equals(this.tSettingInfo, localStartRalnoRelActivityReq.tSettingInfo));
  }
  
  public long getLAnchorUid()
  {
    return this.lAnchorUid;
  }
  
  public long getLRoomId()
  {
    return this.lRoomId;
  }
  
  public RalnoRelSetting getTSettingInfo()
  {
    return this.tSettingInfo;
  }
  
  public UserId getTUserId()
  {
    return this.tUserId;
  }
  
  /**
   * Hashes the same four fields that equals compares, in the same order, so equal requests produce
   * equal hashes.
   */
  public int hashCode()
  {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.tUserId), JceUtil.hashCode(this.lAnchorUid), JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.tSettingInfo) });
  }
  
  /**
   * Nested structs are decoded by passing a template of the right type to read, then casting the
   * result. The longs are read with their current values passed along with the tag.
   */
  public void readFrom(JceInputStream paramJceInputStream)
  {
    // Created only once, the first time any instance reads, and reused for every later read.
    if (cache_tUserId == null) {
      cache_tUserId = new UserId();
    }
    setTUserId((UserId)paramJceInputStream.read(cache_tUserId, 0, false));
    setLAnchorUid(paramJceInputStream.read(this.lAnchorUid, 1, false));
    setLRoomId(paramJceInputStream.read(this.lRoomId, 2, false));
    if (cache_tSettingInfo == null) {
      cache_tSettingInfo = new RalnoRelSetting();
    }
    setTSettingInfo((RalnoRelSetting)paramJceInputStream.read(cache_tSettingInfo, 3, false));
  }
  
  public void setLAnchorUid(long lAnchorUid)
  {
    this.lAnchorUid = lAnchorUid;
  }
  
  public void setLRoomId(long lRoomId)
  {
    this.lRoomId = lRoomId;
  }
  
  public void setTSettingInfo(RalnoRelSetting tSettingInfo)
  {
    this.tSettingInfo = tSettingInfo;
  }
  
  public void setTUserId(UserId tUserId)
  {
    this.tUserId = tUserId;
  }
  
  /**
   * The two longs are always written; the nested structs only when non-null. A request built with
   * the no-argument constructor therefore sends just tags 1 and 2.
   */
  public void writeTo(JceOutputStream paramJceOutputStream)
  {
    if (this.tUserId != null) {
      paramJceOutputStream.write(this.tUserId, 0);
    }
    paramJceOutputStream.write(this.lAnchorUid, 1);
    paramJceOutputStream.write(this.lRoomId, 2);
    if (this.tSettingInfo != null) {
      paramJceOutputStream.write(this.tSettingInfo, 3);
    }
  }
  
  /**
   * Stores the given UserId and RalnoRelSetting references as they are; either may be null, in
   * which case writeTo omits its tag.
   */
  public StartRalnoRelActivityReq(UserId tUserId, long lAnchorUid, long lRoomId, RalnoRelSetting tSettingInfo)
  {
    setTUserId(tUserId);
    setLAnchorUid(lAnchorUid);
    setLRoomId(lRoomId);
    setTSettingInfo(tSettingInfo);
  }
  
  /**
   * Field initializers run before this body, so each setter call reassigns the value the field
   * already holds: null, 0, 0 and null.
   */
  public StartRalnoRelActivityReq()
  {
    setTUserId(null);
    setLAnchorUid(this.lAnchorUid);
    setLRoomId(this.lRoomId);
    setTSettingInfo(this.tSettingInfo);
  }

  /**
   * Static and null until the first readFrom; after that one instance of each serves as the type
   * template for all reads.
   */
  static RalnoRelSetting cache_tSettingInfo;
  static UserId cache_tUserId;
  public long lAnchorUid = 0L;
  public long lRoomId = 0L;
  public RalnoRelSetting tSettingInfo = null;
  public UserId tUserId = null;
}
