/*
 * Mutable event holding a click type, a url, a udbUserId and a userId.
 */
package com.dallevex.nimo.mine.ui.personal.event;

public class PersonalAchievementClickEvent {
   private int type;
   private String url;
   private long udbUserId;
   private long userId;

   public int getType() {
      return this.type;
   }

   public String getUrl() {
      return this.url;
   }

   public long getUserId() {
      return this.userId;
   }

   public long getUdbUserId() {
      return this.udbUserId;
   }

   public void setType(int type) {
      this.type = type;
   }

   public void setUrl(String url) {
      this.url = url;
   }

   public void setUserId(long userId) {
      this.userId = userId;
   }

   public void setUdbUserId(long udbUserId) {
      this.udbUserId = udbUserId;
   }

   /**
    * udbUserId comes before userId here, while the getters list userId first. Both are longs, so
    * swapping them compiles without error.
    */
   public PersonalAchievementClickEvent(int type, String url, long udbUserId, long userId) {
      this.type = type;
      this.url = url;
      this.udbUserId = udbUserId;
      this.userId = userId;
   }
}
