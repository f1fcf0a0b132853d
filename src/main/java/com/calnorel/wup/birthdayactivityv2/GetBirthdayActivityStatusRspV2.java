/*
 * Holds a response made of an integer code, a text message and a nested
 * BirthdayActivityStatusData, and converts it to and from JCE bytes and Android parcels. writeTo
 * puts the three fields under tags 0, 1 and 2, and readFrom reads the same tags back.
 * writeToParcel wraps writeTo's bytes in one byte array, and CREATOR unwraps that array and passes
 * it to readFrom. equals, hashCode and display all cover the same three fields.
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

public class GetBirthdayActivityStatusRspV2 extends JceStruct implements Cloneable, Parcelable {
   /**
    * Rebuilds an instance from a parcel filled by writeToParcel: the single byte array is read
    * back and decoded with readFrom, so both sides must agree that one byte array holds the whole
    * JCE encoding.
    */
   public static final Creator<GetBirthdayActivityStatusRspV2> CREATOR = new Creator<GetBirthdayActivityStatusRspV2>() {
      public GetBirthdayActivityStatusRspV2 createFromParcel(Parcel parcel) {
         byte[] bytes = parcel.createByteArray();
         JceInputStream stream = new JceInputStream();
         stream.warp(bytes);
         GetBirthdayActivityStatusRspV2 result = new GetBirthdayActivityStatusRspV2();
         result.readFrom(stream);
         return result;
      }

      public GetBirthdayActivityStatusRspV2[] newArray(int size) {
         return new GetBirthdayActivityStatusRspV2[size];
      }
   };
   // template instance used when reading the nested struct
   static BirthdayActivityStatusData cache_data;
   public int code = 0;
   public BirthdayActivityStatusData data = null;
   public String message = "";

   /**
    * Passes each field's initial value back through its setter, so a new instance holds code 0, an
    * empty message and a null data.
    */
   public GetBirthdayActivityStatusRspV2() {
      this.setCode(0);
      String currentMessage = this.message;
      this.setMessage(currentMessage);
      BirthdayActivityStatusData currentData = this.data;
      this.setData(currentData);
   }

   public GetBirthdayActivityStatusRspV2(int code, String message, BirthdayActivityStatusData data) {
      this.setCode(code);
      this.setMessage(message);
      this.setData(data);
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
      return "NimoRankActivity.GetBirthdayActivityStatusRspV2";
   }

   public void display(StringBuilder builder, int level) {
      JceDisplayer displayer = new JceDisplayer(builder, level);
      displayer.display(this.code, "code");
      displayer.display(this.message, "message");
      displayer.display(this.data, "data");
   }

   public int describeContents() {
      return 0;
   }

   public boolean equals(Object other) {
      boolean equal = true;
      // The labeled blocks encode the result: a null other, a different runtime class or any
      // differing field falls through to result = false, while a full match breaks out of matched
      // and takes result = equal, which is still true.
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
                     GetBirthdayActivityStatusRspV2 that = (GetBirthdayActivityStatusRspV2)other;
                     if(JceUtil.equals(this.code, that.code) && JceUtil.equals(this.message, that.message) && JceUtil.equals(this.data, that.data)) {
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
      return "com.calnorel.wup.birthdayactivityv2.GetBirthdayActivityStatusRspV2";
   }

   public int getCode() {
      return this.code;
   }

   public BirthdayActivityStatusData getData() {
      return this.data;
   }

   public String getMessage() {
      return this.message;
   }

   public int hashCode() {
      // Hashes the same three fields that equals compares, in the same order, so instances that
      // are equal under equals get equal hashes.
      int[] hashes = new int[]{JceUtil.hashCode(this.code), JceUtil.hashCode(this.message), JceUtil.hashCode(this.data)};
      return Arrays.hashCode(hashes);
   }

   /**
    * All three tags are read as optional. For tag 0 the current code is passed as the fallback, so
    * an absent tag leaves code unchanged.
    */
   public void readFrom(JceInputStream stream) {
      int currentCode = this.code;
      boolean required = false;
      int readCode = stream.read(currentCode, 0, required);
      this.setCode(readCode);
      String readMessage = stream.readString(1, false);
      this.setMessage(readMessage);
      // cache_data is static, so the template is created on the first readFrom of any instance and
      // reused by every later read.
      if(cache_data == null) {
         cache_data = new BirthdayActivityStatusData();
      }

      Object readValue = stream.read(cache_data, 2, false);
      BirthdayActivityStatusData readData = (BirthdayActivityStatusData)readValue;
      this.setData(readData);
   }

   public void setCode(int code) {
      this.code = code;
   }

   public void setData(BirthdayActivityStatusData data) {
      this.data = data;
   }

   public void setMessage(String message) {
      this.message = message;
   }

   public void writeTo(JceOutputStream stream) {
      int currentCode = this.code;
      stream.write(currentCode, 0);
      String currentMessage = this.message;
      // A null message or data is skipped, so its tag is left out of the output entirely instead
      // of being written.
      if(currentMessage != null) {
         stream.write(currentMessage, 1);
      }

      BirthdayActivityStatusData currentData = this.data;
      if(currentData != null) {
         stream.write(currentData, 2);
      }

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
