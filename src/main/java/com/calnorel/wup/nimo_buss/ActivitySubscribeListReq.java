/*
 * Builds a request made of a nested BaseParam struct, a region country code and an int language
 * value. It supports JCE binary encoding, Parcel transport through that same encoding, and text
 * display. readFrom fills the fields from tags 0 to 2 in order, and writeTo emits them in the same
 * order. writeTo leaves out baseParam and regionCountryCode when they are null.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ActivitySubscribeListReq extends JceStruct implements Cloneable, Parcelable {
   /**
    * A static BaseParam created lazily on the first readFrom and handed to the stream when reading
    * tag 0; every ActivitySubscribeListReq shares this single instance.
    */
   static BaseParam cache_baseParam;
   /**
    * Starts null, so a default-built request writes no tag 0 until a BaseParam is set.
    */
   public BaseParam baseParam = null;
   public String regionCountryCode = "";
   public int appLanguage = 0;

   public String fullClassName() {
      return "com.calnorel.wup.nimo_buss.ActivitySubscribeListReq";
   }

   public String className() {
      return "NimoBuss.ActivitySubscribeListReq";
   }

   /**
    * Leaves baseParam null, regionCountryCode empty and appLanguage 0, reassigning each through
    * its setter.
    */
   public ActivitySubscribeListReq() {
      this.setBaseParam(this.baseParam);
      this.setRegionCountryCode(this.regionCountryCode);
      this.setAppLanguage(this.appLanguage);
   }

   public ActivitySubscribeListReq(BaseParam baseParam, String regionCountryCode, int appLanguage) {
      this.setBaseParam(baseParam);
      this.setRegionCountryCode(regionCountryCode);
      this.setAppLanguage(appLanguage);
   }

   /**
    * Matches on all three fields in tag order and uses getClass, so a subclass instance never
    * compares equal.
    */
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && this.getClass() == o.getClass()) {
         ActivitySubscribeListReq other = (ActivitySubscribeListReq)o;
         return JceUtil.equals(this.baseParam, other.baseParam) && JceUtil.equals(this.regionCountryCode, other.regionCountryCode) && JceUtil.equals(this.appLanguage, other.appLanguage);
      } else {
         return false;
      }
   }

   public int hashCode() {
      // Combines the three per-field hashes with Arrays.hashCode: for hashes a, b and c the result
      // is 31*(31*(31+a)+b)+c.
      return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.regionCountryCode), JceUtil.hashCode(this.appLanguage)});
   }

   public Object clone() {
      Object cloned = null;

      try {
         cloned = super.clone();
      } catch (CloneNotSupportedException e) {
      }

      return cloned;
   }

   /**
    * Renders the nested baseParam through the same displayer and level before the two plain
    * fields.
    */
   public void display(StringBuilder builder, int level) {
      JceDisplayer displayer = new JceDisplayer(builder, level);
      displayer.display(this.baseParam, "baseParam");
      displayer.display(this.regionCountryCode, "regionCountryCode");
      displayer.display(this.appLanguage, "appLanguage");
   }

   public BaseParam getBaseParam() {
      return this.baseParam;
   }

   public void setBaseParam(BaseParam baseParam) {
      this.baseParam = baseParam;
   }

   public String getRegionCountryCode() {
      return this.regionCountryCode;
   }

   public void setRegionCountryCode(String regionCountryCode) {
      this.regionCountryCode = regionCountryCode;
   }

   public int getAppLanguage() {
      return this.appLanguage;
   }

   public void setAppLanguage(int appLanguage) {
      this.appLanguage = appLanguage;
   }

   public void readFrom(JceInputStream stream) {
      // Creates the shared BaseParam the first time any instance decodes and reuses it on every
      // later call, instead of allocating one per read.
      if (cache_baseParam == null) {
         cache_baseParam = new BaseParam();
      }

      this.setBaseParam((BaseParam)stream.read(cache_baseParam, 0, false));
      this.setRegionCountryCode(stream.readString(1, false));
      // appLanguage passes its current value as the fallback for a missing tag 2.
      this.setAppLanguage(stream.read(this.appLanguage, 2, false));
   }

   public void writeTo(JceOutputStream stream) {
      if (null != this.baseParam) {
         stream.write(this.baseParam, 0);
      }

      if (null != this.regionCountryCode) {
         stream.write(this.regionCountryCode, 1);
      }

      // appLanguage is always written, even when 0, so tag 2 is present in every encoding.
      stream.write(this.appLanguage, 2);
   }

   public int describeContents() {
      return 0;
   }

   /**
    * Ignores flags and stores the JCE encoding as one byte array for CREATOR to unwrap with
    * createByteArray.
    */
   public void writeToParcel(Parcel parcel, int flags) {
      JceOutputStream stream = new JceOutputStream();
      this.writeTo(stream);
      parcel.writeByteArray(stream.toByteArray());
   }

   public static final Creator<ActivitySubscribeListReq> CREATOR = new Creator() {
      public ActivitySubscribeListReq createFromParcel(Parcel parcel) {
         byte[] bytes = parcel.createByteArray();
         JceInputStream stream = new JceInputStream();
         // Wraps the parcel bytes, then decodes into a default instance, so an absent tag 0 leaves
         // baseParam null.
         stream.warp(bytes);
         ActivitySubscribeListReq req = new ActivitySubscribeListReq();
         req.readFrom(stream);
         return req;
      }

      public ActivitySubscribeListReq[] newArray(int size) {
         return new ActivitySubscribeListReq[size];
      }
   };
}
