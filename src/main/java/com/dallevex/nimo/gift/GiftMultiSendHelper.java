/*
 * Holds gift-sending mode state: room type (default 2), a multi-send flag and a special recipient
 * uid, where 0 means none. forbidCombo is true only when all four conditions hold: room type 2,
 * multi-send on, uid 0 and num above 1. For example, num 2 in room 2 with multi-send on and uid 0
 * gives true, while num 1 gives false.
 */
package com.dallevex.nimo.gift;

import kotlin.Metadata;

@Metadata
public final class GiftMultiSendHelper {
   private int roomType = 2;
   private boolean isMultiSendModel;
   private long specialUserUid;

   public final int getRoomType() {
      return this.roomType;
   }

   public final void setRoomType(int value) {
      this.roomType = value;
   }

   public final long getSpecialUserUid() {
      return this.specialUserUid;
   }

   public final void setSpecialUserUid(long value) {
      this.specialUserUid = value;
   }

   public final boolean forbidCombo(int num) {
      return this.roomType == 2 && this.isMultiSendModel() && this.specialUserUid == 0L && num > 1;
   }

   public final boolean isMultiSendModel() {
      return this.isMultiSendModel;
   }

   public final void setMultiSendModel(boolean isMultiSendModel) {
      this.isMultiSendModel = isMultiSendModel;
   }

   /**
    * Any non-zero uid counts as a special single recipient.
    */
   public final boolean isSpecialSingleUser() {
      return this.specialUserUid != 0L;
   }
}
