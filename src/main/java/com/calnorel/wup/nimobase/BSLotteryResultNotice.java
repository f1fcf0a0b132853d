/*
 * Defines a serializable lottery-result notice record for the JCE wire format: room and anchor
 * ids, creator, event and award types, award amount, people count, five text fields and a list of
 * WinnerData. writeTo encodes each field under a fixed numeric tag, readFrom decodes the same tags
 * back into the fields, and display renders them as text for logging. The tag numbers in writeTo
 * and readFrom must stay in step, or a round trip puts values in the wrong fields. readFrom relies
 * on a static prototype list, built on first use and shared by all instances, to learn the list's
 * element type.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;

public final class BSLotteryResultNotice extends JceStruct implements Cloneable {
  /**
   * Each field from here through vWinners maps to one wire tag, 0 through 12 in declaration order,
   * in both writeTo and readFrom.
   */
  public long lRoomId = 0;
  public int iCreaterType = 0;
  public int iEventType = 0;
  public int iAwardType = 0;
  public long lAnchorUid = 0;
  public long lAwardAmount = 0;
  public int iPeopleCount = 0;
  /**
   * The strings start empty rather than null, so a fresh instance still writes tags 7 to 11; only
   * a string set to null is left out by writeTo.
   */
  public String sBulletContent = "";
  public String sCustomAwardDesc = "";
  public String sCustomAwardContact = "";
  public String sShareContent = "";
  public String sMutiLangShareContent = "";
  /**
   * Starts null, so a default instance writes no tag 12 until a list is set.
   */
  public ArrayList<WinnerData> vWinners = null;
  
  /**
   * Passes each field's initializer value back through its setter, so the object ends with zeros,
   * empty strings and a null winner list.
   */
  public BSLotteryResultNotice() {
    setLRoomId(this.lRoomId);
    setICreaterType(this.iCreaterType);
    setIEventType(this.iEventType);
    setIAwardType(this.iAwardType);
    setLAnchorUid(this.lAnchorUid);
    setLAwardAmount(this.lAwardAmount);
    setIPeopleCount(this.iPeopleCount);
    setSBulletContent(this.sBulletContent);
    setSCustomAwardDesc(this.sCustomAwardDesc);
    setSCustomAwardContact(this.sCustomAwardContact);
    setSShareContent(this.sShareContent);
    setSMutiLangShareContent(this.sMutiLangShareContent);
    setVWinners(this.vWinners);
  }
  /**
   * Stores every argument through its setter as given; nulls are accepted, and the list is kept by
   * reference rather than copied.
   */
  public BSLotteryResultNotice(long lRoomId, int iCreaterType, int iEventType, int iAwardType, long lAnchorUid, long lAwardAmount, int iPeopleCount, String sBulletContent, String sCustomAwardDesc, String sCustomAwardContact, String sShareContent, String sMutiLangShareContent, ArrayList<WinnerData> vWinners) {
    setLRoomId(lRoomId);
    setICreaterType(iCreaterType);
    setIEventType(iEventType);
    setIAwardType(iAwardType);
    setLAnchorUid(lAnchorUid);
    setLAwardAmount(lAwardAmount);
    setIPeopleCount(iPeopleCount);
    setSBulletContent(sBulletContent);
    setSCustomAwardDesc(sCustomAwardDesc);
    setSCustomAwardContact(sCustomAwardContact);
    setSShareContent(sShareContent);
    setSMutiLangShareContent(sMutiLangShareContent);
    setVWinners(vWinners);
  }
  /**
   * Both names are fixed strings identifying this struct type, independent of the Java package the
   * class lives in.
   */
  public String className() {
    return "Nimo.BSLotteryResultNotice";
  }
  public String fullClassName() {
    return "com.duowan.Nimo.BSLotteryResultNotice";
  }
  public void setLRoomId(long lRoomId) {
    this.lRoomId = lRoomId;
  }
  public long getLRoomId() {
    return this.lRoomId;
  }
  public void setICreaterType(int iCreaterType) {
    this.iCreaterType = iCreaterType;
  }
  public int getICreaterType() {
    return this.iCreaterType;
  }
  public void setIEventType(int iEventType) {
    this.iEventType = iEventType;
  }
  public int getIEventType() {
    return this.iEventType;
  }
  public void setIAwardType(int iAwardType) {
    this.iAwardType = iAwardType;
  }
  public int getIAwardType() {
    return this.iAwardType;
  }
  public void setLAnchorUid(long lAnchorUid) {
    this.lAnchorUid = lAnchorUid;
  }
  public long getLAnchorUid() {
    return this.lAnchorUid;
  }
  public void setLAwardAmount(long lAwardAmount) {
    this.lAwardAmount = lAwardAmount;
  }
  public long getLAwardAmount() {
    return this.lAwardAmount;
  }
  public void setIPeopleCount(int iPeopleCount) {
    this.iPeopleCount = iPeopleCount;
  }
  public int getIPeopleCount() {
    return this.iPeopleCount;
  }
  public void setSBulletContent(String sBulletContent) {
    this.sBulletContent = sBulletContent;
  }
  public String getSBulletContent() {
    return this.sBulletContent;
  }
  public void setSCustomAwardDesc(String sCustomAwardDesc) {
    this.sCustomAwardDesc = sCustomAwardDesc;
  }
  public String getSCustomAwardDesc() {
    return this.sCustomAwardDesc;
  }
  public void setSCustomAwardContact(String sCustomAwardContact) {
    this.sCustomAwardContact = sCustomAwardContact;
  }
  public String getSCustomAwardContact() {
    return this.sCustomAwardContact;
  }
  public void setSShareContent(String sShareContent) {
    this.sShareContent = sShareContent;
  }
  public String getSShareContent() {
    return this.sShareContent;
  }
  public void setSMutiLangShareContent(String sMutiLangShareContent) {
    this.sMutiLangShareContent = sMutiLangShareContent;
  }
  public String getSMutiLangShareContent() {
    return this.sMutiLangShareContent;
  }
  public void setVWinners(ArrayList<WinnerData> vWinners) {
    this.vWinners = vWinners;
  }
  public ArrayList<WinnerData> getVWinners() {
    return this.vWinners;
  }
  /**
   * Object.clone makes a shallow copy, so the clone and the original share one vWinners list and
   * its WinnerData elements; changing the list through either one is seen by both.
   */
  public Object clone() {
    Object o = null;
    try {
      o = super.clone();
    } catch(CloneNotSupportedException ce) {}
    return o;
  }
  /**
   * Requires the exact same class, then compares all thirteen fields through JceUtil.equals,
   * strings and the list by content; a single differing field makes the result false.
   */
  public boolean equals(Object o) {
    if(this == o)
      return true;
    if(null == o)
      return false;
    if(BSLotteryResultNotice.class != o.getClass())
      return false;
    BSLotteryResultNotice t = (BSLotteryResultNotice) o;
    return (JceUtil.equals(this.lRoomId, t.lRoomId) 
      && JceUtil.equals(this.iCreaterType, t.iCreaterType) 
      && JceUtil.equals(this.iEventType, t.iEventType) 
      && JceUtil.equals(this.iAwardType, t.iAwardType) 
      && JceUtil.equals(this.lAnchorUid, t.lAnchorUid) 
      && JceUtil.equals(this.lAwardAmount, t.lAwardAmount) 
      && JceUtil.equals(this.iPeopleCount, t.iPeopleCount) 
      && JceUtil.equals(this.sBulletContent, t.sBulletContent) 
      && JceUtil.equals(this.sCustomAwardDesc, t.sCustomAwardDesc) 
      && JceUtil.equals(this.sCustomAwardContact, t.sCustomAwardContact) 
      && JceUtil.equals(this.sShareContent, t.sShareContent) 
      && JceUtil.equals(this.sMutiLangShareContent, t.sMutiLangShareContent) 
      && JceUtil.equals(this.vWinners, t.vWinners));
  }
  public int hashCode() {
    try {
      throw new Exception("Need define key first!");
    } catch (Exception ee) {
      ee.printStackTrace();
    }
    return 0;
  }
  /**
   * The seven numeric fields are always written, even when zero, under tags 0 to 6; each reference
   * field is written only when non-null.
   */
  public void writeTo(JceOutputStream _os) {
    _os.write(this.lRoomId, 0);
    _os.write(this.iCreaterType, 1);
    _os.write(this.iEventType, 2);
    _os.write(this.iAwardType, 3);
    _os.write(this.lAnchorUid, 4);
    _os.write(this.lAwardAmount, 5);
    _os.write(this.iPeopleCount, 6);
    // Skipping a null string keeps the stream from holding a value for tag 7, so a reader falls
    // back to its own handling of an absent optional tag.
    if(null != this.sBulletContent) {
      _os.write(this.sBulletContent, 7);
    }
    if(null != this.sCustomAwardDesc) {
      _os.write(this.sCustomAwardDesc, 8);
    }
    if(null != this.sCustomAwardContact) {
      _os.write(this.sCustomAwardContact, 9);
    }
    if(null != this.sShareContent) {
      _os.write(this.sShareContent, 10);
    }
    if(null != this.sMutiLangShareContent) {
      _os.write(this.sMutiLangShareContent, 11);
    }
    if(null != this.vWinners) {
      _os.write(this.vWinners, 12);
    }
  }
  /**
   * Appends every field with its name at the given indent level, including the null ones, in the
   * same order as the tags.
   */
  public void display(StringBuilder _os, int _level) {
    JceDisplayer _ds = new JceDisplayer(_os, _level);
    _ds.display(this.lRoomId, "lRoomId");
    _ds.display(this.iCreaterType, "iCreaterType");
    _ds.display(this.iEventType, "iEventType");
    _ds.display(this.iAwardType, "iAwardType");
    _ds.display(this.lAnchorUid, "lAnchorUid");
    _ds.display(this.lAwardAmount, "lAwardAmount");
    _ds.display(this.iPeopleCount, "iPeopleCount");
    _ds.display(this.sBulletContent, "sBulletContent");
    _ds.display(this.sCustomAwardDesc, "sCustomAwardDesc");
    _ds.display(this.sCustomAwardContact, "sCustomAwardContact");
    _ds.display(this.sShareContent, "sShareContent");
    _ds.display(this.sMutiLangShareContent, "sMutiLangShareContent");
    _ds.display(this.vWinners, "vWinners");
  }

  /**
   * Reads tags 0 to 12 in order, all marked optional, and stores each value both directly and
   * through its setter.
   */
  public void readFrom(JceInputStream _is) {
    // The field's current value is passed in as the default, so a stream without tag 0 leaves
    // lRoomId as it was, for example 0 on a fresh instance.
    this.lRoomId = _is.read(this.lRoomId, 0, false);
    setLRoomId(this.lRoomId);
    this.iCreaterType = _is.read(this.iCreaterType, 1, false);
    setICreaterType(this.iCreaterType);
    this.iEventType = _is.read(this.iEventType, 2, false);
    setIEventType(this.iEventType);
    this.iAwardType = _is.read(this.iAwardType, 3, false);
    setIAwardType(this.iAwardType);
    this.lAnchorUid = _is.read(this.lAnchorUid, 4, false);
    setLAnchorUid(this.lAnchorUid);
    this.lAwardAmount = _is.read(this.lAwardAmount, 5, false);
    setLAwardAmount(this.lAwardAmount);
    this.iPeopleCount = _is.read(this.iPeopleCount, 6, false);
    setIPeopleCount(this.iPeopleCount);
    // readString takes no default argument, so the string field receives whatever readString
    // returns for tag 7.
    this.sBulletContent = _is.readString(7, false);
    setSBulletContent(this.sBulletContent);
    this.sCustomAwardDesc = _is.readString(8, false);
    setSCustomAwardDesc(this.sCustomAwardDesc);
    this.sCustomAwardContact = _is.readString(9, false);
    setSCustomAwardContact(this.sCustomAwardContact);
    this.sShareContent = _is.readString(10, false);
    setSShareContent(this.sShareContent);
    this.sMutiLangShareContent = _is.readString(11, false);
    setSMutiLangShareContent(this.sMutiLangShareContent);
    // The prototype list holds one WinnerData so the stream knows what type to build for each
    // element; it is created only the first time any instance reads.
    if(cache_vWinners == null) {
      cache_vWinners = new  ArrayList<WinnerData>();
      cache_vWinners.add(new WinnerData());
    }
    // The cast is unchecked: the stream returns an Object built by following the shape of the
    // prototype list.
    this.vWinners = (ArrayList<WinnerData>)_is.read(cache_vWinners, 12, false);
    setVWinners(this.vWinners);
  }
  /**
   * Static and shared by every instance, so once filled it is reused by all later reads rather
   * than rebuilt.
   */
  static ArrayList<WinnerData> cache_vWinners;
}
