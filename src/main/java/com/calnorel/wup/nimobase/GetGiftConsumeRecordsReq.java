/*
 * Gathers a user, a live id, two ints iCursor and iCount, and a room id into a Jce struct for the
 * wire format; it is not Parcelable. writeTo assigns tags 0 to 4 in field order and readFrom reads
 * the same tags, so a new field would need an unused tag such as 5 in both methods. tUser is
 * skipped when null, while the four numeric fields are always written. The static cache_tUser is
 * shared by all instances and created on the first readFrom.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetGiftConsumeRecordsReq extends JceStruct implements Cloneable {
   public UserId tUser = null;
   public long lLiveId = 0L;
   public int iCursor = 0;
   public int iCount = 0;
   public long lRoomId = 0L;

   /**
    * Fields keep their initializers: tUser null and all numbers 0.
    */
   public GetGiftConsumeRecordsReq() {
      this.setTUser(this.tUser);
      this.setLLiveId(this.lLiveId);
      this.setICursor(this.iCursor);
      this.setICount(this.iCount);
      this.setLRoomId(this.lRoomId);
   }

   public GetGiftConsumeRecordsReq(UserId tUser, long lLiveId, int iCursor, int iCount, long lRoomId) {
      this.setTUser(tUser);
      this.setLLiveId(lLiveId);
      this.setICursor(iCursor);
      this.setICount(iCount);
      this.setLRoomId(lRoomId);
   }

   /**
    * Checks the five fields in declaration order and returns false at the first mismatch.
    */
   public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      GetGiftConsumeRecordsReq that = (GetGiftConsumeRecordsReq) o;

      if (!JceUtil.equals(this.tUser, that.tUser)) {
         return false;
      } else if (!JceUtil.equals(this.lLiveId, that.lLiveId)) {
         return false;
      } else if (!JceUtil.equals(this.iCursor, that.iCursor)) {
         return false;
      } else if (!JceUtil.equals(this.iCount, that.iCount)) {
         return false;
      } else {
         return JceUtil.equals(this.lRoomId, that.lRoomId);
      }
   }

   public String className() {
      return "Nimo.GetGiftConsumeRecordsReq";
   }

   public String fullClassName() {
      return "com.duowan.Nimo.GetGiftConsumeRecordsReq";
   }

   /**
    * Shallow copy: the clone and this object share one UserId.
    */
   public Object clone() {
      Object o = null;

      try {
         o = super.clone();
      } catch (CloneNotSupportedException e) {
         ;
      }

      return o;
   }

   public UserId getTUser() {
      return this.tUser;
   }

   public void setTUser(UserId tUser) {
      this.tUser = tUser;
   }

   public long getLLiveId() {
      return this.lLiveId;
   }

   public void setLLiveId(long lLiveId) {
      this.lLiveId = lLiveId;
   }

   public int getICursor() {
      return this.iCursor;
   }

   public void setICursor(int iCursor) {
      this.iCursor = iCursor;
   }

   public int getICount() {
      return this.iCount;
   }

   public void setICount(int iCount) {
      this.iCount = iCount;
   }

   public long getLRoomId() {
      return this.lRoomId;
   }

   public void setLRoomId(long lRoomId) {
      this.lRoomId = lRoomId;
   }


   public void display(StringBuilder builder, int level) {
      JceDisplayer displayer = new JceDisplayer(builder, level);
      displayer.display(this.tUser, "tUser");
      displayer.display(this.lLiveId, "lLiveId");
      displayer.display(this.iCursor, "iCursor");
      displayer.display(this.iCount, "iCount");
      displayer.display(this.lRoomId, "lRoomId");
   }

   /**
    * Numeric reads use the current values as defaults, so a stream holding only tags 0 and 1
    * leaves iCursor, iCount and lRoomId at their previous values.
    */
   public void readFrom(JceInputStream stream) {
      if (cache_tUser == null) {
         cache_tUser = new UserId();
      }
      this.setTUser((UserId)stream.read(cache_tUser, 0, false));
      this.setLLiveId(stream.read(this.lLiveId, 1, false));
      this.setICursor(stream.read(this.iCursor, 2, false));
      this.setICount(stream.read(this.iCount, 3, false));
      this.setLRoomId(stream.read(this.lRoomId, 4, false));
   }

   public void writeTo(JceOutputStream stream) {
      // Without this check a null user would be passed to the stream; skipping it leaves tag 0
      // absent instead.
      if (this.tUser != null) {
         stream.write(this.tUser, 0);
      }

      stream.write(this.lLiveId, 1);
      stream.write(this.iCursor, 2);
      stream.write(this.iCount, 3);
      stream.write(this.lRoomId, 4);
   }

   /**
    * Folds the five per-field hashes through Arrays.hashCode, matching the fields that equals
    * compares.
    */
   @Override
   public int hashCode() {
      return Arrays.hashCode(new int[]{
         JceUtil.hashCode(this.tUser),
         JceUtil.hashCode(this.lLiveId),
         JceUtil.hashCode(this.iCursor),
         JceUtil.hashCode(this.iCount),
         JceUtil.hashCode(this.lRoomId),
         });
   }

   /**
    * Template for decoding tag 0, shared across instances and set once by readFrom.
    */
   static UserId cache_tUser;
}
