/*
 * Holds one group's record (seven text fields, several integer counts and scores, one nested user
 * record and three lists of user records) and converts it to and from the JCE tagged binary
 * format. writeTo emits each field under a fixed tag from 0 to 16, and readFrom reads the same
 * tags back, so the two numberings must stay in step. Android parceling reuses that path:
 * writeToParcel stores the whole JCE encoding as one byte array and CREATOR decodes it into a
 * fresh instance. The static cache_ fields are shared by every instance and are filled lazily the
 * first time readFrom runs.
 */
package com.calnorel.wup.wealthfamilystruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class WealthFamilyInfo extends JceStruct implements Cloneable, Parcelable
{
  /**
   * Template objects handed to the stream reader in readFrom so it knows which types to decode;
   * they are built once and shared by all instances, and decoded data is assigned through the
   * setters rather than kept here.
   */
  static ArrayList<WealthFamilyUserInfo> cache_vFamilyManagerInfo;
  static ArrayList<WealthFamilyUserInfo> cache_vFamilyUserInfo;
  static ArrayList<WealthFamilyUserInfo> cache_vFamilyWealthRank;
  static WealthFamilyUserInfo cache_tFamilyOwnerInfo;
  /**
   * Reference fields start as empty strings or null; writeTo skips any that are null, while
   * primitive fields are always written.
   */
  public String sFamilyId = "";
  public long lFamilyOwnerUid = 0L;
  public String sFamilyAvatar = "";
  public String sFamilyName = "";
  public String sFamilySlogan = "";
  public String sFamilyCountry = "";
  public String sFamilyShareURL = "";
  public WealthFamilyUserInfo tFamilyOwnerInfo = null;
  public ArrayList<WealthFamilyUserInfo> vFamilyManagerInfo = null;
  public ArrayList<WealthFamilyUserInfo> vFamilyUserInfo = null;
  public int iMaxMemberNum = 0;
  public int iCurrentMemberNum = 0;
  public ArrayList<WealthFamilyUserInfo> vFamilyWealthRank = null;
  public long lFamilyMsgGroupId = 0L;
  public int iFamilyLevel = 0;
  public long lCurrentFamilyScore = 0L;
  public long lMaxFamilyScore = 0L;

  /**
   * Passes each field's own initializer value through its setter, so the object ends with exactly
   * the defaults above; any logic later added to a setter will also run here.
   */
  public WealthFamilyInfo()
  {
    setSFamilyId(this.sFamilyId);
    setLFamilyOwnerUid(this.lFamilyOwnerUid);
    setSFamilyAvatar(this.sFamilyAvatar);
    setSFamilyName(this.sFamilyName);
    setSFamilySlogan(this.sFamilySlogan);
    setSFamilyCountry(this.sFamilyCountry);
    setSFamilyShareURL(this.sFamilyShareURL);
    setTFamilyOwnerInfo(this.tFamilyOwnerInfo);
    setVFamilyManagerInfo(this.vFamilyManagerInfo);
    setVFamilyUserInfo(this.vFamilyUserInfo);
    setIMaxMemberNum(this.iMaxMemberNum);
    setICurrentMemberNum(this.iCurrentMemberNum);
    setVFamilyWealthRank(this.vFamilyWealthRank);
    setLFamilyMsgGroupId(this.lFamilyMsgGroupId);
    setIFamilyLevel(this.iFamilyLevel);
    setLCurrentFamilyScore(this.lCurrentFamilyScore);
    setLMaxFamilyScore(this.lMaxFamilyScore);
  }

  /**
   * Stores the given lists and nested record by reference through the setters, so later changes
   * the caller makes to those lists show through this object.
   */
  public WealthFamilyInfo(String sFamilyId, long lFamilyOwnerUid, String sFamilyAvatar, String sFamilyName, String sFamilySlogan, String sFamilyCountry, String sFamilyShareURL, WealthFamilyUserInfo tFamilyOwnerInfo, ArrayList<WealthFamilyUserInfo> vFamilyManagerInfo, ArrayList<WealthFamilyUserInfo> vFamilyUserInfo, int iMaxMemberNum, int iCurrentMemberNum, ArrayList<WealthFamilyUserInfo> vFamilyWealthRank, long lFamilyMsgGroupId, int iFamilyLevel, long lCurrentFamilyScore, long lMaxFamilyScore)
  {
    setSFamilyId(sFamilyId);
    setLFamilyOwnerUid(lFamilyOwnerUid);
    setSFamilyAvatar(sFamilyAvatar);
    setSFamilyName(sFamilyName);
    setSFamilySlogan(sFamilySlogan);
    setSFamilyCountry(sFamilyCountry);
    setSFamilyShareURL(sFamilyShareURL);
    setTFamilyOwnerInfo(tFamilyOwnerInfo);
    setVFamilyManagerInfo(vFamilyManagerInfo);
    setVFamilyUserInfo(vFamilyUserInfo);
    setIMaxMemberNum(iMaxMemberNum);
    setICurrentMemberNum(iCurrentMemberNum);
    setVFamilyWealthRank(vFamilyWealthRank);
    setLFamilyMsgGroupId(lFamilyMsgGroupId);
    setIFamilyLevel(iFamilyLevel);
    setLCurrentFamilyScore(lCurrentFamilyScore);
    setLMaxFamilyScore(lMaxFamilyScore);
  }

  /**
   * Returns the type name used on the JCE side, which differs from the Java name that
   * fullClassName returns.
   */
  public String className()
  {
    return "Nimo.WealthFamilyInfo";
  }

  /**
   * Delegates to the superclass clone; because this class implements Cloneable the catch should
   * not be reached, and if it is, the method returns null instead of throwing.
   */
  public Object clone()
  {
    try
    {
      Object cloned = super.clone();
      return cloned;
    }
    catch (CloneNotSupportedException e)
    {
    }
    return null;
  }

  /**
   * Zero means the parcel holds no file descriptors; the content is a single byte array.
   */
  public int describeContents()
  {
    return 0;
  }

  /**
   * Appends every field in tag order with its name, using JceDisplayer's formatting at the given
   * indent level, for debug output.
   */
  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.sFamilyId, "sFamilyId");
    displayer.display(this.lFamilyOwnerUid, "lFamilyOwnerUid");
    displayer.display(this.sFamilyAvatar, "sFamilyAvatar");
    displayer.display(this.sFamilyName, "sFamilyName");
    displayer.display(this.sFamilySlogan, "sFamilySlogan");
    displayer.display(this.sFamilyCountry, "sFamilyCountry");
    displayer.display(this.sFamilyShareURL, "sFamilyShareURL");
    displayer.display(this.tFamilyOwnerInfo, "tFamilyOwnerInfo");
    displayer.display(this.vFamilyManagerInfo, "vFamilyManagerInfo");
    displayer.display(this.vFamilyUserInfo, "vFamilyUserInfo");
    displayer.display(this.iMaxMemberNum, "iMaxMemberNum");
    displayer.display(this.iCurrentMemberNum, "iCurrentMemberNum");
    displayer.display(this.vFamilyWealthRank, "vFamilyWealthRank");
    displayer.display(this.lFamilyMsgGroupId, "lFamilyMsgGroupId");
    displayer.display(this.iFamilyLevel, "iFamilyLevel");
    displayer.display(this.lCurrentFamilyScore, "lCurrentFamilyScore");
    displayer.display(this.lMaxFamilyScore, "lMaxFamilyScore");
  }

  /**
   * Compares all 17 fields through JceUtil, matching the field set that hashCode uses so equal
   * objects hash alike.
   */
  public boolean equals(Object other)
  {
    if (this == other)
      return true;
    // The exact-class check means an instance of a subclass never equals a WealthFamilyInfo, even
    // when every field matches.
    if ((other == null) || (getClass() != other.getClass()))
      return false;
    WealthFamilyInfo info = (WealthFamilyInfo)other;
    return (JceUtil.equals(this.sFamilyId, info.sFamilyId)) && (JceUtil.equals(this.lFamilyOwnerUid, info.lFamilyOwnerUid)) && (JceUtil.equals(this.sFamilyAvatar, info.sFamilyAvatar)) && (JceUtil.equals(this.sFamilyName, info.sFamilyName)) && (JceUtil.equals(this.sFamilySlogan, info.sFamilySlogan)) && (JceUtil.equals(this.sFamilyCountry, info.sFamilyCountry)) && (JceUtil.equals(this.sFamilyShareURL, info.sFamilyShareURL)) && (JceUtil.equals(this.tFamilyOwnerInfo, info.tFamilyOwnerInfo)) && (JceUtil.equals(this.vFamilyManagerInfo, info.vFamilyManagerInfo)) && (JceUtil.equals(this.vFamilyUserInfo, info.vFamilyUserInfo)) && (JceUtil.equals(this.iMaxMemberNum, info.iMaxMemberNum)) && (JceUtil.equals(this.iCurrentMemberNum, info.iCurrentMemberNum)) && (JceUtil.equals(this.vFamilyWealthRank, info.vFamilyWealthRank)) && (JceUtil.equals(this.lFamilyMsgGroupId, info.lFamilyMsgGroupId)) && (JceUtil.equals(this.iFamilyLevel, info.iFamilyLevel)) && (JceUtil.equals(this.lCurrentFamilyScore, info.lCurrentFamilyScore)) && (JceUtil.equals(this.lMaxFamilyScore, info.lMaxFamilyScore));
  }

  public String fullClassName()
  {
    return "com.calnorel.wup.wealthfamilystruct.WealthFamilyInfo";
  }

  public int getICurrentMemberNum()
  {
    return this.iCurrentMemberNum;
  }

  public int getIFamilyLevel()
  {
    return this.iFamilyLevel;
  }

  public int getIMaxMemberNum()
  {
    return this.iMaxMemberNum;
  }

  public long getLCurrentFamilyScore()
  {
    return this.lCurrentFamilyScore;
  }

  public long getLFamilyMsgGroupId()
  {
    return this.lFamilyMsgGroupId;
  }

  public long getLFamilyOwnerUid()
  {
    return this.lFamilyOwnerUid;
  }

  public long getLMaxFamilyScore()
  {
    return this.lMaxFamilyScore;
  }

  public String getSFamilyAvatar()
  {
    return this.sFamilyAvatar;
  }

  public String getSFamilyCountry()
  {
    return this.sFamilyCountry;
  }

  public String getSFamilyId()
  {
    return this.sFamilyId;
  }

  public String getSFamilyName()
  {
    return this.sFamilyName;
  }

  public String getSFamilyShareURL()
  {
    return this.sFamilyShareURL;
  }

  public String getSFamilySlogan()
  {
    return this.sFamilySlogan;
  }

  public WealthFamilyUserInfo getTFamilyOwnerInfo()
  {
    return this.tFamilyOwnerInfo;
  }

  public ArrayList<WealthFamilyUserInfo> getVFamilyManagerInfo()
  {
    return this.vFamilyManagerInfo;
  }

  public ArrayList<WealthFamilyUserInfo> getVFamilyUserInfo()
  {
    return this.vFamilyUserInfo;
  }

  public ArrayList<WealthFamilyUserInfo> getVFamilyWealthRank()
  {
    return this.vFamilyWealthRank;
  }

  /**
   * Builds an int array of per-field JceUtil hashes in declaration order and combines it with
   * Arrays.hashCode; adding a field to equals without adding it here would still be consistent,
   * but the reverse would not.
   */
  public int hashCode()
  {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.sFamilyId), 
      JceUtil.hashCode(this.lFamilyOwnerUid), 
      JceUtil.hashCode(this.sFamilyAvatar), 
      JceUtil.hashCode(this.sFamilyName), 
      JceUtil.hashCode(this.sFamilySlogan), 
      JceUtil.hashCode(this.sFamilyCountry), 
      JceUtil.hashCode(this.sFamilyShareURL), 
      JceUtil.hashCode(this.tFamilyOwnerInfo), 
      JceUtil.hashCode(this.vFamilyManagerInfo), 
      JceUtil.hashCode(this.vFamilyUserInfo), 
      JceUtil.hashCode(this.iMaxMemberNum), 
      JceUtil.hashCode(this.iCurrentMemberNum), 
      JceUtil.hashCode(this.vFamilyWealthRank), 
      JceUtil.hashCode(this.lFamilyMsgGroupId), 
      JceUtil.hashCode(this.iFamilyLevel), 
      JceUtil.hashCode(this.lCurrentFamilyScore), 
      JceUtil.hashCode(this.lMaxFamilyScore) });
  }

  /**
   * Fields are read in ascending tag order, the same order writeTo emits them, and none is marked
   * required, so a stream from an older or newer writer that lacks some tags still decodes.
   */
  public void readFrom(JceInputStream stream)
  {
    setSFamilyId(stream.readString(0, false));
    // The current field value is passed as the fallback, so if tag 1 is absent the owner id keeps
    // its present value (0 on a new object) instead of failing.
    setLFamilyOwnerUid(stream.read(this.lFamilyOwnerUid, 1, false));
    setSFamilyAvatar(stream.readString(2, false));
    setSFamilyName(stream.readString(3, false));
    setSFamilySlogan(stream.readString(4, false));
    setSFamilyCountry(stream.readString(5, false));
    setSFamilyShareURL(stream.readString(6, false));
    // The nested-record template is created only on the first decode; later calls reuse the same
    // shared instance.
    if (cache_tFamilyOwnerInfo == null)
      cache_tFamilyOwnerInfo = new WealthFamilyUserInfo();
    setTFamilyOwnerInfo((WealthFamilyUserInfo)stream.read(cache_tFamilyOwnerInfo, 7, false));
    if (cache_vFamilyManagerInfo == null)
    {
      // Each list template gets one element so the stream reader has an element type to decode
      // list entries into; an empty template list would give it none.
      cache_vFamilyManagerInfo = new ArrayList();
      WealthFamilyUserInfo managerInfo = new WealthFamilyUserInfo();
      cache_vFamilyManagerInfo.add(managerInfo);
    }
    // The raw ArrayList cast is unchecked; the element type comes only from the template's single
    // entry.
    setVFamilyManagerInfo((ArrayList)stream.read(cache_vFamilyManagerInfo, 8, false));
    if (cache_vFamilyUserInfo == null)
    {
      cache_vFamilyUserInfo = new ArrayList();
      WealthFamilyUserInfo userInfo = new WealthFamilyUserInfo();
      cache_vFamilyUserInfo.add(userInfo);
    }
    setVFamilyUserInfo((ArrayList)stream.read(cache_vFamilyUserInfo, 9, false));
    // Tags 10 and 11 sit between the list tags 9 and 12, so the numeric fields must be read here,
    // not grouped with the later ones, to keep strict tag order.
    setIMaxMemberNum(stream.read(this.iMaxMemberNum, 10, false));
    setICurrentMemberNum(stream.read(this.iCurrentMemberNum, 11, false));
    if (cache_vFamilyWealthRank == null)
    {
      cache_vFamilyWealthRank = new ArrayList();
      WealthFamilyUserInfo rankInfo = new WealthFamilyUserInfo();
      cache_vFamilyWealthRank.add(rankInfo);
    }
    setVFamilyWealthRank((ArrayList)stream.read(cache_vFamilyWealthRank, 12, false));
    setLFamilyMsgGroupId(stream.read(this.lFamilyMsgGroupId, 13, false));
    setIFamilyLevel(stream.read(this.iFamilyLevel, 14, false));
    setLCurrentFamilyScore(stream.read(this.lCurrentFamilyScore, 15, false));
    setLMaxFamilyScore(stream.read(this.lMaxFamilyScore, 16, false));
  }

  public void setICurrentMemberNum(int iCurrentMemberNum)
  {
    this.iCurrentMemberNum = iCurrentMemberNum;
  }

  public void setIFamilyLevel(int iFamilyLevel)
  {
    this.iFamilyLevel = iFamilyLevel;
  }

  public void setIMaxMemberNum(int iMaxMemberNum)
  {
    this.iMaxMemberNum = iMaxMemberNum;
  }

  public void setLCurrentFamilyScore(long lCurrentFamilyScore)
  {
    this.lCurrentFamilyScore = lCurrentFamilyScore;
  }

  public void setLFamilyMsgGroupId(long lFamilyMsgGroupId)
  {
    this.lFamilyMsgGroupId = lFamilyMsgGroupId;
  }

  public void setLFamilyOwnerUid(long lFamilyOwnerUid)
  {
    this.lFamilyOwnerUid = lFamilyOwnerUid;
  }

  public void setLMaxFamilyScore(long lMaxFamilyScore)
  {
    this.lMaxFamilyScore = lMaxFamilyScore;
  }

  public void setSFamilyAvatar(String sFamilyAvatar)
  {
    this.sFamilyAvatar = sFamilyAvatar;
  }

  public void setSFamilyCountry(String sFamilyCountry)
  {
    this.sFamilyCountry = sFamilyCountry;
  }

  public void setSFamilyId(String sFamilyId)
  {
    this.sFamilyId = sFamilyId;
  }

  public void setSFamilyName(String sFamilyName)
  {
    this.sFamilyName = sFamilyName;
  }

  public void setSFamilyShareURL(String sFamilyShareURL)
  {
    this.sFamilyShareURL = sFamilyShareURL;
  }

  public void setSFamilySlogan(String sFamilySlogan)
  {
    this.sFamilySlogan = sFamilySlogan;
  }

  public void setTFamilyOwnerInfo(WealthFamilyUserInfo tFamilyOwnerInfo)
  {
    this.tFamilyOwnerInfo = tFamilyOwnerInfo;
  }

  public void setVFamilyManagerInfo(ArrayList<WealthFamilyUserInfo> vFamilyManagerInfo)
  {
    this.vFamilyManagerInfo = vFamilyManagerInfo;
  }

  public void setVFamilyUserInfo(ArrayList<WealthFamilyUserInfo> vFamilyUserInfo)
  {
    this.vFamilyUserInfo = vFamilyUserInfo;
  }

  public void setVFamilyWealthRank(ArrayList<WealthFamilyUserInfo> vFamilyWealthRank)
  {
    this.vFamilyWealthRank = vFamilyWealthRank;
  }

  /**
   * Tag numbers here must match readFrom exactly; changing or reusing a number breaks decoding of
   * data written by the other side.
   */
  public void writeTo(JceOutputStream stream)
  {
    // Null references are left out of the stream entirely, so the reader sees the tag as absent
    // and falls back to its default for that field.
    if (this.sFamilyId != null)
      stream.write(this.sFamilyId, 0);
    // Primitive fields cannot be null and are always written, so a zero value is still sent on the
    // wire.
    stream.write(this.lFamilyOwnerUid, 1);
    if (this.sFamilyAvatar != null)
      stream.write(this.sFamilyAvatar, 2);
    if (this.sFamilyName != null)
      stream.write(this.sFamilyName, 3);
    if (this.sFamilySlogan != null)
      stream.write(this.sFamilySlogan, 4);
    if (this.sFamilyCountry != null)
      stream.write(this.sFamilyCountry, 5);
    if (this.sFamilyShareURL != null)
      stream.write(this.sFamilyShareURL, 6);
    if (this.tFamilyOwnerInfo != null)
      stream.write(this.tFamilyOwnerInfo, 7);
    if (this.vFamilyManagerInfo != null)
      stream.write(this.vFamilyManagerInfo, 8);
    if (this.vFamilyUserInfo != null)
      stream.write(this.vFamilyUserInfo, 9);
    // Numeric tags 10 and 11 are written between the list tags so tags stay in ascending order as
    // they go out.
    stream.write(this.iMaxMemberNum, 10);
    stream.write(this.iCurrentMemberNum, 11);
    if (this.vFamilyWealthRank != null)
      stream.write(this.vFamilyWealthRank, 12);
    stream.write(this.lFamilyMsgGroupId, 13);
    stream.write(this.iFamilyLevel, 14);
    stream.write(this.lCurrentFamilyScore, 15);
    stream.write(this.lMaxFamilyScore, 16);
  }

  /**
   * The parcel receives one byte array holding the full JCE encoding; flags is ignored because no
   * other parcel data is written.
   */
  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    // createFromParcel must read this back with createByteArray, the matching counterpart of
    // writeByteArray, or the parcel position will be wrong.
    parcel.writeByteArray(stream.toByteArray());
  }

  public static final Parcelable.Creator<WealthFamilyInfo> CREATOR = new Parcelable.Creator()
  {
    public WealthFamilyInfo createFromParcel(Parcel parcel)
    {
      // Reads the single byte array that writeToParcel stored and wraps it as the input buffer for
      // decoding.
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      // A new default-constructed object is filled by readFrom, so any tag missing from the bytes
      // keeps that constructor's default.
      WealthFamilyInfo info = new WealthFamilyInfo();
      info.readFrom(stream);
      return info;
    }

    // Returns an array of nulls of the requested size, as Parcelable.Creator requires for
    // typed-array unparceling.
    public WealthFamilyInfo[] newArray(int size)
    {
      return new WealthFamilyInfo[size];
    }
  };
}
