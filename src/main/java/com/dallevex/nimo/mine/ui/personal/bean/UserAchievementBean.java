/*
 * Holds a ClickedUserInfo, a hide-wealth flag and a list of CradPrivilegeInfo entries for one
 * user.
 */
package com.dallevex.nimo.mine.ui.personal.bean;

import com.calnorel.wup.userinfocard.ClickedUserInfo;
import com.calnorel.wup.userinfocard.CradPrivilegeInfo;

import java.util.ArrayList;
import java.util.List;

public final class UserAchievementBean {
   private ClickedUserInfo clickUserInfo;
   private boolean isHideWealth;
   private List<CradPrivilegeInfo> mDetailList;

   public final ClickedUserInfo getClickUserInfo() {
      return this.clickUserInfo;
   }

   public final void setClickUserInfo(ClickedUserInfo clickUserInfo) {
      this.clickUserInfo = clickUserInfo;
   }

   public final boolean isHideWealth() {
      return this.isHideWealth;
   }

   public final void setHideWealth(boolean isHideWealth) {
      this.isHideWealth = isHideWealth;
   }

   /**
    * Returns the stored list itself, not a copy; it is null until a non-null list has been set.
    */
   public final List<CradPrivilegeInfo> getMDetailList() {
      return this.mDetailList;
   }

   /**
    * Copies d into a fresh ArrayList, so later changes to the caller's list don't show here,
    * though the entries are shared. A null d is ignored and keeps the previous list, so null
    * cannot clear it.
    */
   public final void setMDetailList(List<CradPrivilegeInfo> d) {
      if(d != null) {
         this.mDetailList = new ArrayList<>();
         this.mDetailList.addAll(d);
      }

   }
}
