/*
 * Packs a BaseParam and an int lcid into a Jce struct that can also be passed through an Android
 * Parcel. readFrom and writeTo use tag 0 for baseParam and tag 1 for lcid. writeToParcel and
 * CREATOR wrap exactly those bytes, so a change to one tag must be made on both the reading and
 * the writing side. cache_baseParam is a static template shared by all instances and created on
 * the first readFrom.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimo_buss.BaseParam;

import java.util.Arrays;

public class GetFriendCanLinkCountReq extends JceStruct implements Cloneable, Parcelable {
   public BaseParam baseParam = null;
   public int lcid = 0;

   /**
    * Keeps baseParam null and lcid 0, the field initializers.
    */
   public GetFriendCanLinkCountReq() {
      this.setBaseParam(this.baseParam);
      this.setLcid(this.lcid);
   }

   public GetFriendCanLinkCountReq(BaseParam baseParam, int lcid) {
      this.setBaseParam(baseParam);
      this.setLcid(lcid);
   }

   /**
    * baseParam is checked first, and lcid only when it matches; hashCode mixes the same two
    * values.
    */
   public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      GetFriendCanLinkCountReq that = (GetFriendCanLinkCountReq) o;

      if (!JceUtil.equals(this.baseParam, that.baseParam)) {
         return false;
      } else {
         return JceUtil.equals(this.lcid, that.lcid);
      }
   }

   public String className() {
      return "NimoBuss.GetFriendCanLinkCountReq";
   }

   public String fullClassName() {
      return "com.duowan.NimoBuss.GetFriendCanLinkCountReq";
   }

   public Object clone() {
      Object o = null;

      try {
         o = super.clone();
      } catch (CloneNotSupportedException e) {
         ;
      }

      return o;
   }

   public BaseParam getBaseParam() {
      return this.baseParam;
   }

   public void setBaseParam(BaseParam baseParam) {
      this.baseParam = baseParam;
   }

   public int getLcid() {
      return this.lcid;
   }

   public void setLcid(int lcid) {
      this.lcid = lcid;
   }


   public void display(StringBuilder builder, int level) {
      JceDisplayer displayer = new JceDisplayer(builder, level);
      displayer.display(this.baseParam, "baseParam");
      displayer.display(this.lcid, "lcid");
   }

   /**
    * lcid is read with its current value as the default, so if tag 1 is missing the field stays
    * unchanged, for example 0 on a new instance.
    */
   public void readFrom(JceInputStream stream) {
      if (cache_baseParam == null) {
         cache_baseParam = new BaseParam();
      }
      this.setBaseParam((BaseParam)stream.read(cache_baseParam, 0, false));
      this.setLcid(stream.read(this.lcid, 1, false));
   }

   public void writeTo(JceOutputStream stream) {
      // Skipping a null baseParam means no tag 0 is emitted, while lcid at tag 1 is always
      // written, even when it is 0.
      if (this.baseParam != null) {
         stream.write(this.baseParam, 0);
      }

      stream.write(this.lcid, 1);
   }

   @Override
   public int hashCode() {
      return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.lcid)});
   }

   public static final Creator<GetFriendCanLinkCountReq> CREATOR = new Creator<GetFriendCanLinkCountReq>() {
      // Builds a default instance and lets readFrom overwrite whatever fields the bytes contain.
      public GetFriendCanLinkCountReq createFromParcel(Parcel source) {
         byte[] jbt = source.createByteArray();
         JceInputStream jis = new JceInputStream();
         jis.warp(jbt);
         GetFriendCanLinkCountReq star = new GetFriendCanLinkCountReq();
         star.readFrom(jis);
         return star;
      }

      @Override
      public GetFriendCanLinkCountReq[] newArray(int size) {
         return new GetFriendCanLinkCountReq[size];
      }
   };
   static BaseParam cache_baseParam;

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      JceOutputStream jce = new JceOutputStream();
      this.writeTo(jce);
      dest.writeByteArray(jce.toByteArray());
   }
}
