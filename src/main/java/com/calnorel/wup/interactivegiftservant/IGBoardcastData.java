/*
 * Holds a fourteen-field broadcast record and converts it between plain fields, the tagged Jce
 * binary encoding and an Android Parcel. writeTo emits each field under a fixed numeric tag from 0
 * to 13, and readFrom reads the same tags back, so the two methods must keep identical tag numbers
 * and types for a round trip to work. writeToParcel and CREATOR wrap that encoding: the parcel
 * carries one byte array produced by writeTo, and CREATOR rebuilds an object by passing those
 * bytes to readFrom on a fresh default instance. equals, hashCode and display walk the same
 * fourteen fields in the same order.
 */
package com.calnorel.wup.interactivegiftservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * Extending JceStruct lets generic Jce code call writeTo, readFrom and display on this type;
 * implementing Parcelable lets it travel inside Android parcels as its encoded bytes.
 */
public class IGBoardcastData extends JceStruct implements Cloneable, Parcelable {
   /**
    * Fields are declared in tag order: eBoardcastType is tag 0 and each following field takes the
    * next tag, up to iGiftId at 13, which is the numbering writeTo and readFrom use.
    */
   public int eBoardcastType = 0;
   public long lRoomId = 0L;
   public int iStatus = 0;
   public int iActiveNum = 0;
   /**
    * The three String fields start as empty strings, but the setters accept null, and writeTo
    * leaves a null String out of the encoded output instead of writing it.
    */
   public String sActiveIcon = "";
   public String sNickName = "";
   public String sAvatarUrl = "";
   public long lActiveStartTime = 0L;
   public long lLotteryEndTime = 0L;
   public long lActiveEndTime = 0L;
   public long lSeqTime = 0L;
   public long lCurSeqId = 0L;
   public long lNextSeqId = 0L;
   public int iGiftId = 0;

   /**
    * Field initializers run before this body, so each setter receives the value already in its
    * field (0, 0L or an empty string) and the object ends in that same default state; CREATOR uses
    * this instance as the starting point for readFrom.
    */
   public IGBoardcastData() {
      this.setEBoardcastType(this.eBoardcastType);
      this.setLRoomId(this.lRoomId);
      this.setIStatus(this.iStatus);
      this.setIActiveNum(this.iActiveNum);
      this.setSActiveIcon(this.sActiveIcon);
      this.setSNickName(this.sNickName);
      this.setSAvatarUrl(this.sAvatarUrl);
      this.setLActiveStartTime(this.lActiveStartTime);
      this.setLLotteryEndTime(this.lLotteryEndTime);
      this.setLActiveEndTime(this.lActiveEndTime);
      this.setLSeqTime(this.lSeqTime);
      this.setLCurSeqId(this.lCurSeqId);
      this.setLNextSeqId(this.lNextSeqId);
      this.setIGiftId(this.iGiftId);
   }

   /**
    * Shallow copy through the superclass: primitives are copied and the String references are
    * shared, which has no effect on either copy because String is immutable. If
    * CloneNotSupportedException is thrown, the catch block absorbs it and the method returns null.
    */
   @Override
   public Object clone() {
      Object copy = null;

      try {
         copy = super.clone();
      } catch (CloneNotSupportedException e) {
      }

      return copy;
   }

   /**
    * Appends each field and its name to builder through JceDisplayer at the given indentation
    * level, in tag order; readFrom does not parse this text.
    */
   @Override
   public void display(StringBuilder builder, int level) {
      JceDisplayer displayer = new JceDisplayer(builder, level);
      displayer.display(this.eBoardcastType, "eBoardcastType");
      displayer.display(this.lRoomId, "lRoomId");
      displayer.display(this.iStatus, "iStatus");
      displayer.display(this.iActiveNum, "iActiveNum");
      displayer.display(this.sActiveIcon, "sActiveIcon");
      displayer.display(this.sNickName, "sNickName");
      displayer.display(this.sAvatarUrl, "sAvatarUrl");
      displayer.display(this.lActiveStartTime, "lActiveStartTime");
      displayer.display(this.lLotteryEndTime, "lLotteryEndTime");
      displayer.display(this.lActiveEndTime, "lActiveEndTime");
      displayer.display(this.lSeqTime, "lSeqTime");
      displayer.display(this.lCurSeqId, "lCurSeqId");
      displayer.display(this.lNextSeqId, "lNextSeqId");
      displayer.display(this.iGiftId, "iGiftId");
   }

