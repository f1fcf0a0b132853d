/*
 * Holds one user's entry in a ranking as sixteen tagged fields and converts it to and from the JCE
 * binary encoding. writeTo and readFrom pair each field with a fixed tag number from 0 to 15, so
 * both must keep the same tags and types for data to round-trip. The Android Parcel path reuses
 * that encoding: writeToParcel stores the JCE bytes as one byte array, and CREATOR reads them back
 * through readFrom. The static cache fields are shared by all instances and serve readFrom only as
 * templates for nested values. equals, hashCode and display all walk the same field list in tag
 * order.
 */
package com.calnorel.wupbean.nimorank;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class UserRankInfo
  extends JceStruct
  implements Cloneable, Parcelable
{
  /**
   * Rebuilds an instance from a parcel written by writeToParcel. It wraps the byte array in a
   * JceInputStream and decodes it with readFrom into a fresh default object, so numeric fields
   * whose tags are missing keep their defaults.
   */
  public static final Parcelable.Creator<UserRankInfo> CREATOR = new Parcelable.Creator<UserRankInfo>()
  {
    public UserRankInfo createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      UserRankInfo info = new UserRankInfo();
      info.readFrom(stream);
      return info;
    }
    
    public UserRankInfo[] newArray(int size)
    {
      return new UserRankInfo[size];
    }
  };
  /**
   * These are read templates for readFrom: the stream needs a sample object to know what to build
   * for a nested struct or list. Each is created lazily on the first read and shared by every
   * instance afterwards.
   */
  static ArrayList<SimpleUserRankInfo> cache_contributors;
  static FanCard cache_fanCard;
  static UserLevelObject cache_userLevelInfo;
  public String avatarBoxUrl = "";
  public String avatarUrl = "";
  public String countryCode = "";
  public ArrayList<SimpleUserRankInfo> contributors = null;
  public String dynamicAvatarBoxUrl = "";
  public FanCard fanCard = null;
  public int gender = 0;
  public int liveStatus = 0;
  public String nickName = "";
  public long rank = 0L;
  public int rankStatus = 0;
  public int royalLevel = 0;
  public double score = 0.0D;
  public long udbUserId = 0L;
  public long userId = 0L;
  public UserLevelObject userLevelInfo = null;
  
  /**
   * The fields already hold these initial values, so the setter calls store the same values again.
   * contributors, userLevelInfo and fanCard stay null, and writeTo leaves null fields out of the
   * encoding.
   */
  public UserRankInfo()
  {
    setUserId(0L);
    setUdbUserId(this.udbUserId);
    setNickName(this.nickName);
    setAvatarUrl(this.avatarUrl);
    setScore(this.score);
    setRank(this.rank);
    setCountryCode(this.countryCode);
    setLiveStatus(this.liveStatus);
    setContributors(this.contributors);
    setRankStatus(this.rankStatus);
    setGender(this.gender);
    setAvatarBoxUrl(this.avatarBoxUrl);
    setDynamicAvatarBoxUrl(this.dynamicAvatarBoxUrl);
    setUserLevelInfo(this.userLevelInfo);
    setRoyalLevel(this.royalLevel);
    setFanCard(this.fanCard);
  }
  
  /**
   * Each argument is stored through its setter as given, with no copying or checks. The list and
   * nested objects therefore stay shared with the caller, and any of them may be null.
   */
  public UserRankInfo(long userId, long udbUserId, String nickName, String avatarUrl, double score, long rank, String countryCode, int liveStatus, ArrayList<SimpleUserRankInfo> contributors, int rankStatus, int gender, String avatarBoxUrl, String dynamicAvatarBoxUrl, UserLevelObject userLevelInfo, int royalLevel, FanCard fanCard)
  {
    setUserId(userId);
    setUdbUserId(udbUserId);
    setNickName(nickName);
    setAvatarUrl(avatarUrl);
    setScore(score);
    setRank(rank);
    setCountryCode(countryCode);
    setLiveStatus(liveStatus);
    setContributors(contributors);
    setRankStatus(rankStatus);
    setGender(gender);
    setAvatarBoxUrl(avatarBoxUrl);
    setDynamicAvatarBoxUrl(dynamicAvatarBoxUrl);
    setUserLevelInfo(userLevelInfo);
    setRoyalLevel(royalLevel);
    setFanCard(fanCard);
  }
  
  /**
   * Returns a shallow copy from Object.clone, so the contributors list, userLevelInfo and fanCard
   * are shared between the copy and the original. If the clone call throws
   * CloneNotSupportedException, the method returns null instead.
   */
  public Object clone()
  {
    Object copy = null;
    try
    {
      Object cloned = super.clone();
      copy = cloned;
    }
    catch (CloneNotSupportedException e)
    {
    }
    return copy;
  }
  
  public String className()
  {
    return "NimoRank.UserRankInfo";
  }
  
  /**
   * Zero means the parcel holds no file descriptors; the whole struct travels as one byte array.
   */
  public int describeContents()
  {
    return 0;
  }
  
  /**
   * Appends each field with its label, in tag order, through a JceDisplayer built on the given
   * builder and nesting level.
   */
  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.userId, "userId");
    displayer.display(this.udbUserId, "udbUserId");
    displayer.display(this.nickName, "nickName");
    displayer.display(this.avatarUrl, "avatarUrl");
    displayer.display(this.score, "score");
    displayer.display(this.rank, "rank");
    displayer.display(this.countryCode, "countryCode");
    displayer.display(this.liveStatus, "liveStatus");
    displayer.display(this.contributors, "contributors");
    displayer.display(this.rankStatus, "rankStatus");
    displayer.display(this.gender, "gender");
    displayer.display(this.avatarBoxUrl, "avatarBoxUrl");
    displayer.display(this.dynamicAvatarBoxUrl, "dynamicAvatarBoxUrl");
    displayer.display(this.userLevelInfo, "userLevelInfo");
    displayer.display(this.royalLevel, "royalLevel");
    displayer.display(this.fanCard, "fanCard");
  }
  
  /**
   * Two instances are equal only when both are exactly UserRankInfo, so subclasses never match.
   * All sixteen fields must also match through JceUtil.equals. hashCode mixes the same set of
   * fields, which keeps the two methods consistent.
   */
  public boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }
    o = (UserRankInfo)o;
    return (JceUtil.equals(this.userId, ((UserRankInfo)o).userId)) && (JceUtil.equals(this.udbUserId, ((UserRankInfo)o).udbUserId)) && (JceUtil.equals(this.nickName, ((UserRankInfo)o).nickName)) && (JceUtil.equals(this.avatarUrl, ((UserRankInfo)o).avatarUrl)) && (JceUtil.equals(this.score, ((UserRankInfo)o).score)) && (JceUtil.equals(this.rank, ((UserRankInfo)o).rank)) && (JceUtil.equals(this.countryCode, ((UserRankInfo)o).countryCode)) && (JceUtil.equals(this.liveStatus, ((UserRankInfo)o).liveStatus)) && (JceUtil.equals(this.contributors, ((UserRankInfo)o).contributors)) && (JceUtil.equals(this.rankStatus, ((UserRankInfo)o).rankStatus)) && (JceUtil.equals(this.gender, ((UserRankInfo)o).gender)) && (JceUtil.equals(this.avatarBoxUrl, ((UserRankInfo)o).avatarBoxUrl)) && (JceUtil.equals(this.dynamicAvatarBoxUrl, ((UserRankInfo)o).dynamicAvatarBoxUrl)) && (JceUtil.equals(this.userLevelInfo, ((UserRankInfo)o).userLevelInfo)) && (JceUtil.equals(this.royalLevel, ((UserRankInfo)o).royalLevel)) && (JceUtil.equals(this.fanCard, ((UserRankInfo)o).fanCard));
  }
  
  public String fullClassName()
  {
    return "com.calnorel.wup.nimorank.UserRankInfo";
  }
  
  public String getAvatarBoxUrl()
  {
    return this.avatarBoxUrl;
  }
  
  public String getAvatarUrl()
  {
    return this.avatarUrl;
  }
  
  public ArrayList<SimpleUserRankInfo> getContributors()
  {
    return this.contributors;
  }
  
  public String getCountryCode()
  {
    return this.countryCode;
  }
  
  public String getDynamicAvatarBoxUrl()
  {
    return this.dynamicAvatarBoxUrl;
  }
  
  public FanCard getFanCard()
  {
    return this.fanCard;
  }
  
  public int getGender()
  {
    return this.gender;
  }
  
  public int getLiveStatus()
  {
    return this.liveStatus;
  }
  
  public String getNickName()
  {
    return this.nickName;
  }
  
  public long getRank()
  {
    return this.rank;
  }
  
  public int getRankStatus()
  {
    return this.rankStatus;
  }
  
  public int getRoyalLevel()
  {
    return this.royalLevel;
  }
  
  public double getScore()
  {
    return this.score;
  }
  
  public long getUdbUserId()
  {
    return this.udbUserId;
  }
  
  public long getUserId()
  {
    return this.userId;
  }
  
  public UserLevelObject getUserLevelInfo()
  {
    return this.userLevelInfo;
  }
  
  /**
   * Builds an int array of per-field JceUtil hashes in tag order and combines them with
   * Arrays.hashCode, so changing the field order changes the resulting hash values.
   */
  public int hashCode()
  {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.userId), JceUtil.hashCode(this.udbUserId), JceUtil.hashCode(this.nickName), JceUtil.hashCode(this.avatarUrl), JceUtil.hashCode(this.score), JceUtil.hashCode(this.rank), JceUtil.hashCode(this.countryCode), JceUtil.hashCode(this.liveStatus), JceUtil.hashCode(this.contributors), JceUtil.hashCode(this.rankStatus), JceUtil.hashCode(this.gender), JceUtil.hashCode(this.avatarBoxUrl), JceUtil.hashCode(this.dynamicAvatarBoxUrl), JceUtil.hashCode(this.userLevelInfo), JceUtil.hashCode(this.royalLevel), JceUtil.hashCode(this.fanCard) });
  }
  
  /**
   * Reads tags 0 to 15 in order, each marked optional. Numeric fields pass their current value as
   * the fallback, so a tag absent from the stream leaves that value in place. For example, on a
   * fresh instance, a stream holding only tag 0 sets userId and keeps rank at 0.
   */
  public void readFrom(JceInputStream stream)
  {
    setUserId(stream.read(this.userId, 0, false));
    setUdbUserId(stream.read(this.udbUserId, 1, false));
    setNickName(stream.readString(2, false));
    setAvatarUrl(stream.readString(3, false));
    setScore(stream.read(this.score, 4, false));
    setRank(stream.read(this.rank, 5, false));
    setCountryCode(stream.readString(6, false));
    setLiveStatus(stream.read(this.liveStatus, 7, false));
    // The list template gets one sample SimpleUserRankInfo because the stream takes the element
    // type from the list's first element.
    if (cache_contributors == null)
    {
      cache_contributors = new ArrayList<SimpleUserRankInfo>();
      SimpleUserRankInfo info = new SimpleUserRankInfo();
      cache_contributors.add(info);
    }
    setContributors((ArrayList)stream.read(cache_contributors, 8, false));
    setRankStatus(stream.read(this.rankStatus, 9, false));
    setGender(stream.read(this.gender, 10, false));
    setAvatarBoxUrl(stream.readString(11, false));
    setDynamicAvatarBoxUrl(stream.readString(12, false));
    // The template for tag 13 is created once and then reused by every later readFrom on any
    // instance.
    if (cache_userLevelInfo == null) {
      cache_userLevelInfo = new UserLevelObject();
    }
    setUserLevelInfo((UserLevelObject)stream.read(cache_userLevelInfo, 13, false));
    setRoyalLevel(stream.read(this.royalLevel, 14, false));
    if (cache_fanCard == null) {
      cache_fanCard = new FanCard();
    }
    setFanCard((FanCard)stream.read(cache_fanCard, 15, false));
  }
  
  public void setAvatarBoxUrl(String avatarBoxUrl)
  {
    this.avatarBoxUrl = avatarBoxUrl;
  }
  
  public void setAvatarUrl(String avatarUrl)
  {
    this.avatarUrl = avatarUrl;
  }
  
  public void setContributors(ArrayList<SimpleUserRankInfo> contributors)
  {
    this.contributors = contributors;
  }
  
  public void setCountryCode(String countryCode)
  {
    this.countryCode = countryCode;
  }
  
  public void setDynamicAvatarBoxUrl(String dynamicAvatarBoxUrl)
  {
    this.dynamicAvatarBoxUrl = dynamicAvatarBoxUrl;
  }
  
  public void setFanCard(FanCard fanCard)
  {
    this.fanCard = fanCard;
  }
  
  public void setGender(int gender)
  {
    this.gender = gender;
  }
  
  public void setLiveStatus(int liveStatus)
  {
    this.liveStatus = liveStatus;
  }
  
  public void setNickName(String nickName)
  {
    this.nickName = nickName;
  }
  
  public void setRank(long rank)
  {
    this.rank = rank;
  }
  
  public void setRankStatus(int rankStatus)
  {
    this.rankStatus = rankStatus;
  }
  
  public void setRoyalLevel(int royalLevel)
  {
    this.royalLevel = royalLevel;
  }
  
  public void setScore(double score)
  {
    this.score = score;
  }
  
  public void setUdbUserId(long udbUserId)
  {
    this.udbUserId = udbUserId;
  }
  
  public void setUserId(long userId)
  {
    this.userId = userId;
  }
  
  public void setUserLevelInfo(UserLevelObject userLevelInfo)
  {
    this.userLevelInfo = userLevelInfo;
  }
  
  /**
   * Primitives are written under their tags every time. Each string, list or nested struct is
   * written only when non-null, so a null field is absent from the encoding. The tags here must
   * stay in step with readFrom.
   */
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.userId, 0);
    stream.write(this.udbUserId, 1);
    if (this.nickName != null) {
      stream.write(this.nickName, 2);
    }
    if (this.avatarUrl != null) {
      stream.write(this.avatarUrl, 3);
    }
    stream.write(this.score, 4);
    stream.write(this.rank, 5);
    if (this.countryCode != null) {
      stream.write(this.countryCode, 6);
    }
    stream.write(this.liveStatus, 7);
    if (this.contributors != null) {
      stream.write(this.contributors, 8);
    }
    stream.write(this.rankStatus, 9);
    stream.write(this.gender, 10);
    if (this.avatarBoxUrl != null) {
      stream.write(this.avatarBoxUrl, 11);
    }
    if (this.dynamicAvatarBoxUrl != null) {
      stream.write(this.dynamicAvatarBoxUrl, 12);
    }
    if (this.userLevelInfo != null) {
      stream.write(this.userLevelInfo, 13);
    }
    stream.write(this.royalLevel, 14);
    if (this.fanCard != null) {
      stream.write(this.fanCard, 15);
    }
  }
  
  /**
   * Encodes the struct with writeTo into a new JceOutputStream and stores the bytes as a single
   * array; flags is not used.
   */
  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    parcel.writeByteArray(stream.toByteArray());
  }
}
