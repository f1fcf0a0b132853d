/*
 * Singleton that sends three week-star click events to DataReportManager, each with a single uid
 * parameter. The uid is the logged-in user's udbUserId as a string, or "-1" when no one is logged
 * in.
 */
package com.dallevex.nimo.gift;

import com.dallevex.nimo.baseapi.manager.DataReportManager;
import com.dallevex.nimo.login.manager.UserMgr;

import java.util.HashMap;
import java.util.Map;

import kotlin.Metadata;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

@Metadata
public final class GiftReporter {
   public static final GiftReporter INSTANCE = new GiftReporter();
   private static final String EVENT_CLICK_WEEK_STAR_AVATAR_JUMP = "usr/click/profile/giftboard";
   private static final String EVENT_CLICK_WEEK_STAR_BOTTOM = "usr/click/button1";
   private static final String EVENT_CLICK_WEEK_STAR_GIFT_PANEL = "usr/click/button2";
   private static final String TRACK_KEY_UID = "uid";

   public final void clickWeekStarAvatarJump() {
      // The map is built with Kotlin's hashMapOf and the literal key "uid", equal to
      // TRACK_KEY_UID, so all three events carry the same key.
      Map eventMap = MapsKt.hashMapOf(TuplesKt.to("uid", UserMgr.getInstance().isLogged() ? String.valueOf(UserMgr.getInstance().getUserInfo().udbUserId) : "-1"));
      DataReportManager.getInstance().reportEvent(EVENT_CLICK_WEEK_STAR_AVATAR_JUMP, eventMap);
   }

   public final void clickWeekStarBottom() {
      Map<String, String> eventMap = new HashMap<>();
      eventMap.put(TRACK_KEY_UID, UserMgr.getInstance().isLogged() ? String.valueOf(UserMgr.getInstance().getUserInfo().udbUserId) : "-1");
      DataReportManager.getInstance().reportEvent(EVENT_CLICK_WEEK_STAR_BOTTOM, eventMap);
   }

   public final void clickWeekStarGiftPanel() {
      Map<String, String> eventMap = new HashMap<>();
      eventMap.put(TRACK_KEY_UID, UserMgr.getInstance().isLogged() ? String.valueOf(UserMgr.getInstance().getUserInfo().udbUserId) : "-1");
      DataReportManager.getInstance().reportEvent(EVENT_CLICK_WEEK_STAR_GIFT_PANEL, eventMap);
   }

   /**
    * A private constructor leaves INSTANCE as the only instance.
    */
   private GiftReporter() {
   }
}
