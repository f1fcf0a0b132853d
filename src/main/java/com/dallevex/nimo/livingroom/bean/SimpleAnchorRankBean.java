/*
 * Holds one anchor's entry in a ranking: ids, display name, avatar and avatar-box URLs, country
 * code, score, rank, live status, a string package and a template type. Fields can be set one at a
 * time through the setters or all at once through setData. Implementing Serializable lets
 * instances be written with Java serialization.
 */
package com.dallevex.nimo.livingroom.bean;

import java.io.Serializable;

public final class SimpleAnchorRankBean implements Serializable {
   private int liveStatus;
   private long rank;
   private double score;
   private long udbUserId;
   private long userId;
   /**
    * The string fields start as empty strings, so their getters return non-null until a setter or
    * setData stores null.
    */
   private String nickName = "";
   private String avatarUrl = "";
   private String countryCode = "";
   private String stringPackage = "";
   /**
    * Defaults to 2; setData also falls back to 2 when it is given a null template type.
    */
   private int templateType = 2;
   private String avatarBoxUrl = "";

   public final String getAvatarBoxUrl() {
      return this.avatarBoxUrl;
   }

   public final String getAvatarUrl() {
      return this.avatarUrl;
   }

   public final String getCountryCode() {
      return this.countryCode;
   }

   public final int getLiveStatus() {
      return this.liveStatus;
   }

   public final String getNickName() {
      return this.nickName;
   }

   public final long getRank() {
      return this.rank;
   }

   public final double getScore() {
      return this.score;
   }

   public final String getStringPackage() {
      return this.stringPackage;
   }

   public final int getTemplateType() {
      return this.templateType;
   }

   public final long getUdbUserId() {
      return this.udbUserId;
   }

   public final long getUserId() {
      return this.userId;
   }

   public final void setAvatarBoxUrl(String avatarBoxUrl) {
      this.avatarBoxUrl = avatarBoxUrl;
   }

   public final void setAvatarUrl(String avatarUrl) {
      this.avatarUrl = avatarUrl;
   }

   public final void setCountryCode(String countryCode) {
      this.countryCode = countryCode;
   }

   /**
    * Overwrites all eleven fields in one call. Unlike the other fields, templateType is boxed here
    * so that a caller can pass null.
    */
   public final void setData(long userId, long udbUserId, String nickName, String avatarUrl, double score, long rank, String countryCode, int liveStatus, String stringPackage, Integer templateType, String avatarBoxUrl) {
      this.userId = userId;
      this.udbUserId = udbUserId;
      this.nickName = nickName;
      this.avatarUrl = avatarUrl;
      this.score = score;
      this.rank = rank;
      this.countryCode = countryCode;
      this.liveStatus = liveStatus;
      this.stringPackage = stringPackage;
      // Unboxing a null Integer would throw, so null maps to the default 2. For example,
      // setData(..., null, url) leaves templateType at 2, while passing 5 stores 5.
      this.templateType = templateType != null?templateType.intValue():2;
      this.avatarBoxUrl = avatarBoxUrl;
   }

   public final void setLiveStatus(int liveStatus) {
      this.liveStatus = liveStatus;
   }

   public final void setNickName(String nickName) {
      this.nickName = nickName;
   }

   public final void setRank(long rank) {
      this.rank = rank;
   }

   public final void setScore(double score) {
      this.score = score;
   }

   public final void setStringPackage(String stringPackage) {
      this.stringPackage = stringPackage;
   }

   public final void setTemplateType(int templateType) {
      this.templateType = templateType;
   }

   public final void setUdbUserId(long udbUserId) {
      this.udbUserId = udbUserId;
   }

   public final void setUserId(long userId) {
      this.userId = userId;
   }
}
