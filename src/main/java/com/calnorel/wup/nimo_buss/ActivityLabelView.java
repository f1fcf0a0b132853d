/*
 * Holds one label record made of an int type and four strings, and converts it between three
 * forms. readFrom and writeTo handle JCE tagged binary; the Parcel methods carry that same binary
 * as one byte array; display renders indented text. Tags 0 to 4 tie each field to its wire slot,
 * and readFrom, writeTo, equals, hashCode and display all walk the fields in that same order.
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

public class ActivityLabelView extends JceStruct implements Cloneable, Parcelable {
   public int type = 0;
   public String icon = "";
   public String text = "";
   public String backgroundUrl = "";
   public String imageUrl = "";

   /**
    * Reports two name forms for the struct: the Java class name here, and a shorter dotted form
    * with a different prefix from className.
    */
   public String fullClassName() {
      return "com.calnorel.wup.nimo_buss.ActivityLabelView";
   }

   public String className() {
      return "NimoBuss.ActivityLabelView";
   }

   /**
    * Passes each field's initializer back through its setter, so a new instance starts with type 0
    * and four empty strings rather than nulls.
    */
   public ActivityLabelView() {
      this.setType(this.type);
      this.setIcon(this.icon);
      this.setText(this.text);
      this.setBackgroundUrl(this.backgroundUrl);
      this.setImageUrl(this.imageUrl);
   }

   public ActivityLabelView(int type, String icon, String text, String backgroundUrl, String imageUrl) {
      this.setType(type);
      this.setIcon(icon);
      this.setText(text);
      this.setBackgroundUrl(backgroundUrl);
      this.setImageUrl(imageUrl);
   }

   /**
    * Uses getClass rather than instanceof, so a subclass instance never equals an
    * ActivityLabelView even when every field matches.
    */
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && this.getClass() == o.getClass()) {
         ActivityLabelView other = (ActivityLabelView)o;
         return JceUtil.equals(this.type, other.type) && JceUtil.equals(this.icon, other.icon) && JceUtil.equals(this.text, other.text) && JceUtil.equals(this.backgroundUrl, other.backgroundUrl) && JceUtil.equals(this.imageUrl, other.imageUrl);
      } else {
         return false;
      }
   }

   /**
    * Folds the five per-field hashes with Arrays.hashCode, which starts at 1 and for each hash h
    * computes 31 times the running value plus h. For two hashes a and b that gives 31*(31+a)+b, so
    * swapping the icon and text values changes the result.
    */
   public int hashCode() {
      return Arrays.hashCode(new int[]{JceUtil.hashCode(this.type), JceUtil.hashCode(this.icon), JceUtil.hashCode(this.text), JceUtil.hashCode(this.backgroundUrl), JceUtil.hashCode(this.imageUrl)});
   }

   public Object clone() {
      Object cloned = null;

      try {
         cloned = super.clone();
      } catch (CloneNotSupportedException e) {
      }

      return cloned;
   }

   public void display(StringBuilder builder, int level) {
      JceDisplayer displayer = new JceDisplayer(builder, level);
      displayer.display(this.type, "type");
      displayer.display(this.icon, "icon");
      displayer.display(this.text, "text");
      displayer.display(this.backgroundUrl, "backgroundUrl");
      displayer.display(this.imageUrl, "imageUrl");
   }

   public int getType() {
      return this.type;
   }

   public void setType(int type) {
      this.type = type;
   }

   public String getIcon() {
      return this.icon;
   }

   public void setIcon(String icon) {
      this.icon = icon;
   }

   public String getText() {
      return this.text;
   }

   public void setText(String text) {
      this.text = text;
   }

   public String getBackgroundUrl() {
      return this.backgroundUrl;
   }

   public void setBackgroundUrl(String backgroundUrl) {
      this.backgroundUrl = backgroundUrl;
   }

   public String getImageUrl() {
      return this.imageUrl;
   }

   public void setImageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
   }

   /**
    * Each int read passes the current field value as the fallback for an absent optional tag,
    * while the string reads pass none; the tag numbers here must match the ones in writeTo.
    */
   public void readFrom(JceInputStream stream) {
      this.setType(stream.read(this.type, 0, false));
      this.setIcon(stream.readString(1, false));
      this.setText(stream.readString(2, false));
      this.setBackgroundUrl(stream.readString(3, false));
      this.setImageUrl(stream.readString(4, false));
   }

   public void writeTo(JceOutputStream stream) {
      // type is always written, even when it is 0, while each string is written only when
      // non-null, so a null field is simply missing from the encoded bytes.
      stream.write(this.type, 0);
      if (null != this.icon) {
         stream.write(this.icon, 1);
      }

      if (null != this.text) {
         stream.write(this.text, 2);
      }

      if (null != this.backgroundUrl) {
         stream.write(this.backgroundUrl, 3);
      }

      if (null != this.imageUrl) {
         stream.write(this.imageUrl, 4);
      }

   }

   public int describeContents() {
      return 0;
   }

   /**
    * Ignores flags and stores the whole JCE encoding as a single byte array, which CREATOR reads
    * back with createByteArray, so the two sides must stay in step.
    */
   public void writeToParcel(Parcel parcel, int flags) {
      JceOutputStream stream = new JceOutputStream();
      this.writeTo(stream);
      parcel.writeByteArray(stream.toByteArray());
   }

   public static final Creator<ActivityLabelView> CREATOR = new Creator() {
      public ActivityLabelView createFromParcel(Parcel parcel) {
         byte[] bytes = parcel.createByteArray();
         JceInputStream stream = new JceInputStream();
         // Points the input stream at the parcel's bytes before a fresh default instance decodes
         // them through readFrom.
         stream.warp(bytes);
         ActivityLabelView view = new ActivityLabelView();
         view.readFrom(stream);
         return view;
      }

      public ActivityLabelView[] newArray(int size) {
         return new ActivityLabelView[size];
      }
   };
}
