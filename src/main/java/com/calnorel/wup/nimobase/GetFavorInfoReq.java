/*
 * Carries a user, a room id and a pid as one Jce struct, and moves it both over the Jce wire
 * format and across Android Parcels. writeTo and readFrom pair each field with a fixed tag (tUser
 * 0, lRoomId 1, lPid 2). The Parcel path wraps the bytes that writeTo produces, so
 * createFromParcel rebuilds the object by feeding those same bytes back into readFrom. The static
 * cache_tUser is shared by every instance and is created on the first readFrom.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetFavorInfoReq extends JceStruct implements Cloneable, Parcelable {
   public UserId tUser = null;
   public long lRoomId = 0L;
   public long lPid = 0L;

   /**
    * Calling the setters with the fields' own values leaves the initializers in place: tUser null
    * and both ids 0.
    */
   public GetFavorInfoReq() {
      this.setTUser(this.tUser);
      this.setLRoomId(this.lRoomId);
      this.setLPid(this.lPid);
   }

   public GetFavorInfoReq(UserId tUser, long lRoomId, long lPid) {
      this.setTUser(tUser);
      this.setLRoomId(lRoomId);
      this.setLPid(lPid);
   }

   /**
    * Compares tUser, lRoomId and lPid in that order and stops at the first difference; hashCode
    * combines the same three fields, so equal objects hash alike.
    */
   public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      GetFavorInfoReq that = (GetFavorInfoReq) o;

      if (!JceUtil.equals(this.tUser, that.tUser)) {
         return false;
      } else if (!JceUtil.equals(this.lRoomId, that.lRoomId)) {
         return false;
      } else {
         return JceUtil.equals(this.lPid, that.lPid);
      }
   }

   public String className() {
      return "Nimo.GetFavorInfoReq";
   }

   public String fullClassName() {
      return "com.calnorel.wup.nimobase.GetFavorInfoReq";
   }

   /**
    * Object.clone copies fields shallowly, so the clone shares the same UserId instance as this
    * one.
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

   public long getLRoomId() {
      return this.lRoomId;
   }

   public void setLRoomId(long lRoomId) {
      this.lRoomId = lRoomId;
   }

   public long getLPid() {
      return this.lPid;
   }

   public void setLPid(long lPid) {
      this.lPid = lPid;
   }


   public void display(StringBuilder builder, int level) {
      JceDisplayer displayer = new JceDisplayer(builder, level);
      displayer.display(this.tUser, "tUser");
      displayer.display(this.lRoomId, "lRoomId");
      displayer.display(this.lPid, "lPid");
   }

   /**
    * Each numeric read passes the current value as the default with required set to false, so a
    * missing tag leaves lRoomId or lPid as they were; cache_tUser only tells the stream which
    * struct type to decode at tag 0.
    */
   public void readFrom(JceInputStream stream) {
      if (cache_tUser == null) {
         cache_tUser = new UserId();
      }
      this.setTUser((UserId)stream.read(cache_tUser, 0, false));
      this.setLRoomId(stream.read(this.lRoomId, 1, false));
      this.setLPid(stream.read(this.lPid, 2, false));
   }

   public void writeTo(JceOutputStream stream) {
      // A null tUser is left out of the stream entirely, so a reader finds no tag 0 for it.
      if (this.tUser != null) {
         stream.write(this.tUser, 0);
      }

      stream.write(this.lRoomId, 1);
      stream.write(this.lPid, 2);
   }

   @Override
   public int hashCode() {
      return Arrays.hashCode(new int[]{
         JceUtil.hashCode(this.tUser),
         JceUtil.hashCode(this.lRoomId),
         JceUtil.hashCode(this.lPid),
         });
   }


   static UserId cache_tUser;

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

   public static final Creator<GetFavorInfoReq> CREATOR = new Creator<GetFavorInfoReq>() {
      public GetFavorInfoReq createFromParcel(Parcel source) {
         byte[] jbt = source.createByteArray();
         JceInputStream jis = new JceInputStream();
         jis.warp(jbt);
         GetFavorInfoReq star = new GetFavorInfoReq();
         star.readFrom(jis);
         return star;
      }

      @Override
      public GetFavorInfoReq[] newArray(int size) {
         return new GetFavorInfoReq[size];
      }
   };
}
