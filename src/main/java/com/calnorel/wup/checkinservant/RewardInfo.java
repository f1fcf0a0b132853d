/*
 * Describes one reward (type, amount, id, expiry seconds, icon and name strings, plus two
 * string-to-string maps) and encodes it as JCE tags 0 to 7. readFrom and writeTo fix that tag
 * order, and the Parcelable methods move the same encoding through a Parcel as one byte array.
 * equals and hashCode cover all eight fields in tag order. The two map templates used for decoding
 * are static and shared by every instance.
 */
package com.calnorel.wup.checkinservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class RewardInfo extends JceStruct implements Cloneable, Parcelable {

   public int iType = 0;
   public int iAmount = 0;
   public long lId = 0L;
   public long lExpiredSecond = 0L;
   public String sIconUrl = "";
   public String sName = "";
   public Map<String, String> mNameLang = null;
   public Map<String, String> mExtAttr = null;

   /**
    * The setters reassign the initializers, so a fresh reward has zeros in the four numeric
    * fields, empty strings for icon and name, and null for both maps. Decoding falls back on these
    * values.
    */
   public RewardInfo() {
       this.setIType(this.iType);
       this.setIAmount(this.iAmount);
       this.setLId(this.lId);
       this.setLExpiredSecond(this.lExpiredSecond);
       this.setSIconUrl(this.sIconUrl);
       this.setSName(this.sName);
       this.setMNameLang(this.mNameLang);
       this.setMExtAttr(this.mExtAttr);
   }

   public RewardInfo(int type, int amount, long id, long expiredSecond, String iconUrl, String name, Map<String, String> nameLang, Map<String, String> extAttr) {
       this.setIType(type);
       this.setIAmount(amount);
       this.setLId(id);
       this.setLExpiredSecond(expiredSecond);
       this.setSIconUrl(iconUrl);
       this.setSName(name);
       this.setMNameLang(nameLang);
       this.setMExtAttr(extAttr);
   }

   public boolean equals(Object o) {
       if(this == o) {
           return true;
       } else if(o == null) {
           return false;
       } else if(this.getClass() != o.getClass()) {
           return false;
       } else {
           RewardInfo other = (RewardInfo)o;
           // The fields are compared from tag 0 to tag 7, and the chain returns false at the first
           // mismatch. Maps are compared through JceUtil like the scalar fields, and the
           // exact-class check above rules out subclasses.
           return !JceUtil.equals(this.iType, other.iType)?false:(!JceUtil.equals(this.iAmount, other.iAmount)?false:(!JceUtil.equals(this.lId, other.lId)?false:(!JceUtil.equals(this.lExpiredSecond, other.lExpiredSecond)?false:(!JceUtil.equals(this.sIconUrl, other.sIconUrl)?false:(!JceUtil.equals(this.sName, other.sName)?false:(!JceUtil.equals(this.mNameLang, other.mNameLang)?false:JceUtil.equals(this.mExtAttr, other.mExtAttr)))))));
       }
   }

   public int hashCode() {
       int[] hashes = new int[]{JceUtil.hashCode(this.iType), JceUtil.hashCode(this.iAmount), JceUtil.hashCode(this.lId), JceUtil.hashCode(this.lExpiredSecond), JceUtil.hashCode(this.sIconUrl), JceUtil.hashCode(this.sName), JceUtil.hashCode(this.mNameLang), JceUtil.hashCode(this.mExtAttr)};
       // Each field's JceUtil hash goes into an array that Arrays.hashCode combines. Because it
       // uses the same eight fields as equals, equal rewards get equal hashes.
       return Arrays.hashCode(hashes);
   }

   public int getIType() {
       return this.iType;
   }

   public void setIType(int iType) {
       this.iType = iType;
   }

   public int getIAmount() {
       return this.iAmount;
   }

   public void setIAmount(int iAmount) {
       this.iAmount = iAmount;
   }

   public long getLId() {
       return this.lId;
   }

   public void setLId(long lId) {
       this.lId = lId;
   }

   public long getLExpiredSecond() {
       return this.lExpiredSecond;
   }

   public void setLExpiredSecond(long lExpiredSecond) {
       this.lExpiredSecond = lExpiredSecond;
   }

   public String getSIconUrl() {
       return this.sIconUrl;
   }

   public void setSIconUrl(String sIconUrl) {
       this.sIconUrl = sIconUrl;
   }

   public String getSName() {
       return this.sName;
   }

   public void setSName(String sName) {
       this.sName = sName;
   }

   public Map<String, String> getMNameLang() {
       return this.mNameLang;
   }

   public void setMNameLang(Map<String, String> mNameLang) {
       this.mNameLang = mNameLang;
   }

   public Map<String, String> getMExtAttr() {
       return this.mExtAttr;
   }

   public void setMExtAttr(Map<String, String> mExtAttr) {
       this.mExtAttr = mExtAttr;
   }

   public void readFrom(JceInputStream stream) {
       // The numeric reads pass the current value as the default with required false. An absent
       // tag keeps that value, for example lExpiredSecond stays 0L on a new reward.
       this.setIType(stream.read(this.iType, 0, false));
       this.setIAmount(stream.read(this.iAmount, 1, false));
       this.setLId(stream.read(this.lId, 2, false));
       this.setLExpiredSecond(stream.read(this.lExpiredSecond, 3, false));
       this.setSIconUrl(stream.readString(4, false));
       this.setSName(stream.readString(5, false));
       // The one-entry map is built once and reused. Its entry gives the decoder String as both
       // the key type and the value type for tag 6.
       if(cache_mNameLang == null) {
           cache_mNameLang = new HashMap<>();
           cache_mNameLang.put("", "");
       }

       this.setMNameLang((Map)stream.read(cache_mNameLang, 6, false));
       // A separate template with the same shape serves tag 7. It is also static and shared by
       // every instance.
       if(cache_mExtAttr == null) {
           cache_mExtAttr = new HashMap<>();
           cache_mExtAttr.put("", "");
       }

       this.setMExtAttr((Map)stream.read(cache_mExtAttr, 7, false));
   }

   public void writeTo(JceOutputStream stream) {
       // The four numeric fields are always written, even when zero. The two strings and the two
       // maps are written only when non-null, so a null map leaves its tag absent on the wire.
       stream.write(this.iType, 0);
       stream.write(this.iAmount, 1);
       stream.write(this.lId, 2);
       stream.write(this.lExpiredSecond, 3);
       if(this.sIconUrl != null) {
           stream.write(this.sIconUrl, 4);
       }

       if(this.sName != null) {
           stream.write(this.sName, 5);
       }

       if(this.mNameLang != null) {
           stream.write(this.mNameLang, 6);
       }

       if(this.mExtAttr != null) {
           stream.write(this.mExtAttr, 7);
       }

   }

   public void display(StringBuilder builder, int level) {
       // Fields are printed in tag order, each labelled with its name at the given indent level.
       JceDisplayer displayer = new JceDisplayer(builder, level);
       displayer.display(this.iType, "iType");
       displayer.display(this.iAmount, "iAmount");
       displayer.display(this.lId, "lId");
       displayer.display(this.lExpiredSecond, "lExpiredSecond");
       displayer.display(this.sIconUrl, "sIconUrl");
       displayer.display(this.sName, "sName");
       displayer.display(this.mNameLang, "mNameLang");
       displayer.display(this.mExtAttr, "mExtAttr");
   }

   public void writeToParcel(Parcel parcel, int flags) {
       // The flags argument is ignored, and the whole reward goes into the parcel as one byte
       // array.
       JceOutputStream stream = new JceOutputStream();
       this.writeTo(stream);
       byte[] bytes = stream.toByteArray();
       parcel.writeByteArray(bytes);
   }

   public int describeContents() {
       return 0;
   }

   public Object clone() {
       Object copy = null;

       try {
           copy = super.clone();
       } catch (CloneNotSupportedException e) {
           ;
       }

       // If cloning throws, the exception is swallowed and null is returned.
       return copy;
   }

   public static final Creator<RewardInfo> CREATOR = new Creator<RewardInfo>() {
       public RewardInfo[] newArray(int size) {
           return new RewardInfo[size];
       }

       // createByteArray must match the single writeByteArray in writeToParcel. Decoding into a
       // fresh reward means missing tags keep the constructor defaults.
       public RewardInfo createFromParcel(Parcel parcel) {
           byte[] bytes = parcel.createByteArray();
           JceInputStream stream = new JceInputStream();
           stream.warp(bytes);
           RewardInfo info = new RewardInfo();
           info.readFrom(stream);
           return info;
       }
   };
   static Map<String, String> cache_mNameLang;
   static Map<String, String> cache_mExtAttr;

   /**
    * className returns the short protocol-side name, and fullClassName returns the Java qualified
    * name.
    */
   public String className() {
       return "Nimo.RewardInfo";
   }

   public String fullClassName() {
       return "com.calnorel.wup.checkinservant.RewardInfo";
   }
}
