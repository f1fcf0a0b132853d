/*
 * Holds one activity-position record of twenty-one fields, fourteen numeric and seven strings,
 * bound to JCE tags 0 to 20 in declaration order. readFrom decodes the fields in that order and
 * writeTo encodes them in that order. writeToParcel and CREATOR reuse that binary form by wrapping
 * it as a single byte array, so a Parcel round trip is an encode followed by a decode. equals,
 * hashCode and display visit the same fields in the same order. Any field added or renumbered has
 * to change all of these methods together.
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

public class ActivityPosition extends JceStruct implements Cloneable, Parcelable {
   /**
    * A 64-bit value encoded under tag 0 with the long overload, so ids beyond the int range
    * survive both encoding and parcelling.
    */
   public long id = 0L;
   /**
    * An int field that shares the class's name but is separate from it; it is encoded under tag 1.
    */
   public int activityPosition = 0;
   public String picture = "";
   public int pushDeviceType = 0;
   public int redirect = 0;
   public String redirectUrl = "";
   public int status = 0;
   public String title = "";
   public int weight = 0;
   public int jump = 0;
   public String activityType = "";
   public int remindType = 0;
   public String iconUrl = "";
   public String tips = "";
   public int remindStrategy = 0;
   /**
    * Like id, a long rather than an int, encoded and decoded under tag 15 with the long overloads.
    */
   public long countDown = 0L;
   public int floatingId = 0;
   public int tagId = 0;
   public int tagNumber = 0;
   public int gameChannelId = 0;
   /**
    * Last field, under tag 20; readFrom and writeTo both stop at this tag, so any added field
    * needs a new tag in both methods.
    */
   public String englishTitle = "";

   public String fullClassName() {
      return "com.calnorel.wup.nimo_buss.ActivityPosition";
   }

   public String className() {
      return "NimoBuss.ActivityPosition";
   }

   /**
    * Reassigns every field its initializer through the setters, leaving all numbers at 0 and all
    * strings empty rather than null, so a default instance writes all twenty-one tags.
    */
   public ActivityPosition() {
      this.setId(this.id);
      this.setActivityPosition(this.activityPosition);
      this.setPicture(this.picture);
      this.setPushDeviceType(this.pushDeviceType);
      this.setRedirect(this.redirect);
      this.setRedirectUrl(this.redirectUrl);
      this.setStatus(this.status);
      this.setTitle(this.title);
      this.setWeight(this.weight);
      this.setJump(this.jump);
      this.setActivityType(this.activityType);
      this.setRemindType(this.remindType);
      this.setIconUrl(this.iconUrl);
      this.setTips(this.tips);
      this.setRemindStrategy(this.remindStrategy);
      this.setCountDown(this.countDown);
      this.setFloatingId(this.floatingId);
      this.setTagId(this.tagId);
      this.setTagNumber(this.tagNumber);
      this.setGameChannelId(this.gameChannelId);
      this.setEnglishTitle(this.englishTitle);
   }

   /**
    * Arguments follow tag order 0 to 20 and go straight through the setters with no checks, so
    * string arguments may be null here; writeTo then leaves those tags out.
    */
   public ActivityPosition(long id, int activityPosition, String picture, int pushDeviceType, int redirect, String redirectUrl, int status, String title, int weight, int jump, String activityType, int remindType, String iconUrl, String tips, int remindStrategy, long countDown, int floatingId, int tagId, int tagNumber, int gameChannelId, String englishTitle) {
      this.setId(id);
      this.setActivityPosition(activityPosition);
      this.setPicture(picture);
      this.setPushDeviceType(pushDeviceType);
      this.setRedirect(redirect);
      this.setRedirectUrl(redirectUrl);
      this.setStatus(status);
      this.setTitle(title);
      this.setWeight(weight);
      this.setJump(jump);
      this.setActivityType(activityType);
      this.setRemindType(remindType);
      this.setIconUrl(iconUrl);
      this.setTips(tips);
      this.setRemindStrategy(remindStrategy);
      this.setCountDown(countDown);
      this.setFloatingId(floatingId);
      this.setTagId(tagId);
      this.setTagNumber(tagNumber);
      this.setGameChannelId(gameChannelId);
      this.setEnglishTitle(englishTitle);
   }

   /**
    * Compares all twenty-one fields through JceUtil.equals and uses getClass, so instances of a
    * subclass never match this class.
    */
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && this.getClass() == o.getClass()) {
         ActivityPosition other = (ActivityPosition)o;
         return JceUtil.equals(this.id, other.id) && JceUtil.equals(this.activityPosition, other.activityPosition) && JceUtil.equals(this.picture, other.picture) && JceUtil.equals(this.pushDeviceType, other.pushDeviceType) && JceUtil.equals(this.redirect, other.redirect) && JceUtil.equals(this.redirectUrl, other.redirectUrl) && JceUtil.equals(this.status, other.status) && JceUtil.equals(this.title, other.title) && JceUtil.equals(this.weight, other.weight) && JceUtil.equals(this.jump, other.jump) && JceUtil.equals(this.activityType, other.activityType) && JceUtil.equals(this.remindType, other.remindType) && JceUtil.equals(this.iconUrl, other.iconUrl) && JceUtil.equals(this.tips, other.tips) && JceUtil.equals(this.remindStrategy, other.remindStrategy) && JceUtil.equals(this.countDown, other.countDown) && JceUtil.equals(this.floatingId, other.floatingId) && JceUtil.equals(this.tagId, other.tagId) && JceUtil.equals(this.tagNumber, other.tagNumber) && JceUtil.equals(this.gameChannelId, other.gameChannelId) && JceUtil.equals(this.englishTitle, other.englishTitle);
      } else {
         return false;
      }
   }

   /**
    * Builds a twenty-one element array of per-field hashes in tag order and folds it with
    * Arrays.hashCode. The int arithmetic wraps silently on overflow. Because it covers exactly the
    * fields equals compares, objects that differ only in field order of assignment still hash
    * alike.
    */
   public int hashCode() {
      return Arrays.hashCode(new int[]{JceUtil.hashCode(this.id), JceUtil.hashCode(this.activityPosition), JceUtil.hashCode(this.picture), JceUtil.hashCode(this.pushDeviceType), JceUtil.hashCode(this.redirect), JceUtil.hashCode(this.redirectUrl), JceUtil.hashCode(this.status), JceUtil.hashCode(this.title), JceUtil.hashCode(this.weight), JceUtil.hashCode(this.jump), JceUtil.hashCode(this.activityType), JceUtil.hashCode(this.remindType), JceUtil.hashCode(this.iconUrl), JceUtil.hashCode(this.tips), JceUtil.hashCode(this.remindStrategy), JceUtil.hashCode(this.countDown), JceUtil.hashCode(this.floatingId), JceUtil.hashCode(this.tagId), JceUtil.hashCode(this.tagNumber), JceUtil.hashCode(this.gameChannelId), JceUtil.hashCode(this.englishTitle)});
   }

   /**
    * Delegates to super.clone(); the class declares Cloneable, and the caught exception is
    * discarded so the method declares no checked exception.
    */
   public Object clone() {
      Object cloned = null;

      try {
         cloned = super.clone();
      } catch (CloneNotSupportedException e) {
      }

      return cloned;
   }

   /**
    * Prints each field with its name at the given indent level, in tag order, matching the order
    * readFrom and writeTo use.
    */
   public void display(StringBuilder builder, int level) {
      JceDisplayer displayer = new JceDisplayer(builder, level);
      displayer.display(this.id, "id");
      displayer.display(this.activityPosition, "activityPosition");
      displayer.display(this.picture, "picture");
      displayer.display(this.pushDeviceType, "pushDeviceType");
      displayer.display(this.redirect, "redirect");
      displayer.display(this.redirectUrl, "redirectUrl");
      displayer.display(this.status, "status");
      displayer.display(this.title, "title");
      displayer.display(this.weight, "weight");
      displayer.display(this.jump, "jump");
      displayer.display(this.activityType, "activityType");
      displayer.display(this.remindType, "remindType");
      displayer.display(this.iconUrl, "iconUrl");
      displayer.display(this.tips, "tips");
      displayer.display(this.remindStrategy, "remindStrategy");
      displayer.display(this.countDown, "countDown");
      displayer.display(this.floatingId, "floatingId");
      displayer.display(this.tagId, "tagId");
      displayer.display(this.tagNumber, "tagNumber");
      displayer.display(this.gameChannelId, "gameChannelId");
      displayer.display(this.englishTitle, "englishTitle");
   }

   public long getId() {
      return this.id;
   }

   public void setId(long id) {
      this.id = id;
   }

   public int getActivityPosition() {
      return this.activityPosition;
   }

   public void setActivityPosition(int activityPosition) {
      this.activityPosition = activityPosition;
   }

   public String getPicture() {
      return this.picture;
   }

   public void setPicture(String picture) {
      this.picture = picture;
   }

   public int getPushDeviceType() {
      return this.pushDeviceType;
   }

   public void setPushDeviceType(int pushDeviceType) {
      this.pushDeviceType = pushDeviceType;
   }

   public int getRedirect() {
      return this.redirect;
   }

   public void setRedirect(int redirect) {
      this.redirect = redirect;
   }

   public String getRedirectUrl() {
      return this.redirectUrl;
   }

   public void setRedirectUrl(String redirectUrl) {
      this.redirectUrl = redirectUrl;
   }

   public int getStatus() {
      return this.status;
   }

   public void setStatus(int status) {
      this.status = status;
   }

   public String getTitle() {
      return this.title;
   }

   public void setTitle(String title) {
      this.title = title;
   }

   public int getWeight() {
      return this.weight;
   }

   public void setWeight(int weight) {
      this.weight = weight;
   }

   public int getJump() {
      return this.jump;
   }

   public void setJump(int jump) {
      this.jump = jump;
   }

   public String getActivityType() {
      return this.activityType;
   }

   public void setActivityType(String activityType) {
      this.activityType = activityType;
   }

   public int getRemindType() {
      return this.remindType;
   }

   public void setRemindType(int remindType) {
      this.remindType = remindType;
   }

   public String getIconUrl() {
      return this.iconUrl;
   }

   public void setIconUrl(String iconUrl) {
      this.iconUrl = iconUrl;
   }

   public String getTips() {
      return this.tips;
   }

   public void setTips(String tips) {
      this.tips = tips;
   }

   public int getRemindStrategy() {
      return this.remindStrategy;
   }

   public void setRemindStrategy(int remindStrategy) {
      this.remindStrategy = remindStrategy;
   }

   public long getCountDown() {
      return this.countDown;
   }

   public void setCountDown(long countDown) {
      this.countDown = countDown;
   }

   public int getFloatingId() {
      return this.floatingId;
   }

   public void setFloatingId(int floatingId) {
      this.floatingId = floatingId;
   }

   public int getTagId() {
      return this.tagId;
   }

   public void setTagId(int tagId) {
      this.tagId = tagId;
   }

   public int getTagNumber() {
      return this.tagNumber;
   }

   public void setTagNumber(int tagNumber) {
      this.tagNumber = tagNumber;
   }

   public int getGameChannelId() {
      return this.gameChannelId;
   }

   public void setGameChannelId(int gameChannelId) {
      this.gameChannelId = gameChannelId;
   }

   public String getEnglishTitle() {
      return this.englishTitle;
   }

   public void setEnglishTitle(String englishTitle) {
      this.englishTitle = englishTitle;
   }

   /**
    * The overload is picked by the type of the fallback argument: id and countDown pass long
    * values, so the long read is used, and the other numeric fields pass ints; each numeric
    * fallback is the current field value.
    */
   public void readFrom(JceInputStream stream) {
      this.setId(stream.read(this.id, 0, false));
      this.setActivityPosition(stream.read(this.activityPosition, 1, false));
      // String reads pass no fallback value, unlike the numeric reads around them; tags 2, 5, 7,
      // 10, 12, 13 and 20 are the string slots.
      this.setPicture(stream.readString(2, false));
      this.setPushDeviceType(stream.read(this.pushDeviceType, 3, false));
      this.setRedirect(stream.read(this.redirect, 4, false));
      this.setRedirectUrl(stream.readString(5, false));
      this.setStatus(stream.read(this.status, 6, false));
      this.setTitle(stream.readString(7, false));
      this.setWeight(stream.read(this.weight, 8, false));
      this.setJump(stream.read(this.jump, 9, false));
      this.setActivityType(stream.readString(10, false));
      this.setRemindType(stream.read(this.remindType, 11, false));
      this.setIconUrl(stream.readString(12, false));
      this.setTips(stream.readString(13, false));
      this.setRemindStrategy(stream.read(this.remindStrategy, 14, false));
      // countDown is read with its long fallback so the full 64-bit value comes back under tag 15.
      this.setCountDown(stream.read(this.countDown, 15, false));
      this.setFloatingId(stream.read(this.floatingId, 16, false));
      this.setTagId(stream.read(this.tagId, 17, false));
      this.setTagNumber(stream.read(this.tagNumber, 18, false));
      this.setGameChannelId(stream.read(this.gameChannelId, 19, false));
      this.setEnglishTitle(stream.readString(20, false));
   }

   /**
    * All fourteen numeric fields are written on every call, even when 0, so their tags are always
    * present in the output.
    */
   public void writeTo(JceOutputStream stream) {
      stream.write(this.id, 0);
      stream.write(this.activityPosition, 1);
      // Each string is null-checked before writing; a null picture leaves tag 2 out and the
      // encoding moves straight from tag 1 to tag 3.
      if (null != this.picture) {
         stream.write(this.picture, 2);
      }

      stream.write(this.pushDeviceType, 3);
      stream.write(this.redirect, 4);
      if (null != this.redirectUrl) {
         stream.write(this.redirectUrl, 5);
      }

      stream.write(this.status, 6);
      if (null != this.title) {
         stream.write(this.title, 7);
      }

      stream.write(this.weight, 8);
      stream.write(this.jump, 9);
      if (null != this.activityType) {
         stream.write(this.activityType, 10);
      }

      stream.write(this.remindType, 11);
      if (null != this.iconUrl) {
         stream.write(this.iconUrl, 12);
      }

      // iconUrl and tips are checked one after the other because tags 12 and 13 are adjacent
      // string slots.
      if (null != this.tips) {
         stream.write(this.tips, 13);
      }

      stream.write(this.remindStrategy, 14);
      // Written with the long overload, matching the long read of tag 15 in readFrom.
      stream.write(this.countDown, 15);
      stream.write(this.floatingId, 16);
      stream.write(this.tagId, 17);
      stream.write(this.tagNumber, 18);
      stream.write(this.gameChannelId, 19);
      // Final tag 20; nothing follows it, so the encoding ends here.
      if (null != this.englishTitle) {
         stream.write(this.englishTitle, 20);
      }

   }

   public int describeContents() {
      return 0;
   }

   /**
    * Ignores flags and writes the full JCE encoding as one byte array; CREATOR must read it back
    * with createByteArray in the same form.
    */
   public void writeToParcel(Parcel parcel, int flags) {
      JceOutputStream stream = new JceOutputStream();
      this.writeTo(stream);
      parcel.writeByteArray(stream.toByteArray());
   }

   public static final Creator<ActivityPosition> CREATOR = new Creator() {
      public ActivityPosition createFromParcel(Parcel parcel) {
         byte[] bytes = parcel.createByteArray();
         JceInputStream stream = new JceInputStream();
         // Wraps the parcel bytes in the stream, then decodes into a fresh default instance so any
         // tag absent from the bytes keeps its initializer value.
         stream.warp(bytes);
         ActivityPosition position = new ActivityPosition();
         position.readFrom(stream);
         return position;
      }

      // Allocates an array of the requested size with every slot null, as the Parcelable.Creator
      // contract expects.
      public ActivityPosition[] newArray(int size) {
         return new ActivityPosition[size];
      }
   };
}
