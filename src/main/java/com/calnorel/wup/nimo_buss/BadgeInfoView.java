/*
 * Holds one badge record of 25 fields and converts it to and from a tagged binary form. writeTo
 * encodes each field under a fixed tag from 0 to 24, and readFrom decodes the same tags back
 * through the setters. The Parcelable methods carry that same encoding inside an Android Parcel as
 * a single byte array, so both paths depend on the same tag numbers. equals, hashCode and display
 * each cover all 25 fields in tag order.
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

/**
 * Fields are public and the setters only assign, so callers can bypass the setters and no value is
 * validated or transformed on the way in.
 */
public class BadgeInfoView extends JceStruct implements Cloneable, Parcelable {
   /**
    * Declaration order matches the tag order 0 to 24 used in readFrom and writeTo. Keep a new
    * field's tag the same in both methods, or data written by one will be read into the wrong
    * field by the other.
    */
   public long badgeId = 0L;
   public long anchorId = 0L;
   public long gainTime = 0L;
   public int level = 0;
   /**
    * String fields start as empty strings, not null, so a default instance writes every tag;
    * writeTo omits a string's tag only when it has been set to null.
    */
   public String countryCode = "";
   public String badgeName = "";
   public String badgeIcon = "";
   public long nowIntimate = 0L;
   public long nextNeedIntimate = 0L;
   public int wear = 0;
   public String anchorName = "";
   public int currentRoom = 0;
   public int badgeStatus = 0;
   public int growthValue = 0;
   public int limitGrowthValue = 0;
   public String avatar = "";
   public long roomId = 0L;
   public int onLive = 0;
   public int templateType = 0;
   public String avatarBoxUrl = "";
   public String dynamicAvatarBoxUrl = "";
   public String leftBadgeIcon = "";
   public String leftBadgeIconV2 = "";
   public long freeGrowthValue = 0L;
   public long freeGrowthValueLimit = 0L;

   /**
    * The CREATOR uses this constructor before calling readFrom, so any tag absent from the
    * incoming bytes keeps the value set here: zero for numbers and empty for strings.
    */
   public BadgeInfoView() {
      // Passes a literal 0L while the later calls pass each field's own initialiser; either way
      // every field ends at its declared default.
      this.setBadgeId(0L);
      this.setAnchorId(this.anchorId);
      this.setGainTime(this.gainTime);
      this.setLevel(this.level);
      this.setCountryCode(this.countryCode);
      this.setBadgeName(this.badgeName);
      this.setBadgeIcon(this.badgeIcon);
      this.setNowIntimate(this.nowIntimate);
      this.setNextNeedIntimate(this.nextNeedIntimate);
      this.setWear(this.wear);
      this.setAnchorName(this.anchorName);
      this.setCurrentRoom(this.currentRoom);
      this.setBadgeStatus(this.badgeStatus);
      this.setGrowthValue(this.growthValue);
      this.setLimitGrowthValue(this.limitGrowthValue);
      this.setAvatar(this.avatar);
      this.setRoomId(this.roomId);
      this.setOnLive(this.onLive);
      this.setTemplateType(this.templateType);
      this.setAvatarBoxUrl(this.avatarBoxUrl);
      this.setDynamicAvatarBoxUrl(this.dynamicAvatarBoxUrl);
      this.setLeftBadgeIcon(this.leftBadgeIcon);
      this.setLeftBadgeIconV2(this.leftBadgeIconV2);
      this.setFreeGrowthValue(this.freeGrowthValue);
      this.setFreeGrowthValueLimit(this.freeGrowthValueLimit);
   }

