/*
 * Holds two int counts as a Jce struct with no nested objects, and lets it pass through an Android
 * Parcel. writeTo puts friendCanLinkCount at tag 0 and friendCanLink at tag 1, and readFrom reads
 * the same tags. The Parcel methods carry the writeTo bytes as one byte array that CREATOR decodes
 * with readFrom. Because both fields are primitives, there are no static caches and writeTo always
 * emits both tags.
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

public class GetFriendCanLinkCountRsp extends JceStruct implements Cloneable, Parcelable {
   public int friendCanLinkCount = 0;
   public int friendCanLink = 0;

   /**
    * Both counts start at 0.
    */
   public GetFriendCanLinkCountRsp() {
      this.setFriendCanLinkCount(this.friendCanLinkCount);
      this.setFriendCanLink(this.friendCanLink);
   }

   public GetFriendCanLinkCountRsp(int friendCanLinkCount, int friendCanLink) {
      this.setFriendCanLinkCount(friendCanLinkCount);
      this.setFriendCanLink(friendCanLink);
   }

   /**
    * Equal only when both ints match; hashCode passes the two per-field hashes to Arrays.hashCode,
    * so equal objects give equal hashes.
    */
   public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      GetFriendCanLinkCountRsp that = (GetFriendCanLinkCountRsp) o;

      if (!JceUtil.equals(this.friendCanLinkCount, that.friendCanLinkCount)) {
         return false;
      } else {
         return JceUtil.equals(this.friendCanLink, that.friendCanLink);
      }
   }

   public String className() {
      return "NimoBuss.GetFriendCanLinkCountRsp";
   }

   public String fullClassName() {
      return "com.duowan.NimoBuss.GetFriendCanLinkCountRsp";
   }

   /**
    * The fields are primitives, so the shallow copy from Object.clone is fully independent of this
    * object.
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

   public int getFriendCanLinkCount() {
      return this.friendCanLinkCount;
   }

   public void setFriendCanLinkCount(int friendCanLinkCount) {
      this.friendCanLinkCount = friendCanLinkCount;
   }

   public int getFriendCanLink() {
      return this.friendCanLink;
   }

   public void setFriendCanLink(int friendCanLink) {
      this.friendCanLink = friendCanLink;
   }


   public void display(StringBuilder builder, int level) {
      JceDisplayer displayer = new JceDisplayer(builder, level);
      displayer.display(this.friendCanLinkCount, "friendCanLinkCount");
      displayer.display(this.friendCanLink, "friendCanLink");
   }

   /**
    * Passing the current value as the default means an absent tag keeps the old count; on a fresh
    * instance from CREATOR that is 0.
    */
   public void readFrom(JceInputStream stream) {
      this.setFriendCanLinkCount(stream.read(this.friendCanLinkCount, 0, false));
      this.setFriendCanLink(stream.read(this.friendCanLink, 1, false));
   }

   public void writeTo(JceOutputStream stream) {
      stream.write(this.friendCanLinkCount, 0);
      stream.write(this.friendCanLink, 1);
   }

   @Override
   public int hashCode() {
      return Arrays.hashCode(new int[]{JceUtil.hashCode(this.friendCanLinkCount), JceUtil.hashCode(this.friendCanLink)});
   }

   public static final Creator<GetFriendCanLinkCountRsp> CREATOR = new Creator<GetFriendCanLinkCountRsp>() {
      public GetFriendCanLinkCountRsp createFromParcel(Parcel source) {
         byte[] jbt = source.createByteArray();
         JceInputStream jis = new JceInputStream();
         jis.warp(jbt);
         GetFriendCanLinkCountRsp star = new GetFriendCanLinkCountRsp();
         star.readFrom(jis);
         return star;
      }

      @Override
      public GetFriendCanLinkCountRsp[] newArray(int size) {
         return new GetFriendCanLinkCountRsp[size];
      }
   };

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
