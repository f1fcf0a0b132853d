/*
 * Holds one record of twenty tagged fields and converts it between the JCE binary format and
 * Android parcels. readFrom fills the fields from a JceInputStream by tags 0 to 19, and writeTo
 * emits them under the same tags, so the two methods must stay in step whenever a field is added
 * or renumbered. The Parcelable side adds no format of its own: writeToParcel stores the writeTo
 * bytes as one byte array, and CREATOR reads that array back through readFrom. equals, hashCode
 * and display all walk the same twenty fields in tag order.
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

public class PickMeGameInfo
  extends JceStruct
  implements Parcelable, Cloneable
{
  /**
   * Android looks up a static field with this exact name to unparcel the class, so it must not be
   * renamed.
   */
  public static final Parcelable.Creator<PickMeGameInfo> CREATOR = new Parcelable.Creator<PickMeGameInfo>()
  {
    // Expects one byte array at the current parcel position, as written by writeToParcel. It wraps
    // the array in a JceInputStream and decodes it with readFrom into a fresh default instance, so
    // numeric tags missing from the bytes keep the constructor's defaults.
    public PickMeGameInfo createFromParcel(Parcel source)
    {
      byte[] bytes = source.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      PickMeGameInfo info = new PickMeGameInfo();
      info.readFrom(stream);
      return info;
    }
    
    public PickMeGameInfo[] newArray(int size)
    {
      return new PickMeGameInfo[size];
    }
  };
  /**
   * Shared by every instance and created lazily on the first readFrom. Each one is handed to the
   * input stream as the template for reading the nested struct at tags 10, 16 and 17 respectively.
   */
  static PMAwardInfo cache_tAwardInfo;
  static PMGiftInfo cache_tGiftInfo;
  static PMTaskInfo cache_tTaskInfo;
  public long lAgentUid = 0L;
  public long lAnchorUid = 0L;
  public long lEndTimeSec = 0L;
  public long lEvtId = 0L;
  public long lRoomId = 0L;
  public long lStartTimeSec = 0L;
  public int iCreateType = 0;
  public int iDiamondCostType = 0;
  public int iDuration = 0;
  public int iEventState = 0;
  public int iEventType = 0;
  public int iLeftTimeSec = 0;
  public int iParticipant = 0;
  public int iWinnerNum = 0;
  /**
   * String fields start empty rather than null, so writeTo emits tags 3, 14 and 18 for a default
   * instance. They become null only if null is stored through a setter or readFrom.
   */
  public String sCreateSubType = "";
  public String sDefaultComment = "";
  public String sTitle = "";
  /**
   * Nested structs start as null, and writeTo leaves out tags 10, 16 and 17 for as long as they
   * stay null.
   */
  public PMAwardInfo tAwardInfo = null;
  public PMGiftInfo tGiftInfo = null;
  public PMTaskInfo tTaskInfo = null;
  
  /**
   * Field initializers have already run, so this re-applies each field's initial value through its
   * setter. The nested struct fields therefore stay null and the strings stay empty.
   */
  public PickMeGameInfo()
  {
    setLEvtId(0L);
    setLRoomId(this.lRoomId);
    setLAnchorUid(this.lAnchorUid);
    setSTitle(this.sTitle);
    setIDuration(this.iDuration);
    setICreateType(this.iCreateType);
    setIEventType(this.iEventType);
    setIEventState(this.iEventState);
    setIParticipant(this.iParticipant);
    setIWinnerNum(this.iWinnerNum);
    setTAwardInfo(this.tAwardInfo);
    setLStartTimeSec(this.lStartTimeSec);
    setLEndTimeSec(this.lEndTimeSec);
    setILeftTimeSec(this.iLeftTimeSec);
    setSDefaultComment(this.sDefaultComment);
    setLAgentUid(this.lAgentUid);
    setTTaskInfo(this.tTaskInfo);
    setTGiftInfo(this.tGiftInfo);
    setSCreateSubType(this.sCreateSubType);
    setIDiamondCostType(this.iDiamondCostType);
  }
  
  /**
   * Stores every argument through its setter with no validation or copying. Null strings or
   * structs are accepted, and they later make writeTo skip their tags.
   */
  public PickMeGameInfo(long lEvtId, long lRoomId, long lAnchorUid, String sTitle, int iDuration, int iCreateType, int iEventType, int iEventState, int iParticipant, int iWinnerNum, PMAwardInfo tAwardInfo, long lStartTimeSec, long lEndTimeSec, int iLeftTimeSec, String sDefaultComment, long lAgentUid, PMTaskInfo tTaskInfo, PMGiftInfo tGiftInfo, String sCreateSubType, int iDiamondCostType)
  {
    setLEvtId(lEvtId);
    setLRoomId(lRoomId);
    setLAnchorUid(lAnchorUid);
    setSTitle(sTitle);
    setIDuration(iDuration);
    setICreateType(iCreateType);
    setIEventType(iEventType);
    setIEventState(iEventState);
    setIParticipant(iParticipant);
    setIWinnerNum(iWinnerNum);
    setTAwardInfo(tAwardInfo);
    setLStartTimeSec(lStartTimeSec);
    setLEndTimeSec(lEndTimeSec);
    setILeftTimeSec(iLeftTimeSec);
    setSDefaultComment(sDefaultComment);
    setLAgentUid(lAgentUid);
    setTTaskInfo(tTaskInfo);
    setTGiftInfo(tGiftInfo);
    setSCreateSubType(sCreateSubType);
    setIDiamondCostType(iDiamondCostType);
  }
  
  /**
   * Compares all twenty fields through JceUtil.equals, nested structs included. It requires the
   * exact same runtime class, so a subclass instance never equals a PickMeGameInfo.
   */
  public boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }
    PickMeGameInfo other = (PickMeGameInfo)o;
    if ((!JceUtil.equals(this.lEvtId, other.lEvtId)) || (!JceUtil.equals(this.lRoomId, other.lRoomId)) || (!JceUtil.equals(this.lAnchorUid, other.lAnchorUid)) || (!JceUtil.equals(this.sTitle, other.sTitle)) || (!JceUtil.equals(this.iDuration, other.iDuration)) || (!JceUtil.equals(this.iCreateType, other.iCreateType)) || (!JceUtil.equals(this.iEventType, other.iEventType)) || (!JceUtil.equals(this.iEventState, other.iEventState)) || (!JceUtil.equals(this.iParticipant, other.iParticipant)) || (!JceUtil.equals(this.iWinnerNum, other.iWinnerNum)) || (!JceUtil.equals(this.tAwardInfo, other.tAwardInfo)) || (!JceUtil.equals(this.lStartTimeSec, other.lStartTimeSec)) || (!JceUtil.equals(this.lEndTimeSec, other.lEndTimeSec)) || (!JceUtil.equals(this.iLeftTimeSec, other.iLeftTimeSec)) || (!JceUtil.equals(this.sDefaultComment, other.sDefaultComment)) || (!JceUtil.equals(this.lAgentUid, other.lAgentUid)) || (!JceUtil.equals(this.tTaskInfo, other.tTaskInfo)) || (!JceUtil.equals(this.tGiftInfo, other.tGiftInfo)) || (!JceUtil.equals(this.sCreateSubType, other.sCreateSubType)) || (!JceUtil.equals(this.iDiamondCostType, other.iDiamondCostType))) {
      return false;
    }
    return true;
  }
  
  /**
   * Returns the Java class name, while className returns a separate identifier. Both are fixed
   * literals that have to be edited by hand if the class moves.
   */
  public String fullClassName()
  {
    return "com.calnorel.wup.nimobase.PickMeGameInfo";
  }
  
  public long getLAgentUid()
  {
    return this.lAgentUid;
  }
  
  public long getLAnchorUid()
  {
    return this.lAnchorUid;
  }
  
  public long getLEndTimeSec()
  {
    return this.lEndTimeSec;
  }
  
  public long getLEvtId()
  {
    return this.lEvtId;
  }
  
  public long getLRoomId()
  {
    return this.lRoomId;
  }
  
  public long getLStartTimeSec()
  {
    return this.lStartTimeSec;
  }
  
  public int getICreateType()
  {
    return this.iCreateType;
  }
  
  public int getIDiamondCostType()
  {
    return this.iDiamondCostType;
  }
  
  public int getIDuration()
  {
    return this.iDuration;
  }
  
  public int getIEventState()
  {
    return this.iEventState;
  }
  
  public int getIEventType()
  {
    return this.iEventType;
  }
  
  public int getILeftTimeSec()
  {
    return this.iLeftTimeSec;
  }
  
  public int getIParticipant()
  {
    return this.iParticipant;
  }
  
  public int getIWinnerNum()
  {
    return this.iWinnerNum;
  }
  
  public String getSCreateSubType()
  {
    return this.sCreateSubType;
  }
  
  public String getSDefaultComment()
  {
    return this.sDefaultComment;
  }
  
  public String getSTitle()
  {
    return this.sTitle;
  }
  
  public PMAwardInfo getTAwardInfo()
  {
    return this.tAwardInfo;
  }
  
  public PMGiftInfo getTGiftInfo()
  {
    return this.tGiftInfo;
  }
  
  public PMTaskInfo getTTaskInfo()
  {
    return this.tTaskInfo;
  }
  
  /**
   * Passes the JceUtil hashes of the same twenty fields that equals compares, in the same order,
   * to Arrays.hashCode, so equal objects get equal hashes. Changing one field list without the
   * other breaks that contract.
   */
  public int hashCode()
  {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.lEvtId), JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.lAnchorUid), JceUtil.hashCode(this.sTitle), JceUtil.hashCode(this.iDuration), JceUtil.hashCode(this.iCreateType), JceUtil.hashCode(this.iEventType), JceUtil.hashCode(this.iEventState), JceUtil.hashCode(this.iParticipant), JceUtil.hashCode(this.iWinnerNum), JceUtil.hashCode(this.tAwardInfo), JceUtil.hashCode(this.lStartTimeSec), JceUtil.hashCode(this.lEndTimeSec), JceUtil.hashCode(this.iLeftTimeSec), JceUtil.hashCode(this.sDefaultComment), JceUtil.hashCode(this.lAgentUid), JceUtil.hashCode(this.tTaskInfo), JceUtil.hashCode(this.tGiftInfo), JceUtil.hashCode(this.sCreateSubType), JceUtil.hashCode(this.iDiamondCostType) });
  }
  
  /**
   * Reads tags 0 to 19, all as optional. Numeric reads pass the current field value as the
   * default, so a missing tag keeps the old value. For example, a fresh instance read from a
   * stream holding only tag 0 = 42 and tag 8 = 5 ends with lEvtId 42, iParticipant 5 and zeros in
   * the other numeric fields. String reads pass no default, so their result replaces the field
   * whether or not the tag is present.
   */
  public void readFrom(JceInputStream inputStream)
  {
    setLEvtId(inputStream.read(this.lEvtId, 0, false));
    setLRoomId(inputStream.read(this.lRoomId, 1, false));
    setLAnchorUid(inputStream.read(this.lAnchorUid, 2, false));
    setSTitle(inputStream.readString(3, false));
    setIDuration(inputStream.read(this.iDuration, 4, false));
    setICreateType(inputStream.read(this.iCreateType, 5, false));
    setIEventType(inputStream.read(this.iEventType, 6, false));
    setIEventState(inputStream.read(this.iEventState, 7, false));
    setIParticipant(inputStream.read(this.iParticipant, 8, false));
    setIWinnerNum(inputStream.read(this.iWinnerNum, 9, false));
    // Creates the shared template once, on the first read by any instance, before it is passed for
    // tag 10. The same pattern repeats for tags 16 and 17.
    if (cache_tAwardInfo == null) {
      cache_tAwardInfo = new PMAwardInfo();
    }
    setTAwardInfo((PMAwardInfo)inputStream.read(cache_tAwardInfo, 10, false));
    setLStartTimeSec(inputStream.read(this.lStartTimeSec, 11, false));
    setLEndTimeSec(inputStream.read(this.lEndTimeSec, 12, false));
    setILeftTimeSec(inputStream.read(this.iLeftTimeSec, 13, false));
    setSDefaultComment(inputStream.readString(14, false));
    setLAgentUid(inputStream.read(this.lAgentUid, 15, false));
    if (cache_tTaskInfo == null) {
      cache_tTaskInfo = new PMTaskInfo();
    }
    setTTaskInfo((PMTaskInfo)inputStream.read(cache_tTaskInfo, 16, false));
    if (cache_tGiftInfo == null) {
      cache_tGiftInfo = new PMGiftInfo();
    }
    setTGiftInfo((PMGiftInfo)inputStream.read(cache_tGiftInfo, 17, false));
    setSCreateSubType(inputStream.readString(18, false));
    setIDiamondCostType(inputStream.read(this.iDiamondCostType, 19, false));
  }
  
  public void setLAgentUid(long lAgentUid)
  {
    this.lAgentUid = lAgentUid;
  }
  
  public void setLAnchorUid(long lAnchorUid)
  {
    this.lAnchorUid = lAnchorUid;
  }
  
  public void setLEndTimeSec(long lEndTimeSec)
  {
    this.lEndTimeSec = lEndTimeSec;
  }
  
  public void setLEvtId(long lEvtId)
  {
    this.lEvtId = lEvtId;
  }
  
  public void setLRoomId(long lRoomId)
  {
    this.lRoomId = lRoomId;
  }
  
  public void setLStartTimeSec(long lStartTimeSec)
  {
    this.lStartTimeSec = lStartTimeSec;
  }
  
  public void setICreateType(int iCreateType)
  {
    this.iCreateType = iCreateType;
  }
  
  public void setIDiamondCostType(int iDiamondCostType)
  {
    this.iDiamondCostType = iDiamondCostType;
  }
  
  public void setIDuration(int iDuration)
  {
    this.iDuration = iDuration;
  }
  
  public void setIEventState(int iEventState)
  {
    this.iEventState = iEventState;
  }
  
  public void setIEventType(int iEventType)
  {
    this.iEventType = iEventType;
  }
  
  public void setILeftTimeSec(int iLeftTimeSec)
  {
    this.iLeftTimeSec = iLeftTimeSec;
  }
  
  public void setIParticipant(int iParticipant)
  {
    this.iParticipant = iParticipant;
  }
  
  public void setIWinnerNum(int iWinnerNum)
  {
    this.iWinnerNum = iWinnerNum;
  }
  
  public void setSCreateSubType(String sCreateSubType)
  {
    this.sCreateSubType = sCreateSubType;
  }
  
  public void setSDefaultComment(String sDefaultComment)
  {
    this.sDefaultComment = sDefaultComment;
  }
  
  public void setSTitle(String sTitle)
  {
    this.sTitle = sTitle;
  }
  
  public void setTAwardInfo(PMAwardInfo tAwardInfo)
  {
    this.tAwardInfo = tAwardInfo;
  }
  
  public void setTGiftInfo(PMGiftInfo tGiftInfo)
  {
    this.tGiftInfo = tGiftInfo;
  }
  
  public void setTTaskInfo(PMTaskInfo tTaskInfo)
  {
    this.tTaskInfo = tTaskInfo;
  }
  
  /**
   * Identifier distinct from fullClassName. It is a fixed literal and is not derived from the
   * package.
   */
  public String className()
  {
    return "Nimo.PickMeGameInfo";
  }
  
  /**
   * Delegates to super.clone(). If that raises CloneNotSupportedException, the exception is
   * swallowed and null is returned, so callers must handle a null result.
   */
  public Object clone()
  {
    try
    {
      Object copy = super.clone();
      return copy;
    }
    catch (CloneNotSupportedException e) {}
    return null;
  }
  
  /**
   * Appends each field with its name, in tag order, through a JceDisplayer set to the given
   * indentation level.
   */
  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.lEvtId, "lEvtId");
    displayer.display(this.lRoomId, "lRoomId");
    displayer.display(this.lAnchorUid, "lAnchorUid");
    displayer.display(this.sTitle, "sTitle");
    displayer.display(this.iDuration, "iDuration");
    displayer.display(this.iCreateType, "iCreateType");
    displayer.display(this.iEventType, "iEventType");
    displayer.display(this.iEventState, "iEventState");
    displayer.display(this.iParticipant, "iParticipant");
    displayer.display(this.iWinnerNum, "iWinnerNum");
    displayer.display(this.tAwardInfo, "tAwardInfo");
    displayer.display(this.lStartTimeSec, "lStartTimeSec");
    displayer.display(this.lEndTimeSec, "lEndTimeSec");
    displayer.display(this.iLeftTimeSec, "iLeftTimeSec");
    displayer.display(this.sDefaultComment, "sDefaultComment");
    displayer.display(this.lAgentUid, "lAgentUid");
    displayer.display(this.tTaskInfo, "tTaskInfo");
    displayer.display(this.tGiftInfo, "tGiftInfo");
    displayer.display(this.sCreateSubType, "sCreateSubType");
    displayer.display(this.iDiamondCostType, "iDiamondCostType");
  }
  
  /**
   * Zero means the parcel carries no file descriptors, which fits because writeToParcel writes
   * only a byte array.
   */
  public int describeContents()
  {
    return 0;
  }
  
  /**
   * Writes primitive fields unconditionally and skips null strings and structs, so a reader sees
   * those tags as absent. The tags must match readFrom, for example iWinnerNum at 9 and
   * iDiamondCostType at 19.
   */
  public void writeTo(JceOutputStream outputStream)
  {
    outputStream.write(this.lEvtId, 0);
    outputStream.write(this.lRoomId, 1);
    outputStream.write(this.lAnchorUid, 2);
    if (this.sTitle != null) {
      outputStream.write(this.sTitle, 3);
    }
    outputStream.write(this.iDuration, 4);
    outputStream.write(this.iCreateType, 5);
    outputStream.write(this.iEventType, 6);
    outputStream.write(this.iEventState, 7);
    outputStream.write(this.iParticipant, 8);
    outputStream.write(this.iWinnerNum, 9);
    if (this.tAwardInfo != null) {
      outputStream.write(this.tAwardInfo, 10);
    }
    outputStream.write(this.lStartTimeSec, 11);
    outputStream.write(this.lEndTimeSec, 12);
    outputStream.write(this.iLeftTimeSec, 13);
    if (this.sDefaultComment != null) {
      outputStream.write(this.sDefaultComment, 14);
    }
    outputStream.write(this.lAgentUid, 15);
    if (this.tTaskInfo != null) {
      outputStream.write(this.tTaskInfo, 16);
    }
    if (this.tGiftInfo != null) {
      outputStream.write(this.tGiftInfo, 17);
    }
    if (this.sCreateSubType != null) {
      outputStream.write(this.sCreateSubType, 18);
    }
    outputStream.write(this.iDiamondCostType, 19);
  }
  
  /**
   * Encodes the record with writeTo into a new JceOutputStream and stores the bytes as a single
   * byte array; flags are ignored. createFromParcel reads that one array back, so both sides must
   * keep this single-array layout.
   */
  public void writeToParcel(Parcel dest, int flags)
  {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    dest.writeByteArray(stream.toByteArray());
  }
}
