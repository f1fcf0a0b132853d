/*
 * Holds a seven-field notice record of a room id, several names, an award type, an award name and
 * an award count, and converts it between plain fields, the tagged Jce binary encoding and an
 * Android Parcel. writeTo puts each field under tags 0 to 6 in declaration order and readFrom
 * reads the same tags, so the two must change together. The parcel carries the writeTo bytes as
 * one byte array, which CREATOR decodes into a fresh default instance. equals, hashCode and
 * display cover the same seven fields.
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

public class IGWinnerNotice extends JceStruct implements Cloneable, Parcelable {
   /**
    * Tags follow declaration order, from lRoomId at 0 to sAnchorName at 6; four of the seven
    * fields are Strings, and writeTo omits any of them that is null.
    */
   public long lRoomId = 0L;
   public String sGeterName = "";
   public String sSenderName = "";
   public int iAwardType = 0;
   public String sAwardNameLang = "";
   public int iAwardNum = 0;
   public String sAnchorName = "";

   /**
    * Field initializers have already run, so each setter receives its own default (0, 0L or an
    * empty string) and the state does not change; CREATOR decodes into an instance built here.
    */
   public IGWinnerNotice() {
      this.setLRoomId(this.lRoomId);
      this.setSGeterName(this.sGeterName);
      this.setSSenderName(this.sSenderName);
      this.setIAwardType(this.iAwardType);
      this.setSAwardNameLang(this.sAwardNameLang);
      this.setIAwardNum(this.iAwardNum);
      this.setSAnchorName(this.sAnchorName);
   }

   /**
    * Shallow copy through the superclass, with the String references shared between copy and
    * original; if CloneNotSupportedException is thrown, the method returns null.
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
    * Writes each field and its name into builder at the given indentation level, in tag order, as
    * readable text.
    */
   @Override
   public void display(StringBuilder builder, int level) {
      JceDisplayer displayer = new JceDisplayer(builder, level);
      displayer.display(this.lRoomId, "lRoomId");
      displayer.display(this.sGeterName, "sGeterName");
      displayer.display(this.sSenderName, "sSenderName");
      displayer.display(this.iAwardType, "iAwardType");
      displayer.display(this.sAwardNameLang, "sAwardNameLang");
      displayer.display(this.iAwardNum, "iAwardNum");
      displayer.display(this.sAnchorName, "sAnchorName");
   }

   /**
    * Returns false for null or any other runtime class, including subclasses; otherwise it
    * compares the seven fields in tag order with JceUtil.equals and returns false at the first
    * difference.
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
            if(!JceUtil.equals(this.lRoomId, ((IGWinnerNotice)o).lRoomId)) {
               return false;
            }

            if(!JceUtil.equals(this.sGeterName, ((IGWinnerNotice)o).sGeterName)) {
               return false;
            }

            if(!JceUtil.equals(this.sSenderName, ((IGWinnerNotice)o).sSenderName)) {
               return false;
            }

            if(!JceUtil.equals(this.iAwardType, ((IGWinnerNotice)o).iAwardType)) {
               return false;
            }

            if(!JceUtil.equals(this.sAwardNameLang, ((IGWinnerNotice)o).sAwardNameLang)) {
               return false;
            }

            if(!JceUtil.equals(this.iAwardNum, ((IGWinnerNotice)o).iAwardNum)) {
               return false;
            }

            if(!JceUtil.equals(this.sAnchorName, ((IGWinnerNotice)o).sAnchorName)) {
               return false;
            }

            same = equal;
         }

         result = same;
      }

      return result;
   }

   public int getIAwardNum() {
      return this.iAwardNum;
   }

   public int getIAwardType() {
      return this.iAwardType;
   }

   public long getLRoomId() {
      return this.lRoomId;
   }

   public String getSAnchorName() {
      return this.sAnchorName;
   }

   public String getSAwardNameLang() {
      return this.sAwardNameLang;
   }

   public String getSGeterName() {
      return this.sGeterName;
   }

   public String getSSenderName() {
      return this.sSenderName;
   }

   /**
    * Combines the per-field hashes of the same seven fields as equals, as h = 31 * h + e from h =
    * 1, so equal notices hash alike.
    */
   @Override
   public int hashCode() {
      return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.sGeterName), JceUtil.hashCode(this.sSenderName), JceUtil.hashCode(this.iAwardType), JceUtil.hashCode(this.sAwardNameLang), JceUtil.hashCode(this.iAwardNum), JceUtil.hashCode(this.sAnchorName)});
   }

   /**
    * Every tag is optional. lRoomId, iAwardType and iAwardNum pass their current values as
    * defaults, so bytes lacking tag 5 leave iAwardNum at 0 on the fresh instance that CREATOR
    * supplies. The four strings are read without a default argument.
    */
   @Override
   public void readFrom(JceInputStream stream) {
      this.setLRoomId(stream.read(this.lRoomId, 0, false));
      this.setSGeterName(stream.readString(1, false));
      this.setSSenderName(stream.readString(2, false));
      this.setIAwardType(stream.read(this.iAwardType, 3, false));
      this.setSAwardNameLang(stream.readString(4, false));
      this.setIAwardNum(stream.read(this.iAwardNum, 5, false));
      this.setSAnchorName(stream.readString(6, false));
   }

   public void setIAwardNum(int iAwardNum) {
      this.iAwardNum = iAwardNum;
   }

   public void setIAwardType(int iAwardType) {
      this.iAwardType = iAwardType;
   }

   public void setLRoomId(long lRoomId) {
      this.lRoomId = lRoomId;
   }

   public void setSAnchorName(String sAnchorName) {
      this.sAnchorName = sAnchorName;
   }

   public void setSAwardNameLang(String sAwardNameLang) {
      this.sAwardNameLang = sAwardNameLang;
   }

   public void setSGeterName(String sGeterName) {
      this.sGeterName = sGeterName;
   }

   public void setSSenderName(String sSenderName) {
      this.sSenderName = sSenderName;
   }

   /**
    * Numeric tags 0, 3 and 5 are always written, and String tags only when non-null. For example,
    * with sSenderName and sAnchorName null, the output holds tags 0, 1, 3, 4 and 5.
    */
   @Override
   public void writeTo(JceOutputStream stream) {
      stream.write(this.lRoomId, 0);
      if(this.sGeterName != null) {
         stream.write(this.sGeterName, 1);
      }

      if(this.sSenderName != null) {
         stream.write(this.sSenderName, 2);
      }

      stream.write(this.iAwardType, 3);
      if(this.sAwardNameLang != null) {
         stream.write(this.sAwardNameLang, 4);
      }

      stream.write(this.iAwardNum, 5);
      if(this.sAnchorName != null) {
         stream.write(this.sAnchorName, 6);
      }

   }

   /**
    * Stores the writeTo encoding as one byte array, ignoring flags; CREATOR expects exactly that
    * array.
    */
   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      JceOutputStream stream = new JceOutputStream();
      this.writeTo(stream);
      parcel.writeByteArray(stream.toByteArray());
   }

   /**
    * Assigns each argument through its setter without checks; null Strings are allowed and are
    * skipped by writeTo.
    */
   public IGWinnerNotice(long lRoomId, String sGeterName, String sSenderName, int iAwardType, String sAwardNameLang, int iAwardNum, String sAnchorName) {
      this.setLRoomId(lRoomId);
      this.setSGeterName(sGeterName);
      this.setSSenderName(sSenderName);
      this.setIAwardType(iAwardType);
      this.setSAwardNameLang(sAwardNameLang);
      this.setIAwardNum(iAwardNum);
      this.setSAnchorName(sAnchorName);
   }

   /**
    * Reads the byte array written by writeToParcel, wraps it in a JceInputStream and fills a
    * default instance through readFrom.
    */
   public static final Parcelable.Creator<IGWinnerNotice> CREATOR = new Parcelable.Creator<IGWinnerNotice>() {
      @Override
      public IGWinnerNotice createFromParcel(Parcel parcel) {
         byte[] bytes = parcel.createByteArray();
         JceInputStream stream = new JceInputStream();
         stream.warp(bytes);
         IGWinnerNotice notice = new IGWinnerNotice();
         notice.readFrom(stream);
         return notice;
      }

      @Override
      public IGWinnerNotice[] newArray(int size) {
         return new IGWinnerNotice[size];
      }
   };

   /**
    * Returns the Jce struct name string rather than the Java class name, which fullClassName
    * returns.
    */
   public String className() {
      return "Nimo.IGWinnerNotice";
   }

   /**
    * Returns 0 because the parcel contents are a plain byte array with no file descriptors.
    */
   @Override
   public int describeContents() {
      return 0;
   }

   public String fullClassName() {
      return "com.calnorel.wup.interactivegiftservant.IGWinnerNotice";
   }
}