   /**
    * Returns true for the same reference and false for null or for any other runtime class, so a
    * subclass instance never equals this one. Otherwise it compares all fourteen fields with
    * JceUtil.equals and returns false at the first mismatch.
    */
   @Override
   public boolean equals(Object o) {
      boolean equal = true;
      boolean result = false;
      if(this == o) {
         result = true;
      } else {
         boolean same;
         if(o == null) {
            same = result;
         } else if(this.getClass() != o.getClass()) {
            same = result;
         } else {
            // The checks follow tag order; a new field has to be added here, in hashCode and in
            // every other tag-ordered method together.
            if(!JceUtil.equals(this.eBoardcastType, ((IGBoardcastData)o).eBoardcastType)) {
               return false;
            }

            if(!JceUtil.equals(this.lRoomId, ((IGBoardcastData)o).lRoomId)) {
               return false;
            }

            if(!JceUtil.equals(this.iStatus, ((IGBoardcastData)o).iStatus)) {
               return false;
            }

            if(!JceUtil.equals(this.iActiveNum, ((IGBoardcastData)o).iActiveNum)) {
               return false;
            }

            if(!JceUtil.equals(this.sActiveIcon, ((IGBoardcastData)o).sActiveIcon)) {
               return false;
            }

            if(!JceUtil.equals(this.sNickName, ((IGBoardcastData)o).sNickName)) {
               return false;
            }

            if(!JceUtil.equals(this.sAvatarUrl, ((IGBoardcastData)o).sAvatarUrl)) {
               return false;
            }

            if(!JceUtil.equals(this.lActiveStartTime, ((IGBoardcastData)o).lActiveStartTime)) {
               return false;
            }

            if(!JceUtil.equals(this.lLotteryEndTime, ((IGBoardcastData)o).lLotteryEndTime)) {
               return false;
            }

            if(!JceUtil.equals(this.lActiveEndTime, ((IGBoardcastData)o).lActiveEndTime)) {
               return false;
            }

            if(!JceUtil.equals(this.lSeqTime, ((IGBoardcastData)o).lSeqTime)) {
               return false;
            }

            if(!JceUtil.equals(this.lCurSeqId, ((IGBoardcastData)o).lCurSeqId)) {
               return false;
            }

            if(!JceUtil.equals(this.lNextSeqId, ((IGBoardcastData)o).lNextSeqId)) {
               return false;
            }

            if(!JceUtil.equals(this.iGiftId, ((IGBoardcastData)o).iGiftId)) {
               return false;
            }

            // Reached only when every field has matched.
            same = equal;
         }

         result = same;
      }

      return result;
   }

   public int getEBoardcastType() {
      return this.eBoardcastType;
   }

   public int getIActiveNum() {
      return this.iActiveNum;
   }

   public int getIGiftId() {
      return this.iGiftId;
   }

   public int getIStatus() {
      return this.iStatus;
   }

   public long getLActiveEndTime() {
      return this.lActiveEndTime;
   }

   public long getLActiveStartTime() {
      return this.lActiveStartTime;
   }

   public long getLCurSeqId() {
      return this.lCurSeqId;
   }

   public long getLLotteryEndTime() {
      return this.lLotteryEndTime;
   }

   public long getLNextSeqId() {
      return this.lNextSeqId;
   }

   public long getLRoomId() {
      return this.lRoomId;
   }

   public long getLSeqTime() {
      return this.lSeqTime;
   }

   public String getSActiveIcon() {
      return this.sActiveIcon;
   }