   /**
    * Takes every field in tag order and stores each through its setter unchanged. A null string
    * passed here is kept, so writeTo will leave that tag out.
    */
   public BadgeInfoView(long badgeId, long anchorId, long gainTime, int level, String countryCode, String badgeName, String badgeIcon, long nowIntimate, long nextNeedIntimate, int wear, String anchorName, int currentRoom, int badgeStatus, int growthValue, int limitGrowthValue, String avatar, long roomId, int onLive, int templateType, String avatarBoxUrl, String dynamicAvatarBoxUrl, String leftBadgeIcon, String leftBadgeIconV2, long freeGrowthValue, long freeGrowthValueLimit) {
      this.setBadgeId(badgeId);
      this.setAnchorId(anchorId);
      this.setGainTime(gainTime);
      this.setLevel(level);
      this.setCountryCode(countryCode);
      this.setBadgeName(badgeName);
      this.setBadgeIcon(badgeIcon);
      this.setNowIntimate(nowIntimate);
      this.setNextNeedIntimate(nextNeedIntimate);
      this.setWear(wear);
      this.setAnchorName(anchorName);
      this.setCurrentRoom(currentRoom);
      this.setBadgeStatus(badgeStatus);
      this.setGrowthValue(growthValue);
      this.setLimitGrowthValue(limitGrowthValue);
      this.setAvatar(avatar);
      this.setRoomId(roomId);
      this.setOnLive(onLive);
      this.setTemplateType(templateType);
      this.setAvatarBoxUrl(avatarBoxUrl);
      this.setDynamicAvatarBoxUrl(dynamicAvatarBoxUrl);
      this.setLeftBadgeIcon(leftBadgeIcon);
      this.setLeftBadgeIconV2(leftBadgeIconV2);
      this.setFreeGrowthValue(freeGrowthValue);
      this.setFreeGrowthValueLimit(freeGrowthValueLimit);
   }

   /**
    * Returns a shallow copy from Object.clone. String fields are shared between the copies, which
    * cannot cause trouble because strings are immutable.
    */
   public Object clone() {
      try {
         return super.clone();
      } catch (CloneNotSupportedException e) {
         // On this path the caller gets null rather than an exception, so a cast of the result
         // should allow for null.
         return null;
      }
   }

   /**
    * Appends each field with its name to builder through a JceDisplayer at the given indent level,
    * in the same tag order as the encoding.
    */
   public void display(StringBuilder builder, int level) {
      JceDisplayer displayer = new JceDisplayer(builder, level);
      displayer.display(this.badgeId, "badgeId");
      displayer.display(this.anchorId, "anchorId");
      displayer.display(this.gainTime, "gainTime");
      displayer.display(this.level, "level");
      displayer.display(this.countryCode, "countryCode");
      displayer.display(this.badgeName, "badgeName");
      displayer.display(this.badgeIcon, "badgeIcon");
      displayer.display(this.nowIntimate, "nowIntimate");
      displayer.display(this.nextNeedIntimate, "nextNeedIntimate");
      displayer.display(this.wear, "wear");
      displayer.display(this.anchorName, "anchorName");
      displayer.display(this.currentRoom, "currentRoom");
      displayer.display(this.badgeStatus, "badgeStatus");
      displayer.display(this.growthValue, "growthValue");
      displayer.display(this.limitGrowthValue, "limitGrowthValue");
      displayer.display(this.avatar, "avatar");
      displayer.display(this.roomId, "roomId");
      displayer.display(this.onLive, "onLive");
      displayer.display(this.templateType, "templateType");
      displayer.display(this.avatarBoxUrl, "avatarBoxUrl");
      displayer.display(this.dynamicAvatarBoxUrl, "dynamicAvatarBoxUrl");
      displayer.display(this.leftBadgeIcon, "leftBadgeIcon");
      displayer.display(this.leftBadgeIconV2, "leftBadgeIconV2");
      displayer.display(this.freeGrowthValue, "freeGrowthValue");
      displayer.display(this.freeGrowthValueLimit, "freeGrowthValueLimit");
   }

