/*
 * Plain holder for a user's profile and account state, with a few derived checks on top of the raw
 * fields. Several flags are stored as ints or strings and read through helper methods: isAnchor
 * tests a string, while isDefaultNick and isUniqueNewUser compare ints with 1 and 0. equals is
 * identity only, and clone gives a field-by-field copy.
 */
package com.dallevex.nimo.login.server.bean;

import android.text.TextUtils;

/**
 * 用户信息
 */
public class UserInfo implements Cloneable {

  public static final int SEX_MALE = 1;
  public static final int SEX_FEMALE = 2;
  public static final int SEX_OTHER = 3;

  public Long               userId;
  public Long               udbUserId;
  public String             nickName;
  public Integer            status;
  public long               createTime;
  public String             avatarUrl;
  public long               birthday;
  public int                sex;
  public long               lastUpdateFaceTime;
  public long               lastUpdateNickNameTime;
  public String             mobileMask;
  public String             loginType;
  public Long               countDownTime;
  public String             bizToken;
  public String             version;
  public String              token;
  public int                 authenticatedAnchor;
  public int                 awardStage;
  public int                 anchorAwardStage;//主播奖励阶段 奖励阶段 0-未领取,1-已领取
  public int                 uniqueUser;//是否新特权用户 0-否，1-是
  public int                 anchorUniqueUser;//是否新特权用户 0-否，1-是
  public String             isAnchor;
  public String             dynamicAvatarBoxUrl;
  public String                countryCode;
  public  String             personalizedId = "";// 个性ID（昵称前面的ID）
  public  String             bio = "";// 个人描述
  public int          userType           = 0; // 用户等级类型
  public int          userLevel          = 0; // 用户等级
  public int          personalizedIdLevel= 0; // 个性ID等级
  public int                 iDefaultNick    = 0;

  /**
   * True only when uniqueUser is 1 and awardStage is still 0; for example, uniqueUser 1 with
   * awardStage 1 gives false.
   */
  public boolean isUniqueNewUser(){
    return uniqueUser==1&&awardStage==0;
  }

  public boolean isMale() {
    return sex == SEX_MALE;
  }

  /**
   * The isEmpty check keeps a null or empty isAnchor from reaching equals; only the exact string
   * "1" counts.
   */
  public boolean isAnchor() {
    return !TextUtils.isEmpty(isAnchor) && isAnchor.equals("1");
  }

  public boolean isDefaultNick() {
    return iDefaultNick == 1;
  }

  /**
   * Stores the flag as 1 or 0 so that isDefaultNick can read it back.
   */
  public void setIsDefaultNick(boolean isDefaultNick) {
    if(isDefaultNick)
      iDefaultNick = 1;
    else
      iDefaultNick = 0;
  }

  public void setAuthenticatedAnchor(int authenticatedAnchor){
    this.authenticatedAnchor = authenticatedAnchor;
  }

  public int getAuthenticatedAnchor(){
    return this.authenticatedAnchor;
  }

  public void setDynamicAvatarBoxUrl(String dynamicAvatarBoxUrl) {
    this.dynamicAvatarBoxUrl = dynamicAvatarBoxUrl;
  }

  public String getDynamicAvatarBoxUrl() {
    return dynamicAvatarBoxUrl;
  }

  /**
   * Lists only some of the fields; token, version, the anchor fields, countryCode, bio and the
   * level fields are left out.
   */
  @Override
  public String toString() {
    return "UserInfo{" +
            "userId=" + userId +
            ", udbUserId=" + udbUserId +
            ", nickName='" + nickName + '\'' +
            ", status=" + status +
            ", createTime=" + createTime +
            ", avatarUrl='" + avatarUrl + '\'' +
            ", birthday=" + birthday +
            ", sex=" + sex +
            ", lastUpdateFaceTime=" + lastUpdateFaceTime +
            ", lastUpdateNickNameTime=" + lastUpdateNickNameTime +
            ", mobileMask='" + mobileMask + '\'' +
            ", loginType='" + loginType + '\'' +
            ", countDownTime=" + countDownTime +
            ", bizToken='" + bizToken + '\'' +
            ", awardStage=" + awardStage +
            "', uniqueUser='" + uniqueUser +
            "', personalizedId='" + personalizedId +
            "', dynamicAvatarBoxUrl='" + dynamicAvatarBoxUrl +
            "'}";
  }

  /**
   * UserInfo extends Object directly and implements Cloneable, so this is Object.clone: a shallow
   * copy whose String and boxed fields refer to the same objects.
   */
  @Override
  public UserInfo clone() throws CloneNotSupportedException {
    return (UserInfo) super.clone();
  }

  /**
   * Two UserInfo objects are equal only if they are the same instance; because hashCode is
   * inherited from Object, the two methods stay consistent.
   */
  @Override
  public boolean equals(Object o) {
    return this == o;
  }

}