   public String getSAvatarUrl() {
      return this.sAvatarUrl;
   }

   public String getSNickName() {
      return this.sNickName;
   }

   /**
    * Hashes the same fourteen fields that equals compares, so equal objects get equal hashes.
    * Arrays.hashCode folds the per-field hashes as h = 31 * h + e, starting from h = 1, so the
    * order of the array entries changes the result.
    */
   @Override
   public int hashCode() {
      return Arrays.hashCode(new int[]{JceUtil.hashCode(this.eBoardcastType), JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.iStatus), JceUtil.hashCode(this.iActiveNum), JceUtil.hashCode(this.sActiveIcon), JceUtil.hashCode(this.sNickName), JceUtil.hashCode(this.sAvatarUrl), JceUtil.hashCode(this.lActiveStartTime), JceUtil.hashCode(this.lLotteryEndTime), JceUtil.hashCode(this.lActiveEndTime), JceUtil.hashCode(this.lSeqTime), JceUtil.hashCode(this.lCurSeqId), JceUtil.hashCode(this.lNextSeqId), JceUtil.hashCode(this.iGiftId)});
   }

   /**
    * Reads tags 0 to 13 with isRequire set to false, so a tag absent from the stream does not fail
    * the read. Each numeric field passes its current value as the default, so a missing tag keeps
    * what the object already held; CREATOR calls this on a fresh instance, where that value is 0.
    * The three strings are read without a default argument.
    */
   @Override
   public void readFrom(JceInputStream stream) {
      this.setEBoardcastType(stream.read(this.eBoardcastType, 0, false));
      this.setLRoomId(stream.read(this.lRoomId, 1, false));
      this.setIStatus(stream.read(this.iStatus, 2, false));
      this.setIActiveNum(stream.read(this.iActiveNum, 3, false));
      this.setSActiveIcon(stream.readString(4, false));
      this.setSNickName(stream.readString(5, false));
      this.setSAvatarUrl(stream.readString(6, false));
      this.setLActiveStartTime(stream.read(this.lActiveStartTime, 7, false));
      this.setLLotteryEndTime(stream.read(this.lLotteryEndTime, 8, false));
      this.setLActiveEndTime(stream.read(this.lActiveEndTime, 9, false));
      this.setLSeqTime(stream.read(this.lSeqTime, 10, false));
      this.setLCurSeqId(stream.read(this.lCurSeqId, 11, false));
      this.setLNextSeqId(stream.read(this.lNextSeqId, 12, false));
      this.setIGiftId(stream.read(this.iGiftId, 13, false));
   }

   public void setEBoardcastType(int eBoardcastType) {
      this.eBoardcastType = eBoardcastType;
   }

   public void setIActiveNum(int iActiveNum) {
      this.iActiveNum = iActiveNum;
   }

   public void setIGiftId(int iGiftId) {
      this.iGiftId = iGiftId;
   }

   public void setIStatus(int iStatus) {
      this.iStatus = iStatus;
   }

   public void setLActiveEndTime(long lActiveEndTime) {
      this.lActiveEndTime = lActiveEndTime;
   }

   public void setLActiveStartTime(long lActiveStartTime) {
      this.lActiveStartTime = lActiveStartTime;
   }

   public void setLCurSeqId(long lCurSeqId) {
      this.lCurSeqId = lCurSeqId;
   }

   public void setLLotteryEndTime(long lLotteryEndTime) {
      this.lLotteryEndTime = lLotteryEndTime;
   }

   public void setLNextSeqId(long lNextSeqId) {
      this.lNextSeqId = lNextSeqId;
   }

   public void setLRoomId(long lRoomId) {
      this.lRoomId = lRoomId;
   }

   public void setLSeqTime(long lSeqTime) {
      this.lSeqTime = lSeqTime;
   }

   public void setSActiveIcon(String sActiveIcon) {
      this.sActiveIcon = sActiveIcon;
   }

   public void setSAvatarUrl(String sAvatarUrl) {
      this.sAvatarUrl = sAvatarUrl;
   }

   public void setSNickName(String sNickName) {
      this.sNickName = sNickName;
   }

   /**
    * Writes every numeric field unconditionally and each String only when it is non-null. For
    * example, with sNickName null the stream holds tags 0 to 4 and 6 to 13, and readFrom later
    * finds no tag 5.
    */
   @Override
   public void writeTo(JceOutputStream stream) {
      stream.write(this.eBoardcastType, 0);
      stream.write(this.lRoomId, 1);
      stream.write(this.iStatus, 2);
      stream.write(this.iActiveNum, 3);
      if(this.sActiveIcon != null) {
         stream.write(this.sActiveIcon, 4);
      }

      if(this.sNickName != null) {
         stream.write(this.sNickName, 5);
      }

      if(this.sAvatarUrl != null) {
         stream.write(this.sAvatarUrl, 6);
      }

      stream.write(this.lActiveStartTime, 7);
      stream.write(this.lLotteryEndTime, 8);
      stream.write(this.lActiveEndTime, 9);
      stream.write(this.lSeqTime, 10);
      stream.write(this.lCurSeqId, 11);
      stream.write(this.lNextSeqId, 12);
      stream.write(this.iGiftId, 13);
   }

   /**
    * Encodes the whole object with writeTo and stores it as a single byte array; flags is not
    * consulted. CREATOR reads back exactly that one array, so nothing else may be written here
    * without changing both sides.
    */
   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      JceOutputStream stream = new JceOutputStream();
      this.writeTo(stream);
      parcel.writeByteArray(stream.toByteArray());
   }

   /**
    * Assigns each argument through its setter with no validation; String arguments may be null,
    * and writeTo then skips their tags.
    */
   public IGBoardcastData(int eBoardcastType, long lRoomId, int iStatus, int iActiveNum, String sActiveIcon, String sNickName, String sAvatarUrl, long lActiveStartTime, long lLotteryEndTime, long lActiveEndTime, long lSeqTime, long lCurSeqId, long lNextSeqId, int iGiftId) {
      this.setEBoardcastType(eBoardcastType);
      this.setLRoomId(lRoomId);
      this.setIStatus(iStatus);
      this.setIActiveNum(iActiveNum);
      this.setSActiveIcon(sActiveIcon);
      this.setSNickName(sNickName);
      this.setSAvatarUrl(sAvatarUrl);
      this.setLActiveStartTime(lActiveStartTime);
      this.setLLotteryEndTime(lLotteryEndTime);
      this.setLActiveEndTime(lActiveEndTime);
      this.setLSeqTime(lSeqTime);
      this.setLCurSeqId(lCurSeqId);
      this.setLNextSeqId(lNextSeqId);
      this.setIGiftId(iGiftId);
   }

   /**
    * Reverses writeToParcel: createByteArray reads the array written there, warp hands the bytes
    * to a JceInputStream, and readFrom decodes them into a default-constructed instance.
    */
   public static final Parcelable.Creator<IGBoardcastData> CREATOR = new Parcelable.Creator<IGBoardcastData>() {
      @Override
      public IGBoardcastData createFromParcel(Parcel parcel) {
         byte[] bytes = parcel.createByteArray();
         JceInputStream stream = new JceInputStream();
         stream.warp(bytes);
         IGBoardcastData data = new IGBoardcastData();
         data.readFrom(stream);
         return data;
      }

      @Override
      public IGBoardcastData[] newArray(int size) {
         return new IGBoardcastData[size];
      }
   };
   static int cache_eBoardcastType = 0;

   /**
    * Returns the Jce struct name string, which differs from the Java class name returned by
    * fullClassName.
    */
   public String className() {
      return "Nimo.IGBoardcastData";
   }

   /**
    * Returns 0 because the parcel holds only a byte array and no file descriptors.
    */
   @Override
   public int describeContents() {
      return 0;
   }

   public String fullClassName() {
      return "com.calnorel.wup.interactivegiftservant.IGBoardcastData";
   }
}