   /**
    * Two views are equal only if all 25 fields match, compared through JceUtil.equals for both the
    * primitive and the String fields.
    */
   public boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(o != null && this.getClass() == o.getClass()) {
         BadgeInfoView other = (BadgeInfoView)o;
         return JceUtil.equals(this.badgeId, other.badgeId) && JceUtil.equals(this.anchorId, other.anchorId) && JceUtil.equals(this.gainTime, other.gainTime) && JceUtil.equals(this.level, other.level) && JceUtil.equals(this.countryCode, other.countryCode) && JceUtil.equals(this.badgeName, other.badgeName) && JceUtil.equals(this.badgeIcon, other.badgeIcon) && JceUtil.equals(this.nowIntimate, other.nowIntimate) && JceUtil.equals(this.nextNeedIntimate, other.nextNeedIntimate) && JceUtil.equals(this.wear, other.wear) && JceUtil.equals(this.anchorName, other.anchorName) && JceUtil.equals(this.currentRoom, other.currentRoom) && JceUtil.equals(this.badgeStatus, other.badgeStatus) && JceUtil.equals(this.growthValue, other.growthValue) && JceUtil.equals(this.limitGrowthValue, other.limitGrowthValue) && JceUtil.equals(this.avatar, other.avatar) && JceUtil.equals(this.roomId, other.roomId) && JceUtil.equals(this.onLive, other.onLive) && JceUtil.equals(this.templateType, other.templateType) && JceUtil.equals(this.avatarBoxUrl, other.avatarBoxUrl) && JceUtil.equals(this.dynamicAvatarBoxUrl, other.dynamicAvatarBoxUrl) && JceUtil.equals(this.leftBadgeIcon, other.leftBadgeIcon) && JceUtil.equals(this.leftBadgeIconV2, other.leftBadgeIconV2) && JceUtil.equals(this.freeGrowthValue, other.freeGrowthValue) && JceUtil.equals(this.freeGrowthValueLimit, other.freeGrowthValueLimit);
      } else {
         return false;
      }
   }

   public String fullClassName() {
      return "com.calnorel.wup.nimo_buss.BadgeInfoView";
   }

   public long getAnchorId() {
      return this.anchorId;
   }

   public String getAnchorName() {
      return this.anchorName;
   }

   public String getAvatar() {
      return this.avatar;
   }

   public String getAvatarBoxUrl() {
      return this.avatarBoxUrl;
   }

   public String getBadgeIcon() {
      return this.badgeIcon;
   }

   public long getBadgeId() {
      return this.badgeId;
   }

   public String getBadgeName() {
      return this.badgeName;
   }

   public int getBadgeStatus() {
      return this.badgeStatus;
   }

   public String getCountryCode() {
      return this.countryCode;
   }

   public int getCurrentRoom() {
      return this.currentRoom;
   }

   public String getDynamicAvatarBoxUrl() {
      return this.dynamicAvatarBoxUrl;
   }

   public long getFreeGrowthValue() {
      return this.freeGrowthValue;
   }

   public long getFreeGrowthValueLimit() {
      return this.freeGrowthValueLimit;
   }

   public long getGainTime() {
      return this.gainTime;
   }

   public int getGrowthValue() {
      return this.growthValue;
   }

   public String getLeftBadgeIcon() {
      return this.leftBadgeIcon;
   }

   public String getLeftBadgeIconV2() {
      return this.leftBadgeIconV2;
   }

   public int getLevel() {
      return this.level;
   }

   public int getLimitGrowthValue() {
      return this.limitGrowthValue;
   }

   public long getNextNeedIntimate() {
      return this.nextNeedIntimate;
   }

   public long getNowIntimate() {
      return this.nowIntimate;
   }

   public int getOnLive() {
      return this.onLive;
   }

   public long getRoomId() {
      return this.roomId;
   }

   public int getTemplateType() {
      return this.templateType;
   }

   public int getWear() {
      return this.wear;
   }

   /**
    * Hashes the same 25 fields in the same order as equals, so equal views always produce equal
    * hashes. Arrays.hashCode starts at 1 and, for each element, multiplies by 31 and adds it. For
    * two elements a and b the result would be (31 + a) * 31 + b.
    */
   public int hashCode() {
      return Arrays.hashCode(new int[]{JceUtil.hashCode(this.badgeId), JceUtil.hashCode(this.anchorId), JceUtil.hashCode(this.gainTime), JceUtil.hashCode(this.level), JceUtil.hashCode(this.countryCode), JceUtil.hashCode(this.badgeName), JceUtil.hashCode(this.badgeIcon), JceUtil.hashCode(this.nowIntimate), JceUtil.hashCode(this.nextNeedIntimate), JceUtil.hashCode(this.wear), JceUtil.hashCode(this.anchorName), JceUtil.hashCode(this.currentRoom), JceUtil.hashCode(this.badgeStatus), JceUtil.hashCode(this.growthValue), JceUtil.hashCode(this.limitGrowthValue), JceUtil.hashCode(this.avatar), JceUtil.hashCode(this.roomId), JceUtil.hashCode(this.onLive), JceUtil.hashCode(this.templateType), JceUtil.hashCode(this.avatarBoxUrl), JceUtil.hashCode(this.dynamicAvatarBoxUrl), JceUtil.hashCode(this.leftBadgeIcon), JceUtil.hashCode(this.leftBadgeIconV2), JceUtil.hashCode(this.freeGrowthValue), JceUtil.hashCode(this.freeGrowthValueLimit)});
   }

   /**
    * Reads each tag as optional, so a message that carries only some tags still decodes. For
    * example, bytes holding only tags 0 and 3 set badgeId and level and leave the other fields as
    * they were.
    */
   public void readFrom(JceInputStream stream) {
      // For numeric fields the current value is passed in as the default, so an absent tag leaves
      // the field unchanged.
      this.setBadgeId(stream.read(this.badgeId, 0, false));
      this.setAnchorId(stream.read(this.anchorId, 1, false));
      this.setGainTime(stream.read(this.gainTime, 2, false));
      this.setLevel(stream.read(this.level, 3, false));
      // String reads pass no current value, so what an absent tag yields here depends on the
      // stream and not on the field's previous contents.
      this.setCountryCode(stream.readString(4, false));
      this.setBadgeName(stream.readString(5, false));
      this.setBadgeIcon(stream.readString(6, false));
      this.setNowIntimate(stream.read(this.nowIntimate, 7, false));
      this.setNextNeedIntimate(stream.read(this.nextNeedIntimate, 8, false));
      this.setWear(stream.read(this.wear, 9, false));
      this.setAnchorName(stream.readString(10, false));
      this.setCurrentRoom(stream.read(this.currentRoom, 11, false));
      this.setBadgeStatus(stream.read(this.badgeStatus, 12, false));
      this.setGrowthValue(stream.read(this.growthValue, 13, false));
      this.setLimitGrowthValue(stream.read(this.limitGrowthValue, 14, false));
      this.setAvatar(stream.readString(15, false));
      this.setRoomId(stream.read(this.roomId, 16, false));
      this.setOnLive(stream.read(this.onLive, 17, false));
      this.setTemplateType(stream.read(this.templateType, 18, false));
      this.setAvatarBoxUrl(stream.readString(19, false));
      this.setDynamicAvatarBoxUrl(stream.readString(20, false));
      this.setLeftBadgeIcon(stream.readString(21, false));
      this.setLeftBadgeIconV2(stream.readString(22, false));
      this.setFreeGrowthValue(stream.read(this.freeGrowthValue, 23, false));
      this.setFreeGrowthValueLimit(stream.read(this.freeGrowthValueLimit, 24, false));
   }

   public void setAnchorId(long anchorId) {
      this.anchorId = anchorId;
   }

   public void setAnchorName(String anchorName) {
      this.anchorName = anchorName;
   }

   public void setAvatar(String avatar) {
      this.avatar = avatar;
   }

   public void setAvatarBoxUrl(String avatarBoxUrl) {
      this.avatarBoxUrl = avatarBoxUrl;
   }

   public void setBadgeIcon(String badgeIcon) {
      this.badgeIcon = badgeIcon;
   }

   public void setBadgeId(long badgeId) {
      this.badgeId = badgeId;
   }

   public void setBadgeName(String badgeName) {
      this.badgeName = badgeName;
   }

   public void setBadgeStatus(int badgeStatus) {
      this.badgeStatus = badgeStatus;
   }

   public void setCountryCode(String countryCode) {
      this.countryCode = countryCode;
   }

   public void setCurrentRoom(int currentRoom) {
      this.currentRoom = currentRoom;
   }

   public void setDynamicAvatarBoxUrl(String dynamicAvatarBoxUrl) {
      this.dynamicAvatarBoxUrl = dynamicAvatarBoxUrl;
   }

   public void setFreeGrowthValue(long freeGrowthValue) {
      this.freeGrowthValue = freeGrowthValue;
   }

   public void setFreeGrowthValueLimit(long freeGrowthValueLimit) {
      this.freeGrowthValueLimit = freeGrowthValueLimit;
   }

   public void setGainTime(long gainTime) {
      this.gainTime = gainTime;
   }

   public void setGrowthValue(int growthValue) {
      this.growthValue = growthValue;
   }

   public void setLeftBadgeIcon(String leftBadgeIcon) {
      this.leftBadgeIcon = leftBadgeIcon;
   }

   public void setLeftBadgeIconV2(String leftBadgeIconV2) {
      this.leftBadgeIconV2 = leftBadgeIconV2;
   }

   public void setLevel(int level) {
      this.level = level;
   }

   public void setLimitGrowthValue(int limitGrowthValue) {
      this.limitGrowthValue = limitGrowthValue;
   }

   public void setNextNeedIntimate(long nextNeedIntimate) {
      this.nextNeedIntimate = nextNeedIntimate;
   }

   public void setNowIntimate(long nowIntimate) {
      this.nowIntimate = nowIntimate;
   }

   public void setOnLive(int onLive) {
      this.onLive = onLive;
   }

   public void setRoomId(long roomId) {
      this.roomId = roomId;
   }

   public void setTemplateType(int templateType) {
      this.templateType = templateType;
   }

   public void setWear(int wear) {
      this.wear = wear;
   }

   /**
    * Writes numeric fields unconditionally and in ascending tag order, which matches the reading
    * order in readFrom.
    */
   public void writeTo(JceOutputStream stream) {
      stream.write(this.badgeId, 0);
      stream.write(this.anchorId, 1);
      stream.write(this.gainTime, 2);
      stream.write(this.level, 3);
      // A null string is skipped entirely instead of being written as empty, and a reader then
      // sees that tag as absent.
      String text = this.countryCode;
      if(text != null) {
         stream.write(text, 4);
      }

      text = this.badgeName;
      if(text != null) {
         stream.write(text, 5);
      }

      text = this.badgeIcon;
      if(text != null) {
         stream.write(text, 6);
      }

      stream.write(this.nowIntimate, 7);
      stream.write(this.nextNeedIntimate, 8);
      stream.write(this.wear, 9);
      text = this.anchorName;
      if(text != null) {
         stream.write(text, 10);
      }

      stream.write(this.currentRoom, 11);
      stream.write(this.badgeStatus, 12);
      stream.write(this.growthValue, 13);
      stream.write(this.limitGrowthValue, 14);
      text = this.avatar;
      if(text != null) {
         stream.write(text, 15);
      }

      stream.write(this.roomId, 16);
      stream.write(this.onLive, 17);
      stream.write(this.templateType, 18);
      text = this.avatarBoxUrl;
      if(text != null) {
         stream.write(text, 19);
      }

      text = this.dynamicAvatarBoxUrl;
      if(text != null) {
         stream.write(text, 20);
      }

      text = this.leftBadgeIcon;
      if(text != null) {
         stream.write(text, 21);
      }

      text = this.leftBadgeIconV2;
      if(text != null) {
         stream.write(text, 22);
      }

      stream.write(this.freeGrowthValue, 23);
      stream.write(this.freeGrowthValueLimit, 24);
   }

   /**
    * Wraps the full encoding from writeTo into one byte array in the parcel. The flags are not
    * consulted.
    */
   public void writeToParcel(Parcel parcel, int flags) {
      JceOutputStream stream = new JceOutputStream();
      this.writeTo(stream);
      parcel.writeByteArray(stream.toByteArray());
   }

   /**
    * Reverses writeToParcel: reads back the byte array, decodes it into a fresh default instance
    * and returns that instance.
    */
   public static final Creator<BadgeInfoView> CREATOR = new Creator() {
      public BadgeInfoView createFromParcel(Parcel parcel) {
         byte[] bytes = parcel.createByteArray();
         JceInputStream stream = new JceInputStream();
         // The bytes must be attached to the stream before readFrom runs, since readFrom reads
         // only from the stream.
         stream.warp(bytes);
         BadgeInfoView view = new BadgeInfoView();
         view.readFrom(stream);
         return view;
      }

      public BadgeInfoView[] newArray(int size) {
         return new BadgeInfoView[size];
      }
   };


	/**
	 * Returns the module-qualified type name, as distinct from the Java name returned by
	 * fullClassName.
	 */
	public String className() {
		return "NimoBuss.BadgeInfoView";
	}

	/**
	 * Returns 0, meaning the parcel contents contain no special objects such as file descriptors.
	 */
	public int describeContents() {
		return 0;
	}
	
}
