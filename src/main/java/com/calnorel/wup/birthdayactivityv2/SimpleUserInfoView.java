/*
 * Holds thirteen user fields (two long ids, seven strings and four ints) and converts them to and
 * from JCE bytes and Android parcels. writeTo and readFrom use tags 0 through 12 in the order of
 * the full constructor's parameters, from userId at 0 to sex at 12. The two methods must keep the
 * same tag for each field, or decoding pairs values with the wrong fields. writeToParcel packs
 * writeTo's output into a single byte array, which CREATOR decodes again through readFrom. equals,
 * hashCode and display each walk all thirteen fields in that same order.
 */
package com.calnorel.wup.birthdayactivityv2;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class SimpleUserInfoView extends JceStruct implements Cloneable, Parcelable {
   public static final Creator<SimpleUserInfoView> CREATOR = new Creator<SimpleUserInfoView>() {
      // Reverses writeToParcel: it reads the one byte array, wraps it in a JceInputStream and
      // fills a fresh default instance through readFrom.
      public SimpleUserInfoView createFromParcel(Parcel parcel) {
         byte[] bytes = parcel.createByteArray();
         JceInputStream stream = new JceInputStream();
         stream.warp(bytes);
         SimpleUserInfoView result = new SimpleUserInfoView();
         result.readFrom(stream);
         return result;
      }

      public SimpleUserInfoView[] newArray(int size) {
         return new SimpleUserInfoView[size];
      }
   };
   /**
    * String fields start as empty strings and numeric fields as zero. The setters accept null, and
    * writeTo then leaves that field's tag out.
    */
   public String alise = "";
   public String avatarBoxUrl = "";
   public String avatarUrl = "";
   public String countryCode = "";
   public String dynamicAvatarBoxUrl = "";
   public String halfLengthUrl = "";
   public int isAnchor = 0;
   public int liveStatus = 0;
   public String nickName = "";
   public int sex = 0;
   public int status = 0;
   public long udbUserId = 0L;
   public long userId = 0L;

   /**
    * Sets userId to 0 and passes every other field's initial value back through its setter, so a
    * new instance keeps empty strings and zeros. The setter calls follow tag order.
    */
   public SimpleUserInfoView() {
      this.setUserId(0L);
      long longValue = this.udbUserId;
      this.setUdbUserId(longValue);
      String text = this.nickName;
      this.setNickName(text);
      text = this.avatarUrl;
      this.setAvatarUrl(text);
      text = this.countryCode;
      this.setCountryCode(text);
      int number = this.isAnchor;
      this.setIsAnchor(number);
      text = this.avatarBoxUrl;
      this.setAvatarBoxUrl(text);
      number = this.status;
      this.setStatus(number);
      text = this.dynamicAvatarBoxUrl;
      this.setDynamicAvatarBoxUrl(text);
      text = this.halfLengthUrl;
      this.setHalfLengthUrl(text);
      text = this.alise;
      this.setAlise(text);
      number = this.liveStatus;
      this.setLiveStatus(number);
      number = this.sex;
      this.setSex(number);
   }

   /**
    * Parameters are in tag order, so argument n (counting from zero) is the field written under
    * tag n. For example, halfLengthUrl is argument 9 and goes out under tag 9.
    */
   public SimpleUserInfoView(long userId, long udbUserId, String nickName, String avatarUrl, String countryCode, int isAnchor, String avatarBoxUrl, int status, String dynamicAvatarBoxUrl, String halfLengthUrl, String alise, int liveStatus, int sex) {
      this.setUserId(userId);
      this.setUdbUserId(udbUserId);
      this.setNickName(nickName);
      this.setAvatarUrl(avatarUrl);
      this.setCountryCode(countryCode);
      this.setIsAnchor(isAnchor);
      this.setAvatarBoxUrl(avatarBoxUrl);
      this.setStatus(status);
      this.setDynamicAvatarBoxUrl(dynamicAvatarBoxUrl);
      this.setHalfLengthUrl(halfLengthUrl);
      this.setAlise(alise);
      this.setLiveStatus(liveStatus);
      this.setSex(sex);
   }

   /**
    * If super.clone throws CloneNotSupportedException, the exception is swallowed and null is
    * returned.
    */
   public Object clone() {
      Object fallback = null;

      Object result;
      try {
         result = super.clone();
      } catch (CloneNotSupportedException e) {
         result = fallback;
      }

      return result;
   }

   /**
    * Returns the schema-side struct name, which differs from the Java package path that
    * fullClassName returns.
    */
   public String className() {
      return "NimoRankActivity.SimpleUserInfoView";
   }

   /**
    * Prints the fields in tag order, each labelled with its Java field name, at the given nesting
    * level.
    */
   public void display(StringBuilder builder, int level) {
      JceDisplayer displayer = new JceDisplayer(builder, level);
      long longValue = this.userId;
      displayer.display(longValue, "userId");
      longValue = this.udbUserId;
      displayer.display(longValue, "udbUserId");
      String text = this.nickName;
      displayer.display(text, "nickName");
      text = this.avatarUrl;
      displayer.display(text, "avatarUrl");
      text = this.countryCode;
      displayer.display(text, "countryCode");
      int number = this.isAnchor;
      displayer.display(number, "isAnchor");
      text = this.avatarBoxUrl;
      displayer.display(text, "avatarBoxUrl");
      number = this.status;
      displayer.display(number, "status");
      text = this.dynamicAvatarBoxUrl;
      displayer.display(text, "dynamicAvatarBoxUrl");
      text = this.halfLengthUrl;
      displayer.display(text, "halfLengthUrl");
      text = this.alise;
      displayer.display(text, "alise");
      number = this.liveStatus;
      displayer.display(number, "liveStatus");
      number = this.sex;
      displayer.display(number, "sex");
   }

   /**
    * Returns 0 because the parcel carries only a byte array and no file descriptors.
    */
   public int describeContents() {
      return 0;
   }

   public boolean equals(Object other) {
      boolean equal = true;
      // The labeled blocks encode the result: a null other, a different runtime class or any
      // differing field falls through to result = false, while a full match breaks out of matched
      // and keeps equal true. The thirteen comparisons are joined with &&, so the first mismatch
      // stops the rest.
      if(this == other) {
         equal = true;
      } else {
         boolean result;
         compared: {
            matched: {
               if(other != null) {
                  Class thisClass = this.getClass();
                  Class otherClass = other.getClass();
                  if(thisClass == otherClass) {
                     SimpleUserInfoView that = (SimpleUserInfoView)other;
                     if(JceUtil.equals(this.userId, that.userId) && JceUtil.equals(this.udbUserId, that.udbUserId) && JceUtil.equals(this.nickName, that.nickName) && JceUtil.equals(this.avatarUrl, that.avatarUrl) && JceUtil.equals(this.countryCode, that.countryCode) && JceUtil.equals(this.isAnchor, that.isAnchor) && JceUtil.equals(this.avatarBoxUrl, that.avatarBoxUrl) && JceUtil.equals(this.status, that.status) && JceUtil.equals(this.dynamicAvatarBoxUrl, that.dynamicAvatarBoxUrl) && JceUtil.equals(this.halfLengthUrl, that.halfLengthUrl) && JceUtil.equals(this.alise, that.alise) && JceUtil.equals(this.liveStatus, that.liveStatus) && JceUtil.equals(this.sex, that.sex)) {
                        break matched;
                     }
                  }
               }

               result = false;
               break compared;
            }

            result = equal;
         }

         equal = result;
      }

      return equal;
   }

   public String fullClassName() {
      return "com.calnorel.wup.birthdayactivityv2.SimpleUserInfoView";
   }

   public String getAlise() {
      return this.alise;
   }

   public String getAvatarBoxUrl() {
      return this.avatarBoxUrl;
   }

   public String getAvatarUrl() {
      return this.avatarUrl;
   }

   public String getCountryCode() {
      return this.countryCode;
   }

   public String getDynamicAvatarBoxUrl() {
      return this.dynamicAvatarBoxUrl;
   }

   public String getHalfLengthUrl() {
      return this.halfLengthUrl;
   }

   public int getIsAnchor() {
      return this.isAnchor;
   }

   public int getLiveStatus() {
      return this.liveStatus;
   }

   public String getNickName() {
      return this.nickName;
   }

   public int getSex() {
      return this.sex;
   }

   public int getStatus() {
      return this.status;
   }

   public long getUdbUserId() {
      return this.udbUserId;
   }

   public long getUserId() {
      return this.userId;
   }

   public int hashCode() {
      // Hashes the thirteen fields in the same order that equals compares them and combines the
      // results with Arrays.hashCode, so objects that are equal under equals share a hash. This
      // array must stay in step with equals if a field is added.
      int[] hashes = new int[]{JceUtil.hashCode(this.userId), JceUtil.hashCode(this.udbUserId), JceUtil.hashCode(this.nickName), JceUtil.hashCode(this.avatarUrl), JceUtil.hashCode(this.countryCode), JceUtil.hashCode(this.isAnchor), JceUtil.hashCode(this.avatarBoxUrl), JceUtil.hashCode(this.status), JceUtil.hashCode(this.dynamicAvatarBoxUrl), JceUtil.hashCode(this.halfLengthUrl), JceUtil.hashCode(this.alise), JceUtil.hashCode(this.liveStatus), JceUtil.hashCode(this.sex)};
      return Arrays.hashCode(hashes);
   }

   /**
    * Every tag is read as optional. For the long and int tags, the current field value is passed
    * as the fallback, so a missing tag keeps it. For example, bytes holding only tags 0 and 2
    * change userId and nickName, leave udbUserId, isAnchor, status, liveStatus and sex as they
    * were, and set each other string to whatever readString returns for an absent tag.
    */
   public void readFrom(JceInputStream stream) {
      long longValue = stream.read(this.userId, 0, false);
      this.setUserId(longValue);
      longValue = stream.read(this.udbUserId, 1, false);
      this.setUdbUserId(longValue);
      String text = stream.readString(2, false);
      this.setNickName(text);
      text = stream.readString(3, false);
      this.setAvatarUrl(text);
      text = stream.readString(4, false);
      this.setCountryCode(text);
      int number = stream.read(this.isAnchor, 5, false);
      this.setIsAnchor(number);
      text = stream.readString(6, false);
      this.setAvatarBoxUrl(text);
      number = stream.read(this.status, 7, false);
      this.setStatus(number);
      text = stream.readString(8, false);
      this.setDynamicAvatarBoxUrl(text);
      text = stream.readString(9, false);
      this.setHalfLengthUrl(text);
      text = stream.readString(10, false);
      this.setAlise(text);
      number = stream.read(this.liveStatus, 11, false);
      this.setLiveStatus(number);
      number = stream.read(this.sex, 12, false);
      this.setSex(number);
   }

   /**
    * Setters only assign; they do no null or range checks, so any value, including a null string,
    * is stored as given.
    */
   public void setAlise(String alise) {
      this.alise = alise;
   }

   public void setAvatarBoxUrl(String avatarBoxUrl) {
      this.avatarBoxUrl = avatarBoxUrl;
   }

   public void setAvatarUrl(String avatarUrl) {
      this.avatarUrl = avatarUrl;
   }

   public void setCountryCode(String countryCode) {
      this.countryCode = countryCode;
   }

   public void setDynamicAvatarBoxUrl(String dynamicAvatarBoxUrl) {
      this.dynamicAvatarBoxUrl = dynamicAvatarBoxUrl;
   }

   public void setHalfLengthUrl(String halfLengthUrl) {
      this.halfLengthUrl = halfLengthUrl;
   }

   public void setIsAnchor(int isAnchor) {
      this.isAnchor = isAnchor;
   }

   public void setLiveStatus(int liveStatus) {
      this.liveStatus = liveStatus;
   }

   public void setNickName(String nickName) {
      this.nickName = nickName;
   }

   public void setSex(int sex) {
      this.sex = sex;
   }

   public void setStatus(int status) {
      this.status = status;
   }

   public void setUdbUserId(long udbUserId) {
      this.udbUserId = udbUserId;
   }

   public void setUserId(long userId) {
      this.userId = userId;
   }

   /**
    * Longs and ints are always written, even when zero. Each string is written only when it is
    * non-null, so a null field's tag is missing from the output and the reading side treats it as
    * an absent tag.
    */
   public void writeTo(JceOutputStream stream) {
      long longValue = this.userId;
      stream.write(longValue, 0);
      longValue = this.udbUserId;
      stream.write(longValue, 1);
      String text = this.nickName;
      int number;
      if(text != null) {
         stream.write(text, 2);
      }

      text = this.avatarUrl;
      if(text != null) {
         stream.write(text, 3);
      }

      text = this.countryCode;
      if(text != null) {
         stream.write(text, 4);
      }

      number = this.isAnchor;
      stream.write(number, 5);
      text = this.avatarBoxUrl;
      if(text != null) {
         stream.write(text, 6);
      }

      number = this.status;
      stream.write(number, 7);
      text = this.dynamicAvatarBoxUrl;
      if(text != null) {
         stream.write(text, 8);
      }

      text = this.halfLengthUrl;
      if(text != null) {
         stream.write(text, 9);
      }

      text = this.alise;
      if(text != null) {
         stream.write(text, 10);
      }

      number = this.liveStatus;
      stream.write(number, 11);
      number = this.sex;
      stream.write(number, 12);
   }

   /**
    * Writes the whole JCE encoding as one byte array, which is the form CREATOR.createFromParcel
    * reads back with createByteArray.
    */
   public void writeToParcel(Parcel parcel, int flags) {
      JceOutputStream stream = new JceOutputStream();
      this.writeTo(stream);
      parcel.writeByteArray(stream.toByteArray());
   }
}
